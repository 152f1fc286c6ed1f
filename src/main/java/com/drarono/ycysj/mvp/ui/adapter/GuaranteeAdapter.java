/*
 * Binds a list of guarantor records into editable item rows, one row per GuarantorBean, each
 * showing identity fields, ID validity dates and four photo slots with upload state. convert fills
 * a row from its bean and attaches text watchers that write every edit straight back into that
 * bean. The public methods find an on-screen row by the bean id stored as the tag of
 * R.id.rootView, then change its views directly. They mark ID recognition as loading, filled or
 * failed, and show a photo slot's upload progress, completion or failure. setCheckData passes
 * recognised validity dates to the name watcher through the mystarttime and myendtime fields.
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
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.List;

public class GuaranteeAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {

    /**
     * Only compared with "2" in convert, where it hides the delete button; it is dereferenced
     * there, so it must not be null.
     */
    String fragmentType;
    /**
     * Validity dates handed from setCheckData to the name watcher. They are set just before
     * ceName.setText and nulled right after, so only that one programmatic name change copies them
     * into the bean.
     */
    String mystarttime;
    String myendtime;
    /**
     * The layout R.layout.item_guarantee is used for every row, and the list passed in is the
     * adapter's backing data that the watchers edit in place.
     */
    public GuaranteeAdapter(List<GuarantorBean> data, String fragmentType) {
        super(R.layout.item_guarantee, data);
        this.fragmentType=fragmentType;
    }

    /**
     * Runs for each bind and each rebind of a recycled row, so every view state it sets must be
     * set again for each bean, or the previous bean's state stays visible.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuarantorBean mGuarantorBean) {
        RelativeLayout rlInfoTitle = baseViewHolder.getView(R.id.rlInfoTitle);
        TextView tvphone = baseViewHolder.getView(R.id.tvphone);
        ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        TextView tvPosition = baseViewHolder.getView(R.id.tvPosition);
        // Numbers rows from 1 by adapter position, so the bean at position 0 is labelled "关联人1"
        // and the one at position 2 is labelled "关联人3".
        tvPosition.setText("关联人" + (baseViewHolder.getAdapterPosition() + 1));
        ClearEditText ceArea = baseViewHolder.getView(R.id.ceArea);
        ClearEditText ceBankCard = baseViewHolder.getView(R.id.ceBankCard);
        ClearEditText ceIssuing = baseViewHolder.getView(R.id.ceIssuing);
        LinearLayout llbook = baseViewHolder.getView(R.id.llbook);
        TextView tvStart = baseViewHolder.getView(R.id.tvStart);
        TextView tvend = baseViewHolder.getView(R.id.tvend);
        // The dates are shown as stored; in convert they reach the bean only through the llStart
        // and llend click handling outside this adapter, or through the name watcher below.
        String idcard_valid_starttime = mGuarantorBean.getIdcard_valid_starttime();
        String idcard_valid_endtime = mGuarantorBean.getIdcard_valid_endtime();
        tvStart.setText(idcard_valid_starttime);
        tvend.setText(idcard_valid_endtime);
        // These child clicks carry no handling here; they reach whatever item-child click listener
        // the owner registers on the adapter, which can tell the row apart by position.
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDPositive)
                .addOnClickListener(R.id.rlPhoneIDRetive)
                .addOnClickListener(R.id.rlBookPositive)
                .addOnClickListener(R.id.rlBookRetive)
                .addOnClickListener(R.id.lllongEffective)
                .addOnClickListener(R.id.llStart)
                .addOnClickListener(R.id.llend);
        TextView tvlongEffective = baseViewHolder.getView(R.id.tvlongEffective);
        TextView tvIDTo = baseViewHolder.getView(R.id.tvIDTo);
        LinearLayout llFormerName = baseViewHolder.getView(R.id.llFormerName);
        tvlongEffective.setText(mGuarantorBean.getUser_relationship());

        TextView tvDelete = baseViewHolder.getView(R.id.tvDelete);
        baseViewHolder.addOnClickListener(R.id.tvDelete);
        // The delete button appears only when the list has two or more rows, so the last remaining
        // guarantor cannot be removed from this screen.
        if (getData().size() == 1) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }
        // This check runs after the size check and overrides it, so with type "2" no row ever
        // shows delete.
        if (fragmentType.equals("2")){
            tvDelete.setVisibility(View.GONE);
        }
        // Is_electronic_sign "1" hides llbook and any other non-empty value shows it. An empty or
        // null value leaves llbook as it was, which on a recycled row is the last bean's state.
        if (!TextUtils.isEmpty(mGuarantorBean.getIs_electronic_sign())) {
            if (mGuarantorBean.getIs_electronic_sign().equals("1")) {
                llbook.setVisibility(View.GONE);
            }else {
                llbook.setVisibility(View.VISIBLE);
            }
        }

        // A recycled row still holds the watcher of the bean it showed before, kept in the view
        // tag. It is removed first so that the setText below does not write this bean's value into
        // that earlier bean.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        // The text is set before the new watcher is added, so binding itself never fires a bean
        // update. The watcher is then kept in the tag for the next rebind to remove.
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher phoneWatcher = new TextWatcher() {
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
        cePhone.addTextChangedListener(phoneWatcher);
        cePhone.setTag(phoneWatcher);

        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        String name = mGuarantorBean.getName();
        ceName.setText(name);
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each name change, typed or programmatic, overwrites the bean name. When setCheckData
            // has staged dates, it also copies them into the bean and into tvStart and tvend.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setName(s.toString());

                //同步识别出的身份证有效期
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

        // The ID, address, issuing authority and bank card fields repeat the mobile pattern:
        // remove the old watcher, set the text, then attach a watcher that writes into the
        // matching bean field.
        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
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
        if (ceArea.getTag() instanceof TextWatcher) {
            ceArea.removeTextChangedListener((TextWatcher) ceArea.getTag());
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

        if (ceIssuing.getTag() instanceof TextWatcher) {
            ceIssuing.removeTextChangedListener((TextWatcher) ceIssuing.getTag());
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

        if (ceBankCard.getTag() instanceof TextWatcher) {
            ceBankCard.removeTextChangedListener((TextWatcher) ceBankCard.getTag());
        }
        String Bank_card = mGuarantorBean.getBank_card_number();
        ceBankCard.setText(Bank_card);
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

        // Links the row to its bean id. Every public method below finds the row by this tag, so
        // the tag callers pass must equal getId() by equals.
        baseViewHolder.getView(R.id.rootView).setTag(mGuarantorBean.getId());
        // Long clicks go only to the four photo slots, handled by the adapter's item-child
        // long-click listener, which is set elsewhere.
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive)
                .addOnLongClickListener(R.id.rlPhoneIDRetive)
                .addOnLongClickListener(R.id.rlBookPositive)
                .addOnLongClickListener(R.id.rlBookRetive);

        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);
        // Slot one's status picks its overlay. -2 or 1 hides both the ring and the fail icon, -1
        // or 0 shows the ring, and 2 shows the fail icon. Any other value changes nothing and
        // loads no image, so a recycled row keeps its old overlay and picture.
        switch (mGuarantorBean.status_one) {
            case -2:
            case 1:
                //已完成
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(),xcOne);
                break;
            case -1:
            case 0:
                //上传中
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(),xcOne);
                break;
            case 2:
                //失败
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(),xcOne);
                break;
        }

        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);
        // Slots two, three and four use the same status mapping, each with its own status field,
        // photo getter, ring and fail icon.
        switch (mGuarantorBean.status_two) {
            case -2:
            case 1:
                //已完成
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(),xcTwo);
                break;
            case -1:
            case 0:
                //上传中
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(),xcTwo);
                break;
            case 2:
                //失败
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(),xcTwo);
                break;
        }

        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);
        switch (mGuarantorBean.status_three) {
            case -2:
            case 1:
                //已完成
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(),xcThree);
                break;
            case -1:
            case 0:
                //上传中
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(),xcThree);
                break;
            case 2:
                //失败
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(),xcThree);
                break;
        }
        ImageView xcFout = baseViewHolder.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = baseViewHolder.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = baseViewHolder.getView(R.id.ivFail4);
        switch (mGuarantorBean.status_four) {
            case -2:
            case 1:
                //已完成
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(),xcFout);
                break;
            case -1:
            case 0:
                //上传中
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(),xcFout);
                break;
            case 2:
                //失败
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(),xcFout);
                break;
        }
    }


    /**
     * 填入身份证识别结果，"长期"有效期记为 9999-12-30
     *
     * @param tag       关联人的TAG
     * @param name      姓名
     * @param id        身份证号
     * @param address   住址
     * @param authority 签发机关
     * @param starttime 有效期开始
     * @param endtime   有效期结束
     */
    public void setCheckData(String tag, String name, String id, String address, String authority, String starttime, String endtime) {
        // findViewWithTag matches only rows currently attached to the RecyclerView. If the row is
        // scrolled off or not laid out, nothing is filled, and the bean keeps whatever it held
        // before.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }

        // 识别结果为"--"时替换为""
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
        // The dates are staged after the "--" replacement. For example, endtime "长期" becomes
        // "9999-12-30", and the name watcher then stores that in idcard_valid_endtime and shows it
        // in tvend.
        mystarttime=starttime;
        if (endtime.equals("长期")){
            endtime="9999-12-30";
        }
        myendtime=endtime;

        ClearEditText ceID = (ClearEditText) rootView.findViewById(R.id.ceID);
        // setLogingData made these fields unfocusable; setFocusable(false) also clears
        // focusable-in-touch-mode on Android, so both flags are restored here.
        ceID.setFocusable(true);
        ceID.setEnabled(true);//设置整个控件
        ceID.setFocusableInTouchMode(true);
        // Each setText on these fields fires the row's watcher, which replaces the "正在识别..."
        // placeholder that setLogingData wrote into the bean with the recognised value.
        ceID.setText(id);
        ClearEditText ceName = (ClearEditText) rootView.findViewById(R.id.ceName);
        // The staged dates must still be set when this call fires the name watcher. Clearing them
        // afterwards stops later typing in the name from copying dates again.
        ceName.setText(name);
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);//设置整个控件
        ceName.setFocusableInTouchMode(true);
        ClearEditText ceArea = (ClearEditText) rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);//设置整个控件
        ceArea.setFocusableInTouchMode(true);

        ceArea.setText(address);
        ClearEditText ceIssuing = (ClearEditText) rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText(authority);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);
        // Re-enables the date pickers that setLogingData disabled, so the user can correct
        // recognised dates.
        LinearLayout llStart = rootView.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = rootView.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Resets a row after recognition fails: the four recognised fields are emptied and made
     * editable again, and the date rows are re-enabled.
     */
    public void setFailData(String tag) {

        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }

        ClearEditText ceID = (ClearEditText) rootView.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);//设置整个控件
        ceID.setFocusableInTouchMode(true);
        // Through the watchers each empty setText also empties the bean's mID, name,
        // family_address and issue_authority. The dates and the staged fields are not touched.
        ceID.setText("");
        ClearEditText ceName = (ClearEditText) rootView.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);//设置整个控件
        ceName.setFocusableInTouchMode(true);
        ClearEditText ceArea = (ClearEditText) rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);//设置整个控件
        ceArea.setFocusableInTouchMode(true);

        ceArea.setText("");
        ClearEditText ceIssuing = (ClearEditText) rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText("");
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);
        LinearLayout llStart = rootView.findViewById(R.id.llStart);
        llStart.setEnabled(true);
        LinearLayout llend = rootView.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Puts a row into recognition-in-progress state. Each field shows "正在识别..." and cannot take
     * focus, and the date rows are disabled until setCheckData or setFailData runs.
     */
    public void setLogingData(String tag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        ClearEditText ceID = (ClearEditText) rootView.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        // The watchers are still attached, so the placeholder text is also written into the bean's
        // mID, name, family_address and issue_authority until a later fill replaces it.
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
        LinearLayout llStart = rootView.findViewById(R.id.llStart);
        llStart.setEnabled(false);
        LinearLayout llend = rootView.findViewById(R.id.llend);
        llend.setEnabled(false);
    }

    /**
     * photoModel 1 to 4 picks the photo slot, and any other value does nothing. Only the views
     * change, so a rebind redraws from the bean's status fields unless those are updated too.
     */
    public void updateItemWhenUploading(int progress, String tag, int photoModel) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = (ImageView) rootView.findViewById(R.id.ivFail);
                // The fail icon is hidden only when the ring is found, so a missing ring leaves
                // both views untouched.
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = (ImageView) rootView.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = (ImageView) rootView.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = (ImageView) rootView.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(progress);
                    ivFail4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides only the slot's progress ring; the fail icon and the image are left as they are.
     */
    public void updateItemWhenFinished(String tag, int photoModel) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Shows the fail icon in place of the ring for slot photoModel 1 to 4. As with the other
     * view-only updates, a later rebind goes by the bean's status field.
     */
    public void updateItemWhenFailed(String tag, int photoModel) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = (ImageView) rootView.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = (ImageView) rootView.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = (ImageView) rootView.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = (ImageView) rootView.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
