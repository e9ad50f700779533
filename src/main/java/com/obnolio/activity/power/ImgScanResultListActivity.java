/*
 * Shows the photos passed in by the previous screen in a two-column grid and sends them one at a
 * time through an upload-and-recognise chain. It then pushes the recognised code groups to a
 * gateway over ClientTestCb. Photo paths live in imgList and per-photo results in
 * AppCacheUtils.mImgQrResultList, kept index for index. uploadImg, postImgPath2Net and
 * getQrResultByIdFromNet hand each index to the next step, and formatItemData turns a result into
 * the counts the adapter draws. Saving sends packages through sendNetwork2Device, then
 * sendGwMemWrite2Device writes one memory block, and getGwMemReadFromDevice polls a status until
 * it reports failure or success. Retries and polls run through mHandler on the main thread, and
 * callbacks return early once the activity is finishing, because finish clears the shared result
 * list.
 */
package com.obnolio.activity.power;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.fuqianguoji.library.util.ACache;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.widgit.SpacesItemDecoration;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.activity.DemoActivityLite;
import com.obnolio.activity.logger.RsdTestActivity;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.EmpComparator;
import com.obnolio.bean.ImgQrResultBean;
import com.obnolio.bean.ImgQrResultNetBean;
import com.obnolio.bean.ImgTidPathBean;
import com.obnolio.bean.Regularbean;
import com.obnolio.bean.StationPhotoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.bean.ld.gw.GWMemRW;
import com.obnolio.proto.bean.ld.rsd.SMLPENetwork;
import com.obnolio.proto.utils.CRC16Util;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AnimationUtils;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.CompressUtils;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.Utils;
import com.obnolio.utils.recycleview.ItemTouchCallBack;
import com.obnolio.view.CircleProgressView;
import com.obnolio.view.CustomDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgScanResultListActivity extends BaseActivity {

    /**
     * Request codes for onActivityResult. REQUEST_IMAGE_REPLACE is used both by choosePicture and
     * by the status icon in the adapter, and in either case the answer is read from the
     * select_result extra.
     */
    private static final int REQUEST_IMAGE_REPLACE = 0x1;
    private static final int REQUEST_DETAIL = 0x2;
    private static final int REQUEST_IMAGE_ADD = 0x3;
    private int multiChoose = 30;
    /**
     * Photo paths by grid position. This list must keep the same length and order as
     * AppCacheUtils.mImgQrResultList, because the adapter counts rows from this list but binds
     * each row from the other. onMove, onSwiped and onActivityResult change both lists together.
     */
    private ArrayList<String> imgList = new ArrayList<String>();
    private final ArrayList<String> imgUrlList = new ArrayList<>();
    /**
     * Server file paths collected by onGetInfo before they replace the contents of imgList.
     */
    private final ArrayList<String> imgNetList = new ArrayList<String>();
    private ImagePicAdapter imgAdapter = null;
    @BindView(R.id.default_title_back)
    ImageView mDefaultTitleBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    private int mType = -1;
    private boolean isAdd = false;
    private int mStationId;
    private boolean mIsEs = false;
    @BindView(R.id.et_img_max_size)
    EditText mEtImgMaxSize;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    /**
     * Pattern that every recognised sn must match to count as correct in formatItemData. initView
     * fills it from the cached Regular list, and it stays empty when no rsd_sn_regex entry is
     * found.
     */
    private String regexRsd = "";
    /**
     * Row last sent to the detail or replace screen. onActivityResult applies the returned data at
     * this index.
     */
    private int mPosition = 0;
    /**
     * Index the recognition chain is working on, or -1 once a chain has stopped.
     * getQrResultByIdFromNet sets it one past the index it just finished.
     */
    private int mPositionLoading = 0;
    /**
     * True while an upload or recognition chain runs. While it is set, doSaveCheck refuses a
     * direct save, taps on the replace icon are ignored, and unrecognised rows hide their status
     * icon.
     */
    private boolean isGetResulting;
    /**
     * Package count (mAp) and current package index (mCp) for sendNetwork2Device. When mCp is 0
     * the string list is rebuilt, so callers reset mCp before starting a new send.
     */
    private int mAp;
    private int mCp = 0;
    /**
     * One entry per code group that has at least one parsed sn; the entries are sent three to a
     * package.
     */
    private final ArrayList<SMLPENetwork.StringInfoMo> mStringInfoMoList = new ArrayList<>();
    /**
     * Number of entries in the final package when the total is not a multiple of three; otherwise
     * 0.
     */
    private int mLastPackageCount;
    /**
     * Gateway serial, read once when the activity object is built and placed in every packet
     * header sent from here.
     */
    private final Long mSnGw10 = GenerateDataCb.mGwSn10;
    private boolean isStopRequest;
    private int mRetryNum = 0;
    private final int mRetryNumMax = 20;
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Main-looper handler used for every delayed retry, poll and hand-off, so those steps run on
     * the UI thread and may update views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    //后台返回的图片路径，
    private StationPhotoBean mStationPhotoBean;
    /**
     * Code and group totals from the last package build, shown in the status dialog. While
     * mCountRsd is 0 the dialog shows plain readings instead of reading/total.
     */
    private int mCountRsd;
    private int mCountSting;
    private AlertDialog mSearchStatusDialog;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvOkTextView;
    private TextView mTvDialogCount;
    /**
     * When true, each protocol send and each reply also shows a toast with its tag.
     */
    private boolean debug_toast = false;
    private CircleProgressView mCircleProgressView;
    private AlertDialog mProgressAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_img_scan_result_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onRelease, which runs from finish as well as from
        // onDestroy.
        EventBus.getDefault().register(this);

        setTitleName("a_16");
        // The save action is added to the title bar only when NetWorkUtil reports that the current
        // WiFi belongs to the logger.
        if (NetWorkUtil.getWifiSsidIsLogger(mContext)) {
            setRightName("station_complete");
        }
        initView();
        initTest();
        // The caller must pass a non-empty list, because index 0 is read directly. A fresh result
        // bean is made for each path, replacing any old shared list, and the chain starts at index
        // 0 with isReplace false so it walks through every photo.
        if (getIntent().hasExtra("img_list")) {
            imgList = getIntent().getStringArrayListExtra("img_list");
            AppCacheUtils.mImgQrResultList = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                String path = imgList.get(i);
                AppCacheUtils.mImgQrResultList.add(new ImgQrResultBean(path));
            }
            showProgressDialog();
            String path = imgList.get(0);
            uploadImg(new File(path), 0, true, false);
            imgAdapter.notifyDataSetChanged();
        }
        // Build status 3 writes the block again and then polls; status 4 only polls. In both cases
        // the status dialog opens first so that the poll has views to update.
        if (ClientConstants.dtl_build_status == 3) {//组串下发
            showSearchStatusDialog();
            sendGwMemWrite2Device(formatZwBlock());
        } else if (ClientConstants.dtl_build_status == 4) {
            showSearchStatusDialog();
            getGwMemReadFromDevice();
        }
    }

    /**
     * Only SHOW_LD_NET_FAIL_DIALOG is acted on and other event types are ignored. MAIN mode
     * delivers the event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    private void initView() {
        mDefaultTitleBack.setVisibility(View.VISIBLE);
        // regexRsd starts empty, so this lookup always runs once. If several cached entries carry
        // the rsd_sn_regex key, the last one wins; with no matching entry the regex stays empty.
        if (StringUtilsDawn.isEmptyOrNull(regexRsd)) {
            String regulars = ACache.get(mContext).getAsString("Regular");
            List<Regularbean> regularbeanlist = JSON.parseArray(regulars, Regularbean.class);
            if (regularbeanlist != null && regularbeanlist.size() > 0) {
                for (Regularbean regularbean : regularbeanlist) {
                    if (regularbean.key.equals("rsd_sn_regex")) {
                        regexRsd = regularbean.regex;
                    }
                }
            }
        }
        confirmTv.setVisibility(View.GONE);
        // 5120 is shown unless a positive stored size replaces it. uploadImg reads the stored size
        // itself, not the text in this field.
        mEtImgMaxSize.setText("5120");
        int imgMaxSize = UserAPI2.getQrTestImgUploadMaxSize(mContext);
        if (imgMaxSize > 0) {
            mEtImgMaxSize.setText(imgMaxSize + "");
        }
        imgAdapter = new ImagePicAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imgAdapter);
    }

    @OnClick({R.id.confirm_tv, R.id.default_title_back, R.id.iv_close_tip, R.id.default_right_text, R.id.default_right_image})
    public void onViewClicked(View view) {
        // Both right-side title controls start the same save-or-retry flow, and Back in the title
        // goes through doExit just like the hardware key.
        switch (view.getId()) {
            case R.id.confirm_tv:
                break;
            case R.id.default_title_back:
                doExit();
                break;
            case R.id.iv_close_tip:
                mLlTip.setVisibility(View.GONE);
                break;
            case R.id.default_right_text:
            case R.id.default_right_image:
                doSaveOrFailRetry();
                break;
        }
    }

    private void doSaveOrFailRetry() {
        // netSwitch2Gprs(false) is called before any device traffic, as each device send here
        // does; uploadImg is the only caller that passes true.
        NetWorkUtil.netSwitch2Gprs(false);
        //失败重试
        if (ClientConstants.dtl_build_status != 0) {
            // With a non-zero build status the string packages are skipped, and only the block
            // write and the status poll run.
            showSearchStatusDialog();
            sendGwMemWrite2Device(formatZwBlock());
            return;
        }
        //提交保存配置
        if (doSaveCheck()) {
            // Resetting mCp to 0 makes sendNetwork2Device rebuild the string list from the current
            // results. If some photo is not fully recognised, the a_17 dialog asks first;
            // confirming sends the partial results the same way and cancelling only closes the
            // dialog.
            mCp = 0;
            showLoadingDialog();
            sendNetwork2Device();
        } else {
            showTipDialog(" ", "a_17", true, true, new CustomDialog.OnClickListener() {
                @Override
                public void onClick(CustomDialog customDialog, View view) {
                    customDialog.dismiss();
                    mCp = 0;
                    showLoadingDialog();
                    sendNetwork2Device();
                }
            }, new CustomDialog.OnClickListener() {
                @Override
                public void onClick(CustomDialog customDialog, View view) {
                    customDialog.dismiss();
                }
            });
        }
    }

    /**
     * A save skips the confirmation only when no chain is running, the shared list has items, and
     * every item is fully recognised. A null list counts as empty here.
     */
    private boolean doSaveCheck() {
        if (isGetResulting) {
            return false;
        }
        if (CollectionUtils.isEmpty(AppCacheUtils.mImgQrResultList)) {
            return false;
        }
        for (ImgQrResultBean imgQrResultBean : AppCacheUtils.mImgQrResultList) {
            if (!imgQrResultBean.isSuccAllQr) {
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so leaving the screen always passes through doExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void doExit() {
        // With a non-zero build status the screen closes at once and posts REFRSH_LD_RSD_EXIT to
        // other subscribers.
        if (ClientConstants.dtl_build_status != 0) {
            EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LD_RSD_EXIT));
            finish();
            return;
        }
        showTipDialog(" ", "a_13", true, true, new CustomDialog.OnClickListener() {
            @Override
            public void onClick(CustomDialog customDialog, View view) {
                customDialog.dismiss();
                finish();
                // The status is read again when the user confirms, so the event is posted only if
                // it became non-zero while the dialog was open.
                if (ClientConstants.dtl_build_status != 0) {
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LD_RSD_EXIT));
                }
            }
        }, new CustomDialog.OnClickListener() {
            @Override
            public void onClick(CustomDialog customDialog, View view) {
                customDialog.dismiss();
            }
        });
    }

    /**
     * Opens the selector without camera in single-pick mode. Its answer arrives under
     * REQUEST_IMAGE_REPLACE and replaces the photo at mPosition.
     */
    private void choosePicture() {
        MultiImageSelector.create().showCamera(false)
                .count(multiChoose).single().start(this, REQUEST_IMAGE_REPLACE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK change nothing here and go straight to the base class.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_DETAIL) {
                // The detail screen may edit the shared item at mPosition, so its counts are
                // rebuilt. formatItemData keeps errXyList and errList from earlier runs and only
                // moves entries in or out of them.
                ImgQrResultBean item = AppCacheUtils.mImgQrResultList.get(mPosition);
                if (item.imgQrResultNet != null && CollectionUtils.isNotEmpty(item.imgQrResultNet.codes)) {
                    formatItemData(item);
                }
                imgAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_IMAGE_REPLACE) {
                ArrayList<String> selectPaths = data.getStringArrayListExtra("select_result");
                if (CollectionUtils.isNotEmpty(selectPaths)) {
                    // Both parallel lists change at the same index. The new bean has no result, so
                    // the row shows its loading cover until recognition finishes again.
                    imgList.set(mPosition, selectPaths.get(0));
                    AppCacheUtils.mImgQrResultList.set(mPosition, new ImgQrResultBean(selectPaths.get(0)));
                    imgAdapter.notifyDataSetChanged();
                    showProgressDialog();
                    String path = selectPaths.get(0);
                    // isReplace true makes the chain stop after this index instead of going on to
                    // later photos.
                    uploadImg(new File(path), mPosition, true, true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Chain for one photo: compress, upload the file, register it for recognition
     * (postImgPath2Net), poll the result (getQrResultByIdFromNet), then move to the next index
     * unless isReplace is set. When compression or upload fails, the photo is left without a
     * result and the next one is tried. When the failing photo is the last one or a replacement,
     * doUploadImgFail ends the chain.
     */
    private void uploadImg(final File file, final int position, final boolean goHome, boolean isReplace) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // With no network the chain ends at this index and later photos are not tried.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            dismissLoadingDialog();
            doUploadImgFail(position, isReplace);
            return;
        }
        long tempDelay = 0;
        // When the WiFi is the device network, cellular routing is switched on and the work waits
        // 500 ms. Otherwise the work still waits for the next pass of the main looper, because the
        // delay is 0.
        if (NetWorkUtil.getWifiIsLd()) {
            NetWorkUtil.netSwitch2Gprs(true);
            tempDelay = 500;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again because the activity may close during the delay.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Marks this row busy and clears the row before it. An upload or compression
                // failure moves the chain on without clearing its own row, so that row is cleared
                // here.
                isGetResulting = true;
                AppCacheUtils.mImgQrResultList.get(position).isGetResulting = true;
                if (position != 0) {
                    AppCacheUtils.mImgQrResultList.get(position - 1).isGetResulting = false;
                }
                mPositionLoading = position;
                imgAdapter.notifyDataSetChanged();

                int size;
                try {
                    size = UserAPI2.getQrTestImgUploadMaxSize(mContext);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    size = 5120;
                }
                CompressUtils.getInstance().compress(mContext, size,
                        file, new CompressUtils.CompressFinishCallBack<File>() {
                            @Override
                            public void compressFinish(File comPressFile) {
                                try {
                                    LogUtils.e(TAG, FileUtil.getFileSize(comPressFile) + " 压缩完成");
                                    LogUtils.e(TAG, "压缩前  " + FileUtil.getFileSize(file) / 1000000f + "MB\n压缩后  "
                                            + FileUtil.getFileSize(comPressFile) / 1000000f + "MB");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // The compressed file, not the original, is sent as the
                                    // multipart field named file.
                                    AjaxParams ajaxParams = new AjaxParams();
                                    if (file != null) {
                                        ajaxParams.put("file", comPressFile);
                                    }
                                    JLog.i(TAG, "https://neapi.example/fss/api/0/file/ts_obs");
                                    FinalHttp fh = new FinalHttp();
                                    fh.post("https://neapi.example/fss/api/0/file/ts_obs", ajaxParams, new AjaxCallBack<String>() {
                                        @Override
                                        public void onSuccess(String tempResult) {
                                            if (isFinishing() || isDestroyed()) {
                                                return;
                                            }
                                            JLog.json(tempResult);
                                            BaseDataResponse result = JSON.parseObject(tempResult, BaseDataResponse.class);
                                            if (result.isSuccess()) {
                                                // The upload answer is stored in mStationPhotoBean,
                                                // a single field that postImgPath2Net reads straight
                                                // away. Because the chain is sequential, each step
                                                // sees the bean for its own photo.
                                                mStationPhotoBean = JSON.parseObject(result.data, StationPhotoBean.class);
                                                postImgPath2Net(position, isReplace);
                                            } else {
                                                if ((!TextUtils.isEmpty(result.message))) {
                                                    showToast(result.message);
                                                } else {
                                                    showToast("hud_network_out");
                                                }
                                                // On the last photo or a replacement the chain ends
                                                // here; otherwise it carries on with the next one.
                                                if (isReplace || position + 1 == imgList.size()) {
                                                    doUploadImgFail(position, isReplace);
                                                    return;
                                                }
                                                uploadImg(new File(imgList.get(position + 1)), position + 1, goHome, isReplace);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable t, int errorNo, String strMsg) {
                                            if (isFinishing() || isDestroyed()) {
                                                return;
                                            }
                                            showToast("hud_network_out");
                                            if (isReplace || position + 1 == imgList.size()) {
                                                doUploadImgFail(position, isReplace);
                                                return;
                                            }
                                            uploadImg(new File(imgList.get(position + 1)), position + 1, goHome, isReplace);
                                        }

                                        @Override
                                        public void onLoading(long count, long current) {
                                        }
                                    });
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    // A FileNotFoundException while adding the file to the params
                                    // follows the same rule as a failed upload: go on to the next
                                    // photo, or end on the last photo or a replacement.
                                    if (isReplace || position + 1 == imgList.size()) {
                                        doUploadImgFail(position, isReplace);
                                        return;
                                    }
                                    uploadImg(new File(imgList.get(position + 1)), position + 1, goHome, isReplace);
                                }
                            }

                            @Override
                            public void compressError(String msg) {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                // The compressor's own message is shown as is, then the usual rule
                                // decides between the next photo and the end of the chain.
                                showToast(msg);
                                if (isReplace || position + 1 == imgList.size()) {
                                    doUploadImgFail(position, isReplace);
                                    return;
                                }
                                uploadImg(new File(imgList.get(position + 1)), position + 1, goHome, isReplace);
                            }

                            @Override
                            public void compressStart(String s) {
                            }
                        });

            }
        }, tempDelay);
    }

    private void doUploadImgFail(int position, boolean isReplace) {
        // Ends a chain: cellular routing goes off, the global and row flags clear, and
        // mPositionLoading becomes -1 so no row counts as current. The previous row is cleared as
        // well, except for a replacement, whose neighbour was never part of this chain.
        NetWorkUtil.netSwitch2Gprs(false);
        isGetResulting = false;
        AppCacheUtils.mImgQrResultList.get(position).isGetResulting = false;
        if (!isReplace && position != 0) {
            AppCacheUtils.mImgQrResultList.get(position - 1).isGetResulting = false;
        }
        mPositionLoading = -1;
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Marks this photo done without a result and moves on, or ends the chain for a replacement or
     * the last photo.
     */
    private void skipToNextImg(int position, boolean isReplace) {
        AppCacheUtils.mImgQrResultList.get(position).isGetResulting = false;
        // Example with three photos: position 1 moves on to photo 2, while position 2 fails the
        // bound (2 < 2), so the chain ends and the global flag clears.
        if (!isReplace && position < imgList.size() - 1) {
            uploadImg(new File(imgList.get(position + 1)), position + 1, false, isReplace);
        } else {
            isGetResulting = false;
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传图片路径到服务器解析
     */
    private void postImgPath2Net(int position, boolean isReplace) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // An index past the end of imgList ends the chain without touching any row and switches
        // cellular routing back off.
        if (position >= imgList.size()) {
            mPositionLoading = -1;
            imgAdapter.notifyDataSetChanged();
            NetWorkUtil.netSwitch2Gprs(false);
            return;
        }
        mPositionLoading = position;
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            dismissLoadingDialog();
            doUploadImgFail(position, isReplace);
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Registers the uploaded file held in mStationPhotoBean for recognition; the answer
        // carries a tid and a server path.
        HttpUtils.doPost(this, "/qrcr/pub/0/qrm/create_by_obs",
                HttpHelper.getInstance().postImgPath2NetZxingParams(mStationPhotoBean),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        BaseDataResponse result = JSON.parseObject(response, BaseDataResponse.class);
                        if (result.isSuccess()) {
                            try {
                                // The tid becomes the item id that the polling step sends. The
                                // path is kept so the polled result can be checked against this
                                // photo.
                                ImgTidPathBean imgTidPathBean = JSON.parseObject(result.data, ImgTidPathBean.class);
                                AppCacheUtils.mImgQrResultList.get(position).id = imgTidPathBean.getTid();
                                AppCacheUtils.mImgQrResultList.get(position).pathNet = imgTidPathBean.getPath();
                                imgAdapter.notifyDataSetChanged();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            getQrResultByIdFromNet(position, isReplace);
                        } else {
                            if ((!TextUtils.isEmpty(result.message))) {
                                showToast(result.message);
                            } else {
                                showToast("hud_network_out");
                            }
                            // A refusal from the server skips this photo instead of ending the
                            // chain.
                            skipToNextImg(position, isReplace);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        // On a transport error the chain pauses on a retry dialog. Retry repeats
                        // this step for the same index; cancel closes the dialog and the chain
                        // does not continue.
                        showTipDialog("operation_prompt", "hud_network_out", true, false, (customDialog, view) -> {
                            customDialog.dismiss();
                            // After a retry, cancelling the loading dialog closes the whole
                            // screen.
                            loadingDialog.setOnCancelListener(dialog -> finish());
                            postImgPath2Net(position, isReplace);
                        }, (customDialog, view) -> customDialog.dismiss(), "add_retry", "mine_alert_cancel");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 根据图片id去服务器获取二维码信息
     */
    private void getQrResultByIdFromNet(int position, boolean isReplace) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (position >= imgList.size()) {
            mPositionLoading = -1;
            imgAdapter.notifyDataSetChanged();
            NetWorkUtil.netSwitch2Gprs(false);
            return;
        }
        mPositionLoading = position;
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            dismissLoadingDialog();
            doUploadImgFail(position, isReplace);
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Queries the recognition result using the tid that postImgPath2Net stored as the item id.
        HttpUtils.doPost(this, "/qrcr/pub/0/qrm/find_data",
                HttpHelper.getInstance().getOnlyTidParams("" + AppCacheUtils.mImgQrResultList.get(position).id),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        BaseDataResponse result = JSON.parseObject(response, BaseDataResponse.class);
                        if (result.isSuccess()) {
                            if (StringUtilsDawn.isNotEmptyOrNull(result.data)) {
                                ImgQrResultNetBean imgQrResultNetBean = JSON.parseObject(result.data, ImgQrResultNetBean.class);
                                // A result whose path differs from this photo's pathNet, or one
                                // with no code groups, skips the photo. The row keeps a null
                                // result and so keeps its loading cover.
                                if (!imgQrResultNetBean.path.equals(AppCacheUtils.mImgQrResultList.get(position).pathNet)) {
                                    skipToNextImg(position, isReplace);
                                    return;
                                }
                                if (CollectionUtils.isEmpty(imgQrResultNetBean.codes)) {
                                    skipToNextImg(position, isReplace);
                                    return;
                                }
                                AppCacheUtils.mImgQrResultList.get(position).imgQrResultNet = imgQrResultNetBean;
                                AppCacheUtils.mImgQrResultList.get(position).isGetResulting = false;
                                if (imgQrResultNetBean != null && CollectionUtils.isNotEmpty(imgQrResultNetBean.codes)) {//识别二维码成功
                                    formatItemData(AppCacheUtils.mImgQrResultList.get(position));
                                }
                                // Points one past the finished index, for example 3 after index 2
                                // of three photos.
                                mPositionLoading = position + 1;
                                imgAdapter.notifyDataSetChanged();
                                // The chain moves on only when it was started with isReplace false
                                // and this is not the last photo; a replacement stops after its
                                // own photo.
                                if (!isReplace && position < imgList.size() - 1) {
                                    uploadImg(new File(imgList.get(position + 1)), position + 1, false, isReplace);
                                } else {
                                    isGetResulting = false;
                                    imgAdapter.notifyDataSetChanged();
                                }
                            } else {
                                //结果为空，稍后重新查询
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getQrResultByIdFromNet(position, isReplace);
                                    }
                                }, 1000);
                            }
                        } else {
                            if ((!TextUtils.isEmpty(result.message))) {
                                showToast(result.message);
                            } else {
                                showToast("hud_network_out");
                            }
                            // A refusal clears this row and then either moves on or ends, the same
                            // way skipToNextImg does.
                            AppCacheUtils.mImgQrResultList.get(position).isGetResulting = false;
                            if (!isReplace && position < imgList.size() - 1) {
                                uploadImg(new File(imgList.get(position + 1)), position + 1, false, isReplace);
                            } else {
                                isGetResulting = false;
                                imgAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        // The same retry dialog as in postImgPath2Net; retry repeats the query for
                        // this index.
                        showTipDialog("operation_prompt", "hud_network_out", true, false, (customDialog, view) -> {
                            customDialog.dismiss();
                            loadingDialog.setOnCancelListener(dialog -> finish());
                            getQrResultByIdFromNet(position, isReplace);
                        }, (customDialog, view) -> customDialog.dismiss(), "add_retry", "mine_alert_cancel");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Only closes the screen; goHome is not read.
     */
    private void onSubmit(final boolean goHome) {
        finish();
    }

    /**
     * Loads the station's photos for mStationId and replaces the contents of imgList with their
     * server file paths. A refusal or a transport error leaves imgList empty.
     */
    private void onGetInfo() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/station_image/select_by_station",
                HttpHelper.getInstance().putID(mStationId),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse result = JSON.parseObject(response, BaseDataResponse.class);
                        if (result.isSuccess()) {
                            List<StationPhotoBean> photoBeanList = JSON.parseArray(result.data, StationPhotoBean.class);
                            imgNetList.clear();
                            imgList.clear();
                            if (photoBeanList != null && photoBeanList.size() > 0) {
                                for (StationPhotoBean photoBean : photoBeanList) {
                                    imgNetList.add(photoBean.filePath);
                                }
                                imgList.addAll(imgNetList);
                                imgAdapter.notifyDataSetChanged();
                            }
                        } else {
                            imgList.clear();
                            if ((!TextUtils.isEmpty(result.message))) {
                                showToast(result.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        imgList.clear();
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Row count comes from imgList and row content from AppCacheUtils.mImgQrResultList at the same
     * index, so both lists must have the same length before any refresh. Drag and swipe callbacks
     * arrive through ItemTouchCallBack.OnItemTouchListener.
     */
    class ImagePicAdapter extends RecyclerView.Adapter<ImagePicAdapter.ImageHolder> implements View.OnClickListener, ItemTouchCallBack.OnItemTouchListener {

        /**
         * Photo views by position, sized once from the length of imgList at the first bind.
         */
        private ImageView[] imageViews;

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_img_scan_result, parent, false);
            return new ImageHolder(convertView);
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, int position) {

            // The delete icon is hidden on every row of this screen.
            holder.ivDelete.setVisibility(View.GONE);
            int type = getItemViewType(position);
            // getItemViewType returns the default 0, so every row takes this branch.
            if (type != 1) {
                if (imageViews == null)
                    imageViews = new ImageView[imgList.size()];
                imageViews[position] = holder.ivPhoto;
                ImgQrResultBean item = AppCacheUtils.mImgQrResultList.get(position);
                // 本地路径  file://  assets://  drawable://
                // 网络路径 http:// https://
                String path = item.path;
                // Paths that contain a png/, jpg/ or jpeg/ segment get the !160c160 suffix before
                // loading; all other paths load unchanged.
                if (path.indexOf("png/") != -1 || path.indexOf("jpg/") != -1 || path.indexOf("jpeg/") != -1) {
                    path += "!160c160";
                }
                AppConstant.showImageXY(mContext, path, holder.ivPhoto, R.mipmap.pic_icon);
                if (item.isGetResulting) {
                    int visibility = holder.mIvLoading.getVisibility();
                    holder.mIvLoading.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvLoading.setVisibility(View.GONE);
                }
                //加载loading动画
                if (holder.mIvLoading.getTag() instanceof View.OnAttachStateChangeListener) {
                    // The listener from this view's previous bind is kept in its tag and removed
                    // first, so a recycled view carries only the listener for its current item.
                    holder.mIvLoading.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.mIvLoading.getTag());
                }
                View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {

                        // The scan animation starts when the view attaches: a 2000 ms linear slide
                        // from -0.5 to 0.4 of the parent's height that restarts endlessly. A view
                        // attached for an item that is not loading has its animation cleared
                        // instead.
                        if (item.isGetResulting) {
                            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_PARENT, -0.5f,
                                    Animation.RELATIVE_TO_PARENT, 0.4f);
                            animation.setDuration(2000);
                            animation.setRepeatCount(-1);
                            animation.setRepeatMode(Animation.RESTART);
                            animation.setInterpolator(new LinearInterpolator());
                            holder.mIvLoading.startAnimation(animation);
                        } else {
                            holder.mIvLoading.clearAnimation();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                };
                holder.mIvLoading.addOnAttachStateChangeListener(listener);
                holder.mIvLoading.setTag(listener);
                // The loading cover stays until a result is stored, and the click handlers below
                // refuse to open the detail screen while it shows. A skipped photo keeps its
                // cover.
                if (item.imgQrResultNet == null) {
                    holder.mRlLoading.setVisibility(View.VISIBLE);
                } else {
                    holder.mRlLoading.setVisibility(View.GONE);
                }
                holder.mBtSeeDetail.setEnabled(item.imgQrResultNet != null);
                // Fully recognised rows show a green good/total count. For example, rsdNum 12 with
                // an empty errList gives 12/12.
                if (item.isSuccAllQr) {
                    holder.mIvStatus.setVisibility(View.VISIBLE);
                    holder.mIvStatus.setImageResource(R.mipmap.qr_result_succ);
                    //总光伏板数量：item.rsdNum
                    //组串数量：item.rsdStringNum
                    holder.mTvRsdStr.setText(item.rsdStringNum + "");
                    //成功光伏板数量：item.rsdNum-item.errList.size()
                    holder.mTvRsd.setTextColor(getResources().getColor(R.color.succ_green));
                    holder.mTvRsd.setText((item.rsdNum - item.errList.size()) + "/" + item.rsdNum);
                } else {
                    // For other rows the replace icon shows only when no chain is running. Counts
                    // show -- while they are zero; otherwise they appear in red, for example
                    // rsdNum 10 with 3 errors gives 7/10.
                    if (!isGetResulting) {
                        holder.mIvStatus.setVisibility(View.VISIBLE);
                    } else {
                        holder.mIvStatus.setVisibility(View.GONE);
                    }
                    holder.mIvStatus.setImageResource(R.mipmap.qr_result_replace);
                    holder.mTvRsd.setTextColor(getResources().getColor(R.color.must_mark_red));
                    holder.mTvRsd.setText("" + item.rsdNum);
                    //组串数量：item.rsdStringNum
                    if (item.rsdStringNum > 0) {
                        holder.mTvRsdStr.setText(item.rsdStringNum + "");
                    } else {
                        holder.mTvRsdStr.setText("--");
                    }
                    //成功光伏板数量：item.rsdNum-item.errList.size()
                    if (item.rsdNum > 0) {
                        holder.mTvRsd.setText((item.rsdNum - item.errList.size()) + "/" + item.rsdNum);
                    } else {
                        holder.mTvRsd.setText("--");
                    }

                }
                holder.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row still under the loading cover does not open. Otherwise its
                        // position goes to the detail screen and comes back through
                        // REQUEST_DETAIL.
                        if (holder.mRlLoading.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        Intent intent = new Intent(mContext, ImgScanResultDetailActivity.class);
                        mPosition = position;
                        intent.putExtra("index", position);
                        ImgScanResultListActivity.this.startActivityForResult(intent, REQUEST_DETAIL);
                    }
                });
                holder.mBtSeeDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.mRlLoading.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        Intent intent = new Intent(mContext, ImgScanResultDetailActivity.class);
                        mPosition = position;
                        intent.putExtra("index", position);
                        startActivityForResult(intent, REQUEST_DETAIL);
                    }
                });
                holder.mIvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Replacement is refused while a chain runs and offered only for rows that
                        // are not fully recognised. The camera screen opens in replace mode under
                        // REQUEST_IMAGE_REPLACE.
                        if (isGetResulting) {
                            return;
                        }

                        //点击二维码结果异常，直接拍照或者从相册选取图片。
                        if (!item.isSuccAllQr) {
                            mPosition = position;
                            Intent intent = new Intent(mContext, DemoActivityLite.class);
                            intent.putExtra("is_replace", true);
                            startActivityForResult(intent, REQUEST_IMAGE_REPLACE);
                        }
                    }
                });
                holder.mTvRsd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTipDialog("a_47");
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return imgList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void onMove(int fromPosition, int toPosition) {
            //Collections.swap(imgList, source, des)方法是直接替换了两个位置的数据并没有移动。
            if (fromPosition < toPosition) {
                // Moves one row by adjacent swaps in both lists. For example, moving from 0 to 2
                // swaps 0 with 1 and then 1 with 2, so the row lands at 2 and the old rows 1 and 2
                // shift up by one.
                for (int i = fromPosition; i < toPosition; i++) {
                    //交换数据源中的两个数据项
                    Collections.swap(imgList, i, i + 1);
                    Collections.swap(AppCacheUtils.mImgQrResultList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    //交换数据源中的两个数据项
                    Collections.swap(imgList, i, i - 1);
                    Collections.swap(AppCacheUtils.mImgQrResultList, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onSwiped(final int position) {
            LogUtils.i("drag", "onSwiped");
            // Removes the row from both lists at the same index so they stay aligned.
            imgList.remove(position);
            AppCacheUtils.mImgQrResultList.remove(position);
            notifyItemRemoved(position);
        }

        class ImageHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_photo)
            ImageView ivPhoto;
            @BindView(R.id.iv_delete)
            ImageView ivDelete;
            @BindView(R.id.iv_status)
            ImageView mIvStatus;
            @BindView(R.id.tv_rsd_str)
            TextView mTvRsdStr;
            @BindView(R.id.tv_rsd)
            TextView mTvRsd;
            @BindView(R.id.view)
            View mView;
            @BindView(R.id.iv_loading)
            ImageView mIvLoading;
            @BindView(R.id.rl_loading)
            RelativeLayout mRlLoading;
            @BindView(R.id.bt_see_detail)
            Button mBtSeeDetail;

            ImageHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Derives a row's counts from imgQrResultNet.codes, which must be non-null and contain no
     * empty group, because each group's first code is read. errXyList, errList and xYMap are not
     * reset, so running this again only adds or removes entries.
     */
    private void formatItemData(ImgQrResultBean item) {
        //总光伏板数量：item.rsdNum
        //组串数量：item.rsdStringNum
        item.rsdStringNum = item.imgQrResultNet.codes.size();
        item.rsdNum = 0;
        for (List<ImgQrResultNetBean.CodesBean> codeItem : item.imgQrResultNet.codes) {
            //过滤空组串
            if (codeItem.get(0).str_num <= 0) {
                continue;
            }
            // Example: groups [a, b] with str_num 1 and [c] with str_num 0 give rsdStringNum 2 and
            // rsdNum 2.
            item.rsdNum += codeItem.size();
            for (ImgQrResultNetBean.CodesBean codesBean : codeItem) {
                // A code is correct when its sn matches regexRsd. A correct code leaves both error
                // lists; a wrong code enters once, keyed by its coordinate text, such as 3,5 for x
                // 3 and y 5.
                if (Utils.isRegular(codesBean.sn, regexRsd)) {
                    //识别正确的二维码
                    item.errXyList.remove(codesBean.x + "," + codesBean.y);
                    item.errList.remove(codesBean);
                } else {
                    if (!item.errXyList.contains(codesBean.x + "," + codesBean.y)) {
                        item.errXyList.add(codesBean.x + "," + codesBean.y);
                        if (!item.errList.contains(codesBean)) {
                            item.errList.add(codesBean);
                        }
                    }
                }
                //利用map放一份x,y的数据
                Map<Integer, ImgQrResultNetBean.CodesBean> yMap = new HashMap<>();
                // xYMap is keyed by x and then by y; a later code at the same x and y replaces the
                // earlier one.
                if (item.xYMap.containsKey(codesBean.x)) {
                    yMap = item.xYMap.get(codesBean.x);
                }
                yMap.put(codesBean.y, codesBean);
                item.xYMap.put(codesBean.x, yMap);
            }
        }
        // A row is fully recognised exactly when no error coordinate remains; whatever is left in
        // errList is sorted with EmpComparator.
        item.isSuccAllQr = CollectionUtils.isEmpty(item.errXyList);
        if (CollectionUtils.isNotEmpty(item.errList)) {
            Collections.sort(item.errList, new EmpComparator());
        }
    }


    /**
     * Sends the recognised strings to the gateway as numbered packages of up to three, one package
     * at a time. Each reply whose cp matches moves mCp on, and after the last package the block
     * write starts.
     */
    private void sendNetwork2Device() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        NetWorkUtil.netSwitch2Gprs(false);
        // Only the first package rebuilds the list and the counters, so a resend of a later
        // package keeps the same split.
        if (mCp == 0) {
            mCountSting = 0;
            mCountRsd = 0;
            mStringInfoMoList.clear();
            // Items with no result or no code groups are left out of the send.
            for (ImgQrResultBean item : AppCacheUtils.mImgQrResultList) {
                if (item == null) {
                    continue;
                }
                if (item.imgQrResultNet == null) {
                    continue;
                }
                if (CollectionUtils.isEmpty(item.imgQrResultNet.codes)) {
                    continue;
                }
                for (List<ImgQrResultNetBean.CodesBean> codeItem : item.imgQrResultNet.codes) {
                    SMLPENetwork.StringInfoMo.Builder builder = SMLPENetwork.StringInfoMo.newBuilder();
                    for (ImgQrResultNetBean.CodesBean codeBean : codeItem) {
                        // Each sn is read as hexadecimal, and one that does not parse is left out
                        // of its group and of mCountRsd. The group name is S followed by str_num,
                        // for example S2, taken from the last parsed code.
                        if (StringUtilsDawn.isNotEmptyOrNull(codeBean.sn)) {
                            try {
                                SMLPENetwork.SMLPEInfoMo.Builder mo = SMLPENetwork.SMLPEInfoMo.newBuilder();
                                mo.setSn(Long.parseLong(codeBean.sn, 16));
                                mo.setPosN(codeBean.place);
                                builder.addSmlpe(mo);
                                mCountRsd++;
                                builder.setStrName(DeviceUtils.toByteString("S" + codeBean.str_num));
                                builder.setStrN(codeBean.str_num);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A group with no parsed sn is dropped and not counted.
                    if (builder.getSmlpeCount() > 0) {
                        mStringInfoMoList.add(builder.build());
                        mCountSting++;
                    }
                }
            }
            //格式化通讯数据
            mAp = mStringInfoMoList.size() / 3;
            mLastPackageCount = mStringInfoMoList.size() % 3;
            if (mLastPackageCount != 0) {
                mAp++;
            }
        }
        ArrayList<SMLPENetwork.StringInfoMo> stringInfoMoList = new ArrayList<>();
        // Package mCp takes entries starting at mCp*3: full packages before the last, then the
        // remainder or a full three. With no strings mAp is 0, no branch matches, and an empty
        // package with ap 0 is sent.
        int index = mCp * 3;
        if (mCp < mAp - 1) {
            for (int i = 0; i < 3; i++) {
                stringInfoMoList.add(mStringInfoMoList.get(index + i));
            }
        } else if (mCp == mAp - 1) {
            if (mLastPackageCount != 0) {
                for (int i = 0; i < mLastPackageCount; i++) {
                    stringInfoMoList.add(mStringInfoMoList.get(index + i));
                }
            } else {
                for (int i = 0; i < 3; i++) {
                    stringInfoMoList.add(mStringInfoMoList.get(index + i));
                }
            }
        }
        if (debug_toast) {
            showToast(mCp + "\\" + mAp + "【发送】： TAG_RSD_SMLPENetwork_Res\n", false);
        }
        // The DTO carries a fixed oft value, the current time, the gateway serial, and the cp/ap
        // numbering that the reply is checked against.
        SMLPENetwork.SMLPENetworkResDTO.Builder response = SMLPENetwork.SMLPENetworkResDTO.newBuilder()
                .setOft(28800).setTime(DeviceUtils.getCurrentTime())
                .setSn(GenerateDataCb.mGwSn10).setCp(mCp).setAp(mAp)
                .addAllString(stringInfoMoList);
        SMLPENetwork.SMLPENetworkResDTO login = response.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_SMLPENetwork_Res");
        DeviceUtils.linePbObj(login);
        Map<String, String> request = new HashMap<>();
        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : login.getAllFields().entrySet()) {
            LogUtils.w(entry.getKey().getName() + ";" + entry.getValue());
            request.put(entry.getKey().getName(), entry.getValue().toString());
        }

        // The packet is framed with the same command number that is passed to sendMessage below.
        byte[] dataPacket = DeviceUtils.dataPacket((short) -3835, login.toByteArray(), true, mSnGw10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -3835, dataPacket, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(final byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_SMLPENetwork_Res");
                    if (debug_toast) {
                        showToast(mCp + "\\" + mAp + "【回调】： TAG_RSD_SMLPENetwork_Res\n", false);
                    }
                    SMLPENetwork.SMLPENetworkReqDTO pme = SMLPENetwork.SMLPENetworkReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(pme);
                    // A reply for another package is ignored and nothing is resent. A matching
                    // reply schedules the next package after 1000 ms, or after the last package
                    // closes the loading dialog and starts the block write.
                    if (pme.getCp() == mCp) {
                        mCp++;
                        if (mCp >= mAp) {
                            dismissLoadingDialog();
                            showSearchStatusDialog();
                            sendGwMemWrite2Device(formatZwBlock());
                        } else {
                            mHandler.postDelayed(() -> sendNetwork2Device(), 1000);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // An unreadable reply, or a fault, resends the current package after 2000 ms
                    // without limit; if mCp is still 0, the list is rebuilt first.
                    mHandler.postDelayed(() -> sendNetwork2Device(), 2000);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(() -> sendNetwork2Device(), 2000);
            }
        }, true, 4);
    }

    /**
     * Opens the non-cancellable status dialog and keeps its views in fields for the read poll to
     * update. If the dialog is already showing, show is only called again, so the same views stay
     * in use.
     */
    public void showSearchStatusDialog() {
        if (mSearchStatusDialog != null && mSearchStatusDialog.isShowing()) {
            mSearchStatusDialog.show();
            return;
        }
        View searchDialogContentView = LayoutInflater.from(mContext).inflate(R.layout.rsd_search_dialog, null);
        mSearchStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, searchDialogContentView);
        if (mSearchStatusDialog != null) {
            mSearchStatusDialog.setCancelable(false);
            mSearchStatusDialog.setCanceledOnTouchOutside(false);
        }
        mIvDialogImageView = searchDialogContentView.findViewById(R.id.iv_dialog);
        mTvDialogTextView = searchDialogContentView.findViewById(R.id.tv_dialog);
        mTvDialogCount = searchDialogContentView.findViewById(R.id.tv_count);
        mTvOkTextView = searchDialogContentView.findViewById(R.id.ok);
        mTvDialogTextView.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.VISIBLE);
        //动画初始化
        AnimationUtils.setRotateAnimation(mContext, mIvDialogImageView);
        // Before any package is built mCountRsd is 0 and plain zeros are shown; otherwise readings
        // appear as 0/total, for example 0/12 and 0/4.
        if (mCountRsd == 0) {
            mTvDialogCount.setText(LanguageUtils.getStringFromCache("Shut_off_the_device") + ": 0\n" + LanguageUtils.getStringFromCache("a_15") + ": 0");
        } else {
            mTvDialogCount.setText(LanguageUtils.getStringFromCache("Shut_off_the_device") + ": 0/" + mCountRsd + "\n" + LanguageUtils.getStringFromCache("a_15") + ": 0/" + mCountSting);
        }
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
        // OK gives up: it stops the animation, stores the exit flag through UserAPI.putLdIsExit,
        // opens MainActivity and closes this screen, after setting isStopRequest and mRetryNum.
        mTvOkTextView.setOnClickListener(view -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mSearchStatusDialog.dismiss();
            isStopRequest = true;
            UserAPI.putLdIsExit(mContext, true);
            JumpActivity(MainActivity.class);
            finish();
        });
    }

    /**
     * Closes the status dialog, touching it only while the activity is alive, and always closes
     * the loading dialog.
     */
    private void cancleSearchStatusDialog() {
        if (mSearchStatusDialog != null && mSearchStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mSearchStatusDialog.dismiss();
            }
        }
        dismissLoadingDialog();
    }

    //通讯失败
    private void showSearchStatusErrorDialog() {
        // Switches the open dialog to the failure icon and changes the OK text, leaving the dialog
        // open for the user.
        if (mSearchStatusDialog != null && mSearchStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                mTvOkTextView.setText("mine_alert_sure");
            }
        }
        dismissLoadingDialog();
    }

    //通讯成功
    private void showSearchStatusSuccDialog() {
        if (mSearchStatusDialog != null && mSearchStatusDialog.isShowing()) {
            if (!isFinishing() && !isDestroyed()) {
                mHandler.removeMessages(0);
                mIvDialogImageView.clearAnimation();
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_suss));
                mIvDialogImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.new_text_color_48ABA8)));
                mTvDialogTextView.setVisibility(View.INVISIBLE);
                mTvOkTextView.setVisibility(View.INVISIBLE);
                // After 3000 ms the dialog closes and RsdTestActivity opens in place of this
                // screen.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSearchStatusDialog != null && mSearchStatusDialog.isShowing()) {
                            mSearchStatusDialog.dismiss();
                        }
                        JumpActivity(RsdTestActivity.class);
                        finish();
                    }
                }, 3000);
            }
        }
        dismissLoadingDialog();
    }

    /**
     * Builds the one block that sendGwMemWrite2Device writes: two bytes, the first 1 and the
     * second 0, at address 0x1454, with a CRC16 over those two bytes.
     */
    private GWMemRW.MemBlockDataMO.Builder formatZwBlock() {
        byte[] data = new byte[2];
        data[0] = (byte) 1;
        ByteString bs = ByteString.copyFrom(data);
        GWMemRW.MemBlockDataMO.Builder zwBuilder = GWMemRW.MemBlockDataMO.newBuilder()
                .setSAddr(0x1454)
                .setLen(2)
                .setData(bs)
                .setCrc(CRC16Util.crc16_int(data));
        return zwBuilder;
    }


    /**
     * 这里发送组串配置
     */
    private void sendGwMemWrite2Device(GWMemRW.MemBlockDataMO.Builder zwBuilder) {
        NetWorkUtil.netSwitch2Gprs(false);
        // A single package (ap 1, cp 0), with the current time also used as the tid.
        GWMemRW.MemWriteResDTO.Builder response = GWMemRW.MemWriteResDTO.newBuilder()
                .setTime(DeviceUtils.getCurrentTime()).setAp(1).setCp(0)
                .setTid(DeviceUtils.getCurrentTime())
                .addBlocks(zwBuilder);
        GWMemRW.MemWriteResDTO login = response.build();
        LogUtils.d(TAG, "【发送】： TAG_GW_MEM_WRITE_Res");
        if (debug_toast) {
            showToast("【发送】： TAG_GW_MEM_WRITE_Res", false);
        }
        DeviceUtils.linePbObj(login);
        byte[] dataPacket = DeviceUtils.dataPacket((short) -9220, login.toByteArray(), true, mSnGw10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9220, dataPacket, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(final byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_GW_MEM_WRITE_Res");
                    if (debug_toast) {
                        showToast("【回调】： TAG_GW_MEM_WRITE_Res", false);
                    }
                    GWMemRW.MemWriteReqDTO pme = GWMemRW.MemWriteReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(pme);
                    JLog.json(MyJsonFormat.printToString(pme));
                    // Any readable reply starts the status poll after 1000 ms; the content of the
                    // reply is only logged.
                    mHandler.postDelayed(() -> getGwMemReadFromDevice(), 1000);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // An unreadable reply, or a fault, resends the same block after 2000 ms
                    // without limit.
                    mHandler.postDelayed(() -> sendGwMemWrite2Device(zwBuilder), 2000);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(() -> sendGwMemWrite2Device(zwBuilder), 2000);
            }
        }, true, 3);
    }

    /**
     * Polls three two-byte blocks: 0x10AE is read as a status, and 0x10B1 and 0x10B0 as the counts
     * shown against mCountRsd and mCountSting.
     */
    private void getGwMemReadFromDevice() {
        NetWorkUtil.netSwitch2Gprs(false);
        GWMemRW.MemReadResDTO.Builder builder = GWMemRW.MemReadResDTO.newBuilder();
        GWMemRW.MemBlockDescMO.Builder build_0x10AE = GWMemRW.MemBlockDescMO.newBuilder()
                .setSAddr(0x10AE)
                .setLen(2)
                .setOpCode(0x10AE);
        GWMemRW.MemBlockDescMO.Builder build_0x10B1 = GWMemRW.MemBlockDescMO.newBuilder()
                .setSAddr(0x10B1)
                .setLen(2)
                .setOpCode(0x10B1);
        //获取组串数量
        GWMemRW.MemBlockDescMO.Builder build_0x10B0 = GWMemRW.MemBlockDescMO.newBuilder()
                .setSAddr(0x10B0)
                .setLen(2)
                .setOpCode(0x10B0);

        builder.setTime(DeviceUtils.getCurrentTime())
                .setTid(DeviceUtils.getCurrentTime())
                .addBlocksDesc(build_0x10AE)
                .addBlocksDesc(build_0x10B1)
                .addBlocksDesc(build_0x10B0);
        GWMemRW.MemReadResDTO login = builder.build();
        LogUtils.d(TAG, "【发送】： TAG_RSD_Read_Res");
        if (debug_toast) {
            showToast("【发送】： TAG_RSD_Read_Res", false);
        }
        DeviceUtils.linePbObj(login);
        byte[] dataPacket = DeviceUtils.dataPacket((short) -9221, login.toByteArray(), true, mSnGw10);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9221, dataPacket, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(final byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    LogUtils.d(TAG, "【回调】： TAG_RSD_Read_Res");
                    if (debug_toast) {
                        showToast("【回调】： TAG_RSD_Read_Res", false);
                    }
                    GWMemRW.MemReadReqDTO pme = GWMemRW.MemReadReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(pme);
                    JLog.json(MyJsonFormat.printToString(pme));
                    // With errCode 0 the dialog counts are refreshed and the status byte decides
                    // what happens next. A status of 0x01 or 0x55 stops polling and offers a
                    // retry, and 0x5A ends in the success dialog. Any other status, or a non-zero
                    // errCode, polls again after 2000 ms.
                    if (pme.getErrCode() == 0) {
                        byte numRsd = 0;
                        byte numString = 0;
                        byte status = 0;
                        for (GWMemRW.MemBlockDataMO memBlockDataMO : pme.getBlocksList()) {
                            if (memBlockDataMO.getSAddr() == 0x10AE) {
                                // Only the first byte of each block is used, held as a signed Java
                                // byte.
                                byte[] bytes = memBlockDataMO.getData().toByteArray();
                                status = bytes[0];
                            } else if (memBlockDataMO.getSAddr() == 0x10B1) {
                                byte[] bytes = memBlockDataMO.getData().toByteArray();
                                numRsd = bytes[0];
                            } else if (memBlockDataMO.getSAddr() == 0x10B0) {
                                byte[] bytes = memBlockDataMO.getData().toByteArray();
                                numString = bytes[0];
                            }
                        }
                        if (mCountRsd == 0) {
                            mTvDialogCount.setText(LanguageUtils.getStringFromCache("Shut_off_the_device") + ": " + numRsd + "\n" + LanguageUtils.getStringFromCache("a_15") + ": " + numString);
                        } else {
                            mTvDialogCount.setText(LanguageUtils.getStringFromCache("Shut_off_the_device") + ": " + numRsd + "/" + mCountRsd + "\n" + LanguageUtils.getStringFromCache("a_15") + ": " + numString + "/" + mCountSting);
                        }
                        if (status == (byte) 0x01 || status == (byte) 0x55) {  //配置组串失败
                            cancleSearchStatusDialog();
                            // Retry runs the save flow again. With a non-zero build status that
                            // goes straight back to the block write; otherwise the packages are
                            // sent first.
                            showTipDialog("add_cn_Failed", "", true, false, (customDialog, view) -> {
                                customDialog.dismiss();
                                doSaveOrFailRetry();
                            }, (customDialog, view) -> customDialog.dismiss(), "add_retry", "mine_alert_cancel");
                            return;
                        } else if (status == (byte) 0x5A) {
                            showSearchStatusSuccDialog();
                            return;
                        }
                    }
                    mHandler.postDelayed(() -> getGwMemReadFromDevice(), 2000);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // An unreadable reply, or a fault, polls again after 2000 ms without limit.
                    mHandler.postDelayed(() -> getGwMemReadFromDevice(), 2000);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(() -> getGwMemReadFromDevice(), 2000);
            }
        }, true, 3);
    }

    @Override
    public void finish() {
        super.finish();
        // onRelease runs as soon as finish is called, before onDestroy. It clears the shared
        // result list, which is why callbacks check isFinishing before they touch that list.
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Drops the shared per-photo results held in AppCacheUtils and stops EventBus delivery to this
     * screen.
     */
    private void onRelease() {
        AppCacheUtils.mImgQrResultList = null;
        EventBus.getDefault().unregister(this);

    }

    private void initTest() {
    }

    public void showProgressDialog() {
    }

    public void changeProgressDialog(int progress) {

    }

    public void dismissProgressDialog() {
    }
}
