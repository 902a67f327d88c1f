// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid, removed from Firebase and not
// served by the registry here). Only what the Reader's StripFragmentPresenterTablet calls: drop the
// current push token and read the (new) one, both through the served FirebaseMessaging.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Deletes the current registration token; blocks, so call it off the main thread. */
    public void deleteInstanceId() throws IOException {
        try {
            Tasks.await(FirebaseMessaging.getInstance().deleteToken());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The current registration token, or null when it cannot be had yet. Blocks. */
    public String getToken() {
        try {
            return Tasks.await(FirebaseMessaging.getInstance().getToken());
        } catch (Exception e) {
            return null;
        }
    }
}
