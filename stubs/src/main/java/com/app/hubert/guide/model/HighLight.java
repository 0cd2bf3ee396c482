// Stand-in for the NewbieGuide library: only the members this app calls. Its pages are laid over the
// Activity, at most the set number of times per label (counted in SharedPreferences).
package com.app.hubert.guide.model;

import android.view.View;

/**
 * One view left clear of the dim overlay, in the given shape, with an optional RelativeGuide.
 */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    public final View view;
    public final Shape shape;
    /** Corner radius of a ROUND_RECTANGLE, in pixels. */
    public final int round;
    public final RelativeGuide relativeGuide;

    public HighLight(View view, Shape shape, int round, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape == null ? Shape.RECTANGLE : shape;
        this.round = round;
        this.relativeGuide = relativeGuide;
    }
}
