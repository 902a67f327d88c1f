/*
 * Gives typed access to the views of the fragment_registration_confirmation layout, where the code
 * entry block and the toolbar are included layouts with their own bindings. inflate builds the
 * tree and passes it to bind. bind checks five ids in order, building LayoutInputCodeBinding and
 * MenuToolbarBinding as it goes, and creates the instance only if all five are present. The root
 * is kept as a plain View, so the type of the layout's root element is not checked here.
 */
package ru.valvario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.account.R;

public final class FragmentRegistrationConfirmationBinding implements ViewBinding {
  /**
   * Typed as View, so bind needs no cast and accepts whatever element the layout's root is.
   */
  @NonNull
  private final View rootView;

  /**
   * Binding of the included code-entry layout; its EditText fields are reached through it.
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

  private FragmentRegistrationConfirmationBinding(@NonNull View rootView,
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
  public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the layout's own root is returned for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_registration_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view. codeWrap is checked first, so its absence
    // is reported before any other.
    missingId: {
      id = R.id.codeWrap;
      View codeWrap = ViewBindings.findChildViewById(rootView, id);
      if (codeWrap == null) {
        break missingId;
      }
      // LayoutInputCodeBinding.bind throws for a missing inner id, which in turn aborts this bind.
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

      return new FragmentRegistrationConfirmationBinding(rootView, binding_codeWrap, confirmButton,
          errorCode, binding_included, repeatButton);
    }
    // The message carries the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
