// Stand-in for GeTui push's GTNotificationMessage (passed to callbacks only).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
