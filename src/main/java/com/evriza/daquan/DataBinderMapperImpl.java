/*
 * Maps this app's layout resources to their data binding classes, so that a binding object can be
 * built from an inflated root view and its layout id. Three tables drive it:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local id that picks a switch case,
 * InnerLayoutIdLookup turns a root view's tag string back into a resource id, and InnerBrLookup
 * turns a binding variable id into its name. Both getDataBinder overloads first translate the
 * resource id. They then require the root view's tag to equal "layout/<name>_0" before
 * constructing the binding; they throw on a missing or mismatched tag and return null for ids
 * outside the table. collectDependencies supplies two further mappers that are consulted alongside
 * this one. The tables are filled in static initializers, so a new layout needs matching entries
 * in the lookup, the switch and the tag map.
 */
package com.evriza.daquan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.databinding.ActivityAboutUsBindingImpl;
import com.evriza.daquan.databinding.ActivityAdminAccountBindingImpl;
import com.evriza.daquan.databinding.ActivityContactUsBindingImpl;
import com.evriza.daquan.databinding.ActivityLoginBindingImpl;
import com.evriza.daquan.databinding.ActivityMainBindingImpl;
import com.evriza.daquan.databinding.ActivityDalveNiaBindingImpl;
import com.evriza.daquan.databinding.ActivityMyLikeBindingImpl;
import com.evriza.daquan.databinding.ActivityMyVoiceBindingImpl;
import com.evriza.daquan.databinding.ActivityPermissionSettingBindingImpl;
import com.evriza.daquan.databinding.ActivityRecordBindingImpl;
import com.evriza.daquan.databinding.ActivitySearchVoiceBindingImpl;
import com.evriza.daquan.databinding.ActivitySuggestionBindingImpl;
import com.evriza.daquan.databinding.ActivityTestBindingImpl;
import com.evriza.daquan.databinding.ActivityTtsBindingImpl;
import com.evriza.daquan.databinding.ActivityTutorialContentBindingImpl;
import com.evriza.daquan.databinding.ActivityTutorialEntryBindingImpl;
import com.evriza.daquan.databinding.ActivityVipBindingImpl;
import com.evriza.daquan.databinding.ActivityVoicePackageBindingImpl;
import com.evriza.daquan.databinding.DialogDelayBindingImpl;
import com.evriza.daquan.databinding.DialogLoadingBindingImpl;
import com.evriza.daquan.databinding.DialogRenameBindingImpl;
import com.evriza.daquan.databinding.DialogTipStyleOneBindingImpl;
import com.evriza.daquan.databinding.DialogTipStyleTwoBindingImpl;
import com.evriza.daquan.databinding.DialogVipAdUnlookBindingImpl;
import com.evriza.daquan.databinding.DialogVipRetentionBindingImpl;
import com.evriza.daquan.databinding.FloadVoiceContentBindingImpl;
import com.evriza.daquan.databinding.FloatMyWorksBindingImpl;
import com.evriza.daquan.databinding.FloatRecordBindingImpl;
import com.evriza.daquan.databinding.FloatToolLeftBindingImpl;
import com.evriza.daquan.databinding.FloatToolRightBindingImpl;
import com.evriza.daquan.databinding.FlowitemHotMaskBindingImpl;
import com.evriza.daquan.databinding.FragmentAmbientSoundEffectsBindingImpl;
import com.evriza.daquan.databinding.FragmentHomeBindingImpl;
import com.evriza.daquan.databinding.FragmentMineBindingImpl;
import com.evriza.daquan.databinding.FragmentOriginalSoundEffectsBindingImpl;
import com.evriza.daquan.databinding.GriditemHomeVoiceBindingImpl;
import com.evriza.daquan.databinding.ItemDelayBindingImpl;
import com.evriza.daquan.databinding.ItemFloatSoundEffectBindingImpl;
import com.evriza.daquan.databinding.ItemSoundEffectBindingImpl;
import com.evriza.daquan.databinding.LayoutMyVoiceBindingImpl;
import com.evriza.daquan.databinding.LayoutShareBindingImpl;
import com.evriza.daquan.databinding.LayoutVoiceContentBindingImpl;
import com.evriza.daquan.databinding.ListitemTutorialContentBindingImpl;
import com.evriza.daquan.databinding.ListitemTutorialEntryBindingImpl;
import com.evriza.daquan.databinding.ListitemVipPriceBindingImpl;
import com.evriza.daquan.databinding.PageitemTtEntryBindingImpl;
import com.evriza.daquan.databinding.PageitemVoicePageBindingImpl;
import com.evriza.daquan.databinding.TabitemHomeTabBindingImpl;
import com.evriza.daquan.databinding.WindowCollectBindingImpl;
import com.evriza.daquan.databinding.WindowRecordBindingImpl;
import com.evriza.daquan.databinding.WindowWorksBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding library's DataBinderMapper contract for this module's layouts. It
 * declares no instance fields, so every instance answers the same way and depends only on the
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 51, one per layout. They must stay positive and distinct
   * because getDataBinder dispatches on them, and it treats the 0 that SparseIntArray.get returns
   * for an absent key as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADMINACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  /**
   * Selects the activity_modified_voice layout, whose binding class in the switch is
   * ActivityDalveNiaBindingImpl, so the layout name and the class name do not line up; keep that
   * pairing when editing the case.
   */
  private static final int LAYOUT_ACTIVITYMODIFIEDVOICE = 6;

  private static final int LAYOUT_ACTIVITYMYLIKE = 7;

  private static final int LAYOUT_ACTIVITYMYVOICE = 8;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 9;

  private static final int LAYOUT_ACTIVITYRECORD = 10;

  private static final int LAYOUT_ACTIVITYSEARCHVOICE = 11;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 12;

  private static final int LAYOUT_ACTIVITYTEST = 13;

  private static final int LAYOUT_ACTIVITYTTS = 14;

  private static final int LAYOUT_ACTIVITYTUTORIALCONTENT = 15;

  private static final int LAYOUT_ACTIVITYTUTORIALENTRY = 16;

  private static final int LAYOUT_ACTIVITYVIP = 17;

  private static final int LAYOUT_ACTIVITYVOICEPACKAGE = 18;

  private static final int LAYOUT_DIALOGDELAY = 19;

  private static final int LAYOUT_DIALOGLOADING = 20;

  private static final int LAYOUT_DIALOGRENAME = 21;

  private static final int LAYOUT_DIALOGTIPSTYLEONE = 22;

  private static final int LAYOUT_DIALOGTIPSTYLETWO = 23;

  private static final int LAYOUT_DIALOGVIPADUNLOOK = 24;

  private static final int LAYOUT_DIALOGVIPRETENTION = 25;

  /**
   * Local ids 26 and 27, together with 40, 41 and 42, are the layouts whose binding constructors
   * take a View array; these five are the only cases the View[] overload of getDataBinder handles.
   */
  private static final int LAYOUT_FLOADVOICECONTENT = 26;

  private static final int LAYOUT_FLOATMYWORKS = 27;

  private static final int LAYOUT_FLOATRECORD = 28;

  private static final int LAYOUT_FLOATTOOLLEFT = 29;

  private static final int LAYOUT_FLOATTOOLRIGHT = 30;

  private static final int LAYOUT_FLOWITEMHOTMASK = 31;

  private static final int LAYOUT_FRAGMENTAMBIENTSOUNDEFFECTS = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  private static final int LAYOUT_FRAGMENTORIGINALSOUNDEFFECTS = 35;

  private static final int LAYOUT_GRIDITEMHOMEVOICE = 36;

  private static final int LAYOUT_ITEMDELAY = 37;

  private static final int LAYOUT_ITEMFLOATSOUNDEFFECT = 38;

  private static final int LAYOUT_ITEMSOUNDEFFECT = 39;

  private static final int LAYOUT_LAYOUTMYVOICE = 40;

  private static final int LAYOUT_LAYOUTSHARE = 41;

  private static final int LAYOUT_LAYOUTVOICECONTENT = 42;

  private static final int LAYOUT_LISTITEMTUTORIALCONTENT = 43;

  private static final int LAYOUT_LISTITEMTUTORIALENTRY = 44;

  private static final int LAYOUT_LISTITEMVIPPRICE = 45;

  private static final int LAYOUT_PAGEITEMTTENTRY = 46;

  private static final int LAYOUT_PAGEITEMVOICEPAGE = 47;

  private static final int LAYOUT_TABITEMHOMETAB = 48;

  private static final int LAYOUT_WINDOWCOLLECT = 49;

  private static final int LAYOUT_WINDOWRECORD = 50;

  /**
   * 51 is the highest local id and equals the number of layouts, matching the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WINDOWWORKS = 51;

  /**
   * Keyed by R.layout resource id and valued by local id, this table lets the switch use fixed
   * small constants instead of resource ids. It is public and mutable, so anything that changes it
   * changes what getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs a layout's resource id with its local constant. A layout left out here never
    // reaches its switch case: getDataBinder returns null for it even if the case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_admin_account, LAYOUT_ACTIVITYADMINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_modified_voice, LAYOUT_ACTIVITYMODIFIEDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_my_like, LAYOUT_ACTIVITYMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_my_voice, LAYOUT_ACTIVITYMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_search_voice, LAYOUT_ACTIVITYSEARCHVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_tts, LAYOUT_ACTIVITYTTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_tutorial_content, LAYOUT_ACTIVITYTUTORIALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_tutorial_entry, LAYOUT_ACTIVITYTUTORIALENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.activity_voice_package, LAYOUT_ACTIVITYVOICEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.dialog_delay, LAYOUT_DIALOGDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.dialog_tip_style_one, LAYOUT_DIALOGTIPSTYLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.dialog_tip_style_two, LAYOUT_DIALOGTIPSTYLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.dialog_vip_ad_unlook, LAYOUT_DIALOGVIPADUNLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.dialog_vip_retention, LAYOUT_DIALOGVIPRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.fload_voice_content, LAYOUT_FLOADVOICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.float_my_works, LAYOUT_FLOATMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.float_record, LAYOUT_FLOATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.float_tool_left, LAYOUT_FLOATTOOLLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.float_tool_right, LAYOUT_FLOATTOOLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.flowitem_hot_mask, LAYOUT_FLOWITEMHOTMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.fragment_ambient_sound_effects, LAYOUT_FRAGMENTAMBIENTSOUNDEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.fragment_original_sound_effects, LAYOUT_FRAGMENTORIGINALSOUNDEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.griditem_home_voice, LAYOUT_GRIDITEMHOMEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.item_delay, LAYOUT_ITEMDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.item_float_sound_effect, LAYOUT_ITEMFLOATSOUNDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.item_sound_effect, LAYOUT_ITEMSOUNDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.layout_my_voice, LAYOUT_LAYOUTMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.layout_share, LAYOUT_LAYOUTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.layout_voice_content, LAYOUT_LAYOUTVOICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.listitem_tutorial_content, LAYOUT_LISTITEMTUTORIALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.listitem_tutorial_entry, LAYOUT_LISTITEMTUTORIALENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.listitem_vip_price, LAYOUT_LISTITEMVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.pageitem_tt_entry, LAYOUT_PAGEITEMTTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.pageitem_voice_page, LAYOUT_PAGEITEMVOICEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.tabitem_home_tab, LAYOUT_TABITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.window_collect, LAYOUT_WINDOWCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.window_record, LAYOUT_WINDOWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evriza.daquan.R.layout.window_works, LAYOUT_WINDOWWORKS);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is looked up before the tag
   * is read, so a view from an unknown layout returns null even when it has no tag, instead of
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is absent, such as a layout this table does not
    // list, so 0 marks a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids; any other value skips the tag check and the switch and
    // goes straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is checked before the binding is constructed, so a binding is only built for a
      // root whose tag names the same layout the id selected.
      final Object tag = view.getTag();
      // A tag-less root cannot be matched to any layout, so this throws for every recognised
      // layout id rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single accepted string for its layout. A match
      // constructs the binding; any other value throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Example: with tag "layout/activity_about_us_0" this returns an
          // ActivityAboutUsBindingImpl, while "layout/activity_about_us_1" or
          // "layout/activity_main_0" falls through to the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The layout id was recognised here, so a wrong tag is reported as an error rather than
          // as the null that means an unknown id.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINACCOUNT: {
          if ("layout/activity_admin_account_0".equals(tag)) {
            return new ActivityAdminAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFIEDVOICE: {
          // activity_modified_voice is bound by ActivityDalveNiaBindingImpl, while the tag string
          // still uses the layout name; renaming either side means updating this case and the
          // matching key in InnerLayoutIdLookup.
          if ("layout/activity_modified_voice_0".equals(tag)) {
            return new ActivityDalveNiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modified_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIKE: {
          if ("layout/activity_my_like_0".equals(tag)) {
            return new ActivityMyLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVOICE: {
          if ("layout/activity_my_voice_0".equals(tag)) {
            return new ActivityMyVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
          if ("layout/activity_permission_setting_0".equals(tag)) {
            return new ActivityPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHVOICE: {
          if ("layout/activity_search_voice_0".equals(tag)) {
            return new ActivitySearchVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTTS: {
          if ("layout/activity_tts_0".equals(tag)) {
            return new ActivityTtsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALCONTENT: {
          if ("layout/activity_tutorial_content_0".equals(tag)) {
            return new ActivityTutorialContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALENTRY: {
          if ("layout/activity_tutorial_entry_0".equals(tag)) {
            return new ActivityTutorialEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEPACKAGE: {
          if ("layout/activity_voice_package_0".equals(tag)) {
            return new ActivityVoicePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_package is invalid. Received: " + tag);
        }
        // The dialog layouts, local ids 19 to 25, follow the same single-view pattern; none of
        // them takes a View array.
        case  LAYOUT_DIALOGDELAY: {
          if ("layout/dialog_delay_0".equals(tag)) {
            return new DialogDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTYLEONE: {
          if ("layout/dialog_tip_style_one_0".equals(tag)) {
            return new DialogTipStyleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_style_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSTYLETWO: {
          if ("layout/dialog_tip_style_two_0".equals(tag)) {
            return new DialogTipStyleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_style_two is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPADUNLOOK: {
          if ("layout/dialog_vip_ad_unlook_0".equals(tag)) {
            return new DialogVipAdUnlookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_ad_unlook is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPRETENTION: {
          if ("layout/dialog_vip_retention_0".equals(tag)) {
            return new DialogVipRetentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_retention is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOADVOICECONTENT: {
          if ("layout/fload_voice_content_0".equals(tag)) {
            // This binding class's constructor takes a View array, so the single root is wrapped
            // in a one-element array; the View[] overload builds the same class from a
            // caller-supplied array.
            return new FloadVoiceContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fload_voice_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATMYWORKS: {
          if ("layout/float_my_works_0".equals(tag)) {
            // Same one-element wrapping as fload_voice_content; the tag checked is that of this
            // single view.
            return new FloatMyWorksBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for float_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATRECORD: {
          if ("layout/float_record_0".equals(tag)) {
            // float_record is built from the plain View, unlike float_my_works just above, so its
            // binding takes a single root.
            return new FloatRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATTOOLLEFT: {
          if ("layout/float_tool_left_0".equals(tag)) {
            return new FloatToolLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_tool_left is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATTOOLRIGHT: {
          if ("layout/float_tool_right_0".equals(tag)) {
            return new FloatToolRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_tool_right is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWITEMHOTMASK: {
          if ("layout/flowitem_hot_mask_0".equals(tag)) {
            return new FlowitemHotMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flowitem_hot_mask is invalid. Received: " + tag);
        }
        // The fragment layouts, local ids 32 to 35, are all built from the single root view.
        case  LAYOUT_FRAGMENTAMBIENTSOUNDEFFECTS: {
          if ("layout/fragment_ambient_sound_effects_0".equals(tag)) {
            return new FragmentAmbientSoundEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ambient_sound_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORIGINALSOUNDEFFECTS: {
          if ("layout/fragment_original_sound_effects_0".equals(tag)) {
            return new FragmentOriginalSoundEffectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_original_sound_effects is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDITEMHOMEVOICE: {
          if ("layout/griditem_home_voice_0".equals(tag)) {
            return new GriditemHomeVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for griditem_home_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELAY: {
          if ("layout/item_delay_0".equals(tag)) {
            return new ItemDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOATSOUNDEFFECT: {
          if ("layout/item_float_sound_effect_0".equals(tag)) {
            return new ItemFloatSoundEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_float_sound_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUNDEFFECT: {
          if ("layout/item_sound_effect_0".equals(tag)) {
            return new ItemSoundEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYVOICE: {
          if ("layout/layout_my_voice_0".equals(tag)) {
            // layout_my_voice, layout_share and layout_voice_content also take a View array, so
            // each of these three cases wraps the root view the same way.
            return new LayoutMyVoiceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_my_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARE: {
          if ("layout/layout_share_0".equals(tag)) {
            return new LayoutShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICECONTENT: {
          if ("layout/layout_voice_content_0".equals(tag)) {
            return new LayoutVoiceContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_voice_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTUTORIALCONTENT: {
          if ("layout/listitem_tutorial_content_0".equals(tag)) {
            return new ListitemTutorialContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_tutorial_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTUTORIALENTRY: {
          if ("layout/listitem_tutorial_entry_0".equals(tag)) {
            return new ListitemTutorialEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_tutorial_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIPPRICE: {
          if ("layout/listitem_vip_price_0".equals(tag)) {
            return new ListitemVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vip_price is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEITEMTTENTRY: {
          if ("layout/pageitem_tt_entry_0".equals(tag)) {
            return new PageitemTtEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pageitem_tt_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEITEMVOICEPAGE: {
          if ("layout/pageitem_voice_page_0".equals(tag)) {
            return new PageitemVoicePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pageitem_voice_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMHOMETAB: {
          if ("layout/tabitem_home_tab_0".equals(tag)) {
            return new TabitemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tabitem_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWCOLLECT: {
          if ("layout/window_collect_0".equals(tag)) {
            return new WindowCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWRECORD: {
          if ("layout/window_record_0".equals(tag)) {
            return new WindowRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_record is invalid. Received: " + tag);
        }
        // Last case. A local id present in INTERNAL_LAYOUT_ID_LOOKUP but missing from this switch
        // would match no case and fall through to the null return below.
        case  LAYOUT_WINDOWWORKS: {
          if ("layout/window_works_0".equals(tag)) {
            return new WindowWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_works is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, or for a local id with no
    // matching case; the null signals that this mapper offers no binding for that id.
    return null;
  }

  /**
   * Builds bindings whose constructors accept several root views. Only the five array-constructor
   * layouts have cases here; every other recognised id falls through to null, not to an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before the
    // lookup instead of failing on views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // without any tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Of the 51 local ids, only 26, 27, 40, 41 and 42 have cases in this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_FLOADVOICECONTENT: {
          if ("layout/fload_voice_content_0".equals(tag)) {
            // The whole array, not only views[0], goes to the constructor.
            return new FloadVoiceContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fload_voice_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATMYWORKS: {
          if ("layout/float_my_works_0".equals(tag)) {
            return new FloatMyWorksBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for float_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYVOICE: {
          if ("layout/layout_my_voice_0".equals(tag)) {
            return new LayoutMyVoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_my_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARE: {
          if ("layout/layout_share_0".equals(tag)) {
            return new LayoutShareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICECONTENT: {
          if ("layout/layout_voice_content_0".equals(tag)) {
            // The tag rule is the same as in the single-view overload, so a given first root
            // passes or fails identically in both.
            return new LayoutVoiceContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_voice_content is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when a recognised single-root layout, for example activity_main with local id
    // 5, is passed as an array, since that id has no case in this switch.
    return null;
  }

  /**
   * Reverses the tag check: turns a root view's tag string into the layout resource id. Example:
   * "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1", or any
   * tag not in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gets from the lookup below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a missing key is tested for null before unboxing; without
    // the test the ternary would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Example: 3 gives
   * "homeFragmentViewModel" and 0 gives "_all"; any id outside 0 to 5 gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers consulted alongside this one: the data binding library's base
   * adapters mapper and a second DataBinderMapperImpl from another package. Each call builds a new
   * list holding new mapper instances; the initial capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id-to-name table read by convertBrIdToString. Its ids are dense from 0 to 5, matching
   * the capacity of 6: id 0 maps to "_all" and ids 1 to 5 map to the variable names listed below.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Because entry 0 is present, convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsViewModel");
      sKeys.put(2, "contactUsViewModel");
      sKeys.put(3, "homeFragmentViewModel");
      sKeys.put(4, "mainActivityViewModel");
      sKeys.put(5, "suggestionViewModel");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys are the tag strings the getDataBinder
   * cases accept, and its values are the resource ids INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so a
   * tag round-trips: getLayoutId gives an id whose local id selects the case that accepts that
   * same tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Every key ends in "_0" and no other suffix is stored, so getLayoutId returns 0 for a tag
      // with any other suffix, just as getDataBinder rejects such a tag.
      sKeys.put("layout/activity_about_us_0", com.evriza.daquan.R.layout.activity_about_us);
      sKeys.put("layout/activity_admin_account_0", com.evriza.daquan.R.layout.activity_admin_account);
      sKeys.put("layout/activity_contact_us_0", com.evriza.daquan.R.layout.activity_contact_us);
      sKeys.put("layout/activity_login_0", com.evriza.daquan.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.evriza.daquan.R.layout.activity_main);
      sKeys.put("layout/activity_modified_voice_0", com.evriza.daquan.R.layout.activity_modified_voice);
      sKeys.put("layout/activity_my_like_0", com.evriza.daquan.R.layout.activity_my_like);
      sKeys.put("layout/activity_my_voice_0", com.evriza.daquan.R.layout.activity_my_voice);
      sKeys.put("layout/activity_permission_setting_0", com.evriza.daquan.R.layout.activity_permission_setting);
      sKeys.put("layout/activity_record_0", com.evriza.daquan.R.layout.activity_record);
      sKeys.put("layout/activity_search_voice_0", com.evriza.daquan.R.layout.activity_search_voice);
      sKeys.put("layout/activity_suggestion_0", com.evriza.daquan.R.layout.activity_suggestion);
      sKeys.put("layout/activity_test_0", com.evriza.daquan.R.layout.activity_test);
      sKeys.put("layout/activity_tts_0", com.evriza.daquan.R.layout.activity_tts);
      sKeys.put("layout/activity_tutorial_content_0", com.evriza.daquan.R.layout.activity_tutorial_content);
      sKeys.put("layout/activity_tutorial_entry_0", com.evriza.daquan.R.layout.activity_tutorial_entry);
      sKeys.put("layout/activity_vip_0", com.evriza.daquan.R.layout.activity_vip);
      sKeys.put("layout/activity_voice_package_0", com.evriza.daquan.R.layout.activity_voice_package);
      sKeys.put("layout/dialog_delay_0", com.evriza.daquan.R.layout.dialog_delay);
      sKeys.put("layout/dialog_loading_0", com.evriza.daquan.R.layout.dialog_loading);
      sKeys.put("layout/dialog_rename_0", com.evriza.daquan.R.layout.dialog_rename);
      sKeys.put("layout/dialog_tip_style_one_0", com.evriza.daquan.R.layout.dialog_tip_style_one);
      sKeys.put("layout/dialog_tip_style_two_0", com.evriza.daquan.R.layout.dialog_tip_style_two);
      sKeys.put("layout/dialog_vip_ad_unlook_0", com.evriza.daquan.R.layout.dialog_vip_ad_unlook);
      sKeys.put("layout/dialog_vip_retention_0", com.evriza.daquan.R.layout.dialog_vip_retention);
      // fload_voice_content's tag uses the layout name exactly as written in the resource, so the
      // key must keep that spelling to match the string in both getDataBinder cases.
      sKeys.put("layout/fload_voice_content_0", com.evriza.daquan.R.layout.fload_voice_content);
      sKeys.put("layout/float_my_works_0", com.evriza.daquan.R.layout.float_my_works);
      sKeys.put("layout/float_record_0", com.evriza.daquan.R.layout.float_record);
      sKeys.put("layout/float_tool_left_0", com.evriza.daquan.R.layout.float_tool_left);
      sKeys.put("layout/float_tool_right_0", com.evriza.daquan.R.layout.float_tool_right);
      sKeys.put("layout/flowitem_hot_mask_0", com.evriza.daquan.R.layout.flowitem_hot_mask);
      sKeys.put("layout/fragment_ambient_sound_effects_0", com.evriza.daquan.R.layout.fragment_ambient_sound_effects);
      sKeys.put("layout/fragment_home_0", com.evriza.daquan.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.evriza.daquan.R.layout.fragment_mine);
      sKeys.put("layout/fragment_original_sound_effects_0", com.evriza.daquan.R.layout.fragment_original_sound_effects);
      sKeys.put("layout/griditem_home_voice_0", com.evriza.daquan.R.layout.griditem_home_voice);
      sKeys.put("layout/item_delay_0", com.evriza.daquan.R.layout.item_delay);
      sKeys.put("layout/item_float_sound_effect_0", com.evriza.daquan.R.layout.item_float_sound_effect);
      sKeys.put("layout/item_sound_effect_0", com.evriza.daquan.R.layout.item_sound_effect);
      sKeys.put("layout/layout_my_voice_0", com.evriza.daquan.R.layout.layout_my_voice);
      sKeys.put("layout/layout_share_0", com.evriza.daquan.R.layout.layout_share);
      sKeys.put("layout/layout_voice_content_0", com.evriza.daquan.R.layout.layout_voice_content);
      sKeys.put("layout/listitem_tutorial_content_0", com.evriza.daquan.R.layout.listitem_tutorial_content);
      sKeys.put("layout/listitem_tutorial_entry_0", com.evriza.daquan.R.layout.listitem_tutorial_entry);
      sKeys.put("layout/listitem_vip_price_0", com.evriza.daquan.R.layout.listitem_vip_price);
      sKeys.put("layout/pageitem_tt_entry_0", com.evriza.daquan.R.layout.pageitem_tt_entry);
      sKeys.put("layout/pageitem_voice_page_0", com.evriza.daquan.R.layout.pageitem_voice_page);
      sKeys.put("layout/tabitem_home_tab_0", com.evriza.daquan.R.layout.tabitem_home_tab);
      sKeys.put("layout/window_collect_0", com.evriza.daquan.R.layout.window_collect);
      sKeys.put("layout/window_record_0", com.evriza.daquan.R.layout.window_record);
      // Last of 51 entries, one per local id; a layout added elsewhere without an entry here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/window_works_0", com.evriza.daquan.R.layout.window_works);
    }
  }
}
