/*
 * Builds a horizontal, centred, clickable row from its XML attributes. The white label is always
 * added. An icon view is inflated from a layout and set only when an image code is given.
 */
package ngo.friendship.mhealth.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.databinding.AppButtonIconBinding;

/**
 * Button made of an optional icon (app:imageId, a glyph code, after the label with
 * app:imageToRight) and a label (app:textId).
 */
public class AppButton extends LinearLayout {

    public AppButton(Context context) {
        this(context, null);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        // The drawable is a default only: it applies when the layout or style gave no background,
        // so a background set in XML wins.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.app_button);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppButton);
        String image = a.getString(R.styleable.AppButton_imageId);
        boolean imageToRight = a.getBoolean(R.styleable.AppButton_imageToRight, false);
        String text = a.getString(R.styleable.AppButton_textId);
        // recycle returns the typed array for reuse, so every attribute must be read before this
        // line.
        a.recycle();

        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(getResources().getColor(R.color.white));
        // These padding values are raw pixels, not dp.
        label.setPadding(8, 0, 8, 0);
        addView(label);
        if (image != null) {
            AppButtonIconBinding icon = AppButtonIconBinding.inflate(LayoutInflater.from(context), this, false);
            icon.appButtonIcon.setIcon(image);
            // The label is already child 0, so index 1 places the icon after it and index 0 before
            // it.
            addView(icon.getRoot(), imageToRight ? 1 : 0);
        }
    }
}
