/*
 * Binds a value to one view id in two directions. get reads and validates user input found under
 * the root view. set buffers display strings by index, and commit later writes them into views
 * under the parent it is given.
 */
package com.redmadrobot.android.framework.datasource.values;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.redmadrobot.android.framework.components.BitmapDownloader;
import com.redmadrobot.android.framework.view.TakeAvatarView;
import com.redmadrobot.android.framework.widgets.parts.VValidationException;

public class VCView extends VC
{
	int mId;
	boolean mNotEmpty = false;
	boolean mDelayedSet = true;
	String mFormat;

	/**
	 * Buffered strings keyed by row index, kept until commit for that index reads them.
	 */
	SparseArray<String> mDelayedData = new SparseArray<String>();
	
	public VCView(int id)
	{
		mId = id;
	}

	public VCView(int id, boolean notEmpty)
	{
		mId = id;
		mNotEmpty = notEmpty;
	}
	
	public VCView(int id, boolean notEmpty, String format)
	{
		mId = id;
		mNotEmpty = notEmpty;
		mFormat = format;
	}

	@Override
	public Object get(int index) throws VValidationException
	{
		View v = getView(mId);
		
		// With no such view, the id is looked up as a fragment instead, which requires mContext to
		// be a FragmentActivity.
		if (v == null)
		{
			// пробуем найти фрагмент
			FragmentManager fm = ((FragmentActivity)mContext).getSupportFragmentManager();
			Fragment f = fm.findFragmentById(mId);
			if (f != null)
			{
				if (f instanceof TakeAvatarView)
				{
					// A TakeAvatarView fragment is only validated here: when mNotEmpty is set, a
					// missing bitmap throws.
					Object res = ((TakeAvatarView)f).getBitmap();
					if (res == null && mNotEmpty)
						throw new VValidationException("Выберите картинку", mId);
				}
			}
		}
		else
		{
			if (v instanceof EditText)
			{
				String s = ((EditText)v).getText().toString();
				if (s.length() == 0 && mNotEmpty)
					throw new VValidationException("Поле обязательно к заполнению", mId);
				return s;
			}
		}
		
		// Other view types, and ids matching neither a view nor a fragment, yield an empty string.
		return "";
	}

	@Override
	public void set(int index, String val)
	{
		mDelayedData.put(index, val);
	}
	
	@Override
	public void commit(int index, View parent, SparseArray<View.OnClickListener> clickers)
	{
		// An index that was never set displays as empty.
		String val = mDelayedData.get(index);
		if (val == null)
			val = "";
		
		View v = parent.findViewById(mId);
		if (v != null)
		{
			// EditText extends TextView, so input fields are filled through this branch too.
			if (v instanceof TextView)
			{
				((TextView) v).setText(getFormattedString(val));
			}
			else if (v instanceof ImageView)
			{
				ImageView img = (ImageView)v;
				// For images, the buffered string is handed to BitmapDownloader as the source to
				// bind.
				BitmapDownloader.getInstance(v.getContext()).bind(img, val, null);
			}
			if (clickers != null)
			{
				// Click listeners are keyed by view id, and only a matching entry is attached.
				View.OnClickListener l = clickers.get(v.getId());
				if (l != null)
					v.setOnClickListener(l);
			}
		}
	}

	public int getId()
	{
		return mId;
	}
	
	protected View getView(int id)
	{
		View v = getRootView();
		return v != null ? v.findViewById(id) : null;
	}

	public String getFormattedString(String val)
	{
		// val is the sole format argument, so format "%s min" with "5" gives "5 min".
		return mFormat != null ? String.format(mFormat, val) : val; 
	}
}
