/*
 * Contract for a list controller that can reload with or without cache, report whether it is
 * empty, and be enabled or disabled.
 */
package ru.valvario.news.starter.abstr;

public interface IRefreshable {
	void refresh(boolean useCache);

	boolean isEmpty();

	void setEnabled(boolean state);
}
