/*
 * Runs the main screen: a pager of four fragments where page 0 is a placeholder and pages 1 to 3
 * follow the three bottom navigation items, so a menu index is always the page index minus one.
 * onCreate binds views, registers with EventBus, checks for an update and builds the pager, then a
 * delayed post moves to page 1. EventBus events can recreate the activity or show and hide the
 * navigation bar. Each resume resets session flags and calls onRelease on ClientTest and
 * ClientTestCb. sendHb and sendInfo each build a protobuf reply, frame it with a command code and
 * send it over ClientTestCb.
 */
package com.obnolio;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.util.DisplayUtil;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.util.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.adapter.FragmentAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.fragment.PowerStationFragment;
import com.obnolio.fragment.SrlEmptyFragment;
import com.obnolio.fragment.ToolsFragment;
import com.obnolio.fragment.UserFragment;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.bean.ld.power.APPHeartbeatPB;
import com.obnolio.proto.bean.ld.power.GetConfig;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.UpdateAppManager;
import com.obnolio.view.BottomNavigationViewHelper;
import com.obnolio.view.CustomViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 *
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;//最下面导航栏
    @BindView(R.id.container)
    LinearLayout container;

    private FragmentAdapter mAdapter = null;
    private final static int REQUEST_PERMISSION = 1001;

    /**
     * Ordered page list shared with the adapter; index 0 is the placeholder, and onPageSelected
     * relies on pages 1 to 3 lining up with menu items 0 to 2.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private PowerStationFragment powerStationFragment;
    private ToolsFragment toolsFragment;
    private UserFragment userFragment;
    /**
     * Navigation item checked by the last onPageSelected; it is null until the first page change,
     * when item 0 is unchecked instead.
     */
    private MenuItem menuItem;

    private UpdateAppManager mUpdateAppManager;

    /**
     * 导航栏选中监听
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Each menu item maps to its page, which is its menu index plus one, and the chosen
            // tab gets its checked icon while the other two get plain ones. Returning true lets
            // the view mark the item as selected, and an unknown id returns false so the selection
            // stays as it was.
            switch (item.getItemId()) {
                case R.id.navigation_work:
                    viewPager.setCurrentItem(1);
                    navigation.getMenu().getItem(0).setIcon(R.mipmap.tab_icon1_oem_check);
                    navigation.getMenu().getItem(1).setIcon(R.mipmap.tab_icon2_oem);
                    navigation.getMenu().getItem(2).setIcon(R.mipmap.tab_icon3_oem);
                    return true;
                case R.id.navigation_news:
                    viewPager.setCurrentItem(2);
                    navigation.getMenu().getItem(0).setIcon(R.mipmap.tab_icon1_oem);
                    navigation.getMenu().getItem(1).setIcon(R.mipmap.tab_icon2_oem_check);
                    navigation.getMenu().getItem(2).setIcon(R.mipmap.tab_icon3_oem);
                    return true;
                case R.id.navigation_me:
                    viewPager.setCurrentItem(3);
                    navigation.getMenu().getItem(0).setIcon(R.mipmap.tab_icon1_oem);
                    navigation.getMenu().getItem(1).setIcon(R.mipmap.tab_icon2_oem);
                    navigation.getMenu().getItem(2).setIcon(R.mipmap.tab_icon3_oem_check);
                    return true;
            }
            return false;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        animationForNew();
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; a sticky heartbeat posted before this call is
        // delivered to onGetStickyEvent as soon as registration happens.
        EventBus.getDefault().register(this);
        Utils.initScreenSize(this);
        mUpdateAppManager = new UpdateAppManager(this);
        onUpdateApp();
        AppCacheUtils.is_login_dtu_inner_toolkit = false;
        initView();
        initTest();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        viewPager.setSlidingEnable(false);
        BottomNavigationViewHelper.removeShifMode(navigation);
        navigation.setItemIconSize(DisplayUtil.dip2px(mContext, 33));
        BottomNavigationViewHelper.setImageSize(navigation, DisplayUtil.dip2px(mContext, 33), DisplayUtil.dip2px(mContext, 33));
        // Clearing the tint list makes the menu draw the icon images in their own colors, which
        // the checked and plain icon swap depends on.
        navigation.setItemIconTintList(null);
        navigation.getMenu().getItem(0).setIcon(R.mipmap.tab_icon1_oem_check);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The adapter is built over the still empty list; setupViewPager fills it and then
        // notifies the adapter.
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, false);
        viewPager.setAdapter(mAdapter);
        setupViewPager();
        // The limit equals the page count, four, so each page stays alive once created instead of
        // being rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {


            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 maps to menu item 0 and page 3 to item 2; the placeholder page 0 has no
                // menu item.
                int afterPosition = position - 1;
                //页面跳动后事件，设置底部菜单栏选中状态
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    navigation.getMenu().getItem(0).setChecked(false);
                }
                menuItem = navigation.getMenu().getItem(afterPosition);
                menuItem.setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化viewpager
     */
    private void setupViewPager() {
        // The list is filled only when empty, so a second call keeps the existing fragment
        // instances and only refreshes the adapter.
        if (mFragments == null || mFragments.size() == 0) {
            powerStationFragment = PowerStationFragment.newInstance();
            toolsFragment = ToolsFragment.newInstance();
            userFragment = UserFragment.newInstance();

            mFragments.add(SrlEmptyFragment.newInstance());
            mFragments.add(powerStationFragment);
            mFragments.add(toolsFragment);
            mFragments.add(userFragment);
        }
        mAdapter.notifyDataSetChanged();
        // After 100 ms on the main thread the pager moves off the placeholder to page 1, which
        // fires onPageSelected and checks menu item 0; any exception from setCurrentItem is only
        // printed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    viewPager.setCurrentItem(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    /**
     * 页面事件监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LANGUAGE:
                // Page 1 is selected first, then recreate rebuilds the activity so its layout and
                // resources are loaded again.
                viewPager.setCurrentItem(1);
                LogUtils.d("EVENT_REFRESH_LANGUAGE");
                recreate();
                break;
            case MainActivity_bottom_navigation_visiable:
                // Only a GONE bar is made visible and only a VISIBLE bar is hidden; an INVISIBLE
                // bar is left unchanged by both events.
                if (navigation.getVisibility() == View.GONE) {
                    navigation.setVisibility(View.VISIBLE);
                }
                break;
            case MainActivity_bottom_navigation_gone:
                if (navigation.getVisibility() == View.VISIBLE) {
                    navigation.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(APPHeartbeatPB.HBReqDTO hbReqDTO) {
        LogUtils.d("onGetStickyEvent");
        DeviceUtils.linePbObj(hbReqDTO);
    }

    /**
     * 检测版本更新
     */
    private void onUpdateApp() {
        try {
            mUpdateAppManager.checkUpdateInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Only a second press within 2000 ms leaves. For example, presses at 10000 ms and 11500 ms
        // are 1500 ms apart, so the second one moves the task to the back and runs the default
        // back handling, while a press at 13000 ms would only show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("app_exit");
            exitTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A pending add-device flag is consumed once and opens LDEquipmentMain2Activity; the
        // return skips the resets below for this resume, and they run on the next resume once the
        // flag is false.
        if (UserAPI2.getIsLdAddDevice(mContext)) {
            UserAPI2.putIsLdAddDevice(mContext, false);
            startActivity(new Intent(mContext, LDEquipmentMain2Activity.class));
            return;
        }

        LogUtils.d(TAG,"onResume   ============================ ");
        UserAPI.putLdIsExit(mContext, true);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        NetWorkUtil.netSwitch2Wifi(false);

        // Each return to this screen calls onRelease on both client classes and clears the toolkit
        // login flag, which onCreate also clears.
        ClientTest.onRelease();
        ClientTestCb.onRelease();
        AppCacheUtils.is_login_dtu_inner_toolkit = false;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtils.d(TAG,"onNewIntent   ============================ ");
        // Sets the same exit flag that onResume sets, for when the activity is brought back with a
        // new intent.
        UserAPI.putLdIsExit(mContext, true);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds a heartbeat reply holding the time from DeviceUtils, a fixed offset and the formatted
     * current date, logs it, frames it with command code 0xA302 and sends it over ClientTestCb.
     * The answer is parsed as HBReqDTO and only logged.
     */
    private void sendHb() {
        APPHeartbeatPB.HBResDTO.Builder builder = APPHeartbeatPB.HBResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);

        // The current time is formatted with the shared client date format and stored as a
        // ByteString in the ymdHms field.
        String sn = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()));
        ByteString byteString = DeviceUtils.toByteString(sn);
        builder.setYmdHms(byteString);

        APPHeartbeatPB.HBResDTO build = builder.build();

        LogUtils.i(TAG, "【发送】： AppHBRes ");
        DeviceUtils.linePbObj(build);

        byte[] data = DeviceUtils.dataPacket((short) 0xA302, build.toByteArray());
        // Sending and both callbacks check that the activity is neither finishing nor destroyed,
        // so no work is done once the screen is closing.
        if (!isFinishing() && !isDestroyed()) {
            ClientTestCb.sendMessage((short) 0xA302, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            // Bytes that fail to parse only print a stack trace, and nothing else
                            // reacts to the failure.
                            APPHeartbeatPB.HBReqDTO hbReqDTO = APPHeartbeatPB.HBReqDTO.parseFrom(bytes);
                            DeviceUtils.linePbObj(hbReqDTO);

                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }

                    }

                }

                @Override
                public void onFault(String message) {
                    if (!isFinishing() && !isDestroyed()) {

                    }
                }
            });
        }
    }


    /**
     * Builds a config reply holding only the time and the fixed offset, logs it, frames it with
     * command code 0xA309 and sends it over ClientTestCb. The answer is parsed as GetConfigReq and
     * only logged, with the same finishing and destroyed checks as sendHb.
     */
    private void sendInfo() {

        GetConfig.GetConfigRes.Builder builder = GetConfig.GetConfigRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);

        GetConfig.GetConfigRes build = builder.build();


        LogUtils.i(TAG, "【发送】： AppGetConfigRes ");
        DeviceUtils.linePbObj(build);

        byte[] data = DeviceUtils.dataPacket((short) 0xA309, build.toByteArray());

        if (!isFinishing() && !isDestroyed()) {

            ClientTestCb.sendMessage((short) 0xA309, data, new ClientTestCb.NettyCallback() {
                @Override
                public void onMessage(byte[] bytes) {
                    if (!isFinishing() && !isDestroyed()) {
                        try {
                            GetConfig.GetConfigReq parseFrom = GetConfig.GetConfigReq.parseFrom(bytes);
                            DeviceUtils.linePbObj(parseFrom);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFault(String message) {
                    if (!isFinishing() && !isDestroyed()) {

                    }
                }
            });

        }

    }

    private void initTest() {
    }

    private void testAA() {
    }

}
