/*
 * Fragment showing an image that, when clicked, offers a dialog to take a photo or pick one from
 * the gallery through a TakeAvatar helper. The helper starts activities through this fragment, so
 * their results arrive in onActivityResult and go back to the helper. The taken bitmap is shown
 * and kept for getBitmap.
 */
package com.redmadrobot.android.framework.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.redmadrobot.android.framework.CropImage.TakeAvatar;
import com.redmadrobot.android.framework.R;

public class TakeAvatarView extends Fragment {
	
	GridAdapter mAdapter;
	TakeAvatar mTaker;
	ImageView mImageView;
	Bitmap mBitmap;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Activities are started from the fragment so the fragment receives their results.
		mTaker = new TakeAvatar(getActivity(), new TakeAvatar.ActivityCaller() {					
					@Override
					public void startActivityForResult(Intent i, int code) {
						TakeAvatarView.this.startActivityForResult(i, code);						
					}
		});
		// Inflated without a parent, so the root's layout params are not taken from the container.
		View res = inflater.inflate(R.layout.avatar_taker, null);
		mImageView = (ImageView)res.findViewById(R.id.imgAdd);
		mImageView.setOnClickListener( mAddListener);
		return res;
	}	
		
	
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){    	   
    	// mTaker is created in onCreateView, which must have run before a result arrives.
    	mTaker.onActivityResult(requestCode, resultCode, data, mTakenListener);
    };
    
    View.OnClickListener mAddListener= new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
			final CharSequence[] items = {"Сделать снимок", "Выбрать из галереи"};
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("Выберите источник");
			builder.setItems(items, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
			    	// The first dialog item captures a photo; any other picks from the gallery.
			    	if (item==0) {
			    		mTaker.captureAvatar();			    		
			    	} else {
			    		mTaker.getAvatarFromGallery();
			    	};
			    }
			});
			AlertDialog alert = builder.create();
			alert.show();
									
		}
	};
	
	TakeAvatar.OnAvatarTakenListener mTakenListener= new TakeAvatar.OnAvatarTakenListener() {
		public void avatarTaken(Bitmap b) {
			// Shows the bitmap and keeps it for getBitmap.
			mImageView.setImageBitmap(b);
			mBitmap=b;
		}		
	};



	/**
	 * Null until an avatar has been taken.
	 */
	public Bitmap getBitmap() {
		return mBitmap;
	}
}
