/*
 * Binds the password recovery screen: typed references to its error and message texts, email
 * field, buttons, a RelativeLayout, and two nested bindings built from included layouts. inflate
 * builds the tree and hands the root to bind. bind resolves each id in a fixed order and passes
 * the two included views to their own binding classes. An instance is returned only when every
 * lookup and nested bind succeeds; otherwise a NullPointerException names the first missing id, or
 * the nested bind call throws on its own.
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

import ru.valvario.account.databinding.LayoutRecoverMessageBinding;
import ru.valvario.news.starter.R;
import ru.valvario.core.components.CustomTextView;

public final class RecoveryPasswordFragmentBinding implements ViewBinding {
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

  /**
   * Wraps the included toolbar layout; the included view is its root, and that view's children are
   * reached through this object.
   */
  @NonNull
  public final MenuToolbarBinding included;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomTextView messages;

  @NonNull
  public final Button openMailButton;

  @NonNull
  public final Button recoveryButton;

  @NonNull
  public final LayoutRecoverMessageBinding success;

  private RecoveryPasswordFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static RecoveryPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoveryPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then calls addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recovery_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoveryPasswordFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the failed id; lookups after it,
    // including the nested bindings, are skipped.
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
      // Binding runs right after the lookup, so a toolbar lacking one of its own ids throws from
      // MenuToolbarBinding before main and later ids are checked. The included view must also be a
      // Toolbar.
      MenuToolbarBinding includedBinding = MenuToolbarBinding.bind(included);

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
      // Only the null check above belongs to this method; whatever
      // LayoutRecoverMessageBinding.bind requires of the success view is checked there.
      LayoutRecoverMessageBinding successBinding = LayoutRecoverMessageBinding.bind(success);

      return new RecoveryPasswordFragmentBinding((RelativeLayout) rootView, authError, contact,
          email, forgotPassword, includedBinding, main, messages, openMailButton, recoveryButton,
          successBinding);
    }
    // Looks up the name for the id left by the last lookup, e.g. a layout without recoveryButton
    // reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
