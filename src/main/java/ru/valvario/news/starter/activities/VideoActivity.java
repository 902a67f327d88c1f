/*
 * Base for screens that host a VideoPlayerFragment between two sliding menus. Subclasses call
 * initOrientation before super.onCreate, assign videoPlayerFragment in initVideoPlayerFragment,
 * and then call initSlidePanels, which needs that fragment and its controller. In portrait the
 * menus open by dragging from the screen edge; in landscape menu dragging is off. Each switch also
 * passes the mode on to the player fragment once it exists.
 */
package ru.valvario.news.starter.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.MotionEvent;

import com.slidingmenu.lib.CustomViewAbove;
import com.slidingmenu.lib.SlidingMenu;

import ru.valvario.news.starter.fragments.VideoPlayerFragment;
import ru.valvario.news.starter.views.CustomMediaController;

public abstract class VideoActivity extends BaseActivityWithWidgets {
    protected int orientation;
    protected VideoPlayerFragment videoPlayerFragment;

    protected abstract void initVideoPlayerFragment();

    protected void initOrientation() {
        // Raises the calling thread's priority, records the current device orientation for
        // initOrientationMode, and then requests portrait.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        orientation = getResources().getConfiguration().orientation;
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void initSlidePanels() {
        // Dragging either menu hides the player controls.
        leftMenu.getViewAbove().setOnDragListener(new CustomViewAbove.OnDragListener() {
            @Override
            public void onDrag() {
                hideControllers();
            }
        });
        rightMenu.getViewAbove().setOnDragListener(new CustomViewAbove.OnDragListener() {
            @Override
            public void onDrag() {
                hideControllers();
            }
        });
        // The live marker follows the controller, showing and hiding with it.
        videoPlayerFragment.getController().setOnVisibleListener(new CustomMediaController.OnVisibleListener() {
            @Override
            public void show() {
                videoPlayerFragment.setLiveVisible(true);
            }

            @Override
            public void hide() {
                videoPlayerFragment.setLiveVisible(false);
            }
        });
    }

    protected void initOrientationMode() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
            setPortraitMode();
        else
            setLandscapeMode();
    }

    protected void play(String path) {
        videoPlayerFragment.setVideoUrl(path);
    }

    protected void hideControllers() {
        Log.d("TEST_HIDE_CONTROLLERS", "hide");
        // Does nothing before the fragment or its controller exist.
        if (videoPlayerFragment != null && videoPlayerFragment.getController() != null) {
            videoPlayerFragment.getController().hide();
        }
    }

    protected void setPortraitMode() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (videoPlayerFragment != null) {
            videoPlayerFragment.setPortraitMode();
        }

        if (leftMenu != null) {
            // Margin mode lets the menus open only by dragging from the screen edge.
            leftMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        }
        if (rightMenu != null) {
            rightMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        }
    }

    protected void setLandscapeMode() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if (videoPlayerFragment != null) {
            videoPlayerFragment.setLandscapeMode();
        }

        if (leftMenu != null) {
            // With no touch mode, the menus cannot be dragged open over the landscape player.
            leftMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        }
        if (rightMenu != null) {
            rightMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        }
    }

    protected void onHomeClick() {
        hideControllers();
        leftMenu.showMenu(leftMenuWidth);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            setPortraitMode();
        else
            setLandscapeMode();
        // The mode is applied before super handles the new configuration.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, a copy of each touch the activity receives is also offered to the drag
            // detection of both menus.
            MotionEvent ev = MotionEvent.obtain(event);
            leftMenu.getViewAbove().onInterceptTouchEvent(ev);
            rightMenu.getViewAbove().onInterceptTouchEvent(ev);
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once paused, orientation is handed back to the sensor instead of staying at the last
        // forced value.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
