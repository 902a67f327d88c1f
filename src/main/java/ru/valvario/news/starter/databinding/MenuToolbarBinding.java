/*
 * Binds the toolbar layout whose root is itself the Toolbar, exposing its two text views and close
 * button as fields. inflate builds the tree and hands the root to bind.
 * RecoveryPasswordFragmentBinding also calls bind on its included toolbar, so any layout reusing
 * this one must keep these ids.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class MenuToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView backOnToolbar;

  @NonNull
  public final ImageButton buttonClose;

  /**
   * Same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private MenuToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView backOnToolbar,
      @NonNull ImageButton buttonClose, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backOnToolbar = backOnToolbar;
    this.buttonClose = buttonClose;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps attaching under this method's control; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.menu_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backOnToolbar;
      TextView backOnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backOnToolbar == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The root doubles as the toolbar field, so no lookup or null check is needed; a root that
      // is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MenuToolbarBinding((Toolbar) rootView, backOnToolbar, buttonClose, toolbar,
          toolbarTitle);
    }
    // Reports the first missing id in lookup order, e.g. buttonClose if both it and toolbarTitle
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
