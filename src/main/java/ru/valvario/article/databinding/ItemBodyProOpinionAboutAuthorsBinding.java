/*
 * Binds the item_body_pro_opinion_about_authors layout: a ConstraintLayout holding a RecyclerView,
 * rv_autors, and two text views, tv_about and tv_note. inflate builds the tree, and bind resolves
 * the three children in that order, throwing a NullPointerException that names the first absent
 * ID. The holder only stores the views. The RecyclerView gets no adapter or layout manager here,
 * so the caller has to set them before it shows rows.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyProOpinionAboutAuthorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAutors;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvNote;

  private ItemBodyProOpinionAboutAuthorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAutors, @NonNull TextView tvAbout, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.rvAutors = rvAutors;
    this.tvAbout = tvAbout;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyProOpinionAboutAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyProOpinionAboutAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_pro_opinion_about_authors, parent, false);
    // When attachToParent is true, parent must be non-null. addView then makes the item its child,
    // while the holder still points at the inflated root, not at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyProOpinionAboutAuthorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rv_autors;
      RecyclerView rvAutors = ViewBindings.findChildViewById(rootView, id);
      if (rvAutors == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new ItemBodyProOpinionAboutAuthorsBinding((ConstraintLayout) rootView, rvAutors,
          tvAbout, tvNote);
    }
    // Reached only through break, with id still holding the last ID tried. For example, it holds
    // tv_note when rv_autors and tv_about were found but tv_note was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
