/*
 * Binds each guarantor record to an item_single row with phone, name and ID inputs and three photo
 * slots, and offers methods that change a row already on screen. convert copies the bean's values
 * into the inputs and attaches TextWatchers that write every edit back into that bean. It also
 * sets each slot's progress ring and failure icon from status_one, status_two and status_three. It
 * tags rootView with the bean's id, and the later methods find that row through
 * getRecyclerView().findViewWithTag, so the adapter must be attached to a RecyclerView.
 */
package com.drarono.ycysj.mvp.ui.adapter.order;

import android.annotation.SuppressLint;
import android.text.Editable;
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

/**资料核对行适配器
*/
public class CollectionCheckAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {
    String fragmentType;
    /**
     * Rows inflate item_single, and the given list becomes the adapter's data.
     */
    public CollectionCheckAdapter(List<GuarantorBean> data, String fragmentType) {

        super(R.layout.item_single, data);
        this.fragmentType = fragmentType;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuarantorBean mGuarantorBean) {

        RelativeLayout rlInfoTitle = baseViewHolder.getView(R.id.rlInfoTitle);
        TextView tvPhone = baseViewHolder.getView(R.id.tvphone);
        ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        TextView tvPosition = baseViewHolder.getView(R.id.tvPosition);
        // Labels rows by position: adapter position 0 shows 担保人1 and position 2 shows 担保人3. A
        // holder with no adapter position (-1) would read 担保人0.
        tvPosition.setText("担保人" + (baseViewHolder.getAdapterPosition() + 1));

        // Taps on these child views reach whatever item child click listener the host set on the
        // adapter, and the host decides what each one does.
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnClickListener(R.id.llytIDTo);
        baseViewHolder.addOnClickListener(R.id.lllongEffective);
        LinearLayout llytIDTo = baseViewHolder.getView(R.id.llytIDTo);
        TextView tvLongEffective = baseViewHolder.getView(R.id.tvlongEffective);
        TextView tvIDTo = baseViewHolder.getView(R.id.tvIDTo);
        LinearLayout llFormerName = baseViewHolder.getView(R.id.llFormerName);

        TextView tvDelete = baseViewHolder.getView(R.id.tvDelete);
        baseViewHolder.addOnClickListener(R.id.tvDelete);
        // The delete button is hidden when the list holds a single guarantor, so this button can
        // never remove the last row; with two rows, both show it. The check runs only at bind
        // time, so after a removal the remaining row hides its button only once it is rebound.
        if (getData().size()==1){
            tvDelete.setVisibility(View.GONE);
        }else{
            tvDelete.setVisibility(View.VISIBLE);
        }


        //手机号
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        // The text is set before the new watcher is attached, so filling the field does not echo
        // back into the bean.
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher watcherPhone = new TextWatcher() {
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
        cePhone.addTextChangedListener(watcherPhone);
        // Keeping the watcher in the tag lets the next bind of this view find it and remove it.
        cePhone.setTag(watcherPhone);

        //姓名

        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        // Same watcher swap as for the phone field, here keeping the bean's name in step with the
        // input.
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        String ExistenceName = mGuarantorBean.getName();
        ceName.setText(ExistenceName);
        TextWatcher watcherName = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ceName.addTextChangedListener(watcherName);
        ceName.setTag(watcherName);

        //身份证号
        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
        // Same swap again for the ID number, which is written back through setmID.
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        String ExistenceID = mGuarantorBean.getmID();
        ceID.setText(ExistenceID);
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


        // This id is the key the later methods receive as tag. findViewWithTag compares with
        // equals, so the caller's value must equal the bean's getId(). The inputs' tags hold
        // TextWatchers, so they never match a string tag.
        baseViewHolder.getView(R.id.rootView).setTag(mGuarantorBean.getId());

        // Long presses on the three photo slots reach the host's item child long-click listener.
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookPositive);

        //根据状态大小去改变上传状态
        //正面
        //判断获取到的状态 显示不用的状态
        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);
        // Front slot, driven by status_one: -2 hides both the ring and the failure icon, -1 and 0
        // show the ring, 1 hides both, and 2 shows only the failure icon. Every listed case loads
        // getPhotoOne into xcOne. Any other value leaves the recycled view's image and indicators
        // as they were.
        switch (mGuarantorBean.status_one) {
            case -2: //未上传
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case -1://失败
            case 0://上传中
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;

            case 1://上传完成成功未识别
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 2://上传完成失败
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;

        }


        //反面

        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);
        // The back slot follows the same status mapping, using status_two, getPhotoTwo and the
        // views whose ids end in 2.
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


//征信 或者手持

        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);
        // The third slot uses the same mapping again, with status_three, getPhotoThree and the
        // views whose ids end in 3.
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


    }


    //设置识别数据
    public void setCheckData(String tag, String name, String id) {
        // Puts the recognised name and ID into the row tagged tag and makes both inputs editable
        // again. The setText calls fire the watchers that convert attached, so the bound bean's
        // name and mID change too. If the row is not in the view tree, for example because it was
        // scrolled off and recycled, nothing happens and the bean keeps its old values.
        // setFocusableInTouchMode(true) is needed because setFocusable(false) in setLogingData
        // also clears touch-mode focusability.
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {
            return;
        }

        ClearEditText ceID = viewGroup.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(id);
        ClearEditText ceName = viewGroup.findViewById(R.id.ceName);
        ceName.setText(name);
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    //识别失败 设置识别失败样式
    public void setFailData(String tag) {
        // Clears both inputs after a failed recognition and makes them editable again. Through the
        // row's watchers, the bean's name and mID become empty strings. A row that is not on
        // screen is skipped.
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(tag);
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

    //识别中
    public void setLogingData(String tag) {
        // Puts the placeholder 正在识别... into both inputs and turns off their focus while
        // recognition runs; setEnabled is left unchanged. The row's watchers copy the placeholder
        // into the bean's name and mID, and it stays there until setCheckData or setFailData
        // replaces it.
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(tag);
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
     * 更新上传进度
     *
     * @param progress
     */
    public void updateItemWhenUploading(int progress, String tag, int photoModel) {
        // Shows the ring for slot photoModel (1, 2 or 3) with the given progress and hides that
        // slot's failure icon. Any other photoModel, or a row that is not on screen, changes
        // nothing. None of the update methods touch the bean's status fields, so a rebind redraws
        // the slot from status_one, status_two or status_three.
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {

            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar np1 = viewGroup.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = viewGroup.findViewById(R.id.ivFail);
                // Only the ring is null-checked; the failure icon is assumed to sit in the same
                // row layout.
                if (np1 != null) {
                    np1.setVisibility(View.VISIBLE);
                    np1.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);

                }
                break;
            case 2:
                NumberRingProgressBar np2 = viewGroup.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = viewGroup.findViewById(R.id.ivFail2);
                if (np2 != null) {
                    np2.setVisibility(View.VISIBLE);
                    np2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar np3 = viewGroup.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = viewGroup.findViewById(R.id.ivFail3);
                if (np3 != null) {
                    np3.setVisibility(View.VISIBLE);
                    np3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);

                }
                break;
        }
    }

    //上传成功
    public void updateItemWhenFinished(String tag, int photoModel) {
        // Hides the slot's ring once its upload finishes. The failure icon is left as it is; the
        // uploading step has already hidden it.
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar np1 = viewGroup.findViewById(R.id.numberRingProgressBar);

                if (np1 != null) {
                    np1.setVisibility(View.GONE);

                }
                break;
            case 2:
                NumberRingProgressBar np2 = viewGroup.findViewById(R.id.numberRingProgressBar2);

                if (np2 != null) {
                    np2.setVisibility(View.GONE);

                }
                break;
            case 3:
                NumberRingProgressBar np3 = viewGroup.findViewById(R.id.numberRingProgressBar3);

                if (np3 != null) {
                    np3.setVisibility(View.GONE);

                }
                break;
        }
    }

    public void updateItemWhenFailed(String tag, int photoModel) {
        // Hides the slot's ring and shows its failure icon. When the row is not found, the method
        // only logs and returns.
        ViewGroup viewGroup = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (viewGroup == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar np1 = viewGroup.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = viewGroup.findViewById(R.id.ivFail);

                if (np1 != null) {
                    np1.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar np2 = viewGroup.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = viewGroup.findViewById(R.id.ivFail2);
                if (np2 != null) {
                    np2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);

                }
                break;
            case 3:
                NumberRingProgressBar np3 = viewGroup.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = viewGroup.findViewById(R.id.ivFail3);
                if (np3 != null) {
                    np3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);

                }
                break;
        }
    }


}
