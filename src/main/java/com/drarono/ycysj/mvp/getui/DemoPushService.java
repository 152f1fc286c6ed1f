/*
 * Subclasses the push SDK's PushService and adds no behavior.
 */
package com.drarono.ycysj.mvp.getui;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {}
