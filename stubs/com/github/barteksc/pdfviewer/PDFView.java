// Stand-in for android-pdf-viewer's PDFView: a plain view that takes the file to show; no PDF engine renders it here.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;

public class PDFView extends View {
    private File file;
    private int page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /**
         * The library opens and renders the PDF here, but this stub only stores the file and page,
         * so nothing is drawn.
         */
        public void load() {
            PDFView.this.file = file;
            PDFView.this.page = defaultPage;
            invalidate();
        }
    }
}
