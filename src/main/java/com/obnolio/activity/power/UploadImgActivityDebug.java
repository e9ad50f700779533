/*
 * Lets the user pick a plant picture, shows it in a four-column grid, and on a button tap either
 * uploads a local picture or submits the list of already-hosted picture URLs for the plant.
 * imgList is the shared state: the picker result, the server listing and the delete icon all
 * rewrite it, and the adapter draws straight from it. Each button walks imgList, gathers remote
 * entries into imgUrlList and stops at the first local file, which goes to uploadImg instead.
 * mType and isAdd, set here, are read by UploadResultCallback to choose what follows a successful
 * submit.
 */
package com.obnolio.activity.power;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.afinal.FinalHttp;
import com.fuqianguoji.library.afinal.http.AjaxCallBack;
import com.fuqianguoji.library.afinal.http.AjaxParams;
import com.fuqianguoji.library.choosephoto.MultiImageSelector;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.widgit.SpacesItemDecoration;
import com.obnolio.R;
import com.obnolio.activity.ImageShowActivity;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationPhotoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.CompressUtils;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 电站上传图片
 */
@Deprecated
public class UploadImgActivityDebug extends BaseActivity {

    /**
     * Ties the selector launched in choosePicture to the check in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 4;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.pre_step_tv)
    TextView preStepTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    /**
     * Holds local file paths from the picker or remote paths from the server; throughout this
     * class a path containing "png/", "jpg/" or "jpeg/" counts as remote, and anything else as a
     * local file that must be uploaded.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Receives only the filePath values of a successful station listing in onGetInfo, which are
     * then copied into imgList.
     */
    private ArrayList<String> imgNetList = new ArrayList<>();
    private ImagePicAdapter imgAdapter = null;
    private int multiChoose = 1;
    /**
     * Rebuilt on every button tap from the remote entries of imgList and sent by onSubmit; it is
     * cleared first so repeated taps do not duplicate URLs.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.et_img_max_size)
    EditText mEtImgMaxSize;
    /**
     * Stays 0 when the launching intent has no station_id extra; it is sent with both the submit
     * and the listing request.
     */
    int mStationId;
    /**
     * Starts at -1 until a button is tapped; confirm and save set 1, previous step sets 0, and
     * UploadResultCallback simply finishes the screen when it reads 0.
     */
    int mType = -1;

    /**
     * True puts the screen into the step-by-step add flow, with a previous-step button, a
     * next-step label and a save icon in the title bar.
     */
    boolean isAdd = false;
    /**
     * Only carried forward as the is_es extra when UploadResultCallback opens the next add step.
     */
    boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_power_install_map_layout);
        // Binding must come after setContentView so the views exist, and before initView and the
        // label changes below, which use the bound fields.
        ButterKnife.bind(this);

        setTitleName("上传图片");
        backActivity();
        if (getIntent().hasExtra("isAdd")) {
            isAdd = getIntent().getBooleanExtra("isAdd", false);
        }
        if (isAdd) {
            confirmTv.setText("build_next_step");
            preStepTv.setVisibility(View.VISIBLE);
            // 右上角保存
            setRightImage(R.mipmap.title_bar_save);
        } else {
            confirmTv.setText("build_save");
            preStepTv.setVisibility(View.GONE);
        }
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
        }
        initView();
        // Asks for image read access up front: Android 13 (TIRAMISU) and later need the
        // media-images permission, older versions the external-storage read permission. A grant
        // opens the picker at once; both callbacks act only for request code 1.
        doPermissions(1, new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE}, new LPermissionListener() {
            @Override
            public void onSucceed(int requestCode) {
                if (requestCode == 1) {
                    choosePicture();
                }
            }

            @Override
            public void onFailed(int requestCode) {
                if (requestCode == 1) {
                    showToast("permission_refused");
                }
            }
        });
    }

    private void initView() {
        mEtImgMaxSize.setVisibility(View.VISIBLE);
        mEtImgMaxSize.setText("5120");
        // A positive saved limit replaces the default, so the value used on the last confirm
        // reappears; a saved 2048 shows 2048, while a saved 0 leaves 5120.
        int imgMaxSize = UserAPI2.getQrTestImgUploadMaxSize(mContext);
        if (imgMaxSize > 0) {
            mEtImgMaxSize.setText(imgMaxSize + "");
        }
        mLlTip.setVisibility(View.GONE);

        // With the adapter's counts, an empty list shows the add tile alone and a single chosen
        // picture shows just that picture.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new SpacesItemDecoration(5));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        imgAdapter = new ImagePicAdapter();
        recyclerView.setAdapter(imgAdapter);
    }

    /**
     * All three buttons collect remote entries in list order until the first local file, hand that
     * file to an upload and return; if every entry is remote, or the list is empty, they submit
     * the URLs instead. Only confirm compresses first, and only save passes isFinish true.
     * Example: with ["a/png/1", "/sdcard/b.jpg"], confirm adds the first entry to imgUrlList, then
     * compresses and uploads the second, and onSubmit is never reached.
     */
    @OnClick({R.id.default_right_image, R.id.confirm_tv, R.id.pre_step_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                // mType must be set before any network call, because UploadResultCallback reads it
                // when the reply arrives.
                imgUrlList.clear();
                mType = 1;
                if (imgList.size() != 0) {
                    for (int i = 0; i < imgList.size(); i++) {
                        String img = imgList.get(i);
                        if (img.contains("png/") || img.contains("jpg/") || img.contains("jpeg/")) {
                            imgUrlList.add(img);
                        } else {
                            File file = new File(img);
                            // The dialog is closed by compressError, by an upload failure, or by
                            // the screen finishing after a successful upload.
                            showLoadingDialog();
                            try {
                                LogUtils.e(TAG, FileUtil.getFileSize(file) + " 压缩前");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Falls back to 5120 when the field is empty or not a whole number,
                            // for example "5k"; the value actually used is saved so initView shows
                            // it next time.
                            int maxSize = 5120;
                            try {
                                maxSize = Integer.parseInt(mEtImgMaxSize.getText().toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            UserAPI2.putQrTestImgUploadMaxSize(mContext, maxSize);
                            // Copied into an effectively final local so the anonymous callback can
                            // capture the loop index.
                            int finalI = i;
                            CompressUtils.getInstance().compress(mContext, maxSize, file, new CompressUtils.CompressFinishCallBack<File>() {
                                @Override
                                public void compressStart(String str) {

                                }

                                @Override
                                public void compressFinish(File compress) {
                                    try {
                                        LogUtils.e(TAG, FileUtil.getFileSize(compress) + " 压缩完成");
                                        // Dividing both sizes by 1,000,000 gives the MB label, so
                                        // 2,500,000 shows as 2.5; errors while sizing are only
                                        // logged, and the upload still runs.
                                        showToast("压缩前  " + FileUtil.getFileSize(file) / 1000000f + "MB\n压缩后  " + FileUtil.getFileSize(compress) / 1000000f + "MB", false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    uploadImg(compress, finalI, false);
                                }

                                @Override
                                public void compressError(String errorMsg) {
                                    dismissLoadingDialog();
                                    showToast(errorMsg);
                                }
                            });
                            // Stops at the first local file: later entries are not examined and
                            // onSubmit is not called on this path.
                            return;
                        }
                    }
                    // Reached only when every entry was remote.
                    onSubmit(false);
                } else {
                    onSubmit(false);
                }
                break;
            case R.id.default_right_image:
                imgUrlList.clear();
                mType = 1;
                if (imgList.size() != 0) {
                    for (int i = 0; i < imgList.size(); i++) {
                        String img = imgList.get(i);
                        if (img.contains("png/") || img.contains("jpg/") || img.contains("jpeg/")) {
                            imgUrlList.add(img);
                        } else {
                            File file = new File(img);
                            showLoadingDialog();
                            // Save uploads the raw file without compressing it.
                            uploadImg(file, i, true);
                            return;
                        }
                    }
                    onSubmit(true);
                } else {
                    onSubmit(true);
                }
                break;
            case R.id.pre_step_tv:
                imgUrlList.clear();
                // Previous step also uploads without compressing; with mType 0, a successful
                // submit only closes the screen.
                mType = 0;
                if (imgList.size() != 0) {
                    for (int i = 0; i < imgList.size(); i++) {
                        String img = imgList.get(i);
                        if (img.contains("png/") || img.contains("jpg/") || img.contains("jpeg/")) {
                            imgUrlList.add(img);
                        } else {
                            File file = new File(img);
                            showLoadingDialog();
                            uploadImg(file, i, false);
                            return;
                        }
                    }
                    onSubmit(false);
                } else {
                    onSubmit(false);
                }
                break;
        }
    }

    /**
     * 图片选择
     */
    private void choosePicture() {
        // 多选模式
        MultiImageSelector.create().showCamera(true)
                .count(1)
                .multi()
                .origin(imgList)
                .start(this, REQUEST_IMAGE);
    }

    /**
     * Draws imgList as grid tiles. A tile of view type 1 is the add tile, which asks for
     * permission and opens the picker; every other tile shows the picture at its position with a
     * delete icon.
     */
    class ImagePicAdapter extends RecyclerView.Adapter<ImagePicAdapter.ImageHolder> {

        /**
         * Filled with each picture tile's ImageView by position; tapping the add tile resets it to
         * null, so it is reallocated at the current list size on the next picture bind.
         */
        private ImageView[] imageViews;

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_img, parent, false));
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, final int position) {
            // On the add tile the delete icon is hidden, and a tap repeats the permission request,
            // which opens the picker when granted.
            if (getItemViewType(position) == 1) {
                holder.ivDelete.setVisibility(View.GONE);
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageViews = null;
                        doPermissions(1, new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE}, new LPermissionListener() {
                            @Override
                            public void onSucceed(int requestCode) {
                                if (requestCode == 1) {
                                    choosePicture();
                                }
                            }

                            @Override
                            public void onFailed(int requestCode) {
                                if (requestCode == 1) {
                                    showToast("permission_refused");
                                }
                            }
                        });
                    }
                });
            } else {
                if (null == imageViews) {
                    imageViews = new ImageView[imgList.size()];
                }
                imageViews[position] = holder.ivPhoto;
                String img_url = imgList.get(position);
                // Remote entries get "!160c160" appended before loading; local paths load as they
                // are.
                if (imgList.get(position).indexOf("png/") != -1 || imgList.get(position).indexOf("jpg/") != -1 || imgList.get(position).indexOf("jpeg/") != -1) {
                    img_url = imgList.get(position) + "!160c160";
                }
                AppConstant.showImageXY(mContext, img_url, holder.ivPhoto, R.mipmap.pic_icon);
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies every entry of imgList in order, remote or local, and opens the
                        // viewer at the tapped position; the check below assigns the same value
                        // again, so each entry goes in unchanged.
                        ArrayList<String> all_img_url = new ArrayList<>();
                        for (int i = 0; i < imgList.size(); i++) {
                            String url = imgList.get(i);
                            if (imgList.get(position).indexOf("png/") != -1 || imgList.get(position).indexOf("jpg/") != -1 || imgList.get(position).indexOf("jpeg/") != -1) {
                                url = imgList.get(i);
                            }
                            all_img_url.add(url);
                        }
                        String[] parms = new String[all_img_url.size()];
                        ImageShowActivity.startImageActivity(mContext, position, all_img_url.toArray(parms));
                    }
                });
                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's position at click time rather than the position
                        // captured at bind, so the entry shown on the tile is the one removed;
                        // notifyDataSetChanged then redraws every tile.
                        imgList.remove(holder.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        }

        /**
         * A null or empty list gives 1, just the add tile; exactly one picture also gives 1, that
         * picture with no add tile; otherwise the count is the list size plus one.
         */
        @Override
        public int getItemCount() {
            if (imgList == null) {
                return 1;
            }
            if (imgList.size() == 1) {
                return imgList.size();
            } else {
                return imgList.size() + 1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Returns 1 (the add tile) only for a null list or for position 0 of an empty list;
            // every other position keeps the default type 0 and is drawn as a picture.
            if (imgList == null) {
                return 1;
            }
            if (imgList.size() < 1) {
                if (position == imgList.size()) {
                    return 1;
                }
            }
            return super.getItemViewType(position);
        }

        class ImageHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_photo)
            ImageView ivPhoto;
            @BindView(R.id.iv_delete)
            ImageView ivDelete;

            ImageHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the selector's OK result for REQUEST_IMAGE; the "select_result" list
        // replaces imgList completely instead of being appended to it.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            imgList.clear();
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            imgList.addAll(path);
            imgAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the file as the multipart field "file" through FinalHttp. A failure closes the dialog
     * and shows a network toast. A reply is logged, shown as a toast, and closes the screen, so
     * neither onSubmit nor UploadResultCallback takes part on this path. A FileNotFoundException
     * while adding the file also closes the dialog.
     */
    private void uploadImg(File file, int i, boolean isFinish) {
        try {
            AjaxParams params = new AjaxParams();
            if (file != null)
                params.put("file", file);
            FinalHttp finalHttp = new FinalHttp();
            HttpHelper.getInstance();
            finalHttp.post("/qrcr/pub/0/qrm/create_by_obs", params, new AjaxCallBack<String>() {

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                }

                @Override
                public void onLoading(long count, long current) {

                }

                @Override
                public void onSuccess(String t) {
                    JLog.i(t);
                    BaseDataResponse base = JSON.parseObject(t, BaseDataResponse.class);
                    showToast(t, false);

                    finish();
                }

            });
        } catch (FileNotFoundException e) {
            dismissLoadingDialog();
            e.printStackTrace();
        }
    }

    /**
     * Saves the plant's pictures; UploadResultCallback picks the next screen from the reply.
     */
    private void onSubmit(boolean isFinish) {
        // The dialog shown here is closed by UploadResultCallback on either outcome, unless the
        // screen is already closing.
        showLoadingDialog();
        HttpUtils.doPost(this, HttpHelper.getInstance().STATION_UPLOAD_STATION_IMG,
                HttpHelper.getInstance().installMap(mStationId, imgUrlList), new UploadResultCallback(this, isFinish));
    }

    /**
     * Loads the station's stored pictures. It returns early when there is no network or the screen
     * is closing; on a successful reply it replaces imgNetList and imgList with each item's
     * filePath and refreshes the grid only if the list is non-empty. A failed reply or a transport
     * error clears imgList and shows the server message or a network toast.
     */
    private void onGetInfo() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpHelper.getInstance();
        HttpUtils.doPost(
                this,
                "/pvm/api/0/station/station_image/select_by_station",
                HttpHelper.getInstance().putID(mStationId),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        // Replies can arrive after the screen has closed; in that case touching
                        // views and dialogs is skipped.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        imgList.clear();
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int code) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse base = JSON.parseObject(response, BaseDataResponse.class);
                        if (base.isSuccess()) {
                            List<StationPhotoBean> list = JSON.parseArray(base.data, StationPhotoBean.class);
                            imgNetList.clear();
                            imgList.clear();
                            if (list != null && list.size() > 0) {
                                for (StationPhotoBean bean : list) {
                                    imgNetList.add(bean.filePath);
                                }
                                imgList.addAll(imgNetList);
                                imgAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (!TextUtils.isEmpty(base.message)) {
                                imgList.clear();
                                showToast(base.message);
                            } else {
                                imgList.clear();
                                showToast("hud_network_out");
                            }
                        }
                    }
                });
    }
}
