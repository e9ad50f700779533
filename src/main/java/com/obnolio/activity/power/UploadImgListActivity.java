/*
 * Shows the image paths in the shared static list AppCacheUtils.mImgList as a horizontal thumbnail
 * strip with one large preview. The user can select, add, replace, delete and edit entries there.
 * onCreate fills the list either from a camera hand-off list or, after a storage permission check,
 * from a multi-image picker whose result arrives in onActivityResult. mPositionSelection indexes
 * that same list for the strip, the preview and the title counter, and each delete clamps it.
 * Confirm stores three size limits and passes the list to ImgScanResultListActivity, while
 * pre-step uploads the first local file. finish and onDestroy both null the shared list.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obnolio.R;
import com.obnolio.activity.DemoActivityLite;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationPhotoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.BitmapUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.view.CustomDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("FieldCanBeLocal")
public class UploadImgListActivity extends BaseActivity {
    /**
     * This is the most images the picker lets the user select at once; it is passed to
     * MultiImageSelector.count.
     */
    private final int multiChoose = 100;

    /**
     * These are the request codes matched in onActivityResult. REQUEST_IMAGE replaces the whole
     * list, REQUEST_IMAGE_REPLACE swaps the selected entry, and REQUEST_IMAGE_ADD appends the
     * returned paths.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_IMAGE_REPLACE = 2;
    private static final int REQUEST_IMAGE_ADD = 3;
    private static final int REQUEST_IMAGE_EDIT = 4;
    /**
     * onGetInfo fills this with the filePath of each station photo from the server, then copies it
     * into the shared list.
     */
    private final ArrayList<String> imgNetList = new ArrayList<>();

    /**
     * Holds the entries that pre-step treats as already remote, that is, paths containing png/,
     * jpg/ or jpeg/. It is cleared at the start of both confirm and pre-step.
     */
    private final ArrayList<String> imgUrlList = new ArrayList<>();
    private ImagePicAdapter imgAdapter = null;

    @BindView(R.id.iv_img_big)
    ImageView mIvImgBig;
    @BindView(R.id.iv_replace)
    ImageView mIvReplace;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.et_img_max_width)
    EditText mEtImgMaxWidth;
    @BindView(R.id.et_img_max_height)
    EditText mEtImgMaxHeight;
    @BindView(R.id.et_img_max_size)
    EditText mEtImgMaxSize;
    @BindView(R.id.ll_cfg_set)
    LinearLayout mLlCfgSet;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.pre_step_tv)
    TextView preStepTv;
    /**
     * Records which button started a submission: 1 for confirm and 0 for pre-step.
     * UploadResponseCallback only finishes the screen when it is 0.
     */
    int mType = -1;
    /**
     * Comes from the isAdd extra. It shows the pre-step button, and in UploadResponseCallback it
     * sends a successful submit on to PowerStationSetActivity.
     */
    boolean isAdd = false;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    boolean mIsEs = false;
    /**
     * Comes from the station_id extra. It stays 0 when the extra is absent, and becomes -1 when
     * the extra is present but not an int. onGetInfo uses it as the id, and UploadResponseCallback
     * forwards it.
     */
    int mStationId;
    /**
     * Set when the edit screen is opened, so that the next onResume refreshes the strip, title and
     * preview from the shared list.
     */
    private boolean mIsGoEdit;
    /**
     * Index into AppCacheUtils.mImgList of the selected entry. It decides the framed thumbnail,
     * the large preview and the (n/total) title counter.
     */
    private int mPositionSelection = 0;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_upload_img);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("a_12");
        backActivity();
        if (getIntent().hasExtra("isAdd")) {
            isAdd = getIntent().getBooleanExtra("isAdd", false);
        }
        if (isAdd) {
            preStepTv.setVisibility(View.VISIBLE);
            setRightImage(R.mipmap.title_bar_save);
        } else {
            preStepTv.setVisibility(View.GONE);
        }
        // mIsEs is read only when UploadResponseCallback forwards it to PowerStationSetActivity as
        // is_es.
        mIsEs = getIntent().getBooleanExtra("is_es", false);

        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
        }
        setRightImage(R.mipmap.title_bar_edit_23);

        // initView must run before the branches below, because they call
        // imgAdapter.notifyDataSetChanged on the adapter it creates.
        initView();
        initListener();
        // Each launch starts from a fresh shared list, so entries left over from an earlier screen
        // are dropped.
        AppCacheUtils.mImgList = new ArrayList<>();

        // Images handed over from the camera flow take priority. They are moved into the shared
        // list, and the hand-off list is reset so the next launch does not pick them up again.
        if (CollectionUtils.isNotEmpty(AppCacheUtils.mImgCameraList)) {
            AppCacheUtils.mImgList.addAll(AppCacheUtils.mImgCameraList);
            AppCacheUtils.mImgCameraList = new ArrayList<>();
            if (AppCacheUtils.mImgList.size() == 0) {
                finish();
            } else {
                imgAdapter.notifyDataSetChanged();
                // With three images and the first one selected, the title is the cached a_12 text
                // followed by (1/3).
                setTitleName(LanguageUtils.getStringFromCache("a_12") + "(" + (mPositionSelection + 1) + "/" + AppCacheUtils.mImgList.size() + ")");
                if (AppCacheUtils.mImgList != null) {
                    String imgUrl = AppCacheUtils.mImgList.get(0);
                    // Only entries containing png/, jpg/ or jpeg/ get the !160c160 suffix. A local
                    // path such as /sdcard/a.jpg contains none of these and is loaded as it is.
                    if (AppCacheUtils.mImgList.get(0).indexOf("png/") != -1
                            || AppCacheUtils.mImgList.get(0).indexOf("jpg/") != -1
                            || AppCacheUtils.mImgList.get(0).indexOf("jpeg/") != -1) {
                        imgUrl = AppCacheUtils.mImgList.get(0) + "!160c160";
                    }

                    BitmapUtils.showAdjustImg(imgUrl, mIvImgBig);
                }
            }
        } else {
            // Without hand-off images, the picker opens only after read access is granted. The
            // permission is READ_EXTERNAL_STORAGE below Android 13 and READ_MEDIA_IMAGES from
            // Android 13 on. The value 1 is the request id that comes back as whichPermission.
            doPermissions(1, new String[]{Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.READ_MEDIA_IMAGES"}, new LPermissionListener() {
                @Override
                public void onSucceed(int whichPermission) {
                    if (whichPermission == 1) {
                        choosePicture();
                    }
                }

                @Override
                public void onFailed(int whichPermission) {
                    if (whichPermission == 1) {
                        // A refusal only shows a toast, and the screen stays open with an empty
                        // list.
                        showToast("permission_refused");
                    }
                }
            });

        }

    }

    /**
     * Set when the picker is launched. Together with mIsOnPause, it tells onResume that the user
     * has come back from the picker.
     */
    private boolean mIsChoosePic;
    private boolean mIsOnPause;
    /**
     * Bound to the main looper, so the delayed emptiness check in onResume runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays true until the first onResume, which returns before the flags are reset. This way a
     * picker launched during onCreate still has mIsChoosePic set when the user comes back.
     */
    private boolean mIsOnResumeFirst = true;

    @Override
    protected void onResume() {
        super.onResume();

        // After returning from the picker, the list is checked 100 ms later and the screen closes
        // if it is empty. For example, this happens when the picker is cancelled while the list
        // was still empty.
        if (mIsChoosePic && mIsOnPause) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CollectionUtils.isEmpty(AppCacheUtils.mImgList)) {
                        finish();
                    }
                }
            }, 100);
        }
        // After the edit screen, the list is read again. An empty list closes the screen.
        // Otherwise the selection is clamped, so selection 4 with 3 entries left becomes 2, and
        // then the title and preview are redrawn.
        if (mIsGoEdit) {
            if (CollectionUtils.isEmpty(AppCacheUtils.mImgList)) {
                finish();
                // This return skips the flag reset below, because the activity is already
                // finishing.
                return;
            } else {
                imgAdapter.notifyDataSetChanged();
                if (mPositionSelection > AppCacheUtils.mImgList.size() - 1) {
                    mPositionSelection = AppCacheUtils.mImgList.size() - 1;
                }
                setTitleName(LanguageUtils.getStringFromCache("a_12") + "(" + (mPositionSelection + 1) + "/" + AppCacheUtils.mImgList.size() + ")");
                imgAdapter.notifyDataSetChanged();
                String imgUrl = AppCacheUtils.mImgList.get(mPositionSelection);
                if (AppCacheUtils.mImgList.get(mPositionSelection).indexOf("png/") != -1
                        || AppCacheUtils.mImgList.get(mPositionSelection).indexOf("jpg/") != -1
                        || AppCacheUtils.mImgList.get(mPositionSelection).indexOf("jpeg/") != -1) {
                    imgUrl = AppCacheUtils.mImgList.get(mPositionSelection) + "!160c160";
                }
                BitmapUtils.showAdjustImg(imgUrl, mIvImgBig);
            }
        }
        if (mIsOnResumeFirst) {
            mIsOnResumeFirst = false;
            return;
        }
        // The flags are cleared on every later resume, so each return from the picker or the edit
        // screen is handled only once.
        mIsOnPause = false;
        mIsChoosePic = false;
        mIsGoEdit = false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This lets onResume tell a return from another screen apart from the first display.
        mIsOnPause = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only SHOW_LD_NET_FAIL_DIALOG is acted on. It is delivered on the main thread, and only
        // while the activity is registered, from onCreate until onRelease.
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    private void initView() {
        // The defaults 4080, 3060 and 5120 are shown unless UserAPI2 returns a stored value above
        // zero. For example, a stored width of 2000 replaces 4080, while a stored 0 keeps the
        // default.
        mEtImgMaxWidth.setText("4080");
        int width = UserAPI2.getQrTestImgUploadMaxWidth(mContext);
        if (width > 0) {
            mEtImgMaxWidth.setText("" + width);
        }
        mEtImgMaxHeight.setText("3060");
        int height = UserAPI2.getQrTestImgUploadMaxHeight(mContext);
        if (height > 0) {
            mEtImgMaxHeight.setText("" + height);
        }
        mEtImgMaxSize.setText("5120");
        int fileSize = UserAPI2.getQrTestImgUploadMaxSize(mContext);
        if (fileSize > 0) {
            mEtImgMaxSize.setText("" + fileSize);
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        //设置布局
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        imgAdapter = new ImagePicAdapter();
        recyclerView.setAdapter(imgAdapter);
    }

    private void initListener() {
        mEtImgMaxWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtImgMaxHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtImgMaxSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_close_tip, R.id.iv_add, R.id.default_right_image, R.id.iv_replace,
            R.id.confirm_tv, R.id.iv_delete, R.id.pre_step_tv})
    public void onViewClicked(View view) {

        // This intent is built on every click but used only by add and replace, which open
        // DemoActivityLite with is_add or is_replace set.
        Intent demoActivity = new Intent(mContext, DemoActivityLite.class);
        switch (view.getId()) {
            case R.id.confirm_tv:
                try {
                    // Each field is parsed in its own try block. An empty or non-numeric field
                    // then only skips saving that one value, and the other two are still stored.
                    int width = Integer.parseInt(mEtImgMaxSize.getText().toString());
                    UserAPI2.putQrTestImgUploadMaxSize(mContext, width);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    int width = Integer.parseInt(mEtImgMaxWidth.getText().toString());
                    UserAPI2.putQrTestImgUploadMaxWidth(mContext, width);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                try {
                    int height = Integer.parseInt(mEtImgMaxHeight.getText().toString());
                    UserAPI2.putQrTestImgUploadMaxHeight(mContext, height);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                imgUrlList.clear();
                mType = 1;

                // When there are images, the list goes to ImgScanResultListActivity as img_list
                // and this screen finishes. finish nulls the static field, but the list object
                // already placed in the intent is left as it is.
                if (AppCacheUtils.mImgList.size() != 0) {
                    Intent intent = new Intent(mContext, ImgScanResultListActivity.class);

                    intent.putExtra("img_list", AppCacheUtils.mImgList);
                    startActivity(intent);
                    finish();
                    return;
                }
                if (AppCacheUtils.mImgList.size() != 0) {
                    Intent intent = new Intent(mContext, ImgScanResultListActivity.class);

                    intent.putExtra("img_list", AppCacheUtils.mImgList);
                    startActivity(intent);
                    finish();
                    return;
                }
                // This is reached only with an empty list, and getItemCount normally prevents that
                // by disabling the confirm button.
                onSubmit(false);

                break;
            case R.id.default_right_image:
                // Editing needs at least one image. mIsGoEdit makes onResume refresh from the
                // shared list when the user comes back.
                if (CollectionUtils.isEmpty(AppCacheUtils.mImgList)) {
                    return;
                }
                mIsGoEdit = true;
                JumpActivity(UploadImgEditListActivity.class);

                break;
            case R.id.iv_add:
                demoActivity.putExtra("is_add", true);
                startActivityForResult(demoActivity,REQUEST_IMAGE_ADD);
                break;
            case R.id.iv_replace:
                demoActivity.putExtra("is_replace", true);
                startActivityForResult(demoActivity,REQUEST_IMAGE_REPLACE);
                break;
            case R.id.iv_delete:

                // The dialog cannot be dismissed with back or an outside touch, so only its delete
                // and cancel buttons close it.
                CustomDialog customDialog = new CustomDialog(mContext).builder();
                customDialog.setTitleText("");
                customDialog.setMsg1Text(LanguageUtils.getStringFromCache("Please_make_sure"), true);
                customDialog.setPositiveButton(LanguageUtils.getStringFromCache("delete"), (dialog, view1) -> {

                    dialog.dismiss();
                    // Removes the entry currently shown in the preview. With 3 entries and index 2
                    // selected, 2 entries remain, the selection moves to 1 and the title reads
                    // (2/2). Removing the last entry closes the screen.
                    AppCacheUtils.mImgList.remove(mPositionSelection);
                    if (AppCacheUtils.mImgList.size() == 0) {
                        finish();
                    } else {
                        if (mPositionSelection > AppCacheUtils.mImgList.size() - 1) {
                            mPositionSelection = AppCacheUtils.mImgList.size() - 1;
                        }
                        setTitleName(LanguageUtils.getStringFromCache("a_12") + "(" + (mPositionSelection + 1) + "/" + AppCacheUtils.mImgList.size() + ")");
                        imgAdapter.notifyDataSetChanged();
                        String imgUrl = AppCacheUtils.mImgList.get(mPositionSelection);
                        if (AppCacheUtils.mImgList.get(mPositionSelection).indexOf("png/") != -1
                                || AppCacheUtils.mImgList.get(mPositionSelection).indexOf("jpg/") != -1
                                || AppCacheUtils.mImgList.get(mPositionSelection).indexOf("jpeg/") != -1) {
                            imgUrl = AppCacheUtils.mImgList.get(mPositionSelection) + "!160c160";
                        }
                        BitmapUtils.showAdjustImg(imgUrl, mIvImgBig);
                    }


                });
                customDialog.setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view12) -> dialog.dismiss());
                customDialog.setCancelable(false);
                customDialog.setCanceledOnTouchOutside(false);
                customDialog.show();

                break;
            case R.id.iv_close_tip:
                mLlTip.setVisibility(View.GONE);
                break;
            case R.id.pre_step_tv:
                // Pre-step collects remote entries in order up to the first local path, uploads
                // that one file alone and stops the loop. For [x/png/a, /sdcard/b.jpg,
                // /sdcard/c.jpg], the first entry goes into imgUrlList and b is uploaded at index
                // 1.
                imgUrlList.clear();
                mType = 0;
                // An empty list goes straight to onSubmit, which finishes the screen.
                if (AppCacheUtils.mImgList.size() == 0) {
                    onSubmit(false);
                } else {
                    boolean isAllHttp = true;
                    for (int i = 0; i < AppCacheUtils.mImgList.size(); i++) {
                        String imgUrlS = AppCacheUtils.mImgList.get(i);
                        //如果网络上的，跳过
                        if (imgUrlS.contains("png/") || imgUrlS.contains("jpg/") || imgUrlS.contains("jpeg/")) {
                            imgUrlList.add(imgUrlS);
                        } else {
                            isAllHttp = false;
                            File imgFile = new File(imgUrlS);
                            showLoadingDialog();
                            uploadImg(imgFile, i, false);

                            break;
                        }
                    }
                    // Only when every entry is remote is nothing uploaded, and the screen is
                    // submitted directly.
                    if (isAllHttp) {
                        onSubmit(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the multi-select picker without a camera tile, allowing up to multiChoose images and
     * preselecting the current shared list. Its result returns as REQUEST_IMAGE, and mIsChoosePic
     * marks the launch for onResume.
     */
    private void choosePicture() {

        MultiImageSelector.create()
                .showCamera(false)
                .count(multiChoose)
                .multi()
                .origin(AppCacheUtils.mImgList)
                .start(this, REQUEST_IMAGE);

        mIsChoosePic = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results change the list. A cancelled pick leaves the list as it was, and
        // onResume then decides whether to close.
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_IMAGE) {
                // The picker result replaces the whole list, and an empty result closes the
                // screen.
                AppCacheUtils.mImgList.clear();
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                AppCacheUtils.mImgList.addAll(images);


                if (AppCacheUtils.mImgList.size() == 0) {
                    finish();
                    return;
                } else {
                    imgAdapter.notifyDataSetChanged();
                    setTitleName(LanguageUtils.getStringFromCache("a_12") + "(" + (mPositionSelection + 1) + "/" + AppCacheUtils.mImgList.size() + ")");

                    if (AppCacheUtils.mImgList != null) {
                        String imgUrl = AppCacheUtils.mImgList.get(0);
                        if (AppCacheUtils.mImgList.get(0).indexOf("png/") != -1
                                || AppCacheUtils.mImgList.get(0).indexOf("jpg/") != -1
                                || AppCacheUtils.mImgList.get(0).indexOf("jpeg/") != -1) {
                            imgUrl = AppCacheUtils.mImgList.get(0) + "!160c160";
                        }

                        BitmapUtils.showAdjustImg(imgUrl, mIvImgBig);
                    }
                }
            } else if (requestCode == REQUEST_IMAGE_EDIT) {

            } else if (requestCode == REQUEST_IMAGE_REPLACE) {

                // Replace swaps only the selected entry for the first returned path. Any further
                // returned paths are ignored, and an empty result changes nothing.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (CollectionUtils.isNotEmpty(images)) {

                    AppCacheUtils.mImgList.set(mPositionSelection, images.get(0));
                    imgAdapter.notifyDataSetChanged();

                    String imgUrl = AppCacheUtils.mImgList.get(mPositionSelection);
                    if (AppCacheUtils.mImgList.get(mPositionSelection).indexOf("png/") != -1
                            || AppCacheUtils.mImgList.get(mPositionSelection).indexOf("jpg/") != -1
                            || AppCacheUtils.mImgList.get(mPositionSelection).indexOf("jpeg/") != -1) {
                        imgUrl = AppCacheUtils.mImgList.get(mPositionSelection) + "!160c160";
                    }

                    BitmapUtils.showAdjustImg(imgUrl, mIvImgBig);
                }
            } else if (requestCode == REQUEST_IMAGE_ADD) {

                // Add appends every returned path after the existing ones. The selection and
                // preview stay as they were and only the total grows, so (1/3) becomes (1/5) after
                // adding two.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                if (CollectionUtils.isNotEmpty(images)) {
                    AppCacheUtils.mImgList.addAll(images);
                    imgAdapter.notifyDataSetChanged();
                    setTitleName(LanguageUtils.getStringFromCache("a_12") + "(" + (mPositionSelection + 1) + "/" + AppCacheUtils.mImgList.size() + ")");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends one file as the multipart part "file" to the create_by_obs path using FinalHttp. On
     * success it logs and toasts the raw response and finishes the screen. On failure it only
     * dismisses the loading dialog. With a null file, the request is sent without a file part.
     * Both pre-step and ImageCompressCallback call it.
     */
    final void uploadImg(File imgFile1, int position, final boolean goHome) {
        try {
            AjaxParams params = new AjaxParams();
            if (imgFile1 != null) {
                params.put("file", imgFile1);
            }

            FinalHttp fh = new FinalHttp();

            fh.post("/qrcr/pub/0/qrm/create_by_obs", params, new AjaxCallBack<String>() {
                @Override
                public void onLoading(long count, long current) {

                }

                @Override
                public void onSuccess(String o) {

                    JLog.i(o);
                    BaseDataResponse baseDataResponse = JSON.parseObject(o, BaseDataResponse.class);

                    showToast(o, false);
                    finish();

                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {

                    dismissLoadingDialog();
                }

            });
        } catch (FileNotFoundException e) {
            // The FileNotFoundException comes from adding the file to params. The dialog shown by
            // pre-step must still be dismissed here.
            dismissLoadingDialog();
            e.printStackTrace();
        }
    }

    /**
     * Submitting here only finishes the screen, which also runs onRelease.
     */
    private void onSubmit(final boolean goHome) {

        finish();
    }

    /**
     * Loads the station's photos. Without a network it toasts and returns, and it does nothing
     * once the activity is finishing or destroyed. The request sends mStationId through
     * HttpHelper.putID.
     */
    private void onGetInfo() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }
        //参数
        HttpUtils.doPost(this, "/pvm/api/0/station/station_image/select_by_station"
                , HttpHelper.getInstance().putID(mStationId), new HttpUtils.IStringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        // The response can arrive after the screen has closed. Returning early
                        // keeps it from touching the views and dialogs of a finished activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse baseBeanReturn = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseBeanReturn.isSuccess()) {
                            List<StationPhotoBean> list = JSON.parseArray(baseBeanReturn.data, StationPhotoBean.class);
                            // Both lists are cleared before refilling, so the result replaces the
                            // earlier entries instead of extending them. Each StationPhotoBean
                            // contributes its filePath.
                            imgNetList.clear();
                            AppCacheUtils.mImgList.clear();
                            if (list != null && list.size() > 0) {
                                for (StationPhotoBean bean : list) {
                                    imgNetList.add(bean.filePath);
                                }
                                AppCacheUtils.mImgList.addAll(imgNetList);
                                imgAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed response empties the shared list and shows the server
                            // message, or the hud_network_out key when that message is empty.
                            if (!TextUtils.isEmpty(baseBeanReturn.message)) {
                                AppCacheUtils.mImgList.clear();
                                showToast( baseBeanReturn.message);
                            } else {
                                AppCacheUtils.mImgList.clear();
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        AppCacheUtils.mImgList.clear();
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Both finish and onDestroy run onRelease, so the shared list is nulled as soon as finish is
     * called, before the activity is destroyed.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {

        // After this, code that reads the static list must handle null. getItemCount does so,
        // because CollectionUtils.isNotEmpty treats null as empty.
        AppCacheUtils.mImgList = null;

        EventBus.getDefault().unregister(this);
    }

    /**
     * Adapter over the shared list with one thumbnail per entry. The selected thumbnail is framed,
     * tapping one selects and previews it, and its delete icon removes it.
     */
    class ImagePicAdapter extends RecyclerView.Adapter<ImagePicAdapter.ImageHolder> {
        private ImageView[] imageViews;

        ImagePicAdapter() {
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_img_qr, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ImageHolder holder, final int position) {

            if (getItemViewType(position) == 1) {
                //加号
                holder.ivDelete.setVisibility(View.GONE);
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageViews = null;
                        doPermissions(1, new String[]{Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_EXTERNAL_STORAGE" : "android.permission.READ_MEDIA_IMAGES"}, new LPermissionListener() {
                            @Override
                            public void onSucceed(int whichPermission) {
                                if (whichPermission == 1) {
                                    choosePicture();
                                }
                            }

                            @Override
                            public void onFailed(int whichPermission) {
                                if (whichPermission == 1) {
                                    showToast("permission_refused");
                                }
                            }
                        });


                    }
                });
            } else {

                {
                    // Thumbnails follow the same suffix rule as the large preview.
                    String imgUrl = AppCacheUtils.mImgList.get(position);
                    if (AppCacheUtils.mImgList.get(position).indexOf("png/") != -1
                            || AppCacheUtils.mImgList.get(position).indexOf("jpg/") != -1
                            || AppCacheUtils.mImgList.get(position).indexOf("jpeg/") != -1) {
                        imgUrl = AppCacheUtils.mImgList.get(position) + "!160c160";
                    }
                    AppConstant.showImageXY(mContext, imgUrl, holder.ivPhoto, R.mipmap.pic_icon);
                }
                // Only the selected position gets the themed border. All other positions have
                // their background cleared, so a recycled holder does not keep an old border.
                if (mPositionSelection == position) {
                    holder.rl_img.setBackground(getResources().getDrawable(R.drawable.shape_edit_text_theme_bg));
                } else {
                    holder.rl_img.setBackground(null );
                }
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the thumbnail that is already selected does nothing. Any other
                        // tap rebinds the whole strip to move the border, and the title counter
                        // and preview follow.
                        if (mPositionSelection == position) {
                            return;
                        }
                        mPositionSelection = position;
                        ImagePicAdapter.this.notifyDataSetChanged();
                        setTitleName(LanguageUtils.getStringFromCache("a_12") + "(" + (mPositionSelection + 1) + "/" + AppCacheUtils.mImgList.size() + ")");
                        String imgUrl = AppCacheUtils.mImgList.get(position);
                        if (AppCacheUtils.mImgList.get(position).indexOf("png/") != -1
                                || AppCacheUtils.mImgList.get(position).indexOf("jpg/") != -1
                                || AppCacheUtils.mImgList.get(position).indexOf("jpeg/") != -1) {
                            imgUrl = AppCacheUtils.mImgList.get(position) + "!160c160";
                        }
                        BitmapUtils.showAdjustImg(imgUrl, mIvImgBig, 0.1f);
                    }
                });
                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses getAdapterPosition instead of the position captured at bind time,
                        // which can be stale once items have been removed. If the last of 4
                        // entries is selected and removed, the selection moves from 3 to 2.
                        AppCacheUtils.mImgList.remove(holder.getAdapterPosition());
                        if (AppCacheUtils.mImgList.size() == 0) {
                            finish();
                            return;
                        }
                        if (mPositionSelection > AppCacheUtils.mImgList.size() - 1) {
                            mPositionSelection = AppCacheUtils.mImgList.size() - 1;
                        }
                        ImagePicAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            // Also enables confirm only while the list has entries. RecyclerView asks for the
            // count on each refresh, so the button follows every notifyDataSetChanged. A null
            // list, as after onRelease, counts as zero.
            confirmTv.setEnabled(CollectionUtils.isNotEmpty(AppCacheUtils.mImgList));
            return CollectionUtils.isNotEmpty(AppCacheUtils.mImgList) ? AppCacheUtils.mImgList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Holder whose three views ButterKnife fills from the item layout in the constructor.
         */
        class ImageHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_photo)
            ImageView ivPhoto;
            @BindView(R.id.iv_delete)
            ImageView ivDelete;
            @BindView(R.id.rl_img)
            RelativeLayout rl_img;

            ImageHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
