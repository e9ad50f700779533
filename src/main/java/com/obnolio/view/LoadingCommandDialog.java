package com.obnolio.view;

import android.app.Dialog;
import android.content.Context;

import com.obnolio.R;

/**
 * Dialog shown while a command is being sent; the screens that declare it keep a field for it.
 */
public class LoadingCommandDialog extends Dialog {

    public LoadingCommandDialog(Context context) {
        super(context, R.style.custom_dialog);
    }
}
