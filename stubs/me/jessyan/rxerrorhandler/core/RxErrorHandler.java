// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): holds the context and the listener errors are handed to.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    private RxErrorHandler(Builder builder) {
        this.mContext = builder.context;
        this.mResponseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Passes the error to the listener, if one was given. */
    public void handleError(Throwable t) {
        if (mResponseErrorListener != null) mResponseErrorListener.handleResponseError(mContext, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        /**
         * This builds without a context or listener, while RxErrorHandler's own build throws
         * IllegalStateException if either is missing.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
