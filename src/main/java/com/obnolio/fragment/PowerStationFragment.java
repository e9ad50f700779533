/*
 * Shows the paged list of power stations for the logged-in account and sends a tap on each row to
 * the screen that matches its status and classify values. Creating the view starts a chain of
 * calls: doLogin (or a demo shortcut), then getUserInfo, then getUserAuth for some accounts, then
 * getRegular, which loads the first page through getStationList or getStationStarsList. Four
 * filter dialogs and the collect toggle write shared fields (mStatus, mChooseType, mSystemType,
 * chooseStatus), and the refresh and load-more listener reads them again to pick a loader.
 * getStationList2 fetches only filtered ids, and getStationList2Data then fetches the rows for
 * those ids and trims their warn flags. A separate networking flow posts a command, then polls a
 * status endpoint until it reports success or a 60-second timer sets timeEnd.
 */
package com.obnolio.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.fuqianguoji.library.util.Network;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.DebugMenuActivity;
import com.obnolio.activity.owner.StationBindOwnerActivity;
import com.obnolio.activity.owner.StationInfoActivity;
import com.obnolio.activity.power.DeviceBindActivity;
import com.obnolio.activity.power.PowerStationActivity;
import com.obnolio.activity.power.PowerStationEditActivity;
import com.obnolio.activity.power.PowerStationEsActivity;
import com.obnolio.activity.power.PowerStationSearchActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.adapter.PowerStationAdapter;
import com.obnolio.base.AppConstant;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.LoginBean;
import com.obnolio.bean.MeterCtBean;
import com.obnolio.bean.Regularbean;
import com.obnolio.bean.StationListBean;
import com.obnolio.bean.StationPageVO;
import com.obnolio.bean.StationWarnDataVO;
import com.obnolio.bean.UserAuthBean;
import com.obnolio.bean.UserDeviceCountBean;
import com.obnolio.bean.UserInfoBean;
import com.obnolio.bean.promptPopUpModel;
import com.obnolio.enume.EStationType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.Constant;
import com.obnolio.net.MeterCtsCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.NetworkDialog;
import com.obnolio.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电站列表
 */
public class PowerStationFragment extends BaseFragment {

    private TipDialog mTipDialog;
    /**
     * Its checked state decides whether onRefresh and onLoadMore page through favourites. The
     * rl_collect click flips it in code, and every filter dialog unchecks it, so only one kind of
     * list is active at a time.
     */
    @BindView(R.id.cb_home_tab_collect)
    CheckBox mCbHomeTabCollect;//收藏

    /**
     * Reused as the add-station button. initView and getUserAuth show it only when
     * SaleClientApplication.mAuthArr holds AuthContext.editor_ACC; otherwise they make it
     * INVISIBLE, so it keeps its place in the title bar.
     */
    @BindView(R.id.default_title_back)
    ImageView mDefaultTitleBack;
    /**
     * Search icon. Clicking it opens PowerStationSearchActivity for a result under SEARCH_INTENT.
     */
    @BindView(R.id.default_right_image)
    ImageView defaultRightImage;
    /**
     * Clicks here run the same branch as mDefaultTitleBack and open StationInfoActivity in add
     * mode.
     */
    @BindView(R.id.default_right_image2)
    ImageView defaultRightImage2;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Shows mStrA6 alone while a refresh is loading. After each successful page it shows mStrA6
     * followed by " - " and the server's total, for example "… - 23".
     */
    @BindView(R.id.tv_station_count)
    TextView mTvStationCount;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    /**
     * Status filter. The checkbox, label and row are marked selected together whenever a non-zero
     * dialog index is chosen, and the other filter handlers reset them.
     */
    @BindView(R.id.cb_station_status)
    CheckBox mCbStationStatus;
    @BindView(R.id.station_status_tv)
    TextView stationStatusTv;
    @BindView(R.id.station_status_ll)
    RelativeLayout stationStatusLl;
    @BindView(R.id.station_create_tv)
    TextView stationCreateTv;
    @BindView(R.id.station_create_ll)
    LinearLayout stationCreateLl;
    /**
     * System-type filter. getUserDeviceCount makes this row visible, and hides the plant-type row,
     * once the server reports at least one inverter.
     */
    @BindView(R.id.cb_system_station_type)
    CheckBox mCbSystemStationType;
    @BindView(R.id.station_system_type_tv)
    TextView mStationSystemTypeTv;
    @BindView(R.id.station_system_type_ll)
    RelativeLayout mStationSystemTypeLl;
    /**
     * Plant-type filter. It is hidden either by getRegular when PlantType_ACC is missing or by
     * getUserDeviceCount when the system-type row takes its place.
     */
    @BindView(R.id.cb_station_type)
    CheckBox mCbStationType;
    @BindView(R.id.station_type_tv)
    TextView stationTypeTv;
    @BindView(R.id.station_type_ll)
    RelativeLayout stationTypeLl;
    /**
     * Top filter bar. getUserInfo hides it when the user's src is 1.
     */
    @BindView(R.id.ll_rb_top)
    LinearLayout mLlRbTop;
    /**
     * Request code passed to startActivityForResult when the search screen opens.
     */
    public final int SEARCH_INTENT = 0x1000;
    @BindView(R.id.tv_list_empty)
    TextView tvListEmpty;
    /**
     * Title bar used as the anchor when the station image popup drops down.
     */
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;

    /**
     * Ids of the latest page returned by getStationList2. The list is cleared before each fill and
     * then read by getStationList2Data to fetch the full rows.
     */
    private final List<Integer> IDs = new ArrayList<>();

    private PowerStationAdapter mAdapter;
    /**
     * Base text for the station count label, read once from the language cache in initView and
     * reused by every loader.
     */
    private String mStrA6;
    /**
     * Networking progress dialog, built at the end of initListener. mTimer's onTick writes into
     * it, so it must exist before putNetwork can start the timer.
     */
    private NetworkDialog mDialog;
    /**
     * Station targeted by putNetwork. It stays -1 until the networking option is picked from a
     * row, and the dialog's retry button reuses the last value.
     */
    private int stationID = -1;
    /**
     * 60-second countdown for one networking attempt. putNetwork starts it, and onNetworking
     * cancels it on success.
     */
    private CountDownTimer mTimer;
    /**
     * Set by mTimer.onFinish. onNetworking reads it to stop polling and show the failure state.
     */
    private boolean timeEnd;
    private PopupWindow mPopupWindow;
    private ImageView popImageView;

    /**
     * When true, getRegular checks the collect box and loads favourites instead of the full list.
     */
    private boolean mDebugShowCollectionList;

    public PowerStationFragment() {
    }

    public static PowerStationFragment newInstance() {
        PowerStationFragment fragment = new PowerStationFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView and the other setup calls, because they all
        // touch bound views. getMeterCt(true) gets one fallback retry, while
        // getUserDeviceCount(false) gets none.
        View view = inflater.inflate(R.layout.fragment_power_station, container, false);
        ButterKnife.bind(this, view);
        initView();
        initListener();
        initTest();
        initPopupWindow();
        getMeterCt(true);
        getUserDeviceCount(false);
        return view;
    }

    /**
     * A long press on the title opens the debug menu. Returning false means the long click is not
     * reported as consumed.
     */
    @OnLongClick(R.id.tv_title_name)
    boolean onDebugMenuLongClick(View v) {
        JumpActivity(DebugMenuActivity.class);
        return false;
    }

    /**
     * Sets the title from the cached tab_title2 text. When dTTip is not empty, the title instead
     * becomes two lines through Html.fromHtml, with a smaller second line of dTTip, a build tag
     * and the Android release, brand and SDK level.
     */
    private void initTest() {
        String tip = LanguageUtils.getStringFromCache("tab_title2");
        String dTTip = "";
        if (StringUtilsDawn.isNotEmptyOrNull(dTTip)) {
            tvTitleName.setMaxLines(2);
            tvTitleName.setText(Html.fromHtml(tip + "<br/>" + "<small><small><small>"
                    + dTTip + "2023092701 "
                    + Build.VERSION.RELEASE + Build.BRAND
                    + Build.VERSION.SDK_INT + "</small></small></small>"));
        } else {
            tvTitleName.setText(tip);
        }
    }

    private boolean onVersionLongClick(View v) {
        showToast("V1.1.12 2023092701");
        return false;

    }

    /**
     * Sets up the title bar and list labels before any data arrives. The add button's visibility
     * is decided here from mAuthArr as it stands now, and getUserAuth decides it again after the
     * rights list is reloaded.
     */
    private void initView() {
        tvListEmpty.setText("home_Temporarily_data");
        stationTypeTv.setText("build_Plant_type");
        // Cached once, so every later count update only appends the total to this text.
        mStrA6 = LanguageUtils.getStringFromCache("a_6");
        mTvStationCount.setText(mStrA6);
        if (!Utils.containsRule(AuthContext.editor_ACC, SaleClientApplication.mAuthArr)) {
            mDefaultTitleBack.setVisibility(View.INVISIBLE);
        } else {
            mDefaultTitleBack.setVisibility(View.VISIBLE);
        }
        // The back-button slot gets an add icon, which matches the click branch that opens station
        // creation.
        mDefaultTitleBack.setImageResource(R.mipmap.add_station_23);
        defaultRightImage.setVisibility(View.VISIBLE);
        defaultRightImage.setImageResource(R.mipmap.home_search);
    }

    /**
     * Wires the refresh and load-more listener, the adapter and its click routing, then starts the
     * login chain and builds the countdown and networking dialog. doLogin runs before mTimer and
     * mDialog exist, but neither is used until a networking request succeeds later.
     */
    private void initListener() {

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollState = mRecyclerView.getScrollState();
            }
        });
        // Lets the refresh layout trigger onLoadMore on its own when the list is scrolled to the
        // end.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Each page load also refreshes the device count. The loader is chosen from shared
            // state: favourites when collect is checked, and getStationList2 only when a status
            // filter with a value other than 10 is active. For example, status index 2 sets
            // mChooseType 1 and chooseStatus true, so scrolling to the bottom calls
            // getStationList2(false).
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getUserDeviceCount(false);
                if (mCbHomeTabCollect.isChecked()) {
                    getStationStarsList(false);
                } else {
                    if (chooseStatus && mChooseType != 10) {
                        getStationList2(false);
                    } else {
                        getStationList(false);
                    }
                }
            }

            // Pull-to-refresh makes the same choice as onLoadMore but passes true, so the loader
            // resets mPageIndex to 1 and clears the adapter first. A status filter with value 10
            // goes to getStationList, which then picks the abandonment endpoint.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUserDeviceCount(false);
                if (mCbHomeTabCollect.isChecked()) {
                    getStationStarsList(true);
                } else {
                    if (chooseStatus) {
                        if (mChooseType == 10) {
                            getStationList(true);
                        } else {
                            getStationList2(true);
                        }
                    } else {
                        getStationList(true);
                    }
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Fixed size is declared because row changes don't change the RecyclerView's own bounds.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new PowerStationAdapter();
        // Routes a tap by station status. Statuses below 40 need the editor right and open a setup
        // step, statuses of 40 and above open a monitoring screen, and the station id is stored
        // for the statuses that open a monitoring screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StationPageVO stationPageVO = mAdapter.getData().get(position);
            // Both flags are reset before each tap, so values written for a previously opened
            // station don't carry over. Only a logger-classified station sets the RSD flag back to
            // true.
            UserAPI2.putIsRsdStation(mContext, false);
            UserAPI2.putIsStationUnactivated(mContext, false);
            if (stationPageVO.classify == EStationType.TYPE_LOGGER.getKey()) {
                UserAPI2.putIsRsdStation(mContext, true);
            }
            // Without editor_ACC, any status below 40 only shows a toast and stops. With it, only
            // statuses 10, 20, 21 and 30 lead anywhere; another value below 40 does nothing.
            if (stationPageVO.status < 40) {
                if (!Utils.containsRule(AuthContext.editor_ACC, SaleClientApplication.mAuthArr)) {
                    showToast("Unfinished_power_station");
                    return;
                } else if (stationPageVO.status == 10) {
                    Intent intent1 = new Intent(mContext, StationInfoActivity.class);
                    intent1.putExtra("station_id", stationPageVO.id);
                    intent1.putExtra("is_es", false);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        intent1.putExtra("is_es", true);
                    }
                    intent1.putExtra("isAdd", true);
                    startActivity(intent1);
                } else if (stationPageVO.status == 20) {
                    Intent intent1;
                    if (UserAPI2.getIsDiy(mContext)) {
                        intent1 = new Intent(mContext, DeviceBindActivity.class);
                    } else {
                        intent1 = new Intent(mContext, StationBindOwnerActivity.class);
                    }
                    intent1.putExtra("station_id", stationPageVO.id);
                    intent1.putExtra("is_es", false);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        intent1.putExtra("is_es", true);
                    }
                    intent1.putExtra("isAdd", true);
                    startActivity(intent1);
                } else if (stationPageVO.status == 21) {
                    UserAPI.putPowerStationId(mContext, stationPageVO.id + "");
                    UserAPI2.putIsStationUnactivated(mContext, true);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        Intent intent1 = new Intent(mContext, PowerStationEsActivity.class);
                        intent1.putExtra("station_name", stationPageVO.name);
                        intent1.putExtra("station_id", stationPageVO.id);
                        intent1.putExtra("is_es", true);
                        startActivity(intent1);
                    } else if (stationPageVO.classify == EStationType.TYPE_LOGGER.getKey()) {
                        Intent intent1 = new Intent(mContext, PowerStationActivity.class);
                        intent1.putExtra("station_name", stationPageVO.name);
                        intent1.putExtra("station_id", stationPageVO.id);
                        intent1.putExtra("is_es", false);
                        UserAPI2.putIsRsdStation(mContext, true);
                        startActivity(intent1);
                    }
                } else if (stationPageVO.status == 30) {
                    Intent intent1 = new Intent(mContext, DeviceBindActivity.class);
                    intent1.putExtra("station_id", stationPageVO.id);
                    intent1.putExtra("is_es", false);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        intent1.putExtra("is_es", true);
                    }
                    intent1.putExtra("isAdd", true);
                    startActivity(intent1);
                }
            } else if (stationPageVO.status >= 40) {
                UserAPI.putPowerStationId(mContext, stationPageVO.id + "");
                Intent intent1 = new Intent(mContext, PowerStationActivity.class);
                intent1.putExtra("is_es", false);
                if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                    intent1 = new Intent(mContext, PowerStationEsActivity.class);
                    intent1.putExtra("is_es", true);
                }
                intent1.putExtra("station_name", stationPageVO.name);
                intent1.putExtra("station_id", stationPageVO.id);
                startActivity(intent1);
            }
        });
        // Handles taps on controls inside a row. The row is looked up again from the adapter's
        // data by position for each control.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            StationPageVO stationPageVO;
            BottomDialog dialog;
            switch (view.getId()) {
                // Shows a bottom sheet with a single networking option. Choosing index 0 records
                // the row's id in stationID before putNetwork reads it.
                case R.id.tv_zw:
                    dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{LanguageUtils.getStringFromCache("networking")});
                    dialog.show(getChildFragmentManager(), "dialog");
                    dialog.setListener(which -> {
                        if (which == 0) {
                            stationID = mAdapter.getData().get(position).id;
                            putNetwork();
                        }
                    });
                    break;
                // Opens the edit screen. The RSD and unactivated flags are set from this row
                // first, because the next screen reads them from UserAPI2 rather than from the
                // intent.
                case R.id.tv_modify:
                    stationPageVO = mAdapter.getData().get(position);
                    UserAPI2.putIsRsdStation(mContext, false);
                    if (stationPageVO.classify == EStationType.TYPE_LOGGER.getKey()) {
                        UserAPI2.putIsRsdStation(mContext, true);
                    }
                    Intent intent1 = new Intent(mContext, PowerStationEditActivity.class);
                    intent1.putExtra("station_id", stationPageVO.id);
                    intent1.putExtra("is_es", false);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        intent1.putExtra("is_es", true);
                    }
                    UserAPI2.putIsStationUnactivated(mContext, false);
                    if (stationPageVO.status == 21) {
                        UserAPI2.putIsStationUnactivated(mContext, true);
                    }
                    startActivity(intent1);
                    break;
                // Toggles the favourite state from is_stars: a row with is_stars 0 gives contains
                // false, which is flipped to true and calls doStationStar. The icon and is_stars
                // change only once the server reports success.
                case R.id.iv_station_collect:
                    stationPageVO = mAdapter.getData().get(position);
                    boolean contains = (stationPageVO.is_stars == 1);
                    contains = !contains;
                    // View.findViewById also checks the view itself, so this returns the tapped
                    // icon.
                    ImageView ivStationCollect = view.findViewById(R.id.iv_station_collect);
                    if (contains) {
                        doStationStar(ivStationCollect, stationPageVO);
                    } else {
                        doStationStarCancle(ivStationCollect, stationPageVO);
                    }
                    break;
                // A second tap on a station image closes the open popup. Otherwise the image is
                // loaded from a fixed static address prefix plus pic_path into popImageView and
                // shown under the title bar; a row with no pic_path shows nothing.
                case R.id.iv_station:
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    } else {
                        if (TextUtils.isEmpty(mAdapter.getData().get(position).pic_path)) {
                            return;
                        }
                        String url = "https://static.vendor.example/cfs/" + mAdapter.getData().get(position).pic_path;
                        AppConstant.showImage(mContext,url, popImageView,true);
                        mPopupWindow.showAsDropDown(titleRl);
                    }
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // setEmptyView comes from BaseFragment. Its text and image are later switched between the
        // no-data and no-network states by the loaders.
        setEmptyView(mAdapter);

        // Logs in again with the stored credentials each time the view is created, and the station
        // list loads only at the end of that chain.
        String userName = UserAPI.getUserName(mContext);
        String passWord = UserAPI.getPassWord(mContext);
        doLogin(userName, passWord);
        // Ticks once a second for 60 s. Integer division turns 59 500 ms into "59s"; below 1000 ms
        // the value is 0, so the seconds label is hidden in the last tick.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                mDialog.setTimeTv(l / 1000 + "s");
                mDialog.setTimeTvVisibility(l / 1000 >= 1);
            }

            @Override
            public void onFinish() {
                // Marks the attempt as expired. onNetworking checks this before each poll and
                // shows the failure state instead of polling again.
                timeEnd = true;
            }
        };
        mDialog = new NetworkDialog(mContext)
                .builder()
                .setPositiveButton(LanguageUtils.getStringFromCache("add_retry"), (dialog, view) -> {
                    mDialog.dismiss();
                    putNetwork();
                }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> mDialog.dismiss());
    }


    /**
     * 收藏
     */
    private void doStationStar(ImageView ivStationCollect, StationPageVO stationPageVO) {
        // Fails fast when there is no network, so no loading dialog is left showing.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        // Sends the station id to the add-favourite endpoint. On success the icon and the row's
        // is_stars are both updated, so the next tap on the same row takes the cancel path without
        // reloading the list.
        HttpUtils.doPost(getActivity(), "/pvm/api/0/station_stars/add", HttpHelper.getInstance().doStationStarParam(stationPageVO.id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the host activity has started finishing. Views and
                // dialogs are touched only while it is still alive.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    showToast("operationSuccess");
                    ivStationCollect.setBackground(mContext.getResources().getDrawable(R.mipmap.collect_yes));
                    stationPageVO.is_stars = 1;
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                } else {
                    showToast("operationFailure");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                // A cancelled call shows no toast, but its stack trace is still printed.
                if (!call.isCanceled()) {
                    showToast("operationFailure");
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * 电站收藏 取消
     */
    private void doStationStarCancle(ImageView ivStationCollect, StationPageVO stationPageVO) {
        // Mirror of doStationStar against the delete endpoint. On success it sets the
        // not-collected icon and is_stars 0.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/pvm/api/0/station_stars/delete", HttpHelper.getInstance().doStationStarParam(stationPageVO.id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    showToast("operationSuccess");
                    ivStationCollect.setBackground(mContext.getResources().getDrawable(R.mipmap.collect_no));
                    stationPageVO.is_stars = 0;
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                } else {
                    showToast("operationFailure");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                if (!call.isCanceled()) {
                    showToast("operationFailure");
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds the image popup once and reuses it for every row. It is created focusable, with
     * outside touch enabled and a background drawable set, so a touch outside the popup closes it,
     * and a tap on its empty area closes it too.
     */
    private void initPopupWindow() {
        View view = getLayoutInflater().inflate(R.layout.pop_image_layout, null);
        View emptyView = view.findViewById(R.id.empty_view);
        popImageView = view.findViewById(R.id.image_view);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景
        emptyView.setOnClickListener(view1 -> mPopupWindow.dismiss());
    }

    /**
     * True only when the status dialog picked an index that maps to an mChooseType other than -1.
     * The refresh and load-more listener reads it to choose getStationList2.
     */
    private boolean chooseStatus = false;//是否有选中
    /**
     * One-based page number. It is reset to 1 on every refresh and increased only after a full
     * page of 10 arrives.
     */
    private int mPageIndex = 1;
    /**
     * The loaders' full-page checks compare against a literal 10, which equals this value.
     */
    private final int mPageSize = 10;
    private final String mKeyWord = "";
    /**
     * -1 by default. Only status dialog index 8 sets it to 0, and any other non-zero status choice
     * resets it to -1.
     */
    private int mStatus = -1;
    /**
     * Shared by two dialogs. The status dialog stores a mapped code, while the plant-type dialog
     * stores its own index 1–3, and -1 means no such filter. The value 10 also selects the
     * abandonment endpoint in getStationList.
     */
    private int mChooseType = -1;

    /**
     * Index chosen in the system-type dialog, from 0 to 3, and passed as systemType to
     * getStationList. Every other filter resets it to 0.
     */
    private int mSystemType = 0;  //系统类型  0:全部

    /**
     * Handles the title buttons, the four filter rows and the collect row. Each filter choice
     * resets the other filters' labels and selection so that only one filter is active, then loads
     * page 1 again.
     */
    @OnClick({R.id.default_title_back, R.id.default_right_image2, R.id.default_right_image,
            R.id.station_status_ll, R.id.station_system_type_ll, R.id.station_type_ll, R.id.rl_collect,
            R.id.station_create_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_title_back:
            case R.id.default_right_image2:
                Intent intent1 = new Intent(mContext, StationInfoActivity.class);
                intent1.putExtra("isAdd", true);
                startActivity(intent1);
                break;
            case R.id.default_right_image:
                Intent intent = new Intent(mContext, PowerStationSearchActivity.class);
                startActivityForResult(intent, SEARCH_INTENT);
                break;
            // Status filter options in order: all, normal, offline, tab_title3, ID mismatch, grid
            // abnormal, unstable network, inactive, construction. The chosen index is converted to
            // mChooseType or mStatus below.
            case R.id.station_status_ll:
                String[] t1 = {LanguageUtils.getStringFromCache("alarm_all"), LanguageUtils.getStringFromCache("home_normal"), LanguageUtils.getStringFromCache("add_offline"), LanguageUtils.getStringFromCache("tab_title3"), LanguageUtils.getStringFromCache("add_ID_does_not_match"), LanguageUtils.getStringFromCache("Grid_abnormal"), LanguageUtils.getStringFromCache("add_The_network_is_not_stable"), LanguageUtils.getStringFromCache("inactive"), LanguageUtils.getStringFromCache("home_construction")};
                BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), t1);
                dialog.show(getChildFragmentManager(), "dialog");
                dialog.setListener(which -> {
                    stationStatusTv.setText(t1[which]);
                    // An index of 0 means "all", so the label, checkbox and row show as selected
                    // only for indices 1–8.
                    stationStatusTv.setSelected(which != 0);
                    mCbStationStatus.setChecked(which != 0);
                    stationStatusLl.setSelected(which != 0);

                    mStationSystemTypeTv.setText("a_86");
                    stationTypeTv.setText("build_Plant_type");
                    stationCreateTv.setText("Build_the_state");
                    stationTypeTv.setSelected(false);
                    mCbStationType.setChecked(false);
                    stationTypeLl.setSelected(false);

                    mStationSystemTypeTv.setSelected(false);
                    mCbSystemStationType.setChecked(false);
                    mStationSystemTypeLl.setSelected(false);

                    mCbHomeTabCollect.setChecked(false);
                    // "All" clears every filter field and restores the default label over the text
                    // set just above.
                    if (which == 0) {//所有
                        mStatus = -1;
                        mChooseType = -1;
                        mSystemType = 0;
                        stationStatusTv.setText("Power_state");
                        chooseStatus = false;
                        getStationList(true);
                    } else {
                        stationStatusTv.setText(t1[which]);
                        // Maps indices to codes: 1→0, 2→1, 3→7, 4→5, 5→9, 6→3, 7→10. Index 8
                        // instead keeps mChooseType at -1 and sets mStatus to 0.
                        if (which == 1) {// 正常
                            mChooseType = 0;
                        } else if (which == 2) {//离线
                            mChooseType = 1;
                        } else if (which == 3) {
                            mChooseType = 7;
                        } else if (which == 4) {//ID不匹配
                            mChooseType = 5;
                        } else if (which == 5) {//电网异常
                            mChooseType = 9;
                        } else if (which == 6) {//网络不稳定
                            mChooseType = 3;
                        } else if (which == 7) {
                            mChooseType = 10;
                        } else if (which == 8) {
                            mChooseType = -1;
                            mStatus = 0;
                        }
                        // For index 8 mChooseType is still -1, so chooseStatus is false and
                        // mStatus stays 0. Every other index marks chooseStatus and resets mStatus
                        // to -1.
                        if (mChooseType != -1) {
                            chooseStatus = true;
                            mStatus = -1;
                        } else {
                            chooseStatus = false;
                        }
                        mSystemType = 0;
                        // Index 7 (code 10) and index 8 (code -1) use getStationList; all other
                        // codes use the id-based getStationList2. For example, index 4 sets code 5
                        // and calls getStationList2(true).
                        if (mChooseType == 10 || mChooseType == -1) {
                            getStationList(true);
                        } else {
                            getStationList2(true);
                        }
                    }
                });
                break;
            // System-type options: all plus three typed entries. Choosing one resets the status
            // and plant-type filters and clears chooseStatus and mChooseType, so later refreshes
            // use getStationList with this mSystemType.
            case R.id.station_system_type_ll:
                String[] t2 = {LanguageUtils.getStringFromCache("alarm_all"), LanguageUtils.getStringFromCache("a_82"), LanguageUtils.getStringFromCache("a_83"), LanguageUtils.getStringFromCache("a_84")};
                BottomDialog dialog2 = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), t2);
                dialog2.show(getChildFragmentManager(), "dialog");
                dialog2.setListener(which -> {
                    mStationSystemTypeTv.setText(t2[which]);
                    mStationSystemTypeTv.setSelected(which != 0);
                    mCbSystemStationType.setChecked(which != 0);
                    mStationSystemTypeLl.setSelected(which != 0);

                    chooseStatus = false;//是否有选中
                    mStatus = -1;
                    stationStatusTv.setText("Power_state");
                    stationTypeTv.setText("build_Plant_type");
                    stationCreateTv.setText("Build_the_state");
                    stationStatusTv.setSelected(false);
                    mCbStationStatus.setChecked(false);
                    stationStatusLl.setSelected(false);

                    stationTypeTv.setSelected(false);
                    mCbStationType.setChecked(false);
                    stationTypeLl.setSelected(false);

                    mCbHomeTabCollect.setChecked(false);
                    // The index itself is the system type, so "all" sends 0, matching the field's
                    // default.
                    mSystemType = which;
                    if (which == 0) {
                        mStationSystemTypeTv.setText("a_86");
                    }
                    mChooseType = -1;
                    getStationList(true, mSystemType);
                });
                break;
            // Plant-type options: all, family, enterprise and professional. The index goes
            // straight into mChooseType, while chooseStatus stays false, so both refresh and
            // load-more use getStationList.
            case R.id.station_type_ll:
                String t0 = LanguageUtils.getStringFromCache("alarm_all");
                String t3 = LanguageUtils.getStringFromCache("Family_power_station");
                String t4 = LanguageUtils.getStringFromCache("Enterprise_power_station");
                String t5 = LanguageUtils.getStringFromCache("Professional_power_station");
                String[] t6 = {t0, t3, t4, t5};
                BottomDialog dialog3 = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), t6);
                dialog3.show(getChildFragmentManager(), "dialog");
                dialog3.setListener(which -> {
                    String str7 = t6[which];
                    stationTypeTv.setText(str7);
                    stationTypeTv.setSelected(which != 0);
                    mCbStationType.setChecked(which != 0);
                    stationTypeLl.setSelected(which != 0);

                    mStationSystemTypeTv.setText("a_86");
                    stationStatusTv.setText("Power_state");
                    stationCreateTv.setText("Build_the_state");
                    stationStatusTv.setSelected(false);
                    mCbStationStatus.setChecked(false);
                    stationStatusLl.setSelected(false);
                    mStationSystemTypeTv.setSelected(false);
                    mCbSystemStationType.setChecked(false);
                    mStationSystemTypeLl.setSelected(false);
                    chooseStatus = false;
                    mStatus = -1;
                    mCbHomeTabCollect.setChecked(false);
                    if (which == 0) {//所有
                        mChooseType = -1;
                        stationTypeTv.setText("build_Plant_type");
                    } else {
                        // For example, "Enterprise" is index 2, which sets mChooseType 2 and sends
                        // it as the choose type of select_by_page.
                        mChooseType = which;
                    }
                    mSystemType = 0;
                    getStationList(true);
                });
                break;
            // The checkbox is flipped in code because this handler is bound to the surrounding
            // row. Every filter field and label is reset, and then either favourites or the full
            // list reloads from page 1.
            case R.id.rl_collect:
                mCbHomeTabCollect.setChecked(!mCbHomeTabCollect.isChecked());
                mSystemType = 0;
                mStatus = -1;
                mChooseType = -1;
                stationStatusTv.setText("Power_state");
                mStationSystemTypeTv.setText("a_86");
                stationTypeTv.setText("build_Plant_type");
                stationStatusTv.setSelected(false);
                mCbStationStatus.setChecked(false);
                stationStatusLl.setSelected(false);
                mStationSystemTypeTv.setSelected(false);
                mCbSystemStationType.setChecked(false);
                mStationSystemTypeLl.setSelected(false);
                stationTypeTv.setSelected(false);
                mCbStationType.setChecked(false);
                stationTypeLl.setSelected(false);
                if (mCbHomeTabCollect.isChecked()) {
                    getStationStarsList(true);//true表示刷新
                } else {
                    getStationList(true);
                }
                break;
        }

    }

    /**
     * Used only on rows fetched after an id-filtered query. For filter codes 7, 5, 9 and 3 it
     * clears the other warn flags, so each row shows only the matched one: 7 keeps l3_warn, 5
     * keeps s_uid, 9 keeps g_warn and 3 keeps s_ustable. Other codes leave the data unchanged.
     */
    private void removeInvalidData(StationWarnDataVO dataVO) {
        if (mChooseType == 7) {
            dataVO.g_warn = false;
            dataVO.s_uid = false;
            dataVO.s_uoff = false;
            dataVO.s_ustable = false;
        } else if (mChooseType == 5) {
            dataVO.g_warn = false;
            dataVO.l3_warn = false;
            dataVO.s_uoff = false;
            dataVO.s_ustable = false;
        } else if (mChooseType == 9) {
            dataVO.s_uid = false;
            dataVO.l3_warn = false;
            dataVO.s_uoff = false;
            dataVO.s_ustable = false;
        } else if (mChooseType == 3) {
            dataVO.s_uid = false;
            dataVO.l3_warn = false;
            dataVO.s_uoff = false;
            dataVO.g_warn = false;
        }

    }

    /**
     * Fetched once per fragment, from the first online getStationList call. A failed request is
     * ignored without a toast.
     */
    private void getPromptPopUpData() {//获取提示
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/dict/pub/0/app_notice/find_by_name", HttpHelper.getInstance().promptPopUpList(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                JLog.json(response);
                promptPopUpModel model = JSON.parseObject(response, promptPopUpModel.class);
                // The popup appears only when the response status is 0.
                if (model.status == 0) {
                    promptPopUp(model);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
            }
        });
    }

    /**
     * A notice with null or empty context text shows no dialog.
     */
    private void promptPopUp(promptPopUpModel model) {
        String context = model.data.context;
        if (context != null && context.length() != 0) {
            showTipDialog(model.data.title, model.data.context, false);
        }
    }

    /**
     * 获取电站收藏列表
     */
    private void getStationStarsList(boolean isRefresh) {
        // Offline, the refresh and load-more spinners are closed so they don't keep spinning, and
        // the empty view switches to the no-network state. No request is sent.
        if (!Network.isConnected(mContext)) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            return;
        }
        showLoadingDialog();

        // A refresh restarts at page 1, empties the adapter and turns load-more back on, since an
        // earlier short page may have turned it off.
        if (isRefresh) {
            mTvStationCount.setText(mStrA6);
            mPageIndex = 1;
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
            mRefreshLayout.setEnableLoadMore(true);
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/pvm/api/0/station_stars/select_by_page", HttpHelper.getInstance().getStationListStarsParams(mPageIndex, mPageSize, 1), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                JLog.json(response);
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    StationListBean stationListBean = JSON.parseObject(baseDataResponse.data, StationListBean.class);
                    // A response with no body returns here, after the spinners and loading dialog
                    // have already been closed.
                    if (stationListBean == null) return;
                    mTvStationCount.setText(mStrA6 + " - " + stationListBean.total);
                    if (stationListBean.list != null && stationListBean.list != null && stationListBean.list.size() > 0) {//有数据
                        mAdapter.addData(stationListBean.list);
                    }

                    // The empty state is judged on the whole adapter, not on this page, so an
                    // empty later page leaves rows already shown in place.
                    if (mAdapter.getPureItemCount() <= 0) {//没有数据
                        mRefreshLayout.setEnableLoadMore(false);
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    } else {
                        // A page shorter than 10 means the end of the list, so load-more is turned
                        // off. Otherwise the next call asks for the following page.
                        if (stationListBean.list == null || stationListBean.list.size() < 10) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mPageIndex++;
                        }
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                    setEmptyViewText("home_Temporarily_data");
                    setEmptyViewImage(R.mipmap.ic_no_data);
                } else {
                    showToast("hud_network_out");
                    setEmptyViewText("home_Temporarily_data");
                    setEmptyViewImage(R.mipmap.ic_no_data);
                }
            }

            // Transport failures switch the empty view to the no-network state even when the
            // adapter already holds rows.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                setEmptyViewText("hud_network_out");
                setEmptyViewImage(R.mipmap.ic_no_network);
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取电站列表
     */
    private void getStationList(boolean isRefresh) {
        // Uses the system type currently stored in mSystemType. The system-type dialog calls the
        // two-argument form directly.
        getStationList(isRefresh, mSystemType);
    }

    /**
     * 获取电站列表
     */
    private void getStationList(boolean isRefresh, int systemType) {
        // Offline, the call ends the spinners, shows the no-network empty view and returns before
        // any state is reset.
        if (!Network.isConnected(mContext)) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            return;
        }
        // The notice request goes out on the first online call only. The flag is cleared at once,
        // whatever the notice request returns.
        if (promptPopUpBool){
            getPromptPopUpData();
            promptPopUpBool = false;
        }
        showLoadingDialog();

        if (isRefresh) {
            mTvStationCount.setText(mStrA6);
            mPageIndex = 1;
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
            mRefreshLayout.setEnableLoadMore(true);
        }
        String weChat;
        // Filter code 10 pages through the abandonment endpoint. Every other value uses
        // select_by_page with the same parameters.
        if (mChooseType == 10) {
            weChat = "/pvm/api/0/station/select_abandonment_by_page";
        } else {
            weChat = "/pvm/api/0/station/select_by_page";
        }

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        // The third-from-last argument, 1, is passed unchanged on every call.
        HttpUtils.doPost(getActivity(), weChat, HttpHelper.getInstance().getStationListParams(mKeyWord, mStatus, mChooseType, mPageIndex, mPageSize, 1, systemType), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                JLog.json(response);
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    StationListBean stationListBean = JSON.parseObject(baseDataResponse.data, StationListBean.class);
                    if (stationListBean == null) return;
                    mTvStationCount.setText(mStrA6 + " - " + stationListBean.total);
                    if (stationListBean.list != null && stationListBean.list != null && stationListBean.list.size() > 0) {//有数据
                        mAdapter.addData(stationListBean.list);
                    }

                    if (mAdapter.getPureItemCount() <= 0) {//没有数据
                        mRefreshLayout.setEnableLoadMore(false);
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    } else {
                        if (stationListBean.list == null || stationListBean.list.size() < 10) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mPageIndex++;
                        }
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                    setEmptyViewText("home_Temporarily_data");
                    setEmptyViewImage(R.mipmap.ic_no_data);
                } else {
                    showToast("hud_network_out");
                    setEmptyViewText("home_Temporarily_data");
                    setEmptyViewImage(R.mipmap.ic_no_data);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                setEmptyViewText("hud_network_out");
                setEmptyViewImage(R.mipmap.ic_no_network);
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取电站列表
     */
    private void getStationList2(boolean isRefresh) {
        // Pages through the monitor filter endpoint, which returns only station ids. The full rows
        // come from a second request in getStationList2Data.
        if (!Network.isConnected(mContext)) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            return;
        }
        showLoadingDialog();

        if (isRefresh) {
            mTvStationCount.setText(mStrA6);
            mPageIndex = 1;
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
            mRefreshLayout.setEnableLoadMore(true);
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/monitor/api/0/ng/station/flsw", HttpHelper.getInstance().getStationListParams(mKeyWord, mStatus, mChooseType, mPageIndex, mPageSize, 1), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                JLog.json(response);
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {

                    // Only ids are read from this page. The rows appear once getStationList2Data's
                    // response adds them.
                    StationListBean stationListBean = JSON.parseObject(baseDataResponse.data, StationListBean.class);
                    if (stationListBean == null) return;
                    mTvStationCount.setText(mStrA6 + " - " + stationListBean.total);
                    if (stationListBean.list != null) {

                        // Each non-empty page replaces IDs with this page's ids and requests their
                        // details.
                        if (stationListBean.list != null && stationListBean.list.size() > 0) {
                            IDs.clear();
                            for (StationPageVO pageVO : stationListBean.list) {
                                IDs.add(pageVO.id);
                            }
                            getStationList2Data();
                        } else {
                            // An empty page shows the no-data view only when nothing is listed
                            // yet.
                            if (mAdapter.getPureItemCount() <= 0) {//没有数据
                                mRefreshLayout.setEnableLoadMore(false);
                                setEmptyViewText("home_Temporarily_data");
                                setEmptyViewImage(R.mipmap.ic_no_data);
                            }
                        }
                    }
                    // Paging moves forward here after 10 ids arrive, whether or not the detail
                    // request succeeds.
                    if (stationListBean.list == null || stationListBean.list.size() < 10) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mPageIndex++;
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                setEmptyViewText("hud_network_out");
                setEmptyViewImage(R.mipmap.ic_no_network);
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * Fetches full station rows for the ids in IDs. Their warn flags are trimmed to the active
     * filter, and the rows are appended to the list.
     */
    private void getStationList2Data() {
        if (!Network.isConnected(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/pvm/api/0/station/select_by_ids", HttpHelper.getInstance().getStationListDataParams(IDs), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    // The response data is an array of rows, unlike the paged object returned by
                    // the list endpoints.
                    List<StationPageVO> listVO = JSON.parseArray(baseDataResponse.data, StationPageVO.class);
                    if (listVO == null) return;
                    for (int i = 0; i < listVO.size(); i++) {
                        if (listVO.get(i).warn_data != null) {
                            removeInvalidData(listVO.get(i).warn_data);
                        }
                    }
                    // An empty result adds nothing, and the empty view is left as getStationList2
                    // set it.
                    if (listVO.size() > 0) {
                        mAdapter.addData(listVO);
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    showToast(baseDataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * Demo accounts skip the request. They post LOGIN_SUCCESS 200 ms later on the main thread and
     * go straight to getUserInfo.
     */
    private void doLogin(String username, String password) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            return;
        }
        if (UserAPI2.getIsDemoAccount(mContext)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new MessageEvent(MessageType.LOGIN_SUCCESS));
                }
            }, 200);
            getUserInfo();
            return;
        }
        showLoadingDialog();
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        // The password is sent through StringUtilsDawn.toMd5, while the value stored locally on
        // success is the one passed in.
        HttpUtils.doPost(getActivity(), "/iam/pub/0/auth/login",
                HttpHelper.getInstance().doLogin(username, StringUtilsDawn.toMd5(password)),
                new HttpUtils.IStringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        // On success, the token is set before getUserInfo runs, so that call goes
                        // out with it. The loading dialog stays open here because getUserInfo's
                        // response closes it.
                        if (baseDataResponse.isSuccess()) {
                            LoginBean loginBean = JSON.parseObject(baseDataResponse.data, LoginBean.class);
                            SaleClientApplication.setToken(loginBean.token);
                            UserAPI.putUserName(mContext, username);
                            UserAPI.putPassWord(mContext, password);
                            EventBus.getDefault().post(new MessageEvent(MessageType.LOGIN_SUCCESS));
                            getUserInfo();
                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            dismissLoadingDialog();
                            showToast(baseDataResponse.message);
                        } else {
                            dismissLoadingDialog();
                            showToast("hud_network_out");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        dismissLoadingDialog();
                        setEmptyViewText("hud_network_out");
                        setEmptyViewImage(R.mipmap.ic_no_network);
                        if (!call.isCanceled()) {
                            showToast("hud_network_out");
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Loads the current user, stores the raw JSON and decides the next step from roles and type. A
     * role with id 102 goes straight to getRegular. Otherwise type 1 goes to getRegular, type 2 to
     * getUserAuth, and type 3 or any other type returns to login and finishes the activity.
     */
    private void getUserInfo() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/iam/api/0/user/me", "", new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    UserAPI2.putUserInfo(mContext, baseDataResponse.data);
                    UserInfoBean userInfo = JSON.parseObject(baseDataResponse.data, UserInfoBean.class);
                    // The DIY flag is reset before it is read from src, so a user with src other
                    // than 1 never keeps a true value from an earlier login.
                    UserAPI2.putIsDiy(mContext, false);
                    if (userInfo.src == 1) {
                        UserAPI2.putIsDiy(mContext, true);
                        mLlRbTop.setVisibility(View.GONE);
                    }
                    List<UserInfoBean.roles> roles = userInfo.roles;
                    boolean isGUEST;
                    // For example, roles [5, 102] stop at 102 and call getRegular, whatever the
                    // type. Roles [5] with type 2 call getUserAuth, which calls getRegular
                    // afterwards.
                    if (roles != null && roles.size() > 0) {
                        isGUEST = false;
                        for (UserInfoBean.roles role : roles) {
                            if (role.id == 102) {
                                isGUEST = true;
                                break;
                            }
                        }
                        if (isGUEST) {
                            getRegular();
                        } else {
                            if (userInfo.type == 1) {
                                getRegular();
                            } else if (userInfo.type == 2) {
                                getUserAuth();
                            } else if (userInfo.type == 3) {
                                showToast("login_Please_login_owner_side");
                                JumpActivity(LoginActivity.class);
                                getActivity().finish();
                            } else {
                                showToast("add_cn_Failed");
                                JumpActivity(LoginActivity.class);
                                getActivity().finish();
                            }
                        }
                    } else {
                        if (userInfo.type == 1) {
                            getRegular();
                        } else if (userInfo.type == 2) {
                            getUserAuth();
                        } else if (userInfo.type == 3) {
                            showToast("login_Please_login_owner_side");
                            JumpActivity(LoginActivity.class);
                            getActivity().finish();
                        } else {
                            showToast("add_cn_Failed");
                            JumpActivity(LoginActivity.class);
                            getActivity().finish();
                        }
                    }


                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog();
                    showToast(baseDataResponse.message);
                } else {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                setEmptyViewText("hud_network_out");
                setEmptyViewImage(R.mipmap.ic_no_network);
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * Rebuilds the shared rights list from the first entry of the resource tree. Both btns and
     * datas paths are added after a clear, so rights removed on the server also disappear here.
     */
    private void getUserAuth() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/iam/api/0/res/queryMyResTree", HttpHelper.getInstance().getUserAuth(), new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    List<UserAuthBean> list = JSON.parseArray(baseDataResponse.data, UserAuthBean.class);
                    // An empty tree is treated as a failure, and the list is not loaded.
                    if (list != null && list.size() > 0) {
                        SaleClientApplication.mAuthArr.clear();
                        if (list.get(0).btns != null && list.get(0).btns.size() > 0) {
                            for (UserAuthBean.UserAuthBtn userAuthBtn : list.get(0).btns) {
                                SaleClientApplication.mAuthArr.add(userAuthBtn.path);
                            }
                        }
                        if (list.get(0).datas != null && list.get(0).datas.size() > 0) {
                            for (UserAuthBean.UserAuthData userAuthData : list.get(0).datas) {
                                SaleClientApplication.mAuthArr.add(userAuthData.path);
                            }
                        }
                        // Rights are known only now, so the add button's visibility is decided
                        // again before the chain moves on to getRegular.
                        if (!Utils.containsRule(AuthContext.editor_ACC, SaleClientApplication.mAuthArr)) {
                            mDefaultTitleBack.setVisibility(View.INVISIBLE);
                        } else {
                            mDefaultTitleBack.setVisibility(View.VISIBLE);
                        }
                        getRegular();
                    } else {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                    }
                } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                    dismissLoadingDialog();
                    showToast(baseDataResponse.message);
                } else {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                dismissLoadingDialog();
                if (!call.isCanceled()) {
                    showToast("hud_network_out");
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * Last step of the login chain. It posts REFRSH_AUTH_DATA, hides the filter rows whose rights
     * are missing, caches the device SN pattern list and loads the first page.
     */
    private void getRegular() {//获取设备编码正则
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_AUTH_DATA));
        // These rows are only ever hidden here, never shown again, so rights added later take
        // effect after the view is created anew.
        if (!Utils.containsRule(AuthContext.BuildState_ACC, SaleClientApplication.mAuthArr)) {
            stationCreateLl.setVisibility(View.GONE);
        }
        if (!Utils.containsRule(AuthContext.PowerState_ACC, SaleClientApplication.mAuthArr)) {
            stationStatusLl.setVisibility(View.GONE);
        }
        if (!Utils.containsRule(AuthContext.PlantType_ACC, SaleClientApplication.mAuthArr)) {
            stationTypeLl.setVisibility(View.GONE);
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/dict/pub/0/dictionary/select_device_sn_regex", "",
                new HttpUtils.IStringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        JLog.json(response);
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            List<Regularbean> listR = JSON.parseArray(baseDataResponse.data, Regularbean.class);
                            // The pattern list is stored as JSON under the "Regular" key of
                            // mCache.
                            mCache.put("Regular", JSON.toJSONString(listR));
                            UserAPI.putIsLogin(mContext, true);
                            // Only a successful pattern fetch marks the user as logged in and
                            // loads the list.
                            if (mDebugShowCollectionList) {
                                mCbHomeTabCollect.setChecked(true);
                                getStationStarsList(true);//true表示刷新
                            } else {
                                getStationList(true);
                            }
                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            dismissLoadingDialog();
                            showToast(baseDataResponse.message);
                        } else {
                            dismissLoadingDialog();
                            showToast("hud_network_out");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        dismissLoadingDialog();
                        setEmptyViewText("hud_network_out");
                        setEmptyViewImage(R.mipmap.ic_no_network);
                        if (!call.isCanceled()) {
                            showToast("hud_network_out");
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Fills Constant.mMeterCtsArr with the val of each CT rule. With isRepeat true, it asks the
     * network first and falls back once to a call with false, which loads the cached copy and then
     * asks the network one last time without another fallback.
     */
    private void getMeterCt(boolean isRepeat) {
        String cacheMeterCtDict = MeterCtsCacheAPI.getMeterCtsCache(mContext);
        // The cache is read only on the fallback call. For example, offline at startup: a toast
        // shows, getMeterCt(false) loads the cache into the array, meets no network again, shows a
        // second toast and stops.
        if (!isRepeat && StringUtilsDawn.isNotEmptyOrNull(cacheMeterCtDict)) {
            List<MeterCtBean> listMeter = JSON.parseArray(cacheMeterCtDict, MeterCtBean.class);
            if (listMeter != null && listMeter.size() > 0) {
                List<String> arrList = new ArrayList<>();
                for (MeterCtBean meterCtBean : listMeter) {
                    arrList.add(meterCtBean.val);
                }
                Constant.mMeterCtsArr = arrList.toArray(new String[0]);
            }
        }
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            if (isRepeat) getMeterCt(false);
            return;
        }

        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/dict/pub/0/dictionary/select_meter_ct_rule", "",
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        JLog.json(response);
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                                String cacheValue = MeterCtsCacheAPI.getMeterCtsCache(mContext);
                                // The stored cache is rewritten only when the returned text
                                // differs from it.
                                if (!baseDataResponse.data.equals(cacheValue)) {
                                    MeterCtsCacheAPI.putMeterCtsCache(mContext, baseDataResponse.data);
                                }
                                List<MeterCtBean> listMeter = JSON.parseArray(baseDataResponse.data, MeterCtBean.class);
                                if (listMeter != null && listMeter.size() > 0) {
                                    List<String> arrList = new ArrayList<>();
                                    for (MeterCtBean meterCtBean : listMeter) {
                                        arrList.add(meterCtBean.val);
                                    }
                                    Constant.mMeterCtsArr = arrList.toArray(new String[0]);
                                }
                            } else if (isRepeat) {
                                getMeterCt(false);
                            }
                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            showToast(baseDataResponse.message);
                            if (isRepeat)
                                getMeterCt(false);
                        } else {
                            showToast("hud_network_out");
                            if (isRepeat)
                                getMeterCt(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        if (!call.isCanceled()) {
                            showToast("hud_network_out");
                        }
                        e.printStackTrace();
                        if (isRepeat)
                            getMeterCt(false);
                    }
                });


    }

    /**
     * Checks whether the account has inverters and, if so, swaps the plant-type filter for the
     * system-type filter. Once that row is visible, every later call returns before sending
     * anything, so the swap happens only once.
     */
    private void getUserDeviceCount(boolean isRepeat) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        if (mStationSystemTypeLl.getVisibility() == View.VISIBLE) return;
        HttpUtils.doPost(getActivity(), "/pvm/api/0/statistics/count_station_device", "",
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        // Checked again in the response because several counts can be in flight at
                        // once, from startup, refresh and load-more.
                        if (mStationSystemTypeLl.getVisibility() == View.VISIBLE) return;
                        JLog.json(response);
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                                UserDeviceCountBean deviceCountBean = JSON.parseObject(baseDataResponse.data, UserDeviceCountBean.class);
                                // Only a positive inverter count changes the filter bar; a count
                                // of 0 leaves it as it is.
                                if (deviceCountBean.getInvNum() > 0) {
                                    stationTypeLl.setVisibility(View.GONE);
                                    mStationSystemTypeLl.setVisibility(View.VISIBLE);
                                }
                            } else if (isRepeat) {
                                getUserDeviceCount(false);
                            }
                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            showToast(baseDataResponse.message);
                            if (isRepeat)
                                getUserDeviceCount(false);
                        } else {
                            showToast("hud_network_out");
                            if (isRepeat)
                                getUserDeviceCount(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        if (!call.isCanceled()) {
                            showToast("hud_network_out");
                        }
                        e.printStackTrace();
                        if (isRepeat)
                            getUserDeviceCount(false);
                    }
                });


    }

    /**
     * 下发校验网络
     */

    private void putNetwork() {
        // Sends the networking command for stationID. On success it resets timeEnd, opens the
        // progress dialog, sends the first status poll with the returned data as the id, and then
        // starts the 60-second timer.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/pvm-ctl/api/0/station/networking",
                HttpHelper.getInstance().getStationInfoParams(stationID),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            // Any exception thrown while opening the dialog or starting the timer
                            // is printed and not passed on.
                            try {
                                timeEnd = false;
                                onNetworking(baseDataResponse.data);
                                if (mTimer != null) {
                                    mTimer.start();
                                    timeEnd = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            showToast(baseDataResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        dismissLoadingDialog();
                        if (!call.isCanceled()) {
                            showToast("hud_network_out");
                        }
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Builds {"id": stationID} with org.json, keeping the id as a string. JSONException is only
     * printed, and the object built so far is returned.
     */
    public final String getStationInfo22(String stationID) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", stationID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Polls the networking status for one id. Each poll is sent as soon as the previous response
     * arrives, with no delay between them, until code 0 comes back or timeEnd is set.
     */
    private void onNetworking(String id) {
        // The dialog is reset only when it is not already showing, so repeated polls keep its
        // current progress.
        if (!mDialog.isShowing()) {
            mDialog.onReset();
            mDialog.show();
        }
        // After the countdown ends, the next poll shows the failure state and sends no request.
        if (timeEnd) {
            mDialog.onNetFail();
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(getActivity(), "/pvm-ctl/api/0/station/status",
                getStationInfo22(id),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int requestId) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        JLog.json(response);
                        BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseDataResponse.isSuccess()) {
                            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(baseDataResponse.data);
                            int code = jsonObject.getIntValue("code");
                            // Code 0 means success: the timer is cancelled and the dialog closes 2
                            // s later on the main thread.
                            if (code == 0) {
                                mDialog.onNetSuccess();
                                mTimer.cancel();
                                timeEnd = false;
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDialog.dismiss();
                                    }
                                }, 2000);
                            } else {
                                if (!timeEnd) {
                                    onNetworking(id);
                                } else {
                                    mDialog.onNetFail();
                                }
                            }
                        } else if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            onNetworking(id);
                        } else {
                            onNetworking(id);
                        }
                    }

                    // A transport error ends polling and leaves the dialog showing, with the
                    // countdown still running.
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
                        dismissLoadingDialog();
                        if (!call.isCanceled()) {
                            showToast("hud_network_out");
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Main-thread handler used to post the delayed demo login event and the delayed dialog
     * dismissal.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());//android消息机制对时间处理
    /**
     * True until the first online getStationList call requests the notice.
     */
    private boolean promptPopUpBool = true;
}
