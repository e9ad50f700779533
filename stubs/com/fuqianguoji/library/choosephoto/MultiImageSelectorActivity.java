// Stand-in for the unpublished com.fuqianguoji library: picks pictures from the device's image collection (or takes one) and returns their paths.
package com.fuqianguoji.library.choosephoto;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {

    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    private static final int REQUEST_CAMERA = 100;
    private static final int COLUMNS = 3;

    private final List<String> mImages = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private boolean mShowCamera;
    private int mMaxCount;
    private int mMode;
    private Button mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mShowCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        mMaxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mMode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        ArrayList<String> preset = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (preset != null) {
            mSelected.addAll(preset);
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(v -> finishWith(mSelected));
        mDone.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        root.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        grid.setAdapter(new GridAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void loadImages() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    mImages.add(path);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void updateDone() {
        mDone.setText("OK (" + mSelected.size() + "/" + mMaxCount + ")");
        mDone.setEnabled(!mSelected.isEmpty());
    }

    private void onImageClick(String path, int position, RecyclerView.Adapter<?> adapter) {
        if (mMode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < mMaxCount) {
            mSelected.add(path);
        }
        adapter.notifyItemChanged(position);
        updateDone();
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null
                || !(data.getParcelableExtra("data") instanceof Bitmap)) {
            return;
        }
        // The camera app hands back the photo itself; it is kept as a JPEG in the cache.
        Bitmap photo = data.getParcelableExtra("data");
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        ArrayList<String> result = mMode == MODE_SINGLE ? new ArrayList<>() : new ArrayList<>(mSelected);
        if (result.size() < Math.max(1, mMaxCount)) {
            result.add(file.getAbsolutePath());
        }
        finishWith(result);
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int offset() {
            return mShowCamera ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return mImages.size() + offset();
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View tile;
            if (viewType == 1) {
                TextView camera = new SquareText(parent);
                camera.setText("Camera");
                camera.setGravity(Gravity.CENTER);
                camera.setTextColor(Color.WHITE);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setOnClickListener(v -> startActivityForResult(
                        new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
                tile = camera;
            } else {
                ImageView image = new SquareImage(parent);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tile = image;
            }
            int pad = (int) (2 * parent.getResources().getDisplayMetrics().density);
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tile.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < offset()) {
                return;
            }
            String path = mImages.get(position - offset());
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(new File(path)).centerCrop().into(image);
            boolean selected = mSelected.contains(path);
            // a chosen picture gets a blue frame and is dimmed
            image.setBackgroundColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.TRANSPARENT);
            image.setAlpha(selected ? 0.6f : 1f);
            image.setOnClickListener(v -> onImageClick(path, holder.getAdapterPosition(), this));
        }
    }

    private static class SquareImage extends ImageView {
        SquareImage(ViewGroup parent) {
            super(parent.getContext());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static class SquareText extends TextView {
        SquareText(ViewGroup parent) {
            super(parent.getContext());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
