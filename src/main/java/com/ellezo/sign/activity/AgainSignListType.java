/*
 * A Gson TypeToken that carries the generic type List<AgainSignBean>, so ListHttpListener can
 * parse the load response's data array into beans.
 */
package com.ellezo.sign.activity;

import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.entity.AgainSignBean;

import java.util.List;

class AgainSignListType
  extends TypeToken<List<AgainSignBean>>
{
  final ListHttpListener listener;

  AgainSignListType(ListHttpListener listener)
  {
    this.listener = listener;
  }
}
