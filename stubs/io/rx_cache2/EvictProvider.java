// Stand-in for RxCache's EvictProvider (used only as a parameter type).
package io.rx_cache2;

public class EvictProvider {
}
