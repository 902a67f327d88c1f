// Stand-in for com.at.ATParams (AT Internet / XiTi tagging), which the registry here does not serve.
// Only the calls the old app makes; a plain stand-in: a page hit goes to the log.
package com.at;

import android.util.Log;

public class ATParams {

	private String page;
	private String level2;

	public void setPage(String page) {
		this.page = page;
	}

	public void setLevel2(String level2) {
		this.level2 = level2;
	}

	public void xt_sendTag() {
		Log.d("ATTag", "hit " + ATTag.xtsd + "/" + ATTag.site + ": p=" + page + " s2=" + level2);
	}
}
