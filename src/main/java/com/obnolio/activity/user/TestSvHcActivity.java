package com.obnolio.activity.user;

/**
 * @description : 双向滚动面板测试页面. The two-way scrolling test panel (admin menu "tv_test_sv_hv",
 * long click in the Me tab). It is the panel of TestSvHcRLActivity under the name these entries
 * use; ButterKnife binds it through TestSvHcRLActivity_ViewBinding, its superclass's binding.
 */
public class TestSvHcActivity extends TestSvHcRLActivity {
}
