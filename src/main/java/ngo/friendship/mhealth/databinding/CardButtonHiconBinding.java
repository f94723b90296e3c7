/*
 * Wraps the card button layout whose root is itself the single icon text view, so appButtonIcon
 * and the root are the same object. inflate builds the view, optionally attaching it to a parent,
 * and bind casts the given view directly without any child lookup.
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

public final class CardButtonHiconBinding implements ViewBinding {
    @NonNull
    private final MdiTextView rootView;

    @NonNull
    public final MdiTextView appButtonIcon;

    private CardButtonHiconBinding(@NonNull MdiTextView rootView, @NonNull MdiTextView appButtonIcon) {
        this.rootView = rootView;
        this.appButtonIcon = appButtonIcon;
    }

    @Override
    @NonNull
    public MdiTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardButtonHiconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardButtonHiconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_button_hicon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardButtonHiconBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time; without this check the cast below would
        // let null through and the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        MdiTextView appButtonIcon = (MdiTextView) rootView;

        return new CardButtonHiconBinding((MdiTextView) rootView, appButtonIcon);
    }
}
