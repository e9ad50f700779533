package com.obnolio.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Pictures of reports saved to the gallery, and images shown at their own aspect ratio.
 */
public class BitmapUtils {

    /**
     * Draws the whole text of a text view, also the part scrolled out of sight, on a white
     * bitmap as wide as the view.
     */
    public static Bitmap viewConversionBitmapTextviewTooLongOutOfHeight(TextView textView) {
        int width = Math.max(1, textView.getWidth());
        int height = textView.getPaddingTop() + textView.getPaddingBottom()
                + (textView.getLayout() != null ? textView.getLayout().getHeight() : textView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int scrollY = textView.getScrollY();
        textView.scrollTo(textView.getScrollX(), 0);
        textView.draw(canvas);
        textView.scrollTo(textView.getScrollX(), scrollY);
        return bitmap;
    }

    /**
     * Android 10 and up: saves the bitmap as JPEG "name.jpg" in the shared Pictures collection.
     */
    public static Uri saveQUp(Bitmap bitmap, Context context, String name, int quality) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("cannot create " + name);
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("cannot write " + name);
            }
        }
        return uri;
    }

    /**
     * Below Android 10: saves the bitmap as JPEG "name.jpg" in the public Pictures directory and
     * tells the gallery about it.
     */
    public static File saveQNext(Bitmap bitmap, Context context, String name, int quality) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("cannot write " + file);
            }
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    /**
     * Loads the image into the view, whose height follows the image's aspect ratio.
     */
    public static void showAdjustImg(String url, ImageView imageView) {
        imageView.setAdjustViewBounds(true);
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * As showAdjustImg, showing first a thumbnail of the given size factor (e.g. 0.1f).
     */
    public static void showAdjustImg(String url, ImageView imageView, float thumbnail) {
        imageView.setAdjustViewBounds(true);
        Glide.with(imageView.getContext()).load(url).thumbnail(thumbnail).into(imageView);
    }
}
