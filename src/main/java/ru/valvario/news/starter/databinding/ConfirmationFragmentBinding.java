/*
 * Binds the confirmation_fragment layout: a plain View root holding two nested bindings for the
 * included input-code and toolbar layouts, plus two Buttons and an error TextView. inflate()
 * builds the tree and passes it to bind(), which resolves each view in field order and wraps the
 * included roots in InputCodeLayoutBinding and MenuToolbarBinding. Any missing ID ends binding
 * with a NullPointerException naming that ID.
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

import ru.valvario.news.starter.R;

public final class ConfirmationFragmentBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout class, so bind() makes no cast of the root.
   */
  @NonNull
  private final View rootView;

  /**
   * Wraps the view with ID codeWrap; its own inner views are resolved by
   * InputCodeLayoutBinding.bind.
   */
  @NonNull
  public final InputCodeLayoutBinding codeWrap;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final MenuToolbarBinding included;

  @NonNull
  public final Button repeatButton;

  private ConfirmationFragmentBinding(@NonNull View rootView,
      @NonNull InputCodeLayoutBinding codeWrap, @NonNull Button confirmButton,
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
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeWrap;
      View codeWrap = ViewBindings.findChildViewById(rootView, id);
      if (codeWrap == null) {
        break missingId;
      }
      // Binding the included layout right after finding it means any exception from
      // InputCodeLayoutBinding.bind propagates before the remaining IDs here are checked.
      InputCodeLayoutBinding binding_codeWrap = InputCodeLayoutBinding.bind(codeWrap);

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
      // The toolbar follows the same pattern: the found view becomes the root passed to
      // MenuToolbarBinding.bind.
      MenuToolbarBinding binding_included = MenuToolbarBinding.bind(included);

      id = R.id.repeatButton;
      Button repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      return new ConfirmationFragmentBinding(rootView, binding_codeWrap, confirmButton, errorCode,
          binding_included, repeatButton);
    }
    // id holds the last ID assigned, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
