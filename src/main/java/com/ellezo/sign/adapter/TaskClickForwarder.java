/*
 * Passes a nested task click on to SignNameAdapter's SignActionListener, adding the outer contract
 * index stored when the row was bound, so the listener receives both indexes and the view.
 */
package com.ellezo.sign.adapter;

import android.view.View;

final class TaskClickForwarder
  implements SignNameAdapter.TaskListAdapter.TaskClickListener
{
  final SignNameAdapter signNameAdapter;
  final int position;

  TaskClickForwarder(SignNameAdapter signNameAdapter, int position)
  {
    this.signNameAdapter = signNameAdapter;
    this.position = position;
  }

  public final void onItemClick(View view, int taskPosition)
  {
    this.signNameAdapter.listener.getleteback(this.position, taskPosition, view);
  }
}
