/*
 * Names the HTTP methods GET, POST and DELETE as enum constants.
 */
package com.redmadrobot.android.framework.datasource;

public enum RequestType
{
	GET,
	POST,
	DELETE
}
