/*
 * Static helpers for the TV schedule list: one inserts a day marker before each run of same-day
 * items, the other finds the current item and keeps its index in a shared static field.
 */
package ru.valvario.news.starter.backend.rss.news.tv;

import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;

import ru.valvario.news.starter.backend.rss.AbstractFeedItem;

public class SheduleManager {
	// Vars
	public static final int TV_SHEDULE = 0;
	public static final int TV_PLOT = 1;
	public static ListView list = null;
	public static int itemTimedNowIndex = 0;
	public static int curGroup = TV_SHEDULE;
	
	// Методы
	public static AbstractFeedItem[] markersList(AbstractFeedItem[] items) {
		
		Vector<AbstractFeedItem> forMarks = new Vector<AbstractFeedItem>(Arrays.asList(items));
		Collections.sort(forMarks);
		
		long curD = 0;
		TVFeedItem it;
		forMarks.size();

		for (int k = 0; k < forMarks.size(); k++) {
			// Every item must be a TVFeedItem with a non-null pubDate.
			it = (TVFeedItem) forMarks.get(k);			
			// The calendar day (year, month, day of month) is compared, so a marker is added
			// whenever the day changes.
			long day = it.pubDate.getYear() * 10000L + it.pubDate.getMonth() * 100 + it.pubDate.getDate();
			
			if (day != curD) {
				curD = day;
				TVFeedItem fake = new TVFeedItem();
				fake.rbc_item_type = TV_PLOT; 
				fake.rbc_date = it.rbc_date; 
				// The marker takes index k and moves the item to k+1, so k is bumped to skip it;
				// markers carry TV_PLOT and the item's rbc_date.
				forMarks.add(k, fake);
				k++;
			}			
		}
		return forMarks.toArray(items);
	}
	
	/**
	 * Expects items in time order and returns the last past item before the first future one; null
	 * dates are skipped but still counted, so past, past, null, future gives 1.
	 */
	public static int updateCurItem(AbstractFeedItem[] items)
	{
		Date curDate = new Date();
		itemTimedNowIndex = 0;
		
		int i = 0;
		for (AbstractFeedItem it : items) {
			if (it.pubDate != null) {
				if (it.pubDate.before(curDate)) {
					itemTimedNowIndex = i;
				} else {
					return itemTimedNowIndex;
				}
			}
			i++;
		}
		return itemTimedNowIndex;
	}
	
}
