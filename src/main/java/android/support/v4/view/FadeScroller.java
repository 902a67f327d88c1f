/*
 * Runs an Android Scroller along the y axis and reports the offset as a value moving from `from`
 * toward `from + distance`. It works whether the distance is positive or negative.
 */
package android.support.v4.view;

import android.content.Context;
import android.widget.Scroller;

class FadeScroller {
    private Scroller    scroller;
    private int         from;
    private int         distance;

    public FadeScroller(Context context) {
        scroller = new Scroller(context);
    }
    
    public void startScroll(int from, int distance, int duration) {
        this.from = from;
        this.distance = distance;
        if (distance > 0) {
            scroller.startScroll(0, from, 0, distance, duration);
        } else {
            scroller.startScroll(0, 0, 0, -distance, duration);
        }
    }
    
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }
    
    public int getOffset() {
        // When the distance is not positive, the scroller ran from 0 up to -distance, so
        // subtracting flips it back. For example, from=100 and distance=-40 give offsets running
        // from 100 down to 60.
        return (distance > 0) ? (scroller.getCurrY()) : (from - scroller.getCurrY());
    }
}
