package com.drarono.server;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's android.net.InetAddresses.isNumericAddress resolves names on the JVM, so "localhost"
 * counts as numeric there, unlike on a phone; the OSS SDK then sends uploads without a Host header.
 * This shadow keeps the phone's answer: only IPv4/IPv6 literals are numeric.
 */
@Implements(android.net.InetAddresses.class)
public class StrictInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
