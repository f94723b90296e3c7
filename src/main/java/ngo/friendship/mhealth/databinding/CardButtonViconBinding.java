/*
 * Wraps the second card button layout, whose root is the only view and is typed as MdiTextView, so
 * appButtonIcon and getRoot return one object. Both inflate overloads end in bind, which needs no
 * id lookup and simply casts the root.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public final class CardButtonViconBinding implements ViewBinding {
    @NonNull
    private final MdiTextView rootView;

    @NonNull
    public final MdiTextView appButtonIcon;

    private CardButtonViconBinding(@NonNull MdiTextView rootView, @NonNull MdiTextView appButtonIcon) {
        this.rootView = rootView;
        this.appButtonIcon = appButtonIcon;
    }

    @Override
    @NonNull
    public MdiTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardButtonViconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardButtonViconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_button_vicon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardButtonViconBinding bind(@NonNull View rootView) {
        // Checked explicitly because casting null succeeds in Java, so without this the binding
        // would silently carry null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        MdiTextView appButtonIcon = (MdiTextView) rootView;

        return new CardButtonViconBinding((MdiTextView) rootView, appButtonIcon);
    }
}
