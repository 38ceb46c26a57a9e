// Stand-in for a view animation helper that no registry serves. Each letter adds a motion of
// its own (a bounce, a shake, a pulse...) to the given views, and c() plays them together.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class arr {
    private final View[] views;
    private final List<Animator> motions = new ArrayList<>();
    private long duration = 1000;

    private arr(View[] views) {
        this.views = views;
    }

    /** Starts a chain of motions on the views. */
    public static arr a(View... views) {
        return new arr(views);
    }

    private arr add(String property, float... values) {
        for (View view : views) {
            motions.add(ObjectAnimator.ofFloat(view, property, values));
        }
        return this;
    }

    /** Bounce. */
    public arr f() {
        return add("translationY", 0f, -30f, 0f, -15f, 0f);
    }

    /** Spin. */
    public arr g() {
        return add("rotation", 0f, 360f);
    }

    /** Shake. */
    public arr h() {
        return add("translationX", 0f, -25f, 25f, -25f, 25f, 0f);
    }

    /** Pulse. */
    public arr i() {
        add("scaleX", 1f, 1.25f, 1f);
        return add("scaleY", 1f, 1.25f, 1f);
    }

    /** Wobble. */
    public arr l() {
        return add("rotation", 0f, -15f, 15f, -10f, 10f, 0f);
    }

    /** Wave. */
    public arr m() {
        return add("rotation", 0f, 30f, -30f, 30f, 0f);
    }

    /** Swing. */
    public arr n() {
        return add("rotationY", 0f, 40f, -40f, 0f);
    }

    /** Flash. */
    public arr o() {
        return add("alpha", 1f, 0f, 1f, 0f, 1f);
    }

    /** Flip. */
    public arr q() {
        return add("rotationX", 0f, 360f);
    }

    /** Sets how long the motions last, in milliseconds. */
    public arr a(long duration) {
        this.duration = duration;
        return this;
    }

    /** Plays the motions together. */
    public void c() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(motions);
        set.setDuration(duration);
        set.start();
    }
}
