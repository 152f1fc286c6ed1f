/*
 * Handles taps on a contract checkbox: it records the new state in the bound bean and restyles
 * that row's box and divider to match. A new instance is made on each bind and holds the adapter
 * (for its context), the bean and the holder from that bind.
 */
package com.ellezo.sign.adapter;

import android.widget.CompoundButton;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.AgainSignBean;

final class ContractCheckListener implements CompoundButton.OnCheckedChangeListener
{
  final ContractAdapter contractAdapter;
  final AgainSignBean bean;
  final ContractAdapter.ContractViewHolder contractViewHolder;

  ContractCheckListener(ContractAdapter contractAdapter, AgainSignBean bean, ContractAdapter.ContractViewHolder contractViewHolder)
  {
    this.contractAdapter = contractAdapter;
    this.bean = bean;
    this.contractViewHolder = contractViewHolder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // only react to changes made by the user
    if (!buttonView.isPressed())
      return;
    // Storing the state in the bean lets the next bind of this row restore it.
    this.bean.setCheck(isChecked);
    // Uses the same drawables and colors as ContractAdapter's bind; change both together, or a row
    // will look different after it is rebound.
    if (isChecked)
    {
      this.contractViewHolder.boxLayout.setBackgroundResource(R.drawable.ellezo_again_check_true_box);
      this.contractViewHolder.viewLine.setBackgroundColor(this.contractAdapter.context.getResources().getColor(R.color.hrfaxselect_red));
    }
    else
    {
      this.contractViewHolder.boxLayout.setBackgroundResource(R.drawable.ellezo_again_check_false_box);
      this.contractViewHolder.viewLine.setBackgroundColor(this.contractAdapter.context.getResources().getColor(R.color.hrfaxline_homepage2));
    }
  }
}
