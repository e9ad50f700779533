/*
 * Shows a five-tab pager of real-time data pages and loads the data behind it by polling shared
 * request state. getDataFromNet writes a request code, package index and package total through
 * UserAPI, shows a cancelable loading dialog and starts a 30-second timer. Each one-second tick
 * checks whether the stored total has become 1 while the code is still 33283. On that match the
 * timer stops, the dialog closes and, if GenerateData.realData_model_es is set, initViewPager
 * builds or refreshes the child pages. A timeout or a cancelled dialog ends in onFinish, which
 * reports failure unless a tick already succeeded.
 */
package com.obnolio.activity.net;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.LdRealtimeDianchiModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.ViewPagerForScrollView;
import com.obnolio.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LDRealtimeDataEsFragment extends BaseFragment implements View.OnClickListener {

    public static List<LdRealtimeDianchiModel.ListBean> mRealtimeDianchiData;
    private RadioButton mTabTaiyangneng;
    private RadioButton mTabDianchi;
    private RadioButton mTabDianwang;
    private RadioButton mTabYongdian;
    private RadioButton mTabZhuanhuanqi;
    private RadioGroup mRgTab;
    private ViewPagerForScrollView mViewPager;
    private View view;
    /**
     * 下拉刷新
     */
    private PullToRefreshScrollView mPrSv;
    private TextView mViewNoData;
    /**
     * Every getDataFromNet resets this to false, and the first matching tick sets it to true; it
     * stops further polling in onTick and suppresses the failure toast in onFinish.
     */
    private boolean mGetInfoSucc=false;
    private LoadingDialog mLoadingDialog;
    /**
     * The request, the tick handler, the dialog's cancel listener and onDestroyView all share this
     * timer; onCreateView creates it once per view, before the first request starts it.
     */
    private InfoTimeCount mInfoTimer;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Child pages are kept in fields as well as in mFragmentList, so a later successful load can
     * call getDataFromNet on each one directly.
     */
    LdRealtimeTaiyangnengFragment mLdRealtimeTaiyangnengFragment;
    LdRealtimeDianchiFragment mLdRealtimeDianchiFragment;
    LdRealtimeDianwangFragment mLdRealtimeDianwangFragment;
    LdRealtimeYongddianFragment mLdRealtimeYongddianFragment;
    LdRealtimeZhuanhuanqiFragment mLdRealtimeZhuanhuanqiFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ld_realtime_index, null);
        initView(view);
        // 30000 ms in total with a 1000 ms interval gives about 30 polls before onFinish treats
        // the request as timed out.
        mInfoTimer = new InfoTimeCount(30000, 1000);
        initPullToRefresh();
        // Must run after the timer and pull-to-refresh are set up, because it starts mInfoTimer
        // and calls mPrSv.onRefreshComplete.
        getDataFromNet();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks so they cannot touch views or dismiss dialogs after the view is
        // gone.
        mInfoTimer.cancel();
        super.onDestroyView();
    }

    private void initView(View view) {

        mTabTaiyangneng = (RadioButton) view.findViewById(R.id.tab_taiyangneng);
        mTabDianchi = (RadioButton) view.findViewById(R.id.tab_dianchi);
        mTabDianwang = (RadioButton) view.findViewById(R.id.tab_dianwang);
        mTabYongdian = (RadioButton) view.findViewById(R.id.tab_yongdian);
        mTabZhuanhuanqi = (RadioButton) view.findViewById(R.id.tab_zhuanhuanqi);
        mRgTab = (RadioGroup) view.findViewById(R.id.rg_tab);

        mViewPager = (ViewPagerForScrollView) view.findViewById(R.id.viewPager);
        mPrSv = (PullToRefreshScrollView) view.findViewById(R.id.pr_sv);
        mViewNoData = (TextView) view.findViewById(R.id.view_no_data);
        mViewNoData.setText("home_Temporarily_data");

        mTabTaiyangneng.setOnClickListener(this);
        mTabDianchi.setOnClickListener(this);
        mTabDianwang.setOnClickListener(this);
        mTabZhuanhuanqi.setOnClickListener(this);
        mTabYongdian.setOnClickListener(this);

    }

    /**
     * 下拉刷新
     */
    public void initPullToRefresh() {
        //设置下拉刷新行为
        mPrSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPrSv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Only a pull from the top triggers a reload, matching the PULL_FROM_START mode
                // set above.
                if (refreshView.isHeaderShown()) {
                    getDataFromNet();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

        // Tab ids map to page indexes 0 to 4 in the order the pages are added in initViewPager;
        // MyOnPageChangeListener maps them back.
        switch (v.getId()) {
            case R.id.tab_taiyangneng:

                mViewPager.setCurrentItem(0);
                break;
            case R.id.tab_dianchi:

                mViewPager.setCurrentItem(1);
                break;
            case R.id.tab_dianwang:

                mViewPager.setCurrentItem(2);
                break;
            case R.id.tab_yongdian:

                mViewPager.setCurrentItem(3);
                break;
            case R.id.tab_zhuanhuanqi:

                mViewPager.setCurrentItem(4);
                break;


        }

    }

    private void getDataFromNet(){
        mViewNoData.setVisibility(View.VISIBLE);
        // Clearing the flag and storing a total of -1 makes every tick fail its check until a
        // total of 1 is stored again, so a value from an earlier request is not accepted.
        mGetInfoSucc=false;
        showLoadingDialog(true);
        UserAPI.putProtobufCode(getActivity(), 33283);
        UserAPI.putPackageNowIndex(getActivity(), 0);
        UserAPI.putPackageTotal(getActivity(), -1);
        mInfoTimer.start();
        // The pull header closes at once; from here on the loading dialog, not the header, shows
        // progress.
        mPrSv.onRefreshComplete();
    }

    private void initViewPager(){
        // The first success builds the pages; later successes reuse them and ask each child to
        // reload.
        if(mFragmentList!=null){
            // The adapter is attached again only if the pager has none, then notified so the
            // existing five pages are redrawn.
            if (mViewPager.getAdapter() == null) {
                mViewPager.setAdapter(myFragmentPagerAdapter);
                // A limit of 100 is larger than the five pages, so the pager keeps every page
                // instantiated instead of destroying off-screen ones.
                mViewPager.setOffscreenPageLimit(100);
                mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
            }
            myFragmentPagerAdapter.notifyDataSetChanged();
            mLdRealtimeTaiyangnengFragment.getDataFromNet();
            mLdRealtimeDianchiFragment.getDataFromNet();
            mLdRealtimeDianwangFragment.getDataFromNet();
            mLdRealtimeYongddianFragment.getDataFromNet();
            mLdRealtimeZhuanhuanqiFragment.getDataFromNet();

        }else {

            mFragmentList=new ArrayList<>();
            mLdRealtimeTaiyangnengFragment=new LdRealtimeTaiyangnengFragment();
            mLdRealtimeDianchiFragment=new LdRealtimeDianchiFragment();
            mLdRealtimeDianwangFragment=new LdRealtimeDianwangFragment();
            mLdRealtimeYongddianFragment=new LdRealtimeYongddianFragment();
            mLdRealtimeZhuanhuanqiFragment=new LdRealtimeZhuanhuanqiFragment();

            // List order fixes the page index that each tab button and each onPageSelected case
            // refers to.
            mFragmentList.add(mLdRealtimeTaiyangnengFragment);
            mFragmentList.add(mLdRealtimeDianchiFragment);
            mFragmentList.add(mLdRealtimeDianwangFragment);
            mFragmentList.add(mLdRealtimeYongddianFragment);
            mFragmentList.add(mLdRealtimeZhuanhuanqiFragment);

            //获取FragmentManager，在activity中获取的是getFragmentManager
            myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
            mViewPager.setAdapter(myFragmentPagerAdapter);

            /**TAB切换后，默认选中第一个*/
            mRgTab.check(R.id.tab_taiyangneng);
            mViewPager.setCurrentItem(0);
            mViewPager.setOffscreenPageLimit(100);

            mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

        }

    }

    //初始化加载对话框
    public void showLoadingDialog(boolean cancelable) {
        // The dialog is created once and reused until dismissLoadingDialog drops it; the
        // cancelable settings are applied again whenever it is shown.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
        }
        // The listener is replaced on every call, so cancelling the dialog always ends the current
        // timer.
        mLoadingDialog
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        //cancel().也就是按返回键。
                        LogUtils.d("mInfoTimer.cancel();");
                        mInfoTimer.cancel();
                        // CountDownTimer.cancel does not call onFinish, so it is called here by
                        // hand to close the dialog and report failure unless data has already
                        // arrived.
                        mInfoTimer.onFinish();
                    }
                });
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
            mLoadingDialog.show();
        }

    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            // Dropping the reference makes the next showLoadingDialog build a new dialog.
            mLoadingDialog = null;
        }
    }

    /**
     * @介绍:计时器
     */
    class InfoTimeCount extends CountDownTimer {

        public InfoTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dismissLoadingDialog();
            // Reached on timeout or manual cancel; a successful tick has already cancelled the
            // timer, so the toast appears only when no match was seen.
            if (!mGetInfoSucc) {
                ToastUtils.showMessage(mContext, "add_Data_acquisition_failure");
            }


        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d("onTick === " + millisUntilFinished/1000);

            if (!mGetInfoSucc) {
                // Example: getDataFromNet stores a total of -1, so ticks fail this test until the
                // stored total reads 1 while the code is still 33283; the branch then runs once,
                // because it sets mGetInfoSucc.
                if (1 == UserAPI.getPackageTotal(getActivity()) &&
                        UserAPI.getProtobufCode(getActivity()) ==33283) {
                    dismissLoadingDialog();
                    mInfoTimer.cancel();
                    mGetInfoSucc = true;
                    // A finished package with no model still counts as success, so no failure
                    // toast appears; the no-data text stays visible instead.
                    if (GenerateData.realData_model_es != null) {
                        mViewNoData.setVisibility(View.GONE);
                        initViewPager();
                    }else{
                        mViewNoData.setVisibility(View.VISIBLE);

                    }

                }
            }

        }
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        //当页面被选中后的事件。从0开始的
        @Override
        public void onPageSelected(int position) {
            //获取ScrollView对象
            ScrollView scrollView = mPrSv.getRefreshableView();
            //调用fullscroll()使Scollview滑动到顶部
            scrollView.fullScroll(ScrollView.FOCUS_UP);

            // Keeps the radio group in step with swipes, using the same index-to-tab mapping as
            // onClick.
            switch (position) {
                case 0:
                    mRgTab.check(R.id.tab_taiyangneng);
                    break;
                case 1:
                    mRgTab.check(R.id.tab_dianchi);
                    break;
                case 2:
                    mRgTab.check(R.id.tab_dianwang);
                    break;
                case 3:
                    mRgTab.check(R.id.tab_yongdian);
                    break;
                case 4:
                    mRgTab.check(R.id.tab_zhuanhuanqi);
                    break;

            }

        }

        //当页面滚动中的事件 ，
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        //当页面的滑动状态发生改变时触发的事件。
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds the same list object as mFragmentList, so getItem and getCount follow that list's
         * contents.
         */
        ArrayList<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }


}
