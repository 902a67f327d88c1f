/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and two text views, an about
 * line and a note. The static inflate methods create the view tree and hand it to bind. bind finds
 * the three children by ID and either returns a binding with all of them set or throws, naming the
 * first ID it could not find.
 */
package ru.valvario.news.starter.databinding;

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

import ru.valvario.news.starter.R;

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
    // Inflating with attach set to false keeps the returned view as the item root; attaching
    // happens afterwards and only on request.
    View root = inflater.inflate(R.layout.item_body_pro_opinion_about_authors, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyProOpinionAboutAuthorsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // rv_autors is checked first, then tv_about, then tv_note, and that order decides which ID
      // an error reports.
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

      // Requires the root itself to be a ConstraintLayout; only the views under it are searched by
      // ID.
      return new ItemBodyProOpinionAboutAuthorsBinding((ConstraintLayout) rootView, rvAutors,
          tvAbout, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
