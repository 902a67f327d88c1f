/*
 * Unchecked exception that carries only a message, so methods need not declare it.
 */
package com.redmadrobot.android.framework.widgets.parts;

public class VDebugException extends RuntimeException {
	private static final long serialVersionUID = -7650470130919688012L;

	public VDebugException(String detailMessage) {
		super(detailMessage);
	}
}
