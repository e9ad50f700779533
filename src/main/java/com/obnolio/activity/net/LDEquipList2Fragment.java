/*
 * Shows the list of microinverter entries from the shared GenerateData info model and sends
 * per-inverter commands through shared GenerateData fields and UserAPI preferences. A
 * RefreshViewTimeCount ticking every two seconds first waits for the info model to load and calls
 * initList, then on later ticks calls updateList to copy live power readings into the rows. It
 * skips every tick while GenerateData.mLdHomeRequestSuspend is set. Row taps store the selected
 * serial numbers in UserAPI and either open a detail activity or a sheet whose choices end in
 * doMiCommand. doMiCommand sets the suspend flag, writes the command fields and protobuf code
 * 0xa205, and restarts a ten-second CommandTimeCount that polls once a second and shows the
 * success or failure dialog.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.dina.ui.model.ViewItem;
import br.com.dina.ui.widget.ActionSheetA;
import br.com.dina.ui.widget.UITableView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.LdFileDownloadBean;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.bean.LdRealDataModel2;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.gen.DaoSession;
import com.obnolio.gen.LdFileDownloadBeanDao;
import com.obnolio.net.Constant;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.MyNanoHTTPD;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.NonScrollListView;
import com.obnolio.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ld home
 */

public class LDEquipList2Fragment extends BaseFragment implements View.OnClickListener {

    private final String TAG = "LDEquipList2Fragment";

    private View view;
    private TextView mTvAddEquip;
    private NonScrollListView mLv;
    private DataAdapter mDataAdapter;
    /**
     * Rows shown by DataAdapter: initList refills it with the info model's entries minus
     * duplicates, and updateList overwrites each entry's pvPowerDawn in place.
     */
    List<PBInfoModel.MpvInfoBean> mMiList = new ArrayList<>();
    DaoSession mLdDtuFileDaoSession = SaleClientApplication.getInstance().getLdDtuFileDaoSession();
    /**
     * Database session queried by the grid and package sheets for LdFileDownloadBean rows.
     */
    DaoSession mLdMiFileDaoSession = SaleClientApplication.getInstance().getLdMiFileDaoSession();

    private ActionSheetA mMiActionSheet;
    /**
     * Bottom dialog opened from a row's operation icon; its only entry sends the restart command.
     */
    private BottomDialog mMiActionSheet2;
    private ActionSheetA mMiGridActionSheet;
    private ActionSheetA mMiPackageActionSheet;

    private PBInfoModel mPbInfo;
    /**
     * Long-running refresh poller: started in onCreateView, cancelled on hide and destroy,
     * restarted from its full span when the fragment is shown again.
     */
    private RefreshViewTimeCount mRefreshViewTimeCountTimer;
    /**
     * Ten-second poller that decides whether the last command succeeded or failed; created once
     * and restarted by each doMiCommand.
     */
    private CommandTimeCount mCommandTimer;

    /**
     * Views of the command status dialog, rebound each time showCommandStatusDialog inflates a new
     * layout and updated later from CommandTimeCount.onTick.
     */
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    private TextView mTvDialogErrTextView;
    private LinearLayout mLlButton;

    private Animation mDialogAnimation;

    private AlertDialog CommandStatusDialog;
    private ActionSheetA mDtuActionSheet;
    private LoadingDialog mLoadingDialog;

    /**
     * Terminator appended to command payloads that carry several comma-separated fields.
     */
    private final String commandR = "\r";
    private TextView mTvSendDtu;
    private ActionSheetA mDtuPackageActionSheet;
    private TextView BUTtjsb;
    private TextView BUTzj;
    /**
     * Each getView call appends the row's display serial number and a comma, so the string grows
     * with every bind rather than holding one entry per row.
     */
    private String mAllLocalMiSn_str = "";//所有微逆

    /**
     * Chooses the refresh tick's path: false means wait for the info model and build the list,
     * true means only refresh power values.
     */
    private boolean mListLoadSucc = false;
    private MyNanoHTTPD mMyNanoHTTPD;//server服务
    /**
     * Number of CommandTimeCount ticks seen while a result is pending; reset to 0 by
     * showCommandStatusDialog, and reaching 5 is reported as failure.
     */
    private int mReqNum = 0;//请求次数
    /**
     * True while a command result is pending; set false on success so later ticks of the same
     * countdown skip the failure count.
     */
    private boolean mShowLoadDialog = true;

    public LDEquipList2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ld_equip_list_2, null);

        initView(view);

        // 10 000 ms in steps of 1000 ms gives about ten ticks per command, but mReqNum reports
        // failure on the fifth.
        mCommandTimer = new CommandTimeCount(10 * 1000, 1000);
        // 24 × 3600 × 1000 = 86 400 000 ms at 2000 ms per tick, so the list is polled up to 43 200
        // times before the timer finishes on its own.
        mRefreshViewTimeCountTimer = new RefreshViewTimeCount(24 * 3600 * 1000, 2000);
        mRefreshViewTimeCountTimer.start();
        //--------------------------------------
        if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
            // If the info model is already loaded the list is built now; otherwise the refresh
            // timer's ticks build it once GenerateData reports success.
            mPbInfo = GenerateData.info_model_total;
            initList();
            mListLoadSucc = true;
        }
        // Only the add-device button is hidden on this network; the self-check button stays.
        if (NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
            //DTU inner自检，不需要显示搜索设备按钮
            BUTtjsb.setVisibility(View.INVISIBLE);
        }

        //--------------------------------------
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume");
    }


    /**
     * Showing the fragment clears the suspend flag so refresh ticks do work again and restarts the
     * refresh timer; hiding it cancels the timer, so no polling runs while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String hide = hidden ? "hidden" : "show";
        LogUtils.d(TAG, "onHiddenChanged === " + hide);
        if (!hidden) {
            //fragment show
            GenerateData.mLdHomeRequestSuspend = false;
            GenerateData.mLdConnectStatusHomeRequestSuspend = true;
            if (mRefreshViewTimeCountTimer != null)
                mRefreshViewTimeCountTimer.start();
        } else {
            //fragment hide
            if (mRefreshViewTimeCountTimer != null)
                mRefreshViewTimeCountTimer.cancel();
        }
    }

    /**
     * A CountDownTimer keeps ticking after the fragment is destroyed unless cancelled, and both
     * tick handlers use getActivity() and this fragment's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommandTimer != null) mCommandTimer.cancel();
        if (mRefreshViewTimeCountTimer != null)
            mRefreshViewTimeCountTimer.cancel();
    }

    /**
     * Routes the four buttons to this fragment's onClick and keeps the list view for initList.
     */
    private void initView(View view) {
        mTvAddEquip = (TextView) view.findViewById(R.id.tv_add_equip);
        mTvAddEquip.setOnClickListener(this);
        mTvSendDtu = (TextView) view.findViewById(R.id.tv_send_dtu);
        mTvSendDtu.setOnClickListener(this);
        BUTtjsb = (TextView) view.findViewById(R.id.tv_tjsb);
        BUTtjsb.setOnClickListener(this);
        BUTzj = (TextView) view.findViewById(R.id.tv_zj);
        BUTzj.setOnClickListener(this);
        mLv = (NonScrollListView) view.findViewById(R.id.lv);
    }

    /**
     * Lists package files (PatchType "2") matching the selected inverter and sends the chosen
     * one's download address as command 15. The filter is the first four characters of the shown
     * serial number; if that is shorter than four characters or missing, the caught exception
     * leaves an empty filter and the LIKE pattern "%%" matches every row. Example: shown serial
     * 10A1B2C3D4E5 gives pattern %10A1%. greenDAO joins the two where calls with AND and sorts by
     * SnFour, then PatchType.
     */
    private void initMiPackageSheetTable() {
        String pvSn12 = "";
        try {
            pvSn12 = UserAPI.getLdMiSnShow(mContext);
            pvSn12 = pvSn12.substring(0, 4);
        } catch (Exception e) {
            e.printStackTrace();
            pvSn12 = "";
        }
        List<LdFileDownloadBean> dbLdFileList = mLdMiFileDaoSession.queryBuilder(LdFileDownloadBean.class)
                .where(LdFileDownloadBeanDao.Properties.SnFour.like("%" + pvSn12 + "%")).orderAsc(LdFileDownloadBeanDao.Properties.SnFour)
                .where(LdFileDownloadBeanDao.Properties.PatchType.eq("2")).orderAsc(LdFileDownloadBeanDao.Properties.PatchType)
                .list();
        // No matching row: only a toast is shown and no sheet or command is created.
        if (dbLdFileList == null || dbLdFileList.size() == 0) {
            ToastUtils.showMessage(getActivity(), "ld_file_package_tip");
        } else {
            mMiPackageActionSheet = new ActionSheetA(getActivity());
            UITableView tableView = new UITableView(getActivity());
            tableView.setLineIsCross(true);
            tableView.setLastLineDisplay(true);
            for (LdFileDownloadBean model : dbLdFileList) {
                View item_now1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
                TextView way_now1 = (TextView) item_now1.findViewById(R.id.selectWay);
                way_now1.setText(model.name);
                ViewItem sItem1 = new ViewItem(item_now1);
                tableView.addViewItem(sItem1);
            }
            // A final cancel row is appended after the file rows, so its index equals
            // dbLdFileList.size().
            View item_now = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
            TextView way_now = (TextView) item_now.findViewById(R.id.selectWay);
            way_now.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
            ViewItem sItem = new ViewItem(item_now);
            tableView.addViewItem(sItem);

            tableView.commit();
            tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
                @Override
                public void onItemClick(int section, int index) {
                    mMiPackageActionSheet.dismiss();
                    // index equal to the size is the cancel row; any smaller index selects the
                    // file at that position.
                    if (index != dbLdFileList.size()) {
                        String path = dbLdFileList.get(index).path;
                        // The file name is the part after the last '/', e.g. path /x/y/pkg.bin
                        // gives pkg.bin.
                        String[] split1 = path.split("/");
                        String fileName = split1[split1.length - 1];
                        String httpServerRoot = Constant.DIR_PATH_LD_MI_FILE + fileName;
                        LogUtils.d(TAG, httpServerRoot);

                        // The clipboard gets the full file address, while the command payload
                        // below joins the directory address and the file name with a comma and
                        // ends with commandR.
                        ClipboardUtils.copyText("http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + httpServerRoot);
                        LogUtils.d(TAG, "Running! Point your browsers to http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + httpServerRoot);
                        GenerateData.command_action = 15;
                        doMiCommand("http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + Constant.DIR_PATH_LD_MI_FILE + "," + fileName + commandR);
                    }
                }
            });
            mMiPackageActionSheet.addView(tableView);
            mMiPackageActionSheet.setCanclebtnVisibility(View.GONE);
            mMiPackageActionSheet.show();
        }
    }

    /**
     * Same sheet as initMiPackageSheetTable but for grid files (PatchType "1"), sending command 14
     * and copying nothing to the clipboard. The filter comes from the pvSn argument; a null or
     * shorter-than-four argument is caught and leaves the filter empty, which matches every row.
     */
    private void initMiGridSheetTable(String pvSn) {
        String pvSn12 = "";
        try {
            pvSn12 = pvSn.substring(0, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<LdFileDownloadBean> dbLdFileList = mLdMiFileDaoSession.queryBuilder(LdFileDownloadBean.class)
                .where(LdFileDownloadBeanDao.Properties.SnFour.like("%" + pvSn12 + "%")).orderAsc(LdFileDownloadBeanDao.Properties.SnFour)
                .where(LdFileDownloadBeanDao.Properties.PatchType.eq("1")).orderAsc(LdFileDownloadBeanDao.Properties.PatchType)
                .list();
        if (dbLdFileList == null || dbLdFileList.size() == 0) {
            ToastUtils.showMessage(getActivity(), "ld_file_grid_tip");
        } else {
            mMiGridActionSheet = new ActionSheetA(getActivity());
            UITableView tableView = new UITableView(getActivity());
            tableView.setLineIsCross(true);
            tableView.setLastLineDisplay(true);
            for (LdFileDownloadBean model : dbLdFileList) {
                View item_now1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
                TextView way_now1 = (TextView) item_now1.findViewById(R.id.selectWay);
                way_now1.setText(model.name);
                ViewItem sItem1 = new ViewItem(item_now1);
                tableView.addViewItem(sItem1);
            }
            View item_now = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
            TextView way_now = (TextView) item_now.findViewById(R.id.selectWay);
            way_now.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
            ViewItem sItem = new ViewItem(item_now);
            tableView.addViewItem(sItem);

            tableView.commit();
            tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
                @Override
                public void onItemClick(int section, int index) {
                    mMiGridActionSheet.dismiss();
                    if (index != dbLdFileList.size()) {
                        String path = dbLdFileList.get(index).path;
                        String[] split1 = path.split("/");
                        String fileName = split1[split1.length - 1];
                        String httpServerRoot = Constant.DIR_PATH_LD_MI_FILE + fileName;
                        LogUtils.d(TAG, httpServerRoot);

                        LogUtils.d(TAG, "Running! Point your browsers to http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + httpServerRoot);
                        GenerateData.command_action = 14;
                        doMiCommand("http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + Constant.DIR_PATH_LD_MI_FILE + "," + fileName + commandR);
                    }
                }
            });
            mMiGridActionSheet.addView(tableView);
            mMiGridActionSheet.setCanclebtnVisibility(View.GONE);
            mMiGridActionSheet.show();
        }
    }

    /**
     * Sends the command whose code the caller has already placed in GenerateData.command_action,
     * using action_data as its payload and the stored hidden serial number as the target. A hidden
     * serial that fails to parse shows the fail dialog and returns before any shared state or
     * timer changes. Otherwise refresh is suspended, a fresh status dialog is shown, the package
     * counters are reset, the command fields are written, the protobuf code is set to 0xa205, and
     * the command countdown restarts.
     */
    private void doMiCommand(String action_data) {
        long miSn;
        try {
            miSn = Long.parseLong(UserAPI.getLdMiSnHide(mContext));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showFailDialog();
            return;
        }
        GenerateData.mLdHomeRequestSuspend = true;
        showLoadingDialog(true);
        // showCommandStatusDialog also cancels mCommandTimer and zeroes mReqNum, so it must run
        // before the countdown restarts below.
        showCommandStatusDialog("");
        // Package total -1 is the value CommandTimeCount waits to see replaced.
        clearPB();
        GenerateData.command_data = action_data;
        GenerateData.command_dev_kind = 1;
        // If the hidden SN is not a decimal long, no command is sent.
        GenerateData.command_mi_sn = miSn;
        // CommandTimeCount treats this code, together with a package total other than -1, as
        // success, and cancels itself once the stored code is anything else.
        UserAPI.putProtobufCode(getActivity(), 0xa205);
        // cancel before start makes the countdown begin again from the full ten seconds instead of
        // continuing an earlier command's run.
        mCommandTimer.cancel();
        mCommandTimer.start();
    }

    /**
     * Builds a three-row sheet for the selected inverter. sheetIndex maps row position to an
     * action code: row 0 shows the serial number and maps to 999, row 1 is restart (3), row 2 is
     * cancel (0, handled by default). The switch turns a code into a command_action plus payload
     * for doMiCommand, a sub-sheet, a dialog or an activity.
     */
    private void initMiSheetTable() {
        mMiActionSheet = new ActionSheetA(getActivity());
        UITableView tableView = new UITableView(getActivity());
        tableView.setLineIsCross(true);
        tableView.setLastLineDisplay(true);
        final ArrayList<Integer> sheetIndex = new ArrayList<>();
        View item_now0 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView way_now0 = (TextView) item_now0.findViewById(R.id.selectWay);
        way_now0.setText(UserAPI.getLdMiSnShow(mContext));
        ViewItem sItem0 = new ViewItem(item_now0);
        tableView.addViewItem(sItem0);
        sheetIndex.add(999);

        View item_now4 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView way_now4 = (TextView) item_now4.findViewById(R.id.selectWay);
        way_now4.setText("operation_restart");
        ViewItem sItem4 = new ViewItem(item_now4);
        tableView.addViewItem(sItem4);
        sheetIndex.add(3);

        View item_nowe = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView way_nowe = (TextView) item_nowe.findViewById(R.id.selectWay);
        way_nowe.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        ViewItem sItem4e = new ViewItem(item_nowe);
        tableView.addViewItem(sItem4e);
        sheetIndex.add(0);


        tableView.commit();
        // Built once and reused by both settings entries, which differ only in the set code
        // written to UserAPI first.
        Intent intent2 = new Intent(getActivity(), LdAutoCardSettingEsActivity.class);
        tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int index) {
                // Tapping the serial-number header (999) keeps the sheet open; every other row
                // closes it. clearPB runs for every tap, including the header.
                if (sheetIndex.get(index) != 999) mMiActionSheet.dismiss();
                clearPB();
                switch (sheetIndex.get(index)) {
                    case 998://删除当前微逆
                        mAllLocalMiSn_str.replace(UserAPI.getLdMiSnShow(mContext), "");
                        boolean wifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
                        PBInfoModel.MpvInfoBean pbie = null;
                        String sn = "";
                        long snLong = -1;
                        // Converts each pvSn to the display form used by DataAdapter.getView and
                        // picks the first entry whose form equals the shown serial: 12 characters
                        // are used as is; on an OEM9 network a different length is parsed as a
                        // decimal long and passed to decode9, with an empty string if parsing
                        // fails; elsewhere it goes through DecToHex.
                        for (PBInfoModel.MpvInfoBean pbi : mMiList) {
                            if (pbi.pvSn.length() != 12) {
                                if (wifiSsidIsDtuOem9) {
                                    snLong = -1;
                                    try {
                                        snLong = Long.parseLong(pbi.pvSn);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    if (snLong != -1) sn = ProductSNGeneUtils.decode9(snLong);
                                    else sn = "";
                                } else {
                                    sn = StringUtilsDawn.DecToHex(pbi.pvSn);
                                }
                            } else {
                                sn = pbi.pvSn;
                            }
                            if (sn.equals(UserAPI.getLdMiSnShow(mContext))) {
                                pbie = pbi;
                                break;
                            }
                        }

                        // With no match the list is unchanged but the adapter is still notified.
                        if (pbie != null) mMiList.remove(pbie);
                        mDataAdapter.notifyDataSetChanged();
                        break;
                    // Codes 104 and 103 differ only in the set code ("2" or "1") written before
                    // opening the settings activity.
                    case 104:
                        UserAPI.putLdSetCode(getActivity(), "2");
                        startActivity(intent2);
                        break;
                    case 103:
                        UserAPI.putLdSetCode(getActivity(), "1");
                        startActivity(intent2);
                        break;
                    // Plain command cases store their own number as command_action and send
                    // payload "0"; case 18 sends an empty payload instead.
                    case 7:
                        GenerateData.command_action = 7;
                        doMiCommand("0");
                        break;
                    case 12:
                        GenerateData.command_action = 12;
                        doMiCommand("0");
                        break;
                    case 6:
                        GenerateData.command_action = 6;
                        doMiCommand("0");
                        break;
                    case 15://打包下载
                        initMiPackageSheetTable();
                        break;
                    case 4:
                        GenerateData.command_action = 4;
                        doMiCommand("0");
                        break;
                    case 3://重新启动
                        GenerateData.command_action = 3;
                        doMiCommand("0");
                        break;
                    case 5://设置防盗启动密码
                        showTheftSetDialog();
                        break;
                    case 10:
                        GenerateData.command_action = 10;
                        doMiCommand("0");
                        break;
                    case 13:
                        GenerateData.command_action = 13;
                        doMiCommand("0");
                        break;
                    case 18:
                        GenerateData.command_action = 18;
                        doMiCommand("");
                        break;
                    default:
                        break;
                }
            }
        });

        mMiActionSheet.addView(tableView);
        mMiActionSheet.setCanclebtnVisibility(View.GONE);
        mMiActionSheet.show();
    }

    /**
     * Operation menu used by the row icon: a bottom dialog with cancel text and a single restart
     * entry. The listener ignores which entry was chosen and always sends command 3 with payload
     * "0" to the serial stored by the row tap.
     */
    private void initMiSheetTable2() {

        mMiActionSheet2 = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{LanguageUtils.getStringFromCache("operation_restart")});
        mMiActionSheet2.show(getFragmentManager(), "dialog");
        mMiActionSheet2.setListener(p -> {
            GenerateData.command_action = 3;
            doMiCommand("0");
        });


    }

    /**
     * Asks for an eight-character password and a time value, then sends command 5 with payload
     * password,time followed by commandR. The view named canle is labelled with the confirm text
     * and does the sending, while ok is labelled cancel and only closes. Example: 12345678 and 300
     * give 12345678,300 plus commandR; 1234567 fails the length check and 70000 fails the range
     * check, each showing tv_err and leaving the dialog open.
     */
    public void showTheftSetDialog() {
        final FragmentActivity context = getActivity();
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_ld_theft_set, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(context, layout);
        // Clearing these flags lets the text fields in the custom layout take focus and raise the
        // soft keyboard, which the next line keeps visible.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Outside taps are ignored so typed values are not lost; only the two buttons close the
        // dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        TextView tv_dialog = (TextView) layout.findViewById(R.id.tv_dialog);
        TextView mTextView12 = (TextView) layout.findViewById(R.id.textView12);
        mTextView12.setText("login_password_placeholder");
        final TextView tv_inv_ac = (TextView) layout.findViewById(R.id.tv_inv_ac);
        tv_inv_ac.setHint(LanguageUtils.getStringFromCache("pwd_tip_0_cancle_thetf"));
        final TextView tv_inv_dc = (TextView) layout.findViewById(R.id.tv_inv_dc);
        final TextView tv_inv_co = (TextView) layout.findViewById(R.id.tv_inv_co);
        final TextView tv_err = (TextView) layout.findViewById(R.id.tv_err);
        TextView ok = (TextView) layout.findViewById(R.id.ok);
        TextView canle = (TextView) layout.findViewById(R.id.canle);
        tv_dialog.setText("\n" + LanguageUtils.getStringFromCache("ld_theft_set") + "\n");
        canle.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pwd = tv_inv_ac.getText().toString();
                if (pwd.length() != 8) {
                    tv_err.setText("ld_theft_pwd_rules");
                    tv_err.setVisibility(View.VISIBLE);
                    return;
                } else tv_err.setVisibility(View.INVISIBLE);
                String time = tv_inv_dc.getText().toString();
                try {
                    int intTime = Integer.parseInt(time);
                    // Accepted range is 0 to 1024 × 64 = 65 536 inclusive; non-numeric text lands
                    // in the catch with the same error.
                    if (intTime >= 0 && intTime <= (1024 * 64)) {
                        tv_err.setVisibility(View.INVISIBLE);
                    } else {
                        tv_err.setText("ld_time_input_err");
                        tv_err.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    tv_err.setText("ld_time_input_err");
                    tv_err.setVisibility(View.VISIBLE);
                    return;
                }
                // The dialog is closed before doMiCommand, which opens the command status dialog
                // in its place.
                alertDialog.dismiss();
                ToastUtils.clearDialog();
                GenerateData.command_action = 5;
                //发送设置防盗启动指令
                doMiCommand(pwd + "," + time + commandR);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    /**
     * Every button first suspends the list refresh; this class clears that flag only in
     * onHiddenChanged and in CommandTimeCount. tv_add_equip and tv_send_dtu do nothing beyond
     * setting it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_equip: {
                GenerateData.mLdHomeRequestSuspend = true;
                break;
            }
            case R.id.tv_send_dtu: {
                GenerateData.mLdHomeRequestSuspend = true;
                break;
            }
            case R.id.tv_tjsb://添加设备
            {
                GenerateData.mLdHomeRequestSuspend = true;
                Log.d("yyy", "点击 添加设备 按钮");
                startActivity(new Intent(mContext, LDEquipAddEquipmentActivity.class));
                break;
            }
            case R.id.tv_zj://自检
            {
                GenerateData.mLdHomeRequestSuspend = true;
                Log.d("yyy", "点击 自检 按钮");
                startActivity(new Intent(mContext,
                        LDSelfInspectionActivity.class));
                break;
            }
        }
    }

    /**
     * Zeroes the package index and sets the package total to -1, the value CommandTimeCount reads
     * as no result yet.
     */
    private void clearPB() {
        UserAPI.putPackageNowIndex(getActivity(), 0);
        UserAPI.putPackageTotal(getActivity(), -1);
    }

    /**
     * Saves the DTU serial as a string, then, if the info model has any inverter entries, creates
     * a new adapter and fills mMiList with them, dropping repeats through a HashSet that relies on
     * MpvInfoBean's equals and hashCode. With no entries it returns before creating the adapter,
     * so mMiList keeps whatever it held before. Power values are merged only when the info load
     * has succeeded.
     */
    private void initList() {
        UserAPI.putLdDtuSnEs(getActivity(), "" + mPbInfo.dtuSn);

        if (mPbInfo.mAPPpvInfo == null || mPbInfo.mAPPpvInfo.size() <= 0) return;

        mDataAdapter = new DataAdapter(getActivity());
        mLv.setAdapter(mDataAdapter);

        Set<PBInfoModel.MpvInfoBean> set = new HashSet<PBInfoModel.MpvInfoBean>();
        mMiList.clear();
        for (PBInfoModel.MpvInfoBean e : mPbInfo.mAPPpvInfo) {
            // set.add returns false for an entry equal to one already kept, so the first of each
            // duplicate group stays, in original order.
            if (set.add(e)) {
                mMiList.add(e);
            }
        }
        if (GenerateData.mGetInfoSucc) updateList();

        mDataAdapter.setList(mMiList);
        mDataAdapter.notifyDataSetChanged();
    }

    /**
     * Copies live power readings into mMiList by serial number; rows with no reading keep their
     * previous pvPowerDawn. The realData_model_total branch applies only when neither the
     * new-protocol flag nor an OEM9 network is set; every other case reads realData_model_total2.
     */
    private void updateList() {
        if (GenerateData.info_model_total == null) return;
        if (GenerateData.info_model_total == null) return;
        if (!ClientConstants.isNewProtocol && !NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
            LdRealDataModel ldRealDataModel = GenerateData.realData_model_total;
            if (ldRealDataModel == null) return;
            if (ldRealDataModel.mpvDatas == null || ldRealDataModel.mpvDatas.size() <= 0)
                return;

            // First reading per pvSn wins: with readings A=120 then A=90, A keeps 120 because the
            // later duplicate hits continue.
            HashMap<String, Double> objectObjectHashMap = new HashMap<>();
            for (LdRealDataModel.mpvDataBean bean : ldRealDataModel.mpvDatas) {
                LogUtils.d(TAG, "当前发电功率 " + bean.pvSn + " === " + bean.gridP);
                try {
                    if (objectObjectHashMap.containsKey(bean.pvSn))
                        continue;
                    objectObjectHashMap.put(bean.pvSn, bean.gridP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (PBInfoModel.MpvInfoBean item : mMiList) {
                if (objectObjectHashMap.containsKey(item.pvSn)) {
                    item.pvPowerDawn = objectObjectHashMap.get(item.pvSn);
                }
            }
        } else {
            LdRealDataModel2 ldRealData2Model = GenerateData.realData_model_total2;
            if (ldRealData2Model == null) return;

            // sgsDatas readings are stored first and tgsDatas readings second, keyed by
            // String.valueOf(sn); when containsKey reports the sn already present, the new p is
            // added to the stored value instead of replacing it.
            HashMap<String, Double> objectObjectHashMap = new HashMap<>();
            if (ldRealData2Model.sgsDatas != null) {
                for (LdRealDataModel2.SGSMO sgsmo : ldRealData2Model.sgsDatas) {
                    try {
                        if (objectObjectHashMap.containsKey(sgsmo.sn)) {
                            objectObjectHashMap.put(String.valueOf(sgsmo.sn), objectObjectHashMap.get(sgsmo.sn) + sgsmo.p);
                        } else
                            objectObjectHashMap.put(String.valueOf(sgsmo.sn), sgsmo.p);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (ldRealData2Model.tgsDatas != null) {
                for (LdRealDataModel2.TGSMO tgsmo : ldRealData2Model.tgsDatas) {
                    try {
                        if (objectObjectHashMap.containsKey(tgsmo.sn)) {
                            objectObjectHashMap.put(String.valueOf(tgsmo.sn), objectObjectHashMap.get(tgsmo.sn) + tgsmo.p);
                        } else
                            objectObjectHashMap.put(String.valueOf(tgsmo.sn), tgsmo.p);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            for (PBInfoModel.MpvInfoBean item : mMiList) {
                if (objectObjectHashMap.containsKey(item.pvSn)) {
                    item.pvPowerDawn = objectObjectHashMap.get(item.pvSn);
                }
            }
        }
    }

    /**
     * Shows the command success dialog; its only button closes it.
     */
    public void showSuccDialog() {
        final FragmentActivity context = getActivity();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.dialog_home, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(context,
                layout);
        TextView tv_dialog_title = (TextView) layout
                .findViewById(R.id.tv_dialog_title);
        TextView ok = (TextView) layout.findViewById(R.id.ok);
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size here.
        Drawable nav_up = getResources().getDrawable(R.mipmap.yes_big);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
                nav_up.getMinimumHeight());
        tv_dialog_title.setCompoundDrawables(null, nav_up, null, null);
        tv_dialog_title.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.clearDialog();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows the failure dialog with the retry button hidden, leaving a single closing button;
     * doMiCommand uses it when the hidden serial number cannot be parsed.
     */
    public void showFailDialog() {
        final FragmentActivity context = getActivity();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.error_dialog, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(context,
                layout);
        TextView tv_dialog = (TextView) layout.findViewById(R.id.tv_dialog);
        TextView ok = (TextView) layout.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");
        TextView canle = (TextView) layout.findViewById(R.id.canle);
        tv_dialog.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
        canle.setText(LanguageUtils.getStringFromCache("add_retry"));
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        canle.setVisibility(View.GONE);
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    /*commend dialog*/
    public void showCommandStatusDialog(String message) {
        // A new command starts with no running countdown, mReqNum at 0 and mShowLoadDialog true,
        // so CommandTimeCount counts its failure ticks from scratch.
        mCommandTimer.cancel();
        mReqNum = 0;
        mShowLoadDialog = true;
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.command_dialog, null);
        // The view fields below are overwritten with this new layout, so CommandTimeCount updates
        // the most recently opened dialog.
        CommandStatusDialog = ToastUtils.showViewCommandStatusDialog(getActivity(), layout);
        TextView tv_dialog_title = (TextView) layout.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = (ImageView) layout.findViewById(R.id.iv_dialog);
        mTvDialogTextView = (TextView) layout.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = (TextView) layout.findViewById(R.id.tv_dialog_err);
        mLlButton = (LinearLayout) layout.findViewById(R.id.ll_button);
        mTvOkTextView = (TextView) layout.findViewById(R.id.ok);
        mTvCanleteTextView = (TextView) layout.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        mDialogAnimation = AnimationUtils.loadAnimation(getContext(), com.obnolio.R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        // Only the cancel button is visible while waiting; CommandTimeCount relabels it with the
        // confirm text on failure.
        mTvOkTextView.setVisibility(View.GONE);
        mTvDialogTextView.setText("add_In_command_issued_please_wait_moment");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");

        mTvCanleteTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The command countdown keeps running after this; a later success tick still
                // dismisses this dialog and opens the success dialog.
                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        mTvOkTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    public void showLoadingDialog(boolean isCancelAble) {
    }

    /**
     * Setting the field to null after dismissing makes repeated calls, such as from a success tick
     * and then onFinish, do nothing.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Refresh poller: each tick does nothing while refresh is suspended; until mListLoadSucc is
     * true it waits for the shared info model and builds the list, afterwards it merges power
     * readings and redraws. onFinish does nothing, so polling ends after the full span unless
     * onHiddenChanged restarts it.
     */
    class RefreshViewTimeCount extends CountDownTimer {

        public RefreshViewTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (GenerateData.mLdHomeRequestSuspend) return;

            LogUtils.d(TAG, "RefreshViewTimeCount onTick === " + millisUntilFinished / 1000);
            if (!mListLoadSucc) {
                if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
                    mListLoadSucc = true;
                    mPbInfo = GenerateData.info_model_total;
                    initList();
                }
            } else {
                updateList();
                // mMiList is only filled by initList after it has created mDataAdapter, so a
                // non-empty list guarantees the adapter exists.
                if (mMiList != null && mMiList.size() > 0) {
                    mDataAdapter.setList(mMiList);
                    mDataAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Command result poller with a ten-second span and one-second ticks. Each tick cancels the
     * countdown if the stored protobuf code is no longer 0xa205 but still finishes its checks,
     * then, while a result is pending, counts the tick and fails on the fifth or when the command
     * link is reported down. Failure is checked before success, so a tick meeting both reports
     * failure. Success needs a package total other than -1 while the code is still 0xa205. Both
     * outcomes clear the suspend flag, reset the package counters and store code 0xa203.
     */
    class CommandTimeCount extends CountDownTimer {

        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs only if no tick cancelled the countdown first; it resumes list refresh but
            // leaves the status dialog as it is.
            GenerateData.mLdHomeRequestSuspend = false;
            dismissLoadingDialog();

        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d(TAG, "CommandTimeCount onTick === " + millisUntilFinished / 1000);
            if (UserAPI.getProtobufCode(getActivity()) != 0xa205) {
                if (mCommandTimer != null)
                    mCommandTimer.cancel();

            }
            if (mShowLoadDialog) {
                mReqNum++;
                // Example: with the link up and no result, ticks 1 to 4 raise mReqNum to 4 and
                // tick 5 reaches 5 and fails; with the link down the first tick fails.
                if (!GenerateData.mPBIsConnect_command || mReqNum >= 5) {
                    mCommandTimer.cancel();
                    mIvDialogImageView.clearAnimation();
                    mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                    mTvCanleteTextView.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
                    mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
                    GenerateData.mLdHomeRequestSuspend = false;
                    clearPB();
                    UserAPI.putProtobufCode(getActivity(), 0xa203);
                    return;
                }
            }
            // Any package total other than the -1 set by clearPB counts as success while the code
            // is still 0xa205.
            if (-1 != UserAPI.getPackageTotal(getActivity()) && (UserAPI.getProtobufCode(getActivity()) == 0xa205)) {

                mCommandTimer.cancel();
                dismissLoadingDialog();
                mShowLoadDialog = false;
                GenerateData.mLdHomeRequestSuspend = false;
                clearPB();
                UserAPI.putProtobufCode(getActivity(), 0xa203);

                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                ToastUtils.clearDialog();
                showSuccDialog();
            }
        }
    }

    /**
     * List adapter showing each inverter's display serial number and power, with taps that store
     * the selection in UserAPI. The OEM9 network check is made once when the adapter is built, so
     * a network change only takes effect when initList builds a new adapter.
     */
    class DataAdapter extends ArrayListAdapter<PBInfoModel.MpvInfoBean> {

        private boolean mWifiSsidIsDtuOem9 = false;

        public DataAdapter(Context mContext) {
            super(mContext);
            mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holer holer = null;
            // View-holder reuse: a new row view gets a Holer in its tag, a recycled one hands it
            // back.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_ld_equip_list_2, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }

            final PBInfoModel.MpvInfoBean item = getList().get(position);
            // Display serial: a 12-character pvSn is shown as is; any other length goes through
            // decode9 after decimal parsing on an OEM9 network, or DecToHex elsewhere. On OEM9, a
            // pvSn that does not parse leaves an empty string.
            String pvSnHex = "";
            if (item.pvSn.length() != 12) {
                if (mWifiSsidIsDtuOem9) {
                    long snLong = -1;
                    try {
                        snLong = Long.parseLong(item.pvSn);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (snLong != -1) pvSnHex = ProductSNGeneUtils.decode9(snLong);
                } else {
                    pvSnHex = StringUtilsDawn.DecToHex(item.pvSn);
                }
            } else {
                pvSnHex = item.pvSn;
            }
            final String finalPvSnHex = pvSnHex;
            holer.mTvSn.setText(finalPvSnHex);
            // pvPowerDawn is divided by 10 before display: 1234 becomes 123.4, then W is appended.
            holer.mTvEquipTyep.setText(StringUtilsDawn.formatDouble00Hide0(item.pvPowerDawn / 10d) + "W");
            mAllLocalMiSn_str += finalPvSnHex + ",";

            // Stores the display serial, the raw pvSn and the hardware model, then opens the
            // bottom dialog; doMiCommand later parses the raw pvSn as the target, so a non-decimal
            // pvSn ends in the fail dialog.
            holer.mIvOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserAPI.putLdMiSnShow(getActivity(), finalPvSnHex);
                    UserAPI.putLdMiSnHide(mContext, item.pvSn);
                    UserAPI.putLdMiModelDex(mContext, "" + item.pvHwPn);
                    initMiSheetTable2();
                }
            });
            final Intent intent_ld_realdata = new Intent(getActivity(), LdRealdataDetailActivity.class);
            // Tapping the serial suspends list refresh and opens the real-time detail screen for
            // the stored selection.
            holer.mTvSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GenerateData.mLdHomeRequestSuspend = true;
                    UserAPI.putLdMiSnShow(getActivity(), finalPvSnHex);
                    UserAPI.putLdMiSnHide(mContext, item.pvSn);
                    UserAPI.putLdMiModelDex(mContext, "" + item.pvHwPn);
                    startActivity(intent_ld_realdata);
                }
            });

            // Same as the serial tap, except it first clears realData_model_total, so the
            // realData_model_total branch of updateList returns early until new readings are
            // stored there.
            holer.mTvEquipTyep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GenerateData.mLdHomeRequestSuspend = true;
                    UserAPI.putLdMiSnShow(getActivity(), finalPvSnHex);
                    UserAPI.putLdMiSnHide(mContext, item.pvSn);
                    UserAPI.putLdMiModelDex(mContext, "" + item.pvHwPn);
                    GenerateData.realData_model_total = null;
                    startActivity(intent_ld_realdata);
                }
            });
            return convertView;
        }


        /**
         * Holds the row's views so getView can skip findViewById on recycled rows.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvSn;
            public TextView mTvEquipTyep;
            public ImageView mIvOperation;

            public Holer(View rootView) {
                this.rootView = rootView;
                this.mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                this.mTvSn = (TextView) rootView.findViewById(R.id.tv_sn);
                this.mTvEquipTyep = (TextView) rootView.findViewById(R.id.tv_equip_tyep);
                this.mIvOperation = (ImageView) rootView.findViewById(R.id.iv_operation);
            }

        }
    }


}
