package com.redmadrobot.android.framework.widgets;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.redmadrobot.android.framework.FrameworkSingleton;
import com.redmadrobot.android.framework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс, который нужен, чтобы объединить несколько VBase- в один Fragment.
 *
 */
public class VCombo extends VBase {

	
	/**
	 * Item - то, из чего состоит комбо. Это VBase плюс айдишник (id)
	 *
	 */
	class Item {
		
		public Item(int i, VBase v) {
			id = i;
			view = v;
		}
		
		boolean show;
		int id;
		VBase view;
		
		int wrapperId;
	}
	
	private static final String tag = "VCombo";
	
	/**
	 * Items are added to the transaction in insertion order. Adding after the view is created has
	 * no effect until the view is created again.
	 */
	List<Item> mFrames = new ArrayList<Item> ();
	
	public VCombo() {
		super(R.layout.vcombo_layout);
	}
	
	/**
	 * Основной конструктор - в нём надо расчитывать на то, что клиент будет использовать не дефолтный лэйаут
	 * @param layout - лэйаут
	 */
	public VCombo(int layout) {
		super(layout);
	}
	
	/**
	 * @param idLayout - id лэйаута (например, R.id.somethinglayout)
	 * @param view - вью, который нужно впихнуть в комбо
	 * @param showFirst - показывать ли вью сразу
	 */
	public void add(int idLayout, VBase view, boolean showFirst) {
		
		Item v = new Item(idLayout, view) ;
		v.show = showFirst;
		
		mFrames.add(v);
		
		// The combo becomes the parent, so the child reports onChildViewCreated back to it.
		view.setParent(this);
	}

	public void add(int idLayout, VBase view) {
		add(idLayout, view, true);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// mLayout must be a valid layout resource. The view is inflated without a parent, so root
		// layout params from the XML are not applied.
		View v = inflater.inflate(mLayout, null);
		
		return v;
	}
	
	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		
		FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        
		for ( Item p: mFrames ) {
			
			VBase vv = p.view;
			
			// Children get the combo's activity control at view creation. A control set later on
			// the combo does not reach them.
			vv.setActivityControl(mActivityControl);
			
			FrameLayout f = new FrameLayout(getActivity());
			// Every child gets a wrapper with a unique id, kept when the view is created again, so
			// two items placed in the same container do not collide.
			f.setId(p.wrapperId != 0 ? p.wrapperId : FrameworkSingleton.getUniqueId());
			
	        // p.id must name a ViewGroup inside the inflated layout. Otherwise vg is null or the
	        // cast fails.
	        ViewGroup vg = (ViewGroup) v.findViewById(p.id);

	        vg.addView(f);
	        if (vv.isAdded()) {
	        	ft.detach(vv);
	        	ft.attach(vv);
	        } else {
	        	ft.add(f.getId(), vv);
	        }
	        
	        p.wrapperId = f.getId();
	
	        if (!p.show) {
	        	// Hidden children are still added, so they exist and can be shown later without
	        	// re-adding.
	        	ft.hide(vv);
	        }
		}
		
		// commit is asynchronous, so the children's views are not created yet when
		// super.onViewCreated runs.
		ft.commit();
		
		super.onViewCreated(v, savedInstanceState);
	}
}
