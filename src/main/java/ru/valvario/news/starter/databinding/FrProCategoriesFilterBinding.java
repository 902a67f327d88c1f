/*
 * Binds the fr_pro_categories_filter layout: a ConstraintLayout root holding one ComposeView child
 * located by id. The inflate overloads inflate the layout and pass the root to bind. bind throws
 * when the child is missing and otherwise builds the holder. Here the ComposeView is a child and
 * distinct from getRoot.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FrProCategoriesFilterBinding implements ViewBinding {
  /**
   * Set from the passed view cast to ConstraintLayout; a different root type causes a
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant of rootView, not the root itself.
   */
  @NonNull
  public final ComposeView proCategoriesViewComposable;

  private FrProCategoriesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView proCategoriesViewComposable) {
    this.rootView = rootView;
    this.proCategoriesViewComposable = proCategoriesViewComposable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrProCategoriesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrProCategoriesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root itself; the parent only affects its layout params.
    View root = inflater.inflate(R.layout.fr_pro_categories_filter, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrProCategoriesFilterBinding bind(@NonNull View rootView) {
    // Only one view is needed, so a missing one throws immediately with its resource name instead
    // of breaking out of a labelled block.
    int id = R.id.proCategoriesViewComposable;
    ComposeView proCategoriesViewComposable = ViewBindings.findChildViewById(rootView, id);
    if (proCategoriesViewComposable == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The child was found; the root still has to be a ConstraintLayout for this cast.
    return new FrProCategoriesFilterBinding((ConstraintLayout) rootView, proCategoriesViewComposable);
  }
}
