// Stand-in for NetEase IM's SDKOptions (a parameter type).
package com.netease.nimlib.sdk;

public class SDKOptions {
}
