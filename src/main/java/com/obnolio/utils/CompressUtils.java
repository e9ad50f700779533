/*
 * Callbacks run on the calling thread: compressStart first, then compressFinish or compressError
 * with the exception message. The list variant stops at the first failing file and reports only
 * the error. Each image is re-encoded in memory until it fits, then those bytes go to a new cache
 * file.
 */
package com.obnolio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses photos to JPEG files in the cache directory, at most maxSizeKb kilobytes each: the
 * quality steps down from 90 by 10 and, when even quality 10 is too large, the image is halved.
 */
public class CompressUtils {

    private static final CompressUtils INSTANCE = new CompressUtils();

    public static CompressUtils getInstance() {
        return INSTANCE;
    }

    public void compress(Context context, int maxSizeKb, File file, CompressFinishCallBack<File> callBack) {
        callBack.compressStart(file.getName());
        try {
            callBack.compressFinish(compressFile(context, maxSizeKb, file));
        } catch (IOException e) {
            callBack.compressError(e.getMessage());
        }
    }

    public void compress(Context context, int maxSizeKb, List<File> files, CompressFinishCallBack<List<File>> callBack) {
        // The start message is the file count as text, e.g. "3".
        callBack.compressStart(files.size() + "");
        List<File> result = new ArrayList<>();
        try {
            for (File file : files) {
                result.add(compressFile(context, maxSizeKb, file));
            }
            callBack.compressFinish(result);
        } catch (IOException e) {
            callBack.compressError(e.getMessage());
        }
    }

    private File compressFile(Context context, int maxSizeKb, File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not an image: " + file.getName());
        }
        // A size of 0 or less counts as 1 KB, so 200 gives 204800 bytes.
        long maxBytes = Math.max(1, maxSizeKb) * 1024L;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        while (true) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            // The second test ends the loop when quality is at 10 and the width is 1 pixel; the
            // last output is then kept even if it is over the limit.
            if (out.size() <= maxBytes || (quality <= 10 && bitmap.getWidth() <= 1)) {
                break;
            }
            if (quality > 10) {
                quality -= 10;
            } else {
                // Halving keeps quality at 10, e.g. 4000x3000 becomes 2000x1500 and is encoded
                // again.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
            }
        }
        // The source name is kept with its extension and ".jpg" is appended, e.g. photo.png
        // becomes compress_<millis>_photo.png.jpg.
        File target = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        }
        return target;
    }

    public interface CompressFinishCallBack<T> {
        void compressStart(String msg);

        void compressFinish(T result);

        void compressError(String msg);
    }
}
