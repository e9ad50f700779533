/*
 * Lets the user pick one of sixteen app languages and marks the current one with a check icon. A
 * radio click records a type code in mType and opens a confirm dialog. Confirming stores the
 * matching language flag through UserAPI and, when online, posts a hash check to refresh the
 * cached translation table. Offline or on a request error it clears the cached table; either way,
 * and after a successful check, it restarts through doChange. When the server reports failure it
 * restores the previous flag and Chinese marker and stays on this screen.
 */
package com.obnolio.activity.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.WelcomeActivity;
import com.obnolio.base.AppConstantI18nCache;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.LanguageCacheHashBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.I18nCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.CustomDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SetLanguageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Type codes 1 to 16 flow from onClick through showDialog into mType, and getLanguageFromNet
     * turns them into flag strings. They are only compared for equality, so they just need to stay
     * distinct.
     */
    private final int zh = 0x01;
    private final int en = 0x02;
    private final int rUa = 0x03;
    private final int fr = 0x04;
    private final int pl = 0x05;
    private final int de = 0x06;
    private final int ru = 0x07;
    private final int tr = 0x08;
    private final int es = 0x09;
    private final int pt = 0x0a;
    private final int nl = 0x0b;
    private final int ar = 0x0c;
    private final int th = 0x0d;
    private final int it = 0x0e;
    private final int cs = 0x0f;
    private final int hu = 0x10;
    private boolean isZh;
    //选中的语言类型
    private int mType;
    //简体中文
    private RadioButton mRbZh;
    //英文
    private RadioButton mRbEn;
    //乌克兰语
    private RadioButton mRbRua;
    //法语
    private RadioButton mRbFr;
    //波兰语
    private RadioButton mRbPl;
    //德语
    private RadioButton mRbDe;
    //俄语
    private RadioButton mRbRu;
    //土耳其语
    private RadioButton mRbTr;
    //西班牙
    private RadioButton mRbEs;
    //葡萄牙语
    private RadioButton mRbPt;
    //荷兰语
    private RadioButton mRbNl;
    //阿拉伯语
    private RadioButton mRbAr;
    //泰语
    private RadioButton mRbTh;
    //意大利
    private RadioButton mRbIt;
    //捷克
    private RadioButton mRbCs;
    //匈牙利
    private RadioButton mRbHu;
    /**
     * Built in showDialog and dismissed in doChange. doChange is only reached after the positive
     * button of this dialog is pressed, so the field is set by then.
     */
    private CustomDialog mCustomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_set_language);
        ButterKnife.bind(this);
        setTitleName("mine_language_settings");
        backActivity();

        // initView must run first, because isZhUi calls methods on every radio button field it
        // assigns.
        initView();
        isZhUi();

    }

    /**
     * A radio id missing from activity_set_language would leave its field null and throw at
     * setOnClickListener.
     */
    private void initView() {
        mRbZh = (RadioButton) findViewById(R.id.rb_zh);
        mRbEn = (RadioButton) findViewById(R.id.rb_en);
        mRbRua = (RadioButton) findViewById(R.id.rb_rua);
        mRbFr = (RadioButton) findViewById(R.id.rb_fr);
        mRbPl = (RadioButton) findViewById(R.id.rb_pl);
        mRbDe = (RadioButton) findViewById(R.id.rb_de);
        mRbRu = (RadioButton) findViewById(R.id.rb_ru);
        mRbTr = (RadioButton) findViewById(R.id.rb_tr);
        mRbEs = (RadioButton) findViewById(R.id.rb_es);
        mRbPt = (RadioButton) findViewById(R.id.rb_pt);
        mRbNl = (RadioButton) findViewById(R.id.rb_nl);
        mRbAr = (RadioButton) findViewById(R.id.rb_ar);
        mRbTh = (RadioButton) findViewById(R.id.rb_th);
        mRbIt = (RadioButton) findViewById(R.id.rb_it);
        mRbCs = (RadioButton) findViewById(R.id.rb_cs);
        mRbHu = (RadioButton) findViewById(R.id.rb_hu);
        //设置点击事件
        mRbZh.setOnClickListener(this);
        mRbEn.setOnClickListener(this);
        mRbRua.setOnClickListener(this);
        mRbFr.setOnClickListener(this);
        mRbPl.setOnClickListener(this);
        mRbDe.setOnClickListener(this);
        mRbRu.setOnClickListener(this);
        mRbTr.setOnClickListener(this);
        mRbEs.setOnClickListener(this);
        mRbPt.setOnClickListener(this);
        mRbNl.setOnClickListener(this);
        mRbAr.setOnClickListener(this);
        mRbTh.setOnClickListener(this);
        mRbIt.setOnClickListener(this);
        mRbCs.setOnClickListener(this);
        mRbHu.setOnClickListener(this);
    }

    /**
     * Marks the current language: it removes the right-hand icon from all sixteen buttons, then
     * puts the check icon on exactly one. The language comes from the device locale while the
     * follow-system setting is on, otherwise from the stored flag. Prefixes are tested in order
     * and the first match wins. An unlisted code falls back to English: locale "ja" marks mRbEn,
     * and "uk" marks mRbRua.
     */
    private void isZhUi() {
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_small);
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its minimum size here. Without them the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // Icons are cleared first so a previously marked button does not keep its check when the
        // language differs.
        mRbZh.setCompoundDrawables(null, null, null, null);
        mRbEn.setCompoundDrawables(null, null, null, null);
        mRbRua.setCompoundDrawables(null, null, null, null);
        mRbFr.setCompoundDrawables(null, null, null, null);
        mRbPl.setCompoundDrawables(null, null, null, null);
        mRbDe.setCompoundDrawables(null, null, null, null);
        mRbRu.setCompoundDrawables(null, null, null, null);
        mRbTr.setCompoundDrawables(null, null, null, null);
        mRbEs.setCompoundDrawables(null, null, null, null);
        mRbPt.setCompoundDrawables(null, null, null, null);
        mRbNl.setCompoundDrawables(null, null, null, null);
        mRbAr.setCompoundDrawables(null, null, null, null);
        mRbTh.setCompoundDrawables(null, null, null, null);
        mRbIt.setCompoundDrawables(null, null, null, null);
        mRbCs.setCompoundDrawables(null, null, null, null);
        mRbHu.setCompoundDrawables(null, null, null, null);

        String language;
        if (UserAPI.getLanuageIsSystem(SaleClientApplication.getContext())) {
            language = mContext.getResources().getConfiguration().locale.getLanguage();
        } else {
            language = UserAPI.getLanguageFlagAndroid(mContext);
        }

        if (language.startsWith("zh")) {
            mRbZh.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("en")) {
            mRbEn.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("uk")) {
            mRbRua.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("fr")) {
            mRbFr.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("pl")) {
            mRbPl.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("de")) {
            mRbDe.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("ru")) {
            mRbRu.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("tr")) {
            mRbTr.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("es")) {
            mRbEs.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("pt")) {
            mRbPt.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("nl")) {
            mRbNl.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("ar")) {
            mRbAr.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("th")) {
            mRbTh.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("it")) {
            mRbIt.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("cs")) {
            mRbCs.setCompoundDrawables(null, null, drawable, null);
        } else if (language.startsWith("hu")) {
            mRbHu.setCompoundDrawables(null, null, drawable, null);
        } else {
            mRbEn.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Maps the tapped button to the language's own display name and its type code. The default
     * label sitting mid-switch does not change which case matches.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_zh:
                showDialog("简体中文", zh);
                break;
            case R.id.rb_en:
                showDialog("English", en);
                break;
            case R.id.rb_rua:
                showDialog("Українська", rUa);
                break;
            case R.id.rb_fr:
                showDialog("français", fr);
                break;
            case R.id.rb_pl:
                showDialog("Język Polski", pl);
                break;
            case R.id.rb_de:
                showDialog("Deutsch", de);
                break;
            case R.id.rb_ru:
                showDialog("русский", ru);
                break;
            case R.id.rb_tr:
                showDialog("TÜRKÇE", tr);
                break;
            default:
                break;
            case R.id.rb_es:
                showDialog("Español", es);
                break;
            case R.id.rb_pt:
                showDialog("Portuguese", pt);
                break;
            case R.id.rb_nl:
                showDialog("Nederlands", nl);
                break;
            case R.id.rb_ar:
                showDialog("العربية", ar);
                break;
            case R.id.rb_th:
                showDialog("ภาษาไทย", th);
                break;
            case R.id.rb_it:
                showDialog("Italiano", it);
                break;
            case R.id.rb_cs:
                showDialog("Čeština", cs);
                break;
            case R.id.rb_hu:
                showDialog("magyar", hu);
                break;
        }
    }

    /**
     * @description 弹出提示框(切换语言)
     */
    public void showDialog(String language, int type) {
        // Stored here and read only when the positive button runs getLanguageFromNet. A later tap
        // before confirming overwrites it.
        this.mType = type;
        // The message is the cached prompt text followed by the chosen language name, padded with
        // blank lines. Cancel only dismisses, leaving all stored settings untouched. Outside taps
        // cannot close the dialog.
        mCustomDialog = new CustomDialog(mContext).builder()
                .setTitleText(LanguageUtils.getStringFromCache("mine_language_settings"))
                .setMsg1Text("\n\n" + LanguageUtils.getStringFromCache("mine_Whether_to_switch_language") + " " + language + "\n\n")
                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (v, v1) -> {
                    getLanguageFromNet();
                })
                .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, v1) -> {
                    dialog.dismiss();
                })
                .setCanceledOnTouchOutside(false);
        mCustomDialog.show();
    }

    /**
     * Saves the chosen language, then refreshes or clears the translation cache and restarts
     * through doChange. The one exception is a server-reported failure, which rolls the flag back.
     */
    private void getLanguageFromNet() {
        //用做切换语言失败后, 接口版本回滚
        String i18CodeLast = UserAPI.getLanguageFlagAndroid(mContext);
        boolean isChineseLast = UserAPI.getLanuageIsChinese(mContext);

        // Clearing the stored hashes forces a mismatch with any non-empty server hash at the
        // response check, so a new table for the new language gets saved.
        UserAPI.putLanguageCacheHashCode(mContext, "");
        UserAPI.putLanguageCacheHashCodeAlarm(mContext, "");
        // Reset for every choice; only the zh branch below sets it back to true.
        UserAPI.putLanuageIsChinese(mContext, false);

        // Each type code writes one flag: rUa stores "uk", hu stores "hu". A code matching no
        // branch leaves the previous flag in place.
        if (mType == zh) {
            UserAPI.putLanuageIsChinese(mContext, true);
            UserAPI.putLanguageFlagAndroid(mContext, "zh");
        } else if (mType == en) {
            UserAPI.putLanguageFlagAndroid(mContext, "en");
        } else if (mType == rUa) {
            UserAPI.putLanguageFlagAndroid(mContext, "uk");
        } else if (mType == fr) {
            UserAPI.putLanguageFlagAndroid(mContext, "fr");
        } else if (mType == pl) {
            UserAPI.putLanguageFlagAndroid(mContext, "pl");
        } else if (mType == de) {
            UserAPI.putLanguageFlagAndroid(mContext, "de");
        } else if (mType == ru) {
            UserAPI.putLanguageFlagAndroid(mContext, "ru");
        } else if (mType == tr) {
            UserAPI.putLanguageFlagAndroid(mContext, "tr");
        } else if (mType == es) {
            UserAPI.putLanguageFlagAndroid(mContext, "es");
        } else if (mType == pt) {
            UserAPI.putLanguageFlagAndroid(mContext, "pt");
        } else if (mType == nl) {
            UserAPI.putLanguageFlagAndroid(mContext, "nl");
        } else if (mType == ar) {
            UserAPI.putLanguageFlagAndroid(mContext, "ar");
        } else if (mType == th) {
            UserAPI.putLanguageFlagAndroid(mContext, "th");
        } else if (mType == it) {
            UserAPI.putLanguageFlagAndroid(mContext, "it");
        } else if (mType == cs) {
            UserAPI.putLanguageFlagAndroid(mContext, "cs");
        } else if (mType == hu) {
            UserAPI.putLanguageFlagAndroid(mContext, "hu");
        }
        // Offline path: the new flag is kept, but the stored and in-memory translation tables are
        // emptied before the restart. There is no rollback on this path.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            UserAPI.putLanguageCacheHashCode(mContext, "");
            I18nCacheAPI.putI18nCache(mContext, "");
            AppConstantI18nCache.setI18nCache(new HashMap<>());
            doChange();
            return;
        }
        showLoadingDialog();
        // Skips sending the request when the activity is already closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Both callbacks first check isFinishing and isDestroyed, so nothing touches this
        // activity's dialogs or storage after it is closed.
        HttpUtils.doPost(this, "/dict/pub/0/i18n/app_select_lang_data_check_hash", HttpHelper.getInstance().getLanguageFromNet(), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The loading dialog is closed before parsing so it is gone on both the success
                // and failure branches.
                dismissLoadingDialog();
                JLog.json(response);
                BaseDataResponse broadcastCodeResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (broadcastCodeResponse.isSuccess()) {
                    LanguageCacheHashBean BNRootBean = JSON.parseObject(broadcastCodeResponse.data, LanguageCacheHashBean.class);
                    // Caches the table when the server hash differs from the stored one or no
                    // local table exists. It writes only if the returned data is non-empty.
                    // doChange runs whether or not anything was saved.
                    if (!UserAPI.getLanguageCacheHashCode(mContext).equals(BNRootBean.hash) ||
                            StringUtilsDawn.isEmptyOrNull(I18nCacheAPI.getI18nCache(mContext))) {
                        //hash不相同 或 本地没有数据, 就存缓存
                        if (StringUtilsDawn.isNotEmptyOrNull(BNRootBean.data)) {
                            UserAPI.putLanguageCacheHashCode(mContext, BNRootBean.hash);
                            I18nCacheAPI.putI18nCache(mContext, BNRootBean.data);
                            // Keeps the in-memory table in step with the stored JSON string.
                            AppConstantI18nCache.setI18nCache(JSON.parseObject(BNRootBean.data, Map.class));
                        }
                    }

                    doChange();

                } else {
                    // Both branches restore the previous flag and Chinese marker and stay on this
                    // screen. They differ only in the toast: the server message when it is
                    // non-empty, otherwise the network-out key. The cleared hash codes are not
                    // restored.
                    if (!TextUtils.isEmpty(broadcastCodeResponse.message)) {
                        UserAPI.putLanguageFlagAndroid(mContext, i18CodeLast);
                        UserAPI.putLanuageIsChinese(mContext, isChineseLast);
                        dismissLoadingDialog();
                        showToast(broadcastCodeResponse.message);
                    } else {
                        UserAPI.putLanguageFlagAndroid(mContext, i18CodeLast);
                        UserAPI.putLanuageIsChinese(mContext, isChineseLast);
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                    }
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                e.printStackTrace();

                showToast("hud_network_out");
                UserAPI.putLanguageCacheHashCode(mContext, "");
                I18nCacheAPI.putI18nCache(mContext, "");
                AppConstantI18nCache.setI18nCache(new HashMap<>());
                doChange();
            }
        });
    }


    /**
     * Applies the language by restarting. It turns off follow-system so isZhUi and later startups
     * use the stored flag, then launches WelcomeActivity. NEW_TASK with CLEAR_TASK removes the
     * existing back stack.
     */
    private void doChange() {
        // 每次点击后**取消**跟随系统
        UserAPI.putLanuageIsSystem(mContext, false);
        mCustomDialog.dismiss();
        Intent intent = new Intent(mContext, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The launch is requested before the process ends, so the system starts WelcomeActivity in
        // a new process where every string is loaded in the new language.
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
