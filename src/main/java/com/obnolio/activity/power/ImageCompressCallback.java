/*
 * Handles the result of compressing one image for UploadImgListActivity. When compression
 * finishes, it logs the compressed size and toasts the before and after sizes, each divided by one
 * million. It then uploads the compressed file with the same index. On error it toasts the
 * message, and compressStart does nothing.
 */
package com.obnolio.activity.power;

import com.obnolio.utils.CompressUtils;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LogUtils;

import java.io.File;

 class ImageCompressCallback implements CompressUtils.CompressFinishCallBack<File> {
    final UploadImgListActivity activity;
    final File sourceFile;
    final int index;

    ImageCompressCallback(UploadImgListActivity activity, File sourceFile, int index) {
        this.activity = activity;
        this.sourceFile = sourceFile;
        this.index = index;
    }

    @Override
    public void compressStart(String msg) {
    }

    @Override
    public void compressFinish(File file) {
        // The size reporting is wrapped so that an exception there is only printed, and the upload
        // below still runs.
        try {
            LogUtils.e(activity.TAG, FileUtil.getFileSize(file) + " 压缩完成");
            activity.showToast("压缩前  " + FileUtil.getFileSize(sourceFile) / 1E06F + "MB\n压缩后  " + FileUtil.getFileSize(file) / 1E06F + "MB", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.uploadImg(file, index, false);
    }

    @Override
    public void compressError(String msg) {
        activity.showToast(msg);
    }
}
