/*
 * Drives taking an avatar through a chain of activities. The host starts the camera or gallery
 * through captureAvatar or getAvatarFromGallery, and must pass each onActivityResult here. A
 * camera or gallery result starts CropImageActivity, which writes into temp.jpg in the cache
 * directory. The crop result is decoded from that file and handed to the listener.
 */
package com.redmadrobot.android.framework.CropImage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class TakeAvatar {
	private Context activity;
	/**
	 * Starts activities on behalf of the host, so that their results return to the host's own
	 * onActivityResult.
	 */
	ActivityCaller mActivityCaller;
	/**
	 * Side length in pixels of the cropped avatar. It defaults to 300 and is passed to the crop
	 * activity as its output size.
	 */
	private int size = 300;

	public static abstract class ActivityCaller {
		public abstract void startActivityForResult(Intent intent,
				int requestCode);
	}

	public interface OnAvatarTakenListener {
		public void avatarTaken(Bitmap bitmap);
	}

	public TakeAvatar(Context activity, ActivityCaller caller) {
		this.activity = activity;
		mActivityCaller = caller;
	}

	public void setAvatarSizes(int size) {
		this.size = size;
	}

	public static final int REQUEST_CODE = 100;
	public static final int REQUEST_CROP = 101;
	public static final int REQUEST_GALLERY = 102;

	public void captureAvatar() {
		openCamera();
	}

	public void getAvatarFromGallery() {
		openGallery();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data,
			OnAvatarTakenListener listener) {
		// Results other than RESULT_OK are ignored, as are unknown request codes.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQUEST_GALLERY) {
				cropPhoto(ImageUtils.getRealPathFromURI(data.getData(),
						activity.getContentResolver()), size);

			} else if (requestCode == REQUEST_CODE) {
				// The camera was told to write to this fixed file, so the same path is read back
				// here.
				cropPhoto(getOutputMediaFile().getAbsolutePath(), size);
			} else if (requestCode == REQUEST_CROP) {
				// BitmapFactory returns null when the file cannot be decoded, so the listener may
				// receive null.
				listener.avatarTaken(BitmapFactory.decodeFile(getTempFile()
						.getAbsolutePath()));
			}
		}
	}

	/**
	 * Uses one fixed name in the public Pictures directory, so each capture overwrites the
	 * previous one.
	 */
	protected static File getOutputMediaFile() {
		File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

		return new File( mediaStorageDir, "image.jpg");
	}

	protected File getTempFile() {
		return new File(activity.getCacheDir(), "temp.jpg");
	}

	protected void openCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(getOutputMediaFile()));
		startActivityForResult(intent, REQUEST_CODE);
	}

	protected void openGallery() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_GALLERY);
	}

	protected void cropPhoto(String filePath, int size) {
		Intent intent = new Intent(activity, CropImageActivity.class);
		intent.putExtra(CropImageActivity.EXTRA_IMAGE_PATH, filePath);
		intent.putExtra(CropImageActivity.EXTRA_OUTPUT_PATH, getTempFile()
				.getAbsolutePath());
		intent.putExtra(CropImageActivity.EXTRA_OUTPUT_IMAGE_SIZE, size);
		startActivityForResult(intent, REQUEST_CROP);
	}

	void startActivityForResult(Intent intent, int requestCode) {
		mActivityCaller.startActivityForResult(intent, requestCode);

	}
}
