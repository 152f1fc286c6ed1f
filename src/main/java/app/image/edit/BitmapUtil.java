package app.image.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import java.io.File;
import java.io.IOException;

/**
 * Bitmap and array helpers shared by the image editor and the transcoder.
 */
public class BitmapUtil {

    /** Returns a copy of src with mark drawn with its top-left corner at x, y. */
    public static Bitmap drawWatermark(Bitmap src, Bitmap mark, int x, int y) {
        // Canvas draws only into a mutable bitmap, so a mutable ARGB_8888 copy is made and src is
        // left unchanged.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mark, x, y, null);
        return result;
    }

    /**
     * Adding 0.5f before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
     * 0.5, so 5 px.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shrinks the bitmap 16 times and stretches it back without filtering, so it turns into blocks. */
    public static Bitmap pixelate(Bitmap src) {
        // Math.max keeps at least 1 px, because createScaledBitmap rejects a size of 0. A 100x40
        // image becomes 6x2.
        int width = Math.max(1, src.getWidth() / 16);
        int height = Math.max(1, src.getHeight() / 16);
        // Filtering is off in both passes, so each small pixel becomes a sharp block of about
        // 16x16 pixels.
        Bitmap small = Bitmap.createScaledBitmap(src, width, height, false);
        return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), false);
    }

    /**
     * Averages each pixel with its neighbours in a row, radius on each side, per channel. The
     * result is written transposed (row y of in becomes column y of out), so a second pass with
     * width and height swapped blurs the columns and turns the image back.
     */
    public static void boxBlur(int[] in, int[] out, int width, int height, int radius) {
        // Precondition: in and out are different arrays, each at least width * height long.
        // Writing into in would corrupt pixels that are still to be read. Sums are divided by
        // window with truncation.
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            // Clamping repeats the edge pixel outside the row. With radius 1, the first window at
            // x = 0 reads pixels 0, 0 and 1.
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + clamp(i, 0, width - 1)];
                // Alpha uses >>> because it fills the sign bit. With >>, an opaque pixel would add
                // a negative value.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Transposed write: pixel (x, y) goes to column x, row y of a height-wide image.
                out[x * height + y] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // This slides the window from x to x + 1: pixel x + radius + 1 is added and pixel
                // x - radius is dropped. Both indexes are clamped, so the sums stay equal to a
                // full window near the edges.
                int add = in[row + clamp(x + radius + 1, 0, width - 1)];
                int remove = in[row + clamp(x - radius, 0, width - 1)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int clamp(int v, int min, int max) {
        return v < min ? min : (v > max ? max : v);
    }

    /** Creates the parent folders and the file at path (under dir when dir is given). */
    public static boolean ensureOutputFile(File dir, String path) {
        // When dir is null, path is used as given, relative to the working directory.
        File file = dir == null ? new File(path) : new File(dir, path);
        File parent = file.getParentFile();
        // Returns false only when the missing parent folders cannot be created.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // An existing file counts as success and is not truncated.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
