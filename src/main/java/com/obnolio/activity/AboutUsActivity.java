package com.obnolio.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.databinding.ActivityAboutUsLayoutBinding;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.Utils;

/**
 * 关于我们: the app version and the two legal pages. The privacy page is opened in the mode that
 * also offers deleting the account (WebViewActivity "is_logout").
 */
public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsLayoutBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        mBinding = ActivityAboutUsLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitleName("mine_about");
        backActivity();
        mBinding.tvVersion.setText(getAppVersionName(mContext));
        mBinding.tvPrivacy.setOnClickListener(v -> openWebPage("add_Privacy_agreement", "privacy", true));
        mBinding.tvLicense.setOnClickListener(v -> openWebPage("add_User_agreement", "license", false));
    }

    /**
     * Same pages, by language, as the links of the login screen.
     */
    private void openWebPage(String titleKey, String page, boolean isLogout) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", LanguageUtils.getStringFromCache(titleKey));
        bundle.putString("data", "https://m.vendor.example/platform/html/" + page + (Utils.isZh(mContext) ? "_zh.html" : "_en.html"));
        bundle.putBoolean("is_logout", isLogout);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
