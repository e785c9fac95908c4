/*
 * Declares a callback interface whose single method receives an Android Dialog.
 */
package com.solvenix.dogefut21.app;

import android.app.Dialog;

public class CardDialogUtils {
    public interface OnDialogClickListener {
        void onClick(Dialog dialog);
    }
}
