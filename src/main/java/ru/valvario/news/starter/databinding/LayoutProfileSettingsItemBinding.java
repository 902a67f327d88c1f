/*
 * Binds the layout_profile_settings_item layout, whose icon and label are inflated straight into a
 * parent supplied by the caller rather than under a root of their own. inflate attaches the layout
 * to that parent and then binds the parent itself. As a result, getRoot returns the caller's
 * parent, and both views are looked up among its children.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.valvario.news.starter.R;

public final class LayoutProfileSettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  private LayoutProfileSettingsItemBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here, because the layout has no root of its own and needs somewhere to
    // be inflated into.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent whenever parent is non-null, which is
    // why this overload takes no attach flag.
    inflater.inflate(R.layout.layout_profile_settings_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProfileSettingsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      // ivIcon is checked before tvLabel, so when both are absent the error names ivIcon.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tvLabel);
      if (tvLabel == null) {
        id = R.id.tvLabel;
        break missingId;
      }

      // rootView is kept uncast as a plain View, so any container can act as the root.
      return new LayoutProfileSettingsItemBinding(rootView, ivIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
