package com.obnolio.activity.power;

/**
 * 安装图: the station's installation pictures, the step after the panel layout when a station is
 * added (isAdd, station_id, is_es) and the install-map row of the station edit menu. The screen
 * is UploadImgActivityDebug's (same layout, same extras, same pick-and-upload); ButterKnife binds
 * it through UploadImgActivityDebug_ViewBinding, its superclass's binding.
 */
@SuppressWarnings("deprecation")
public class InstallMapActivity extends UploadImgActivityDebug {
}
