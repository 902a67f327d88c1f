/*
 * Reads a password from one EditText and requires a second EditText to hold the same text. A
 * mismatch throws a validation error tied to the first field.
 */
package com.redmadrobot.android.framework.datasource.values;

import android.view.View;
import android.widget.EditText;

import com.redmadrobot.android.framework.widgets.parts.VValidationException;

public class VCViewPassword extends VCView
{
	int mIdConfirm;
	public VCViewPassword(int id, int idConfirm)
	{
		super(id);
		mIdConfirm = idConfirm;
	}
	@Override
	public String get() throws VValidationException
	{
		String s = "";

		View v = getView(mId);
		View vc = getView(mIdConfirm);

		// If either view is missing or is not an EditText, no comparison happens and an empty
		// string is returned.
		if (v != null && vc != null && v instanceof EditText && vc instanceof EditText)
		{
			s = ((EditText)v).getText().toString();
			String pass2 = ((EditText)vc).getText().toString();
			if (!s.equals(pass2))
				throw new VValidationException("Пароли не совпадают", mId);
		}

		return s;
	}
}
