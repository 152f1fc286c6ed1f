// Stand-in for RxCache's DynamicKey (used only as a parameter type).
package io.rx_cache2;

public class DynamicKey {
}
