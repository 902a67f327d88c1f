/*
 * Shows a banner image and turns a tap on it into one of the banner's enabled actions. show stores
 * the Banner and keeps only the actions switched on (isOn == 1). A tap runs a lone "web" action
 * directly and otherwise opens a list dialog. processAction launches the matching intent or cancel
 * hook, reports the action's event URL through Client on a background thread, and then notifies
 * the optional listener.
 */
package ru.drasania.rbcbanners.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ru.drasania.rbcbanners.R;
import ru.drasania.rbcbanners.network.Client;
import ru.drasania.rbcbanners.objects.Action;
import ru.drasania.rbcbanners.objects.Banner;

public class BannerView extends FrameLayout {
	
	/**
	 * Intent action used to open "web" URLs. Some activity in the app must handle it, because
	 * startActivity is called with this action alone.
	 */
	public static final String ACTION_OPEN_BANNER_URL = "ru.drasania.rbcbanners.ACTION_OPEN_BANNER_URL";
	
	protected ImageView image;
	private Banner banner;
	private Dialog dialog;
	private Client client;
	
	/**
	 * Its order must match the dialog items, since the dialog's click index is used to look up the
	 * action here.
	 */
	private List<Action> enabledActions = new ArrayList<Action>();
	private Runnable onCancel;
	private Runnable onActionClickedListener;
	private OnBannerListener onBannerListener;
	private DialogInterface.OnDismissListener onDialogDismiss;
	
	private DialogInterface.OnClickListener onActionClicked = new android.content.DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			final Action a = enabledActions.get(which);
			processAction(a);
		}
	};
	

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// setup is called from both constructors, so a subclass override runs before that
		// subclass's own fields are initialized.
		setup(context);
	}
	
	
	public BannerView(Context context) {
		super(context);
		setup(context);
	}
	
	
	public void setup(Context context) {
		client = Client.getInstance(context);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.smallbanner_layout, this);
		
		image = (ImageView)findViewById(R.id.bannerImage);
		image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing when there are no enabled actions. A single "web" action skips the
				// dialog; any other single action still gets a one-item dialog.
				if (enabledActions.size() > 0) {
					if (enabledActions.size() == 1 && enabledActions.get(0).getType().equals("web")) {
						processAction(enabledActions.get(0));
					} else {
						// A new dialog is built on every tap from the current actions, and the
						// field keeps the latest one for dialogIsShowing.
						dialog = createDialog();
						if (onDialogDismiss != null) {
							dialog.setOnDismissListener(onDialogDismiss);
						}
						dialog.show();
					}
				}
			}
		});
	}
	
	
	public void setScaleType(ImageView.ScaleType scaleType) {
		image.setScaleType(scaleType);
	}
	
	
	public void setOnDialogDismissListener(DialogInterface.OnDismissListener l) {
		onDialogDismiss = l;
	}
	
	
	public void setOnCancelListener(Runnable onCancel) {
		this.onCancel = onCancel;
	}

	
	public void setOnActionClickedListener(Runnable onActionClickedListener) {
		this.onActionClickedListener = onActionClickedListener;
	}
	
	
	public void setOnBannerListener(OnBannerListener listener) {
		onBannerListener = listener;
	}
	
	
	public void show(Banner banner) {
		setBannerObj(banner);
		
		setVisibility(View.VISIBLE);
		
		if (onBannerListener != null) {
			// Posting delays onShow until after the current message, so it runs once the
			// visibility change has been processed.
			post(new Runnable() {
				@Override
				public void run() {
					onBannerListener.onShow();
				}
			});
		}
	}
	
	
	public void hide() {
		setVisibility(View.GONE);
		// The bitmap is dropped when hidden, so show has to supply one again.
		image.setImageBitmap(null);
	}
	
	
	public void clear() {
		enabledActions.clear();
		banner = null;
		image.setImageBitmap(null);
	}
	
	
	public Banner getBanner() {
		return banner;
	}


	public boolean dialogIsShowing() {
		return (dialog != null && dialog.isShowing());
	}
	
	
	/**
	 * Needs a non-null banner whose getActions() can be iterated, and replaces any earlier action
	 * list.
	 */
	protected void setBannerObj(Banner banner) {
		this.banner = banner;
		enabledActions.clear();
		for (Action a: banner.getActions()) {
			if (a.getIsOn() == 1) {
				enabledActions.add(a);
			}
		}
		image.setImageBitmap(banner.getBitmap());
	}
	
	
	protected Dialog createDialog() {
        final List<String> items = new LinkedList<String>();
        
        for (Action a: enabledActions) {
        	items.add(client.getActionDescription(a.getType()));
        }

        // strs is filled in enabledActions order, so item index equals action index.
        final String[] strs = new String[items.size()];

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        items.toArray(strs);
        builder.setItems(strs, onActionClicked);
        builder.setCancelable(true);
        
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        
        return dialog;
    }
	
	
	protected void processAction(final Action a) {
		if (a.getType().equals("web")) {
			Intent i = new Intent(ACTION_OPEN_BANNER_URL);
			i.putExtra("url", a.getValue());
			getContext().startActivity(i);
		} else if (a.getType().equals("mail")) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/html");
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] {a.getValue()});
			// Adds an empty subject, so the chooser shows an empty subject line rather than none.
			intent.putExtra(Intent.EXTRA_SUBJECT, "");
			getContext().startActivity(Intent.createChooser(intent, "Отправка email"));
		} else if (a.getType().equals("phone")) {
			String d = "tel:" + a.getValue();
			// ACTION_CALL places the call directly instead of opening the dialer.
			Intent dialIntent = new Intent(Intent.ACTION_CALL);
			dialIntent.setData(Uri.parse(d));
			getContext().startActivity(dialIntent);
		} else if (a.getType().equals("map")) {
			getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a.getValue())));
		} else if (a.getType().equals("close") && onCancel != null) {
			// A "close" action does nothing when no cancel hook is set, though its event is still
			// reported. Unknown types fall through the same way.
			onCancel.run();
		}
		
		// Report the action's tracking event in the background
		new Thread() {
			public void run() {
				client.openUrl(a.getEvent());
			};
		}.start();
		
		if (onActionClickedListener != null) {
			onActionClickedListener.run();
		}
	}
	
	
	public interface OnBannerListener {
		public void onShow();
	}
}
