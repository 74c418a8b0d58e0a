/*
 * A FrameLayout that hands drawing and opacity to a Q4 delegate built around the layout itself. c
 * and d expose the superclass draw and isOpaque, bypassing the overrides below. The reveal info,
 * scrim color and overlay drawable live in the delegate, and both setters for color and drawable
 * invalidate the delegate's b view so the change gets drawn.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CircularRevealFrameLayout extends FrameLayout implements R4 {
    public final Q4 revealDelegate = new Q4(this);

    public CircularRevealFrameLayout(Context context) {
        this(context, null);
    }

    public CircularRevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void a() {
        revealDelegate.getClass();
    }

    @Override
    public final void b() {
        revealDelegate.getClass();
    }

    @Override
    public final void c(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public final boolean d() {
        return super.isOpaque();
    }

    @Override // android.view.View
    @SuppressLint("MissingSuperCall")
    public final void draw(Canvas canvas) {
        Q4 rdel = this.revealDelegate;
        // The field is still null if this runs during the FrameLayout constructor, because field
        // initializers run after super() returns; draw then falls back to the superclass.
        if (rdel != null) {
            rdel.a(canvas);
        } else {
            super.draw(canvas);
        }
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return revealDelegate.e;
    }

    @Override
    public int getCircularRevealScrimColor() {
        return revealDelegate.c.getColor();
    }

    @Override
    public R4.d getRevealInfo() {
        Q4 exp = this.revealDelegate;
        R4.d src = exp.d;
        // Returns null when the delegate holds no info; otherwise builds a new R4.d from it and,
        // when its c is Float.MAX_VALUE, replaces c with X8.e of a, b and the view's width and
        // height.
        R4.d dst = null;
        if (src != null) {
            R4.d dstInfo = new R4.d(src);
            if (dstInfo.c == Float.MAX_VALUE) {
                float centerX = dstInfo.a;
                float centerY = dstInfo.b;
                View view = exp.b;
                dstInfo.c = X8.e(centerX, centerY, view.getWidth(), view.getHeight());
            }
            dst = dstInfo;
        }
        return dst;
    }

    @Override
    public final boolean isOpaque() {
        Q4 q4 = this.revealDelegate;
        if (q4 != null) {
            if (q4.a.d()) {
                R4.d info = q4.d;
                // With a delegate present the result is true only when q4.a.d() is true and either
                // no info is set or its c is Float.MAX_VALUE; super.isOpaque is reached only when
                // the delegate is null.
                if (info == null || info.c == Float.MAX_VALUE) {
                    return true;
                }
            }
            return false;
        }
        return super.isOpaque();
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        Q4 q4 = revealDelegate;
        q4.e = drawable;
        q4.b.invalidate();
    }

    @Override
    public void setCircularRevealScrimColor(int i) {
        Q4 q4 = revealDelegate;
        q4.c.setColor(i);
        q4.b.invalidate();
    }

    @Override
    public void setRevealInfo(R4.d dVar) {
        revealDelegate.b(dVar);
    }
}
