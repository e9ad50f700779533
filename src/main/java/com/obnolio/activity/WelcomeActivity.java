/*
 * A splash screen that clears several cached preference strings, shows the app version and a
 * slogan chosen by device language, and loads the stored translation map into
 * AppConstantI18nCache. It also asks the server for the current translation hash and replaces the
 * stored map when that hash differs or the map is empty. A 3-second animation that keeps full
 * opacity works as a timer, and its end calls startActivity, which opens MainActivity or
 * LoginActivity once and finishes this screen. The timer does not wait for the network reply.
 * isActivityVisiable, kept by onResume and onPause, limits network toasts to when the screen is in
 * front.
 */
package com.obnolio.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.base.AppConstantI18nCache;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.LanguageCacheHashBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.I18nCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.AppStatusManager;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StoredData;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;

import java.util.Map;

import okhttp3.Call;

/**
 * 闪屏 启动页
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.linear_welcome)
    RelativeLayout linearWelcome;
    @BindView(R.id.tv_info)
    TextView mTvInfo;


   private final boolean isInChina = false;
   private boolean isFirstLoc;
   private boolean isLanguageReady = false;
   private boolean isJumpActivitySucc = false;
   private final Handler mHandler = new Handler(Looper.getMainLooper());
   private boolean isActivityVisiable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        animationForNew();
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android rejects it once content
        // has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_loading);
        ButterKnife.bind(this);
        UserAPI2.putIsLdAddDevice(mContext,false);
        // Each of these four blocks empties a cached string only when it holds a value, so every
        // launch starts with empty language, alarm-language, PB info and user info caches.
        if (!StringUtilsDawn.isEmptyOrNull(UserAPI.getLanguageCache(SaleClientApplication.getContext()))) {
            UserAPI.putLanguageCache(SaleClientApplication.getContext(), "");
        }
        if (!StringUtilsDawn.isEmptyOrNull(UserAPI.getLanguageCacheAlarm(SaleClientApplication.getContext()))) {
            UserAPI.putLanguageCacheAlarm(SaleClientApplication.getContext(), "");
        }

        if (!StringUtilsDawn.isEmptyOrNull(UserAPI.getPBInfo(SaleClientApplication.getContext()))) {
            UserAPI.putPBInfo(SaleClientApplication.getContext(),"");
        }
        if (!StringUtilsDawn.isEmptyOrNull(UserAPI.getUserInfo(SaleClientApplication.getContext()))) {
            UserAPI.putUserInfo(SaleClientApplication.getContext(),"");
        }
        // initView and onLocalLanguage write to views that ButterKnife.bind has just assigned, so
        // they must stay after the bind call or they hit null fields.
        initView();
        onLocalLanguage();
        AppStatusManager.getInstance().setAppStatus(1);

        // Going from alpha 1.0 to 1.0 changes nothing on screen, so the animation only serves as a
        // 3000 ms delay tied to the view.
        AlphaAnimation aa = new AlphaAnimation(1.0f, 1.0f);
        aa.setDuration(3000);
        linearWelcome.startAnimation(aa);
        // The listener is attached after startAnimation and is still in time, because the
        // animation only begins on the next draw.
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                StoredData.getThis().markOpenApp();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The jump happens when the timer ends, whether or not the language request has
                // answered.
                isLanguageReady=true;
                startActivity();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisiable = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisiable = false;
    }

    /**
     * 获取语言
     */
    private void getLanguageFromNet() {

        // Without a network the request is skipped, and the timer still moves on to the next
        // screen using whatever translations were cached.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            if (isActivityVisiable) {
                showToast("hud_network_out");
            }
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this,"/dict/pub/0/i18n/app_select_lang_data_check_hash",
                    HttpHelper.getInstance().getLanguageFromNet(),
                    new HttpUtils.IStringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            // The reply can arrive after startActivity has finished this screen.
                            // In that case nothing is updated, and the stored map stays as it was
                            // until a later launch.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            dismissLoadingDialog();
                            JLog.json(response);

                            BaseDataResponse baseBean = JSON.parseObject(response, BaseDataResponse.class);
                            if (baseBean.isSuccess()) {
                                //kLanguageCacheHashCode
                                LanguageCacheHashBean languageCacheHashBean = JSON.parseObject(baseBean.data, LanguageCacheHashBean.class);
                                // The map is replaced when the hashes differ or the stored map is
                                // empty. For example, a stored "a" against a server "b" replaces
                                // it, while equal hashes with a non-empty map keep it. The hash is
                                // saved only together with non-empty data, so an empty payload
                                // leaves the old hash in place.
                                if (!UserAPI.getLanguageCacheHashCode(mContext).equals(languageCacheHashBean.hash) || StringUtilsDawn.isEmptyOrNull(I18nCacheAPI.getI18nCache(mContext))) {
                                    if (StringUtilsDawn.isNotEmptyOrNull(languageCacheHashBean.data)) {
                                        UserAPI.putLanguageCacheHashCode(mContext, languageCacheHashBean.hash);
                                        I18nCacheAPI.putI18nCache(mContext, languageCacheHashBean.data);
                                        // Installing the parsed map at once lets lookups use the
                                        // new strings without a restart.
                                        AppConstantI18nCache.setI18nCache(JSON.parseObject(languageCacheHashBean.data, Map.class));
                                    }
                                }
                            } else {
                                // Both failure branches clear the stored hash, so it no longer
                                // vouches for the cached map on the next check.
                                if (!TextUtils.isEmpty(baseBean.message)) {
                                    dismissLoadingDialog();
                                    showToast(baseBean.message);
                                    UserAPI.putLanguageCacheHashCode(mContext, "");
                                } else {
                                    dismissLoadingDialog();
                                    if (isActivityVisiable) {
                                        showToast("hud_network_out");
                                    }
                                    UserAPI.putLanguageCacheHashCode(mContext, "");
                                }
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            dismissLoadingDialog();
                            UserAPI.putLanguageCacheHashCode(SaleClientApplication.getContext(), "");
                            e.printStackTrace();
                        }
                    });
        }


    }

    /**
     * 直接启动正事的
     */
    private void startActivity() {

        // isJumpActivitySucc makes the jump happen at most once, even if this method is reached
        // again.
        if (isJumpActivitySucc) {
            return;
        }
        isJumpActivitySucc = true;
        JLog.e("in startActivity");
        // Only a non-demo account with launch mode 3 can reach MainActivity, and then only when
        // logged in. Every other case opens LoginActivity.
        if (!UserAPI2.getIsDemoAccount(mContext) && StoredData.getThis().getLaunchMode() == 3) {
            if (UserAPI.getIsLogin(mContext)) {

                JumpActivity(MainActivity.class);
                // finish removes the splash from the back stack, so Back from the next screen does
                // not return here.
                finish();
            } else {
                JumpActivity(LoginActivity.class);
                finish();
            }
        } else {
            JumpActivity(LoginActivity.class);
            finish();
        }

    }

    private void onLocalLanguage() {

        //todo 需要测试这里是否切换语种
        UserAPI.putIsInChina(mContext, true);
        if (Utils.isZh(mContext)) {
            UserAPI.putIsInChina(mContext, true);
            mTvInfo.setText("让能源变得更清洁、更智能、\n更安全和更高效");
        } else {
            UserAPI.putIsInChina(mContext, false);
            mTvInfo.setText("Make energy cleaner,smarter,\nsafer and more efficient");
        }

        String I18nCache = I18nCacheAPI.getI18nCache(mContext);
        // The cached map is installed before the network reply, so translated strings work offline
        // and during the wait.
        if (StringUtilsDawn.isNotEmptyOrNull(I18nCache)) {
            isLanguageReady = true;
            AppConstantI18nCache.setI18nCache(JSON.parseObject(I18nCache, Map.class));

        }
        getLanguageFromNet();


    }

    private void initView() {
        tvVersion.setText(getAppVersionName(mContext));
    }
}
