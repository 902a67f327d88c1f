/*
 * Gives typed access to the two CustomTextViews of the item_body_note layout: note_text, found
 * first, and note_title. inflate builds the layout from its resource and passes the root to bind.
 * bind resolves both ids before building the binding, so a returned instance always holds both
 * views. A missing one ends in a NullPointerException that carries its resource name.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.core.components.CustomTextView;
import ru.valvario.news.starter.R;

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
    // The root is inflated without attaching, so that inflate returns it and not parent. It is
    // attached afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_body_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // code. id then still holds whichever of note_text or note_title was last searched and not
    // found.
    missingId: {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBodyNoteBinding((LinearLayout) rootView, noteText, noteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
