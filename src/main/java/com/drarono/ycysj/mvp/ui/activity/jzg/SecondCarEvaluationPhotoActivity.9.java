package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View{
    boolean aBoolean;
    private NewGuarantorBean guarantorBean;
    private ImageUploadService service;
    private int firstInActivity = 0;
    Map map = new HashMap<>();

    public SubmitjzgBean setmyData(){
        SubmitjzgBean mycreditBean = getMyData();
        List<SubmitjzgBean.ImageListBean> image_list= new ArrayList<>();
        List<String> morelist = new ArrayList<>();
        List<SubmitjzgBean.VideoListBean> videolist = new ArrayList<>();
        if(service !=null){
            // The service keeps uploaded photo state per screen under this activity's name, and
            // only the first entry of that list is read.
            ArrayList<NewGuarantorBean> imageItems  = (ArrayList<NewGuarantorBean>) service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            if (imageItems!= null &&imageItems.size()>0) {
                // This local map hides the field of the same name, so every call starts with no
                // entries and the field is left untouched.
                Map map = new HashMap<>();
                // Empty or null URLs are skipped, so only slots that actually hold an uploaded
                // photo reach image_list.
                if (!TextUtils.isEmpty(imageItems.get(0).photoOneUrl)) {
                    map.put(240, imageItems.get(0).photoOneUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTwoUrl)) {
                    map.put(241, imageItems.get(0).photoTwoUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoThreeUrl)) {
                    map.put(242, imageItems.get(0).photoThreeUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFourUrl)) {
                    map.put(243, imageItems.get(0).photoFourUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFiveUrl)) {
                    map.put(244, imageItems.get(0).photoFiveUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSixUrl)) {
                    map.put(245, imageItems.get(0).photoSixUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSevenUrl)) {
                    map.put(246, imageItems.get(0).photoSevenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoEightUrl)) {
                    map.put(247, imageItems.get(0).photoEightUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoNineUrl)) {
                    map.put(248, imageItems.get(0).photoNineUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTenUrl)) {
                    map.put(250, imageItems.get(0).photoTenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoElevenUrl)) {
                    map.put(251, imageItems.get(0).photoElevenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoTweleveUrl)) {
                    map.put(252, imageItems.get(0).photoTweleveUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoThirteenUrl)) {
                    map.put(253, imageItems.get(0).photoThirteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFourteenUrl)) {
                    map.put(254, imageItems.get(0).photoFourteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoFiveteenUrl)) {
                    map.put(255, imageItems.get(0).photoFiveteenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSixTeenUrl)) {
                    map.put(256, imageItems.get(0).photoSixTeenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoSevenTeenUrl)) {
                    map.put(257, imageItems.get(0).photoSevenTeenUrl);
                }
                if (!TextUtils.isEmpty(imageItems.get(0).photoEightteenUrl)) {
                    map.put(279, imageItems.get(0).photoEightteenUrl);
                }
                if (map!= null && map.size()>0) {
                    // HashMap iteration follows hash order, not the order of the puts above, so
                    // image_list is not guaranteed to follow slot order; each entry still carries
                    // its own file class id.
                    for (Object key : map.keySet()) {
                        String value = (String) map.get(key);//通过key值获取value值
                        SubmitjzgBean.ImageListBean listdata = new SubmitjzgBean.ImageListBean();
                        // The integer key is turned into its decimal string, e.g. 240 becomes
                        // "240".
                        listdata.setFile_class_id(key + "");
                        listdata.setImage_url(value);
                        image_list.add(listdata);
                    }
                }
            }
        }
        // With no bound service, every list stays empty, yet all three are still set, so the bean
        // never carries null lists from this method.
        ArrayList<UploadItemEntity> imageItems  = service != null ? (ArrayList<UploadItemEntity>) service.getHashMap().get("999") : null;
        if (imageItems!= null &&imageItems.size()>0) {
            for(int i=0;i<imageItems.size();i++){
                morelist.add(imageItems.get(i).url);
            }
        }
        ArrayList<UploadItemEntity> vedioItems  = service != null ? (ArrayList<UploadItemEntity>) service.getVedioHashMap().get("998") : null;
        if (vedioItems!= null &&vedioItems.size()>0) {
            for(int i=0;i<vedioItems.size();i++){
                SubmitjzgBean.VideoListBean videoListBean = new SubmitjzgBean.VideoListBean();
                videoListBean.setVideo_url(vedioItems.get(i).videoUrl);
                videoListBean.setCover_image(vedioItems.get(i).url);
                videolist.add(videoListBean);
            }
        }
        // Each list is new on every call, so repeated calls replace what the bean held, never
        // append to it.
        mycreditBean.setImage_list(image_list);
        mycreditBean.setMore_image_list(morelist);
        mycreditBean.setVideo_list(videolist);
        return mycreditBean;
    }

    /**
     * Compresses the file with Luban and hands the result to the upload service, tagged with this
     * activity's key plus the given name and type.
     */
    private void withLs(String filepath,String phototname,int photottype) {
        Luban.with(this)
                .load(new File(filepath))
                .ignoreBy(100)
                .setTargetDir(getLubanPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // GIFs and empty paths are left out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {
                            // A random UUID, hashed, gives each compressed file a fresh name, so
                            // repeated compressions in the target directory do not overwrite each
                            // other; if hashing throws, an empty name is returned instead.
                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-","")) + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                Log.i(TAG, file.getAbsolutePath());
                // This runs after compression finishes, so it depends on service and guarantorBean
                // still being set at that moment.
                service.photoupload1(file,guarantorBean.getId(),"SecondCarEvaluationPhotoActivity",phototname,photottype);
            }
            @Override
            public void onError(Throwable e) {

            }
        }).launch();

    }
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Log.i("ContentService", "????----");
            SecondCarEvaluationPhotoActivity.this.service = ((ImageUploadService.LocalBinder) binder).getService();
            // Registers the activity's handler under the same key used for the photo map, so
            // upload results for this screen are routed back here.
            SecondCarEvaluationPhotoActivity.this.service.setHandler("SecondCarEvaluationPhotoActivity",mHandler);
            aBoolean =true;
            ArrayList<NewGuarantorBean> imageItems  = (ArrayList<NewGuarantorBean>) SecondCarEvaluationPhotoActivity.this.service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            // Only restore or load the data on the first connection
            if (firstInActivity ==0) {
                // The flag is set before loading, so later reconnections neither fetch again nor
                // overwrite what the screen shows.
                firstInActivity =1;
                if(imageItems == null || imageItems.size()<=0){

                    // Nothing cached in the service yet, so the data is loaded fresh.
                    getData();
                }else{
                    // Cached state from the service wins over a new fetch, and the view is rebuilt
                    // from it.
                    guarantorBean = imageItems.get(0);
                    refushView(guarantorBean);
                    service.getHashMap2().put("SecondCarEvaluationPhotoActivity",imageItems);
                }
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // Clearing the reference makes setmyData fall back to empty lists instead of reading a
            // stale service.
            service = null;
            aBoolean =false;
        }
    }

}
