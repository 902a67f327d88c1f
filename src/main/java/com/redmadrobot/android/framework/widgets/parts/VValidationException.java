/*
 * Checked VException that also records the int id of the view whose validation failed, read back
 * through getViewId.
 */
package com.redmadrobot.android.framework.widgets.parts;

public class VValidationException extends VException {
	int viewId;
	
	public VValidationException(String detailMessage, int viewId) {
		super(detailMessage);
		this.viewId = viewId;
	}
	
	public int getViewId() {
		return viewId;
	}
}
