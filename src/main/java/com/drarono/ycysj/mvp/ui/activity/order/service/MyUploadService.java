/*
 * Keeps, per category key, the in-memory lists of image, video, audio and four-photo guarantor
 * items for one order. It uploads their files through OSSHelper on a nine-thread pool, then
 * registers each uploaded file with the server through setmaterialadd. Bound clients get the
 * instance through LocalBinder, fill the maps, register a Handler under each category key and then
 * start uploads. Each callback finds its item in that category's list, updates status, progress
 * and URLs, and posts a Message carrying a "tag" bundle to the category's Handler. The counting
 * and validation methods read the same maps to decide whether the screen may move on, and show a
 * toast for the first problem they find.
 */
package com.drarono.ycysj.mvp.ui.activity.order.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.PhotoTypeBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 后台 上传
 */
public class  MyUploadService extends Service {
    /**
     * Keys under which the full category definition lists are stored: this one in allDataHashMap,
     * the next in allDataHashMap_video. Validation and isCanWrite read them back with these exact
     * keys.
     */
    public static final String result_all_list_image = "ALL_IMAGE";
    public static final String result_all_list_video = "ALL_VIDEO";
    /**
     * One Handler per category key. Every upload callback calls getHandler(photoType), so a screen
     * only receives messages for categories it registered with setHandler.
     */
    private Map<String,Handler> mHandlers = new HashMap<>();
    /**
     * Image items keyed by category id. The upload callbacks look items up here by photoType and
     * then by name, so the list must already hold the item before uploadOnlyAli is called.
     */
    HashMap<String, ArrayList<UploadItemEntity>> hashMap;
    HashMap<String, ArrayList<GuarantorBean>> hashMap1;//中金专用
    /**
     * Category definitions, whose ids, readonly flags and min/max counts drive isUpImageMust,
     * isCanWrite and setPhotoSize.
     */
    private HashMap<String, ArrayList<PhotoTypeBean>> allDataHashMap;
    private HashMap<String, ArrayList<PhotoTypeBean>> allDataHashMap_video;
    private HashMap<String, ArrayList<UploadItemEntity>> vedioList;
    private HashMap<String, ArrayList<UploadItemEntity>> audioList;
    public boolean isVisible;
    /**
     * order_id, user_id and type are copied into every registration body built by UpData,
     * upVedioData and upAudioData, so they must be set before any upload finishes.
     */
    public String order_id;
    public String user_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String type;
    /**
     * Passed to every MyErrorHandleSubscriber built by the three registration methods. Whatever
     * the throwable, its listener only writes a warning to the log.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler
            .builder()
            .with(this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    if (t instanceof UnknownHostException) {
                    } else if (t instanceof SocketTimeoutException) {
                    }
                    Log.w("TAG", "Error handle");
                }
            }).build();
    /**
     * ZhongJinupload callbacks look up GuarantorBean items in hashMap1 under the same photoType,
     * so the list must be stored here before that upload starts.
     */
    public void setHashMap1(ArrayList<GuarantorBean> selImageList,String photoType) {
        hashMap1.put(photoType, selImageList);
    }
    /**
     * Sums file_path sizes across every category in the ALL_IMAGE definition list. It throws if
     * setAllDataHashMap was never called with that key, because the list is read without a null
     * check.
     */
    @Deprecated
    public int getVisitPhotoSize(){//废弃
        ArrayList<PhotoTypeBean> photoTypeBeans = allDataHashMap.get(result_all_list_image);
        int size=0;
        for (int i=0;i<photoTypeBeans.size();i++){
            size+= photoTypeBeans.get(i).file_path.size();
        }
        return size;
    }
    /**
     * 视频文件的数量
     * @return
     */
    @Deprecated
    public int getVisitVideoSize(){//废弃
        // Same sum as getVisitPhotoSize, but over the ALL_VIDEO list in allDataHashMap_video.
        ArrayList<PhotoTypeBean> photoTypeBeans = allDataHashMap_video.get(result_all_list_video);
        int size=0;
        for (int i=0;i<photoTypeBeans.size();i++){
            size+= photoTypeBeans.get(i).file_path.size();
        }
        return size;
    }

    /**
     * 图片分类中的size
     */
    public int getImageTypeSize(String photoType) {
        // A category with no stored list counts as 0 rather than failing. getVideoTypeSize and
        // getAudioTypeSize follow the same rule for their maps.
        if(hashMap.get(photoType)!=null) {
            return hashMap.get(photoType).size();
        }
        return 0;
    }

    /**
     * 视频分类中的size
     *
     * @param photoType 照片id
     */
    public int getVideoTypeSize(String photoType) {
        if (vedioList.get(photoType)!=null) {
            return vedioList.get(photoType).size();
        } else {
            return 0;
        }
    }


    /**
     * 音频分类中的size
     *
     * @param photoType 照片id
     */
    public int getAudioTypeSize(String photoType) {
        if (audioList.get(photoType)!=null) {
            return audioList.get(photoType).size();
        } else {
            return 0;
        }
    }
/*
* 图片的数量
* */
    public int getImageTotal() {
        int number = 0;
        // Adds up the item counts of every category except the keys "18" and "once_up_img".
        // Example: keys {"1": 2 items, "5": 3, "18": 4} give 5.
        Set<String> integers = hashMap.keySet();
        for (String keySet : integers) {
            // The constant is written first in each equals call, so a null key would simply fail
            // the test instead of throwing.
            if(!"18".equals(keySet) &&  !"once_up_img".equals(keySet)){
                number = number + hashMap.get(keySet).size();
            }
        }
        return number;
    }

    /*
    * 当前状态照片的 数量
    * */
    public int getImageTotal2() {
        int number = 0;
        Set<String> integers = hashMap.keySet();
        for (String keySet : integers) {
            // Also drops keys "1", "2" and "3". With the example {"1": 2, "5": 3, "18": 4}, this
            // returns 3 where getImageTotal returns 5.
            if(!"18".equals(keySet) &&  !"once_up_img".equals(keySet)
                    && !"1".equals(keySet) && !"2".equals(keySet) && !"3".equals(keySet)
            ){
                number = number + hashMap.get(keySet).size();
            }
        }
        return number;
    }

    /*
    * 视频  数量
    * */
    public int getVideoTotal() {
        int numberVideo = 0;
        Set<String> integerVideo = vedioList.keySet();
        for (String keySet : integerVideo) {
            // Video and audio totals skip only key "18". "once_up_img" is filtered only from the
            // image map.
            if(!"18".equals(keySet)){
            numberVideo = numberVideo + vedioList.get(keySet).size(); }
        }
        return numberVideo;
    }


    /*
    * 音频  数量
    * */
    public int getAudioTotal() {
        int numberVideo = 0;
        Set<String> integerVideo = audioList.keySet();
        for (String keySet : integerVideo) {
            if(!"18".equals(keySet)){
                numberVideo = numberVideo + audioList.get(keySet).size(); }
        }
        return numberVideo;
    }

    /**
     * Walks every image list and stops at the first item whose status is not 3, toasting that
     * item's tag. HashMap iteration order is unspecified, so which unfinished item gets reported
     * is not fixed. Empty or null lists are skipped, so an empty map returns true.
     */
    public boolean isUpImageFinsh() {
        Set<String> integers = hashMap.keySet();
        for (String keySet : integers) {
            ArrayList<UploadItemEntity> list = hashMap.get(keySet);
            if (list == null || list.size() == 0) {
                continue;
            }
            for (int i=0;i<list.size();i++) {
                UploadItemEntity bean = list.get(i);
                if (bean.status!=3) {
                    ToastUtil.showToast(list.get(i).tag + "图片没上传完成",Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same check over vedioList. Status 3 is set on videos only after upVedioData's registration
     * succeeds.
     */
    public boolean isUpVideoFinsh() {
        Set<String> integers = vedioList.keySet();
        for (String keySet : integers) {
            ArrayList<UploadItemEntity> list = vedioList.get(keySet);
            if (list == null || list.size() == 0) {
                continue;
            }
            for (int i=0;i<list.size();i++) {
                UploadItemEntity bean = list.get(i);
                if (bean.status!=3) {
                    ToastUtil.showToast(list.get(i).tag + "视频没上传完成",Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isUpImageMust() {
        // A missing ALL_IMAGE definition list counts as nothing uploaded: the method toasts and
        // returns false.
        ArrayList<PhotoTypeBean> beans = allDataHashMap.get(result_all_list_image);
        if(beans==null){
            ToastUtil.showToast("请上传图片",Toast.LENGTH_SHORT);
            return false;
        }
        for (int i = 0; i < beans.size(); i++) {
            // Categories with readonly "1" are skipped entirely. Each other category's id is used
            // to fetch its item list from hashMap.
            if(!beans.get(i).getReadonly().equals("1")) {
                ArrayList<UploadItemEntity> list = hashMap.get(beans.get(i).id);
                String min_length = beans.get(i).getMin_length();
                String max_length = beans.get(i).getMax_length();
                // min_length and max_length arrive as strings and are parsed on every use. A
                // non-numeric value makes Integer.valueOf throw. Example: min "2" with 1 stored
                // item fails with the "needs more than 2" toast.
                if (Integer.valueOf(min_length) > 0) {
                    if (list.size() <= 0) {
                        ToastUtil.showToast(beans.get(i).getFile_type_name() + "图片没有上传", Toast.LENGTH_SHORT);
                        return false;
                    } else if (list.size() < Integer.valueOf(min_length)) {
                        ToastUtil.showToast(beans.get(i).getFile_type_name() + "图片需要大于" + min_length + "张", Toast.LENGTH_SHORT);
                        return false;
                    }else if(min_length==max_length){
                        if(list.size()<=0){
                            ToastUtil.showToast(beans.get(i).getFile_type_name() + "图片必须为" + min_length + "张", Toast.LENGTH_SHORT);
                        }
                    }
                }
                // The upper bound is checked for every writable category, including those with min
                // 0. Example: max "5" with 6 items returns false.
                if (list.size() > Integer.valueOf(max_length)) {
                    ToastUtil.showToast(beans.get(i).getFile_type_name() + "图片需要小于" + max_length + "张", Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isUpVideoMust() {
        // Video version of isUpImageMust. It reads ALL_VIDEO definitions and counts items in
        // vedioList under each category id.
        ArrayList<PhotoTypeBean> beans = allDataHashMap_video.get(result_all_list_video);
        if(beans==null){
            ToastUtil.showToast("请上传视频",Toast.LENGTH_SHORT);
            return false;
        }
        for (int i = 0; i < beans.size(); i++) {
            if(!beans.get(i).getReadonly().equals("1")) {
                ArrayList<UploadItemEntity> list = vedioList.get(beans.get(i).id);
                String min_length = beans.get(i).getMin_length();
                String max_length = beans.get(i).getMax_length();
                if (Integer.valueOf(min_length) > 0) {
                    if (list.size() <= 0) {
                        ToastUtil.showToast(beans.get(i).getFile_type_name() + "视频没有上传", Toast.LENGTH_SHORT);
                        return false;
                    } else if (list.size() < Integer.valueOf(min_length)) {
                        ToastUtil.showToast(beans.get(i).getFile_type_name() + "视频需要大于" + min_length + "个", Toast.LENGTH_SHORT);
                        return false;
                    }else if(min_length==max_length){
                        if(list.size()<=0){
                            ToastUtil.showToast(beans.get(i).getFile_type_name() + "视频必须为" + min_length + "个", Toast.LENGTH_SHORT);
                        }
                    }
                }
                if (list.size() > Integer.valueOf(max_length)) {
                    ToastUtil.showToast(beans.get(i).getFile_type_name() + "视频需要小于" + max_length + "个", Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Per-category variant of isUpImageFinsh with no toast. A missing or empty list counts as
     * finished.
     */
    public boolean isUploadingFinished(String photoType) {
        ArrayList<UploadItemEntity> list = hashMap.get(photoType);
        if (list == null || list.size() == 0) {
            return true;
        }
        for (int i=0;i<list.size();i++) {
            UploadItemEntity bean = list.get(i);
            if (bean.status!=3) {
                return false;
            }
        }

        return true;
    }

    public void setPhotoSize() {
        // Writes each category's current item count into its definition bean through
        // getImageTypeSize. It requires the ALL_IMAGE list to be present.
        ArrayList<PhotoTypeBean> list = allDataHashMap.get(result_all_list_image);
        for(int i=0; i<list.size(); i++){
            list.get(i).setSize(getImageTypeSize(list.get(i).getId()));
        }
    }

    /**
     * 判断是否设置了拍摄位置
     * @return
     */
    public boolean isAddTag() {
        // Returns true when no "once_up_img" list exists. Otherwise it returns false as soon as
        // any item there has a null or empty tag.
        ArrayList<UploadItemEntity> list = hashMap.get("once_up_img");
        if (list == null) {
            return true;
        }
        for (int i=0;i<list.size();i++) {
            if (TextUtils.isEmpty(list.get(i).tag)) {
                return false;
            } else {
                continue;
            }
        }
        return true;
    }

    /**
     * Builds a new list of the status-3 items from every writable category, skipping
     * "once_up_img".
     */
    public ArrayList<UploadItemEntity> getAllImageList() {
        ArrayList<UploadItemEntity> list = new ArrayList<>();
        Set<String> integers = hashMap.keySet();
        for (String keySet : integers) {
            if (keySet.equals("once_up_img")) {
                continue;
            }
            // isCanWrite returns false for keys absent from the definition list, so such keys,
            // "18" included when undefined, are left out too.
            if(!isCanWrite(keySet))continue;
            ArrayList<UploadItemEntity> listKEY = hashMap.get(keySet);
            for (int i=0;i<listKEY.size();i++) {
                // Only items whose status is 3 are collected. That is the status UpData's
                // onSuccess sets once the server has registered the file.
                if(listKEY.get(i).status==3){
                    list.add(listKEY.get(i));
                }
            }
        }
        return list;
    }

    public boolean isCanWrite(String key) {
        // Linear search of the ALL_IMAGE definitions by id. The first match decides, writable
        // unless readonly equals "1", and an unknown key gives false. It throws when the ALL_IMAGE
        // list is missing.
        ArrayList<PhotoTypeBean> list = allDataHashMap.get(result_all_list_image);
        for (int i=0;i<list.size();i++) {
            if (list.get(i).getId().equals(key)) {
                return !list.get(i).readonly.equals("1");
            }
        }
        return false;
    }

    /**
     * Registering again under the same opFlag replaces the earlier handler. Later upload messages
     * for that category go only to the newest one.
     */
    public void setHandler(String opFlag,Handler handler) {
        mHandlers.put(opFlag,handler);
    }

    public Handler getHandler(String opFlag) {
        return mHandlers.get(opFlag);
    }

    public void removeHandler(String opFlag) {
        mHandlers.remove(opFlag);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("ContentService","onCreate");
        // Every map is created here rather than at declaration, so callers must not touch the
        // service's data methods until onCreate has run, which binding guarantees.
        hashMap = new HashMap<>();
        allDataHashMap = new HashMap<>();
        allDataHashMap_video = new HashMap<>();
        vedioList = new HashMap<>();
        audioList = new HashMap<>();
        // At most nine uploads run at once. Further upload requests queue in the executor until a
        // thread frees up.
        mExecutorService = Executors.newFixedThreadPool(9);
        hashMap1=new HashMap<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("ContentService","onStartCommand"+flags +"," + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new LocalBinder, but every one returns this same service instance, so
        // all clients share one set of maps and handlers.
        return new LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("ContentService","onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.i("ContentService","onDestroy");
        super.onDestroy();
        // Clears mCompositeDisposable when the service is destroyed.
        mCompositeDisposable.clear();
    }

    /**
     * Lets a client in the same process call the service's methods directly after binding.
     */
    public final class LocalBinder extends Binder {
        public MyUploadService getService() {
            return MyUploadService.this;
        }
    }

    public ArrayList<UploadItemEntity> getPhotoList(int type) {
        // The int is turned into its decimal string key, so getPhotoList(5) reads category "5". A
        // missing category yields a fresh empty list that is not stored, so adding to it changes
        // nothing in hashMap.
        return hashMap.get(String.valueOf(type)) == null ? new ArrayList<UploadItemEntity>() : hashMap.get(String.valueOf(type));
    }

    /**
     * Returns the live map itself, so callers and the upload callbacks work on the same lists.
     */
    public HashMap<String,ArrayList<UploadItemEntity>> getHashMap() {
        return hashMap;
    }
    /*
     * 图片 void类型的缓存
     * */
    public void setAllDataHashMap(String type, ArrayList<PhotoTypeBean> list) {
        allDataHashMap.put(type, list);
    }
    public ArrayList<PhotoTypeBean> getAllDataHashMap(String type) {
        return allDataHashMap.get(type);
    }
    /*
     * 视频 void类型的缓存
     * */
    public void setAllDataHashMapVideo(String type, ArrayList<PhotoTypeBean> list) {
        allDataHashMap_video.put(type, list);
    }

    public ArrayList<PhotoTypeBean> getAllDataHashMapVideo(String type) {
        return allDataHashMap_video.get(type);
    }
    //设置图片的 数据缓存
    public void setHashMap(ArrayList<UploadItemEntity> selImageList,String photoType) {
        hashMap.put(photoType, selImageList);
    }

    /**
     * Copies each list into hashMap under its key, replacing any list already stored there.
     */
    public void setDatas(Map<String, List<UploadItemEntity>> datas) {
        for(String key:datas.keySet()) {
            // The raw cast to ArrayList is checked at runtime, so every value must actually be an
            // ArrayList or a ClassCastException is thrown.
            hashMap.put(key, (ArrayList)datas.get(key));
        }
    }



    /**
     * Cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ExecutorService mExecutorService;

    /**
     * Uploads one image file and reports back through the Handler for photoType. Message what
     * values are 0 for progress, 1 for success, 2 for failure and 3 for cancel. A successful
     * upload then triggers server registration through UpData.
     */
    public void uploadOnlyAli(final File file, final String viewTag,final String photoType) {
        String partOfobjectKey;
        // The object key is viewTag plus the extension taken from the last dot of the path.
        // Example: viewTag "abc" with "/sdcard/p.jpg" gives "abc.jpg".
        if(file.getAbsolutePath().lastIndexOf(".") != -1) {
            partOfobjectKey = viewTag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        } else {
            // With no dot anywhere in the path, a timestamp and ".jpeg" are appended instead, e.g.
            // "abc1700000000000.jpeg".
            partOfobjectKey = viewTag + System.currentTimeMillis() + ".jpeg";
        }

        final String s = partOfobjectKey;
        // The upload call itself runs on the pool thread. The captured final values (file,
        // viewTag, photoType, key) are what the callbacks use later.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), s, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        // The item list is looked up again on every callback, so it must not be
                        // removed from hashMap while the upload runs.
                        List<UploadItemEntity> datas = hashMap.get(photoType);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            // Progress updates are throttled with the shared mLastTime, so the 10
                            // ms window covers all concurrent uploads together, not each file on
                            // its own. The final update, where currentSize equals totalSize,
                            // always passes.
                            if(curTime - mLastTime > 10 || currentSize == totalSize){
                                // Float division before scaling keeps fractions. Example: 512 of
                                // 2048 bytes gives 0.25 × 100 = 25.
                                int progress = (int) (1f * currentSize /totalSize * 100);
                                UploadItemEntity item;
                                boolean isHave = false;
                                Bundle data = new Bundle();
                                for(int i=0; i < datas.size(); i++) {
                                    item = datas.get(i);
                                    // Items are matched by name against viewTag, which is also the
                                    // start of the object key.
                                    if (item.name.equals(viewTag)) {
                                        item.progress = progress;
                                        isHave = true;
                                        break;
                                    }
                                }
                                // If the item has been removed from the list, no message is sent
                                // and mLastTime is left unchanged.
                                if(!isHave) { return; }
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", viewTag);
                                data.putInt("progress", progress);
                                msg.setData(data);
                                Handler handler = getHandler(photoType);
                                if(handler != null) { handler.sendMessage(msg); }
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        // On success the item gets status 1, progress 100 and the returned URL
                        // before registration is attempted.
                        List<UploadItemEntity> datas = hashMap.get(photoType);
                        UploadItemEntity item;
                        boolean isHave = false;
                        for(int i=0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                item.status = 1;
                                item.progress = 100;
                                item.url = url;
                                isHave = true;
                                // file_id is the last path segment without its extension. Example:
                                // a URL ending in "/abc123.jpg" gives "abc123". The URL must
                                // contain both a slash and a dot.
                                item.file_id = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                                // Registration starts before the what 1 message is posted. UpData
                                // sends its own what 5 or 4 later, once the server answers.
                                UpData(item, photoType);
                                break;
                            }
                        }
                        if(!isHave) { return; }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        Handler handler = getHandler(photoType);
                        if(handler != null) { handler.sendMessage(msg); }
                    }

                    @Override
                    public void onFailure() {
                        Logger.i("onFailure","XXXXXXX---1");
                        // A failed upload marks the item with status 2 and progress 100. The item
                        // stays in the list.
                        List<UploadItemEntity> datas = hashMap.get(photoType);
                        UploadItemEntity item;
                        boolean isHave = false;
                        for(int i=0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                item.status = 2;
                                item.progress = 100;
                                isHave = true;
                                break;
                            }
                        }
                        if(!isHave) { return; }
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        Handler handler = getHandler(photoType);
                        if(handler != null) { handler.sendMessage(msg); }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel also sets status 2. Unlike the other callbacks, it sends the what
                        // 3 message whether or not a matching item was found.
                        List<UploadItemEntity> datas = hashMap.get(photoType);
                        for(int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item;
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                item.status = 2;
                                item.progress = 100;
                                break;
                            }
                        }
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        Handler handler = getHandler(photoType);
                        if(handler != null) { handler.sendMessage(msg); }
                    }
                });
            }
        });

    }

    //上传视频缩略图
    public void uploadVideoFace(final File file, final String viewTag, final String videoFace, final String photoType) {
        // Uploads the video's cover image to the image location. Only after that succeeds does it
        // start uploadVideo for the same item. The path must contain a dot, since its extension is
        // appended to videoFace to form the key.
        final String partOfbjectKey = videoFace + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), partOfbjectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) { }

                    @Override
                    public void onSuccess(String url) {
                        // The item is found in vedioList by viewTag. Its cover URL is stored in
                        // item.url, which upVedioData later sends as cover_url.
                        List<UploadItemEntity> datas = vedioList.get(photoType);
                        UploadItemEntity item;
                        for (int i = 0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                item.status = 2;
                                item.url = url;
                                // The video file comes from item.pathVideo and keeps the same
                                // viewTag and category, so the second upload updates the same
                                // item.
                                uploadVideo(new File(item.pathVideo), viewTag, photoType);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        Logger.i("onFailure","XXXXXXX---1");
                        List<UploadItemEntity> datas = vedioList.get(photoType);
                        UploadItemEntity item;
                        boolean isHave = false;
                        for(int i=0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                // A cover failure sets status 1 and posts what 0 to the category's
                                // Handler. The video upload is never started.
                                item.status = 1;
                                isHave = true;
                                break;
                            }
                        }
                        if(!isHave) { return; }
                        Message msg = Message.obtain();
                        msg.what = 0;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        Handler handler = getHandler(photoType);
                        if(handler != null) { handler.sendMessage(msg); }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    /**
     * Lock and timestamp shared by every upload's progress throttle, across images, videos, audio
     * and guarantor photos.
     */
    private Object mSyncObj = new Object();
    private long mLastTime;
    public void uploadVideo(final File file, final String viewTag, final String photoType) {
        // The key is viewTag plus the extension of the video file, uploaded to the separate video
        // location from UrlManager.
        final String partOfobjectKey = viewTag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getVideoUrl(), partOfobjectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        List<UploadItemEntity> datas = vedioList.get(photoType);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            if(curTime - mLastTime > 10 || currentSize == totalSize){
                                UploadItemEntity item;
                                int progress = (int) (1f * currentSize /totalSize * 100);
                                Bundle data = new Bundle();
                                boolean isHave = false;
                                for (int i = 0; i < datas.size(); i++) {
                                    item = datas.get(i);
                                    if (item.name.equals(viewTag)) {
                                        item.progress = progress; //进度
                                        isHave = true;
                                        break;
                                    }
                                }
                                if(!isHave) { return; }
                                Message msg = Message.obtain();
                                // Video progress uses what 1. Video failures here and in
                                // upVedioData use what 0, which differs from the image codes.
                                msg.what = 1;
                                data.putString("tag", viewTag);
                                data.putInt("progress", progress);
                                msg.setData(data);
                                Handler handler = getHandler(photoType);
                                if(handler != null) { handler.sendMessage(msg); }
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        List<UploadItemEntity> datas = vedioList.get(photoType);
                        UploadItemEntity item;
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                // Status 5 with videoUrl and file_id set means the file is stored
                                // but not yet registered. upVedioData moves it on to 3 or 7.
                                item.status = 5;
                                item.progress = 100;
                                item.videoUrl = url;
                                item.file_id = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                                isHave = true;
                                // upVedioData receives the same item object whose videoUrl was
                                // just set, and later matches list entries by that videoUrl.
                                upVedioData(item, photoType);
                                break;
                            }
                        }
                        if(!isHave) { return; }
                    }

                    @Override
                    public void onFailure() {
                        Logger.i("onFailure","XXXXXXX---1");
                        List<UploadItemEntity> datas = vedioList.get(photoType);
                        UploadItemEntity item;
                      boolean isHave = false;
                        for(int i=0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                // A video upload failure sets status 4 and posts what 0.
                                item.status = 4;
                                item.progress = 100;
                                isHave = true;
                                break;
                            }
                        }
                        if(!isHave) { return; }
                        Message msg = Message.obtain();
                        msg.what = 0;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        Handler handler = getHandler(photoType);
                        if(handler != null) { handler.sendMessage(msg); }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    /**
     * Same flow as uploadVideo but against audioList and the audio location. On success the URL
     * goes into item.url, and registration runs through upAudioData.
     */
    public void uploadAudio (final File file, final String viewTag, final String photoType) {
        final String partOfobjectKey = viewTag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getAudioUrl(), partOfobjectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        List<UploadItemEntity> datas = audioList.get(photoType);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            if (curTime - mLastTime > 10 || currentSize == totalSize) {
                                UploadItemEntity item;
                                // Same progress rounding and shared 10 ms throttle as the image
                                // and video uploads.
                                int progress = (int) (1f * currentSize / totalSize * 100);
                                Bundle data = new Bundle();
                                boolean isHave = false;
                                for (int i = 0; i < datas.size(); i++) {
                                    item = datas.get(i);
                                    if (item.name.equals(viewTag)) {
                                        item.progress = progress; //进度
                                        isHave = true;
                                        break;
                                    }
                                }
                                if (!isHave) {
                                    return;
                                }
                                Message msg = Message.obtain();
                                msg.what = 1;
                                data.putString("tag", viewTag);
                                data.putInt("progress", progress);
                                msg.setData(data);
                                Handler handler = getHandler(photoType);
                                if (handler != null) {
                                    handler.sendMessage(msg);
                                }
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        List<UploadItemEntity> datas = audioList.get(photoType);
                        UploadItemEntity item;
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                // Audio success sets status 1 and stores the URL in url, not
                                // videoUrl. upAudioData matches on url for that reason.
                                item.status = 1;
                                item.progress = 100;
                                item.url = url;
                                item.file_id = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                                isHave = true;
                                upAudioData(item, photoType);
                                break;
                            }
                        }
                        if (!isHave) {
                            return;
                        }
                    }

                    @Override
                    public void onFailure() {
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<UploadItemEntity> datas = audioList.get(photoType);
                        UploadItemEntity item;
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.name.equals(viewTag)) {
                                // Audio upload failure sets status 2 and posts what 0.
                                item.status = 2;
                                item.progress = 100;
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 0;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        Handler handler = getHandler(photoType);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }


                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }
//获取视频的缓存数组
    public HashMap<String, ArrayList<UploadItemEntity>> getVedioHashMap() {
        return vedioList;
    }
    public HashMap<String, ArrayList<UploadItemEntity>> getAudioHashMap() {
        return audioList;
    }

    //视频数据
    public void upVedioData(final UploadItemEntity item,final String vedioType) {
        // An item already at status 3 is not registered again, so a repeated call is a no-op.
        if (item.status == 3) {
            return;
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("order_id", order_id);
                jsonObject.put("user_id", user_id);
                jsonObject.put("type", type);
                jsonObject.put("file_class_id", vedioType);
                jsonObject.put("file_id", item.name);
                jsonObject.put("file_url", item.videoUrl);
                // file_url is the uploaded video and cover_url is the cover stored by
                // uploadVideoFace. file_id carries the item's name, not the file_id parsed from
                // the URL.
                jsonObject.put("cover_url", item.url);

                // The body is sent as UTF-8 JSON. A JSONException from any put above lands in the
                // outer catch, which marks the item failed.
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


                // Retries a failed request once after a one-second delay. The io subscribeOn
                // nearest the source decides where the request runs, and observeOn delivers
                // results on the main thread, where the handler messages are sent.
                RetrofitFactory.getSearchSankoService().setmaterialadd(jsonBody).subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(1, 1))
                        .doOnSubscribe(disposable ->{

                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() ->{

                        })
                        .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {

                            @Override
                            protected void onSuccess(JsonElement value) {
                                try {
                                    String result = value.toString();
                                    // The response body is not inspected. Success means finding
                                    // the list entry with the same non-empty videoUrl.
                                    ArrayList<UploadItemEntity> vedioItems = vedioList.get(vedioType);
                                    for (int i = 0; i < vedioItems.size(); i++) {
                                        if (!TextUtils.isEmpty(vedioItems.get(i).videoUrl)
                                                && vedioItems.get(i).videoUrl.equals(item.videoUrl)) {
                                            if (!TextUtils.isEmpty(vedioItems.get(i).name)) {
                                                // The matching entry gets status 3, which
                                                // isUpVideoFinsh requires, and what 3 is posted with
                                                // the item's name as tag.
                                                vedioItems.get(i).status = 3;
                                                vedioItems.get(i).name = item.name;
                                                Message msg = Message.obtain();
                                                msg.what = 3;
                                                Bundle data = new Bundle();
                                                data.putString("tag", vedioItems.get(i).name);
                                                msg.setData(data);
                                                Handler handler = getHandler(vedioType);
                                                handler.sendMessage(msg);
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            protected void onFailed(int code, String msg) {
                                // A server-side failure marks every entry with the same name as
                                // status 7 and posts what 0 for each.
                                ArrayList<UploadItemEntity> vedioItems = vedioList.get(vedioType);
                                for (int i = 0; i < vedioItems.size(); i++) {
                                    if (vedioItems.get(i).name.equals(item.name)) {
                                        vedioItems.get(i).status = 7;
                                        Message msgFail = Message.obtain();
                                        msgFail.what = 0;
                                        Bundle data = new Bundle();
                                        data.putString("tag", item.name);
                                        msgFail.setData(data);
                                        Handler handler = getHandler(vedioType);
                                        if (handler != null) { handler.sendMessage(msgFail); }
                                    }
                                }
                            }
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                ArrayList<UploadItemEntity> vedioItems = vedioList.get(vedioType);
                                for (int i = 0; i < vedioItems.size(); i++) {
                                    if (vedioItems.get(i).name.equals(item.name)) {
                                        vedioItems.get(i).status = 7;
                                        Message msgFail = Message.obtain();
                                        msgFail.what = 0;
                                        Bundle data = new Bundle();
                                        data.putString("tag", item.name);
                                        msgFail.setData(data);
                                        Handler handler = getHandler(vedioType);
                                        handler.sendMessage(msgFail);
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                // Reached when building the JSON body or the request throws. Entries with the same
                // name get status 7, as in onFailed.
                ArrayList<UploadItemEntity> vedioItems = vedioList.get(vedioType);
                for (int i = 0; i < vedioItems.size(); i++) {
                    if (vedioItems.get(i).name.equals(item.name)) {
                        vedioItems.get(i).status = 7;
                        Message msgFail = Message.obtain();
                        msgFail.what = 0;
                        Bundle data = new Bundle();
                        data.putString("tag", item.name);
                        msgFail.setData(data);
                        Handler handler = getHandler(vedioType);
                        handler.sendMessage(msgFail);
                    }
                }
            }
        }
    }
    /**
     * Audio registration. It sends the audio URL as file_url with an empty cover_url and matches
     * the response back to list entries by url.
     */
    public void upAudioData(final UploadItemEntity item,final String audioType) {
        if (item.status == 3) {
            return;
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("order_id", order_id);
                jsonObject.put("user_id", user_id);
                jsonObject.put("type", type);
                jsonObject.put("file_class_id", audioType);
                jsonObject.put("file_id", item.name);
                jsonObject.put("file_url", item.url);
                jsonObject.put("cover_url", "");

                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


                RetrofitFactory.getSearchSankoService().setmaterialadd(jsonBody).subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(1, 1))
                        .doOnSubscribe(disposable ->{

                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() ->{

                        })
                        .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {

                            @Override
                            protected void onSuccess(JsonElement value) {
                                try {
                                    String result = value.toString();
                                    ArrayList<UploadItemEntity> vedioItems = audioList.get(audioType);
                                    for (int i = 0; i < vedioItems.size(); i++) {
                                        // Entries are matched by a non-empty url equal to the
                                        // registered item's url, then set to status 3 with a what
                                        // 3 message.
                                        if (!TextUtils.isEmpty(vedioItems.get(i).url)
                                                && vedioItems.get(i).url.equals(item.url)) {
                                            if (!TextUtils.isEmpty(vedioItems.get(i).name)) {
                                                vedioItems.get(i).status = 3;
                                                vedioItems.get(i).name = item.name;
                                                Message msg = Message.obtain();
                                                msg.what = 3;
                                                Bundle data = new Bundle();
                                                data.putString("tag", vedioItems.get(i).name);
                                                msg.setData(data);
                                                Handler handler = getHandler(audioType);
                                                handler.sendMessage(msg);
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            protected void onFailed(int code, String msg) {
                                ArrayList<UploadItemEntity> vedioItems = audioList.get(audioType);
                                for (int i = 0; i < vedioItems.size(); i++) {
                                    if (vedioItems.get(i).name.equals(item.name)) {
                                        // Audio registration failures set status 4, where video
                                        // registration uses 7.
                                        vedioItems.get(i).status = 4;
                                        Message msgFail = Message.obtain();
                                        msgFail.what = 0;
                                        Bundle data = new Bundle();
                                        data.putString("tag", item.name);
                                        msgFail.setData(data);
                                        Handler handler = getHandler(audioType);
                                        handler.sendMessage(msgFail);
                                    }
                                }
                            }
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                ArrayList<UploadItemEntity> vedioItems = audioList.get(audioType);
                                for (int i = 0; i < vedioItems.size(); i++) {
                                    if (vedioItems.get(i).name.equals(item.name)) {
                                        vedioItems.get(i).status = 4;
                                        Message msgFail = Message.obtain();
                                        msgFail.what = 0;
                                        Bundle data = new Bundle();
                                        data.putString("tag", item.name);
                                        msgFail.setData(data);
                                        Handler handler = getHandler(audioType);
                                        handler.sendMessage(msgFail);
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                // This catch block reads vedioList under the audio category key, so it updates
                // whatever video list is stored under that key.
                ArrayList<UploadItemEntity> vedioItems = vedioList.get(audioType);
                for (int i = 0; i < vedioItems.size(); i++) {
                    if (vedioItems.get(i).name.equals(item.name)) {
                        vedioItems.get(i).status = 4;
                        Message msgFail = Message.obtain();
                        msgFail.what = 0;
                        Bundle data = new Bundle();
                        data.putString("tag", item.name);
                        msgFail.setData(data);
                        Handler handler = getHandler(audioType);
                        handler.sendMessage(msgFail);
                    }
                }
            }
        }
    }


    //图片
    public void UpData(final UploadItemEntity item, final String photoType) {
        // Image registration. A status-3 item is skipped, so an image is registered at most once
        // through this path.
        if (item.status == 3) {
            return;
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("order_id", order_id);
                jsonObject.put("user_id", user_id);
                jsonObject.put("type", type);
                jsonObject.put("file_class_id", photoType);
                jsonObject.put("file_id", item.name);
                jsonObject.put("file_url", item.url);
                // Images send their own URL as file_url with an empty cover_url. file_class_id is
                // the category key the item lives under.
                jsonObject.put("cover_url", "");

                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


                RetrofitFactory.getSearchSankoService().setmaterialadd(jsonBody).subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(1, 1))
                        .doOnSubscribe(disposable ->{

                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() ->{

                        })
                        .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {

                            @Override
                            protected void onSuccess(JsonElement value) {
                                try {
                                    // Entries are matched by name. The first match gets status 3
                                    // and its id set to the category key, then an empty what 5
                                    // message is sent.
                                    ArrayList<UploadItemEntity> selImageList = hashMap.get(photoType);
                                    for (int i = 0; i < selImageList.size(); i++) {
                                        if (selImageList.get(i).name.equals(item.name)) {
                                            selImageList.get(i).status = 3;
                                            selImageList.get(i).id = photoType;
                                            Handler handler = getHandler(photoType);
                                            handler.sendEmptyMessage(5);
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            protected void onFailed(int code, String msg) {
                                ArrayList<UploadItemEntity> failedImageList = hashMap.get(photoType);
                                for (int i = 0; i < failedImageList.size(); i++) {
                                    if (failedImageList.get(i).name.equals(item.name)) {
                                        // Every entry with the same name is set to status 4 and
                                        // each one triggers an empty what 4 message.
                                        failedImageList.get(i).status = 4;
                                        Handler handler = getHandler(photoType);
                                        if (handler != null) { handler.sendEmptyMessage(4); }
                                    }
                                }
                            }
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                ArrayList<UploadItemEntity> failedImageList = hashMap.get(photoType);
                                for (int i = 0; i < failedImageList.size(); i++) {
                                    if (failedImageList.get(i).name.equals(item.name)) {
                                        failedImageList.get(i).status = 4;
                                        Handler handler = getHandler(photoType);
                                        handler.sendEmptyMessage(4);
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                ArrayList<UploadItemEntity> failedImageList = hashMap.get(photoType);
                for (int i = 0; i < failedImageList.size(); i++) {
                    if (failedImageList.get(i).name.equals(item.name)) {
                        failedImageList.get(i).status = 4;
                        Handler handler = getHandler(photoType);
                        handler.sendEmptyMessage(4);
                    }
                }
            }
        }
    }


    /*
    * 中金专用 集合
    * */
    public HashMap<String, ArrayList<GuarantorBean>> getHashMap1() {
        return hashMap1;
    }
    /**
     * Drops every registered Handler. Callbacks that still run afterwards find no handler, and
     * most of them then send nothing.
     */
    public  void clearHandler(){
        if (mHandlers != null) {
            mHandlers.clear();
        }
    }

    /**
     * 中金的图片是4张
     * @param viewTag  条目的id
     * @param photoType  分类的key
     * @param photoName  上传文件的名字
     * @param photoModel 第几张图片(1-4)
     */
    public void ZhongJinupload(final File file, final String viewTag, final String photoType,String photoName,int photoModel) {
        // The object key uses photoName, not viewTag, plus the file's extension. viewTag is only
        // used to find the GuarantorBean by getId().
        final String partOfobjectKey = photoName + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), partOfobjectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        // Guarantor items live in hashMap1 and hold four separate slots.
                        // photoModel 1 to 4 picks which slot's progress, status and URL are
                        // written.
                        List<GuarantorBean> datas = hashMap1.get(photoType);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                        if(curTime - mLastTime > 10 || currentSize == totalSize){
                            int progress = (int) (1f * currentSize /totalSize * 100);
                            Logger.i("onProgress",progress+"");
                            GuarantorBean item;
                            boolean isHave = false;
                            Bundle data = new Bundle();
                            for(int i=0; i < datas.size(); i++) {
                                item = datas.get(i);
                                if (item.getId().equals(viewTag)) {
                                    // A photoModel outside 1 to 4 matches no case, so nothing is
                                    // written, but isHave is still set and the message is still
                                    // sent.
                                    switch (photoModel){
                                        case 1:
                                            item.progress_one=progress;
                                            break;
                                        case 2:
                                            item.progress_two=progress;
                                            break;
                                        case 3:
                                            item.progress_three=progress;
                                            break;
                                        case 4:
                                            item.progress_four=progress;
                                            break;
                                    }
                                    isHave = true;
                                    break;
                                }
                            }
                            // Progress messages (what 0) carry photoModel as well as tag and
                            // progress, so the receiver can tell which of the four photos moved.
                            if(!isHave) { return; }
                            Message msg = Message.obtain();
                            msg.what = 0;
                            data.putString("tag", viewTag);
                            data.putInt("progress", progress);
                            data.putInt("photoModel", photoModel);
                            msg.setData(data);
                            Handler handler = getHandler(photoType);
                            if(handler != null) { handler.sendMessage(msg); }
                            mLastTime = curTime;
                        }
                 }
                    }

                    @Override
                    public void onSuccess(String url) {
                        List<GuarantorBean> datas = hashMap1.get(photoType);
                        GuarantorBean item = null;
                        boolean isHave = false;
                        for(int i=0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (item.getId().equals(viewTag)) {
                                // Success sets the chosen slot's status to 1, its progress to 100
                                // and stores its URL, then posts what 1 with photoModel.
                                switch (photoModel){
                                    case 1:
                                        item.status_one=1;
                                        item.progress_one=100;
                                        item.photoOneUrl=url;
                                        break;
                                    case 2:
                                        item.status_two=1;
                                        item.progress_two=100;
                                        item.photoTwoUrl=url;
                                        break;
                                    case 3:
                                        item.status_three=1;
                                        item.progress_three=100;
                                        item.photoThreeUrl=url;
                                        break;
                                    case 4:
                                        item.status_four=1;
                                        item.progress_four=100;
                                        item.photoFourUrl=url;
                                        break;
                                }
                                isHave = true;
                                break;
                            }
                        }
                        if(!isHave) { return; }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(photoType);
                        if(handler != null) { handler.sendMessage(msg); }
                        // Once both slot one and slot two hold status 1, finishing either of them
                        // also sends what 6. Example: photo 2 succeeds after photo 1 did, so what
                        // 1 and then what 6 go to the handler.
                        if(photoModel==1||photoModel==2) {
                            if (item.status_one==1&&item.status_two==1) {
                                Message msgTengXun = Message.obtain();
                                msgTengXun.what = 6;
                                Bundle dataTengXun = new Bundle();
                                dataTengXun.putString("tag", viewTag);
                                dataTengXun.putInt("photoModel", photoModel);
                                msgTengXun.setData(dataTengXun);
                                Handler handlerTengXun = getHandler(photoType);
                                if (handlerTengXun != null) { handlerTengXun.sendMessage(msgTengXun); }
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        Logger.i("onFailure","XXXXXXX---1");
                        List<GuarantorBean> datas = hashMap1.get(photoType);
                        GuarantorBean item;
                        boolean isHave = false;
                        for(int i=0; i < datas.size(); i++) {
                            item = datas.get(i);
                            // Failure sets the chosen slot's status to 2 and posts what 2.
                            // photoModel still reaches the receiver, because the bundle is the
                            // same object that setData stored.
                            if (item.getId().equals(viewTag)&&item.getId().equals(viewTag)) {
                                switch (photoModel){
                                    case 1:
                                        item.status_one=2;
                                        break;
                                    case 2:
                                        item.status_two=2;
                                        break;
                                    case 3:
                                        item.status_three=2;
                                        break;
                                    case 4:
                                        item.status_four=2;
                                        break;
                                }
                                isHave = true;
                                break;
                            }
                        }
                        if(!isHave) { return; }
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        data.putInt("photoModel",photoModel);
                        Handler handler = getHandler(photoType);
                        if(handler != null) { handler.sendMessage(msg); }
                    }

                    @Override
                    public void onCancel() {
                        Logger.i("onCancel","XXXXXXX--2");
                        GuarantorBean item;
                        boolean isHave = false;
                        List<GuarantorBean> datas = hashMap1.get(photoType);
                        for(int i = 0; i < datas.size(); i++) {
                            item = datas.get(i);
                            // Cancel marks the slot with status 2 like a failure, but posts what 3
                            // with tag and photoModel.
                            if (item.getId().equals(viewTag)) {
                                switch (photoModel){
                                    case 1:
                                        item.status_one=2;
                                        break;
                                    case 2:
                                        item.status_two=2;
                                        break;
                                    case 3:
                                        item.status_three=2;
                                        break;
                                    case 4:
                                        item.status_four=2;
                                        break;
                                }
                                isHave = true;
                                break;
                            }
                        }
                        if(!isHave) { return; }
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(photoType);
                        if(handler != null) { handler.sendMessage(msg); }
                    }
                });
            }
        });
    }
}
