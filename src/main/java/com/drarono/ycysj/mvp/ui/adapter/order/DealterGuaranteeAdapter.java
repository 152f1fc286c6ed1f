/*
 * Binds each GuarantorBean in the list to one item_dealer_guarantee row, and copies every edit in
 * that row's text fields back into the bean through TextWatchers. It also draws four photo slots,
 * whose progress ring and fail icon follow the bean's status_one to status_four values. convert
 * tags each row's rootView with the bean id, and every other public method finds a row through
 * that tag with findViewWithTag, returning early when no attached view matches. setLogingData,
 * setCheckData and setFailData drive a row's identity fields around a recognition step, and the
 * updateItemWhen methods drive a photo slot's ring and fail icon. setCheckData hands validity
 * dates to the name watcher through the shared mystarttime and myendtime fields.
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

/**
 * 经销商-担保人adapter
 */
public class DealterGuaranteeAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    /**
     * Compared with "2" on every bind to force the delete button hidden, so it must not be null.
     */
    String fragmentType;//判断fragment类型

    /**
     * The single layout is inflated for every row, and the list passed in is the data that
     * getData() reads in convert.
     */
    public DealterGuaranteeAdapter(List<GuarantorBean> data, String fragmentType) {
        super(R.layout.item_dealer_guarantee, data);
        this.fragmentType = fragmentType;
    }

    /**
     * Called for each row that is bound or rebound, so every view state set here must be set on
     * every path. Otherwise a recycled row keeps values from the bean it showed before.
     */
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final GuarantorBean mGuarantorBean) {
        RelativeLayout rlInfoTitle = baseViewHolder.getView(R.id.rlInfoTitle);
        TextView tvPhone = baseViewHolder.getView(R.id.tvphone);
        ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        TextView tvPosition = baseViewHolder.getView(R.id.tvPosition);
        // Adapter position is zero-based, so the first row is labelled 关联人1, the second 关联人2.
        tvPosition.setText("关联人" + (baseViewHolder.getAdapterPosition() + 1));
        ClearEditText ceArea = baseViewHolder.getView(R.id.ceArea);
        ClearEditText ceBankCard = baseViewHolder.getView(R.id.ceBankCard);
        ClearEditText ceIssuing = baseViewHolder.getView(R.id.ceIssuing);
        LinearLayout llbook = baseViewHolder.getView(R.id.llbook);

        // Registering these ids routes their clicks to the adapter's item-child click listener,
        // which gets the view id and position; nothing here handles them.
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDPositive);//身份证正面
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDRetive);//身份证反面
        baseViewHolder.addOnClickListener(R.id.rlBookPositive);//银行卡
        baseViewHolder.addOnClickListener(R.id.rlBookRetive);//银行卡
        baseViewHolder.addOnClickListener(R.id.lllongEffective);//关系
        baseViewHolder.addOnClickListener(R.id.llStart);//身份证有效期
        baseViewHolder.addOnClickListener(R.id.llend);//身份证有效期
        TextView tvlongEffective = baseViewHolder.getView(R.id.tvlongEffective);
        TextView tvIDTo = baseViewHolder.getView(R.id.tvIDTo);
        LinearLayout llFormerName = baseViewHolder.getView(R.id.llFormerName);//曾用名
        // The relationship text is set on every bind, so a null from the bean still replaces
        // whatever a recycled row showed.
        tvlongEffective.setText(mGuarantorBean.getUser_relationship());
        TextView tvDelete = baseViewHolder.getView(R.id.tvDelete);//删除关联人
        baseViewHolder.addOnClickListener(R.id.tvDelete);//删除关联人
        // Visibility is recomputed from the current list size at bind time. Example: with one bean
        // the button is GONE, and with two or more it is VISIBLE.
        if (getData().size() == 1) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }

        // Applied after the size check so that type "2" hides the button whatever the list size.
        if(fragmentType.equals("2")){
            tvDelete.setVisibility(View.GONE);
        }


        // When is_electronic_sign is null or empty, neither branch runs, so llbook keeps the
        // visibility this recycled view had from its previous bean.
        if (!TextUtils.isEmpty(mGuarantorBean.getIs_electronic_sign())) {
            if (mGuarantorBean.getIs_electronic_sign().equals("1")) {
                llbook.setVisibility(View.GONE);
            } else {
                llbook.setVisibility(View.VISIBLE);
            }
        }
        //手机号
        if (cePhone.getTag() instanceof TextWatcher) {
            // A recycled view still carries the watcher from its previous bind in its tag. That
            // watcher is detached before setText, otherwise the text set here would be written
            // into the previous row's bean.
            cePhone.removeTextChangedListener(((TextWatcher) cePhone.getTag()));
        }
        // Runs with no watcher attached, so loading the bean's value into the field does not write
        // it back.
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current field text, so the bean always holds the full number, not
                // just the changed part.
                mGuarantorBean.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Attached only after setText, and the tag keeps the same instance so the next bind of
        // this view can remove it. The anonymous class captures this bind's mGuarantorBean, so the
        // watcher always writes to the bean it was created for.
        cePhone.addTextChangedListener(phoneWatcher);
        cePhone.setTag(phoneWatcher);

        //姓名
        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        // Same detach, set, attach order as the phone field; setCheckData relies on the watcher
        // attached here being the one that fires.
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener(((TextWatcher) ceName.getTag()));
        }
        String name = mGuarantorBean.getName();
        ceName.setText(name);
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change to the name copies the recognised validity dates into this row's bean
                // and labels only while mystarttime and myendtime are set. setCheckData sets them
                // just around its own ceName.setText and clears them right after it.
                mGuarantorBean.setName(s.toString());

                // The two dates are checked separately. An empty start with a non-empty end still
                // copies the end, and null or empty values leave the bean's dates as they were.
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
        ceName.addTextChangedListener(nameWatcher);
        ceName.setTag(nameWatcher);
        //身份证号
        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
        // Same recycle-safe order. setCheckData, setFailData and setLogingData all write into this
        // field, and each write reaches the bean through the watcher attached below.
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener(((TextWatcher) ceID.getTag()));
        }
        String mID = mGuarantorBean.getmID();
        ceID.setText(mID);
        TextWatcher idWatcher = new TextWatcher() {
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
        ceID.addTextChangedListener(idWatcher);
        ceID.setTag(idWatcher);

        //家庭住址
        if (ceArea.getTag() instanceof TextWatcher) {
            // Address field, handled like the others; its watcher is what stores setCheckData's
            // recognised address into the bean.
            ceArea.removeTextChangedListener(((TextWatcher) ceArea.getTag()));
        }
        String area = mGuarantorBean.getFamily_address();
        ceArea.setText(area);
        TextWatcher areaWatcher = new TextWatcher() {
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
        ceArea.addTextChangedListener(areaWatcher);
        ceArea.setTag(areaWatcher);
        //签发机关----------------------------------------------------
        if (ceIssuing.getTag() instanceof TextWatcher) {
            // Issuing authority field, with the same detach-before-set rule.
            ceIssuing.removeTextChangedListener(((TextWatcher) ceIssuing.getTag()));
        }
        String issuing = mGuarantorBean.getIssue_authority();
        ceIssuing.setText(issuing);
        TextWatcher issuingWatcher = new TextWatcher() {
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
        ceIssuing.addTextChangedListener(issuingWatcher);
        ceIssuing.setTag(issuingWatcher);
        //身份证有效期----------------
        //开始时间
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {
            // The date labels are plain text with no watcher. The bean's dates change only through
            // the name watcher or code elsewhere, never by editing these labels.
            baseViewHolder.setText(R.id.tvStart, mGuarantorBean.getIdcard_valid_starttime());
        } else {
            // Cleared explicitly, so a recycled row does not keep showing the previous bean's
            // start date.
            baseViewHolder.setText(R.id.tvStart, "");
        }
        //结束时间
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {
            baseViewHolder.setText(R.id.tvend, mGuarantorBean.getIdcard_valid_endtime());
        } else {
            // Same reason as the start date: without this, an empty end time would show the
            // previous row's value.
            baseViewHolder.setText(R.id.tvend, "");
        }

        //银行卡号 bank_card_number
        if (ceBankCard.getTag() instanceof TextWatcher) {
            // Bank card number follows the same pattern; no other method here writes to this
            // field.
            ceBankCard.removeTextChangedListener(((TextWatcher) ceBankCard.getTag()));
        }
        // The stored number is always written into the field, so an empty one clears it.
        ceBankCard.setText(mGuarantorBean.getBank_card_number());
        TextWatcher bankCardWatcher = new TextWatcher() {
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
        ceBankCard.addTextChangedListener(bankCardWatcher);
        ceBankCard.setTag(bankCardWatcher);

        ///-------------------------图片-------------------------------

        {
            //给rootView设置对应的Tag，用于定位刷新
            View rootView = baseViewHolder.getView(R.id.rootView);
            // findViewWithTag matches tags with equals. The tag that setCheckData and the upload
            // methods receive must therefore equal getId() for this row, or they silently return.
            rootView.setTag(mGuarantorBean.getId());


        }


        /*----------------------图片处理--------------------*/
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
        // Long clicks on the four photo containers go to the adapter's item-child long-click
        // listener, next to the short clicks registered above.
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookRetive);


        //正面
        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);

        // The status picks which indicator shows: -1 and 0 show the ring, 2 shows the fail icon,
        // and 1 and -2 hide both. Every listed case loads getPhotoOne into xcOne. Any other value
        // skips both, so the recycled view's indicators and image remain.
        switch (mGuarantorBean.status_one) {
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
            case -2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
        }

        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);

        // Same mapping for slot two, driven by status_two and getPhotoTwo. photoModel 2 in the
        // update methods targets these same ring and fail views.
        switch (mGuarantorBean.status_two) {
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
            case -2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
        }

        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);

        // Slot three repeats the mapping with status_three and getPhotoThree; photoModel 3 targets
        // these views.
        switch (mGuarantorBean.status_three) {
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
            case -2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
        }

        ImageView xcFout = baseViewHolder.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = baseViewHolder.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = baseViewHolder.getView(R.id.ivFail4);

        // Slot four repeats the mapping with status_four and getPhotoFour into xcFout; photoModel
        // 4 targets these views.
        switch (mGuarantorBean.status_four) {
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
            case -2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
        }
    }


    /**
     * Fills a visible row with recognised values by writing into its fields, so each field's
     * watcher stores the value into that row's bean. Every argument is compared with equals, so
     * none may be null. The call does nothing if the row has no attached view.
     */
    public void setCheckData(String tag, String name, String id,
                             String address, String authority, String starttime, String endtime) {
        // The lookup only finds views that are currently attached. A row scrolled off screen has
        // no match, and its bean then stays unchanged by this call.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        // "--" in any argument becomes an empty string. Example: address "--" clears the address
        // field, and a start time of "--" leaves mystarttime empty, so the name watcher skips the
        // start date.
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

        // Must be set before ceName.setText below, because the name watcher reads these fields
        // when that text changes.
        mystarttime = starttime;
        // An end time of 长期 is stored as "9999-12-30", and any other value passes through as is.
        // Example: "2030-01-01" stays "2030-01-01".
        myendtime = endtime.equals("长期") ? "9999-12-30" : endtime;

        ClearEditText ceID = (ClearEditText) rootView.findViewById(R.id.ceID);
        // setLogingData only called setFocusable(false), which also drops touch-mode focusability,
        // so both flags are restored here.
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        // Goes through the ID watcher attached in convert, which writes the recognised number into
        // this row's bean.
        ceID.setText(id);

        ClearEditText ceName = (ClearEditText) rootView.findViewById(R.id.ceName);
        // This setText triggers the name watcher, which copies mystarttime and myendtime into the
        // bean and the date labels. This is the only point where the dates are applied.
        ceName.setText(name);
        // Cleared at once, so later typing in any row's name field does not copy these dates
        // again.
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);


        ClearEditText ceArea = (ClearEditText) rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText(address);


        ClearEditText ceIssuing = (ClearEditText) rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText(authority);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        // The date containers were disabled by setLogingData; enabling them lets their registered
        // clicks through again.
        LinearLayout llStart = (LinearLayout) rootView.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = (LinearLayout) rootView.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Undoes setLogingData after failed recognition. It empties the four fields, which also
     * empties the bean's name, ID, address and authority through their watchers, and re-enables
     * everything. Dates and the bank card are left as they are.
     */
    public void setFailData(String tag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }

        ClearEditText ceID = (ClearEditText) rootView.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");

        ClearEditText ceName = (ClearEditText) rootView.findViewById(R.id.ceName);
        // mystarttime and myendtime are not set here, so the name watcher changes only the name.
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);


        ClearEditText ceArea = (ClearEditText) rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText("");


        ClearEditText ceIssuing = (ClearEditText) rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText("");
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        LinearLayout llStart = (LinearLayout) rootView.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = (LinearLayout) rootView.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Shared by all rows and written only by setCheckData, which clears them again once its own
     * row's name watcher has read them.
     */
    String mystarttime, myendtime;

    /**
     * Puts "正在识别..." into the four fields and blocks editing. Because the watchers stay attached,
     * the bean's name, ID, address and authority hold that text until setCheckData or setFailData
     * replaces it.
     */
    public void setLogingData(String tag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        ClearEditText ceID = (ClearEditText) rootView.findViewById(R.id.ceID);
        // Only focusability is turned off here; the text fields stay enabled.
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = (ClearEditText) rootView.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);


        ClearEditText ceArea = (ClearEditText) rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(false);
        ceArea.setText("正在识别...");


        ClearEditText ceIssuing = (ClearEditText) rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText("正在识别...");
        ceIssuing.setFocusable(false);

        LinearLayout llStart = (LinearLayout) rootView.findViewById(R.id.llStart);
        // Disabling the containers stops their clicks from being performed while recognition runs.
        llStart.setEnabled(false);
        LinearLayout llend = (LinearLayout) rootView.findViewById(R.id.llend);
        llend.setEnabled(false);
    }

    /**
     * 上传中...
     *
     * @param progress    进度
     * @param tag         通过Tag来找到对应圈
     * @param photoModel  图片类型
     */
    public void updateItemWhenUploading(int progress, String tag, int photoModel) {
        // Returns quietly when the row is not attached, so progress for an off-screen row is
        // dropped. These methods never change the bean's status fields, so a later convert redraws
        // from those fields.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }

        // photoModel 1 to 4 selects a photo slot, and any other value changes nothing. Example:
        // photoModel 3 with progress 40 shows numberRingProgressBar3, passes 40 to it and hides
        // ivFail3.
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar1 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail1 = (ImageView) rootView.findViewById(R.id.ivFail);
                if (numberRingProgressBar1 != null) {
                    //上传进度
                    numberRingProgressBar1.setVisibility(View.VISIBLE);
                    numberRingProgressBar1.updateProgress(progress);
                    ivFail1.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = (ImageView) rootView.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    //上传进度
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = (ImageView) rootView.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    //上传进度
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = (ImageView) rootView.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    //上传进度
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(progress);
                    ivFail4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 上传完成的操作
     * @param tag         通过Tag来找到对应圈
     * @param photoModel  图片类型
     */
    public void updateItemWhenFinished(String tag, int photoModel) {
        // Only the ring is hidden; the fail icon and the photo are left as they are.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }

        // Same slot mapping as the uploading method; other photoModel values do nothing.
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar1 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar1 != null) {
                    //隐藏进度
                    numberRingProgressBar1.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar2 != null) {
                    //隐藏进度
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar3 != null) {
                    //隐藏进度
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar4 != null) {
                    //隐藏进度
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 上传错误的操作
     * @param tag         通过Tag来找到对应圈
     * @param photoModel  图片类型
     */
    public void updateItemWhenFailed(String tag, int photoModel) {
        // Unlike the other lookups, a missing row is logged before returning.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }

        // Hides the slot's ring and shows its fail icon. Example: photoModel 2 hides
        // numberRingProgressBar2 and shows ivFail2; other values do nothing.
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar1 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail1 = (ImageView) rootView.findViewById(R.id.ivFail);
                if (numberRingProgressBar1 != null) {
                    //显示失败图标
                    numberRingProgressBar1.setVisibility(View.GONE);
                    ivFail1.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = (ImageView) rootView.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    //显示失败图标
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = (ImageView) rootView.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    //显示失败图标
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = (NumberRingProgressBar)
                        rootView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = (ImageView) rootView.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    //显示失败图标
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
