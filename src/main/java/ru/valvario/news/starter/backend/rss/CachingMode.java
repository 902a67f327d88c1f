/*
 * Cache policies that getTTL maps to an infinite age, the user's refresh interval, or -1.
 */
package ru.valvario.news.starter.backend.rss;

public enum CachingMode {
	NEVER_EXPIRE, HONOUR_TTL, ALWAYS_EXPIRE
}
