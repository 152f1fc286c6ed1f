package com.ellezo.sign.adapter;

import android.view.View;

/**
 * Forwards an again-button click to the adapter's install listener, together with the row
 * position.
 */
final class InstallClickListener
  implements View.OnClickListener
{
  final SignRecordAdapter adapter;

  final SignRecordAdapter.SignRecordHolder holder;

  final int position;

  InstallClickListener(SignRecordAdapter paramSignRecordAdapter, SignRecordAdapter.SignRecordHolder paramSignRecordHolder, int paramInt)
  {
    this.adapter = paramSignRecordAdapter;
    this.holder = paramSignRecordHolder;
    this.position = paramInt;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Passes the again view rather than the clicked view.
    this.adapter.installListener.onInstallClick(this.holder.againView, this.position);
  }
}
