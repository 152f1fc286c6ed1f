package com.drarono.ycysj.mvp.ui.activity.jzg;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;

import java.io.File;

/**
 * 二手车评估图片
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    private ImageUploadService service;
    private NewGuarantorBean guarantorBean;


    /**
     * 上传所有待上传(status == -1)的图片；文件大小超过 5 的先交给 withLs 处理，其余直接上传
     */
    private void startUpload() {
        // Each of the 18 blocks below follows the same pattern. Only slots whose status is -1 are
        // picked up. The status is set to 0 before the try block, so calling startUpload again
        // while uploads are in flight will not send the same photo twice.
        if (guarantorBean.status_one == -1) {
            // Because this assignment comes before the try block, a slot stays at 0 even if the
            // size check or the upload call throws. This method will not pick that slot up again
            // unless something else sets it back to -1.
            guarantorBean.status_one = 0;
            // Each slot has its own try block, so an exception on one photo (for example a missing
            // path) does not stop the remaining slots from being processed.
            try {
                // getMyFileSize is compared against 5 in whatever unit StringUtil returns. Only a
                // value strictly above 5 goes through withLs. A file of exactly 5 is uploaded
                // directly.
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoOne())) > 5) {
                    // The last argument is the slot number, from 1 to 18. It must match the photo
                    // field being read, because the same number is passed whichever branch runs.
                    withLs(guarantorBean.getPhotoOne(), guarantorBean.photoOneName, 1);
                } else {
                    // The tag string passed here is the same in every block. The id comes from
                    // guarantorBean, so all 18 photos are sent under one record.
                    service.photoupload1(new File(guarantorBean.getPhotoOne()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoOneName, 1);
                }
            } catch (Exception ed) {

            }
        }
        // Slot 2 uses the same rule: only -1 is uploaded, and it is marked 0 first.
        if (guarantorBean.status_two == -1) {
            guarantorBean.status_two = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTwo())) > 5) {
                    // The slot number 2 here must stay in step with photoTwo and photoTwoName.
                    withLs(guarantorBean.getPhotoTwo(), guarantorBean.photoTwoName, 2);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTwo()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoTwoName, 2);
                }

            } catch (Exception ed) {
            }
        }
        // Slots 3 to 18 repeat the pattern. When adding or reordering a slot, the status field,
        // the photo getter, the name field and the number must all be changed together.
        if (guarantorBean.status_three == -1) {
            guarantorBean.status_three = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoThree())) > 5) {
                    withLs(guarantorBean.getPhotoThree(), guarantorBean.photoThreeName, 3);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoThree()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoThreeName, 3);
                }
            } catch (Exception ed) {

            }
        }

        if (guarantorBean.status_four == -1) {
            guarantorBean.status_four = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFour())) > 5) {
                    withLs(guarantorBean.getPhotoFour(), guarantorBean.photoFourName, 4);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFour()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoFourName, 4);
                }
            } catch (Exception ed) {

            }
        }

        if (guarantorBean.status_five == -1) {
            guarantorBean.status_five = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFive())) > 5) {
                    withLs(guarantorBean.getPhotoFive(), guarantorBean.photoFiveName, 5);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFive()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoFiveName, 5);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_six == -1) {
            guarantorBean.status_six = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSix())) > 5) {
                    withLs(guarantorBean.getPhotoSix(), guarantorBean.photoSixName, 6);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSix()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoSixName, 6);
                }
            } catch (Exception ed) {

            }
        }

        if (guarantorBean.status_seven == -1) {
            guarantorBean.status_seven = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSeven())) > 5) {
                    withLs(guarantorBean.getPhotoSeven(), guarantorBean.photoSevenName, 7);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSeven()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoSevenName, 7);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_eight == -1) {
            guarantorBean.status_eight = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEight())) > 5) {
                    withLs(guarantorBean.getPhotoEight(), guarantorBean.photoEightName, 8);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEight()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoEightName, 8);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_nine == -1) {
            guarantorBean.status_nine = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoNine())) > 5) {
                    withLs(guarantorBean.getPhotoNine(), guarantorBean.photoNineName, 9);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoNine()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoNineName, 9);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_ten == -1) {
            guarantorBean.status_ten = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTen())) > 5) {
                    withLs(guarantorBean.getPhotoTen(), guarantorBean.photoTenName, 10);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoTenName, 10);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_eleven == -1) {
            guarantorBean.status_eleven = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEleven())) > 5) {
                    withLs(guarantorBean.getPhotoEleven(), guarantorBean.photoElevenName, 11);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEleven()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoElevenName, 11);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_twelve == -1) {
            guarantorBean.status_twelve = 0;
            try {
                // The getter and name field for slot 12 are spelled Tweleve, not Twelve. Use them
                // as they are.
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoTweleve())) > 5) {
                    withLs(guarantorBean.getPhotoTweleve(), guarantorBean.photoTweleveName, 12);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoTweleve()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoTweleveName, 12);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_thirteen == -1) {
            guarantorBean.status_thirteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoThirteen())) > 5) {
                    withLs(guarantorBean.getPhotoThirteen(), guarantorBean.photoThirteenName, 13);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoThirteen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoThirteenName, 13);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_fourteen == -1) {
            guarantorBean.status_fourteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFourteen())) > 5) {
                    withLs(guarantorBean.getPhotoFourteen(), guarantorBean.photoFourteenName, 14);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFourteen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoFourteenName, 14);
                }
            } catch (Exception ed) {

            }
        }
        // The status field, getter and name for slot 15 are spelled fiveteen.
        if (guarantorBean.status_fiveteen == -1) {
            guarantorBean.status_fiveteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoFiveteen())) > 5) {
                    withLs(guarantorBean.getPhotoFiveteen(), guarantorBean.photoFiveteenName, 15);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoFiveteen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoFiveteenName, 15);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_sixteen == -1) {
            guarantorBean.status_sixteen = 0;
            try {
                // Slot 16 uses the getter getPhotoSixTeen, with a capital T.
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSixTeen())) > 5) {
                    withLs(guarantorBean.getPhotoSixTeen(), guarantorBean.photoSixTeenName, 16);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSixTeen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoSixTeenName, 16);
                }
            } catch (Exception ed) {

            }
        }
        if (guarantorBean.status_seventeen == -1) {
            guarantorBean.status_seventeen = 0;
            try {
                // Slot 17 uses the getter getPhotoSevenTeen, with a capital T.
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoSevenTeen())) > 5) {
                    withLs(guarantorBean.getPhotoSevenTeen(), guarantorBean.photoSevenTeenName, 17);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoSevenTeen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoSevenTeenName, 17);
                }
            } catch (Exception ed) {

            }
        }
        // The status field, getter and name for slot 18 are spelled eightteen. This is the last
        // slot; the method ends after it and returns nothing about success or failure.
        if (guarantorBean.status_eightteen == -1) {
            guarantorBean.status_eightteen = 0;
            try {
                if (StringUtil.getMyFileSize(new File(guarantorBean.getPhotoEightteen())) > 5) {
                    withLs(guarantorBean.getPhotoEightteen(), guarantorBean.photoEightteenName, 18);
                } else {
                    service.photoupload1(new File(guarantorBean.getPhotoEightteen()), guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", guarantorBean.photoEightteenName, 18);
                }
            } catch (Exception ed) {

            }
        }

    }
}
