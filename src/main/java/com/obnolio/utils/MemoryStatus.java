package com.obnolio.utils;

import android.os.Environment;

public class MemoryStatus {

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean isExternalMemoryAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
