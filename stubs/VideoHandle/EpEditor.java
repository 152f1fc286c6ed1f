// Stand-in for EpMedia's EpEditor: its native ffmpeg is not available here, so an edit checks its inputs as
// ffmpeg would (the video and every drawn picture must exist) and writes the video's stream unchanged to the
// output; the pictures are not composited. The listener is called on the main thread.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EpEditor {
    public static class OutputOption {
        /**
         * frameRate and bitRate are never read here; EpMedia passes them to ffmpeg.
         */
        public int frameRate;
        public int bitRate;
        private final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo epVideo, OutputOption outputOption, final OnEditorListener onEditorListener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = new File(epVideo.videoPath).isFile();
            for (EpDraw draw : epVideo.draws) {
                ok &= draw.picPath != null && new File(draw.picPath).isFile();
            }
            try {
                if (ok) {
                    Files.copy(new File(epVideo.videoPath).toPath(), new File(outputOption.outPath).toPath(),
                            StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (IOException e) {
                ok = false;
            }
            if (ok) {
                main.post(() -> {
                    onEditorListener.onProgress(1f);
                    onEditorListener.onSuccess();
                });
            } else {
                main.post(onEditorListener::onFailure);
            }
        }).start();
    }
}
