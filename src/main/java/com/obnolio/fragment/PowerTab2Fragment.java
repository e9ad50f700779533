package com.obnolio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnolio.R;
import com.obnolio.base.BaseFragment;

/**
 * The layout tab of the PV station dashboard (panel layout with day playback). The layout and its
 * playback are PowerTab2MultiArrayFragment's, which this page holds as its only child; the
 * dashboard's string/array switch is handed on to it.
 */
public class PowerTab2Fragment extends BaseFragment {

    private int mStationId;
    private float compassInt;
    private PowerTab2MultiArrayFragment mLayoutFragment;

    public static PowerTab2Fragment newInstance(int stationId, float compassAngle) {
        PowerTab2Fragment fragment = new PowerTab2Fragment();
        fragment.mStationId = stationId;
        fragment.compassInt = compassAngle;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(R.id.container);
        mLayoutFragment = (PowerTab2MultiArrayFragment) getChildFragmentManager().findFragmentById(R.id.container);
        if (mLayoutFragment == null) {
            mLayoutFragment = PowerTab2MultiArrayFragment.newInstance(mStationId, compassInt);
            getChildFragmentManager().beginTransaction().add(R.id.container, mLayoutFragment).commit();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The child shows its out-of-range tip when the page becomes visible.
        if (mLayoutFragment != null) {
            mLayoutFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * True shows the string view and false the array view.
     */
    public void switch2Ele(boolean isStElectric) {
        if (mLayoutFragment != null) {
            mLayoutFragment.switch2Ele(isStElectric);
        }
    }
}
