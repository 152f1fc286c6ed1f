/*
 * Forwards a tap on a row's again text to the adapter's install listener with that view and the
 * position captured at bind time; the listener is read only when the tap arrives, so it must be
 * set by then.
 */
package com.ellezo.sign.adapter;

import android.view.View;

final class InstallClickListener
  implements View.OnClickListener
{
  final SignRecordAdapter adapter;

  final SignRecordAdapter.SignRecordHolder holder;

  final int position;

  InstallClickListener(SignRecordAdapter adapter, SignRecordAdapter.SignRecordHolder holder, int position)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    this.adapter.installListener.onInstallClick(this.holder.againView, this.position);
  }
}
