/*
 * Shows a text view reading "这是" followed by the type number. Tapping it asks the host activity
 * for storage and camera permissions, then opens CaptureActivity, or shows a toast if the user
 * refuses. The ButterKnife Unbinder is kept from onCreateView and released in onDestroyView.
 */
package com.obnolio.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fuqianguoji.library.permission.LPermissionListener;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.BaseFragment;
import com.zxing.activity.CaptureActivity;

public class TestFragment extends BaseFragment {

    @BindView(R.id.test)
    TextView test;
    /**
     * Kept so onDestroyView can clear the bound view field.
     */
    Unbinder unbinder;
    private int mType;

    /**
     * mType is also kept in the arguments so it survives recreation.
     */
    public static TestFragment newInstance(int type){
        TestFragment testFragment = new TestFragment();
        testFragment.mType = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        testFragment.setArguments(args);
        return testFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            mType = getArguments().getInt("type", mType);
        }

        test.setText("这是" + mType);

        test.setOnClickListener(v -> {
            // The host activity must be a BaseActivity, or this cast throws when the text is
            // tapped.
            BaseActivity activity = (BaseActivity) mContext;
            // The number 1 is passed back as the "what" argument of both listener methods.
            activity.doPermissions(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    new LPermissionListener() {
                        @Override
                        public void onSucceed(int what) {
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            // Started from the fragment, so the result comes back to this fragment
                            // with request code 0.
                            startActivityForResult(intent, 0);
                        }

                        @Override
                        public void onFailed(int what) {
                            showToast("permission_refused");
                        }
                    });
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting unbinder to null after unbinding stops a second unbind call, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
