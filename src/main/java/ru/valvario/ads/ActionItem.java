/*
 * Plain holder of three string fields, each defaulting to empty.
 */
package ru.valvario.ads;

public class ActionItem {
	String type = "";
	String title = "";
	String value = "";
}
