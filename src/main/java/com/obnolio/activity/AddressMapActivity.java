package com.obnolio.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.databinding.ActivityAddressMapBinding;

/**
 * Shows a station's location read-only: a marker at the "lat"/"lon" extras, titled with
 * "address". Nothing is picked or returned (MapActivity is the picker).
 */
public class AddressMapActivity extends BaseActivity implements OnMapReadyCallback {

    private double mLat;
    private double mLon;
    private String mAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(ActivityAddressMapBinding.inflate(getLayoutInflater()).getRoot());
        setTitleName("details_Plant_location");
        backActivity();
        mIsGoogleMapActivity = true;
        mLat = getIntent().getDoubleExtra("lat", 0);
        mLon = getIntent().getDoubleExtra("lon", 0);
        mAddress = getIntent().getStringExtra("address");
        // As in MapActivity, a map that cannot be set up is only logged; the screen stays open.
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_view);
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        LatLng latLng = new LatLng(mLat, mLon);
        googleMap.addMarker(new MarkerOptions().position(latLng).title(mAddress));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }
}
