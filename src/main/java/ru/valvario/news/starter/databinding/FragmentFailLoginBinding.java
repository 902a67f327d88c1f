/*
 * Binds the failed-login screen: a ConstraintLayout root with a back-to-registration button, two
 * text views, an image and an included toolbar. The toolbar include is found by ID and wrapped in
 * MenuToolbarBinding, so its views are reached through included. Both inflate overloads end in
 * bind, which checks the five children in a fixed order and throws naming the first absent ID.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

public final class FragmentFailLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backRegistrationButton;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Field names follow the layout IDs as they stand, so imageView3 and textView are the views with
   * those IDs.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final MenuToolbarBinding included;

  @NonNull
  public final TextView textView;

  private FragmentFailLoginBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent, if given, only provides layout params. attachToParent
    // true adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fail_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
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
      // Looked up as a plain View, then wrapped on the next line. The toolbar's children belong to
      // the nested binding.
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

      // The ConstraintLayout cast runs last, after all five children are found.
      return new FragmentFailLoginBinding((ConstraintLayout) rootView, backRegistrationButton,
          descriptionTextView, imageView3, binding_included, textView);
    }
    // id holds the failing ID, for example descriptionTextView when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
