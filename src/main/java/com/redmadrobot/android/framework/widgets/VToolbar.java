/*
 * Hosts a main content fragment and any number of sliding toolbars, each a fragment placed in a
 * bar of the inflated layout. addToolbar and setMainContent only record fragments and container
 * ids. onViewCreated adds or reattaches all of them in one transaction and wires each bar's
 * control to toggle that bar. showHideToolbar slides a bar out or back by its size toward its
 * side, then moves it for real through layout margins. A shown toolbar also slides away when its
 * bar loses focus.
 */
package com.redmadrobot.android.framework.widgets;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class VToolbar extends VBase {

    /**
     * Keyed by the content fragment, so adding the same fragment twice keeps only the last
     * toolbar.
     */
    Map<VBase, Toolbar> mToolbars = new HashMap<VBase, VToolbar.Toolbar>();
    VBase mContent;

    int mContentId;

    ViewGroup mViewGroup;

    public enum ToolbarSide {
	TOP(0),
	RIGHT(1),
	BOTTOM(2),
	LEFT(3);

	private int value;
	private ToolbarSide(int value) {
	    this.value = value;
	}

	public int getValue() {
	    return value;
	}

	/**
	 * Returns 1 for TOP and BOTTOM and 0 otherwise, while isOdd returns 1 for RIGHT and LEFT;
	 * showHideToolbar uses them as multipliers to pick the axis of movement.
	 */
	public int isEven() {
	    return (value + 1) % 2;
	}

	public int isOdd() {
	    return value % 2;
	}
    }

    class Toolbar {
	/**
	 * hidden is the bar's state after its last finished move. blocked is true while an animation
	 * runs, so toggles made during that time are ignored.
	 */
	boolean hidden = false;
	boolean blocked = false;

	ToolbarSide side;
	int sizeInDp;

	int barId;
	int contentId;
	int controlId;
	VBase content;

	public Toolbar(ToolbarSide side, int sizeInDp, int barId, int contentId, int controlId, VBase content) {
	    super();

	    this.barId = barId;
	    this.contentId = contentId;
	    this.controlId = controlId;
	    this.content = content;

	    this.side = side;
	    this.sizeInDp = sizeInDp;
	}


    }

    public VToolbar(int layout) {
	super(layout);
    }

    public void addToolbar(ToolbarSide side, int sizeInDp, int barId, int contentId, int controlId, VBase content) {
	content.setParent(this);

	mToolbars.put(content, new Toolbar(side, sizeInDp, barId, contentId, controlId, content));
    }

    public void setMainContent(int contentId, VBase content) {
	content.setParent(this);
	mContent = content;
	mContentId = contentId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {


	mViewGroup = (ViewGroup) inflater.inflate(mLayout, null);

        return mViewGroup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        for(final Toolbar t : mToolbars.values()) {
            t.content.setActivityControl(mActivityControl);

            View barControl = mViewGroup.findViewById(t.controlId);
            final View bar = mViewGroup.findViewById(t.barId);

            // An already-added fragment is detached and reattached so it builds its view again
            // inside the new layout; otherwise it is added to its container.
            if (t.content.isAdded()) {
                ft.detach(t.content);
                ft.attach(t.content);
            } else {
                ft.add(t.contentId, t.content);
            }

            barControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHideToolbar(t);
                }
            });

            // Losing focus while shown hides the bar; a hidden bar stays hidden.
            bar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus || t.hidden)
                        return;

                    showHideToolbar(t);
                }
            });

            // toggle once so the toolbar starts out of the way
            showHideToolbar(t);

        }
        if (mContent != null) {
            mContent.setActivityControl(mActivityControl);
            if (mContent.isAdded()) {
                ft.detach(mContent);
                ft.attach(mContent);
            } else {
                ft.add(mContentId, mContent);
            }
        }
        ft.commit();


        super.onViewCreated(view, savedInstanceState);
    }

    protected void showHideToolbar(final Toolbar t) {
	final View bar = mViewGroup.findViewById(t.barId);

	// Slide distance in pixels is density times dp, so 48 dp at density 2 gives 96 px.
	int size = (int)(getActivity().getResources().getDisplayMetrics().density * t.sizeInDp);

	if (!t.blocked) {
	    t.blocked = true;

	    final float endx;
	    final float endy;
	    // A shown bar moves away toward its side and a hidden one moves back. With size 96 and the
	    // bar shown, RIGHT gives endx 96 and endy 0, LEFT gives endx -96, and TOP gives endy -96.
	    float sign = t.hidden ? -1 : 1;

	    endx = size * sign * t.side.isOdd() * (t.side == ToolbarSide.LEFT ? -1 : 1);
	    endy = size * sign * t.side.isEven() * (t.side == ToolbarSide.TOP ? -1 : 1);

	    TranslateAnimation ta = new TranslateAnimation(0, endx, 0, endy);


	    ta.setDuration(500);
	    ta.setFillAfter(true);

	    ta.setAnimationListener(new Animation.AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {

		    bar.clearAnimation();

		    // Flipped only when the move ends, so the next toggle reverses it.
		    t.hidden = !t.hidden;

		    // move the bar for real now that the animation has finished
		    RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams)bar.getLayoutParams();

		    // Adds the same offsets the animation used: TOP and BOTTOM through topMargin, LEFT
		    // through leftMargin. Other sides subtract endx from rightMargin, so a RIGHT move of
		    // 96 shrinks that margin by 96.
		    l.topMargin += endy;
		    if (t.side == ToolbarSide.LEFT)
			l.leftMargin += endx;
		    else
			l.rightMargin -= endx;

		    bar.setLayoutParams(l);

		    t.blocked = false;
		}
	    });

	    bar.startAnimation(ta);
	}
    }

    @Override
    public void onChildViewCreated(VBase view) {

	super.onChildViewCreated(view);
    }

    @Override
    public void onDestroy() {

	// Drops the toolbar records along with the fragment.
	mToolbars.clear();

	super.onDestroy();
    }

}
