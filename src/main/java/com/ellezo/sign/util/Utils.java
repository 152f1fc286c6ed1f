/*
 * Static helpers for a signing flow: they set server base addresses from a numeric code, mask
 * phone, name and card strings for display, and build clickable contract names in a TextView.
 * Other helpers update or read sign-task lists, write images to the external cache, hash strings,
 * format times and open the contract dialog. setHost must run before any code reads the four host
 * fields, which start empty. The two span builders set the text first and then mark ranges
 * computed from the same list, so text layout and cursor arithmetic must stay in step. The four
 * host fields are the only mutable static state here.
 */
package com.ellezo.sign.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.activity.LookPdfActivity;
import com.ellezo.sign.activity.WebViewActivity;
import com.ellezo.sign.callback.SingleUploadListener;
import com.ellezo.sign.dialog.ContractDialog;
import com.ellezo.sign.dialog.SignCompleteDialog;
import com.ellezo.sign.entity.AgainSignBean;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.IcbcStatusMessage;
import com.ellezo.sign.entity.SignNameBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
	/**
	 * Base address for the main API; stays empty until setHost assigns it.
	 */
	public static String HOST = "";
	public static String SIGNHOST = "";
	public static String UPLOADHOST = "";
	public static String HOSTREPORT = "";
	/**
	 * Any code other than 2, 3, 4 or 5 falls to the last branch, so an unknown value silently
	 * selects that set; every branch assigns all four fields together.
	 */
	public static void setHost(int hostType) {
		if (hostType == 2) {
			HOST = "http://dev-gateway.example:18887/api/";
			SIGNHOST = "http://192.168.0.204:6161/service/";
			UPLOADHOST = "http://dev-gateway.example:16161/";
			HOSTREPORT = "http://dev-gateway.example:18887/bank/";
		} else if (hostType == 3) {
		    HOST = "https://uat-portal.example/ghol/efq/api/";
		    HOSTREPORT = "https://uat-portal.example/ghol/efq/";
		    SIGNHOST = "https://uat-portal.example/ghol/efq/sign/api/service/";
		    UPLOADHOST = "https://uat-portal.example/ghol/efq/sign/api/";
		} else if (hostType == 4) {
			HOST = "http://dev-gateway.example:60080/ghol/efq/api/";
			SIGNHOST = "http://dev-gateway.example:60080/ghol/efq/sign/service/";
			UPLOADHOST = "http://dev-gateway.example:60080/ghol/efq/sign/";
			HOSTREPORT = "http://dev-gateway.example:60080/ghol/efq/bank/";
		}else if(hostType==5){
			HOST="http://192.168.0.193:19081/api/";
			SIGNHOST="http://192.168.0.194:8080/service/";
			UPLOADHOST="http://192.168.0.194:8080/";
			HOSTREPORT="http://192.168.0.193:9080/";
		}else{
			HOST="https://prod-portal.example/efq/api/";
			HOSTREPORT = "https://prod-portal.example/efq/";
			SIGNHOST="https://prod-portal.example/efq/sign/service/";
			UPLOADHOST="https://prod-portal.example/efq/sign/";
		}
	}

	/**
	 * 将手机号中间4位置为*
	 * 
	 * @param phone
	 *            手机号
	 * @return 格式18888****888
	 */
	public static String InitPhone(String phone) {
		// Null and empty input come back unchanged, and strings of seven or fewer chars are not
		// masked: "1234567" stays whole, while "12345678901" becomes "123****8901".
		if (TextUtils.isEmpty(phone)) {
			return phone;
		}
		StringBuilder sb = new StringBuilder(phone);
		if (phone.length() > 7) {
			sb.replace(3, 7, "****");
			phone = sb.toString();
		}
		return phone;
	}

	/**
	 * 将姓名部分字符置为*
	 * 
	 * @param name
	 *            姓名
	 * @return 打码后的姓名
	 */
	public static String InitName(String name) {
		// Unlike InitPhone and InitCard, null here becomes an empty string.
		if (TextUtils.isEmpty(name)) {
			return "";
		}
		StringBuilder sb = new StringBuilder(name);
		// One-char names pass through; "AB" becomes "*B" and "ABC" becomes "A*C". Four or more
		// chars keep the first two and replace the rest with exactly two stars, so "ABCDE" becomes
		// "AB**" and the length is lost.
		if (name.length() == 1) {

		} else if (name.length() == 2) {
			sb.replace(0, 1, "*");
			name = sb.toString();
		}else if (name.length() == 3) {
			sb.replace(1, 2, "*");
			name = sb.toString();
		} else{
			sb.replace(2, name.length(), "**");
			name = sb.toString();
		}
		return name;
	}

	/**
	 * 将银行卡号第5至12位替换为****
	 * 
	 * @param card
	 *            银行卡号
	 * @return 格式6222****0014
	 */
	public static String InitCard(String card) {
		if (TextUtils.isEmpty(card)) {
			return card;
		}
		StringBuilder sb = new StringBuilder(card);
		// Only values longer than 12 chars are masked: the eight chars at indices 4 to 11 collapse
		// to four stars, so a 16-digit "6222000011112222" becomes "6222****2222".
		if (card.length() > 12) {
			sb.replace(4, 12, "****");
			card = sb.toString();
		}
		return card;
	}

	/**
	 * 存储类型为0时给图片地址拼接图片服务器地址
	 * @param url
	 * @return
	 */
	public static String PicChange(String url) {
		// A store type of "0" means the path is relative to the picture server, so the two are
		// joined with a slash; any other type, null included, returns url as is.
		return "0".equals(SessionUtils.getstoretype()) ? SessionUtils.getPicUrl() + "/" + url : url;
	}

	/**
	 * 给合同列表某一个添加可点击操作
	 * 点击查看合同内容
	 * @param context
	 * @param textView
	 * @param contractList
     */
	public static void localityJumpProtocolView(final Context context, TextView textView, final List<ContractBean> contractList) {
		// Names are joined with commas, the trailing comma is dropped, and the look string is put
		// in front; the loop below walks the same list to place each span.
		StringBuilder sb = new StringBuilder();
		for (ContractBean contractBean : contractList) {
			sb.append(contractBean.getTempName());
			sb.append(",");
		}
		String names;
		// An empty list, or a single empty name (builder is just ","), both yield an empty names
		// string.
		if (sb.length() > 1) {
			names = sb.substring(0, sb.length() - 1);
		} else {
			names = "";
		}
		textView.setText(context.getString(R.string.ellezo_estage_look)+ names);
		// The 3 assumes the ellezo_estage_look prefix is exactly three chars long; if that string
		// resource changes length, every span lands on the wrong text.
		int cursorStart = 3 ;
		// 设置这个就可以点击了
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		// 获取被点击部分
		if (textView.getText() instanceof Spannable) {
			// Each span covers one name plus its trailing comma, and the last omits the comma.
			// With names "AB" and "C", the first span runs 3 to 6 and the second 6 to 7, the end
			// of the text.
			for (int i = 0; i < contractList.size(); i++) {
				// 设置点击部分的响应事件
				int cursorEnd = cursorStart + contractList.get(i).getTempName().length() + 1;
				// 最后一项没有结尾的逗号
				if(i==(contractList.size()-1)){
					cursorEnd=cursorEnd-1;
				}
				final int finalI = i;
				Spannable spanText = (Spannable) textView.getText();// 获取整片文本区域
				// This span opens the web view for the tapped item's id; finalI holds the index
				// because the loop variable changes and cannot be captured.
				spanText.setSpan(new ClickableSpan() {
					@Override
					public void onClick(@NonNull View widget) {
						WebViewActivity.launch((Activity) context, "", contractList.get(finalI).getId());
					}
				}, cursorStart, cursorEnd,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The second span on the same range carries the link styling through Clickable's
				// updateDrawState.
				spanText.setSpan(
						new Clickable(context, contractList, "1"),
						cursorStart, cursorEnd,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				cursorStart = cursorEnd;  //更新
			}
		}
	}
	/**
	 * 处理合同点击
	 *根据合同名称和PDF地址添加点击事件
	 * @param context
	 * @param textView
	 * @param contractList
	 */
	public static void deelWithProtocolView(final Context context, TextView textView, final List<ContractBean> contractList) {
		// Same shape as localityJumpProtocolView, but each name is wrapped in 《》, so each entry
		// adds three chars: two brackets and a comma.
		StringBuilder sb = new StringBuilder();
		for (ContractBean contractBean : contractList) {
			sb.append("《"+contractBean.getTempName());
			sb.append("》,");
		}
		String names;
		if (sb.length() > 1) {
			names = sb.substring(0, sb.length() - 1);
		} else {
			names = "";
		}
		textView.setText(context.getString(R.string.ellezo_estage_pass_button)+ names);
		// The 12 assumes the ellezo_estage_pass_button prefix is twelve chars; the spans only line
		// up while that resource keeps its length.
		int cursorStart = 12 ;
		// 设置这个就可以点击了
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		if (textView.getText() instanceof Spannable) {
			// With names "AB" and "C" after the 12-char prefix, the first span is 12 to 17,
			// covering "《AB》,". The second starts at 17 and ends at 17+1+3-1 = 20, the text's end.
			for (int i = 0; i < contractList.size(); i++) {
				// 设置点击部分的响应事件
				int cursorEnd = cursorStart + contractList.get(i).getTempName().length() + 3;
				// 最后一项没有结尾的逗号
				if(i==(contractList.size()-1)){
					cursorEnd=cursorEnd-1;
				}
				Spannable spanText = (Spannable) textView.getText();// 获取整片文本区域
				spanText.setSpan(new ClickableSpan() {
					@Override
					public void onClick(@NonNull View widget) {
						// Whichever entry is tapped, the PDF viewer gets the full list, with the
						// first contract's name as its title.
						LookPdfActivity.launch((Activity) context, contractList.get(0).getTempName(),
								contractList);
					}
				}, cursorStart, cursorEnd,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Entries without a PDF address get style type "3" and others get "0", so they
				// render in different colours.
				if (TextUtils.isEmpty(contractList.get(i).getContractPdfUrl())) {
					spanText.setSpan(
							new Clickable(context, contractList, "3"),
							cursorStart, cursorEnd,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} else {
					spanText.setSpan(
							new Clickable(context, contractList, "0"),
							cursorStart, cursorEnd,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			    // The cursor advances by the full width including the comma, even on the last
			    // item; nothing reads it after the loop.
			    cursorStart = cursorStart + contractList.get(i).getTempName().length() + 3;  //更新
			}
		}
	}

	/**
	 * Carries styling only: type picks the link colour and onClick is empty, so the tap action
	 * comes from the other span on the same range.
	 */
	public static class Clickable extends ClickableSpan implements
			View.OnClickListener {
		Context context;
		List<ContractBean> contractBeanList;
		String type;

		public Clickable(Context context, List<ContractBean> contractBeanList,
				String type) {
			this.context = context;
			this.contractBeanList = contractBeanList;
			this.type = type;
		}

		@Override
		public void onClick(View v) {

		}

		@Override
		public void updateDrawState(TextPaint ds) {// 设置链接文字样式
			super.updateDrawState(ds);
			int color;
			// Type "1" uses a fixed literal colour, "3" the hrfaxcolorline2 resource, and any
			// other value, "0" included, falls to title_bg.
			if ("1".equals(type)) {
				color = Color.parseColor("#001DF5");
			} else if("3".equals(type)){
				color = context.getResources().getColor(
						R.color.hrfaxcolorline2);
			} else {
				color = context.getResources().getColor(R.color.title_bg);
			}
			ds.setColor(color);
			// 去掉下划线
			ds.setUnderlineText(false);
		}
	}

	/**
	 * 根据合同批次号更新本地列表中的签约状态
	 * @param dataInfos
	 * @param taskId
	 * @param flag
     */
	public static void EnterDataUpdate(List<SignNameBean> dataInfos, String taskId, String flag) {
		// Every task in every group is checked, so all tasks with a matching batch number are
		// updated, not just the first. Flag "1" sets status "1" with the signed label; any other
		// flag, null included, sets "0" with the pending label. taskId must be non-null.
		for (int i = 0; i < dataInfos.size(); i++) {
			for (int j = 0; j < dataInfos.get(i)
					.getTaskList().size(); j++) {
				if (taskId.equals(dataInfos.get(i)
						.getTaskList().get(j).getEcontractBatchno())) {
					if ("1".equals(flag)) {
						dataInfos.get(i)
								.getTaskList().get(j)
								.setStatusName("已签约");
						dataInfos.get(i)
								.getTaskList().get(j)
								.setStatus("1");
					} else {
						dataInfos.get(i)
								.getTaskList().get(j)
								.setStatusName("待签约");
						dataInfos.get(i)
								.getTaskList().get(j)
								.setStatus("0");
					}
				}

			}
		}
	}

	public static String getTaskIds(List<AgainSignBean> dataList) {
		String s = "";
		StringBuilder taskId = new StringBuilder();
		if (dataList == null || dataList.size() == 0) {
			return s;
		}
		for (AgainSignBean signBean : dataList) {
			// For each checked bean, the break keeps only the first task id of its sign list.
			// Checked beans holding (t1, t2) and (t3) give "t1,t3"; unchecked beans or empty sign
			// lists add nothing.
			if (signBean.isCheck()) {
				// 每个勾选项只取第一个任务ID
				for (AgainSignBean.SignListBean listBean : signBean.getSignList()) {
					taskId.append(listBean.getTaskId());
					taskId.append(",");
					break;
				}
			}
			// s is rebuilt from the untrimmed builder on every pass and then trimmed, so the value
			// after the last pass is the result.
			s = taskId.toString();
			if (s.length() != 0) {
				s = s.substring(0, s.length() - 1);
			}
		}
		return s;
	}



	/***
	 * 用随机生成一个string,使用jdk的md5生成一个唯一序列串 拼装成全路径返回
	 * 
	 * @param context
	 * @return
	 */
	public static String randomJPGPath(Context context) {
		File dir = context.getExternalCacheDir();
		if (!dir.exists()) {
			dir.mkdirs();
		}
		String parent = dir.getAbsolutePath();
		// The name has the form <yyyyMMdd_HHmmssSSS>_<32 hex chars>.jpg, from the current time and
		// the MD5 of a random UUID. Only the path is returned; no file is created.
		String childName = getNowDateTime("yyyyMMdd_HHmmssSSS") + "_"
				+ getMD5ForString(UUID.randomUUID().toString()) + ".jpg";
		File file = new File(parent, childName);
		return file.getAbsolutePath();
	}

	public static String saveImage(Context context, Bitmap bmp) {
		File file = null;

		FileOutputStream fos = null;
		try {
			// The name is the current millis followed by a number from 0 to 999, placed under
			// luban_disk_cache in the external cache.
			String fileName = System.currentTimeMillis() + ""
					+ (int) (Math.random() * 1000);
			file = new File(context.getExternalCacheDir().getPath()
					+ "/luban_disk_cache", fileName + ".jpg");
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			fos = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the stream whether compress succeeds or throws.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The path is returned once the File object exists, whether or not the write succeeded.
		return file.getAbsolutePath();
	}

	@NonNull
	public static String getNowDateTime(@NonNull String dateTimeFormat) {
		final Date dt = new Date(System.currentTimeMillis());
		// Locale.ENGLISH keeps the formatted digits the same on any device locale, so file names
		// built from this stay ASCII.
		SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat,
				Locale.ENGLISH);
		return sdf.format(dt);
	}

	/**
	 * 校验列表中是否存在PDF地址为空的合同
	 * @param contractList
	 * @return
	 */
	public static boolean checkListUrl(List<ContractBean> contractList) {
		// Returns true at the first contract with a null or empty PDF address; an empty list gives
		// false.
		for (ContractBean contractBean : contractList) {
			if (TextUtils.isEmpty(contractBean.getContractPdfUrl())) {
				return true;
			}
		}
		return false;
	}

	/***
	 * 返回字符串的MD5十六进制串，出错时返回其hashCode
	 * 
	 * @param val
	 * @return
	 */
	public static String getMD5ForString(String val) {
		StringBuilder sb = new StringBuilder();
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input is hashed in that
			// encoding.
			md5.update(val.getBytes());
			byte[] md = md5.digest();
			for (int i = 0; i < md.length; i++) {
				// Java bytes are signed, so negatives are shifted into 0 to 255, and values below
				// 16 get a leading zero. Every byte then yields two lowercase hex digits, e.g. -1
				// gives "ff" and 10 gives "0a", for 32 chars in all.
				int tmp = md[i];
				if (tmp < 0)
					tmp += 256;
				if (tmp < 16)
					sb.append("0");
				sb.append(Integer.toHexString(tmp));
			}
			return sb.toString();
		} catch (Exception e) {
			return Integer.toString(val.hashCode());
		}
	}

	public static String getpackagename(Context context) {
		context.getPackageManager();
		return context.getPackageName();
	}

	public static String getStrTime(String cc_time) {
		if(TextUtils.isEmpty(cc_time)){
			return "";
		}
		String re_StrTime = null;

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// cc_time为毫秒时间戳
		long lcc_time = Long.valueOf(cc_time);
		// The input is a millisecond epoch string; non-numeric text makes Long.valueOf throw
		// NumberFormatException. The output uses the device's default time zone.
		re_StrTime = sdf.format(new Date(lcc_time));

		return re_StrTime;
	}
	
	
	public static int dip2px(Context context, float dpValue) {
	    final float scale = context.getResources().getDisplayMetrics().density;
	    // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
	    // + 0.5, which truncates to 28.
	    return (int) (dpValue * scale + 0.5f);
	}
	
	
	/** 
	 * 按0.3倍缩小图片
	 * @param b 
	 * @return Bitmap 
	 * 
	 */  
	public static Bitmap ReduceBitmap(Bitmap b) {
		int w = b.getWidth();
		int h = b.getHeight();

		Matrix matrix = new Matrix();

		// Both axes scale to 30%, so a 1000x800 bitmap becomes about 300x240; the filter flag
		// smooths the downscale.
		matrix.postScale(0.3f, 0.3f);

		// recreate the new Bitmap
		b = Bitmap.createBitmap(b, 0, 0, w, h, matrix, true);
		return b;
	}


    /***
     * 签约完成 发送EventBus
     * @param activity
     */
	public static void SendSignStatus(Activity activity){
		// Any subscriber to IcbcStatusMessage on the default EventBus receives this post.
		EventBus.getDefault().post(new IcbcStatusMessage());
	}
	
	/**
	 * Copies six user fields onto the given bean in place.
	 */
	public static void AddSignBean(ElectronSignBean signBean , String name , String idcard , String phone , String bankcard , String user_id, String user_type ){
		signBean.setName(name);
		signBean.setIdcard(idcard);
		signBean.setPhone(phone);
		signBean.setBankcard(bankcard);
		signBean.setUserId(user_id);
        signBean.setUserType(user_type);
	}
	
	/**
	 * Builds the same 《name》 list that deelWithProtocolView shows, without the prefix or spans.
	 */
	public static String addContractText(List<ContractBean> contractList){
		StringBuilder sb = new StringBuilder();
		for (ContractBean contractBean : contractList) {
			sb.append("《"+contractBean.getTempName());
			sb.append("》,");
		}
		String text;
		if (sb.length() > 1) {
			text = sb.substring(0, sb.length() - 1);
		} else {
			text = "";
		}
		return text;
	}

    public static JSONArray getparamJson(ElectronSignBean electronSignBean) throws JSONException {
		JSONArray array = new JSONArray();
		// One object per result, holding the contract number under econtractBatchno and the sign
		// objects under userTypes; an empty result list gives an empty array.
		for (ElectronSignBean.ResultBean resultBean : electronSignBean.getResult()) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("econtractBatchno",resultBean.getContractNo());
			jsonObject.put("userTypes", resultBean.getSignObjs());
			array.put(jsonObject);
		}
		return array;
	}

	/***
	 * 弹出合同签约对话框；上传成功后若已全部签完则发送签约状态，并弹框显示签约进度
	 * @param activity
	 * @param string
	 * @param total
	 * @param singleUploadBean
     */
	public static void signContract(final Activity activity, String string, final int total, ElectronSignBean singleUploadBean) {
		final ContractDialog contractDialog = new ContractDialog(activity, singleUploadBean,
				new SingleUploadListener() {
					public void onDownloadFailed() {}

					@Override
					public void onUploadSuccess(String str, String count) {
                            // total is compared as a decimal string, so "3" matches 3 but "03"
                            // does not. The status event is posted only on that match, while the
                            // progress dialog shows after every upload.
                            if (count.equals("" + total)) {
                                Utils.SendSignStatus(activity);
                            }
                            new SignCompleteDialog(activity).show("" + total, count);
                    }
				});
		// The listener above fires later from the dialog, after an upload completes.
		contractDialog.show(string, "确定");
	}

}
