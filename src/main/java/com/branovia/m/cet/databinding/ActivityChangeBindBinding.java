/*
 * Binds the activity_change_bind layout, whose ConstraintLayout root holds a RecyclerView, four
 * TextViews and an included title view. bind looks up the included view under the id gui_xue_title
 * and checks that it exists. Only then does it pass that view to BranoviaTitleBinding.bind, before
 * continuing with rv_method and the TextViews. All lookups share one id variable and one error
 * path, so the first missing view stops the sequence and is reported by name.
 */
package com.branovia.m.cet.databinding;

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

import com.branovia.m.cet.R;

/**
 * Binding for activity_change_bind. Besides its own views, it wraps the included title layout in a
 * nested BranoviaTitleBinding.
 */
public final class ActivityChangeBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BranoviaTitleBinding branoViaTitle;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final TextView tvConsultative;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangeBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull BranoviaTitleBinding branoViaTitle, @NonNull RecyclerView rvMethod,
      @NonNull TextView tvConsultative, @NonNull TextView tvInfo, @NonNull TextView tvMethodTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.branoViaTitle = branoViaTitle;
    this.rvMethod = rvMethod;
    this.tvConsultative = tvConsultative;
    this.tvInfo = tvInfo;
    this.tvMethodTitle = tvMethodTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout parameters here and must be non-null if attachToParent
    // is true, because the view is attached by hand below.
    View root = inflater.inflate(R.layout.activity_change_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gui_xue_title;
      // Looked up as a plain View, since only its presence is checked at this level; the nested
      // bind then resolves the views inside it.
      View branoViaTitle = ViewBindings.findChildViewById(rootView, id);
      if (branoViaTitle == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and leaves this method
      // directly, bypassing the missingId error path below.
      BranoviaTitleBinding binding_branoViaTitle = BranoviaTitleBinding.bind(branoViaTitle);

      // The nested binding is already built at this point, so if rv_method is missing, that
      // binding is simply dropped along with the block.
      id = R.id.rv_method;
      RecyclerView rvMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.tv_consultative;
      TextView tvConsultative = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultative == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_method_title;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The branoViaTitle field receives the nested binding, not the raw included view found under
      // gui_xue_title.
      return new ActivityChangeBindBinding((ConstraintLayout) rootView, binding_branoViaTitle,
          rvMethod, tvConsultative, tvInfo, tvMethodTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
