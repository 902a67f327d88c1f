/*
 * Holds typed references to the views of the fragment_entry layout, so callers avoid repeated id
 * lookups. Either inflate builds the view tree from the layout resource and passes it to bind, or
 * a caller hands an already inflated tree straight to bind. bind resolves each required id under
 * the root and wraps the two included sub-layouts in their own binding classes. Only then does it
 * call the private constructor, so every public field of a returned instance is non-null. An id
 * that cannot be found stops the lookup and raises an exception naming that id.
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
   * Binding of the included social-buttons layout rather than a raw view, so that layout's own
   * children are reached as fields of this object.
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

  /**
   * Returns the same RelativeLayout that bind received, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent, which is what
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, skipping
    // the constructor. Lookups run in the order below, so only the first missing id is reported.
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
      // Delegates to the nested binding, which can throw its own exception for an id missing
      // inside the included layout.
      SocialButtonsBinding binding_included = SocialButtonsBinding.bind(included);

      id = R.id.orDivider;
      View orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentEntryBinding((RelativeLayout) rootView, authError, email, emptyButton,
          forgotPasswordButton, binding_included, binding_orDivider, password, repeatButton,
          restoreAccessButton);
    }
    // getResourceName gives the qualified package:type/entry form of whichever id broke out above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
