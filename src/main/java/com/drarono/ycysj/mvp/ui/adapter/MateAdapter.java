/*
 * Binds guarantor entries to the rows of a RecyclerView list and lets outside code change a row in
 * place. convert fills each row from its GuarantorBean and registers child ids for
 * BaseQuickAdapter's item-child click and long-click listeners. It also attaches text watchers
 * that copy edits back into that bean, so the beans hold the current form values. The row's root
 * view is tagged with the bean's id. setCheckData, setFailData, setLogingData and the three
 * updateItemWhen methods find a row by that tag and change its views directly, and do nothing when
 * the row is not attached. setCheckData hands validity dates to the name watcher through two
 * shared fields.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class MateAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {


    String fragmentType;

    /**
     * Each row inflates item_mate, and the beans of the passed list are the objects the watchers
     * below write into.
     */
    public MateAdapter(List<GuarantorBean> data, String fragmentType) {
        super(R.layout.item_mate, data);
        this.fragmentType = fragmentType;
    }

    /**
     * Called for each bound position with a holder that may still carry views and watchers from
     * another bean, so every field is reset from this bean.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GuarantorBean guarantorBean) {

        final TextView view = baseViewHolder.getView(R.id.tvphone);

        final ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        // These ids only report clicks to the item-child click listener set on the adapter; the
        // adapter itself does nothing with them.
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnClickListener(R.id.rlBookRetive);

        baseViewHolder.addOnClickListener(R.id.ll_house_type);
        baseViewHolder.addOnClickListener(R.id.ll_property_nature);
        baseViewHolder.addOnClickListener(R.id.ll_job);
        baseViewHolder.addOnClickListener(R.id.ll_total_borrower);
        baseViewHolder.addOnClickListener(R.id.rl_validity_start);
        baseViewHolder.addOnClickListener(R.id.rl_validity_end);

        // The old watcher must go before setText, otherwise setText would fire it and write this
        // bean's mobile into the bean the holder showed before.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        cePhone.setText(guarantorBean.getMobile());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke and on any later setText, keeping the bean's mobile
                // equal to the field text.
                guarantorBean.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Added after setText so that filling the field from the bean does not write the value
        // straight back; the tag keeps the watcher for removal at the next bind.
        cePhone.addTextChangedListener(watcher);
        cePhone.setTag(watcher);

        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }
        String name = guarantorBean.getName();
        ceName.setText(name);

        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Besides the name, this watcher carries recognised validity dates. setCheckData
                // sets mystarttime and myendtime, calls setText on this field and then clears
                // them, so only that one call copies them into this row's bean and date labels.
                // Null or empty values leave the bean's dates untouched.
                guarantorBean.setName(s.toString());
                if (!TextUtils.isEmpty(mystarttime)) {
                    guarantorBean.setIdcard_valid_starttime(mystarttime);
                    baseViewHolder.setText(R.id.tv_validity_start, mystarttime);
                }
                if (!TextUtils.isEmpty(myendtime)) {
                    guarantorBean.setIdcard_valid_endtime(myendtime);
                    baseViewHolder.setText(R.id.tv_validity_end, myendtime);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };


        ceName.addTextChangedListener(watcher2);
        ceName.setTag(watcher2);

        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
        if (ceID.getTag() instanceof TextWatcher) {
            ceID.removeTextChangedListener((TextWatcher) ceID.getTag());
        }
        String mID = guarantorBean.getmID();
        ceID.setText(mID);
        TextWatcher watcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bean also receives the ID set by setCheckData, the empty string from
                // setFailData and the placeholder text from setLogingData, because all of them go
                // through setText on this field.
                guarantorBean.setmID(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        };
        ceID.addTextChangedListener(watcher3);
        ceID.setTag(watcher3);


        TextView start = baseViewHolder.getView(R.id.tv_validity_start);
        TextView end = baseViewHolder.getView(R.id.tv_validity_end);
        // The date labels have no watcher; they change only here from the bean or in the name
        // watcher, and clicks on them come through the rl_validity ids registered above.
        String idcard_valid_starttime = guarantorBean.getIdcard_valid_starttime();
        String idcard_valid_endtime = guarantorBean.getIdcard_valid_endtime();
        start.setText(idcard_valid_starttime);
        end.setText(idcard_valid_endtime);


        ClearEditText cet_monthly_income = (ClearEditText) baseViewHolder.getView(R.id.cet_monthly_income);
        // The previous watcher is kept in the view tag and removed before setText, so text
        // changes reach only the bean bound now. The field is filled from the bean on bind.
        if (cet_monthly_income.getTag() instanceof TextWatcher) {
            cet_monthly_income.removeTextChangedListener((TextWatcher) cet_monthly_income.getTag());
        }
        cet_monthly_income.setText(guarantorBean.getIntention_price());
        TextWatcher watcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the other fields, this value is trimmed before it is stored, so " 12 "
                // becomes "12" in the bean while the field still shows the spaces.
                guarantorBean.setIntention_price(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cet_monthly_income.addTextChangedListener(watcher4);
        cet_monthly_income.setTag(watcher4);


        //选中的 房租类型
        TextView tv_house_type = (TextView) baseViewHolder.getView(R.id.tv_house_type);
        // The explicit empty branch clears text left by the bean the reused holder showed before;
        // the three labels below follow the same rule.
        if (!TextUtils.isEmpty(guarantorBean.getUser_relationship_no()))
            tv_house_type.setText(guarantorBean.getUser_relationship_no());
        else
            tv_house_type.setText("");

        //产权性质
        TextView tv__property_nature = (TextView) baseViewHolder.getView(R.id.tv__property_nature);
        if (!TextUtils.isEmpty(guarantorBean.getLoan_bank_no()))
            tv__property_nature.setText(guarantorBean.getLoan_bank_no());
        else
            tv__property_nature.setText("");

        //行业
        TextView tv_job = (TextView) baseViewHolder.getView(R.id.tv_job);
        if (!TextUtils.isEmpty(guarantorBean.getBusiness_name()))
            tv_job.setText(guarantorBean.getBusiness_name());
        else
            tv_job.setText("");


        //共同借款人
        TextView tv_total_borrower = (TextView) baseViewHolder.getView(R.id.tv_total_borrower);
        if (!TextUtils.isEmpty(guarantorBean.getLoan_periods_id()))
            tv_total_borrower.setText(guarantorBean.getLoan_periods_id());
        else
            tv_total_borrower.setText("");


        // The update methods search for this tag with findViewWithTag, which compares with equals,
        // so callers must pass a value equal to getId().
        baseViewHolder.getView(R.id.rootView).setTag(guarantorBean.getId());


            // Long presses on the four photo areas are reported to the adapter's item-child
            // long-click listener.
            baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
            baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
            baseViewHolder.addOnLongClickListener(R.id.rlBookPositive);
            baseViewHolder.addOnLongClickListener(R.id.rlBookRetive);

        //status -> -2 初始图片 ； 1 完成；2失败； 0 进行中 ；-1 等待上传

        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);

        // Status chooses the overlays: -1 and 0 show the progress ring, 2 shows the fail icon, and
        // 1 and -2 hide both; each of these cases loads photo one. Any other value loads nothing
        // and leaves both overlays as the reused view had them. The ring's number is never set
        // here, only by updateItemWhenUploading.
        switch (guarantorBean.status_one) {
            case -1:
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoOne(), xcOne);

                break;
            case 2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoOne(), xcOne);
                break;
            case 1:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoOne(), xcOne);
                break;
            case -2:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoOne(), xcOne);
                break;
            case 0:
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoOne(), xcOne);
                break;
        }


        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);

        // Same status rules as the first slot, here for status_two and photo two; slots three and
        // four below follow them too.
        switch (guarantorBean.status_two) {
            case -1:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoTwo(), xcTwo);

                break;
            case 2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoTwo(), xcTwo);

                break;
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoTwo(), xcTwo);
                break;
            case -2:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoTwo(), xcTwo);

                break;
            case 0:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoTwo(), xcTwo);
                break;
        }

        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);

        switch (guarantorBean.status_three) {
            case -1:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoThree(), xcThree);

                break;
            case 2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoThree(), xcThree);

                break;
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoThree(), xcThree);

                break;
            case -2:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoThree(), xcThree);

                break;
            case 0:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoThree(), xcThree);
                break;
        }

        ImageView xcFout = baseViewHolder.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = baseViewHolder.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = baseViewHolder.getView(R.id.ivFail4);

        switch (guarantorBean.status_four) {
            case -1:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoFour(), xcFout);

                break;
            case 2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoFour(), xcFout);

                break;
            case 1:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoFour(), xcFout);

                break;
            case -2:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoFour(), xcFout);

                break;
            case 0:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, guarantorBean.getPhotoFour(), xcFout);
                break;
        }
    }


    /**
     * Values from the last setCheckData call, shared by all rows. They are applied to the bean of
     * the row whose name field setCheckData sets, and are cleared right after that, so a later
     * name edit in any row does not copy them.
     */
    String mystarttime;
    String myendtime;

    /**
     * Fills a row's ID and name from recognition results and enables editing again. If no attached
     * row has the tag, nothing changes. "--" in id, name, starttime or endtime becomes empty.
     * equals is called on every argument, so none may be null.
     */
    public void setCheckData(String tag, String name, String id, String address, String authority, String starttime, String endtime) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);

        if (rootView == null) {
            return;
        }
        if (id.equals("--")) {
            id = "";
        }

        if (name.equals("--")) {
            name = "";

        }
        if (address.equals("--")) {
        }
        if (authority.equals("--")) {
        }

        if (starttime.equals("--")) {
            starttime = "";
        }

        if (endtime.equals("--")) {
            endtime = "";
        }
        // The times are kept in fields only for the ceName.setText call below, whose watcher
        // copies the non-empty ones to the bean and the date labels. Example: an endtime of "长期"
        // is stored as 9999-12-30, while "--" becomes empty and that date is not applied.
        mystarttime = starttime;
        if (endtime.equals("长期")) {
            myendtime = "9999-12-30";
        }else {
            myendtime =endtime;
        }

        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        // setLogingData turned focus off, and setFocusable(false) also clears focus-in-touch-mode,
        // so both flags are set again here. The setText then goes through the ID watcher into the
        // bean.
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(id);

        ClearEditText ceName = rootView.findViewById(R.id.ceName);

        // This must run before the two fields are cleared, because the name watcher reads them
        // synchronously during this call.
        ceName.setText(name);
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);


    }

    /**
     * Empties the ID and name of the tagged row, and the watchers write those empty strings into
     * the bean. Editing is enabled again. The shared time fields are null between setCheckData
     * calls, so no dates are written here.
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
     * Shows a placeholder while recognition runs and blocks focus. The placeholder text also goes
     * into the bean's name and ID through the watchers. Stored times are cleared once applied, so
     * none are reapplied here.
     */
    public void setLogingData(String tag) {


        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);

        if (rootView == null) {
            return;
        }
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        // Only setFocusable(false) is called, because it also turns off focus in touch mode; the
        // enabled state is left as it was.
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);
    }


    /**
     * Shows the progress ring with the given value for one photo slot of the row tagged unitId,
     * and hides that slot's fail icon. Positions 1 to 4 select photos one to four. Any other
     * position does nothing, as does a row that is not attached to the RecyclerView. Only the
     * views change, not the bean's status fields, so a later convert of that row sets visibility
     * from the status again.
     */
    public void updateItemWhenUploading(int progress, String unitId, int position) {
        //1-2-3-4
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(unitId);

        if (rootView == null) {
            return;
        }

        switch (position) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = rootView.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.VISIBLE);
                    numberRingProgressBar.updateProgress(progress);
                    ivFail.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = rootView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = rootView.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.VISIBLE);
                    numberRingProgressBar2.updateProgress(progress);
                    ivFail2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = rootView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = rootView.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.VISIBLE);
                    numberRingProgressBar3.updateProgress(progress);
                    ivFail3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = rootView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = rootView.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.VISIBLE);
                    numberRingProgressBar4.updateProgress(progress);
                    ivFail4.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * Hides the slot's progress ring. The fail icon and the photo are left alone, and, as in the
     * other update methods, the bean's status does not change.
     */
    public void updateItemWhenFinished(String unitId, int position) {
        //1-2-3-4
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(unitId);

        if (rootView == null) {
            return;
        }

        switch (position) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar != null) numberRingProgressBar.setVisibility(View.GONE);
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = rootView.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar2 != null) numberRingProgressBar2.setVisibility(View.GONE);
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = rootView.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar3 != null) numberRingProgressBar3.setVisibility(View.GONE);
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = rootView.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar4 != null) numberRingProgressBar4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces the slot's ring with the fail icon, which matches status 2 in convert. A row that
     * is not attached is logged and skipped.
     */
    public void updateItemWhenFailed(String unitId, int position) {
        /*
         * 1.获取rootView
         * 2.通过rootViwe找到失败imageView
         * 3.设置imageview开始显示
         * */

        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(unitId);

        if (rootView == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
            return;
        }

        // Uses the same 1 to 4 slot numbering as updateItemWhenUploading.
        switch (position) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = rootView.findViewById(R.id.ivFail);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = rootView.findViewById(R.id.numberRingProgressBar2);
                ImageView ivFail2 = rootView.findViewById(R.id.ivFail2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }

                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = rootView.findViewById(R.id.numberRingProgressBar3);
                ImageView ivFail3 = rootView.findViewById(R.id.ivFail3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }

                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = rootView.findViewById(R.id.numberRingProgressBar4);
                ImageView ivFail4 = rootView.findViewById(R.id.ivFail4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }

                break;

        }
    }
}
