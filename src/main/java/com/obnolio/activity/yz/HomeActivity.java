/*
 * Shows the signed-in user's power stations in a paged, pull-to-refresh list and routes each tap
 * to a setup, edit or detail screen. On creation it logs in again with the stored credentials and
 * runs a strict callback chain: doLogin, then getUserInfo, getUserAuth and getRegular, and finally
 * getStationList(true). Each step starts only from the previous step's success callback, so a
 * failure anywhere stops the chain with a toast. The first page that adds items also triggers the
 * one-time notice popup and the rules fetch. State shared across steps includes mPageIndex,
 * promptPopUpBool, the global SaleClientApplication.mAuthArr permission list and the stored
 * station id and flags written through UserAPI and UserAPI2.
 */
package com.obnolio.activity.yz;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.util.Utils;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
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
import com.obnolio.base.BaseActivity;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.LoginBean;
import com.obnolio.bean.Regularbean;
import com.obnolio.bean.StationListBean;
import com.obnolio.bean.StationPageVO;
import com.obnolio.bean.UserAuthBean;
import com.obnolio.bean.UserInfoBean;
import com.obnolio.bean.promptPopUpModel;
import com.obnolio.enume.EStationType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.UpdateAppManager;
import com.obnolio.view.TipDialog;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.default_right_image2)
    ImageView defaultRightImage2;
    @BindView(R.id.default_title_back)
    ImageView defaultLeftImage;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_station_count)
    TextView mTvStationCount;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    private UpdateAppManager mUpdateAppManager;

    /**
     * Request code passed when the search screen is started from the title bar's right image.
     */
    public final int SEARCH_INTENT = 0x1000;
    /**
     * One-based page number sent with each list request. A refresh resets it to 1, and it is
     * advanced only after a full page arrives, so a failed or short load-more asks for the same
     * page again.
     */
    private int mPageIndex = 1;
    /**
     * Page size sent to the server; the response handler's full-page test compares against the
     * same value, 10.
     */
    private final int mPageSize = 10;
    private final String mKeyWord = "";
    /**
     * Both -1 values are sent as the status and type filters of every list request.
     */
    private final int mStatus = -1;
    private final int mType = -1;
    private PowerStationAdapter mAdapter;
    private TipDialog mTipDialog;
    private PopupWindow mPopupWindow;
    private ImageView popImageView;
    /**
     * Localized label read from the language cache once in initView; the list response appends the
     * total to it, and a refresh restores the bare label.
     */
    private String mStrA6;
    /**
     * True until the first page that adds items to the adapter; it gates the notice popup and the
     * rules download so they run once per activity instance.
     */
    private boolean promptPopUpBool = true;

    /**
     * The first delivery only clears the flag; each later delivery reruns the whole login chain
     * with the stored credentials, which ends by reloading the station list.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!isFirstOnNewIntent) {
            String userName = UserAPI.getUserName(mContext);
            String passWord = UserAPI.getPassWord(mContext);
            doLogin(userName, passWord);
        }
        isFirstOnNewIntent = false;
    }

    /**
     * Cleared by the first onNewIntent call and never set back to true.
     */
    private boolean isFirstOnNewIntent = true;

    /**
     * setContentView must come before ButterKnife.bind so the bound views exist, and EventBus
     * registration happens before initView starts network calls whose chain posts events.
     * initPopupWindow runs after initView, which is fine because the popup is only used from click
     * callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        animationForNew();
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_home_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Utils.initScreenSize(this);
        mUpdateAppManager = new UpdateAppManager(this);
        initView();
        initPopupWindow();
        onUpdateApp();
        // Reset here and in onResume, so the flag is false whenever this screen is created or
        // shown.
        AppCacheUtils.is_login_dtu_inner_toolkit = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppCacheUtils.is_login_dtu_inner_toolkit = false;
    }

    /**
     * Builds the title, refresh behaviour, adapter and click routing, then starts the login chain.
     * The list is not loaded here; it loads at the end of that chain, in getRegular.
     */
    private void initView() {
        UserAPI2.putIsStationUnactivated(mContext, false);
        mStrA6 = LanguageUtils.getStringFromCache("a_6");
        mTvStationCount.setText(mStrA6);
        String tabTitle = LanguageUtils.getStringFromCache("tab_title2");
        //内部版本有版本号直接拼接到标题后
        dTTipStr = "";
        if (StringUtilsDawn.isNotEmptyOrNull("")) {
            tvTitleName.setMaxLines(2);
            tvTitleName.setText(Html.fromHtml(tabTitle + "<br/><small><small><small>" + dTTipStr + "2023092701 " + Build.VERSION.RELEASE + Build.BRAND + Build.VERSION.SDK_INT + "</small></small></small>"));
        } else {
            tvTitleName.setText(tabTitle);
        }
        defaultRightImage2.setVisibility(View.VISIBLE);
        defaultRightImage2.setImageResource(R.mipmap.home_search);
        // Pull-down calls getStationList(true), which resets to page 1 and clears the adapter;
        // reaching the bottom calls getStationList(false) for the page in mPageIndex.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getStationList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getStationList(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new PowerStationAdapter();
        // Routes a row tap by the row's status and classify. The RSD flag is reset to false first
        // so the last tapped station's value cannot carry over, and only logger stations set it
        // true. Rows with status below 40 need the editor permission in mAuthArr; without it only
        // a toast appears.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StationPageVO stationPageVO = mAdapter.getData().get(position);
            UserAPI2.putIsRsdStation(mContext, false);
            if (stationPageVO.classify == EStationType.TYPE_LOGGER.getKey()) {
                UserAPI2.putIsRsdStation(mContext, true);
            }
            // Only the exact values 10, 20 and 30 open a screen, each with isAdd true; any other
            // status below 40 does nothing after the permission check. For example, status 20 with
            // permission opens StationBindOwnerActivity, with is_es true only for ES-classified
            // stations.
            if (stationPageVO.status < 40) {
                if (!com.obnolio.utils.Utils.containsRule(AuthContext.editor_ACC, SaleClientApplication.mAuthArr)) {
                    showToast("Unfinished_power_station");
                    return;
                }
                if (stationPageVO.status == 10) {
                    Intent intent = new Intent(mContext, StationInfoActivity.class);
                    intent.putExtra("station_id", stationPageVO.id);
                    intent.putExtra("is_es", false);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        intent.putExtra("is_es", true);
                    }
                    intent.putExtra("isAdd", true);
                    startActivity(intent);
                } else if (stationPageVO.status == 20) {
                    Intent intent = new Intent(mContext, StationBindOwnerActivity.class);
                    intent.putExtra("station_id", stationPageVO.id);
                    intent.putExtra("is_es", false);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        intent.putExtra("is_es", true);
                    }
                    intent.putExtra("isAdd", true);
                    startActivity(intent);
                } else if (stationPageVO.status == 30) {
                    Intent intent = new Intent(mContext, DeviceBindActivity.class);
                    intent.putExtra("station_id", stationPageVO.id);
                    intent.putExtra("is_es", false);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        intent.putExtra("is_es", true);
                    }
                    intent.putExtra("isAdd", true);
                    startActivity(intent);
                }
            } else if (stationPageVO.status >= 40) {
                // The station id is stored as a string by concatenation, and ES stations open
                // PowerStationEsActivity instead of PowerStationActivity.
                UserAPI.putPowerStationId(mContext, "" + stationPageVO.id);
                Intent intent = new Intent(mContext, PowerStationActivity.class);
                if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                    intent = new Intent(mContext, PowerStationEsActivity.class);
                }

                intent.putExtra("station_name", stationPageVO.name);
                intent.putExtra("station_id", stationPageVO.id);
                intent.putExtra("is_es", false);
                if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                    intent.putExtra("is_es", true);
                }
                startActivity(intent);
            }
        });

        // Child views of a row: the station image toggles a full-width preview popup under the
        // title bar, and the modify button opens the edit screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_station:
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    } else {
                        // Rows without a picture path show no popup, and the tap is ignored.
                        if (TextUtils.isEmpty(mAdapter.getData().get(position).pic_path)) {
                            return;
                        }
                        // The image address is a fixed base path followed by the row's pic_path.
                        String stringBuilder = "https://static.solarcloud.example/cfs/" +
                                mAdapter.getData().get(position).pic_path;

                        AppConstant.showImage(mContext, stringBuilder, popImageView, true);
                        mPopupWindow.showAsDropDown(titleRl);
                    }
                    break;

                case R.id.tv_modify:
                    // Sets the RSD flag the same way as a row tap before opening the edit screen,
                    // so the edit flow sees the matching station kind.
                    StationPageVO stationPageVO = mAdapter.getData().get(position);
                    UserAPI2.putIsRsdStation(mContext, false);
                    if (stationPageVO.classify == EStationType.TYPE_LOGGER.getKey()) {
                        UserAPI2.putIsRsdStation(mContext, true);
                    }

                    Intent intent = new Intent(mContext, PowerStationEditActivity.class);
                    intent.putExtra("station_id", stationPageVO.id);
                    intent.putExtra("is_es", false);
                    if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                        intent.putExtra("is_es", true);
                    }
                    startActivity(intent);
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // With the adapter ready, login starts the chain that fills the list; the empty view holds
        // the network or no-data message set along the way.
        setEmptyView(mAdapter);
        String userName = UserAPI.getUserName(mContext);
        String passWord = UserAPI.getPassWord(mContext);
        doLogin(userName, passWord);
    }

    /**
     * Long-pressing the title shows a build label toast; returning false leaves the long click
     * unconsumed.
     */
    @OnLongClick(R.id.tv_title_name)
    boolean onTitleLongClick(View view) {
        showToast("V1.1.12 2023092701");
        return false;
    }

    /**
     * The popup is focusable and touchable outside; the background drawable together with
     * setOutsideTouchable lets an outside tap close it, and tapping its empty area closes it too.
     */
    private void initPopupWindow() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_image_layout, null);
        View emptyView = contentView.findViewById(R.id.empty_view);
        popImageView = contentView.findViewById(R.id.image_view);
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        emptyView.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    /**
     * The right title image opens search with SEARCH_INTENT as the request code; the left one
     * opens UserActivity.
     */
    @OnClick({R.id.default_right_image2, R.id.default_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_right_image2:
                startActivityForResult(new Intent(mContext, PowerStationSearchActivity.class), SEARCH_INTENT);
                break;
            case R.id.default_title_back:
                JumpActivity(UserActivity.class);
                break;
        }
    }

    /**
     * Runs on the main thread. A language change recreates the activity, so onCreate runs again:
     * labels reload and the login chain repeats. A logout event simply finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case REFRSH_LANGUAGE:
                LogUtils.d("EVENT_REFRESH_LANGUAGE");
                HomeActivity.this.recreate();
                break;
            case LOGIN_LOGOUT:
                finish();
                break;
        }
    }

    /**
     * A notice whose text is null or empty shows no dialog; otherwise its title and text go to
     * showTipDialog.
     */
    private void promptPopUp(promptPopUpModel promptPopUpModel) {
        if (promptPopUpModel.data.context == null || promptPopUpModel.data.context.length() == 0) {
            return;
        }
        showTipDialog(promptPopUpModel.data.title, promptPopUpModel.data.context, false);
    }

    /**
     * Asks for the app notice and shows it only when the response status is 0. Errors are dropped
     * without a message, since the notice is optional.
     */
    private void getPromptPopUpData() {
        String url = "/dict/pub/0/app_notice/find_by_name";
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String json = HttpHelper.getInstance().promptPopUpList();
        HttpUtils.doPost(HomeActivity.this, url, json, new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                promptPopUpModel promptPopUpModel = com.alibaba.fastjson.JSON.parseObject(response, promptPopUpModel.class);
                if (promptPopUpModel.status == 0) {
                    promptPopUp(promptPopUpModel);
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
     * isRetry allows at most one extra attempt: every failing path with isRetry true calls itself
     * with false, and that call never retries. When the network is down, a true call immediately
     * makes the false call, which returns at the same check.
     */
    private void getDtuRulesMapFromNet(boolean isRetry) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isRetry) {
                getDtuRulesMapFromNet(false);
            }
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String url = "/dict/pub/0/dictionary/select_dtu_rule";
        HttpUtils.doPost(HomeActivity.this, url, "", new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                // Success with non-empty data always updates the in-memory DtuRulesCache, but
                // writes the persistent copy only when it differs from what is stored. Success
                // with empty data counts as a failure and uses the one retry.
                if (baseDataResponse.isSuccess()) {
                    if (StringUtilsDawn.isNotEmptyOrNull(baseDataResponse.data)) {
                        if (!baseDataResponse.data.equals(DtuRulesCacheAPI.getDtuRulesCache(mContext))) {
                            DtuRulesCacheAPI.putDtuRulesCache(mContext, baseDataResponse.data);
                        }
                        DtuRulesCache.setDtuRulesCache(baseDataResponse.data);
                        return;
                    }
                    if (isRetry) {
                        getDtuRulesMapFromNet(false);
                    }
                } else {
                    // The server message, when present, is shown as a toast before the retry;
                    // either way the retry rule is the same.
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
     * Always set to the empty string in initView; it is read only inside the title's HTML branch.
     */
    private String dTTipStr = "";

    /**
     * Loads one page of stations. With isRefresh true it first restores the count label, resets
     * mPageIndex to 1 and clears items, headers, footers and the load-more lock. Offline, it stops
     * both spinners and shows the no-network empty view without requesting anything.
     */
    private void getStationList(boolean isRefresh) {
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
        if (isRefresh) {
            mTvStationCount.setText(mStrA6);
            mPageIndex = 1;
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
            mRefreshLayout.setEnableLoadMore(true);
        }
        String url = "/pvm/api/0/station/select_by_page";
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String json = HttpHelper.getInstance().getStationListParams("", mStatus, mType, mPageIndex, mPageSize, 1);
        HttpUtils.doPost(HomeActivity.this, url, json, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                // The loading dialog and both refresh spinners are closed before parsing, so they
                // stop even when the body is unusable.
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    StationListBean stationListBean = JSON.parseObject(baseDataResponse.data, StationListBean.class);
                    if (stationListBean == null) {
                        return;
                    }
                    // The count label shows the server total, for example the label followed by "
                    // - 25" when total is 25; a total of 0 leaves the bare label.
                    if (stationListBean.total > 0) {
                        mTvStationCount.setText(mStrA6 + " - " + stationListBean.total);
                    }
                    if (stationListBean.list != null && stationListBean.list.size() > 0) {
                        // Shortcut for a user with exactly one finished station: page 1 holding
                        // one item with status 40 or more closes this list, stores the station and
                        // RSD flag, and opens the station screen with isSingle true. finish() only
                        // schedules closing, so the lines after it still run and start the new
                        // screen.
                        if (stationListBean.page == 1 && stationListBean.list.size() == 1 && stationListBean.list.get(0).status >= 40) {
                            finish();
                            UserAPI.putPowerStationId(mContext, "" + stationListBean.list.get(0).id);
                            UserAPI2.putIsRsdStation(mContext, false);
                            if (stationListBean.list.get(0).classify == EStationType.TYPE_LOGGER.getKey()) {
                                UserAPI2.putIsRsdStation(mContext, true);
                            }

                            Intent intent = new Intent(mContext, PowerStationActivity.class);
                            if (stationListBean.list.get(0).classify == EStationType.TYPE_ES.getKey()) {
                                intent = new Intent(mContext, PowerStationEsActivity.class);
                            }
                            intent.putExtra("station_name", stationListBean.list.get(0).name);
                            intent.putExtra("station_id", stationListBean.list.get(0).id);
                            intent.putExtra("is_es", false);
                            if (stationListBean.list.get(0).classify == EStationType.TYPE_ES.getKey()) {
                                intent.putExtra("is_es", true);
                            }
                            intent.putExtra("isSingle", true);
                            startActivity(intent);
                        } else {
                            // Other pages are appended; the first time items are added, the notice
                            // popup and rules download are started, and the flag is cleared so
                            // later pages skip them.
                            mAdapter.addData(stationListBean.list);

                            if (promptPopUpBool) {
                                getPromptPopUpData();
                                promptPopUpBool = false;
                                getDtuRulesMapFromNet(true);//获取微逆解析规则
                            }
                        }
                    }
                    // The empty state shows only when the adapter holds no items and the page is
                    // not the single-station shortcut. In that shortcut the adapter stays empty,
                    // but the list has one entry, so the else branch just locks load-more.
                    if (mAdapter.getPureItemCount() <= 0 && (stationListBean.list == null || stationListBean.list.size() != 1)) {
                        mRefreshLayout.setEnableLoadMore(false);
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    } else {
                        // A page shorter than 10 means no further pages, so load-more is locked; a
                        // full page advances mPageIndex. For example, 10 items move the index to
                        // 2, while 7 items lock the list at its current size.
                        if (stationListBean.list == null || stationListBean.list.size() < 10) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mPageIndex++;
                        }
                    }
                } else {
                    // On failure the server message is shown if present, otherwise the
                    // network-error text; both show the no-data empty view.
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    } else {
                        showToast("hud_network_out");
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                showToast("hud_network_out");
                setEmptyViewText("home_Temporarily_data");
                setEmptyViewImage(R.mipmap.ic_no_data);
                e.printStackTrace();
            }
        });
    }

    /**
     * Starts the login chain. Offline, it shows the no-network empty view and stops. Demo accounts
     * skip the login request: they post LOGIN_SUCCESS and go straight to getUserInfo with the
     * session they already have.
     */
    private void doLogin(String userName, String passWord) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            return;
        }
        if (UserAPI2.getIsDemoAccount(mContext)) {
            //发送刷新数据事件
            EventBus.getDefault().post(new MessageEvent(MessageType.LOGIN_SUCCESS));
            getUserInfo();
        } else {
            showLoadingDialog();
            String url = "/iam/pub/0/auth/login";
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // The password is sent in the form produced by StringUtilsDawn.toMd5, but the plain
            // value is what gets stored again after a successful login.
            String json = HttpHelper.getInstance().doLogin(userName, StringUtilsDawn.toMd5(passWord));
            HttpUtils.doPost(HomeActivity.this, url, json, new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    // A successful login saves the new token globally and stores the credentials
                    // that worked, then moves on. The loading dialog stays open until getUserInfo
                    // answers.
                    if (baseDataResponse.isSuccess()) {
                        LoginBean loginBean = JSON.parseObject(baseDataResponse.data, LoginBean.class);
                        SaleClientApplication.setToken(loginBean.token);
                        UserAPI.putUserName(mContext, userName);
                        UserAPI.putPassWord(mContext, passWord);
                        getUserInfo();
                    } else {
                        if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            dismissLoadingDialog();
                            showToast(baseDataResponse.message);
                        } else {
                            dismissLoadingDialog();
                            showToast("hud_network_out");
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Fetches the signed-in user's profile and stores the raw JSON. Only a user whose type is 3
     * continues to the permission step; any other type gets a toast, is sent to LoginActivity, and
     * this screen finishes.
     */
    private void getUserInfo() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        String url = "/iam/api/0/user/me";
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(HomeActivity.this, url, "", new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                // The dialog opened by doLogin is closed here; getUserAuth opens its own.
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    UserAPI2.putUserInfo(mContext, baseDataResponse.data);
                    UserInfoBean userInfoBean = JSON.parseObject(baseDataResponse.data, UserInfoBean.class);
                    if (userInfoBean.type == 3) {
                        getUserAuth();
                    } else {
                        showToast("login_Please_login_owner_side");
                        JumpActivity(LoginActivity.class);
                        finish();
                    }
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Loads the user's permission tree and rebuilds the global mAuthArr from the first tree node
     * only: button paths first, then data paths. Row taps on unfinished stations check this list
     * for the editor permission.
     */
    private void getUserAuth() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        String url = "/iam/api/0/res/queryMyResTree";
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String json = HttpHelper.getInstance().getUserAuth();
        HttpUtils.doPost(HomeActivity.this, url, json, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    List<UserAuthBean> userAuthBeans = JSON.parseArray(baseDataResponse.data, UserAuthBean.class);
                    // The permission list is cleared only when the response has at least one node,
                    // so an empty tree keeps the previous permissions and stops the chain with a
                    // network-error toast.
                    if (userAuthBeans != null && userAuthBeans.size() > 0) {
                        SaleClientApplication.mAuthArr.clear();
                        if (userAuthBeans.get(0).btns != null && userAuthBeans.get(0).btns.size() > 0) {
                            for (UserAuthBean.UserAuthBtn b : userAuthBeans.get(0).btns) {
                                SaleClientApplication.mAuthArr.add(b.path);
                            }
                        }
                        if (userAuthBeans.get(0).datas != null && userAuthBeans.get(0).datas.size() > 0) {
                            for (UserAuthBean.UserAuthData d : userAuthBeans.get(0).datas) {
                                SaleClientApplication.mAuthArr.add(d.path);
                            }
                        }
                        getRegular();
                    } else {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                    }
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Last step before the list. It posts REFRSH_AUTH_DATA before its request, after getUserAuth
     * has already rebuilt mAuthArr, so subscribers read the new permissions. Offline, it returns
     * before posting.
     */
    private void getRegular() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        //发送刷新权限数据事件
        EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_AUTH_DATA));
        String url = "/dict/pub/0/dictionary/select_device_sn_regex";
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(HomeActivity.this, url, "", new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                // Caches the serial-number regex list as JSON under the key "Regular", marks the
                // user as logged in, and starts a refreshing list load. That load shows its own
                // dialog and closes it when the page answers, which also covers the dialog left
                // open by getUserAuth.
                if (baseDataResponse.isSuccess()) {
                    List<Regularbean> regularbeans = JSON.parseArray(baseDataResponse.data, Regularbean.class);
                    mCache.put("Regular", JSON.toJSONString(regularbeans));
                    UserAPI.putIsLogin(mContext, true);
                    getStationList(true);
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        dismissLoadingDialog();
                        showToast(baseDataResponse.message);
                    } else {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Starts the update check; a NameNotFoundException from reading this package's info is only
     * printed, so startup goes on.
     */
    private void onUpdateApp() {
        try {
            mUpdateAppManager.checkUpdateInfo();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    private static final int REQUEST_PERMISSION = 1001;

    /**
     * Back within 2000 ms of the previous press sends the task to the background and then runs the
     * default back handling; otherwise it shows a hint and records the time. Because exitTime
     * starts at 0, the first press always shows the hint. For example, with presses at t and
     * t+1500, the second press exits, while a second press at t+2500 only shows the hint again.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("app_exit");
            exitTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
            super.onBackPressed();
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint.
     */
    long exitTime = 0;

    /**
     * Unregisters from EventBus to match the register call in onCreate, so events are not
     * delivered to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
