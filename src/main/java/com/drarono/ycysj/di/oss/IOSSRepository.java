/*
 * Declares a boolean query for OSS SDK parameters keyed by a parameters URL.
 */
package com.drarono.ycysj.di.oss;

public interface IOSSRepository {
    boolean getOSSSDKParams(String ossParamsUrl);
}
