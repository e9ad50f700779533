/*
 * Location-denied callback: it shows the location failure message, then opens the app's permission
 * settings page through PermissionPageManagement, using the context of the fragment it was built
 * with.
 */
package com.obnolio.fragment;

import com.obnolio.utils.PermissionPageManagement;
import com.obnolio.utils.ToastUtils;
import com.yanzhenjie.permission.Action;

import java.util.List;

class LocationPermissionDeniedAction implements Action {

    final ToolsFragment toolsFragment;

    LocationPermissionDeniedAction(ToolsFragment fragment) {
        this.toolsFragment = fragment;
    }

    @Override
    public void onAction(List<String> permissions) {
        // 权限获取失败的回调
        ToastUtils.showMessage(toolsFragment.mContext, "permission_fail_location");
        PermissionPageManagement.goToSetting(toolsFragment.mContext);
    }
}
