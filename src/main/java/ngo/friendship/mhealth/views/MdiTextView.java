package ngo.friendship.mhealth.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for a Material Design Icons glyph code (e.g. "F04E6" from a questionnaire's icon);
 * the code is shown as text.
 */
public class MdiTextView extends AppCompatTextView {

    public MdiTextView(Context context) {
        super(context);
    }

    public MdiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MdiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIcon(String icon) {
        setText(icon);
    }
}
