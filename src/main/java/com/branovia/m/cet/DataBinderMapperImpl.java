/*
 * Maps Android layout resource ids to binding objects for 31 layouts, and maps view tags back to
 * layout ids. getDataBinder first turns a resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching *BindingImpl for that view. getLayoutId goes
 * the other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString resolves variable ids through InnerBrLookup. The two static tables and the
 * switch in getDataBinder must list the same layouts with the same tag strings, or a tag accepted
 * in one direction is rejected in the other.
 */
package com.branovia.m.cet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branovia.m.cet.databinding.AnimCustomplandescBindingImpl;
import com.branovia.m.cet.databinding.CourseExtraStyle1BindingImpl;
import com.branovia.m.cet.databinding.CourseExtraStyle3BindingImpl;
import com.branovia.m.cet.databinding.CourseExtraStyle51BindingImpl;
import com.branovia.m.cet.databinding.CourseExtraStyle5BindingImpl;
import com.branovia.m.cet.databinding.CourseFragBindingImpl;
import com.branovia.m.cet.databinding.CustomplanItemBindingImpl;
import com.branovia.m.cet.databinding.CustomplandescItemiBindingImpl;
import com.branovia.m.cet.databinding.CustomplandescItemoBindingImpl;
import com.branovia.m.cet.databinding.HomeActBindingImpl;
import com.branovia.m.cet.databinding.HomeFragNavBindingImpl;
import com.branovia.m.cet.databinding.HomeFragRecommendBindingImpl;
import com.branovia.m.cet.databinding.HomeFragRootBindingImpl;
import com.branovia.m.cet.databinding.HomeFragTraincampBindingImpl;
import com.branovia.m.cet.databinding.HomepageExpandBindingImpl;
import com.branovia.m.cet.databinding.HomerlwtImageItemBindingImpl;
import com.branovia.m.cet.databinding.HomerlwtItemBindingImpl;
import com.branovia.m.cet.databinding.HomerlwtTxtItemBindingImpl;
import com.branovia.m.cet.databinding.ListeningandreadingDialogBackBindingImpl;
import com.branovia.m.cet.databinding.ListeningandreadingDialogInviteBindingImpl;
import com.branovia.m.cet.databinding.ListeningandreadingDialogShareBindingImpl;
import com.branovia.m.cet.databinding.ListeningandreadingInviteItemBindingImpl;
import com.branovia.m.cet.databinding.LiveteacherItemBindingImpl;
import com.branovia.m.cet.databinding.MemberBannerBindingImpl;
import com.branovia.m.cet.databinding.MemberItemPrivilegeBindingImpl;
import com.branovia.m.cet.databinding.MemberItemStyle3BindingImpl;
import com.branovia.m.cet.databinding.MemberItemStyle5BindingImpl;
import com.branovia.m.cet.databinding.MemberItemStyle7BindingImpl;
import com.branovia.m.cet.databinding.OndemandfragmentItemTutorBindingImpl;
import com.branovia.m.cet.databinding.PagestudyItemAdpictureBindingImpl;
import com.branovia.m.cet.databinding.PaymentresultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: the local index constants with INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch cases in getDataBinder, and the tag keys in InnerLayoutIdLookup. Adding a layout means
 * touching each of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 and run without gaps to 31. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ANIMCUSTOMPLANDESC = 1;

  private static final int LAYOUT_COURSEEXTRASTYLE1 = 2;

  private static final int LAYOUT_COURSEEXTRASTYLE3 = 3;

  private static final int LAYOUT_COURSEEXTRASTYLE5 = 4;

  private static final int LAYOUT_COURSEEXTRASTYLE51 = 5;

  private static final int LAYOUT_COURSEFRAG = 6;

  private static final int LAYOUT_CUSTOMPLANITEM = 7;

  private static final int LAYOUT_CUSTOMPLANDESCITEMI = 8;

  private static final int LAYOUT_CUSTOMPLANDESCITEMO = 9;

  private static final int LAYOUT_HOMEACT = 10;

  private static final int LAYOUT_HOMEFRAGNAV = 11;

  private static final int LAYOUT_HOMEFRAGRECOMMEND = 12;

  private static final int LAYOUT_HOMEFRAGROOT = 13;

  private static final int LAYOUT_HOMEFRAGTRAINCAMP = 14;

  private static final int LAYOUT_HOMEPAGEEXPAND = 15;

  private static final int LAYOUT_HOMERLWTIMAGEITEM = 16;

  private static final int LAYOUT_HOMERLWTITEM = 17;

  private static final int LAYOUT_HOMERLWTTXTITEM = 18;

  private static final int LAYOUT_LISTENINGANDREADINGDIALOGBACK = 19;

  private static final int LAYOUT_LISTENINGANDREADINGDIALOGINVITE = 20;

  private static final int LAYOUT_LISTENINGANDREADINGDIALOGSHARE = 21;

  private static final int LAYOUT_LISTENINGANDREADINGINVITEITEM = 22;

  private static final int LAYOUT_LIVETEACHERITEM = 23;

  private static final int LAYOUT_MEMBERBANNER = 24;

  private static final int LAYOUT_MEMBERITEMPRIVILEGE = 25;

  private static final int LAYOUT_MEMBERITEMSTYLE3 = 26;

  private static final int LAYOUT_MEMBERITEMSTYLE5 = 27;

  private static final int LAYOUT_MEMBERITEMSTYLE7 = 28;

  private static final int LAYOUT_ONDEMANDFRAGMENTITEMTUTOR = 29;

  private static final int LAYOUT_PAGESTUDYITEMADPICTURE = 30;

  private static final int LAYOUT_PAYMENTRESULTITEM = 31;

  /**
   * Keyed by R.layout resource id, with a local index as the value. The 31 is only an initial
   * capacity, matching the puts below, so more entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Resource ids are large and not consecutive, so a switch cannot use them directly. This block
    // maps each one onto its constant in 1..31, which the switch in getDataBinder then branches
    // on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anim_customplandesc, LAYOUT_ANIMCUSTOMPLANDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_extra_style1, LAYOUT_COURSEEXTRASTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_extra_style3, LAYOUT_COURSEEXTRASTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_extra_style5, LAYOUT_COURSEEXTRASTYLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_extra_style51, LAYOUT_COURSEEXTRASTYLE51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_frag, LAYOUT_COURSEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customplan_item, LAYOUT_CUSTOMPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customplandesc_itemi, LAYOUT_CUSTOMPLANDESCITEMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customplandesc_itemo, LAYOUT_CUSTOMPLANDESCITEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_act, LAYOUT_HOMEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag_nav, LAYOUT_HOMEFRAGNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag_recommend, LAYOUT_HOMEFRAGRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag_root, LAYOUT_HOMEFRAGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag_traincamp, LAYOUT_HOMEFRAGTRAINCAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepage_expand, LAYOUT_HOMEPAGEEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homerlwt_image_item, LAYOUT_HOMERLWTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homerlwt_item, LAYOUT_HOMERLWTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homerlwt_txt_item, LAYOUT_HOMERLWTTXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listeningandreading_dialog_back, LAYOUT_LISTENINGANDREADINGDIALOGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listeningandreading_dialog_invite, LAYOUT_LISTENINGANDREADINGDIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listeningandreading_dialog_share, LAYOUT_LISTENINGANDREADINGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listeningandreading_invite_item, LAYOUT_LISTENINGANDREADINGINVITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveteacher_item, LAYOUT_LIVETEACHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_banner, LAYOUT_MEMBERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_privilege, LAYOUT_MEMBERITEMPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_style3, LAYOUT_MEMBERITEMSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_style5, LAYOUT_MEMBERITEMSTYLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item_style7, LAYOUT_MEMBERITEMSTYLE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ondemandfragment_item_tutor, LAYOUT_ONDEMANDFRAGMENTITEMTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagestudy_item_adpicture, LAYOUT_PAGESTUDYITEMADPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentresult_item, LAYOUT_PAYMENTRESULTITEM);
  }

  /**
   * Builds the binding for a layout inflated as one root view. For example, R.layout.home_act maps
   * to local index 10, and the view's tag must then equal "layout/home_act_0" or an
   * IllegalArgumentException is thrown. A layoutId missing from the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every listed layout maps to 1 or more, so only unlisted ids skip the tag check and reach the
    // final return null.
    if(localizedLayoutId > 0) {
      // The root tag names the layout file that was inflated. It is compared by string below, so
      // it must be read before choosing a binding class.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag fails here with a RuntimeException, before any
      // per-layout check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and returns a new binding object on every call.
      // Nothing is cached, so two calls for the same view build two bindings.
      switch(localizedLayoutId) {
        case  LAYOUT_ANIMCUSTOMPLANDESC: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and never causes a NullPointerException. The "_0" suffix is part of the required
          // value.
          if ("layout/anim_customplandesc_0".equals(tag)) {
            return new AnimCustomplandescBindingImpl(component, view);
          }
          // The exception message carries the received tag, so a mismatch between the layout
          // passed in and the view actually inflated shows up in the log.
          throw new IllegalArgumentException("The tag for anim_customplandesc is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEEXTRASTYLE1: {
          if ("layout/course_extra_style1_0".equals(tag)) {
            return new CourseExtraStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_extra_style1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEEXTRASTYLE3: {
          if ("layout/course_extra_style3_0".equals(tag)) {
            return new CourseExtraStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_extra_style3 is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEEXTRASTYLE5: {
          if ("layout/course_extra_style5_0".equals(tag)) {
            return new CourseExtraStyle5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_extra_style5 is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEEXTRASTYLE51: {
          if ("layout/course_extra_style51_0".equals(tag)) {
            return new CourseExtraStyle51BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_extra_style51 is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: the tag text is the layout file name with a
        // "layout/" prefix and an "_0" suffix, and it must match the matching key in
        // InnerLayoutIdLookup.
        case  LAYOUT_COURSEFRAG: {
          if ("layout/course_frag_0".equals(tag)) {
            return new CourseFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPLANITEM: {
          if ("layout/customplan_item_0".equals(tag)) {
            return new CustomplanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customplan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPLANDESCITEMI: {
          if ("layout/customplandesc_itemi_0".equals(tag)) {
            return new CustomplandescItemiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customplandesc_itemi is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPLANDESCITEMO: {
          if ("layout/customplandesc_itemo_0".equals(tag)) {
            return new CustomplandescItemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customplandesc_itemo is invalid. Received: " + tag);
        }
        // Local index 10. Only the tag "layout/home_act_0" is accepted; any other non-null tag
        // throws.
        case  LAYOUT_HOMEACT: {
          if ("layout/home_act_0".equals(tag)) {
            return new HomeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGNAV: {
          if ("layout/home_frag_nav_0".equals(tag)) {
            return new HomeFragNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGRECOMMEND: {
          if ("layout/home_frag_recommend_0".equals(tag)) {
            return new HomeFragRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGROOT: {
          if ("layout/home_frag_root_0".equals(tag)) {
            return new HomeFragRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag_root is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGTRAINCAMP: {
          if ("layout/home_frag_traincamp_0".equals(tag)) {
            return new HomeFragTraincampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag_traincamp is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEEXPAND: {
          if ("layout/homepage_expand_0".equals(tag)) {
            return new HomepageExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERLWTIMAGEITEM: {
          if ("layout/homerlwt_image_item_0".equals(tag)) {
            return new HomerlwtImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homerlwt_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERLWTITEM: {
          if ("layout/homerlwt_item_0".equals(tag)) {
            return new HomerlwtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homerlwt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERLWTTXTITEM: {
          if ("layout/homerlwt_txt_item_0".equals(tag)) {
            return new HomerlwtTxtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homerlwt_txt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENINGANDREADINGDIALOGBACK: {
          if ("layout/listeningandreading_dialog_back_0".equals(tag)) {
            return new ListeningandreadingDialogBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listeningandreading_dialog_back is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENINGANDREADINGDIALOGINVITE: {
          if ("layout/listeningandreading_dialog_invite_0".equals(tag)) {
            return new ListeningandreadingDialogInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listeningandreading_dialog_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENINGANDREADINGDIALOGSHARE: {
          if ("layout/listeningandreading_dialog_share_0".equals(tag)) {
            return new ListeningandreadingDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listeningandreading_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTENINGANDREADINGINVITEITEM: {
          if ("layout/listeningandreading_invite_item_0".equals(tag)) {
            return new ListeningandreadingInviteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listeningandreading_invite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETEACHERITEM: {
          if ("layout/liveteacher_item_0".equals(tag)) {
            return new LiveteacherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for liveteacher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERBANNER: {
          if ("layout/member_banner_0".equals(tag)) {
            return new MemberBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMPRIVILEGE: {
          if ("layout/member_item_privilege_0".equals(tag)) {
            return new MemberItemPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMSTYLE3: {
          if ("layout/member_item_style3_0".equals(tag)) {
            return new MemberItemStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_style3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMSTYLE5: {
          if ("layout/member_item_style5_0".equals(tag)) {
            return new MemberItemStyle5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_style5 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEMSTYLE7: {
          if ("layout/member_item_style7_0".equals(tag)) {
            return new MemberItemStyle7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item_style7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ONDEMANDFRAGMENTITEMTUTOR: {
          if ("layout/ondemandfragment_item_tutor_0".equals(tag)) {
            return new OndemandfragmentItemTutorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ondemandfragment_item_tutor is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTUDYITEMADPICTURE: {
          if ("layout/pagestudy_item_adpicture_0".equals(tag)) {
            return new PagestudyItemAdpictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagestudy_item_adpicture is invalid. Received: " + tag);
        }
        // Last case, index 31. A local index outside 1..31 cannot come out of the lookup table, so
        // the switch has no default branch.
        case  LAYOUT_PAYMENTRESULTITEM: {
          if ("layout/paymentresult_item_0".equals(tag)) {
            return new PaymentresultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paymentresult_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. A null or empty array returns null. For a
   * listed layout, a null tag on the first view throws; otherwise the switch has no cases, so the
   * method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-index table as the single-view version, with 0 again meaning the layout
    // is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, control falls straight through to the final return for every layout.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unlisted layouts, for an empty or null array, and for listed layouts whose
    // first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. For example, "layout/course_frag_0" returns
   * R.layout.course_frag. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag returns 0 straight away.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys for the first time loads InnerLayoutIdLookup, so the 31-entry map is built on
    // the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a variable id to its name using InnerBrLookup. Id 0 gives "_all"; any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the androidx.databinding
   * library. The list and the mapper are new objects on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a single entry, 0 to "_all", which is the only variable id convertBrIdToString can name.
   * As a nested static class, its table is built when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: it maps each accepted tag string to its layout
   * resource id. getLayoutId is its only reader.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 31 tags below. Each key is unique, so no put overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys must match, character for character, the literals compared in getDataBinder; a
      // differing key makes getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/anim_customplandesc_0", R.layout.anim_customplandesc);
      sKeys.put("layout/course_extra_style1_0", R.layout.course_extra_style1);
      sKeys.put("layout/course_extra_style3_0", R.layout.course_extra_style3);
      sKeys.put("layout/course_extra_style5_0", R.layout.course_extra_style5);
      sKeys.put("layout/course_extra_style51_0", R.layout.course_extra_style51);
      sKeys.put("layout/course_frag_0", R.layout.course_frag);
      sKeys.put("layout/customplan_item_0", R.layout.customplan_item);
      sKeys.put("layout/customplandesc_itemi_0", R.layout.customplandesc_itemi);
      sKeys.put("layout/customplandesc_itemo_0", R.layout.customplandesc_itemo);
      sKeys.put("layout/home_act_0", R.layout.home_act);
      sKeys.put("layout/home_frag_nav_0", R.layout.home_frag_nav);
      sKeys.put("layout/home_frag_recommend_0", R.layout.home_frag_recommend);
      sKeys.put("layout/home_frag_root_0", R.layout.home_frag_root);
      sKeys.put("layout/home_frag_traincamp_0", R.layout.home_frag_traincamp);
      sKeys.put("layout/homepage_expand_0", R.layout.homepage_expand);
      sKeys.put("layout/homerlwt_image_item_0", R.layout.homerlwt_image_item);
      sKeys.put("layout/homerlwt_item_0", R.layout.homerlwt_item);
      sKeys.put("layout/homerlwt_txt_item_0", R.layout.homerlwt_txt_item);
      sKeys.put("layout/listeningandreading_dialog_back_0", R.layout.listeningandreading_dialog_back);
      sKeys.put("layout/listeningandreading_dialog_invite_0", R.layout.listeningandreading_dialog_invite);
      sKeys.put("layout/listeningandreading_dialog_share_0", R.layout.listeningandreading_dialog_share);
      sKeys.put("layout/listeningandreading_invite_item_0", R.layout.listeningandreading_invite_item);
      sKeys.put("layout/liveteacher_item_0", R.layout.liveteacher_item);
      sKeys.put("layout/member_banner_0", R.layout.member_banner);
      sKeys.put("layout/member_item_privilege_0", R.layout.member_item_privilege);
      sKeys.put("layout/member_item_style3_0", R.layout.member_item_style3);
      sKeys.put("layout/member_item_style5_0", R.layout.member_item_style5);
      sKeys.put("layout/member_item_style7_0", R.layout.member_item_style7);
      sKeys.put("layout/ondemandfragment_item_tutor_0", R.layout.ondemandfragment_item_tutor);
      sKeys.put("layout/pagestudy_item_adpicture_0", R.layout.pagestudy_item_adpicture);
      sKeys.put("layout/paymentresult_item_0", R.layout.paymentresult_item);
    }
  }
}
