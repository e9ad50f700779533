package com.obnolio.net;

import android.os.Environment;
import android.text.method.TransformationMethod;

import com.obnolio.utils.AllCapTransformationMethod;

import java.util.Arrays;
import java.util.List;

/**
 * Shared constants: admin user ids, the local directories of downloaded device packages (served
 * to the device over the phone's port 2323), the meter CT ratios and the SN input transformation.
 */
public class Constant {

    /** Ids of group-0 users who get the admin menu. */
    public static final List<Integer> ADMIN_IDS = Arrays.asList(1);

    private static final String DIR_PATH_LD = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Hm/Ld/";
    public static final String DIR_PATH_LD_DTU_FILE = DIR_PATH_LD + "dtu/";
    public static final String DIR_PATH_LD_MI_FILE = DIR_PATH_LD + "mi/";
    public static final String DIR_PATH_LD_DTU_FILE_ES = DIR_PATH_LD + "es_dtu/";
    public static final String DIR_PATH_LD_INV_FILE_ES = DIR_PATH_LD + "es_inv/";

    /** CT ratios offered for meters; replaced by the cloud's meter CT dictionary. */
    public static String[] mMeterCtsArr = {"1"};

    /** Shows SN input in capitals. */
    public static TransformationMethod mReplacementTransformationMethod = new AllCapTransformationMethod(true);

    /** Meters whose SN starts with 10C1 or 10C012 take a CT ratio. */
    public static boolean isMeterSupportCt(String sn) {
        return sn.startsWith("10C1") || sn.startsWith("10C012");
    }
}
