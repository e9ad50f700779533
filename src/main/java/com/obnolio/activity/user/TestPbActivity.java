/*
 * Decodes a hex-typed frame into a readable protobuf dump. The user pastes hex into mEtIn, and
 * tapping tv_format strips the spaces, converts the text to bytes and reads a fixed 10-byte
 * header. The rest of the bytes go to the protobuf parser chosen by the command id. The parsed
 * message is printed as JSON, pretty-formatted, shown in mTvOut and copied to the clipboard, while
 * tv_copy copies whatever mTvOut currently holds. An unlisted command id or any exception during
 * decoding ends in a toast instead of output.
 */
package com.obnolio.activity.user;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.GeneratedMessageV3;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.bean.ld.power.GetConfig;
import com.obnolio.proto.bean.ld.power.SetConfig;
import com.obnolio.proto.utils.ByteUtils;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.JsonFormatPrintUtil;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.MyClearEditText;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

/**
 * pb 解析
 */
public class TestPbActivity extends BaseActivity {


    /**
     * Raw input: hex digits, spaces allowed.
     */
    @BindView(R.id.et_in)
    MyClearEditText mEtIn;
    @BindView(R.id.tv_out)
    MyClearEditText mTvOut;
    @BindView(R.id.tv_format)
    TextView mTvFormat;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        view = View.inflate(this, R.layout.activity_test_pb, null);
        setContentView(view);
        // Binding must follow setContentView, since it looks up et_in, tv_out and tv_format in the
        // inflated layout.
        ButterKnife.bind(this);

        setTitleName("pb解析");
        backActivity();
        mTvOut.setMovementMethod(ScrollingMovementMethod.getInstance());//设置可滚动
        mTvOut.setTextIsSelectable(true);//设置文字可选
    }


    @OnClick({R.id.tv_copy, R.id.tv_format})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardUtils.copyText(mTvOut.getText().toString());
                showToast("已复制到剪贴板");
                break;
            case R.id.tv_format:
                // Spaces anywhere are removed, so "A5 03 00" and "A50300" give the same text;
                // input made only of spaces becomes empty and is rejected below.
                String s = mEtIn.getText().toString().trim().replaceAll(" ", "");
                if (StringUtilsDawn.isEmptyOrNull(s)) {
                    showToast("请输入");
                    return;
                }
                try {
                    ByteBuf byteBuf = Unpooled.wrappedBuffer(ByteUtils.hex2byte(s));
                    ByteBufUtil.hexDump(byteBuf);
                    byteBuf.resetReaderIndex();
                    // Header layout, read big-endian: 2 skipped bytes, a 2-byte command, a 2-byte
                    // device type, 2 device-key bytes and a 2-byte message id, then the body.
                    // Fewer than 10 bytes makes a read throw, which lands in the catch below.
                    byteBuf.skipBytes(2);
                    short cmd = byteBuf.readShort();//命令id 2
                    short deviceType = byteBuf.readShort();
                    byte[] deviceKeyBytes = new byte[2];
                    byteBuf.readBytes(deviceKeyBytes, 0, deviceKeyBytes.length);
                    // Masking with 0xFFFF reads the id as unsigned: bytes FF FF give 65535 instead
                    // of -1.
                    int messageId = byteBuf.readShort() & 0xFFFF;
                    // A frame of exactly 10 bytes yields an empty body, which protobuf parses as a
                    // message with every field at its default.
                    byte[] body = new byte[byteBuf.readableBytes()];//可读的字节
                    byteBuf.readBytes(body, 0, byteBuf.readableBytes());//剩下的就是body数据

                    GeneratedMessageV3 message = null;
                    // cmd is a signed short, so a wire value with its top bit set arrives
                    // negative; the case labels are written in that signed form.
                    switch (cmd) {
                        case -23803:
                            message = CommandPB.CommandResDTO.parseFrom(body);
                            break;
                        case -23792:
                            message = SetConfig.SetConfigRes.parseFrom(body);
                            break;
                        case -24055:
                            message = GetConfig.GetConfigReq.parseFrom(body);

                            GetConfig.GetConfigReq.parseFrom(body).getApnSet();
                            break;
                    }
                    // Any command not listed above leaves message null.
                    if (message == null) {
                        showToast("暂不支持该协议解析！");
                        return;
                    }
                    DeviceUtils.linePbObj(message);
                    String s1 = MyJsonFormat.printToString(message);

                    s1 = JsonFormatPrintUtil.formatJson(s1);

                    mTvOut.setText(s1);
                    // Successful output is copied to the clipboard at once, without pressing
                    // tv_copy.
                    ClipboardUtils.copyText(s1);

                } catch (Exception e) {
                    // Bad hex, a short frame or a body that does not parse as the chosen message
                    // type all end here.
                    showToast("解析出错！");
                    e.printStackTrace();
                }
                break;
        }
    }
}
