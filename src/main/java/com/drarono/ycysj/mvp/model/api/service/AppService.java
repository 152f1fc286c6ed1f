/*
 * Retrofit interface for the app's business endpoints; each method maps to one HTTP path and
 * returns an Observable that carries the raw JSON payload in ResponseResult<JsonElement>. GET
 * methods send their arguments as query parameters. POST methods marked @FormUrlEncoded send them
 * as form fields, and the other POST methods send a RequestBody that the caller builds. Retrofit
 * leaves out a query or field whose value is null. getCarData repeats the id[] parameter once for
 * each vararg value. Paths that start with a slash replace the base URL's path, while the few
 * without one, such as app/trade/status, are resolved relative to it.
 */
package com.drarono.ycysj.mvp.model.api.service;

import com.google.gson.JsonElement;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * App 业务接口
 */
public interface AppService {

 final static String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";


 /**
  * 获取用户的拥有的权限
  */
 @GET("/app/menus")
 Observable<ResponseResult<JsonElement>> getUsers();

 /**
  * 获取信贷分享数据
  */
 @GET("/app/trade/share")
 Observable<ResponseResult<JsonElement>> getShareData(@Query("order_id") String orderId);
 /**
  * 根据申请人ID查询申请人详情
  */
 @GET("/app/credit/applicantDetail")
 Observable<ResponseResult<JsonElement>> getApplicantsDetail(@Query("applicant_id") String applicant_id,@Query("business_channel") String business_channel);

 /**
  * 变更状态原因
  */
 @GET("app/trade/status")
 Observable<ResponseResult<JsonElement>> getReasonData(@Query("order_id") String orderId);

 /**
  * 提车阶段 获取提车阶段数据
  */
 @GET("/app/trade/cardStage/index")
 Observable<ResponseResult<JsonElement>> getIndexKkfq(@Query("page") String page, @Query("size") String size, @Query("type") String type, @Query("keyword") String keyword);

 /**
  * 提车阶段 获取认领和退回接口
  */
 @FormUrlEncoded
 @POST("/app/trade/cardStage/pick")
 Observable<ResponseResult<JsonElement>> setClaimOrBounce(@Field("operate") String operate, @Field("order_id") String orderId);

 /**
  * 提车阶段 领取操作
  */

 @FormUrlEncoded
 @POST("/app/trade/pickUp/kkfq")
 Observable<ResponseResult<JsonElement>> setpickUpkkfq(@Field("operate") String operate);

 /**
  * 授信流程 获取列表数据
  */
 @GET("/app/trade/list")
 Observable<ResponseResult<JsonElement>> getListOrder(@Query("order_read_power_id") String order_read_power_id, @Query("keyword") String keyword,@Query("channel") String channel,@Query("business") String business, @Query("page") String page, @Query("size") String size);

 /**
  * 授信流程 获取图片列表
  */
 @GET("/app/trade/media")
 Observable<ResponseResult<JsonElement>> getListImages(@Query("order_id") String orderId, @Query("file_class_id") String file_class_id, @Query("module") String module);


 /**
  * 授信流程 获取授信流程详情
  */
 @GET("/app/trade/detail")
 Observable<ResponseResult<JsonElement>> getWorkInfo(@Query("order_id") String orderId);
 //通用材料列表
 @GET("/app/material/index")
 Observable<ResponseResult<JsonElement>> getmaterialindex(@Query("order_id") String orderId, @Query("modules") String modules);

 //通用材料添加
 @POST("/app/material/add")
 Observable<ResponseResult<JsonElement>> setmaterialadd(@Body RequestBody body);



 //通用材料删除
 @POST("/app/material/delete")
 Observable<ResponseResult<JsonElement>> setmaterialdelete(@Body RequestBody body);

 /**
  * 授信流程 获取金融产品 业务类型
  */
 @GET("/app/financial/product")
 Observable<ResponseResult<JsonElement>> getFinancialproduct();

 /**
  * 授信流程 获取金融产品 业务类型
  */
 @GET("/app/credit/businessTypeBankPeriods")
 Observable<ResponseResult<JsonElement>> getFinancialindex();

 /**
  * Requests the same path as getFinancialindex with no parameters, so the two produce identical
  * requests.
  */
 @GET("/app/credit/businessTypeBankPeriods")
 Observable<ResponseResult<JsonElement>> getNoFinancialproduct();

 /**
  * Differs from getFinancialindex only in the case of one letter but calls a different path, under
  * /common rather than /app, so pick it by exact name.
  */
 @GET("/common/financial/index")
 Observable<ResponseResult<JsonElement>> getFinancialIndex();

 /**
  * 提交授信信息
  */
 @POST("/app/trade/init")
 Observable<ResponseResult<JsonElement>> submitCredit(@Body RequestBody body);

 /**
  * 提交授信信息    暂存
  */
 @POST("app/trade/tmpStore")
 Observable<ResponseResult<JsonElement>> setTmpStore(@Body RequestBody body);
 /**
  * 授信流程 再次提交授信信息
  */
 @POST("/app/trade/edit")
 Observable<ResponseResult<JsonElement>> submitCreditAgain(@Body RequestBody body);

 /**
  * 授信流程 获取授信流程公司
  */
 @GET("/app/carShop/salesmanCarShopList")
 Observable<ResponseResult<JsonElement>> getDealterType();

 /**
  * 授信流程 获取授信流程城市
  */
 @GET("/pub/common/region")
 Observable<ResponseResult<JsonElement>> getcity(@Query("type") String type);

 /**
  * 授信流程 保存订单
  */
 @POST("app/trade/store")
 Observable<ResponseResult<JsonElement>> setTradeStore(@Body RequestBody body);

 /**
  * 提交放款数据
  */
 @POST("/app/payment/submit")
 Observable<ResponseResult<JsonElement>> submitRemitData(@Body RequestBody body);


 /**
  * 获取授信信息
  */
 @GET("/api/auxiliary/credit/usersBrief")
 Observable<ResponseResult<JsonElement>> getWorkcredit(@Query("order_id") String orderId);

 /**
  * 提交百融计算单
  */
 @GET("/app/auxiliary/credit/clusterRequire")
 Observable<ResponseResult<JsonElement>> getBaiRongCredit(@Query("applicant_id") String applicant_id, @Query("type") String type);

 /**
  * 提交同盾计算单
  */
 @GET("/app/auxiliary/credit/clusterRequire")
 Observable<ResponseResult<JsonElement>> getTongDunCredit(@Query("applicant_id") String applicant_id, @Query("type") String type);
 /**
  * 获取表单枚举
  */
 @GET("/pub/dict")
 Observable<ResponseResult<JsonElement>> getConfiguration(@Query("fields") String fields);

 /**
  * 提交电子签授信信息
  */
 @POST("/app/credit/electronicSignSubmit")
 Observable<ResponseResult<JsonElement>> electronicSubmitCredit(@Body RequestBody body);
 //电子签再次提交
 @POST("/app/electronicSign/eSignResubmit")
 Observable<ResponseResult<JsonElement>> eSignResubmit(@Body RequestBody body);
 /**
  * 经销商 提交授信信息
  */
 @POST("/app/carShop/credit")
 Observable<ResponseResult<JsonElement>> setdealerelectronicSubmitCredit(@Body RequestBody body);


 /**
  * 获取支付宝二维码
  */
 @GET("/alipay/open/qrcode")
 Observable<ResponseResult<JsonElement>> getQrcode(@Query("order_id") String orderId);

 /**
  * 电子签编辑
  */
 @POST("/app/electronicSign/eSignEdit")
 Observable<ResponseResult<JsonElement>> seteSignEdit(@Body RequestBody body);


 /**
  * 获取阶段详情
  */
 @GET("/app/trade/untilStageDetail")
 Observable<ResponseResult<JsonElement>> getTradeDetail(@Query("order_id") String orderId);

 /**
  * 获取授信阶段详情
  */
 @GET("/app/trade/untilCreditDetail")
 Observable<ResponseResult<JsonElement>> getCreditDetail(@Query("order_id") String orderId);

 /**
  * 获取车辆类别 型号 品牌接口
  */
 @GET("/pub/common/carData")
 Observable<ResponseResult<JsonElement>> getCarData(@Query("type") String type, @Query("id[]") String... id);

 /**
  * 翼车贷 获取车辆列表
  */
 @GET("/app/UsedCarFinance/carList")
 Observable<ResponseResult<JsonElement>> getCarList(@Query("page") String page, @Query("size") String size,
                                                    @Query("keyword") String keyword);

 /**
  * 翼车贷 获取订单列表
  */
 @GET("/app/UsedCarFinance/list")
 Observable<ResponseResult<JsonElement>> getFinanceList(@Query("page") String page, @Query("size") String size,
                                                        @Query("keyword") String keyword, @Query("order_status") String order_status);

 /**
  * 翼车贷 获取订单号
  */
 @GET("/app/UsedCarFinance/tradeId")
 Observable<ResponseResult<JsonElement>> getFinanceOrderId();

 /**
  * 经销商 获取预订单号
  */
 @GET("/app/vendorManager/preId")
 Observable<ResponseResult<JsonElement>> getpreId();

 /**
  * 经销商 获取详情
  */
 @GET("/app/vendorManager/detail")
 Observable<ResponseResult<JsonElement>> getDealerdetails(@Query("order_id") String order_id);

 /**
  * 经销商 材料列表
  */
 @GET("/common/material/index")
 Observable<ResponseResult<JsonElement>> getDealerindex(@Query("order_id") String order_id, @Query("modules") String modules, @Query("editable_mode") String editable_mode);

 /**
  * 经销商 获取列表
  */
 @GET("/app/vendorManager/index")
 Observable<ResponseResult<JsonElement>> getDealermanagementList(@Query("keyword") String keyword, @Query("page") String page, @Query("size") String size, @Query("order_status") String order_status);

 /**
  * 经销商 保存
  */
 @POST("/app/vendorManager/store")
 Observable<ResponseResult<JsonElement>> setDealermanagement(@Body RequestBody body);

 /**
  * 经销商产品产品取消
  */
 @FormUrlEncoded
 @POST("/app/vendorManager/destroy")
 Observable<ResponseResult<JsonElement>> ShutdownDealermanagement(@Field("order_id") String order_id);

 /**
  * 根据订单号获取申请人
  */
 @GET("/app/credit/applicants")
 Observable<ResponseResult<JsonElement>> getApplicants(@Query("order_id") String order_id,@Query("business_channel") String business_channel);

 /**
  * 获取放款申请列表
  */
 @GET("/app/payment/index")
 Observable<ResponseResult<JsonElement>> getApplyList(@Query("keyword") String keyword, @Query("page") String page, @Query("size") String size);

 /**
  * 获取退回列表
  */
 @GET("/app/credit/returned")
 Observable<ResponseResult<JsonElement>> getReturnList(@Query("keyword") String keyword, @Query("page") String page, @Query("size") String size);

 /**
  * 翼车贷 关闭订单
  */
 @FormUrlEncoded
 @POST("/app/UsedCarFinance/closeOrder")
 Observable<ResponseResult<JsonElement>> setFinanceClose(@Field("order_id") String order_id);

 /**
  * 获取组织架构树
  */
 @GET("/pub/admin/organizeTree")
 Observable<ResponseResult<JsonElement>> getOrderTag();

 /**
  * 翼车贷 获取车商列表
  */
 @GET("/app/UsedCarFinance/carShopList")
 Observable<ResponseResult<JsonElement>> getcompanyList(@Query("page") String page, @Query("size") String size,
                                                        @Query("keyword") String keyword);

 /**
  * 翼车贷 获取代办人列表
  */
 @GET("/app/UsedCarFinance/behalf")
 Observable<ResponseResult<JsonElement>> getownerList(@Query("page") String page, @Query("size") String size,
                                                      @Query("keyword") String keyword);

 /**
  * 翼车贷 获取订单详情
  */
 @GET("/app/UsedCarFinance/tradeDetail")
 Observable<ResponseResult<JsonElement>> getFinanceDetail(@Query("order_id") String order_id);

 /**
  * 翼车贷 提交订单
  */
 @POST("/app/UsedCarFinance/submit")
 Observable<ResponseResult<JsonElement>> subimitFinanceDetail(@Body RequestBody body);

 /**
  * id验证
  */
 @GET("/drarono/ocr/idcard")
 Observable<ResponseResult<JsonElement>> checkIdentity(@Query("front") String front, @Query("back") String back, @Query("discern_back") String discern_back);

 /**
  * 检查版本更新
  */
 @GET("/app/version")
 Observable<ResponseResult<JsonElement>> getVersionIsUp();

 /**
  * app获取工作台数据
  */
 @GET("/app/auth/menu")
 Observable<ResponseResult<JsonElement>> getWorkSpace();

 /**
  * 头像更新
  */
 @FormUrlEncoded
 @POST("/app/admin/editavatar")
 Observable<ResponseResult<JsonElement>> upHeadImage(@Field("header_url") String header_url);

 /**
  * 切换公司
  */
 @FormUrlEncoded
 @POST("/app/admin/changeCompany")
 Observable<ResponseResult<JsonElement>> setMerchantId(@Field("merchant_id") String merchant_id);

 /**
  * 用户密码修改
  */
 @FormUrlEncoded
 @POST("/app/admin/editpwd")
 Observable<ResponseResult<JsonElement>> changepasswordpost(@Field("oldPwd") String oldPwd,
                                                            @Field("password") String password);

 /**
  * 版本时间轴
  *
  * @param page  第几页
  * @param pagesize  每页显示
  */
 @GET("/app/version/history")
 Observable<ResponseResult<JsonElement>> getVersionList(@Query("page") String page,@Query("size") String pagesize);

 /**
  * 车商授信退回详情
  */
 @GET("/app/carShop/creditBackDetail")
 Observable<ResponseResult<JsonElement>> getdealerCreditDetail(@Query("order_id") String order_id);

 /**
  * 再次提交车商授信
  */
 @POST("/app/carShop/creditBackSubmit")
 Observable<ResponseResult<JsonElement>> submitdealerCreditAgain(@Body RequestBody body);
/**
 * app获取信审日志
 */
@GET("/app/trade/log")
Observable<ResponseResult<JsonElement>> getWorkFlow(@Query("order_id") String order_id);

 /**
  * 获取渠道列表
  */
 @GET("/app/channel/list")
 Observable<ResponseResult<JsonElement>> getchannellist();
 /**
  * app获取催收电催列表
  */
 @GET("/app/collection/list")
 Observable<ResponseResult<JsonElement>> getcollectionlist(@Query("keyword") String keyword,@Query("page") String page,@Query("size") String size,@Query("type") String type);

 /**
  * app催收认领
  */
 @FormUrlEncoded
 @POST("/app/collection/pick")
 Observable<ResponseResult<JsonElement>> setcollectionpick(@Field("order_id") String order_id);

 /**
  * app催收取消认领
  */
 @FormUrlEncoded
 @POST("/app/collection/unPick")
 Observable<ResponseResult<JsonElement>> setcollectionunPick(@Field("order_id") String order_id);

 /**
  * app获取逾期详情
  */
 @GET("/app/overdue/detail")
 Observable<ResponseResult<JsonElement>> getoverduedetail(@Query("order_id") String order_id);

 /**
  * app获取逾期联系人列表
  */
 @GET("/app/overdue/contactList")
 Observable<ResponseResult<JsonElement>> getcontactList(@Query("order_id") String order_id);

 /**
  * app 电催详情获取
  */
 @GET("/app/overdue/phoneCollectionDetail")
 Observable<ResponseResult<JsonElement>> getphoneCollectionDetail(@Query("collection_id")String collection_id);

 /**
  * app下一步催收
  */
 @POST("/app/overdue/nextCollection")
 Observable<ResponseResult<JsonElement>> setnextCollection(@Body RequestBody body);

 /**
  * app获取其他记录
  */
 @GET("/app/overdue/otherRecord")
 Observable<ResponseResult<JsonElement>> getRecordListData(@Query("order_id") String order_id,@Query("model")String model);

 /**
  * app电催提交
  */
 @POST("/app/overdue/submitPhoneCollection")
 Observable<ResponseResult<JsonElement>> submitPhoneCollection(@Body RequestBody body);

 /**
  * app上门催收详情
  */
 @GET("/app/overdue/visitCollectionDetail")
 Observable<ResponseResult<JsonElement>> getvisitCollectionDetail(@Query("collection_id")String collection_id);

 /**
  * app获取流程状态列表
  */
 @GET("/app/overdue/workflowStatusList")
 Observable<ResponseResult<JsonElement>> getNextTip(@Query("order_id")String order_id);

 /**
  * app上门催收提交
  */
 @POST("/app/overdue/submitVisitCollection")
 Observable<ResponseResult<JsonElement>> submitVisitCollection(@Body RequestBody body);

 /**
  * 极致购 关闭订单
  */
 @FormUrlEncoded
 @POST("/app/jzg/close")
 Observable<ResponseResult<JsonElement>> setjzgclose(@Field("order_id") String order_id);



 /**
  * 延长流程期限
  */
 @FormUrlEncoded
 @POST("/app/overdue/changeProcessDeadline")
 Observable<ResponseResult<JsonElement>> setExtendcirculation(@Field("order_id") String order_id,@Field("process_extend_time") String process_extend_time);



 /**
  * Same path and parameters as getNewMessageList; page size goes out as "pagesize", not the "size"
  * most list endpoints here use.
  */
 @GET("/app/message/list")
 Observable<ResponseResult<JsonElement>>getMessageList(@Query("page") String page,@Query("pagesize") String pagesize,@Query("model") String model);
/**
 * app放款详情
 */
@GET("/app/payment/detail")
Observable<ResponseResult<JsonElement>> getRemitDetail(@Query("order_id") String order_id);
 /**
  * app放款原因
  */
 @GET("/app/payment/reason")
 Observable<ResponseResult<JsonElement>> getRemitReasonData(@Query("order_id") String order_id);
 /**
  * 极致购 生成订单号
  */
 @GET("/app/jzg/generateId")
 Observable<ResponseResult<JsonElement>> getJzgOrderId();
 /**
  * app催收回访记录列表
  */
 @GET("/app/overdue/collectionRecord")
 Observable<ResponseResult<JsonElement>> getvisitCollectionDetail(@Query("order_id")String order_id, @Query("page")String page, @Query("size")String size);

 /**
  * app获取订单查看权限
  */
 @GET("/app/menu/orderpowers")
 Observable<ResponseResult<JsonElement>> getorderReadPower();

 /**
  * 登录
  *
  * @param account  手机号
  * @param password 密码
  */
 @FormUrlEncoded
 @POST("/app/auth/login")
 Observable<ResponseResult<JsonElement>> login(@Field("mobile") String account,
                                               @Field("password") String password);

 //极致购数据请求接口

 /**
  * 极致购进件列表
  */
 @GET("/app/jzg/list")
 Observable<ResponseResult<JsonElement>> getjzglist(@Query("page") String page, @Query("size") String size,
                                                    @Query("order_status") String order_status, @Query("keyword") String keyword);

 /**
  * 获取省份
  */
 @GET("/app/jzg/province")
 Observable<ResponseResult<JsonElement>> getprovince();

 /**
  * 极致购 提交
  */
 @POST("/app/jzg/submit")
 Observable<ResponseResult<JsonElement>> submitjzg(@Body RequestBody body);
 /**
  * 极致购 暂存
  */
 @POST("/app/jzg/store")
 Observable<ResponseResult<JsonElement>> submitstore(@Body RequestBody body);

 /**
  * 极致购-已拒绝详情
  */
 @GET("/app/jzg/detail-rejected")
 Observable<ResponseResult<JsonElement>> getrejectedDetail(@Query("order_id") String order_id);

 /**
  * 极致购-暂存详情
  */
 @GET("/app/jzg/detail-stored")
 Observable<ResponseResult<JsonElement>> getstoreddetail(@Query("order_id") String order_id);

 /**
  * 极致购-初审通过
  */
 @GET("/app/jzg/detail-passed")
 Observable<ResponseResult<JsonElement>> getpassedDetail(@Query("order_id") String order_id);

 /**
  * 极致购-已提交
  */
 @GET("/app/jzg/detail-submited")
 Observable<ResponseResult<JsonElement>> getsubmitedDetail(@Query("order_id") String order_id);
 /**
  * 极致购-再次提交
  */
 @POST("/app/jzg/resubmit")
 Observable<ResponseResult<JsonElement>> resubmit(@Body RequestBody body);
 /**
  * 极致购 维保记录列表
  */
 @GET("/app/jzg/maintenance-list")
 Observable<ResponseResult<JsonElement>> getmaintenancelist(@Query("order_id") String order_id, @Query("page") String page, @Query("size") String size);
 /**
  * 翼车贷 添加GPS
  */
 @POST("/app/UsedCarFinance/addGps")
 Observable<ResponseResult<JsonElement>> addGps(@Body RequestBody body);

 /**
  * 验证码登录
  */
 @FormUrlEncoded
 @POST("/app/auth/codeLogin")
 Observable<ResponseResult<JsonElement>> quickLogin(@Field("mobile") String phone,
                                                    @Field("code") String code);

 /**
  * 发送验证码
  */
 @FormUrlEncoded
 @POST("/pub/sendSms")
 Observable<ResponseResult<JsonElement>> getSmsCode(@Field("mobile") String phone,
                                                    @Field("type") String type);


 /**
  * 忘记密码
  */
 @FormUrlEncoded
 @POST("/app/auth/forgetPassword")
 Observable<ResponseResult<JsonElement>> forgetPassword(@Field("mobile") String mobile,
                                                        @Field("code") String code,
                                                        @Field("new_password") String new_password);


 /**
  * app获取面签配置
  */
 @GET("/app/facesign/config")
 Observable<ResponseResult<JsonElement>> getFaceSign(@Query("order_id") String order_id);

 /**
  * 开始面签
  */
 @FormUrlEncoded
 @POST("/app/facesign/start")
 Observable<ResponseResult<JsonElement>> setSignStart(@Field("order_id") String order_id);
 /**
  * 结束面签
  */
 @FormUrlEncoded
 @POST("/app/facesign/end")
 Observable<ResponseResult<JsonElement>> setSignEnd(@Field("order_id") String order_id,
                                                    @Field("signOn") String signOn);
 /**
  * 获取面签列表
  */
 @GET("/app/facesign/list")
 Observable<ResponseResult<JsonElement>> getMianQianList(@Query("page") String page,
                                                         @Query("size") String size);

 /**
  * 人保车险 超额退回提交
  */
 @FormUrlEncoded
 @POST("/app/tradePicc/excessBackSubmit")
 Observable<ResponseResult<JsonElement>> setExcessType(@Field("order_id") String order_id,
                                                       @Field("submit_type") String submit_type);
/***
 * 人保车险 超额退回详情
 */
@GET("/app/tradePicc/excessBackDetail")
Observable<ResponseResult<JsonElement>> getExcessDetail(@Query("order_id") String order_id);

/***
 * 人保车险数据提交
 */
@POST("/app/tradePicc/submit")
Observable<ResponseResult<JsonElement>> piccSubmit(@Body RequestBody body);

 /***
  * 获取消息列表
  */
 @GET("/app/message/list")
 Observable<ResponseResult<JsonElement>> getNewMessageList(@Query("page") String page,
                                                           @Query("pagesize") String pagesize,@Query("model") String model);

 /***
  * 设置消息已读
  */
 @POST("/app/message/read")
 @FormUrlEncoded
 Observable<ResponseResult<JsonElement>>SetReadMessage(@Field("message_id") String message_id,
                                                       @Field("type") String type,@Field("model") String model);

 /***
  * 获取单条消息
  */
 @GET("/app/message/detail")
 Observable<ResponseResult<JsonElement>>getSingeReadMessage(@Query("message_id") String message_id);

 /***
  * 获取电子签列表
  */
 @GET("/app/electronicSign/eSignList")
 Observable<ResponseResult<JsonElement>>getSignListData(@Query("page") String page,
                                                        @Query("size") String size,
                                                        @Query("keyword") String keyword);

 /***
  * 获取用户信息
  */
 @GET("/app/admin/detail")
 Observable<ResponseResult<JsonElement>>getUserMessage();

 /***
  * 获取公司列表
  */
 @GET("/app/admin/getCompanyList")
 Observable<ResponseResult<JsonElement>>getMerchant();

 /***
  * 点击进入到授信监察人列表页
  */
 @GET("app/tradeApplicant/index")
 Observable<ResponseResult<JsonElement>>getCheckPersonList(@Query("page") String page,
                                                           @Query("size") String size,
                                                           @Query("keyword") String keyword);

 /***
  * 授信监察人列表页底部再次编辑 提交接口分为暂存和发起信审
  */
 @POST("app/tradeApplicant/create")
 Observable<ResponseResult<JsonElement>>submitCheckPersonData(@Body RequestBody body);
}
