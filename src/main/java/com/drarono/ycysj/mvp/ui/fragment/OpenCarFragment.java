/*
 * Collects and edits a card-opening application form (basic details, residence, work unit and
 * emergency contact) and converts between the labels shown on screen and the code values stored in
 * OpenCarBean. initData fills code-to-label maps and wires each row to a picker. It also asks the
 * presenter for an existing order when an order_id argument is present, and loads the
 * province/city/district tree from a cache file on external storage and from the presenter.
 * setAllData turns the codes the presenter returns into labels and snapshots the form, while the
 * get…Info methods turn the shown labels back into codes. isEmptyOpenCar checks the required
 * fields, and compareData tells whether the form still matches the snapshot.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerOpenCarComponent;
import com.drarono.ycysj.mvp.contract.OpenCarContract;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;
import com.drarono.ycysj.mvp.presenter.OpenCarPresenter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements OpenCarContract.View so OpenCarPresenter can push loaded order data (setAllData),
 * area JSON (getAreaSuccess/getAreaFailed) and errors back into this form.
 */
public class OpenCarFragment extends BaseSupportFragment<OpenCarPresenter> implements OpenCarContract.View {

    /**
     * Creates the fragment without arguments. initData calls getArguments().getString("order_id"),
     * so a Bundle has to be set on the fragment before initData runs.
     */
    public static OpenCarFragment newInstance() {
        OpenCarFragment fragment = new OpenCarFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects;
        // this supplies the mPresenter that initData and the callbacks call into.
        DaggerOpenCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, and the @BindView fields
        // below refer to ids inside it.
        return inflater.inflate(R.layout.fragment_open_car, container, false);
    }
    /*-----------------------其他信息Start-------------------*/
    @BindView(R.id.rl_live_date)
    RelativeLayout rl_live_date;
    /**
     * Each picker row pairs a clickable RelativeLayout with a TextView. The TextView holds the
     * placeholder text that isEmptyOpenCar and the get…Info methods compare against, and its text
     * turns black once a value is picked or loaded.
     */
    @BindView(R.id.tv_live_date)
    TextView tv_live_date;
    @BindView(R.id.rl_marital_status)
    RelativeLayout rl_marital_status;
    @BindView(R.id.tv_marital_status)
    TextView tv_marital_status;
    @BindView(R.id.rl_education_level)
    RelativeLayout rl_education_level;
    @BindView(R.id.tv_education_level)
    TextView tv_education_level;
    @BindView(R.id.rl_car_buy_status)
    RelativeLayout rl_car_buy_status;
    @BindView(R.id.tv_car_buy_status)
    TextView tv_car_buy_status;
    @BindView(R.id.rl_card_collection_method)
    RelativeLayout rl_card_collection_method;
    @BindView(R.id.tv_card_collection_method)
    TextView tv_card_collection_method;

    /*-----------------------住宅状况Start-------------------*/
    @BindView(R.id.rl_residential_status)
    RelativeLayout rl_residential_status;
    @BindView(R.id.tv_residential_status)
    TextView tv_residential_status;
    @BindView(R.id.rl_province_city)
    RelativeLayout rl_province_city;
    @BindView(R.id.tv_province_city)
    TextView tv_province_city;
    /**
     * EditText values are read with trim(), so text made only of spaces counts as empty in
     * isEmptyOpenCar and is sent as an empty string.
     */
    @BindView(R.id.cet_address)
    EditText cet_address;
    @BindView(R.id.cet_house_zip_code)
    EditText cet_house_zip_code;

    /*-----------------------工作单位信息Start-------------------*/
    @BindView(R.id.cet_unit_name)
    EditText cet_unit_name;
    @BindView(R.id.rl_unit_date)
    RelativeLayout rl_unit_date;
    @BindView(R.id.tv_unit_date)
    TextView tv_unit_date;
    @BindView(R.id.cet_area_code)
    EditText cet_area_code;
    @BindView(R.id.cet_unit_code)
    EditText cet_unit_code;
    @BindView(R.id.rl_unit_province_city)
    RelativeLayout rl_unit_province_city;
    @BindView(R.id.tv_unit_province_city)
    TextView tv_unit_province_city;
    @BindView(R.id.cet_unit_address)
    EditText cet_unit_address;
    @BindView(R.id.cet_zip_code)
    EditText cet_zip_code;
    @BindView(R.id.rl_unit_live_date)
    RelativeLayout rl_unit_live_date;
    @BindView(R.id.tv_unit_live_date)
    TextView tv_unit_live_date;
    @BindView(R.id.rl_career)
    RelativeLayout rl_career;
    @BindView(R.id.tv_career)
    TextView tv_career;
    @BindView(R.id.rl_position)
    RelativeLayout rl_position;
    @BindView(R.id.tv_position)
    TextView tv_position;

    /*-----------------------紧急联系人信息Start-------------------*/
    @BindView(R.id.cet_linkman_name)
    EditText cet_linkman_name;
    @BindView(R.id.cet_linkman_phone)
    EditText cet_linkman_phone;
    @BindView(R.id.rl_user_relationship)
    RelativeLayout rl_user_relationship;
    @BindView(R.id.tv_user_relationship)
    TextView tv_user_relationship;
    @BindView(R.id.cet_user_relationship_phone)
    EditText cet_user_relationship_phone;
    @BindView(R.id.cet_user_relationship_area_code)
    EditText cet_user_relationship_area_code;
    /*-----------------------其他信息End-------------------*/
    private TimePickerView pvIDToTime;
    /**
     * A picker instance is recreated on every click of its row, so each of these fields only holds
     * the most recent one.
     */
    private TimePickerView pvUnitToTime;
    private OptionsPickerView marital_status_pickView;
    private OptionsPickerView education_level_pickView;
    private OptionsPickerView car_buy_status_pickView;
    private OptionsPickerView card_collection_method_pickView;
    private OptionsPickerView residential_status_pickView;
    private OptionsPickerView province_city_pickView;
    private OptionsPickerView position_pickView;
    private OptionsPickerView unit_province_city_pickView;
    private OptionsPickerView unit_live_date_pickView;
    private OptionsPickerView career_pickView;
    private OptionsPickerView user_relationship_pickView;


    /**
     * Each map links a code, as exchanged with the server, to the label shown on screen. The same
     * map serves both directions: setAllData looks up the label for a code, and the get…Info
     * methods scan entries for the shown label to find its code. The labels within one map
     * therefore have to stay unique for the reverse lookup to return a single code.
     */
    HashMap<String, String> marital_status_map = new HashMap<String, String>();
    HashMap<String, String> education_level_map = new HashMap<String, String>();
    HashMap<String, String> buy_status_map = new HashMap<String, String>();
    HashMap<String,String> see_signature_map = new HashMap<String,String>();
    HashMap<String,String> card_collection_method_map = new HashMap<String,String>();
    HashMap<String,String> residential_status_map = new HashMap<String,String>();
    /**
     * Labels for the position row: tv_position shows them, and getUnitInfo stores the matching key
     * through setPosition.
     */
    HashMap<String,String> unit_name_map = new HashMap<String,String>();
    /**
     * Labels for the unit-type row: tv_unit_live_date shows them, and getUnitInfo stores the
     * matching key through setUnit_type.
     */
    HashMap<String,String> unit_live_date_map = new HashMap<String,String>();
    HashMap<String,String> career_map = new HashMap<String,String>();
    HashMap<String,String> user_relationship_map = new HashMap<String,String>();
    /**
     * Three parallel lists feed both area pickers. Index i in options1Items, options2Items and
     * options3Items all describe the same province, and options3Items.get(i).get(j) holds the
     * districts of city j. newPvarea appends to these lists and nothing here clears them.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    /**
     * Snapshot of the form taken at the end of setAllData; compareData serialises it and compares
     * it with a fresh read of the form. Until setAllData runs it is a freshly constructed
     * OpenCarBean.
     */
    private OpenCarBean newOpenCarBean = new OpenCarBean();


    /**
     * Runs after view binding. It fills the maps, wires the click handlers, then starts the two
     * presenter loads. The maps must be filled before any picker opens or setAllData arrives,
     * because both read them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        marital_status_map.put("1","未婚");
        marital_status_map.put("2","已婚");
        marital_status_map.put("3","分居");
        marital_status_map.put("4","离异");
        marital_status_map.put("5","丧偶");
        marital_status_map.put("6","其他");

        education_level_map.put("1","博士及以上");
        education_level_map.put("2","硕士研究生");
        education_level_map.put("3","大学本科");
        education_level_map.put("4","大学专科/电大");
        education_level_map.put("5","中专");
        education_level_map.put("6","技工学校");
        education_level_map.put("7","高中");
        education_level_map.put("8","初中");
        education_level_map.put("9","小学及以下");

        buy_status_map.put("1","有");
        buy_status_map.put("2","无");

        card_collection_method_map.put("1","自取");
        card_collection_method_map.put("2","寄送单位地址");
        card_collection_method_map.put("3","寄送住宅地址");

        residential_status_map.put("1","自有住房");
        residential_status_map.put("2","分期付款购房");
        residential_status_map.put("3","租房");
        residential_status_map.put("4","其他");
        residential_status_map.put("5","集体宿舍");
        residential_status_map.put("6","单位分配");

        // Position codes start at "2", so a loaded position of "1" matches no key and leaves the
        // row on its placeholder.
        unit_name_map.put("2","部、省级、副部、副省级");
        unit_name_map.put("3","董事/司、局、地、厅级");
        unit_name_map.put("4","总经理/县处级");
        unit_name_map.put("5","科级/部门经理");
        unit_name_map.put("6","职员/科员级");

        // The picker lists these labels in the HashMap's iteration order, which follows neither
        // insertion order nor the numeric order of these string keys.
        unit_live_date_map.put("10","国有");
        unit_live_date_map.put("100","其他股份制");
        unit_live_date_map.put("110","民营");
        unit_live_date_map.put("120","联营");
        unit_live_date_map.put("130","乡镇企业");
        unit_live_date_map.put("190","其他");
        unit_live_date_map.put("20","集体");
        unit_live_date_map.put("30","国有控股");
        unit_live_date_map.put("40","集体控股");
        unit_live_date_map.put("50","三资");
        unit_live_date_map.put("60","私营");
        unit_live_date_map.put("70","个体");
        unit_live_date_map.put("80","外贸");
        unit_live_date_map.put("90","股份合作");

        // Career codes go from "7" straight to "10", so a loaded code of "8" or "9" matches no key
        // and the row keeps its placeholder.
        career_map.put("1","公务员");
        career_map.put("2","事业单位员工");
        career_map.put("3","职员");
        career_map.put("4","军人");
        career_map.put("5","自由职业者");
        career_map.put("6","工人");
        career_map.put("7","农民");
        career_map.put("10","邮电通讯行业职员");
        career_map.put("11","房地产行业职员");
        career_map.put("12","交通运输行业职员");
        career_map.put("13","法律/司法行业职员");
        career_map.put("14","文化/娱乐/体育行业职员");
        career_map.put("15","媒介/广告行业职员");
        career_map.put("16","科研/教育行业职员");
        career_map.put("17","学生");
        career_map.put("18","计算机/网络行业职员");
        career_map.put("19","商业贸易行业职员");
        career_map.put("20","银行/金融/证券/投资行业职员");
        career_map.put("21","税务行业职员");
        career_map.put("22","咨询行业职员");
        career_map.put("23","社会服务行业职员");
        career_map.put("24","旅游/饭店行业职员");
        career_map.put("25","健康/医疗服务行业职员");
        career_map.put("26","管理人员");
        career_map.put("27","技术人员");
        career_map.put("28","文体明星");
        career_map.put("29","无职业");
        career_map.put("30","私人业主");

        user_relationship_map.put("1","父子");
        user_relationship_map.put("2","母子");
        user_relationship_map.put("3","兄弟姐妹");
        user_relationship_map.put("4","亲属");
        user_relationship_map.put("5","夫妻");
        user_relationship_map.put("6","同学");
        user_relationship_map.put("7","同乡");
        user_relationship_map.put("8","朋友");
        user_relationship_map.put("9","同事");
        // Listeners are attached before any network data arrives. The area pickers then show
        // whatever options1Items holds at the moment of the tap, which may still be nothing.
        setClick();
        // An order_id argument loads an existing application, whose saved values come back through
        // setAllData. Without it the form keeps its placeholders and order_id stays null.
        if (getArguments().getString("order_id") != null) {
            order_id = getArguments().getString("order_id");
            mPresenter.getData(order_id);
        }
        // When the cache file exists it is parsed at once and have_read is set, so the area
        // pickers work without waiting for the network. getArea is still called so the cache gets
        // rewritten with the latest tree. getAreaSuccess then skips parsing, since a second
        // newPvarea call would append every province again.
        if (fileIsExists(android.os.Environment.getExternalStorageDirectory() + "/opencararea.txt")) {//判断文件是否存在
            have_read = true;
            bufferRead();
            mPresenter.getArea();
        } else {
            // With no cache file the area lists stay empty until getAreaSuccess parses the
            // response.
            mPresenter.getArea();
        }
    }

    private void setClick() {
        // Each date row builds a new time picker on click. The chosen Date is formatted with
        // DateUtils.toYYMMdd into the row's TextView, and getResidentialInfo later copies that
        // text into live_date.
        rl_live_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvIDToTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the TextView records the choice; no separate field keeps the Date,
                        // so validation and the getters read this text back.
                        tv_live_date.setText(com.drarono.ycysj.app.utils.DateUtils.toYYMMdd(date));
                        tv_live_date.setTextColor(Color.parseColor("#000000"));
                    }
                });
                pvIDToTime.show();
            }
        });

        // Entry date at the work unit. getUnitInfo copies tv_unit_date into entry_time unless the
        // text still equals "请选择".
        rl_unit_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvUnitToTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_unit_date.setText(com.drarono.ycysj.app.utils.DateUtils.toYYMMdd(date));
                        tv_unit_date.setTextColor(Color.parseColor("#000000"));
                    }
                });
                pvUnitToTime.show();
            }
        });

        // The single-column pickers share one pattern. setPicker receives the map's values as a
        // list, and the selection callback rebuilds that list and takes index options1. The map is
        // not changed after initData, so both lists come out in the same order and the index finds
        // the label that was shown. Example: if values() yields [未婚, 已婚, …] and the user picks the
        // second row, options1 is 1 and the row shows 已婚.
        rl_marital_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marital_status_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_marital_status.setText(new ArrayList<String>(marital_status_map.values()).get(options1));
                        tv_marital_status.setTextColor(Color.parseColor("#000000"));
                    }
                });
                marital_status_pickView.setPicker(new ArrayList<String>(marital_status_map.values()));
                marital_status_pickView.show();
            }
        });

        // Education level uses the same pattern over education_level_map; getBasinInfo later maps
        // the shown label back to its key, e.g. 大学本科 to "3".
        rl_education_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                education_level_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_education_level.setText(new ArrayList<String>(education_level_map.values()).get(options1));
                        tv_education_level.setTextColor(Color.parseColor("#000000"));
                    }
                });
                education_level_pickView.setPicker(new ArrayList<String>(education_level_map.values()));
                education_level_pickView.show();
            }
        });

        // Car purchase status has two choices from buy_status_map; the selection is stored only as
        // the row's text.
        rl_car_buy_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_buy_status_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_car_buy_status.setText(new ArrayList<String>(buy_status_map.values()).get(options1));
                        tv_car_buy_status.setTextColor(Color.parseColor("#000000"));
                    }
                });
                car_buy_status_pickView.setPicker(new ArrayList<String>(buy_status_map.values()));
                car_buy_status_pickView.show();
            }
        });

        // Card collection method picker, built the same way over card_collection_method_map.
        rl_card_collection_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                card_collection_method_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_card_collection_method.setText(new ArrayList<String>(card_collection_method_map.values()).get(options1));
                        tv_card_collection_method.setTextColor(Color.parseColor("#000000"));
                    }
                });
                card_collection_method_pickView.setPicker(new ArrayList<String>(card_collection_method_map.values()));
                card_collection_method_pickView.show();
            }
        });

        // Residential status picker over residential_status_map; getResidentialInfo converts the
        // shown label back to its code.
        rl_residential_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                residential_status_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_residential_status.setText(new ArrayList<String>(residential_status_map.values()).get(options1));
                        tv_residential_status.setTextColor(Color.parseColor("#000000"));
                    }
                });
                residential_status_pickView.setPicker(new ArrayList<String>(residential_status_map.values()));
                residential_status_pickView.show();
            }
        });

        // Three-level picker over the area lists. The callback resolves labels at each level with
        // the indexes it is given. Example: (2, 0, 3) gives the third province, its first city and
        // that city's fourth district, joined with single spaces. The district's value becomes
        // province_city_code, while the joined text is what getResidentialInfo sends as
        // province_city.
        rl_province_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                province_city_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String province = options1Items.get(options1).getLabel();
                        String city = options2Items.get(options1).get(options2).getLabel();
                        String area = options3Items.get(options1).get(options2).get(options3).getLabel();
                        tv_province_city.setText(province+" "+city+" "+area);
                        tv_province_city.setTextColor(Color.parseColor("#000000"));
                        Log.d("tv_marital_status", "onOptionsSelect: "+province+" "+city+" "+area);
                        province_city_code = options3Items.get(options1).get(options2).get(options3).getValue();
                    }
                });
                // The live list objects are passed in, so the picker only offers choices after
                // newPvarea has filled them.
                province_city_pickView.setPicker(options1Items, options2Items, options3Items);
                province_city_pickView.show();
            }
        });

        // Position picker: the labels come from unit_name_map, and getUnitInfo converts the chosen
        // label back with the same map.
        rl_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_position.setText(new ArrayList<String>(unit_name_map.values()).get(options1));
                        tv_position.setTextColor(Color.parseColor("#000000"));
                    }
                });
                position_pickView.setPicker(new ArrayList<String>(unit_name_map.values()));
                position_pickView.show();
            }
        });

        // Same three-level selection for the work-unit address. The district value goes into
        // unit_province_city_code for getUnitInfo.
        rl_unit_province_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unit_province_city_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String province = options1Items.get(options1).getLabel();
                        String city = options2Items.get(options1).get(options2).getLabel();
                        String area = options3Items.get(options1).get(options2).get(options3).getLabel();
                        tv_unit_province_city.setText(province+" "+city+" "+area);
                        tv_unit_province_city.setTextColor(Color.parseColor("#000000"));
                        Log.d("tv_marital_status", "onOptionsSelect: "+province+" "+city+" "+area);
                        unit_province_city_code = options3Items.get(options1).get(options2).get(options3).getValue();
                    }
                });
                unit_province_city_pickView.setPicker(options1Items, options2Items, options3Items);
                unit_province_city_pickView.show();
            }
        });

        // Unit-type picker over unit_live_date_map, whose fourteen labels appear in HashMap order.
        rl_unit_live_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unit_live_date_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_unit_live_date.setText(new ArrayList<String>(unit_live_date_map.values()).get(options1));
                        tv_unit_live_date.setTextColor(Color.parseColor("#000000"));
                    }
                });
                unit_live_date_pickView.setPicker(new ArrayList<String>(unit_live_date_map.values()));
                unit_live_date_pickView.show();
            }
        });

        // Career picker over career_map; the label goes to tv_career, and getUnitInfo looks its
        // code up again.
        rl_career.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                career_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_career.setText(new ArrayList<String>(career_map.values()).get(options1));
                        tv_career.setTextColor(Color.parseColor("#000000"));
                    }
                });
                career_pickView.setPicker(new ArrayList<String>(career_map.values()));
                career_pickView.show();
            }
        });

        // Picker for the contact's relationship to the applicant, over user_relationship_map.
        rl_user_relationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_relationship_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tv_user_relationship.setText(new ArrayList<String>(user_relationship_map.values()).get(options1));
                        tv_user_relationship.setTextColor(Color.parseColor("#000000"));
                    }
                });
                user_relationship_pickView.setPicker(new ArrayList<String>(user_relationship_map.values()));
                user_relationship_pickView.show();
            }
        });
    }

    /**
     * District codes set by the area pickers or by loaded order data. getResidentialInfo and
     * getUnitInfo copy them as they are, so each stays null until one of those sets it.
     */
    String province_city_code;
    String unit_province_city_code;


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Id of the order being edited, read from the arguments in initData; it stays null for a new
     * form.
     */
    String order_id;
    String position_code;

    /**
     * Fills the form from server data. Each coded field is matched against its map's keys; a code
     * that is not a key leaves the row on its placeholder. Example: marital_status "4" matches key
     * "4" and the row shows 离异. Fields built with "" + value show the text "null" when the server
     * value is null.
     */
    @Override
    public void setAllData(OpenCarBean openCarBean) {
        if (openCarBean != null ) {
            // The residence fields are filled only inside this block, so they are skipped whenever
            // basic_info is null, even if residential_info is present.
            if (openCarBean.getBasic_info() != null) {
                /*------------------------------基本信息Start-------------------------------*/
                for (String key : marital_status_map.keySet()) {
                    if(key.equals(openCarBean.getBasic_info().getMarital_status())) {
                        tv_marital_status.setText(marital_status_map.get(openCarBean.getBasic_info().getMarital_status()));
                        tv_marital_status.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }

                for (String key : education_level_map.keySet()) {
                    if(key.equals(openCarBean.getBasic_info().getEducation_level())) {
                        tv_education_level.setText(education_level_map.get(openCarBean.getBasic_info().getEducation_level()));
                        tv_education_level.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                for (String key : buy_status_map.keySet()) {
                    if(key.equals(openCarBean.getBasic_info().getCar_buy_status())) {
                        tv_car_buy_status.setText(buy_status_map.get(openCarBean.getBasic_info().getCar_buy_status()));
                        tv_car_buy_status.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }

                for (String key : card_collection_method_map.keySet()) {
                    if(key.equals(openCarBean.getBasic_info().getCard_collection_method())) {
                        tv_card_collection_method.setText(card_collection_method_map.get(openCarBean.getBasic_info().getCard_collection_method()));
                        tv_card_collection_method.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                /*------------------------------基本信息End-------------------------------*/
                /*------------------------------住宅状况Start-------------------------------*/
                if (openCarBean.getResidential_info() != null) {

                    for (String key : residential_status_map.keySet()) {
                        if (key.equals(openCarBean.getResidential_info().getResidential_status())) {
                            tv_residential_status.setText(residential_status_map.get(openCarBean.getResidential_info().getResidential_status()));
                            tv_residential_status.setTextColor(Color.parseColor("#000000"));
                            break;
                        }
                    }

                    tv_province_city.setText("" + openCarBean.getResidential_info().getProvince_city());
                    tv_province_city.setTextColor(Color.parseColor("#000000"));
                    // Keeps the stored district code, so getResidentialInfo returns it unchanged
                    // unless the user picks a new area.
                    province_city_code = openCarBean.getResidential_info().getProvince_city_code();

                    cet_address.setText("" + openCarBean.getResidential_info().getAddress());
                    cet_house_zip_code.setText("" + openCarBean.getResidential_info().getZip_code());

                    tv_live_date.setText("" + openCarBean.getResidential_info().getLive_date());
                    tv_live_date.setTextColor(Color.parseColor("#000000"));
                }
                /*------------------------------住宅状况End-------------------------------*/
            }
            /*-----------------------------工作单位信息Start---------------------------*/
            if (openCarBean.getUnit_info() != null) {
                // Work-unit fields are filled only when unit_info is present, independently of
                // basic_info.
                for (String key : unit_name_map.keySet()) {
                    if(key.equals(openCarBean.getUnit_info().getPosition())) {
                        tv_position.setText(unit_name_map.get(openCarBean.getUnit_info().getPosition()));
                        tv_position.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                cet_unit_name.setText(""+openCarBean.getUnit_info().getName());
                // Unlike the unit name, these fields are set without "" concatenation;
                // TextView.setText(null) shows empty text, so a missing value leaves the field
                // blank.
                cet_area_code.setText(openCarBean.getUnit_info().getArea_code());
                cet_unit_code.setText(openCarBean.getUnit_info().getPhone_number());
                unit_province_city_code = openCarBean.getUnit_info().getProvince_city_code();
                tv_unit_province_city.setText(openCarBean.getUnit_info().getProvince_city());
                tv_unit_province_city.setTextColor(Color.parseColor("#000000"));

                tv_unit_date.setText(openCarBean.getUnit_info().getEntry_time());
                tv_unit_date.setTextColor(Color.parseColor("#000000"));

                cet_unit_address.setText(openCarBean.getUnit_info().getAddress());
                cet_zip_code.setText(openCarBean.getUnit_info().getZip_code());

                for (String key : unit_live_date_map.keySet()) {
                    if(key.equals(openCarBean.getUnit_info().getUnit_type())) {
                        tv_unit_live_date.setText(unit_live_date_map.get(openCarBean.getUnit_info().getUnit_type()));
                        tv_unit_live_date.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                for (String key : career_map.keySet()) {
                    if(key.equals(openCarBean.getUnit_info().getCareer())) {
                        tv_career.setText(career_map.get(openCarBean.getUnit_info().getCareer()));
                        tv_career.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
            }
            /*-----------------------------工作单位信息End---------------------------*/
            /*-----------------------------紧急联系人信息Start---------------------------*/
            if (openCarBean.getAssociated_person_info() != null) {
                // The emergency contact fields are set straight from associated_person_info; the
                // relationship code goes through user_relationship_map like the other coded rows.
                cet_linkman_name.setText(openCarBean.getAssociated_person_info().getName());
                cet_linkman_phone.setText(openCarBean.getAssociated_person_info().getMobile());
                for (String key : user_relationship_map.keySet()) {
                    if(key.equals(openCarBean.getAssociated_person_info().getUser_relationship())) {
                        tv_user_relationship.setText(user_relationship_map.get(openCarBean.getAssociated_person_info().getUser_relationship()));
                        tv_user_relationship.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                cet_user_relationship_phone.setText(openCarBean.getAssociated_person_info().getPhone_number());
                cet_user_relationship_area_code.setText(openCarBean.getAssociated_person_info().getArea_code());
            }
            /*-----------------------------紧急联系人信息End---------------------------*/

            newOpenCarBean = new OpenCarBean();
            // The snapshot is taken after every field is filled, by reading the form back through
            // the same getters compareData uses, so an untouched form compares equal. Reading the
            // form rather than keeping openCarBean means that codes missing from the maps, and
            // placeholder text, appear the same way on both sides of the comparison.
            newOpenCarBean.setBasic_info(getBasinInfo());
            newOpenCarBean.setResidential_info(getResidentialInfo());
            newOpenCarBean.setUnit_info(getUnitInfo());
            newOpenCarBean.setAssociated_person_info(getAssociatedPersonInfo());
        }

    }

    /**
     * Shows the presenter's error as a long toast; the form keeps whatever it already showed.
     */
    @Override
    public void setDataError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Rewrites the cache file with every response. The lists are built from the response only when
     * initData had not already parsed the cache, because newPvarea appends rather than replaces.
     */
    @Override
    public void getAreaSuccess(String value) {
        bufferSave(value.toString());
        if (!have_read) {
            newPvarea(value.toString());
        }
    }

    /**
     * Area load failure is only reported. The lists keep any data parsed from the cache, or stay
     * empty.
     */
    @Override
    public void getAreaFailed(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the required fields section by section in screen order and stops at the first gap,
     * toasting a prompt for it and returning false. Returns true only when every picker row has
     * left its "请选择" text and every listed EditText is non-empty after trim. Example: with marital
     * status set but education still on 请选择, it toasts 请选择受教育程度 and returns false without checking
     * further rows.
     */
    public boolean isEmptyOpenCar() {
        if ("请选择".equalsIgnoreCase(tv_marital_status.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择婚姻状况", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_education_level.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择受教育程度", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_car_buy_status.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择自购车情况", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_card_collection_method.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择卡片领取方式", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Residence section: both the area row and the live date are checked against "请选择", and
        // the address and zip code against the empty string.
        if ("请选择".equalsIgnoreCase(tv_residential_status.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择住宅状况", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_province_city.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择住宅地址", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_address.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入详细地址", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_house_zip_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入住宅邮编", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_live_date.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择入住日期", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Work-unit section, in screen order from unit name to career; the area code and the phone
        // number are checked separately.
        if ("".equalsIgnoreCase(cet_unit_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入工作单位名称", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_position.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择职务", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_unit_date.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择入职日期", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_area_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入区号", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_unit_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入电话号码", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_unit_province_city.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择单位地址", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_unit_address.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入单位详细地址", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_zip_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入工作单位邮编", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_unit_live_date.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择单位性质", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_career.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择职业职级", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Emergency contact section: name, mobile, relationship, then the area code before the
        // phone number.
        if ("".equalsIgnoreCase(cet_linkman_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入联系人姓名", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_linkman_phone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入联系人手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("请选择".equalsIgnoreCase(tv_user_relationship.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择与开卡人关系", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_user_relationship_area_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入联系人电话区号", Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equalsIgnoreCase(cet_user_relationship_phone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入联系人电话", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Builds BasicInfoBean by reverse lookup: each map's entries are scanned for the label the row
     * shows, and the matching key is stored. Example: a row showing 大学本科 yields education_level
     * "3". A row still on its placeholder matches no entry, so that setter is not called and the
     * field keeps the bean's default.
     */
    public OpenCarBean.BasicInfoBean getBasinInfo() {
        OpenCarBean.BasicInfoBean basicInfoBean = new OpenCarBean.BasicInfoBean();

        Set<Map.Entry<String, String>> marital_status_entries = marital_status_map.entrySet();
        Iterator<Map.Entry<String, String>> marital_status_it = marital_status_entries.iterator();
        while (marital_status_it.hasNext()) {
            // The scan stops at the first entry whose value equals the trimmed row text, and the
            // key is cast back to String because the raw Map.Entry type is used.
            Map.Entry entry = marital_status_it.next();
            if(entry.getValue().equals(tv_marital_status.getText().toString().trim())) {
                basicInfoBean.setMarital_status((String)entry.getKey());
                break;
            }
        }

        Set<Map.Entry<String, String>> education_level_entries = education_level_map.entrySet();
        Iterator<Map.Entry<String, String>> education_level_it = education_level_entries.iterator();
        while (education_level_it.hasNext()) {
            Map.Entry entry = education_level_it.next();
            if(entry.getValue().equals(tv_education_level.getText().toString().trim())) {
                basicInfoBean.setEducation_level((String)entry.getKey());
                break;
            }
        }

        Set<Map.Entry<String, String>> buy_status_entries = buy_status_map.entrySet();
        Iterator<Map.Entry<String, String>> buy_status_it = buy_status_entries.iterator();
        while (buy_status_it.hasNext()) {
            Map.Entry entry = buy_status_it.next();
            if(entry.getValue().equals(tv_car_buy_status.getText().toString().trim())) {
                basicInfoBean.setCar_buy_status((String)entry.getKey());
                break;
            }
        }

        Set<Map.Entry<String, String>> card_collection_method_entries = card_collection_method_map.entrySet();
        Iterator<Map.Entry<String, String>> card_collection_method_it = card_collection_method_entries.iterator();
        while (card_collection_method_it.hasNext()) {
            Map.Entry entry = card_collection_method_it.next();
            if(entry.getValue().equals(tv_card_collection_method.getText().toString().trim())) {
                basicInfoBean.setCard_collection_method((String)entry.getKey());
                break;
            }
        }
        return basicInfoBean;
    }

    /**
     * Uses the same reverse lookup for residential_status. The area text is copied unless it
     * equals "请选择省市区", and the live date unless it equals "请选择". province_city_code, the address
     * and the zip code are copied without checks.
     */
    public OpenCarBean.ResidentialInfoBean getResidentialInfo() {
        OpenCarBean.ResidentialInfoBean residentialInfoBean = new OpenCarBean.ResidentialInfoBean();
        Set<Map.Entry<String, String>> residential_status_entries = residential_status_map.entrySet();
        Iterator<Map.Entry<String, String>> residential_status_it = residential_status_entries.iterator();
        while (residential_status_it.hasNext()) {
            Map.Entry entry = residential_status_it.next();
            if(entry.getValue().equals(tv_residential_status.getText().toString().trim())) {
                residentialInfoBean.setResidential_status((String)entry.getKey());
                break;
            }
        }

        if (tv_province_city.getText().toString() != null && !("请选择省市区".equalsIgnoreCase(tv_province_city.getText().toString().trim()))) {
            residentialInfoBean.setProvince_city(tv_province_city.getText().toString().trim());
        }
        // The code comes from province_city_code, not from the shown text, so it reflects the last
        // picker selection or the loaded value, whichever was set last.
        residentialInfoBean.setProvince_city_code(province_city_code);
        residentialInfoBean.setAddress(cet_address.getText().toString().trim());
        residentialInfoBean.setZip_code(cet_house_zip_code.getText().toString().trim());
        if (tv_live_date.getText().toString() != null && !("请选择".equalsIgnoreCase(tv_live_date.getText().toString().trim()))) {
            residentialInfoBean.setLive_date(tv_live_date.getText().toString().trim());
        }
        return residentialInfoBean;
    }

    /**
     * Builds UnitInfoBean the same way. The EditText values are copied trimmed, position, unit
     * type and career go through reverse lookup, and the entry date and area text are skipped
     * while they show their placeholders.
     */
    public OpenCarBean.UnitInfoBean getUnitInfo() {
        OpenCarBean.UnitInfoBean unitInfoBean = new OpenCarBean.UnitInfoBean();
        unitInfoBean.setName(cet_unit_name.getText().toString().trim());

        Set<Map.Entry<String, String>> unit_name_entries = unit_name_map.entrySet();
        Iterator<Map.Entry<String, String>> unit_name_it = unit_name_entries.iterator();
        while (unit_name_it.hasNext()) {

            Map.Entry entry = unit_name_it.next();
            if(entry.getValue().equals(tv_position.getText().toString().trim())) {
                unitInfoBean.setPosition((String)entry.getKey());
                break;
            }
        }

        if (tv_unit_date.getText().toString() != null && !("请选择".equalsIgnoreCase(tv_unit_date.getText().toString().trim()))) {
            unitInfoBean.setEntry_time(tv_unit_date.getText().toString().trim());
        }

        unitInfoBean.setArea_code(cet_area_code.getText().toString().trim());
        unitInfoBean.setPhone_number(cet_unit_code.getText().toString().trim());
        if (tv_unit_province_city.getText().toString() != null && !("请选择省市区".equalsIgnoreCase(tv_unit_province_city.getText().toString().trim()))) {
            unitInfoBean.setProvince_city(tv_unit_province_city.getText().toString().trim());
        }
        // As with the residence, the district code comes from the field updated by the unit area
        // picker or by setAllData.
        unitInfoBean.setProvince_city_code(unit_province_city_code);
        unitInfoBean.setAddress(cet_unit_address.getText().toString().trim());
        unitInfoBean.setZip_code(cet_zip_code.getText().toString().trim());

        Set<Map.Entry<String, String>> unit_live_date_entries = unit_live_date_map.entrySet();
        Iterator<Map.Entry<String, String>> unit_live_date_it = unit_live_date_entries.iterator();
        while (unit_live_date_it.hasNext()) {

            Map.Entry entry = unit_live_date_it.next();
            if(entry.getValue().equals(tv_unit_live_date.getText().toString().trim())) {
                unitInfoBean.setUnit_type((String)entry.getKey());
                break;
            }
        }

        // Career reverse lookup: a row showing 学生 stores career "17".
        Set<Map.Entry<String, String>> career_entries = career_map.entrySet();
        Iterator<Map.Entry<String, String>> career_it = career_entries.iterator();
        while (career_it.hasNext()) {

            Map.Entry entry = career_it.next();
            if(entry.getValue().equals(tv_career.getText().toString().trim())) {
                unitInfoBean.setCareer((String)entry.getKey());
                break;
            }
        }

        return unitInfoBean;
    }

    /**
     * Builds AssociatedPersonInfoBean. The four EditText values are copied trimmed, even when
     * empty, and the relationship label is mapped back to its code.
     */
    public OpenCarBean.AssociatedPersonInfoBean getAssociatedPersonInfo() {
        OpenCarBean.AssociatedPersonInfoBean associatedPersonInfoBean = new OpenCarBean.AssociatedPersonInfoBean();
        associatedPersonInfoBean.setName(cet_linkman_name.getText().toString().trim());
        associatedPersonInfoBean.setMobile(cet_linkman_phone.getText().toString().trim());

        associatedPersonInfoBean.setArea_code(cet_user_relationship_area_code.getText().toString().trim());
        associatedPersonInfoBean.setPhone_number(cet_user_relationship_phone.getText().toString().trim());

        Set<Map.Entry<String, String>> user_relationship_entries = user_relationship_map.entrySet();
        Iterator<Map.Entry<String, String>> user_relationship_it = user_relationship_entries.iterator();
        while (user_relationship_it.hasNext()) {
            Map.Entry entry = user_relationship_it.next();
            if(entry.getValue().equals(tv_user_relationship.getText().toString().trim())) {
                associatedPersonInfoBean.setUser_relationship((String)entry.getKey());
                break;
            }
        }

        return associatedPersonInfoBean;
    }

    /**
     * 写文件
     */
    public static void bufferSave(String msg){
        // Overwrites the cache file in the external storage root (append is false) with the area
        // JSON followed by a newline. An IOException is only printed, so the file may be missing
        // afterwards or not hold the latest data.
        BufferedWriter bfw;
        try {
            bfw = new BufferedWriter(new FileWriter(
                    android.os.Environment.getExternalStorageDirectory()+"/"+ "opencararea.txt", false)
            );
            bfw.write(msg);
            bfw.newLine();
            bfw.flush();
            bfw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读文件
     */
    public void bufferRead(){
        // Reads the whole cache file line by line, adding "\n" after each line, and hands the text
        // to newPvarea when anything was read. An IOException, e.g. when the file cannot be
        // opened, is printed and leaves the area lists unchanged.
        BufferedReader bfr;
        try {
            bfr = new BufferedReader(new FileReader(
                    android.os.Environment.getExternalStorageDirectory()+"/"+ "opencararea.txt")
            );
            String line = bfr.readLine();
            StringBuilder sb = new StringBuilder();
            while(line != null){
                sb.append(line);
                sb.append("\n");
                line = bfr.readLine();
            }
            bfr.close();
            // A zero-length file leaves the builder empty and nothing is parsed; any line, even a
            // blank one, adds at least "\n".
            if (!TextUtils.isEmpty(sb.toString())) {
                newPvarea(sb.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in initData when the cache file is found, before it is read; getAreaSuccess checks it so
     * the area lists are filled at most once per fragment. Because it is set first, it stays true
     * even if the read or the parse fails.
     */
    boolean have_read = false;


    /**
     * Returns true only when File.exists() reports the path; any exception, such as a
     * SecurityException, is reported as false.
     */
    public boolean fileIsExists(String strFile)
    {
        try
        {
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }

        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }

    /**
     * Appends one entry per province to the three picker lists, keeping their indexes aligned.
     * options2Items gets the province's city list, which may be null. options3Items gets one
     * district list per city, empty where the city has none. Any parse error leaves the
     * lists as far as they had got.
     */
    public void newPvarea(String msg) {
        try {
            Gson gson = new Gson();
            // The JSON must be an array of provinces; Gson builds the nested city and district
            // lists from the same structure.
            ArrayList<OpenCarAreaBean> bList = gson.fromJson(msg, new TypeToken<ArrayList<OpenCarAreaBean>>() {

            }.getType());
            /**
             * 添加省份数据
             */
            ArrayList<OpenCarAreaBean.ChildrenBeanX> cList = new ArrayList<>();
            ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> cdList = new ArrayList<>();

            // Each pass appends one entry to each of the three lists, so their indexes stay
            // aligned province by province.
            for (int i = 0; i < bList.size(); i++) {//遍历省份
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> list3 = new ArrayList<>();

                String pickerName = bList.get(i).getLabel();//省名字
                options1Items.add(bList.get(i));//添加省
                List<OpenCarAreaBean.ChildrenBeanX> list1 = bList.get(i).getChildren();//省下面的市

                // A province with no cities, or a null city list, leaves list3 empty, but it is
                // still appended below.
                if (bList.get(i).getChildren() != null && bList.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < bList.get(i).getChildren().size(); j++) {
                        List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> districts = bList.get(i).getChildren().get(j).getChildren();
                        // An empty list is stored for a city with no districts, so that
                        // options3Items.get(i).get(j) is a list for every city j of province i.
                        list3.add(districts != null ? districts : new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                    }
                }

                // list1 is added even when it is null, so index i in options2Items still refers to
                // the same province as in options1Items.
                options2Items.add(list1);
                options3Items.add(list3);

            }
        } catch (Exception e) {
            //全部加载不成功就不显示了
        }
    }

    /**
     * 判断信息是否与加载时一致
     *
     * @return
     */
    public boolean compareData() {
        // Builds a bean from the current form with the same four getters used for the snapshot,
        // serialises both with Gson and compares the strings; it returns true only when every
        // serialised field matches. Gson leaves out null fields by default, so a field that is
        // unset in both beans does not affect the result.
        OpenCarBean openCarBean = new OpenCarBean();
        openCarBean.setBasic_info(getBasinInfo());
        openCarBean.setResidential_info(getResidentialInfo());
        openCarBean.setUnit_info(getUnitInfo());
        openCarBean.setAssociated_person_info(getAssociatedPersonInfo());
        Gson gson = new Gson();
        String newStr = gson.toJson(newOpenCarBean);
        String str = gson.toJson(openCarBean);
        // Plain string equality: a value that differs only in surrounding spaces cannot differ
        // here, because every getter already trims.
        if (newStr.equals(str)) {
            return true;
        } else {
            return false;
        }

    }
}
