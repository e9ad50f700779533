/*
 * Runs a five-tab screen that swaps fragments inside one container by adding, showing and hiding
 * them, never replacing them. The current tab is kept in mTabSelected and copied into the shared
 * GenerateData.mMainTabSelect. A tab changes on a radio click (onClick) or through jumpStation,
 * which calls selectedTab. onCreate clears shared GenerateData state and several stored UserAPI
 * values, then starts a timer that checks the wifi every second. The back key and the title back
 * button both go through doExit. finish and onDestroy both call onRelease, which cancels the timer
 * and nulls the shared models.
 */
package com.obnolio.activity.net;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.view.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class LDEquipmentMain2Activity extends BaseActivity implements View.OnClickListener {
    private RadioButton mRadioButton0, mRadioButton1, mRadioButton2, mRadioButton3, mRadioButton4;
    private TextView mTvWifi;
    /**
     * Index of the visible tab, 0 to 4, in the order listed on jumpStation. It starts at 0, so the
     * first selectedTab call shows the home tab. A value outside 0 to 4 matches no case in
     * selectedTab, and the screen stays as it was.
     */
    private int mTabSelected = 0;
    /**
     * Each tab fragment is created the first time its tab is chosen and then reused. Null means
     * the fragment has not been added to the container yet, which is why every hide call first
     * checks for null.
     */
    private LdHomeFragment mFragment0;
    private LDEquipList2Fragment mFragment1;
    private LdConnectStatusListFragment mFragment2;
    private LdWorkStatusFragment mFragment3;
    private LdCloudCommunicationFragment mFragment4;
    private FragmentManager mFragmentManager;

    private TimeCount mTimer;
    /**
     * True between onResume and onPause.
     */
    private boolean isActivityVisiable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// Screen always on

        StatusBarUtil.setStatusBarColor(LDEquipmentMain2Activity.this, ContextCompat.getColor(mContext, R.color.transparent));

        setContentView(R.layout.activity_ld_equipment_main_2);
        ButterKnife.bind(this);
        setTitleName("add_cn_Home");


        showBack();
        // Stores the exit flag as false when the screen opens, then reads it back into the log to
        // confirm the write.
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));

        // Copies the starting tab into the shared field so code outside this activity sees the
        // same index as mTabSelected.
        GenerateData.mMainTabSelect = mTabSelected;

        // Drops models and status flags left over from an earlier session, so the fragments start
        // without cached info, real-time or alarm data. The home request flag is cleared, while
        // the connect-status request flag is set.
        GenerateData.info_model = null;
        GenerateData.info_model_total = null;
        GenerateData.command_action = 0;
        GenerateData.mLdHomeRequestSuspend = false;
        GenerateData.mLdConnectStatusHomeRequestSuspend = true;
        GenerateData.mGetInfoSucc = false;
        GenerateData.mGetRealDataSucc = false;
        GenerateData.realData_model = null;
        GenerateData.realData_model_total = null;

        GenerateData.alarmData_model = null;
        GenerateData.commandStatus_model = null;

        // Clears the stored serial and model values so nothing from an earlier device carries
        // over.
        UserAPI.putLdDtuSnEs(mContext, "");
        UserAPI.putLdMiSnShow(mContext, "");
        UserAPI.putLdMiModelDex(mContext, "");
        UserAPI.putLdMiSnHide(mContext, "");
        GenerateData.dtu485Addr = 0x00;
        GenerateData.dtu485Mode = 0x00;

        // The timer runs for 1000 * 60 * 60 * 24 = 86,400,000 ms with a 1000 ms interval, which
        // gives at most 86,400 ticks. onFinish is empty, so checking stops silently after a day.
        mTimer = new TimeCount(1000 * 60 * 60 * 24, 1000);// Checks every second whether the wifi is still available
        mTimer.start();

        // Must follow setContentView and ButterKnife.bind, because initView looks up views in the
        // inflated layout.
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisiable = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisiable = true;
        // Resets this shared flag on every resume, including the first one after onCreate.
        ClientConstants.mNettyCallBack = false;

        // Fragments switched with show/hide get no hidden-state callback when the activity
        // resumes. The visible tab is therefore told it is shown again by hand. Tabs 1, 3 and 4
        // also notify the home fragment.
        switch (mTabSelected) {
            // No break here, so case 4 falls through into case 0. That fall-through is how tab 4
            // also notifies the home fragment.
            case 4:
                if (mFragment4 != null) {
                    mFragment4.onHiddenChanged(false);
                }
            case 0:
                if (mFragment0 != null) {
                    mFragment0.onHiddenChanged(false);
                }
                break;
            case 1:
                if (mFragment0 != null) {
                    mFragment0.onHiddenChanged(false);
                }
                if (mFragment1 != null) {
                    mFragment1.onHiddenChanged(false);
                }

                break;
            case 2:
                if (mFragment2 != null) {
                    mFragment2.onHiddenChanged(false);
                }

                break;
            case 3:
                if (mFragment0 != null) {
                    mFragment0.onHiddenChanged(false);
                }

                if (mFragment3 != null) {
                    mFragment3.onHiddenChanged(false);
                }

                break;
            default:
                break;
        }

    }


    /**
     * Wires the five radio buttons and the wifi label to onClick, then shows the initial tab.
     * mFragmentManager must be assigned before selectedTab runs, because selectedTab begins a
     * transaction on it. The radio buttons must be found first, because clearChecked unchecks
     * them.
     */
    private void initView() {
        mRadioButton0 = findViewById(R.id.rb_0);
        mRadioButton1 = findViewById(R.id.rb_1);
        mRadioButton2 = findViewById(R.id.rb_2);
        mRadioButton3 = findViewById(R.id.rb_3);
        mRadioButton4 = findViewById(R.id.rb_4);
        mRadioButton0.setOnClickListener(this);
        mRadioButton1.setOnClickListener(this);
        mRadioButton2.setOnClickListener(this);
        mRadioButton3.setOnClickListener(this);
        mRadioButton4.setOnClickListener(this);

        mFragmentManager = getSupportFragmentManager();
        selectedTab();

        mTvWifi = findViewById(R.id.tv_wifi);
        mTvWifi.setOnClickListener(this);

        // setCompoundDrawableTintList needs API 23, so below that level the buttons get no tint.
        // Button 0 is checked before its listener is set, so the listener never fires for it. That
        // is why its tint is applied directly on the next line. After that, each listener gives
        // its button the tint when checked and removes the tint when unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRadioButton0.setChecked(true);
            mRadioButton0.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.ColorImgTint)));
            mRadioButton0.setOnCheckedChangeListener((buttonView, isChecked) -> mRadioButton0.setCompoundDrawableTintList(isChecked ? ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.ColorImgTint)) : null));

            mRadioButton1.setOnCheckedChangeListener((buttonView, isChecked) -> mRadioButton1.setCompoundDrawableTintList(isChecked ? ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.ColorImgTint)) : null));
            mRadioButton2.setOnCheckedChangeListener((buttonView, isChecked) -> mRadioButton2.setCompoundDrawableTintList(isChecked ? ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.ColorImgTint)) : null));
            mRadioButton3.setOnCheckedChangeListener((buttonView, isChecked) -> mRadioButton3.setCompoundDrawableTintList(isChecked ? ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.ColorImgTint)) : null));
            mRadioButton4.setOnCheckedChangeListener((buttonView, isChecked) -> mRadioButton4.setCompoundDrawableTintList(isChecked ? ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.ColorImgTint)) : null));

        }
    }

    /**
     * Shows the fragment for mTabSelected and hides every other fragment already added, in one
     * transaction. It also sets the title and checks the matching radio button. clearChecked runs
     * first, so exactly one button ends up checked. Callers must set mTabSelected before calling
     * this.
     */
    private void selectedTab() {
        clearChecked();
        getIntent().getExtras();


        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (mTabSelected) {
            case 0:
                setTitleName("add_cn_Home");
                mRadioButton0.setChecked(true);
                if (mFragment0 == null) {
                    mFragment0 = new LdHomeFragment();
                    // A new fragment is added to R.id.content once. Later selections only show or
                    // hide it, so its view and state survive tab switches.
                    transaction.add(R.id.content, mFragment0);
                }
                transaction.show(mFragment0);
                if (mFragment1 != null) {
                    transaction.hide(mFragment1);
                }
                if (mFragment2 != null) {
                    transaction.hide(mFragment2);
                }
                if (mFragment3 != null) {
                    transaction.hide(mFragment3);
                }
                if (mFragment4 != null) {
                    transaction.hide(mFragment4);
                }
                // commit schedules the transaction rather than running it at once, so the fragment
                // is not yet visible when this method returns.
                transaction.commit();
                break;
            case 1:
                setTitleName("add_cn_Data_Control");
                mRadioButton1.setChecked(true);
                if (mFragment1 == null) {
                    mFragment1 = new LDEquipList2Fragment();
                    transaction.add(R.id.content, mFragment1);
                }
                transaction.show(mFragment1);
                if (mFragment0 != null) {
                    transaction.hide(mFragment0);
                }
                if (mFragment2 != null) {
                    transaction.hide(mFragment2);
                }
                if (mFragment3 != null) {
                    transaction.hide(mFragment3);
                }
                if (mFragment4 != null) {
                    transaction.hide(mFragment4);
                }
                transaction.commit();
                break;
            case 2:
                setTitleName("add_cn_Comm");
                mRadioButton2.setChecked(true);
                if (mFragment2 == null) {
                    mFragment2 = new LdConnectStatusListFragment();
                    transaction.add(R.id.content, mFragment2);
                }
                transaction.show(mFragment2);
                if (mFragment0 != null) {
                    transaction.hide(mFragment0);
                }
                if (mFragment1 != null) {
                    transaction.hide(mFragment1);
                }
                if (mFragment3 != null) {
                    transaction.hide(mFragment3);
                }
                if (mFragment4 != null) {
                    transaction.hide(mFragment4);
                }
                transaction.commit();
                break;
            case 3:
                setTitleName("add_cn_Microinverter_Alarm");
                mRadioButton3.setChecked(true);
                if (mFragment3 == null) {
                    mFragment3 = new LdWorkStatusFragment();
                    transaction.add(R.id.content, mFragment3);
                }
                transaction.show(mFragment3);
                if (mFragment0 != null) {
                    transaction.hide(mFragment0);
                }
                if (mFragment1 != null) {
                    transaction.hide(mFragment1);
                }
                if (mFragment2 != null) {
                    transaction.hide(mFragment2);
                }
                if (mFragment4 != null) {
                    transaction.hide(mFragment4);
                }
                transaction.commit();
                break;
            case 4:
                setTitleName("add_cn_Cloud");
                mRadioButton4.setChecked(true);
                if (mFragment4 == null) {
                    mFragment4 = new LdCloudCommunicationFragment();
                    transaction.add(R.id.content, mFragment4);
                }
                transaction.show(mFragment4);
                if (mFragment0 != null) {
                    transaction.hide(mFragment0);
                }
                if (mFragment1 != null) {
                    transaction.hide(mFragment1);
                }
                if (mFragment2 != null) {
                    transaction.hide(mFragment2);
                }
                if (mFragment3 != null) {
                    transaction.hide(mFragment3);
                }
                transaction.commit();
                break;
        }
    }

    /**
     * The title back button leads to the same doExit path as the hardware back key. The right
     * image opens the system wifi settings.
     */
    @OnClick({R.id.default_title_back, R.id.default_right_image, R.id.default_right_image2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_title_back:
                doExit();
                break;
            case R.id.default_right_image:
                NetWorkUtil.startSystemWifiSetting(mContext);
                break;
        }
    }

    /**
     * Returning true consumes the back key, so the default back handling never finishes the
     * activity directly. Every back press goes through doExit instead. Other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * From any tab other than home, back returns to the home tab. Only on the home tab does it ask
     * before closing. For example, on tab 3 the first back press calls jumpStation(0), and a
     * second press shows the dialog. Confirming dismisses the dialog and finishes the activity.
     * Cancelling only dismisses it.
     */
    private void doExit() {

        if (mTabSelected == 0) {
            showTipDialog("operation_prompt", "add_cn_shifoutuichuanzhuangtiaoshizhushou", false, true, new CustomDialog.OnClickListener() {
                @Override
                public void onClick(CustomDialog dialog, View view) {
                    dialog.dismiss();
                    finish();
                }
            }, new CustomDialog.OnClickListener() {
                @Override
                public void onClick(CustomDialog dialog, View view) {
                    dialog.dismiss();
                }
            });
        } else {
            jumpStation(0);
        }


    }

    /**
     * Handles the radio button clicks. Each case stores the new index in both mTabSelected and
     * GenerateData, then builds the same show and hide transaction that selectedTab builds for
     * that tab. clearChecked runs before the switch so that only the clicked button stays checked.
     */
    @Override
    public void onClick(View v) {
        clearChecked();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.rb_0:
                mTabSelected = 0;
                GenerateData.mMainTabSelect = 0;
                setTitleName("add_cn_Home");
                mRadioButton0.setChecked(true);
                if (mFragment0 == null) {
                    mFragment0 = new LdHomeFragment();
                    transaction.add(R.id.content, mFragment0);
                }
                transaction.show(mFragment0);
                if (mFragment1 != null) {
                    transaction.hide(mFragment1);
                }
                if (mFragment2 != null) {
                    transaction.hide(mFragment2);
                }
                if (mFragment3 != null) {
                    transaction.hide(mFragment3);
                }
                if (mFragment4 != null) {
                    transaction.hide(mFragment4);
                }
                transaction.commit();
                break;

            case R.id.rb_1:
                mTabSelected = 1;
                GenerateData.mMainTabSelect = 1;
                setTitleName("add_cn_Data_Control");
                mRadioButton1.setChecked(true);
                if (mFragment1 == null) {
                    mFragment1 = new LDEquipList2Fragment();
                    transaction.add(R.id.content, mFragment1);
                }
                transaction.show(mFragment1);
                if (mFragment0 != null) {
                    transaction.hide(mFragment0);
                }
                if (mFragment2 != null) {
                    transaction.hide(mFragment2);
                }
                if (mFragment3 != null) {
                    transaction.hide(mFragment3);
                }
                if (mFragment4 != null) {
                    transaction.hide(mFragment4);
                }
                transaction.commit();
                // After switching to tab 1, the home fragment is also told it is shown, even
                // though this transaction hides it. This matches the tab 1 branch in onResume.
                if (mFragment0 != null) {
                    mFragment0.onHiddenChanged(false);
                }
                break;
            case R.id.rb_2:
                mTabSelected = 2;
                GenerateData.mMainTabSelect = 2;
                setTitleName("add_cn_Comm");
                mRadioButton2.setChecked(true);
                if (mFragment2 == null) {
                    mFragment2 = new LdConnectStatusListFragment();
                    transaction.add(R.id.content, mFragment2);
                }
                transaction.show(mFragment2);
                if (mFragment0 != null) {
                    transaction.hide(mFragment0);
                }
                if (mFragment1 != null) {
                    transaction.hide(mFragment1);
                }
                if (mFragment3 != null) {
                    transaction.hide(mFragment3);
                }
                if (mFragment4 != null) {
                    transaction.hide(mFragment4);
                }
                transaction.commit();
                break;
            case R.id.rb_3:
                mTabSelected = 3;
                GenerateData.mMainTabSelect = 3;
                setTitleName("add_cn_Microinverter_Alarm");
                mRadioButton3.setChecked(true);
                if (mFragment3 == null) {
                    mFragment3 = new LdWorkStatusFragment();
                    transaction.add(R.id.content, mFragment3);
                }
                transaction.show(mFragment3);
                if (mFragment0 != null) {
                    transaction.hide(mFragment0);
                }
                if (mFragment1 != null) {
                    transaction.hide(mFragment1);
                }
                if (mFragment2 != null) {
                    transaction.hide(mFragment2);
                }
                if (mFragment4 != null) {
                    transaction.hide(mFragment4);
                }
                transaction.commit();
                break;
            case R.id.rb_4:
                mTabSelected = 4;
                GenerateData.mMainTabSelect = 4;
                setTitleName("add_cn_Cloud");
                mRadioButton4.setChecked(true);
                if (mFragment4 == null) {
                    mFragment4 = new LdCloudCommunicationFragment();
                    transaction.add(R.id.content, mFragment4);
                }
                transaction.show(mFragment4);
                if (mFragment0 != null) {
                    transaction.hide(mFragment0);
                }
                if (mFragment1 != null) {
                    transaction.hide(mFragment1);
                }
                if (mFragment2 != null) {
                    transaction.hide(mFragment2);
                }
                if (mFragment3 != null) {
                    transaction.hide(mFragment3);
                }
                transaction.commit();
                break;
            default:
                break;
        }
    }

    /**
     * 0.Home
     * 1.Data control
     * 2.Communication
     * 3.Microinverter alarm
     * 4.Cloud
     */
    public void jumpStation(int sub_index) {
        // Both fields are set before selectedTab, because selectedTab reads mTabSelected to pick
        // the fragment. For example, jumpStation(0) from doExit shows the home fragment and checks
        // rb_0.
        mTabSelected = sub_index;

        GenerateData.mMainTabSelect = sub_index;

        selectedTab();
    }

    /**
     * With the API 23 listeners in place, unchecking a button also removes its tint.
     */
    private void clearChecked() {
        mRadioButton0.setChecked(false);
        mRadioButton1.setChecked(false);
        mRadioButton2.setChecked(false);
        mRadioButton3.setChecked(false);
        mRadioButton4.setChecked(false);
    }


    /**
     * onRelease runs here and again from onDestroy, so on a normal exit it runs twice. The second
     * run only repeats the timer cancel and the null assignments.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();

    }

    /**
     * Stops the wifi timer so no tick touches the views after the activity closes. It then nulls
     * every shared GenerateData model this screen works with, including several that onCreate does
     * not reset.
     */
    private void onRelease() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        GenerateData.info_model = null;
        GenerateData.info_model_total = null;
        GenerateData.realData_model = null;
        GenerateData.realData_model_total = null;
        GenerateData.realData_model2 = null;
        GenerateData.realData_model_total2 = null;
        GenerateData.realData_model_es = null;
        GenerateData.alarmData_model = null;
        GenerateData.messageV3List = null;
        GenerateData.autoSearchReq = null;
        GenerateData.appStatusDataReq = null;
        GenerateData.appGPSTReqDTO = null;
        GenerateData.appGPSTValList = null;
        GenerateData.command_mi_sn_item_a = null;
        GenerateData.commandStatus_model = null;
    }


    /**
     * Declared as an inner class so each tick can reach mTvWifi, mContext and mTimer of the
     * enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Empties the wifi label on every tick, once a second.
            mTvWifi.setText("");

            // When the wifi check fails, any loading dialog is closed at once. The failure dialog
            // itself appears only when the activity is in the foreground and the debug flag is
            // set.
            if (!NetWorkUtil.getWifiSsidIsPower(mContext)) {
                dismissLoadingDialog();
                if (getForegroundActivity()) {
                    if (LogUtils.DEBUG_LD_NET_DIALOG) {
                        // Cancelling before the dialog is shown stops further ticks, so the event
                        // is posted and the dialog shown only once. Nothing in this class starts
                        // the timer again.
                        mTimer.cancel();
                        EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                        showNetworkConfigDialog();
                    }
                }
            }
        }

        /**
         * Left empty, so when the 24-hour countdown ends the wifi check stops with no further
         * action.
         */
        @Override
        public void onFinish() {

        }
    }


}
