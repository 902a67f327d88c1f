/*
 * Holds one navigation link keyed by an id, aimed either at a VBase view with a parameter and a PC
 * path or at an Activity class. Which constructor ran decides which target is set; the other
 * target stays null.
 */
package com.redmadrobot.android.framework.widgets.parts;

import android.app.Activity;

import com.redmadrobot.android.framework.datasource.paths.PC;
import com.redmadrobot.android.framework.widgets.VBase;

public class VBaseLink {
	public int id;
	public boolean finishCurrent = false;
	public String parameter;
	public PC path;
	
	private VBase viewToOpen;
	private Class<? extends Activity> activityToOpen;
	
	public VBaseLink(int id, VBase viewToOpen, String parameter, PC pathContainer) {
		this.id = id;
		this.viewToOpen = viewToOpen;
		this.parameter = parameter;
		path = pathContainer;
	}
	
	/**
	 * Leaves viewToOpen, parameter and path null, so a caller can tell the two kinds apart by
	 * which getter returns non-null.
	 */
	public VBaseLink(int id, Class<? extends Activity> activityToOpen) {
		this.id = id;
		this.activityToOpen = activityToOpen;
	}

	public VBase getViewToOpen() {
		return viewToOpen;
	}
	
	public Class<? extends Activity> getActivityToOpen() {
		return activityToOpen;
	}
}
