/*
 * Runs a six-step device self-test screen: it sends one start command to the device through
 * ClientTestCb, then polls a status command every two seconds and maps the reported progress value
 * onto a step list, an image and a label. onCreate builds the steps, shows a loading dialog and
 * calls sendEsCmd2Device. A successful reply from it starts getEsCmdStatusFromDevice, which
 * reschedules itself on mHandler until the device reports progress 0 or a nonzero error code, and
 * onStepDoing renders each result. The shared flag isStopRequest ends the loop; onRelease,
 * completion, errors and the fail dialog set it. Retry counters decide when repeated faults give
 * up, and showFailDialog offers a retry that restarts the whole sequence.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.LdEsSelfTestStepListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.EsSelfTestStepBean;
import com.obnolio.bean.LdEsRealDataItemBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.gw.CommCmd;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsSelfTestActivity extends BaseActivity {

    /**
     * ButterKnife fills these views in onCreate's bind call, so nothing that touches them may run
     * before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.iv_self_test)
    ImageView mIvSelfTest;
    @BindView(R.id.tv_step)
    TextView mTvStep;

    private LdEsSelfTestStepListAdapter mAdapter;

    /**
     * Shared stop flag checked by both network callbacks; once true, replies are dropped and no
     * further send or poll is scheduled from them.
     */
    private boolean isStopRequest = false;
    /**
     * Message "what" that mHandler turns into showing the command dialog's close button.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    private AlertDialog mFailDialog;
    private TextView mTvCanleteTextView, mTvDialogTextView, mTvDialogErrTextView, mTvOkTextView;
    private AlertDialog mSuccDialog;
    private LinearLayout mLlButton;
    private AlertDialog mCommandStatusDialog;

    // 弹框中的图片和关闭按钮
    private ImageView mIvDialogImageView, mIvCommandDialogClose;
    private Animation mDialogAnimation;

    private CustomDialog mCustomDialog;

    /**
     * Bound to the main looper, so every delayed retry, poll and dialog change posted here runs on
     * the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL:
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    private final List<LdEsRealDataItemBean> mRealDataList = new ArrayList<>();
    /**
     * The name and image lists run in parallel with the adapter's step beans; index step - 1
     * selects the entry for a 1-based step.
     */
    private ArrayList<EsSelfTestStepBean> mEsSelfTestStepList;
    private ArrayList<String> mEsSelfTestStepNameList;
    private ArrayList<Integer> mEsSelfTestStepImgList;
    /**
     * Set once in onCreate and copied into both the start request and every status request, so the
     * status query refers to the same action.
     */
    private int mSendGwCmdActionTag;
    /**
     * Counts faults of the start command; a successful reply sets it to mRetryNumMax so that later
     * faults get at most one more retry.
     */
    private int mRetryNum = 0; // 当前重试次数
    private int mRetryNumMax = 20; // 最大重试次数
    /**
     * Counts consecutive status-query faults; any status reply resets it to 0.
     */
    private int mStatusFaultNum = 0; // 状态查询连续失败次数
    private final String mRegexMeter = "";
    /**
     * Set by initView from the device SN prefix and read by initData to choose the step images.
     */
    private boolean mIsNorthernAmerica; // 是否为北美机型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the two-second polling loop runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        StatusBarUtil.setStatusBarColor(LdEsSelfTestActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_self_test);
        ButterKnife.bind(this);
        setTitleName("inspection");
        // Needed for onMessageEvent; onRelease unregisters it.
        EventBus.getDefault().register(this);
        backActivity();
        // initView must run before initData, because the region flag it sets decides which images
        // initData puts into the image list.
        initView();


        initTest();
        initData();

        // Action value sent to the device. The loading dialog shown next finishes the activity
        // when cancelled, and that stops the request loop through onRelease.
        mSendGwCmdActionTag = 8203;
        isStopRequest = false;
        showLoadingDialog();
        loadingDialog.setOnCancelListener(dialogInterface -> finish());
        sendEsCmd2Device();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {

            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Both finish and onDestroy call this, so requests stop as soon as the screen starts closing,
     * not only at destroy time.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        // 停止发送请求
        isStopRequest = true;
        ToastUtils.clearDialog();
    }

    /**
     * Setting the stop flag here, before destruction, keeps already-posted retries from sending
     * again while the activity closes.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LdEsSelfTestStepListAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();

        });
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView(mAdapter);

        // When no SN is cached, deviceSn stays empty, so none of the prefixes match and the
        // default images are kept.
        String deviceSn = "";
        if (StringUtilsDawn.isNotEmptyOrNull(GenerateDataCb.mEsInvSn16Str)) {
            // Upper-casing lets a lower-case SN such as one starting with "24b" match the "24B"
            // prefix.
            deviceSn = GenerateDataCb.mEsInvSn16Str.toUpperCase();
        }
        // 如果SN以240、244、248、24B开头，则该设备在北美地区
        if (deviceSn.startsWith("240") || deviceSn.startsWith("244") || deviceSn.startsWith("248") || deviceSn.startsWith("24B")) {
            mIsNorthernAmerica = true;
            // 修改中间自检流程图
            mIvSelfTest.setImageResource(R.mipmap.es_self_test_step_1_northern_america);
        }
    }

    private void initTest() {
    }

    private void initData() {
        mEsSelfTestStepList = new ArrayList<>();
        mEsSelfTestStepNameList = new ArrayList<>();
        mEsSelfTestStepImgList = new ArrayList<>();

        EsSelfTestStepBean step1 = new EsSelfTestStepBean();
        step1.name = "es_self_test_step_1";
        // The first step starts in status 1 (in progress), so it is highlighted before the first
        // status reply arrives.
        step1.status = 1;
        mEsSelfTestStepList.add(step1);
        mEsSelfTestStepNameList.add("es_self_test_step_1");
        mEsSelfTestStepImgList.add(mIsNorthernAmerica ? R.mipmap.es_self_test_step_1_northern_america : R.mipmap.es_self_test_step_1);

        EsSelfTestStepBean step2 = new EsSelfTestStepBean();
        step2.name = "es_self_test_step_2";
        mEsSelfTestStepList.add(step2);
        mEsSelfTestStepNameList.add("es_self_test_step_2");
        mEsSelfTestStepImgList.add(mIsNorthernAmerica ? R.mipmap.es_self_test_step_2_northern_america : R.mipmap.es_self_test_step_2);

        EsSelfTestStepBean step3 = new EsSelfTestStepBean();
        step3.name = "es_self_test_step_3";
        mEsSelfTestStepList.add(step3);
        mEsSelfTestStepNameList.add("es_self_test_step_3");
        mEsSelfTestStepImgList.add(mIsNorthernAmerica ? R.mipmap.es_self_test_step_3_northern_america : R.mipmap.es_self_test_step_3);

        EsSelfTestStepBean step4 = new EsSelfTestStepBean();
        step4.name = "es_self_test_step_4";
        mEsSelfTestStepList.add(step4);
        mEsSelfTestStepNameList.add("es_self_test_step_4");
        mEsSelfTestStepImgList.add(mIsNorthernAmerica ? R.mipmap.es_self_test_step_4_northern_america : R.mipmap.es_self_test_step_4);

        EsSelfTestStepBean step5 = new EsSelfTestStepBean();
        step5.name = "es_self_test_step_5";
        mEsSelfTestStepList.add(step5);
        mEsSelfTestStepNameList.add("es_self_test_step_5");
        mEsSelfTestStepImgList.add(mIsNorthernAmerica ? R.mipmap.es_self_test_step_5_northern_america : R.mipmap.es_self_test_step_5);

        EsSelfTestStepBean step6 = new EsSelfTestStepBean();
        step6.name = "es_self_test_step_6";
        mEsSelfTestStepList.add(step6);
        mEsSelfTestStepNameList.add("es_self_test_step_6");
        mEsSelfTestStepImgList.add(mIsNorthernAmerica ? R.mipmap.es_self_test_step_6_northern_america : R.mipmap.es_self_test_step_6);

        // The adapter's data holds these same bean objects; onStepDoing changes their status in
        // place and then notifies the adapter.
        mAdapter.addData(mEsSelfTestStepList);
    }

    private void sendEsCmd2Device() {
        // Guards the delayed retries, which may fire after the user has cancelled or the screen
        // has closed.
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }

        // 发送请求
        CommCmd.CommCmdResDTO.Builder eventDTO0 = CommCmd.CommCmdResDTO.newBuilder();
        // Time and tid both take the current time.
        eventDTO0.setTime(DeviceUtils.getCurrentTime());
        eventDTO0.setAction(mSendGwCmdActionTag);
        eventDTO0.setAp(1);
        eventDTO0.setCp(0);
        eventDTO0.setTid(DeviceUtils.getCurrentTime());
        // The SN is added only when one is cached; otherwise the request goes without it.
        if (null != GenerateDataCb.mEsInvSn16) {
            eventDTO0.addSn(GenerateDataCb.mEsInvSn16);
        }
        CommCmd.CommCmdResDTO eventDTO = eventDTO0.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        DeviceUtils.linePbObj(eventDTO);
        JLog.json(MyJsonFormat.printToString(eventDTO));
        // Packs the encoded request under the code -9469 and the gateway SN; sendMessage below is
        // given the same code.
        byte[] bytes = DeviceUtils.dataPacket((short) -9469, eventDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        // 发送请求
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9469, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] result) {
                if (isFinishing() || isDestroyed()) return;
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                // 回调成功后，重试次数为最大
                mRetryNum = mRetryNumMax;
                mStatusFaultNum = 0;
                try {
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    CommCmd.CommCmdReqDTO s10ReqDTO = CommCmd.CommCmdReqDTO.parseFrom(result);
                    // 显示日志
                    DeviceUtils.linePbObj(s10ReqDTO);
                    JLog.json(MyJsonFormat.printToString(s10ReqDTO));
                    // The stop flag is checked after parsing, so a reply that arrives after
                    // cancelling is logged but starts no polling.
                    if (isStopRequest) {
                        // 用户已取消请求
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令 获取成功");
                    // 查询当前状态
                    getEsCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // retry
                    mHandler.postDelayed(() -> {
                        sendEsCmd2Device();
                    }, 1500);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) return;
                // retry
                if (mRetryNum++ <= mRetryNumMax) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEsCmd2Device();
                        }
                    }, 2000);
                } else {
                    dismissLoadingDialog();
                    showFailDialog();
                }
            }
        }, true, 5);
    }

    /**
     * 获取命令状态
     */
    private void getEsCmdStatusFromDevice() {

        // 发送请求
        CommCmd.CommCmdStatusResDTO.Builder eventDTO0 = CommCmd.CommCmdStatusResDTO.newBuilder();
        // Unlike the start command, this request carries no SN and no ap value, only the shared
        // action tag, cp and the current time.
        eventDTO0.setTime(DeviceUtils.getCurrentTime());
        eventDTO0.setAction(mSendGwCmdActionTag);
        eventDTO0.setCp(0);
        eventDTO0.setTid(DeviceUtils.getCurrentTime());
        CommCmd.CommCmdStatusResDTO eventDTO = eventDTO0.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        DeviceUtils.linePbObj(eventDTO);
        JLog.json(MyJsonFormat.printToString(eventDTO));
        // The status query uses its own code, -9468, for both packing and sending.
        byte[] bytes = DeviceUtils.dataPacket((short) -9468, eventDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        // 发送请求
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9468, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] result) {
                if (isFinishing() || isDestroyed()) return;
                try {
                    // The first status reply ends the loading dialog that onCreate opened.
                    dismissLoadingDialog();
                    mStatusFaultNum = 0;
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmd.CommCmdStatusReqDTO s10ReqDTO = CommCmd.CommCmdStatusReqDTO.parseFrom(result);
                    // 显示日志
                    DeviceUtils.linePbObj(s10ReqDTO);
                    JLog.json(MyJsonFormat.printToString(s10ReqDTO));
                    if (isStopRequest) {
                        // 用户已取消请求
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令状态 获取成功");
                    // Progress comes from the first mrpgs entry's prate; when the list is empty,
                    // mStep keeps its previous value (1 at start).
                    if (null != s10ReqDTO.getMrpgsList() && s10ReqDTO.getMrpgsList().size() > 0) {
                        mStep = s10ReqDTO.getMrpgs(0).getPrate();
                    }

                    // 状态结束
                    if (mStep == 0) {
                        isStopRequest = true;
                        LogUtils.e("储能 命令状态 获取结束");
                        onStepDoing(mEsSelfTestStepNameList.size() - 1, true, false, null);
                        return;
                    }

                    // 如果有异常，则获取到异常的步骤并结束
                    if (null != s10ReqDTO.getMerrList() && s10ReqDTO.getMerrList().size() > 0 && s10ReqDTO.getMerr(0).getEcode() != 0) {
                        isStopRequest = true;
                        LogUtils.e("储能 命令状态 获取结束");
                        // 获取所有ecode
                        ArrayList<Long> ecodeList = new ArrayList<>();
                        for (CommCmd.ErrMO errMO : s10ReqDTO.getMerrList()) {
                            ecodeList.add(errMO.getEcode());
                        }
                        // The step current at the time of the error gets status 3 and the
                        // collected codes.
                        onStepDoing(mStep, false, true, ecodeList);
                        return;
                    }

                    // 根据返回的值，修改界面
                    onStepDoing(mStep, false, false, null);

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getEsCmdStatusFromDevice();
                        }
                    }, 2000);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // An unparsable status reply is polled again after 2 s without counting as a
                    // fault.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getEsCmdStatusFromDevice();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) return;
                if (isStopRequest) return;
                // Example: counts 0 through 19 retry (20 retries); the 21st consecutive fault
                // shows the fail dialog. A reply in between resets the count.
                if (mStatusFaultNum++ < mRetryNumMax) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getEsCmdStatusFromDevice();
                        }
                    }, 2000);
                } else {
                    dismissLoadingDialog();
                    showFailDialog();
                }
            }
        }, true, 2);
    }

    /**
     * Last step number reported by the device, 1-based; starts at 1.
     */
    private int mStep = 1;

    /**
     * 正在进行过程中
     *
     * @param step
     * @param allEnd
     * @param hasErr
     * @param ecode
     */
    private void onStepDoing(int step, boolean allEnd, boolean hasErr, ArrayList<Long> ecode) {
        // Clamps the step to the list size, e.g. a reported 9 with six steps becomes 6.
        int maxStep = mAdapter.getData().size(); // 获取最大
        if (step > maxStep) {
            step = maxStep;
        }
        // 所有数据全部结束，都设为成功（完成）
        if (allEnd) {
            for (EsSelfTestStepBean esSelfTestStepBean : mAdapter.getData()) {
                esSelfTestStepBean.status = 2;
            }
            mAdapter.notifyDataSetChanged();
            mIvSelfTest.setImageResource(mEsSelfTestStepImgList.get(mEsSelfTestStepImgList.size() - 1)); // 设置为最后一张图
            mTvStep.setVisibility(View.INVISIBLE);
        } else {
            // 将已经完成的设成完成
            for (int i = 1; i < step; i++) {
                EsSelfTestStepBean esSelfTestStepBean = mAdapter.getData().get(i - 1);
                esSelfTestStepBean.status = 2;
            }

            // 将正在进行中的状态设为正在进行
            mAdapter.getData().get(step - 1).status = 1;
            // 异常
            if (hasErr) {
                mAdapter.getData().get(step - 1).status = 3;
                mAdapter.getData().get(step - 1).ecode = ecode;
            }
            mAdapter.notifyDataSetChanged();

            // 设置当前图片和步骤名称
            mIvSelfTest.setImageResource(mEsSelfTestStepImgList.get(step - 1)); // 设置为当前的图
            mTvStep.setText(mEsSelfTestStepNameList.get(step - 1)); // 设置为当前的名称
        }
    }

    /**
     * 显示获取命令的状态对话框
     */
    public void showCommandStatusDialog() {
        // 如果已经存在且正在显示，则直接显示
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            // When the dialog is already showing, calling show again just keeps it up, and no
            // second set of timers is started.
            mCommandStatusDialog.show();
            return;
        }

        // 调用封装的弹框工具类，创建一个本地的弹框
        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        // Its views are kept in fields so that showSuccDialog and showFailDialog can stop the
        // spinner animation before dismissing.
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }

        // 弹框中内嵌布局文件设置控件
        TextView mTvDialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);// 弹框的标题
        mIvDialogImageView = (ImageView) view.findViewById(R.id.iv_dialog);// 弹框中的图片
        mIvCommandDialogClose = (ImageView) view.findViewById(R.id.iv_close);// 关闭按钮
        mTvDialogTextView = (TextView) view.findViewById(R.id.tv_dialog);// 内容
        mTvDialogErrTextView = (TextView) view.findViewById(R.id.tv_dialog_err);// 错误内容
        mLlButton = (LinearLayout) view.findViewById(R.id.ll_button);// 按钮布局
        mTvOkTextView = (TextView) view.findViewById(R.id.ok);// OK按钮
        mTvCanleteTextView = (TextView) view.findViewById(R.id.canle);// 取消按钮

        mTvCanleteTextView.setText("mine_alert_cancel");// 设置取消按钮
        // 设置图片旋转
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);// 弹框中的图片
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        mTvDialogTextView.setText("add_cn_Issue_control_command");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);

        // 5秒后发送消息，打开关闭按钮
        mIvCommandDialogClose.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 5 * 1000);
        // Closing stops all sending and leaves the screen.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax; // 直接设为不再重新发送申请
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });

        // Dismisses the dialog and blocks further start retries, but keeps the screen open.
        mTvOkTextView.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });

        // 1分钟后若仍在等待，则提示失败
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            // 如果弹框存在，且正在显示
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                // 如果图片存在、正在显示，且未销毁
                if (mIvDialogImageView != null && mIvDialogImageView.isShown() && !isDestroyed()) {
                    isStopRequest = true;
                    mIvDialogImageView.clearAnimation();
                    // 显示异常
                    showFailDialog();
                }
            }
        }, 60 * 1000);
    }

    /**
     * 显示成功弹窗
     */
    public void showSuccDialog() {
        // 如果获取状态弹窗存在，且正在显示，则隐藏
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        // 如果已经存在，则不管
        if (mSuccDialog != null && mSuccDialog.isShowing()) {
            return;
        }

        // 调用封装的弹框工具类，创建一个本地的弹框
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        mSuccDialog = ToastUtils.showViewDialog(mContext, view);
        if (mCommandStatusDialog != null && mSuccDialog != null) {
            mSuccDialog.setCancelable(false);
            mSuccDialog.setCanceledOnTouchOutside(false);
        }

        // 弹框中内嵌布局文件设置控件
        TextView mTvDialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);// 弹框的标题
        View mViewDrive = view.findViewById(R.id.drive);
        // Local variable, separate from the field of the same name.
        TextView mTvOkTextView = (TextView) view.findViewById(R.id.ok);// OK按钮
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        ImageView mIvClose = (ImageView) view.findViewById(R.id.iv_close);// 关闭按钮
        mIvClose.setVisibility(View.VISIBLE);
        mTvOkTextView.setText("mine_alert_sure");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvDialogTitle.setCompoundDrawables(null, drawable, null, null);
        mTvDialogTitle.setText(LanguageUtils.getStringFromCache("operationSuccess"));
        mTvOkTextView.setVisibility(View.INVISIBLE);
        mViewDrive.setVisibility(View.INVISIBLE);

        // Closing the success dialog stops requests and finishes the activity.
        mIvClose.setOnClickListener(v -> {
            // 结束当前弹窗
            mSuccDialog.dismiss();
            isStopRequest = true;
            finish();
        });

        mTvOkTextView.setOnClickListener(v -> {
            // 结束当前弹窗
            mSuccDialog.dismiss();
            isStopRequest = true;
            finish();
        });
    }

    /**
     * 显示失败弹窗
     */
    public void showFailDialog() {
        // The stop flag is set before the duplicate check, so pending callbacks stop even when a
        // fail dialog is already up.
        isStopRequest = true;
        // 如果已经存在，则不管
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }

        // 如果获取状态弹窗存在，且正在显示，则隐藏
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        // 调用封装的弹框工具类，创建一个本地的弹框
        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, view);

        if (mFailDialog != null) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }

        // 弹框中内嵌布局文件设置控件
        TextView mTvDialogTextView = (TextView) view.findViewById(R.id.tv_dialog);
        TextView mTvCanleteTextView = (TextView) view.findViewById(R.id.ok);
        mTvCanleteTextView.setText("mine_alert_sure");

        TextView mTvOkTextView = (TextView) view.findViewById(R.id.canle);
        mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
        mTvOkTextView.setText(LanguageUtils.getStringFromCache("add_retry"));
        mTvCanleteTextView.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        mTvOkTextView.setVisibility(View.VISIBLE);

        // Retry restarts from scratch: it clears the stop flag, resets the counter to 0 of 20,
        // opens the command dialog with its timers, and sends the start command again.
        mTvOkTextView.setOnClickListener(v -> {
            // 重新执行相关请求
            showLoadingDialog();
            mFailDialog.dismiss();
            isStopRequest = false;
            // 将重试次数设为0，最大重试次数设为20
            mRetryNum = 0;
            mRetryNumMax = 20;
            showCommandStatusDialog();
            sendEsCmd2Device();
        });

        // Cancel only stops the loop and leaves the activity open on its current step display.
        mTvCanleteTextView.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }


    private void test() {
        // Replays steps 1, 2 and 3 at 3 s, 6 s and 9 s through onStepDoing, without the device.
        for (int i = 1; i < 4; i++) {
            int finalI = i;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (finalI != 11) {
                        onStepDoing(finalI, false, false, null);
                    }
                }
            }, 3000 * i);
        }
        // At 12 s all steps are marked complete through the allEnd branch.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 结束，并给出异常说明
                ArrayList<Long> ecode1 = new ArrayList<>();
                ecode1.add(41L);
                onStepDoing(6, true, false, null);
            }
        }, 3000 * 4);
    }

    /**
     * Stores one of two fixed action values through UserAPI, chosen by the flag that
     * UserAPI.getLastIsPower returns.
     */
    private void keepHb() {
        boolean isAdmin = UserAPI.getLastIsPower(mContext);
        int action;
        if (isAdmin) {
            action = 41474;
        } else {
            action = 33281;
        }
        UserAPI.putProtobufCode(mContext, action);
    }
}
