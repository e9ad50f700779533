/*
 * Lets the user place each port of a station's devices onto a grid of cells, grouped into arrays,
 * and saves the result to the server. Loading is a chain of callbacks: the station detail, then
 * the arrays, then the placed entries, then every device port. The ports not yet placed fill a
 * horizontal tray, and the rest are drawn on seatView. Tapping a tray item and then a free cell
 * moves the entry onto the grid, and a long press on a placed cell sends it back to the tray.
 * Saving posts the placed list once per array, then opens the next screen chosen by the button
 * pressed.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.adapter.ArrayHorAdapter;
import com.obnolio.adapter.LayoutHorAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.DtuidBean;
import com.obnolio.bean.LayoutBean;
import com.obnolio.bean.MatrixBean;
import com.obnolio.bean.MicrosBean;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.SeatTableDesign;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the grid size, the selected array and the two entry lists as shared state; every callback
 * below reads or changes them and then redraws seatView with setData.
 */
public class LayoutDesignActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_array)
    RecyclerView mRecyclerViewArray;
    @BindView(R.id.seatView)
    SeatTableDesign seatView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.pre_step_tv)
    TextView preStepTv;
    @BindView(R.id.layout_type_tv)
    TextView layoutTypeTv;
    @BindView(R.id.tv_array_edit)
    TextView mTvArrayEdit;
    @BindView(R.id.tv_row_add)
    TextView mTvRowAdd;
    @BindView(R.id.tv_column_add)
    TextView mTvColumnAdd;
    @BindView(R.id.tv_clear_array_layout)
    TextView mTvClearArrayLayout;

    /**
     * Entries already on the grid, each carrying x, y and the id of its array in aid. The field is
     * replaced by the parsed server list in getLayoutDevice, which is why it is not final.
     */
    private List<LayoutBean> mMiLayoutDoneList = new ArrayList<>();
    /**
     * Entries still in the tray. Every change to this list is mirrored by hand in
     * mMiLayoutHorAdapter, so the list and the adapter must be kept in step.
     */
    private final List<LayoutBean> mMiUnLayoutList = new ArrayList<>();
    private LayoutHorAdapter mMiLayoutHorAdapter;
    private ArrayHorAdapter mArrayHorAdapter;
    /**
     * Read from the intent. When true, the screen is one step of a setup flow and shows a
     * previous-step button and a save image.
     */
    private boolean isAdd = false;
    /**
     * Chooses the screen opened after a save succeeds: 0 for previous step, 1 for confirm, -1 for
     * the title-bar image.
     */
    private int mType = -1;
    /**
     * True while a tray item is selected and waiting for a cell tap; it is copied into
     * seatView.horSelect so the grid knows a placement is pending.
     */
    private boolean horSelect = false;
    /**
     * Tray position of the selected item, or -1 after a placement. The cell tap handler uses it as
     * an index into mMiUnLayoutList.
     */
    private int horPos = -1;
    private int mStationId;
    private int mStationType;

    /**
     * 默认方阵大小
     */
    private int mRow = 10;
    private int mColumn = 10;
    /**
     * 最大方阵大小支持
     */
    private final int mRowMaxSupport = 50;
    private final int mColumnMaxSupport = 50;
    /**
     * Lets getMatrix tell the first empty array result, which opens the array generator, from a
     * later one, which closes the screen.
     */
    private boolean mIsFirstGetMatrix = true;
    /**
     * Makes sure the placed and device lists are fetched only on the first non-empty array result;
     * later refreshes only redraw.
     */
    private boolean mIsFirstGetLayoutDevice = true;
    /**
     * Arrays of the station in server order. Index 0 is the default selection after each load or
     * deletion.
     */
    private List<MatrixBean> mArrayList = new ArrayList<>();
    /**
     * Array whose cells are edited. New placements get this as aid, and the seat checker uses it
     * to split the grid's own cells from cells of other arrays.
     */
    private int mSelectArrayId = -1;
    /**
     * Index into mArrayList of the array being saved by the chained updateLayouts calls.
     */
    private int mUpdateLayoutsNum = 0;
    /**
     * Flag taken from the intent and passed on unchanged to every screen this one opens.
     */
    private boolean mIsEs = false;

    /**
     * Binds the views before initView so the RecyclerViews and seatView exist when their adapters
     * and checker are attached. It registers for events, sets the buttons by mode, and starts
     * loading only when a station id above 0 is given.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_power_station_design_layout);
        ButterKnife.bind(this);
        setTitleName("Component_layout");
        EventBus.getDefault().register(this);
        backActivity();
        initView();

        // hasExtra guards the read, so isAdd keeps its false default when the caller leaves the
        // extra out.
        if(getIntent().hasExtra("isAdd")) {
            isAdd = getIntent().getBooleanExtra("isAdd", false);
        }
        if(isAdd) {
            confirmTv.setText("build_next_step");
            preStepTv.setVisibility(View.VISIBLE);
            setRightImage(R.mipmap.title_bar_save);
        } else {
            confirmTv.setText("build_save");
            preStepTv.setVisibility(View.GONE);
        }
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        if(getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
            // With a missing or non-positive id no request is made, and the grid stays empty.
            if (mStationId > 0) {
                getStationDetail();
            }
        }
   }

    /**
     * This method will be invoked on the main thread.
     * @param event 更新阵列数据
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // REFRSH_ARRAY_DATA reloads the arrays, which after the first load only redraws.
        // DELETE_ARRAY_DATA carries the deleted array's id as text and removes that array here.
        switch (event.messageType) {
            case REFRSH_ARRAY_DATA:
                getMatrix();
                break;
            case DELETE_ARRAY_DATA:
                try {
                    // A non-numeric payload throws NumberFormatException, which the catch below
                    // absorbs, leaving all state unchanged.
                    int arrayIdDeleted = Integer.parseInt(event.getData());
                    List<MatrixBean> list =  new ArrayList<>();
                    list.addAll(mArrayList);
                    //遍历副本，以便在循环中从mArrayList删除
                    for (MatrixBean bean : list) {
                        if(bean.id == arrayIdDeleted) {
                            mArrayList.remove(bean);
                        }
                    }
                    // After the removal the selection moves to the first remaining array, so every
                    // flag is cleared first to leave exactly one marked.
                    for (MatrixBean bean : mArrayList) {
                        bean.isSelect = false;
                    }
                    mSelectArrayId = mArrayList.get(0).id;
                    mArrayList.get(0).isSelect = true;
                    // The adapter holds its own copy of the items, so it is emptied and refilled
                    // instead of only being notified.
                    mArrayHorAdapter.clear();
                    mArrayHorAdapter.addData(mArrayList);
                    //删除阵列后，同时删除阵列所对应的布局
                    clearArrayAllLayoutedMi(arrayIdDeleted);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Unregisters from EventBus to match the register in onCreate, so no events reach this
     * activity once it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //初始化
    private void initView() {
        mTvRowAdd.setText("+ " + LanguageUtils.getStringFromCache("Row"));
        mTvColumnAdd.setText("+ " + LanguageUtils.getStringFromCache("Column"));
        //初始化设备列表
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager1);
        mMiLayoutHorAdapter = new LayoutHorAdapter();
        // Tray items behave as a single selection. Tapping the selected item deselects it and
        // clears the grid's pending data, while tapping another selects it, hands it to seatView
        // and clears every other flag.
        mMiLayoutHorAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mMiUnLayoutList.size(); i++) {
                if(i == position) {
                    if (mMiUnLayoutList.get(i).isSelect) {
                        mMiUnLayoutList.get(i).isSelect = false;
                        horSelect = false;
                        seatView.horSelect = false;
                        seatView.clearSelectData();
                    } else {
                        mMiUnLayoutList.get(i).isSelect = true;
                        horSelect = true;
                        seatView.horSelect = true;
                        seatView.setSelectData(mMiUnLayoutList.get(i));
                    }
                } else {
                    mMiUnLayoutList.get(i).isSelect = false;
                }
            }
            // horPos is stored even on a deselect, but the cell tap handler only reads it while
            // horSelect is true.
            horPos = position;
            mMiLayoutHorAdapter.notifyDataSetChanged();
        });
        mRecyclerView.setAdapter(mMiLayoutHorAdapter);

        //初始化阵列列表
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewArray.setLayoutManager(layoutManager2);
        mArrayHorAdapter = new ArrayHorAdapter();
        // The tapped array becomes mSelectArrayId in all cases. The flags are only reset and the
        // grid redrawn when there is more than one array and the tapped one was not already
        // selected.
        mArrayHorAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectArrayId = mArrayList.get(position).id;
            if(mArrayList.size() != 1) {
                if(!mArrayList.get(position).isSelect) {
                    for (int i = 0; i < mArrayList.size(); i++) {
                        if(i == position) {
                            if (!mArrayList.get(i).isSelect) {
                                mArrayList.get(i).isSelect = true;
                            }
                        } else {
                            mArrayList.get(i).isSelect = false;
                        }
                    }
                    mArrayHorAdapter.notifyDataSetChanged();
                    // Redrawing makes the seat checker re-sort the cells against the new
                    // mSelectArrayId.
                    seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                }
            }
        });
        mRecyclerViewArray.setAdapter(mArrayHorAdapter);

        seatView.setSeatChecker(new SeatTableDesign.SeatChecker() {
            @Override
            public boolean isSold(int column, int row) {
                // Reports a cell as taken when an entry of another array sits there, with column
                // compared against x and row against y.
                for (int i = 0; i < mMiLayoutDoneList.size(); i++) {
                    LayoutBean bean = mMiLayoutDoneList.get(i);
                    if (column == bean.x && row == bean.y && bean.aid != mSelectArrayId) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean isSelectArray(int column, int row) {
                // The mirror of isSold: true only when the entry at that cell belongs to the
                // selected array.
                for (int i = 0; i < mMiLayoutDoneList.size(); i++) {
                    LayoutBean bean = mMiLayoutDoneList.get(i);
                    if (column == bean.x && row == bean.y && bean.aid == mSelectArrayId) {
                        return true;
                    }
                }
                return false;
            }
            @Override
            public void checked(int col, int row) {
                // A cell tap places the pending tray item only while one is selected, and only
                // when seatView reports type 3 for that cell.
                if(horSelect) {
                    int seatType = seatView.getSeatType(col, row);
                    if(seatType == 3) {
                        LayoutBean clickBean = mMiUnLayoutList.get(horPos);
                        clickBean.x = col;
                        clickBean.y = row;
                        clickBean.aid = mSelectArrayId;
                        // The bean is moved, not copied: it is added to the placed list, then
                        // removed from the tray list and the adapter at the same position, which
                        // keeps the two in step.
                        mMiLayoutDoneList.add(clickBean);
                        mMiUnLayoutList.remove(horPos);
                        mMiLayoutHorAdapter.remove(horPos);
                        // Points seatView at the index of the entry just appended, which is the
                        // last one.
                        seatView.listPos = mMiLayoutDoneList.size() - 1;
                        horSelect = false;
                        seatView.horSelect = false;
                        horPos = -1;
                        seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                    }
                }
            }
            @Override
            public void unCheck(int column, int row) {

            }
            @Override
            public String[] checkedSeatTxt(int column, int row) {
                return null;
            }
            @Override
            public boolean isValidSeat(int column, int row) {
                return true;
            }

            @Override
            public void onMyLongPress(int row, int col) {
                // Finds the entry whose x equals the first argument and y the second. If several
                // match, the last one wins, and a press on an empty cell does nothing.
                LayoutBean clickBean = null;
                for (int i = 0; i < mMiLayoutDoneList.size(); i++) {
                    if(row == mMiLayoutDoneList.get(i).x && col == mMiLayoutDoneList.get(i).y) {
                        clickBean = mMiLayoutDoneList.get(i);
                        clickBean.isSelect = false;
                    }
                }
                if(clickBean == null) {
                    return;
                }
                LayoutBean finalClickBean = clickBean;
                new CustomDialog(mContext).builder()
                    .setTitleText(LanguageUtils.getStringFromCache("build_confirm_to_delete"))
                    .setMsg1Text((clickBean.mi_sn + "-" + clickBean.port + "\n"))
                    .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, dv) -> {
                        dialog.dismiss();
                        // On confirm, the entry goes back to the end of the tray, the tray scrolls
                        // to show it, and the grid is redrawn without it. Its old x, y and aid are
                        // left on the bean.
                        mMiLayoutDoneList.remove(finalClickBean);
                        mMiUnLayoutList.add(finalClickBean);
                        mMiLayoutHorAdapter.addData(finalClickBean);
                        mRecyclerView.scrollToPosition(mMiLayoutHorAdapter.getItemCount() - 1);
                        seatView.clearSelectData();
                        seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                    }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, dv) -> dialog.dismiss())
                    .setCanceledOnTouchOutside(false).show();
            }
        });
    }

    //获取阵列内最大xy坐标
    private LayoutBean findArrayMaxXY() {
        int row = 10;
        int col = 10;
        for (LayoutBean bean : mMiLayoutDoneList) {
            if(bean.aid == mSelectArrayId) {
                row = bean.x >= row ? (bean.x + 1) : row;
                col = bean.y >= col ? (bean.y + 1) : col;
                row = row > mRowMaxSupport ? mRowMaxSupport : row;
                col = col > mColumnMaxSupport ? mColumnMaxSupport : col;
            }
        }
        return new LayoutBean(row, col);
    }

    /**
     * The three save buttons differ only in mType, which picks the screen opened after the last
     * array is saved. Each resets mUpdateLayoutsNum so the save chain starts at the first array.
     */
    @OnClick({R.id.default_right_image, R.id.confirm_tv, R.id.pre_step_tv, R.id.layout_type_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_right_image:
                mType = -1;
                mUpdateLayoutsNum = 0;
                updateLayouts();
                break;
            case R.id.confirm_tv:
                mType = 1;
                mUpdateLayoutsNum = 0;
                updateLayouts();
                break;
            case R.id.pre_step_tv:
                mType = 0;
                mUpdateLayoutsNum = 0;
                updateLayouts();
                break;
            case R.id.layout_type_tv:
                // The layout-type picker rewrites the x and y of every placed entry, whatever its
                // aid, in list order. The grid is then redrawn with the unchanged mRow and
                // mColumn.
                seatView.clearSelectData();
                BottomDialog dialog;
                dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"),
                     new String[]{LanguageUtils.getStringFromCache("details_transverse"),
                                 LanguageUtils.getStringFromCache("details_longitudinal"),
                          "x3-y3", "x5-y5", "x0-y3"});
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setListener(position -> {
                    switch (position) {
                        case 0:
                            layoutTypeTv.setText(LanguageUtils.getStringFromCache("details_transverse"));
                            // Fills lines of 10: entry k gets x = k / 10 and y = k % 10. For
                            // example, entry 23 goes to x 2, y 3. The outer bound is loose,
                            // because the index check ends the inner loop once every entry is
                            // placed.
                            int index = 0;
                            for (int line = 0; line < mMiLayoutDoneList.size(); line++) {
                                for (int j = 0; j < 10 && index != mMiLayoutDoneList.size(); index++, j++) {
                                    mMiLayoutDoneList.get(index).x = line;
                                    mMiLayoutDoneList.get(index).y = j;
                                }
                            }
                            break;
                        case 1:
                            layoutTypeTv.setText(LanguageUtils.getStringFromCache("details_longitudinal"));
                            index = 0;
                            for (int line = 0; line < mMiLayoutDoneList.size(); line++) {
                                // Fills lines of 6 with the axes swapped: x = k % 6 and y = k / 6.
                                // With 8 entries that gives x 0 to 5 at y 0, then x 0 and 1 at y
                                // 1.
                                for (int j = 0; j < 6 && index != mMiLayoutDoneList.size(); index++, j++) {
                                    mMiLayoutDoneList.get(index).x = j;
                                    mMiLayoutDoneList.get(index).y = line;
                                }
                            }
                            break;
                        case 2:
                            //x3-y3
                            layoutTypeTv.setText("x3-y3");
                            index = 0;
                            for (int line = 0; line < mMiLayoutDoneList.size(); line++) {
                                for (int j = 0; j < 10 && index != mMiLayoutDoneList.size(); index++, j++) {
                                    // Same lines of 10 as transverse, shifted by 3 on both axes:
                                    // entry 0 lands at x 3, y 3, and entry 12 at x 4, y 5.
                                    mMiLayoutDoneList.get(index).x = line + 3;
                                    mMiLayoutDoneList.get(index).y = j + 3;
                                }
                            }
                            break;
                        case 3:
                            //x5-y5
                            layoutTypeTv.setText("x5-y5");
                            index = 0;
                            for (int line = 0; line < mMiLayoutDoneList.size(); line++) {
                                for (int j = 0; j < 10 && index != mMiLayoutDoneList.size(); index++, j++) {
                                    // Same lines of 10, shifted by 5 on both axes: entry 0 lands
                                    // at x 5, y 5.
                                    mMiLayoutDoneList.get(index).x = line + 5;
                                    mMiLayoutDoneList.get(index).y = j + 5;
                                }
                            }
                            break;
                        case 4:
                            //x0-y3
                            layoutTypeTv.setText("x0-y3");
                            index = 0;
                            for (int line = 0; line < mMiLayoutDoneList.size(); line++) {
                                for (int j = 0; j < 10 && index != mMiLayoutDoneList.size(); index++, j++) {
                                    // Same as transverse, with 3 added to y only and x left
                                    // unshifted.
                                    mMiLayoutDoneList.get(index).x = line;
                                    mMiLayoutDoneList.get(index).y = j + 3;
                                }
                            }
                            break;
                    }
                    seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                });
                break;
        }
    }

    /**
     * Second link of the load chain. It fetches the placed entries, grows the grid to fit them,
     * and only on success calls getAllDevice.
     */
    private void getLayoutDevice() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        // The loading dialog is shown before this check. If the activity is already finishing, the
        // request is never sent and no callback dismisses the dialog.
        if(isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/layout/select_all", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(final String response, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // This replaces the list object itself. A null result skips the grid setup
                    // here and is turned into an empty list in getAllDevice.
                    mMiLayoutDoneList = JSON.parseArray(dataResponse.data, LayoutBean.class);
                    //根据mMiLayoutDoneList判断最大行列值(非阵列最大xy值)
                    if(mMiLayoutDoneList != null) {
                        for (LayoutBean bean : mMiLayoutDoneList) {
                            // The grid only grows to fit, never shrinks: an entry with x 14 makes
                            // mRow 15, and 10 stays the minimum. The size is then capped at 50.
                            mRow = bean.x >= mRow ? (bean.x + 1) : mRow;
                            mColumn = bean.y >= mColumn ? (bean.y + 1) : mColumn;
                        }
                        mRow = mRow > mRowMaxSupport ? mRowMaxSupport : mRow;
                        mColumn = mColumn <= mColumnMaxSupport ? mColumn : mColumnMaxSupport;
                        seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                    }
                    getAllDevice();
                } else if(!TextUtils.isEmpty(dataResponse.message)){
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Last link of the load chain. It builds one tray entry per port of every device the server
     * lists, then drops those whose serial and port are already placed. If nothing was placed, it
     * lays everything out in the first array.
     */
    private void getAllDevice() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if(isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/dtu/select_all", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(final String response, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    //未获取到已布局数据时，按空列表处理
                    if (mMiLayoutDoneList == null) {
                        mMiLayoutDoneList = new ArrayList<>();
                    }
                    List<DtuidBean> dtuidBean = JSON.parseArray(dataResponse.data, DtuidBean.class);
                    List<LayoutBean> layoutLecenseds = new ArrayList<>();
                    for (int i = 0; i < dtuidBean.size(); i++) {
                        // The data nests device groups, then repeaters, then device entries, then
                        // ports. One LayoutBean is made per port, so a device with 4 ports gives 4
                        // tray entries.
                        for (DtuidBean.Repeater bean : dtuidBean.get(i).repeater_list) {
                            for (MicrosBean micro : bean.micros) {
                                for(int port: micro.port_array) {
                                    LayoutBean layoutBean = new LayoutBean();
                                    layoutBean.mi_sn = micro.sn;
                                    layoutBean.mi_id = micro.id;
                                    layoutBean.port = port;
                                    layoutLecenseds.add(layoutBean);
                                    // Entries are appended to the tray list, not put in place of
                                    // its contents, so each run of this method adds to what is
                                    // already there.
                                    mMiUnLayoutList.add(layoutBean);
                                }
                            }
                        }
                    }
                    for (LayoutBean bean : mMiLayoutDoneList) {
                        for (LayoutBean micro : layoutLecenseds) {
                            // Placed entries are matched by serial and port, because they come
                            // from a separate request and are different objects. The matching
                            // fresh bean is the one removed from the tray.
                            if(bean.mi_sn.equals(micro.mi_sn) && bean.port == micro.port) {
                                mMiUnLayoutList.remove(micro);
                            }
                        }
                    }
                    // The adapter is refilled from the filtered tray list.
                    mMiLayoutHorAdapter.clear();
                    mMiLayoutHorAdapter.addData(mMiUnLayoutList);
                    //默认自动布局-方阵1
                    if(mMiLayoutDoneList == null || mMiLayoutDoneList.size() == 0) {
                        int id1 = mArrayList.get(0).id;
                        // Auto layout: the whole tray moves onto the grid in the first array, in
                        // lines of 10, exactly like the transverse layout type, and the tray is
                        // emptied.
                        mMiLayoutDoneList.addAll(mMiUnLayoutList);
                        mMiUnLayoutList.clear();
                        mMiLayoutHorAdapter.clear();
                        int index = 0;
                        for (int line = 0; line < mMiLayoutDoneList.size(); line++) {
                            for (int j = 0; j < 10 && index != mMiLayoutDoneList.size(); index++, j++) {
                                mMiLayoutDoneList.get(index).x = line;
                                mMiLayoutDoneList.get(index).y = j;
                                mMiLayoutDoneList.get(index).aid = id1;
                            }
                        }
                        // Rows are the ceiling of count / 10, kept between the current mRow and
                        // 50. For example, 23 entries need (23 + 9) / 10 = 3 rows, so the default
                        // 10 stays, while 134 entries give 14. The columns are left alone, since
                        // each line holds 10 entries and the default is 10 columns.
                        mRow = Math.min(Math.max(mRow, (mMiLayoutDoneList.size() + 9) / 10), mRowMaxSupport);
                        seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                    }
                } else if(!TextUtils.isEmpty(dataResponse.message)){
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }
            @Override
            public void onError(Call request, Exception e, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * First link of the load chain. It stores the station type, which is passed on to the array
     * screens, then loads the arrays. Any failure here closes the screen, because nothing can be
     * edited without the station.
     */
    private void getStationDetail() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if(isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(final String response, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    StationInfoBean dataBean = JSON.parseObject(dataResponse.data, StationInfoBean.class);
                    mStationType = dataBean.type;
                    LogUtils.d("stationType", mStationType + "");
                    getMatrix();
                } else if(!TextUtils.isEmpty(dataResponse.message)){
                    showToast(dataResponse.message);
                    finish();
                } else {
                    showToast("hud_network_out");
                    finish();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
                finish();
            }
        });
    }

    /**
     * Loads the arrays. An empty result opens the array generator the first time, with request
     * code 100 so that onActivityResult retries here, and closes the screen on any later empty
     * result. A non-empty result starts the device load the first time and afterwards only
     * refreshes the array bar and the grid.
     */
    private void getMatrix() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if(isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/array/select_all", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(final String response, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // The parsed list replaces mArrayList, so fresh beans are used, and each
                    // branch below marks the first one selected again.
                    mArrayList = JSON.parseArray(dataResponse.data, MatrixBean.class);
                    if(mArrayList == null || mArrayList.size() <= 0) {
                        //方阵设置仅在第一次判断
                        if(!mIsFirstGetMatrix) {
                            //为空，则直接关闭当前页面
                            finish();
                            return;
                        }
                        //为空，则跳转去生成方阵页面
                        mIsFirstGetMatrix = false;
                        Intent intent = new Intent(mContext, GeneratArrayActivity.class);
                        intent.putExtra("station_id", mStationId);
                        intent.putExtra("is_es", mIsEs);
                        intent.putExtra("station_type", mStationType);
                        startActivityForResult(intent, 100);
                    } else {
                        if(mIsFirstGetLayoutDevice) {
                            mIsFirstGetLayoutDevice = false;
                            mSelectArrayId = mArrayList.get(0).id;
                            mArrayList.get(0).isSelect = true;
                            // On this first pass the adapter is still empty, so it is filled
                            // without a clear.
                            mArrayHorAdapter.addData(mArrayList);
                            getLayoutDevice();
                        } else {
                            mSelectArrayId = mArrayList.get(0).id;
                            mArrayList.get(0).isSelect = true;
                            mArrayHorAdapter.clear();
                            mArrayHorAdapter.addData(mArrayList);
                            seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                        }
                    }
                } else if(!TextUtils.isEmpty(dataResponse.message)){
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Posts an update for one array built by clearMatrix, and shows the response's data text as a
     * toast on success.
     */
    private void clearMatrix(MatrixBean bean) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if(isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/array/update", HttpHelper.getInstance().clearMatrix(mStationId, bean), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(final String response, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    showToast(dataResponse.data);
                } else if(!TextUtils.isEmpty(dataResponse.message)){
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Saves the layout one array at a time. Each request sends the whole mMiLayoutDoneList under
     * the array id at mUpdateLayoutsNum, and the success callback calls this method again with the
     * next index. Callers reset mUpdateLayoutsNum to 0 first. With no arrays loaded, nothing is
     * saved.
     */
    private void updateLayouts() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (mArrayList == null || mArrayList.isEmpty()) {
            return;
        }
        showLoadingDialog(false);

        // mUpdateLayoutsNum picks which array's id goes with this request; each success callback
        // advances it by one until the last index is reached.
        int id = mArrayList.get(mUpdateLayoutsNum).id;
        if(isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/array/update", HttpHelper.getInstance().uoLoadLayouts(id, mStationId, mMiLayoutDoneList), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(final String response, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // Navigation waits until the request for the last array, index size - 1,
                    // succeeds. A failure at any step dismisses the dialog and stops the chain
                    // where it is, with no retry.
                    if (mUpdateLayoutsNum == (mArrayList.size() - 1)) {
                        //设置好了所有方阵的布局，才可以跳转
                        dismissLoadingDialog();
                        if (mType == 0) {
                            Intent intent = new Intent(mContext, DeviceBindActivity.class);
                            intent.putExtra("isAdd", true);
                            intent.putExtra("station_id", mStationId);
                            intent.putExtra("is_es", mIsEs);
                            startActivity(intent);
                            finish();
                        } else if (mType == 1) {
                            if(isAdd) {
                                Intent intent = new Intent(mContext, InstallMapActivity.class);
                                intent.putExtra("isAdd", true);
                                intent.putExtra("station_id", mStationId);
                                intent.putExtra("is_es", mIsEs);
                                // In setup mode the next step is started for a result, and this
                                // screen stays open under it.
                                startActivityForResult(intent, 200);
                            } else {
                                finish();
                            }
                        } else {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // These flags clear the task, so the main screen opens as the only
                            // activity in it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        mUpdateLayoutsNum++;
                        updateLayouts();
                    }
                } else if(!TextUtils.isEmpty(dataResponse.message)){
                    dismissLoadingDialog();
                    showToast(dataResponse.message);
                } else {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                if(isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * Request code 100 comes from the array generator. Whatever the result code, the arrays are
     * reloaded, and the first-run flags decide what happens next.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            getMatrix();
        }
    }

    /**
     * Handles array editing and grid size. The array list screen is opened without a result;
     * changes made there come back through the EventBus messages handled in onMessageEvent.
     */
    @OnClick({R.id.tv_array_edit, R.id.tv_row_add, R.id.tv_column_add, R.id.tv_clear_array_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_array_edit:
                Intent intent = new Intent(mContext, ArrayListActivity.class);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                intent.putExtra("station_type", mStationType);
                startActivity(intent);
                break;
            case R.id.tv_row_add:
                // Each tap adds one row or column, up to 50. At the cap a toast is shown and
                // nothing changes. After growing, the grid is redrawn and scrolled to its end.
                if(mRow >= mRowMaxSupport) {
                    showToast("A_maximum_of_50_rows");
                    return;
                }
                mRow = mRow + 1;
                seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                seatView.jumpScroll2End(mRow, mColumn);
                break;
            case R.id.tv_column_add:
                if(mColumn >= mColumnMaxSupport) {
                    showToast("add_a_maximum_of_50");
                    return;
                }
                mColumn = mColumn + 1;
                seatView.setData(mRow, mColumn, mMiLayoutDoneList);
                seatView.jumpScroll2End(mRow, mColumn);
                break;
            case R.id.tv_clear_array_layout:
                new CustomDialog(mContext).builder()
                        .setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                        .setMsg1Text("Clear_all_components")
                        .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, dv) -> {
                            dialog.dismiss();
                            // After confirmation, every entry of the selected array is sent back
                            // to the tray; the array itself is kept.
                            clearArrayAllLayoutedMi(mSelectArrayId);
                        })
                        .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, dv) -> dialog.dismiss())
                        .setCanceledOnTouchOutside(false)
                        .show();
                break;
        }
    }

    /**
     * Moves every placed entry with the given aid back into the tray and clears its selection. The
     * loop runs over a copy so that removing from mMiLayoutDoneList does not break the iteration.
     */
    private void clearArrayAllLayoutedMi(int arrayIdDeleted) {
        List<LayoutBean> list = new ArrayList<>();
        list.addAll(mMiLayoutDoneList);
        for (LayoutBean bean : list) {
            if(bean.aid == arrayIdDeleted) {
                mMiLayoutDoneList.remove(bean);
                bean.isSelect = false;
                mMiUnLayoutList.add(bean);
                mMiLayoutHorAdapter.addData(bean);
            }
        }
        // addData has already added each bean. The full notify and the redraw come once at the
        // end, and they run even when nothing matched.
        mMiLayoutHorAdapter.notifyDataSetChanged();
        seatView.setData(mRow, mColumn, mMiLayoutDoneList);
    }
}
