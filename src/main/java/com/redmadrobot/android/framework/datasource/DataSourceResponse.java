/*
 * Holds one HTTP reply: the status code, which stays -1 until set, and the parsed JSON body.
 */
package com.redmadrobot.android.framework.datasource;

import org.json.JSONObject;

public class DataSourceResponse {
  
  int code = -1;
  JSONObject obj = null;

}
