/*
 * Gives the switching_notification_layout screen typed access to two parallel groups of views, one
 * for important and one for urgent notifications. Each group has an image, a title, a message text
 * and a SwitchCompat toggle. The inflate overloads produce the view tree and call bind, which
 * checks eight ids in a fixed order and builds the binding only if every one resolves. bind may
 * also be called on a view inflated elsewhere, as long as its root is a ConstraintLayout holding
 * all eight children. The fields are final and public, so the references stay fixed for the
 * binding's lifetime.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class SwitchingNotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView importantImageView;

    @NonNull
    public final TextView importantMessageTextView;

    @NonNull
    public final TextView importantTitleTextView;

    @NonNull
    public final SwitchCompat switchImportant;

    @NonNull
    public final SwitchCompat switchUrgent;

    @NonNull
    public final ImageView urgentImageView;

    @NonNull
    public final TextView urgentMessageTextView;

    @NonNull
    public final TextView urgentTitleTextView;

    /**
     * Private so that instances come only from bind, which ensures every argument was found first.
     */
    private SwitchingNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView importantImageView, @NonNull TextView importantMessageTextView,
            @NonNull TextView importantTitleTextView, @NonNull SwitchCompat switchImportant,
            @NonNull SwitchCompat switchUrgent, @NonNull ImageView urgentImageView,
            @NonNull TextView urgentMessageTextView, @NonNull TextView urgentTitleTextView) {
        this.rootView = rootView;
        this.importantImageView = importantImageView;
        this.importantMessageTextView = importantMessageTextView;
        this.importantTitleTextView = importantTitleTextView;
        this.switchImportant = switchImportant;
        this.switchUrgent = switchUrgent;
        this.urgentImageView = urgentImageView;
        this.urgentMessageTextView = urgentMessageTextView;
        this.urgentTitleTextView = urgentTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchingNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no container and
        // must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchingNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root instead of the parent, so bind always
        // receives the view it searches. The attach flag is honoured below with addView.
        View root = inflater.inflate(R.layout.switching_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchingNotificationLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups go through the important group, then the two switches, then the urgent
            // group. The first id that finds nothing is the one reported.
            id = R.id.importantImageView;
            ImageView importantImageView = ViewBindings.findChildViewById(rootView, id);
            if (importantImageView == null) {
                break missingId;
            }

            id = R.id.importantMessageTextView;
            TextView importantMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (importantMessageTextView == null) {
                break missingId;
            }

            id = R.id.importantTitleTextView;
            TextView importantTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (importantTitleTextView == null) {
                break missingId;
            }

            id = R.id.switchImportant;
            SwitchCompat switchImportant = ViewBindings.findChildViewById(rootView, id);
            if (switchImportant == null) {
                break missingId;
            }

            id = R.id.switchUrgent;
            SwitchCompat switchUrgent = ViewBindings.findChildViewById(rootView, id);
            if (switchUrgent == null) {
                break missingId;
            }

            id = R.id.urgentImageView;
            ImageView urgentImageView = ViewBindings.findChildViewById(rootView, id);
            if (urgentImageView == null) {
                break missingId;
            }

            id = R.id.urgentMessageTextView;
            TextView urgentMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (urgentMessageTextView == null) {
                break missingId;
            }

            id = R.id.urgentTitleTextView;
            TextView urgentTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (urgentTitleTextView == null) {
                break missingId;
            }

            // All eight references are non-null at this point, matching the @NonNull fields. The
            // root is cast to ConstraintLayout for getRoot.
            return new SwitchingNotificationLayoutBinding((ConstraintLayout) rootView,
                    importantImageView, importantMessageTextView, importantTitleTextView,
                    switchImportant, switchUrgent, urgentImageView, urgentMessageTextView,
                    urgentTitleTextView);
        }
        // For example, if urgentTitleTextView is absent, the message ends with that id's resource
        // name, after all seven earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
