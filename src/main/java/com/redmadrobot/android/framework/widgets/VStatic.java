/*
 * Shows a single-item fragment view from a layout resource, fills it from item 0 of its data
 * source, and wires clicks to links, a submit button and extra listeners. onCreateView inflates
 * the layout and may start loading. It then binds the link listeners, finds the loading indicator
 * and message views, hooks the submit button to the output data source and applies the initial
 * selection. The data-source callbacks refill the view and drive the indicator and message.
 * setSubmit, addClickListener and setInitialSelection only record ids and listeners, which take
 * effect when onCreateView next runs, so call them before the view is created.
 */
package com.redmadrobot.android.framework.widgets;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.redmadrobot.android.framework.datasource.DataSource;
import com.redmadrobot.android.framework.interfaces.VIDataSourceCallback;
import com.redmadrobot.android.framework.widgets.parts.VBaseLink;
import com.redmadrobot.android.framework.widgets.parts.VException;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

import java.util.ArrayList;
import java.util.List;

public class VStatic extends VBase {

    /**
     * Receives the form data when the submit button is pressed; while null, no submit button is
     * wired.
     */
    DataSource mOutput;

    /**
     * Id of a view marked selected when the view is created; 0 means none.
     */
    int mInitialSelection = 0;

    /**
     * Ids of views in the inflated layout, resolved in onCreateView.
     */
    int mSubmitButton;
    int mLoadingIndicator = 0;
    int mLoadingMessage = 0;

    /**
     * Kept so cancelInitialSelection can clear the selection later.
     */
    View mInitialSelView = null;

    ViewGroup mViewGroup;
    ProgressBar mLoadingIndicatorView;
    TextView mLoadingMessageView;

    /**
     * Extra id and listener pairs from addClickListener, bound in onCreateView after the link
     * listeners, so one sharing an id with a link replaces that link's listener.
     */
    List<ClickListener> mClickListeners = new ArrayList<VStatic.ClickListener>();

    public VStatic() {
        super();
    }


    public VStatic(int layoutId) {
        super(layoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
			     Bundle savedInstanceState) {
	// With no layout id the base class builds the view, and none of the wiring below runs.
	if (mLayout == 0) return super.onCreateView(inflater, container, savedInstanceState);


	// Inflated without a parent, so the layout params are set explicitly.
	mViewGroup = (ViewGroup)inflater.inflate(mLayout, null);
	mViewGroup.setLayoutParams(createLayoutParams());

	// Loading starts here only when a data source exists and mLoadOnCreateView is set; a
	// validation failure is only printed.
	if (mDataSource != null && mLoadOnCreateView) {
	    try {
		updateLoadingIndicator(true);

		mDataSource.loadData();
	    }
	    catch (VValidationException ex) {
        ex.printStackTrace();
    	}
    }

	// Each entry of mLinks maps a view id to a link target. Clicking that view opens the target
	// and passes the data source's link data for item 0, or null when there is no data source.
	for(int i = 0; i < mLinks.size(); i++) {
	    final int key = mLinks.keyAt(i);
	    final VBaseLink val = mLinks.valueAt(i);

		View.OnClickListener listener = new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {

			String data = null;
			if (mDataSource != null)
			    data = mDataSource.getDataForLink(0, key);

			mActivityControl.display(val, data);
		    }
		};

	    View v = mViewGroup.findViewById(key);
	    if (v != null) {
		v.setOnClickListener(listener);
	    }
	}



	mLoadingIndicatorView = (ProgressBar)mViewGroup.findViewById(mLoadingIndicator);

	mLoadingMessageView = (TextView)mViewGroup.findViewById(mLoadingMessage);

	if (mOutput != null) {
	    View submit = mViewGroup.findViewById(mSubmitButton);
	    submit.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {

		    // A validation failure shows its message and moves focus to the failing field when the
		    // exception's view id is found in this layout.
		    try {
			mOutput.loadData();
		    } catch(VValidationException ex) {
			showToast(ex.getMessage());
			View spot = mViewGroup.findViewById(ex.getViewId());
			if (spot != null)
			    spot.requestFocus();
		    }
		}
	    });

	    // Both sources get the inflated layout so they can map their fields onto its views.
	    mOutput.prepareMapping(getActivity(), mViewGroup);
	}

	if (mDataSource != null) {
	    mDataSource.prepareMapping(getActivity(), mViewGroup);
	}

	for(ClickListener l : mClickListeners) {
	    View v = mViewGroup.findViewById(l.id);
	    if (v != null)
		v.setOnClickListener(l.listener);
	}

	// Only the initially selected view is remembered, so that VTabs can clear it through
	// cancelInitialSelection.
	if (mInitialSelection != 0) {
	    mInitialSelView = mViewGroup.findViewById(mInitialSelection);
	    if (mInitialSelView != null)
		mInitialSelView.setSelected(true);
	}

	return mViewGroup;
}

	@Override
	protected void onDataUpdated() {
		// Refills the view before the base class handles the update.
		update();
		super.onDataUpdated();
	}

	@Override
	protected void onDataLoaded() {
		// Loading has finished: fill the view, then hide the indicator and refresh the message.
		update();
		updateLoadingIndicator(false);

		super.onDataLoaded();
	}

	/**
	 * Fills the view from item 0 only. It does nothing once the view is destroyed or when the
	 * source holds no items.
	 */
	private void update() {
		final SparseArray<View.OnClickListener> clickers = generateClickers();

		if (mViewGroup == null)
			return;

		if (mDataSource.getCount() > 0) {
			mDataSource.fillView(0, mViewGroup, clickers);
		}
	}

	@Override
	protected void onDataLoadingStarted() {
		updateLoadingIndicator(true);

		super.onDataLoadingStarted();
	}

	@Override
	protected void onProgress(float val) {
		updateLoadingIndicator(val);

		super.onProgress(val);
	}

	/**
	 * Builds one listener per link, like those in onCreateView, keyed by the link's view id and
	 * handed to fillView.
	 */
	private SparseArray<View.OnClickListener> generateClickers() {
        SparseArray<View.OnClickListener> clickers = new SparseArray<View.OnClickListener>();

        for(int i = 0; i < mLinks.size(); i++) {
            final int key = mLinks.keyAt(i);
            final VBaseLink val = mLinks.valueAt(i);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data = mDataSource.getDataForLink(0, key);

                    mActivityControl.display(val, data);
                }
            };

            clickers.put(key, listener);
        }

        return clickers;
    }

    /**
     * Records the submit button id and the output source and registers the callback on that
     * source; the button is wired in the next onCreateView.
     */
    void setSubmitInternal(int submitId, DataSource out, VIDataSourceCallback callback) {

        mSubmitButton = submitId;

        mOutput = out;

        out.addCallback(callback);
    }

    /**
     * After a successful submit, hides the indicator and displays nextView if one is given; an
     * error hides the indicator and shows the message as a toast.
     */
    public void setSubmit(int submitId, DataSource out, final VBase nextView) {
	setSubmitInternal(submitId, out, new VIDataSourceCallback() {
	    	@Override
		public void onError(VException e) {
		    updateLoadingIndicator(false);
		    showToast(e.getMessage().toString());
		}

		@Override
		public void onDataUpdated() {
		}

		@Override
		public void onDataLoaded() {
		    updateLoadingIndicator(false);
		    if (nextView != null)
			mActivityControl.display(nextView);
		}

		@Override
		public void onDataLoadingStarted() {
			updateLoadingIndicator(true);
		}

		@Override
		public void onProgress(float val) {
		    updateLoadingIndicator(val);
		}
	    });
    }

    /**
     * Works like the other setSubmit, but after a successful submit it goes back when goBack is
     * true.
     */
    public void setSubmit(int submitId, DataSource out, final boolean goBack) {
    	setSubmitInternal(submitId, out, new VIDataSourceCallback() {
			@Override
			public void onError(VException e) {
				Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
				updateLoadingIndicator(false);
			}

			@Override
			public void onDataUpdated() {

			}

			@Override
			public void onDataLoaded() {
				updateLoadingIndicator(false);
				if (goBack)
					mActivityControl.back();
			}

			@Override
			public void onDataLoadingStarted() {
				updateLoadingIndicator(true);
			}

			@Override
			public void onProgress(float val) {
				updateLoadingIndicator(val);
			}
		});
    }

    /**
     * The listener is bound only when onCreateView next runs, so one added after the view exists
     * waits for the next view.
     */
    public void addClickListener(int id, View.OnClickListener listener) {
	mClickListeners.add(new ClickListener(id, listener));
    }

    @Override
    public void onDestroyView() {
	// Cleared so update() stops filling a view that no longer exists.
	mViewGroup = null;
	super.onDestroyView();
    }

    void setInitialSelection(int id) {

	mInitialSelection = id;
    }

    /**
     * Clears the selected state set in onCreateView; later calls do nothing until a new view is
     * created.
     */
    void cancelInitialSelection() {
	if (mInitialSelView != null) {
	    mInitialSelView.setSelected(false);
	    mInitialSelView = null;
	}
    }

    public void setLoadingIndicator(int id) {
	mLoadingIndicator = id;
    }

    public void setLoadingMessage(int id) {

	mLoadingMessage = id;
    }

    /**
     * Shows or hides the indicator through its visibility, where INVISIBLE keeps its space in the
     * layout, then refreshes the message.
     */
    void updateLoadingIndicator(boolean show) {
	if (mLoadingIndicatorView != null)
	    mLoadingIndicatorView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

	updateLoadingMessage();
    }

    void updateLoadingIndicator(float val) {
	if (mLoadingIndicatorView != null) {
	    // val is a fraction of the indicator's max, truncated: with max 100 and val 0.257 the
	    // progress is 25.
	    int progress = (int)((float)mLoadingIndicatorView.getMax() * val);

	    mLoadingIndicatorView.setProgress(progress);
	}

	updateLoadingMessage();
    }

    void updateLoadingMessage() {
	// Needs an attached activity for its resources, plus a data source and a message view; without
	// any of these it does nothing.
	if (getActivity() == null)
	    return;

	if (mDataSource == null)
	    return;

	if (mLoadingMessageView == null)
	    return;

	DataSource.ProgressInfo info = mDataSource.getProgressInfo();
	// The standard message resource, with " current/total" appended when a total is known: item 3
	// of 10 appends " 3/10".
	String msg = getResources().getString(info.getStandartMessage());
	if (info.getTotalItems() > 0)
	    msg += String.format(" %d/%d", info.getCurrentItem(), info.getTotalItems());

	mLoadingMessageView.setText(msg);
    }


    /**
     * Pairs a view id with a listener until onCreateView can look up the view.
     */
    class ClickListener {
	int id;
	View.OnClickListener listener;

	public ClickListener(int id, View.OnClickListener listener) {
	    super();

	    this.id = id;
	    this.listener = listener;
	}
    }
}
