/*
 * Runs as a bound Android service that keeps the upload state of photos, videos and guarantor
 * document photos in in-memory maps, and uploads files through OSSHelper on a fixed pool of nine
 * threads. A client binds, takes the instance from LocalBinder.getService, fills the maps with
 * setHashMap, setDatas, setAllDataHashMap, setHashMap1 or setHashMap2, and registers a Handler
 * with setHandler under the same string id it later passes to an upload method. Each upload
 * callback looks up the list stored under that id, finds the entry whose name or id equals the
 * given tag, writes its progress, status and URL, then posts a Message whose what code and Bundle
 * keys tell the Handler what happened. The counting and check methods read the same maps, joining
 * hashMap lists to the PhotoTypeBean type definitions by id. For guarantor rows, finishing both
 * the first and second photo slot also starts a checkIdentity request whose parsed result is
 * posted to the same Handler.
 */
package com.drarono.ycysj.mvp.module.imageUp.service;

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

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.di.oss.OSSParamsManager;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.CheckidentityData;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * All maps are plain HashMaps, and the lists they hold are mutated by OSSHelper callbacks while
 * the client may also read them; the one lock in the class is mSyncObj, and it covers only the
 * progress throttle. The maps are created in onCreate, so they stay null until the system creates
 * the service; the system runs onCreate before onBind, so a client holding the binder sees them
 * initialised.
 */
public class ImageUploadService extends Service {
    public String order_id;
    public boolean isVisible;
    /**
     * getVisitPhotoSize, isUpImageMust, setPhotoSize and isCanWrite all read the image type list
     * under this key from allDataHashMap, and each of them throws a NullPointerException if
     * nothing was stored under it.
     */
    public static final String result_all_list_image = "ALL_IMAGE";
    /**
     * getVisitVideoSize reads the video type list under this key from allDataHashMap_video and
     * likewise needs it to be present.
     */
    public static final String result_all_list_video = "ALL_VIDEO";
    /**
     * Image type definitions, filled through setAllDataHashMap. The PhotoTypeBean ids in the
     * stored list are compared with the keys of hashMap by setPhotoSize and isCanWrite, so both
     * maps must use the same id strings for a type.
     */
    private HashMap<String, ArrayList<PhotoTypeBean>> allDataHashMap;
    private HashMap<String, ArrayList<PhotoTypeBean>> allDataHashMap_video;
    /**
     * Image upload items per type id. Some key strings get special treatment in the counting
     * methods and in isAddTag, and uploadOnlyAli and uploadOnlyAli1 find their items here through
     * their id argument, matching UploadItemEntity.name against the tag.
     */
    HashMap<String, ArrayList<UploadItemEntity>> hashMap;
    /**
     * Video upload items per type id; uploadVideoFace and uploadVideo find their item here through
     * the id and match UploadItemEntity.name against the tag, so an entry must exist before either
     * is called or the callback has no list to search.
     */
    private HashMap<String, ArrayList<UploadItemEntity>> vedioList;
    /**
     * Handlers keyed by the id string the upload methods receive; the getZhongJinData overloads
     * use their tag argument as the key instead. Putting a second handler under a key replaces the
     * first, so one receiver per id gets the messages.
     */
    private Map<String, Handler> mHandlers = new HashMap();
    /**
     * Passed to the MyErrorHandleSubscriber in both getZhongJinData overloads, with this service
     * as its context. Whatever the error type, the listener's visible effect is the warning log
     * written after the instanceof checks.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler.builder().with(this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    if (t instanceof UnknownHostException) {
                        //当前网络不可用，请检查您的网络设置
                    } else if (t instanceof SocketTimeoutException) {
                        //连接超时
                    }
                    Log.w("TAG", "Error handle");
                }
            }).build();
    /**
     * Created in onCreate; each upload method submits one Runnable, so at most nine of those
     * Runnables run at once and later ones wait in the pool's queue. uploadVideoFace adds a second
     * Runnable through uploadVideo from inside its success callback.
     */
    private ExecutorService mExecutorService;
    /**
     * Lock for mLastTime. The progress callbacks of uploadOnlyAli, uploadOnlyAli1, uploadVideo and
     * the three photoupload methods all check and update the same mLastTime under this lock, so
     * the 10 ms throttle is shared by every upload running at the same time.
     */
    private Object mSyncObj = new Object();
    /**
     * Time in milliseconds of the last progress message sent by any upload; it starts at 0, so the
     * first progress callback after the service starts always passes the throttle.
     */
    private long mLastTime;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 中金开赠
     **/
    HashMap<String, ArrayList<GuarantorBean>> hashMap1;
    /**
     * Guarantor rows for photoupload1 and photoupload2, keyed by the id those methods receive;
     * hashMap1 plays the same role for photoupload with GuarantorBean rows.
     */
    HashMap<String, ArrayList<NewGuarantorBean>> hashMap2;

    /**
     * Stores the list reference under id, replacing any earlier list for that id. The photoupload
     * callbacks later mutate the rows of this same list, so the caller sees progress, status and
     * photo URLs appear in its own objects.
     */
    public void setHashMap1(ArrayList<GuarantorBean> selImageList, String id) {
        hashMap1.put(id, selImageList);
    }

    /**
     * Same as setHashMap1 for the NewGuarantorBean rows that photoupload1 and photoupload2 update.
     */
    public void setHashMap2(ArrayList<NewGuarantorBean> selImageList, String id) {
        hashMap2.put(id, selImageList);
    }

    /**
     * 是[签约界面]中的表面照片张数
     *
     * @return
     */
    @Deprecated
    public int getVisitPhotoSize() {
        // Adds up the file_path list sizes of all image types; three types holding 2, 0 and 1
        // paths give 3. It needs a list stored under result_all_list_image, and each
        // getFile_path() must be non-null or the loop throws.
        int allPicNumber = 0;
        ArrayList<PhotoTypeBean> photoTypeBeans = allDataHashMap.get(result_all_list_image);
        for (int i = 0; i < photoTypeBeans.size(); i++) {
            allPicNumber = allPicNumber + photoTypeBeans.get(i).getFile_path().size();
        }
        return allPicNumber;
    }

    /**
     * 是[签约界面]中的视频张数
     *
     * @return
     */
    @Deprecated
    public int getVisitVideoSize() {
        // Same sum over the video types stored under result_all_list_video, with the same need for
        // a stored list and non-null path lists.
        int allVideoNumber = 0;
        ArrayList<PhotoTypeBean> photoTypeBeans = allDataHashMap_video.get(result_all_list_video);
        for (int i = 0; i < photoTypeBeans.size(); i++) {
            allVideoNumber = allVideoNumber + photoTypeBeans.get(i).getFile_path().size();
        }
        return allVideoNumber;
    }

    /**
     * Returns 0 both when the key was never set and when it maps to null, so a caller cannot tell
     * those two cases apart from the result.
     */
    public int getImageTypeSize(String key) {
        if (hashMap.get(key) != null) {
            return hashMap.get(key).size();
        }
        return 0;
    }

    /**
     * Same rule as getImageTypeSize, applied to vedioList.
     */
    public int getVideoTypeSize(String key) {
        if (vedioList.get(key) != null) {
            return vedioList.get(key).size();
        }
        return 0;
    }


    /**
     * 图片总数，不算 "18" 和 "once_up_img" 两个key
     *
     * @return
     */
    public int getImageTotal() {
        // Sums list sizes over every key except the two excluded ones. Example: {"1": 2 items,
        // "5": 4 items, "18": 3 items, "once_up_img": 1 item} gives 2 + 4 = 6. A counted key that
        // maps to null throws a NullPointerException, since size() is called on it directly.
        int number = 0;
        Set<String> integers = hashMap.keySet();
        Iterator<String> iterator = integers.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!"18".equals(key) && !"once_up_img".equals(key)) {
                number += hashMap.get(key).size();
            }
        }
        return number;
    }

    /**
     * 同 getImageTotal，再去掉 "1"、"2"、"3" 三个key
     *
     * @return
     */
    public int getImageTotal2() {
        // With the same example map the result is 4, because key "1" is now excluded as well; only
        // keys outside the five listed strings are counted, and a counted null list still throws.
        int number = 0;
        Set<String> integers = hashMap.keySet();
        Iterator<String> iterator = integers.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!"18".equals(key)
                    && !"once_up_img".equals(key)
                    && !"1".equals(key)
                    && !"2".equals(key)
                    && !"3".equals(key)
            ) {
                number += hashMap.get(key).size();
            }
        }
        return number;
    }

    /**
     * 视频总数，不算 "18" 这个key
     */
    public int getVideoTotal() {
        // Example: {"2": 1 video, "7": 2 videos, "18": 5 videos} gives 3. Unlike getImageTotal, a
        // key "once_up_img" is counted here if present, and a null list under a counted key
        // throws.
        int numberVideo = 0;
        Set<String> integerVideo = vedioList.keySet();
        Iterator<String> iterator = integerVideo.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (!"18".equals(next)) {
                numberVideo += vedioList.get(next).size();
            }
        }
        return numberVideo;
    }

    /**
     * 图片是否全部上传成功
     */
    public boolean isUpImageFinsh() {
        // Returns false at the first item whose status is not 3 and true otherwise; status 3 is
        // the only value that counts as done. An empty map gives true, so with nothing selected
        // the images count as finished.
        Set<String> integers = hashMap.keySet();
        Iterator<String> iterator = integers.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            ArrayList<UploadItemEntity> list = hashMap.get(key);
            // Null or empty lists are skipped here rather than throwing, unlike the total methods
            // above.
            if (list == null || list.size() == 0) {
                continue;
            }
            for (int i = 0; i < list.size(); i++) {
                UploadItemEntity bean = list.get(i);
                if (bean.status != 3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 视频是否全部上传成功
     */
    public boolean isUpVideoFinsh() {
        // Same check over vedioList, where uploadVideo's success callback sets status 3; an item
        // whose video failed (status 4) or whose cover alone has finished (status 2) makes this
        // return false.
        Set<String> integers = vedioList.keySet();
        Iterator<String> iterator = integers.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            ArrayList<UploadItemEntity> list = vedioList.get(key);
            if (list == null || list.size() == 0) {
                continue;
            }
            for (int i = 0; i < list.size(); i++) {
                UploadItemEntity bean = list.get(i);
                if (bean.status != 3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * @return 返回的是该选的必填照片的item名字  选的全了 return("")
     */
    public String isUpImageMust() {
        // Walks the image types in list order and returns the file_name of the first one that is
        // writable (readonly not "1"), has min_length exactly "1" and a size of 0 or less.
        // Example: [A readonly "1", B min_length "1" size 0] returns B's file_name. size is not
        // computed here, so setPhotoSize must run first; readonly and min_length must be non-null
        // because equals is called on them.
        ArrayList<PhotoTypeBean> beans = allDataHashMap.get(result_all_list_image);
        for (int i = 0; i < beans.size(); i++) {
            String readonly = beans.get(i).getReadonly();
            String min_length = beans.get(i).getMin_length();
            if (!readonly.equals("1")) {
                if (min_length.equals("1")) {
                    if (beans.get(i).getSize() <= 0) {
                        return beans.get(i).getFile_name();
                    }
                }
            }
        }
        return "";
    }


    /**
     * Per-key form of isUpImageFinsh: an absent or empty list counts as finished, otherwise every
     * item in it must have status 3.
     */
    public boolean isUploadingFinished(String key) {
        ArrayList<UploadItemEntity> list = hashMap.get(key);
        if (list == null || list.size() == 0) {
            return true;
        }
        for (int i = 0; i < list.size(); i++) {
            UploadItemEntity bean = list.get(i);
            if (bean.status != 3) {
                return false;
            }
        }

        return true;
    }

    /**
     * Copies the current size of each hashMap list into the matching PhotoTypeBean by its id; a
     * type with no list gets 0. isUpImageMust reads these sizes, so call this after the selection
     * lists change and before that check.
     */
    public void setPhotoSize() {
        ArrayList<PhotoTypeBean> list = allDataHashMap.get(result_all_list_image);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSize(getImageTypeSize(list.get(i).getId()));
        }
    }

    /**
     * Returns false as soon as an item in the "once_up_img" list has a null or empty tag; an
     * absent list or an empty list gives true.
     */
    public boolean isAddTag() {
        ArrayList<UploadItemEntity> list = hashMap.get("once_up_img");
        if (list == null) {
            return true;
        }
        for (int i = 0; i < list.size(); i++) {
            UploadItemEntity bean = list.get(i);
            if (TextUtils.isEmpty(bean.tag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 可写类型中所有上传成功的图片
     *
     * @return
     */
    public ArrayList<UploadItemEntity> getAllImageList() {
        // Collects the status-3 items of every writable type key except "once_up_img", in HashMap
        // iteration order, so the result order is not the selection order. Keys that match no
        // image type are skipped because isCanWrite returns false for them, and a writable key
        // mapped to null throws.
        ArrayList<UploadItemEntity> list = new ArrayList<>();
        Set<String> integers = hashMap.keySet();
        Iterator<String> iterator = integers.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!key.equals("once_up_img")) {
                // isCanWrite scans the whole type list once per key, so the cost grows with keys
                // times types.
                boolean canWrite = isCanWrite(key);
                if (canWrite) {
                    ArrayList<UploadItemEntity> listKEY = hashMap.get(key);
                    for (int i = 0; i < listKEY.size(); i++) {
                        UploadItemEntity bean = listKEY.get(i);
                        if (bean.status == 3) {
                            list.add(bean);
                        }
                    }
                }
            }

        }
        return list;
    }

    /**
     * Looks up the type whose id equals key; writable means its readonly is anything other than
     * "1". An id missing from the type list returns false, and when ids repeat the first matching
     * type decides.
     */
    public boolean isCanWrite(String key) {
        ArrayList<PhotoTypeBean> list = allDataHashMap.get(result_all_list_image);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(key)) {
                return !list.get(i).getReadonly().equals("1");
            }
        }
        return false;
    }


    /**
     * Registers the receiver for messages of uploads started with this id. The upload callbacks
     * call getHandler when they fire, not when the upload starts, so a handler set after the
     * upload began still receives the later messages.
     */
    public void setHandler(String opFlag, Handler handler) {
        mHandlers.put(opFlag, handler);
    }

    public Handler getHandler(String opFlag) {
        return mHandlers.get(opFlag);
    }

    /**
     * After removal the callbacks for this id still update their items, but their messages are
     * dropped because a null handler is skipped.
     */
    public void removeHandler(String opFlag) {
        mHandlers.remove(opFlag);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("ContentService", "onCreate");
        // Fresh maps on each creation: a new service instance starts with no items, no types and
        // no guarantor rows, so clients must fill them again after the service is recreated.
        hashMap = new HashMap<>();
        allDataHashMap = new HashMap<>();
        allDataHashMap_video = new HashMap<>();
        vedioList = new HashMap<>();
        mExecutorService = Executors.newFixedThreadPool(9);
        /**中金开私的 [GuarantorBean] 列表**/
        hashMap1 = new HashMap<>();
        /**中金开私的 [NewGuarantorBean] 列表**/
        hashMap2 = new HashMap<>();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is only logged; the restart mode is whatever the base class returns.
        Log.i("ContentService", "onStartCommand" + flags + "," + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new LocalBinder per bind, but each one returns this same service instance, so all
        // bound clients share the maps and handlers.
        return new ImageUploadService.LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("ContentService", "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.i("ContentService", "onDestroy");
        super.onDestroy();
        // clear disposes any disposables added to the composite; the maps and registered handlers
        // stay as they are.
        mCompositeDisposable.clear();
    }

    /**
     * The int is turned into its string key, so getPhotoList(5) reads key "5". When nothing is
     * stored, a new empty list is returned that is not put into the map, so adding to it does not
     * change hashMap; setHashMap stores a list.
     */
    public ArrayList<UploadItemEntity> getPhotoList(int a) {
        // 键是字符串，按字符串查找
        String key = String.valueOf(a);
        return hashMap.get(key) == null ? new ArrayList<UploadItemEntity>() : hashMap.get(key);
    }

    /**
     * Returns the live map, not a copy; changes the caller makes are seen by the upload callbacks
     * and the counting methods.
     */
    public HashMap<String, ArrayList<UploadItemEntity>> getHashMap() {
        return hashMap;
    }

    /**
     * Stores a type list under key; the image methods in this class read it only under
     * result_all_list_image.
     */
    public void setAllDataHashMap(String key, ArrayList<PhotoTypeBean> list) {
        allDataHashMap.put(key, list);
    }

    public ArrayList<PhotoTypeBean> getAllDataHashMap(String key) {
        return allDataHashMap.get(key);
    }

    /**
     * Video counterpart of setAllDataHashMap; getVisitVideoSize reads it only under
     * result_all_list_video.
     */
    public void setAllDataHashMapVideo(String key, ArrayList<PhotoTypeBean> list) {
        allDataHashMap_video.put(key, list);
    }

    public ArrayList<PhotoTypeBean> getAllDataHashMapVideo(String key) {
        return allDataHashMap_video.get(key);
    }

    /**
     * Replaces the item list for id; the uploadOnlyAli callbacks and counting methods then work on
     * this exact list object.
     */
    public void setHashMap(ArrayList<UploadItemEntity> selImageList, String id) {
        hashMap.put(id, selImageList);
    }


    /**
     * Copies each entry into hashMap, replacing lists under the same keys and keeping all other
     * keys. Each value must really be an ArrayList because it is cast; another List implementation
     * throws ClassCastException partway, leaving earlier entries already copied.
     */
    public void setDatas(Map<String, List<UploadItemEntity>> datas) {
        for (String key : datas.keySet()) {
            hashMap.put(key, (ArrayList<UploadItemEntity>) datas.get(key));
        }
    }

    //只上传阿里，不上传公司后台
    public void uploadOnlyAli(File file, String tag, String id) {
        // The object key is the tag plus the extension after the last dot in the absolute path, so
        // tag "T7" and ".../photo.jpg" give "T7.jpg". With no dot at all it becomes the tag, the
        // current time in milliseconds and ".jpeg". objectKey is assigned once, so the anonymous
        // classes below may read it.
        String objectKey;
        if (file.getAbsolutePath().lastIndexOf(".") != -1)
            objectKey = tag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        else objectKey = tag + System.currentTimeMillis() + ".jpeg";
        // The Runnable only starts the OSSHelper upload; every item and Handler update happens
        // later in the callback object handed to uploadFile.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // The callbacks find the item by UploadItemEntity.name equal to tag inside
                // hashMap.get(id). Messages go to getHandler(id) with what 0 for progress, 1 for
                // success, 2 for failure and 3 for cancel, each carrying "tag"; progress also
                // carries "progress".
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), objectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        // The list is read before taking the lock and must exist: an unknown id
                        // makes datas null and size() throws inside the callback.
                        List<UploadItemEntity> datas = hashMap.get(id);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            // A progress message goes out only if more than 10 ms have passed
                            // since the last one from any upload, or this is the final chunk.
                            // Example: last emission at 1000 ms, callbacks at 1005 and 1012 ms;
                            // the first is dropped, the second is sent and becomes the new mark.
                            if (curTime - mLastTime > 10 || current == total) {
                                // Float division then truncation: current 512 of total 2048 gives
                                // 0.25 × 100 = 25. If total and current are both 0, the division
                                // yields NaN and the int cast gives 0.
                                int progress = (int) (current * 1.0f / total * 100);
                                Bundle data = new Bundle();
                                boolean isHave = false;
                                for (int i = 0; i < datas.size(); i++) {
                                    UploadItemEntity item = datas.get(i);
                                    // Matching is by name equality, so when two items share a name
                                    // only the first one in list order is updated.
                                    if (!item.name.equals(tag)) continue;
                                    item.progress = progress;
                                    isHave = true;
                                    break;
                                }
                                // Returning here skips the mLastTime update, so a callback for an
                                // unknown tag does not hold back progress messages of other
                                // uploads.
                                if (!isHave) return;
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", tag);
                                data.putInt("progress", progress);
                                msg.setData(data);
                                // The handler is looked up per callback, so removeHandler or
                                // clearHandler mid-upload silences the remaining messages while
                                // the item still changes.
                                Handler handler = getHandler(id);
                                if (handler != null)
                                    handler.sendMessage(msg);
                                // Set only after a message was sent or skipped for lack of a
                                // handler, so the next 10 ms window is measured from this
                                // emission.
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        List<UploadItemEntity> datas = hashMap.get(id);
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item = datas.get(i);
                            if (!item.name.equals(tag)) continue;
                            // Status 1 is written here; isUpImageFinsh, isUploadingFinished and
                            // getAllImageList count an item as done only at status 3.
                            item.status = 1;
                            item.progress = 100;
                            item.url = url;
                            isHave = true;
                            // file_id is the last path segment of the url without its extension: a
                            // url ending in "dir/abc123.jpg" gives "abc123". The url must contain
                            // a dot after its last slash or substring throws.
                            item.file_id = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                            upData(item, id);
                            break;
                        }
                        // No success message when the tag was not found in the list.
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure() {
                        // Failure sets status 2 and progress 100, so a progress bar reads full
                        // although the upload failed; the receiver tells the cases apart by what =
                        // 2.
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<UploadItemEntity> datas = hashMap.get(id);
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item = datas.get(i);
                            if (!item.name.equals(tag)) continue;
                            item.status = 2;
                            item.progress = 100;
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel sets the same status and progress as failure, but sends what = 3
                        // even when no item matched the tag.
                        List<UploadItemEntity> datas = hashMap.get(id);
                        for (int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item = datas.get(i);
                            if (!item.name.equals(tag)) continue;
                            item.status = 2;
                            item.progress = 100;
                            break;
                        }
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }
                });
            }
        });
    }

    /**
     * Same object key rule as uploadOnlyAli. The upload result is sent to the Handler rather than
     * stored on an item. i comes back as "position" in progress and success messages so the
     * receiver can find its row.
     */
    public void uploadOnlyAli1(File file, String viewTag, String id, int i) {
        // Unlike uploadOnlyAli, progress and success here do not read hashMap, so they work
        // without a stored list; failure and cancel still search hashMap.get(id) for an item named
        // viewTag and need that list to exist.
        String objectKey;
        if (file.getAbsolutePath().lastIndexOf(".") != -1)
            objectKey = viewTag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        else objectKey = viewTag + System.currentTimeMillis() + ".jpeg";
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), objectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            // Same throttle as the other uploads, sharing mLastTime, so progress
                            // of this row can be skipped because another upload emitted within the
                            // last 10 ms.
                            if (curTime - mLastTime > 10 || current == total) {
                                int progress = (int) (current * 1.0f / total * 100);
                                Bundle data = new Bundle();
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", viewTag);
                                data.putInt("progress", progress);
                                data.putInt("position", i);
                                msg.setData(data);
                                Handler handler = getHandler(id);
                                if (handler != null)
                                    handler.sendMessage(msg);
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        // Success sends what = 1 with progress 100, the position and the url; no
                        // item status or file_id is written, so the receiver has to keep the url
                        // itself.
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("progress", 100);
                        data.putInt("position", i);
                        /**传递 url参数**/
                        data.putString("url", url);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure() {
                        // Failure does change a stored item, marking it status 2, and its message
                        // carries no "position", so the receiver must go by the tag alone.
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<UploadItemEntity> datas = hashMap.get(id);
                        boolean isHave = false;
                        // This loop's i shadows the method's position parameter i; inside the
                        // anonymous class it is only the list index.
                        for (int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item = datas.get(i);
                            if (!item.name.equals(viewTag)) continue;
                            item.status = 2;
                            item.progress = 100;
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel behaves like uploadOnlyAli's: status 2 and progress 100 if a
                        // matching item exists, and what = 3 sent in any case, without a position.
                        List<UploadItemEntity> datas = hashMap.get(id);
                        for (int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item = datas.get(i);
                            if (!item.name.equals(viewTag)) continue;
                            item.status = 2;
                            item.progress = 100;
                            break;
                        }
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }
                });
            }
        });
    }

    /**
     * Uploads a video's cover picture first and, once it succeeds, starts uploadVideo for the
     * item's pathVideo, so a video goes through two uploads chained in that order. The cover key
     * is videoFaceName plus the extension after the last dot in the path, which must contain a
     * dot; the item is found in vedioList.get(id) by name equal to tag.
     */
    public void uploadVideoFace(File file, String tag, String videoFaceName, String id) {
        final String objectKey = videoFaceName + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), objectKey, file, new OSSHelper.Callback() {
                    // No progress messages for the cover; the receiver first hears progress from
                    // uploadVideo.
                    @Override
                    public void onProgress(long current, long total) {

                    }

                    @Override
                    public void onSuccess(String url) {
                        // Any exception in this block, such as a missing list or a null pathVideo,
                        // is swallowed, so the video upload does not start and no message is sent.
                        try {
                            List<UploadItemEntity> datas = vedioList.get(id);
                            for (int i = 0; i < datas.size(); i++) {
                                UploadItemEntity item = datas.get(i);
                                if (!item.name.equals(tag)) continue;
                                // Status of a video item along the chain: 1 when the cover fails,
                                // 2 after the cover succeeds, 3 after the video succeeds, 4 after
                                // the video fails. url holds the cover address and videoUrl, set
                                // later by uploadVideo, the video address.
                                item.status = 2;
                                item.url = url;//视频封面的地址
                                // Calls uploadVideo with the same tag and id, which submits a new
                                // Runnable to the pool; when no item matches the tag the video is
                                // not started.
                                uploadVideo(new File(item.pathVideo), tag, id);//封面完成 开始传视频
                                break;
                            }
                        } catch (Exception io) {

                        }
                    }

                    @Override
                    public void onFailure() {
                        // Cover failure posts what = 0 with the tag, the same code uploadVideo
                        // uses for video failure; the receiver can read the item's status (1 here,
                        // 4 there) to tell them apart.
                        List<UploadItemEntity> datas = vedioList.get(id);
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item = datas.get(i);
                            if (!item.name.equals(tag)) continue;
                            item.status = 1;//视频封面上传失败
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 0;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    // A cancelled cover upload leaves the item as it was and sends nothing.
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Uploads the video file under tag plus the extension after the last dot in the path, which
     * must contain a dot, passing UrlManager's video URL where the image uploads pass the image
     * URL. It is reached directly or through uploadVideoFace; either way the item must be in
     * vedioList.get(id) with name equal to tag.
     */
    public void uploadVideo(File file, String tag, String id) {
        final String objectKey = tag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(UrlManager.getInstance().getVideoUrl(), objectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        // Same 10 ms throttle and progress formula as the image uploads, sharing
                        // mLastTime with them, but writing progress to the vedioList item.
                        List<UploadItemEntity> datas = vedioList.get(id);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            if (curTime - mLastTime > 10 || current == total) {
                                int progress = (int) (current * 1.0f / total * 100);
                                Bundle data = new Bundle();
                                boolean isHave = false;
                                for (int i = 0; i < datas.size(); i++) {
                                    UploadItemEntity item = datas.get(i);
                                    if (!item.name.equals(tag)) continue;
                                    item.progress = progress;
                                    isHave = true;
                                    break;
                                }
                                if (!isHave) return;
                                Message msg = Message.obtain();
                                // Video progress uses what = 1, whereas the image uploads use 0
                                // for progress and 1 for success, so a Handler serving both kinds
                                // must know which method started the upload.
                                msg.what = 1;
                                data.putString("tag", tag);
                                data.putInt("progress", progress);
                                msg.setData(data);
                                Handler handler = getHandler(id);//按传入的id取handler
                                if (handler != null)
                                    handler.sendMessage(msg);
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        boolean isHave = false;
                        List<UploadItemEntity> datas = vedioList.get(id);
                        for (int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item = datas.get(i);
                            if (!item.name.equals(tag)) continue;
                            // Status 3 is what isUpVideoFinsh requires. file_id is taken from the
                            // video url the same way as for images, so a url ending in "v9.mp4"
                            // gives "v9".
                            item.status = 3;
                            item.progress = 100;
                            item.videoUrl = url;
                            item.file_id = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
                            isHave = true;
                            // The success message, what = 3 with the tag, is sent inside the loop,
                            // so it goes out only when a matching item was found.
                            Message msg = Message.obtain();
                            msg.what = 3;
                            Bundle data = new Bundle();
                            data.putString("tag", tag);
                            msg.setData(data);
                            Handler handler = getHandler(id);
                            if (handler != null)
                                handler.sendMessage(msg);
                            break;
                        }
                        if (!isHave) return;
                    }

                    @Override
                    public void onFailure() {
                        // Failure sets status 4 and full progress, then posts what = 0 like a
                        // cover failure.
                        List<UploadItemEntity> datas = vedioList.get(id);
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            UploadItemEntity item = datas.get(i);
                            if (!item.name.equals(tag)) continue;
                            item.status = 4;
                            item.progress = 100;
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 0;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    // Cancel leaves the video item unchanged and sends no message.
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Returns the live vedioList, not a copy.
     */
    public HashMap<String, ArrayList<UploadItemEntity>> getVedioHashMap() {
        return vedioList;
    }

    public void upData(UploadItemEntity item, String type) {
        if (item.status == 3) return;
    }

    public void upVedioData(UploadItemEntity mVedioItem, String bimpType) {
        OSSParamsManager.getOSSParams(UrlManager.getInstance().getVideoUrl());
        OSSParamsManager.getOSSParams(UrlManager.getInstance().getImageUrl());
    }

    //getZhongJinData
    public void getZhongJinData(GuarantorBean item, String tag) {
        // Sends the row's first and second photo URLs to checkIdentity and posts the result to
        // getHandler(tag): what = 4 with "name", "idcard", "address", "authority", "starttime" and
        // "endtime" from the front and back parts, or what = 5 with a fixed "msg" text. The
        // bundle's "tag" is the row's id, while the handler key is the tag argument, which
        // photoupload fills with its upload id.
        String stringImageFor = item.getPhotoOneUrl();
        String stringImageBack = item.getPhotoTwoUrl();
        // Exceptions thrown while building or subscribing the request, for example from a null
        // item, are dropped without any message.
        try {
            // RetryWithDelay(1, 1) decides whether and when to resubscribe after an error; only
            // errors it gives up on reach onFailed or onError. observeOn puts those callbacks on
            // the main thread, so the Handler messages are sent from it.
            RetrofitFactory.getSearchSankoService()
                    .checkIdentity(stringImageFor, stringImageBack, "1")
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 1))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                                   @Override
                                   protected void onSuccess(JsonElement value) {
                                       try {
                                           // If the JSON lacks the front or back part, the getter
                                           // returns null and the following calls throw; the catch
                                           // then drops the result, so the handler receives
                                           // neither what = 4 nor what = 5.
                                           CheckidentityData bankInfoBean = new Gson().fromJson(value.toString(), CheckidentityData.class);
                                           Message msg = Message.obtain();
                                           msg.what = 4;/**接受身份识别的回复**/
                                           Bundle data = new Bundle();
                                           data.putString("tag", item.getId());
                                           data.putString("name", bankInfoBean.getFront().getName());
                                           data.putString("idcard", bankInfoBean.getFront().getIdcard());
                                           data.putString("address", bankInfoBean.getFront().getAddress());
                                           data.putString("authority", bankInfoBean.getBack().getAuthority());
                                           data.putString("starttime", bankInfoBean.getBack().getValid_start());
                                           data.putString("endtime", bankInfoBean.getBack().getValid_end());
                                           msg.setData(data);
                                           Handler handler = getHandler(tag);
                                           if (handler != null) {
                                               handler.sendMessage(msg);
                                           }
                                       } catch (Exception io) {
                                           /**什么也不干**/
                                       }
                                   }

                                   // A failure reported with a code and message sends the same
                                   // what = 5 as a thrown error; code and msg themselves are not
                                   // passed on.
                                   @Override
                                   protected void onFailed(int code, String msg) {
                                       Message msgFailed = Message.obtain();
                                       msgFailed.what = 5;//接收失败的回复
                                       Bundle data = new Bundle();
                                       data.putString("tag", item.getId());
                                       data.putString("msg", "身份证识别失败");
                                       msgFailed.setData(data);
                                       Handler handler = getHandler(tag);
                                       if (handler != null)
                                           handler.sendMessage(msgFailed);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       // The base onError runs first, then the same what = 5
                                       // message is posted.
                                       super.onError(e);
                                       Message msgFailed = Message.obtain();
                                       msgFailed.what = 5;//接收失败的回复
                                       Bundle data = new Bundle();
                                       data.putString("tag", item.getId());
                                       data.putString("msg", "身份证识别失败");
                                       msgFailed.setData(data);
                                       Handler handler = getHandler(tag);
                                       if (handler != null)
                                           handler.sendMessage(msgFailed);
                                   }
                               }
                    );
        } catch (Exception io) {

        }
    }

    //getZhongJinData
    public void getZhongJinData(NewGuarantorBean item, String tag) {
        // Same request, threading and messages as the GuarantorBean overload, for the
        // NewGuarantorBean rows uploaded by photoupload2.
        String stringImageFor = item.getPhotoOneUrl();
        String stringImageBack = item.getPhotoTwoUrl();
        try {
            RetrofitFactory.getSearchSankoService()
                    .checkIdentity(stringImageFor, stringImageBack, "1")
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 1))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                                   @Override
                                   protected void onSuccess(JsonElement value) {
                                       try {
                                           CheckidentityData bankInfoBean = new Gson().fromJson(value.toString(), CheckidentityData.class);
                                           Message msg = Message.obtain();
                                           msg.what = 4;/**接受身份识别的回复**/
                                           Bundle data = new Bundle();
                                           data.putString("tag", item.getId());
                                           data.putString("name", bankInfoBean.getFront().getName());
                                           data.putString("idcard", bankInfoBean.getFront().getIdcard());
                                           data.putString("address", bankInfoBean.getFront().getAddress());
                                           data.putString("authority", bankInfoBean.getBack().getAuthority());
                                           data.putString("starttime", bankInfoBean.getBack().getValid_start());
                                           data.putString("endtime", bankInfoBean.getBack().getValid_end());
                                           msg.setData(data);
                                           Handler handler = getHandler(tag);
                                           if (handler != null) {
                                               handler.sendMessage(msg);
                                           }
                                       } catch (Exception io) {
                                           /**什么也不干**/
                                       }
                                   }

                                   @Override
                                   protected void onFailed(int code, String msg) {
                                       Message msgFailed = Message.obtain();
                                       msgFailed.what = 5;//接收失败的回复
                                       Bundle data = new Bundle();
                                       data.putString("tag", item.getId());
                                       data.putString("msg", "身份证识别失败");
                                       msgFailed.setData(data);
                                       Handler handler = getHandler(tag);
                                       if (handler != null)
                                           handler.sendMessage(msgFailed);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       Message msgFailed = Message.obtain();
                                       msgFailed.what = 5;//接收失败的回复
                                       Bundle data = new Bundle();
                                       data.putString("tag", item.getId());
                                       data.putString("msg", "身份证识别失败");
                                       msgFailed.setData(data);
                                       Handler handler = getHandler(tag);
                                       if (handler != null)
                                           handler.sendMessage(msgFailed);
                                   }
                               }
                    );
        } catch (Exception io) {

        }
    }

    /**
     * Both getters return the live maps that the photoupload callbacks mutate, not copies.
     */
    public HashMap<String, ArrayList<GuarantorBean>> getHashMap1() {
        return hashMap1;
    }

    public HashMap<String, ArrayList<NewGuarantorBean>> getHashMap2() {
        return hashMap2;
    }

    /**
     * A client casts the IBinder it receives to LocalBinder and calls getService; this direct
     * object hand-over works within the service's own process.
     */
    public final class LocalBinder extends Binder {
        public ImageUploadService getService() {
            return ImageUploadService.this;
        }
    }

    /**
     * Drops every registered handler at once; uploads in flight keep updating their items but
     * their messages are skipped.
     */
    public void clearHandler() {
        if (mHandlers != null) {
            mHandlers.clear();
        }
    }

    /*01①②③④证件照*/
    public void photoupload(File file, String viewTag, String id, String photoName, int photoModel) {
        // 没有后缀时用时间戳补一个
        String objectKey;
        // Uploads one of up to four photo slots of a GuarantorBean row: the row is found in
        // hashMap1.get(id) by getId() equal to viewTag, and photoModel 1 to 4 selects whose
        // progress, status and URL change. The object key is photoName plus the file's extension,
        // or photoName, the time in milliseconds and ".jpg" when the path has no dot; photoupload1
        // and photoupload2 use ".jpeg" there.
        if (file.getAbsolutePath().lastIndexOf(".") != -1) {
            objectKey = photoName + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        } else {
            objectKey = photoName + System.currentTimeMillis() + ".jpg";
        }
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), objectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        // hashMap1 must hold a list for id, otherwise datas is null and the
                        // callback throws.
                        List<GuarantorBean> datas = hashMap1.get(id);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            if (curTime - mLastTime > 10 || current == total) {
                                int progress = (int) (current * 1.0f / total * 100);
                                Bundle data = new Bundle();
                                boolean isHave = false;
                                for (int i = 0; i < datas.size(); i++) {
                                    GuarantorBean item = datas.get(i);
                                    // Rows are matched by getId(), so when two rows share an id
                                    // only the first one in list order is updated.
                                    if (!item.getId().equals(viewTag)) continue;
                                    // A photoModel outside 1 to 4 changes no field but still
                                    // counts as found, so the progress message is still sent.
                                    switch (photoModel) {
                                        case 1:
                                            item.setProgress_one(progress);
                                            break;
                                        case 2:
                                            item.setProgress_two(progress);
                                            break;
                                        case 3:
                                            item.setProgress_three(progress);
                                            break;
                                        case 4:
                                            item.setProgress_four(progress);
                                            break;
                                    }
                                    isHave = true;
                                    break;
                                }
                                if (!isHave) return;
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", viewTag);
                                data.putInt("progress", progress);
                                // photoModel travels with each message so the receiver knows which
                                // slot of the row changed.
                                data.putInt("photoModel", photoModel);
                                msg.setData(data);
                                Handler handler = getHandler(id);
                                if (handler != null)
                                    handler.sendMessage(msg);
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        List<GuarantorBean> datas = hashMap1.get(id);
                        boolean isHave = false;
                        // item lives outside the loop so the identity step below can use the
                        // matched row; the early return on no match means it is never a
                        // non-matching last element there.
                        GuarantorBean item = null;
                        for (int i = 0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;

                            // Success sets the slot's status to 1, its progress to 100 and its
                            // URL; the what = 1 message carries only tag and photoModel, so the
                            // receiver reads the URL from the row.
                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(1);
                                    item.setProgress_one(100);
                                    item.setPhotoOneUrl(url);
                                    break;
                                case 2:
                                    item.setStatus_two(1);
                                    item.setProgress_two(100);
                                    item.setPhotoTwoUrl(url);
                                    break;
                                case 3:
                                    item.setStatus_three(1);
                                    item.setProgress_three(100);
                                    item.setPhotoThreeUrl(url);
                                    break;
                                case 4:
                                    item.setStatus_four(1);
                                    item.setProgress_four(100);
                                    item.setPhotoFourUrl(url);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null) handler.sendMessage(msg);
                        /**--------------------这里写 腾讯单独发消息------------------------**/
                        if (photoModel == 1 || photoModel == 2) {
                            // Example: slot 1 finishes while slot 2 is still uploading, status_two
                            // is not yet 1 and nothing more happens; when slot 2 then finishes
                            // both are 1, so what = 6 is sent and the identity check starts with
                            // both URLs. A later successful re-upload of either slot repeats both
                            // steps.
                            if (item.getStatus_one() == 1 &&
                                    item.getStatus_two() == 1) {
                                // what = 6 carries the tag and the photoModel of the slot that
                                // completed the pair; the identity check that follows receives id
                                // as its handler key, so its result reaches the same handler as
                                // the upload messages.
                                Message msgTengXun = Message.obtain();
                                msgTengXun.what = 6;                                        /**等于6时候 启动腾讯**/
                                Bundle dataTengXun = new Bundle();
                                dataTengXun.putString("tag", viewTag);
                                dataTengXun.putInt("photoModel", photoModel);
                                msgTengXun.setData(dataTengXun);
                                Handler handlerTengXun = getHandler(id);
                                if (handlerTengXun != null)
                                    handlerTengXun.sendMessage(msgTengXun);
                                /**--------------------身份证识别------------------------**/
                                getZhongJinData(item, id);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Failure sets the slot's status to 2 but leaves its progress where it
                        // was, unlike success, which forces 100.
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<GuarantorBean> datas = hashMap1.get(id);
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            GuarantorBean item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;
                            if (!item.getId().equals(viewTag)) continue;
                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(2);
                                    break;
                                case 2:
                                    item.setStatus_two(2);
                                    break;
                                case 3:
                                    item.setStatus_three(2);
                                    break;
                                case 4:
                                    item.setStatus_four(2);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        // photoModel is added after setData, yet it still arrives because the
                        // message holds the same Bundle object.
                        data.putInt("photoModel", photoModel);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel also sets status 2 for the slot and posts what = 3 with tag and
                        // photoModel; unlike uploadOnlyAli's cancel, it sends nothing when no row
                        // matched.
                        Logger.i("onCancel", "XXXXXXX--2");
                        boolean isHave = false;
                        List<GuarantorBean> datas = hashMap1.get(id);
                        for (int i = 0; i < datas.size(); i++) {
                            GuarantorBean item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;
                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(2);
                                    break;
                                case 2:
                                    item.setStatus_two(2);
                                    break;
                                case 3:
                                    item.setStatus_three(2);
                                    break;
                                case 4:
                                    item.setStatus_four(2);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }
                });
            }
        });
    }

    /**
     * Same flow as photoupload for NewGuarantorBean rows in hashMap2, with photoModel selecting
     * one of eighteen slots and ".jpeg" used when the path has no dot; unlike photoupload2, a
     * success here posts only what = 1 and starts no identity check.
     */
    public void photoupload1(File file, String viewTag, String id, String photoName, int photoModel) {
        // 没有后缀时用时间戳补一个
        String objectKey;
        if (file.getAbsolutePath().lastIndexOf(".") != -1) {
            objectKey = photoName + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        } else {
            objectKey = photoName + System.currentTimeMillis() + ".jpeg";
        }
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), objectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        // hashMap2 must hold a list for id; a missing one makes datas null and the
                        // callback throws.
                        List<NewGuarantorBean> datas = hashMap2.get(id);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            if (curTime - mLastTime > 10 || current == total) {
                                int progress = (int) (current * 1.0f / total * 100);
                                Logger.i("onProgress", progress + "");
                                Bundle data = new Bundle();
                                boolean isHave = false;
                                for (int i = 0; i < datas.size(); i++) {
                                    NewGuarantorBean item = datas.get(i);
                                    if (!item.getId().equals(viewTag)) continue;
                                    // Slots 1 to 18 map to the matching numbered setters; any
                                    // other value updates nothing, but the row still counts as
                                    // found and the message is sent.
                                    switch (photoModel) {
                                        case 1:
                                            item.setProgress_one(progress);
                                            break;
                                        case 2:
                                            item.setProgress_two(progress);
                                            break;
                                        case 3:
                                            item.setProgress_three(progress);
                                            break;
                                        case 4:
                                            item.setProgress_four(progress);
                                            break;
                                        case 5:
                                            item.setProgress_five(progress);
                                            break;
                                        case 6:
                                            item.setProgress_six(progress);
                                            break;
                                        case 7:
                                            item.setProgress_seven(progress);
                                            break;
                                        case 8:
                                            item.setProgress_eight(progress);
                                            break;
                                        case 9:
                                            item.setProgress_nine(progress);
                                            break;
                                        case 10:
                                            item.setProgress_ten(progress);
                                            break;
                                        case 11:
                                            item.setProgress_eleven(progress);
                                            break;
                                        case 12:
                                            item.setProgress_twelve(progress);
                                            break;
                                        case 13:
                                            item.setProgress_thirteen(progress);
                                            break;
                                        case 14:
                                            item.setProgress_fourteen(progress);
                                            break;
                                        case 15:
                                            item.setProgress_fiveteen(progress);
                                            break;
                                        case 16:
                                            item.setProgress_sixteen(progress);
                                            break;
                                        case 17:
                                            item.setProgress_seventeen(progress);
                                            break;
                                        case 18:
                                            item.setProgress_eightteen(progress);
                                            break;
                                    }
                                    isHave = true;
                                    break;
                                }
                                if (!isHave) return;
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", viewTag);
                                data.putInt("progress", progress);
                                data.putInt("photoModel", photoModel);
                                msg.setData(data);
                                Handler handler = getHandler(id);
                                if (handler != null)
                                    handler.sendMessage(msg);
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        List<NewGuarantorBean> datas = hashMap2.get(id);
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            NewGuarantorBean item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;

                            // Status 1, progress 100 and the URL are written to the chosen slot;
                            // the receiver reads the URL from the row, because the message holds
                            // only tag and photoModel.
                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(1);
                                    item.setProgress_one(100);
                                    item.setPhotoOneUrl(url);
                                    break;
                                case 2:
                                    item.setStatus_two(1);
                                    item.setProgress_two(100);
                                    item.setPhotoTwoUrl(url);
                                    break;
                                case 3:
                                    item.setStatus_three(1);
                                    item.setProgress_three(100);
                                    item.setPhotoThreeUrl(url);
                                    break;
                                case 4:
                                    item.setStatus_four(1);
                                    item.setProgress_four(100);
                                    item.setPhotoFourUrl(url);
                                    break;
                                case 5:
                                    item.setStatus_five(1);
                                    item.setProgress_five(100);
                                    item.setPhotoFiveUrl(url);
                                    break;
                                case 6:
                                    item.setStatus_six(1);
                                    item.setProgress_six(100);
                                    item.setPhotoSixUrl(url);
                                    break;
                                case 7:
                                    item.setStatus_seven(1);
                                    item.setProgress_seven(100);
                                    item.setPhotoSevenUrl(url);
                                    break;
                                case 8:
                                    item.setStatus_eight(1);
                                    item.setProgress_eight(100);
                                    item.setPhotoEightUrl(url);
                                    break;
                                case 9:
                                    item.setStatus_nine(1);
                                    item.setProgress_nine(100);
                                    item.setPhotoNineUrl(url);
                                    break;
                                case 10:
                                    item.setStatus_ten(1);
                                    item.setProgress_ten(100);
                                    item.setPhotoTenUrl(url);
                                    break;
                                case 11:
                                    item.setStatus_eleven(1);
                                    item.setProgress_eleven(100);
                                    item.setPhotoElevenUrl(url);
                                    break;
                                case 12:
                                    item.setStatus_twelve(1);
                                    item.setProgress_twelve(100);
                                    item.setPhotoTweleveUrl(url);
                                    break;
                                case 13:
                                    item.setStatus_thirteen(1);
                                    item.setProgress_thirteen(100);
                                    item.setPhotoThirteenUrl(url);
                                    break;
                                case 14:
                                    item.setStatus_fourteen(1);
                                    item.setProgress_fourteen(100);
                                    item.setPhotoFourteenUrl(url);
                                    break;
                                case 15:
                                    item.setStatus_fiveteen(1);
                                    item.setProgress_fiveteen(100);
                                    item.setPhotoFiveteenUrl(url);
                                    break;
                                case 16:
                                    item.setStatus_sixteen(1);
                                    item.setProgress_sixteen(100);
                                    item.setPhotoSixTeenUrl(url);
                                    break;
                                case 17:
                                    item.setStatus_seventeen(1);
                                    item.setProgress_seventeen(100);
                                    item.setPhotoSevenTeenUrl(url);
                                    break;
                                case 18:
                                    item.setStatus_eightteen(1);
                                    item.setProgress_eightteen(100);
                                    item.setPhotoEightteenUrl(url);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null) handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure() {
                        // Failure sets status 2 on the chosen slot among the eighteen and leaves
                        // its progress unchanged; the message is what = 2 with tag and photoModel.
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<NewGuarantorBean> datas = hashMap2.get(id);
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            NewGuarantorBean item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;
                            if (!item.getId().equals(viewTag)) continue;
                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(2);
                                    break;
                                case 2:
                                    item.setStatus_two(2);
                                    break;
                                case 3:
                                    item.setStatus_three(2);
                                    break;
                                case 4:
                                    item.setStatus_four(2);
                                    break;
                                case 5:
                                    item.setStatus_five(2);
                                    break;
                                case 6:
                                    item.setStatus_six(2);
                                    break;
                                case 7:
                                    item.setStatus_seven(2);
                                    break;
                                case 8:
                                    item.setStatus_eight(2);
                                    break;
                                case 9:
                                    item.setStatus_nine(2);
                                    break;
                                case 10:
                                    item.setStatus_ten(2);
                                    break;
                                case 11:
                                    item.setStatus_eleven(2);
                                    break;
                                case 12:
                                    item.setStatus_twelve(2);
                                    break;
                                case 13:
                                    item.setStatus_thirteen(2);
                                    break;
                                case 14:
                                    item.setStatus_fourteen(2);
                                    break;
                                case 15:
                                    item.setStatus_fiveteen(2);
                                    break;
                                case 16:
                                    item.setStatus_sixteen(2);
                                    break;
                                case 17:
                                    item.setStatus_seventeen(2);
                                    break;
                                case 18:
                                    item.setStatus_eightteen(2);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        data.putInt("photoModel", photoModel);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel posts what = 3 with tag and photoModel when a row matched; with
                        // no match it returns without a message.
                        Logger.i("onCancel", "XXXXXXX--2");
                        boolean isHave = false;
                        List<NewGuarantorBean> datas = hashMap2.get(id);
                        for (int i = 0; i < datas.size(); i++) {
                            NewGuarantorBean item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;
                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(2);
                                    break;
                                case 2:
                                    item.setStatus_two(2);
                                    break;
                                case 3:
                                    item.setStatus_three(2);
                                    break;
                                case 4:
                                    item.setStatus_four(2);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }
                });
            }
        });
    }

    /**
     * Same as photoupload1 on hashMap2, with one addition: when slot 1 or 2 succeeds and both are
     * then at status 1, it posts what = 6 and runs the NewGuarantorBean identity check, as
     * photoupload does for GuarantorBean rows.
     */
    public void photoupload2(File file, String viewTag, String id, String photoName, int photoModel) {
        // 没有后缀时用时间戳补一个
        String objectKey;
        if (file.getAbsolutePath().lastIndexOf(".") != -1) {
            objectKey = photoName + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        } else {
            objectKey = photoName + System.currentTimeMillis() + ".jpeg";
        }
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), objectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        // Shares photoupload1's precondition: a list under id in hashMap2 holding
                        // a row whose getId() equals viewTag, or the callback throws or returns
                        // silently.
                        List<NewGuarantorBean> datas = hashMap2.get(id);
                        synchronized (mSyncObj) {
                            long curTime = System.currentTimeMillis();
                            if (curTime - mLastTime > 10 || current == total) {
                                int progress = (int) (current * 1.0f / total * 100);
                                Logger.i("onProgress", progress + "");
                                Bundle data = new Bundle();
                                boolean isHave = false;
                                for (int i = 0; i < datas.size(); i++) {
                                    NewGuarantorBean item = datas.get(i);
                                    if (!item.getId().equals(viewTag)) continue;
                                    switch (photoModel) {
                                        case 1:
                                            item.setProgress_one(progress);
                                            break;
                                        case 2:
                                            item.setProgress_two(progress);
                                            break;
                                        case 3:
                                            item.setProgress_three(progress);
                                            break;
                                        case 4:
                                            item.setProgress_four(progress);
                                            break;
                                        case 5:
                                            item.setProgress_five(progress);
                                            break;
                                        case 6:
                                            item.setProgress_six(progress);
                                            break;
                                        case 7:
                                            item.setProgress_seven(progress);
                                            break;
                                        case 8:
                                            item.setProgress_eight(progress);
                                            break;
                                        case 9:
                                            item.setProgress_nine(progress);
                                            break;
                                        case 10:
                                            item.setProgress_ten(progress);
                                            break;
                                        case 11:
                                            item.setProgress_eleven(progress);
                                            break;
                                        case 12:
                                            item.setProgress_twelve(progress);
                                            break;
                                        case 13:
                                            item.setProgress_thirteen(progress);
                                            break;
                                        case 14:
                                            item.setProgress_fourteen(progress);
                                            break;
                                        case 15:
                                            item.setProgress_fiveteen(progress);
                                            break;
                                        case 16:
                                            item.setProgress_sixteen(progress);
                                            break;
                                        case 17:
                                            item.setProgress_seventeen(progress);
                                            break;
                                        case 18:
                                            item.setProgress_eightteen(progress);
                                            break;
                                    }
                                    isHave = true;
                                    break;
                                }
                                if (!isHave) return;
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", viewTag);
                                data.putInt("progress", progress);
                                data.putInt("photoModel", photoModel);
                                msg.setData(data);
                                Handler handler = getHandler(id);
                                if (handler != null)
                                    handler.sendMessage(msg);
                                mLastTime = curTime;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        List<NewGuarantorBean> datas = hashMap2.get(id);
                        boolean isHave = false;
                        // Kept outside the loop for the identity step; the early return when no
                        // row matched means it is the matched row there.
                        NewGuarantorBean item = null;

                        for (int i = 0; i < datas.size(); i++) {
                            item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;

                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(1);
                                    item.setProgress_one(100);
                                    item.setPhotoOneUrl(url);
                                    break;
                                case 2:
                                    item.setStatus_two(1);
                                    item.setProgress_two(100);
                                    item.setPhotoTwoUrl(url);
                                    break;
                                case 3:
                                    item.setStatus_three(1);
                                    item.setProgress_three(100);
                                    item.setPhotoThreeUrl(url);
                                    break;
                                case 4:
                                    item.setStatus_four(1);
                                    item.setProgress_four(100);
                                    item.setPhotoFourUrl(url);
                                    break;
                                case 5:
                                    item.setStatus_five(1);
                                    item.setProgress_five(100);
                                    item.setPhotoFiveUrl(url);
                                    break;
                                case 6:
                                    item.setStatus_six(1);
                                    item.setProgress_six(100);
                                    item.setPhotoSixUrl(url);
                                    break;
                                case 7:
                                    item.setStatus_seven(1);
                                    item.setProgress_seven(100);
                                    item.setPhotoSevenUrl(url);
                                    break;
                                case 8:
                                    item.setStatus_eight(1);
                                    item.setProgress_eight(100);
                                    item.setPhotoEightUrl(url);
                                    break;
                                case 9:
                                    item.setStatus_nine(1);
                                    item.setProgress_nine(100);
                                    item.setPhotoNineUrl(url);
                                    break;
                                case 10:
                                    item.setStatus_ten(1);
                                    item.setProgress_ten(100);
                                    item.setPhotoTenUrl(url);
                                    break;
                                case 11:
                                    item.setStatus_eleven(1);
                                    item.setProgress_eleven(100);
                                    item.setPhotoElevenUrl(url);
                                    break;
                                case 12:
                                    item.setStatus_twelve(1);
                                    item.setProgress_twelve(100);
                                    item.setPhotoTweleveUrl(url);
                                    break;
                                case 13:
                                    item.setStatus_thirteen(1);
                                    item.setProgress_thirteen(100);
                                    item.setPhotoThirteenUrl(url);
                                    break;
                                case 14:
                                    item.setStatus_fourteen(1);
                                    item.setProgress_fourteen(100);
                                    item.setPhotoFourteenUrl(url);
                                    break;
                                case 15:
                                    item.setStatus_fiveteen(1);
                                    item.setProgress_fiveteen(100);
                                    item.setPhotoFiveteenUrl(url);
                                    break;
                                case 16:
                                    item.setStatus_sixteen(1);
                                    item.setProgress_sixteen(100);
                                    item.setPhotoSixTeenUrl(url);
                                    break;
                                case 17:
                                    item.setStatus_seventeen(1);
                                    item.setProgress_seventeen(100);
                                    item.setPhotoSevenTeenUrl(url);
                                    break;
                                case 18:
                                    item.setStatus_eightteen(1);
                                    item.setProgress_eightteen(100);
                                    item.setPhotoEightteenUrl(url);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null) handler.sendMessage(msg);
                        /**--------------------这里写 腾讯单独发消息------------------------**/
                        if (photoModel == 1 || photoModel == 2) {
                            // Example: slot 2 succeeds first while status_one is not yet 1, so no
                            // what = 6 is sent; after slot 1 succeeds both are 1 and the check
                            // runs. Successes on slots 3 to 18 do not reach this test.
                            if (item.getStatus_one() == 1 &&
                                    item.getStatus_two() == 1) {
                                // The identity check after this message resolves to the
                                // NewGuarantorBean overload and receives id as the handler key.
                                Message msgTengXun = Message.obtain();
                                msgTengXun.what = 6;                                        /**等于6时候 启动腾讯**/
                                Bundle dataTengXun = new Bundle();
                                dataTengXun.putString("tag", viewTag);
                                dataTengXun.putInt("photoModel", photoModel);
                                msgTengXun.setData(dataTengXun);
                                Handler handlerTengXun = getHandler(id);
                                if (handlerTengXun != null)
                                    handlerTengXun.sendMessage(msgTengXun);
                                /**--------------------身份证识别------------------------**/
                                getZhongJinData(item, id);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        // Failure marks the chosen slot with status 2 without touching its
                        // progress.
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<NewGuarantorBean> datas = hashMap2.get(id);
                        boolean isHave = false;
                        for (int i = 0; i < datas.size(); i++) {
                            NewGuarantorBean item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;
                            if (!item.getId().equals(viewTag)) continue;
                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(2);
                                    break;
                                case 2:
                                    item.setStatus_two(2);
                                    break;
                                case 3:
                                    item.setStatus_three(2);
                                    break;
                                case 4:
                                    item.setStatus_four(2);
                                    break;
                                case 5:
                                    item.setStatus_five(2);
                                    break;
                                case 6:
                                    item.setStatus_six(2);
                                    break;
                                case 7:
                                    item.setStatus_seven(2);
                                    break;
                                case 8:
                                    item.setStatus_eight(2);
                                    break;
                                case 9:
                                    item.setStatus_nine(2);
                                    break;
                                case 10:
                                    item.setStatus_ten(2);
                                    break;
                                case 11:
                                    item.setStatus_eleven(2);
                                    break;
                                case 12:
                                    item.setStatus_twelve(2);
                                    break;
                                case 13:
                                    item.setStatus_thirteen(2);
                                    break;
                                case 14:
                                    item.setStatus_fourteen(2);
                                    break;
                                case 15:
                                    item.setStatus_fiveteen(2);
                                    break;
                                case 16:
                                    item.setStatus_sixteen(2);
                                    break;
                                case 17:
                                    item.setStatus_seventeen(2);
                                    break;
                                case 18:
                                    item.setStatus_eightteen(2);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        msg.setData(data);
                        // As in photoupload, photoModel still reaches the receiver because setData
                        // kept a reference to the same Bundle.
                        data.putInt("photoModel", photoModel);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onCancel() {
                        // Cancel sends what = 3 with tag and photoModel when a row matched; with
                        // no match it returns without a message.
                        Logger.i("onCancel", "XXXXXXX--2");
                        boolean isHave = false;
                        List<NewGuarantorBean> datas = hashMap2.get(id);
                        for (int i = 0; i < datas.size(); i++) {
                            NewGuarantorBean item = datas.get(i);
                            if (!item.getId().equals(viewTag)) continue;
                            switch (photoModel) {
                                case 1:
                                    item.setStatus_one(2);
                                    break;
                                case 2:
                                    item.setStatus_two(2);
                                    break;
                                case 3:
                                    item.setStatus_three(2);
                                    break;
                                case 4:
                                    item.setStatus_four(2);
                                    break;
                            }
                            isHave = true;
                            break;
                        }
                        if (!isHave) return;
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", viewTag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(id);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }
                });
            }
        });
    }
}
