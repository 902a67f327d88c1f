/*
 * Wraps Flurry analytics behind a lazily created singleton. Callers record an id and context with
 * start, directly or through a dispatch method that also opens a Flurry session. Page views are
 * reported as a Flurry page view plus a named event. stop ends the session with the context stored
 * by the last start, so start must come first.
 */
package ru.valvario.analitics;

import android.content.Context;

import com.flurry.android.FlurryAgent;

public class AnalyticsTracker {

    private static AnalyticsTracker tracker;

    private Context context;
    private String id;

    private AnalyticsTracker() {
    }

    /**
     * Not synchronized; the single instance is created on the first call and reused after that.
     */
    public static AnalyticsTracker getInstance() {
        if (tracker == null) {
            tracker = new AnalyticsTracker();
        }
        return tracker;
    }

    public void dispatchOpenAndStart(String id, Context context) {
        this.start(id, context);
        FlurryAgent.onStartSession(context, id);
    }

    public void dispatchRefreshWidgetAndStart(String id, Context context) {
        FlurryAgent.onStartSession(context, id);
        this.start(id, context);
    }


    public void dispatch() {


    }

    public void start(String id, Context context) {
        this.id = id;
        this.context = context;
    }

    public void trackPageView(String string) {
        FlurryAgent.onPageView();
        FlurryAgent.onEvent(string);
    }

    public void trackEvent(String addToQueue, String rootLink, String channel2, int i) {

    }

    public void stop() {
        FlurryAgent.onEndSession(context);
    }

}
