// Stand-in for RxCache's Reply (used only as a type).
package io.rx_cache2;

public class Reply<T> {
}
