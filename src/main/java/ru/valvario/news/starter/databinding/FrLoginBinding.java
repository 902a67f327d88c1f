/*
 * Binds the login screen layout: a RelativeLayout root holding five child views and an included
 * toolbar. The toolbar is found by ID like the others and then wrapped in its own
 * MenuToolbarBinding, so callers reach its views through included. Callers inflate through the
 * overloads, which end in bind, or bind an existing view.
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

public final class FrLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonWrap;

  @NonNull
  public final Button entryButton;

  /**
   * Holds a nested binding rather than a view. Its root is the view found under the included ID.
   */
  @NonNull
  public final MenuToolbarBinding included;

  @NonNull
  public final CustomTextView loginText;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FrLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonWrap,
      @NonNull Button entryButton, @NonNull MenuToolbarBinding included,
      @NonNull CustomTextView loginText, @NonNull Button registrationButton,
      @NonNull ViewPager2 viewPager) {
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
  public static FrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies layout params only. attachToParent true adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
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
      // The include is looked up as a plain View and handed to MenuToolbarBinding.bind on the next
      // line, so callers reach the toolbar's views through that binding rather than this one.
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

      // The root is cast to RelativeLayout only here, after all six lookups succeed.
      return new FrLoginBinding((RelativeLayout) rootView, buttonWrap, entryButton,
          binding_included, loginText, registrationButton, viewPager);
    }
    // id still holds the failing ID, for example viewPager when the pager is absent, because later
    // assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
