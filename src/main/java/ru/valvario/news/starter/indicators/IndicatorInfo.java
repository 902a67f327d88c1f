/*
 * Holds the list of indicator entries one load produces; the constructor starts it empty, never
 * null.
 */
package ru.valvario.news.starter.indicators;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Indicators
 */
public class IndicatorInfo implements Serializable {
	/** indicator entries */
 	public ArrayList<IndicatorEntry> entries;

	public IndicatorInfo() {
		entries = new ArrayList<IndicatorEntry>();
	}

 }
