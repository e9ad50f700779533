/*
 * Shows the device's cloud communication details: network mode, signal icons and last connection
 * time, all read from the shared GenerateData.info_model_total. onCreateView finds the views, sets
 * the two GenerateData polling flags, fills the labels once through updateInfo and starts a
 * one-second CountDownTimer whose ticks redraw the current-status icon from NetWorkUtil while
 * mHidden is false. mHidden follows onResume, onPause, onDestroy and onHiddenChanged, and the
 * timer is cancelled in onDestroyView. Tapping the network-setting row opens
 * NetworkConfigDetailActivity with access_model, asking for a result when the mode is still
 * unknown so onActivityResult can fill it in.
 */
package com.obnolio.activity.net;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.base.BaseFragment;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LdCloudCommunicationFragment extends BaseFragment implements View.OnClickListener{

    private final String TAG = "LdCloudCommunicationFragment";
    private View view;

    //标题
    private TextView mTvTitleCloudCommunication;

    //网络制式
    private TextView mTvLastNetMode;

    //最后成功建立通信的时间
    private TextView mTvLastConnectTime;

    //最后连接状态
    private TextView mTvLastConnectStauts;

    //当前连接状态
    private TextView mTvCurConnectStauts;

    //微逆设备状态
    private TextView mTvTitleMiStatus;

    private TextView mTvTipRed;

    /**
     * Made visible whenever the fragment is created or shown again; it has this fragment as click
     * listener, but onClick starts nothing for its id.
     */
    private LinearLayout mLlNetTip;

    //网络制式修改
    private TextView mTvNetCur;
    /**
     * The only view whose id makes onClick launch NetworkConfigDetailActivity.
     */
    private LinearLayout mLlNetSet;

    // 刷新频率
    private RefreshViewTimeCount mRefreshViewTimeCountTimer;

    /**
     * Network mode code: 0, 1 and 2 are the modes handled below, and -888 marks that no mode has
     * yet been read from info_model_total or returned by the config screen.
     */
    private int access_model = -888;

    /**
     * True while the fragment is paused, destroyed or hidden; the timer checks it on every tick
     * before drawing.
     */
    private boolean mHidden = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so layout_ attributes on the root of
        // fragment_ld_communition are not applied against the container.
        view = inflater.inflate(R.layout.fragment_ld_communition, null);

        //初始化控件
        initView(view);

        mLlNetTip.setVisibility(View.VISIBLE);
        //开启轮询
        GenerateData.mLdHomeRequestSuspend = false;
        // These static flags are read elsewhere; onClick later sets mLdHomeRequestSuspend back to
        // true before leaving for the config screen.
        GenerateData.mLdConnectStatusHomeRequestSuspend = true;
        // Runs only here, so the labels show info_model_total as it was at creation; showing the
        // fragment again does not refresh them.
        updateInfo();
        // 24*60*60*1000 is 86,400,000 ms, which still fits in an int; at 1000 ms per tick that is
        // about 86,400 ticks, after which onFinish does nothing and the icon stops updating.
        mRefreshViewTimeCountTimer = new RefreshViewTimeCount(24*60*60*1000, 1000);
        mRefreshViewTimeCountTimer.start();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer keeps running across pause and resume; only this flag decides whether a tick
        // touches the views.
        mHidden = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mHidden = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHidden = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled with the view hierarchy because ticks write to these views; nulling it makes a
        // later call skip the cancel.
        if (mRefreshViewTimeCountTimer != null) {
            mRefreshViewTimeCountTimer.cancel();
            mRefreshViewTimeCountTimer = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        // Fragment hide and show do not pass through onPause or onResume, so mHidden is also kept
        // in step here.
        mHidden = hidden;
        LogUtils.d(TAG, "onHiddenChanged === " + (hidden ? "hidden" : "show"));
        if(!hidden){
            //开启轮询
            GenerateData.mLdHomeRequestSuspend = false;
            GenerateData.mLdConnectStatusHomeRequestSuspend = true;
            mLlNetTip.setVisibility(View.VISIBLE);
        }
    }

    private void initView(View view){
        mTvTitleCloudCommunication = (TextView) view.findViewById(R.id.tv_title_cloud_communication);
        mTvLastNetMode = (TextView) view.findViewById(R.id.tv_last_net_mode);
        mTvLastConnectTime = (TextView) view.findViewById(R.id.tv_last_connect_time);
        mTvLastConnectStauts = (TextView) view.findViewById(R.id.tv_last_connect_stauts);
        mTvCurConnectStauts = (TextView) view.findViewById(R.id.tv_cur_connect_stauts);
        mTvTitleMiStatus = (TextView) view.findViewById(R.id.tv_title_mi_status);
        mTvTipRed = view.findViewById(R.id.tv_tip_red);
        mLlNetTip = view.findViewById(R.id.ll_net_tip);
        mTvNetCur = view.findViewById(R.id.tv_net_cur);
        mLlNetSet = view.findViewById(R.id.ll_net_set);
        mLlNetSet.setOnClickListener(this);
        mLlNetTip.setOnClickListener(this);
        mTvTipRed.setText("add_cn_If_you_need_to_change_the_way_communicating_with_ho");
    }

    @Override
    public void onClick(View v) {
        // Both intents carry the same access_model; only the launch method differs between the
        // unknown mode and a known one.
        Intent intent = new Intent(getActivity(), NetworkConfigDetailActivity.class);
        intent.putExtra("access_model",access_model);

        Intent intent_t_net = new Intent(getActivity(), NetworkConfigDetailActivity.class);
        intent_t_net.putExtra("access_model",access_model);
        switch (v.getId()) {
            case R.id.ll_net_set:
                // Set before the mode switch, so it is also set when access_model is some value
                // other than -888, 0, 1 or 2 and nothing is launched.
                GenerateData.mLdHomeRequestSuspend = true;
                switch (access_model){
                    // With the mode unknown, request code 0 ties the result to case 0 of
                    // onActivityResult, which reads the mode back from the returned extras.
                    case -888:
                        //没获取到网络制式，重新跳转之前页面获取网络制式
                        startActivityForResult(intent,0, null);
                        break;
                    case 0:
                        //跳设置网络页面
                        startActivity(intent_t_net);
                        break;
                    case 1:
                        //跳设置网络页面
                        startActivity(intent_t_net);
                        break;
                    case 2:
                        startActivity(intent_t_net);
                        break;

                }
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled config screen leaves access_model and the label unchanged; on RESULT_OK the
        // data intent must carry extras, since getExtras() is dereferenced directly.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Bundle.getInt yields 0 when the key is absent, which the switch below then
                    // treats as the first mode.
                    access_model = data.getExtras().getInt("access_model");
                    // These labels differ from the ones updateInfo writes for the same codes; any
                    // code other than 0, 1 or 2 is stored but leaves the label as it was.
                    switch (access_model){
                        case 0:
                            mTvNetCur.setText("gprs");
                            break;
                        case 1:
                            mTvNetCur.setText("wifi");
                            break;
                        case 2:
                            mTvNetCur.setText("cable");
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void updateInfo(){
        // Until the shared model exists nothing is written: the labels keep their layout text and
        // access_model stays -888.
        if(GenerateData.info_model_total == null)
            return;

        if(GenerateData.info_model_total.mAPPDtuInfo != null){
            // Storing the mode here lets onClick open the config screen directly instead of
            // waiting for a result.
            access_model = GenerateData.info_model_total.mAPPDtuInfo.accessModel;
            switch (access_model){
                case 0:
                    mTvLastNetMode.setText("add_2_3_4_network");
                    mTvNetCur.setText("add_2_3_4_network");
                    mTvLastConnectStauts.setText("");
                    mTvCurConnectStauts.setText("");
                    // Default icon: a level outside 0..4 from signalNum2Level_gprs keeps
                    // ld_signal_s_0, while for example level 3 selects ld_signal_s_3 for both
                    // status views.
                    Drawable drawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                    switch (DeviceUtils.signalNum2Level_gprs(GenerateData.info_model_total.mAPPDtuInfo.signalStrength)){
                        case 0:
                            drawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                            break;
                        case 1:
                            drawable = getResources().getDrawable(R.mipmap.ld_signal_s_1);
                            break;
                        case 2:
                            drawable = getResources().getDrawable(R.mipmap.ld_signal_s_2);
                            break;
                        case 3:
                            drawable = getResources().getDrawable(R.mipmap.ld_signal_s_3);
                            break;
                        case 4:
                            drawable = getResources().getDrawable(R.mipmap.ld_signal_s_4);
                            break;
                    }
                    /// 这一步必须要做,否则不会显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // setCompoundDrawables draws with the drawable's own bounds, hence the
                    // setBounds call first; both status views get the same icon until a visible
                    // timer tick replaces the current one.
                    mTvLastConnectStauts.setCompoundDrawables(null, null, drawable, null);
                    mTvCurConnectStauts.setCompoundDrawables(null, null, drawable, null);

                    break;
                case 1:
                    mTvLastNetMode.setText("Wi-Fi");
                    mTvNetCur.setText("Wi-Fi");
                    mTvLastConnectStauts.setText("");
                    mTvCurConnectStauts.setText("");
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                    // Same level-to-icon mapping as the GPRS branch, but the level comes from the
                    // Wi-Fi conversion of the same signalStrength field.
                    switch (DeviceUtils.signalNum2Level_wifi(GenerateData.info_model_total.mAPPDtuInfo.signalStrength)){
                        case 0:
                            drawable1 = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                            break;
                        case 1:
                            drawable1 = getResources().getDrawable(R.mipmap.ld_signal_s_1);
                            break;
                        case 2:
                            drawable1 = getResources().getDrawable(R.mipmap.ld_signal_s_2);
                            break;
                        case 3:
                            drawable1 = getResources().getDrawable(R.mipmap.ld_signal_s_3);
                            break;
                        case 4:
                            drawable1 = getResources().getDrawable(R.mipmap.ld_signal_s_4);
                            break;
                    }
                    /// 这一步必须要做,否则不会显示
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    mTvLastConnectStauts.setCompoundDrawables(null, null, drawable1, null);
                    mTvCurConnectStauts.setCompoundDrawables(null, null, drawable1, null);
                    break;
                case 2:
                    mTvLastNetMode.setText("Ethernet_Cable");
                    mTvNetCur.setText("Ethernet_Cable");
                    mTvLastConnectStauts.setText("");
                    mTvCurConnectStauts.setText("");
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                    // Ethernet branch: the level comes from signalNum2Level_ethernet and uses the
                    // same five icons, with ld_signal_s_0 for any other level.
                    switch (DeviceUtils.signalNum2Level_ethernet(GenerateData.info_model_total.mAPPDtuInfo.signalStrength)){
                        case 0:
                            drawable2 = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                            break;
                        case 1:
                            drawable2 = getResources().getDrawable(R.mipmap.ld_signal_s_1);
                            break;
                        case 2:
                            drawable2 = getResources().getDrawable(R.mipmap.ld_signal_s_2);
                            break;
                        case 3:
                            drawable2 = getResources().getDrawable(R.mipmap.ld_signal_s_3);
                            break;
                        case 4:
                            drawable2 = getResources().getDrawable(R.mipmap.ld_signal_s_4);
                            break;
                    }
                    /// 这一步必须要做,否则不会显示
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    mTvLastConnectStauts.setCompoundDrawables(null, null, drawable2, null);
                    mTvCurConnectStauts.setCompoundDrawables(null, null, drawable2, null);
                    break;
                // An unrecognised mode leaves the icons untouched and shows the raw signal
                // strength number as text in both status views.
                default:
                    //数值
                    mTvLastConnectStauts.setText(GenerateData.info_model_total.mAPPDtuInfo.signalStrength+"");
                    mTvCurConnectStauts.setText(GenerateData.info_model_total.mAPPDtuInfo.signalStrength+"");
                    break;
            }

            // A communicationTime of 0 ends the method without writing a time, so
            // mTvLastConnectTime keeps its earlier text.
            if(StringUtilsDawn.isEmptyOrNull(GenerateData.info_model_total.mAPPDtuInfo.communicationTime+"") || GenerateData.info_model_total.mAPPDtuInfo.communicationTime == 0)
                return;

            // Formats in the device's default time zone and locale.
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The value is taken as seconds; the long literal makes the multiply run in long
            // arithmetic, so 2,000,000,000 s becomes 2,000,000,000,000 ms instead of overflowing
            // an int.
            String time = date.format(new Date(GenerateData.info_model_total.mAPPDtuInfo.communicationTime * 1000l));
            mTvLastConnectTime.setText(time);
        }

    }

    /**
     * Inner class so each tick can read mHidden and the fragment's views directly; a running timer
     * keeps a reference to the fragment.
     */
    class RefreshViewTimeCount extends CountDownTimer {
        public RefreshViewTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Skips all drawing while paused or hidden, though the tick still fires and counts
            // toward the 24-hour total.
            if(!mHidden) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);

                // Only two states are drawn, the full icon when NetWorkUtil reports true and the
                // empty one otherwise; this replaces the level from updateInfo in the
                // current-status view only.
                if (NetWorkUtil.getWifiSsidIsPower(getContext()) == true) {
                    drawable = getResources().getDrawable(R.mipmap.ld_signal_s_4);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                }
                /// 这一步必须要做,否则不会显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvCurConnectStauts.setCompoundDrawables(null, null, drawable, null);
            }

        }
    }
}
