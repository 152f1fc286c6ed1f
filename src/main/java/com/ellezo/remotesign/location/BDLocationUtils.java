/*
 * Returns a new Baidu LocationClientOption with the library defaults, without changing any option.
 */
package com.ellezo.remotesign.location;

import com.baidu.location.LocationClientOption;

public class BDLocationUtils {

    public static LocationClientOption getLocationOption() {
        return new LocationClientOption();
    }
}
