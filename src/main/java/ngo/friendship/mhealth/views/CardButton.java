/*
 * Reads all its XML attributes once in the constructor and chooses the vertical or horizontal icon
 * layout to inflate. It then adds a centred label and the icon in the requested order. The icon
 * view is kept in a field so that setIcon can change the glyph later. The icon colour defaults to
 * colorPrimary and the text colour to black.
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
import ngo.friendship.mhealth.databinding.CardButtonHiconBinding;
import ngo.friendship.mhealth.databinding.CardButtonViconBinding;

/**
 * Card-like button: an icon (a glyph code, app:mdIcon / setIcon) beside (app:orientation
 * horizontal, after the text with app:iconToRight) or above (vertical) its app:text.
 */
public class CardButton extends LinearLayout {

    /**
     * Taken from whichever of the two icon bindings was inflated; it is attached to this layout
     * only by addView in the constructor.
     */
    private final MdiTextView icon;

    public CardButton(Context context) {
        this(context, null);
    }

    public CardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.card_shape);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardButton);
        // The orientation attribute is read as an int and compared with LinearLayout's VERTICAL.
        // Any other value, or a missing attribute, gives the horizontal form.
        boolean vertical = a.getInt(R.styleable.CardButton_orientation, HORIZONTAL) == VERTICAL;
        boolean iconToRight = a.getBoolean(R.styleable.CardButton_iconToRight, false);
        String mdIcon = a.getString(R.styleable.CardButton_mdIcon);
        int iconColor = a.getColor(R.styleable.CardButton_mdIcon_color, getResources().getColor(R.color.colorPrimary));
        String text = a.getString(R.styleable.CardButton_text);
        int textColor = a.getColor(R.styleable.CardButton_text_color, getResources().getColor(R.color.black));
        a.recycle();

        setOrientation(vertical ? VERTICAL : HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        icon = vertical ? CardButtonViconBinding.inflate(inflater, this, false).appButtonIcon
                : CardButtonHiconBinding.inflate(inflater, this, false).appButtonIcon;
        icon.setTextColor(iconColor);
        // Goes through setIcon so that the constructor and later callers set the glyph the same
        // way.
        setIcon(mdIcon);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(textColor);
        label.setGravity(Gravity.CENTER);
        addView(label);
        // Index 1 places the icon after the label (to its right, or below it when vertical); index
        // 0 places it before.
        addView(icon, iconToRight ? 1 : 0);
    }

    /**
     * Callers may change the glyph after construction; this only forwards to the kept icon view.
     */
    public void setIcon(String mdIcon) {
        icon.setIcon(mdIcon);
    }
}
