// Stand-in for the zxing CaptureActivity: no camera; it returns as "code_data" the text given in its intent extra "code_data", or else the text typed into its field.
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    public static final String EXTRA_CODE_DATA = "code_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String given = getIntent().getStringExtra(EXTRA_CODE_DATA);
        if (given != null) {
            returnResult(given);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        // The text is trimmed, and an empty field still finishes with RESULT_OK and an empty
        // string.
        ok.setOnClickListener(v -> returnResult(input.getText().toString().trim()));
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void returnResult(String text) {
        Intent data = new Intent();
        data.putExtra(EXTRA_CODE_DATA, text);
        setResult(RESULT_OK, data);
        finish();
    }
}
