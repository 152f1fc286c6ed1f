/*
 * Hands out a new VCloudVideoEffect as the VideoEffect implementation on every call.
 */
package com.netease.vcloud.video.effect;

import com.netease.vcloud.video.effect.vcloud.VCloudVideoEffect;

public class VideoEffectFactory {

    public static VideoEffect getVCloudEffect() {
        return new VCloudVideoEffect();
    }
}
