package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.CustomPopWindow;

/**
 * 描述 : 车辆评估(二手车车辆评估拍照模块）
 *
 */

public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {

    @BindView(R.id.rlPhoneIDPositive1)
    RelativeLayout rlPhoneIDPositive1;
    @BindView(R.id.rlPhoneIDPositive2)
    RelativeLayout rlPhoneIDPositive2;
    @BindView(R.id.rlPhoneIDPositive3)
    RelativeLayout rlPhoneIDPositive3;
    @BindView(R.id.rlPhoneIDPositive4)
    RelativeLayout rlPhoneIDPositive4;
    @BindView(R.id.rlPhoneIDPositive5)
    RelativeLayout rlPhoneIDPositive5;
    @BindView(R.id.rlPhoneIDPositive6)
    RelativeLayout rlPhoneIDPositive6;
    @BindView(R.id.rlPhoneIDPositive7)
    RelativeLayout rlPhoneIDPositive7;
    @BindView(R.id.rlPhoneIDPositive8)
    RelativeLayout rlPhoneIDPositive8;
    @BindView(R.id.rlPhoneIDPositive9)
    RelativeLayout rlPhoneIDPositive9;
    @BindView(R.id.rlPhoneIDPositive10)
    RelativeLayout rlPhoneIDPositive10;
    @BindView(R.id.rlPhoneIDPositive11)
    RelativeLayout rlPhoneIDPositive11;
    @BindView(R.id.rlPhoneIDPositive12)
    RelativeLayout rlPhoneIDPositive12;
    @BindView(R.id.rlPhoneIDPositive13)
    RelativeLayout rlPhoneIDPositive13;
    @BindView(R.id.rlPhoneIDPositive14)
    RelativeLayout rlPhoneIDPositive14;
    @BindView(R.id.rlPhoneIDPositive15)
    RelativeLayout rlPhoneIDPositive15;
    @BindView(R.id.rlPhoneIDPositive16)
    RelativeLayout rlPhoneIDPositive16;
    @BindView(R.id.rlPhoneIDPositive17)
    RelativeLayout rlPhoneIDPositive17;

    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    /**
     * Slot 18 is bound separately from slots 1 to 17, but it is handled the same way in
     * setListeners.
     */
    @BindView(R.id.rlPhoneIDPositive18)
    RelativeLayout rlPhoneIDPositive18;

    /**
     * This single popup is shared by every slot. Only one resend prompt can be open at a time.
     */
    private CustomPopWindow popWindow;
    /**
     * Holds the photo paths and per-slot status fields that every listener reads when it fires.
     */
    private NewGuarantorBean guarantorBean;

    /**
     * Wires every photo slot on the page. A long press on a slot that has a photo and status 2
     * offers a resend through the shared popup. A tap opens photo capture unless the slot's status
     * is 0. The toolbar's right icon opens the photo notice page. All listeners read guarantorBean
     * when they fire, not when they are set, so they always use whatever bean is current at that
     * moment.
     */
    @Override
    protected void setListeners() {
        // One popup view is inflated once and shared by all eighteen slots. It is built before any
        // listener is set, because each long-press handler uses both popWindow and tvR.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.pop_layout,
                null);
        //处理popWindow 显示内容
        TextView tvR = (TextView) contentView.findViewById(R.id.tvR);
        //创建popWindow
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create();
        // The eighteen long-press handlers have the same shape. Each one checks its own photo
        // getter and its own status field, so the getter and field for a slot must be changed
        // together.
        rlPhoneIDPositive1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a slot that already has a photo path reacts to a long press. An empty or
                // null path is skipped without touching the popup.
                if (!TextUtils.isEmpty(guarantorBean.getPhotoOne())) {
                    // The resend popup is offered only when this slot's status is exactly 2. Any
                    // other status falls straight through to the dismiss below.
                    if (guarantorBean.status_one == 2) {
                        // Shifts the popup up by half the slot's height plus half the popup's
                        // height, so the popup's centre sits on the slot's vertical centre. For
                        // example, a 200 px slot and an 80 px popup give a y offset of -(100 + 40)
                        // = -140.
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        // The single shared tvR button is re-armed on every long press. Whichever
                        // slot was long-pressed last decides which status field the next tap
                        // resets.
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Setting the status to -1 before startUpload() means the upload
                                // step sees this slot as needing to be sent again. It also leaves
                                // the status non-zero, so a plain tap on the slot still opens
                                // getPhoto.
                                guarantorBean.status_one = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    // This dismiss runs on every long press of a slot with a photo, whether or not
                    // the popup was just shown above.
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                // Returning false leaves the long press unconsumed. The slot's click listener can
                // therefore also run when the finger lifts.
                return false;
            }
        });

        // Same flow as slot 1, keyed on getPhotoTwo and status_two.
        rlPhoneIDPositive2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTwo())) {
                    if (guarantorBean.status_two == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_two = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoThree and status_three.
        rlPhoneIDPositive3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoThree())) {
                    if (guarantorBean.status_three == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_three = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoFour and status_four.
        rlPhoneIDPositive4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFour())) {
                    if (guarantorBean.status_four == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_four = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoFive and status_five.
        rlPhoneIDPositive5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFive())) {
                    if (guarantorBean.status_five == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_five = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });

        // Same flow as slot 1, keyed on getPhotoSix and status_six.
        rlPhoneIDPositive6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSix())) {
                    if (guarantorBean.status_six == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_six = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });

        // Same flow as slot 1, keyed on getPhotoSeven and status_seven.
        rlPhoneIDPositive7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSeven())) {
                    if (guarantorBean.status_seven == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_seven = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoEight and status_eight.
        rlPhoneIDPositive8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEight())) {
                    if (guarantorBean.status_eight == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_eight = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });

        // Same flow as slot 1, keyed on getPhotoNine and status_nine.
        rlPhoneIDPositive9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoNine())) {
                    if (guarantorBean.status_nine == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_nine = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoTen and status_ten.
        rlPhoneIDPositive10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTen())) {
                    if (guarantorBean.status_ten == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_ten = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoEleven and status_eleven.
        rlPhoneIDPositive11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEleven())) {
                    if (guarantorBean.status_eleven == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_eleven = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1. The getter is spelled getPhotoTweleve while the field is
        // status_twelve, so both names must be used exactly as written.
        rlPhoneIDPositive12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoTweleve())) {
                    if ( guarantorBean.status_twelve == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_twelve = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });

        // Same flow as slot 1, keyed on getPhotoThirteen and status_thirteen.
        rlPhoneIDPositive13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoThirteen())) {
                    if (guarantorBean.status_thirteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_thirteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoFourteen and status_fourteen.
        rlPhoneIDPositive14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFourteen())) {
                    if (guarantorBean.status_fourteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_fourteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoFiveteen and status_fiveteen.
        rlPhoneIDPositive15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoFiveteen())) {
                    if (guarantorBean.status_fiveteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_fiveteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoSixTeen and status_sixteen.
        rlPhoneIDPositive16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSixTeen())) {
                    if (guarantorBean.status_sixteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_sixteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoSevenTeen and status_seventeen.
        rlPhoneIDPositive17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoSevenTeen())) {
                    if (guarantorBean.status_seventeen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_seventeen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });
        // Same flow as slot 1, keyed on getPhotoEightteen and status_eightteen.
        rlPhoneIDPositive18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(guarantorBean.getPhotoEightteen())) {
                    if (guarantorBean.status_eightteen == 2) {
                        popWindow.showAsDropDown(v, 0, -(v.getHeight() / 2 + popWindow.getHeight() / 2));
                        tvR.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guarantorBean.status_eightteen = -1;
                                startUpload();
                                if (popWindow != null) {
                                    popWindow.dissmiss();
                                }
                            }
                        });
                    }
                    if (popWindow != null) {
                        popWindow.dissmiss();
                    }
                }
                return false;
            }
        });

        // The tap handlers mirror the long-press handlers slot for slot. Each one checks the same
        // status field that its long press can reset to -1.
        rlPhoneIDPositive1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 blocks retaking the photo. Every other value, including -1 after a
                // resend request, opens getPhoto with this slot's code.
                if (guarantorBean.status_one != 0) {
                    // Each slot passes its own fixed code to getPhoto. Slots 1 to 9 use 240 to
                    // 248, slots 10 to 17 use 250 to 257, and slot 18 uses 279. These values must
                    // stay distinct, or results for two slots would share one code.
                    getPhoto(240);
                }
            }
        });
        rlPhoneIDPositive2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_two != 0) {
                    getPhoto(241);
                }
            }
        });
        rlPhoneIDPositive3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_three != 0) {
                    getPhoto(242);
                }
            }
        });
        rlPhoneIDPositive4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_four != 0) {
                    getPhoto(243);
                }
            }
        });
        rlPhoneIDPositive5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_five != 0) {
                    getPhoto(244);
                }
            }
        });
        rlPhoneIDPositive6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_six != 0) {
                    getPhoto(245);
                }
            }
        });
        rlPhoneIDPositive7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_seven != 0) {
                    getPhoto(246);
                }
            }
        });
        rlPhoneIDPositive8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_eight != 0) {
                    getPhoto(247);
                }
            }
        });
        rlPhoneIDPositive9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_nine!= 0) {
                    getPhoto(248);
                }
            }
        });
        rlPhoneIDPositive10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_ten!= 0) {
                    // The code sequence jumps from 248 to 250 here. Keep the numbers as they are,
                    // because whatever handles the result matches on these exact values.
                    getPhoto(250);
                }
            }
        });
        rlPhoneIDPositive11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_eleven!= 0) {
                    getPhoto(251);
                }
            }
        });
        rlPhoneIDPositive12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_twelve!= 0) {
                    getPhoto(252);
                }
            }
        });
        rlPhoneIDPositive13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_thirteen!= 0) {
                    getPhoto(253);
                }
            }
        });
        rlPhoneIDPositive14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_fourteen!= 0) {
                    getPhoto(254);
                }
            }
        });
        rlPhoneIDPositive15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_fiveteen!= 0) {
                    getPhoto(255);
                }
            }
        });
        rlPhoneIDPositive16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_sixteen!= 0) {
                    getPhoto(256);
                }
            }
        });
        rlPhoneIDPositive17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_seventeen!= 0) {
                    getPhoto(257);
                }
            }
        });
        rlPhoneIDPositive18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guarantorBean.status_eightteen!= 0) {
                    // Slot 18 uses 279, which is outside the 240 to 257 run used by the other
                    // slots.
                    getPhoto(279);
                }
            }
        });

        // Opens the photo notice page and passes no extra data.
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.routeTo(SecondCarEvaluationPhotoActivity.this, PhotonoticeActivity.class,null);
            }
        });
    }

}
