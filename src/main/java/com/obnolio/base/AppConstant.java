/*
 * Shared constants and static helpers: message and upload type codes, site tags, a download path,
 * input-validation regexes, a few mutable global fields, Glide-based image loaders, and lookups
 * that turn project status and type codes into Chinese labels. Each image loader first strips
 * spaces from the URL through cancelSpace and returns without loading when the Context is null.
 * Most loaders then pick either a GIF request (high priority, automatic disk caching) or a static
 * request with animation off. The loaders differ only in placeholder and error images, scale type,
 * and corner rounding.
 */
package com.obnolio.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.fuqianguoji.library.glide.GlideApp;
import com.fuqianguoji.library.util.DisplayUtil;
import com.obnolio.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 常用的常量类
 */
public class AppConstant {
    /**
     * Message content type codes: text is 1 and image is 2.
     */
    public static final int MSG_TYPE_TEXT = 1;
    public static final int MSG_TYPE_IMG = 2;
    /**
     * Site tags held as plain string constants; nothing in this class reads them.
     */
    public static final String ABOUT_US_TAG_SOFIA = "SOLENSO_COM";
    public static final String ABOUT_US_TAG_OBNOLIO = "OBNOLIO_COM";
    public static final String ABOUT_US_TAG_APTOS = "APTOSSOLAR_COM";
    public static final String ABOUT_US_TAG_ESTAR = "ESTAR_COM";
    public static final String ABOUT_US_TAG_DURACELL = "DURACELL_POWERCENTER_COM";

    public final static String SAVE_FILE_DRI = "/download";
    /**
     * On Android File.separator is "/", so this yields "//sdcard/download/", leading double slash
     * included.
     */
    public static final String SAVE_FILE_PATH = "//sdcard" + SAVE_FILE_DRI + File.separator;

    /**
     * These mutable static fields are shared by the whole process; nothing in this class writes
     * them.
     */
    public static String layout_show = "";

    public static Map<String, String> LANGUAGE_CACHE = new HashMap<>();

    public static final String ACCOUNT_HISTORY = "account_history";

    /**
     * Matches whole strings, the empty string included, made only of the listed symbol code
     * points, ASCII letters, underscore, hyphen, CJK ideographs in the U+4E00 to U+9FA5 range,
     * digits and whitespace.
     */
    public static final String REGULAR = "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z_\\-\u4E00-\u9FA5\\d\\s]*$";

    /**
     * Same character set as REGULAR without underscore and hyphen; the * still accepts an empty
     * string.
     */
    public static final String REGULAR_CAN_ZH = "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z\u4E00-\u9FA5\\d\\s]*$";
    /**
     * Needs one or more ASCII letters, digits or underscores, so an empty key fails.
     */
    public static final String REGULAR_I18_KEY = "^[0-9a-zA-Z_]{1,}$";

    //文件上传 文本
    public static final int UPLOAD_FILE_TYPE_TEXT = 0x01;
    //文件上传 图片
    public static final int UPLOAD_FILE_TYPE_IMAGE = 0x02;
    //文件上传 文件
    public static final int UPLOAD_FILE_TYPE_FILE = 0x03;
    //文件上传 视频
    public static final int UPLOAD_FILE_TYPE_VIDEO = 0x04;

    public static String mLastTime ="";
    public static boolean mOwnerIsModifyDev = false;

    /**
     * Uses plain Glide with the launcher icon as both placeholder and error image, and does not
     * special-case GIF URLs.
     */
    public static void showImageL(Context context, String url, ImageView imageView) {
        url = cancelSpace(url);

        if (context == null)
            return;

        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 图片显示，mIsStationDefaultImage 决定占位图
     */
    public static void showImage(Context context, String url, ImageView imageView,boolean mIsStationDefaultImage) {
        url = cancelSpace(url);

        if (context == null)
            return;

        if (mIsStationDefaultImage) {

            // A URL ending in ".gif!160c160" also counts as a GIF, and "a.gif!160c160" becomes
            // "a.gif" before loading. replace removes every "!160c160" in the string, not only the
            // one at the end.
            if (!TextUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".gif!160c160"))) {
                if (url.endsWith(".gif!160c160")){
                    url = url.replace("!160c160","");
                }
                GlideApp.with(context)
                        .asGif()
                        .load(url)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.mipmap.power_station_default)
                        .error(R.mipmap.power_station_default)
                        .into(imageView);
            } else {
                // Non-GIF URLs, including empty or null ones, take this branch.
                GlideApp.with(context)
                        .load(url)
                        .dontAnimate()
                        .placeholder(R.mipmap.power_station_default)
                        .error(R.mipmap.power_station_default)
                        .into(imageView);
            }

        }else {

            // Same GIF handling as the branch above, but with the install-map image as placeholder
            // and error image instead of the station default.
            if (!TextUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".gif!160c160"))) {
                if (url.endsWith(".gif!160c160")){
                    url = url.replace("!160c160","");
                }
                GlideApp.with(context)
                        .asGif()
                        .load(url)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.mipmap.install_map_demo_empty_1)
                        .error(R.mipmap.install_map_demo_empty_1)
                        .into(imageView);
            } else {
                GlideApp.with(context)
                        .load(url)
                        .dontAnimate()
                        .placeholder(R.mipmap.install_map_demo_empty_1)
                        .error(R.mipmap.install_map_demo_empty_1)
                        .into(imageView);
            }

        }

    }

    /**
     * scaleType=fitXY显示
     */
    public static void showImageXY(Context context, String url, ImageView imageView) {
        url = cancelSpace(url);

        // The scale type is set before the null-context check, so imageView must be non-null even
        // when context is null.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (context == null)
            return;

        if (!TextUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".gif!160c160"))) {
            if (url.endsWith(".gif!160c160")){
                url = url.replace("!160c160","");
            }
            GlideApp.with(context)
                    .asGif()
                    .load(url)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.power_station_default)
                    .error(R.mipmap.power_station_default)
                    .into(imageView);
        } else {
            GlideApp.with(context)
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.power_station_default)
                    .error(R.mipmap.power_station_default)
                    .into(imageView);
        }

    }

    /**
     * Overload that takes the placeholder and error image as a resource id from the caller.
     */
    public static void showImageXY(Context context, String url, ImageView imageView,int mImgId) {
        url = cancelSpace(url);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (context == null)
            return;

        if (!TextUtils.isEmpty(url) && (url.endsWith(".gif") || url.endsWith(".gif!160c160"))) {
            if (url.endsWith(".gif!160c160")){
                url = url.replace("!160c160","");
            }
            GlideApp.with(context)
                    .asGif()
                    .load(url)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(mImgId)
                    .error(mImgId)
                    .into(imageView);
        } else {
            GlideApp.with(context)
                    .load(url)
                    .dontAnimate()
                    .placeholder(mImgId)
                    .error(mImgId)
                    .into(imageView);
        }

    }

    public static void showImageCornerFitXY(Context context, String url, ImageView imageView,int mRadius) {
        url = cancelSpace(url);

        if (context == null)
            return;

        // Converts the radius from dp to pixels for the current display before the rounding
        // transform is built.
        int px = DisplayUtil.dip2px(context, mRadius);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Only a plain ".gif" ending counts here. A ".gif!160c160" URL takes the static branch
        // unchanged.
        if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
            // GIFs are center-cropped, then rounded, and fall back to the station default image on
            // error. Static images below are only rounded and use the install-map image for both
            // placeholder and error.
            GlideApp.with(context)
                    .asGif()
                    .load(url)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.mipmap.install_map_demo_empty_1)
                    .transforms(new CenterCrop(), new RoundedCorners(px))
                    .error(R.mipmap.power_station_default)
                    .into(imageView);
        } else {
            GlideApp.with(context)
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.install_map_demo_empty_1)
                    .error(R.mipmap.install_map_demo_empty_1)
                    .transforms(new RoundedCorners(px))
                    .into(imageView);
        }

    }

    /**
     * Plain Glide load with the station default image and no GIF handling.
     */
    public static void showStationImage(Context context, String url, ImageView imageView) {
        url = cancelSpace(url);

        if (context == null)
            return;

        Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.power_station_default)
                .error(R.mipmap.power_station_default)
                .into(imageView);
    }

    /**
     * 去除所有空格
     */
    public static String cancelSpace(String content) {
        // Null or empty input is returned unchanged. Only the space character is removed, so tabs
        // and other whitespace survive: " a b " becomes "ab".
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > 0) {
                content = content.replaceAll(" ", "");
            }
        }
        return content;
    }

    /**
     * @param mType (可选类型；1：立项中；2：筹备中；3：进行中；4：已结束)
     */
    public static String projectStatus(int mType) {
        // Codes 1 to 4 map to fixed Chinese labels; any other value, 0 included, returns an empty
        // string.
        String mTypeStr = "";
        switch (mType) {
            case 1:
                mTypeStr = "立项中";
                break;
            case 2:
                mTypeStr = "筹备中";
                break;
            case 3:
                mTypeStr = "进行中";
                break;
            case 4:
                mTypeStr = "已结束";

                break;
            default:
                break;
        }

        return mTypeStr;
    }

    /**
     * @param mType (可选类型：1；赛事 2活动)
     */
    public static String projectType(int mType) {
        // Only 1 and 2 map to labels; any other value returns an empty string.
        String mTypeStr = "";
        switch (mType) {
            case 1:
                mTypeStr = "赛事";
                break;
            case 2:
                mTypeStr = "活动";

                break;
            default:
                break;
        }

        return mTypeStr;
    }

}
