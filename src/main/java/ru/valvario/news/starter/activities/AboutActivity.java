/*
 * Builds its whole screen in code from the about text resource: a padded TextView inside a
 * ScrollView, so long text scrolls and any links in it can be tapped.
 */
package ru.valvario.news.starter.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.valvario.news.starter.R;

/**
 * About the app: the about text, opened from the menu's "about" item.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		// 16 dp converted to pixels and truncated, e.g. with density 2.0 every side gets 32 px.
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		text.setPadding(padding, padding, padding, padding);
		text.setText(R.string.appAboutText);
		text.setMovementMethod(LinkMovementMethod.getInstance());
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
