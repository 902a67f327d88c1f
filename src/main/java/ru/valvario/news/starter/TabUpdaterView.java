/*
 * A status strip for a tab that shows either a progress spinner with text, a plain message, or a
 * "last update" line redrawn by a java.util.Timer. showProgress and showMessage stop any running
 * timer before changing the text, while showLastUpdate stores its date and flag and starts a fresh
 * timer whose task rewrites the text on the UI thread. The attach and detach callbacks stop the
 * timer while the view is detached and restart it with the stored values on reattach, so the line
 * is redrawn only while the view is in a window.
 */
package ru.valvario.news.starter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TabUpdaterView extends FrameLayout {

	private ProgressBar progressBar;
	private TextView txtMessage;

	public TabUpdaterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		doInflate(context);
	}

	public TabUpdaterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		doInflate(context);
	}

	public TabUpdaterView(Context context) {
		super(context);
		doInflate(context);
	}

	private void doInflate(Context context) {
		// The layout is inflated into this view itself, so both children must exist in
		// R.layout.view_tab_updater, or the spinner call below throws on a null field.
		inflate(context, R.layout.view_tab_updater, this);
		this.txtMessage = (TextView) this.findViewById(R.id.tabUpdaterText);
		this.progressBar = (ProgressBar) this
				.findViewById(R.id.tabUpdaterProgress);
		this.progressBar.setVisibility(GONE);
	}

	void showProgress(CharSequence message) {
		this.cancelTimer();
		this.progressBar.setVisibility(VISIBLE);
		this.txtMessage.setText(message);
	}

	void showMessage(CharSequence message) {
		this.cancelTimer();
		this.progressBar.setVisibility(GONE);
		this.txtMessage.setText(message);
	}

	void showLastUpdate() {
		// Reuses the stored date but always passes false for the flag, so an earlier quote suffix
		// is dropped.
		this.showLastUpdate(this.lastUpdate, false);
	}

	/**
	 * Cancelling first keeps at most one timer alive; the task runs at once and then every 61
	 * seconds, so the text built from Renderer.dateBack is recomputed about once a minute.
	 */
	void showLastUpdate(Date lastUpdate, boolean quote) {
		this.lastUpdate = lastUpdate;
		this.lastQuote = quote;
		this.progressBar.setVisibility(GONE);

		this.cancelTimer();

		timer = new Timer();
		TimerTask timerTask = new UpdateLastUpdateTimerTask(lastUpdate, quote);
		timer.schedule(timerTask, new Date(), 61 * 1000);
	}

	/**
	 * Holds the date and flag from scheduling time, so later changes to the view's fields do not
	 * affect a task already queued.
	 */
	class UpdateLastUpdateTimerTask extends TimerTask {
		final Date lastUpdate;
		final boolean quote;

		public UpdateLastUpdateTimerTask(Date lastUpdate, boolean quote) {
			this.lastUpdate = lastUpdate;
			this.quote = quote;
		}

		@Override
		public void run() {
			((Activity) getContext()).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A null date gives an empty text; otherwise the string resource, long date
					// and bracketed dateBack output are joined with spaces, and the fixed suffix
					// is added only when quote is true.
					txtMessage
							.setText(lastUpdate != null ? getResources().getString(
									R.string.viewTabUpdaterLastUpdate)
									+ " "
									+ Renderer.dateLong(lastUpdate)
									+ " ("
									+ Renderer.dateBack(lastUpdate)
									+ ") "
									+ (quote ? "Quote.RU" : "") : "");
				}
			});
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// The running state must be read before cancelTimer, because cancelTimer both nulls the
		// timer and clears resumeTimer.
		boolean running = this.timer != null;
		this.cancelTimer();
		this.resumeTimer = running;
		super.onDetachedFromWindow();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The timer is restarted only if one was running when the view was detached.
		if (this.resumeTimer) {
			this.showLastUpdate(this.lastUpdate, this.lastQuote);
		}
	}

	private void cancelTimer() {
		this.resumeTimer = false;
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
		}
	}

	private Date lastUpdate;
	private boolean lastQuote;
	private boolean resumeTimer;
	private Timer timer;
}
