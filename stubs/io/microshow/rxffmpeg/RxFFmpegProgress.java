// Stand-in for RxFFmpeg's progress item.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public int progress;
    public long progressTime;
}
