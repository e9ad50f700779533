/*
 * Shows a DTU, an inverter and a list of batteries taken from a stored protobuf info record, and
 * offers bottom action sheets that send commands to each of them. No command is sent directly from
 * here. Each command writes an action code, a device kind and a data string into GenerateData
 * statics, writes a protobuf code and package counters through UserAPI, and then restarts one
 * 60-second CountDownTimer. That timer polls UserAPI every second until the counters show a
 * finished response. Firmware choices come from two greenDAO sessions and become URLs on the
 * phone's own IP at port 2323, and the fragment starts a MyNanoHTTPD when its view is created. The
 * timer must exist before getDataFromNet runs.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import br.com.dina.ui.model.ViewItem;
import br.com.dina.ui.widget.ActionSheetA;
import br.com.dina.ui.widget.UITableView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.gson.Gson;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.LdFileDownloadBean;
import com.obnolio.bean.PBInfoEsModel;
import com.obnolio.gen.DaoSession;
import com.obnolio.gen.LdFileDownloadBeanDao;
import com.obnolio.net.Constant;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.MyNanoHTTPD;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.NonScrollListView;
import com.obnolio.widget.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Acts as the click listener for four header views. Holds the polling timer, the loading dialog
 * and the three inverter package selections that the dialogs and sheets share.
 */
@Deprecated
public class LDEquipListEsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Appended to the data of battery package commands, which gives them the form
     * "url,filename\r".
     */
    private final String commandR = "\r";
    private TextView mTvSendDtu;
    private NonScrollListView mLv;
    private TextView mTvAddEquip;
    private TextView mTvDtuSn;
    private ImageView mTvDtuOperation;
    private LinearLayout mLlDtu;
    private TextView mTvNum;
    private TextView mTvInvSn;
    private ImageView mTvInvOperation;
    private LinearLayout mLlInv;

    /**
     * A single timer serves both the initial info request and every later command. Each sender
     * cancels it and starts it again, so only one 60-second window is ever running.
     */
    private InfoTimeCount mInfoTimer;
    /**
     * Stays false until the first info response has been parsed. It selects which onTick branch
     * can fire: the 33282 check before, the 33285 check after.
     */
    private boolean mGetInfoSucc = false;

    private DataAdapter mDataAdapter;
    List<PBInfoEsModel.BmssBean> mMiList;
    private ActionSheetA mDtuActionSheet;
    private ActionSheetA mInvActionSheet;
    private ActionSheetA mBmsActionSheet;
    private ActionSheetA mMiGridActionSheet;
    private ActionSheetA mMiPackageActionSheet;
    private ActionSheetA mDtuPackageActionSheet;
    private ActionSheetA mInvPackageActionSheet;

    /**
     * Holds the DTU firmware package records. initDtuPackageSheetTable lists all of them without a
     * filter.
     */
    DaoSession mLdDtuFileEsDaoSession;
    @BindView(R.id.tv_dtu)
    TextView mTvDtu;

    private View view;
    private TextView mTvInvAc;
    private TextView mTvInvDc;
    private TextView mTvInvCo;
    private MyNanoHTTPD mMyNanoHTTPD;
    /**
     * The three TYPE_INV values are stored in mInvTypeChoose to tell the package picker which of
     * the AC, DC or CO slots a chosen row fills.
     */
    private final int TYPE_INV_AC = 1;
    private final int TYPE_INV_DC = 2;
    private final int TYPE_INV_CO = 3;
    /**
     * Set by the last part row tapped in the inverter update dialog, and read when a package row
     * is picked.
     */
    private int mInvTypeChoose;
    private TextView mTvErr;
    private LoadingDialog mLoadingDialog;
    /**
     * Holds the inverter and battery package records. It is filtered by DevType for inverter parts
     * and by SnFour plus PatchType for battery packages.
     */
    DaoSession mLdInvFileEsDaoSession;
    /**
     * Replaced by each part query. A row index in the inverter package sheet is an index into this
     * list, with the cancel row at index size.
     */
    private List<LdFileDownloadBean> mActionSheetList = new ArrayList<>();
    /**
     * Holds one chosen package per inverter part. showInvUpdateDialog resets all three to null,
     * and a null slot means that part gets no URL in doInvUpdate.
     */
    private LdFileDownloadBean mCheckPackage_AC = new LdFileDownloadBean();
    private LdFileDownloadBean mCheckPackage_DC = new LdFileDownloadBean();
    private LdFileDownloadBean mCheckPackage_CO = new LdFileDownloadBean();

    /**
     * Both DAO sessions are taken from the application singleton here, before any view exists, so
     * the package queries can run as soon as a sheet opens.
     */
    public LDEquipListEsFragment() {
        mMiList = new ArrayList<>();
        mLdDtuFileEsDaoSession = SaleClientApplication.getInstance().getLdDtuFileEsDaoSession();
        mLdInvFileEsDaoSession = SaleClientApplication.getInstance().getLdInvFileEsDaoSession();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, then lets ButterKnife bind mTvDtu before the manual lookups in
        // initView.
        view = inflater.inflate(R.layout.fragment_ld_equip_list_es, null);
        ButterKnife.bind(this, view);
        initView(view);
        initDtuSheetTable();
        initInvSheetTable();

        // 60000 ms with a 1000 ms interval gives about sixty onTick checks. The timer has to be
        // created before getDataFromNet, which cancels and starts it.
        mInfoTimer = new InfoTimeCount(60000L, 1000);
        getDataFromNet();
        // If the server cannot be created, the fragment only shows a toast and leaves mMyNanoHTTPD
        // null. onDestroy checks for that null.
        try {
            mMyNanoHTTPD = new MyNanoHTTPD(getContext());
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showMessage(mContext, "ld_file_server_fail");
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the polling timer and the server so neither outlives the fragment.
        if (mInfoTimer!= null)  mInfoTimer.cancel();
        if (mMyNanoHTTPD!= null)  mMyNanoHTTPD.stop();
    }


    /**
     * Looks up the header views and routes clicks on the send, add, DTU operation and inverter
     * operation views to onClick. The count label starts empty.
     */
    private void initView(View view) {
        mTvSendDtu = (TextView) view.findViewById(R.id.tv_send_dtu);
        mTvSendDtu.setOnClickListener(this);
        mLv = (NonScrollListView) view.findViewById(R.id.lv);
        mTvAddEquip = (TextView) view.findViewById(R.id.tv_add_equip);
        mTvAddEquip.setOnClickListener(this);
        mTvDtuSn = (TextView) view.findViewById(R.id.tv_dtu_sn);
        mTvDtuOperation = (ImageView) view.findViewById(R.id.tv_dtu_operation);
        mTvDtuOperation.setOnClickListener(this);
        mLlDtu = (LinearLayout) view.findViewById(R.id.ll_dtu);
        mTvNum = (TextView) view.findViewById(R.id.tv_num);
        mTvNum.setText("");
        mTvInvSn = (TextView) view.findViewById(R.id.tv_inv_sn);
        mTvInvOperation = (ImageView) view.findViewById(R.id.tv_inv_operation);
        mTvInvOperation.setOnClickListener(this);
        mLlInv = (LinearLayout) view.findViewById(R.id.ll_inv);
    }

    /**
     * 初始化DTU底部操作菜单
     */
    private void initDtuSheetTable() {
        // Built once at view creation and shown again on each click. sheetIndex maps a row
        // position to an action code, so rows can be reordered without changing codes. For
        // example, row 3 maps to code 3, the basic configuration.
        mDtuActionSheet = new ActionSheetA(getActivity());
        final UITableView tableView = new UITableView(getActivity());
        tableView.setLineIsCross(true);
        tableView.setLastLineDisplay(true);
        final List<Integer> sheetIndex = new ArrayList<>();
        // Each row inflates the same item layout. The labels are set as raw keys, and only the
        // cancel row text goes through LanguageUtils.
        View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("operation_restart");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(20);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("add_Restore_default_Settings");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(21);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("add_The_firmware_update");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(22);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("cn_The_basic_configuration");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(3);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("cn_Advanced_configuration");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(4);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(0);


        tableView.commit();
        // One Intent serves both configuration rows. The only difference between them is the set
        // code "1" or "2" written through UserAPI just before the launch.
        final Intent intent = new Intent(getActivity(), LdAutoCardSettingEsActivity.class);
        tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int index) {
                mDtuActionSheet.dismiss();
                // The cancel row maps to 0, which matches no case, so it only dismisses the sheet.
                // Codes 20 and 21 must set command_action first, because doDtuCommand does not
                // touch it.
                switch (sheetIndex.get(index)) {
                    case 20:
                        GenerateData.command_action = 20;
                        doDtuCommand("");
                        break;
                    case 21:
                        GenerateData.command_action = 21;
                        doDtuCommand("");
                        break;
                    case 22:
                        // Code 22 sends nothing yet. The DTU command goes out only after a package
                        // row is picked in the next sheet.
                        initDtuPackageSheetTable(null);
                        break;
                    case 3:
                        UserAPI.putLdSetCode(getActivity(), "1");
                        startActivity(intent);
                        break;
                    case 4:
                        UserAPI.putLdSetCode(getActivity(), "2");
                        startActivity(intent);
                        break;
                }
            }
        });

        mDtuActionSheet.addView(tableView);
        // The built-in cancel button is hidden because cancel is already a row in the table.
        mDtuActionSheet.setCanclebtnVisibility(View.GONE);
    }

    /**
     * 初始化DTU底部升级包版本选择菜单
     */
    private void initDtuPackageSheetTable(String miSn) {
        // Lists every record in the DTU session and builds a new sheet on each call.
        final List<LdFileDownloadBean> dbLdFileList =
                mLdDtuFileEsDaoSession.queryBuilder(LdFileDownloadBean.class).list();


        // With no records, only a toast appears and no sheet opens.
        if (dbLdFileList == null || dbLdFileList.size() == 0) {
            ToastUtils.showMessage(mContext, "ld_file_package_tip");
            return;
        }

        mDtuPackageActionSheet = new ActionSheetA(getActivity());
        final UITableView tableView = new UITableView(getActivity());
        tableView.setLineIsCross(true);
        tableView.setLastLineDisplay(true);
        // Rows follow the query order. The cancel row is appended last, so its index equals the
        // list size.
        for (LdFileDownloadBean ldManger : dbLdFileList) {
            View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
            TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
            tvOne.setText(ldManger.name);
            tableView.addViewItem(new ViewItem(itemViewTwo2));
        }
        View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tableView.addViewItem(new ViewItem(itemViewTwo2));

        tableView.commit();
        tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int index) {
                mDtuPackageActionSheet.dismiss();
                // A click index equal to the list size is the cancel row.
                if (index == dbLdFileList.size()) return;
                // The file name is the last "/" segment: "a/b/fw.bin" gives "fw.bin", and a path
                // with no slash gives the whole path.
                String path = dbLdFileList.get(index).path;
                String[] split = path.split("/");
                String fileName = split[split.length - 1];

                String path2 = Constant.DIR_PATH_LD_DTU_FILE_ES + fileName;
                LogUtils.d(path2);
                ToastUtils.showMessage(getActivity(), "已复制到剪贴板,可前往浏览器验证");
                ClipboardUtils.copyText("http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
                LogUtils.d("Running! Point your browsers to " + "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
                GenerateData.command_action = 22;
                doDtuCommand("http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
            }
        });

        mDtuPackageActionSheet.addView(tableView);
        mDtuPackageActionSheet.setCanclebtnVisibility(View.GONE);
        mDtuPackageActionSheet.show();
    }


    /**
     * 初始化逆变器底部操作菜单
     */
    private void initInvSheetTable() {
        // Codes 1 to 7 become a command_action equal to the code. The exception is 5, which opens
        // the part-selection dialog instead.
        mInvActionSheet = new ActionSheetA(getActivity());
        final UITableView tableView = new UITableView(getActivity());
        tableView.setLineIsCross(true);
        tableView.setLastLineDisplay(true);
        final List<Integer> sheetIndex = new ArrayList<>();

        View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("operation_boot");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(1);
        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("operation_turn_off");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(2);
        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("operation_restart");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(3);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("add_Restore_default_Settings");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(4);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("add_The_firmware_update");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(5);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("add_Clear_history_version");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(6);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("add_Emergency_rechargeable");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(7);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(0);


        tableView.commit();
        final Intent intent = new Intent(getActivity(), LdAutoCardSettingEsActivity.class);
        tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int index) {

                mInvActionSheet.dismiss();
                // The cancel row's code 0 matches no case, so tapping it only dismisses the sheet.
                switch (sheetIndex.get(index)) {
                    case 1:
                        GenerateData.command_action = 1;
                        doInvCommand("");
                        break;
                    case 2:
                        GenerateData.command_action = 2;
                        doInvCommand("");
                        break;
                    case 3:
                        GenerateData.command_action = 3;
                        doInvCommand("");
                        break;
                    case 4:
                        GenerateData.command_action = 4;
                        doInvCommand("");
                        break;
                    case 5:
                        // No action is set here; doInvUpdate sets command_action to 5 once the
                        // parts are chosen.
                        showInvUpdateDialog();
                        break;
                    case 6:
                        GenerateData.command_action = 6;
                        doInvCommand("");
                        break;
                    case 7:
                        GenerateData.command_action = 7;
                        doInvCommand("");
                        break;
                }
            }
        });

        mInvActionSheet.addView(tableView);
        mInvActionSheet.setCanclebtnVisibility(View.GONE);
    }

    /**
     * Clears all three selections so choices from an earlier dialog do not carry over. It also
     * rebinds mTvInvAc, mTvInvDc, mTvInvCo and mTvErr to this dialog's views, which the package
     * picker writes into.
     */
    public void showInvUpdateDialog() {
        mCheckPackage_AC = null;
        mCheckPackage_DC = null;
        mCheckPackage_CO = null;
        FragmentActivity activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_energy_equipment_inv_update, null);
        final AlertDialog mDialog = ToastUtils.showViewDialog(activity, view);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog);
        mTvInvAc = (TextView) view.findViewById(R.id.tv_inv_ac);
        mTvInvDc = (TextView) view.findViewById(R.id.tv_inv_dc);
        mTvInvCo = (TextView) view.findViewById(R.id.tv_inv_co);
        mTvErr = (TextView) view.findViewById(R.id.tv_err);
        final TextView tv_ok = (TextView) view.findViewById(R.id.ok);
        final TextView tv_cancel = (TextView) view.findViewById(R.id.canle);
        // tv_cancel is given the "sure" label and tv_ok the "cancel" label. The handlers follow
        // the labels: tv_cancel starts the update and tv_ok only closes the dialog.
        tv_dialog_title.setText("\n" +LanguageUtils.getStringFromCache("add_The_firmware_update")+"\n");
        tv_cancel.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        tv_ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        // The AC part lists records with DevType 5, DC lists 6 and CO lists 7. Ordering by the
        // column being filtered leaves the order among equal values to the database.
        mTvInvAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInvTypeChoose = TYPE_INV_AC;
                mActionSheetList.clear();
                QueryBuilder<LdFileDownloadBean> ldFileDownloadBeanQueryBuilder = mLdInvFileEsDaoSession.queryBuilder(LdFileDownloadBean.class)
                        .where(LdFileDownloadBeanDao.Properties.DevType.eq(5))
                        .orderAsc(LdFileDownloadBeanDao.Properties.DevType);
                mActionSheetList = ldFileDownloadBeanQueryBuilder.list();
                initInvPackageActionSheetTable();
            }
        });
        mTvInvDc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInvTypeChoose = TYPE_INV_DC;
                mActionSheetList.clear();
                QueryBuilder<LdFileDownloadBean> ldFileDownloadBeanQueryBuilder = mLdInvFileEsDaoSession.queryBuilder(LdFileDownloadBean.class)
                        .where(LdFileDownloadBeanDao.Properties.DevType.eq(6))
                        .orderAsc(LdFileDownloadBeanDao.Properties.DevType);
                mActionSheetList = ldFileDownloadBeanQueryBuilder.list();
                initInvPackageActionSheetTable();
            }
        });
        mTvInvCo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInvTypeChoose = TYPE_INV_CO;
                mActionSheetList.clear();
                QueryBuilder<LdFileDownloadBean> ldFileDownloadBeanQueryBuilder = mLdInvFileEsDaoSession.queryBuilder(LdFileDownloadBean.class)
                        .where(LdFileDownloadBeanDao.Properties.DevType.eq(7))
                        .orderAsc(LdFileDownloadBeanDao.Properties.DevType);
                mActionSheetList = ldFileDownloadBeanQueryBuilder.list();
                initInvPackageActionSheetTable();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one part must be chosen. Otherwise the error view appears and the
                // dialog stays open.
                if (mCheckPackage_AC == null && mCheckPackage_DC == null &&mCheckPackage_CO == null) {
                    mTvErr.setVisibility(View.VISIBLE);
                    return;
                }
                mDialog.dismiss();
                ToastUtils.clearDialog();
                doInvUpdate();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    private void doInvUpdate() {
        String urls = "";
        if (mCheckPackage_AC != null) {
            String path = mCheckPackage_AC.path;
            String[] split = path.split("/");
            String fileName = split[split.length - 1];
            String path2 = Constant.DIR_PATH_LD_INV_FILE_ES + fileName;
            LogUtils.d(path2);
            LogUtils.d("Running! Point your browsers to " + "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
            // Each present slot sets command_action to 5. The dialog guarantees at least one slot,
            // so the action is 5 whenever this runs from there.
            GenerateData.command_action = 5;
            urls = "ac:http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2;
        }
        if (mCheckPackage_DC != null) {
            if (!StringUtilsDawn.isEmptyOrNull(urls)) {
                urls += ";";
            }
            String path = mCheckPackage_DC.path;
            String[] split = path.split("/");
            String fileName = split[split.length - 1];
            String path2 = Constant.DIR_PATH_LD_INV_FILE_ES + fileName;
            LogUtils.d(path2);
            LogUtils.d("Running! Point your browsers to " + "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
            GenerateData.command_action = 5;
            urls += "dc:http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2;
        }
        if (mCheckPackage_CO != null) {
            if (!StringUtilsDawn.isEmptyOrNull(urls)) {
                urls += ";";
            }
            String path = mCheckPackage_CO.path;
            String[] split = path.split("/");
            String fileName = split[split.length - 1];
            String path2 = Constant.DIR_PATH_LD_INV_FILE_ES + fileName;
            LogUtils.d(path2);
            LogUtils.d("Running! Point your browsers to " + "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
            GenerateData.command_action = 5;
            urls += "co:http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2;
        }

        LogUtils.d("urls === " + urls);
        // The whole joined string goes out as the data of a single inverter command.
        doInvCommand(urls);
    }

    /**
     * 初始化逆变器底部升级包版本选择菜单
     */
    private void initInvPackageActionSheetTable() {
        // Reads mActionSheetList, which the tapped part row has just filled. The sheet object is
        // created before the empty check, so an empty list shows only the toast.
        mInvPackageActionSheet = new ActionSheetA(getActivity());
        final UITableView tableView = new UITableView(getActivity());
        tableView.setLineIsCross(true);
        tableView.setLastLineDisplay(true);

        if (mActionSheetList == null || mActionSheetList.size() == 0) {
            ToastUtils.showMessage(mContext, "ld_file_package_tip");
            return;
        }

        for (LdFileDownloadBean ldManger : mActionSheetList) {
            View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
            TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
            tvOne.setText(ldManger.name);
            tableView.addViewItem(new ViewItem(itemViewTwo2));
        }
        View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tableView.addViewItem(new ViewItem(itemViewTwo2));

        tableView.commit();
        tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int index) {
                mInvPackageActionSheet.dismiss();
                if (index == mActionSheetList.size()) return;
                // Picking a package hides the "nothing chosen" error in the update dialog.
                mTvErr.setVisibility(View.INVISIBLE);
                // mInvTypeChoose selects the slot that receives this package. Picking again for
                // the same part replaces the earlier choice and its label.
                switch (mInvTypeChoose) {
                    case TYPE_INV_AC:
                        mCheckPackage_AC = mActionSheetList.get(index);
                        mTvInvAc.setText(mActionSheetList.get(index).name);
                        break;
                    case TYPE_INV_DC:
                        mCheckPackage_DC = mActionSheetList.get(index);
                        mTvInvDc.setText(mActionSheetList.get(index).name);
                        break;
                    case TYPE_INV_CO:
                        mCheckPackage_CO = mActionSheetList.get(index);
                        mTvInvCo.setText(mActionSheetList.get(index).name);
                        break;
                }

                // Only copies the URL to the clipboard. The command itself is sent when the dialog
                // is confirmed.
                String path = mActionSheetList.get(index).path;
                String[] split = path.split("/");
                String fileName = split[split.length - 1];

                String path2 = Constant.DIR_PATH_LD_INV_FILE_ES + fileName;
                LogUtils.d(path2);
                ToastUtils.showMessage(getActivity(), "已复制到剪贴板,可前往浏览器验证");
                ClipboardUtils.copyText("http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
                LogUtils.d("Running! Point your browsers to " + "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
            }
        });

        mInvPackageActionSheet.addView(tableView);
        mInvPackageActionSheet.setCanclebtnVisibility(View.GONE);
        mInvPackageActionSheet.show();
        mInvPackageActionSheet.setOnCancelClick(new ActionSheetA.OnCancelClickListener(){
            @Override
            public void onClick() {
            }
        });
    }


    /**
     * 初始化升级包版本选择菜单（按序列号前四位筛选）
     */
    private void initMiPackageSheetTable(String miSn) {
        // The prefix is the serial's first four characters. A shorter or null serial throws inside
        // the try, the prefix stays "", and LIKE "%%" then matches every non-null SnFour.
        final List<LdFileDownloadBean> dbLdFileList;
        String prefix = "";
        try {
            prefix = miSn.substring(0, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two where calls are combined with AND, so results need both the serial match and
        // PatchType "2". The results are sorted by SnFour and then by PatchType.
        dbLdFileList = mLdInvFileEsDaoSession.queryBuilder(LdFileDownloadBean.class)
                .where(LdFileDownloadBeanDao.Properties.SnFour.like("%" + prefix + "%"))
                .orderAsc(LdFileDownloadBeanDao.Properties.SnFour)
                .where(LdFileDownloadBeanDao.Properties.PatchType.eq("2"))
                .orderAsc(LdFileDownloadBeanDao.Properties.PatchType)
                .list();

        if (dbLdFileList == null || dbLdFileList.size() == 0) {
            ToastUtils.showMessage(mContext, "ld_file_package_tip");
            return;
        }

        mMiPackageActionSheet = new ActionSheetA(getActivity());
        final UITableView tableView = new UITableView(getActivity());
        tableView.setLineIsCross(true);
        tableView.setLastLineDisplay(true);
        for (LdFileDownloadBean ldManger : dbLdFileList) {
            View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
            TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
            tvOne.setText(ldManger.name);
            tableView.addViewItem(new ViewItem(itemViewTwo2));
        }
        View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tableView.addViewItem(new ViewItem(itemViewTwo2));

        tableView.commit();
        tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int index) {
                mMiPackageActionSheet.dismiss();
                if (index == dbLdFileList.size()) return;
                String path = dbLdFileList.get(index).path;
                String[] split = path.split("/");
                String fileName = split[split.length - 1];

                String path2 = Constant.DIR_PATH_LD_MI_FILE + fileName;
                LogUtils.d(path2);
                ToastUtils.showMessage(getActivity(), "已复制到剪贴板,可前往浏览器验证");
                ClipboardUtils.copyText("http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
                LogUtils.d("Running! Point your browsers to " + "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
                GenerateData.command_action = 15;
                doBmsCommand(miSn, "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + Constant.DIR_PATH_LD_MI_FILE + "," + fileName + commandR);
            }
        });

        mMiPackageActionSheet.addView(tableView);
        mMiPackageActionSheet.setCanclebtnVisibility(View.GONE);
        mMiPackageActionSheet.show();
    }

    /**
     * 初始化电网参数包选择菜单（按序列号前四位筛选）
     */
    private void initMiGridSheetTable(String miSn) {
        final List<LdFileDownloadBean> dbLdFileList;
        String prefix = "";
        try {
            // Uses the same prefix fallback as the package sheet, but filters on PatchType "1" and
            // shows ld_file_grid_tip when nothing matches.
            prefix = miSn.substring(0, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dbLdFileList = mLdInvFileEsDaoSession.queryBuilder(LdFileDownloadBean.class)
                .where(LdFileDownloadBeanDao.Properties.SnFour.like("%" + prefix + "%"))
                .orderAsc(LdFileDownloadBeanDao.Properties.SnFour)
                .where(LdFileDownloadBeanDao.Properties.PatchType.eq("1"))
                .orderAsc(LdFileDownloadBeanDao.Properties.PatchType)
                .list();

        if (dbLdFileList == null || dbLdFileList.size() == 0) {
            ToastUtils.showMessage(mContext, "ld_file_grid_tip");
            return;
        }

        mMiGridActionSheet = new ActionSheetA(getActivity());
        final UITableView tableView = new UITableView(getActivity());
        tableView.setLineIsCross(true);
        tableView.setLastLineDisplay(true);
        for (LdFileDownloadBean ldManger : dbLdFileList) {
            View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
            TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
            tvOne.setText(ldManger.name);
            tableView.addViewItem(new ViewItem(itemViewTwo2));
        }
        View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tableView.addViewItem(new ViewItem(itemViewTwo2));

        tableView.commit();
        tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int index) {
                mMiGridActionSheet.dismiss();
                if (index == dbLdFileList.size()) return;
                String path = dbLdFileList.get(index).path;
                String[] split = path.split("/");
                String fileName = split[split.length - 1];

                String path2 = Constant.DIR_PATH_LD_MI_FILE + fileName;
                LogUtils.d(path2);
                ToastUtils.showMessage(getActivity(), "已复制到剪贴板,可前往浏览器验证");
                ClipboardUtils.copyText("http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
                LogUtils.d("Running! Point your browsers to " + "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + path2);
                // Grid packages use action 14 and the same "directory,file\r" data form as the
                // battery package command.
                GenerateData.command_action = 14;
                doBmsCommand(miSn, "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + Constant.DIR_PATH_LD_MI_FILE + "," + fileName + commandR);
            }
        });

        mMiGridActionSheet.addView(tableView);
        mMiGridActionSheet.setCanclebtnVisibility(View.GONE);
        mMiGridActionSheet.show();
    }

    /**
     * DTU 指令
     */
    private void doDtuCommand(String dataUrl) {
        // Fixed order: show loading, reset the package counters, set device kind 0 and the data,
        // write code 33285, then restart the timer. Only onTick's second branch watches for 33285,
        // and only after mGetInfoSucc is true. Before that, the dialog closes only on cancel or
        // timeout.
        showLoadingDialog(true);
        clearPB();
        GenerateData.command_dev_kind = 0;
        GenerateData.command_data = dataUrl;
        UserAPI.putProtobufCode(getActivity(), 33285);
        mInfoTimer.cancel();
        mInfoTimer.start();
    }

    /**
     * INV 指令
     */
    private void doInvCommand(String dataUrl) {
        // Inverter commands use device kind 2, like battery commands. The stored battery serial is
        // what tells the two apart.
        showLoadingDialog(true);
        clearPB();
        GenerateData.command_dev_kind = 2;
        GenerateData.command_data = dataUrl;
        // Clears a battery serial left by doBmsCommand: inverter commands carry an empty one.
        UserAPI.putLdMiSnShow(getActivity(), "");
        UserAPI.putProtobufCode(getActivity(), 33285);
        mInfoTimer.cancel();
        mInfoTimer.start();
    }

    /**
     * BMS 指令
     */
    private void doBmsCommand(String miSn, String dataUrl) {
        // Sets the same kind 2 as inverter commands and stores this battery's serial before the
        // code is written.
        showLoadingDialog(true);
        clearPB();
        GenerateData.command_data = dataUrl;
        GenerateData.command_dev_kind = 2;
        // The storage command names the chosen battery by its serial.
        UserAPI.putLdMiSnShow(getActivity(), miSn);
        UserAPI.putProtobufCode(getActivity(), 33285);
        mInfoTimer.cancel();
        mInfoTimer.start();
    }

    /**
     * 初始化BMS底部操作菜单
     */
    private void initBmsSheetTable(String miSn) {
        // Rebuilt for each battery serial that is tapped. Codes 8 and 10 send at once, 9 first
        // asks for a value, and 0 is cancel.
        mBmsActionSheet = new ActionSheetA(getActivity());
        final UITableView tableView = new UITableView(getActivity());
        tableView.setLineIsCross(true);
        tableView.setLastLineDisplay(true);
        final List<Integer> sheetIndex = new ArrayList<>();

        View itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("operation_restart");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(8);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("add_Automatically_assigned_address");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(9);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText("add_Agreement_set");
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(10);

        itemViewTwo2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        tvOne = (TextView) itemViewTwo2.findViewById(R.id.selectWay);
        tvOne.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        tableView.addViewItem(new ViewItem(itemViewTwo2));
        sheetIndex.add(0);

        tableView.commit();
        tableView.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int section, int index) {

                // No row carries 999, so the sheet is dismissed on every click.
                if (sheetIndex.get(index) != 999) {
                    mBmsActionSheet.dismiss();
                }
                // Runs on every row, cancel included, resetting the package counters before any
                // command is sent.
                clearPB();
                switch (sheetIndex.get(index)) {
                    case 8:
                        GenerateData.command_action = 8;
                        doBmsCommand(miSn, "");
                        break;
                    case 9:
                        showPhoneSetDialog(miSn);
                        break;
                    case 10:
                        GenerateData.command_action = 10;
                        doBmsCommand(miSn, "");
                        break;
                }
            }
        });
        mBmsActionSheet.addView(tableView);
        mBmsActionSheet.setCanclebtnVisibility(View.GONE);
        mBmsActionSheet.show();
    }

    /**
     * Tapping again within 1000 ms of the last accepted call does nothing. The window flags are
     * cleared and the keyboard is forced visible so the number field can take input right away.
     */
    public void showPhoneSetDialog(String miSn) {
        if (isFastDoubleClick(1000)) return;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_phone, null);
        final AlertDialog mDialog = ToastUtils.showViewDialog(getActivity(), view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(LanguageUtils.getStringFromCache("add_Automatically_assigned_address"));
        // Rebinds the shared mTvErr to this dialog, and myTextWatcher then clears it while the
        // user types.
        mTvErr = (TextView) view.findViewById(R.id.tv_error);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setText("mine_alert_sure");
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setText("mine_alert_cancel");
        final EditText edit_dialog = (EditText) view.findViewById(R.id.edit_dialog);
        edit_dialog.setHint("0~65535");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry, or a number outside 0 to 65535 inclusive, or text that is not an
                // integer all show an error: "70000", "-1" and "12a" fail. The trimmed text is
                // sent rather than the parsed number, so "007" goes out as "007".
                String trim = edit_dialog.getText().toString().trim();
                if (trim.length() == 0) {
                    mTvErr.setVisibility(View.VISIBLE);
                    mTvErr.setText("date_empty_err");
                    return;
                }
                try {
                    int TempNum = Integer.parseInt(trim);
                    if (TempNum < 0 || TempNum > 65535) {
                        mTvErr.setVisibility(View.VISIBLE);
                        mTvErr.setText(LanguageUtils.getStringFromCache("add_Input_error_please_check") + ":0~65535");
                        return;
                    }
                } catch (NumberFormatException e) {
                    mTvErr.setVisibility(View.VISIBLE);
                    mTvErr.setText(LanguageUtils.getStringFromCache("add_Input_error_please_check") + ":0~65535");
                    e.printStackTrace();
                    return;
                }
                mDialog.dismiss();
                ToastUtils.clearDialog();
                GenerateData.command_action = 9;
                doBmsCommand(miSn, trim);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        edit_dialog.addTextChangedListener(myTextWatcher);
    }

    /**
     * Static, so the debounce window is shared by every instance of this fragment.
     */
    private static long lastClickTime;

    /**
     * Returns true when the last accepted call was under mis ms ago. Rejected calls leave
     * lastClickTime alone: accepted at 10000, a call at 10600 is true, and a call at 11000 is
     * false and becomes the new base. A zero or negative gap counts as not fast.
     */
    public static boolean isFastDoubleClick(int mis) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < mis) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Only afterTextChanged acts: once the text is non-blank, it hides and empties whichever error
     * view mTvErr points to at that moment.
     */
    TextWatcher myTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString().trim())) {
                mTvErr.setVisibility(View.INVISIBLE);
                mTvErr.setText("");
            }
        }
    };


    /**
     * Adapter for the battery list. Reused row views keep their holder in the view tag.
     */
    class DataAdapter extends ArrayListAdapter<PBInfoEsModel.BmssBean> {

        public DataAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Holer holer;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_ld_equip_list, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            // Every row shows the same fixed type label and its own serial.
            holer.mTvEquipTyep.setText("The_battery");
            final PBInfoEsModel.BmssBean bean = getList().get(position);
            holer.mTvSn.setText(bean.sn);
            // The listener is set again on each bind, so a recycled row opens the sheet for its
            // current bean's serial.
            holer.mIvOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initBmsSheetTable(bean.sn);
                }
            });
            return convertView;
        }

        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvSn;
            public TextView mTvEquipTyep;
            public ImageView mIvOperation;

            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mTvSn = (TextView) rootView.findViewById(R.id.tv_sn);
                mTvEquipTyep = (TextView) rootView.findViewById(R.id.tv_equip_tyep);
                mIvOperation = (ImageView) rootView.findViewById(R.id.iv_operation);
            }
        }
    }


    /**
     * The send view and the DTU operation icon open the same DTU sheet. The add view only shows a
     * toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_dtu:
                ToastUtils.showMessage(getActivity(), "发送至DTU");
                mDtuActionSheet.show();
                break;
            case R.id.tv_add_equip:
                ToastUtils.showMessage(getActivity(), "设备录入");
                break;
            case R.id.tv_dtu_operation:
                mDtuActionSheet.show();
                break;
            case R.id.tv_inv_operation:
                mInvActionSheet.show();
                break;
        }
    }

    /**
     * Completion is detected only by polling UserAPI in onTick. onFinish closes the loading
     * dialog, and the loading dialog's cancel listener also calls it directly.
     */
    class InfoTimeCount extends CountDownTimer {

        public InfoTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dismissLoadingDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d("onTick === " + millisUntilFinished / 1000);
            // Before info arrives, this waits for a package total of 1 with code 33282, the code
            // getDataFromNet writes. Setting mGetInfoSucc makes this branch run only once.
            if (!mGetInfoSucc
                    && 1 == UserAPI.getPackageTotal(getActivity())
                    && UserAPI.getProtobufCode(getActivity()) == 33282) {
                dismissLoadingDialog();
                // Both stored serials are cleared before the new ones are written, so a response
                // without an inverter leaves the device serial as "".
                UserAPI.putLdDtuSnEs(getActivity(), "");
                UserAPI.putLdDevSnEs(getActivity(), "");
                mInfoTimer.cancel();
                mGetInfoSucc = true;
                String pbInfo = UserAPI.getPBInfoEs(SaleClientApplication.getContext());
                // Parses the stored JSON. An adapter is created only when the battery list is
                // non-empty, so an empty list leaves the ListView without one.
                PBInfoEsModel pbInfoEsModel = new Gson().fromJson(pbInfo, PBInfoEsModel.class);
                mLlDtu.setVisibility(View.VISIBLE);
                mTvDtuSn.setText(pbInfoEsModel.dtuSn);
                UserAPI.putLdDtuSnEs(getActivity(), pbInfoEsModel.dtuSn);

                if (pbInfoEsModel.inv != null) {
                    mLlInv.setVisibility(View.VISIBLE);
                    mTvInvSn.setText(pbInfoEsModel.inv.sn);
                    UserAPI.putLdDevSnEs(getActivity(), pbInfoEsModel.inv.sn);
                }
                if (pbInfoEsModel.bmss != null && pbInfoEsModel.bmss.size() > 0) {
                    mDataAdapter = new DataAdapter(getActivity());
                    mLv.setAdapter(mDataAdapter);
                    mDataAdapter.setList(pbInfoEsModel.bmss);
                }

            } else if (mGetInfoSucc
                    && 1 == UserAPI.getPackageTotal(getActivity())
                    && UserAPI.getProtobufCode(getActivity()) == 33285) {
                dismissLoadingDialog();
                mInfoTimer.cancel();
            }
        }
    }

    /**
     * Index 0 and total -1 ensure the total == 1 checks in onTick cannot match a value left over
     * from an earlier response.
     */
    private void clearPB() {
        UserAPI.putPackageNowIndex(getActivity(), 0);
        UserAPI.putPackageTotal(getActivity(), -1);
    }

    /**
     * Resets the flag so onTick's first branch is live again, writes code 33282 with fresh
     * counters, then restarts the timer.
     */
    private void getDataFromNet() {
        mGetInfoSucc = false;
        showLoadingDialog(true);
        UserAPI.putProtobufCode(getActivity(), 33282);
        UserAPI.putPackageNowIndex(getActivity(), 0);
        UserAPI.putPackageTotal(getActivity(), -1);
        mInfoTimer.cancel();
        mInfoTimer.start();
    }


    /**
     * Creates the dialog only while the field is null, but replaces the cancel listener on every
     * call. Calling onFinish directly closes the dialog without cancelling the countdown, so ticks
     * continue until a branch cancels the timer or 60 s pass.
     */
    public void showLoadingDialog(boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
        }
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LogUtils.d("mConfigTimer.cancel();");
                mInfoTimer.onFinish();
            }
        });
        // The cancelable flags are applied again when an existing hidden dialog is reused.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // The field is set to null only when a showing dialog is dismissed here. A dialog the user
        // cancelled is no longer showing, so it is kept and shown again next time.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
