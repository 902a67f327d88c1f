/*
 * A base activity that shows one VBase fragment in its root container. It passes views between
 * instances through the static currentUI. display either starts another activity class, or stores
 * the target view in currentUI and starts a new instance of the same class. That instance's
 * onCreate takes the stored view and clears it. An instance recreated from saved state finishes
 * instead of restoring, and it restarts the activity if it was the task root.
 */
package com.redmadrobot.android.framework;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import com.redmadrobot.android.framework.datasource.DataSource;
import com.redmadrobot.android.framework.datasource.values.VCVariable;
import com.redmadrobot.android.framework.interfaces.VIActivityControl;
import com.redmadrobot.android.framework.widgets.VBase;
import com.redmadrobot.android.framework.widgets.parts.VBaseLink;

public abstract class VActivity extends FragmentActivity implements VIActivityControl {
    public static final String VACTIVITY_STARTED = "started";

    /**
     * Both fields are static, so they are shared by every VActivity instance. rootUI is built once
     * and then reused.
     */
    static VBase rootUI = null;
    static VBase currentUI = null;

    LinearLayout mRootView;

    public VBase getUI() {
        // Created lazily on first use. After creation, each data source is told that the view now
        // exists.
        if (rootUI == null) {
            rootUI = createUI();
            // теперь сообщаем каждому источнику данных, что вьюха создана
            for (DataSource d : VBase.dataSources) {
                d.postCreateInit();
            }
        }
        return rootUI;
    }
    public static VBase getCurrentUI() {
        return currentUI;
    }
    public static void setCurrentUI(VBase currentUI) {
        VActivity.currentUI = currentUI;
    }

    protected abstract VBase createUI();

	@Override
    public void onCreate(Bundle last) {
		super.onCreate(last);
		setContentView(R.layout.aflib_standart_layout);

        // The flag exists only in state saved by onSaveInstanceState. If it was the task root, a
        // fresh instance is started so the task is not left empty.
        if ((last != null) && last.getBoolean(VACTIVITY_STARTED)) {
            finish();
            if (isTaskRoot()){
                Intent intent = new Intent(getApplicationContext(), getClass());
                startActivity(intent);
            }
        } else {
            // Takes the view handed over by display and clears it, so a later launch falls back to
            // the root UI.
            if (getCurrentUI() != null) {
                init(getCurrentUI());
                setCurrentUI(null);
            } else {
                VBase cur = getUI();
                init(cur);
            }
        }
	}

    /**
     * Инициализация фрагмента.
     */
	public void init(VBase view) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        view.setActivityControl(this);
        ft.replace(R.id.afRootView, view);
        ft.commit();
    }

    /**
     * Показ нового фрагмента.
     */
    @Override
    public void display(VBase view) {
        // Wraps the view in a link with no activity class and no parameter, so it opens in a new
        // instance of this class.
        display(new VBaseLink(0, view, null, null), null);
    }
    @Override
    public void display(VBaseLink link, String paramVal) {
        Intent intent;
        if (link.getActivityToOpen() != null) {
            intent = new Intent(getApplicationContext(), link.getActivityToOpen());
            // Only a link that names another activity can close the current one.
            if (link.finishCurrent) {
                finish();
            }
        } else {
            intent = new Intent(getApplicationContext(), getClass());
            DataSource dp = link.getViewToOpen().getDataSource();
            // The parameter reaches the target's data source only when the source, the parameter
            // name and the value are all present.
            if (dp != null && link.parameter != null && paramVal != null ) {
                dp.putParam(link.parameter, new VCVariable(paramVal));
            }
            link.getViewToOpen().setActivityControl(this);
            setCurrentUI(link.getViewToOpen());
        }
		startActivity(intent);
	}
	@Override
	protected void onResume() {
		// Set before super.onResume so FrameworkSingleton.getString works once any VActivity has
		// resumed.
		FrameworkSingleton.appContext = getApplicationContext();
		super.onResume();
	}
    @Override
    public void back() {
        super.onBackPressed();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(VACTIVITY_STARTED, true);
        super.onSaveInstanceState(outState);
    }

}
