/*
 * Binds one guarantor row per GuarantorBean: the phone, name and ID fields write each edit
 * straight back into the bean, the relationship text and validity dates are shown, and four photo
 * slots show their image plus a progress ring or failure icon chosen from the bean's status
 * fields. Child click and long-click listeners are registered so the hosting screen can handle
 * taps on the photo slots and date controls through the base adapter. The public set*Data and
 * updateItem* methods change an already bound row in place. They find the row by the tag convert
 * puts on rootView, so they only reach rows currently attached to the RecyclerView. setLogingData,
 * followed by setCheckData or setFailData, moves the name and ID fields through a placeholder
 * state and then a filled or cleared state.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/*
 担保人身份证
 */
public class SuretyAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    String fragmentType;
    /**
     * Recognised ID-card validity dates, written by setCheckData and copied into the bean of the
     * recognised row while setCheckData sets its name; they are cleared right after.
     */
    String mystarttime,myendtime;

    public SuretyAdapter(List<GuarantorBean> data, String fragmentType) {
        super(R.layout.item_surety, data);
        this.fragmentType = fragmentType;
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another bean, so each
     * view state and listener here is reset from the bean rather than kept from the previous row.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuarantorBean mGuarantorBean) {
        TextView view = baseViewHolder.getView(R.id.tvphone);
        ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        // Clicks on these seven children go to the adapter's OnItemChildClickListener with this
        // row's position; the four photo slots also get long-click routing further down.
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnClickListener(R.id.rlBookRetive);
        baseViewHolder.addOnClickListener(R.id.lllongEffective);
        baseViewHolder.addOnClickListener(R.id.rl_validity_start);
        baseViewHolder.addOnClickListener(R.id.rl_validity_end);

        TextView tvlongEffective = baseViewHolder.getView(R.id.tvlongEffective);
        TextView view1 = baseViewHolder.getView(R.id.tvIDTo);
        LinearLayout view2 = baseViewHolder.getView(R.id.llFormerName);
        tvlongEffective.setText(mGuarantorBean.getUser_relationship());

        // The holder may be recycled, and the watcher left in its tag still writes into the
        // previous bean; it is removed before setText, otherwise loading this bean's phone would
        // overwrite the old bean's mobile.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        final String phone = mGuarantorBean.getMobile();
        cePhone.setText(phone);
        // Added only after setText, so binding does not echo the value back; from here each change
        // stores the field's full text as the bean's mobile.
        TextWatcher textWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mGuarantorBean.setMobile(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        cePhone.addTextChangedListener(textWatcher3);

        // Kept in the tag so the next bind of this holder can find and detach it.
        cePhone.setTag(textWatcher3);
        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        // Same detach, set and attach sequence as the phone field.
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        final String name = mGuarantorBean.getName();
        ceName.setText(name);
        TextWatcher textWatcher33 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Besides storing the name, this copies the pending dates from mystarttime and
            // myendtime into the bean and the row's date views. setCheckData calls ceName.setText
            // while those fields are set, so the copy happens synchronously at that moment; later
            // typing finds them null and leaves the dates alone.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mGuarantorBean.setName(charSequence.toString());
                if(!TextUtils.isEmpty(mystarttime)) {
                    mGuarantorBean.setIdcard_valid_starttime(mystarttime);
                    baseViewHolder.setText(R.id.tv_validity_start,mystarttime);
                }
                if(!TextUtils.isEmpty(myendtime)) {
                    mGuarantorBean.setIdcard_valid_endtime(myendtime);
                    baseViewHolder.setText(R.id.tv_validity_end,myendtime);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ceName.addTextChangedListener(textWatcher33);
        ceName.setTag(textWatcher33);

        // Same pattern for the ID number, which is stored through setmID.
        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        final String mID = mGuarantorBean.getmID();
        ceID.setText(mID);
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mGuarantorBean.setmID(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        ceID.addTextChangedListener(textWatcher1);
        ceID.setTag(textWatcher1);


        // The dates are shown from the bean; after recognition, the name watcher is what replaces
        // them.
        TextView tvStart = baseViewHolder.getView(R.id.tv_validity_start);
        TextView tvend = baseViewHolder.getView(R.id.tv_validity_end);
        String Idcard_valid_starttime = mGuarantorBean.getIdcard_valid_starttime();
        String Idcard_valid_endtime = mGuarantorBean.getIdcard_valid_endtime();
        tvStart.setText(Idcard_valid_starttime);
        tvend.setText(Idcard_valid_endtime);
        // The methods below call findViewWithTag with a String, which matches by equals, so the
        // tag they are given must equal the value getId() returns here. A row that has scrolled
        // off and been detached is not found.
        baseViewHolder.getView(R.id.rootView).setTag(mGuarantorBean.getId());
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookRetive);

        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);
        // Status codes: -2 and 1 hide both the ring and the fail icon, -1 and 0 show the ring, and
        // 2 shows the fail icon. Every listed case reloads the photo, while any other value loads
        // no image and leaves visibility as the recycled holder had it.
        switch (mGuarantorBean.status_one) {
            case -2://点击
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case -1://准备上传
            case 0://正在上传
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


        // Same status mapping for the second photo slot, whose ring and fail icon photoModel 2
        // targets in the update methods.
        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);
        switch (mGuarantorBean.status_two) {
            case -2://点击
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case -1://准备上传
            case 0://正在上传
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

        // Third photo slot, targeted by photoModel 3.
        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);
        switch (mGuarantorBean.status_three) {
            case -2://点击
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case -1://准备上传
            case 0://正在上传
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

        // Fourth photo slot, whose image view id is xcFout, targeted by photoModel 4.
        ImageView xcFout = baseViewHolder.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = baseViewHolder.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = baseViewHolder.getView(R.id.ivFail4);
        switch (mGuarantorBean.status_four) {
            case -2://点击
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
            case -1://准备上传
            case 0://正在上传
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
     * Fills the recognised name and ID into the row tagged tag and makes both fields editable
     * again. Every String argument must be non-null, since equals is called on each of them; the
     * text "--" in any argument becomes empty.
     */
    public void setCheckData(String tag, String name, String id, String address, String authority, String starttime,String endtime) {
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(tag);
        // Rows not attached to the RecyclerView are not found, and the data is dropped.
        if (viewGroup == null) {
            return;
        }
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
       mystarttime=starttime;
        // An end date of 长期 is stored as 9999-12-30; any other value, including an empty one, is
        // passed through unchanged.
        if("长期".equals(endtime)){
            myendtime="9999-12-30";

        }else {
            myendtime=endtime;
        }

        ClearEditText ceID = viewGroup.findViewById(R.id.ceID);
        // setLogingData turned focus off, and setFocusable(false) also clears
        // focusable-in-touch-mode, so both are switched back on.
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        // The ID watcher installed by convert copies this text into the bean's mID.
        ceID.setText(id);
        ClearEditText ceName = viewGroup.findViewById(R.id.ceName);
        // This must run while mystarttime and myendtime are set: the setText fires the name
        // watcher, which copies the dates into this row's bean. Clearing them right afterwards
        // keeps later typing in any row from applying them again.
        ceName.setText(name);
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);


    }

    /**
     * Clears the ID and name after a failed recognition; through the watchers this also empties
     * the bean's mID and name, and both fields then become editable again.
     */
    public void setFailData(String tag) {
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {
            return;
        }
        ClearEditText ceID = viewGroup.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");
        ClearEditText ceName = viewGroup.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    /**
     * Shows a placeholder in the ID and name fields and blocks focus while recognition runs. The
     * watchers store the placeholder as the bean's mID and name until setCheckData or setFailData
     * replaces it. The dates stay untouched because mystarttime and myendtime are null outside
     * setCheckData.
     */
    public void setLogingData(String tag) {
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {
            return;
        }
        ClearEditText ceID = viewGroup.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");
        ClearEditText ceName = viewGroup.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);
    }

    /**
     * Shows the ring of the photo slot chosen by photoModel (1 to 4) at the given progress and
     * hides that slot's fail icon; any other photoModel does nothing. Only the views change, not
     * the bean's status fields, so a later convert redraws from whatever status the caller stored.
     */
    public void updateItemWhenUploading(int progress, String tag, int photoModel) {
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = viewGroup.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = viewGroup.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = viewGroup.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = viewGroup.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = viewGroup.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = viewGroup.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = viewGroup.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(progress);
                    ivFail4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides only the ring of the chosen slot; the fail icon keeps whatever visibility it already
     * had.
     */
    public void updateItemWhenFinished(String tag, int photoModel) {
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = viewGroup.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = viewGroup.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = viewGroup.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Swaps the chosen slot's ring for its fail icon; when the row is not attached, it logs and
     * returns.
     */
    public void updateItemWhenFailed(String tag, int photoModel) {
        ViewGroup viewGroup = getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = viewGroup.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = viewGroup.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = viewGroup.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = viewGroup.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = viewGroup.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = viewGroup.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = viewGroup.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = viewGroup.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
