/*
 * Binds each GuarantorBean to an item_guarantee row. The mobile, name and ID fields write back
 * into the bean as the user types. Three photo slots show a progress ring, a fail icon or neither,
 * chosen from the bean's status_one, status_two and status_three codes. Each row's root view is
 * tagged with the bean's getId(). The public update methods look a row up by that tag through the
 * RecyclerView and change its views directly during recognition and upload. Those methods act only
 * on rows currently laid out and never touch the bean's status fields, so whenever a row is
 * rebound, convert redraws it from the bean.
 */
package com.drarono.ycysj.mvp.ui.adapter;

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

public class AssociatesAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {

    String fragmentType;

    public AssociatesAdapter(List<GuarantorBean> data, String fragmentType) {
        super(R.layout.item_guarantee, data);
        this.fragmentType = fragmentType;
    }

    /**
     * Runs on every bind of a holder that may be recycled, so each view state the row shows is set
     * again here. Watchers left in view tags by the previous bind are detached before new text is
     * set.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuarantorBean mGuarantorBean) {
        // 担保人基础信息
        RelativeLayout rlInfoTitle = baseViewHolder.getView(R.id.rlInfoTitle);
        TextView tvPhone = baseViewHolder.getView(R.id.tvphone);

        ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        TextView tvPosition = baseViewHolder.getView(R.id.tvPosition);
        // The label is "担保人" plus the 1-based adapter position, e.g. adapter position 0 gives
        // "担保人1" and position 2 gives "担保人3".
        String nn = "担保人" + (baseViewHolder.getAdapterPosition() + 1);
        tvPosition.setText(nn);
        // Registers these child views so taps reach the item-child click listener that the host
        // sets on the base adapter; the callback receives the view id and the position, which is
        // how the host tells the photo slots and rows apart.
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
        // The delete button is hidden while the list holds exactly one item. This check runs only
        // when a row binds, so after an add or remove the other rows change only once they are
        // rebound.
        if (getData().size() == 1) {
            tvDelete.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.VISIBLE);
        }


        // The previous watcher is kept in the view's tag. Removing it before setText stops a
        // recycled field from copying this bean's mobile into the bean it was last bound to.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }

        // No watcher is attached at this point, so filling the field from the bean does not write
        // back into the bean.
        cePhone.setText(mGuarantorBean.getMobile());

        TextWatcher cePhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change copies the whole field text into the bean. This includes text set in
                // code by setCheckData, setFailData and setLogingData, not only typing.
                mGuarantorBean.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        cePhone.addTextChangedListener(cePhoneWatcher);
        // Stored so the next bind of this holder can find and detach it.
        cePhone.setTag(cePhoneWatcher);
        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        // Same detach, set text, attach order as the mobile field, here writing into the bean's
        // name.
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        String name = mGuarantorBean.getName();
        ceName.setText(name);
        TextWatcher ceNameWatcher = new TextWatcher() {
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
        ceName.addTextChangedListener(ceNameWatcher);
        ceName.setTag(ceNameWatcher);

        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
        // Same pattern again for the ID field, writing into the bean's mID.
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        String mID = mGuarantorBean.getmID();
        ceID.setText(mID);
        TextWatcher ceIDWatcher = new TextWatcher() {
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
        ceID.addTextChangedListener(ceIDWatcher);
        ceID.setTag(ceIDWatcher);

        // This tag is the row key for setCheckData and the update methods. They call
        // findViewWithTag with a String, which matches by equals, so the tag they pass must equal
        // this id.
        baseViewHolder.getView(R.id.rootView).setTag(mGuarantorBean.getId());

        // Long presses on the three photo areas go to the base adapter's item-child long-click
        // listener.
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookPositive);

        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);
        // Status 0 or -1 shows the progress ring, 2 shows the fail icon, and 1 or -2 hides both;
        // every listed case also loads getPhotoOne into xcOne through GlideUtils. A value outside
        // these four sets neither the visibility nor the image, so the row keeps whatever an
        // earlier bind left.
        int status_one = mGuarantorBean.status_one;
        switch (status_one) {
            case 0:
            case -1:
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
        // 进度条
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);
        // Second photo slot, with the same status-to-visibility mapping as status_one, using the
        // views numbered 2 and getPhotoTwo.
        int status_two = mGuarantorBean.status_two;
        switch (status_two) {
            case 0:
            case -1:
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
        // Third photo slot, with the same mapping again, using the views numbered 3 and
        // getPhotoThree.
        int status_three = mGuarantorBean.status_three;
        switch (status_three) {
            case 0:
            case -1:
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
    }

    public void setCheckData(String tag, String name, String id) {
        // Finds the row whose root tag equals tag among the RecyclerView's laid-out children. When
        // that row is off screen it returns without touching anything, so the bean keeps its old
        // name and mID too.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        // Undoes the non-focusable state set by setLogingData. Enabled and focusable-in-touch-mode
        // are set as well so the field takes touch focus again.
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        // The watcher attached in convert copies this recognised id into the bean's mID, and the
        // next line's name into its name.
        ceID.setText(id);
        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ceName.setText(name);
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    /**
     * Used when recognition fails: clears both fields and makes them editable again; the attached
     * watchers write the empty strings into the bean.
     */
    public void setFailData(String tag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText("");
        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
    }

    /**
     * Shows "正在识别..." in both fields and stops them taking focus while recognition runs. The
     * watchers copy this text into the bean's name and mID until setCheckData or setFailData
     * replaces it. Only focusable is switched off; enabled is left as it was.
     */
    public void setLogingData(String tag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");
        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);
    }

    /**
     * 上传过程中改变进度条
     *
     * @param photoModel 哪一张图
     */
    public void updateItemWhenUploading(int progress, String tag, int photoModel) {
        // photoModel 1, 2 or 3 picks the ring and fail-icon pair of that photo slot, and any other
        // value does nothing. Each call shows the ring, passes the given progress to it and hides
        // the fail icon, so a retry after a failure clears the failure mark.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = rootView.findViewById(R.id.ivFail);
                if (null != numberRingProgressBar) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);

                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = rootView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = rootView.findViewById(R.id.ivFail2);
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = rootView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = rootView.findViewById(R.id.ivFail3);
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Hides only the ring of slot photoModel (1 to 3) once upload ends. The fail icon is left as
     * it is. Other values, or a row not on screen, change nothing.
     */
    public void updateItemWhenFinished(String tag, int photoModel) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                if (null != numberRingProgressBar) {
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = rootView.findViewById(R.id.numberRingProgressBar2);
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = rootView.findViewById(R.id.numberRingProgressBar3);
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
        }
    }


    public void updateItemWhenFailed(String tag, int photoModel) {
        // When the tagged row is not laid out, this method only logs and returns.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }
        // For slot photoModel (1 to 3) the ring is swapped for the fail icon; other values do
        // nothing.
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = rootView.findViewById(R.id.ivFail);
                if (null != numberRingProgressBar) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = rootView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = rootView.findViewById(R.id.ivFail2);
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = rootView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = rootView.findViewById(R.id.ivFail3);
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


}
