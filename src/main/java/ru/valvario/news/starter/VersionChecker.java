/*
 * Asks a server, at most once per instance, whether a newer app version exists and, if so, offers
 * to open the download link. checkForUpdate starts a background thread that sends the installed
 * versionCode as a query parameter with redirects turned off, then reads the status: 404 means no
 * update, and 301, 302 or 303 carries the new URL in its Location header. When a URL comes back
 * and the activity is not finishing, a yes/no dialog is shown on the UI thread, and choosing yes
 * sends an ACTION_VIEW intent for that URL. The checking and alreadyChecked flags prevent repeated
 * or overlapping checks.
 */
package ru.valvario.news.starter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

import ru.valvario.utils.MyHttpGet;

public class VersionChecker extends Thread {

	public VersionChecker(Activity activity, String url) {
		this.activity = activity;
		this.checkURL = url;
		alreadyChecked = false;
		checking = false;
	}

	void checkForUpdate() {

		// Returns at once while a check is in flight, or after one has completed, whatever its
		// outcome.
		if (checking || alreadyChecked)
			return;

		checking = true;

		new Thread(new Runnable() {
			@Override
			public void run() {
				final String updatedURL = requestUpdateURL(checkURL);
				// Set even when the request failed or found nothing, so this instance never
				// retries a failed check.
				alreadyChecked = true;
				if (updatedURL != null) {
					if (!activity.isFinishing()) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								new AlertDialog.Builder(activity)
										.setIcon(
												android.R.drawable.ic_dialog_alert)
										.setTitle(R.string.new_version)
										.setMessage(R.string.new_version_text)
										.setPositiveButton(R.string.yes,
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialog,
															int which) {
														try {
															Intent intent = new Intent(
																	Intent.ACTION_VIEW);
															intent.setData(Uri
																	.parse(updatedURL));
															// Any exception from starting the activity, such as
															// no app handling the URL, is swallowed and the
															// dialog simply closes.
															activity.startActivity(intent);
														} catch (Exception x) {
															// ignore
														}
													}
												}).setNegativeButton(R.string.no, null)
										.show();
							}
						});
					}
				}
				// Cleared once the dialog has been posted, not when the user answers it.
				checking = false;
			}

			private String requestUpdateURL(String url) {

				Log.d(LOGTAG, "Checking for update...");

				String updatedUrl = null;

				try {

					BasicHttpParams params = new BasicHttpParams();
					// Redirects must not be followed automatically, because the redirect itself is
					// the answer and its Location header is the new URL.
					params.setBooleanParameter("http.protocol.handle-redirects", false);

					PackageInfo pinfo = activity.getPackageManager()
							.getPackageInfo(activity.getPackageName(), 0);

					// For example, a base URL ending in /check with versionCode 12 becomes
					// /check?versionCode=12.
					MyHttpGet request = new MyHttpGet(String.format("%s?versionCode=%d",
							url, pinfo.versionCode));
					Log.d(LOGTAG, "Requesting version check: " + request.getURI());

					DefaultHttpClient httpClient = new DefaultHttpClient(params);

					HttpResponse response = httpClient.execute(request);
					int statusCode = response.getStatusLine().getStatusCode();

					switch (statusCode) {
					case 404:
						// no update available
						Log.d(LOGTAG, "No update available");
						break;
					case 301:
					case 302:
					case 303:
						// update available
						Header locationHeader = response
								.getFirstHeader("location");
						if (locationHeader != null) {
							updatedUrl = locationHeader.getValue();
							if (updatedUrl != null) {
								Log.d(LOGTAG, String.format(
										"Update available available, url: %s",
										updatedUrl));
							}
						} else {
							Log.w(LOGTAG,
									"Invald response. Redirect without 'Location' header.");
						}
						break;

					// Any other status, including 200, is logged and treated as no update.
					default:
						Log.d(LOGTAG, String.format(
								"Don't know how to handle status: %d",
								statusCode));
						break;
					}
				} catch (Exception x) {
					// Failures in the package lookup, the network call or the response handling
					// all end here and leave the result null, which the caller treats as no
					// update.
					Log.e(LOGTAG, "Can't check for update", x);
				}

				return updatedUrl;
			}
		}).start();
	}

	private static final String LOGTAG = VersionChecker.class.getName();

	final private Activity activity;
	final private String checkURL;
	private boolean alreadyChecked;
	private boolean checking;

}
