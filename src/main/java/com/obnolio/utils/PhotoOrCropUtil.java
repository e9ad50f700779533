/*
 * Drives picture picking for an Activity by launching a multi-select gallery, a single-select
 * gallery or the camera with startActivityForResult. The host must forward its onActivityResult
 * here so the matching request code is handled. Single picks and camera shots can pass through a
 * square crop step before reaching the PhotoOrCropListener, while multi picks go straight to the
 * listener as a list of Files. tempFile, imageUri, isCrop and selectList carry state from a launch
 * to its result, so one instance serves one request at a time. The listener must be set before any
 * result arrives, since the result paths call it without a null check.
 */
package com.obnolio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.fuqianguoji.library.choosephoto.MultiImageSelectorActivity;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class PhotoOrCropUtil {

    /**
     * These request codes tell the four launches apart in onActivityResult, so the host's own
     * request codes must not reuse 1001 to 1004.
     */
    private static final int REQUEST_CAREMA = 1001;//照相
    private static final int REQUEST_MULTI = 1002;//多选
    private static final int REQUEST_SINGLE = 1003;//单选
    private static final int PHOTO_REQUEST_CUT = 1004;//裁剪


    public interface PhotoOrCropListener {
        void onError(String errorMessage);

        void onSuccess(File file);

        void onSuccess(List<File> files);
    }

    /**
     * Cast to Activity on every launch, so the context passed to the constructor must be an
     * Activity.
     */
    private final Context mContext;
    private File tempFile = null;
    private Uri imageUri = null;
    private boolean isCrop = false;
    private PhotoOrCropListener mListener;
    /**
     * Earlier picks, kept so the next multi-select opens with them preselected; each select_result
     * list replaces it.
     */
    private ArrayList<String> selectList = new ArrayList<>();

    public PhotoOrCropUtil(Context context) {
        mContext = context;
    }

    /**
     * 打开相册, 多选
     */
    public void openGalleryMuti(int max) {
        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 最大图片选择数量
        intent.putExtra("max_select_count", max);
        // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        if (selectList != null && selectList.size() > 0) {
            // The picker receives the previous selection to show as already chosen; this is
            // skipped when nothing was picked yet.
            intent.putExtra("default_list", selectList);
        }
        ((Activity) mContext).startActivityForResult(intent, REQUEST_MULTI);
    }

    /**
     * 打开相册 单选
     */
    public void openGallerySingle(boolean isCrop) {
        // Stored so that onActivityResult knows whether to crop after the pick.
        this.isCrop = isCrop;
        // 启动图片选择器
        Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);
        // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
        intent.putExtra("select_count_mode", 0);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_SINGLE);
    }

    /**
     * 照相
     */
    public void openCamera(boolean isCrop) {
        this.isCrop = isCrop;
        // The camera writes into tempFile through EXTRA_OUTPUT (a FileProvider content Uri it is
        // granted), and onActivityResult reads the same field. A second launch before the result
        // arrives replaces the file.
        createTempFile();

        Intent takePictureFromCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureFromCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The authority is the package name plus ".fileProvider", so the manifest must declare a
        // FileProvider under that authority that covers the directory FileUtil.getDateFile writes
        // to.
        takePictureFromCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", tempFile));
        ((Activity) mContext).startActivityForResult(takePictureFromCameraIntent, REQUEST_CAREMA);
    }


    /**
     * 裁剪
     */
    private void crop(Uri uri) {
        // 裁剪图片意图
        createTempFile();
        // crop first replaces tempFile with a fresh file, which becomes the crop output; the
        // source picture comes only from uri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop app reads the picture through a FileProvider content Uri it is granted.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", new File(uri.getPath())), "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 ask the crop app for a square selection.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);  //黑边
        // return-data false asks the crop app to write into the output Uri instead of returning a
        // bitmap in the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        ((Activity) mContext).startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }


    /**
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a single pick, the picker returns the chosen path in the select_result list.
        if (requestCode == REQUEST_SINGLE) {
            if (data != null) {
                selectList = data.getStringArrayListExtra("select_result");
                StringBuilder buffer = new StringBuilder();

                // Paths are joined with no separator; single mode yields one path, so the buffer
                // holds just that path.
                for (String path : selectList) {
                    buffer.append(path);
                }
                String filePath = "file://" + buffer.toString();

                imageUri = Uri.parse(filePath);
                try {
                    if (isCrop) {
                        crop(imageUri);
                    } else {
                        // Without cropping, tempFile becomes the picked file itself, so
                        // setCallbackData reports the original picture. The URI constructor
                        // requires an absolute path when a scheme is given, so a path like
                        // "a/b.jpg" throws.
                        tempFile = new File(new URI("file", null, buffer.toString(), null));
                        setCallbackData();
                    }
                } catch (URISyntaxException e) {
                    // After this exception nothing more happens, and the listener receives no
                    // callback.
                    e.printStackTrace();
                }

            } else {
                // A null result Intent counts as a cancel whatever the resultCode.
                mListener.onError("取消选择");
            }
        } else if (requestCode == REQUEST_CAREMA) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera wrote into tempFile through EXTRA_OUTPUT; imageUri is set so that the
                // non-null check in setCallbackData passes.
                imageUri = Uri.fromFile(tempFile);
                if (isCrop) {
                    crop(imageUri);
                } else {
                    setCallbackData();
                }
            } else {
                mListener.onError("取消选择");
            }
        } else if (requestCode == PHOTO_REQUEST_CUT) {
            if (resultCode == Activity.RESULT_OK) {
                // At this point tempFile is the crop output file that crop() created.
                setCallbackData();
            } else {
                // A cancelled crop clears imageUri, and the listener is not called.
                imageUri = null;
            }
        } else if (requestCode == REQUEST_MULTI) {
            if (data != null) {
                selectList = data.getStringArrayListExtra("select_result");
                // Multi picks skip cropping and tempFile; each returned path becomes a File.
                mListener.onSuccess(getFileList());
            } else {
                mListener.onError("取消选择");
            }
        }
    }


    /**
     * Builds one File per path in selectList, in order, without checking that the files exist.
     */
    private List<File> getFileList() {
        List<File> fileList = new ArrayList<>();
        for (String path : selectList) {
            fileList.add(new File(path));
        }
        return fileList;
    }

    /**
     * 回调选择结果
     */
    private void setCallbackData() {
        // A null imageUri produces no callback at all, while a tempFile missing on disk produces
        // onError.
        if (imageUri != null) {
            if (tempFile != null && tempFile.exists()) {
                mListener.onSuccess(tempFile);
            } else {
                mListener.onError("图片获取失败");
            }
        }
    }

    /**
     * 对图片进行压缩
     *
     * @param file
     * @param callBack
     */
    public void compressPic(File file, CompressUtils.CompressFinishCallBack<File> callBack) {
        // Delegates to the CompressUtils singleton with the same fixed argument 5 as the list
        // overload, and the callback receives the result.
        CompressUtils.getInstance().compress(mContext, 5, file, callBack);
    }

    /**
     * 对图片进行压缩
     *
     * @param file
     * @param callBack
     */
    public void compressPic(List<File> file, CompressUtils.CompressFinishCallBack<List<File>> callBack) {
        CompressUtils.getInstance().compress(mContext, 5, file, callBack);
    }

    /**
     * 创建临时存储文件
     */
    private void createTempFile() {
        // Each call takes a new file from FileUtil.getDateFile and only replaces the reference,
        // leaving any earlier temp file in place.
        tempFile = FileUtil.getDateFile(mContext);
    }


    public void setPhotoOrCropListener(PhotoOrCropListener listener) {
        mListener = listener;
    }


}
