/*
 * Reports the string paired with whichever listed radio button was clicked last. Only the click
 * listeners attached in setRootView change the checked id, so setRootView must run first.
 */
package com.redmadrobot.android.framework.datasource.values;

import android.view.View;
import android.widget.RadioButton;

import com.redmadrobot.android.framework.widgets.parts.VValidationException;

import java.util.HashMap;
import java.util.Iterator;

public class VCCheckGroup extends VC
{
	public static class GroupPair
	{
		int id;
		String value;
		public GroupPair(int id, String value)
		{
			this.id = id;
			this.value = value;
		}
	}
	HashMap<Integer, GroupPair> mList = new HashMap<Integer, GroupPair>();
	int mChecked = 0;	
	/**
	 * Pairs are keyed by view id, so a later pair with a duplicate id replaces the earlier one.
	 */
	public VCCheckGroup(GroupPair... vars)
	{
		for(GroupPair v : vars)
			mList.put(v.id, v);
	}

	@Override
	public String get(int index) throws VValidationException
	{
		// mChecked starts at 0, so until a listed button is clicked this lookup fails unless some
		// pair uses id 0.
		GroupPair p = mList.get(mChecked);
		if (p != null)
			return p.value;
		
		// The error names the first key the HashMap iterates, or 0 for an empty group.
		int id = 0;
		Iterator<Integer> it = mList.keySet().iterator();
		if (it.hasNext())
			id = it.next();
		throw new VValidationException("Выберите один из вариантов", id);
	}


	@Override
	public void setRootView(View mRootView)
	{
		super.setRootView(mRootView);
		for(final GroupPair p : mList.values())
		{
			// Each pair's id must resolve to a RadioButton under the root view, or the cast fails.
			RadioButton r = (RadioButton)(mRootView.findViewById(p.id));
			r.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0)
				{
					mChecked = p.id;
				}
			});
		}
	}

	/**
	 * Ignored: the selection changes only through clicks.
	 */
	@Override
	public void set(int index, String val)
	{
	}

}
