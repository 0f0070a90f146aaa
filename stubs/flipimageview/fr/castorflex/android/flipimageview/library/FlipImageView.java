// Stand-in for FlipImageView: an ImageView that shows its drawable, or when flipped the drawable of
// the layout attribute flipDrawable. The flip is not animated.
package fr.castorflex.android.flipimageview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FlipImageView extends ImageView {

    public interface OnFlipListener {
        void onClick(FlipImageView view);

        void onFlipStart(FlipImageView view);

        void onFlipEnd(FlipImageView view);
    }

    private Drawable drawable;
    private final Drawable flipDrawable;
    private boolean flipped;

    public FlipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the attribute is declared by the app, so it is looked up by name
        int flipDrawableAttr = context.getResources().getIdentifier("flipDrawable", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{flipDrawableAttr});
        flipDrawable = a.getDrawable(0);
        a.recycle();
        drawable = getDrawable();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setImageDrawable(flipped ? flipDrawable : drawable);
    }

    public void setFlipped(boolean flipped) {
        setFlipped(flipped, true);
    }

    public void setFlipped(boolean flipped, boolean animated) {
        this.flipped = flipped;
        setImageDrawable(flipped ? flipDrawable : drawable);
    }
}
