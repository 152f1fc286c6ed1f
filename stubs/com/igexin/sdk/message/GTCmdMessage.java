// Stand-in for GeTui push's GTCmdMessage (passed to callbacks only).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
