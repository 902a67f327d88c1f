/*
 * Binds the merge_top_news_category_date layout, which has no root of its own and is inflated
 * directly into a parent the caller supplies. inflate attaches the views to that parent and then
 * binds the parent. bind requires four ids: a divider TextView, a ConstraintLayout Flow helper,
 * and the category and time text views. It throws on the first id it cannot find, so the binding's
 * fields are never null.
 */
package ru.valvario.news.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.valvario.news.starter.R;

public final class MergeTopNewsCategoryDateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as a TextView, not a plain View, so its text can be set directly.
   */
  @NonNull
  public final TextView divider;

  /**
   * A ConstraintLayout Flow helper. The merged views need a ConstraintLayout parent for the helper
   * to take effect.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvTopNewsCategory;

  @NonNull
  public final TextView tvTopNewsTime;

  private MergeTopNewsCategoryDateBinding(@NonNull View rootView, @NonNull TextView divider,
      @NonNull Flow flow, @NonNull TextView tvTopNewsCategory, @NonNull TextView tvTopNewsTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.flow = flow;
    this.tvTopNewsCategory = tvTopNewsCategory;
    this.tvTopNewsTime = tvTopNewsTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeTopNewsCategoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the merged views have nowhere else to be inflated.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null, this inflate call attaches the views to it.
    inflater.inflate(R.layout.merge_top_news_category_date, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeTopNewsCategoryDateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The check order is divider, flow, tvTopNewsCategory, tvTopNewsTime. For example, if only
    // flow and tvTopNewsTime are absent, the exception names flow.
    missingId: {
      TextView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      Flow flow = ViewBindings.findChildViewById(rootView, R.id.flow);
      if (flow == null) {
        id = R.id.flow;
        break missingId;
      }

      TextView tvTopNewsCategory = ViewBindings.findChildViewById(rootView, R.id.tvTopNewsCategory);
      if (tvTopNewsCategory == null) {
        id = R.id.tvTopNewsCategory;
        break missingId;
      }

      TextView tvTopNewsTime = ViewBindings.findChildViewById(rootView, R.id.tvTopNewsTime);
      if (tvTopNewsTime == null) {
        id = R.id.tvTopNewsTime;
        break missingId;
      }

      // rootView is kept as a plain View, the caller's parent, so it is not cast.
      return new MergeTopNewsCategoryDateBinding(rootView, divider, flow, tvTopNewsCategory,
          tvTopNewsTime);
    }
    // getResourceName converts the int id of the first missing view into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
