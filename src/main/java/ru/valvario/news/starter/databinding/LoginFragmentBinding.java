/*
 * Gives typed access to the login_fragment views: a view pager, two buttons inside a wrapper, a
 * text view and an included toolbar under a RelativeLayout root. Either inflate overload builds
 * the tree and calls bind. bind looks up each child by id in a fixed order, wraps the included
 * toolbar in a MenuToolbarBinding, and returns an immutable holder. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;
import ru.valvario.core.components.CustomTextView;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; bind casts the given view to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonWrap;

  @NonNull
  public final Button entryButton;

  /**
   * Nested binding for the child under R.id.included, built by MenuToolbarBinding.bind; toolbar
   * views are reached through it.
   */
  @NonNull
  public final MenuToolbarBinding included;

  @NonNull
  public final CustomTextView loginText;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final ViewPager2 viewPager;

  private LoginFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only shapes layout parameters, then adds the view
   * itself when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The lookups run in field order and stop at the first absent view; if entryButton is missing,
    // id equals R.id.entryButton and the included toolbar is never bound.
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
      // Fetched as a plain View because it is only handed to MenuToolbarBinding.bind, and only
      // after the null check.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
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

      // Reached only when all six lookups succeed and the toolbar binding exists.
      return new LoginFragmentBinding((RelativeLayout) rootView, buttonWrap, entryButton,
          binding_included, loginText, registrationButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
