/*
 * Tab container with a fixed panel of tab buttons at the bottom and a center area that shows one
 * tab's fragment at a time. addTab places each fragment in the center and registers a click
 * listener for its button on the panel. A click hides the current fragment and shows the chosen
 * one in a single transaction, then moves the selected state to the pressed button.
 */
package com.redmadrobot.android.framework.widgets;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.redmadrobot.android.framework.R;
import com.redmadrobot.android.framework.widgets.parts.VDebugException;

import java.util.LinkedList;
import java.util.List;

public class VTabs extends VCombo {

    VStatic mTabsPanel;

    List<Tab> mTabs = new LinkedList<VTabs.Tab>();

    /**
     * Index in mTabs of the visible tab; it starts at 0, the first tab added.
     */
    int mCurrentTab = 0;

    View mLastPressedButton = null;

    class Tab {
	int buttonId;
	int index;
	VBase view;

	public Tab(int buttonId, int index, VBase view) {
	    super();

	    this.buttonId = buttonId;
	    this.index = index;
	    this.view = view;
	}
    }

    public VTabs(VStatic tabsPanel) {
	super(R.layout.vtabs_layout);

	mTabsPanel = tabsPanel;

	super.add(R.id.afTabsRootViewBottom, mTabsPanel);
    }

    /**
     * The index is the tab's position in mTabs. Only the first tab is added with the true flag,
     * and only its button is initially selected.
     */
    public void addTab(int buttonId, VBase view) {
	final int index = mTabs.size();

	Tab tab = new Tab(buttonId, index, view);
	mTabs.add(tab);

	view.setParent(this);
	if (mTabs.size() == 1) {
             super.add(R.id.afTabsRootViewCenter, view, true);
	     mTabsPanel.setInitialSelection(buttonId);
	} else {
	     super.add(R.id.afTabsRootViewCenter, view, false);
	}

	mTabsPanel.addClickListener(buttonId, new View.OnClickListener() {

	    @Override
	    public void onClick(View v) {
		if (index != mCurrentTab) {
    		    FragmentTransaction ft = getFragmentManager().beginTransaction();

		    Tab t = mTabs.get(mCurrentTab);
		    ft.hide(t.view);
		    t = mTabs.get(index);
		    ft.show(t.view);
		    mCurrentTab = index;

		    ft.commit();
		}

		mTabsPanel.cancelInitialSelection();

		if (mLastPressedButton != null)
		    mLastPressedButton.setSelected(false);

		// Selected after the resets, so a click on the current tab's button keeps it selected.
		v.setSelected(true);
		mLastPressedButton = v;
	    }
	});
    }

    @Override
    public void add(int id, VBase view) {
        // Blocked so every child goes through addTab and is tracked as a tab.
        throw new VDebugException("Класс VTabs не поддерживает метод add, используйте addTab");
    }

    @Override
    public void onDestroyView() {
	// Dropped with the view, since the button belonged to it.
	mLastPressedButton = null;
        super.onDestroyView();
    }

}
