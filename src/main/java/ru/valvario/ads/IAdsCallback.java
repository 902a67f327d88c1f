/*
 * Receives the outcome of an ad load: either content with timing values or an error.
 */
package ru.valvario.ads;

import java.util.ArrayList;

public interface IAdsCallback {
	public void onFinishLoading(final boolean needShow, String data,
			final long time, final long cache,ArrayList<ActionItem> actions);

	public void onError();
}
