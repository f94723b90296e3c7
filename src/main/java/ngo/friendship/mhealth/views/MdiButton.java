/*
 * Adds no behaviour to AppCompatButton; its label is drawn exactly as given. All three standard
 * view constructors pass through, so it can be inflated from XML.
 */
package ngo.friendship.mhealth.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose label is a Material Design Icons glyph code.
 */
public class MdiButton extends AppCompatButton {

    public MdiButton(Context context) {
        super(context);
    }

    public MdiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MdiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
