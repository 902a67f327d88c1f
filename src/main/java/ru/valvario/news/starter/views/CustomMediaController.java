/*
 * Extends the platform media controller with a button that toggles a video fragment between
 * fullscreen and normal format, and passes the controller's show and hide calls on to an optional
 * listener. The button is added in setAnchorView, so setVideoPlayerFragment has to be called
 * first. No button appears without a fragment, or when the fragment blocks format changes.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.VideoPlayerFragment;
import ru.valvario.news.starter.utils.SDKVersionUtils;

public class CustomMediaController extends MediaController {

    private Context mContext;
    private ImageButton videoFullSreen;
    private VideoPlayerFragment videoPlayerFragment;
    private OnVisibleListener onVisibleListener;
    
    public interface OnVisibleListener {
		void show();
		void hide();
	}
    
    public  CustomMediaController(Context context) {
		super(context);
		mContext = context;
	}
	
	public void setVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
		this.videoPlayerFragment = videoPlayerFragment;
	}
	
	@Override
	public void setAnchorView(View view) {
		super.setAnchorView(view);
		if (videoPlayerFragment != null && !videoPlayerFragment.blockChangeFormat()) {
			FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			// The button sits at the right, vertically centred, raised by a bottom margin taken
			// from one of two dimensions that SDKVersionUtils.chooseCode selects.
			frameParams.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;

			SDKVersionUtils.chooseCode(new Runnable() {

				@Override
				public void run() {
					frameParams.bottomMargin = getContext().getResources()
							.getDimensionPixelOffset(R.dimen.fullscreen_video_button_shift_2);
				}
			}, new Runnable() {

				@Override
				public void run() {
					frameParams.bottomMargin = getContext().getResources()
							.getDimensionPixelOffset(R.dimen.fullscreen_video_button_shift_4);
				}

			});
			View v = makeButtonFormatVideo();
			addView(v, frameParams);
		}
	}

	/**
	 * The icon is set on creation and again after each click, once the fragment has switched
	 * format, so it always matches the fragment's current fullscreen flag.
	 */
	private View makeButtonFormatVideo() {
		videoFullSreen = new ImageButton(mContext);
		setImageButton();
		videoFullSreen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (videoPlayerFragment != null) {
					videoPlayerFragment.changeFormatVideo();
				}
				setImageButton();
			}
		});
		return videoFullSreen;
	}
	
	/**
	 * Reads the fragment's fullscreen flag, so videoPlayerFragment must already be set.
	 */
	private void setImageButton() {
		if (videoPlayerFragment.isFullScreenVideo()) {
			videoFullSreen.setImageResource(R.drawable.video_roll_up);
		} else {
			videoFullSreen.setImageResource(R.drawable.video_expand);
		}		
	}
    
    public void setOnVisibleListener(OnVisibleListener onVisibleListener) {
		this.onVisibleListener = onVisibleListener;
	}
    
    /**
     * The listener is told after the platform has hidden the controller; show does the same for
     * showing.
     */
    @Override
    public void hide() {
    	super.hide();
    	if (onVisibleListener != null) {
    		onVisibleListener.hide();
    	}
    }
    
    @Override
    public void show() {
    	super.show();
    	if (onVisibleListener != null) {
    		onVisibleListener.show();
    	}
    }

}
