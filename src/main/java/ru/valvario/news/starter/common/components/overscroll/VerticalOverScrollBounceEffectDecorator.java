/*
 * Installs itself as the view's touch listener and turns off the platform edge glow when
 * constructed; detach undoes both. ACTION_DOWN records the finger position. ACTION_MOVE starts or
 * continues a drag when the adapter reports the list at an edge, translating the view instead of
 * letting it scroll. ACTION_UP or ACTION_CANCEL during a drag starts an animator that eases the
 * translation back to zero. The touch path and the animator both write offset and currentState, so
 * a new drag cancels a running bounce before taking over.
 */
package ru.valvario.news.starter.common.components.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import ru.valvario.news.starter.common.components.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * Lets a vertically scrolling view be dragged past its top or bottom edge and springs it back on
 * release. While dragging away from the edge the finger moves the view by 1 / touchDragRatioFwd
 * of its travel, dragging back by 1 / touchDragRatioBck; the bounce back decelerates by
 * |decelerateFactor|. Every move reports (state, offset) to the update listener, the offset being
 * the view's translationY (positive past the top, negative past the bottom).
 * Written for view/main_screen/MainStripFragmentView.java (only the members it uses).
 */
public class VerticalOverScrollBounceEffectDecorator implements IOverScrollDecor, View.OnTouchListener {

    /**
     * Bounds for the bounce duration, which scales with how far the view was pulled relative to
     * its height.
     */
    private static final long MAX_BOUNCE_BACK_DURATION_MS = 800;
    private static final long MIN_BOUNCE_BACK_DURATION_MS = 200;

    /**
     * Supplies the view and the top and bottom edge checks.
     */
    private final IOverScrollDecoratorAdapter viewAdapter;
    /**
     * Both ratios are divisors: a ratio of 3 turns a 30 px finger move into 10 px of translation.
     */
    private final float touchDragRatioFwd;
    private final float touchDragRatioBck;
    private final float decelerateFactor;

    /**
     * Both listeners start as no-op stubs so they can be called without null checks; the setters
     * put a stub back when given null.
     */
    private IOverScrollStateListener stateListener = new ListenerStubs.OverScrollStateListenerStub();
    private IOverScrollUpdateListener updateListener = new ListenerStubs.OverScrollUpdateListenerStub();

    /**
     * Only STATE_IDLE, the two drag states and STATE_BOUNCE_BACK are ever assigned here.
     */
    private int currentState = IOverScrollState.STATE_IDLE;
    private float lastY;
    /**
     * Translation in pixels: positive only during a start-side drag or bounce, negative only on
     * the end side.
     */
    private float offset;
    /**
     * The last bounce animator, kept so that a new drag or detach can cancel it; it is null until
     * the first release.
     */
    private ValueAnimator bounceBack;

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter viewAdapter,
                                                   float touchDragRatioFwd, float touchDragRatioBck,
                                                   float decelerateFactor) {
        this.viewAdapter = viewAdapter;
        this.touchDragRatioFwd = touchDragRatioFwd;
        this.touchDragRatioBck = touchDragRatioBck;
        this.decelerateFactor = decelerateFactor;
        // Replaces any touch listener already set on the view.
        getView().setOnTouchListener(this);
        // Suppresses the built-in edge glow so it does not show on top of the translation.
        getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false lets the view's own touch handling see DOWN as well, so normal
                // scrolling can start.
                lastY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // A true result consumes the move, so the list does not scroll while it is being
                // translated.
                return onMove(event.getY());
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release matters only mid-drag; when idle or already bouncing, the event goes
                // on to the view.
                if (currentState == IOverScrollState.STATE_DRAG_START_SIDE
                        || currentState == IOverScrollState.STATE_DRAG_END_SIDE) {
                    bounceBack();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean onMove(float y) {
        // Positive dy means the finger moved down since the previous event.
        float dy = y - lastY;
        lastY = y;
        // A drag may start from idle or in the middle of a bounce.
        if (currentState == IOverScrollState.STATE_IDLE || currentState == IOverScrollState.STATE_BOUNCE_BACK) {
            // Pulling down at the top starts a start-side drag, and pushing up at the bottom
            // starts an end-side drag. If the list fits entirely on screen, both checks hold and
            // the direction of the move decides.
            if (dy > 0 && viewAdapter.isInAbsoluteStart()) {
                startDrag(IOverScrollState.STATE_DRAG_START_SIDE);
            } else if (dy < 0 && viewAdapter.isInAbsoluteEnd()) {
                startDrag(IOverScrollState.STATE_DRAG_END_SIDE);
            } else {
                return false;
            }
        }
        boolean startSide = currentState == IOverScrollState.STATE_DRAG_START_SIDE;
        boolean awayFromEdge = startSide ? dy > 0 : dy < 0;
        // With touchDragRatioFwd 2 and touchDragRatioBck 1, a 20 px pull away from the top adds 10
        // px, and a 20 px move back removes the full 20 px.
        offset += dy / (awayFromEdge ? touchDragRatioFwd : touchDragRatioBck);
        // Dragged back over the edge: the view scrolls normally again.
        if (startSide ? offset <= 0 : offset >= 0) {
            // Clamping stops the view from crossing to the other side: offset 5 followed by a move
            // back of 12 would give -7, and is set to 0 instead.
            offset = 0;
            applyOffset();
            // Going idle makes the next move re-check the edges; returning false passes this move
            // to the view.
            setState(IOverScrollState.STATE_IDLE);
            return false;
        }
        applyOffset();
        return true;
    }

    private void startDrag(int state) {
        // Cancelling stops the animator's updates from overwriting offset during the new drag.
        if (bounceBack != null) bounceBack.cancel();
        // Resumes from the view's actual translation, so grabbing the view mid-bounce continues
        // from where the animation left it.
        offset = getView().getTranslationY();
        setState(state);
    }

    private void bounceBack() {
        setState(IOverScrollState.STATE_BOUNCE_BACK);
        // At least 1, so an unmeasured view of height 0 cannot cause a division by zero.
        float height = Math.max(1, getView().getHeight());
        // For a height of 1000 px: offset 300 gives 800 × 0.3 = 240 ms; offset 100 gives 80 ms,
        // raised to 200; any offset of 1000 or more gives 800.
        long duration = Math.max(MIN_BOUNCE_BACK_DURATION_MS,
                (long) (MAX_BOUNCE_BACK_DURATION_MS * Math.min(1f, Math.abs(offset) / height)));
        bounceBack = ValueAnimator.ofFloat(offset, 0f);
        bounceBack.setDuration(duration);
        // Uses the absolute value, floored at 1: factors of 0.5 and -3 become 1 and 3.
        bounceBack.setInterpolator(new DecelerateInterpolator(Math.max(1f, Math.abs(decelerateFactor))));
        bounceBack.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            applyOffset();
        });
        // Each animator gets its own listener and its own cancelled flag. ValueAnimator calls
        // onAnimationEnd after onAnimationCancel, so the flag keeps a cancelled bounce from
        // setting idle over the new drag state.
        bounceBack.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) setState(IOverScrollState.STATE_IDLE);
            }
        });
        bounceBack.start();
    }

    private void applyOffset() {
        // Called on every drag step, on every animation frame and when the offset is clamped to
        // zero.
        getView().setTranslationY(offset);
        updateListener.onOverScrollUpdate(this, currentState, offset);
    }

    private void setState(int newState) {
        int oldState = currentState;
        currentState = newState;
        // Listeners hear only real transitions, receiving both the old and new values; setting the
        // same state again is silent.
        if (oldState != newState) stateListener.onOverScrollStateChange(this, oldState, newState);
    }

    @Override
    public View getView() {
        return viewAdapter.getView();
    }

    @Override
    public int getCurrentState() {
        return currentState;
    }

    @Override
    public void setOverScrollStateListener(IOverScrollStateListener listener) {
        stateListener = listener != null ? listener : new ListenerStubs.OverScrollStateListenerStub();
    }

    @Override
    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        updateListener = listener != null ? listener : new ListenerStubs.OverScrollUpdateListenerStub();
    }

    @Override
    public void detach() {
        // Cancels first, so that no animation frame touches the view after it has been released.
        if (bounceBack != null) bounceBack.cancel();
        getView().setOnTouchListener(null);
        getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
