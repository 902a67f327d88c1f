/*
 * Two-tab strip inflated from a layout. Clicking a tab records its index, makes only that tab's
 * selector visible and notifies the listener with a null tab id.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;

import ru.valvario.news.starter.R;

public class CustomTabs extends FrameLayout {

	private TabHost.OnTabChangeListener tabChangeListener;
	public TextView tab1, tab2;
	private View selector1, selector2;
	
	public CustomTabs(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.tabs_layout, this);
		tab1 = (TextView) findViewById(R.id.tab_text1);
		tab2 = (TextView) findViewById(R.id.tab_text2);
		selector1 = findViewById(R.id.tab_selector1);
		selector2 = findViewById(R.id.tab_selector2);

		tab1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentTab = 0;
				selector1.setVisibility(View.VISIBLE);
				selector2.setVisibility(View.INVISIBLE);
				if(tabChangeListener != null) {
					// The tab id passed is always null, so listeners have to call getCurrentTab to
					// learn which tab is selected.
					tabChangeListener.onTabChanged(null);
				}
			}
		});


		tab2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentTab = 1;
				selector1.setVisibility(View.INVISIBLE);
				selector2.setVisibility(View.VISIBLE);
				if(tabChangeListener != null) {
					tabChangeListener.onTabChanged(null);
				}
			}
		});

	}

	public void setOnTabChangeListener(TabHost.OnTabChangeListener listener) {
		this.tabChangeListener = listener;
	}
	
	/**
	 * Starts at 0, but neither selector is touched until a tab is clicked, so the first look comes
	 * from the layout file.
	 */
	private int currentTab = 0;
	public int getCurrentTab() {
		return currentTab;
	}
	
	/**
	 * Goes through performClick, so the selectors and the listener update exactly as for a user
	 * tap; indexes other than 0 and 1 are ignored.
	 */
	public void setCurrentTab(int tabInd) {
		if(tabInd == 0) {
			tab1.performClick();
		} else if (tabInd == 1) {
			tab2.performClick();
		}
	}

}
