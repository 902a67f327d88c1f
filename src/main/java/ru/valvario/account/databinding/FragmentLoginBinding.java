/*
 * Collects typed references to the views of the fragment_login layout, one of which is an included
 * toolbar layout. inflate creates the tree from the resource and passes it to bind, and bind can
 * also be given a tree inflated elsewhere. bind looks up each id in turn, wraps the toolbar in
 * MenuToolbarBinding, and builds the instance only when all six children are found. A missing id
 * ends the lookup with an exception carrying that id's resource name.
 */
package ru.valvario.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.valvario.account.R;
import ru.valvario.core.components.CustomTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonWrap;

  @NonNull
  public final Button entryButton;

  /**
   * Nested binding for the included toolbar; its views are reached through this object, not
   * directly on this class.
   */
  @NonNull
  public final MenuToolbarBinding included;

  @NonNull
  public final CustomTextView loginText;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonWrap, @NonNull Button entryButton,
      @NonNull MenuToolbarBinding included, @NonNull CustomTextView loginText,
      @NonNull Button registrationButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonWrap = buttonWrap;
    this.entryButton = entryButton;
    this.included = included;
    this.loginText = loginText;
    this.registrationButton = registrationButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // while still returning the layout's own root for bind. Adding the root to the parent is left
    // to the branch below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. The first null breaks out to the throw with id naming that
    // view, so later views are never checked.
    missingId: {
      id = R.id.buttonWrap;
      LinearLayout buttonWrap = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrap == null) {
        break missingId;
      }

      id = R.id.entryButton;
      Button entryButton = ViewBindings.findChildViewById(rootView, id);
      if (entryButton == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The toolbar's own bind may throw first if one of its inner ids is absent.
      MenuToolbarBinding binding_included = MenuToolbarBinding.bind(included);

      id = R.id.loginText;
      CustomTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails if the layout root is not a
      // RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, buttonWrap, entryButton,
          binding_included, loginText, registrationButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
