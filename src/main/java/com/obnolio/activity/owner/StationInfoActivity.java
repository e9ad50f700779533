/*
 * Edits one power station's name, type, installed capacity, time zone, map location, region and
 * optional picture, then creates or updates the station on the server. When a positive station_id
 * arrives in the intent, getStationInfo fetches the record and addData fills the form. The station
 * type sets the capacity cap that the capacity watcher enforces while the user types. The time
 * zone, location, region, camera, crop and album screens report back through onActivityResult by
 * request code. On save, submitCheck validates the form and upLoadLogo first uploads a newly
 * cropped picture if there is one. onStation then posts the record and picks the next screen from
 * isAdd and which button was pressed.
 */
package com.obnolio.activity.owner;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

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
import com.fuqianguoji.library.util.BitmapUtil;
import com.fuqianguoji.library.util.FileUtils;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.util.Utils;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.activity.MapActivity;
import com.obnolio.activity.power.DeviceBindActivity;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.bean.StationPhotoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.MyClearEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 电站信息页面
 */
public class StationInfoActivity extends BaseActivity {

    @BindView(R.id.et_station_name)
    MyClearEditText etStationName;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.station_type_tv)
    TextView stationTypeTv;
    @BindView(R.id.et_equip_capacitor)
    MyClearEditText etEquipCapacitor;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.time_zone_tv)
    TextView timeZoneTv;
    @BindView(R.id.detail_address_tv)
    TextView detailAddressTv;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.tv_clear_img)
    TextView tvClearImg;
    @BindView(R.id.tv_station_name_pre)
    TextView tvStationNamePre;
    @BindView(R.id.tv_station_type_pre)
    TextView tvStationTypePre;
    @BindView(R.id.tv_installed_capacity_pre)
    TextView tvInstalledCapacityPre;

    /**
     * Both files are created in the "pick" folder in onCreate. On Android 11 and later the camera
     * and crop paths go through FileUtils.uri instead, and the camera and album branches replace
     * these files with newly created ones.
     */
    private File mCameraFile, mCropOutFile;
    /**
     * Request codes for the started screens. onActivityResult matches CAMERA_REQUEST_CODE,
     * RESULT_REQUEST_CODE and REQUEST_IMAGE, and the time zone, location and region screens use
     * the literals 100, 200 and 300.
     */
    public static final int IMAGE_REQUEST_CODE = 0;
    public static final int CAMERA_REQUEST_CODE = 1;
    public static final int RESULT_REQUEST_CODE = 2;
    private static final int REQUEST_IMAGE = 4;//多选图片

    /**
     * Request code for the location permission; the map screen opens only when the grant comes
     * back with this code.
     */
    private static final int REQUEST_PERMISSION = 1001;
    private static final int REQUEST_PERMISSION_2 = 1002;
    /**
     * Server-side path of the station picture, sent as customerPic on save. It is set from the
     * loaded record or from an upload, and cleared by the clear button.
     */
    private String photoUrl;
    /**
     * Cropped picture not yet uploaded. While it is non-null, saving uploads the crop file before
     * posting the station; it is recycled in onDestroy.
     */
    public Bitmap mTestBitmap = null;
    private final String imgName = "";
    /**
     * Station id. Zero or less means the station doesn't exist yet, so onStation calls create
     * instead of update and the type row stays editable.
     */
    private int mStationId;
    /**
     * Type code 1, 2 or 3 sent on save; null until the user picks a type or a record is loaded.
     */
    private Integer mStationType;
    /**
     * True when opened to create a station. The confirm button then reads as a next step, a save
     * icon appears, and a successful confirm moves on to binding.
     */
    private boolean isAdd = false;
    /**
     * Ids of the chosen time zone and region. They are set from the loaded record or from the
     * chooser results, which give -1 if the extra is missing.
     */
    private int tz_id, city_id;
    @BindView(R.id.station_type_tip_rl)
    RelativeLayout stationTypeTipRl;
    @BindView(R.id.station_type_ll)
    LinearLayout stationTypeLl;

    /**
     * Capacity caps in kW for each station type: 1 family, 2 enterprise, 3 professional.
     */
    private final int EQUIP_CAPACITOR_MAX_JT_INT = 120;//单位：KW，家庭电站
    private final int EQUIP_CAPACITOR_MAX_QY_INT = 200;//单位：KW，工商业电站
    private final int EQUIP_CAPACITOR_MAX_ZY_INT = 1000;//单位：KW，专业电站
    /**
     * Cap that the capacity watcher enforces. It stays at Double.MAX_VALUE, meaning no cap, until
     * a type is chosen or loaded.
     */
    private double mEquipCapacitorMaxValueDouble = Double.MAX_VALUE;//装机容量上限，单位：KW
    /**
     * Chosen coordinates, visible in the package so ShowMapChoiceTask can pass them to the map
     * screens; they stay 0 until loaded or picked.
     */
    double mLatitude, mLongitude;
    /**
     * Zero. It serves as the lower bound for ids, the lower limit in the capacity hint, the
     * zero-capacity check and a fixed value in the save request.
     */
    private final int gid = 0;
    /**
     * 没有上限
     */
    private boolean mNoUpperLimit = false;
    /**
     * Capacity text just before the current edit, put back when an edit goes over the cap.
     */
    private String mEquipCapacitorBefore;
    /**
     * Passed on to the binding screen after a station is created.
     */
    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_station_info_layout);
        ButterKnife.bind(this);
        // Each file gets a generated name in the app's "pick" folder. They are the default camera
        // target and crop output on releases before Android 11.
        mCameraFile = new File(Utils.getFolderDir(mContext, "pick"), Utils.generate() + ".jpg");
        mCropOutFile = new File(Utils.getFolderDir(mContext, "pick"), Utils.generate() + ".jpg");

        // deleteOnExit only acts when the VM exits; onDestroy removes the whole pick folder.
        mCameraFile.deleteOnExit();
        mCropOutFile.deleteOnExit();
        setTitleName("build_Power_plant_information");
        backActivity();
        // isAdd is read only when the extra is present; otherwise it stays false, which is the
        // edit flow.
        if (getIntent().hasExtra("isAdd")) {
            isAdd = getIntent().getBooleanExtra("isAdd", false);
        }
        // In the create flow the title bar gets a save icon (default_right_image) that saves and
        // returns home, and the confirm button becomes the next step.
        if (isAdd) {
            confirmTv.setText("build_next_step");

            setRightImage(R.mipmap.title_bar_save);
        } else {
            confirmTv.setText("build_save");
        }

        initView();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        // getIntExtra falls back to -1, which fails the positive-id test, so nothing is fetched
        // and the form starts empty.
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
            if (mStationId > gid) {
                getStationInfo(mStationId);
            }
        }
    }

    /**
     * Sets the hints and labels, then installs a pattern check on the name. The capacity field
     * gets an input filter for the fractional part and a watcher for the cap and for extra dots.
     */
    private void initView() {
        stationTypeTv.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
        timeZoneTv.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
        detailAddressTv.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
        areaTv.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));
        etStationName.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etEquipCapacitor.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        tvInstalledCapacityPre.setText(LanguageUtils.getStringFromCache("home_installed_capacity") + "(kW)");
        tvStationNamePre.setText("build_Power_station_name");
        tvStationTypePre.setText("build_Plant_type");
        etStationName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String reg = "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z_-\u4e00-\u9fa5\\d\\s]*$";
                    com.obnolio.utils.Utils.isRegular(s.toString(), reg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 小数部分超出位数时截掉多余的输入
        InputFilter inputFilter = new InputFilter() {
            // Runs before each edit of the capacity field; returning null accepts the input
            // unchanged.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Deletions arrive with an empty source and pass through.
                if (TextUtils.isEmpty(source)) {
                    return null;
                }
                String dStr = dest.toString();
                // The split yields a second part only when the current text has a dot followed by
                // digits. For example "12." splits into one part and passes.
                String[] splits = dStr.split("\\.");
                if (splits.length > gid + 1) {
                    String desLast = splits[1];
                    int digits = desLast.length();
                    // Edits at or before the dot change the integer part and are not trimmed.
                    if (dend <= dStr.indexOf(".")) {
                        return null;
                    }
                    // If the text already has at least two fractional digits, an insertion longer
                    // than (digits - 1) characters loses its last (digits - 1) characters. For
                    // "12.34" (digits 2), pasting "56" at the end keeps only "5", while a single
                    // typed "5" passes.
                    if (digits + 1 - 2 > gid && end > digits + 1 - 2) {
                        return source.subSequence(start, end - (digits + 1 - 2));
                    }
                }
                return null;
            }
        };
        etEquipCapacitor.setFilters(new InputFilter[]{inputFilter});

        etEquipCapacitor.addTextChangedListener(new TextWatcher() {
            // Records the text before each edit so onTextChanged can put it back.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //保存当前text值，某些情况下需要恢复
                mEquipCapacitorBefore = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is allowed and skips all checks.
                if (TextUtils.isEmpty(s)) {//可以是空
                    return;
                }

                try {
                    // Text that isn't a number, such as "1.2.3", throws here. The exception is
                    // only logged, and the dot check below handles that text.
                    double temp = Double.parseDouble(s.toString());
                    if (!mNoUpperLimit) {
                        // Over the cap the previous text is restored. For example, with a cap of
                        // 120, typing "5" after "12" gives "125", which reverts to "12". setText
                        // runs this watcher again for the restored text, and that nested call
                        // places the cursor.
                        if (temp > mEquipCapacitorMaxValueDouble) {//超出上限时，恢复原值
                            etEquipCapacitor.setText(mEquipCapacitorBefore);
                            return;
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // More than one dot keeps the text up to and including the first one, so "1.2.3"
                // becomes "1.".
                int counter = com.obnolio.utils.Utils.counter(s.toString(), '.');
                if (counter > 1) {
                    int dotIndex = s.toString().indexOf('.');
                    etEquipCapacitor.setText(s.subSequence(0, dotIndex + 1));
                }

                //光标移动到末尾
                etEquipCapacitor.setSelection(etEquipCapacitor.getText().toString().length());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected boolean isHideKeyboard() {
        return true;
    }

    /**
     * One handler for every tappable row and button, dispatched by view id.
     */
    @OnClick({R.id.time_zone_ll, R.id.detail_address_ll, R.id.station_type_tip_rl, R.id.station_type_ll,
            R.id.confirm_tv, R.id.default_right_image, R.id.area_ll, R.id.iv_load,
            R.id.tv_clear_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.station_type_tip_rl:
                showTipDialog("instructions", "Type_of_power_station", false);
                break;
            case R.id.time_zone_ll:
                // The chosen zone comes back through onActivityResult with code 100.
                startActivityForResult(new Intent(mContext, ChooseTimeZoneActivity.class), 100);
                break;
            case R.id.station_type_ll:
                // Picking a type sets the type code, its label and the capacity cap, then updates
                // the hint and clamps the current capacity to the new cap.
                BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{
                        LanguageUtils.getStringFromCache("Family_power_station"),
                        LanguageUtils.getStringFromCache("Enterprise_power_station"),
                        LanguageUtils.getStringFromCache("Professional_power_station")
                });
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setListener(which -> {
                    switch (which) {
                        case 0:
                            mStationType = 1;
                            stationTypeTv.setText("Family_power_station");
                            mEquipCapacitorMaxValueDouble = EQUIP_CAPACITOR_MAX_JT_INT;
                            break;
                        case 1:
                            mStationType = 2;
                            stationTypeTv.setText("Enterprise_power_station");
                            mEquipCapacitorMaxValueDouble = EQUIP_CAPACITOR_MAX_QY_INT;
                            break;
                        case 2:
                            mStationType = 3;
                            stationTypeTv.setText("Professional_power_station");
                            mEquipCapacitorMaxValueDouble = EQUIP_CAPACITOR_MAX_ZY_INT;
                            break;
                    }
                    // The hint shows the allowed range, such as "0-200" for an enterprise station.
                    etEquipCapacitor.setHint("" + gid + "-" + (int) mEquipCapacitorMaxValueDouble);

                    // Switching to a lower cap clamps the value, so 150 becomes "120" under the
                    // family type. The watcher accepts that because it is not above the cap. An
                    // empty or unparseable field only logs the exception.
                    String equipCapacitorStr = etEquipCapacitor.getText().toString();
                    try {
                        double equipCapacitorDouble = Double.parseDouble(equipCapacitorStr);
                        //类型切换时若容量大于最大值，则取最大值
                        if (equipCapacitorDouble > mEquipCapacitorMaxValueDouble) {
                            equipCapacitorStr = "" + (int) mEquipCapacitorMaxValueDouble;
                            etEquipCapacitor.setText(equipCapacitorStr);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                });

                break;
            case R.id.detail_address_ll:
                // Requests both coarse and fine location under REQUEST_PERMISSION. When granted,
                // the map opens at the current coordinates with the current address and returns
                // through code 200. A denial shows a toast and opens the settings page.
                doPermissions(REQUEST_PERMISSION, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new LPermissionListener() {
                    @Override
                    public void onSucceed(int requestCode) {
                        if (requestCode == REQUEST_PERMISSION) {
                            Intent intent = new Intent(mContext, MapActivity.class);
                            intent.putExtra("lat", mLatitude);
                            intent.putExtra("lon", mLongitude);
                            intent.putExtra("address_last", detailAddressTv.getText().toString());
                            startActivityForResult(intent, 200);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode) {
                        ToastUtils.showMessage(mContext, "permission_fail_location");
                        PermissionPageManagement.goToSetting(mContext);
                    }
                });

                break;
            case R.id.area_ll:
                startActivityForResult(new Intent(mContext, ChooseAreaActivity.class), 300);
                break;
            // The title-bar save icon, shown only in the create flow, saves with cancelNext true,
            // so success returns to MainActivity. The confirm button below saves with cancelNext
            // false.
            case R.id.default_right_image:
                // 保存提交图片
                if (submitCheck()) {
                    // A newly cropped picture is uploaded first so that its server path goes into
                    // the save request. Without one, the current photoUrl is sent, which may be
                    // null.
                    if (mTestBitmap != null) {
                        upLoadLogo(true, getCropOutFile());
                    } else {
                        onStation(true, etStationName.getText().toString(), etEquipCapacitor.getText().toString(), photoUrl);
                    }
                }

                break;
            case R.id.confirm_tv:
                if (submitCheck()) {
                    if (mTestBitmap != null) {
                        upLoadLogo(false, getCropOutFile());
                    } else {
                        onStation(false, etStationName.getText().toString(), etEquipCapacitor.getText().toString(), photoUrl);
                    }
                }
                break;
            case R.id.iv_load:
                // Offers the camera (index 0) or the album. Each branch asks for the image-read
                // permission under request code 1 before starting its screen.
                BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{
                        LanguageUtils.getStringFromCache("build_photo"), LanguageUtils.getStringFromCache("build_Photo_album")
                }).setListener(which -> {
                    // Android 13 and later use READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
                    // The camera choice also requests CAMERA.
                    String imgPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                    if (which == 0) {
                        doPermissions(1, new String[]{imgPermission, Manifest.permission.CAMERA}, new LPermissionListener() {
                            @Override
                            public void onSucceed(int requestCode) {
                                if (requestCode == 1) {
                                    // The capture needs external storage; without it a toast is
                                    // shown instead.
                                    if (Utils.isSDCardEnable()) {
                                        // On Android 11 and later FileUtils.uri is cleared and a
                                        // new image file is created. getPickPathUri then returns
                                        // FileUtils.uri as the capture target.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            FileUtils.uri = null;
                                            mCameraFile = FileUtils.createImageFile(mContext, true);
                                        }
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            // The grant flags let the camera app write through the
                                            // content URI that getPickPathUri builds with
                                            // FileProvider.
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        }
                                        intent.putExtra("orientation", 0);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, getPickPathUri());
                                        // The photo comes back under CAMERA_REQUEST_CODE and is
                                        // sent on to cropping.
                                        startActivityForResult(intent, CAMERA_REQUEST_CODE);
                                    } else {
                                        showToast("sdcard_error");
                                    }
                                }
                            }

                            @Override
                            public void onFailed(int requestCode) {
                                if (requestCode == 1) {
                                    showToast("permission_refused");
                                }
                            }
                        });

                    } else {
                        doPermissions(1, new String[]{imgPermission}, new LPermissionListener() {
                            @Override
                            public void onSucceed(int requestCode) {
                                if (requestCode == 1) {
                                    // Same reset as in the camera branch, but here it replaces the
                                    // crop output file.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        FileUtils.uri = null;
                                        mCropOutFile = FileUtils.createImageFile(mContext, true);
                                    }

                                    // Allows at most one image and shows no camera tile; the
                                    // chosen path comes back under REQUEST_IMAGE.
                                    MultiImageSelector.create()
                                            .multi()
                                            .count(1)
                                            .origin(new ArrayList<>())
                                            .showCamera(false)
                                            .start(StationInfoActivity.this, REQUEST_IMAGE);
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
                }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_clear_img:
                // Restores the placeholder and drops both the pending bitmap and the saved path,
                // so the next save sends no picture.
                ivLoad.setImageResource(R.color.transparent);
                ivLoad.setBackgroundResource(R.mipmap.ic_img_add);
                tvClearImg.setVisibility(View.GONE);
                mTestBitmap = null;
                photoUrl = null;
                break;
        }
    }

    //提交前检测
    private boolean submitCheck() {
        //名称
        if (StringUtilsDawn.isEmptyOrNull(etStationName.getText().toString())
                || etStationName.getText().toString().trim().length() < 3) {
            // Checks run in form order and stop at the first failure, which shows its toast. The
            // name fails when it is empty or shorter than 3 characters after trimming, so " ab "
            // is rejected.
            showToast(LanguageUtils.getStringFromCache("build_Please_Power_station_name"));
            return false;
        }

        //电站类型
        if (StringUtilsDawn.isEmptyOrNull(stationTypeTv.getText().toString())) {
            // The type label stays empty until a type is picked or loaded.
            showToast(LanguageUtils.getStringFromCache("build_Please_select"));
            return false;
        }

        //装机容量
        if (StringUtilsDawn.isEmptyOrNull(etEquipCapacitor.getText().toString())) {
            showToast(LanguageUtils.getStringFromCache("build_Please_installed_capacity"));
            return false;
        } else {
            //容量为0时，不能保存
            try {
                // A capacity that parses to zero, such as "0" or "0.00", is rejected. Text that
                // doesn't parse only logs the exception and passes this check.
                if (Double.parseDouble(etEquipCapacitor.getText().toString()) == gid) {
                    showToast(LanguageUtils.getStringFromCache("equip_capacitor_no0"));
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //时区
        if (StringUtilsDawn.isEmptyOrNull(timeZoneTv.getText().toString())) {
            showToast(LanguageUtils.getStringFromCache("build_Please_select_time_zone"));
            return false;
        }
        //详细地址
        if (StringUtilsDawn.isEmptyOrNull(detailAddressTv.getText().toString())) {
            // The address comes from the map screen result and the region from the area screen, so
            // each must have been picked or loaded.
            showToast(LanguageUtils.getStringFromCache("build_Regional_selection_error"));
            return false;
        }

        //所属地区
        if (StringUtilsDawn.isEmptyOrNull(areaTv.getText().toString())) {
            showToast(LanguageUtils.getStringFromCache("build_Please_select_district"));
            return false;
        }

        return true;
    }

    /**
     * 添加数据到界面
     *
     * @param stationInfoBean 电站信息
     */
    private void addData(StationInfoBean stationInfoBean) {
        // A null record leaves the form as it is.
        if (stationInfoBean == null) {
            return;
        }
        // The record's id replaces the one from the intent, so later saves go to update when it is
        // positive.
        mStationId = stationInfoBean.id;
        etStationName.setText(TextUtils.isEmpty(stationInfoBean.name) ? "" : stationInfoBean.name);
        mStationType = stationInfoBean.type;

        // Types other than 1, 2 or 3 leave the label empty and the cap unchanged.
        switch (stationInfoBean.type) {
            case 1:
                stationTypeTv.setText("Family_power_station");
                mEquipCapacitorMaxValueDouble = EQUIP_CAPACITOR_MAX_JT_INT;
                break;
            case 2:
                stationTypeTv.setText("Enterprise_power_station");
                mEquipCapacitorMaxValueDouble = EQUIP_CAPACITOR_MAX_QY_INT;
                break;
            case 3:
                stationTypeTv.setText("Professional_power_station");
                mEquipCapacitorMaxValueDouble = EQUIP_CAPACITOR_MAX_ZY_INT;
                break;
        }
        etEquipCapacitor.setHint("" + gid + "-" + (int) mEquipCapacitorMaxValueDouble);

        //自动填充裝机容量时，编辑框里的值可能超过最大值，如6789.456字符串，此时就直接显示出来
        mNoUpperLimit = true;
        // mNoUpperLimit is lowered again right after this setText, so typing afterwards is capped.
        etEquipCapacitor.setText(TextUtils.isEmpty(stationInfoBean.capacitor) ? "" : stationInfoBean.capacitor);
        mNoUpperLimit = false;

        // Reads the time zone id and display name; the record is expected to include a time zone
        // object.
        tz_id = stationInfoBean.timezone.id;
        timeZoneTv.setText(TextUtils.isEmpty(stationInfoBean.timezone.dis_name) ? "" : stationInfoBean.timezone.dis_name);
        detailAddressTv.setText(TextUtils.isEmpty(stationInfoBean.address) ? "" : stationInfoBean.address);
        // If a coordinate fails to parse, the exception is logged and that coordinate keeps its
        // earlier value. Longitude is parsed first, so a bad latitude still leaves the new
        // longitude set.
        try {
            mLongitude = Double.parseDouble(stationInfoBean.longitude);
            mLatitude = Double.parseDouble(stationInfoBean.latitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The last entry of parent_city supplies the region id and name. An empty or missing list
        // leaves both as they were.
        if (stationInfoBean.parent_city != null && stationInfoBean.parent_city.size() > 0) {
            int pos = stationInfoBean.parent_city.size() - 1;
            city_id = stationInfoBean.parent_city.get(pos).id;
            areaTv.setText(!TextUtils.isEmpty(stationInfoBean.parent_city.get(pos).city_name)
                    ? stationInfoBean.parent_city.get(pos).city_name : "");
        }

        // The stored picture is loaded from the static file server by its relative path, with the
        // add icon as a placeholder.
        if (!TextUtils.isEmpty(stationInfoBean.pic_path)) {
            String url = "https://static.solar-portal.example/cfs/" + stationInfoBean.pic_path;
            AppConstant.showImageXY(mContext, url, ivLoad, R.mipmap.ic_img_add);
            ivLoad.setBackground(null);
        }

        // photoUrl keeps the relative path, or null, so an unchanged picture is sent again as it
        // is on save.
        photoUrl = stationInfoBean.pic_path;

        // For an existing station the type row is greyed out and made unclickable, so its type and
        // capacity cap can't change.
        if (mStationId > gid) {
            //编辑状态下电站类型不能触发点击事件
            stationTypeTv.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
            tvStationTypePre.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
            stationTypeLl.setClickable(false);
        }
    }

    private void getStationInfo(int id) {

        // Without a network the fetch is skipped and the form stays empty.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        // The request and both callbacks do nothing once the activity is finishing or destroyed,
        // so no view is touched after it goes away.
        if (!isFinishing() && !isDestroyed()) {
            // The request parameters are built from mStationId, which onCreate has just set to the
            // same id.
            HttpUtils.doPost(this, "/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String result, int status) {
                    if (!isFinishing() && !isDestroyed()) {
                        JLog.json(result);
                        dismissLoadingDialog();

                        // The envelope's data field holds the station as a JSON string, which is
                        // parsed again into StationInfoBean. A failure shows the server's message,
                        // or a network toast if there is none.
                        BaseDataResponse baseDataResponse = JSON.parseObject(result, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            StationInfoBean stationInfoBean = JSON.parseObject(baseDataResponse.data, StationInfoBean.class);
                            addData(stationInfoBean);

                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            showToast(baseDataResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!isFinishing() && !isDestroyed()) {

                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    /**
     * Creates or updates the station from the form and the stored ids, then routes by outcome.
     * cancelNext returns to a fresh MainActivity, the create flow moves on to binding, and an edit
     * just closes.
     */
    private void onStation(boolean cancelNext, String name, String equipCapacitor, String customerPic) {

        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        String uri;

        // A positive id means the station exists, so update is used; otherwise create.
        if (mStationId > gid) {
            uri = "/pvm/api/0/station/update";
        } else {
            uri = "/pvm/api/0/station/create";
        }
        if (!isFinishing() && !isDestroyed()) {
            // Name, capacity and address are trimmed, and gid fills a fixed zero slot in the
            // request.
            HttpUtils.doPost(this, uri,
                    HttpHelper.getInstance().saveStation(mStationId, name.trim(), mStationType, equipCapacitor.trim(), tz_id, gid, detailAddressTv.getText().toString().trim(), mLatitude, mLongitude, city_id, customerPic)
                    , new HttpUtils.IStringCallback() {
                        @Override
                        public void onResponse(String result, int status) {
                            if (!isFinishing() && !isDestroyed()) {
                                JLog.json(result);
                                JLog.json("dev", result);
                                dismissLoadingDialog();

                                BaseDataResponse baseDataResponse = JSON.parseObject(result, BaseDataResponse.class);
                                Intent intent = null;
                                if (baseDataResponse.isSuccess()) {
                                    if (cancelNext) {
                                        finish();
                                        intent = new Intent(mContext, MainActivity.class);
                                        // NEW_TASK with CLEAR_TASK clears every activity in the
                                        // task, so MainActivity becomes the only screen.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    } else if (isAdd) {//创建电站
                                        // On create the server returns the new id in data. If that
                                        // doesn't parse, the old id (0 for a new station) is
                                        // passed on.
                                        try {
                                            mStationId = Integer.parseInt(baseDataResponse.data);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        finish();
                                        //判断是自研app还是diy app，进入不同流程
                                        if (UserAPI2.getIsDiy(mContext)) {
                                            intent = new Intent(mContext, DeviceBindActivity.class);
                                        } else {
                                            intent = new Intent(mContext, StationBindOwnerActivity.class);
                                        }
                                        // The binding screen gets the new id, the create flag and
                                        // is_es.
                                        intent.putExtra("isAdd", true);
                                        intent.putExtra("station_id", mStationId);
                                        intent.putExtra("is_es", mIsEs);
                                        startActivity(intent);
                                    } else {
                                        // Saving an existing station just closes the screen on
                                        // success.
                                        finish();
                                    }
                                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                                    showToast(baseDataResponse.message);
                                } else {
                                    showToast("hud_network_out");
                                }
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                            if (!isFinishing() && !isDestroyed()) {
                                dismissLoadingDialog();
                                showToast("hud_network_out");
                                e.printStackTrace();
                            }
                        }
                    });

        }


    }

    /**
     * Uploads the cropped picture as the multipart field "file". On success it stores the returned
     * path in photoUrl and continues with onStation using the form's current values. The loading
     * dialog opened here is closed by the failure branches below; on success it stays open into
     * onStation, whose callbacks close it.
     */
    private void upLoadLogo(boolean cancelNext, File file) {
        showLoadingDialog();
        FinalHttp fh;
        try {
            AjaxParams params = new AjaxParams();
            // A null file sends the request without a file part.
            if (file != null) {
                params.put("file", file);
            }
            fh = new FinalHttp();
            fh.post("https://api.solar-portal.example/fss/api/0/file/upload", params, new AjaxCallBack<String>() {
                @Override
                public void onLoading(long count, long current) {
                }

                @Override
                public void onSuccess(String t) {
                    JLog.i(t);
                    BaseDataResponse baseDataResponse = JSON.parseObject(t, BaseDataResponse.class);
                    if (baseDataResponse.isSuccess()) {
                        StationPhotoBean stationPhotoBean = JSON.parseObject(baseDataResponse.data, StationPhotoBean.class);
                        photoUrl = stationPhotoBean.filePath;
                        onStation(cancelNext, etStationName.getText().toString(), etEquipCapacitor.getText().toString(), photoUrl);
                    } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                }
            });
        } catch (FileNotFoundException e) {
            // If the file can't be opened, the dialog is closed and nothing is saved.
            dismissLoadingDialog();
            e.printStackTrace();
        }

    }

    /**
     * URI that the camera writes to and getBitmap reads. It is FileUtils.uri on Android 11 and
     * later, a FileProvider content URI on 7.0 to 10, where file URIs can't be shared with other
     * apps, and a plain file URI before that.
     */
    public Uri getPickPathUri() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return FileUtils.uri;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the FileProvider declared in the manifest.
            return FileProvider.getUriForFile(mContext, getPackageName() + ".fileProvider", mCameraFile);
        } else {
            return Uri.fromFile(mCameraFile);
        }
    }

    /**
     * Crop output that is read after cropping and uploaded on save; on Android 11 and later it is
     * derived from FileUtils.uri.
     */
    public File getCropOutFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return FileUtils.getCropFile(mContext, FileUtils.uri);
        } else {
            return mCropOutFile;
        }
    }

    public File getPickCameraFile() {
        return mCameraFile;
    }

    /**
     * Starts the system crop screen on uri with a 1080 by 1080 output; the result comes back under
     * RESULT_REQUEST_CODE.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // HUAWEI devices get a different aspect pair, and all other devices ask for 1:1.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("outputX", 1080);
        intent.putExtra("outputY", 1080);

        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // The cropped image is written to FileUtils.uri on Android 11 and later, otherwise to
        // mCropOutFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropOutFile));
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropOutFile));
        }
        intent.putExtra("noFaceDetection", true);
        // If no app handles the crop action, the exception is logged and no result comes back.
        try {
            startActivityForResult(intent, RESULT_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the full-size image at the pick URI.
     */
    public Bitmap getBitmap() throws IOException {
        return MediaStore.Images.Media.getBitmap(this.getContentResolver(), getPickPathUri());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The time zone, location, region, camera and album cases act only on RESULT_OK. The crop
        // case instead checks whether its output file exists.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // A missing extra gives -1 for the zone id.
                    tz_id = data.getIntExtra("zone_id", -1);
                    String zoneName = data.getStringExtra("zone_name");
                    timeZoneTv.setText(TextUtils.isEmpty(zoneName) ? "" : zoneName);
                }
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    // The location screen returns coordinates (0 if absent) and an address, and
                    // these are what get stored.
                    double latitude = data.getDoubleExtra("lat", 0);
                    double longitude = data.getDoubleExtra("lon", 0);
                    String country = data.getStringExtra("country");
                    String province = data.getStringExtra("province");
                    String city = data.getStringExtra("city");
                    String district = data.getStringExtra("district");
                    String address = data.getStringExtra("address");
                    mLatitude = latitude;
                    mLongitude = longitude;
                    detailAddressTv.setText(address);
                }
                break;
            case 300:
                if (resultCode == RESULT_OK) {
                    city_id = data.getIntExtra("city_id", -1);
                    String cityName = data.getStringExtra("city_name");
                    areaTv.setText(TextUtils.isEmpty(cityName) ? "" : cityName);
                }
                break;
            case CAMERA_REQUEST_CODE: // 拍照完成回调
                if (resultCode == RESULT_OK) {
                    // The photo at the capture URI goes straight to cropping.
                    startPhotoZoom(getPickPathUri());
                }
                break;
            case RESULT_REQUEST_CODE: // 调用剪切功能完成回调
                // On Android 11 and later, a returned data URI is converted to a file and replaces
                // mCropOutFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        mCropOutFile = Utils.uriToFile(mContext, uri);
                    }
                }
                // Runs whatever the resultCode. An existing crop file is decoded through
                // BitmapUtil.getSmallBitmap with 1080 by 1080 and shown, and the clear button
                // appears. A non-null mTestBitmap makes the next save upload the picture.
                if (getCropOutFile().exists()) {
                    //先上传再赋值等操作
                    mTestBitmap = BitmapUtil.getSmallBitmap(getCropOutFile().getAbsolutePath(), 1080, 1080);
                    if (mTestBitmap != null) {
                        ivLoad.setImageBitmap(mTestBitmap);
                        ivLoad.setBackground(null);
                        tvClearImg.setVisibility(View.VISIBLE);
                    }
                }

                break;
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The selector returns paths under "select_result". With count(1) only the
                    // first is used; it is cropped into mCropOutFile and comes back under
                    // RESULT_REQUEST_CODE.
                    ArrayList<String> path = data
                            .getStringArrayListExtra("select_result");
                    if (path != null && path.size() > 0) {
                        String imgPath = path.get(0);
                        if (!TextUtils.isEmpty(imgPath)) {
                            Utils.cropPic(this, imgPath, 1080, 1080, RESULT_REQUEST_CODE, mCropOutFile);
                        }
                    }
                }
                break;


        }

        // The base class still receives every result after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Deletes the whole pick folder, including the camera and crop files, and recycles the
        // pending bitmap before the base teardown.
        File folderDir = new File(Utils.getFolderDir(mContext, "pick"));
        if (folderDir.exists()) {
            Utils.deleteFile(folderDir);
        }
        if (mTestBitmap != null) mTestBitmap.recycle();

        super.onDestroy();
    }

}
