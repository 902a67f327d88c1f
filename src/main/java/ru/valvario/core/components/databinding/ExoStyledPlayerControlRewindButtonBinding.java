/*
 * Wraps the rewind control the same way: inflate places the layout's views into a caller-given
 * parent, and bind requires a button with the exo_rew_with_amount ID below whatever view it is
 * given. The binding's root is that parent, not a separate inflated view.
 */
package ru.valvario.core.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.R;

/**
 * Сгенерировано из макета exo_styled_player_control_rewind_button.xml
 */
public final class ExoStyledPlayerControlRewindButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button exoRewWithAmount;

    private ExoStyledPlayerControlRewindButtonBinding(@NonNull View rootView, @NonNull Button exoRewWithAmount) {
        this.rootView = rootView;
        this.exoRewWithAmount = exoRewWithAmount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExoStyledPlayerControlRewindButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so parent is what bind receives and must
        // now contain the rewind button; a parent lacking it throws with the ID's resource name.
        inflater.inflate(R.layout.exo_styled_player_control_rewind_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ExoStyledPlayerControlRewindButtonBinding bind(@NonNull View rootView) {
        Button exoRewWithAmount = ViewBindings.findChildViewById(rootView, R.id.exo_rew_with_amount);
        if (exoRewWithAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.exo_rew_with_amount));
        }

        return new ExoStyledPlayerControlRewindButtonBinding(rootView, exoRewWithAmount);
    }
}
