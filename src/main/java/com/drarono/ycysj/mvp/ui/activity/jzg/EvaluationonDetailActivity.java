/*
 * Shows the details of one used-car evaluation order, whose id comes in the "order_id" intent
 * extra. initData sets up a three-column grid and asks the presenter for the order. The presenter
 * answers through getdataDetailSuccess or getdataDetailFailed. On success, each text field of the
 * bean is copied into a view, with "--" for empty values. Classified images go to the banner, and
 * extra photos and videos go to the grid; tapping a grid item opens an image preview or a video
 * player. The report URL saved on success is what btnSave later opens, and llrecord opens the
 * maintenance record list for the same order id.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.BannerImageLoader;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerEvaluationonDetailComponent;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;
import com.drarono.ycysj.mvp.model.entity.JzgCompleteBean;
import com.drarono.ycysj.mvp.model.entity.ShowImageBean;
import com.drarono.ycysj.mvp.presenter.EvaluationonDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.JzgImageAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class EvaluationonDetailActivity extends BaseSupportActivity<EvaluationonDetailPresenter> implements EvaluationonDetailContract.View
{

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ceIDtime)
    ClearEditText ceIDtime;
    @BindView(R.id.ceIDendtime)
    ClearEditText ceIDendtime;
    @BindView(R.id.tvIDNumbertime)
    TextView tvIDNumbertime;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.llCarType)
    LinearLayout llCarType;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.tvIDNumberendtime)
    TextView tvIDNumberendtime;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.cecredit)
    ClearEditText cecredit;
    @BindView(R.id.tvcredit)
    TextView tvcredit;
    @BindView(R.id.cemyIssuing)
    ClearEditText cemyIssuing;
    @BindView(R.id.tvmyIssuing)
    TextView tvmyIssuing;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.ceused)
    ClearEditText ceused;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.cesaleman)
    ClearEditText cesaleman;
    @BindView(R.id.tvsaleman)
    TextView tvsaleman;
    @BindView(R.id.cemyvin)
    ClearEditText cemyvin;
    @BindView(R.id.tvmyvin)
    TextView tvmyvin;
    @BindView(R.id.cecarband)
    ClearEditText cecarband;
    @BindView(R.id.tvcarband)
    TextView tvcarband;
    @BindView(R.id.cecarbandno)
    ClearEditText cecarbandno;
    @BindView(R.id.tvcarbandno)
    TextView tvcarbandno;
    @BindView(R.id.tvcolor)
    TextView tvcolor;
    @BindView(R.id.tvused)
    TextView tvused;
    @BindView(R.id.ivfico)
    ImageView ivfico;
    @BindView(R.id.rlsalephone)
    RelativeLayout rlsalephone;
    @BindView(R.id.tvrecord)
    TextView tvrecord;
    @BindView(R.id.llrecord)
    LinearLayout llrecord;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.tvrecorddetail)
    TextView tvrecorddetail;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cecartype)
    ClearEditText cecartype;
    @BindView(R.id.cecompany)
    ClearEditText cecompany;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.tvcartype)
    TextView tvcartype;
    /**
     * Grid adapter; it only gets data from getdataDetailSuccess, through setNewData.
     */
    private JzgImageAdapter mAdapter;
    /**
     * Replaced with a new list on every successful load; holds the photo entries (type "1") first,
     * then the video entries (type "2").
     */
    public static List<ShowImageBean> recycleList = new ArrayList<>();
    /**
     * Banner image URLs, filled in step with images1 so that index i of both lists describes the
     * same image.
     */
    public static List<String> images;
    /**
     * Banner titles, one per entry of images, taken from myConstants.PHOTOType.getNameByCode on
     * each image's class id.
     */
    public static List<String> images1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which initData uses to request the order details.
        DaggerEvaluationonDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evaluationon_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估详情");
        // Three columns, so grid items fill rows of three in list order.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new JzgImageAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // The result arrives later through getdataDetailSuccess or getdataDetailFailed; if the
        // intent had no "order_id", null is passed on unchanged.
        mPresenter.getdataDetail(getOrderId());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getdataDetailSuccess sets every grid item's type to "1" (photo) or "2" (video),
                // so those two cases cover every item it builds; any other type is ignored.
                switch (mAdapter.getData().get(position).getType()) {
                    case "1":
                        // The preview gets a list holding only the tapped image, so the position
                        // sent is the first and only index of that list.
                        ArrayList<ImageItem> images = new ArrayList<>();
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = mAdapter.getData().get(position).getImageurl();
                        images.add(imageItem);
                        Intent intentPreview = new Intent(EvaluationonDetailActivity.this, ImagePreviewLookActivity.class);
                        intentPreview.putExtra("extra_image_items", images);
                        intentPreview.putExtra("selected_image_position", 0);
                        intentPreview.putExtra("extra_from_items", true);
                        startActivityForResult(intentPreview, ImagePicker.REQUEST_CODE_PREVIEW);
                        break;
                    case "2":
                        // The player gets the stored video URL, not the cover image that the grid
                        // cell shows.
                        Intent intent = new Intent(EvaluationonDetailActivity.this, SimplePlayer.class);
                        intent.putExtra("url", mAdapter.getData().get(position).getVideoUrl());
                        intent.putExtra("title", "视频播放");
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 此方法是让外部调用使用的
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 此方法是让外部调用使用的
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 此方法是让外部调用使用的
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are only set after this bind call.
        ButterKnife.bind(this);
    }

    @Override
    public void getdataDetailSuccess(JzgCompleteBean bean) {
        // Each block below follows the same rule: a null or empty value shows "--". For example, a
        // submit date of "" puts "--" in ceIDtime.
        if (!TextUtils.isEmpty(bean.getSubmit_date())) {
            ceIDtime.setText(bean.getSubmit_date());
        } else {
            ceIDtime.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getComplete_date())) {
            ceIDendtime.setText(bean.getComplete_date());
        } else {
            ceIDendtime.setText("--");
        }
        if (!TextUtils.isEmpty(bean.getCar_brand_name())) {
            cecartype.setText(bean.getCar_brand_name());
        } else {
            cecartype.setText("--");
        }
        //时间
        if (!TextUtils.isEmpty(bean.getComplete_date())) {
            ceIDendtime.setText(bean.getComplete_date());
        } else {
            ceIDendtime.setText("--");
        }
//详情
        if (!TextUtils.isEmpty(bean.getAssessment_des())) {
            tvrecorddetail.setText(bean.getAssessment_des());
        } else {
            tvrecorddetail.setText("--");
        }
//车架号
        if (!TextUtils.isEmpty(bean.getVin())) {
            ceID.setText(bean.getVin());
        } else {
            ceID.setText("--");
        }
//评估价格
        if (!TextUtils.isEmpty(bean.getAssessment_price())) {
            ceName.setText(bean.getAssessment_price());
        } else {
            ceName.setText("--");
        }
//检查地点
        if (!TextUtils.isEmpty(bean.getAddress())) {
            ceArea.setText(bean.getAddress());
        } else {
            ceArea.setText("--");
        }
//厂商指导价
        if (!TextUtils.isEmpty(bean.getManufacturer_price()) && !bean.getManufacturer_price().equals("0")) {
            cecompany.setText(bean.getManufacturer_price());
        } else {
            cecompany.setText("--");
        }
//车型
        if (!TextUtils.isEmpty(bean.getCar_model_name())) {
            cemyIssuing.setText(bean.getCar_model_name());
        } else {
            cemyIssuing.setText("--");
        }
//车辆类型
        if (!TextUtils.isEmpty(bean.getCar_type())) {
            tvStart.setText(bean.getCar_type());
        } else {
            tvStart.setText("--");
        }
//燃料类型
        if (!TextUtils.isEmpty(bean.getFuel())) {
            tvend.setText(bean.getFuel());
        } else {
            tvend.setText("--");
        }
//排放标准
        if (!TextUtils.isEmpty(bean.getExhaust())) {
            tvBankSelect.setText(bean.getExhaust());
        } else {
            tvBankSelect.setText("--");
        }
//变速箱
        if (!TextUtils.isEmpty(bean.getTransmission_type())) {
            cePhone.setText(bean.getTransmission_type());
        } else {
            cePhone.setText("--");
        }
//座位数
        if (!TextUtils.isEmpty(bean.getSeating())) {
            tvCarType.setText(bean.getSeating());
        } else {
            tvCarType.setText("--");
        }
//登记日期
        if (!TextUtils.isEmpty(bean.getRegistration_date())) {
            cePrice.setText(bean.getRegistration_date());
        } else {
            cePrice.setText("--");
        }
//出厂日期
        if (!TextUtils.isEmpty(bean.getProduction_date())) {
            cecredit.setText(bean.getProduction_date());
        } else {
            cecredit.setText("--");
        }
        // cemyIssuing is written a second time with the same rule as above; the later write wins,
        // so both blocks must change together.
        if (!TextUtils.isEmpty(bean.getCar_model_name())) {
            cemyIssuing.setText(bean.getCar_model_name());
        } else {
            cemyIssuing.setText("--");
        }
//        车牌号
        if (!TextUtils.isEmpty(bean.getNumber_plate())) {
            cecarbandno.setText(bean.getNumber_plate());
        } else {
            cecarbandno.setText("--");
        }
//        使用性质
        if (!TextUtils.isEmpty(bean.getService())) {
            ceused.setText(bean.getService());
        } else {
            ceused.setText("--");
        }
//车身颜色
        if (!TextUtils.isEmpty(bean.getCar_color())) {
            tvcolor.setText(bean.getCar_color());
        } else {
            tvcolor.setText("--");
        }
//发动机号
        if (!TextUtils.isEmpty(bean.getEngine_number())) {
            cemyvin.setText(bean.getEngine_number());
        } else {
            cemyvin.setText("--");
        }
//        表显里程
        if (!TextUtils.isEmpty(bean.getMileage())) {
            cecarband.setText(bean.getMileage());
        } else {
            cecarband.setText("--");
        }
//商家：
        if (!TextUtils.isEmpty(bean.getValuation_sponsor())) {
            cesaleman.setText(bean.getValuation_sponsor());
        } else {
            cesaleman.setText("--");
        }
//        评估机构
        if (!TextUtils.isEmpty(bean.getOrganization())) {
            tvperson.setText(bean.getOrganization());
        } else {
            tvperson.setText("--");
        }
        // Kept for btnSave; if it is null or empty, pressing btnSave does nothing.
        myurl = bean.getValuation_report_url();
        // New lists on each success, so a repeated load does not add to the entries of an earlier
        // one.
        recycleList = new ArrayList<>();
        images = new ArrayList<>();
        images1 = new ArrayList<>();
        try {
            // Only images that have both a class id and a URL are used. Each one adds its URL and
            // its title together, which keeps the two lists the same length. An exception anywhere
            // in this block is caught and ignored, so the grid below is still filled.
            if (bean.getImage_list() != null && bean.getImage_list().size() > 0) {
                for (int i = 0; i < bean.getImage_list().size(); i++) {
                    if (!TextUtils.isEmpty(bean.getImage_list().get(i).getFile_class_id()) && !TextUtils.isEmpty(bean.getImage_list().get(i).getImage_url())) {
                        images.add(bean.getImage_list().get(i).getImage_url());
                        images1.add(myConstants.PHOTOType.getNameByCode(bean.getImage_list().get(i).getFile_class_id()));
                    }
                }
                banner.setImages(images)
                        .setBannerStyle(3)
                        .setImageLoader(new BannerImageLoader())
                        .setBannerTitles(images1)
                        .start();
            }
        } catch (Exception e) {

        }
        // Each extra image becomes a photo entry of type "1" whose imageurl is the image address
        // itself.
        if (bean.getMore_image_list() != null && bean.getMore_image_list().size() > 0) {
            for (int i = 0; i < bean.getMore_image_list().size(); i++) {
                ShowImageBean bean1 = new ShowImageBean();
                bean1.setImageurl(bean.getMore_image_list().get(i));
                bean1.setType("1");
                recycleList.add(bean1);
            }
        }

        // Videos are added after all photos. For example, 2 photos and 1 video give photos at grid
        // positions 0 and 1 and the video at position 2. The cover image is shown, and the video
        // URL is kept for playback.
        if (bean.getVideo_list() != null && bean.getVideo_list().size() > 0) {
            for (int i = 0; i < bean.getVideo_list().size(); i++) {
                ShowImageBean bean1 = new ShowImageBean();
                bean1.setImageurl(bean.getVideo_list().get(i).getCover_image());
                bean1.setType("2");
                bean1.setVideoUrl(bean.getVideo_list().get(i).getVideo_url());
                recycleList.add(bean1);
            }
        }

        // The grid and its imageno label are shown or hidden together. setNewData is only called
        // when there are items, so with no items the adapter keeps its earlier data but stays
        // hidden.
        if (recycleList != null && recycleList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageno.setVisibility(View.VISIBLE);
            mAdapter.setNewData(recycleList);
        } else {
            recyclerView.setVisibility(View.GONE);
            imageno.setVisibility(View.GONE);
        }
    }

    /**
     * Set only in getdataDetailSuccess and read only by the btnSave click.
     */
    private String myurl;

    @Override
    public void getdataDetailFailed(String msg) {
        // On failure only the message is shown; the views keep whatever text they had before.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Read from the intent on each call; returns null if the extra was not supplied.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    @OnClick({R.id.llrecord, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The maintenance record list gets the same order id under the same "order_id" key.
            case R.id.llrecord:
                Bundle bundle = new Bundle();
                bundle.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(this, MaintenanceRecordListActivity.class, bundle);
                break;
            case R.id.btnSave:
                // The report page opens only when the loaded order had a report URL.
                if (!TextUtils.isEmpty(myurl)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("url", myurl);
                    ActivityRouter.routeTo(this, WebPublicActivity.class, bundle1);
                }
                break;

        }
    }
}
