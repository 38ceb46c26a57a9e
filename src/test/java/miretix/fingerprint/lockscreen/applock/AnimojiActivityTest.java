/*
 * Runs every shared picker-screen test against Animoji_Activity, and adds two checks on its eight
 * cards' face images. The first checks which drawable each face part shows on opening. The second
 * taps each card in turn and checks that named parts are mid-animation. Both tests use open() and
 * tap() from the base class, and card numbers run from 1 to 8.
 */
package miretix.fingerprint.lockscreen.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import miretix.fingerprint.lockscreen.R;

public class AnimojiActivityTest extends PickerScreenTestBase {
    public AnimojiActivityTest() {
        // The arguments are the screen's own preference file, its card key, the index key in the
        // default preferences, the expected toast text, and the name of the field that holds the
        // Facebook interstitial, read by reflection.
        super(Animoji_Activity.class, "AnimPref", "anim1", "pref_key_animoji", "Animoji Set",
                "fbInterstitialAd");
    }

    @Test
    public void eachCardShowsItsFace() {
        // Each row is one card, laid out as pairs of view id and expected drawable id. The sixth
        // row has no smile part, so it holds six entries instead of eight; the loop below steps by
        // two, so odd lengths are not expected.
        int[][] faces = {
                {R.id.shapeimg, R.drawable.tangershape, R.id.eyeimg, R.drawable.teye1,
                        R.id.smileimg, R.drawable.tsmile1, R.id.handimg, R.drawable.thand1},
                {R.id.shapeimg1, R.drawable.tshape1, R.id.eyeimg1, R.drawable.teye1,
                        R.id.smileimg1, R.drawable.tsmile1, R.id.handimg1, R.drawable.thand2},
                {R.id.shapeimg2, R.drawable.tshape1, R.id.eyeimg2, R.drawable.teye3,
                        R.id.smileimg2, R.drawable.tsmile3, R.id.handimg2, R.drawable.thand3},
                {R.id.shapeimg3, R.drawable.tshape3, R.id.eyeimg3, R.drawable.teye1,
                        R.id.smileimg3, R.drawable.tsmile1, R.id.handimg3, R.drawable.thand5},
                {R.id.shapeimg4, R.drawable.tshape4, R.id.eyeimg4, R.drawable.teye6,
                        R.id.smileimg4, R.drawable.tsmile3, R.id.handimg4, R.drawable.thand6},
                {R.id.shapeimg5, R.drawable.tshape1, R.id.eyeimg5, R.drawable.teye7,
                        R.id.handimg5, R.drawable.thand7},
                {R.id.shapeimg6, R.drawable.tshape4, R.id.eyeimg6, R.drawable.teye11,
                        R.id.smileimg6, R.drawable.tmouth2, R.id.handimg6, R.drawable.thand4},
                {R.id.shapeimg7, R.drawable.tshape2, R.id.eyeimg7, R.drawable.teye12,
                        R.id.smileimg7, R.drawable.tmouth3, R.id.handimg7, R.drawable.thand10},
        };
        Activity activity = open();
        for (int[] face : faces) {
            for (int i = 0; i < face.length; i += 2) {
                ImageView part = activity.findViewById(face[i]);
                // The message is the view's resource entry name, so a failure names the part.
                // getCreatedFromResId gives the resource id the drawable was inflated from, which
                // is compared with the expected drawable.
                assertEquals(activity.getResources().getResourceEntryName(face[i]), face[i + 1],
                        shadowOf(part.getDrawable()).getCreatedFromResId());
            }
        }
    }

    /**
     * A part counts as moving when any transform property is off its resting value: rotation and
     * translation at 0, scale and alpha at 1. A view at rest returns false.
     */
    private static boolean moving(View part) {
        return part.getRotation() != 0 || part.getRotationX() != 0 || part.getRotationY() != 0
                || part.getTranslationX() != 0 || part.getTranslationY() != 0
                || part.getScaleX() != 1 || part.getScaleY() != 1 || part.getAlpha() != 1;
    }

    @Test
    public void tappingACardAnimatesItsFace() {
        int[][] moved = {
                {R.id.shapeimg, R.id.handimg},
                {R.id.shapeimg1, R.id.handimg1},
                {R.id.shapeimg2, R.id.handimg2},
                {R.id.shapeimg3, R.id.handimg3},
                {R.id.shapeimg4, R.id.smileimg4},
                {R.id.shapeimg5, R.id.handimg5},
                {R.id.shapeimg6, R.id.eyeimg6, R.id.smileimg6, R.id.handimg6},
                {R.id.shapeimg7, R.id.eyeimg7, R.id.smileimg7, R.id.handimg7},
        };
        Activity activity = open();
        // Frames then follow the clock, so the faces can be seen mid-motion.
        ShadowChoreographer.setPaused(true);
        for (int card = 1; card <= 8; card++) {
            tap(activity, card);
            // Ten idle steps of 25 ms each advance the clock by 250 ms, and animation frames run
            // between the steps. The parts are checked at that moment, not after the animation has
            // finished.
            for (int frame = 0; frame < 10; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            }
            // Rows are indexed from 0 while cards count from 1, so card 5 reads moved[4], which
            // checks the smile rather than the hand.
            for (int part : moved[card - 1]) {
                assertTrue(activity.getResources().getResourceEntryName(part),
                        moving(activity.findViewById(part)));
            }
        }
    }
}
