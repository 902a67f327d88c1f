/*
 * Holds typed references to the note title and note text views of the item_body_note layout, whose
 * root is a LinearLayout. Either inflate overload creates the tree, optionally adds it to a
 * parent, then calls bind. bind resolves both children or throws, naming the first ID it cannot
 * find. The single-argument inflate passes no parent, so no parent-based layout params are applied
 * and the root stays detached.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;
import ru.valvario.core.components.CustomTextView;

public final class ItemBodyNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final CustomTextView noteTitle;

  private ItemBodyNoteBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView noteText,
      @NonNull CustomTextView noteTitle) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // note_text is checked before note_title, so when both are absent the exception names
      // note_text.
      id = R.id.note_text;
      CustomTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.note_title;
      CustomTextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // The root type is not checked until this cast; a root that is not a LinearLayout throws
      // ClassCastException only after both children were found.
      return new ItemBodyNoteBinding((LinearLayout) rootView, noteText, noteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
