package com.ellezo.sign.activity;

import android.view.View;

class CancelClickListener
  implements View.OnClickListener
{
  final AgainSignICBCActivity activity;

  CancelClickListener(AgainSignICBCActivity paramAgainSignICBCActivity)
  {
    this.activity = paramAgainSignICBCActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Closes the screen without setting a result.
    this.activity.finishActivity();
  }
}
