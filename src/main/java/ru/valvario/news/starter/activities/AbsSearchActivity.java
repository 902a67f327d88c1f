/*
 * Base search screen that inflates its own layout and routes subclasses' setContentView calls into
 * an inner FrameLayout, so their views sit below the search field. Pressing the editor action runs
 * onSearch with the field's text and hides the keyboard. In instant mode, every text change also
 * runs onSearch. onSearch remembers the last query, which survives recreation through saved state
 * and is shown as a hint while the field is empty, so overrides need to call super to keep that
 * behaviour.
 */
package ru.valvario.news.starter.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.valvario.news.starter.R;

public abstract class AbsSearchActivity extends BaseActivityWithoutMenus {

	protected EditText searchEdit;
	protected ProgressBar mProgressBar;
	protected TextView txtNotFound;
	/**
	 * Read only once, in onCreate, so a subclass must set it before super.onCreate runs; changing
	 * it later has no effect.
	 */
	protected boolean instantSearchMode = false;
	
	private FrameLayout content;
	private String oldSearch;
	private static final String KEY_OLD_SEARCH = "key_old_search";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super is used because this class's setContentView override inflates into content, which
		// is still null at this point.
		super.setContentView(R.layout.activity_search);

        if (actionBar != null) {
		    actionBar.hide();
        }
		
		txtNotFound = (TextView) findViewById(R.id.notFound);
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		mProgressBar.setVisibility(View.INVISIBLE);
		
		searchEdit = (EditText) findViewById(R.id.searchText);
		if(isHTCVendor()) {
			// Applies only when isHTCVendor matches; other devices keep the layout's input type.
			searchEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		}
		
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				txtNotFound.setVisibility(View.INVISIBLE);
				onSearch(searchEdit.getText().toString());
				hideKeyboard();
				return true;
			}
		});

		// A restored null or empty query leaves the layout's own hint in place.
		if(savedInstanceState != null && savedInstanceState.containsKey(KEY_OLD_SEARCH)) {
			oldSearch = savedInstanceState.getString(KEY_OLD_SEARCH);
			if(!TextUtils.isEmpty(oldSearch)) {
				searchEdit.setHint(getHintText());
			}
		}
		
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Acts only once a query has been remembered. With none, clearing the field keeps
				// the default hint.
				if(TextUtils.isEmpty(searchEdit.getText()) && !TextUtils.isEmpty(oldSearch)) {
					searchEdit.setHint(getHintText());
				}
			}
		});

		if (instantSearchMode) {
			searchEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					txtNotFound.setVisibility(View.INVISIBLE);
					onSearch(searchEdit.getText().toString());
				}

				@Override
				public void afterTextChanged(Editable arg0) {
				}
			});
		}
		
		findViewById(R.id.logo).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Assigned last, so the setContentView overrides work only after this onCreate has
		// finished.
		content = ((FrameLayout)findViewById(R.id.content));
	}

	private String getHintText() {
		return getString(R.string.old_search_text) + " " + oldSearch;
	}
	
	private boolean isHTCVendor() {
		try {
			// Any exception here, such as a null model string, is treated as not matching.
			if (Build.MODEL.toLowerCase().contains("htc")) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	protected void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
	}

	protected void showNotFoundLabel() {
		txtNotFound.setVisibility(View.VISIBLE);
	}

	@Override
	public void setContentView(int id) {
		// Inflates with content as the parent, adding the new views to it instead of replacing the
		// whole screen.
		getLayoutInflater().inflate(id, content);
	}
	
	@Override
	public void setContentView(View c) {
		content.addView(c);
	}
	
	protected void hideProgressBar() {
		mProgressBar.setVisibility(View.INVISIBLE);
	}

	protected void showProgressBar() {
		mProgressBar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores null when no search was made; the restore check in onCreate then leaves the hint
		// alone.
		outState.putString(KEY_OLD_SEARCH, oldSearch);
	}

	public void onSearch(String text) {
		this.oldSearch = text;
	}
}
