/*
 * Holds the views of the v4 blockquote layout: a LinearLayout root with a TextView and a
 * RecyclerView, both required. inflate creates the tree and hands it to bind, which looks up the
 * text first and the list second. Because of that order, the error always names the first child
 * that was not found.
 */
package ru.valvario.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valvario.article.R;

public final class ItemBodyBlockquoteV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockquotText;

  @NonNull
  public final RecyclerView rv;

  private ItemBodyBlockquoteV4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView blockquotText, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.blockquotText = blockquotText;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyBlockquoteV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyBlockquoteV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root rather than parent;
    // attaching happens by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_body_blockquote_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemBodyBlockquoteV4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blockquotText;
      TextView blockquotText = ViewBindings.findChildViewById(rootView, id);
      if (blockquotText == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so when the text exists but the list does not, the
      // exception names R.id.rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ItemBodyBlockquoteV4Binding((LinearLayout) rootView, blockquotText, rv);
    }
    // getResourceName gives the full "package:type/entry" name of whichever id was current at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
