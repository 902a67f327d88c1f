/*
 * Base screen for paged lists: it shows a list with pull-to-refresh turned off and asks subclasses
 * for more items through pagination() whenever the list is scrolled down. LoadingTask sets the
 * isLoading flag and swaps the progress bar and list around a background load. PaginationTask
 * additionally marks the list itself as loading. While such a task runs, scroll-down events do not
 * call pagination().
 */
package ru.valvario.news.starter.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.redmadrobot.android.framework.interfaces.VIGenericListView;
import com.redmadrobot.android.framework.view.PullToRefresh;
import ru.valvario.news.starter.R;

public abstract class AbsListActivity extends BaseActivityWithoutMenus {
	protected PullToRefresh list;
	protected ProgressBar progress;
	/**
	 * Read and written only from the scroll callback and the tasks' pre/post hooks, all of which
	 * run on the main thread.
	 */
	private boolean isLoading = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_list);
		list = (PullToRefresh) findViewById(R.id.list);
		progress = (ProgressBar) findViewById(R.id.progress);
		list.getListView().setOnScrollDownListener(onScrollDown);
		list.getListView().setFadingEdgeLength(0);
        list.getListView().setSelector(R.color.list_selector);
        list.setCanPullToRefresh(false);
	}
	
	protected VIGenericListView.OnScrollDownListener onScrollDown = new VIGenericListView.OnScrollDownListener() {

		@Override
		public void onScrolledDown(int firstVisibleItem, int visibleItemCount,
				int totalItemCount) {
			if (!isLoading) {
				pagination();
			}
		}
	};
	
	public abstract void pagination();
	
	abstract class LoadingTask<A,B,C> extends AsyncTask<A, B, C> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			isLoading = true;
			progress.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the list's layout space while loading.
			list.setVisibility(View.INVISIBLE);
		}

		@Override
		protected void onPostExecute(C result) {
			super.onPostExecute(result);
			isLoading = false;
			progress.setVisibility(View.INVISIBLE);
			list.setVisibility(View.VISIBLE);
		}
	}
	
	abstract class PaginationTask<A,B,C> extends LoadingTask<A, B, C> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			list.getListView().setLoadingState(true);
		}
		
		@Override
		protected void onPostExecute(C result) {
			super.onPostExecute(result);
			list.getListView().setLoadingState(false);
		}
	}
}
