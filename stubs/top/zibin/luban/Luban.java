// Stand-in for Luban (top.zibin.luban): shrinks images into the target dir on a worker thread, results on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreSize = 100;
    private String targetDir;
    private boolean focusAlpha;
    private OnRenameListener renameListener;
    private CompressionPredicate predicate;
    private OnCompressListener compressListener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        paths.add(file.getAbsolutePath());
        return this;
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    /** 不超过 size KB 的文件不压缩 */
    public Luban ignoreBy(int size) {
        ignoreSize = size;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    /** true 时保留透明通道（存为 PNG） */
    public Luban setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        // Each path runs on its own thread, so results may arrive in any order, while Luban
        // compresses them one after another on a serial executor.
        for (final String path : paths) {
            new Thread(() -> {
                main.post(() -> compressListener.onStart());
                try {
                    final File result = compress(path);
                    main.post(() -> compressListener.onSuccess(result));
                } catch (final Exception e) {
                    main.post(() -> compressListener.onError(e));
                }
            }).start();
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        // A missing file fails here, while Luban's size check returns such a path unchanged.
        if (!source.exists()) {
            throw new IOException("no such file: " + path);
        }
        if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreSize * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // 长边压到 1280 左右，短边不小于 640 时才缩
        options.inSampleSize = 1;
        // This halving loop picks the sample size, unlike Luban's aspect-ratio sizing, and JPEGs
        // are not rotated by their EXIF orientation as Luban does.
        while (longSide / (options.inSampleSize * 2) >= 1280 || shortSide / (options.inSampleSize * 2) >= 640) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        // The default folder is the internal cache here, while Luban uses the external cache dir.
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath() + "/luban_disk_cache");
        dir.mkdirs();
        String name = renameListener != null ? renameListener.rename(path) : null;
        if (name == null || name.isEmpty()) {
            name = System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + (focusAlpha ? ".png" : ".jpg");
        }
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return target;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
