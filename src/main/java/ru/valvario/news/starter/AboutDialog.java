/*
 * Shows a one-button dialog titled with the app name. Its message is the about text filled in with
 * the installed package's version name, or with a fixed version string if the package lookup
 * fails.
 */
package ru.valvario.news.starter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AboutDialog {

	public static void show(Context ctx, DialogInterface.OnClickListener onClickListener) {
		
		String title = ctx.getString(R.string.app_name);
		
		String message;
	     try {
	    	PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
	    	message = ctx.getString(R.string.appAboutText, packageInfo.versionName);
	     } catch (PackageManager.NameNotFoundException e) {
	    	message = ctx.getString(R.string.appAboutText, "1.26");
	     }
		
		// The positive button uses the platform's yes label and passes clicks to the caller's
		// listener.
		AlertDialog alert = new AlertDialog.Builder(ctx).setIcon(R.drawable.ic_launcher).setMessage(message).setTitle(title)
			.setPositiveButton(ctx.getResources().getText(android.R.string.yes), onClickListener).create();
		
		alert.show();		
	}
}
