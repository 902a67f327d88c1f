/*
 * Binds a ConstraintLayout holding two image views and a title text view, each looked up once and
 * kept as a final field. inflate creates the tree and defers to bind. bind checks actionButton,
 * backButton and tvTitle in that order and either builds the instance or throws for the first one
 * not found.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.news.starter.R;

public final class ToolbarNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView tvTitle;

  private ToolbarNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionButton,
      @NonNull ImageView backButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below does any attaching, so attachToParent
    // true requires a parent.
    View root = inflater.inflate(R.layout.toolbar_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and keeps id at the failed lookup, giving a
    // single error path.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast still throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ToolbarNewsBinding((ConstraintLayout) rootView, actionButton, backButton, tvTitle);
    }
    // For example, a layout missing backButton stops here naming that id, and tvTitle is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
