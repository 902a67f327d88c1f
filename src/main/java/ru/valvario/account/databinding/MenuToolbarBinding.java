/*
 * Wraps the menu toolbar layout in typed fields: a back label, a close button, a title and the
 * Toolbar itself. inflate builds the view tree from R.layout.menu_toolbar and gives its root to
 * bind, which fills the fields. Lookups run in a fixed order, and the first absent view aborts
 * binding with a NullPointerException that carries its resource name.
 */
package ru.valvario.account.databinding;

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

import ru.valvario.account.R;

public final class MenuToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView backOnToolbar;

  @NonNull
  public final ImageButton buttonClose;

  /**
   * This is the same Toolbar object as rootView, so callers can get it either here or through
   * getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private MenuToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView backOnToolbar,
      @NonNull ImageButton buttonClose, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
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
    // Attach stays false so that the Toolbar root, not the parent, comes back for binding; it is
    // added to the parent afterwards only on request.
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
    // Checks run in the order backOnToolbar, buttonClose, toolbarTitle. If several views are
    // absent, only the first is reported.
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

      // The Toolbar is the root itself, so it is taken by cast: findChildViewById searches the
      // root's children and their descendants, not the root. A root of another type throws
      // ClassCastException here, before toolbarTitle is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MenuToolbarBinding((Toolbar) rootView, backOnToolbar, buttonClose, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
