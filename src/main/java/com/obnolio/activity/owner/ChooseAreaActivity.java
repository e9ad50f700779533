/*
 * Lets the user drill down a tree of areas one level at a time and hands the final choice back to
 * the calling screen. Each tap fetches the children of the tapped area. Its id and a growing
 * space-separated name are held as pending, then committed once that request succeeds. When a
 * committed level comes back empty, the chosen id and name are returned with RESULT_OK and the
 * screen closes. A keyword box filters the loaded level locally by name, without another request.
 */
package com.obnolio.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.adapter.ChooseCityAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.CityBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.MyClearEditText;

import java.util.List;

import okhttp3.Call;

/**
 * Views are bound by ButterKnife.bind in onCreate, so they are null before that call.
 */
public class ChooseAreaActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_keyword)
    MyClearEditText mEtKeyword;

    private ChooseCityAdapter mAdapter;
    /**
     * 0 asks for the top level on first load. After that it holds the id of the most recently
     * tapped area whose level loaded, which is the id returned.
     */
    private int cityId = 0;
    /**
     * Names of every committed level, each followed by one space; for example, two taps give
     * "North Hill ".
     */
    private String cityName = "";
    /**
     * Tap targets that are committed to cityId and cityName only inside a successful response, so
     * a failed request leaves the last loaded level as the answer. The next tap overwrites them.
     */
    private int pendingCityId = 0;
    private String pendingCityName = "";

    /**
     * Unfiltered copy of the level on screen; the search filter always starts again from this list
     * and stays inactive while it is null.
     */
    private List<CityBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_choose_area_layout);
        ButterKnife.bind(this);
        setTitleName("build_Please_select_district");
        backActivity();
        initView();
    }

    private void initView() {
        mEtKeyword.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChooseCityAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityBean cityBean = mAdapter.getData().get(position);
            pendingCityId = cityBean.id;
            // Builds from the committed name, not the pending one, so an earlier failed tap does
            // not leak into the path. An item with an empty name keeps the parent path unchanged.
            pendingCityName = cityName;
            if (!TextUtils.isEmpty(cityBean.city_name)) {
                pendingCityName = cityName + cityBean.city_name + " ";
            }
            getArea(cityBean.id);
        });
        mRecyclerView.setAdapter(mAdapter);
        // First load asks for the children of 0; pending values are still 0 and empty, so
        // committing them changes nothing.
        getArea(cityId);

        mEtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared on every edit, so each keystroke rebuilds the visible rows from mList
                // instead of narrowing what is already shown.
                mAdapter.clear();
                // nothing loaded yet, nothing to filter
                if (mList == null) {
                    return;
                }
                if (StringUtilsDawn.isEmptyOrNull(editable.toString())) {
                    mAdapter.addData(mList);
                } else {
                    for (CityBean cityBean : mList) {
                        // Case-insensitive substring match, with rows that have a null name
                        // skipped; for example, typing "hi" keeps "Hill" and "Chichester".
                        if (cityBean.city_name != null && cityBean.city_name.toLowerCase().contains(editable.toString().toLowerCase())) {
                            mAdapter.addData(cityBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Offline, this returns before clearing, so the old level stays shown and the tapped id and
     * name are not recorded.
     */
    private void getArea(int city_id) {

        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        // The list is emptied before the request is sent, so it stays blank while the request is
        // in flight and after any failed response.
        mAdapter.clear();
        mAdapter.removeAllFooterView();
        mAdapter.removeAllHeaderView();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/dict/api/0/cities/select_by_pid", HttpHelper.getInstance().getStationInfoParams(city_id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (!isFinishing() && !isDestroyed()) {
                    JLog.json(response);
                    dismissLoadingDialog();
                    BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (dataResponse.isSuccess()) {
                        // The request succeeded, so the tapped area becomes the answer even if it
                        // has no children.
                        cityId = pendingCityId;
                        cityName = pendingCityName;
                        mList = JSON.parseArray(dataResponse.data, CityBean.class);
                        // no further sub-areas: return the chosen area to the caller
                        if (mList == null || mList.size() <= 0) {
                            Intent intent = new Intent();
                            // The caller reads these extras; city_name carries the trailing space
                            // added in the click handler.
                            intent.putExtra("city_id", cityId);
                            intent.putExtra("city_name", cityName);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            mAdapter.addData(mList);
                        }
                    } else {
                        // Server text is preferred; the fallback reuses the network-out message.
                        if (!TextUtils.isEmpty(dataResponse.message)) {
                            showToast(dataResponse.message);
                        } else {
                            showToast("hud_network_out");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isFinishing() && !isDestroyed()) {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                    e.printStackTrace();
                }
            }
        });
    }

}
