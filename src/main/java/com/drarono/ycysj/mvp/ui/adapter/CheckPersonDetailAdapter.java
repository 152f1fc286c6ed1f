/*
 * Binds a list of GuarantorBean records to editable rows, each with text fields, two date labels
 * and four photo slots, and lets callers update one on-screen row at a time. convert fills every
 * field from its bean and attaches TextWatchers that copy each edit back into that same bean. Each
 * watcher is kept in its field's tag so that a recycled view can drop it before being bound to
 * another bean. setLogingData puts a placeholder in a row and locks it, then setCheckData fills
 * the row or setFailData clears it, and either one unlocks it; setCheckData hands its dates to the
 * name watcher through two adapter fields. The upload methods change only the ring and failure
 * icon of one photo slot, while convert redraws those from the bean's status fields.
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
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.List;

/**
 * Each row's root view is tagged with its bean's id in convert. Every public update method finds
 * its row with findViewWithTag on that tag. When the row is not attached to the RecyclerView, the
 * method returns silently, so the update reaches neither the views nor the bean.
 */
public class CheckPersonDetailAdapter extends BaseQuickAdapter<GuarantorBean, BaseViewHolder> {

    /**
     * Every row inflates item_check_person_detail. The beans in the given list are changed in
     * place by the watchers that convert attaches.
     */
    public CheckPersonDetailAdapter(List<GuarantorBean> data) {
        super(R.layout.item_check_person_detail, data);
    }

    /**
     * Runs on every bind, including when a recycled view is rebound to another bean, so each text
     * field and date label is reset from the bean rather than left over from the previous row.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, GuarantorBean mGuarantorBean) {
        TextView tvPhone = baseViewHolder.getView(R.id.tvphone);
        ClearEditText cePhone = baseViewHolder.getView(R.id.cePhone);
        ClearEditText ceArea = baseViewHolder.getView(R.id.ceArea);
        ClearEditText ceBankCard = baseViewHolder.getView(R.id.ceBankCard);
        ClearEditText ceIssuing = baseViewHolder.getView(R.id.ceIssuing);
        // Clicks on these child ids go to the adapter's item-child click listener, which has to
        // tell them apart by view id.
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnClickListener(R.id.rlBookRetive);
        baseViewHolder.addOnClickListener(R.id.lllongEffective);
        baseViewHolder.addOnClickListener(R.id.llStart);
        baseViewHolder.addOnClickListener(R.id.llend);
        TextView tvlongEffective = baseViewHolder.getView(R.id.tvlongEffective);
        TextView tvIDTo = baseViewHolder.getView(R.id.tvIDTo);
        LinearLayout llFormerName = baseViewHolder.getView(R.id.llFormerName);
        tvlongEffective.setText(mGuarantorBean.getUser_relationship());

        // The watcher left by the previous bind must be removed first. Otherwise the setText below
        // would write this bean's mobile number into the bean that last used this view, and both
        // watchers would stay attached.
        if (cePhone.getTag() instanceof TextWatcher) {
            cePhone.removeTextChangedListener((TextWatcher) cePhone.getTag());
        }
        // The new watcher is attached only after this setText, so filling the field during a bind
        // does not fire it.
        cePhone.setText(mGuarantorBean.getMobile());
        TextWatcher cePhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit, and each programmatic setText while this watcher is attached,
                // replaces the bean's mobile with the field's full text; a cleared field stores an
                // empty string, not null.
                mGuarantorBean.setMobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cePhone.addTextChangedListener(cePhoneWatcher);
        // The tag holds the live watcher so the next bind of this view can find and remove it;
        // these fields' tags must not be used for anything else.
        cePhone.setTag(cePhoneWatcher);

        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);
        //姓名
        if (ceName.getTag() instanceof TextWatcher) {
            ceName.removeTextChangedListener((TextWatcher) ceName.getTag());
        }

        String name = mGuarantorBean.getName();
        // The name watcher is added after this setText, so a bind never runs its date-copying
        // branch; setCheckData's setText on this field does.
        ceName.setText(name);
        TextWatcher ceNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mGuarantorBean.setName(s.toString());
                // mystarttime and myendtime are fields of the adapter, not of this row. setCheckData
                // holds them only around its own ceName.setText call, so only that row's bean and
                // date labels receive them. Empty values are skipped, so an
                // existing date in the bean is not overwritten with blank.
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
        ceName.addTextChangedListener(ceNameWatcher);
        ceName.setTag(ceNameWatcher);

        //证件号码
        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);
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

        // The area, issuing authority and bank card fields below follow the same order as the
        // phone field: remove the old watcher, fill the field, attach a new watcher, then store it
        // in the tag.
        if (ceArea.getTag() instanceof TextWatcher) {
            ceArea.removeTextChangedListener((TextWatcher) ceArea.getTag());
        }

        String area = mGuarantorBean.getFamily_address();
        ceArea.setText(area);
        TextWatcher ceAreaWatcher = new TextWatcher() {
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
        ceArea.addTextChangedListener(ceAreaWatcher);
        ceArea.setTag(ceAreaWatcher);

        if (ceIssuing.getTag() instanceof TextWatcher) {
            ceIssuing.removeTextChangedListener((TextWatcher) ceIssuing.getTag());
        }

        String issuing = mGuarantorBean.getIssue_authority();
        ceIssuing.setText(issuing);
        TextWatcher ceIssuingWatcher = new TextWatcher() {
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
        ceIssuing.addTextChangedListener(ceIssuingWatcher);
        ceIssuing.setTag(ceIssuingWatcher);

        // The date labels show the bean's values, and empty dates in the bean clear the labels.
        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_starttime())) {
            baseViewHolder.setText(R.id.tvStart, mGuarantorBean.getIdcard_valid_starttime());
        } else {
            baseViewHolder.setText(R.id.tvStart, "");
        }

        if (!TextUtils.isEmpty(mGuarantorBean.getIdcard_valid_endtime())) {
            baseViewHolder.setText(R.id.tvend, mGuarantorBean.getIdcard_valid_endtime());
        } else {
            baseViewHolder.setText(R.id.tvend, "");
        }

        if (ceBankCard.getTag() instanceof TextWatcher) {
            ceBankCard.removeTextChangedListener((TextWatcher) ceBankCard.getTag());
        }

        // The bank card text shows the bean's number, and an empty value clears the field.
        if (!TextUtils.isEmpty(mGuarantorBean.getBank_card_number())) {
            ceBankCard.setText(mGuarantorBean.getBank_card_number());
        } else {
            ceBankCard.setText("");
        }

        TextWatcher ceBankCardWatcher = new TextWatcher() {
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
        ceBankCard.addTextChangedListener(ceBankCardWatcher);
        ceBankCard.setTag(ceBankCardWatcher);

        View rootView = baseViewHolder.getView(R.id.rootView);
        // This is the value that setCheckData, setFailData, setLogingData and the upload methods
        // look up. Rebinding moves the tag with the view, so a tag always leads to whichever row
        // currently shows that bean.
        rootView.setTag(mGuarantorBean.getId());

        // Long presses on the four photo slots reach the adapter's item-child long-click listener.
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlBookRetive);

        // upload status: -1/0 uploading, 2 failed, 1/-2 show image only
        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);
        // Every listed status loads photo one into xcOne. An unlisted status changes nothing, so
        // the ring, the failure icon and the image keep whatever the previous bean left in this
        // recycled view. For example, status_one 2 hides the ring, shows ivFail and still loads
        // the photo.
        switch (mGuarantorBean.status_one) {
            case 1:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;

            case 0:
                numberRingProgressBar.setVisibility(View.VISIBLE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);

                break;

            case -1:
                numberRingProgressBar.setVisibility(View.VISIBLE);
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
            default:
                break;
        }
        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);
        // Same mapping for the second slot, driven by status_two and getPhotoTwo.
        switch (mGuarantorBean.status_two) {
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;

            case 0:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);

                break;

            case -1:
                numberRingProgressBar2.setVisibility(View.VISIBLE);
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
            default:
                break;
        }
        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);
        // Same mapping for the third slot, driven by status_three and getPhotoThree.
        switch (mGuarantorBean.status_three) {
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;

            case 0:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);

                break;

            case -1:
                numberRingProgressBar3.setVisibility(View.VISIBLE);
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
            default:
                break;
        }

        // xcFout is the fourth slot, driven by status_four and getPhotoFour with the same status
        // mapping.
        ImageView xcFout = baseViewHolder.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = baseViewHolder.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = baseViewHolder.getView(R.id.ivFail4);
        switch (mGuarantorBean.status_four) {
            case 1:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;

            case 0:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);

                break;

            case -1:
                numberRingProgressBar4.setVisibility(View.VISIBLE);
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
            default:
                break;
        }
    }

    /**
     * Start date waiting to be read by the name watcher. It is shared by every row's watcher and
     * is null except while setCheckData is filling a row.
     */
    String mystarttime;

    /**
     * End date for the same hand-off, already mapped from the long-term marker to a fixed date
     * string.
     */
    String myendtime;

    /**
     * Fills one row's four text fields with the given values and makes them editable again. Each
     * setText writes into the row's bean through the watchers attached in convert. Every string
     * argument must be non-null, because each is compared with equals; "--" is treated as no value
     * and becomes an empty string.
     */
    public void setCheckData(String mCurrentTag, String name, String id, String address, String mAuthority, String starttime, String endtime) {
        // The tag must equal the value that convert set from the bean's id. The edit fields' tags
        // hold TextWatchers, which never equal a String, so they cannot match by mistake. If two
        // beans share an id, only the first matching row found is updated.
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(mCurrentTag);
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
            address = "";
        }
        if (mAuthority.equals("--")) {
            mAuthority = "";
        }
        if (starttime.equals("--")) {
            starttime = "";
        }
        if (endtime.equals("--")) {
            endtime = "";
        }
        // Example: endtime "长期" gives myendtime "9999-12-30". Endtime "--" gives an empty string,
        // which the name watcher skips, so the bean's end date and the tvend label keep their
        // previous value.
        mystarttime = starttime;
        myendtime = endtime.equals("长期") ? "9999-12-30" : endtime;

        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        // setFocusable(false) in setLogingData also clears touch-mode focusability, so both flags
        // are set back to true here to let the field take focus on tap again.
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        ceID.setText(id);

        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        // The dates reach the bean and the labels only through the watcher this call fires. Moving
        // the call out from between the assignment above and the clearing below would stop them
        // from arriving.
        ceName.setText(name);
        mystarttime = null;
        myendtime = null;
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);

        ClearEditText ceArea = rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText(address);

        ClearEditText ceIssuing = rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText(mAuthority);
        ceIssuing.setFocusable(true);
        ceIssuing.setEnabled(true);
        ceIssuing.setFocusableInTouchMode(true);

        LinearLayout llStart = rootView.findViewById(R.id.llStart);
        // Re-enables the date rows that setLogingData disabled.
        llStart.setEnabled(true);

        LinearLayout llend = rootView.findViewById(R.id.llend);
        llend.setEnabled(true);
    }

    /**
     * Clears the row's ID, name, address and issuing authority fields and makes them editable
     * again; their watchers write empty strings into the same bean properties. Outside
     * setCheckData, mystarttime and myendtime are null, so the name watcher leaves the bean's
     * dates and the date labels as they are.
     */
    public void setFailData(String mCurrentTag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(mCurrentTag);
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

        ClearEditText ceArea = rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(true);
        ceArea.setEnabled(true);
        ceArea.setFocusableInTouchMode(true);
        ceArea.setText("");

        ClearEditText ceIssuing = rootView.findViewById(R.id.ceIssuing);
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
     * Puts a placeholder text in the four text fields, makes them non-focusable and disables both
     * date rows. The fields stay enabled and their watchers stay attached, so the placeholder is
     * also copied into the bean's ID, name, address and issuing authority until setCheckData or
     * setFailData replaces it.
     */
    public void setLogingData(String mCurrentTag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(mCurrentTag);
        if (rootView == null) {
            return;
        }
        ClearEditText ceID = rootView.findViewById(R.id.ceID);
        ceID.setFocusable(false);
        ceID.setText("正在识别...");

        ClearEditText ceName = rootView.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);

        ClearEditText ceArea = rootView.findViewById(R.id.ceArea);
        ceArea.setFocusable(false);
        ceArea.setText("正在识别...");

        ClearEditText ceIssuing = rootView.findViewById(R.id.ceIssuing);
        ceIssuing.setText("正在识别...");
        ceIssuing.setFocusable(false);

        // The disabled date rows are re-enabled only by setCheckData or setFailData.
        LinearLayout llStart = rootView.findViewById(R.id.llStart);
        llStart.setEnabled(false);

        LinearLayout llend = rootView.findViewById(R.id.llend);
        llend.setEnabled(false);
    }

    /**
     * A photoModel of 1 to 4 picks the photo slot, and any other value does nothing. Progress goes
     * straight to updateProgress without a range check here. Only the views change and the bean's
     * status field is untouched, so a later rebind redraws the slot from that field.
     */
    public void updateItemWhenUploading(int progress, String tag, int photoModel) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);

        if (rootView == null) {
            return;
        }

        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = rootView.findViewById(R.id.numberRingProgressBar);
                ImageView ivFail = rootView.findViewById(R.id.ivFail);
                // Only the ring is null-checked; once the ring is found, the failure icon from the
                // same slot is used without a check.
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
            default:
                break;
        }
    }

    /**
     * Hides the selected slot's ring and nothing else: the failure icon keeps its state and the
     * image is not reloaded. As with the other update methods, the bean's status field is not
     * changed.
     */
    public void updateItemWhenFinished(String tag, int photoModel) {

        ViewGroup parentView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (parentView == null) {
            return;
        }
        // Example: photoModel 3 hides numberRingProgressBar3, and photoModel 5 leaves the row
        // unchanged.
        switch (photoModel) {
            case 1:
                NumberRingProgressBar numberRingProgressBar = parentView.findViewById(R.id.numberRingProgressBar);
                if (numberRingProgressBar != null) {
                    numberRingProgressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                NumberRingProgressBar numberRingProgressBar2 = parentView.findViewById(R.id.numberRingProgressBar2);
                if (numberRingProgressBar2 != null) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                }
                break;
            case 3:
                NumberRingProgressBar numberRingProgressBar3 = parentView.findViewById(R.id.numberRingProgressBar3);
                if (numberRingProgressBar3 != null) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                }
                break;
            case 4:
                NumberRingProgressBar numberRingProgressBar4 = parentView.findViewById(R.id.numberRingProgressBar4);
                if (numberRingProgressBar4 != null) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }

    }

    /**
     * Swaps the selected slot's ring for its failure icon. It uses the same photoModel mapping as
     * updateItemWhenUploading and, like it, changes only the views.
     */
    public void updateItemWhenFailed(String tag, int photoModel) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);

        if (rootView == null) {
            return;
        }
        switch (photoModel) {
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
            default:
                break;
        }
    }

}
