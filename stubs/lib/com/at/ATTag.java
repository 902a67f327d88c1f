// Stand-in for com.at.ATTag (AT Internet / XiTi tagging), which the registry here does not serve.
// Only the calls the old app makes; a plain stand-in: it keeps the collector and site it is given.
package com.at;

import android.content.Context;

public class ATTag {

	static String xtsd;
	static String site;

	public static ATTag init(Context context, String collector, String siteId) {
		xtsd = collector;
		site = siteId;
		return new ATTag();
	}
}
