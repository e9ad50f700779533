/*
 * Shows a paged list of alarm records for one station and device, fetched by POST and loaded into
 * a RecyclerView inside a pull-to-refresh layout. On creation it reads the device type, station id
 * and serial from the arguments, wires refresh and load-more to getAlarmList, starts the first
 * load and then builds a bottom sheet that lists every warning of one record. The page counter
 * mPageIndex is the shared state: a refresh resets it to 1 and clears the adapter, and each full
 * page advances it. Tapping a row's child views either opens that sheet or builds a suggestion
 * text from a cached lookup map keyed by device type and alarm code.
 */
package com.obnolio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnolio.R;
import com.obnolio.activity.AlarmListActivity;
import com.obnolio.adapter.AlarmListAdapter;
import com.obnolio.adapter.AlarmSheetAdapter;
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.AlarmWarnsBean;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.Utils;

import java.util.List;

import okhttp3.Call;

/**
 * The host must be an AlarmListActivity, because initSheetDialog and the response handler cast
 * getActivity() to it to read zhMap and enMap.
 */
public class AlarmListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Station id and serial are sent with every list request; OnRefreshData can replace the
     * station id later.
     */
    private int mStationId;
    private String mSn;
    /**
     * 1-based page number for the next request; it is reset on refresh and advanced only after a
     * page returns a full mPageSize rows.
     */
    private int mPageIndex = 1;
    //每页加载个数
    private final int mPageSize = 15;
    //设备类型
    private int mType;

    private AlarmListAdapter mAdapter;
    private AlarmSheetAdapter mSheetAdapter;
    /**
     * Created once in initSheetDialog and reused for every record whose warnings are shown.
     */
    private BottomSheetDialog mSheetdialog;
    private BottomSheetBehavior mDialogBehavior;
    private RecyclerView mSheetRecyclerView;
    /**
     * Replaced with a new buffer on every suggestion tap, so text never carries over between
     * records.
     */
    private StringBuffer mSuggestionSB = new StringBuffer();

    /**
     * Values go both straight into the fields and into the arguments Bundle; onCreateView re-reads
     * the Bundle, so they survive when the system re-creates the fragment and restores only its
     * arguments.
     */
    public static AlarmListFragment newInstance(int deviceType, int stationId, String sn) {
        AlarmListFragment alarmListFragment = new AlarmListFragment();
        alarmListFragment.mType = deviceType;
        alarmListFragment.mStationId = stationId;
        alarmListFragment.mSn = sn;
        Bundle args = new Bundle();
        args.putInt("device_type", deviceType);
        args.putInt("station_id", stationId);
        args.putString("sn", sn);
        alarmListFragment.setArguments(args);
        return alarmListFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm_list, container, false);
        ButterKnife.bind(this, view);
        // The current field values act as defaults, so a missing key keeps what newInstance set.
        if (getArguments() != null) {
            mType = getArguments().getInt("device_type", mType);
            mStationId = getArguments().getInt("station_id", mStationId);
            mSn = getArguments().getString("sn", mSn);
        }
        // onRefresh restarts from page 1 by passing true, and onLoadMore passes false to append
        // the next page.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getAlarmList(false, mStationId, mSn);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAlarmList(true, mStationId, mSn);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AlarmListAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row holds a list of warnings, and the row at position supplies them to both
                // clickable children.
                List<AlarmWarnsBean.AlarmWarnsData.WarnBean> warns = mAdapter.getData().get(position).warns;
                switch (view.getId()) {
                    case R.id.alarm_code_tv:
                        //报警详情
                        int size = warns.size();
                        // With zero or one warning there is nothing more to list, so the sheet
                        // opens only for two or more; for example, 3 warnings fill it with 3 rows
                        // stamped with the record's track_time.
                        if (size <= 1) {
                            return;
                        } else {
                            mSheetAdapter.clear();
                            mSheetAdapter.setTime(mAdapter.getData().get(position).track_time + "");
                            mSheetAdapter.addData(warns);
                        }
                        if (mSheetdialog != null) {
                            mSheetdialog.show();
                        }

                        break;
                    case R.id.tv_suggestion:
                        //故障处理建议

                        mSuggestionSB = new StringBuffer();
                        // Builds one block per warning: the name in brackets, a newline, then the
                        // suggestion or "--" when the map lacks the suggestion key, then a blank
                        // line.
                        for (AlarmWarnsBean.AlarmWarnsData.WarnBean dataBean : warns) {
                            // A non-numeric code is logged and leaves alarmCode null, which string
                            // concatenation turns into the text "null" inside each key.
                            Integer alarmCode = null;
                            try {
                                alarmCode = Integer.parseInt(dataBean.code);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // mType picks a pair of key prefixes, one for the name and one for
                                // the suggestion; for example, type 2 with code 105 reads "1_105"
                                // and "2_105". A type outside 1 to 4 adds only the blank line.
                                if (mType == 1) {
                                    mSuggestionSB.append("[").append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("7_" + alarmCode)).append("]\n");
                                    if (AppConstantI18nCacheAlarm.getI18nCacheAlarm().containsKey("18_" + alarmCode)) {
                                        mSuggestionSB.append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("18_" + alarmCode));
                                    } else {
                                        mSuggestionSB.append("--");
                                    }
                                } else if (mType == 2) {
                                    mSuggestionSB.append("[").append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1_" + alarmCode)).append("]\n");
                                    if (AppConstantI18nCacheAlarm.getI18nCacheAlarm().containsKey("2_" + alarmCode)) {
                                        mSuggestionSB.append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("2_" + alarmCode));
                                    } else {
                                        mSuggestionSB.append("--");
                                    }

                                } else if (mType == 3) {
                                    mSuggestionSB.append("[").append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("16_" + alarmCode)).append("]\n");
                                    if (AppConstantI18nCacheAlarm.getI18nCacheAlarm().containsKey("17_" + alarmCode)) {
                                        mSuggestionSB.append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("17_" + alarmCode));
                                    } else {
                                        mSuggestionSB.append("--");
                                    }

                                } else if (mType == 4) {
                                    mSuggestionSB.append("[").append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1001_" + alarmCode)).append("]\n");
                                    if (AppConstantI18nCacheAlarm.getI18nCacheAlarm().containsKey("1006_" + alarmCode)) {
                                        mSuggestionSB.append(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1006_" + alarmCode));
                                    } else {
                                        mSuggestionSB.append("--");
                                    }

                                }
                            } catch (Exception e) {
                                // A failure while reading the cache map is logged, so one bad
                                // entry does not stop the rest of the text.
                                e.printStackTrace();
                            }
                            mSuggestionSB.append("\n\n");
                        }

                        showTipDialog("warningHandle", mSuggestionSB.toString(), false);


                        break;
                }

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);
        getAlarmList(true, mStationId, mSn);
        initSheetDialog();
        return view;
    }


    /**
     * Lets the host switch station: it replaces mStationId and reloads from page 1, keeping the
     * same serial and type.
     */
    public void OnRefreshData(int stationId) {
        mStationId = stationId;
        getAlarmList(true, mStationId, mSn);
    }


    /**
     * Builds the sheet once: its own RecyclerView and AlarmSheetAdapter, a cancel button, bottom
     * gravity and slide animation, the language map from the host activity, and a peek height of
     * two thirds of the screen.
     */
    private void initSheetDialog() {
        View sheetView = View.inflate(mContext, R.layout.dialog_sheet_alarm, null);
        mSheetRecyclerView = (RecyclerView) sheetView.findViewById(R.id.recycler_view);
        mSheetRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSheetAdapter = new AlarmSheetAdapter();
        mSheetRecyclerView.setAdapter(mSheetAdapter);
        TextView tvdismiss = (TextView) sheetView.findViewById(R.id.bt_dismiss_dialog);
        tvdismiss.setText("mine_alert_cancel");
        tvdismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSheetdialog != null) {
                    mSheetdialog.dismiss();
                }

            }
        });
        mSheetdialog = new BottomSheetDialog(mContext, R.style.bottomDialogTheme);
        Window window = mSheetdialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_style);
        mSheetdialog.setContentView(sheetView);
        mSheetdialog.setCancelable(true);
        mSheetdialog.setCanceledOnTouchOutside(true);

        mSheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The sheet adapter gets the same device type and a Chinese or English map chosen by the
        // device locale; a null map skips the setMap call.
        mSheetAdapter.setDeviceType(mType);
        if (Utils.isZh(mContext)) {
            if (((AlarmListActivity) getActivity()).zhMap != null) {
                mSheetAdapter.setMap(((AlarmListActivity) getActivity()).zhMap);
            }
        } else {
            if (((AlarmListActivity) getActivity()).enMap != null) {
                mSheetAdapter.setMap(((AlarmListActivity) getActivity()).enMap);
            }
        }
        // getParent() is read after setContentView, which places sheetView inside the dialog's
        // sheet container; that container's behavior is the one taken here.
        mDialogBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        mDialogBehavior.setPeekHeight(getPeekHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Swiping the sheet fully down hides it; dismissing and then resetting to
                // collapsed makes the next show() open at the peek height instead of staying
                // hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mSheetdialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Two thirds of the screen height in pixels using integer division; for example, 1920 px gives
     * 1920 - 640 = 1280.
     */
    protected int getPeekHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        return height - height / 3;
    }

    /**
     * Loads one page of alarms. showDialog true means a fresh load from page 1 with an empty
     * adapter. The endpoint is picked by mType, and each reply stops both indicators, appends rows
     * and turns off load-more once a page is short or nothing exists.
     */
    private void getAlarmList(final boolean showDialog, int stationId, String sn) {
        // When offline it stops both indicators so the layout does not keep spinning, and shows
        // the no-network empty state without changing the current page.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }

        if (showDialog) {
            mPageIndex = 1;
            mAdapter.clear();
            mAdapter.removeAllFooterView();
            mAdapter.removeAllHeaderView();
        }
        // A type outside 1 to 4 leaves the path empty.
        String url = "";
        if (mType == 1) {
            url = "/monitor/api/0/ng/dev/fldw";
        } else if (mType == 2) {
            url = "/monitor/api/0/ng/dev/flmw";
        } else if (mType == 3) {
            url = "/monitor/api/0/ng/dev/flmew";
        } else if (mType == 4) {
            url = "/monitor/api/0/ng/dev/flesw";
        }
        mAdapter.setDeviceType(mType);
        // Skips the request when the host activity is gone; both callbacks check again, because
        // the activity may finish while the request is pending.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        HttpUtils.doPost(this, url, HttpHelper.getInstance()
                .getAlarmList(stationId, sn, mPageIndex, mPageSize), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                // The outer envelope is parsed first, and its data field is then parsed again into
                // AlarmWarnsBean.
                BaseDataResponse baseResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseResponse.isSuccess()) {
                    AlarmWarnsBean alarmWarnsBean = JSON.parseObject(baseResponse.data, AlarmWarnsBean.class);
                    // A null body returns after the indicators are stopped, but without updating
                    // the empty state.
                    if (alarmWarnsBean == null) return;
                    if (alarmWarnsBean.list != null && alarmWarnsBean.list.size() > 0) {
                        if (showDialog) {
                            // A fresh load turns load-more back on, since an earlier short page
                            // may have switched it off.
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                        try {
                            if (Utils.isZh(mContext)) {
                                if (((AlarmListActivity) getActivity()).zhMap != null) {
                                    mAdapter.setMap(((AlarmListActivity) getActivity()).zhMap);
                                }
                            } else {
                                if (((AlarmListActivity) getActivity()).enMap != null) {
                                    mAdapter.setMap(((AlarmListActivity) getActivity()).enMap);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mAdapter.addData(alarmWarnsBean.list);
                    }
                    // Paging rule with mPageSize 15: 15 rows advance mPageIndex; 7 rows mark the
                    // last page, so load-more is disabled; an empty adapter shows the no-data
                    // state.
                    if (mAdapter.getPureItemCount() > 0) {
                        if (alarmWarnsBean.list == null || alarmWarnsBean.list.size() < mPageSize) {
                            mRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mPageIndex++;
                        }
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
                    }
                } else {
                    // On a server failure it shows the server message if there is one, otherwise
                    // the network text, and the no-data empty state in both cases.
                    if (!TextUtils.isEmpty(baseResponse.message)) {
                        showToast(baseResponse.message);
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
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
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


}
