/*
 * Holds the view tree inflated from R.layout.fragment_registration: its ConstraintLayout root,
 * three EditTexts, two TextViews, a Button and the nested bindings of two included layouts.
 * inflate creates the tree and passes its root to bind, and bind can also be called on a tree that
 * already exists. bind looks up every required child in a fixed order. It then either builds the
 * object through the private constructor or throws, naming the first ID it could not find.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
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
   * A nested binding built from the view with ID included, so the children of that layout are
   * reached through this object rather than looked up here.
   */
  @NonNull
  public final SocialButtonsBinding included;

  @NonNull
  public final OrDividerBinding orDivider;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView personalDataTextView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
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
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed only so the root gets layout
    // params that suit it, and attaching happens below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this labeled block and leaves id on the missing view.
    // For example, if email is absent, id is R.id.email when the break happens, and the message
    // below names that resource.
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
      // The included layout's own bind runs here, before the later lookups, so a view missing
      // inside it is reported by that binding ahead of any missing password field.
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

      id = R.id.personalDataTextView;
      TextView personalDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, authError, confirmPassword,
          email, emptyButton, binding_included, binding_orDivider, password,
          personalDataTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
