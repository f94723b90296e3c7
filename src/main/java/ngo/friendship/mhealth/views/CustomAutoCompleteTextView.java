/*
 * Overrides one check so that suggestions can filter starting from an empty field.
 */
package ngo.friendship.mhealth.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete field whose drop-down may be shown with any amount of text typed.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always returning true skips the threshold, so filtering and the drop-down may start with no
     * text typed.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
