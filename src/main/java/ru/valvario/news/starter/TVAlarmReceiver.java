/*
 * Turns a broadcast carrying a TV program title and time into a notification that opens TVActivity
 * when tapped and dismisses itself. The time extra falls back to the current time when absent.
 * Every notification uses id 0, so a new alarm replaces one still on screen.
 */
package ru.valvario.news.starter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import ru.valvario.news.starter.activities.TVActivity;

public class TVAlarmReceiver extends BroadcastReceiver {
    public static final String ACTION_PROGRAM_ALARM = "rbcnews.TVAlarmReceiver.ACTION_PROGRAM_ALARM";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("tvAlarm", intent.getStringExtra("tvprog_title"));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        builder.setContentTitle("РБК ТВ");
        builder.setContentText(intent.getStringExtra("tvprog_title"));
        builder.setSmallIcon(R.drawable.logo);
        builder.setWhen(intent.getLongExtra("tvprog_datetime", System.currentTimeMillis()));
        builder.setContentIntent(getTVIntent(context));
        builder.setAutoCancel(true);
        builder.setLargeIcon(getIcon(context));
        // This second setSmallIcon call replaces the logo set above, so ic_stat_notify is the
        // small icon shown.
        builder.setSmallIcon(R.drawable.ic_stat_notify);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        Notification notification = builder.build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notification);
    }

    protected PendingIntent getTVIntent(Context context) {
        Intent intent = new Intent(context, TVActivity.class);
        return PendingIntent.getActivity(context, 0, intent, 0);
    }

    protected Bitmap getIcon(Context context) {
        // Decodes the same drawable used for the small icon to serve as the large icon.
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_stat_notify);
    }
}
