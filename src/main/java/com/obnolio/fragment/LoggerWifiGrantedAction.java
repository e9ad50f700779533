/*
 * Location-granted callback: if isOpenGPS returns false it stops, since that call has already
 * shown the settings prompt. Otherwise it opens RsdTestActivity when the current Wi-Fi is a logger
 * network, and asks the user to connect through the fragment's network dialog when it is not.
 */
package com.obnolio.fragment;

import com.obnolio.activity.logger.RsdTestActivity;
import com.obnolio.utils.NetWorkUtil;
import com.yanzhenjie.permission.Action;

import java.util.List;

class LoggerWifiGrantedAction implements Action {

    final ToolsFragment toolsFragment;

    LoggerWifiGrantedAction(ToolsFragment fragment) {
        this.toolsFragment = fragment;
    }

    @Override
    public void onAction(List<String> permissions) {
        // 权限获取成功的回调
        if(!toolsFragment.isOpenGPS()){
            return;
        }
        if (NetWorkUtil.getWifiSsidIsLogger(toolsFragment.mContext)) {
            toolsFragment.JumpActivity(RsdTestActivity.class);
        } else {
            toolsFragment.showNetworkConfigDialog();
        }
    }
}
