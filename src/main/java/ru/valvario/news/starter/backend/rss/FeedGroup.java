/*
 * Group keys; refresh code treats some specially (own thread, ads, header).
 */
package ru.valvario.news.starter.backend.rss;

public enum FeedGroup {
	RBC,
	RBCDaily,
	TV, 
	QUOTATIONS;
}
