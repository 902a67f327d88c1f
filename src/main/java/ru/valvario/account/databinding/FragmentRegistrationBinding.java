/*
 * Gives typed references to the views of the fragment_registration layout under a ConstraintLayout
 * root, with two included sub-layouts held as their own bindings. inflate builds the tree from the
 * resource and passes it to bind; bind can also be called directly on a tree inflated elsewhere.
 * bind looks up eight ids in order and wraps the social-buttons and divider layouts as it reaches
 * them. It creates the instance only when all of them are present, and otherwise throws naming the
 * first id it could not find.
 */
package ru.valvario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.account.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authError;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button emptyButton;

  /**
   * Included social-buttons layout, wrapped so its inner views are reached through this binding.
   */
  @NonNull
  public final SocialButtonsBinding included;

  /**
   * Also an included layout, held as OrDividerBinding rather than as a bare view.
   */
  @NonNull
  public final OrDividerBinding orDivider;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView personalDataTextView;

  /**
   * Private; only bind creates instances, after checking each view, so no field is ever null.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authError, @NonNull EditText confirmPassword, @NonNull EditText email,
      @NonNull Button emptyButton, @NonNull SocialButtonsBinding included,
      @NonNull OrDividerBinding orDivider, @NonNull EditText password,
      @NonNull TextView personalDataTextView) {
    this.rootView = rootView;
    this.authError = authError;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.emptyButton = emptyButton;
    this.included = included;
    this.orDivider = orDivider;
    this.password = password;
    this.personalDataTextView = personalDataTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout's root, not the parent, is returned and bound. The parent
    // only supplies layout params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The first lookup that yields null breaks out here with id holding that view. For example, if
    // confirmPassword is missing, authError has already been found but email and the later views
    // are never looked up.
    missingId: {
      id = R.id.authError;
      TextView authError = ViewBindings.findChildViewById(rootView, id);
      if (authError == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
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

      id = R.id.included;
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
      // OrDividerBinding.bind may throw its own exception if the divider layout lacks one of its
      // ids.
      OrDividerBinding binding_orDivider = OrDividerBinding.bind(orDivider);

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.personalDataTextView;
      TextView personalDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, authError,
          confirmPassword, email, emptyButton, binding_included, binding_orDivider, password,
          personalDataTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
