package com.ellezo.sign.adapter;

import android.view.View;

final class TaskClickForwarder
  implements SignNameAdapter.TaskListAdapter.TaskClickListener
{
  final SignNameAdapter signNameAdapter;
  final int position;

  TaskClickForwarder(SignNameAdapter paramSignNameAdapter, int paramInt)
  {
    this.signNameAdapter = paramSignNameAdapter;
    this.position = paramInt;
  }

  public final void onItemClick(View paramView, int paramInt)
  {
    // Outer position first, inner position second. The outer listener must not be null, or this
    // call throws.
    this.signNameAdapter.listener.getleteback(this.position, paramInt, paramView);
  }
}
