/*
 * Runs a barcode scanning screen whose behaviour depends on the integer "requestCode" extra. In
 * modes 1, 2, 4 and 6, decoded text from the camera or from a picked gallery image goes back to
 * the caller under "result" with result code 100000. In modes 3 and 5, the text goes into an id
 * field, where it is checked against a cached rule, a local id string and a server endpoint, and
 * then collected into an expandable list. That list is returned as a serialized bean together with
 * the chosen fill mode. initScan opens the ZCameraManager driver once a preview surface exists and
 * creates the CaptureActivityHandler, closeScan quits that handler and closes the driver, and
 * handleDecode is the public entry that receives a decoded Result. Two nested adapters share the
 * activity's microList, childList and mSelectPosition fields.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BindRelationModel;
import com.obnolio.bean.ConstansModel;
import com.obnolio.bean.SimpleModel;
import com.obnolio.http.FastJsonRequest;
import com.obnolio.http.MyVolley;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.AllCapTransformationMethod;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.ZXingImgDecodeUtils;
import com.obnolio.view.MyClearEditText;
import com.obnolio.view.NonScrollListView;
import com.obnolio.webviewuploadimage.ContentUtil;
import com.mining.app.zxing.camera.ZCameraManager;
import com.mining.app.zxing.decoding.CaptureActivityHandler;
import com.mining.app.zxing.decoding.InactivityTimer;
import com.mining.app.zxing.view.ViewfinderView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements SurfaceHolder.Callback so the camera opens only after the preview surface exists.
 * Implements View.OnClickListener for the fill-mode rows, torch toggles, add and save controls
 * wired in initView.
 */
public class MipcaCaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Non-null only between a successful initCamera and the next closeScan; initCamera creates it
     * only when null, so repeated initScan calls never stack handlers.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * Set true in surfaceCreated and false in surfaceDestroyed; initScan uses it to choose between
     * opening the camera at once and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Never assigned a non-null value in this class; initScan resets both to null, and both are
     * passed to the CaptureActivityHandler constructor.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed on each initScan and false whenever the ringer is not in normal mode, in which
     * case initBeepSound builds no player.
     */
    private boolean playBeep;
    /**
     * Left and right channel volume passed to MediaPlayer.setVolume, on its 0.0 to 1.0 scale.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;
    /**
     * Vibration length in milliseconds for each decoded result.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Read from the "dtu" extra and shown in the header only in mode 3.
     */
    private String dtu_str;
    private String repeater_str;//中继id
    private TextView mTvDtuId;
    private TextView mTvRepeaterId;
    private RelativeLayout mRlTopInfo;
    private LinearLayout mLlDetail;
    private MyClearEditText mEtMicroId;
    private TextView mTvAddMicro;
    private ListView mLvMicro;
    private Button mBtSave;
    private CheckBox mCbLight;
    private TextView mTvMicroError;
    private TextView mTvEdit;
    private AlertDialog alertDialog;
    /**
     * Mode chosen by the caller, defaulting to 0 when the extra is absent; 0 or any value outside
     * 1 to 6 makes handleDecode simply finish.
     */
    private int mRequestCode;
    private DataAdapter dataAdapter;
    private ChildDataAdapter childAdapter;
    /**
     * Index into microList of the row whose port list is expanded, or -1 for none; in mode 5 the
     * child delete handler forces it to 0.
     */
    private int mSelectPosition = -1;
    /**
     * Port ids of the expanded row; DataAdapter replaces it with a fresh copy each time it binds
     * an expanded row, so removals here must also be made in microList.
     */
    private List<String> childList;
    /**
     * Entries collected in modes 3 and 5, newest first; shared by both adapters, the save path and
     * the back handling.
     */
    private List<BindRelationModel.DataBean.ReListBean.MiListBean> microList;
    /**
     * Upper-cased, comma-separated ids already known: seeded from the extra, appended by doAdd,
     * and shortened by plain text replacement when an entry is deleted.
     */
    private String mAllLocalMiSn_str = "";
    /**
     * Parsed from cached constants only in modes 3 and 5; supplies miRule for checkMiId and
     * miRuleInfo for the error text.
     */
    private ConstansModel.DataBean mConstants;
    private TextView mTvMicroNum;
    /**
     * Torch state kept locally; both torch check boxes toggle this one flag.
     */
    private boolean mIsLight = false;
    private Camera camera;
    private Camera.Parameters parameter;
    private CheckBox mCbLightMicro;
    private LinearLayout mLlFillMode;
    private RelativeLayout mRlHorizontal;
    private RelativeLayout mRlVertical;
    private RelativeLayout mRlTian;
    private RelativeLayout mRlHand;
    private RadioButton mRbHorizontal;
    private RadioButton mRbVertical;
    private RadioButton mRbTian;
    private RadioButton mRbHand;
    /**
     * 1 horizontal, 2 vertical, 3 tian, 4 hand, matching the radio buttons; persisted through
     * UserAPI and returned with the save result under "fill_mode".
     */
    private int mCheckedFillMode = 1;
    private Button mBtSave2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipca_capture);
        // Binding wires the @OnClick handler for the title bar controls; initView then looks up
        // the remaining views by hand.
        ButterKnife.bind(this);
        initView();
        setTitleName("scan");
        showBack();
        //先释放之前的相机管理器
        try {
            // A failure while tearing down the old manager is only logged, so ZCameraManager.init
            // further down still runs.
            ZCameraManager.get().destoryCameraManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Defaults to 0 when the extra is absent.
        mRequestCode = getIntent().getIntExtra("requestCode", 0);
        if (!StringUtilsDawn.isEmptyOrNull(getIntent().getStringExtra("mAllLocalMiSn_str"))) {
            // Upper-cased so that the later contains check compares against the upper-cased ids
            // this screen produces.
            mAllLocalMiSn_str = getIntent().getStringExtra("mAllLocalMiSn_str").toUpperCase();
        }
        dtu_str = getIntent().getStringExtra("dtu");
        repeater_str = getIntent().getStringExtra("repeater");
        setRightImage(R.mipmap.pic_icon);
        // Each mode sets its own title; modes 3 and 5 also load the validation rule, and only mode
        // 3 fills the DTU and repeater header.
        if (mRequestCode == 1) {
            setTitleName("dtu_scan");
        } else if (mRequestCode == 2) {
            setTitleName("repeater_scan");
        } else if (mRequestCode == 3) {
            setTitleName("add_micro");
            setRightImage2(R.mipmap.wancheng);
            mCbLightMicro.setVisibility(View.VISIBLE);
            // Without cached constants mConstants stays null, which makes the text watcher skip
            // the error display and makes checkMiId check only the length.
            String constants = UserAPI.getConstants(mContext);
            if (!StringUtilsDawn.isEmptyOrNull(constants)) {
                mConstants = new Gson().fromJson(constants, ConstansModel.DataBean.class);
            }
            mTvDtuId.setText(LanguageUtils.getStringFromCache("DTU_SN") + ": " + dtu_str);
            if (!StringUtilsDawn.isEmptyOrNull(repeater_str)) {
                mTvRepeaterId.setText(LanguageUtils.getStringFromCache("operation_repeater_ID") + ": " + repeater_str);
            }
        } else if (mRequestCode == 4) {
            setTitleName("micro_scan");
        } else if (mRequestCode == 5) {
            setTitleName("add_micro");
            // Mode 5 hides the header and the count, and shows the fill mode choice instead.
            mRlTopInfo.setVisibility(View.INVISIBLE);
            mLlFillMode.setVisibility(View.VISIBLE);
            mTvMicroNum.setVisibility(View.GONE);
            mCbLightMicro.setVisibility(View.VISIBLE);
            String constants = UserAPI.getConstants(mContext);
            if (!StringUtilsDawn.isEmptyOrNull(constants)) {
                mConstants = new Gson().fromJson(constants, ConstansModel.DataBean.class);
            }
        } else if (mRequestCode == 6) {
            setTitleName("dtu_scan");
        }
        // Runs after the teardown above; initScan in onResume, which follows onCreate, calls
        // ZCameraManager.get() on this manager.
        ZCameraManager.init(mContext);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        // No surface exists yet, so the first initScan registers the callback instead of opening
        // the camera.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Looks up views and routes their clicks to onClick, restores the saved fill mode, and
     * installs the text watcher that starts and stops scanning in modes 3 and 5.
     */
    private void initView() {
        mTvDtuId = (TextView) findViewById(R.id.tv_dtu_id);
        mTvRepeaterId = (TextView) findViewById(R.id.tv_repeater_id);
        mRlTopInfo = (RelativeLayout) findViewById(R.id.rl_top_info);
        mLlDetail = (LinearLayout) findViewById(R.id.ll_detail);
        mTvEdit = (TextView) findViewById(R.id.tv_edit);
        mCbLight = (CheckBox) findViewById(R.id.cb_light);
        mEtMicroId = (MyClearEditText) findViewById(R.id.et_micro_id);
        mEtMicroId.setHint(LanguageUtils.getStringFromCache("build_Please_inverse_ID"));
        mTvAddMicro = (TextView) findViewById(R.id.tv_add_micro);
        mTvMicroError = (TextView) findViewById(R.id.tv_micro_error);
        mLvMicro = (ListView) findViewById(R.id.lv_micro);
        mBtSave = (Button) findViewById(R.id.bt_save);
        mTvMicroNum = (TextView) findViewById(R.id.tv_micro_num);
        mCbLightMicro = (CheckBox) findViewById(R.id.cb_light_micro);

        mLlFillMode = (LinearLayout) findViewById(R.id.ll_fill_mode);
        mRlHorizontal = (RelativeLayout) findViewById(R.id.rl_horizontal);
        mRlVertical = (RelativeLayout) findViewById(R.id.rl_vertical);
        mRlTian = (RelativeLayout) findViewById(R.id.rl_tian);
        mRlHand = (RelativeLayout) findViewById(R.id.rl_hand);
        mRbHorizontal = (RadioButton) findViewById(R.id.rb_horizontal);
        mRbVertical = (RadioButton) findViewById(R.id.rb_vertical);
        mRbTian = (RadioButton) findViewById(R.id.rb_tian);
        mRbHand = (RadioButton) findViewById(R.id.rb_hand);
        mBtSave2 = (Button) findViewById(R.id.bt_save_2);
        mRlHorizontal.setOnClickListener(this);
        mRlVertical.setOnClickListener(this);
        mRlTian.setOnClickListener(this);
        mRlHand.setOnClickListener(this);
        mRbHorizontal.setOnClickListener(this);
        mRbVertical.setOnClickListener(this);
        mRbTian.setOnClickListener(this);
        mRbHand.setOnClickListener(this);
        mBtSave2.setOnClickListener(this);

        mCbLightMicro.setOnClickListener(this);
        mTvAddMicro.setOnClickListener(this);
        mBtSave.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);
        mCbLight.setOnClickListener(this);
        // Shows the typed id in capitals; every read of the text elsewhere still calls toUpperCase
        // itself.
        mEtMicroId.setTransformationMethod(new AllCapTransformationMethod(true));
        // A stored fill mode of 0 means none was saved, so horizontal is checked and
        // mCheckedFillMode keeps its default of 1; a stored value outside 1 to 4 is copied into
        // mCheckedFillMode but checks no button.
        if (UserAPI.getFillMode(mContext) != 0) {
            mCheckedFillMode = UserAPI.getFillMode(mContext);
            switch (UserAPI.getFillMode(mContext)) {
                case 1:
                    mRbHorizontal.setChecked(true);
                    break;
                case 2:
                    mRbVertical.setChecked(true);
                    break;
                case 3:
                    mRbTian.setChecked(true);
                    break;
                case 4:
                    mRbHand.setChecked(true);
                    break;
            }
        } else {
            mRbHorizontal.setChecked(true);
        }
        // When the camera is not centred, the header and detail panel are shown; for mode 5,
        // onCreate hides the header again afterwards because it runs after initView.
        if (!UserAPI.getIsCameraCenterInParent(mContext)) {
            mRlTopInfo.setVisibility(View.VISIBLE);
            mLlDetail.setVisibility(View.VISIBLE);
        }
        mEtMicroId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts or stops the scanner: an empty field resumes scanning, and
                // any non-empty text stops it so another decode cannot overwrite the id. With a
                // rule loaded, an id that is not 12 characters or fails the rule shows miRuleInfo;
                // for example, an 11-character id shows it at once.
                String microId = mEtMicroId.getText().toString().toUpperCase();
                if (microId.length() == 0) {
                    mTvMicroError.setVisibility(View.GONE);
                    // Restarts the preview stopped by the other branches, then closes and reopens
                    // the driver and handler.
                    ZCameraManager.get().startPreview();
                    closeScan();
                    initScan();
                } else if (mConstants != null && (microId.length() != 12 || !checkMiId(microId))) {
                    mTvMicroError.setText(mConstants.miRuleInfo);
                    mTvMicroError.setVisibility(View.VISIBLE);
                    closeScan();
                    ZCameraManager.get().stopPreview();
                } else {
                    mTvMicroError.setVisibility(View.GONE);
                    closeScan();
                    ZCameraManager.get().stopPreview();
                }
            }
        });
        // The adapter holds the same list instance that doAdd and the delete handlers change, so
        // notifyDataSetChanged is enough to refresh it.
        microList = new ArrayList<>();
        dataAdapter = new DataAdapter(mContext);
        dataAdapter.setList(microList);
        mLvMicro.setAdapter(dataAdapter);
    }

    /**
     * Without mConstants (onCreate loads it only in modes 3 and 5, and only when cached constants
     * exist) only the 12-character length is checked. matches() requires the whole id to fit the
     * rule, not just part of it.
     */
    private boolean checkMiId(String microId) {
        if (mConstants == null) {
            return microId.length() == 12;
        }
        // The pattern is compiled from the cached miRule string on every call.
        Pattern pattern = Pattern.compile(mConstants.miRule);
        Matcher m = pattern.matcher(microId);
        return m.matches();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and pairs with closeScan in onPause, so the camera is held only
        // while the screen is in front.
        initScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeScan();
    }

    /**
     * quitSynchronously stops the decode handler before it is nulled, so the next initCamera
     * builds a fresh one; the driver is closed even when no handler exists.
     */
    private void closeScan() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        ZCameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The camera itself is closed in onPause, so only the inactivity timer and the beep player
        // are released here.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Opens the camera now if the surface already exists, or registers for surfaceCreated to open
     * it later; then resets the decode settings and re-evaluates beep and vibration.
     */
    private void initScan() {
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // SURFACE_TYPE_PUSH_BUFFERS is the surface type camera preview needs on old Android
            // versions; later versions ignore setType.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, turns the beep off;
        // vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Builds the player only when none exists yet, so repeated resumes reuse it.
        initBeepSound();
        vibrate = true;
    }

    /**
     * 处理扫描结果
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // Resets the inactivity timer and gives beep and vibration feedback before acting on the
        // text.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultString = result.getText();
        // An empty decode shows a toast and restarts the scanner so that later frames can be
        // tried.
        if (resultString.equals("")) {
            ToastUtils.showMessage(mContext, "scan_fail");
            closeScan();
            initScan();
        } else if (mRequestCode == 1
                || mRequestCode == 2
                || mRequestCode == 4
                || mRequestCode == 6) {
            // With no fragment back stack, the text is returned under "result" with code 100000;
            // otherwise the top fragment is popped and the activity finishes without setting a
            // result.
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("result", resultString);
                setResult(100000, resultIntent);
                finish();
            } else {
                getFragmentManager().popBackStack();
                finish();
            }
        } else if (mRequestCode == 3 || mRequestCode == 5) {
            // Spaces are stripped before the text goes into the field, which fires the text
            // watcher: scanning stops and the id is checked, but adding still needs the add
            // control.
            mEtMicroId.setText(resultString.replace(" ", ""));
            mEtMicroId.setSelection(mEtMicroId.getText().length());
        } else {
            finish();
        }
    }

    @OnClick({R.id.default_right_image, R.id.default_right_image2, R.id.default_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The picture icon asks for storage permission, then opens a gallery picker whose
            // result returns to onActivityResult under request code 1001; if permission is denied,
            // the user is sent to the settings page.
            case R.id.default_right_image:
                AndPermission.with(mContext)
                        .permission(Permission.Group.STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                Intent wrapperIntent = Intent.createChooser(innerIntent, LanguageUtils.getStringFromCache("bar_code_tip"));
                                startActivityForResult(wrapperIntent, 1001);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                ToastUtils.showMessage(mContext, "permission_fail_photos");
                                PermissionPageManagement.goToSetting(mContext);
                            }
                        }).start();
                break;
            case R.id.default_right_image2:
                // The done icon saves only when at least one entry has been collected.
                if (microList.size() == 0) {
                    ToastUtils.showMessage(mContext, "micro_empty");
                } else {
                    doSave();
                }
                break;
            case R.id.default_title_back:
                // Back with collected entries asks for confirmation, and finish runs only from the
                // confirm button.
                if (microList.size() == 0) {
                    finish();
                } else {
                    ToastUtils.showAlert(mContext, "", LanguageUtils.getStringFromCache("d_msg_save"),
                            LanguageUtils.getStringFromCache("d_confirm_exit"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }, LanguageUtils.getStringFromCache("mine_alert_cancel"), null);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The row and the radio button of each fill mode share a case, so tapping either one
        // clears all four buttons, checks one, and saves the mode number at once.
        switch (v.getId()) {
            case R.id.rb_horizontal:
            case R.id.rl_horizontal:
                clearFillModeCheck();
                mRbHorizontal.setChecked(true);
                mCheckedFillMode = 1;
                UserAPI.putFillMode(mContext, mCheckedFillMode);
                break;
            case R.id.rb_vertical:
            case R.id.rl_vertical:
                clearFillModeCheck();
                mRbVertical.setChecked(true);
                mCheckedFillMode = 2;
                UserAPI.putFillMode(mContext, mCheckedFillMode);
                break;
            case R.id.rb_tian:
            case R.id.rl_tian:
                clearFillModeCheck();
                mRbTian.setChecked(true);
                mCheckedFillMode = 3;
                UserAPI.putFillMode(mContext, mCheckedFillMode);
                break;
            case R.id.rb_hand:
            case R.id.rl_hand:
                clearFillModeCheck();
                mRbHand.setChecked(true);
                mCheckedFillMode = 4;
                UserAPI.putFillMode(mContext, mCheckedFillMode);
                break;
            case R.id.tv_add_micro:
                // Mode 5 allows a single entry, so a second add is refused.
                if (mRequestCode == 5 && microList.size() != 0) {
                    ToastUtils.showMessage(mContext, "add_micro_only_one");
                    return;
                }
                // An id that fails checkMiId is ignored without a message here; when a rule is
                // loaded, the text watcher has already shown why.
                if (checkMiId(mEtMicroId.getText().toString().toUpperCase())) {
                    checkMiIdFromLocal();
                }
                break;
            case R.id.bt_save_2:
                if (microList.size() == 0) {
                    ToastUtils.showMessage(mContext, "micro_empty");
                } else {
                    doSave();
                }
                break;
            case R.id.cb_light_micro:
            case R.id.cb_light:
                // Both torch check boxes flip mIsLight and set the flash to torch or off. Any
                // failure, such as no open camera, is swallowed and leaves mIsLight unchanged,
                // because the flag changes only after setParameters returns.
                try {
                    camera = ZCameraManager.get().getCamera();//拿到相机
                    parameter = camera.getParameters();//拿到相机参数
                    if (!mIsLight) {
                        Camera.Parameters simpleParam = parameter;//获取相机参数
                        simpleParam.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//打开闪光灯
                        camera.setParameters(simpleParam);//添加相机参数
                        mIsLight = true;
                    } else {
                        Camera.Parameters simpleParam = parameter;//获取相机参数
                        simpleParam.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闭闪光灯
                        camera.setParameters(simpleParam);//添加相机参数
                        mIsLight = false;
                    }
                } catch (Exception e) {
                }

                break;
        }
    }

    /**
     * Unchecks all four fill mode buttons so that the caller can check exactly one.
     */
    private void clearFillModeCheck() {
        mRbHorizontal.setChecked(false);
        mRbVertical.setChecked(false);
        mRbTian.setChecked(false);
        mRbHand.setChecked(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resolves the picked URI to a file path through the DATA column, falls back to
        // ContentUtil when that column is null, and decodes the image. Any exception during lookup
        // or decoding ends handling without a message.
        if (requestCode == 1001) {
            try {
                Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                String imagePath = "";
                // If the cursor has no row, the path stays empty and decoding is still attempted.
                if (cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                    if (imagePath == null) {
                        imagePath = ContentUtil.getPath(MipcaCaptureActivity.this, data.getData());
                    }
                }
                cursor.close();
                String resultStr = ZXingImgDecodeUtils.decodeImg(imagePath).replace(" ", "");
                if (!StringUtilsDawn.isEmptyOrNull(resultStr)) {
                    // Modes 3 and 5 put the decoded id, decoded again with spaces removed, into
                    // the field and so trigger the text watcher; every other mode returns it to
                    // the caller with code 100000.
                    if (mRequestCode == 3
                            || mRequestCode == 5) {
                        mEtMicroId.setText(ZXingImgDecodeUtils.decodeImg(imagePath).replace(" ", ""));
                    } else {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("result", ZXingImgDecodeUtils.decodeImg(imagePath).replace(" ", ""));
                        setResult(100000, resultIntent);
                        finish();
                    }
                } else {
                    ToastUtils.showMessage(mContext, "distinguish_fail");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Places microList itself into the miList of a new ReListBean, stores the bean as a
     * Serializable under "result", adds the fill mode, and finishes with code 100000.
     */
    private void doSave() {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        BindRelationModel.DataBean.ReListBean deBody = new BindRelationModel.DataBean.ReListBean();
        deBody.miList = microList;
        bundle.putSerializable("result", deBody);
        resultIntent.putExtras(bundle);
        resultIntent.putExtra("fill_mode", mCheckedFillMode);
        setResult(100000, resultIntent);
        finish();
    }

    /**
     * Only mode 3 checks the local id string; a match shows micro_local_err followed by the id and
     * stops. The check is a substring search of the comma-joined string. All other modes go
     * straight to the server check.
     */
    private void checkMiIdFromLocal() {
        if (mRequestCode == 3) {
            // 本地逆变器ID列表
            if (mAllLocalMiSn_str.contains(mEtMicroId.getText().toString().toUpperCase())) {
                ToastUtils.showMessage(mContext, LanguageUtils.getStringFromCache("micro_local_err") + mEtMicroId.getText().toString().toUpperCase());
                return;
            } else {
                checkMiIdFromNet();
            }
        } else {
            checkMiIdFromNet();
        }
    }

    /**
     * Port ids come from the third character of the id: '1' or '2' give one port, '3' or '4' two,
     * '5' or '6' four, and anything else none. For example, an id with '4' as its third character
     * gets the ports id-1 and id-2.
     */
    private void doAdd() {
        childList = new ArrayList<>();
        String portNum = mEtMicroId.getText().toString().substring(2, 3);
        int maxPro = 0;
        if (portNum.equals("1") || portNum.equals("2")) {
            maxPro = 1;
        } else if (portNum.equals("3") || portNum.equals("4")) {
            maxPro = 2;
        } else if (portNum.equals("5") || portNum.equals("6")) {
            maxPro = 4;
        }
        for (int i = 1; i <= maxPro; i++) {
            childList.add(mEtMicroId.getText().toString().toUpperCase() + "-" + i);
        }
        BindRelationModel.DataBean.ReListBean.MiListBean miListBean = new BindRelationModel.DataBean.ReListBean.MiListBean();
        miListBean.miSn = mEtMicroId.getText().toString().toUpperCase();
        miListBean.miPortList = childList;
        // Reversing, appending and reversing again puts the new entry at index 0, so the list
        // shows newest first.
        Collections.reverse(microList);
        // Appended with a trailing comma, so later mode 3 local checks find this id.
        mAllLocalMiSn_str += mEtMicroId.getText().toString().toUpperCase() + ",";
        microList.add(miListBean);
        Collections.reverse(microList);
        // Collapses any expanded row, since the insert at the front has shifted every earlier
        // index by one.
        mSelectPosition = -1;
        dataAdapter.notifyDataSetChanged();
        // Clearing the field fires the text watcher's empty branch, which restarts scanning for
        // the next id.
        mEtMicroId.setText("");
        mTvMicroNum.setText("" + microList.size());
    }

    /**
     * If opening the driver throws IOException or RuntimeException, the method returns without a
     * handler, so no decoding happens until the next initScan.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            ZCameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Creates the handler only when none exists; closeScan nulls it, so each reopen builds a
        // new one.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a second callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clears hasSurface so the next initScan waits for a new surface; the preview is stopped
        // only if the torch code has fetched the camera, since the camera field is assigned only
        // there.
        hasSurface = false;
        if (camera != null) {
            ZCameraManager.get().stopPreview();
        }
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while the scanner is closed.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Delegates the redraw to the ViewfinderView found in onCreate.
     */
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Points the volume keys at the music stream, then loads R.raw.beep and prepares it once; on
     * IOException mediaPlayer is nulled, so playBeepSoundAndVibrate skips the sound.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * The sound needs both playBeep and a prepared player, while vibration depends only on
     * vibrate, which initScan always sets to true.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Shows an edit dialog with the given title and value, ignoring a call made within one second
     * of the last accepted one. OK with blank text shows date_empty_err; otherwise it restarts the
     * scanner and closes the dialog.
     */
    public void showEditDialog(String editTitle, String finalValue) {
        if (isFastDoubleClick(1000))
            return;
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_change_my_info, null);
        alertDialog = ToastUtils.showViewDialog(mContext, view);
        alertDialog.setCanceledOnTouchOutside(true);
        // Clearing these flags lets the dialog's EditText take focus and the soft keyboard, which
        // SOFT_INPUT_STATE_VISIBLE then shows.
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        TextView dialogName = (TextView) view
                .findViewById(R.id.tv_dialog_title);
        dialogName
                .setText(editTitle);

        final TextView errorView = (TextView) view.findViewById(R.id.tv_error);
        TextView dModify = (TextView) view.findViewById(R.id.tv_ok);
        TextView dCancel = (TextView) view.findViewById(R.id.tv_cancel);
        dCancel.setText("mine_alert_cancel");
        TextView editDialog = (TextView) view.findViewById(R.id.edit_dialog);
        // editDialog and editText are the same view cast twice; the watcher on it hides the error
        // once non-blank text is entered.
        final EditText editText = (EditText) view.findViewById(R.id.edit_dialog);
        editText.setText(finalValue);
        dModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editText.getText().toString().trim().length() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setText(LanguageUtils.getStringFromCache("date_empty_err"));
                } else {
                    closeScan();
                    initScan();
                    alertDialog.dismiss();
                    ToastUtils.clearDialog();
                }
            }
        });
        dCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        editDialog.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    errorView.setVisibility(View.INVISIBLE);
                    errorView.setText("");
                }
            }
        });
    }

    /**
     * Static, so the throttle is shared by every instance of this activity.
     */
    private static long lastClickTime;

    /**
     * Returns true when fewer than limit milliseconds have passed since the last accepted call,
     * and only accepted calls update lastClickTime. For a limit of 1000, calls at 0, 600 and 1200
     * ms relative to the first give false, true and false. A zero or negative gap counts as
     * accepted.
     */
    public static boolean isFastDoubleClick(int limit) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < limit) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Posts the upper-cased id and the station id to validateMiSnExist. A successful response adds
     * the entry through doAdd, and an error shows the Volley message; the loading dialog is
     * dismissed on both paths.
     */
    private void checkMiIdFromNet() {
        showLoadingDialog();
        Map map = new HashMap();
        map.put("reSnOrMiSn", mEtMicroId.getText().toString().toUpperCase());
        map.put("stationId", UserAPI.getPowerStationId(mContext));
        // The JSONObject is built before "body" is put, so the body holds only the two fields
        // above.
        map.put("body", new JSONObject(map).toString());
        FastJsonRequest request = new FastJsonRequest<>(Request.Method.POST,
                "zhgf-core/api/0/onlyApp/validateMiSnExist", map,
                SimpleModel.class, new Response.Listener<SimpleModel>() {
            @Override
            public void onResponse(SimpleModel response) {
                dismissLoadingDialog();
                // doAdd reads the field again when the response arrives, so the entry uses
                // whatever text the field holds at that moment.
                doAdd();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissLoadingDialog();
                ToastUtils.showMessage(mContext, error.getMessage());
            }
        });
        MyVolley.getRequestQueue().add(request);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Matches the title back button: the back press is consumed, finishing at once when
        // nothing has been collected and asking for confirmation otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (microList.size() == 0) {
                finish();
            } else {
                ToastUtils.showAlert(mContext, "", LanguageUtils.getStringFromCache("d_msg_save"),
                        LanguageUtils.getStringFromCache("d_confirm_exit"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }, LanguageUtils.getStringFromCache("mine_alert_cancel"), null);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showExitDialog() {
    }

    /**
     * Lists the port ids of the expanded entry; DataAdapter.getView builds one and gives it a
     * fresh childList each time an expanded row binds.
     */
    class ChildDataAdapter extends ArrayListAdapter<String> {

        public class Holer {
            public View rootView;
            public TextView mTvId;
            public TextView mCbDetail;

            public Holer(View view) {
                this.rootView = view;
                mTvId = (TextView) view.findViewById(R.id.tv_id);
                mCbDetail = (TextView) view.findViewById(R.id.cb_detail);
            }
        }

        public ChildDataAdapter(Context context) {
            super(context);
            // Takes the childList current at construction; DataAdapter replaces it at once through
            // setList.
            setList(MipcaCaptureActivity.this.childList);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Holer holer;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_scan_micro_child, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            final String item = MipcaCaptureActivity.this.childList.get(position);
            holer.mTvId.setText(item);
            holer.mCbDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the port from the displayed copy and, by position, from the selected
                    // entry's miPortList; in mode 5 the single entry is at index 0. When the last
                    // port goes, the entry is removed, its id is cut from the local id string, and
                    // the parent list refreshes.
                    childList.remove(item);
                    if (mRequestCode == 5) {
                        mSelectPosition = 0;
                    }
                    // Removal by position relies on childList being a copy of miPortList in the
                    // same order.
                    microList.get(mSelectPosition).miPortList.remove(position);
                    if (microList.get(mSelectPosition).miPortList.size() == 0) {
                        // replace removes the id text but keeps its comma; for example, "A,B,"
                        // with A removed becomes ",B,".
                        mAllLocalMiSn_str = mAllLocalMiSn_str.replace(microList.get(mSelectPosition).miSn.toUpperCase(), "");
                        microList.remove(mSelectPosition);
                        mSelectPosition = -1;
                        dataAdapter.notifyDataSetChanged();
                        mTvMicroNum.setText("" + microList.size());
                    }
                    childAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

    }

    /**
     * Shows each collected entry as its id followed by its port count in brackets, for example
     * "id(2)" for two ports. Tapping a row toggles it as the expanded one, and the delete text
     * removes it.
     */
    class DataAdapter extends ArrayListAdapter<BindRelationModel.DataBean.ReListBean.MiListBean> {

        public class Holer {
            public View rootView;
            public TextView mTvId;
            public CheckBox mCbDetail;
            public TextView mTvDelete;
            public NonScrollListView mChildListView;

            public Holer(View view) {
                this.rootView = view;
                mTvId = (TextView) view.findViewById(R.id.tv_id);
                mCbDetail = (CheckBox) view.findViewById(R.id.cb_detail);
                mTvDelete = (TextView) view.findViewById(R.id.tv_delete);
                mChildListView = (NonScrollListView) view.findViewById(R.id.child_list_view);
            }
        }

        public DataAdapter(Context context) {
            super(context);
            setList(MipcaCaptureActivity.this.microList);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Holer holer;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_scan_micro, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            final BindRelationModel.DataBean.ReListBean.MiListBean item = MipcaCaptureActivity.this.microList.get(position);
            holer.mTvId.setText(item.miSn + "(" + item.miPortList.size() + ")");
            // Mode 5 hides the check box and always expands its single entry.
            if (mRequestCode == 5) {
                holer.mCbDetail.setVisibility(View.INVISIBLE);
            }
            if (mSelectPosition == position || mRequestCode == 5) {
                holer.mCbDetail.setChecked(true);
                holer.mChildListView.setVisibility(View.VISIBLE);
                // Every bind of an expanded row creates a new child adapter and a new copy of the
                // ports and stores both in the activity fields. The child delete handler therefore
                // acts on the expanded row bound most recently.
                childAdapter = new ChildDataAdapter(mContext);
                holer.mChildListView.setAdapter(childAdapter);
                childList = new ArrayList<>();
                childList.clear();
                childList.addAll(item.miPortList);
                childAdapter.setList(childList);
            } else {
                holer.mCbDetail.setChecked(false);
                holer.mChildListView.setVisibility(View.GONE);
            }
            holer.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the expanded row collapses it, tapping another row moves the
                    // expansion there, and the whole list redraws.
                    if (mSelectPosition == position) {
                        mSelectPosition = -1;
                    } else {
                        mSelectPosition = position;
                    }
                    dataAdapter.notifyDataSetChanged();
                }
            });
            holer.mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the captured item by object rather than by index; the expansion is
                    // cleared only when it pointed at this position.
                    mAllLocalMiSn_str = mAllLocalMiSn_str.replace(item.miSn.toUpperCase(), "");
                    microList.remove(item);
                    if (mSelectPosition == position) {
                        mSelectPosition = -1;
                    }
                    mTvMicroNum.setText("" + microList.size());
                    dataAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

    }

}
