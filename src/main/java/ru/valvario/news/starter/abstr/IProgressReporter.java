/*
 * Callbacks a screen implements to show load progress text and the finish time, and to hide the
 * indicator.
 */
package ru.valvario.news.starter.abstr;

import java.util.Date;

public interface IProgressReporter {

	void reportProgress(CharSequence message);

	void reportFinish(Date lastUpdate);

	void hideProgress();

}
