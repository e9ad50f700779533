/*
 * Shows alarm lists in four tabbed fragments, after first loading a shared translation map used
 * for alarm text. onCreate reads the launch extras and calls getAlarmMapFromNet, which posts a
 * hash check. On a usable reply it either reuses the locally stored map when the hashes match or
 * applies and stores the new map and hash, then calls initView to add the fragments and select a
 * tab. A station chosen in SearchAlarmActivity is pushed to every fragment through OnRefreshData,
 * and the shared map is emptied when the activity finishes or is destroyed.
 */
package com.obnolio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.LanguageCacheHashBean;
import com.obnolio.fragment.AlarmListFragment;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.I18nCacheAlarmAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AlarmListActivity extends BaseActivity {
    @BindView(R.id.alarm_rbn1)
    RadioButton alarmRbn1;
    @BindView(R.id.alarm_rbn2)
    RadioButton alarmRbn2;
    @BindView(R.id.alarm_rbn3)
    RadioButton alarmRbn3;
    @BindView(R.id.alarm_rbn4)
    RadioButton alarmRbn4;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Station filter given to new fragments and to OnRefreshData; -1 means no station, which is
     * both the default when the "station_id" extra is absent and the value restored when the
     * filter is cleared.
     */
    private int mStationId;
    /**
     * Picks the tab checked at the end of initView: 1 checks the second button, 2 the first, 3 the
     * third, 4 the fourth; any other value, including the default 0, checks none and leaves the
     * first fragment showing.
     */
    private int mDeviceType;
    private String mSn;
    /**
     * Tab slots filled by initView, by the radio listener or by onAttachFragment; a slot that is
     * already non-null is shown instead of being added again.
     */
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private Fragment fragment4;

    private boolean isHide = false;
    private boolean isDevice;
    /**
     * True while a station from the search screen is applied; it switches the right image's tap
     * between opening the search and clearing the filter.
     */
    private boolean isBackData = false;

    @BindView(R.id.default_right_image)
    ImageView defaultRightImage;

    public HashMap<Integer, String> zhMap = new HashMap<>();
    public HashMap<Integer, String> enMap = new HashMap<>();
    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_alarm_list_layout);
        ButterKnife.bind(this);
        setTitleName("tab_title3");

        backActivity();

        mIsEs = getIntent().getBooleanExtra("is_es", false);
        mStationId = getIntent().getIntExtra("station_id", -1);
        isHide = getIntent().getBooleanExtra("isHide", false);
        isDevice = getIntent().getBooleanExtra("isDevice", false);
        mDeviceType = getIntent().getIntExtra("device_type", 0);
        mSn = getIntent().getStringExtra("sn");
        if(!isHide) {
            setRightImage(R.mipmap.home_search);
        }
        // With the row hidden the user cannot switch tabs, so the visible list is whichever one
        // initView selects from mDeviceType.
        if(isDevice) {
            radioGroup.setVisibility(View.GONE);
        }
        // The tabs are built only from this request's callbacks; if the network is unavailable
        // here the method returns early and initView is never reached.
        getAlarmMapFromNet(true);
    }

    @OnClick({R.id.default_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_right_image:
                // The first tap opens the search screen with request code 200; once a station is
                // applied, the tap instead restores the icon and rotation, resets the station to
                // -1 and refreshes every fragment without a filter.
                if (!isBackData) {
                    startActivityForResult(new Intent(mContext, SearchAlarmActivity.class), 200);
                } else {
                    isBackData = false;
                    setRightImage(R.mipmap.home_search);
                    defaultRightImage.setRotation(0);
                    mStationId = -1;

                    // The literal -1 matches the mStationId just reset above, so all four
                    // fragments get the same unfiltered refresh.
                    if (fragment1 != null && fragment1 instanceof AlarmListFragment)
                        ((AlarmListFragment) fragment1).OnRefreshData(-1);
                    if (fragment2 != null && fragment2 instanceof AlarmListFragment)
                        ((AlarmListFragment) fragment2).OnRefreshData(mStationId);
                    if (fragment3 != null && fragment3 instanceof AlarmListFragment)
                        ((AlarmListFragment) fragment3).OnRefreshData(mStationId);
                    if (fragment4 != null && fragment4 instanceof AlarmListFragment)
                        ((AlarmListFragment) fragment4).OnRefreshData(mStationId);
                }

                break;
        }
    }


    /**
     * Adds the first fragment visible and the other three hidden, each in its own transaction;
     * slots 1 to 4 get list types 2, 1, 3 and 4, matching how mDeviceType 2 maps to the first
     * button and 1 to the second. Slots already filled are not added again, and only fragment1 is
     * explicitly shown.
     */
    private void initView() {
        alarmRbn4.setVisibility(View.VISIBLE);
        if (fragment1 == null) {
            fragment1 = AlarmListFragment.newInstance(2, mStationId, mSn);
            ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_contain, fragment1).commit();
        } else {
            ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().show(fragment1).commit();
        }
        if (fragment2 == null) {
            fragment2 = AlarmListFragment.newInstance(1, mStationId, mSn);
            ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().add(R.id.fl_contain, fragment2).hide(fragment2).commit();
        }
        if (fragment3 == null) {
            fragment3 = AlarmListFragment.newInstance(3, mStationId, mSn);
            ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().add(R.id.fl_contain, fragment3).hide(fragment3).commit();
        }
        if (fragment4 == null) {
            fragment4 = AlarmListFragment.newInstance(4, mStationId, mSn);
            ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_contain, fragment4).hide(fragment4).commit();
        }
        // Every change hides all non-null slots first, then shows or adds the fragment of the
        // checked button, so exactly one list is visible after each switch.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Hide all tabs, then show the checked one
            if (fragment1 != null) {
                ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().hide(fragment1).commit();
            }
            if (fragment2 != null) {
                ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().hide(fragment2).commit();
            }
            if (fragment3 != null) {
                ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().hide(fragment3).commit();
            }
            if (fragment4 != null) {
                ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().hide(fragment4).commit();
            }
            switch (checkedId) {
                case R.id.alarm_rbn1:
                    // The other buttons are unchecked by hand as well as by the group, keeping a
                    // single checked state.
                    alarmRbn2.setChecked(false);
                    alarmRbn3.setChecked(false);
                    alarmRbn4.setChecked(false);
                    if (fragment1 == null) {
                        fragment1 = AlarmListFragment.newInstance(2, mStationId, mSn);
                        ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .add(R.id.fl_contain, fragment1).commit();
                    } else {
                        ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().show(fragment1).commit();
                    }
                    break;
                case R.id.alarm_rbn2:
                    alarmRbn1.setChecked(false);
                    alarmRbn3.setChecked(false);
                    alarmRbn4.setChecked(false);
                    if (fragment2 == null) {
                        fragment2 = AlarmListFragment.newInstance(1, mStationId, mSn);
                        ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .add(R.id.fl_contain, fragment2).commit();
                    } else {
                        ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().show(fragment2).commit();
                    }
                    break;
                case R.id.alarm_rbn3:
                    alarmRbn1.setChecked(false);
                    alarmRbn2.setChecked(false);
                    alarmRbn4.setChecked(false);
                    if (fragment3 == null) {
                        fragment3 = AlarmListFragment.newInstance(3, mStationId, mSn);
                        ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .add(R.id.fl_contain, fragment3).commit();
                    } else {
                        ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().show(fragment3).commit();
                    }
                    break;
                case R.id.alarm_rbn4:
                    alarmRbn1.setChecked(false);
                    alarmRbn2.setChecked(false);
                    alarmRbn3.setChecked(false);
                    if (fragment4 == null) {
                        fragment4 = AlarmListFragment.newInstance(3, mStationId, mSn);
                        ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction()
                                .add(R.id.fl_contain, fragment4).commit();
                    } else {
                        ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction().show(fragment4).commit();
                    }
                    break;
            }
        });
        // Must run after the listener is registered: checking a button here fires it, so for
        // mDeviceType 1 the listener hides all four fragments and shows fragment2.
        switch (mDeviceType) {
            case 1:
                alarmRbn2.setChecked(true);
                break;
            case 2:
                alarmRbn1.setChecked(true);
                break;
            case 3:
                alarmRbn3.setChecked(true);
                break;
            case 4:
                alarmRbn4.setChecked(true);
                break;
        }
    }

    /**
     * Puts attached fragments into slots that are still null. The checks are exclusive, so one
     * attach fills only the first empty slot.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // initView and the listener assign a slot before its transaction runs, so attachments from
        // those commits find that slot already taken; this branch fills a slot only with a
        // fragment attached while it is still empty, such as one the fragment manager restores.
        if (fragment1 == null && fragment instanceof AlarmListFragment) {
            fragment1 = fragment;
        } else if (fragment2 == null && fragment instanceof AlarmListFragment) {
            fragment2 = fragment;
        } else if (fragment3 == null && fragment instanceof AlarmListFragment) {
            fragment3 = fragment;
        } else if (fragment4 == null && fragment instanceof AlarmListFragment) {
            fragment4 = fragment;
        }
        super.onAttachFragment(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the search screen takes the station from the "id" extra, swaps the icon
        // and turns it 45 degrees, and sets isBackData so the next tap clears the filter; all four
        // fragments are refreshed with the new station.
        if (resultCode == RESULT_OK) {
            mStationId = data.getIntExtra("id", -1);
            setRightImage(R.mipmap.add_station);
            defaultRightImage.setRotation(45);
            isBackData = true;

            if (fragment1 != null && fragment1 instanceof AlarmListFragment)
                ((AlarmListFragment) fragment1).OnRefreshData(mStationId);
            if (fragment2 != null && fragment2 instanceof AlarmListFragment)
                ((AlarmListFragment) fragment2).OnRefreshData(mStationId);
            if (fragment3 != null && fragment3 instanceof AlarmListFragment)
                ((AlarmListFragment) fragment3).OnRefreshData(mStationId);
            if (fragment4 != null && fragment4 instanceof AlarmListFragment)
                ((AlarmListFragment) fragment4).OnRefreshData(mStationId);
        }
    }

    /**
     * isRetry is true only on the first call; every retry passes false, so one onCreate sends at
     * most two requests.
     */
    private void getAlarmMapFromNet(final boolean isRetry) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        // The loading dialog is already shown when this check stops the request, so nothing
        // dismisses it on that path.
        if (isFinishing() || isDestroyed()) return;
        HttpUtils.doPost(this, "/dict/pub/0/i18n/app_select_lang_data_check_hash", HttpHelper.getInstance().getLanguageAlarmFromNet(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the activity has closed, so the callback returns
                // before touching dialogs, toasts or views.
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog();
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    LanguageCacheHashBean languageCacheHashBean = JSON.parseObject(baseDataResponse.data, LanguageCacheHashBean.class);
                    // With no hash data to apply, the tabs are still built, without updating the
                    // shared map.
                    if (languageCacheHashBean == null) {
                        initView();
                        return;
                    }
                    // The stored map is reused only when the stored hash equals the server's hash
                    // and the stored text is non-empty; otherwise the reply's data becomes the
                    // shared map and is stored along with its hash.
                    if (UserAPI.getLanguageCacheHashCodeAlarm(mContext).equals(languageCacheHashBean.hash)
                            && !StringUtilsDawn.isEmptyOrNull(I18nCacheAlarmAPI.getI18nCacheAlarm(mContext))) {
                        String i18nCacheAlarm = I18nCacheAlarmAPI.getI18nCacheAlarm(mContext);
                        if (!StringUtilsDawn.isEmptyOrNull(i18nCacheAlarm)) {
                            AppConstantI18nCacheAlarm.setI18nCacheAlarm(JSON.parseObject(i18nCacheAlarm, Map.class));
                        } else {
                            // Blanking the stored hash makes the retry's comparison fail unless
                            // the server's hash is itself empty, so the retry takes the map from
                            // the reply.
                            UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                            if (isRetry) {
                                getAlarmMapFromNet(false);
                            }
                        }
                    } else {
                        AppConstantI18nCacheAlarm.setI18nCacheAlarm(JSON.parseObject(languageCacheHashBean.data, Map.class));
                        I18nCacheAlarmAPI.putI18nCacheAlarm(mContext, languageCacheHashBean.data);
                        UserAPI.putLanguageCacheHashCodeAlarm(mContext, languageCacheHashBean.hash);
                    }
                    // Reached from both the reuse and the replace branch, so a successful reply
                    // always builds the tabs.
                    initView();
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog();
                    showToast(baseDataResponse.message);
                    UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                    if (isRetry) {
                        getAlarmMapFromNet(false);
                    }
                } else {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                    UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                    if (isRetry) {
                        getAlarmMapFromNet(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport errors follow the same rule as failed replies: blank the hash, then
                // retry once if still allowed.
                if (isFinishing() || isDestroyed()) return;
                dismissLoadingDialog();
                showToast("hud_network_out");
                UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
                e.printStackTrace();
                if (isRetry) {
                    getAlarmMapFromNet(false);
                }
            }
        });
    }

    @Override
    public void finish() {
        // Emptying the map as soon as the activity starts closing, rather than waiting for
        // onDestroy, which repeats the call; a second clear on an empty map changes nothing.
        super.finish();
        onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Empties the shared map in place instead of replacing it, so anything still holding that same
     * map sees it empty.
     */
    private void onRelease() {
        if (AppConstantI18nCacheAlarm.getI18nCacheAlarm() != null) {
            AppConstantI18nCacheAlarm.getI18nCacheAlarm().clear();
        }
    }
}
