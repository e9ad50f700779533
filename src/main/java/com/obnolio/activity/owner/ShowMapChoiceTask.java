/*
 * Shows a bottom dialog that offers two map screens, and opens the chosen one for the activity
 * held by the owning listener. It runs on the main thread after LocationPermissionListener posts
 * it. It passes the activity's current latitude and longitude to MapActivity or GoogleMapActivity.
 * It starts either one with request code 200, so the picked place comes back through the
 * activity's location branch in onActivityResult.
 */
package com.obnolio.activity.owner;

import android.content.Intent;

import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.activity.GoogleMapActivity;
import com.obnolio.activity.MapActivity;
import com.obnolio.utils.LanguageUtils;

class ShowMapChoiceTask implements Runnable {
    final LocationPermissionListener owner;

    ShowMapChoiceTask(LocationPermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{
                LanguageUtils.getStringFromCache("details_Baidu_map"),
                LanguageUtils.getStringFromCache("google_map")
        }).setListener(which -> {
            // which is the index into the option array built above, in the same order: 0 opens
            // MapActivity and 1 opens GoogleMapActivity.
            switch (which) {
                case 0:
                    Intent intent = new Intent(owner.activity.mContext, MapActivity.class);
                    intent.putExtra("lat", owner.activity.mLatitude);
                    intent.putExtra("lon", owner.activity.mLongitude);
                    owner.activity.startActivityForResult(intent, 200);
                    break;
                case 1:
                    Intent googleMapIntent = new Intent(owner.activity.mContext, GoogleMapActivity.class);
                    googleMapIntent.putExtra("lat", owner.activity.mLatitude);
                    googleMapIntent.putExtra("lon", owner.activity.mLongitude);
                    owner.activity.startActivityForResult(googleMapIntent, 200);
                    break;
            }
        }).show(owner.activity.getSupportFragmentManager(), "dialog");
    }
}
