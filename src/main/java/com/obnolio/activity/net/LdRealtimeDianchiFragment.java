/*
 * Builds a tabbed pager of battery readings from the device snapshot held in
 * GenerateData.realData_model_es. getDataFromNet turns each battery-management entry into a
 * labelled list of scaled readings, appends one list for the inverter-side batteries, and stores
 * them in the static LDRealtimeDataEsFragment.mRealtimeDianchiData. initViewPager then creates one
 * LdRealtimeDianchiDetailFragment per stored entry, with tab titles from each entry's key. Each
 * page fills its rows from the same index when it is first loaded or selected, so the static list
 * and fragmentList must keep the same order and length.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnolio.R;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.LdRealDataEsModel;
import com.obnolio.bean.LdRealtimeDianchiModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LdRealtimeDianchiFragment extends BaseFragment {

    private TabLayout mTabSet;
    private ViewPager mVpSet;
    /**
     * Index i holds the page for entry i of the shared list; built by the first initViewPager call
     * and reused afterwards.
     */
    private ArrayList<Fragment> fragmentList;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private View view;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mViewNoData;
    private LoadingDialog mDialog;
    private boolean isListViewVisiable = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ld_realtime_dianchi, null);
        initView(view);
        // Runs after initView, because getDataFromNet writes to mViewNoData and the pager.
        getDataFromNet();
        return view;
    }


    private void initView(View view) {
        mTabSet = (TabLayout) view.findViewById(R.id.tab_set);
        mVpSet = (ViewPager) view.findViewById(R.id.vp_set);
        mViewNoData = view.findViewById(R.id.view_no_data);
        mViewNoData.setText(LanguageUtils.getStringFromCache("home_Temporarily_data"));
        // Linking the tabs to the pager makes each tab's text come from the adapter's
        // getPageTitle.
        mTabSet.setupWithViewPager(mVpSet);
    }

    //获取数据
    public void getDataFromNet() {
        // Shows the no-data text and clears the shared list first, so a snapshot with no batteries
        // leaves the list null and the pager untouched.
        mViewNoData.setVisibility(View.VISIBLE);
        LDRealtimeDataEsFragment.mRealtimeDianchiData = null;
        // Reads the snapshot already held in GenerateData; this method makes no request of its
        // own.
        LdRealDataEsModel model = GenerateData.realData_model_es;
        if (model.bmss != null && model.bmss.size() > 0) {
            mViewNoData.setVisibility(View.GONE);
            isListViewVisiable = true;
            LDRealtimeDataEsFragment.mRealtimeDianchiData = new ArrayList<>();
            for (LdRealDataEsModel.BmssBean item : model.bmss) {
                List<LdRealtimeDianchiModel.ListBean.ItemListBean> itemListBeans = new ArrayList<>();
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("status"), item.status + "", ""));
                // Raw capacity is divided by 100 for display in Ah, e.g. chrgCap 1234 becomes
                // 12.34 before formatDouble00Hide0 formats it.
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("chrgCap"), StringUtilsDawn.formatDouble00Hide0((double) item.chrgCap / 100), "Ah"));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("dischrgCap"), StringUtilsDawn.formatDouble00Hide0((double) item.dischrgCap / 100), "Ah"));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("faultMessage"), item.faultMessage + "", ""));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("batCap"), item.batCap + "", "%"));
                // Cutoff voltages and current limits are divided by 10, e.g. chrgCutoffV 576
                // becomes 57.6 V.
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("chrgCutoffV"), StringUtilsDawn.formatDouble00Hide0((double) item.chrgCutoffV / 10), "V"));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("dischrgCutoffV"), StringUtilsDawn.formatDouble00Hide0((double) item.dischrgCutoffV / 10), "V"));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("maxChargeI"), StringUtilsDawn.formatDouble00Hide0((double) item.maxChargeI / 10), "A"));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("maxDischargeI"), StringUtilsDawn.formatDouble00Hide0((double) item.maxDischargeI / 10), "A"));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("batTempH"), item.batTempH + "", "℃"));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("batTempL"), item.batTempL + "", "℃"));
                // Dividing by 10.0 gives a fractional result, e.g. batV 523 becomes 52.3 V.
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("batV"), StringUtilsDawn.formatDouble00Hide0(item.batV / 10.0), "V"));
                itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("batI"), StringUtilsDawn.formatDouble00Hide0(item.batI / 10.0), "A"));
                // Power and energy rows are added only when DeviceUtils does not report the stored
                // serial number as single-phase, so single-phase lists get 13 rows and the others
                // 18.
                if (!DeviceUtils.isSinglePhase(UserAPI.getLdDevSnEs(getActivity()))) {
                    itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("batP"), item.batP + "", "W"));
                    itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("eChrgDaily"), StringUtilsDawn.formatDouble00Hide0(item.eChrgDaily / 10.0), "kWh"));
                    itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("eChrgTotal"), StringUtilsDawn.formatDouble00Hide0(item.eChrgTotal / 10.0), "kWh"));
                    itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("eDischrgDaily"), StringUtilsDawn.formatDouble00Hide0(item.eDischrgDaily / 10.0), "kWh"));
                    itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("eDischrgTotal"), StringUtilsDawn.formatDouble00Hide0(item.eDischrgTotal / 10.0), "kWh"));
                }
                LdRealtimeDianchiModel.ListBean mDianchiData = new LdRealtimeDianchiModel.ListBean();
                // The battery's sn becomes its tab title through getPageTitle.
                mDianchiData.key = item.sn;
                mDianchiData.itemList = itemListBeans;
                LDRealtimeDataEsFragment.mRealtimeDianchiData.add(mDianchiData);
            }
            // The inverter battery list is appended after every battery entry, so it becomes the
            // last tab.
            formatInvBatData();
            if (LDRealtimeDataEsFragment.mRealtimeDianchiData != null && LDRealtimeDataEsFragment.mRealtimeDianchiData.size() > 0) {
                initViewPager();
            }
        }
    }

    /**
     * Builds the list keyed INV-BAT for the batteries as seen by the inverter. If the snapshot has
     * no InvBat, a fresh InvBatBean is used, so the rows still appear with that bean's default
     * values. It adds to the shared list without a null check, so it must run after getDataFromNet
     * has created that list.
     */
    private void formatInvBatData() {
        LdRealDataEsModel model = GenerateData.realData_model_es;
        LdRealDataEsModel.InvBatBean InvBat;
        if (model.InvBat != null) {
            InvBat = model.InvBat;
        } else {
            InvBat = new LdRealDataEsModel.InvBatBean();
        }

        List<LdRealtimeDianchiModel.ListBean.ItemListBean> itemListBeans = new ArrayList<>();
        itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("bat1SOC"), InvBat.bat1SOC + "", "%"));
        itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("bat1V"), StringUtilsDawn.formatDouble00Hide0((double) InvBat.bat1V / 10), "V"));
        itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("bat1I"), StringUtilsDawn.formatDouble00Hide0((double) InvBat.bat1I / 10), "A"));
        itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("bat1P"), InvBat.bat1P + "", "W"));
        // Battery 2 rows are left out for single-phase devices, which gives 6 rows instead of 10.
        if (!DeviceUtils.isSinglePhase(UserAPI.getLdDevSnEs(getActivity()))) {
            itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("bat2SOC"), InvBat.bat2SOC + "", "%"));
            itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("bat2V"), StringUtilsDawn.formatDouble00Hide0((double) InvBat.bat2V / 10), "V"));
            itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("bat2I"), StringUtilsDawn.formatDouble00Hide0((double) InvBat.bat2I / 10), "A"));
            itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("bat2P"), InvBat.bat2P + "", "W"));
        }
        itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("batPTotal"), InvBat.batPTotal + "", "W"));
        itemListBeans.add(new LdRealtimeDianchiModel.ListBean.ItemListBean(LanguageUtils.getStringFromCache("batSOCTotal"), InvBat.batSOCTotal + "", "%"));
        LdRealtimeDianchiModel.ListBean mDianchiData = new LdRealtimeDianchiModel.ListBean();
        mDianchiData.key = "INV-BAT";
        mDianchiData.itemList = itemListBeans;
        LDRealtimeDataEsFragment.mRealtimeDianchiData.add(mDianchiData);
    }

    /**
     * The first call builds one detail fragment per entry and wires up the adapter. Later calls,
     * once fragmentList exists, only reattach the adapter if the pager has none and then notify a
     * change, so the page count stays at what the first call built.
     */
    private void initViewPager() {
        if (fragmentList != null && fragmentList.size() > 0) {
            if (mVpSet.getAdapter() == null) {
                mVpSet.setAdapter(myFragmentPagerAdapter);
                // A limit of 100 keeps loaded pages alive; this matters because setData fills a
                // page only once and would not refill a page whose view was rebuilt.
                mVpSet.setOffscreenPageLimit(100);
                mVpSet.setOnPageChangeListener(new MyOnPageChangeListener());
            }
            myFragmentPagerAdapter.notifyDataSetChanged();
        } else {
            // getCount comes from this list and getPageTitle from the shared one, so both must
            // have the same length.
            fragmentList = new ArrayList<Fragment>();
            for (int i = 0; i < LDRealtimeDataEsFragment.mRealtimeDianchiData.size(); i++) {
                LdRealtimeDianchiDetailFragment fg = new LdRealtimeDianchiDetailFragment();
                fragmentList.add(fg);
            }
            //创建适配器管理器
            myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);

            //为ViewPager设置适配器
            mVpSet.setAdapter(myFragmentPagerAdapter);

            //设置ViewPager显示第一个Fragment
            mVpSet.setCurrentItem(0);

            //设置ViewPager最大缓存的页面个数
            mVpSet.setOffscreenPageLimit(100);

            //设置viewPager页面滑动监听事件
            mVpSet.setOnPageChangeListener(new MyOnPageChangeListener());

            //默认第一个Fragment页面完成加载数据
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // onPageSelected does not fire for the page shown at start, so page 0 is
                    // filled here. The one-second delay gives its view time to be created, because
                    // setData touches views that exist only after onCreateView.
                    LdRealtimeDianchiDetailFragment fg = (LdRealtimeDianchiDetailFragment) fragmentList.get(0);
                    fg.setData(0);
                }
            }, 1000);
        }


    }

    /**
     * Serves pages from the list it is given and takes each tab title from the shared data at the
     * same index.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        //fragment的集合
        ArrayList<Fragment> list;

        /**
         * 构造函数，传入管理器和集合
         *
         * @param fm
         * @param list
         */
        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;

        }

        @Override
        public Fragment getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public int getCount() {

            return list.size();
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            // Requires the shared list to be non-null and to hold an entry for every page.
            return LDRealtimeDataEsFragment.mRealtimeDianchiData.get(position).key;
        }

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Fills the selected page when it is first viewed; for a page already filled, setData
            // changes nothing.
            LdRealtimeDianchiDetailFragment fg = (LdRealtimeDianchiDetailFragment) fragmentList.get(position);
            fg.setData(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public void showLoadingDialog() {
        // Builds one non-cancelable dialog on first use and shows it only if it is not showing
        // already, so repeated calls do not stack dialogs.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
            mDialog.setCancelable(false);
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // The reference is dropped after dismissing, so the next show builds a new dialog; if
            // the dialog was not showing, the old one is kept.
            mDialog = null;
        }
    }
}
