/*
 * Binds the confirmation screen, whose root is kept as a plain View with no cast. Two entries are
 * included layouts: codeWrap is wrapped in LayoutInputCodeBinding from the account module, and
 * included is wrapped in MenuToolbarBinding. The buttons and error label are plain views. The
 * inflate overloads create the tree and delegate to bind, which checks the children in a fixed
 * order and throws on the first absent ID.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.account.databinding.LayoutInputCodeBinding;
import ru.valvario.news.starter.R;

public final class FragmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nested binding from another module. Its root is the view found under the codeWrap ID.
   */
  @NonNull
  public final LayoutInputCodeBinding codeWrap;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final MenuToolbarBinding included;

  @NonNull
  public final Button repeatButton;

  private FragmentConfirmationBinding(@NonNull View rootView,
      @NonNull LayoutInputCodeBinding codeWrap, @NonNull Button confirmButton,
      @NonNull TextView errorCode, @NonNull MenuToolbarBinding included,
      @NonNull Button repeatButton) {
    this.rootView = rootView;
    this.codeWrap = codeWrap;
    this.confirmButton = confirmButton;
    this.errorCode = errorCode;
    this.included = included;
    this.repeatButton = repeatButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. attachToParent true adds
    // the view by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.codeWrap;
      View codeWrap = ViewBindings.findChildViewById(rootView, id);
      if (codeWrap == null) {
        break missingId;
      }
      // Only the found view is passed in here. Its own children are reached through
      // LayoutInputCodeBinding, not looked up by this bind.
      LayoutInputCodeBinding binding_codeWrap = LayoutInputCodeBinding.bind(codeWrap);

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.errorCode;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      MenuToolbarBinding binding_included = MenuToolbarBinding.bind(included);

      id = R.id.repeatButton;
      Button repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this binding accepts a root of any view type.
      return new FragmentConfirmationBinding(rootView, binding_codeWrap, confirmButton, errorCode,
          binding_included, repeatButton);
    }
    // id still holds the failing ID, for example errorCode if that label is absent, since later
    // assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
