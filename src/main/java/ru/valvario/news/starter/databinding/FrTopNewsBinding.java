/*
 * Binds the fr_top_news layout, whose root is a CoordinatorLayout, to one required ComposeView.
 * inflate creates the views and delegates to bind, which either finds the child by id and builds
 * the binding or throws naming the missing id.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FrTopNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView topNewsComposeView;

  private FrTopNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView topNewsComposeView) {
    this.rootView = rootView;
    this.topNewsComposeView = topNewsComposeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent for layout params only. The explicit addView
    // below does the attaching, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fr_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTopNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.topNewsComposeView;
      ComposeView topNewsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (topNewsComposeView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // CoordinatorLayout.
      return new FrTopNewsBinding((CoordinatorLayout) rootView, topNewsComposeView);
    }
    // The message carries the full resource name of the id that was not found, ending for example
    // in id/topNewsComposeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
