/*
 * Binds each row of a list of buyer or guarantor records to an editable form and keeps that
 * record's bean in step with what the user types. convert fills one recycled row from its
 * GuarantorBean, swaps in fresh text watchers that write edits back to that bean, and tags the
 * row's root view with the bean's id. The public methods setLogingData, setCheckData, setFailData
 * and the three updateItemWhen methods find a row again through that tag and change only its
 * views; a row that is not attached to the RecyclerView is skipped. Because the watchers are live,
 * text set by those methods also flows into the bean.
 */
package com.drarono.ycysj.mvp.ui.adapter;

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

public class BuyersAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    /**
     * Holds the title view of the row bound most recently; convert reassigns it on every bind and
     * always hides it.
     */
    RelativeLayout rlInfoTitle;
    String myfragmentType;
    /**
     * Dates handed from setCheckData to the name watcher of the row being filled. They are
     * non-null only while setCheckData sets that row's name, so typing in any row at other times
     * copies no dates.
     */
    String mystarttime;
    String myendtime;

    /**
     * Every row is inflated from the same item_buycarmen layout, so each view id used below exists
     * once in every row.
     */
    public BuyersAdapter(List<GuarantorBean> data ) {
        super(R.layout.item_buycarmen, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final GuarantorBean mGuarantorBean) {
        // Runs each time a row view is bound or rebound to a bean, possibly a view recycled from
        // another bean. Every field is therefore rewritten from the bean, and every watcher left
        // by the earlier bean is removed before its field's text changes.
        final ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        rlInfoTitle = baseViewHolder.getView(R.id.rlInfoTitle);
        final ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
        RelativeLayout rlPhoneIDPositive = baseViewHolder.getView(R.id.rlPhoneIDPositive);
        RelativeLayout rlPhoneIDRetive = baseViewHolder.getView(R.id.rlPhoneIDRetive);
        RelativeLayout rlBookPositive = baseViewHolder.getView(R.id.rlBookPositive);

        TextView tvPhone = baseViewHolder.getView(R.id.tvphone);
        ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        ClearEditText cePrice = baseViewHolder.getView(R.id.cePrice);
        TextView tvBankSelect = baseViewHolder.getView(R.id.tvBankSelect);

        final ClearEditText ceArea = baseViewHolder.getView(R.id.ceArea);
        TextView tvbusinesstype = baseViewHolder.getView(R.id.tvbusinesstype);
        final ClearEditText ceIssuing = baseViewHolder.getView(R.id.ceIssuing);
        final ClearEditText ceBankCard = baseViewHolder.getView(R.id.ceBankCard);
        final ClearEditText cePhonePrice = baseViewHolder.getView(R.id.cePhonePrice);
        final ClearEditText celoanamount = baseViewHolder.getView(R.id.celoanamount);

        //车辆信息（输入手机号）
        LinearLayout llphoneData = baseViewHolder.getView(R.id.llphoneData);
        LinearLayout llcarData = baseViewHolder.getView(R.id.llcarData);
        LinearLayout llBankSelect = baseViewHolder.getView(R.id.llBankSelect);
        LinearLayout llBusinessType = baseViewHolder.getView(R.id.llbusinesstype);
        RelativeLayout rlphoneno = baseViewHolder.getView(R.id.rlphoneno);
        RelativeLayout rlbankcardno = baseViewHolder.getView(R.id.rlbankcardno);
        LinearLayout llbook = baseViewHolder.getView(R.id.llbook);
        //是否电子签章
        final Switch aSwitch = baseViewHolder.getView(R.id.swFormerName);
        // An empty or null flag clears the switch.
        if (!TextUtils.isEmpty(mGuarantorBean.getIs_electronic_sign())) {
            // Only the exact string "1" turns the switch on; "0", "true" or any other text leaves
            // it off.
            if (mGuarantorBean.getIs_electronic_sign().equals("1")) {
                aSwitch.setChecked(true);
            } else {
                aSwitch.setChecked(false);
            }
        } else {
            aSwitch.setChecked(false);
        }
        // Writes the switch state back so the bean always leaves here holding "1" or "0"; a null
        // or empty flag is stored as "0". The book photo block shows only when the switch is off.
        if (aSwitch.isChecked()) {
            llbook.setVisibility(View.GONE);
            mGuarantorBean.setIs_electronic_sign("1");
        } else {
            mGuarantorBean.setIs_electronic_sign("0");
            llbook.setVisibility(View.VISIBLE);
        }
        //选择分期产品
        TextView tvFinancialProducts = baseViewHolder.getView(R.id.tvFinancialproducts);
        //借款期限
        TextView tvLoanperiods = baseViewHolder.getView(R.id.tvLoanperiods);

        // The title is hidden on every bind, whatever the bean holds.
        rlInfoTitle.setVisibility(View.GONE);
        // Both the type code and its display name are needed to show the bank, phone number and
        // card number rows; if either is missing, only the bank selector is hidden and the other
        // rows keep their previous visibility.
        if (!TextUtils.isEmpty(mGuarantorBean.getBusiness_type())&&!TextUtils.isEmpty(mGuarantorBean.getBusiness_name())) {
            llBankSelect.setVisibility(View.VISIBLE);
            rlphoneno.setVisibility(View.VISIBLE);
            rlbankcardno.setVisibility(View.VISIBLE);
            tvbusinesstype.setText(mGuarantorBean.getBusiness_name());
            // Types "0" and "1" show the car block, "100" shows the phone block; for example a
            // bean with type "100" hides llcarData and shows llphoneData.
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
                // Any other type code changes neither block, so the row keeps whatever the
                // recycled view showed before.
                default:
                    break;
            }
        } else {
            llBankSelect.setVisibility(View.GONE);
        }
        // The label is cleared explicitly so that a recycled row never shows the bank of the bean
        // it was bound to before.
        if (!TextUtils.isEmpty(mGuarantorBean.getLoan_bank())){
            tvBankSelect.setText(mGuarantorBean.getLoan_bank());
        }else {
            tvBankSelect.setText("");
        }
        // Same reason as the bank label: an empty period name clears the text left by an earlier
        // bean.
        if (!TextUtils.isEmpty(mGuarantorBean.getLoan_periods_name())){

            tvLoanperiods.setText(mGuarantorBean.getLoan_periods_name());
        }else{
            tvLoanperiods.setText("");
        }

        //添加
        if (!TextUtils.isEmpty(mGuarantorBean.getDataType())) {
            //详情
            if(mGuarantorBean.getDataType().equals("2")){
                // Data type "2" locks the switch and registers no click on it, so the row is
                // read-only for the signature choice.
                aSwitch.setEnabled(false);
                aSwitch.setClickable(false);
            }else {
                aSwitch.setEnabled(true);
                aSwitch.setClickable(true);
                baseViewHolder.addOnClickListener(R.id.swFormerName);
            }
        }else {
            // A missing data type is treated like any value other than "2": the switch is editable
            // and its clicks are routed to the adapter's child click listener.
            aSwitch.setEnabled(true);
            aSwitch.setClickable(true);
            baseViewHolder.addOnClickListener(R.id.swFormerName);
        }
        //点击事件
        baseViewHolder.addOnClickListener(R.id.ceID);
        // Each id registered here sends its clicks to the adapter's item child click listener,
        // which decides from the view id what to open or pick.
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


        //意向价格
        if (cePrice.getTag() instanceof TextWatcher) {
            // The watcher kept in the tag still points at the bean this view held before; removing
            // it first stops the setText below from writing this bean's price into the old bean.
            cePrice.removeTextChangedListener((TextWatcher) cePrice.getTag());
        }
        // A null or empty price is shown as an empty field rather than left over from the previous
        // bean.
        if(!TextUtils.isEmpty(mGuarantorBean.getIntention_price())){
            cePrice.setText(mGuarantorBean.getIntention_price());
        }else {
            cePrice.setText("");
        }
        // The new watcher captures this bind's bean, so every keystroke updates the price of the
        // record shown in this row.
        TextWatcher watcherPrice = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the full current text on every change, so the bean always holds exactly
                // what the field shows, including an empty string after clearing.
                mGuarantorBean.setIntention_price(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is attached only after setText, so filling the field from the bean does not
        // echo back into it; keeping it in the tag lets the next bind remove it.
        cePrice.addTextChangedListener(watcherPrice);
        cePrice.setTag(watcherPrice);

        //有删除
        TextView tvDelete = baseViewHolder.getView(R.id.tvDelete);
        baseViewHolder.addOnClickListener(R.id.tvDelete);
        // The first row has no delete control; every later row shows one, whose click goes to the
        // child click listener registered above.
        if (baseViewHolder.getAdapterPosition() == 0) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }
        if (cePhone.getTag() instanceof TextWatcher) {
            // Same remove, fill, then attach order as the price field, applied to the mobile
            // number.
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        // An empty or null mobile number clears the field, as the price field above does.
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher watcher = new TextWatcher() {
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
        cePhone.addTextChangedListener(watcher);
        cePhone.setTag(watcher);

        // Phone price follows the same pattern: old watcher out, text from the bean, new watcher
        // writing back into this bean.
        if (cePhonePrice.getTag() instanceof TextWatcher) {
            cePhonePrice.removeTextChangedListener((TextWatcher) cePhonePrice.getTag());
        }
        cePhonePrice.setText(mGuarantorBean.getMobile_price());
        TextWatcher watcherPhonePrice = new TextWatcher() {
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
        cePhonePrice.addTextChangedListener(watcherPhonePrice);
        cePhonePrice.setTag(watcherPhonePrice);
        // Loan amount field, bound with the same watcher swap as the fields above.
        if (celoanamount.getTag() instanceof TextWatcher) {
            celoanamount.removeTextChangedListener((TextWatcher) celoanamount.getTag());
        }
        celoanamount.setText(mGuarantorBean.getLoan_amount());
        TextWatcher watcherLoanAmount = new TextWatcher() {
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
        celoanamount.addTextChangedListener(watcherLoanAmount);
        celoanamount.setTag(watcherLoanAmount);
        // The name watcher does more than the others, so it must also be removed before the name
        // is filled from a new bean.
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        // Filling the name here fires no date copying, because mystarttime and myendtime are null
        // outside setCheckData.
        final String name = mGuarantorBean.getName();
        ceName.setText(name);
        TextWatcher watcherName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Besides storing the name, this copies any pending recognised dates into the bean
                // and the date labels, which is how setCheckData gets its dates into the right
                // bean.
                mGuarantorBean.setName(s.toString());
                // Each date is copied only when non-empty, so a recognised result of "--", which
                // setCheckData turns into "", leaves the bean's existing date alone.
                if (!TextUtils.isEmpty(mystarttime)) {
                    mGuarantorBean.setIdcard_valid_starttime(mystarttime);
                    baseViewHolder.setText(R.id.tvStart, mystarttime);
                }
                if (!TextUtils.isEmpty(myendtime)) {
                    mGuarantorBean.setIdcard_valid_endtime(myendtime);
                    baseViewHolder.setText(R.id.tvend, myendtime);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceName.addTextChangedListener(watcherName);
        ceName.setTag(watcherName);
        // ID number field, bound with the same watcher swap; setCheckData and setFailData rely on
        // this watcher to store their text in the bean.
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        String mID = mGuarantorBean.getmID();
        ceID.setText(mID);
        TextWatcher watcherID = new TextWatcher() {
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
        ceID.addTextChangedListener(watcherID);
        ceID.setTag(watcherID);
        // Family address field, also written back through its own watcher.
        if (ceArea.getTag() instanceof TextWatcher) {
            ceArea.removeTextChangedListener((TextWatcher) ceArea.getTag());
        }
        String area = mGuarantorBean.getFamily_address();
        ceArea.setText(area);
        TextWatcher watcherArea = new TextWatcher() {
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
        ceArea.addTextChangedListener(watcherArea);
        ceArea.setTag(watcherArea);
        // Issuing authority field, the last of the four fields that recognition fills.
        if (ceIssuing.getTag() instanceof TextWatcher) {
            ceIssuing.removeTextChangedListener((TextWatcher) ceIssuing.getTag());
        }
        String issuing = mGuarantorBean.getIssue_authority();
        ceIssuing.setText(issuing);
        TextWatcher watcherIssuing = new TextWatcher() {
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
        ceIssuing.addTextChangedListener(watcherIssuing);
        ceIssuing.setTag(watcherIssuing);
        // The card number uses the same watcher swap; only the empty case differs in how the text
        // is chosen.
        if (ceBankCard.getTag() instanceof TextWatcher) {
            ceBankCard.removeTextChangedListener((TextWatcher) ceBankCard.getTag());
        }
        // The card number is cleared when it is empty.
        if (!TextUtils.isEmpty(mGuarantorBean.getBank_card_number())) {
            ceBankCard.setText(mGuarantorBean.getBank_card_number());
        } else {
            ceBankCard.setText("");
        }
        // Card number edits go straight into this bean on every change.
        TextWatcher watcherBankCard = new TextWatcher() {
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
        ceBankCard.addTextChangedListener(watcherBankCard);
        ceBankCard.setTag(watcherBankCard);
        // The date labels show the bean's values and are cleared when it has none.
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {

            // The labels are set after all watchers are attached and come only from the bean, so
            // dates set by the name watcher earlier in a setCheckData call are shown again on the
            // next bind.
            baseViewHolder.setText(R.id.tvStart, mGuarantorBean.getIdcard_valid_starttime());
        } else {
            baseViewHolder.setText(R.id.tvStart, "");
        }
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {
            baseViewHolder.setText(R.id.tvend, mGuarantorBean.getIdcard_valid_endtime());
        } else {
            baseViewHolder.setText(R.id.tvend, "");
        }
        // This tag is the key that every public update method passes to findViewWithTag, so it
        // must be the same value that callers later use to find this row.
        baseViewHolder.getView(R.id.rootView).setTag(mGuarantorBean.getId());
        // Long presses on the four photo slots go to the adapter's item child long click listener,
        // separate from their short clicks registered above.
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookRetive);
        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);
        int status_one = mGuarantorBean.status_one;
        // The status code chooses the progress ring and failure icon for the first photo: -2 and 1
        // show neither, -1 and 0 show the ring, 2 shows the failure icon.
        switch (status_one) {
            case -2://初始化
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case -1://上传中
            // Falls through to the upload case, so a status of 0 also shows the ring.
            case 0://取消上传

                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 1://上传成功
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 2://上传失败
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
        }
        // Second photo slot, driven by status_two with the same code table as the first slot.
        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);
        int status_two = mGuarantorBean.status_two;
        switch (status_two) {
            case -2://初始化
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case -1://上传中
            case 0://取消上传

                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 1://上传成功
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 2://上传失败
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
        }
        // Third photo slot, driven by status_three with the same code table.
        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);
        int status_three = mGuarantorBean.status_three;
        switch (status_three) {
            case -2://初始化
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case -1://上传中
            case 0://取消上传
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 1://上传成功
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 2://上传失败
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
        }
        // Fourth photo slot, driven by status_four with the same code table; a status outside -2
        // to 2 skips both the visibility change and the image load.
        ImageView xcFout = baseViewHolder.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = baseViewHolder.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = baseViewHolder.getView(R.id.ivFail4);
        int status_four = mGuarantorBean.status_four;
        switch (status_four) {
            case -2://初始化
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
            case -1://上传中
            case 0://取消上传
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
            case 1://上传成功
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
            case 2://上传失败
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
        }

    }

    /**
     * Fills one row with a recognition result and makes its fields editable again. Every argument
     * must be non-null, since equals is called on each one, and tag must match the id stored on
     * the row's root view in convert.
     */
    public void setCheckData(String tag, String name, String id, String address, String authority, String starttime, String endtime) {
        //设置Tag找到对应itemview
        ViewGroup labelItem = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        // A row that is scrolled out of the list cannot be found by tag, and then nothing happens:
        // neither the views nor the bean change.
        if (labelItem == null) return;
        // A value of "--" becomes an empty string before it is shown or stored.
        if (id.equals("--")) {
            id = "";
        }
        if (name.equals("--")) {
            name = "";
        }
        if (address.equals("--")) {
            address = "";
        }
        if (authority.equals("--")) {
            authority = "";
        }
        if (starttime.equals("--")) {
            starttime = "";
        }
        if (endtime.equals("--")) {
            endtime = "";
        }
        // The endless validity marker is turned into a fixed far date, so for example an end time
        // of "长期" is stored and shown as 9999-12-30.
        if (endtime.equals("长期")) {
            endtime = "9999-12-30";
        }
        // These fields belong to the adapter, not to one row. They are cleared once the name
        // below has been set, so only this row's watcher copies the recognised dates.
        mystarttime = starttime;
        myendtime = endtime;
        // Setting the ID text fires the watcher bound in convert, which stores the new ID in that
        // row's bean.
        ClearEditText ceID = labelItem.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(id);
        // The name is set while the dates are pending, so its watcher copies them into this row's
        // bean and date labels.
        ClearEditText ceName = labelItem.findViewById(R.id.ceName);
        ceName.setText(name);
        // Clearing the dates right after the name is set keeps later typing in any row from
        // copying them again.
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        // The address and authority texts also reach the bean through their own watchers.
        ClearEditText ceArea = labelItem.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText(address);

        ClearEditText ceIssuing = labelItem.findViewById(R.id.ceIssuing);
        ceIssuing.setText(authority);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        // Re-enables the two date pickers that setLogingData disabled during recognition.
        LinearLayout llstart = labelItem.findViewById(R.id.llStart);
        llstart.setEnabled(true);
        LinearLayout llend = labelItem.findViewById(R.id.llend);
        llend.setEnabled(true);

    }

    /**
     * Resets a row after recognition failed: the four fields are emptied and made editable again,
     * and the date pickers are re-enabled.
     */
    public void setFailData(String tag) {
        //设置Tag找到对应itemview
        ViewGroup labelItem = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (labelItem == null) return;

        // Each empty text also reaches the bean through the field's watcher, so the row's ID,
        // name, address and authority become empty strings.
        ClearEditText ceID = labelItem.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");
        // The name watcher copies no dates here, because the pending dates are null outside
        // setCheckData.
        ClearEditText ceName = labelItem.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = labelItem.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText("");

        ClearEditText ceIssuing = labelItem.findViewById(R.id.ceIssuing);
        ceIssuing.setText("");
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        LinearLayout llstart = labelItem.findViewById(R.id.llStart);
        llstart.setEnabled(true);
        LinearLayout llend = labelItem.findViewById(R.id.llend);
        llend.setEnabled(true);

    }

    /**
     * Puts a row into its recognising state: each of the four fields shows a placeholder and
     * cannot take focus, and the date pickers are disabled until setCheckData or setFailData runs.
     */
    public void setLogingData(String tag) {
        //设置Tag找到对应itemview
        ViewGroup labelItem = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (labelItem == null) return;

        // The placeholder also passes through the watchers bound in convert, so the bean holds it
        // in these four fields until one of the follow-up methods replaces it.
        ClearEditText ceID = labelItem.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");
        ClearEditText ceName = labelItem.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);

        ClearEditText ceArea = labelItem.findViewById(R.id.ceArea);
        ceArea.setFocusable(false);
        ceArea.setText("正在识别...");

        ClearEditText ceIssuing = labelItem.findViewById(R.id.ceIssuing);
        ceIssuing.setText("正在识别...");
        ceIssuing.setFocusable(false);

        // Only the date picker rows are disabled; the text fields stay enabled and are merely made
        // non-focusable.
        LinearLayout llstart = labelItem.findViewById(R.id.llStart);
        llstart.setEnabled(false);
        LinearLayout llend = labelItem.findViewById(R.id.llend);
        llend.setEnabled(false);
    }

    /**
     * 上传中更新NumberRingProgressBar
     *
     * @param progress 当前進度
     * @param tag      itemID
     */
    public void updateItemWhenUploading(int progress, String tag, int photoModel) {
        // Finds the row by the id tag set in convert; rows not attached to the list are skipped.
        ViewGroup clockInItem = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (clockInItem == null) return;

        // photoModel 1 to 4 selects the photo slot; any other value changes nothing.
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = clockInItem.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = clockInItem.findViewById(R.id.ivFail);
                // Only the progress bar is checked for null; when found, the ring is shown with
                // the new progress and the failure icon of that slot is hidden.
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = clockInItem.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = clockInItem.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = clockInItem.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = clockInItem.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = clockInItem.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = clockInItem.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(progress);
                    ivFail4.setVisibility(View.GONE);

                }
                break;
        }
    }

    /**
     * 上传成功隐藏NumberRingProgressBar
     *
     * @param tag itemID
     */
    public void updateItemWhenFinished(String tag, int photoModel) {
        // Hides only the progress ring; the failure icon and the bean's status fields are left as
        // they are.
        ViewGroup clockInItem = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (clockInItem == null) return;
        NumberRingProgressBar progressBar;
        // Same slot numbering as updateItemWhenUploading: 1 to 4, other values ignored.
        switch (photoModel) {
            case 1:
                progressBar = clockInItem.findViewById(R.id.numberRingProgressBar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                progressBar = clockInItem.findViewById(R.id.numberRingProgressBar2);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case 3:
                progressBar = clockInItem.findViewById(R.id.numberRingProgressBar3);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case 4:
                progressBar = clockInItem.findViewById(R.id.numberRingProgressBar4);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * 上传失败隐藏NumberRingProgressBar并现实失败buton
     *
     * @param tag 针对哪个缩略图
     */
    public void updateItemWhenFailed(String tag, int photoModel) {
        // Switches a slot to its failed look: the ring is hidden and the failure icon is shown.
        ViewGroup clockInItem = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (clockInItem == null) {
            // A missing row is logged before returning, unlike the other update methods, which
            // return silently.
            Logger.i("convert_updateItemWhenFailed", 1 + "");
            return;
        }
        NumberRingProgressBar progressBar;
        ImageView ivFail;
        // Slot numbering matches the other update methods; values outside 1 to 4 do nothing.
        switch (photoModel) {
            case 1:
                progressBar = clockInItem.findViewById(R.id.numberRingProgressBar);
                ivFail = clockInItem.findViewById(R.id.ivFail);
                // Both views are changed only when the progress bar is found in the row.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                progressBar = clockInItem.findViewById(R.id.numberRingProgressBar2);
                ivFail = clockInItem.findViewById(R.id.ivFail2);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                progressBar = clockInItem.findViewById(R.id.numberRingProgressBar3);
                ivFail = clockInItem.findViewById(R.id.ivFail3);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                progressBar = clockInItem.findViewById(R.id.numberRingProgressBar4);
                ivFail = clockInItem.findViewById(R.id.ivFail4);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
        }


    }

}
