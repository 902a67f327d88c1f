/*
 * Binds the sign-in entry screen: email and password fields, an error label and several buttons
 * under a RelativeLayout root. Two entries are included layouts, social buttons and an or-divider.
 * Each is found by ID and wrapped in its own binding, so callers reach their views through
 * included and orDivider. The inflate overloads build the tree and hand it to bind, and bind can
 * also be called on an existing view. bind searches the nine children in a fixed order and throws
 * naming the first absent ID.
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

public final class FragmentEntryBinding implements ViewBinding {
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
   * Nested binding whose root is the view under the included ID. The field name follows that ID,
   * not the layout it wraps.
   */
  @NonNull
  public final SocialButtonsBinding included;

  @NonNull
  public final OrDividerBinding orDivider;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button repeatButton;

  @NonNull
  public final Button restoreAccessButton;

  private FragmentEntryBinding(@NonNull RelativeLayout rootView, @NonNull TextView authError,
      @NonNull EditText email, @NonNull Button emptyButton, @NonNull Button forgotPasswordButton,
      @NonNull SocialButtonsBinding included, @NonNull OrDividerBinding orDivider,
      @NonNull EditText password, @NonNull Button repeatButton,
      @NonNull Button restoreAccessButton) {
    this.rootView = rootView;
    this.authError = authError;
    this.email = email;
    this.emptyButton = emptyButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.included = included;
    this.orDivider = orDivider;
    this.password = password;
    this.repeatButton = repeatButton;
    this.restoreAccessButton = restoreAccessButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is attached by hand when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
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
      // Included layouts are looked up as a plain View and converted on the next line, so their
      // children are reached through the nested binding, not this one.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      SocialButtonsBinding binding_included = SocialButtonsBinding.bind(included);

      id = R.id.orDivider;
      View orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }
      // The divider include is wrapped the same way, between the social buttons and the password
      // field in lookup order.
      OrDividerBinding binding_orDivider = OrDividerBinding.bind(orDivider);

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

      id = R.id.restoreAccessButton;
      Button restoreAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreAccessButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed. A root of another
      // type then throws ClassCastException.
      return new FragmentEntryBinding((RelativeLayout) rootView, authError, email, emptyButton,
          forgotPasswordButton, binding_included, binding_orDivider, password, repeatButton,
          restoreAccessButton);
    }
    // id names the failing view. For example, if password is absent, the message names it and
    // repeatButton and restoreAccessButton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
