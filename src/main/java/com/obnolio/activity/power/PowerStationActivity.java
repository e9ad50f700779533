/*
 * Hosts one power station's screens as pages of a non-swipeable pager driven by a bottom
 * navigation bar. onCreate reads the station id, name and single-station flag from the intent,
 * starts the extra single-station requests, and calls getMatrix, whose response or failure feeds a
 * tilt and a pattern into initView, which builds the bar and the pager pages. getStationInfo, run
 * from the refresh button, reads the station config into showLayout, swaps the menu between a
 * four-tab and a three-tab resource and then reruns getMatrix so the pages match the menu. Page
 * indices depend on showLayout: with 1 the layout tab sits at index 2 and the last tab at 3,
 * otherwise the last tab is at 2. Each network callback returns early once the activity is
 * finishing or destroyed.
 */
package com.obnolio.activity.power;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.DisplayUtil;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.util.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolio.R;
import com.obnolio.activity.yz.UserActivity;
import com.obnolio.adapter.FragmentAdapter;
import com.obnolio.base.AppConstant;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.MatrixBean;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.bean.promptPopUpModel;
import com.obnolio.fragment.PowerTab1Fragment;
import com.obnolio.fragment.PowerTab2Fragment;
import com.obnolio.fragment.PowerTab2MultiArrayFragment;
import com.obnolio.fragment.PowerTab3Fragment;
import com.obnolio.fragment.PowerTab4Fragment;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.UpdateAppManager;
import com.obnolio.view.BottomNavigationViewHelper;
import com.obnolio.view.CustomViewPager;
import com.obnolio.view.TipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PowerStationActivity extends BaseActivity {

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
     * The same list instance is handed to the adapter in initView; setupViewPager clears and
     * refills it in place, so notifyDataSetChanged shows the new pages.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    PowerTab2Fragment mPowerTab2Fragment;
    private String stationName;
    private int mStationId;
    private TipDialog mTipDialog;

    private UpdateAppManager mUpdateAppManager;
    /**
     * True when the intent marks this as the only screen for the station; it changes the left
     * title icon, the back handling and which startup requests run.
     */
    private boolean isSingle = false;
    private static final int REQUEST_PERMISSION = 1001;
    /**
     * Station config value. 1, the default until getStationInfo loads config, keeps the layout tab
     * for four pages; any other value drops it for three.
     */
    private int showLayout = 1;
    private boolean mIsMultiArrayTest;
    PowerTab2MultiArrayFragment mPowerTab2MultiArrayFragment;


    /**
     * Resets every tab icon to its unchecked image and moves the pager to the last page. The item
     * listener calls it first and then sets the chosen page and checked icon, so the final page is
     * the selected one. Example: with showLayout 2 there are three items, so only indices 0 to 2
     * are touched and the pager goes to page 2.
     */
    private void clearMenuItemCheckImg() {

        navigation.getMenu().getItem(0).setIcon(R.mipmap.gl_tab_no1_oem);
        navigation.getMenu().getItem(1).setIcon(R.mipmap.gl_tab_no3_oem);
        if (showLayout == 1) {
            viewPager.setCurrentItem(3);
            navigation.getMenu().getItem(2).setIcon(R.mipmap.gl_tab_no2_oem);
            navigation.getMenu().getItem(3).setIcon(R.mipmap.gl_tab_no4_oem);
        } else {
            viewPager.setCurrentItem(2);
            navigation.getMenu().getItem(2).setIcon(R.mipmap.gl_tab_no4_oem);
        }


    }

    /**
     * Whether the layout tab shows its electric view; toggled by the right title image.
     */
    private boolean mIsStElectric = false;


    /**
     * Maps each menu id to a pager page and a checked icon, returning true so the bar marks the
     * item selected; unknown ids return false. The right title image is hidden on every tab except
     * the layout tab.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            clearMenuItemCheckImg();
            switch (item.getItemId()) {
                case R.id.navigation_work:
                    viewPager.setCurrentItem(0);
                    defaultRightImage.setVisibility(View.GONE);
                    navigation.getMenu().getItem(0).setIcon(R.mipmap.gl_tab_no1_oem_check);

                    return true;
                case R.id.navigation_me:
                    viewPager.setCurrentItem(1);
                    defaultRightImage.setVisibility(View.GONE);
                    navigation.getMenu().getItem(1).setIcon(R.mipmap.gl_tab_no3_oem_check);

                    return true;
                case R.id.navigation_news:
                    viewPager.setCurrentItem(2);
                    navigation.getMenu().getItem(2).setIcon(R.mipmap.gl_tab_no2_oem_check);

                    if (mIsMultiArrayTest) {
                        showTipDialog("请注意开发模式下本页面的调试内容");
                    }

                    // On the layout tab the right image appears as the view toggle only for
                    // stations the stored flag marks.
                    if (UserAPI2.getIsRsdStation(mContext)) {
                        setRightImage(R.mipmap.seat_electric);
                    }
                    return true;
                // The last tab's page index shifts with showLayout, since the layout page is
                // absent when showLayout is not 1.
                case R.id.navigation_me2:
                    if (showLayout == 1) {
                        viewPager.setCurrentItem(3);
                        navigation.getMenu().getItem(3).setIcon(R.mipmap.gl_tab_no4_oem_check);
                    } else {
                        viewPager.setCurrentItem(2);
                        navigation.getMenu().getItem(2).setIcon(R.mipmap.gl_tab_no4_oem_check);
                    }
                    defaultRightImage.setVisibility(View.GONE);
                    return true;
            }
            return false;
        }
    };

    /**
     * Builds the bar and pager once matrix data, or defaults of 0, is known; radian goes to the
     * layout fragments and pattern 1 is stored as the layout preference. getMatrix calls this at
     * the end of each outcome while the activity is alive.
     */
    private void initView(float radian, int pattern) {

        if (UserAPI2.getIsStationUnactivated(mContext)) {
            showTipDialog("operation_prompt", "device_is_not_activated");
        }

        UserAPI.putLayout(mContext, pattern == 1);
        viewPager.setSlidingEnable(false);
        BottomNavigationViewHelper.removeShifMode(navigation);
        // Any exception from icon sizing is only printed, and the bar keeps its default icon
        // sizes.
        try {
            navigation.setItemIconSize(DisplayUtil.dip2px(mContext, 33));
            BottomNavigationViewHelper.setImageSize(navigation,
                    DisplayUtil.dip2px(mContext, 33),
                    DisplayUtil.dip2px(mContext, 33));
        } catch (Exception e) {
            e.printStackTrace();

        }
        //屏蔽BottomNavigationView 默认选中颜色
        navigation.setItemIconTintList(null);
        // Page 0 is the initial page, so its icon starts checked.
        navigation.getMenu().getItem(0).setIcon(R.mipmap.gl_tab_no1_oem_check);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, false);

        viewPager.setAdapter(mAdapter);
        setupViewPager(radian);
        // Keeping as many offscreen pages as there are fragments means no page is destroyed when
        // switching tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar's checked item in step with the page: menuItem holds the
                // previously checked item, and before the first change item 0 is taken as checked.
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    navigation.getMenu().getItem(0).setChecked(false);
                }
                // Relies on each page index matching its menu item index.
                menuItem = navigation.getMenu().getItem(position);
                menuItem.setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private boolean mIsEs = false;

    private void initTest() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));

        setContentView(R.layout.activity_power_station);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Utils.initScreenSize(this);
        backActivity();
        initTest();
        mIsEs = getIntent().getBooleanExtra("is_es", false);

        // Without a station_id extra mStationId keeps its field default of 0; the -1 fallback
        // applies only when the extra exists but cannot be read as an int.
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
        }
        stationName = getIntent().getStringExtra("station_name");

        isSingle = getIntent().getBooleanExtra("isSingle", false);
        setTitleName(stationName);

        // Only single-station mode shows the profile icon on the left and runs the update check,
        // the announcement popup and the DTU rules fetch.
        if (isSingle) {
            defaultLeftImage.setImageResource(R.mipmap.wd_tx);
            mUpdateAppManager = new UpdateAppManager(this);
            onUpdateApp();
            getPromptPopUpData();
            getDtuRulesMapFromNet(true);
        } else {
            defaultLeftImage.setImageResource(R.mipmap.back_white_2);
        }
        // Pages are built only after getMatrix completes, so the pager stays empty until then.
        getMatrix();
    }

    /**
     * A language change returns to page 0 and recreates the activity so resources reload in the
     * new language.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent mMessage) {
        switch (mMessage.messageType) {
            case REFRSH_LANGUAGE://换语言
                viewPager.setCurrentItem(0);
                LogUtils.d("EVENT_REFRESH_LANGUAGE");
                recreate();

                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the page list in the order Tab1, Tab3, then the layout page when showLayout is 1,
     * then Tab4. Both layout fragments are created, but only one is added, chosen by
     * mIsMultiArrayTest.
     */
    private void setupViewPager(float radian) {
        mFragments.clear();
        mFragments.add(PowerTab1Fragment.newInstance(mStationId));
        mFragments.add(PowerTab3Fragment.newInstance(mStationId));

        if (showLayout == 1) {
            mPowerTab2Fragment = PowerTab2Fragment.newInstance(mStationId, radian);
            mPowerTab2MultiArrayFragment = PowerTab2MultiArrayFragment.newInstance(mStationId, radian);
            if (mIsMultiArrayTest) {
                mFragments.add(mPowerTab2MultiArrayFragment);
            } else {
                mFragments.add(mPowerTab2Fragment);
            }
        }
        mFragments.add(PowerTab4Fragment.newInstance(mStationId));

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Last menu item checked by the page listener; null until the first page change.
     */
    private MenuItem menuItem;

    /**
     * Fetches the station config; reached from the refresh button.
     */
    private void getStationInfo() {
        emptyView.setVisibility(View.GONE);
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // Reset before the request so a failed or config-less response leaves device modification
        // off.
        AppConstant.mOwnerIsModifyDev = false;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(PowerStationActivity.this, "/pvm/api/0/station/find",
                HttpHelper.getInstance().getStationInfoParams(mStationId),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            StationInfoBean bean = JSON.parseObject(baseDataResponse.data, StationInfoBean.class);
                            if (bean != null) {
                                if (bean.config != null) {
                                    showLayout = bean.config.owner_is_show_layout;
                                    AppConstant.mOwnerIsModifyDev = bean.config.owner_is_modify_dev == 1;
                                }
                            }
                            // Clears and reinflates the menu so its item count matches showLayout
                            // before getMatrix rebuilds the pages.
                            navigation.getMenu().clear();
                            if (showLayout == 1) {
                                navigation.inflateMenu(R.menu.nav_power_station);
                            } else {
                                navigation.inflateMenu(R.menu.nav_power_station2);
                            }
                            getMatrix();
                        } else {
                            if (!TextUtils.isEmpty(baseDataResponse.message)) {
                                showToast(baseDataResponse.message);
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                showToast("hud_network_out");
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        emptyView.setVisibility(View.VISIBLE);
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    @OnClick({R.id.default_right_image, R.id.default_title_back, R.id.refresh_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_right_image:
                mIsStElectric = !mIsStElectric;
                // Toggles the layout tab between its two views; the icon then shows the mode the
                // next tap switches to.
                mPowerTab2Fragment.switch2Ele(mIsStElectric);
                if (mIsStElectric) {

                    setRightImage(R.mipmap.seat_micro);
                } else {

                    setRightImage(R.mipmap.seat_electric);
                }
                break;
            // In multi-station mode the back image first returns to the work tab and finishes only
            // when already there; single-station mode opens the user screen instead.
            case R.id.default_title_back:
                if (isSingle) {
                    JumpActivity(UserActivity.class);
                } else {
                    if (navigation.getSelectedItemId() != R.id.navigation_work) {
                        navigation.setSelectedItemId(R.id.navigation_work);
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.refresh_btn:
                getStationInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 平台公告弹窗
     */
    private void promptPopUp(promptPopUpModel model) {
        // Skips the popup when the notice content is null or empty.
        String context = model.data.context;
        if (context == null || context.length() == 0) {
            return;
        }
        showTipDialog(model.data.title, model.data.context, false);
    }

    /**
     * 隐藏底部标签栏栏
     */
    public void hideBottomTab(boolean hide) {
        navigation.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取平台公告弹窗
     */
    private void getPromptPopUpData() {

        // requireNonNull throws NullPointerException here, before any request, if the helper
        // singleton is null.
        Objects.requireNonNull(HttpHelper.getInstance());
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(PowerStationActivity.this, "/dict/pub/0/app_notice/find_by_name",
                HttpHelper.getInstance().promptPopUpList(),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        promptPopUpModel model = JSON.parseObject(response, promptPopUpModel.class);
                        // Only a status of 0 shows the notice; other statuses and errors are
                        // ignored silently.
                        if (model.status == 0) {
                            promptPopUp(model);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                    }
                });

    }


    /**
     * Loads DTU rules into the in-memory cache, persisting them only when they differ from the
     * stored copy. isRetry allows one retry: each failure path calls again with false, so at most
     * two requests run; for example an error, then a second try that also fails, stops there.
     */
    private void getDtuRulesMapFromNet(boolean isRetry) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            // Without network the retry runs at once and repeats this same check.
            if (isRetry) {
                getDtuRulesMapFromNet(false);
            }
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(PowerStationActivity.this, "/dict/pub/0/dictionary/select_dtu_rule",
                "",
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                                // Skips the storage write when the fetched rules equal the stored
                                // string, yet the in-memory cache below is refreshed either way.
                                if (!baseDataResponse.data.equals(DtuRulesCacheAPI.getDtuRulesCache(mContext))) {
                                    DtuRulesCacheAPI.putDtuRulesCache(mContext, baseDataResponse.data);
                                }

                                DtuRulesCache.setDtuRulesCache(baseDataResponse.data);
                            } else {
                                if (isRetry) {
                                    getDtuRulesMapFromNet(false);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(baseDataResponse.message)) {
                                showToast(baseDataResponse.message);
                                if (isRetry) {
                                    getDtuRulesMapFromNet(false);
                                }
                            } else {
                                if (isRetry) {
                                    getDtuRulesMapFromNet(false);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        e.printStackTrace();
                        if (isRetry) {
                            getDtuRulesMapFromNet(false);
                        }
                    }
                });
    }

    /**
     * Checks for an app update; a missing package record is only printed.
     */
    private void onUpdateApp() {
        try {
            mUpdateAppManager.checkUpdateInfo();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast.
     */
    long exitTime = 0;

    @Override
    public void onBackPressed() {
        if (isSingle) {
            // Two presses within 2000 ms leave the app. Example: with exitTime 0, a press at 10000
            // ms gives 10000 > 2000, so the toast shows and exitTime becomes 10000; a press at
            // 11500 ms gives 1500 and moves the task to the back.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("app_exit");
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);//返回桌面
                super.onBackPressed();
            }
        } else {
            // the tab fragment only exists once the matrix has loaded with the layout tab enabled
            if (mPowerTab2Fragment != null && mPowerTab2Fragment.isVisible()
                    && viewPager.getCurrentItem() == mFragments.indexOf(mPowerTab2Fragment)) {
                // While the layout page is current and visible, the back key is forwarded as an
                // event instead of closing the activity.
                EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_POWER_TAB_2_BACK_KEY_DOWN));
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Reads the first array's pattern and layout_tilt for the station, then calls initView. No
     * network, a failed response, an empty list or an error all fall back to radian 0 and pattern
     * 0. Example: a layout_tilt of 15.5 gives radian 15.5, while a non-numeric value leaves 0.
     */
    private void getMatrix() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            initView(0, 0);
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(PowerStationActivity.this, "/pvm/api/0/dev/array/select_all",
                HttpHelper.getInstance().getStationInfoParams(mStationId),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        float radian = 0;
                        int pattern = 0;
                        if (dataResponse.isSuccess()) {
                            List<MatrixBean> matrixBeans = JSON.parseArray(dataResponse.data, MatrixBean.class);

                            if (matrixBeans != null && matrixBeans.size() > 0) {
                                // Only the first array is used; any others in the list are
                                // ignored.
                                MatrixBean bean = matrixBeans.get(0);
                                pattern = bean.pattern;
                                try {

                                    radian = Float.parseFloat(bean.layout_tilt);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(dataResponse.message)) {
                                showToast(dataResponse.message);
                            } else {
                                showToast("hud_network_out");
                            }
                        }

                        // Runs on both success and failure responses, so the pages are always
                        // built.
                        initView(radian, pattern);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        showToast("hud_network_out");
                        e.printStackTrace();
                        initView(0, 0);
                    }
                });

    }

}
