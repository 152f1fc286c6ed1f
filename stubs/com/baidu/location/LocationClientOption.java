// Stand-in for Baidu location's LocationClientOption.
package com.baidu.location;

public class LocationClientOption {
}
