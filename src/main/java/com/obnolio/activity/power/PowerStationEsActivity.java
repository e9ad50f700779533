/*
 * Shows one power station as three tab fragments in a pager that cannot be swiped and is driven by
 * a bottom navigation bar. onCreate reads the station id, the station name and the isSingle flag
 * from the intent, and reads the unactivated flag from UserAPI2. It then calls initView, which
 * builds the menu, fills the fragment list through setupViewPager and links the bar and pager both
 * ways: a selected nav item sets the page, and a page change checks the matching menu item. When
 * isSingle is true, the left icon opens UserActivity, an update check and a notice-popup request
 * run, and leaving by back takes two presses within two seconds. The activity registers on
 * EventBus in onCreate, unregisters in onDestroy, and recreates itself on a language-change event.
 */
package com.obnolio.activity.power;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.util.DisplayUtil;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.util.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolio.R;
import com.obnolio.activity.yz.UserActivity;
import com.obnolio.adapter.FragmentAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.promptPopUpModel;
import com.obnolio.fragment.PowerEsTab1Fragment;
import com.obnolio.fragment.PowerEsTab3FragmentDoubleYTest;
import com.obnolio.fragment.PowerEsTab4Fragment;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.UpdateAppManager;
import com.obnolio.view.BottomNavigationViewHelper;
import com.obnolio.view.CustomViewPager;
import com.obnolio.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//电站展示
public class PowerStationEsActivity extends BaseActivity {

    private static final int REQUEST_PERMISSION = 1001;

    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @BindView(R.id.default_right_image)
    ImageView defaultRightImage;
    @BindView(R.id.default_title_back)
    ImageView defaultLeftImage;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;


    private FragmentAdapter mAdapter = null;
    /**
     * Filled by setupViewPager after the adapter is created; its size also sets the pager's
     * offscreen page limit.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Stays at the int default 0 when the intent has no station_id extra; it is passed to every
     * tab fragment.
     */
    private int mStationId;
    /**
     * Read from UserAPI2's stored state, not from the intent; a true value shows a tip dialog when
     * the screen opens and is also passed to each fragment.
     */
    private boolean mIsStationUnactivated;
    private boolean isSingle = false;
    private UpdateAppManager mUpdateAppManager;

    private final int showLayout = 1;
    private TipDialog mTipDialog;
    private String stationName;
    /**
     * The navigation item last checked by the page-change listener, kept so that listener can
     * uncheck it; null until the first page change.
     */
    private MenuItem menuItem;

    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Each case moves the pager and resets all three icons so that only the tapped tab
            // shows its _check image; initView clears the icon tint so these images keep their own
            // colors.
            switch (item.getItemId()) {
                case R.id.navigation_work:
                    viewPager.setCurrentItem(0);
                    defaultRightImage.setVisibility(View.GONE);
                    navigation.getMenu().getItem(0).setIcon(R.mipmap.gl_tab_no1_oem_check);
                    navigation.getMenu().getItem(1).setIcon(R.mipmap.gl_tab_no3_oem);
                    navigation.getMenu().getItem(2).setIcon(R.mipmap.gl_tab_no4_oem);
                    return true;
                case R.id.navigation_me:
                    viewPager.setCurrentItem(1);
                    defaultRightImage.setVisibility(View.GONE);
                    navigation.getMenu().getItem(0).setIcon(R.mipmap.gl_tab_no1_oem);
                    navigation.getMenu().getItem(1).setIcon(R.mipmap.gl_tab_no3_oem_check);
                    navigation.getMenu().getItem(2).setIcon(R.mipmap.gl_tab_no4_oem);
                    return true;
                case R.id.navigation_me2:
                    viewPager.setCurrentItem(3);
                    defaultRightImage.setVisibility(View.GONE);
                    navigation.getMenu().getItem(0).setIcon(R.mipmap.gl_tab_no1_oem);
                    navigation.getMenu().getItem(1).setIcon(R.mipmap.gl_tab_no3_oem);
                    navigation.getMenu().getItem(2).setIcon(R.mipmap.gl_tab_no4_oem_check);
                    return true;
            }
            // Returning false for any other id tells the bar not to select that item.
            return false;
        }


    };

    private boolean mIsEs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_power_station);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Utils.initScreenSize(this);
        backActivity();

        mIsEs = getIntent().getBooleanExtra("is_es",false);

        // The hasExtra check keeps mStationId at 0 when no id is passed, rather than taking the -1
        // default of getIntExtra.
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
        }
        stationName = getIntent().getStringExtra("station_name");
        mIsStationUnactivated = UserAPI2.getIsStationUnactivated(mContext);
        setTitleName(stationName);
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        // In single mode the left icon shows the wd_tx image and, in onViewClicked, opens
        // UserActivity; otherwise it shows a back arrow.
        if (isSingle) {
            defaultLeftImage.setImageResource(R.mipmap.wd_tx);
            mUpdateAppManager = new UpdateAppManager(this);
            onUpdateApp();
            getPromptPopUpData();
        } else {
            defaultLeftImage.setImageResource(R.mipmap.back_white_2);
        }

        // Runs after the extras are read, because setupViewPager passes mStationId and
        // mIsStationUnactivated into each fragment.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        if (mIsStationUnactivated) {
            showTipDialog("operation_prompt", "device_is_not_activated");
        }
        // Swiping is off, so the page changes only through the navigation bar or a setCurrentItem
        // call.
        viewPager.setSlidingEnable(false);
        BottomNavigationViewHelper.removeShifMode(navigation);
        // Clears the menu and inflates it again from nav_power_station2, so the bar's item order
        // matches the fragment order that onPageSelected relies on.
        navigation.getMenu().clear();
        navigation.inflateMenu(R.menu.nav_power_station2);
        navigation.setItemIconSize(DisplayUtil.dip2px(mContext, 33));
        BottomNavigationViewHelper.setImageSize(navigation, DisplayUtil.dip2px(mContext, 33), DisplayUtil.dip2px(mContext, 33));
        // A null tint list stops the bar from recoloring the icons, so the checked and unchecked
        // mipmaps show as drawn.
        navigation.setItemIconTintList(null);
        navigation.getMenu().getItem(0).setIcon(R.mipmap.gl_tab_no1_oem_check);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The adapter must exist before setupViewPager runs, because setupViewPager calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, false);
        viewPager.setAdapter(mAdapter);
        setupViewPager();
        // Setting the limit to the fragment count (three here) keeps every tab loaded, so
        // switching tabs does not rebuild a fragment.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // On the first page change no item is stored yet, so the item checked by default
                // at index 0 is unchecked instead.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    navigation.getMenu().getItem(0).setChecked(false);
                }
                // The page position is used directly as a menu index, so pages and menu items must
                // stay in the same order.
                menuItem = navigation.getMenu().getItem(position);
                menuItem.setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Delivered on the main thread because recreate and setCurrentItem touch the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case REFRSH_LANGUAGE:
                // Returns to the first tab, then recreates the activity so its layout and strings
                // load again under the new language.
                viewPager.setCurrentItem(0);
                LogUtils.d("EVENT_REFRESH_LANGUAGE");
                recreate();
                break;
        }
    }


    private void setupViewPager() {

        // Clearing first means a repeated call replaces the tabs instead of adding a second set.
        mFragments.clear();

        mFragments.add(PowerEsTab1Fragment.newInstance(mStationId, mIsStationUnactivated));
        mFragments.add(PowerEsTab3FragmentDoubleYTest.newInstance(mStationId, mIsStationUnactivated));
        mFragments.add(PowerEsTab4Fragment.newInstance(mStationId, mIsStationUnactivated));

        mAdapter.notifyDataSetChanged();
    }


    long exitTime = 0;

    @OnClick({R.id.default_title_back, R.id.default_right_image, R.id.refresh_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_title_back:
                if (isSingle) {
                    JumpActivity(UserActivity.class);
                } else {
                    // When not in single mode, the back icon first returns to the work tab and
                    // finishes the activity only if that tab is already selected.
                    if (navigation.getSelectedItemId() != R.id.navigation_work) {
                        navigation.setSelectedItemId(R.id.navigation_work);
                    } else {
                        finish();
                    }

                }
                break;
        }
    }

    private void promptPopUp(promptPopUpModel promptPopUpModel) {

        String context = promptPopUpModel.data.context;
        // A null or empty body means no dialog is shown; the title is not checked.
        if (context == null || context.length() == 0) {
        } else {
            showTipDialog(promptPopUpModel.data.title, promptPopUpModel.data.context, false);
        }
    }

    //获取弹窗信息
    private void getPromptPopUpData() {
        // The same finishing and destroyed check runs again inside the callback, because the
        // response can arrive after the activity has begun to close, and a dialog must not be
        // shown then.
        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/dict/pub/0/app_notice/find_by_name", HttpHelper.getInstance().promptPopUpList(),
                    new HttpUtils.IStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            if (!isFinishing() && !isDestroyed()) {
                                promptPopUpModel promptPopUpModel = JSON.parseObject(response, com.obnolio.bean.promptPopUpModel.class);
                                // Only status 0 leads to a popup; any other status, and any
                                // network error, is silently ignored.
                                if (promptPopUpModel.status == 0) {
                                    promptPopUp(promptPopUpModel);
                                }
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (!isFinishing() && !isDestroyed()) {

                            }
                        }
                    });
        }
    }

    /**
     * A NameNotFoundException from the update check is only printed, so the screen goes on
     * loading.
     */
    private void onUpdateApp() {
        try {
            mUpdateAppManager.checkUpdateInfo();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (isSingle) {
            // exitTime starts at 0, so the first press always shows the toast. Example: a press at
            // 10000 ms stores exitTime; a press at 11500 ms (1500 apart) leaves, while a press at
            // 12500 ms (2500 apart) shows the toast again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast("app_exit");
                exitTime = System.currentTimeMillis();
            } else {
                // Moves the whole task to the background before super.onBackPressed finishes this
                // activity.
                moveTaskToBack(true);
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

}
