// Stand-in for loadingviewfinal's RecyclerViewFinal (cn.finalteam.loadingviewfinal): only RecyclerView's own methods are used.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Unlike the library's class, it adds no load-more footer or listener.
 */
public class RecyclerViewFinal extends RecyclerView {
    public RecyclerViewFinal(Context context) {
        super(context);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewFinal(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
