/*
 * Base fragment that gives subclasses a set of shared objects: the cache and widget databases when
 * attached, and the bitmap downloader, network client, preferences and a tablet-mode flag when
 * created. Subclasses read these fields directly, so they are null until onAttach and onCreate
 * have run.
 */
package ru.valvario.news.starter.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

import com.redmadrobot.android.framework.components.BitmapDownloader;
import ru.valvario.news.starter.Preferences;
import ru.valvario.news.starter.R;
import ru.valvario.news.starter.network.Client;
import ru.valvario.news.starter.utils.Cache;
import ru.valvario.news.starter.widgets.WidgetsDatabase;

public class BaseFragment extends SherlockFragment{

	protected boolean isTablet;
    protected Dialog authDialog;
    protected Cache db;
    protected SharedPreferences prefs;
    protected BitmapDownloader downloader;
    protected Client client;
    protected Preferences mPrefs;
    protected WidgetsDatabase widget;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Private (mode 0) preferences file that setImageSwitch writes to.
        prefs = getActivity().getSharedPreferences("rbc news", 0);
        downloader = BitmapDownloader.getInstance(getActivity());
        client = Client.getInstance(getActivity());
        mPrefs = Preferences.getInstance(getActivity());
		isTablet = getResources().getBoolean(R.bool.tabletMode);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// onAttach runs before onCreate, so db and widget can already be used in a subclass's
		// onCreate.
		db = Cache.getInstance(activity);
		widget = WidgetsDatabase.getInstance(activity);
	}
    public void showToast(String text){
        // A detached fragment has no activity, so the toast is dropped rather than built with a
        // null context.
        if(getActivity() != null)
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    protected boolean getImageSwitch(){
        return mPrefs.getImageSwitch();
    }

    /**
     * Writes the "showImages" flag straight to the raw preferences; commit() writes synchronously,
     * before this method returns.
     */
    protected void setImageSwitch(boolean on){
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("showImages", on);
        e.commit();
    }
}
