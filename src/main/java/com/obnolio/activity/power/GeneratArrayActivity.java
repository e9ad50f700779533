/*
 * Creates a solar array or edits an existing one. The form takes a name, an azimuth, a tilt and a
 * vertical or level layout. Intent extras choose the mode, fill the form and give the station and
 * array ids. A confirm click checks the fields and posts to the create or update endpoint. On
 * success it broadcasts an array refresh event over EventBus, returns RESULT_OK and finishes.
 * While the user types, watchers cap the two angle fields.
 */
package com.obnolio.activity.power;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.MyDotLengthInputFilter;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.MyClearEditText;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class GeneratArrayActivity extends BaseActivity {

    @BindView(R.id.et_array_name)
    MyClearEditText etArrayName;
    @BindView(R.id.et_azimuth)
    MyClearEditText etAzimuth;
    @BindView(R.id.et_tilt)
    MyClearEditText etTilt;
    @BindView(R.id.confirm_vertical)
    TextView verticalBut;
    @BindView(R.id.confirm_level)
    TextView levelBut;

    /**
     * Set to 0 by initView before any click, so a layout is always selected once the form is
     * shown.
     */
    private int layoutInt = -1;//0 : vertical  1 : level
    /**
     * True only for station type 1 or 2, where the name field starts as "Default array".
     */
    private boolean mIsAutoFillArrayName = false;
    /**
     * Chooses between the update and create requests, and changes how leaving the screen sets the
     * result.
     */
    private boolean mIsEdit = false;

    /**
     * Keeps the int default 0 when the intent has no "station_id" extra.
     */
    private int mStationId;
    private int mStationType;
    private boolean mIsEs = false;
    /**
     * Read only in edit mode and sent only with the update request.
     */
    private int mArrayId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_power_generat_array_layout);
        ButterKnife.bind(this);

        setTitleName("");
        backActivity();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        // Each hasExtra check keeps the field's default when the caller leaves that extra out.
        if (getIntent().hasExtra("is_edit")) {
            mIsEdit = getIntent().getBooleanExtra("is_edit", false);
        }
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
        }
        if (getIntent().hasExtra("station_type")) {
            mStationType = getIntent().getIntExtra("station_type", -1);

            //有些页面要求输入数组时需要默认填充数组名称
            if (mStationType == 1 || mStationType == 2) {
                mIsAutoFillArrayName = true;
            }

        }

        initView();

    }

    private void initView() {
        etArrayName.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etAzimuth.setHint(LanguageUtils.getStringFromCache("build_Please_enter") + " 0~360");
        etTilt.setHint(LanguageUtils.getStringFromCache("build_Please_enter") + " 0~90");
        if (mIsAutoFillArrayName) {
            etArrayName.setText("Default array");
        }
        // A new array starts at azimuth 0 and tilt 0.
        etAzimuth.setText("0");
        etTilt.setText("0");

        etAzimuth.setFilters(new InputFilter[]{new MyDotLengthInputFilter(1)});
        etTilt.setFilters(new InputFilter[]{new MyDotLengthInputFilter(1)});

        // Vertical is selected and highlighted by default; edit mode may replace it below.
        layoutInt = 0;
        verticalBut.setBackgroundResource(R.drawable.shape_button_login);
        levelBut.setBackgroundResource(R.drawable.shape_button_choose2);

        if (mIsEdit) {
            String arrayName = getIntent().getStringExtra("name");
            // A value that fails to parse leaves the angle at 0 and the form still opens.
            double angleTilt = 0;
            try {
                angleTilt = Double.parseDouble(getIntent().getStringExtra("angle_tilt"));
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
            double layoutTilt = 0;
            try {
                layoutTilt = Double.parseDouble(getIntent().getStringExtra("layout_tilt"));
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
            // A pattern of 0 highlights vertical, and any other value highlights level; layoutInt
            // keeps the value it receives.
            layoutInt = getIntent().getIntExtra("pattern", 0);
            mArrayId = getIntent().getIntExtra("id", 0);

            etArrayName.setText(arrayName);
            // The azimuth field shows the "layout_tilt" extra and the tilt field shows
            // "angle_tilt", matching how the confirm handler reads them back.
            etAzimuth.setText(StringUtilsDawn.formatDouble00Hide0(layoutTilt));
            etTilt.setText(StringUtilsDawn.formatDouble00Hide0(angleTilt));

            if (layoutInt == 0) {
                verticalBut.setBackgroundResource(R.drawable.shape_button_login);
                levelBut.setBackgroundResource(R.drawable.shape_button_choose2);
            } else {
                verticalBut.setBackgroundResource(R.drawable.shape_button_choose2);
                levelBut.setBackgroundResource(R.drawable.shape_button_login);
            }
        }

        // The watchers are added after the initial text is set, so those preset values are not
        // checked. Typing 400 parses above 360 and resets the text to "360". That reset runs the
        // watcher again with 360, which is not above the cap, so the loop stops. Empty or
        // non-numeric text throws and is caught, leaving the text as it is.
        etAzimuth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    double value = Double.parseDouble(s.toString());
                    if (value > 360.0) {
                        etAzimuth.setText("360");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });

        etTilt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    double value = Double.parseDouble(s.toString());
                    // Works like the azimuth cap with a limit of 90, so 95 becomes "90".
                    if (value > 90.0) {
                        etTilt.setText("90");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });
    }

    @Override
    protected boolean isHideKeyboard() {
        return true;
    }

    /**
     * ViewBinding routes all four views to this handler, which tells them apart by id.
     */
    @OnClick({R.id.confirm_vertical, R.id.confirm_level, R.id.confirm_tv, R.id.default_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_vertical:
                layoutInt = 0;
                verticalBut.setBackgroundResource(R.drawable.shape_button_login);
                levelBut.setBackgroundResource(R.drawable.shape_button_choose2);
                break;
            case R.id.confirm_level:
                layoutInt = 1;
                verticalBut.setBackgroundResource(R.drawable.shape_button_choose2);
                levelBut.setBackgroundResource(R.drawable.shape_button_login);
                break;
            case R.id.confirm_tv:
                // angleTilt holds the tilt field and layoutTilt the azimuth field; the requests
                // take them in that order.
                String arrayName = etArrayName.getText().toString().trim();
                String angleTilt = etTilt.getText().toString().trim();
                String layoutTilt = etAzimuth.getText().toString().trim();
                // A name shorter than 3 characters after trimming is refused, so " ab " becomes
                // "ab" and fails.
                if (StringUtilsDawn.isEmptyOrNull(arrayName) || (arrayName.length() < 3)) {
                    showToast(LanguageUtils.getStringFromCache("The_name_array3_50_characters"));
                    break;
                }
                // Each failed check shows one toast and breaks, so only the first problem is
                // reported and no request is sent.
                if (TextUtils.isEmpty(angleTilt)) {
                    showToast(LanguageUtils.getStringFromCache("Please_enter_orientation"));
                    break;
                }
                if (TextUtils.isEmpty(layoutTilt)) {
                    showToast(LanguageUtils.getStringFromCache("Please_enter_dip_Angle"));
                    break;
                }
                if (layoutInt == -1) {
                    showToast(LanguageUtils.getStringFromCache("Please_select_the_layout"));
                    break;
                }

                // The edit flag from the intent picks the endpoint; both paths send the same form
                // values.
                if (mIsEdit) {
                    onUpdate(arrayName, angleTilt, layoutTilt);
                } else {
                    onCreate(arrayName, angleTilt, layoutTilt);
                }

                break;

            // In create mode this only sets RESULT_OK and does not finish the screen.
            case R.id.default_title_back:
                if (mIsEdit) {
                    finish();
                } else {
                    setResult(RESULT_OK);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In create mode RESULT_OK is set before super.onBackPressed closes the screen, so the
        // caller receives that result.
        if (mIsEdit) {
            finish();
        } else {
            setResult(RESULT_OK);
        }
        super.onBackPressed();

    }

    /**
     * Differs from the lifecycle onCreate(Bundle) only by its parameters, and sends the form to
     * the create endpoint.
     */
    private void onCreate(String arrayName, String angleTilt, String layoutTilt) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        showLoadingDialog();

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Sends the station id, name, tilt text, azimuth text and layout choice; the angles go as
        // the text that was typed.
        HttpUtils.doPost(this, "/pvm/api/0/dev/array/create", HttpHelper.getInstance().createArray(mStationId, arrayName, angleTilt, layoutTilt, layoutInt), new HttpUtils.IStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);

                if (baseDataResponse.isSuccess()) {
                    // The event tells other screens to reload their arrays before this one closes
                    // with RESULT_OK.
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_ARRAY_DATA));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }
        });
    }

    private void onUpdate(String arrayName, String angleTilt, String layoutTilt) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        showLoadingDialog();

        if (isFinishing() || isDestroyed()) {
            return;
        }


        // Same as the create call, but it adds mArrayId to name the array being changed.
        HttpUtils.doPost(this, "/pvm/api/0/dev/array/update", HttpHelper.getInstance().updateArray(mStationId, mArrayId, arrayName, angleTilt, layoutTilt, layoutInt), new HttpUtils.IStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                JLog.json(response);
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);

                if (baseDataResponse.isSuccess()) {
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_ARRAY_DATA));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }
        });
    }
}
