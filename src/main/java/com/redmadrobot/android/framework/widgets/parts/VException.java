/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package com.redmadrobot.android.framework.widgets.parts;

public class VException extends Exception {
	private static final long serialVersionUID = -1052345787809149747L;

	public VException(String detailMessage) {
		super(detailMessage);
	}
}
