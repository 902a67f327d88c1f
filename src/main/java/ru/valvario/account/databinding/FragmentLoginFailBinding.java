/*
 * Gives typed access to the views of the fragment_login_fail layout, whose root is a
 * ConstraintLayout. inflate builds that tree and passes it to bind, and bind can also be called on
 * a tree inflated elsewhere. bind checks five ids in sequence and turns the included toolbar into
 * a MenuToolbarBinding. It constructs the object only when none of them is missing; otherwise it
 * throws with the missing id's name.
 */
package ru.valvario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.account.R;

public final class FragmentLoginFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backRegistrationButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MenuToolbarBinding included;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentLoginFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backRegistrationButton, @NonNull TextView descriptionTextView,
      @NonNull ImageView imageView3, @NonNull MenuToolbarBinding included,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.backRegistrationButton = backRegistrationButton;
    this.descriptionTextView = descriptionTextView;
    this.imageView3 = imageView3;
    this.included = included;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attach is false here; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login_fail, parent, false);
    // With attachToParent true, the view is added as the last child of parent before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginFailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup leaves the block with id still holding that view's id, so the throw below
    // names exactly the first missing view.
    missingId: {
      id = R.id.backRegistrationButton;
      Button backRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (backRegistrationButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      MenuToolbarBinding binding_included = MenuToolbarBinding.bind(included);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentLoginFailBinding((ConstraintLayout) rootView, backRegistrationButton,
          descriptionTextView, imageView3, binding_included, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
