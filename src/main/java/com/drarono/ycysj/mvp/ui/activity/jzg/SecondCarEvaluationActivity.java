/*
 * Shows the detail of one second-hand car valuation order: the order id from the launching intent
 * goes to the presenter, and the presenter's success callback fills the text fields, a captioned
 * banner of classified photos and a three-column grid of extra photos and videos. Tapping a grid
 * item opens a full-size image preview or a video player, chosen by the item's type tag. A bottom
 * button, shown only when the intent's type extra is "2", forwards the same order id to
 * AssessmentnoticeActivity. The static image lists are rebuilt on each success callback and are
 * shared by every instance of the activity.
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
import com.drarono.ycysj.di.component.DaggerSecondCarEvaluationComponent;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;
import com.drarono.ycysj.mvp.model.entity.JzgDoingBean;
import com.drarono.ycysj.mvp.model.entity.ShowImageBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.JzgImageAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 二手车评估详情
 */

public class SecondCarEvaluationActivity extends BaseSupportActivity<SecondCarEvaluationPresenter> implements SecondCarEvaluationContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.rlsalephone)
    RelativeLayout rlsalephone;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.tvcredit)
    TextView tvcredit;
    @BindView(R.id.cecredit)
    ClearEditText cecredit;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;
    /**
     * Grid adapter created in initData; setListeners attaches its click handler to it, so initData
     * must have run first.
     */
    private JzgImageAdapter mAdapter;
    /**
     * Grid items in display order, extra photos (tag "1") before videos (tag "2"). Each successful
     * detail load replaces it with a new list instead of clearing it.
     */
    public static List<ShowImageBean> recycleList = new ArrayList<>();
    /**
     * Banner image URLs, kept index-aligned with images1 so each banner slide gets the caption at
     * the same position.
     */
    public static List<String> images;
    /**
     * Banner captions, one for each entry in images, looked up from the photo's class code through
     * myConstants.PHOTOType.
     */
    public static List<String> images1;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity; that supplies the mPresenter used in initData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSecondCarEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_second_car_evaluation;
    }

    /**
     * Sets up the grid before requesting the detail, so the adapter already exists when
     * getdatadoinSuccess hands it data.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估详情");

        // Three cells per row, so five items fill one full row and two cells of the next.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new JzgImageAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // Starts the detail load for the intent's order id. The result comes back through
        // getdatadoinSuccess or getdatadoinFailed.
        mPresenter.getdataDetail(getOrderId());

        // Only a type extra equal to "2" shows the bottom button bar; any other value hides it.
        if (getflag().equals("2")) {
            llbtn.setVisibility(View.VISIBLE);
        } else {
            llbtn.setVisibility(View.GONE);
        }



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
     * Messages from the presenter go to a snackbar, while getdatadoinFailed shows its text in a
     * toast instead.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Binds the annotated view fields after the base class's onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Order id passed by the caller under the key "order_id", or null when the extra is missing.
     * onViewClicked forwards the same value.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    /**
     * Reads the "type" extra, which initData compares with "2" to decide whether the button bar is
     * shown.
     */
    public String getflag() {
        return getIntent().getStringExtra("type");
    }

    /**
     * Fills the screen from one loaded order. Each text field shows the bean's value, or "--" when
     * that value is null or empty, since TextUtils.isEmpty treats both as empty.
     */
    @Override
    public void getdatadoinSuccess(JzgDoingBean jzgDoingBean) {
        if (!TextUtils.isEmpty(jzgDoingBean.getSubmission_date())) {
            ceName.setText(jzgDoingBean.getSubmission_date());
        } else {
            ceName.setText("--");
        }
        if (!TextUtils.isEmpty(jzgDoingBean.getVin())) {
            ceID.setText(jzgDoingBean.getVin());
        } else {
            ceID.setText("--");
        }
        if (!TextUtils.isEmpty(jzgDoingBean.getAddress())) {
            ceArea.setText(jzgDoingBean.getAddress());
        } else {
            ceArea.setText("--");
        }
        if (!TextUtils.isEmpty(jzgDoingBean.getCar_model_name())) {
            ceIssuing.setText(jzgDoingBean.getCar_model_name());
        } else {
            ceIssuing.setText("--");
        }
        if (!TextUtils.isEmpty(jzgDoingBean.getNumber_plate())) {
            tvStart.setText(jzgDoingBean.getNumber_plate());
        } else {
            tvStart.setText("--");
        }
        if (!TextUtils.isEmpty(jzgDoingBean.getEngine_number())) {
            tvend.setText(jzgDoingBean.getEngine_number());
        } else {
            tvend.setText("--");
        }


        if (!TextUtils.isEmpty(jzgDoingBean.getTrading_price())) {
            tvBankSelect.setText(jzgDoingBean.getTrading_price());
        } else {
            tvBankSelect.setText("--");
        }

        if (!TextUtils.isEmpty(jzgDoingBean.getRegistration_date())) {
            cePhone.setText(jzgDoingBean.getRegistration_date());
        } else {
            cePhone.setText("--");
        }

        if (!TextUtils.isEmpty(jzgDoingBean.getValuation_sponsor())) {
            cePrice.setText(jzgDoingBean.getValuation_sponsor());
        } else {
            cePrice.setText("--");
        }

        if (!TextUtils.isEmpty(jzgDoingBean.getOrganization())) {
            cecredit.setText(jzgDoingBean.getOrganization());
        } else {
            cecredit.setText("--");
        }
        // All three shared lists are replaced rather than cleared, so a repeated callback starts
        // from empty and never appends to earlier data.
        recycleList=new ArrayList<>();
        images=new ArrayList<>();
                images1=new ArrayList<>();
        try {
            if (jzgDoingBean.getImage_list() != null && jzgDoingBean.getImage_list().size() > 0) {
                for (int i = 0; i < jzgDoingBean.getImage_list().size(); i++) {
                    // An image entry is used only when both its class id and its URL are
                    // non-empty. Skipping it in both lists keeps images and images1 aligned:
                    // entries A (complete), B (no URL) and C (complete) give two slides, captioned
                    // for A and C.
                    if (!TextUtils.isEmpty(jzgDoingBean.getImage_list().get(i).getFile_class_id()) && !TextUtils.isEmpty(jzgDoingBean.getImage_list().get(i).getImage_url())) {
                        images.add(jzgDoingBean.getImage_list().get(i).getImage_url());
                        images1.add(myConstants.PHOTOType.getNameByCode(jzgDoingBean.getImage_list().get(i).getFile_class_id()));
                    }
                }

                // The banner is configured only when the image list has entries. Any exception
                // while building or starting it is caught here, so the grid below is still filled.
                banner.setImages(images)
                        .setBannerStyle(3)
                        .setImageLoader(new BannerImageLoader())
                        .setBannerTitles(images1)
                        .start();
            }

        } catch (Exception e) {
        }


        // Extra photos are tagged "1" and carry only an image URL.
        if (jzgDoingBean.getMore_image_list() != null && jzgDoingBean.getMore_image_list().size() > 0) {
            for (int i = 0; i < jzgDoingBean.getMore_image_list().size(); i++) {
                ShowImageBean showImageBean = new ShowImageBean();
                showImageBean.setImageurl(jzgDoingBean.getMore_image_list().get(i));
                showImageBean.setType("1");
                recycleList.add(showImageBean);
            }
        }
        // Videos are tagged "2": the grid shows the cover image, and the video URL is kept for
        // playback. They come after the extra photos, so with two photos and one video the video
        // sits at position 2.
        if (jzgDoingBean.getVideo_list() != null && jzgDoingBean.getVideo_list().size() > 0) {

            for (int i = 0; i < jzgDoingBean.getVideo_list().size(); i++) {
                ShowImageBean showImageBean = new ShowImageBean();
                showImageBean.setImageurl(jzgDoingBean.getVideo_list().get(i).getCover_image());
                showImageBean.setType("2");
                showImageBean.setVideoUrl(jzgDoingBean.getVideo_list().get(i).getVideo_url());
                recycleList.add(showImageBean);
            }
        }

        // The grid and the imageno label are shown or hidden together; with no photos and no
        // videos both are gone.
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
     * Uses the mAdapter that initData creates. The tapped position indexes the adapter's data,
     * which holds the items passed to setNewData, and each item's type tag picks the action.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tags "1" and "2" have an action; an item with any other tag does nothing.
                switch (mAdapter.getData().get(position).getType()) {
                    case "1":
                        //跳转图片大图浏览
                        ArrayList<ImageItem> list = new ArrayList<>();
                        // Only the tapped image is sent, so it is selected at index 0 of this
                        // one-item list.
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = mAdapter.getData().get(position).getImageurl();
                        list.add(imageItem);
                        // 跳转到图片预览页
                        Intent intent = new Intent(SecondCarEvaluationActivity.this, ImagePreviewLookActivity.class);
                        intent.putExtra("extra_image_items", list);
                        intent.putExtra("selected_image_position", 0);
                        intent.putExtra("extra_from_items", true);
                        // This class does not override onActivityResult.
                        startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                        break;
                    case "2":

                        // Videos open in SimplePlayer with the stored video URL, not the cover
                        // image URL shown in the grid.
                        Intent intentvideo = new Intent(SecondCarEvaluationActivity.this, SimplePlayer.class);
                        intentvideo.putExtra("url", mAdapter.getData().get(position).getVideoUrl());
                        intentvideo.putExtra("title", "视频播放");
                        startActivity(intentvideo);
                        break;
                }

            }
        });

    }

    /**
     * Shows the failure text as a short toast and leaves whatever the screen already showed.
     */
    @Override
    public void getdatadoinFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the same order id with type "2" to AssessmentnoticeActivity. This is reachable only
     * while the button bar is visible.
     */
    @OnClick(R.id.btnSave)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", "2");
        bundle.putSerializable("order_id", getOrderId());
        ActivityRouter.routeTo(this,AssessmentnoticeActivity.class, bundle);
    }
}
