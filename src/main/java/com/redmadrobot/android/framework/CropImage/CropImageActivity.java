/*
 * Decodes the image named in the intent extras, turns it upright using its EXIF orientation, and
 * shows it in a CropImageView for the user to pan and zoom. The crop button writes the bordered
 * square as a JPEG of `size` by `size` pixels to the output path, sets RESULT_OK and finishes. A
 * hint label fades out while the image is touched and fades back in when the finger lifts. The
 * shared animation listener leaves the label's visibility matching whichever fade ended last.
 */
package com.redmadrobot.android.framework.CropImage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.redmadrobot.android.framework.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends Activity {
	public static final String EXTRA_IMAGE_PATH = "imagePath";
	public static final String EXTRA_OUTPUT_PATH = "output";
	public static final String EXTRA_OUTPUT_IMAGE_SIZE = "size";
	private CropImageView cropImage;
	private TextView moveAndScale;
	private Button button;
	private String outputPath;
	private int size;
	private Animation fadeIn, fadeOut;
	private View.OnClickListener onCropClicked = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Any existing file at the output path is deleted before the new JPEG stream is
			// opened. The JPEG is written at quality 100.
			File out = new File(outputPath);
			if (out.exists()) {
				out.delete();
			}
			try {
				FileOutputStream outStream = new FileOutputStream(out);
				cropImage.getCroppedImage(size).compress(Bitmap.CompressFormat.JPEG,
						100, outStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			setResult(Activity.RESULT_OK);

			finish();
		}
	};
	/**
	 * CropImageView keeps this as a secondary listener. It calls this listener before its own drag
	 * handling and ignores the value it returns.
	 */
	private View.OnTouchListener onImageTouched = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent e) {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				moveAndScale.startAnimation(fadeOut);
			} else if (e.getAction() == MotionEvent.ACTION_UP) {
				moveAndScale.startAnimation(fadeIn);
			}
			return false;
		}
	};
	private Animation.AnimationListener animListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// The animations are told apart by identity. Setting the final visibility keeps the
			// label hidden after a fade-out, since the alpha change is not kept once an
			// AlphaAnimation ends.
			if (animation == fadeIn) {
				moveAndScale.setVisibility(View.VISIBLE);
			} else {
				moveAndScale.setVisibility(View.INVISIBLE);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_image);
		cropImage = (CropImageView) findViewById(R.id.image);
		moveAndScale = (TextView) findViewById(R.id.moveAndScale);
		button = (Button) findViewById(R.id.cropButton);
		button.setOnClickListener(onCropClicked);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String imagePath = extras.getString(EXTRA_IMAGE_PATH);
			if (imagePath != null) {
				Bitmap bmp = BitmapFactory.decodeFile(imagePath);
				if (bmp == null) {
					// Nothing decodable to crop: leave without a result.
					setResult(Activity.RESULT_CANCELED);
					finish();
					return;
				}
				// Stays 0 if the EXIF data cannot be read, so the bitmap is shown as decoded.
				int orientation = 0;
				try {
					orientation = ImageUtils.getOrientation(imagePath);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (orientation != 0) {
					Bitmap rotatedBmp = ImageUtils.rotateBitmap(bmp,
							orientation);
					// rotateBitmap draws into a new bitmap, so the unrotated source is no longer
					// needed and its pixels are released.
					bmp.recycle();
					bmp = rotatedBmp;
				}
				cropImage.setImageBitmap(bmp);
			}
			outputPath = extras.getString(EXTRA_OUTPUT_PATH);
			// The output side length defaults to 500 pixels when the caller gives no size.
			size = extras.getInt(EXTRA_OUTPUT_IMAGE_SIZE, 500);
		}

		// Both fades last 200 ms and share one listener.
		fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setDuration(200);
		fadeIn.setAnimationListener(animListener);
		fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setDuration(200);
		fadeOut.setAnimationListener(animListener);

		cropImage.setOnTouchListener(onImageTouched);
	}
}
