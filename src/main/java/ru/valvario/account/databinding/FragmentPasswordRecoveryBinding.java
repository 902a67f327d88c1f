/*
 * Gives typed references to the views of the fragment_password_recovery layout, including two
 * included sub-layouts that are wrapped in their own bindings. inflate creates the tree from the
 * resource and hands it to bind. bind resolves ten ids under the root one at a time and builds
 * MenuToolbarBinding and LayoutRecoverMessageBinding for the included parts as they are found. The
 * constructor runs only after every lookup succeeds, so callers can use any field without null
 * checks. A missing id aborts the lookup with an exception naming it.
 */
package ru.valvario.account.databinding;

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

import ru.valvario.account.R;
import ru.valvario.core.components.CustomTextView;

public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authError;

  @NonNull
  public final Button contact;

  @NonNull
  public final EditText email;

  @NonNull
  public final CustomTextView forgotPassword;

  @NonNull
  public final MenuToolbarBinding included;

  /**
   * A RelativeLayout found by id below the root; it is a different view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomTextView messages;

  @NonNull
  public final Button openMailButton;

  @NonNull
  public final Button recoveryButton;

  /**
   * Binding of an included layout; its own views are reached through this object.
   */
  @NonNull
  public final LayoutRecoverMessageBinding success;

  private FragmentPasswordRecoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authError, @NonNull Button contact, @NonNull EditText email,
      @NonNull CustomTextView forgotPassword, @NonNull MenuToolbarBinding included,
      @NonNull RelativeLayout main, @NonNull CustomTextView messages,
      @NonNull Button openMailButton, @NonNull Button recoveryButton,
      @NonNull LayoutRecoverMessageBinding success) {
    this.rootView = rootView;
    this.authError = authError;
    this.contact = contact;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.included = included;
    this.main = main;
    this.messages = messages;
    this.openMailButton = openMailButton;
    this.recoveryButton = recoveryButton;
    this.success = success;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params declared on the layout root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the layout's own root, which bind expects; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The ten lookups run in this order and the first null breaks out. For example, if both
    // contact and success were absent, only contact would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.authError;
      TextView authError = ViewBindings.findChildViewById(rootView, id);
      if (authError == null) {
        break missingId;
      }

      id = R.id.contact;
      Button contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      CustomTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      MenuToolbarBinding binding_included = MenuToolbarBinding.bind(included);

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.messages;
      CustomTextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.openMailButton;
      Button openMailButton = ViewBindings.findChildViewById(rootView, id);
      if (openMailButton == null) {
        break missingId;
      }

      id = R.id.recoveryButton;
      Button recoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryButton == null) {
        break missingId;
      }

      id = R.id.success;
      View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }
      // Binding the included layout here means a missing inner id throws from
      // LayoutRecoverMessageBinding.bind before this class is built.
      LayoutRecoverMessageBinding binding_success = LayoutRecoverMessageBinding.bind(success);

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPasswordRecoveryBinding((RelativeLayout) rootView, authError, contact,
          email, forgotPassword, binding_included, main, messages, openMailButton, recoveryButton,
          binding_success);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
