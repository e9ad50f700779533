/*
 * Shows a station's per-module power or energy as a seat-style grid next to a station power line
 * chart, with playback that moves a highlight along the chart. A REFRSH_LAST_TIME event runs
 * doInit, which starts a chain of requests: getMatrix loads the arrays, getLayoutDevice loads cell
 * positions, then getPowerLineData (power) or getPowerNumData (energy) loads values.
 * getPowerLineData fills lineEntries and the chart before it calls getPowerData, which reads both.
 * getElectricDevice builds a second grid of string-grouped cells with aggregate rows, and
 * switch2Ele shows it in place of the layout grid. Selecting a chart point sets the time both
 * grids display, and the playback timer moves that selection through a main-thread handler.
 */
package com.obnolio.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.view.BottomDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.power.MicroDetailActivity;
import com.obnolio.adapter.ArrayHorAdapter;
import com.obnolio.base.AppConstant;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.ElectricComparator;
import com.obnolio.bean.LayoutBean;
import com.obnolio.bean.LayoutElectricBean;
import com.obnolio.bean.MatrixBean;
import com.obnolio.bean.MicroLineEntry;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.net.PlaybackDataPB.PlayMicroData;
import com.obnolio.proto.bean.net.PlaybackDataPB.PlayModuleData;
import com.obnolio.proto.bean.net.PlaybackDataPB.PlayPortData;
import com.obnolio.proto.bean.net.PlaybackDataPB.PlayPortDataArray;
import com.obnolio.proto.bean.net.PlaybackDataPB.PlayPowerChart;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.MyMultipleMarkerView;
import com.obnolio.view.SeatTableElectric;
import com.obnolio.view.SeatTablePower;
import com.obnolio.view.TipDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多阵列
 */
public class PowerTab2MultiArrayFragment extends BaseFragment implements OnChartValueSelectedListener {


    @BindView(R.id.paly_iv)
    ImageView palyIv;
    @BindView(R.id.tv_choose_type)
    TextView tvChooseType;
    @BindView(R.id.tv_chart_date)
    TextView tvChartDate;
    @BindView(R.id.compass_imag)
    ImageView compassImag;
    @BindView(R.id.line_data_view_ll)
    LinearLayout lineDataViewLl;
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    /**
     * Created in initDialog during doInit; setUserVisibleHint and showTipDialog call show on it,
     * so both expect doInit to have run first.
     */
    private TipDialog mTipDialog;
    @BindView(R.id.date_ll)
    LinearLayout dateLl;
    // 定时器
    private Timer mTimer = null;
    // 定时器任务
    private TimerTask mTimerTask = null;
    /**
     * Created in doInit on the main looper; the playback TimerTask reaches the chart through it
     * via sendMessage, which drops the message while this is still null.
     */
    private Handler mHandler = null;
    private Bitmap mBitmap;
    /**
     * Chart index to highlight on the next playback tick. The handler advances it on the main
     * thread, and the timer task stops once it equals the label count. stopTimer resets it to 0
     * but puseTimer leaves it, so a resumed run continues from where it paused.
     */
    private int count = 0;
    /**
     * Last x index picked on the chart in onValueSelected; switch2Ele reads it to choose the time
     * label for whichever grid it shows. It stays 0, the first label, until a point is selected.
     */
    private int mValueSelectIndex = 0;
    private MyMultipleMarkerView mv;
    /**
     * Together with isEnd this decides what the play button does: startTimer when playback has
     * ended or is paused, puseTimer otherwise. puseTimer flips it and startTimer clears it.
     */
    private boolean isPause = false;
    /**
     * True until startTimer runs and again after stopTimer, so the first tap on the play button
     * always calls startTimer.
     */
    private boolean isEnd = true;


    /**
     * Message code handled by the handler built in doInit; the timer task sends it once per tick
     * through sendMessage.
     */
    private final int UPDATE_VIEW = 0;
    /**
     * Entries of the one line setLineData draws, rebuilt on each call with x equal to the data
     * index.
     */
    private ArrayList<Entry> values1;
    private ArrayList<Entry> values2;
    private ArrayList<Entry> values3;
    private ArrayList<Entry> values4;


    /**
     * Sets the station id and compass angle on the new instance directly, but only station_id goes
     * into the arguments, which onCreateView reads back; compassAngle is kept only in the field.
     */
    public static PowerTab2MultiArrayFragment newInstance(int stationId, float compassAngle) {
        PowerTab2MultiArrayFragment fragment = new PowerTab2MultiArrayFragment();
        fragment.mStationId = stationId;
        fragment.compassInt = compassAngle;
        Bundle args = new Bundle();
        args.putInt("station_id", stationId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shows the out-of-range tip the first time the page becomes visible after findArrayMaxXY has
     * set isShow. isShow2 then stays false, so later visits do not show it from here. Needs
     * mTipDialog, which doInit builds.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isShow) {
                if (isShow2) {
                    isShow2 = false;
                    mTipDialog.show();
                }
            }

        }
    }

    /**
     * Inflates and binds the views, restores the station id from the arguments (keeping the field
     * when the key is absent) and subscribes to EventBus. Nothing loads here, because the private
     * doInit runs only when a REFRSH_LAST_TIME event arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_power_tab2_test_multi_array, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            mStationId = getArguments().getInt("station_id", mStationId);
        }
        // The check stops a repeated onCreateView on the same instance from registering twice,
        // which EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Undoes onCreateView and any playback: unsubscribes, cancels the timer and its task, and
     * drops queued UPDATE_VIEW messages so none reaches the chart after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopTimer();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds the view helpers in order. initTime must come before the requests, because each
     * request sends the text of tvChartDate as its date. It runs again on every REFRSH_LAST_TIME
     * event, which rebuilds the chart setup, the dialog and the handler.
     */
    private void doInit() {
        initTime();
        initView();
        initSeatPower();
        initSeatElectric();
        initDialog();
        initLineChart();
       

        // 判断stationId是否有效
        if (mStationId > 0) {
            // Starts the request chain getMatrix, getLayoutDevice, then the power or energy load;
            // with a station id of 0 or less the views stay empty.
            getMatrix();
        }


        // The handler is bound to the main looper, so handleMessage already runs on the UI thread
        // and the runOnUiThread inside it runs its block at once. A new handler replaces the old
        // one on each doInit.
        mHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case UPDATE_VIEW:
                        ((BaseActivity) mContext).runOnUiThread(() -> {
                            // Highlights chart x = count in the first data set, which also calls
                            // onValueSelected and so moves the grid to that time; count then
                            // advances for the next tick.
                            mLineChart.highlightValue(count, 0);
                            count++;
                        });
                        break;
                    default:
                        break;
                }
            }
        };
    }


    /**
     * 初始化dialog
     */
    private void initDialog() {
        // The tip's button dismisses it; touches outside do not, while the back key can, since it
        // is cancelable.
        mTipDialog = new TipDialog(getContext());
        mTipDialog.builder()
                .setTitleText(LanguageUtils.getStringFromCache("Component_out_of_range"))
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setOnClickListener(() -> {
                    mTipDialog.dismiss();
                });
    }


    /**
     * 初始化时间
     */
    private void initTime() {
        // Chooses the chart date: AppConstant.mLastTime when it is set and parses with
        // ClientConstants.SIMPLE_DATE_FORMAT, otherwise now. A parse failure is printed and the
        // current date is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (!TextUtils.isEmpty(AppConstant.mLastTime)) {
            try {
                calendar.setTime(ClientConstants.SIMPLE_DATE_FORMAT.parse(AppConstant.mLastTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // pvSelectedDate, the local endDate and the endDate field all refer to this one Calendar
        // object, so the picker's upper bound is the chosen last time.
        pvSelectedDate = calendar;
        startDate = Calendar.getInstance();
        startDate.set(1989, 12, 1);
        Calendar endDate = calendar;
        this.endDate = endDate;
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // The label text is what every later request sends as its date, so it is written in
        // mFormat.
        tvChartDate.setText(DateUtil.date2Str(pvSelectedDate.getTime(), mFormat));
    }


    /**
     * Sets the default labels, shows the compass bitmap and attaches the horizontal array
     * selector; tvDateType and tvChooseType get raw keys here, as onViewClicked also does.
     */
    private void initView() {
        tvDateType.setText("home_day");
        tvChooseType.setText("home_power");
        mBitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.compass_imag)).getBitmap();
        compassImag.setImageBitmap(mBitmap);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewArray.setLayoutManager(llm);

        mArrayHorAdapter = new ArrayHorAdapter();
        // A tap makes the item the current array or dtu: it updates the selection flags, compass
        // angle and stored layout, takes the cached bounds or computes them, may show the tip,
        // then redraws the grid and scrolls it to its top-left cell.
        mArrayHorAdapter.setOnItemClickListener((adapter, view, position) -> {
            MatrixBean matrixBean = mArrayList.get(position);
            mSelectArrayId = matrixBean.id;
            // Exactly one item ends up selected, the tapped one, and all others are cleared. Angle
            // and layout are stored only when the tapped item was not already selected, so tapping
            // it again changes nothing but the redraw.
            for (int i = 0; i < mArrayList.size(); i++) {
                if (i == position) {
                    if (!matrixBean.isSelect) {
                        matrixBean.isSelect = true;
                        // layout_tilt is read as the compass angle in degrees; Float.parseFloat
                        // throws NumberFormatException for a non-numeric value.
                        compassInt = Float.parseFloat(matrixBean.layout_tilt);
                        UserAPI.putLayout(mContext, matrixBean.pattern == 1);
                        UserAPI.putRotation(mContext, compassInt);
                    }
                } else {
                    mArrayList.get(i).isSelect = false;
                }
            }
            mArrayHorAdapter.notifyDataSetChanged();
            // Bounds are computed once per selection id and cached, since findArrayMaxXY walks the
            // whole of mList.
            if (!mArrayMaxXYMap.containsKey(mSelectArrayId)) {
                findArrayMaxXY();
            }
            // Copies the cached rows, columns and top-left cell into mRow, mColumn, mMinX and
            // mMinY, which the following setData and jumpScroll use.
            showTipDialog();
            // In power mode the grid is drawn with no time label and the energy flag false; energy
            // mode passes true.
            if (isPower) {
                seatView.setData(mRow, mColumn, mList, null, false, mDateIndex);
                // 其他阵列线条值要置为当前时间点
                if (mLineChart.getData() != null) {
                    // Highlighting x = label count selects the last entry, the closest one to that
                    // x, which calls onValueSelected so the new cells show values at the latest
                    // time.
                    mLineChart.highlightValue(this.mLineXAixsStr.length, 0);
                }
            } else {
                seatView.setData(mRow, mColumn, mList, null, true, mDateIndex);
            }

            seatView.jumpScroll(mMinX, mMinY);
            // The seat view's half width and height are read once, on the first tap, after it has
            // been laid out; until then x0 and y0 stay 100.
            if (mFisrtGetSeatWH) {
                mFisrtGetSeatWH = false;
                x0 = seatView.getWidth() / 2;
                y0 = seatView.getHeight() / 2;
            }

            // Scales the half sizes by the absolute cos and sin of the compass angle. At 30
            // degrees the ratios are 0.866 and 0.5, and the larger one, 0.866, is logged; the
            // value is only logged.
            double xCord = Math.abs(x0 * Math.cos(Math.toRadians(compassInt)));
            double yCord = Math.abs(y0 * Math.sin(Math.toRadians(compassInt)));
            double scaleXcord = xCord / x0;
            double scaleYcord = yCord / y0;
            LogUtils.d("mArrayHorAdapter", "scale === " + (float) (scaleXcord >= scaleYcord ? scaleXcord : scaleYcord));
        });
        mRecyclerViewArray.setAdapter(mArrayHorAdapter);

    }


    /**
     * Rules for the string grid. Rows 0 to 2 are reserved for the sum, dtu and string cells, and a
     * module cell (x, y) from formatElectricData appears at row x + 2, column y - 1. The sold and
     * check callbacks do nothing.
     */
    private void initSeatElectric() {
        seatViewElectric.setSeatChecker(new SeatTableElectric.SeatChecker() {
            @Override
            public boolean isValidSeat(int row, int column) {
                return true;
            }

            @Override
            public boolean isSold(int row, int column) {
                return false;
            }

            @Override
            public void checked(int row, int column) {

            }

            @Override
            public void unCheck(int row, int column) {

            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                return null;
            }

            @Override
            public boolean isSelectArray(int row, int column) {
                // Reserved rows never count as selected module cells.
                if (row <= 2) {
                    return false;
                }
                for (int i = 0; i < mListElectric.size(); i++) {
                    // Module cells start at x = 1 and y = 1, so cell (1, 1) is drawn at row 3,
                    // column 0. This is a linear scan over mListElectric on every call.
                    if (row == mListElectric.get(i).x + 3 - 1 && column == mListElectric.get(i).y - 1) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean isElectricSum(int row, int column) {
                // With three or fewer cells the aggregate rows are not marked; isElectricString
                // and isElectricDtu use the same test.
                if (mListElectric != null && mListElectric.size() <= 3) {
                    return false;
                }
                // The sum cell is the middle column of row 0; with 7 columns that is column 3.
                return row == 0 && column == mColumnElectric / 2;
            }

            @Override
            public boolean isElectricString(int row, int column) {
                if (mListElectric != null && mListElectric.size() <= 3) {
                    return false;
                }
                return row == 2;
            }

            @Override
            public boolean isElectricDtu(int row, int column) {
                if (mListElectric != null && mListElectric.size() <= 3) {
                    return false;
                }
                // With one dtu its cell is the middle of row 1. With several, each dtu's cell sits
                // at its first column plus half its column count: sizes [2, 1] put the cells at
                // column 1 (0 + 2/2) and column 2 (2 + 1/2).
                if (mDtuSeriesSizeList.size() == 1) {
                    return row == 1 && column == mColumnElectric / 2;
                } else {
                    if (row == 1) {
                        int nu = 0;
                        for (int snSize : mDtuSeriesSizeList) {
                            if (column == nu + snSize / 2) {
                                return true;
                            }
                            nu += snSize;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Rules for the layout grid. Cells come from mList by exact (x, y); tapping one opens its
     * detail when permitted, and isSelectArray decides which cells belong to the current
     * selection.
     */
    private void initSeatPower() {
        seatView.setSeatChecker(new SeatTablePower.SeatChecker() {


            @Override
            public boolean isValidSeat(int row, int column) {
                return true;
            }

            @Override
            public boolean isSold(int row, int column) {
                return false;
            }

            @Override
            public void checked(int row, int column) {
                // Only the first cell at the tapped position is used, and the loop stops there
                // whether or not the permission check passes.
                for (int i = 0; i < mList.size(); i++) {
                    if (row == mList.get(i).x && column == mList.get(i).y) {
                        // Opens the module detail only when the mi_details_ACC rule is among the
                        // granted rules, passing the cell's single mi_id, its port and the tapped
                        // position as "(row,column)".
                        if (Utils.containsRule(AuthContext.mi_details_ACC, SaleClientApplication.mAuthArr)) {
                            List<Integer> idList = new ArrayList<>();
                            idList.add(mList.get(i).mi_id);
                            Intent intent = new Intent(mContext, MicroDetailActivity.class);
                            intent.putExtra("station_id", mStationId);
                            intent.putExtra("isMicro", false);
                            intent.putExtra("port", mList.get(i).port);
                            intent.putExtra("position", "(" + row + "," + column + ")");
                            intent.putIntegerArrayListExtra("micro_ids", (ArrayList<Integer>) idList);
                            startActivity(intent);
                        }
                        break;
                    }
                }
            }

            @Override
            public void unCheck(int row, int column) {

            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                return null;
            }

            @Override
            public boolean isSelectArray(int row, int column) {
                // In dtu mode the mAllDtuId entry selects every cell and otherwise dtu_id must
                // match; in array mode aid must match. A position with no cell is never selected.
                boolean isSelectArray = false;
                for (int i = 0; i < mList.size(); i++) {
                    LayoutBean layoutBean = mList.get(i);
                    if (row == mList.get(i).x && column == mList.get(i).y) {
                        if (mIsDtuArrayMode) {
                            if (mSelectArrayId == mAllDtuId) { // 友好选中显示，显示全部阵列
                                isSelectArray = true;
                            } else {
                                isSelectArray = mSelectArrayId == layoutBean.dtu_id;
                            }
                        } else {
                            isSelectArray = mSelectArrayId == layoutBean.aid;
                        }
                        break;
                    }
                }
                return isSelectArray;
            }
        });
    }


    /**
     * Expects mArrayMaxXYMap to already hold an entry for mSelectArrayId; the item click fills it
     * first when it is missing.
     */
    private void showTipDialog() {
        LayoutBean layoutBean = mArrayMaxXYMap.get(mSelectArrayId);
        mRow = layoutBean.x;
        mColumn = layoutBean.y;
        mMinX = layoutBean.minX;
        mMinY = layoutBean.minY;
        if (layoutBean.isShowTip) {
            mTipDialog.show();
        }
    }

    /**
     * 查找最大行列
     */
    private void findArrayMaxXY() {
        // Works out grid size and scroll start from the cells of the current selection. Rows and
        // columns are one more than the largest x and y, capped at 50. The top-left is the first
        // cell, replaced by any later cell whose x and y are both no larger. The result is cached
        // under mSelectArrayId.
        mRow = 1;
        mColumn = 1;
        boolean first = true;
        boolean isShowTip = false;
        int rowSupport = mRowMaxSupport;
        int columnSupport = mColumnMaxSupport;

        for (LayoutBean layoutBean : mList) {
            if (mIsDtuArrayMode) { //Dtu维度的，友好，选中Dtu或者全部
                // In dtu mode, cells of other dtus are skipped unless the all entry is selected;
                // in array mode the else-if takes only cells whose aid matches.
                if (mSelectArrayId != mAllDtuId && mSelectArrayId != layoutBean.dtu_id) {
                    continue;
                }
                // Example: cells (2,3), (5,1), (1,1) raise mRow from 1 to 3 and then 6, and
                // mColumn to 4. The top-left starts at (2,3) and moves to (1,1), since 1 ≤ 2 and 1
                // ≤ 3, while (5,1) does not move it because 5 > 2.
                mRow = layoutBean.x >= mRow ? layoutBean.x + 1 : mRow;
                mColumn = layoutBean.y >= mColumn ? layoutBean.y + 1 : mColumn;
                // A cell with x or y of 50 or more pushes the uncapped size past 50. That sets the
                // tip flag for this selection and also isShow, which setUserVisibleHint reads.
                if (mRow > rowSupport || mColumn > columnSupport) {
                    isShow = true;
                    isShowTip = true;
                }
                // Capping inside the loop keeps mRow and mColumn at 50 or below between cells, so
                // any later cell at 50 or more flags the tip again.
                mRow = Math.min(mRow, rowSupport);
                mColumn = Math.min(mColumn, columnSupport);
                if (first) {
                    first = false;
                    mMinX = layoutBean.x;
                    mMinY = layoutBean.y;
                }
                // Both coordinates must be no larger, so (1,5) arriving after (3,2) does not move
                // the start even though its x is smaller.
                if (layoutBean.x <= mMinX && layoutBean.y <= mMinY) {
                    mMinX = layoutBean.x;
                    mMinY = layoutBean.y;
                }
            } else if (mSelectArrayId == layoutBean.aid) {
                mRow = layoutBean.x >= mRow ? layoutBean.x + 1 : mRow;
                mColumn = layoutBean.y >= mColumn ? layoutBean.y + 1 : mColumn;
                if (mRow > rowSupport || mColumn > columnSupport) {
                    isShow = true;
                    isShowTip = true;
                }
                mRow = Math.min(mRow, rowSupport);
                mColumn = Math.min(mColumn, columnSupport);
                if (first) {
                    first = false;
                    mMinX = layoutBean.x;
                    mMinY = layoutBean.y;
                }
                if (layoutBean.x <= mMinX && layoutBean.y <= mMinY) {
                    mMinX = layoutBean.x;
                    mMinY = layoutBean.y;
                }
            }
        }
        // The tip flag is stored per selection, so showTipDialog shows the tip again each time an
        // oversized selection is tapped.
        mArrayMaxXYMap.put(mSelectArrayId, new LayoutBean(mRow, mColumn, mMinX, mMinY, isShowTip));
    }

    /**
     * Sizes the string grid from mListElectric. Rows are the largest x plus one plus three
     * reserved rows, and columns are the largest y, because y already counts from 1. Cells with
     * largest x 3 and largest y 3 give 7 rows and 3 columns.
     */
    private void findElectricMaxXY() {
        mRowElectric = 1;
        mColumnElectric = 1;
        for (LayoutElectricBean.ListBean layoutBean : mListElectric) {
            mRowElectric = layoutBean.x >= mRowElectric ? layoutBean.x + 1 : mRowElectric;
            mColumnElectric = layoutBean.y >= mColumnElectric ? layoutBean.y : mColumnElectric;
        }
        mRowElectric = mRowElectric + 3;
        mColumnElectric = mColumnElectric;
    }

    @Deprecated
    private void initTestData() {
        mRowElectric = 20;
        mColumnElectric = 30;
        mListTest.add(new LayoutBean(3, 0));
        mListTest.add(new LayoutBean(4, 0));
        mListTest.add(new LayoutBean(5, 0));
        mListTest.add(new LayoutBean(6, 0));
        mListTest.add(new LayoutBean(3, 1));
        mListTest.add(new LayoutBean(4, 1));
        mListTest.add(new LayoutBean(5, 1));
        mListTest.add(new LayoutBean(6, 1));
        mListTest.add(new LayoutBean(7, 1));
        mListTest.add(new LayoutBean(8, 1));
        mListTest.add(new LayoutBean(9, 1));
        mListTest.add(new LayoutBean(10, 1));
        mListTest.add(new LayoutBean(3, 2));
        mListTest.add(new LayoutBean(4, 2));
        mListTest.add(new LayoutBean(5, 2));
        mListTest.add(new LayoutBean(3, 3));
        mListTest.add(new LayoutBean(4, 3));
        mListTest.add(new LayoutBean(5, 3));
        mListTest.add(new LayoutBean(6, 3));
        mListTest.add(new LayoutBean(7, 3));
        mListTest.add(new LayoutBean(8, 3));
        mListTest.add(new LayoutBean(3, 4));
        mListTest.add(new LayoutBean(4, 4));
        mListTest.add(new LayoutBean(5, 4));
        mListTest.add(new LayoutBean(6, 4));
        mListTest.add(new LayoutBean(7, 4));
        mListTest.add(new LayoutBean(3, 5));
        mListTest.add(new LayoutBean(4, 5));
        mListTest.add(new LayoutBean(5, 5));
        mListTest.add(new LayoutBean(6, 5));

    }

    /**
     * REFRSH_LAST_TIME, delivered on the main thread, is the only event handled; each time it
     * arrives doInit reruns and reloads everything for the stored last time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LAST_TIME:
                doInit();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new picker on every tap, limited to startDate through endDate and opening at
     * pvSelectedDate, with year, month and day columns set by isHasMonth and isHasDay. On confirm
     * the label takes the tab's format and the current mode reloads for that label.
     */
    private void showPickerView() {
        //时间选择器
        pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //返回的分别是三个部分选中的时间

                pvSelectedDate = DateUtil.dateToCalendar(date);
                // tabIndex 3 is the month tab and 4 the year tab, both set by the date-type
                // dialog; every other tab uses mFormat.
                if (tabIndex == 3) {
                    tvChartDate.setText(DateUtil.date2Str(date, "yyyy-MM"));
                } else if (tabIndex == 4) {
                    tvChartDate.setText(DateUtil.date2Str(date, "yyyy"));
                } else {
                    tvChartDate.setText(DateUtil.date2Str(date, mFormat));
                }
                // The reload reads back the label just written, so the request date always has the
                // displayed format.
                if (isPower) {
                    getPowerLineData(tvChartDate.getText().toString());
                } else {
                    getPowerNumData(tvChartDate.getText().toString());
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, isHasMonth, isHasDay, false, false, false})
                .setCancelText(LanguageUtils.getStringFromCache("mine_alert_cancel"))//取消按钮文字
                .setSubmitText(LanguageUtils.getStringFromCache("mine_alert_sure"))//确认按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setSubmitColor(mContext.getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .isCyclic(false)//是否循环滚动
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setOutSideCancelable(false)
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(1.6f)
                .setDividerColor(0x33000000)
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setTextColorOut(Color.parseColor("#999999"))
                .setDate(pvSelectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideCancelable(true)
                .build();
        pickerView.show();
    }


    /**
     * One handler serves the date label, play button, compass, date-type and chart-type pickers,
     * and the previous and next arrows.
     */
    @OnClick({R.id.tv_chart_date, R.id.compass_imag, R.id.tv_choose_type, R.id.tv_date_pre, R.id.tv_date_type, R.id.tv_date_next, R.id.paly_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chart_date:
                showPickerView();
                break;
            case R.id.paly_iv:
                // Starts playback when it has ended or is paused, otherwise pauses; puseTimer
                // flips isPause, so taps alternate between pause and resume.
                if (isEnd || isPause) {
                    startTimer();
                } else {
                    puseTimer();
                }

                break;
            case R.id.compass_imag:
                // The compass switches the visible grid between minimum scale and scale 1, and
                // each grid keeps its own toggle state.
                if (seatView.getVisibility() == View.VISIBLE) {
                    mIsSeatViewMin = !mIsSeatViewMin;
                    if (mIsSeatViewMin) {
                        seatView.minScale();
                    } else {
                        seatView.scaleTo1();
                    }
                } else if (seatViewElectric.getVisibility() == View.VISIBLE) {
                    mIsSeatViewElectricMin = !mIsSeatViewElectricMin;
                    if (mIsSeatViewElectricMin) {
                        seatViewElectric.minScale();
                    } else {
                        seatViewElectric.scaleTo1();
                    }

                }
                break;
            case R.id.tv_date_pre:
                // Steps the selected date back by one month, year or day according to the tab,
                // working on text in mFormat. The new date is adopted only when compareDate
                // returns -1 for (current, stepped), and the reload runs either way with the
                // label's text.
                String strPre = DateUtil.date2Str(pvSelectedDate, mFormat);
                if (tabIndex == 3) {
                    strPre = DateUtil.getSpecifiedMonthBefore(strPre);
                } else if (tabIndex == 4) {
                    strPre = DateUtil.getSpecifiedYearBefore(strPre);
                } else {
                    strPre = DateUtil.getSpecifiedDayBefore(strPre);
                }
                if (DateUtil.compareDate(DateUtil.date2Str(pvSelectedDate, mFormat), strPre, mFormat) == -1) {
                    pvSelectedDate = DateUtil.str2Calendar(strPre, mFormat);
                    tvChartDate.setText(strPre);
                }
                if (isPower) {
                    getPowerLineData(tvChartDate.getText().toString());
                } else {
                    getPowerNumData(tvChartDate.getText().toString());
                }
                break;
            case R.id.tv_date_next:
                String strNext = DateUtil.date2Str(pvSelectedDate, mFormat);
                if (tabIndex == 3) {
                    strNext = DateUtil.getSpecifiedMonthAfter(strNext);
                } else if (tabIndex == 4) {
                    strNext = DateUtil.getSpecifiedYearAfter(strNext);
                } else {
                    strNext = DateUtil.getSpecifiedDayAfter(strNext);
                }
                // When compareDate of today against the stepped date returns 1, the click ends
                // with no reload. Otherwise the step is adopted only when compareDate of the
                // current date against it returns 1.
                if (DateUtil.compareDate(DateUtil.date2Str(DateUtil.now(), mFormat), strNext, mFormat) == 1) {
                    break;
                }
                if (DateUtil.compareDate(DateUtil.date2Str(pvSelectedDate, mFormat), strNext, mFormat) == 1) {
                    pvSelectedDate = DateUtil.str2Calendar(strNext, mFormat);
                    tvChartDate.setText(strNext);
                }
                if (isPower) {
                    getPowerLineData(tvChartDate.getText().toString());
                } else {
                    getPowerNumData(tvChartDate.getText().toString());
                }
                break;

            case R.id.tv_date_type:
                // The dialog items are day, month, years and total at indexes 0 to 3. Every item
                // after the first is shifted up by one, so month becomes 2, years 3 and total 4 in
                // the switch. tabIndex and mDateIndex then take that value plus one: day 1, month
                // 3, years 4, total 5.
                BottomDialog dateTypeDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{
                        LanguageUtils.getStringFromCache("home_day"),
                        LanguageUtils.getStringFromCache("home_month"),
                        LanguageUtils.getStringFromCache("home_years"),
                        LanguageUtils.getStringFromCache("home_total")});
                dateTypeDialog.show(getChildFragmentManager(), "dialog");
                dateTypeDialog.setListener(num -> {
                    if (num > 0) {
                        num++;
                    }
                    isHasMonth = true;
                    isHasDay = true;
                    // Both fields take the same value: tabIndex drives the picker and the arrows,
                    // and mDateIndex is sent with energy requests and passed to setData.
                    tabIndex = mDateIndex = num + 1;
                    switch (num) {
                        case 0:
                            mFormat = "yyyy-MM-dd";
                            tvDateType.setText("home_day");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, mFormat));
                            dateLl.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            mFormat = "yyyy-MM-dd";
                            tvDateType.setText("home_weeks");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, mFormat));
                            dateLl.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mFormat = "yyyy-MM";
                            tvDateType.setText("home_month");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, mFormat));
                            dateLl.setVisibility(View.VISIBLE);
                            isHasDay = false;
                            break;
                        case 3:
                            mFormat = "yyyy";
                            tvDateType.setText("home_years");
                            tvChartDate.setText(DateUtil.date2Str(pvSelectedDate, mFormat));
                            dateLl.setVisibility(View.VISIBLE);
                            isHasMonth = false;
                            isHasDay = false;
                            break;
                        case 4:
                            // Total keeps the previous mFormat and label and hides the date row;
                            // the request still sends the label's text.
                            tvDateType.setText("home_total");
                            dateLl.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            break;
                    }
                    // Reloads the chosen period using the label just set.
                    if (isPower) {
                        getPowerLineData(tvChartDate.getText().toString());
                    } else {
                        getPowerNumData(tvChartDate.getText().toString());
                    }
                });
                break;
            case R.id.tv_choose_type:
                // Switches between power (line chart shown, date-type row hidden) and energy (line
                // chart hidden, date-type row shown). Either choice resets to the day tab and
                // rereads the stored last time through initTime before reloading.
                BottomDialog chooseTypeDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{
                        LanguageUtils.getStringFromCache("home_power"),
                        LanguageUtils.getStringFromCache("energy")
                });
                chooseTypeDialog.show(getChildFragmentManager(), "dialog");
                chooseTypeDialog.setListener(num -> {
                    switch (num) {
                        case 0:
                            isPower = true;
                            mRlDateType.setVisibility(View.GONE);
                            tvChooseType.setText("home_power");
                            lineDataViewLl.setVisibility(View.VISIBLE);
                            isHasMonth = true;
                            isHasDay = true;
                            tabIndex = mDateIndex = 1;
                            mFormat = "yyyy-MM-dd";
                            // initTime rewrites pvSelectedDate and the label using mFormat, which
                            // has just been set to the day format.
                            initTime();
                            dateLl.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            isPower = false;
                            mRlDateType.setVisibility(View.VISIBLE);
                            tvChooseType.setText("energy");
                            lineDataViewLl.setVisibility(View.GONE);
                            isHasMonth = true;
                            isHasDay = true;
                            tabIndex = mDateIndex = 1;
                            mFormat = "yyyy-MM-dd";
                            tvDateType.setText("home_day");
                            initTime();
                            dateLl.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    if (isPower) {
                        getPowerLineData(tvChartDate.getText().toString());
                    } else {
                        getPowerNumData(tvChartDate.getText().toString());
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Sets up the chart on each doInit: dragging and pinch zoom on x without double-tap zoom, a
     * marker showing date, label and power, x labels from mLineXAixsStr, a left axis from 0 with
     * unit text, and no right axis or legend. Selections go to onValueSelected.
     */
    private void initLineChart() {

        mLineChart.setNoDataTextColor(Color.parseColor("#666666"));
        mLineChart.setNoDataText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
        mLineChart.setDrawGridBackground(false);
        mLineChart.setOnChartValueSelectedListener(this);

        mLineChart.getDescription().setEnabled(false);

        // 双击缩放
        mLineChart.setDoubleTapToZoomEnabled(false);

        // enable scaling and dragging
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mLineChart.setPinchZoom(true);

        /**
         * 创建markerView
         */
        mv = new MyMultipleMarkerView(mContext, R.layout.custom_multiple_marker_view_black, mLineXAixsStr, "");
        // The callback reads mLineXAixsStr afresh each time, so the marker text follows later
        // loads.
        mv.setCallBack(new MyMultipleMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, float y, String content) {
                // Positions that round below 0 are ignored. Otherwise the label at the truncated x
                // gives the time, and y is shown through Utils.getW.
                if ((int) (x + 0.5) < 0) return;
                String s = tvChartDate.getText() + " " + mLineXAixsStr[(int) x] + "\n";
                mv.getTvContent().setText(s + Utils.getW(Utils.doubleTrans(y), false, false));
            }
        });
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart

        LimitLine ll1 = new LimitLine(10f, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);
        XAxis xAxis = mLineChart.getXAxis();

        xAxis.enableGridDashedLine(10f, 0, 0f);
        xAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        xAxis.setGranularity(1f);
        // Both branches map x to the label at x modulo the label count; with 24 labels, x = 25
        // shows label 1.
        xAxis.setValueFormatter(new ValueFormatter() {


            @Override
            public String getFormattedValue(float value) {
                if (tabIndex == 2) {
                    return mLineXAixsStr[(int) value % mLineXAixsStr.length];
                } else {
                    return mLineXAixsStr[(int) value % mLineXAixsStr.length];
                }

            }
        });


        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines

        leftAxis.setTextColor(getResources().getColor(R.color.new_text_color_A8B0BB));
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 0, 0f);
        leftAxis.setGridColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.new_line_color_EFF0F1));
        leftAxis.setDrawZeroLine(false);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Any ".00" in formatUnit's text is removed, so whole values show without
                // decimals.
                return StringUtilsDawn.formatUnit(value, false, true).replace(".00", "");
            }
        });

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);


        mLineChart.getAxisRight().setEnabled(false);

        mLineChart.animateX(1000);

        Legend l = mLineChart.getLegend();

        // modify the legend ...
        boolean LEGEND_ENABLED = false;
        l.setEnabled(LEGEND_ENABLED);
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * 折线图
     */
    private void setLineData() {
        ((BaseActivity) mContext).runOnUiThread(() -> mLineChart.clear()); //先清空数据
        // Rebuilds the single station line from lineEntries. The clear is posted to the UI thread
        // first, and the method stops there when there are no entries or mMaxY is 0, leaving the
        // chart empty. It is called from a network thread, so setData is posted as well.
        if (lineEntries == null || lineEntries.size() == 0 || mMaxY == 0) {
            return;
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        values1 = new ArrayList<Entry>();
        try {
            for (int i = 0; i < lineEntries.size(); i++) {
                // x is the list index, so each point lines up with the label at the same index in
                // mLineXAixsStr for the formatter and the marker.
                Entry entry = new Entry(i, lineEntries.get(i).yValue);
                values1.add(entry);
            }
            dataSets.add(drawManyLine(values1, "#48ABA8", "#48ABA8"));

            if (dataSets.size() > 0) {
                final LineData data = new LineData(dataSets);
                ((BaseActivity) mContext).runOnUiThread(() -> {
                    mLineChart.setData(data);
                    mLineChart.invalidate();
                    // x = label count selects the last entry, the closest one, so the grids show
                    // the latest time as soon as a load finishes.
                    mLineChart.highlightValue(mLineXAixsStr.length, 0);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared look for a line: filled at alpha 10 of 255, horizontal bezier, no circles or value
     * text, and a red 8-wide vertical highlight with no horizontal one. Both color strings must be
     * valid for Color.parseColor.
     */
    private LineDataSet drawManyLine(ArrayList<Entry> entryList, String color, String fillColor) {
        LineDataSet set;

        set = new LineDataSet(entryList, "");
        set.setColor(Color.parseColor(color));
        set.setCircleColor(Color.parseColor(color));
        set.setFillColor(Color.parseColor(fillColor));
        set.setFillAlpha(10);
        set.setDrawFilled(true);
        set.setDrawIcons(false);
        set.setDrawCircles(true);
        set.setDrawCircleHole(false);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.enableDashedLine(10f, 0f, 0f);
        set.setHighLightColor(Color.RED);
        set.enableDashedHighlightLine(10f, 0.0f, 0f);
        set.setHighlightLineWidth(8);
        // disable the drawing of the highlight
        // indicator lines
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setLineWidth(2f);
        set.setCircleRadius(3f);
        set.setValueTextSize(9f);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        return set;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Adding 0.2 before truncating turns an x of 4.9 into 5 while 4.7 stays 4, so a value just
        // below a whole index still reaches it.
        int xIndex = (int) (e.getX() + 0.2);
        if (xIndex > this.mLineXAixsStr.length)
            return;
        mValueSelectIndex = xIndex;
        // Redraws whichever grid is active with the label at this index as its time, in power mode
        // (energy flag false).
        if (mIsStElectric) {
            seatViewElectric.setData(mRowElectric, mColumnElectric, mListElectric, mLineXAixsStr[xIndex], false, mDateIndex);
        } else {
            seatView.setData(mRow, mColumn, mList, mLineXAixsStr[xIndex], false, mDateIndex);
        }
    }

    /**
     * Switches between the string grid and the layout grid. Showing the string grid hides the
     * array selector and dims the compass. Both branches redraw at the label at mValueSelectIndex
     * and pass !isPower as the energy flag, so mLineXAixsStr must already be loaded.
     */
    public void switch2Ele(boolean isStElectric) {
        mIsStElectric = isStElectric;
        if (isStElectric) {
            mRecyclerViewArray.setVisibility(View.GONE);
            compassImag.setTransitionAlpha(0.2f);
            seatView.setVisibility(View.GONE);
            seatViewElectric.setVisibility(View.VISIBLE);
            // The string layout is requested only while mListElectric is empty; later switches
            // reuse its cells.
            if (CollectionUtils.isEmpty(mListElectric)) {
                getElectricDevice();
            } else {
                seatViewElectric.setData(mRowElectric, mColumnElectric, mListElectric, mLineXAixsStr[mValueSelectIndex], !isPower, mDateIndex);
            }
        } else {
            mRecyclerViewArray.setVisibility(View.VISIBLE);
            compassImag.setTransitionAlpha(1f);
            seatView.setVisibility(View.VISIBLE);
            seatViewElectric.setVisibility(View.GONE);
            seatView.setData(mRow, mColumn, mList, mLineXAixsStr[mValueSelectIndex], !isPower, mDateIndex);
        }
    }

    /**
     * Replaces all x-axis limit lines with one red line at the given index and redraws.
     */
    private void drawLimitLine(int index) {
        LimitLine ll = new LimitLine(index * 1.0f, "");
        ll.setLineColor(Color.RED);
        ll.setLineWidth(8f);
        ll.setTextColor(Color.GRAY);
        ll.setTextSize(12f);

        mLineChart.getXAxis().removeAllLimitLines();
        mLineChart.getXAxis().addLimitLine(ll);
        mLineChart.invalidate();
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * 暂停时间轴
     */
    public void puseTimer() {
        // Flips isPause, then cancels and drops both the Timer and the TimerTask, because a
        // cancelled Timer or task cannot be scheduled again; startTimer builds new ones. count is
        // kept.
        isPause = !isPause;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel(); // 将原任务从队列中移除
            mTimerTask = null;
        }
        ((BaseActivity) mContext).runOnUiThread(() -> palyIv.setImageResource(R.mipmap.play));
    }

    /**
     * 开始时间轴
     */
    public void startTimer() {
        // Needs module time labels (mLayoutXAixsStr) from getPowerData or getPowerNumData. Both
        // set it to null when they start, so a tap during a request reports no data.
        if (mLayoutXAixsStr == null) {
            showToast("home_Temporarily_data");
            return;
        }
        if (mLayoutXAixsStr.length == 0) {
            showToast("home_Temporarily_data");
            return;
        }
        // Pause and stop both null the Timer, so each start after them builds a new one.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        isEnd = false;
        isPause = false;
        palyIv.setImageResource(R.mipmap.pause);

        // The task is created only when none exists; pause and stop null it, so each start gets a
        // new task.
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread. While labels exist and count has not reached the
                    // label count, it asks the main thread to highlight the next point; at the end
                    // it calls stopTimer, which rewinds count to 0 and resets the icon.
                    if (!CollectionUtils.isEmpty(Arrays.asList(mLineXAixsStr)) && count != mLineXAixsStr.length) {
                        sendMessage(UPDATE_VIEW);
                    } else {
                        stopTimer();
                    }
                }
            };
        }

        // First tick after 300 ms, then one every 300 ms; 288 labels take about 86 seconds to play
        // through.
        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, 300, 300);
    }

    /**
     * 停止时间轴
     */
    public void stopTimer() {
        // Cancels and drops the Timer and its task, marks playback as ended and rewinds count to
        // 0. The icon change is posted because this also runs on the Timer thread and from the
        // network callbacks.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel(); // 将原任务从队列中移除
            mTimerTask = null;
        }
        isEnd = true;
        count = 0;
        ((BaseActivity) mContext).runOnUiThread(() -> palyIv.setImageResource(R.mipmap.play));
    }

    /**
     * Takes a pooled Message addressed to mHandler; nothing is sent until doInit has created the
     * handler.
     */
    public void sendMessage(int id) {
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, id);
            mHandler.sendMessage(message);
        }
    }


    private static final int SEAT_TYPE_SOLD = 1;

    private static final int SEAT_TYPE_SELECTED = 2;

    private static final int SEAT_TYPE_AVAILABLE = 3;

    private static final int SEAT_TYPE_NOT_AVAILABLE = 4;

    private static final int SEAT_TYPE_BIND_THIS_TIME = 5;

    /**
     * Given as seatType to the module cells that formatElectricData builds for the string grid.
     */
    private static final int SEAT_TYPE_SELECT_ARRAY = 6;


    /**
     * These three mark the aggregate cells that getPowerData and getPowerNumData append, at x -2
     * (sum), -1 (dtu) and 0 (string).
     */
    private static final int SEAT_TYPE_ELECTRIC_SUM = 7;

    private static final int SEAT_TYPE_ELECTRIC_DTU = 8;

    private static final int SEAT_TYPE_ELECTRIC_STRING = 9;


    @BindView(R.id.seatView)
    SeatTablePower seatView;
    @BindView(R.id.seatViewElectric)
    SeatTableElectric seatViewElectric;
    @BindView(R.id.tv_date_type)
    TextView tvDateType;
    @BindView(R.id.recycler_view_array)
    RecyclerView mRecyclerViewArray;
    @BindView(R.id.rl_date_type)
    RelativeLayout mRlDateType;

    // 底部横向滚动阵列类型
    private ArrayHorAdapter mArrayHorAdapter;

    /**
     * Distinct dtuSn values in sorted cell order, filled by formatElectricData; a dtu's position
     * here selects its column count when its aggregate cell is placed.
     */
    private ArrayList<String> dtuSnList;
    /**
     * Maps each dtuSn to the distinct series values seen for it; the list size is that dtu's
     * series count.
     */
    private Map<String, List<Integer>> mDtuSnSeriesSizeMap;
    private int mStationId;
    /**
     * Time labels of the module data, taken from the last micro entry visited in the response;
     * playback will not start while this is null or empty.
     */
    private String[] mLayoutXAixsStr;
    /**
     * x-axis labels of the station power line. Chart x, the marker, onValueSelected and switch2Ele
     * index into it, and the aggregate cells find values in lineEntries by position in it.
     */
    private String[] mLineXAixsStr;
    private String mFormat = "yyyy-MM-dd";
    private boolean isHasMonth = true;
    private boolean isHasDay = true;
    private TimePickerView pickerView;
    private Calendar pvSelectedDate;
    private Calendar endDate;
    private Calendar startDate;

    private boolean isPower = true;      //true 功率  false 电能

    /**
     * Period code passed to setData and sent with energy requests: 1 day, 3 month, 4 years, 5
     * total.
     */
    private int mDateIndex = 1;
    private int tabIndex = 1;
    /**
     * Layout cells of the station, replaced by each getLayoutDevice response; every data load
     * fills their date and power lists in place.
     */
    private List<LayoutBean> mList = new ArrayList<>();
    private final List<LayoutBean> mListNoData = new ArrayList<>();
    /**
     * String-grid cells: the module cells from formatElectricData followed by the aggregate cells
     * appended on each data load, which the next load removes first.
     */
    private final List<LayoutElectricBean.ListBean> mListElectric = new ArrayList<>();
    private final List<LayoutBean> mListTest = new ArrayList<>();

    private float compassInt = 0.0f;
    private boolean mIsStElectric = false;

    private final boolean mIsFirstValueSelected = true;
    // 阵列 list
    private List<MatrixBean> mArrayList = new ArrayList<>();

    /**
     * Id of the selected array, or in dtu mode a dtu_id or mAllDtuId; -1 until getMatrix succeeds.
     */
    private int mSelectArrayId = -1;

    // 座位 图

    private int mRow = 1;
    private int mColumn = 1;
    /**
     * The largest row and column counts the layout grid draws; findArrayMaxXY caps at these and
     * flags the tip beyond them.
     */
    private final int mRowMaxSupport = 50;
    private final int mColumnMaxSupport = 50;
    private int mRowElectric = 1;
    private int mColumnElectric = 1;

    // 最小x y
    private int mMinX = 1;
    private int mMinY = 1;

    // >50 显示提示
    private boolean isShow = false;
    /**
     * Lets setUserVisibleHint show the tip at most once per fragment instance.
     */
    private boolean isShow2 = true;
    /**
     * Cache per selection id of rows, columns, top-left cell and tip flag, filled by
     * findArrayMaxXY.
     */
    private final HashMap<Integer, LayoutBean> mArrayMaxXYMap = new HashMap<>();


    // 获取座位图宽高
    private boolean mFisrtGetSeatWH = true;
    /**
     * Half the seat view size, read on the first selector tap; 100 until then.
     */
    private double x0 = 100;
    private double y0 = 100;

    // 折线图
    private final List<MicroLineEntry> lineEntries = new ArrayList<>();

    // 列表item类型
    private final int TYPE_MI = 0;
    private final int TYPE_PORT = 1;
    private final int detail_type = TYPE_MI; // 0 mi_id,1 port

    /**
     * Highest value in lineEntries for the current load; setLineData draws nothing when it is 0.
     */
    private float mMaxY = 0;

    /**
     * Id of the added all entry in dtu mode; isSelectArray and findArrayMaxXY treat it as every
     * dtu.
     */
    private final int mAllDtuId = 9999;

    /**
     * Set by calcDtuIsNotOne when a single array spans several dtus; the selector then lists dtus
     * and selection compares dtu_id.
     */
    private boolean mIsDtuArrayMode = false;
    private boolean mIsSeatViewMin = false;
    private boolean mIsSeatViewElectricMin = false;

    private Map<Integer, Integer> mDtuIndexSeriesSizeMap = new HashMap<>();//key 第几个dtu 值：该dtu下面的组串数
    /**
     * Filled as dtuId changes along the sorted cells in formatElectricData, for example [2, 1].
     * isElectricDtu and the dtu aggregate cells both add up the entries before a dtu to find its
     * first column.
     */
    private List<Integer> mDtuSeriesSizeList = new ArrayList<>(); // key 第几个dtu  值 该dtu下面的组串数 次数要和dtu的次数一一对应


    /**
     * Loads the station's string layout and turns it into module cells with formatElectricData. It
     * then sizes and draws the string grid with no time and reloads values for the current mode so
     * the aggregate cells are filled. An empty list leaves the grid unchanged.
     */
    private void getElectricDevice() {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        if (getUserVisibleHint()) {
            showLoadingDialog();
        }
        // Nothing is requested once the host activity is finishing or destroyed; the callbacks
        // check again because they can arrive after that.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        String getStationElectricDeviceList = "/pvm/api/0/dev/rapid_shutdown/select_by_station";

        HttpUtils.doPost(this, getStationElectricDeviceList, HttpHelper.getInstance().getElectricDeviceList(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                // fastjson parses the envelope and then its data string; the success flag chooses
                // between building the grid and showing a toast.
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    LayoutElectricBean layoutBean = JSON.parseObject(dataResponse.data, LayoutElectricBean.class);
                    if (layoutBean.list != null && layoutBean.list.size() > 0) {

                        formatElectricData(layoutBean.list);
                        // Stores, through UserAPI, the dtuSn of the first record after sorting.
                        UserAPI.putPowerStationDtuSn(mContext, layoutBean.list.get(0).dtuSn);
                        findElectricMaxXY();
                        // Drawn once with no time, so the grid appears before its values arrive.
                        seatViewElectric.setData(mRowElectric, mColumnElectric, mListElectric, null,false, mDateIndex);
                        LogUtils.d("success");
                        // Values are reloaded for the current mode because the new cells start
                        // with no power data.
                        if (isPower) {
                            getPowerLineData(tvChartDate.getText().toString());
                        } else {
                            getPowerNumData(tvChartDate.getText().toString());
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(dataResponse.message)) {
                        showToast(dataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });

    }

    /**
     * Turns each string record into one cell per port and records how many columns each dtu spans.
     * Records are sorted with ElectricComparator; each change of series or dtuId opens a new
     * column (y from 1), and ports fill its rows from x = 1. Cells are appended to mListElectric
     * without clearing it.
     */
    private void formatElectricData(List<LayoutElectricBean.ListBean> layoutBeanList) {

        //dtuSn排序
        if (CollectionUtils.isNotEmpty(layoutBeanList)) {
            Collections.sort(layoutBeanList, new ElectricComparator());
        }

        // 每一个 dtueSn的组串数
        mDtuSnSeriesSizeMap = new HashMap<>();
        dtuSnList = new ArrayList<>();
        // First pass: collects, for each dtuSn, its distinct series values, and lists the dtuSn
        // values in the order first seen.
        for (LayoutElectricBean.ListBean listBean : layoutBeanList) {
            List<Integer> seriesList = new ArrayList<>();
            if (mDtuSnSeriesSizeMap.containsKey(listBean.dtuSn)) {
                seriesList = mDtuSnSeriesSizeMap.get(listBean.dtuSn);
            }
            if (!seriesList.contains(listBean.series)) {
                seriesList.add(listBean.series);
            }
            if (!dtuSnList.contains(listBean.dtuSn)) {
                dtuSnList.add(listBean.dtuSn);
            }
            mDtuSnSeriesSizeMap.put(listBean.dtuSn, seriesList);

        }


        mDtuIndexSeriesSizeMap = new HashMap<>();
        mDtuSeriesSizeList = new ArrayList<>();

        // series and dtueid hold the previous record's values, serName is the running column
        // number, and dtuStart is the column where the current dtu began.
        int series = 0, dtueid = 0, dtuIndex = 0, yIndex = 0, serName = 0, dtuStart = 0;

        for (int i = 0; i < layoutBeanList.size(); i++) {
            LayoutElectricBean.ListBean listBean = layoutBeanList.get(i);

            // 一个dtu对应几个组串
            if (dtueid != listBean.dtuId) {
                // A change of dtuId closes the previous dtu by recording its column count. For a
                // non-zero dtuId the first record triggers this while dtueid is still 0, recording
                // a placeholder count of 0 that is removed after the loop.
                mDtuIndexSeriesSizeMap.put(dtuIndex++, serName - dtuStart);
                mDtuSeriesSizeList.add(serName - dtuStart);
                dtuStart = serName;
            }
            // Example: A (dtu 5, series 1, ports 1 and 2), B (dtu 5, series 2, port 1) and C (dtu
            // 7, series 1, ports 1 to 3) give cells (1,1) and (2,1), then (1,2), then (1,3), (2,3)
            // and (3,3); reaching C records a count of 2 for dtu 5.
            if (series != listBean.series || dtueid != listBean.dtuId) {
                series = listBean.series;
                dtueid = listBean.dtuId;
                serName++;
                yIndex = 0;
            }

            for (Integer portDto : listBean.portArray) {
                LayoutElectricBean.ListBean electricBean = new LayoutElectricBean.ListBean();
                electricBean.x = ++yIndex;
                electricBean.port = portDto;
                electricBean.seatType = SEAT_TYPE_SELECT_ARRAY;
                electricBean.id = listBean.id;
                electricBean.y = serName;
                electricBean.series = listBean.series;
                // seriesSize is the series count of the cell's dtu, dtuSize the number of dtus,
                // dtuIndex the dtu's position in dtuSnList, and dtuLastSize the series count of
                // the last dtu in that list.
                electricBean.seriesSize = mDtuSnSeriesSizeMap.get(listBean.dtuSn).size();
                // dtu 个数
                electricBean.dtuSize = mDtuSnSeriesSizeMap.size();
                electricBean.dtuIndex = dtuSnList.indexOf(listBean.dtuSn);
                electricBean.dtuLastSize = mDtuSnSeriesSizeMap.get(dtuSnList.get(dtuSnList.size() - 1)).size();
                electricBean.dtuSn = listBean.dtuSn;
                mListElectric.add(electricBean);
            }
        }
        // 处理最后一个相同dtu 有不同组串
        mDtuIndexSeriesSizeMap.remove(0);
        // remove(0) on the list uses the index overload and drops the placeholder; the last dtu,
        // never closed by a change, is added afterwards. For the example above the list becomes
        // [2, 1] and the map {1=2, 2=1}.
        mDtuSeriesSizeList.remove(0);
        mDtuIndexSeriesSizeMap.put(dtuIndex, serName - dtuStart);
        mDtuSeriesSizeList.add(serName - dtuStart);


    }


    //获取所有阵列
    private void getMatrix() {
        // Loads the station's arrays, selects the first, stores its layout pattern and tilt
        // through UserAPI, then requests the layout. An empty list ends the chain here.
        if (!NetworkUtils.isNetAvailable(getContext())) {
            showToast("hud_network_out");
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        String getStationInfo = "/pvm/api/0/dev/array/select_all";
        HttpUtils.doPost(this, getStationInfo, HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    mArrayList = JSON.parseArray(dataResponse.data, MatrixBean.class);
                    if (mArrayList != null && mArrayList.size() > 0) {
                        // A single array needs no selector unless calcDtuIsNotOne later turns it
                        // into a list of dtus.
                        if (mArrayList.size() == 1) {
                            mRecyclerViewArray.setVisibility(View.GONE);
                        } else {
                            mRecyclerViewArray.setVisibility(View.VISIBLE);
                        }
                        MatrixBean matrixBean = mArrayList.get(0);
                        mSelectArrayId = matrixBean.id;
                        matrixBean.isSelect = true;
                        mArrayHorAdapter.addData(mArrayList);
                        UserAPI.putLayout(mContext, matrixBean.pattern == 1);
                        UserAPI.putRotation(mContext, Float.parseFloat(matrixBean.layout_tilt));
                        // The layout is requested only after an array is selected, because
                        // findArrayMaxXY filters cells by mSelectArrayId.
                        getLayoutDevice();//获取布局
                    }
                } else {
                    if (!TextUtils.isEmpty(dataResponse.message)) {
                        showToast(dataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });

    }


    //获取布局
    private void getLayoutDevice() {
        // Loads the layout cells. With a list, it resets the tip flag, sizes the grid for the
        // current selection, checks for dtu mode, draws and scrolls; values are then requested for
        // the current mode, even when the list is null.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        if (getUserVisibleHint()) {
            showLoadingDialog();
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        String getStationInventory = "/pvm/api/0/dev/layout/select_all";
        HttpUtils.doPost(this, getStationInventory, HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {

                    mList = JSON.parseArray(dataResponse.data, LayoutBean.class);
                    if (mList != null) {

                        // Cleared so only this layout's sizes can raise isShow again.
                        isShow = false; // 置为false
                        // 找尽最大行列
                        findArrayMaxXY();
                        // 计算dtu数是否为1
                        calcDtuIsNotOne();
                        // 初始化座位图
                        seatView.setData(mRow, mColumn, mList, null, false, mDateIndex);
                        // 座位图偏移
                        seatView.jumpScroll(mMinX, mMinY);
                    }

                    // Values are requested after drawing so they land on the cells just parsed.
                    if (isPower) {
                        getPowerLineData(tvChartDate.getText().toString());
                    } else {
                        getPowerNumData(tvChartDate.getText().toString());
                    }
                } else {
                    if (!TextUtils.isEmpty(dataResponse.message)) {
                        showToast(dataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });

    }

    /**
     * With exactly one array and more than one distinct dtu_sn among the cells, switches to dtu
     * mode. The selector is refilled with one entry per dtu, copying the array's tilt, pattern and
     * angle, plus an all entry with id mAllDtuId, and the first dtu entry is selected. Otherwise
     * nothing changes.
     */
    private void calcDtuIsNotOne() {
        if (mArrayList.size() != 1) {
            return;
        }

        Map<String, Integer> dtuMap = new HashMap<>();
        for (LayoutBean layoutBean : mList) {
            // Keyed by dtu_sn; when one sn appears with several dtu_id values, the last cell's id
            // wins.
            dtuMap.put(layoutBean.dtu_sn, layoutBean.dtu_id);
        }

        if (dtuMap.size() > 1 && mArrayList.size() == 1) {
            mIsDtuArrayMode = true;
            mRecyclerViewArray.setVisibility(View.VISIBLE);
            List<MatrixBean> matrixBeans = new ArrayList<>();
            MatrixBean matrixBeanZero = mArrayList.get(0);
            // HashMap iteration order is unspecified, so which dtu is listed, and selected, first
            // is not fixed.
            for (Map.Entry<String, Integer> entry : dtuMap.entrySet()) {
                MatrixBean matrixBean = new MatrixBean();
                matrixBean.name = entry.getKey();
                matrixBean.id = entry.getValue();
                matrixBean.layout_tilt = matrixBeanZero.layout_tilt;
                matrixBean.pattern = matrixBeanZero.pattern;
                matrixBean.angle_tilt = matrixBeanZero.angle_tilt;
                matrixBeans.add(matrixBean);
            }

            MatrixBean matrixBean = matrixBeans.get(0);
            matrixBean.isSelect = true;
            mSelectArrayId = matrixBean.id;

            // The all entry always comes last in the list.
            MatrixBean matrixBean2 = new MatrixBean();
            matrixBean2.name = LanguageUtils.getStringFromCache("alarm_all");
            matrixBean2.id = mAllDtuId;
            matrixBean2.layout_tilt = matrixBeanZero.layout_tilt;
            matrixBean2.pattern = matrixBeanZero.pattern;
            matrixBean2.angle_tilt = matrixBeanZero.angle_tilt;
            matrixBeans.add(matrixBean2);

            mArrayList.clear();
            mArrayList.addAll(matrixBeans);
            mArrayHorAdapter.clear();
            mArrayHorAdapter.addData(mArrayList);
        }
    }

    /**
     * Loads the station power line for the date. It reads the body as a PlayPowerChart protobuf,
     * stores its labels and values, draws the line, then asks getPowerData for module values. This
     * runs in parseNetworkResponse, off the main thread, so UI calls are posted; onResponse then
     * gets null and does nothing.
     */
    private void getPowerLineData(String date) {
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        if (getUserVisibleHint()) {
            showLoadingDialog();
        }

        OkHttpUtils
                .postString()
                .url("https://api.solarcloud.example/pvm-data/api/0/station/data/count_playback_power_by_day")
                .mediaType(HttpUtils.JSON_2)
                .content(HttpHelper.getInstance().getLineData(mStationId, date))
                .headers(HttpUtils.getHeaders())
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
                        ((BaseActivity) mContext).runOnUiThread(() -> dismissLoadingDialog());
                        PlayPowerChart playPowerChart = PlayPowerChart.parseFrom(response.body().bytes());
                        // Labels come from the message's x-axis list; chart x and lineEntries
                        // share these indexes.
                        mLineXAixsStr = playPowerChart.getXAxisList().toArray(new String[playPowerChart.getXAxisList().size()]);

                        lineEntries.clear();
                        // mMaxY starts again at 0 and only rises, so a load whose values are all 0
                        // or below leaves it 0 and setLineData draws nothing.
                        mMaxY = 0;
                        for (int i = 0; i < playPowerChart.getDataList().size(); i++) {
                            Float yValue = playPowerChart.getDataList().get(i);
                            mMaxY = yValue > mMaxY ? yValue : mMaxY;
                            MicroLineEntry entry = new MicroLineEntry();
                            entry.yValue = yValue;
                            lineEntries.add(entry);
                        }

                        Log.d("dev", "playPowerChart.getDataList():" + playPowerChart.getDataList());
                        // lineEntries, filled above, is what getPowerData reads for the DTU and sum
                        // cells, so it has to be ready first.
                        setLineData();
                        // Module values are requested only when there is at least one chart label.
                        if (CollectionUtils.isNotEmpty(Arrays.asList(mLineXAixsStr))) {
                            getPowerData(tvChartDate.getText().toString());
                        }

                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                    }
                });
    }


    /**
     * Loads per-module power for the date and fills both grids. Layout cells get date and power
     * lists, and string-grid module cells also get a label-to-value map. The aggregate cells for
     * string columns, dtus and the station sum are rebuilt, and the active grid is drawn at the
     * last chart label. Relies on lineEntries and mLineXAixsStr from getPowerLineData.
     */
    private void getPowerData(String date) {
        // Cleared first, so startTimer reports no data until this response supplies labels.
        mLayoutXAixsStr = null;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        // Any running playback stops, since the labels it steps through are about to change.
        stopTimer();
        if (getUserVisibleHint()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                }
            });
        }

        OkHttpUtils
                .postString()
                .url("https://api.solarcloud.example/pvm-data/api/0/module/data/down_module_day_data")
                .mediaType(HttpUtils.JSON_2)
                .content(HttpHelper.getInstance().getLineData(mStationId, date))
                .headers(HttpUtils.getHeaders())
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
                        ((BaseActivity) mContext).runOnUiThread(() -> dismissLoadingDialog());
                        PlayModuleData playModuleData = PlayModuleData.parseFrom(response.body().bytes());
                        // The seat views draw these lists and taps read them on the main thread, so they are
                        // changed there too.
                        ((BaseActivity) mContext).runOnUiThread(() -> {
                            // Cleared before filling, so a module missing from this response shows no
                            // values left over from the previous date.
                            for (LayoutBean layoutBean : mList) {
                                layoutBean.power = new ArrayList<>();
                            }
                            for (LayoutElectricBean.ListBean electricBean : mListElectric) {
                                electricBean.power = new ArrayList<>();
                                electricBean.datePowerMap = new HashMap<>();
                            }

                            if (CollectionUtils.isNotEmpty(mListElectric)) { // 删除组串
                                List<LayoutElectricBean.ListBean> list = new ArrayList<>();
                                list.addAll(mListElectric);
                                for (LayoutElectricBean.ListBean listBean : list) {
                                    // Aggregate cells from the previous load are dropped, since
                                    // they are never given an id; iterating a copy allows removing
                                    // from the list itself.
                                    if (listBean.id == 0) {
                                        mListElectric.remove(listBean);
                                    }
                                }
                            }

                            // yMap sums values per string column and label. dtuList holds one
                            // label-to-sum map for each run of matched cells sharing a dtuSn, in
                            // the order visited, and the local dtuSnList holds those runs' sns.
                            // mSn is the sn of the current run.
                            Map<Integer, Map<String, Float>> yMap = new HashMap<>();

                            List<Map<String, Float>> dtuList = new ArrayList<>();
                            List<String> dtuSnList = new ArrayList<>();
                            Map<String, Float> dtuMap = new HashMap<>();
                            String mSn = "";

                            Map<Integer, PlayMicroData> map = playModuleData.getMicroDataMapMap();
                            for (Map.Entry<Integer, PlayMicroData> microDataEntry : map.entrySet()) {
                                int microId = microDataEntry.getKey();
                                PlayMicroData playMicroData = microDataEntry.getValue();
                                // Each micro entry overwrites the labels, so the last one visited
                                // decides them.
                                mLayoutXAixsStr = playMicroData.getTimeList().toArray(new String[playMicroData.getTimeList().size()]);
                                //根据id查询Bean
                                for (Map.Entry<Integer, PlayPortDataArray> portDataEntry : playMicroData.getPortDataMapMap().entrySet()) {
                                    int port = portDataEntry.getKey();
                                    List<PlayPortData> list = portDataEntry.getValue().getModuleDataList();

                                    if (CollectionUtils.isNotEmpty(mList)) {
                                        for (int k = 0; k < mList.size(); k++) {
                                            // Layout cells match on mi_id and port; only the first
                                            // match is filled, then the search stops.
                                            if (mList.get(k).mi_id == microId && mList.get(k).port == port) {
                                                mList.get(k).date = new ArrayList();
                                                mList.get(k).power = new ArrayList();
                                                for (int m = 0; m < list.size(); m++) {
                                                    // Power is kept for every sample but dates only for
                                                    // samples that have a label, so the two lists differ
                                                    // in length when a port has more samples than
                                                    // labels.
                                                    if (m < mLayoutXAixsStr.length) {
                                                        mList.get(k).date.add(mLayoutXAixsStr[m]);
                                                    }
                                                    mList.get(k).power.add((float) list.get(m).getBnP());
                                                }
                                                break;
                                            }
                                        }
                                    }

                                    if (CollectionUtils.isNotEmpty(mListElectric)) {
                                        for (int j = 0; j < mListElectric.size(); j++) {
                                            // String-grid module cells match on id and port; only
                                            // the first match is filled.
                                            if (mListElectric.get(j).id == microId && mListElectric.get(j).port == port) {
                                                mListElectric.get(j).date = new ArrayList();
                                                mListElectric.get(j).power = new ArrayList();
                                                mListElectric.get(j).datePowerMap = new HashMap<>();
                                                for (int m = 0; m < list.size(); m++) {
                                                    String xStr = "";
                                                    if (m < mLayoutXAixsStr.length) {
                                                        xStr = mLayoutXAixsStr[m];
                                                        mListElectric.get(j).date.add(xStr);
                                                    }
                                                    float value = (float) list.get(m).getBnP();
                                                    mListElectric.get(j).power.add(value);
                                                    // A sample with no label is stored under the empty
                                                    // string.
                                                    mListElectric.get(j).datePowerMap.put(xStr, value);

                                                    // A change of dtuSn from a non-empty previous one
                                                    // closes the run, so a dtu whose cells are visited
                                                    // apart ends up with more than one map in dtuList.
                                                    if (!mSn.equals(mListElectric.get(j).dtuSn) && StringUtilsDawn.isNotEmptyOrNull(mSn)) {
                                                        dtuList.add(dtuMap);
                                                        dtuSnList.add(mSn);
                                                        dtuMap = new HashMap<>();
                                                    }
                                                    mSn = mListElectric.get(j).dtuSn;

                                                    // Example: two cells of one dtu with 120 and 80 at
                                                    // the same label leave 200 under that label in
                                                    // dtuMap, and yMap adds per column in the same way.
                                                    if (dtuMap.containsKey(xStr)) {
                                                        dtuMap.put(xStr, dtuMap.get(xStr) + value);
                                                    } else {
                                                        dtuMap.put(xStr, value);
                                                    }

                                                    // Column sums are keyed by the cell's y, which is
                                                    // also the y of the matching string cell built
                                                    // below.
                                                    int y = mListElectric.get(j).y;
                                                    if (yMap.containsKey(y)) {
                                                        Map<String, Float> map1 = yMap.get(y);
                                                        if (map1.containsKey(xStr)) {
                                                            map1.put(xStr, map1.get(xStr) + value);
                                                        } else {
                                                            map1.put(xStr, value);
                                                        }
                                                        yMap.put(y, map1);
                                                    } else {
                                                        Map<String, Float> map1 = new HashMap<>();
                                                        map1.put(xStr, value);
                                                        yMap.put(y, map1);
                                                    }

                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // The last run has no change after it, so it is closed here; nothing
                            // is added when no string-grid cell matched.
                            if (StringUtilsDawn.isNotEmptyOrNull(mSn)) {
                                dtuList.add(dtuMap);
                                dtuSnList.add(mSn);
                            }


                            if (CollectionUtils.isNotEmpty(mListElectric)) {
                                // One string cell per column, 1 to mColumnElectric, at x 0, takes
                                // that column's sum at each label, or 0 where the column had no
                                // data; the label list is empty when no module data came.
                                List<String> lineList = Arrays.asList(mLayoutXAixsStr == null ? new String[0] : mLayoutXAixsStr);
                                for (int i = 1; i < mColumnElectric + 1; i++) {
                                    LayoutElectricBean.ListBean listBean = new LayoutElectricBean.ListBean();
                                    listBean.seatType = SEAT_TYPE_ELECTRIC_STRING;
                                    listBean.date = new ArrayList();
                                    listBean.power = new ArrayList();
                                    listBean.datePowerMap = new HashMap<>();
                                    listBean.x = 0;
                                    listBean.y = i;

                                    listBean.date.addAll(lineList);
                                    for (String xValue : lineList) {
                                        float value = 0;
                                        if (yMap.containsKey(i)) {
                                            Map<String, Float> map1 = yMap.get(i);
                                            if (map1.containsKey(xValue)) {
                                                value = map1.get(xValue);
                                            }
                                        }
                                        listBean.power.add(value);
                                        listBean.datePowerMap.put(xValue, value);
                                    }
                                    mListElectric.add(listBean);
                                }

                                // With a single DTU, its cell reuses the station line (lineEntries)
                                // instead of a module sum. lineEntries is filled by getPowerLineData
                                // before this request. A layout label missing
                                // from the chart axis gets 0.
                                if (mDtuSeriesSizeList.size() == 1) {
                                    LayoutElectricBean.ListBean listBean = new LayoutElectricBean.ListBean();
                                    listBean.seatType = SEAT_TYPE_ELECTRIC_DTU;
                                    listBean.date = new ArrayList();
                                    listBean.datePowerMap = new HashMap<>();
                                    listBean.power = new ArrayList();
                                    listBean.x = -1;
                                    // Put at the middle column; with 7 columns y is 3.
                                    listBean.y = mColumnElectric / 2;

                                    listBean.date.addAll(lineList);
                                    List<String> lineList2 = Arrays.asList(mLineXAixsStr);
                                    for (String xValue : lineList) {
                                        float value = 0;
                                        if (lineList2.contains(xValue)) {
                                            int index = lineList2.indexOf(xValue);
                                            value = lineEntries.get(index).yValue;
                                        }
                                        listBean.power.add(value);
                                        listBean.datePowerMap.put(xValue, value);
                                    }
                                    mListElectric.add(listBean);
                                } else {
                                    for (int i = 0; i < dtuList.size(); i++) {

                                        Map<String, Float> dtu1DataMap = dtuList.get(i);
                                        LayoutElectricBean.ListBean listBean = new LayoutElectricBean.ListBean();
                                        listBean.seatType = SEAT_TYPE_ELECTRIC_DTU;
                                        listBean.date = new ArrayList();
                                        listBean.datePowerMap = new HashMap<>();
                                        listBean.power = new ArrayList();
                                        listBean.x = -1;

                                        // The field dtuSnList, in sorted dtu order, gives the
                                        // index that picks sizes, while the local list only names
                                        // this run. With sizes [2, 1], the second dtu gets startY
                                        // 2 and y = 1/2 + 2 = 2.
                                        int index = PowerTab2MultiArrayFragment.this.dtuSnList.indexOf(dtuSnList.get(i));
                                        // Counted afresh for each cell: the columns of the DTUs before this one.
                                        int startY = 0;
                                        for (int k = 0; k < index; k++) {
                                            startY += mDtuSeriesSizeList.get(k);
                                        }
                                        listBean.y = mDtuSeriesSizeList.get(index) / 2 + startY;

                                        startY += mDtuSeriesSizeList.get(index);
                                        listBean.date.addAll(lineList);
                                        for (String xValue : lineList) {
                                            float value = 0;
                                            if (dtu1DataMap.containsKey(xValue)) {
                                                value = dtu1DataMap.get(xValue);
                                            }
                                            listBean.power.add(value);
                                            listBean.datePowerMap.put(xValue, value);
                                        }
                                        mListElectric.add(listBean);
                                    }

                                }
                                // The sum cell, at x -2 in the middle column, takes the station
                                // line value from lineEntries at each module label, or 0 for a
                                // label not on the chart axis.
                                LayoutElectricBean.ListBean listBean = new LayoutElectricBean.ListBean();
                                listBean.seatType = SEAT_TYPE_ELECTRIC_SUM;
                                listBean.date = new ArrayList();
                                listBean.datePowerMap = new HashMap<>();
                                listBean.power = new ArrayList();
                                listBean.x = -2;
                                listBean.y = mColumnElectric / 2;

                                List<String> lineList2 = Arrays.asList(mLineXAixsStr);
                                listBean.date.addAll(lineList);
                                for (String xValue : lineList) {
                                    float value = 0;
                                    if (lineList2.contains(xValue)) {
                                        int index = lineList2.indexOf(xValue);
                                        value = lineEntries.get(index).yValue;
                                    }
                                    listBean.power.add(value);
                                    listBean.datePowerMap.put(xValue, value);
                                }
                                mListElectric.add(listBean);

                            }
                            ((BaseActivity) mContext).runOnUiThread(() -> {
                                // The active grid is drawn at the last station chart label,
                                // matching the point setLineData highlights at the end.
                                if (mIsStElectric) {
                                    try {
                                        seatViewElectric.setData(mRowElectric, mColumnElectric, mListElectric, mLineXAixsStr[mLineXAixsStr.length - 1], false, mDateIndex);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    seatView.setData(mRow, mColumn, mList, mLineXAixsStr[mLineXAixsStr.length - 1], false, mDateIndex);
                                }
                            });
                        });

                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Object response, int id) {

                    }
                });
    }


    /**
     * Loads per-module energy for the period, sending mDateIndex with the date, and fills both
     * grids as getPowerData does, with three differences. Values come from totalEq, no
     * label-to-value maps are kept, and the sum cell is the total over matched string-grid
     * samples. The active grid is drawn in energy mode with no time.
     */
    private void getPowerNumData(String date) {
        // Cleared so playback stays unavailable until this response supplies labels.
        mLayoutXAixsStr = null;
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }

        stopTimer();
        if (getUserVisibleHint()) {
            showLoadingDialog();
        }
        OkHttpUtils
                .postString()
                .url("https://api.solarcloud.example/pvm-data/api/0/module/data/count_eq_by_station")
                .mediaType(HttpUtils.JSON_2)
                .content(HttpHelper.getInstance().getLineData(mStationId, date, mDateIndex))
                .headers(HttpUtils.getHeaders())
                .tag(this)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
                        ((BaseActivity) mContext).runOnUiThread(() -> dismissLoadingDialog());
                        PlayModuleData playModuleData = PlayModuleData.parseFrom(response.body().bytes());
                        // The seat views draw these lists and taps read them on the main thread, so they are
                        // changed there too.
                        ((BaseActivity) mContext).runOnUiThread(() -> {
                            Map<Integer, PlayMicroData> map = playModuleData.getMicroDataMapMap();
                            // Every cell's date and power lists are reset, so a cell missing from
                            // this response shows nothing from the previous period.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).date = new ArrayList();
                                mList.get(i).power = new ArrayList();
                            }
                            for (int i = 0; i < mListElectric.size(); i++) {
                                mListElectric.get(i).date = new ArrayList();
                                mListElectric.get(i).power = new ArrayList();
                            }

                            if (CollectionUtils.isNotEmpty(mListElectric)) { // 删除组串
                                List<LayoutElectricBean.ListBean> list = new ArrayList<>();
                                list.addAll(mListElectric);
                                for (LayoutElectricBean.ListBean listBean : list) {
                                    if (listBean.id == 0) {
                                        mListElectric.remove(listBean);
                                    }
                                }
                            }

                            // timeMap totals every matched string-grid sample by label and becomes
                            // the sum cell.
                            Map<String, Float> timeMap = new HashMap<>();
                            Map<Integer, Map<String, Float>> yMap = new HashMap<>();
                            List<Map<String, Float>> dtuList = new ArrayList<>();
                            List<String> dtuSnList = new ArrayList<>();
                            Map<String, Float> dtuMap = new HashMap<>();
                            String mSn = "";

                            for (Map.Entry<Integer, PlayMicroData> microDataEntry : map.entrySet()) {
                                int microId = microDataEntry.getKey();
                                PlayMicroData playMicroData = microDataEntry.getValue();
                                // As in getPowerData, the last micro entry visited decides the
                                // labels.
                                mLayoutXAixsStr = playMicroData.getTimeList().toArray(new String[playMicroData.getTimeList().size()]);
                                //根据id查询Bean
                                for (Map.Entry<Integer, PlayPortDataArray> portDataEntry : playMicroData.getPortDataMapMap().entrySet()) {
                                    int port = portDataEntry.getKey();
                                    List<PlayPortData> list = portDataEntry.getValue().getModuleDataList();


                                    if (CollectionUtils.isNotEmpty(mList)) {
                                        for (int k = 0; k < mList.size(); k++) {
                                            if (mList.get(k).mi_id == microId && mList.get(k).port == port) {
                                                mList.get(k).date = new ArrayList();
                                                mList.get(k).power = new ArrayList();
                                                for (int m = 0; m < list.size(); m++) {
                                                    mList.get(k).date.add(mLayoutXAixsStr[m]);
                                                    mList.get(k).power.add((float) list.get(m).getTotalEq());
                                                }
                                                break;
                                            }
                                        }
                                    }

                                    if (CollectionUtils.isNotEmpty(mListElectric)) {
                                        for (int j = 0; j < mListElectric.size(); j++) {
                                            if (mListElectric.get(j).id == microId && mListElectric.get(j).port == port) {
                                                mListElectric.get(j).date = new ArrayList();
                                                mListElectric.get(j).power = new ArrayList();
                                                for (int m = 0; m < list.size(); m++) {
                                                    String xValue = mLayoutXAixsStr[m];
                                                    mListElectric.get(j).date.add(xValue);
                                                    float value = (float) list.get(m).getTotalEq();
                                                    mListElectric.get(j).power.add(value);

                                                    if (timeMap.containsKey(xValue)) {
                                                        timeMap.put(xValue, timeMap.get(xValue) + value);
                                                    } else {
                                                        timeMap.put(xValue, value);
                                                    }

                                                    if (!mSn.equals(mListElectric.get(j).dtuSn) && StringUtilsDawn.isNotEmptyOrNull(mSn)) {
                                                        dtuList.add(dtuMap);
                                                        dtuSnList.add(mSn);
                                                        dtuMap = new HashMap<>();
                                                    }
                                                    mSn = mListElectric.get(j).dtuSn;

                                                    if (dtuMap.containsKey(xValue)) {
                                                        dtuMap.put(xValue, dtuMap.get(xValue) + value);
                                                    } else {
                                                        dtuMap.put(xValue, value);
                                                    }

                                                    int y = mListElectric.get(j).y;
                                                    if (yMap.containsKey(y)) {
                                                        Map<String, Float> map1 = yMap.get(y);
                                                        if (map1.containsKey(xValue)) {
                                                            map1.put(xValue, map1.get(xValue) + value);
                                                        } else {
                                                            map1.put(xValue, value);
                                                        }
                                                        yMap.put(y, map1);
                                                    } else {
                                                        Map<String, Float> map1 = new HashMap<>();
                                                        map1.put(xValue, value);
                                                        yMap.put(y, map1);
                                                    }

                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // Closes the last run of matched cells, as getPowerData does.
                            if (StringUtilsDawn.isNotEmptyOrNull(mSn)) {
                                dtuList.add(dtuMap);
                                dtuSnList.add(mSn);
                            }


                            if (CollectionUtils.isNotEmpty(mListElectric)) {
                                List<String> lineList = Arrays.asList(mLayoutXAixsStr == null ? new String[0] : mLayoutXAixsStr);
                                for (int i = 1; i < mColumnElectric + 1; i++) {
                                    LayoutElectricBean.ListBean listBean = new LayoutElectricBean.ListBean();
                                    listBean.seatType = SEAT_TYPE_ELECTRIC_STRING;
                                    listBean.date = new ArrayList();
                                    listBean.power = new ArrayList();
                                    listBean.x = 0;
                                    listBean.y = i;

                                    listBean.date.addAll(lineList);
                                    for (String xValue : lineList) {
                                        float value = 0;
                                        if (yMap.containsKey(i)) {
                                            Map<String, Float> map1 = yMap.get(i);
                                            if (map1.containsKey(xValue)) {
                                                value = map1.get(xValue);
                                            }
                                        }
                                        listBean.power.add(value);
                                    }
                                    mListElectric.add(listBean);
                                }

                                // Here there is always one dtu cell per run in dtuList, whatever
                                // the number of dtus.
                                for (int i = 0; i < dtuList.size(); i++) {

                                    Map<String, Float> dtu1DataMap = dtuList.get(i);
                                    LayoutElectricBean.ListBean listBean = new LayoutElectricBean.ListBean();
                                    listBean.seatType = SEAT_TYPE_ELECTRIC_DTU;
                                    listBean.date = new ArrayList();
                                    listBean.power = new ArrayList();
                                    listBean.x = -1;

                                    // The run's sn is looked up in the field dtuSnList to find its
                                    // column range, placed the same way as in getPowerData.
                                    int index = PowerTab2MultiArrayFragment.this.dtuSnList.indexOf(dtuSnList.get(i));
                                    // Counted afresh for each cell: the columns of the DTUs before this one.
                                    int startY = 0;
                                    for (int k = 0; k < index; k++) {
                                        startY += mDtuSeriesSizeList.get(k);
                                    }
                                    listBean.y = mDtuSeriesSizeList.get(index) / 2 + startY;

                                    startY += mDtuSeriesSizeList.get(index);
                                    listBean.date.addAll(lineList);
                                    for (String xValue : lineList) {
                                        float value = 0;
                                        if (dtu1DataMap.containsKey(xValue)) {
                                            value = dtu1DataMap.get(xValue);
                                        }
                                        listBean.power.add(value);
                                    }
                                    mListElectric.add(listBean);
                                }

                                LayoutElectricBean.ListBean listBean = new LayoutElectricBean.ListBean();
                                listBean.seatType = SEAT_TYPE_ELECTRIC_SUM;
                                listBean.date = new ArrayList();
                                listBean.power = new ArrayList();
                                listBean.x = -2;
                                listBean.y = mColumnElectric / 2;
                                listBean.date.addAll(lineList);
                                for (String xValue : lineList) {
                                    float value = 0;
                                    // Sum per label from timeMap, 0 where no cell reported a
                                    // value.
                                    if (timeMap.containsKey(xValue)) {
                                        value = timeMap.get(xValue);
                                    }
                                    listBean.power.add(value);
                                }
                                mListElectric.add(listBean);
                            }
                            ((BaseActivity) mContext).runOnUiThread(() -> {
                                // Energy grids are drawn with no selected time and the energy flag
                                // set; a grid with an empty list is not redrawn.
                                if (mIsStElectric) {
                                    if (CollectionUtils.isNotEmpty(mListElectric)) {
                                        try {
                                            seatViewElectric.setData(mRowElectric, mColumnElectric, mListElectric, null, true, mDateIndex);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    if (CollectionUtils.isNotEmpty(mList)) {
                                        seatView.setData(mRow, mColumn, mList, null, true, mDateIndex);
                                    }
                                }

                            });
                        });

                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ((BaseActivity) mContext).runOnUiThread(() -> dismissLoadingDialog());
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Object response, int id) {

                    }
                });
    }

}
