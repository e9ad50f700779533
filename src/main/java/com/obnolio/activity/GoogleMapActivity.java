/*
 * Lets the user pick a spot by panning a Google map, then hands the map centre's coordinates and
 * reverse-geocoded address parts back to the starting activity through setResult. onCreate reads
 * optional "lat"/"lon" extras, requests the map asynchronously and builds a location-services
 * client, which onStart connects. The map and the client can become ready in either order, so
 * onMapReady and onConnected each call setUpMap only once the other has happened. Every camera
 * change stores the centre in mLat/mLon and calls getAlarmNum. That method clears the previous
 * address fields and sends a geocoding HTTP request, and its response fills the label and the
 * country, province, city and district fields that the confirm click sends back.
 */
package com.obnolio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.GoogleGeocoderModel;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class GoogleMapActivity extends BaseActivity implements
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnMarkerClickListener,
        LocationListener,
        GoogleMap.OnMyLocationButtonClickListener {

    /**
     * The geocoding result picked for the current centre; getAlarmNum sets it to null before each
     * request so the street-address search and the fallback to the first result start fresh.
     */
    private GoogleGeocoderModel.ResultsBean geocodeResult;
    private GoogleMap mMap;
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 0x1;
    /**
     * mLat/mLon hold the live camera centre, seeded from the intent extras; mFirstLat/mFirstLon
     * keep the first centre reported after the map loads; a value of 0 is treated as unset
     * throughout.
     */
    private double mLat, mLon, mFirstLat, mFirstLon;
    /**
     * Shows the centre's formatted address; getAlarmNum sets it to "address_tip" while a lookup is
     * pending, and the confirm click checks it.
     */
    private TextView mTvAboardAddress;
    @BindView(R.id.lv_poi)
    ListView mLvPoi;

    @BindView(R.id.lv_search)
    ListView mLvSearch;
    @BindView(R.id.et_search)
    EditText mSearchField;

    /**
     * Trimmed search text, stored when the keyboard's search action or Enter is used.
     */
    private String mKeyWord;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Last fix from the fused provider, read in setUpMap.
     */
    private Location mLastLocation;
    /**
     * These five address parts are reset to empty before each geocoding request and are filled
     * from the chosen result's components; the confirm click returns them as extras.
     */
    private String countryName;
    private String countryCode;
    private String province;
    private String city;
    private String district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_google_map_layout);
        // Binding has to follow setContentView so the views exist, and initView depends on
        // mSearchField being bound.
        ButterKnife.bind(this);
        setTitleName("details_Plant_location");
        setRightName("mine_alert_sure");
        backActivity();
        initView();
        // Missing extras read as 0, which later code takes as no starting point: onMapReady then
        // skips its camera move and setUpMap may centre on the last known fix.
        mLat = getIntent().getDoubleExtra("lat", 0);
        mLon = getIntent().getDoubleExtra("lon", 0);

        // An exception while finding the map fragment or building the client is printed and
        // swallowed.
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_view);
            mapFragment.getMapAsync(this);
            // The null check keeps a single client for the activity.
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        mSearchField.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mSearchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchField.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchField.setSingleLine(true);
        // Reacts to the keyboard's search action or an Enter key event by hiding the keyboard and
        // storing the text, returning true to consume it; any other action returns false so
        // default handling runs.
        mSearchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                hideSoftInputFromWindow();
                mKeyWord = mSearchField.getText().toString().trim();
                return true;
            }
            return false;
        });

        mTvAboardAddress = findViewById(R.id.tv_aboard_address);

    }

    @OnClick({R.id.iv_my_location, R.id.search_iv, R.id.default_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirm is refused with a toast when the label is empty, still shows the tip text,
            // or the centre has a latitude or longitude of exactly 0. Otherwise the centre and the
            // address parts are returned with RESULT_OK.
            case R.id.default_right_text:
                String address = mTvAboardAddress.getText().toString();
                if (StringUtilsDawn.isEmptyOrNull(address) || address.equals(LanguageUtils.getStringFromCache("address_tip"))
                        || mLat == 0 || mLon == 0) {
                    ToastUtils.showMessage(mContext, "address_tip");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("lat", mLat);
                    intent.putExtra("lon", mLon);
                    // The "country" extra carries the full formatted address, as does "address",
                    // which StationInfoActivity reads. The country's own name goes in "countryName".
                    intent.putExtra("country", address);
                    intent.putExtra("address", address);
                    intent.putExtra("city",city);
                    intent.putExtra("province",province);
                    intent.putExtra("district", district);
                    intent.putExtra("countryName", countryName);
                    intent.putExtra("countryCode", countryCode);

                    // The starting activity receives RESULT_OK with these extras when it started
                    // this one for a result; finish closes the picker.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A successful connect leads to onConnected, which calls setUpMap once the map is ready.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects only a connected client; onStart reconnects it when the activity comes back.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Manipulates the map.
     * This callback is triggered when the map is ready to be used.
     * Enables zoom controls and the my-location layer, moves the camera to the given position
     * and reverse-geocodes the map center whenever the camera changes. If the location client
     * connected first, the map is set up here.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.setMyLocationEnabled(true);
        mMap.setOnMyLocationButtonClickListener(this);
        LatLng sydney;
        // Nonzero extras open the map at that point at zoom 12; otherwise the camera waits for
        // setUpMap.
        if (mLat != 0 && mLon != 0) {
            sydney = new LatLng(mLat, mLon);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12));
        }
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The camera target becomes the selected point, so panning the map is how the user
                // picks a location.
                LatLng latLng = cameraPosition.target;
                mLat = latLng.latitude;
                mLon = latLng.longitude;
                // Each first-centre value is latched only while it is still 0, e.g. a first centre
                // of (22.5, 114.0) stays stored while later pans update only mLat/mLon.
                if (mFirstLat == 0) {
                    mFirstLat = latLng.latitude;
                }
                if (mFirstLon == 0) {
                    mFirstLon = latLng.longitude;
                }
                // Each camera change starts a new lookup; responses for an earlier centre are
                // dropped in getAlarmNum's coordinate check.
                getAlarmNum();
                LogUtils.d("onCameraChange", "onCameraChange lat===" + latLng.latitude + "  lng===" + latLng.longitude);

            }
        });
        // Covers the client connecting before the map was ready, when onConnected skipped setup
        // because mMap was null.
        if (mGoogleApiClient.isConnected()) {
            setUpMap();
        }
    }

    /**
     * Reverse-geocodes a point with the platform Geocoder for one result and only logs its address
     * line, locality, admin area, postal code and country code.
     */
    private void getPoiDetail(LatLng latLng) {
        Geocoder geo = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> mAddressList = geo.getFromLocation(latLng.latitude, latLng.longitude, 1);
            LogUtils.d("选择地址", mAddressList.get(0).getAddressLine(0) + ","
                    + mAddressList.get(0).getLocality() + "," + mAddressList.get(0).getAdminArea()
                    + "," + mAddressList.get(0).getPostalCode() + "," + mAddressList.get(0).getCountryCode());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * When a centre is known, jumps back to the first recorded centre at zoom 12. Returning false
     * lets the map run its default my-location behaviour as well.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        if (mLat != 0 && mLon != 0) {
            LatLng sydney;
            sydney = new LatLng(mFirstLat, mFirstLon);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12));
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves marker clicks to the map's default handling.
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only logs the location as JSON.
        JLog.i("hxz", "location:" + JSON.toJSONString(location));
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Before the map is ready, onMapReady sets it up.
        if (mMap != null) {
            setUpMap();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    /**
     * Runs once both the map and the connected client exist. It moves the camera to the last known
     * fix only when there is no starting centre and the fused provider reports location as
     * available.
     */
    @SuppressLint("MissingPermission")
    private void setUpMap() {
        mMap.setMyLocationEnabled(true);
        // The availability result can be null, so it is checked before use.
        LocationAvailability mLocationAvailability = LocationServices.FusedLocationApi.getLocationAvailability(mGoogleApiClient);
        if (mLocationAvailability != null && mLocationAvailability.isLocationAvailable()) {
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLat == 0 || mLon == 0) {
                if (mLastLocation != null) {
                    LatLng sydney = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12));
                }
            }
        }
    }


    public void getAlarmNum() {
        // Snapshot of the centre this request is for; the response compares it with the live
        // fields to detect that the map has moved on.
        final double lat = mLat, lon = mLon;
        // Clearing the label and parts first means a confirm during a pending lookup sees the tip
        // text and empty parts, not the previous address.
        mTvAboardAddress.setText("address_tip");
        geocodeResult = null;
        countryName = "";
        countryCode = "";
        province = "";
        city = "";
        district = "";

        // A dropped stale response leaves the dialog open for the newer request's callback to
        // dismiss; onError dismisses it too.
        showLoadingDialog();
        // The centre is sent as "latlng=lat,lon" and results are requested in US English.
        HttpUtils.doWXGet("https://maps.google.com/maps/api/geocode/json" + "?latlng="
                        + mLat + "," + mLon + "&language=en_us&sensor=false&key=YOUR_GOOGLE_MAPS_API_KEY",
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String message, int id) {
                        // A response that arrives after the activity is finishing or destroyed, or
                        // after the centre has moved on, is dropped, and no view is touched.
                        if (isFinishing() || isDestroyed() || lat != mLat || lon != mLon) {
                            return;
                        }
                        JLog.json(message);
                        dismissLoadingDialog();
                        GoogleGeocoderModel googleGeocoderModel = JSON.parseObject(message, GoogleGeocoderModel.class);
                        // A null or empty results list leaves the tip text and the empty parts in
                        // place.
                        if (googleGeocoderModel.results != null && googleGeocoderModel.results.size() > 0) {
                            // The last result whose types include "street_address" wins; with
                            // none, the first result is used. E.g. [route, street_address A,
                            // street_address B] picks B, and [route, locality] picks route.
                            for (GoogleGeocoderModel.ResultsBean resultsBean : googleGeocoderModel.results) {
                                if (resultsBean.types.contains("street_address")) {
                                    geocodeResult = resultsBean;
                                }
                            }
                            if (geocodeResult == null) {
                                geocodeResult = googleGeocoderModel.results.get(0);
                            }
                            mTvAboardAddress.setText(geocodeResult.formatted_address);

                            // Each component fills at most one field, tested in the order country,
                            // first-level area, locality, first-level sublocality; a later
                            // component of the same type overwrites an earlier one. The country
                            // gives its long name to countryName and its short name to
                            // countryCode.
                            for (GoogleGeocoderModel.ResultsBean.AddressComponentsBean addressComponentsBean : geocodeResult.address_components) {
                                if (addressComponentsBean.types.contains("country")) {
                                    countryName = addressComponentsBean.long_name;
                                    countryCode = addressComponentsBean.short_name;
                                } else if (addressComponentsBean.types.contains("administrative_area_level_1")) {
                                    province = addressComponentsBean.long_name;
                                } else if (addressComponentsBean.types.contains("locality")) {
                                    city = addressComponentsBean.long_name;
                                } else if (addressComponentsBean.types.contains("sublocality_level_1")) {
                                    district = addressComponentsBean.long_name;
                                }

                            }
                            LogUtils.d("countryName == " + countryName);
                            LogUtils.d("countryCode == " + countryCode);
                            LogUtils.d("province == " + province);
                            LogUtils.d("city == " + city);
                            LogUtils.d("district == " + district);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Unlike onResponse, failures are not checked against the current centre,
                        // so any failure while the activity is alive shows the network toast.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

}
