/*
 * Forwards a tap on a row's batch text to the adapter's item listener, passing the row's again
 * view and the position captured when the row was bound.
 */
package com.ellezo.sign.adapter;

import android.view.View;

final class BatchClickListener
  implements View.OnClickListener
{
  final SignRecordAdapter adapter;

  final SignRecordAdapter.SignRecordHolder holder;

  final int position;

  BatchClickListener(SignRecordAdapter adapter, SignRecordAdapter.SignRecordHolder holder, int position)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    this.adapter.itemListener.onItemClick(this.holder.againView, this.position);
  }
}
