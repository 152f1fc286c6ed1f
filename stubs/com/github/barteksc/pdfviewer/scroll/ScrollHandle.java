// Stand-in for android-pdf-viewer's ScrollHandle type.
package com.github.barteksc.pdfviewer.scroll;

/**
 * Declares none of the library interface's methods, such as setScroll.
 */
public interface ScrollHandle {
}
