package com.obnolio.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.power.UploadImgListActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.databinding.ActivityCameraxLiteBinding;
import com.obnolio.utils.AppCacheUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照: photographs of RSD QR labels. No camera is bound to the preview here: capture hands off to
 * the system camera (once CAMERA is granted), which writes the JPEG; the thumbnail (iv_photo /
 * ll_photos) ends the session. Started plainly (RSD QR type choice) the
 * photos go to AppCacheUtils.mImgCameraList and the upload list opens; with "is_add" or
 * "is_replace" the paths go back as the "select_result" list, "is_replace" after one photo.
 */
public class DemoActivityLite extends BaseActivity {

    private static final int REQUEST_CAMERA = 1;

    private ActivityCameraxLiteBinding mBinding;
    /** Where the system camera writes the photo being taken. */
    private File mPhotoFile;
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
        doPermissions(1, new String[]{Manifest.permission.CAMERA}, new LPermissionListener() {
            @Override
            public void onSucceed(int requestCode) {
                mPhotoFile = new File(getCacheDir(), "rsd_qr_" + System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, getPackageName() + ".fileProvider", mPhotoFile));
                startActivityForResult(intent, REQUEST_CAMERA);
            }

            @Override
            public void onFailed(int requestCode) {
                showToast("permission_refused");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, or a screen made anew while the camera was open, adds no photo.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || mPhotoFile == null || !mPhotoFile.exists()) {
            return;
        }
        File file = mPhotoFile;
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
