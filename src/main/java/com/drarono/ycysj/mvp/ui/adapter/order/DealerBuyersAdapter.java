/*
 * Binds each GuarantorBean to one editable form row in a RecyclerView and keeps the bean in step
 * with what the row shows. convert fills the views from the bean and registers child click and
 * long-click ids for the host's listeners. It also attaches one TextWatcher per text field that
 * writes every edit straight back into the bound bean, and keeps each watcher in its field's tag
 * so the next bind of a recycled view can detach it first. convert tags the row's rootView with
 * the bean id, and every public method finds a row by that tag, so each reaches only rows the
 * RecyclerView currently holds. setLogingData fills four identity fields with a placeholder and
 * locks them; setCheckData or setFailData then fill or clear them and unlock them, and the three
 * updateItemWhen methods show upload progress or failure for one of four photo slots.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.List;

public class DealerBuyersAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    /**
     * Overwritten on every bind with the title view of the row being bound, and hidden right away,
     * so no row shows its title view.
     */
    RelativeLayout rlInfoTitle;
    /**
     * Start date handed from setCheckData to the name watcher of the target row. It is null before
     * the first call and is set back to null before setCheckData returns, so it is non-null only
     * while that call sets the name.
     */
    String mystarttime;
    String myfragmentType;
    /**
     * End date handed over the same way as mystarttime, after setCheckData has turned "--" into ""
     * and 长期 into 9999-12-30.
     */
    String myendtime;


    /**
     * Every row uses the item_dealer_buycarmen layout. The beans in this list are passed to
     * convert, and the watchers created there call their setters directly, so the list reflects
     * the user's input without a separate save step.
     */
    public DealerBuyersAdapter(List<GuarantorBean> data) {
        super(R.layout.item_dealer_buycarmen, data);
    }

    /**
     * Runs for each bind, including binds of recycled views, so any view state set in only one
     * branch carries over from the bean the view showed before. The bean passed in is the one the
     * new watchers capture and write to.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuarantorBean mGuarantorBean) {
        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        rlInfoTitle = baseViewHolder.getView(R.id.rlInfoTitle);
        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
        RelativeLayout rlPhoneIDPositive = baseViewHolder.getView(R.id.rlPhoneIDPositive);
        RelativeLayout rlPhoneIDRetive = baseViewHolder.getView(R.id.rlPhoneIDRetive);
        RelativeLayout rlBookPositive = baseViewHolder.getView(R.id.rlBookPositive);
        TextView tvphone = baseViewHolder.getView(R.id.tvphone);
        ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        ClearEditText cePrice = baseViewHolder.getView(R.id.cePrice);
        TextView tvBankSelect = baseViewHolder.getView(R.id.tvBankSelect);
        ClearEditText ceArea = baseViewHolder.getView(R.id.ceArea);
        TextView tvbusinesstype = baseViewHolder.getView(R.id.tvbusinesstype);
        ClearEditText ceIssuing = baseViewHolder.getView(R.id.ceIssuing);
        ClearEditText ceBankCard = baseViewHolder.getView(R.id.ceBankCard);
        ClearEditText cePhonePrice = baseViewHolder.getView(R.id.cePhonePrice);
        ClearEditText celoanamount = baseViewHolder.getView(R.id.celoanamount);
        LinearLayout llphoneData = baseViewHolder.getView(R.id.llphoneData);
        LinearLayout llcarData = baseViewHolder.getView(R.id.llcarData);
        LinearLayout llBankSelect = baseViewHolder.getView(R.id.llBankSelect);
        LinearLayout llbusinesstype = baseViewHolder.getView(R.id.llbusinesstype);
        RelativeLayout rlphoneno = baseViewHolder.getView(R.id.rlphoneno);
        RelativeLayout rlbankcardno = baseViewHolder.getView(R.id.rlbankcardno);
        LinearLayout lldealer = baseViewHolder.getView(R.id.lldealer);
        TextView tvFinancialproducts = baseViewHolder.getView(R.id.tvFinancialproducts);
        TextView tvLoanperiods = baseViewHolder.getView(R.id.tvLoanperiods);


        rlInfoTitle.setVisibility(View.GONE);
        LinearLayout llbook = baseViewHolder.getView(R.id.llbook);
        Switch aSwitch = baseViewHolder.getView(R.id.swFormerName);
        // An empty flag clears the switch. The step below then stores that state as "0".
        if (!TextUtils.isEmpty(mGuarantorBean.getIs_electronic_sign())) {
            if (mGuarantorBean.getIs_electronic_sign().equals("1")) {
                aSwitch.setChecked(true);
            } else {
                aSwitch.setChecked(false);
            }
        } else {
            aSwitch.setChecked(false);
        }

        // DataType "2" locks the switch and registers no click for it. Any other value, or an
        // empty one, enables the switch and routes its clicks to the adapter's child click
        // listener.
        if (!TextUtils.isEmpty(mGuarantorBean.getDataType())) {
            if (mGuarantorBean.getDataType().equals("2")) {
                aSwitch.setEnabled(false);
                aSwitch.setClickable(false);
            } else {
                aSwitch.setEnabled(true);
                aSwitch.setClickable(true);
                baseViewHolder.addOnClickListener(R.id.swFormerName);
            }
        } else {
            aSwitch.setEnabled(true);
            aSwitch.setClickable(true);
            baseViewHolder.addOnClickListener(R.id.swFormerName);
        }

        // The switch state is copied back into the bean as "1" or "0". A bean with an empty flag
        // is therefore stored as "0".
        if (aSwitch.isChecked()) {
            // Both branches set llbook, so a checked switch always hides it and an unchecked one
            // always shows it, whatever the recycled view showed before.
            llbook.setVisibility(View.GONE);
            mGuarantorBean.setIs_electronic_sign("1");
        } else {
            mGuarantorBean.setIs_electronic_sign("0");
            llbook.setVisibility(View.VISIBLE);
        }
        // Only "0" and "1" change the tvdealername label; an empty or other value leaves the text
        // the recycled view already had.
        if (!TextUtils.isEmpty(mGuarantorBean.getSalesmanType())){
            switch (mGuarantorBean.getSalesmanType()) {
                case "0":
                    baseViewHolder.setText(R.id.tvdealername, "选择车商");
                    break;
                case "1":
                    baseViewHolder.setText(R.id.tvdealername, "选择业务员");
                    break;
                default:
                    break;
            }
        }

        // The bank selection block needs both a business type and a business name. When either is
        // empty, only llBankSelect is hidden; rlphoneno, rlbankcardno, lldealer and the two data
        // blocks keep the visibility they had.
        if (TextUtils.isEmpty(mGuarantorBean.getBusiness_type())||TextUtils.isEmpty(mGuarantorBean.getBusiness_name())){
            llBankSelect.setVisibility(View.GONE);
        }else{
            llBankSelect.setVisibility(View.VISIBLE);
            rlphoneno.setVisibility(View.VISIBLE);
            rlbankcardno.setVisibility(View.VISIBLE);
            lldealer.setVisibility(View.VISIBLE);
            tvbusinesstype.setText(mGuarantorBean.getBusiness_name());
            // Type "0" or "1" shows the car data block and "100" shows the phone data block; for
            // example, type "100" gives llphoneData VISIBLE and llcarData GONE. Any other type
            // changes neither block.
            switch (mGuarantorBean.getBusiness_type()) {
                case "0":
                case "1":
                    llphoneData.setVisibility(View.GONE);
                    llcarData.setVisibility(View.VISIBLE);
                    break;
                case "100":
                    llphoneData.setVisibility(View.VISIBLE);
                    llcarData.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // An empty binding name clears tvdealer, so a recycled row does not show the dealer of the
        // bean bound before.
        if (!TextUtils.isEmpty(mGuarantorBean.getBinding_name())){
            baseViewHolder.setText(R.id.tvdealer, mGuarantorBean.getBinding_name());
            tvBankSelect.setText(mGuarantorBean.getLoan_bank());
        }else{
            baseViewHolder.setText(R.id.tvdealer, "");
        }
        if (!TextUtils.isEmpty(mGuarantorBean.getLoan_periods_name())){
            tvLoanperiods.setText(mGuarantorBean.getLoan_periods_name());
        }else{
            tvLoanperiods.setText("");
        }
        // Runs after the binding name step, so tvBankSelect always ends up with the loan bank from
        // this step, or empty text.
        if (!TextUtils.isEmpty(mGuarantorBean.getLoan_bank())){
            tvBankSelect.setText(mGuarantorBean.getLoan_bank());
        }else{
            tvBankSelect.setText("");
        }

        // BaseQuickAdapter routes a click on each id registered here to the adapter's child click
        // listener, which the host sets.
        baseViewHolder.addOnClickListener(R.id.ceID);
        baseViewHolder.addOnClickListener(R.id.ceName);
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnClickListener(R.id.rlBookRetive);
        baseViewHolder.addOnClickListener(R.id.llbusinesstype);
        baseViewHolder.addOnClickListener(R.id.llBankSelect);
        baseViewHolder.addOnClickListener(R.id.llCarType);
        baseViewHolder.addOnClickListener(R.id.llStart);
        baseViewHolder.addOnClickListener(R.id.llend);
        baseViewHolder.addOnClickListener(R.id.llLoanperiods);
        // Only rows without a DataType get a dealer click handler. The else branch disables the
        // view, and the first branch enables it again for a recycled view.
        if (TextUtils.isEmpty(mGuarantorBean.getDataType())){
            lldealer.setEnabled(true);
            baseViewHolder.addOnClickListener(R.id.lldealer);
        }else{
            lldealer.setEnabled(false);
        }
        // If the price is empty, the text is cleared, so a recycled view does not show the price
        // from the item bound before.
        if (cePrice.getTag() instanceof TextWatcher) {
            // Detaching comes first because setText below would otherwise run the old watcher and
            // copy this bean's price into the bean the view showed before.
            cePrice.removeTextChangedListener((TextWatcher) cePrice.getTag());
        }
        if (!TextUtils.isEmpty(mGuarantorBean.getIntention_price())){
            cePrice.setText(mGuarantorBean.getIntention_price());
        }else{
            cePrice.setText("");
        }
        // The watcher is kept in the view's tag so the next bind of this recycled view can find
        // and detach it.
        TextWatcher textWatcherPrice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the whole current text, so the bean holds exactly what the
                // field shows, including an empty string after the field is cleared.
                mGuarantorBean.setIntention_price(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Attached only after setText, so filling the field from this bean does not trigger a
        // write back into it.
        cePrice.addTextChangedListener(textWatcherPrice);
        cePrice.setTag(textWatcherPrice);


        TextView tvDelete = baseViewHolder.getView(R.id.tvDelete);
        baseViewHolder.addOnClickListener(R.id.tvDelete);
        // The row at adapter position 0 never shows tvDelete; every later row does. The click id
        // is registered for all rows.
        if (baseViewHolder.getAdapterPosition() == 0) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }

        /*************************************开始赋值***************************************/
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher textWatcher6 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cePhone.addTextChangedListener(textWatcher6);
        cePhone.setTag(textWatcher6);

        // Same detach, set, attach order for the phone price, stored through setMobile_price.
        if (cePhonePrice.getTag() instanceof TextWatcher) {
            cePhonePrice.removeTextChangedListener((TextWatcher) cePhonePrice.getTag());
        }
        cePhonePrice.setText(mGuarantorBean.getMobile_price());
        TextWatcher textWatcher7 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setMobile_price(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cePhonePrice.addTextChangedListener(textWatcher7);
        cePhonePrice.setTag(textWatcher7);


        // Same order for the loan amount, stored through setLoan_amount.
        if (celoanamount.getTag() instanceof TextWatcher) {
            celoanamount.removeTextChangedListener((TextWatcher) celoanamount.getTag());
        }
        celoanamount.setText(mGuarantorBean.getLoan_amount());
        TextWatcher textWatcher10 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setLoan_amount(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        celoanamount.addTextChangedListener(textWatcher10);
        celoanamount.setTag(textWatcher10);


        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        String name = mGuarantorBean.getName();
        // The name is set before its new watcher is attached, so binding a row never applies
        // mystarttime or myendtime.
        ceName.setText(name);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setName(s.toString());
                //保证不会被重置 重新赋值一下
                if (!TextUtils.isEmpty(mystarttime)) {
                    // mystarttime is non-empty only while setCheckData sets this field, so the
                    // recognized dates reach the bean and the tvStart and tvend labels in the same
                    // change as the recognized name.
                    mGuarantorBean.setIdcard_valid_starttime(mystarttime);
                    baseViewHolder.setText(R.id.tvStart, mystarttime);
                }
                // Example: setCheckData with endtime 长期 leaves 9999-12-30 here, so the bean and
                // tvend both get 9999-12-30. An endtime of "--" becomes "", fails this check, and
                // leaves the old end date in the bean and in the label.
                if (!TextUtils.isEmpty(myendtime)) {
                    mGuarantorBean.setIdcard_valid_endtime(myendtime);
                    baseViewHolder.setText(R.id.tvend, myendtime);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceName.addTextChangedListener(textWatcher);
        ceName.setTag(textWatcher);

        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        // The ID number goes through getmID and setmID, with the same order of steps as the name
        // but without the date hand-over.
        String mID = mGuarantorBean.getmID();
        ceID.setText(mID);
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setmID(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceID.addTextChangedListener(textWatcher2);
        ceID.setTag(textWatcher2);

        if (ceArea.getTag() instanceof TextWatcher) {
            ceArea.removeTextChangedListener((TextWatcher) ceArea.getTag());
        }
        // The family address is bound the same way, with no empty check.
        String area = mGuarantorBean.getFamily_address();
        ceArea.setText(area);
        TextWatcher textWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setFamily_address(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceArea.addTextChangedListener(textWatcher3);
        ceArea.setTag(textWatcher3);

        if (ceIssuing.getTag() instanceof TextWatcher) {
            ceIssuing.removeTextChangedListener((TextWatcher) ceIssuing.getTag());
        }
        // The issue authority is bound the same way. It is one of the four fields that
        // setLogingData, setCheckData and setFailData change.
        String issuing = mGuarantorBean.getIssue_authority();
        ceIssuing.setText(issuing);
        TextWatcher textWatcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setIssue_authority(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceIssuing.addTextChangedListener(textWatcher4);
        ceIssuing.setTag(textWatcher4);

        if (ceBankCard.getTag() instanceof TextWatcher) {
            ceBankCard.removeTextChangedListener((TextWatcher) ceBankCard.getTag());
        }
        // As with the price, an empty card number clears the text. The old watcher has already
        // been detached, so this does not write into the bean the view last showed.
        if (!TextUtils.isEmpty(mGuarantorBean.getBank_card_number())) {
            ceBankCard.setText(mGuarantorBean.getBank_card_number());
        } else {
            ceBankCard.setText("");
        }

        TextWatcher textWatcher5 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setBank_card_number(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        ceBankCard.addTextChangedListener(textWatcher5);
        ceBankCard.setTag(textWatcher5);

/*****************************************************赋值***********************************************/
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {
            // Empty dates clear the labels, so a recycled row does not keep the dates of
            // another item.
            baseViewHolder.setText(R.id.tvStart, mGuarantorBean.getIdcard_valid_starttime());
        } else {
            baseViewHolder.setText(R.id.tvStart, "");
        }
        // Same rule as the start date: an empty end date clears tvend.
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {
            baseViewHolder.setText(R.id.tvend, mGuarantorBean.getIdcard_valid_endtime());
        } else {
            baseViewHolder.setText(R.id.tvend, "");
        }


        // The public methods below find a row with findViewWithTag, so the fragmentType they are
        // given must equal this id for the row to be found. The other tags set in the row hold
        // TextWatchers.
        baseViewHolder.getView(R.id.rootView).setTag(mGuarantorBean.getId());

        // Long presses on the four image areas are routed to the adapter's child long-click
        // listener.
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookRetive);

        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);
        // status_one drives photo slot one. -2 and 1 hide both the ring and the fail icon, -1 and
        // 0 show the ring, and 2 shows the fail icon. Every listed case loads getPhotoOne into
        // xcOne. A value outside -2 to 2 matches no case, loads nothing and leaves the recycled
        // view as it was.
        switch (mGuarantorBean.status_one) {
            case -2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case -1:
            case 0:
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 1:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
        }


        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);
        // Slot two uses the same status mapping as slot one, with status_two, getPhotoTwo and
        // xcTwo.
        switch (mGuarantorBean.status_two) {
            case -2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case -1:
            case 0:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
        }

        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);
        // Slot three uses the same mapping with status_three, getPhotoThree and xcThree.
        switch (mGuarantorBean.status_three) {
            case -2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case -1:
            case 0:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
        }

        ImageView xcFout = baseViewHolder.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = baseViewHolder.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = baseViewHolder.getView(R.id.ivFail4);
        // Slot four uses the same mapping with status_four, getPhotoFour and xcFout.
        switch (mGuarantorBean.status_four) {
            case -2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
            case -1:
            case 0:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
            case 1:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
            case 2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
        }

    }


    /**
     * Fills the identity fields of the row tagged fragmentType with given values and unlocks them.
     * Every argument is dereferenced, so none may be null. Setting each text runs that row's
     * watcher, which stores the value in the bean bound to the row; the bean list is not searched.
     */
    public void setCheckData(String fragmentType, String name, String id, String address, String issuing, String starttime, String endtime) {
        // findViewWithTag searches only the RecyclerView's current child views, so a row that is
        // not attached gives null and the call does nothing.
        ViewGroup targetView = (ViewGroup) getRecyclerView().findViewWithTag(fragmentType);
        if (targetView == null) {
            return;
        }
        // "--" in any argument becomes an empty string. For example, an address of "--" clears
        // ceArea and, through its watcher, the bean's family address.
        if (id.equals("--")) {
            id = "";
        }
        if (name.equals("--")) {
            name = "";
        }
        if (address.equals("--")) {
            address = "";
        }
        if (issuing.equals("--")) {
            issuing = "";
        }
        if (starttime.equals("--")) {
            starttime = "";
        }
        if (endtime.equals("--")) {
            endtime = "";
        }
        // Checked after the "--" step, so only an end time of exactly 长期 becomes the fixed date
        // 9999-12-30.
        if (endtime.equals("长期")) {
            endtime = "9999-12-30";
        }
        // These values are kept only until the name below is set, which applies them through the
        // name watcher of this row.
        mystarttime = starttime;
        myendtime = endtime;

        // setFocusable(false) in setLogingData also clears focusability in touch mode, so
        // focusable, enabled and focusableInTouchMode are all set back here.
        ClearEditText ceID = targetView.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(id);
        ClearEditText ceName = targetView.findViewById(R.id.ceName);
        // This setText runs the name watcher while mystarttime and myendtime hold the new dates;
        // this is the only step where they are applied.
        ceName.setText(name);
        // Cleared at once, so later typing in any row's name field does not write these dates
        // again.
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
        ClearEditText ceArea = targetView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText(address);
        ClearEditText ceIssuing = targetView.findViewById(R.id.ceIssuing);
        ceIssuing.setText(issuing);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);
        LinearLayout llStart = targetView.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = targetView.findViewById(R.id.llend);
        // The date rows are only enabled here; their labels and the bean's dates change only
        // through the name watcher above.
        llend.setEnabled(true);
    }

    /**
     * Clears and unlocks the same four fields as setCheckData. The clearing runs the watchers, so
     * the bound bean's name, ID number, address and issue authority become empty strings. The
     * dates and their labels are left as they are, and only the date rows are re-enabled.
     */
    public void setFailData(String fragmentType) {
        ViewGroup targetView = (ViewGroup) getRecyclerView().findViewWithTag(fragmentType);
        if (targetView == null) {
            return;
        }
        ClearEditText ceID = targetView.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");
        ClearEditText ceName = targetView.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
        ClearEditText ceArea = targetView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText("");
        ClearEditText ceIssuing = targetView.findViewById(R.id.ceIssuing);
        ceIssuing.setText("");
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);
        LinearLayout llStart = targetView.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = targetView.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Puts the placeholder text into the four identity fields and locks them. Through the watchers
     * the bean's name, ID number, address and issue authority also hold the placeholder until
     * setCheckData or setFailData replaces it. The fields are made non-focusable but stay enabled,
     * while the two date rows are disabled.
     */
    public void setLogingData(String fragmentType) {
        ViewGroup targetView = (ViewGroup) getRecyclerView().findViewWithTag(fragmentType);
        if (targetView == null) {
            return;
        }

        ClearEditText ceID = targetView.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");
        ClearEditText ceName = targetView.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);
        ClearEditText ceArea = targetView.findViewById(R.id.ceArea);
        ceArea.setFocusable(false);
        ceArea.setText("正在识别...");
        ClearEditText ceIssuing = targetView.findViewById(R.id.ceIssuing);
        ceIssuing.setText("正在识别...");
        ceIssuing.setFocusable(false);
        LinearLayout llStart = targetView.findViewById(R.id.llStart);
        llStart.setEnabled(false);
        LinearLayout llend = targetView.findViewById(R.id.llend);
        llend.setEnabled(false);
    }

    /**
     * 图片上传中item中的UI变化
     */
    public void updateItemWhenUploading(int netProgress, String fragmentType, int type) {
        // type selects photo slot 1 to 4; any other value finds the row and changes nothing. Only
        // the ring is null-checked, so the slot's fail icon is expected in the same layout. These
        // direct view edits last only until the next bind, when convert resets the ring and icon
        // from the bean's status fields.
        ViewGroup targetView = (ViewGroup) getRecyclerView().findViewWithTag(fragmentType);
        if (targetView == null) {
            return;
        }

        switch (type) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = targetView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = targetView.findViewById(R.id.ivFail);
                if (null != numberRingProgressBar) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    // Shows the ring with the new progress and hides any fail icon left from an
                    // earlier failed upload of the same slot.
                    numberRingProgressBar.updateProgress(netProgress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = targetView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = targetView.findViewById(R.id.ivFail2);
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(netProgress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = targetView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = targetView.findViewById(R.id.ivFail3);
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(netProgress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = targetView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = targetView.findViewById(R.id.ivFail4);
                if (null != numberRingProgressBar4) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(netProgress);
                    ivFail4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 上传完成后item中UI变化
     */
    public void updateItemWhenFinished(String fragmentType, int type) {
        ViewGroup targetView = (ViewGroup) getRecyclerView().findViewWithTag(fragmentType);
        if (targetView == null) {
            return;
        }

        // Hides only the slot's ring; the fail icon keeps its current visibility, which
        // updateItemWhenUploading has set to GONE if it ran for this slot.
        switch (type) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = targetView.findViewById(R.id.numberRingProgressBar);
                if (null != numberRingProgressBar) {
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = targetView.findViewById(R.id.numberRingProgressBar2);
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = targetView.findViewById(R.id.numberRingProgressBar3);
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = targetView.findViewById(R.id.numberRingProgressBar4);
                if (null != numberRingProgressBar4) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * 上传失败item中UI变化
     */
    public void updateItemWhenFailed(String fragmentType, int type) {
        ViewGroup targetView = (ViewGroup) getRecyclerView().findViewWithTag(fragmentType);
        if (targetView == null) {
            // A missing row is logged here before returning; the other methods return without
            // logging.
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }

        // Hides the slot's ring and shows its fail icon, the same pair convert shows for status 2.
        switch (type) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = targetView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = targetView.findViewById(R.id.ivFail);
                if (null != numberRingProgressBar) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = targetView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = targetView.findViewById(R.id.ivFail2);
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = targetView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = targetView.findViewById(R.id.ivFail3);
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = targetView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = targetView.findViewById(R.id.ivFail4);
                if (null != numberRingProgressBar4) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
