/*
 * Stand-in for pl.droidsonroids.gif.AnimationListener (android-gif-drawable), whose served AAR
 * needs a native decoder that cannot load on a JVM. Told by GifDrawable when a loop of the
 * animation has played through.
 */
package pl.droidsonroids.gif;

public interface AnimationListener {

    /**
     * @param loopNumber 0-based number of the loop that just finished
     */
    void onAnimationCompleted(int loopNumber);
}
