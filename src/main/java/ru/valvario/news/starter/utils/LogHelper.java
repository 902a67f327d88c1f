/*
 * Writes info and error messages to the Android log under one fixed tag: a class's simple name or
 * a given string.
 */
package ru.valvario.news.starter.utils;

import android.util.Log;

public class LogHelper {
	private String tag;
	
	public LogHelper(Class clazz) {
		this.tag = clazz.getSimpleName();
	}
	
	public LogHelper(String tag) {
		this.tag = tag;
	}
	
	public void logi(String message) {
		Log.i(tag, message);
	}
	
	public void loge(String message) {
		Log.e(tag, message);
	}
}
