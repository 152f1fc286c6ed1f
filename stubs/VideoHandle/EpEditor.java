// Stand-in for EpMedia's EpEditor: its native ffmpeg is not available here, so every edit ends in onFailure.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

public class EpEditor {
    public static class OutputOption {
        public int frameRate;
        public int bitRate;
        private final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo epVideo, OutputOption outputOption, final OnEditorListener onEditorListener) {
        new Handler(Looper.getMainLooper()).post(onEditorListener::onFailure);
    }
}
