/*
 * Binds each row of a RecyclerView list to a form made of name, ID number, ID validity start and
 * end, bank card, phone, business type, marital status, store area and store name, plus nine photo
 * slots that each show an image, an upload progress ring and a failure icon. Typed and picked
 * values go straight into the priList entry at the row's position, so priList must stay
 * index-aligned with the adapter's rows. Other code finds a row on screen by the tag set on its
 * rootView and then shows recognition progress, fills in recognition results or updates one photo
 * slot's upload state. Picker choices are loaded once in the constructor, and province and city
 * data arrive later through setAreaData.
 */
package com.drarono.ycysj.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;
import com.drarono.ycysj.mvp.model.entity.AreaBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each row uses the item_car_man layout. The NewGuarantorBean rows drive the photo slots and the
 * row tag, while the form fields are read from and written to priList by position.
 */
public class CarManAdapter extends BaseQuickAdapter<NewGuarantorBean, BaseViewHolder> {
    /**
     * Holds the form values for each row, read and written by row position. It needs at least as
     * many entries as the adapter has rows, or priList.get throws IndexOutOfBoundsException during
     * binding. Each entry's getIdcard_info() and getBasic_info() are used without null checks, so
     * both parts must be present.
     */
    ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList;
    /**
     * A new start-date picker is built on every tap of a start-date row, and this field keeps only
     * the latest one.
     */
    private TimePickerView pvIDFromTime;
    /**
     * A new end-date picker is built on every tap of an end-date row. The custom buttons wired in
     * newTimePickerInstance1 call returnData and dismiss on this field. That works because the
     * field is assigned before show() is called, so it is set before any button can be pressed.
     */
    private TimePickerView pvIDToTime;
    Context context;
    List<AreaBean> provincelist;//省
    /**
     * citylist.get(i) holds the cities of provincelist.get(i). The area picker indexes both lists
     * with the same first index, so they must have the same length and order.
     */
    List<List<AreaBean.ChildrenBean>> citylist;//城市
    /**
     * businessTypeList holds the labels and businessTypeIdList the values. Both are filled in the
     * same loop, so index i of one matches index i of the other, and the picker uses that to turn
     * a chosen label into its id.
     */
    List<String> businessTypeList = new ArrayList<>();
    List<String> businessTypeIdList = new ArrayList<>();
    /**
     * maritalStatusList and maritalStatusIdList are paired by index in the same way as the
     * business type lists.
     */
    List<String> maritalStatusList = new ArrayList<>();
    List<String> maritalStatusIdList = new ArrayList<>();
    /**
     * myendtime and mystarttime hold only the dates last applied by setCheckData, after its "--"
     * and long-term substitutions.
     */
    String myendtime;
    String mystarttime;
    /**
     * One flag for the whole adapter, not one per row. The long-term button sets it to "LongTime",
     * and picking a date in any end-date picker sets it back to empty. While it is set, every row
     * that gets bound shows the far end date.
     */
    String longTime = "";
    String fragmentType;

    /**
     * data becomes the base adapter's row list and priList holds the matching form values. Both
     * are used by position, so their orders must match.
     */
    public CarManAdapter(List<NewGuarantorBean> data, String fragmentType, ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList, Context context) {
        super(R.layout.item_car_man, data);
        provincelist = new ArrayList<>();
        citylist = new ArrayList<>();
        this.fragmentType = fragmentType;
        this.priList = priList;
        this.context = context;

        // Option lists come from the "user" preferences file. Keys "car_type_picc" and
        // "mrtlstat_picc" each hold ConFigBean JSON, and every option in it gives a label and a
        // value.
        try {
            SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
            String mBusinesstype = sharedPreferencesUtil.getString("car_type_picc", "");
            // A missing or empty key leaves its two lists empty, and the matching picker then
            // opens with no choices.
            if (!TextUtils.isEmpty(mBusinesstype)) {
                Gson gson = new Gson();
                ConFigBean businessBean = gson.fromJson(mBusinesstype, ConFigBean.class);
                for (int i = 0; i < businessBean.getOptions().size(); i++) {
                    businessTypeList.add(businessBean.getOptions().get(i).getLabel());
                    businessTypeIdList.add(businessBean.getOptions().get(i).getValue());
                }
            }
            String mMrtlstalPicc = sharedPreferencesUtil.getString("mrtlstat_picc", "");
            if (!TextUtils.isEmpty(mMrtlstalPicc)) {
                Gson gson = new Gson();
                ConFigBean businessBean = gson.fromJson(mMrtlstalPicc, ConFigBean.class);
                for (int i = 0; i < businessBean.getOptions().size(); i++) {
                    maritalStatusList.add(businessBean.getOptions().get(i).getLabel());
                    maritalStatusIdList.add(businessBean.getOptions().get(i).getValue());
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * Replaces both lists by reference. The area picker's listener reads these fields only when a
     * choice is made, so new data applies to the next selection without rebinding. Passing null
     * makes the area row show a toast instead of opening the picker.
     */
    public void setAreaData(List<AreaBean> provincelist, List<List<AreaBean.ChildrenBean>> citylist) {
        this.provincelist = provincelist;
        this.citylist = citylist;
    }

    /**
     * Runs on every bind, including the full rebind triggered by the long-term button. Watchers
     * and listeners are attached first and the stored values are pushed into the views near the
     * end. Because of that order, those setText calls also run the watchers, which write the same
     * trimmed values back into priList for this row.
     */
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, NewGuarantorBean mGuarantorBean) {

        // Taps on these nine photo containers are passed to the item-child click listener that the
        // owner sets on the adapter. This method only registers which views take part.
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnClickListener(R.id.rl_driving_licence);
        baseViewHolder.addOnClickListener(R.id.rlbank_code);
        baseViewHolder.addOnClickListener(R.id.rlclient_face);
        baseViewHolder.addOnClickListener(R.id.rlcredit);
        baseViewHolder.addOnClickListener(R.id.rlclient_sign);
        baseViewHolder.addOnClickListener(R.id.rlhand);
        baseViewHolder.addOnClickListener(R.id.rlauthorization);
        ClearEditText ceName = baseViewHolder.getView(R.id.ceName);

        ceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read when the text changes, not when the view is bound. The
                // value therefore lands in whichever row this holder shows at that moment.
                // Trimming drops leading and trailing spaces, so "  Li " is stored as "Li".
                setceName(baseViewHolder.getAdapterPosition(), s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ClearEditText ceID = baseViewHolder.getView(R.id.ceID);

        ceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The ID number is stored trimmed and otherwise unchecked. Any validation has to
                // happen where priList is consumed.
                setceId(baseViewHolder.getAdapterPosition(), s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RelativeLayout rl_validity_start = baseViewHolder.getView(R.id.rl_validity_start);
        final TextView tv_validity_start = baseViewHolder.getView(R.id.tv_validity_start);
        rl_validity_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen Date is formatted by DateUtils.toYYMMdd and only written into the
                // TextView. The watcher below then copies it into priList, so the picker never
                // touches priList directly.
                pvIDFromTime = PickerViewFactory.newTimePickerInstance(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_validity_start.setText(DateUtils.toYYMMdd(date));

                    }


                });
                pvIDFromTime.show();
            }
        });
        // This watcher also fires when the bind step or setCheckData sets this text, so those
        // paths store the start date as well.
        tv_validity_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setStartTime(baseViewHolder.getAdapterPosition(), s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RelativeLayout rl_validity_end = baseViewHolder.getView(R.id.rl_validity_end);
        final TextView tv_validity_end = baseViewHolder.getView(R.id.tv_validity_end);
        rl_validity_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the start date, the end date uses the custom picker from
                // newTimePickerInstance1, which adds a long-term button next to submit and cancel.
                pvIDToTime = newTimePickerInstance1(context, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picking a real date clears the adapter-wide long-term flag, so later
                        // rebinds stop forcing the far date into rows.
                        longTime = "";

                        tv_validity_end.setText(DateUtils.toYYMMdd(date));


                    }
                });
                pvIDToTime.show();
            }
        });
        tv_validity_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whatever the end TextView shows is stored here, whether it is a picked date, the
                // long-term value or text from setCheckData.
                setEndTime(baseViewHolder.getAdapterPosition(), s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Trace after the long-term button: longTime is "LongTime" and notifyDataSetChanged
        // rebinds every row. Here the text becomes "9999-12-30" and the watcher above stores it as
        // this row's end time. The rowInfo end time set later in this method is then that same
        // value, so the far date stays. The comparison ignores case.
        if ("LongTime".equalsIgnoreCase(longTime)) {
            tv_validity_end.setText("9999-12-30");
        }


        ClearEditText cet_bank_card = baseViewHolder.getView(R.id.cet_bank_card);

        cet_bank_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bank card text is stored trimmed. Any spaces typed between digit groups stay
                // in the value.
                setBankCard(baseViewHolder.getAdapterPosition(), s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ClearEditText cet_phone_num = baseViewHolder.getView(R.id.cet_phone_num);

        cet_phone_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone text is stored trimmed, with no format check at this point.
                setPhoneNum(baseViewHolder.getAdapterPosition(), s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RelativeLayout rl_business_varieties = baseViewHolder.getView(R.id.rl_business_varieties);
        final TextView tv_business_varieties = baseViewHolder.getView(R.id.tv_business_varieties);
        rl_business_varieties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new one-level picker is built on each tap. options1 is the index of the chosen
                // entry in businessTypeList.
                final OptionsPickerView business_varieties_pickView = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Worked example: if the options are [A with value "1", B with value "2"],
                        // choosing the second entry shows B here and stores "2" as the business
                        // type id. The text turns black once a choice has been made.
                        tv_business_varieties.setText(businessTypeList.get(options1));
                        tv_business_varieties.setTextColor(Color.parseColor("#000000"));
                        // This id is written straight into priList with no watcher involved. The
                        // bind step below does not set this label from priList, so the TextView
                        // shows only what was picked in this view.
                        priList.get(baseViewHolder.getAdapterPosition()).getBasic_info().setBusiness_type_id(businessTypeIdList.get(options1));
                    }
                });

                business_varieties_pickView.setPicker(businessTypeList);
                business_varieties_pickView.show();
            }
        });
        RelativeLayout rl_marital_status = baseViewHolder.getView(R.id.rl_marital_status);
        final TextView tv_marital_status = baseViewHolder.getView(R.id.tv_marital_status);
        rl_marital_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same way as the business type picker, using maritalStatusList for
                // labels and the same index into maritalStatusIdList for the stored id.
                final OptionsPickerView marital_status_pickView = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tv_marital_status.setText(maritalStatusList.get(options1));
                        tv_marital_status.setTextColor(Color.parseColor("#000000"));
                        // The marital status id goes straight into priList, and the bind step does
                        // not set this label from priList.
                        priList.get(baseViewHolder.getAdapterPosition()).getBasic_info().setMarital_status_id(maritalStatusIdList.get(options1));
                    }
                });

                marital_status_pickView.setPicker(maritalStatusList);
                marital_status_pickView.show();
            }
        });
        RelativeLayout rl_shop_area = baseViewHolder.getView(R.id.rl_shop_area);
        final TextView tv_shop_area = baseViewHolder.getView(R.id.tv_shop_area);
        rl_shop_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A two-level picker: options1 chooses a province and option2 chooses a city
                // within citylist.get(options1). option2 therefore indexes that province's own
                // city list.
                final OptionsPickerView area_pickView = PickerViewFactory.newOptionsPickerInstance(context, new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String province = provincelist.get(options1).getLabel();
                        // The city label comes from the nested list, so citylist must hold one
                        // inner list for each province, in the same order.
                        String city = citylist.get(options1).get(option2).getLabel();
                        tv_shop_area.setText(province + " " + city);
                        tv_shop_area.setTextColor(Color.parseColor("#000000"));
                        // Only the city entry's value is stored as the code, and the province's
                        // value is not used. For province P and city C, the TextView shows "P C"
                        // and store_city gets the same string.
                        String province_city_code = citylist.get(options1).get(option2).getValue();
                        priList.get(baseViewHolder.getAdapterPosition()).getBasic_info().setStore_city(province + " " + city);
                        priList.get(baseViewHolder.getAdapterPosition()).getBasic_info().setStore_city_code(province_city_code);

                    }
                });
                // The constructor starts both lists empty rather than null, so only a null passed
                // to setAreaData reaches the toast. With empty lists the picker still opens, just
                // with no choices.
                if (provincelist != null && citylist != null) {
                    area_pickView.setPicker(provincelist, citylist);
                    area_pickView.show();
                } else {
                    ToastUtil.showToast("获取省市失败", Toast.LENGTH_LONG);
                }
            }
        });
        ClearEditText cet_shop_name = baseViewHolder.getView(R.id.cet_shop_name);

        cet_shop_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The store name is stored trimmed, like the other text fields.
                setStoreName(baseViewHolder.getAdapterPosition(), s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The stored values are read by layout position at bind time and pushed into the views.
        // These setText calls run the watchers attached above. Business type, marital status and
        // store area are not set here.
        PiccCreditManagerBean.PrimaryLenderInfoBean rowInfo = priList.get(baseViewHolder.getLayoutPosition());
        ceName.setText(rowInfo.getIdcard_info().getName());
        ceID.setText(rowInfo.getIdcard_info().getIdcard());
        tv_validity_start.setText(rowInfo.getIdcard_info().getIdcard_valid_starttime());
        tv_validity_end.setText(rowInfo.getIdcard_info().getIdcard_valid_endtime());
        cet_bank_card.setText(rowInfo.getBasic_info().getBank_card_number());
        cet_phone_num.setText(rowInfo.getBasic_info().getMobile());
        cet_shop_name.setText(rowInfo.getBasic_info().getStore_name());

        // The row id becomes the tag that setCheckData, setFailData, setLogingData and the three
        // updateItemWhen methods look up. findViewWithTag returns the first match it finds, so
        // each row's id should be distinct.
        View rootView = baseViewHolder.getView(R.id.rootView);
        rootView.setTag(mGuarantorBean.getId());
        // Long presses on the same nine photo containers go to the adapter's item-child long-click
        // listener.
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDPositive);
        baseViewHolder.addOnLongClickListener(R.id.rlPhoneIDRetive);
        baseViewHolder.addOnLongClickListener(R.id.rl_driving_licence);
        baseViewHolder.addOnLongClickListener(R.id.rlbank_code);
        baseViewHolder.addOnLongClickListener(R.id.rlclient_face);
        baseViewHolder.addOnLongClickListener(R.id.rlcredit);
        baseViewHolder.addOnLongClickListener(R.id.rlclient_sign);
        baseViewHolder.addOnLongClickListener(R.id.rlhand);
        baseViewHolder.addOnLongClickListener(R.id.rlauthorization);


        // status_one sets the overlays of slot one. With 1 or -2 the ring and the fail icon are
        // both hidden, with 0 or -1 the ring is shown, and with 2 the fail icon is shown. Each of
        // these cases loads getPhotoOne() with Glide. Any other value leaves the slot's views as
        // they were.
        ImageView xcOne = baseViewHolder.getView(R.id.xcOne);
        NumberRingProgressBar numberRingProgressBar = baseViewHolder.getView(R.id.numberRingProgressBar);
        ImageView ivFail = baseViewHolder.getView(R.id.ivFail);
        int status_one = mGuarantorBean.status_one;
        switch (status_one) {
            case 1:
                numberRingProgressBar.setVisibility(View.GONE);
                ivFail.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoOne(), xcOne);
                break;
            case 0:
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

        }

        // Slot two follows slot one's mapping, using status_two, getPhotoTwo() and the views
        // numbered 2. For example, status_two = 2 hides numberRingProgressBar2, shows ivFail2 and
        // loads the photo into xcTwo.
        ImageView xcTwo = baseViewHolder.getView(R.id.xcTwo);
        NumberRingProgressBar numberRingProgressBar2 = baseViewHolder.getView(R.id.numberRingProgressBar2);
        ImageView ivFail2 = baseViewHolder.getView(R.id.ivFail2);
        int status_two = mGuarantorBean.status_two;
        switch (status_two) {
            case 1:
                numberRingProgressBar2.setVisibility(View.GONE);
                ivFail2.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoTwo(), xcTwo);
                break;
            case 0:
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
        }
        // Slot three uses the same mapping with status_three and the views numbered 3. Values
        // outside 1, 0, -1, 2 and -2 leave them untouched.
        ImageView xcThree = baseViewHolder.getView(R.id.xcThree);
        NumberRingProgressBar numberRingProgressBar3 = baseViewHolder.getView(R.id.numberRingProgressBar3);
        ImageView ivFail3 = baseViewHolder.getView(R.id.ivFail3);
        int status_three = mGuarantorBean.status_three;
        switch (status_three) {
            case 1:
                numberRingProgressBar3.setVisibility(View.GONE);
                ivFail3.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoThree(), xcThree);
                break;
            case 0:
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
        }

        // Slot four uses status_four and the views numbered 4. Its image view is xcFout, so a
        // rename of the layout id has to change this lookup too.
        ImageView xcFout = baseViewHolder.getView(R.id.xcFout);
        NumberRingProgressBar numberRingProgressBar4 = baseViewHolder.getView(R.id.numberRingProgressBar4);
        ImageView ivFail4 = baseViewHolder.getView(R.id.ivFail4);
        int status_four = mGuarantorBean.status_four;
        switch (status_four) {
            case 1:
                numberRingProgressBar4.setVisibility(View.GONE);
                ivFail4.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFour(), xcFout);
                break;
            case 0:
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
        }

        // Slot five uses the same mapping with status_five, getPhotoFive() and the views numbered
        // 5.
        ImageView xcFive = baseViewHolder.getView(R.id.xcFive);
        NumberRingProgressBar numberRingProgressBar5 = baseViewHolder.getView(R.id.numberRingProgressBar5);
        ImageView ivFail5 = baseViewHolder.getView(R.id.ivFail5);
        int status_five = mGuarantorBean.status_five;
        switch (status_five) {
            case 1:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFive(), xcFive);
                break;
            case 0:
            case -1:
                numberRingProgressBar5.setVisibility(View.VISIBLE);
                ivFail5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFive(), xcFive);
                break;
            case 2:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFive(), xcFive);
                break;
            case -2:
                numberRingProgressBar5.setVisibility(View.GONE);
                ivFail5.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoFive(), xcFive);
                break;
        }

        // Slot six uses the same mapping with status_six, getPhotoSix() and the views numbered 6.
        ImageView xcSix = baseViewHolder.getView(R.id.xcSix);
        NumberRingProgressBar numberRingProgressBar6 = baseViewHolder.getView(R.id.numberRingProgressBar6);
        ImageView ivFail6 = baseViewHolder.getView(R.id.ivFail6);
        int status_six = mGuarantorBean.status_six;
        switch (status_six) {
            case 1:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoSix(), xcSix);
                break;
            case 0:
            case -1:
                numberRingProgressBar6.setVisibility(View.VISIBLE);
                ivFail6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoSix(), xcSix);
                break;
            case 2:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoSix(), xcSix);
                break;
            case -2:
                numberRingProgressBar6.setVisibility(View.GONE);
                ivFail6.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoSix(), xcSix);
                break;
        }

        // Slot seven uses the same mapping with status_seven, getPhotoSeven() and the views
        // numbered 7.
        ImageView xcSeven = baseViewHolder.getView(R.id.xcSeven);
        NumberRingProgressBar numberRingProgressBar7 = baseViewHolder.getView(R.id.numberRingProgressBar7);
        ImageView ivFail7 = baseViewHolder.getView(R.id.ivFail7);
        int status_seven = mGuarantorBean.status_seven;
        switch (status_seven) {
            case 1:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoSeven(), xcSeven);
                break;
            case 0:
            case -1:
                numberRingProgressBar7.setVisibility(View.VISIBLE);
                ivFail7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoSeven(), xcSeven);
                break;
            case 2:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoSeven(), xcSeven);
                break;
            case -2:
                numberRingProgressBar7.setVisibility(View.GONE);
                ivFail7.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoSeven(), xcSeven);
                break;
        }

        // Slot eight uses the same mapping with status_eight, getPhotoEight() and the views
        // numbered 8.
        ImageView xcEight = baseViewHolder.getView(R.id.xcEight);
        NumberRingProgressBar numberRingProgressBar8 = baseViewHolder.getView(R.id.numberRingProgressBar8);
        ImageView ivFail8 = baseViewHolder.getView(R.id.ivFail8);
        int status_eight = mGuarantorBean.status_eight;
        switch (status_eight) {
            case 1:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoEight(), xcEight);
                break;
            case 0:
            case -1:
                numberRingProgressBar8.setVisibility(View.VISIBLE);
                ivFail8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoEight(), xcEight);
                break;
            case 2:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoEight(), xcEight);
                break;
            case -2:
                numberRingProgressBar8.setVisibility(View.GONE);
                ivFail8.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoEight(), xcEight);
                break;
        }

        // Slot nine uses the same mapping with status_nine, getPhotoNine() and the views numbered
        // 9. It is the last slot, matching photoModel 9 in the update methods.
        ImageView xcNine = baseViewHolder.getView(R.id.xcNine);
        NumberRingProgressBar numberRingProgressBar9 = baseViewHolder.getView(R.id.numberRingProgressBar9);
        ImageView ivFail9 = baseViewHolder.getView(R.id.ivFail9);
        int status_nine = mGuarantorBean.status_nine;
        switch (status_nine) {
            case 1:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoNine(), xcNine);
                break;
            case 0:
            case -1:
                numberRingProgressBar9.setVisibility(View.VISIBLE);
                ivFail9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoNine(), xcNine);
                break;
            case 2:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.VISIBLE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoNine(), xcNine);
                break;
            case -2:
                numberRingProgressBar9.setVisibility(View.GONE);
                ivFail9.setVisibility(View.GONE);
                GlideUtils.getGlideUtils().loadGlide(mContext, mGuarantorBean.getPhotoNine(), xcNine);
                break;
        }

    }

    /**
     * Applies recognition results to the row whose tag matches. If that row is not on screen, the
     * method returns and nothing reaches priList. equals is called on id, name, address,
     * authority, starttime and endtime, so none of them may be null. Address and authority are
     * neither shown nor stored.
     */
    public void setCheckData(String tag, String name, String id, String address, String authority, String starttime, String endtime) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        // "--" means no value here, so each such field is cleared to an empty string rather than
        // shown as dashes.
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
        // The "--" check runs first, so an endtime of "--" becomes "" and never matches the
        // long-term test below.
        mystarttime = starttime;
        myendtime = endtime;

        // Worked example: endtime "长期" with starttime "2015-01-01" gives mystarttime "2015-01-01"
        // and myendtime "9999-12-30", the same far date the long-term button produces.
        if (endtime.equals("长期")) {
            myendtime = "9999-12-30";
        }


        // Undoes the lock applied by setLogingData. setFocusable(false) also clears
        // focusable-in-touch-mode, so both flags are turned back on for the field to take touch
        // input again.
        ClearEditText ceID = (ClearEditText) rootView.findViewById(R.id.ceID);
        ceID.setFocusable(true);
        ceID.setEnabled(true);
        ceID.setFocusableInTouchMode(true);
        // Setting these texts runs the watchers attached in convert, which write the ID, name and
        // both dates into this row's priList entry.
        ceID.setText(id);
        ClearEditText ceName = (ClearEditText) rootView.findViewById(R.id.ceName);
        ceName.setText(name);
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
        RelativeLayout llStart = (RelativeLayout) rootView.findViewById(R.id.rl_validity_start);
        llStart.setEnabled(true);
        RelativeLayout llend = (RelativeLayout) rootView.findViewById(R.id.rl_validity_end);
        llend.setEnabled(true);
        TextView tv_validity_start = (TextView) rootView.findViewById(R.id.tv_validity_start);
        tv_validity_start.setText(mystarttime);
        TextView tv_validity_end = (TextView) rootView.findViewById(R.id.tv_validity_end);
        // The end date is stored through its watcher just like a picked date. It does not change
        // the adapter-wide longTime flag.
        tv_validity_end.setText(myendtime);


    }

    /**
     * Unlocks the row after recognition has failed and clears the name and ID. Through the
     * watchers this also clears both values in priList. The dates are left as they are.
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
        ceName.setText("");
        ceName.setFocusable(true);
        ceName.setEnabled(true);
        ceName.setFocusableInTouchMode(true);
        RelativeLayout llStart = (RelativeLayout) rootView.findViewById(R.id.rl_validity_start);
        llStart.setEnabled(true);
        RelativeLayout llend = (RelativeLayout) rootView.findViewById(R.id.rl_validity_end);
        llend.setEnabled(true);


    }

    /**
     * Locks the row while recognition runs. The placeholder text "正在识别..." goes into the name and
     * ID fields, and the watchers also store it in priList until setCheckData or setFailData
     * replaces it.
     */
    public void setLogingData(String tag) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            return;
        }
        ClearEditText ceID = (ClearEditText) rootView.findViewById(R.id.ceID);
        // Only focusability is turned off here, which also clears focusable-in-touch-mode. That is
        // why the later unlock methods set both flags again.
        ceID.setFocusable(false);
        ceID.setText("正在识别...");
        ClearEditText ceName = (ClearEditText) rootView.findViewById(R.id.ceName);
        ceName.setText("正在识别...");
        ceName.setFocusable(false);
        RelativeLayout llStart = (RelativeLayout) rootView.findViewById(R.id.rl_validity_start);
        // Disabled date rows do not run their click listeners, so no date picker can open while
        // recognition runs.
        llStart.setEnabled(false);
        RelativeLayout llend = (RelativeLayout) rootView.findViewById(R.id.rl_validity_end);
        llend.setEnabled(false);


    }

    /**
     * photoModel 1 to 9 chooses the photo slot, and any other value does nothing. These calls
     * change only the views on screen and leave the NewGuarantorBean status fields unchanged. The
     * next bind of the row therefore redraws the slot from those fields. progress is passed to
     * updateProgress as it is.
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
                // Only the ring is null-checked. When the ring is present, the slot's fail icon is
                // expected to exist in the same layout.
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
            case 5:
                NumberRingProgressBar numberRingProgressBar5 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar5);
                ImageView ivFail5 = (ImageView) rootView.findViewById(R.id.ivFail5);
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.VISIBLE);
                    numberRingProgressBar5.updateProgress(progress);
                    ivFail5.setVisibility(View.GONE);
                }
                break;
            case 6:
                NumberRingProgressBar numberRingProgressBar6 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar6);
                ImageView ivFail6 = (ImageView) rootView.findViewById(R.id.ivFail6);
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.VISIBLE);
                    numberRingProgressBar6.updateProgress(progress);
                    ivFail6.setVisibility(View.GONE);
                }
                break;
            case 7:
                NumberRingProgressBar numberRingProgressBar7 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar7);
                ImageView ivFail7 = (ImageView) rootView.findViewById(R.id.ivFail7);
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.VISIBLE);
                    numberRingProgressBar7.updateProgress(progress);
                    ivFail7.setVisibility(View.GONE);
                }
                break;
            case 8:
                NumberRingProgressBar numberRingProgressBar8 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar8);
                ImageView ivFail8 = (ImageView) rootView.findViewById(R.id.ivFail8);
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.VISIBLE);
                    numberRingProgressBar8.updateProgress(progress);
                    ivFail8.setVisibility(View.GONE);
                }
                break;
            case 9:
                NumberRingProgressBar numberRingProgressBar9 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar9);
                ImageView ivFail9 = (ImageView) rootView.findViewById(R.id.ivFail9);
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.VISIBLE);
                    numberRingProgressBar9.updateProgress(progress);
                    ivFail9.setVisibility(View.GONE);
                }
                break;

        }


    }

    /**
     * Hides only the slot's ring. The fail icon is not touched and the image is not reloaded here,
     * so the picture already shown stays in place.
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
            case 5:
                NumberRingProgressBar numberRingProgressBar5 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar5);

                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                }
                break;
            case 6:
                NumberRingProgressBar numberRingProgressBar6 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar6);

                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                }
                break;
            case 7:
                NumberRingProgressBar numberRingProgressBar7 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar7);

                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                }
                break;
            case 8:
                NumberRingProgressBar numberRingProgressBar8 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar8);

                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                }
                break;
            case 9:
                NumberRingProgressBar numberRingProgressBar9 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar9);

                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                }
                break;

        }


    }

    /**
     * Hides the slot's ring and shows its fail icon. As with the other update methods, nothing
     * happens when the row is off screen, apart from a log entry.
     */
    public void updateItemWhenFailed(String tag, int photoModel) {
        ViewGroup rootView = (ViewGroup) getRecyclerView().findViewWithTag(tag);
        if (rootView == null) {
            Logger.i("convert_updateItemWhenFailed", "1");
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
            case 5:
                NumberRingProgressBar numberRingProgressBar5 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar5);
                ImageView ivFail5 = (ImageView) rootView.findViewById(R.id.ivFail5);
                if (numberRingProgressBar5 != null) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                    ivFail5.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                NumberRingProgressBar numberRingProgressBar6 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar6);
                ImageView ivFail6 = (ImageView) rootView.findViewById(R.id.ivFail6);
                if (numberRingProgressBar6 != null) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                    ivFail6.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                NumberRingProgressBar numberRingProgressBar7 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar7);
                ImageView ivFail7 = (ImageView) rootView.findViewById(R.id.ivFail7);
                if (numberRingProgressBar7 != null) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                    ivFail7.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                NumberRingProgressBar numberRingProgressBar8 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar8);
                ImageView ivFail8 = (ImageView) rootView.findViewById(R.id.ivFail8);
                if (numberRingProgressBar8 != null) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                    ivFail8.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                NumberRingProgressBar numberRingProgressBar9 = (NumberRingProgressBar) rootView.findViewById(R.id.numberRingProgressBar9);
                ImageView ivFail9 = (ImageView) rootView.findViewById(R.id.ivFail9);
                if (numberRingProgressBar9 != null) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                    ivFail9.setVisibility(View.VISIBLE);
                }
                break;

        }


    }

    /**
     * Called by the name watcher with the holder's adapter position, so pos must be a valid index
     * into priList.
     */
    public void setceName(int pos, String msg) {
        priList.get(pos).getIdcard_info().setName(msg);
    }

    /**
     * Called by the ID watcher and writes the ID number into the id-card part of the row.
     */
    public void setceId(int pos, String msg) {
        priList.get(pos).getIdcard_info().setIdcard(msg);
    }

    /**
     * Called by the start-date watcher, which fires for picked dates, bound values and
     * setCheckData alike.
     */
    public void setStartTime(int pos, String msg) {
        priList.get(pos).getIdcard_info().setIdcard_valid_starttime(msg);
    }

    /**
     * Called by the end-date watcher, so the long-term value "9999-12-30" arrives here as plain
     * text.
     */
    public void setEndTime(int pos, String msg) {
        priList.get(pos).getIdcard_info().setIdcard_valid_endtime(msg);
    }

    /**
     * Writes into the basic-info part of the row rather than the id-card part.
     */
    public void setBankCard(int pos, String msg) {
        priList.get(pos).getBasic_info().setBank_card_number(msg);
    }

    /**
     * Called by the phone watcher with the trimmed text.
     */
    public void setPhoneNum(int pos, String msg) {
        priList.get(pos).getBasic_info().setMobile(msg);

    }

    /**
     * Called by the store name watcher with the trimmed text.
     */
    public void setStoreName(int pos, String msg) {
        priList.get(pos).getBasic_info().setStore_name(msg);
    }

    /**
     * Hands the rows to the base adapter's one-argument setNewData, then replaces priList. convert
     * indexes priList by row position, so the two lists must have the same length and order.
     */
    public void setNewData(ArrayList<NewGuarantorBean> NewGuarantorBeanList, ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> priList) {
        this.setNewData(NewGuarantorBeanList);
        this.priList = priList;
    }

    /**
     * Returns the list itself, so the caller sees every edit the watchers and pickers have made
     * without any copy being taken.
     */
    public ArrayList<PiccCreditManagerBean.PrimaryLenderInfoBean> getPriList() {
        return priList;
    }

    /**
     * Builds the end-date picker used by each row. It shows only year, month and day wheels and
     * starts on today. It uses the pickerview_custom_time layout, whose submit, long-term and
     * cancel buttons all act on pvIDToTime.
     */
    public TimePickerView newTimePickerInstance1(Context context, TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at zero, so 0 is January and 11 is December, and the allowed range
        // runs from 1900-01-01 to 2100-12-31. The time of day on both bounds stays at the current
        // time.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 31);
        // The six flags in setType stand for year, month, day, hour, minute and second, so only
        // the first three wheels are shown.
        TimePickerView pvCustomLunar = new TimePickerView.Builder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//确定和取消文字大小
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.mycolor))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的 label 文字，false则每项 item 全部都带有 label。
                .isDialog(false)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The layout must contain tv_finish, tv_long and iv_cancel. A missing id
                        // would make findViewById return null, and setting the click listener
                        // would then throw.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvlong = (TextView) v.findViewById(R.id.tv_long);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current date to the listener
                                // supplied by the end-date row, which clears longTime and sets the
                                // row's text. dismiss then closes the picker.
                                pvIDToTime.returnData();
                                pvIDToTime.dismiss();
                            }
                        });
                        // 选择长期有效，刷新列表时结束日期显示为 9999-12-30
                        tvlong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sets the flag for the whole adapter and rebinds every row, so
                                // each bound row's end date becomes 9999-12-30 and is stored
                                // through its watcher. The change is not limited to the row whose
                                // picker was opened.
                                longTime = "LongTime";
                                notifyDataSetChanged();
                                pvIDToTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the picker without calling returnData, so neither the
                                // text nor priList changes.
                                pvIDToTime.dismiss();
                            }
                        });

                    }
                })
                .build();
        // The caller stores this picker in pvIDToTime before showing it, which the button handlers
        // above depend on.
        return pvCustomLunar;
    }
}
