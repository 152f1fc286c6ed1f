package com.ellezo.sign.adapter;

import android.view.View;

/**
 * Forwards a batch-button click to the adapter's item listener, together with the row position.
 */
final class BatchClickListener
  implements View.OnClickListener
{
  final SignRecordAdapter adapter;

  final SignRecordAdapter.SignRecordHolder holder;

  final int position;

  BatchClickListener(SignRecordAdapter paramSignRecordAdapter, SignRecordAdapter.SignRecordHolder paramSignRecordHolder, int paramInt)
  {
    this.adapter = paramSignRecordAdapter;
    this.holder = paramSignRecordHolder;
    this.position = paramInt;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Passes the again view, not the batch view that was actually clicked.
    this.adapter.itemListener.onItemClick(this.holder.againView, this.position);
  }
}
