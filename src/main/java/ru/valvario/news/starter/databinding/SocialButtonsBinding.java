/*
 * Binds the social buttons layout: a LinearLayout root holding an inner LinearLayout and a text
 * view. inflate builds the tree and passes the root to bind. bind looks up the two children and
 * returns an instance, or throws naming the first absent id.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class SocialButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, not from a child lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout buttonWrap;

  @NonNull
  public final LinearLayout vkButton;

  @NonNull
  public final TextView vkButtonText;

  private SocialButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonWrap,
      @NonNull LinearLayout vkButton, @NonNull TextView vkButtonText) {
    this.rootView = rootView;
    this.buttonWrap = buttonWrap;
    this.vkButton = vkButton;
    this.vkButtonText = vkButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a true flag adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.social_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout buttonWrap = (LinearLayout) rootView;

    int id;
    // vkButton is checked before vkButtonText; if both are missing, only vkButton is reported.
    missingId: {
      id = R.id.vkButton;
      LinearLayout vkButton = ViewBindings.findChildViewById(rootView, id);
      if (vkButton == null) {
        break missingId;
      }

      id = R.id.vkButtonText;
      TextView vkButtonText = ViewBindings.findChildViewById(rootView, id);
      if (vkButtonText == null) {
        break missingId;
      }

      return new SocialButtonsBinding((LinearLayout) rootView, buttonWrap, vkButton, vkButtonText);
    }
    // The id value left by the failed lookup is resolved to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
