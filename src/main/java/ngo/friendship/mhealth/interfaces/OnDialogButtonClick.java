package ngo.friendship.mhealth.interfaces;

import android.view.View;

/**
 * The clicked dialog button: its id is the key it was given, its tag may hold text entered in the
 * dialog.
 */
public interface OnDialogButtonClick {
    void onDialogButtonClick(View view);
}
