/*
 * Lets the user pick a point on a Google map and returns it to the calling activity. The lat, lon
 * and address_last extras place the camera and prefill the address label. Each camera move stores
 * the new centre in mLat/mLon and, through a debounce on mHandler, starts reverse geocoding.
 * getGeocodeByAndroid tries the platform Geocoder on a worker thread and falls back to
 * getGeocodeByWeb, which also fills the region fields. Confirming returns the coordinates, label
 * text and region fields in a RESULT_OK intent.
 */
package com.obnolio.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.GoogleGeocoderModel;
import com.obnolio.bean.GoogleGeocoderModel.ResultsBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapActivity extends BaseActivity
        implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener, LocationListener,
        GoogleMap.OnMyLocationButtonClickListener {
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Zoom level used by every moveCamera call in this class.
     */
    private final float mZoom = 12;//地图放大级别
    /**
     * Queues the delayed reverse-geocoding runnables on the main thread. removeMessages(0) also
     * clears those runnables, because Runnables posted this way carry a what of 0.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.lv_poi)
    ListView mLvPoi;
    @BindView(R.id.lv_search)
    ListView mLvSearch;
    @BindView(R.id.et_search)
    EditText mSearchField;
    /**
     * Built once in onCreate, connected in onStart and disconnected in onStop. Its onConnected
     * callback drives setUpMap.
     */
    private GoogleApiClient mGoogleApiClient;
    private GoogleMap mMap;
    /**
     * 当前经纬度
     */
    private double mLat;
    /**
     * mLat and mLon hold the current map centre and are overwritten on each camera change. A value
     * of exactly 0 in either is treated as no position by onMapReady, setUpMap and the confirm
     * check.
     */
    private double mLon;
    /**
     * 首次定位进入地图的经纬度
     */
    private double mFirstLat;
    /**
     * Each is taken from the camera target only while it is still 0, so it keeps the first nonzero
     * value. onMyLocationButtonClick reads them to jump back to where the map started.
     */
    private double mFirstLon;
    private Location mLastLocation; // Previous received location
    private String mKeyWord; // Search key word
    private Geocoder mGeocoder;
    private TextView mTvAboardAddress;

    /**
     * 上一次反地址解析成功的经纬度
     */
    private double mLatLast;
    /**
     * Compared exactly against mLat/mLon before each lookup. Both stay 0 until the first success,
     * and until then the skip check never matches.
     */
    private double mLonLast;
    /**
     * Cleared by the first camera callback. If an address was passed in, that callback skips
     * geocoding so the passed label text stays.
     */
    private boolean mIsFirstOnCameraChange = true;// 是否是第一次onCameraChange 方法回调
    private String mAddressLast = "";// 传递进来的上一个地址

    /**
     * These region fields and the country fields below are filled only by the web path. The
     * Android path updates just the label, so these keep whatever the last web lookup set, or null
     * before any.
     */
    private String province;//(记录显示当前地址的)省份
    private String city;//(记录显示当前地址的)城市
    private String district;//(记录显示当前地址的)区县

    private String countryName;//谷歌地图定位的当前地址的国家名称
    private String countryCode;//谷歌地图定位的当前地址的国家简称
    /**
     * Result picked from the latest web response; it is reset to null before each pick.
     */
    private ResultsBean geocodeResult; //GoogleGeocoder 反地址解析的结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_map_layout);
        ButterKnife.bind(this);
        setTitleName("details_Plant_location");
        setRightName("mine_alert_sure");
        backActivity();
        mIsOpenFastClickCheck = false;
        mIsGoogleMapActivity = true;
        initView();

        // Missing extras default to 0, which later code reads as no incoming position.
        mLat = getIntent().getDoubleExtra("lat", 0);
        mLon = getIntent().getDoubleExtra("lon", 0);
        mAddressLast = getIntent().getStringExtra("address_last");// 传递进来的上一个地址
        // address_last may be absent, hence the null-or-empty guard before prefilling the label.
        if (StringUtilsDawn.isNotEmptyOrNull(mAddressLast)) {
            mTvAboardAddress.setText(mAddressLast);// 显示上次的地址
        }

        try {
            // getMapAsync leads to onMapReady later. The client built here is connected in
            // onStart.
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map_view);
            mapFragment.getMapAsync(this);
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mSearchField.setHint(LanguageUtils.getStringFromCache("build_Search_sites"));
        mSearchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchField.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchField.setSingleLine(true);
        // The search action or Enter hides the keyboard and stores the trimmed text in mKeyWord.
        // Any other action returns false, so the editor's default handling still runs.
        mSearchField.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                hideSoftInputFromWindow();
                mKeyWord = mSearchField.getText().toString().trim();
                handled = true;
            }
            return handled;
        });
        // Looked up by hand rather than bound. It must run before onCreate prefills the label from
        // address_last.
        mTvAboardAddress = findViewById(R.id.tv_aboard_address);
    }

    /**
     * Delivered on the main thread while registered, between onStart and onStop. Only
     * REFRSH_GOOGLE_MAP is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case REFRSH_GOOGLE_MAP:

                // 用户滑动地图时不断取消定时器，直到松开手1500ms之后才调用反地址解析的方法
                JLog.e("onMessageEvent mMotionEvent.getAction() === " + mMotionEvent.getAction());
                // Reads the inherited mMotionEvent: down or move cancels any pending lookup, up
                // restarts a 1500 ms timer, and other actions change nothing. Example: up at t=0
                // followed by down at t=800 cancels the lookup, so nothing resolves until the next
                // release.
                switch (mMotionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:// 地图滑动开始，移除Handler
                    case MotionEvent.ACTION_MOVE:// 正在滑动
                        mHandler.removeMessages(0);
                        break;
                    case MotionEvent.ACTION_UP:// 松开手
                        mHandler.removeMessages(0);
                        mHandler.postDelayed(() -> {
                            // Android 端GoogleGeocoder 反地址解析
                            getGeocodeByAndroid();
                        }, 1500);
                        break;
                }

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_map_type, R.id.iv_my_location, R.id.search_iv, R.id.default_right_text, R.id.tv_title_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_type:
                // Any type other than normal goes back to normal, so the button alternates between
                // normal and hybrid. It relies on mMap having been set by onMapReady.
                mMap.setMapType(mMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL ? GoogleMap.MAP_TYPE_HYBRID : GoogleMap.MAP_TYPE_NORMAL);
                break;
            // These ids are bound for clicks but do nothing here.
            case R.id.iv_my_location:
                break;
            case R.id.search_iv:
            case R.id.tv_title_name:
                break;
            case R.id.default_right_text:
                String addressStr = mTvAboardAddress.getText().toString();
                // Refuses to confirm while the label is empty, still shows the address_tip prompt
                // text, or either coordinate is exactly 0.
                if (StringUtilsDawn.isEmptyOrNull(addressStr) || addressStr.equals(LanguageUtils.getStringFromCache("address_tip")) ||
                        mLat == 0 || mLon == 0) {
                    ToastUtils.showMessage(mContext, "address_tip");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("lat", mLat);
                intent.putExtra("lon", mLon);
                // country and countryName carry the same value. province, city, district and
                // countryCode come only from the web lookup.
                intent.putExtra("country", countryName);
                intent.putExtra("city", city);
                intent.putExtra("province", province);
                intent.putExtra("district", district);
                intent.putExtra("countryName", countryName);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("address", addressStr);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits EventBus delivery to the time the
        // activity is started.
        mGoogleApiClient.connect();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        EventBus.getDefault().unregister(this);
        // Drops any queued reverse geocode so none fires after the activity stops.
        mHandler.removeMessages(0);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        UiSettings settings = googleMap.getUiSettings();
        // Disables every gesture and then re-enables only scrolling, so zoom changes come from the
        // zoom controls or from code.
        settings.setAllGesturesEnabled(false);//关闭所有的手势操作
        settings.setScrollGesturesEnabled(true);// 可以使用拖动手势将相机滚动到地图上的新位置
        googleMap.setIndoorEnabled(false);//关闭室内地图
        mMap = googleMap;
        //显示缩放控件
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.setMyLocationEnabled(true);
        mMap.setOnMyLocationButtonClickListener(MapActivity.this);

        // 当有原有经纬度存在时，默认移动地图当前经纬度
        if (mLat != 0.0 && mLon != 0.0) {
            LatLng latLng = new LatLng(mLat, mLon);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom));
        }

        // 当地图产生回调
        mMap.setOnCameraChangeListener(cameraPosition -> {
            LogUtils.e("onCameraChange", cameraPosition.toString());

            if (mIsFirstOnCameraChange && StringUtilsDawn.isNotEmptyOrNull(mAddressLast)) {
                // 由上一个地址的经纬度移动切换时，不需要进行地址反解析
                mIsFirstOnCameraChange = false;
                return;
            }

            // 手指仍在地图上时延迟9000ms，否则1500ms，首次回调立即解析
            int postDelayed = 1500;// 距离反地址解析的时间
            // Example: a drag that reports ACTION_MOVE schedules the lookup at 9000 ms. If a
            // REFRSH_GOOGLE_MAP event then arrives on release, onMessageEvent cancels it and
            // schedules one at 1500 ms.
            if (mMotionEvent != null && (mMotionEvent.getAction() == MotionEvent.ACTION_DOWN || mMotionEvent.getAction() == MotionEvent.ACTION_MOVE)) {
                postDelayed = 9000;
            }

            // Checked after the 9000 ms case, so the first callback resolves at once even while a
            // finger is down.
            if (mIsFirstOnCameraChange) {// 首次谷歌地图加载回调相机事件，需要马上定位当前位置解析地址
                mIsFirstOnCameraChange = false;
                postDelayed = 0;
            }

            // The centre is saved before the delay, so the lookup reads whatever mLat/mLon hold
            // when it actually runs.
            mLat = cameraPosition.target.latitude;
            mLon = cameraPosition.target.longitude;
            if (mFirstLat == 0.0) {
                mFirstLat = cameraPosition.target.latitude;
            }
            if (mFirstLon == 0.0) {
                mFirstLon = cameraPosition.target.longitude;
            }

            // Cancelling before posting makes rapid camera changes collapse into one lookup.
            // Example: changes at t=0 and t=1000 with no touch give a single lookup at t=2500.
            mHandler.removeMessages(0);
            final int delay = postDelayed;
            mHandler.postDelayed(() -> {
                // Android 端GoogleGeocoder 反地址解析
                getGeocodeByAndroid();
            }, delay);
        });
    }


    /**
     * Adds a comma only when something is already written, so the address never starts with a
     * separator. It returns the same buffer for chaining.
     */
    private StringBuffer appendSeparate(StringBuffer sb) {
        if (sb.length() > 0) {
            sb.append(",");
        }
        return sb;
    }


    /**
     * Android端 反地址解析
     */
    private void getPoiDetail(LatLng latLng) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Uses the device locale, unlike getGeocodeByAndroid, which uses English. The result is
        // only logged.
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

            LogUtils.d("选择地址", addressList.get(0).getAddressLine(0) + "," + addressList.get(0).getLocality() + "," + addressList.get(0).getAdminArea() + "," + addressList.get(0).getPostalCode() + "," + addressList.get(0).getCountryCode());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d(e.getMessage());
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // 当前有经纬度存在时，移动地图到首次定位的经纬度
        if (mLat != 0.0 && mLon != 0.0) {
            // Moves to the first camera position, not to the device location. Returning false also
            // lets the map run its default my-location behaviour.
            LatLng latLng = new LatLng(mFirstLat, mFirstLon);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom));
        }
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only logs the fix as JSON; mLat and mLon are not updated.
        JLog.i("hxz", "location:" + JSON.toJSONString(location));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // setUpMap reads mMap, so it assumes onMapReady has already run.
        setUpMap();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        JLog.e("onMarkerClick: === " + marker.toString());
        // Returning false keeps the map's default marker handling.
        return false;
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * 启用我的位置，没有传入经纬度时把地图移动到最后一次定位的位置
     */
    @SuppressWarnings("MissingPermission")
    private void setUpMap() {
        mMap.setMyLocationEnabled(true);

        // The last location is read only when the fused provider reports location as available.
        // Otherwise the map stays where onMapReady put it.
        LocationAvailability availability = LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient);
        if (availability != null && availability.isLocationAvailable()) {
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            // 没有传入经纬度时，移动地图到最后一次定位的经纬度
            if ((mLat == 0 || mLon == 0) && mLastLocation != null) {
                LatLng latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom));
            }
        }
    }

    /**
     * Android端 Location 反地址解析
     */
    private void getGeocodeByAndroid() {
        // 当 Activity 已经销毁或者终止，不再解析
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // 与上一次反解析成功的经纬度相同时跳过
        if (mLatLast != 0 && mLonLast != 0 && mLatLast == mLat && mLonLast == mLon) {
            return;
        }

        // Shown on the calling thread, the main looper via mHandler, before the work moves to a
        // worker thread. The success path dismisses it through runOnUiThread.
        showLoadingDialog();
        new Thread(() -> {
            // No geocoding backend, an empty result and an IOException all fall through to
            // getGeocodeByWeb, which is then called from this worker thread.
            if (Geocoder.isPresent()) {
                if (mGeocoder == null) {
                    // Created lazily with an English locale and reused across lookups.
                    mGeocoder = new Geocoder(mContext, new Locale("en"));
                }
                try {
                    // Up to 10 results may come back, but only the first is used.
                    List<Address> addressList = mGeocoder.getFromLocation(mLat, mLon, 10);
                    JLog.e("addressList.size === " + (addressList != null ? addressList.size() : 0));
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        StringBuffer stringBuffer = new StringBuffer();

                        // Joins house number and street, then comma-separated locality,
                        // sub-locality, admin area and sub-admin area, then a space and the postal
                        // code, then a comma and the country. Example: 12, Main St, Springfield,
                        // IL, 62701, United States gives 12 Main St,Springfield,IL 62701,United
                        // States.
                        if (address.getSubThoroughfare() != null) {
                            stringBuffer.append(address.getSubThoroughfare().replaceAll("", "")).append(" ");//门牌号
                        }
                        if (address.getThoroughfare() != null) {
                            stringBuffer.append(address.getThoroughfare().replaceAll("", ""));//街道
                        }
                        if (address.getLocality() != null) {
                            stringBuffer = appendSeparate(stringBuffer);
                            stringBuffer.append(address.getLocality().replaceAll("", ""));//市
                        }
                        if (address.getSubLocality() != null) {
                            stringBuffer = appendSeparate(stringBuffer);
                            stringBuffer.append(address.getSubLocality().replaceAll("", ""));//区县
                        }
                        if (address.getAdminArea() != null) {
                            stringBuffer = appendSeparate(stringBuffer);
                            stringBuffer.append(address.getAdminArea().replaceAll("", ""));//省
                        }
                        if (address.getSubAdminArea() != null) {
                            stringBuffer = appendSeparate(stringBuffer);
                            stringBuffer.append(address.getSubAdminArea().replaceAll("", ""));//市
                        }
                        if (address.getPostalCode() != null) {
                            stringBuffer.append(" ").append(address.getPostalCode().replaceAll("", "")).append("");//邮编
                        }
                        if (address.getCountryName() != null) {
                            stringBuffer = appendSeparate(stringBuffer);
                            stringBuffer.append(address.getCountryName());//国家 英文
                        }

                        // 所有的 null字符串需要替换成 ""
                        String finalAddressStr = stringBuffer.toString()
                                .replaceAll("null", "")
                                .replaceAll("NULL", "")
                                .replaceAll("Null", "")
                                .replaceAll("  ", "")// 去掉连续两个空格
                                .replaceAll(" ,", "")// 去掉空格加逗号
                                .replaceAll(", ", "")// 去掉逗号加空格
                                .replaceAll(",,", "");
                        JLog.e("address === " + finalAddressStr);
                        // Updates the label and the last-success point together on the main
                        // thread, so the duplicate check matches only points whose address was
                        // shown.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                mLatLast = mLat;// 反地址解析成功之后，记录上一次的查询的经纬度
                                mLonLast = mLon;
                                mTvAboardAddress.setText(finalAddressStr);
                            }
                        });
                    } else {
                        // 没有解析结果时，改用Web 端反解析地址
                        getGeocodeByWeb();
                    }
                    // Runs after either branch and logs the raw list even when it is empty or
                    // null.
                    JLog.json(JSON.toJSONString(addressList));
                } catch (IOException e) {
                    e.printStackTrace();
                    // 如果上面的代码报错了，继续使用Web 端反解析地址
                    getGeocodeByWeb();
                }
            } else {
                getGeocodeByWeb();// 当安卓本地无法Geocoder.isPresent() 时，继续使用Web 端反解析地址
            }
        }).start();
    }

    /**
     * 使用 Google Geocoding Web 接口反地址解析
     */
    public void getGeocodeByWeb() {
        // 当 Activity 已经销毁或者终止，不再解析
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // 与上一次反解析成功的经纬度相同时跳过
        if (mLatLast != 0 && mLonLast != 0 && mLatLast == mLat && mLonLast == mLon) {
            return;
        }

        // Wrapped in runOnUiThread because this method is also called from getGeocodeByAndroid's
        // worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
            }
        });

        // Throws NullPointerException straight away if the HTTP helper singleton is unavailable.
        Objects.requireNonNull(HttpHelper.getInstance());
        // The URL is built from mLat/mLon as they are at call time and asks for English results.
        HttpUtils.doWXGet(
                "https://maps.google.com/maps/api/geocode/json?latlng=" + mLat + "," + mLon + "&language=en_us&sensor=false&key=YOUR_GOOGLE_MAPS_API_KEY",
                new HttpUtils.IStringCallback() {

                    @Override
                    public void onResponse(String s, int i) {
                        // 当 Activity 已经销毁或者终止，不再处理结果
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(s);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        });
                        GoogleGeocoderModel googleGeocoderModel = JSON.parseObject(s, GoogleGeocoderModel.class);
                        // A body with no results, or an empty list, leaves the label and region
                        // fields as they were.
                        if (googleGeocoderModel.results == null || googleGeocoderModel.results.size() <= 0) {
                            return;
                        }

                        // Reset only after a non-empty response, so region values from an earlier
                        // point cannot mix into this one.
                        geocodeResult = null;
                        countryName = "";
                        countryCode = "";
                        province = "";
                        city = "";
                        district = "";

                        //得到google地图反地址解析结果,优先取 street_address 类型
                        for (ResultsBean result : googleGeocoderModel.results) {
                            // The loop has no break, so when several results are street_address
                            // the last one wins. With none, the first result is used.
                            if (result.types.contains("street_address")) {
                                geocodeResult = result;
                            }
                        }
                        if (geocodeResult == null) {
                            geocodeResult = googleGeocoderModel.results.get(0);
                        }

                        // Marks the point as resolved. getGeocodeByAndroid's duplicate check reads
                        // these same fields.
                        mLatLast = mLat;// 反地址解析成功之后，记录上一次的查询的经纬度
                        mLonLast = mLon;
                        mTvAboardAddress.setText(geocodeResult.formatted_address);

                        // Each component fills at most one field, checked in the order country,
                        // level-1 area, locality, level-1 sub-locality. A later component of the
                        // same type overwrites an earlier one. Example: a locality Springfield, a
                        // level-1 Illinois and a country United States set city, province, and
                        // countryName/countryCode.
                        for (ResultsBean.AddressComponentsBean addressComponentsBean : geocodeResult.address_components) {
                            // 记录国家、省、市、区县
                            if (addressComponentsBean.types.contains("country")) {
                                countryName = addressComponentsBean.long_name;// 国家全称
                                countryCode = addressComponentsBean.short_name;// 国家简称
                                continue;
                            }
                            if (addressComponentsBean.types.contains("administrative_area_level_1")) {
                                province = addressComponentsBean.long_name;
                                continue;
                            }
                            if (addressComponentsBean.types.contains("locality")) {
                                city = addressComponentsBean.long_name;
                                continue;
                            }

                            if (addressComponentsBean.types.contains("sublocality_level_1")) {
                                district = addressComponentsBean.long_name;
                            }
                        }

                        LogUtils.d("countryName == " + countryName);
                        LogUtils.d("countryCode == " + countryCode);
                        LogUtils.d("province == " + province);
                        LogUtils.d("city == " + city);
                        LogUtils.d("district == " + district);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // 当 Activity 已经销毁或者终止，不再处理结果
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Errors hide the loading dialog and show the network toast but leave
                        // mLatLast untouched, so the same point can be retried.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                showToast("hud_network_out");
                            }
                        });
                        e.printStackTrace();
                    }
                }
        );
    }
}
