/*
 * Empty checked exception that ConfigureWidgetActivity catches around the widget update to cancel
 * setup.
 */
package ru.valvario.news.starter.widget;

public class FeedNullException extends Exception
{
	private static final long serialVersionUID = 1L;
	public FeedNullException() {} 
    
}
