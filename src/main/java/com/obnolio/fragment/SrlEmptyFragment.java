/*
 * Shows a title and a SmartRefreshLayout that has load-more turned off and a pull-to-refresh
 * listener that does nothing. The title text is taken from LanguageUtils' cache when the view is
 * created.
 */
package com.obnolio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;
import com.obnolio.base.BaseFragment;
import com.obnolio.utils.LanguageUtils;

/**
 * 刷新控件通用布局，按需设计
 */

public class SrlEmptyFragment extends BaseFragment {


    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * The instance takes no arguments, so there is nothing to restore when it is recreated.
     */
    public static SrlEmptyFragment newInstance(){
        return new SrlEmptyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_srl_empty, container, false);
        ButterKnife.bind(this, view);

        tvTitleName.setText(LanguageUtils.getStringFromCache(""));

        initView();

        // With load-more off, the layout only responds to pull-down. The empty listener lets that
        // pull run without loading anything.
        mRefreshLayout.setEnableLoadMore(false);
        // 下拉刷新时不做任何处理
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });

        return view;
    }

    private void initView(){

    }
}
