package rk.android.app.bigicons;

/* AUTO-GENERATED FILE. DO NOT MODIFY.
 *
 * This class was automatically generated from the
 * resource data. It should not be modified by hand.
 */
public final class R {
  private R() {}

  public static final class anim {
    public static final int bounce = 2130771980;

    public static final int slide_in_left = 2130772013;

    public static final int slide_in_right = 2130772014;

    public static final int slide_out_left = 2130772015;

    public static final int slide_out_right = 2130772016;

    private anim() {}
  }

  public static final class attr {
    public static final int app_icon = 2130903095;

    public static final int app_icon_tint = 2130903096;

    public static final int app_name = 2130903097;

    public static final int backgroundColor = 2130903115;

    public static final int colorBackground = 2130903286;

    public static final int color_crop = 2130903346;

    public static final int color_icon = 2130903347;

    public static final int color_slider_max = 2130903348;

    public static final int color_slider_min = 2130903349;

    public static final int color_slider_step = 2130903350;

    public static final int cropEnabled = 2130903397;

    public static final int cropMode = 2130903398;

    public static final int frameColor = 2130903572;

    public static final int frameStrokeWeight = 2130903574;

    public static final int guideColor = 2130903578;

    public static final int guideShowMode = 2130903579;

    public static final int guideStrokeWeight = 2130903580;

    public static final int handleColor = 2130903584;

    public static final int handleShowMode = 2130903585;

    public static final int handleSize = 2130903586;

    public static final int imgSrc = 2130903623;

    public static final int initialFrameScale = 2130903632;

    public static final int minFrameSize = 2130903843;

    public static final int overlayColor = 2130903923;

    public static final int searchBackIcon = 2130903996;

    public static final int searchBackground = 2130903997;

    public static final int searchCloseIcon = 2130903998;

    public static final int searchSuggestionBackground = 2130904002;

    public static final int searchSuggestionIcon = 2130904003;

    public static final int searchVoiceIcon = 2130904005;

    public static final int setting_bottom_divider = 2130904012;

    public static final int setting_right_divider = 2130904013;

    public static final int setting_top_divider = 2130904014;

    public static final int settings_color_enable = 2130904015;

    public static final int settings_icon = 2130904016;

    public static final int settings_icon_color = 2130904017;

    public static final int settings_info = 2130904018;

    public static final int settings_option_icon = 2130904019;

    public static final int settings_option_icon_color = 2130904020;

    public static final int settings_slider_max = 2130904021;

    public static final int settings_slider_min = 2130904022;

    public static final int settings_slider_options = 2130904023;

    public static final int settings_slider_step = 2130904024;

    public static final int settings_slider_value = 2130904025;

    public static final int settings_title = 2130904026;

    public static final int settings_title_color = 2130904027;

    public static final int settings_title_size = 2130904028;

    public static final int settings_type = 2130904029;

    public static final int touchPadding = 2130904271;

    private attr() {}
  }

  public static final class color {
    public static final int d_back = 2131034157;

    public static final int d_crop = 2131034158;

    public static final int d_err = 2131034159;

    public static final int d_err_c = 2131034160;

    public static final int d_on_back = 2131034161;

    public static final int d_on_err = 2131034162;

    public static final int d_on_err_c = 2131034163;

    public static final int d_on_pri = 2131034164;

    public static final int d_on_pri_c = 2131034165;

    public static final int d_on_sec = 2131034166;

    public static final int d_on_sec_c = 2131034167;

    public static final int d_on_surf = 2131034168;

    public static final int d_on_ter = 2131034169;

    public static final int d_on_ter_c = 2131034170;

    public static final int d_outline = 2131034171;

    public static final int d_pri = 2131034172;

    public static final int d_pri_c = 2131034173;

    public static final int d_sec = 2131034174;

    public static final int d_sec_c = 2131034175;

    public static final int d_surf = 2131034176;

    public static final int d_ter = 2131034177;

    public static final int d_ter_c = 2131034178;

    public static final int ic_launcher_background = 2131034227;

    public static final int l_back = 2131034228;

    public static final int l_crop = 2131034229;

    public static final int l_err = 2131034230;

    public static final int l_err_c = 2131034231;

    public static final int l_on_back = 2131034232;

    public static final int l_on_err = 2131034233;

    public static final int l_on_err_c = 2131034234;

    public static final int l_on_pri = 2131034235;

    public static final int l_on_pri_c = 2131034236;

    public static final int l_on_sec = 2131034237;

    public static final int l_on_sec_c = 2131034238;

    public static final int l_on_surf = 2131034239;

    public static final int l_on_ter = 2131034240;

    public static final int l_on_ter_c = 2131034241;

    public static final int l_outline = 2131034242;

    public static final int l_pri = 2131034243;

    public static final int l_pri_c = 2131034244;

    public static final int l_sec = 2131034245;

    public static final int l_sec_c = 2131034246;

    public static final int l_surf = 2131034247;

    public static final int l_ter = 2131034248;

    public static final int l_ter_c = 2131034249;

    private color() {}
  }

  public static final class drawable {
    public static final int _background_circle = 2131165224;

    public static final int _color_shape = 2131165225;

    public static final int _color_transparent = 2131165226;

    public static final int _null_image = 2131165227;

    public static final int _ref_color = 2131165228;

    public static final int _settings_icon = 2131165229;

    public static final int _settings_open_icon = 2131165230;

    public static final int _settings_slider_add = 2131165231;

    public static final int _settings_slider_remove = 2131165232;

    public static final int _settings_switch_thumb = 2131165233;

    public static final int _settings_switch_track = 2131165234;

    public static final int _shape_circle = 2131165235;

    public static final int back_color = 2131165317;

    public static final int background_preview = 2131165318;

    public static final int ic_launcher_foreground = 2131165336;

    public static final int icon_apps = 2131165345;

    public static final int icon_bonus = 2131165346;

    public static final int icon_calendar = 2131165347;

    public static final int icon_clock = 2131165348;

    public static final int icon_color = 2131165349;

    public static final int icon_done = 2131165350;

    public static final int icon_empty = 2131165351;

    public static final int icon_home = 2131165352;

    public static final int icon_image = 2131165353;

    public static final int icon_label = 2131165354;

    public static final int icon_lock = 2131165355;

    public static final int icon_love = 2131165356;

    public static final int icon_notification = 2131165357;

    public static final int icon_setting = 2131165358;

    public static final int icon_shape = 2131165359;

    public static final int icon_themed = 2131165360;

    public static final int menu_back = 2131165383;

    public static final int menu_close = 2131165384;

    public static final int menu_refresh = 2131165385;

    public static final int menu_release = 2131165386;

    public static final int menu_search = 2131165387;

    public static final int menu_theme = 2131165388;

    public static final int profile_telegram = 2131165439;

    public static final int profile_twitter = 2131165440;

    public static final int widget_background = 2131165444;

    public static final int widget_preview = 2131165445;

    private drawable() {}
  }

  public static final class font {
    public static final int bold = 2131230720;

    public static final int light = 2131230721;

    public static final int medium = 2131230722;

    public static final int regular = 2131230723;

    private font() {}
  }

  public static final class id {
    public static final int alertInfo = 2131296327;

    public static final int alertTitle = 2131296328;

    public static final int alpha = 2131296332;

    public static final int app_bar = 2131296338;

    public static final int back = 2131296346;

    public static final int back_list = 2131296347;

    public static final int back_view = 2131296348;

    public static final int background = 2131296349;

    public static final int backgrounds = 2131296350;

    public static final int bottom_bar = 2131296358;

    public static final int bottom_nav = 2131296359;

    public static final int button_Yes = 2131296365;

    public static final int button_no = 2131296366;

    public static final int button_ok = 2131296367;

    public static final int button_telegram = 2131296368;

    public static final int button_twitter = 2131296369;

    public static final int calendar = 2131296371;

    public static final int card = 2131296374;

    public static final int card_tile = 2131296375;

    public static final int checkbox = 2131296385;

    public static final int clock = 2131296392;

    public static final int close = 2131296394;

    public static final int color_blue = 2131296397;

    public static final int color_green = 2131296398;

    public static final int color_icon = 2131296399;

    public static final int color_icon_background = 2131296400;

    public static final int color_input = 2131296401;

    public static final int color_red = 2131296402;

    public static final int container = 2131296406;

    public static final int coordinator_ly = 2131296412;

    public static final int cropImageView = 2131296416;

    public static final int defaults = 2131296426;

    public static final int edit = 2131296456;

    public static final int empty_view = 2131296460;

    public static final int fab = 2131296468;

    public static final int hide_icon = 2131296495;

    public static final int hide_label = 2131296496;

    public static final int icon = 2131296502;

    public static final int icon_b = 2131296503;

    public static final int icon_color = 2131296504;

    public static final int icon_f = 2131296505;

    public static final int icon_list = 2131296507;

    public static final int icon_small = 2131296508;

    public static final int icons = 2131296509;

    public static final int image_empty = 2131296514;

    public static final int info = 2131296518;

    public static final int layout = 2131296526;

    public static final int layout_empty = 2131296527;

    public static final int layout_loading = 2131296528;

    public static final int lock = 2131296537;

    public static final int name = 2131296598;

    public static final int notification = 2131296614;

    public static final int old_color_icon = 2131296619;

    public static final int option = 2131296636;

    public static final int progress_loading = 2131296657;

    public static final int radio_battery = 2131296659;

    public static final int radio_dark = 2131296660;

    public static final int radio_light = 2131296661;

    public static final int radio_system = 2131296662;

    public static final int recyclerView = 2131296665;

    public static final int refresh = 2131296666;

    public static final int rl_option = 2131296673;

    public static final int rl_start = 2131296674;

    public static final int scrollView = 2131296685;

    public static final int search_edit = 2131296691;

    public static final int search_layout = 2131296694;

    public static final int search_view = 2131296698;

    public static final int show_notification = 2131296709;

    public static final int slider = 2131296714;

    public static final int slider_add = 2131296715;

    public static final int slider_remove = 2131296716;

    public static final int tab_apps = 2131296746;

    public static final int tab_extras = 2131296747;

    public static final int tab_settings = 2131296748;

    public static final int text = 2131296762;

    public static final int text_color = 2131296769;

    public static final int text_empty = 2131296770;

    public static final int text_loading = 2131296774;

    public static final int text_size = 2131296775;

    public static final int themed = 2131296782;

    public static final int tile = 2131296783;

    public static final int title = 2131296785;

    public static final int toggle = 2131296788;

    public static final int versionText = 2131296805;

    public static final int view_bottom = 2131296807;

    public static final int view_right = 2131296809;

    public static final int view_top = 2131296810;

    private id() {}
  }

  public static final class layout {
    public static final int activity_apps = 2131492892;

    public static final int activity_crop = 2131492893;

    public static final int activity_home = 2131492894;

    public static final int activity_tile = 2131492895;

    public static final int dialog_color = 2131492912;

    public static final int dialog_release = 2131492913;

    public static final int dialog_theme = 2131492914;

    public static final int fragment_apps = 2131492915;

    public static final int fragment_extras = 2131492916;

    public static final int fragment_settings = 2131492917;

    public static final int item_app = 2131492918;

    public static final int list_icon = 2131492919;

    public static final int view_color = 2131492981;

    public static final int view_empty_loading = 2131492982;

    public static final int view_profile = 2131492983;

    public static final int view_search = 2131492984;

    public static final int view_settings = 2131492985;

    public static final int widget_icon = 2131492986;

    private layout() {}
  }

  public static final class menu {
    public static final int home_tabs = 2131623936;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_round = 2131689473;

    private mipmap() {}
  }

  public static final class string {
    public static final int _color_demo = 2131820544;

    public static final int _color_hint = 2131820545;

    public static final int _color_no = 2131820546;

    public static final int _color_title = 2131820547;

    public static final int _color_yes = 2131820548;

    public static final int action_done = 2131820576;

    public static final int add_app = 2131820577;

    public static final int add_apps = 2131820578;

    public static final int add_apps_button = 2131820579;

    public static final int add_apps_empty = 2131820580;

    public static final int add_apps_error = 2131820581;

    public static final int add_widget = 2131820582;

    public static final int app_info = 2131820584;

    public static final int app_name = 2131820585;

    public static final int app_package = 2131820586;

    public static final int app_release = 2131820587;

    public static final int app_release_button = 2131820588;

    public static final int app_release_title = 2131820589;

    public static final int app_widget_description = 2131820590;

    public static final int badge_permission = 2131820592;

    public static final int calendar = 2131820599;

    public static final int calendar_demo = 2131820600;

    public static final int clock = 2131820605;

    public static final int clock_demo = 2131820606;

    public static final int create_widget = 2131820607;

    public static final int crop_title = 2131820608;

    public static final int dialog_theme_battery = 2131820609;

    public static final int dialog_theme_dark = 2131820610;

    public static final int dialog_theme_light = 2131820611;

    public static final int dialog_theme_system = 2131820612;

    public static final int dialog_theme_title = 2131820613;

    public static final int image_desc = 2131820621;

    public static final int loading_empty = 2131820623;

    public static final int menu_search = 2131820662;

    public static final int menu_search_hint = 2131820663;

    public static final int menu_theme = 2131820664;

    public static final int menu_whats_new = 2131820665;

    public static final int message_refresh = 2131820666;

    public static final int notification_sample = 2131820729;

    public static final int profile_contact = 2131820735;

    public static final int profile_donate = 2131820736;

    public static final int profile_made_by = 2131820737;

    public static final int profile_rate_message = 2131820738;

    public static final int profile_version = 2131820739;

    public static final int select_calendar = 2131820744;

    public static final int select_clock = 2131820745;

    public static final int select_remove = 2131820746;

    public static final int service_label = 2131820747;

    public static final int settings = 2131820748;

    public static final int settings_defaults = 2131820749;

    public static final int settings_refresh = 2131820750;

    public static final int tab_about = 2131820754;

    public static final int tab_apps = 2131820755;

    public static final int tab_extra = 2131820756;

    public static final int tab_settings = 2131820757;

    public static final int update_widget = 2131820758;

    public static final int widget_alpha = 2131820759;

    public static final int widget_backs = 2131820760;

    public static final int widget_hide_icon = 2131820761;

    public static final int widget_hide_icon_info = 2131820762;

    public static final int widget_icons = 2131820763;

    public static final int widget_lock = 2131820764;

    public static final int widget_name = 2131820765;

    public static final int widget_name_info = 2131820766;

    public static final int widget_notification = 2131820767;

    public static final int widget_notification_info = 2131820768;

    public static final int widget_text_size = 2131820769;

    public static final int widget_themed = 2131820770;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131886091;

    public static final int AppTheme_Dark = 2131886092;

    public static final int AppTheme_Light = 2131886093;

    public static final int AppTheme_Transparent = 2131886094;

    private style() {}
  }

  public static final class styleable {
    public static final int[] AppTheme = {
      2130903286, 2130903346
    };

    public static final int AppTheme_colorBackground = 0;

    public static final int AppTheme_color_crop = 1;

    public static final int[] AppView = {
      2130903095, 2130903096, 2130903097
    };

    public static final int AppView_app_icon = 0;

    public static final int AppView_app_icon_tint = 1;

    public static final int AppView_app_name = 2;

    public static final int[] ColorView = {
      2130903347, 2130903348, 2130903349, 2130903350
    };

    public static final int ColorView_color_icon = 0;

    public static final int ColorView_color_slider_max = 1;

    public static final int ColorView_color_slider_min = 2;

    public static final int ColorView_color_slider_step = 3;

    public static final int[] CropImageView = {
      2130903115, 2130903397, 2130903398, 2130903572, 2130903574, 2130903578, 2130903579, 2130903580,
      2130903584, 2130903585, 2130903586, 2130903623, 2130903632, 2130903843, 2130903923, 2130904271
    };

    public static final int CropImageView_backgroundColor = 0;

    public static final int CropImageView_cropEnabled = 1;

    public static final int CropImageView_cropMode = 2;

    public static final int CropImageView_frameColor = 3;

    public static final int CropImageView_frameStrokeWeight = 4;

    public static final int CropImageView_guideColor = 5;

    public static final int CropImageView_guideShowMode = 6;

    public static final int CropImageView_guideStrokeWeight = 7;

    public static final int CropImageView_handleColor = 8;

    public static final int CropImageView_handleShowMode = 9;

    public static final int CropImageView_handleSize = 10;

    public static final int CropImageView_imgSrc = 11;

    public static final int CropImageView_initialFrameScale = 12;

    public static final int CropImageView_minFrameSize = 13;

    public static final int CropImageView_overlayColor = 14;

    public static final int CropImageView_touchPadding = 15;

    public static final int[] SearchView = {
      16842804, 16842904, 16842906, 16842970, 16843039, 16843087, 16843088, 16843296,
      16843364, 2130903090, 2130903091, 2130903106, 2130903113, 2130903123, 2130903265, 2130903351,
      2130903420, 2130903577, 2130903587, 2130903595, 2130903615, 2130903678, 2130903968, 2130903969,
      2130903996, 2130903997, 2130903998, 2130903999, 2130904000, 2130904001, 2130904002, 2130904003,
      2130904005, 2130904105, 2130904114, 2130904297, 2130904308
    };

    public static final int SearchView_android_focusable = 3;

    public static final int SearchView_android_hint = 6;

    public static final int SearchView_android_imeOptions = 8;

    public static final int SearchView_android_inputType = 7;

    public static final int SearchView_android_maxWidth = 4;

    public static final int SearchView_android_text = 5;

    public static final int SearchView_android_textAppearance = 0;

    public static final int SearchView_android_textColor = 1;

    public static final int SearchView_android_textColorHint = 2;

    public static final int SearchView_animateMenuItems = 9;

    public static final int SearchView_animateNavigationIcon = 10;

    public static final int SearchView_autoShowKeyboard = 11;

    public static final int SearchView_backHandlingEnabled = 12;

    public static final int SearchView_backgroundTint = 13;

    public static final int SearchView_closeIcon = 14;

    public static final int SearchView_commitIcon = 15;

    public static final int SearchView_defaultQueryHint = 16;

    public static final int SearchView_goIcon = 17;

    public static final int SearchView_headerLayout = 18;

    public static final int SearchView_hideNavigationIcon = 19;

    public static final int SearchView_iconifiedByDefault = 20;

    public static final int SearchView_layout = 21;

    public static final int SearchView_queryBackground = 22;

    public static final int SearchView_queryHint = 23;

    public static final int SearchView_searchBackIcon = 24;

    public static final int SearchView_searchBackground = 25;

    public static final int SearchView_searchCloseIcon = 26;

    public static final int SearchView_searchHintIcon = 27;

    public static final int SearchView_searchIcon = 28;

    public static final int SearchView_searchPrefixText = 29;

    public static final int SearchView_searchSuggestionBackground = 30;

    public static final int SearchView_searchSuggestionIcon = 31;

    public static final int SearchView_searchVoiceIcon = 32;

    public static final int SearchView_submitBackground = 33;

    public static final int SearchView_suggestionRowLayout = 34;

    public static final int SearchView_useDrawerArrowDrawable = 35;

    public static final int SearchView_voiceIcon = 36;

    public static final int[] SettingsView = {
      2130904012, 2130904013, 2130904014, 2130904015, 2130904016, 2130904017, 2130904018, 2130904019,
      2130904020, 2130904021, 2130904022, 2130904023, 2130904024, 2130904025, 2130904026, 2130904027,
      2130904028, 2130904029
    };

    public static final int SettingsView_setting_bottom_divider = 0;

    public static final int SettingsView_setting_right_divider = 1;

    public static final int SettingsView_setting_top_divider = 2;

    public static final int SettingsView_settings_color_enable = 3;

    public static final int SettingsView_settings_icon = 4;

    public static final int SettingsView_settings_icon_color = 5;

    public static final int SettingsView_settings_info = 6;

    public static final int SettingsView_settings_option_icon = 7;

    public static final int SettingsView_settings_option_icon_color = 8;

    public static final int SettingsView_settings_slider_max = 9;

    public static final int SettingsView_settings_slider_min = 10;

    public static final int SettingsView_settings_slider_options = 11;

    public static final int SettingsView_settings_slider_step = 12;

    public static final int SettingsView_settings_slider_value = 13;

    public static final int SettingsView_settings_title = 14;

    public static final int SettingsView_settings_title_color = 15;

    public static final int SettingsView_settings_title_size = 16;

    public static final int SettingsView_settings_type = 17;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    public static final int icon_widget_info = 2132017154;

    private xml() {}
  }
}
