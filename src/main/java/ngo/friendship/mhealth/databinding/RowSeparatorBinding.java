/*
 * Binds row_separator, whose only referenced view is its LinearLayout root. bind checks for null
 * and casts, and both inflate overloads reach bind after inflating.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ngo.friendship.mhealth.R;

/**
 * RowSeparator-layout binding.
 */
public final class RowSeparatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RowSeparatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attachment waits for the next step. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.row_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSeparatorBinding bind(@NonNull View rootView) {
        // No child lookups are needed, so the only checks are this null test and the cast below.
        // The cast throws ClassCastException for a root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RowSeparatorBinding((LinearLayout) rootView);
    }
}
