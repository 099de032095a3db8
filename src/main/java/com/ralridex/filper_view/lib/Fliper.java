/*
 * Animates a two-face card around its vertical axis: the first half turns it edge-on, the faces
 * swap visibility while neither can be seen, and the second half starts from -90 degrees so the
 * new face keeps turning the same way. The flipping flag blocks a new turn until the second half
 * ends.
 */
package com.ralridex.filper_view.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two faces, its first two children: the front shows first, and flipTheView() turns
 * the card round to the other face, half a turn out and half a turn in, over the flip duration.
 */
public class Fliper extends FrameLayout {

    private int flipDuration = 400;
    private boolean flipEnabled = true;
    private boolean flipping;

    public Fliper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs at least two children; with fewer, getChildAt(1) is null and inflation fails.
        getChildAt(1).setVisibility(GONE);
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }

    /**
     * Turns to the other face; does nothing while flipping is disabled or a turn is under way.
     */
    public void flipTheView() {
        if (!flipEnabled || flipping) {
            return;
        }
        flipping = true;
        // Each half takes half the duration by integer division: 400 gives 200 and 200.
        animate().rotationY(90).setDuration(flipDuration / 2).withEndAction(new Runnable() {
            @Override
            public void run() {
                View front = getChildAt(0);
                View back = getChildAt(1);
                // Decided at the midpoint from the front's visibility, so each turn toggles
                // whichever face is showing.
                boolean toBack = front.getVisibility() == VISIBLE;
                front.setVisibility(toBack ? GONE : VISIBLE);
                back.setVisibility(toBack ? VISIBLE : GONE);
                setRotationY(-90);
                animate().rotationY(0).setDuration(flipDuration / 2).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        flipping = false;
                    }
                });
            }
        });
    }
}
