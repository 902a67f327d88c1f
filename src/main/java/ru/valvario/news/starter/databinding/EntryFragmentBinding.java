/*
 * Binds the entry_fragment layout: its text inputs, buttons, error text and one included block,
 * each found by id under a RelativeLayout root. Both inflate overloads feed the inflated root to
 * bind. bind looks the ids up in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. The included block is bound again through SocialButtonsBinding,
 * so this holder nests a second binding rather than a bare view.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class EntryFragmentBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to RelativeLayout, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authError;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final Button forgotPasswordButton;

  /**
   * A child binding, not a View: bind finds the included view by id and passes it to
   * SocialButtonsBinding.bind, and the inner views are reached through this field.
   */
  @NonNull
  public final SocialButtonsBinding included;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button repeatButton;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private EntryFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView authError,
      @NonNull EditText email, @NonNull Button emptyButton, @NonNull Button forgotPasswordButton,
      @NonNull SocialButtonsBinding included, @NonNull EditText password,
      @NonNull Button repeatButton) {
    this.rootView = rootView;
    this.authError = authError;
    this.email = email;
    this.emptyButton = emptyButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.included = included;
    this.password = password;
    this.repeatButton = repeatButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent is given only
    // so that the root's layout params match it.
    View root = inflater.inflate(R.layout.entry_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding the view that was not found.
    int id;
    // Order decides the report. If both the included view and password are absent, id equals
    // R.id.included when the block is left, and only that id appears in the message.
    missingId: {
      id = R.id.authError;
      TextView authError = ViewBindings.findChildViewById(rootView, id);
      if (authError == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emptyButton;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs only once the included view exists. Any exception from this nested bind leaves the
      // method directly instead of going through the missing-id message below.
      SocialButtonsBinding binding_included = SocialButtonsBinding.bind(included);

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      Button repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a RelativeLayout for this cast to pass.
      return new EntryFragmentBinding((RelativeLayout) rootView, authError, email, emptyButton,
          forgotPasswordButton, binding_included, password, repeatButton);
    }
    // Only a break reaches here, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
