/*
 * Each public method picks a drawable and goes through show. show inflates the toast layout, fills
 * its icon and text, and shows it as a long toast.
 */
package ngo.friendship.mhealth.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.databinding.MhealthToastBinding;

/**
 * The app's toasts: a message beside an icon that tells its kind.
 */
public class AppToast {

    /**
     * message is a string resource id; it is resolved to text before display.
     */
    public static void showToast(Context context, int message) {
        showToast(context, context.getString(message));
    }

    public static void showToast(Context context, String message) {
        show(context, message, R.drawable.information);
    }

    public static void showToastWarnaing(Context context, String message) {
        show(context, message, R.drawable.warning);
    }

    /**
     * Delegates to showToast, so a success toast carries the same information icon as a plain one.
     */
    public static void showToastSuccess(Context context, String message) {
        showToast(context, message);
    }

    private static void show(Context context, String message, int icon) {
        MhealthToastBinding binding = MhealthToastBinding.inflate(LayoutInflater.from(context));
        binding.toastImg.setImageResource(icon);
        binding.toastTxt.setText(message);
        // Building the toast with new and setView makes it show the inflated layout instead of the
        // default text toast.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
