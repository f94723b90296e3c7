/*
 * Reads its ring settings once. On every draw it clips the image to the largest circle centred in
 * the view. If the ring is enabled and has a positive width, it then strokes the ring just inside
 * that circle.
 */
package ngo.friendship.mhealth.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ngo.friendship.mhealth.R;

/**
 * Image view drawn inside a circle, with an optional ring (app:civ_border, civ_border_color,
 * civ_border_width).
 */
public class CircularImageView extends AppCompatImageView {

    /**
     * Reused across draws but reset each time, so a change in the view's size is picked up.
     */
    private final Path circle = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean hasBorder;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView);
        hasBorder = a.getBoolean(R.styleable.CircularImageView_civ_border, false);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(a.getColor(R.styleable.CircularImageView_civ_border_color, getResources().getColor(R.color.white)));
        border.setStrokeWidth(a.getDimension(R.styleable.CircularImageView_civ_border_width, 0));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side. For example, a 200×100 view gives the centre (100,
        // 50) and a radius of 50.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        // save and restore bracket the clip, so it limits only the image and not the ring drawn
        // afterwards.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
        if (hasBorder && border.getStrokeWidth() > 0) {
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the circle. For example, width 4 with radius 50 draws at 48,
            // spanning 46 to 50.
            canvas.drawCircle(cx, cy, r - border.getStrokeWidth() / 2, border);
        }
    }
}
