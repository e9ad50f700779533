package com.obnolio.utils;

/**
 * Holds whether the app started normally (AppStatus.STATUS_NORMAL) or was recreated after the
 * system reclaimed it (AppStatus.STATUS_RECYCLE, the value until the splash screen sets it).
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = AppStatus.STATUS_RECYCLE;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
