/*
 * Binds the fragment_promote_teacher_item layout, a LinearLayout root holding a CustomListView and
 * an included recommend_list section. The included section gets its own ClassRoomListBinding, so
 * its children are reached through that nested object. inflate creates the tree and delegates to
 * bind. bind throws, naming the ID, if either top-level child is absent.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;

public final class FragmentPromoteTeacherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView clvGroup;

  /**
   * This is a nested binding, built by handing the view found under recommend_list to
   * ClassRoomListBinding.bind.
   */
  @NonNull
  public final ClassRoomListBinding recommendList;

  private FragmentPromoteTeacherItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView clvGroup, @NonNull ClassRoomListBinding recommendList) {
    this.rootView = rootView;
    this.clvGroup = clvGroup;
    this.recommendList = recommendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it and is added to parent only on request. This
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promote_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteTeacherItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clv_group;
      CustomListView clvGroup = ViewBindings.findChildViewById(rootView, id);
      if (clvGroup == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      // The view is fetched as a plain View because only its presence is checked here. Its own
      // children are resolved by ClassRoomListBinding.
      View recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }
      // A failure inside this nested bind propagates from that call, not through the missingId
      // path below.
      ClassRoomListBinding binding_recommendList = ClassRoomListBinding.bind(recommendList);

      return new FragmentPromoteTeacherItemBinding((LinearLayout) rootView, clvGroup,
          binding_recommendList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
