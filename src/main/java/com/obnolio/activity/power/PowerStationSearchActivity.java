/*
 * Searches stations by keyword, loads the results from the server page by page into a
 * RecyclerView, and opens a screen chosen from each tapped station's status and classify values. A
 * keyword can be submitted from the keyboard or from a history tag. Either way, paging is reset,
 * the keyword is recorded through DataManager under userId, and the tag list is rebuilt. An
 * all-digit keyword also sends a by-id request whose first match goes to the top of the list.
 * Buttons on each row show the station picture in a popup, toggle its star, open an edit screen,
 * or start a networking request; the networking status is then polled while a 60-second countdown
 * runs in mDialog.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.fuqianguoji.library.taggroup.TagGroup;
import com.fuqianguoji.library.util.Network;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.owner.StationBindOwnerActivity;
import com.obnolio.activity.owner.StationInfoActivity;
import com.obnolio.adapter.PowerStationAdapter;
import com.obnolio.base.AppConstant;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationListBean;
import com.obnolio.bean.StationPageVO;
import com.obnolio.db.DataManager;
import com.obnolio.db.SearchKeyBean;
import com.obnolio.enume.EStationType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.MySoftKeyBoardListener;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.Utils;
import com.obnolio.view.ErrorView;
import com.obnolio.view.NetworkDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PowerStationSearchActivity extends BaseActivity {

    @BindView(R.id.close_btn)
    ImageView mCloseBtn;
    @BindView(R.id.et_keyword)
    EditText mSearchField;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.history_tag)
    TagGroup historyTag;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.tag_ll)
    LinearLayout tagLl;
    @BindView(R.id.error_view)
    ErrorView errorView;
    /**
     * Image view inside the popup inflated by initPopupWindow; the row picture click loads the
     * station picture into it.
     */
    private ImageView popImageView;
    /**
     * Created in initPopupWindow, which onCreate calls after initView, so the popup exists before
     * any row can be tapped.
     */
    private PopupWindow mPopupWindow;
    private PowerStationAdapter mAdapter;
    /**
     * Current search text, shared by the keyboard search, tag clicks, pull-to-refresh and
     * load-more; all of them send this same value as the page query.
     */
    private String mKeyWord;
    /**
     * Next page to request, starting at 1; a refresh resets it, and each full page received moves
     * it forward by one.
     */
    private int mPageIndex = 1;
    /**
     * Page size sent with every page request; a reply with fewer rows than this is taken as the
     * last page.
     */
    private final int mPageSize = 10;

    /**
     * Fixed key under which the search history is stored, read and cleared, so every history
     * operation here shares one record set.
     */
    private String userId;
    private NetworkDialog mDialog;
    /**
     * 60-second countdown for the networking dialog; putNetwork starts it after a successful
     * request, and a status code of 0 cancels it.
     */
    private CountDownTimer mTimer;
    /**
     * Set when the countdown finishes; onNetworking reads it to stop polling and show the failure
     * state.
     */
    private boolean timeEnd = false;
    /**
     * Id of the station chosen for networking; the dialog's retry button calls putNetwork again
     * with this same value.
     */
    private int stationID = -1;
    /**
     * Ids for the by-id lookup; getStationList replaces it with a one-element list just before
     * calling getStationList2Data.
     */
    private List<Integer> IDs = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_power_station_search_layout);
        ButterKnife.bind(this);

        // Every DataManager call for the search history in this screen passes this value.
        userId = "sj2022";
        mSearchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchField.setInputType(InputType.TYPE_CLASS_TEXT);
        mSearchField.setSingleLine(true);
        mSearchField.requestFocus();
        // Runs a search when the keyboard's search action or an Enter key is received.
        mSearchField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter arrives as a down event and then an up event; only the down
                // event goes on, so one key press runs one search, and the up event is still
                // consumed.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                hideSoftInputFromWindow();
                mSearchField.clearFocus();
                // The text is trimmed, and an empty result is still searched and recorded as it
                // is.
                mKeyWord = mSearchField.getText().toString().trim();
                getStationList(true);
                DataManager.insertSearchPowerRecord(mContext, userId, mKeyWord);
                // Called after the insert so that the keyword just submitted appears among the
                // history tags.
                initSearchHistory();
                return true;
            }
            return false;
        });
        // The history tags are shown only while the soft keyboard is open and hidden again when it
        // closes.
        MySoftKeyBoardListener.setListener(PowerStationSearchActivity.this, mSearchField, new MySoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                tagLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                tagLl.setVisibility(View.GONE);

            }
        });
        historyTag.setOnTagClickListener(tag -> {
            mKeyWord = tag;
                // setText does not fire the editor action listener, so the tag path calls
                // getStationList and records the keyword itself.
                mSearchField.setText(mKeyWord);
                getStationList(true);
                DataManager.insertSearchPowerRecord(mContext, userId, mKeyWord);
                hideSoftInputFromWindow();
                mSearchField.clearFocus();
        });
        // The order matters: initView creates mAdapter and mDialog, and initPopupWindow creates
        // mPopupWindow, all of which the listeners above and the row clicks use.
        initView();

        initPopupWindow();
        initSearchHistory();

    }

    /**
     * Sets up paging, the row tap routing, the row child buttons, the empty view, the countdown
     * timer and the networking dialog.
     */
    private void initView() {
        mSearchField.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes false, so mPageIndex and the rows already shown are kept and
                // the next page is appended.
                getStationList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the current keyword from page 1.
                getStationList(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new PowerStationAdapter();


        // Chooses the screen to open from the row's status. Example: status 20 opens
        // DeviceBindActivity when getIsDiy is true and StationBindOwnerActivity otherwise.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StationPageVO stationPageVO = mAdapter.getData().get(position);
            // Both flags are reset first so that values written by an earlier tap are not carried
            // into this one.
            UserAPI2.putIsRsdStation(mContext, false);
            UserAPI2.putIsStationUnactivated(mContext, false);
            if (stationPageVO.classify == EStationType.TYPE_LOGGER.getKey()) {
                UserAPI2.putIsRsdStation(mContext, true);

            }
            // A status below 40 needs the editor_ACC rule. Without it the user only sees a toast;
            // with it, status 10, 20, 21 and 30 each lead to their branch below.
            if ((stationPageVO.status) < 40 && !Utils.containsRule(AuthContext.editor_ACC, SaleClientApplication.mAuthArr)) {
                showToast("Unfinished_power_station");
                return;
            }
            // Status 10 opens the station info screen in add mode, and is_es is true only for the
            // ES classify.
            if (stationPageVO.status == 10) {
                Intent stationInfoIntent = new Intent(mContext, StationInfoActivity.class);
                stationInfoIntent.putExtra("station_id", stationPageVO.id);
                stationInfoIntent.putExtra("is_es", false);
                if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                    stationInfoIntent.putExtra("is_es", true);
                }
                stationInfoIntent.putExtra("isAdd", true);
                startActivity(stationInfoIntent);
            } else if (stationPageVO.status == 20) {
                Intent intent;
                if (UserAPI2.getIsDiy(mContext)) {
                    intent = new Intent(mContext, DeviceBindActivity.class);
                } else {
                    intent = new Intent(mContext, StationBindOwnerActivity.class);
                }
                intent.putExtra("station_id", stationPageVO.id);
                intent.putExtra("is_es", false);
                if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                    intent.putExtra("is_es", true);
                }
                intent.putExtra("isAdd", true);
                startActivity(intent);
            } else if (stationPageVO.status == 21) {
                UserAPI.putPowerStationId(mContext, stationPageVO.id + "");
                UserAPI2.putIsStationUnactivated(mContext, true);
                Intent intent;
                if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                    intent = new Intent(mContext, PowerStationEsActivity.class);
                    intent.putExtra("station_name", stationPageVO.name);
                    intent.putExtra("station_id", stationPageVO.id);
                    intent.putExtra("is_es", true);
                    startActivity(intent);
                } else if (stationPageVO.classify == EStationType.TYPE_LOGGER.getKey()) {
                    intent = new Intent(mContext, PowerStationActivity.class);
                    intent.putExtra("station_name", stationPageVO.name);
                    intent.putExtra("station_id", stationPageVO.id);
                    intent.putExtra("is_es", false);
                    UserAPI2.putIsRsdStation(mContext, true);
                    startActivity(intent);
                }
            } else if (stationPageVO.status == 30) {
                Intent intent = new Intent(mContext, DeviceBindActivity.class);
                intent.putExtra("station_id", stationPageVO.id);
                intent.putExtra("is_es", false);
                if (stationPageVO.classify == EStationType.TYPE_ES.getKey()) {
                    intent.putExtra("is_es", true);
                }
                intent.putExtra("isAdd", true);
                startActivity(intent);
            } else if (stationPageVO.status >= 40) {
                UserAPI.putPowerStationId(mContext, stationPageVO.id + "");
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

        // Handles the buttons inside a row: the picture, the star, the edit button and the
        // networking action.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_station:
                    // A second tap on a picture while the popup is open only closes it.
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    } else {
                        // A row without a picture path does nothing, so the popup never opens
                        // empty.
                        if (TextUtils.isEmpty(mAdapter.getData().get(position).pic_path)){
                            return;
                        }
                        String url = "https://static.cloud.example/cfs/" + mAdapter.getData().get(position).pic_path;
                        AppConstant.showImage(mContext, url, popImageView, true);
                        // The popup is anchored below the title bar.
                        mPopupWindow.showAsDropDown(titleLl);
                    }
                    break;
                case R.id.iv_station_collect:

                    StationPageVO stationPageVO = mAdapter.getData().get(position);
                    // is_stars equal to 1 means the station is starred, and the tap asks for the
                    // opposite state. Example: is_stars 1 gives false here, so doStationStarCancle
                    // runs.
                    boolean isStationCollect = stationPageVO.is_stars == 1;
                    isStationCollect = isStationCollect ? false : true;//点击取反
                    // The clicked view has this id itself, so View.findViewById returns that same
                    // view.
                    ImageView imageView = view.findViewById(R.id.iv_station_collect);
                    //收藏电站
                    if (isStationCollect) {
                        doStationStar(imageView, stationPageVO);
                    } else {//取消收藏
                        doStationStarCancle(imageView, stationPageVO);
                    }

                    break;
                case R.id.tv_modify:
                    StationPageVO model = mAdapter.getData().get(position);
                    // Like the row tap, the flags are reset and then set from classify and status
                    // before the edit screen opens; status 21 marks the station as unactivated.
                    UserAPI2.putIsRsdStation(mContext, false);
                    if (model.classify == EStationType.TYPE_LOGGER.getKey()) {
                        UserAPI2.putIsRsdStation(mContext, true);
                    }
                    Intent i2 = new Intent(mContext, PowerStationEditActivity.class);
                    i2.putExtra("station_id", model.id);
                    i2.putExtra("is_es", false);
                    if (model.classify == EStationType.TYPE_ES.getKey()) {
                        i2.putExtra("is_es", true);
                    }
                    UserAPI2.putIsStationUnactivated(mContext,false);
                    if (model.status==21){
                        UserAPI2.putIsStationUnactivated(mContext,true);
                    }
                    startActivity(i2);
                    break;
                case R.id.tv_zw:
                    // The bottom dialog offers one option, so only index 0 starts networking for
                    // this row.
                    BottomDialog bottomDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"),new String[]{LanguageUtils.getStringFromCache("networking")});
                    bottomDialog.show(getSupportFragmentManager(),"dialog");
                    bottomDialog.setListener(index -> {
                        if (index == 0){
                            // The row id is kept in the field, not passed as an argument, so the
                            // retry button in mDialog can send the same station again.
                            stationID = mAdapter.getData().get(position).id;
                            putNetwork();
                        }
                    });
                    break;
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        // The empty view is attached after the adapter is set; getStationList later changes its
        // text and image for the offline, empty and error cases.
        setEmptyView(mAdapter);
        // Counts down 60 000 ms and ticks every 1 000 ms.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are shown as whole seconds. Example: 42 700 ms left
                // shows "42s", and the label is hidden once less than one second is left.
                mDialog.setTimeTv(l / 1000 + "s");
                mDialog.setTimeTvVisibility(l / 1000 >= 1 ? true : false);
            }

            @Override
            public void onFinish() {
                timeEnd = true;
            }
        };
        mDialog = new NetworkDialog(mContext).builder()
                .setPositiveButton(LanguageUtils.getStringFromCache("add_retry"), (dialog, v) -> {
                    mDialog.dismiss();
                    putNetwork();
                }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, v) -> {
                    mDialog.dismiss();
                });
    }

    /**
     * Builds the full-width picture popup; a tap on its empty area closes it.
     */
    private void initPopupWindow() {
        View view = getLayoutInflater().inflate(R.layout.pop_image_layout, null);
        View emptyView = view.findViewById(R.id.empty_view);
        popImageView = view.findViewById(R.id.image_view);

        // The last argument makes the popup focusable, so it receives touches and key events while
        // it is open.
        mPopupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        emptyView.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
    }

    /**
     * Rebuilds the history tags from the stored records and skips blank words, so an empty search
     * that was recorded never becomes a tag.
     */
    private void initSearchHistory() {
        List<SearchKeyBean> searchKeyBeanList = DataManager.findSearchPowerRecord(mContext, userId);
        List<String> keyList = new ArrayList<>();
        for (SearchKeyBean searchKeyBean : searchKeyBeanList) {
            String word = searchKeyBean.word;
            if (!TextUtils.isEmpty(word)) {
                keyList.add(word);
            }
        }
        // historyTag is checked for null before its tags are set.
        if (historyTag != null) {
            historyTag.setTags(keyList);
        }
    }

    @Override
    protected boolean isHideKeyboard() {
        return true;
    }

    /**
     * The close button goes back; the clear button empties both the stored history and the tags
     * shown.
     */
    @OnClick({R.id.close_btn, R.id.iv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                onBackPressed();
                break;
            case R.id.iv_clear_history:
                DataManager.clearSearchPowerRecord(mContext, userId);
                historyTag.setTags(new ArrayList<>());
                break;
        }
    }

    /**
     * Requests one page for mKeyWord. A refresh also starts the by-id lookup for an all-digit
     * keyword. Both requests add rows to the same adapter, and the by-id match is always inserted
     * at index 0.
     */
    private void getStationList(boolean refresh) {
        // When offline, the refresh and load-more spinners are finished so they do not stay
        // running, and the method returns before the loading dialog is shown.
        if (!Network.isConnected(mContext)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");

            setEmptyViewImage(R.mipmap.ic_no_network);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }
        // Each callback path of the page request below dismisses this loading dialog.
        showLoadingDialog();
        if (refresh) {
            mPageIndex = 1;
            // On a refresh the old rows, headers and footers are removed before the request, so
            // the reply's rows make up the whole list.
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
            // Load-more may have been switched off after a short last page, so a new search turns
            // it back on.
            mRefreshLayout.setEnableLoadMore(true);
            //判断是否为纯数字
            if (mKeyWord != null && Pattern.compile("[0-9]*").matcher(mKeyWord).matches()) {
                try {
                    Integer stationID = Integer.valueOf(mKeyWord);
                    //判断是否可以转成int类型
                    if (stationID < 0x7fffffff) {
                        IDs = new ArrayList<>();
                        IDs.add(stationID);
                        getStationList2Data();
                    }
                } catch (NumberFormatException e) {
                    // empty or beyond the int range: not a station id
                }
            }
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }
        String url = "/pvm/api/0/station/select_by_page";
        // The keyword, both -1 filters, the page index, mPageSize and a trailing 1 make the
        // request body.
        HttpUtils.doPost(this, url,
                HttpHelper.getInstance().getStationListParams(mKeyWord, -1, -1, mPageIndex, mPageSize, 1),//-1 全部
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Replies that arrive after the screen is closing are dropped, so views
                        // are not touched once the activity is finishing or destroyed.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }

                        // The result is read from the envelope's success flag; data carries the
                        // page as a JSON string that is parsed again.
                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            StationListBean stationListBean = JSON.parseObject(baseResponse.data, StationListBean.class);
                            if (stationListBean == null) {
                                dismissLoadingDialog();
                                return;
                            }
                            if (stationListBean.list != null && stationListBean.list != null && stationListBean.list.size() > 0) {
                                mAdapter.addData(stationListBean.list);
                            }

                            // The empty state depends on the adapter's total item count, not on
                            // this page, so a by-id row already inserted keeps the list from
                            // showing as empty.
                            if (mAdapter.getPureItemCount() <= 0) {//为空
                                mRefreshLayout.setEnableLoadMore(false);
                                setEmptyViewText("home_Temporarily_data");
                                setEmptyViewImage(R.mipmap.ic_no_data);
                            } else {
                                // A full page means more may follow. Example: with a size of 10,
                                // ten rows move mPageIndex from 1 to 2, and seven rows turn
                                // load-more off.
                                if (stationListBean.list != null && stationListBean.list.size() >= mPageSize) {
                                    mPageIndex++;
                                } else {
                                    mRefreshLayout.setEnableLoadMore(false);
                                }
                                dismissLoadingDialog();
                                return;
                            }
                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            showToast(baseResponse.message);
                            setEmptyViewText("home_Temporarily_data");
                            setEmptyViewImage(R.mipmap.ic_no_data);
                        } else {
                            showToast("hud_network_out");
                            setEmptyViewText("home_Temporarily_data");
                            setEmptyViewImage(R.mipmap.ic_no_data);
                        }
                        dismissLoadingDialog();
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
     * 由查询转换
     */
    private void getStationList2Data() {
        // Looks up the stations in IDs. It shows no loading dialog of its own and adds only the
        // first returned station, at the top of the list.
        if (!Network.isConnected(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String url = "/pvm/api/0/station/select_by_ids";
        HttpUtils.doPost(this, url,
                HttpHelper.getInstance().getStationListDataParams(IDs),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);

                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            // data holds a JSON array of stations; a null parse result leaves the
                            // list untouched.
                            List<StationPageVO> stationListBean = JSON.parseArray(baseResponse.data, StationPageVO.class);
                            if (stationListBean == null) {
                                return;
                            }
                            if (stationListBean.size() >0){
                                mAdapter.addData(0,stationListBean.get(0));
                            }

                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            showToast(baseResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Asks the server to start networking for stationID. On success, the returned data is passed
     * to onNetworking as the id to poll, and the 60-second countdown starts.
     */
    private void putNetwork() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String url = "/pvm-ctl/api/0/station/networking";
        HttpUtils.doPost(this, url,
                HttpHelper.getInstance().getStationInfoParams(stationID),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            try {
                                // timeEnd is cleared before polling starts so that an earlier
                                // expired countdown does not fail the new attempt at once.
                                timeEnd = false;
                                onNetworking(baseResponse.data);
                                if (mTimer != null) {
                                    // onNetworking only sends an asynchronous request, so the
                                    // countdown starts right away and runs while polling goes on.
                                    mTimer.start();
                                    timeEnd = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            showToast(baseResponse.message);
                        } else {
                            showToast("hud_network_out");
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
     * Builds the status request body as a JSON object with one "id" field holding the given
     * string. If put fails, the error is printed and the object is returned without the field.
     */
    public final String getStationInfo22(String stationId) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", stationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Stars the given station. On success the icon changes and is_stars becomes 1, so the next tap
     * on the star sends a cancel; on failure neither changes.
     */
    private void doStationStar(ImageView imageView, StationPageVO position) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        // The loading dialog is shown before the finishing check; each callback that passes its
        // own finishing check dismisses it.
        showLoadingDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String url = "/pvm/api/0/station_stars/add";
        HttpUtils.doPost(this, url,
                HttpHelper.getInstance().doStationStarParam(position.id),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        JLog.json(response);

                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            showToast("operationSuccess");
                            // Only the tapped view's background changes here, so the icon matches
                            // the new state without rebinding the list.
                            imageView.setBackground(getResources().getDrawable(R.mipmap.collect_yes));
                            position.is_stars = 1;//收藏
                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            showToast(baseResponse.message);
                        } else {
                            showToast("operationFailure");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("operationFailure");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Mirror of doStationStar: it posts the same parameter to the delete endpoint, and on success
     * shows the empty star and sets is_stars to 0.
     */
    private void doStationStarCancle(ImageView imageView, StationPageVO position) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String url = "/pvm/api/0/station_stars/delete";
        HttpUtils.doPost(this, url,
                HttpHelper.getInstance().doStationStarParam(position.id),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        JLog.json(response);

                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            showToast("operationSuccess");
                            imageView.setBackground(mContext.getResources().getDrawable(R.mipmap.collect_no));
                            position.is_stars = 0;//未收藏
                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            showToast(baseResponse.message);
                        } else {
                            showToast("operationFailure");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dismissLoadingDialog();
                        showToast("operationFailure");

                        e.printStackTrace();
                    }
                });
    }

    /**
     * Polls the networking status for the id in data. A non-zero code or a failed reply sends the
     * next request as soon as the reply arrives, until the code is 0 or the countdown has set
     * timeEnd. A network error ends polling with a toast.
     */
    private void onNetworking(String data) {
        // The dialog is reset only when it is not already showing, so later polls keep its current
        // state and countdown text.
        if (!mDialog.isShowing()) {
            mDialog.onReset();
            mDialog.show();
        }
        // Checked before each request, so polling stops at the first call made after the countdown
        // finishes and the dialog switches to its failure view.
        if (timeEnd) {
            mDialog.onNetFail();
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String url = "/pvm-ctl/api/0/station/status";
        HttpUtils.doPost(this, url,
                getStationInfo22(data),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                        if (baseResponse.isSuccess()) {
                            com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(baseResponse.data);
                            // fastjson's getIntValue returns 0 when the key is missing or null, so
                            // a reply without "code" counts as success here.
                            int code = json.getIntValue("code");
                            if (code == 0) {
                                mDialog.onNetSuccess();
                                // Stopping the countdown keeps onFinish from setting timeEnd after
                                // the success state is shown.
                                mTimer.cancel();
                                timeEnd = false;
                                // Posted to the main looper with a 2 000 ms delay so that the
                                // success state stays visible before the dialog closes.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDialog.dismiss();
                                    }
                                }, 2000);
                            } else {
                                // timeEnd is checked again because the countdown can finish while
                                // this request is in flight.
                                if (!timeEnd) {
                                    onNetworking(data);
                                } else {
                                    mDialog.onNetFail();
                                }
                            }
                        } else if (!TextUtils.isEmpty(baseResponse.message)) {
                            // A reply without success polls again, with or without a message; the
                            // next call still checks timeEnd first.
                            onNetworking(data);
                        } else {
                            onNetworking(data);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // An error stops polling; the dialog stays open with its retry and cancel
                        // buttons, and the countdown keeps running.
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                });
    }

}
