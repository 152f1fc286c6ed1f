/*
 * Subclasses implement onSuccess and onFailed for each request, while transport errors stay with
 * the base class.
 */
package com.drarono.ycysj.app.http;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 统一处理返回结果：code==200 回调 onSuccess(data)，其余回调 onFailed(code,msg)；
 * 网络等异常交给 RxErrorHandler
 */
public abstract class MyErrorHandleSubscriber<T> extends ErrorHandleSubscriber<ResponseResult<T>> {

    public MyErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(ResponseResult<T> result) {
        // Only exactly 200 counts as success. data may be null and is passed through, and any
        // other code, such as 401, goes to onFailed with the server's msg.
        if (result.code == 200) {
            onSuccess(result.data);
        } else {
            onFailed(result.code, result.msg);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    protected abstract void onSuccess(T data);

    protected abstract void onFailed(int code, String msg);
}
