// Stand-in for android-pdf-viewer's DefaultScrollHandle.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {
    /**
     * Ignores the context and shows nothing, unlike the library's draggable handle view.
     */
    public DefaultScrollHandle(Context context) {
    }
}
