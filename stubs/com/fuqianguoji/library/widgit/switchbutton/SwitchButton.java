// Stand-in for the unpublished com.fuqianguoji library: an on/off switch, handed on to appcompat's SwitchCompat.
package com.fuqianguoji.library.widgit.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
