/*
 * WebView subclass that adds only the constructor used when inflating from XML.
 */
package com.ellezo.sign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class EllezoProgressWebView extends WebView {

    public EllezoProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
