package com.obnolio.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.power.UploadImgListActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.databinding.ActivityCameraxLiteBinding;
import com.obnolio.utils.AppCacheUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 拍照: photographs of RSD QR labels. capture saves the current camera preview as a JPEG; the
 * thumbnail (iv_photo / ll_photos) ends the session. Started plainly (RSD QR type choice) the
 * photos go to AppCacheUtils.mImgCameraList and the upload list opens; with "is_add" or
 * "is_replace" the paths go back as the "select_result" list, "is_replace" after one photo.
 */
public class DemoActivityLite extends BaseActivity {

    private ActivityCameraxLiteBinding mBinding;
    private final ArrayList<String> mPhotoList = new ArrayList<>();
    private boolean mIsAdd;
    private boolean mIsReplace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        mBinding = ActivityCameraxLiteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mIsAdd = getIntent().getBooleanExtra("is_add", false);
        mIsReplace = getIntent().getBooleanExtra("is_replace", false);
        mBinding.recordVideo.setVisibility(View.GONE);
        mBinding.qrCodeZone.setVisibility(View.GONE);
        mBinding.llPhotos.setVisibility(View.GONE);
        mBinding.capture.setOnClickListener(v -> takePhoto());
        mBinding.ivPhoto.setOnClickListener(v -> onDone());
        mBinding.llPhotos.setOnClickListener(v -> onDone());
    }

    private void takePhoto() {
        View preview = mBinding.previewView;
        // Nothing is shown before the preview has been laid out.
        if (preview.getWidth() <= 0 || preview.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        File file = new File(getCacheDir(), "rsd_qr_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mPhotoList.add(file.getAbsolutePath());
        mBinding.llPhotos.setVisibility(View.VISIBLE);
        mBinding.ivPhoto.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        mBinding.tvPhotoNum.setText(String.valueOf(mPhotoList.size()));
        if (mIsReplace) {
            onDone();
        }
    }

    private void onDone() {
        if (mIsAdd || mIsReplace) {
            Intent data = new Intent();
            data.putStringArrayListExtra("select_result", mPhotoList);
            setResult(mPhotoList.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
        } else if (!mPhotoList.isEmpty()) {
            if (AppCacheUtils.mImgCameraList == null) {
                AppCacheUtils.mImgCameraList = new ArrayList<>();
            }
            AppCacheUtils.mImgCameraList.addAll(mPhotoList);
            JumpActivity(UploadImgListActivity.class);
        }
        finish();
    }
}
