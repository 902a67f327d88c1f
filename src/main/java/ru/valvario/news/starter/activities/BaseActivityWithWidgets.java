/*
 * Adds a right sliding menu that holds a widget table to the base screen. onCreate inflates the
 * table layout, wires its add buttons and change listener, registers a broadcast receiver for two
 * widget-load actions and gives it to the table, then attaches the right menu. Opening the right
 * menu locks the left one; closing it unlocks the left menu and ends edit mode. Adding a widget
 * goes through ChooseWidgetCategoryActivity, whose result onActivityResult turns into a widget for
 * the table. The touch mode decides which menu can be swiped open from anywhere and is kept when
 * the activity is recreated.
 */
package ru.valvario.news.starter.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.slidingmenu.lib.SlidingMenu;

import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.objects.City;
import ru.valvario.news.starter.objects.TickerInfo;
import ru.valvario.news.starter.widgets.ClockManager;
import ru.valvario.news.starter.widgets.WidgetLoaderService;
import ru.valvario.news.starter.widgets.WidgetReceiver;
import ru.valvario.news.starter.widgets.WidgetTable;
import ru.valvario.news.starter.widgets.WidgetsDatabase;
import ru.valvario.news.starter.widgets.views.Widget;
import ru.valvario.news.starter.widgets.views.WidgetFactory;

public class BaseActivityWithWidgets extends BaseActivity {

	/**
	 * Values accepted by changeSlidingMenuTouchMode; each one names the menus that get full-screen
	 * swiping. The field's default of 0 means TOUCHMODE_LEFT.
	 */
	public static final int TOUCHMODE_LEFT = 0;
	public static final int TOUCHMODE_MIDDLE = 1;
	public static final int TOUCHMODE_RIGHT = 2;
	public static final int TOUCHMODE_ALL = 3;
	public static final int TOUCHMODE_NONE = 4;

	protected WidgetTable widgetTable;

	protected View tableContainer;
	protected View noWidgets;

	protected SlidingMenu rightMenu;

	private int touchmodeType;

	/**
	 * Keeps the addBtn2 button from opening the chooser twice; onActivityResult clears it. The
	 * table's own add button does not check it.
	 */
	protected boolean widgetsOpened = false;

	/**
	 * Created with the activity so the same object is registered in onCreate, given to the table,
	 * and unregistered in onDestroy.
	 */
	private WidgetReceiver receiver = new WidgetReceiver();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		/*Standard onCreate method. Initialization of objects of other public classes and touchmodeType***/
		super.onCreate(savedInstanceState);

		// Without saved state the field keeps 0, which is TOUCHMODE_LEFT.
		if (savedInstanceState != null) {
			touchmodeType = savedInstanceState.getInt("touchmodeType");
		}

		IntentFilter filter = new IntentFilter();
		filter.addAction("rbcnewsnew.Widget.ACTION_START_LOAD");
		filter.addAction("rbcnewsnew.Widget.ACTION_FINISH_LOAD");
		registerReceiver(receiver, filter);

		LayoutInflater inflater = getLayoutInflater();
		// Inflated without a parent because it becomes the right menu's content below.
		View widgetTableLayout = inflater.inflate(R.layout.widget_table, null, false);
		widgetTable = (WidgetTable) widgetTableLayout.findViewById(R.id.table);
		tableContainer = widgetTableLayout.findViewById(R.id.tableContainer);
		noWidgets = widgetTableLayout.findViewById(R.id.noWidgets);

		View addBtn = widgetTableLayout.findViewById(R.id.addBtn2);
		// The null check allows layout variants that lack this button.
		if (addBtn != null) {
			addBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!widgetsOpened) {
						widgetsOpened = true;
						chooseWidget();
					}
				}
			});
		}

		widgetTable.setOnAddBtnListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chooseWidget();
			}
		});

		// Both callbacks switch between the table and the empty placeholder.
		widgetTable.setOnWidgetListener(new WidgetTable.OnWidgetsChanged() {
			@Override
			public void onWidgetRemoved(Widget widget) {
				checkWidgets();
			}

			@Override
			public void onWidgetAdded(Widget widget) {
				checkWidgets();
			}
		});

		// When the padding resource is false the table drops its padding and uses a larger size
		// rate.
		if (!getResources().getBoolean(R.bool.widget_table_padding_enabled)) {
			widgetTable.setPaddingRate(0f);
			widgetTable.setSizeRate(1.10625f);
		}

		widgetTable.setColsCount(getResources().getInteger(R.integer.widget_cols));

		widgetTable.setWidgetReceiver(receiver);

		// A separate menu from the left one returned by getSlidingMenu; SLIDING_WINDOW makes the
		// whole window slide.
		rightMenu = new SlidingMenu(this);
		rightMenu.setMode(SlidingMenu.RIGHT);

		rightMenu.setBehindWidthRes(R.dimen.menu_offset);
		rightMenu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
		rightMenu.setMenu(widgetTableLayout);

		rightMenu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
			@Override
			public void onOpened() {
				// Locking the left menu while the right one is open stops both from being dragged
				// at once.
				leftMenu.setSlidingEnabled(false);
			}
		});

		rightMenu.setOnClosedListener(new SlidingMenu.OnClosedListener() {
			@Override
			public void onClosed() {
				leftMenu.setSlidingEnabled(true);
				widgetTable.setEditMode(false);
			}
		});

		// Must come after both menus exist, because it sets the touch mode on each of them.
		changeSlidingMenuTouchMode(touchmodeType);
	}

	protected void checkWidgets() {
		/*Shows the "no widgets" placeholder when the table is empty***/
		if (tableContainer != null && noWidgets != null) {
			Log.e("tag", String.format("widget count %d", widgetTable.getWidgetCount()));
			// INVISIBLE rather than GONE, so the hidden view keeps its space in the layout.
			if (widgetTable.getWidgetCount() == 0) {
				tableContainer.setVisibility(View.INVISIBLE);
				noWidgets.setVisibility(View.VISIBLE);
			} else {
				tableContainer.setVisibility(View.VISIBLE);
				noWidgets.setVisibility(View.INVISIBLE);
			}
		}
	}

	protected void chooseWidget() {
		Intent intent = new Intent(this, ChooseWidgetCategoryActivity.class);
		startActivityForResult(intent, 0);
	}

	/**
	 * An unknown value is stored but leaves both menus unchanged.
	 */
	protected void changeSlidingMenuTouchMode(int touchmodeType) {
		/*To enable or disable left and right menus***/
		this.touchmodeType = touchmodeType;
		if (touchmodeType == TOUCHMODE_LEFT) {
			leftMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			rightMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		} else if (touchmodeType == TOUCHMODE_MIDDLE) {
			leftMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
			rightMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		} else if (touchmodeType == TOUCHMODE_RIGHT) {
			leftMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
			rightMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		} else if (touchmodeType == TOUCHMODE_ALL) {
			leftMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			rightMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		} else if (touchmodeType == TOUCHMODE_NONE) {
			leftMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
			rightMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		}
	}

	protected int getTouchmodeType() {
		/*Standard get method***/
		return touchmodeType;
	}

	@Override
	protected void onStart() {
		/*onStart method. Initialization of widget-loading service***/
		super.onStart();
		// Called on every start; for a service that is already running, startService delivers
		// another start command.
		startService(new Intent(this, WidgetLoaderService.class));
	}

	@Override
	protected void onResume() {
		/*onResume method. Widget table is restored and clock manager is run***/
		super.onResume();
		// The clock manager runs only between onResume and onPause.
		widgetTable.restore();
		ClockManager.getInstance().start();
	}

	@Override
	protected void onPause() {
		/*onPause method. Clock manager is stopped***/
		super.onPause();
		ClockManager.getInstance().stop();
	}

	@Override
	protected void onDestroy() {
		// Unregisters before the superclass teardown, matching the registration in onCreate.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		/*Standard method for saving current activity parameters in certain cases (screen rotated). 
		 * In this case this method saves touchmodeType***/
		super.onSaveInstanceState(outState);
		outState.putInt("touchmodeType", touchmodeType);
	}

	@Override
	public void onBackPressed() {
		// Back closes an open right menu first and only leaves the screen when it is already
		// closed.
		if (rightMenu.isMenuShowing()) {
			rightMenu.toggle();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The base class handles home first, so only items it rejects are checked for the widgets
		// toggle.
		boolean ret = super.onOptionsItemSelected(item);
		if (!ret) {
			switch (item.getItemId()) {
				case R.id.menu_openWidgets:
					rightMenu.toggle();
					ret = true;
					break;
			}
		}
		return ret;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/*with requestCode and resultCode, city and ticker objects can be transacted between 
		 * activities of widgets (as objects of widget itself or json data)*/
		super.onActivityResult(requestCode, resultCode, data);
		// Cleared for every result, including a cancel, so the add button works again.
		widgetsOpened = false;
		if (resultCode == Activity.RESULT_OK) {
			// Reads an extra named requestCode, not the requestCode argument; a missing extra
			// gives -1, which takes the ticker branch.
			int widgetType = data.getIntExtra("requestCode", -1);
			Widget widget = null;

			// 1 - clock widget, 0 - weather widget, anything else - ticker widget
			if (widgetType != 1 && widgetType != 0) {
				try {
					TickerInfo ticker = TickerInfo.parce(new JSONObject(data.getStringExtra("ticker")));
					widget = WidgetFactory.createWidgetMoney(ticker, this);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				try {
					String cityJson = data.getStringExtra("city");
					// A clock result without a city leaves widget null, so nothing is added.
					if (cityJson != null) {
						City city = City.parce(new JSONObject(data.getStringExtra("city")));

						if (widgetType == 1) {
							widget = WidgetFactory.createWidgetClock(city, this);
						} else if (widgetType == 0) {
							widget = WidgetFactory.createWidgetWeather(city, this);
						}
					} else if (widgetType == 0) {
						// weather for the user's own location
						WidgetsDatabase.WidgetData wdata = new WidgetsDatabase.WidgetData();
						wdata.id = "MY_WEATHER";
						wdata.type = 3;
						wdata.json = new JSONObject("{  }");
						widget = WidgetFactory.createWidget(wdata, this);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			if (widget != null) {
				widget.setEnabled(false);
				widgetTable.addWidget(widget);
			}

		}
	}


}
