/*
 * Wraps the social login buttons layout, which has a VK button and its caption inside a wrapping
 * container. inflate builds the view tree from R.layout.social_buttons and gives its root to bind.
 * bind checks that both button views exist and raises a NullPointerException naming the first one
 * missing.
 */
package ru.valvario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.account.R;

public final class SocialButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: the layout's top element carries the buttonWrap ID.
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
    // The root is attached only after bind's input is fixed, so bind always gets the layout root,
    // never the parent.
    View root = inflater.inflate(R.layout.social_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The wrapper is the root, and findChildViewById does not check the root, so a cast is used
      // here. It throws ClassCastException when the root is not a LinearLayout.
      LinearLayout buttonWrap = (LinearLayout) rootView;

      // vkButton is found before vkButtonText, so when both are absent the error names vkButton.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
