/*
 * Gives typed access to the four children of the mycollectaty_adapte_layout resource: three text
 * views and one image view. Callers get an instance from either inflate overload, which both end
 * in bind, or by calling bind on a view they already hold. bind finds each child under the root in
 * a fixed order and builds the holder only once all four exist. The first child that cannot be
 * found stops the lookups and is reported by name in a NullPointerException.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;

public final class MycollectatyAdapteLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mycollectatyAdapterTvCurriculumname;

  @NonNull
  public final TextView mycollectatyAdapterTvProgress;

  @NonNull
  public final TextView mycollectatyAdapterTvWatchnum;

  @NonNull
  public final ImageView mycollectatyAdapterTypeicon;

  private MycollectatyAdapteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mycollectatyAdapterTvCurriculumname,
      @NonNull TextView mycollectatyAdapterTvProgress, @NonNull TextView mycollectatyAdapterTvWatchnum,
      @NonNull ImageView mycollectatyAdapterTypeicon) {
    this.rootView = rootView;
    this.mycollectatyAdapterTvCurriculumname = mycollectatyAdapterTvCurriculumname;
    this.mycollectatyAdapterTvProgress = mycollectatyAdapterTvProgress;
    this.mycollectatyAdapterTvWatchnum = mycollectatyAdapterTvWatchnum;
    this.mycollectatyAdapterTypeicon = mycollectatyAdapterTypeicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycollectatyAdapteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycollectatyAdapteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, whatever the caller passed. Attaching, when asked for,
    // happens afterwards through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mycollectaty_adapte_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycollectatyAdapteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The lookup order decides which ID gets reported. The curriculum-name text view is checked
      // first, so if all four children were missing the message would name this one.
      id = R.id.mycollectaty_adapter_tv_curriculumname;
      TextView mycollectatyAdapterTvCurriculumname = ViewBindings.findChildViewById(rootView, id);
      if (mycollectatyAdapterTvCurriculumname == null) {
        break missingId;
      }

      id = R.id.mycollectaty_adapter_tv_progress;
      TextView mycollectatyAdapterTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (mycollectatyAdapterTvProgress == null) {
        break missingId;
      }

      id = R.id.mycollectaty_adapter_tv_watchnum;
      TextView mycollectatyAdapterTvWatchnum = ViewBindings.findChildViewById(rootView, id);
      if (mycollectatyAdapterTvWatchnum == null) {
        break missingId;
      }

      // findChildViewById returns its result cast to the variable's type. A view with this ID that
      // is not an ImageView therefore fails with ClassCastException instead of reaching the null
      // check.
      id = R.id.mycollectaty_adapter_typeicon;
      ImageView mycollectatyAdapterTypeicon = ViewBindings.findChildViewById(rootView, id);
      if (mycollectatyAdapterTypeicon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The RelativeLayout cast requires the
      // layout's top element to have that type.
      return new MycollectatyAdapteLayoutBinding((RelativeLayout) rootView,
          mycollectatyAdapterTvCurriculumname, mycollectatyAdapterTvProgress,
          mycollectatyAdapterTvWatchnum, mycollectatyAdapterTypeicon);
    }
    // For example, if only the progress text view is absent, id was last set to
    // mycollectaty_adapter_tv_progress, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
