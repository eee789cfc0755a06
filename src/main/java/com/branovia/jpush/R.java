package com.branovia.jpush;

@SuppressWarnings("all")
public final class R {

  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int jpush_btn_bg_green_playable = 2131231156;

    public static final int jpush_ic_action_cancle = 2131231157;

    public static final int jpush_ic_action_close = 2131231158;

    public static final int jpush_ic_action_close2 = 2131231159;

    public static final int jpush_ic_richpush_actionbar_back = 2131231160;

    public static final int jpush_ic_richpush_actionbar_divider = 2131231161;

    public static final int jpush_richpush_btn_selector = 2131231162;

    public static final int jpush_richpush_progressbar = 2131231163;

    public static final int push_pure_close = 2131231596;

    public static final int stat_sys_third_app_notify = 2131231841;
  }

  public static final class id {
    private id() {
    }

    public static final int banner_body = 2131296407;

    public static final int banner_content_root = 2131296408;

    public static final int banner_image = 2131296409;

    public static final int banner_image_only = 2131296410;

    public static final int banner_root = 2131296412;

    public static final int banner_text_container = 2131296413;

    public static final int banner_title = 2131296414;

    public static final int download_success_size = 2131296697;

    public static final int fullWebView = 2131296851;

    public static final int imgRichpushBtnBack = 2131297037;

    public static final int imgView = 2131297041;

    public static final int jad_action = 2131297232;

    public static final int jad_desc = 2131297233;

    public static final int jad_download_size = 2131297234;

    public static final int jad_download_status = 2131297235;

    public static final int jad_download_success = 2131297236;

    public static final int jad_download_success_status = 2131297237;

    public static final int jad_download_text = 2131297238;

    public static final int jad_icon = 2131297239;

    public static final int jad_root_view = 2131297240;

    public static final int layout_version_2 = 2131297253;

    public static final int popLayoutId = 2131297715;

    public static final int pushPrograssBar = 2131297741;

    public static final int push_big_bigtext_defaultView = 2131297742;

    public static final int push_big_bigview_defaultView = 2131297743;

    public static final int push_big_defaultView = 2131297744;

    public static final int push_big_notification = 2131297745;

    public static final int push_big_notification_content = 2131297746;

    public static final int push_big_notification_date = 2131297747;

    public static final int push_big_notification_icon = 2131297748;

    public static final int push_big_notification_icon2 = 2131297749;

    public static final int push_big_notification_title = 2131297750;

    public static final int push_big_pic_default_Content = 2131297751;

    public static final int push_big_text_notification_area = 2131297752;

    public static final int push_notification_banner_icon = 2131297753;

    public static final int push_notification_banner_img = 2131297754;

    public static final int push_notification_banner_layout = 2131297755;

    public static final int push_notification_big_icon = 2131297756;

    public static final int push_notification_content = 2131297757;

    public static final int push_notification_content_one_line = 2131297758;

    public static final int push_notification_date = 2131297759;

    public static final int push_notification_dot = 2131297760;

    public static final int push_notification_fb_content = 2131297761;

    public static final int push_notification_fb_content_no_like1 = 2131297762;

    public static final int push_notification_fb_content_no_like2 = 2131297763;

    public static final int push_notification_fb_content_no_like3 = 2131297764;

    public static final int push_notification_fb_content_no_like4 = 2131297765;

    public static final int push_notification_for_bottom_margin = 2131297766;

    public static final int push_notification_header_expand = 2131297767;

    public static final int push_notification_header_neg_fb = 2131297768;

    public static final int push_notification_layout_lefttop = 2131297769;

    public static final int push_notification_layout_time = 2131297770;

    public static final int push_notification_main_layout = 2131297771;

    public static final int push_notification_null = 2131297772;

    public static final int push_notification_small_icon = 2131297773;

    public static final int push_notification_style_1 = 2131297774;

    public static final int push_notification_style_1_banner_icon = 2131297775;

    public static final int push_notification_style_1_big_icon = 2131297776;

    public static final int push_notification_style_1_content = 2131297777;

    public static final int push_notification_style_1_date = 2131297778;

    public static final int push_notification_style_1_main_layout = 2131297779;

    public static final int push_notification_style_1_title = 2131297780;

    public static final int push_notification_style_default = 2131297781;

    public static final int push_notification_sub_title = 2131297782;

    public static final int push_notification_title = 2131297783;

    public static final int push_pure_bigview_banner = 2131297784;

    public static final int push_pure_bigview_expanded = 2131297785;

    public static final int push_pure_close = 2131297786;

    public static final int push_root_view = 2131297787;

    public static final int rlRichpushTitleBar = 2131297854;

    public static final int tvRichpushTitle = 2131298244;

    public static final int v = 2131298623;

    public static final int v21 = 2131298624;

    public static final int wvPopwin = 2131298745;

    public static final int actionbarLayoutId = 2131296359;
  }

  public static final class layout {
    private layout() {
    }

    public static final int jpush_inapp_banner = 2131493228;

    public static final int jpush_popwin_layout = 2131493229;

    public static final int jpush_webview_layout = 2131493230;

    public static final int push_download_notification_layout = 2131493517;

    public static final int push_expandable_big_image_notification = 2131493518;

    public static final int push_expandable_big_text_notification = 2131493519;

    public static final int push_notification = 2131493520;

    public static final int push_notification_large = 2131493521;

    public static final int push_notification_middle = 2131493522;

    public static final int push_pure_pic_notification_f6 = 2131493523;

    public static final int push_pure_pic_notification_f7 = 2131493524;

    public static final int push_pure_pic_notification_f8 = 2131493525;

    public static final int push_pure_pic_notification_f9 = 2131493526;

    public static final int push_pure_pic_notification_f9_275 = 2131493527;
  }

  public static final class string {
    private string() {
    }

    public static final int jg_channel_name_p_default = 2131755224;
    public static final int jg_channel_name_p_high = 2131755225;
    public static final int jg_channel_name_p_low = 2131755226;
    public static final int jg_channel_name_p_min = 2131755227;
  }

  public static final class style {
    private style() {
    }

    public static final int JPushTheme = 2131820799;

    public static final int MyDialogStyle = 2131820860;
  }

  public static final class xml {
    public static final int jpush_file_paths = 2131951617;

    private xml() {
    }

  }
}
