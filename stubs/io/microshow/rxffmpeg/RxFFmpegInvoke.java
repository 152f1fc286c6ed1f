// Stand-in for RxFFmpeg's RxFFmpegInvoke: there is no native ffmpeg here, so a command does what ffmpeg does
// with streams it cannot re-encode: the input (-i) is copied unchanged to the output (the last argument);
// filters and codec options are not applied. A missing input, or an existing output without -y, ends in
// an error as ffmpeg's would. Results arrive on the main thread.
package io.microshow.rxffmpeg;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            List<String> args = Arrays.asList(command);
            int in = args.indexOf("-i");
            if (in < 0 || in + 1 >= args.size() - 1) {
                throw new IllegalArgumentException("At least one output file must be specified");
            }
            File input = new File(args.get(in + 1));
            File output = new File(args.get(args.size() - 1));
            if (!input.isFile()) {
                throw new IllegalArgumentException(input + ": No such file or directory");
            }
            if (output.exists() && !args.contains("-y")) {
                throw new IllegalArgumentException("File '" + output + "' already exists");
            }
            Files.copy(input.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
            RxFFmpegProgress p = new RxFFmpegProgress();
            p.progress = 100;
            emitter.onNext(p);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
