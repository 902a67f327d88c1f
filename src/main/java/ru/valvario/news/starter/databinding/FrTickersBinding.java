/*
 * Gives typed access to the fr_tickers layout. inflate builds the view tree and passes its root to
 * bind. bind looks up the one required ComposeView under that root and returns an immutable
 * binding holding both views, or throws if the ComposeView is absent.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class FrTickersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only by bind, after the lookup returned non-null, so a binding never exists without it.
   */
  @NonNull
  public final ComposeView tickersViewContent;

  private FrTickersBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView tickersViewContent) {
    this.rootView = rootView;
    this.tickersViewContent = tickersViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params. When
    // attachToParent is true the view is added by hand on the next lines, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fr_tickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTickersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that came back null.
    missingId: {
      id = R.id.tickersViewContent;
      ComposeView tickersViewContent = ViewBindings.findChildViewById(rootView, id);
      if (tickersViewContent == null) {
        break missingId;
      }

      return new FrTickersBinding((RelativeLayout) rootView, tickersViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
