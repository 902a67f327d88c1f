package ru.valvario.tv;

public final class R {

  private R() {
    // empty constructor
  }

  public static final class anim {

    private anim() {
      // empty constructor
    }

    public static int scale_in_tv = 2130771995;
    public static int scale_out_tv = 2130771996;
  }

  public static final class color {

    private color() {
      // empty constructor
    }

    public static int colorAccent = 2131099700;
    public static int colorPrimary = 2131099701;
    public static int common_background = 2131099702;
    public static int exo_player_controls_text_color = 2131099743;
    public static int exo_player_controls_time_bar_layout_background = 2131099744;
    public static int navbar_color = 2131099793;
    public static int neutral_color = 2131099794;
    public static int placeholder_unv_background = 2131099798;
    public static int rbc_almost_white = 2131099807;
    public static int rbc_black_111111 = 2131099808;
    public static int rbc_dark = 2131099809;
    public static int rbc_dark_gray = 2131099810;
    public static int rbc_dark_primary = 2131099811;
    public static int rbc_dark_secondary = 2131099812;
    public static int rbc_full_black = 2131099813;
    public static int rbc_gray = 2131099814;
    public static int rbc_gray_AAAAAA = 2131099815;
    public static int rbc_gray_ECECED = 2131099816;
    public static int rbc_gray_F4F4F4 = 2131099817;
    public static int rbc_green = 2131099818;
    public static int rbc_green_00AA70 = 2131099819;
    public static int rbc_green_0AA066 = 2131099820;
    public static int rbc_green_new_design = 2131099821;
    public static int rbc_grey_c4c4c4 = 2131099822;
    public static int rbc_light_gray = 2131099823;
    public static int rbc_light_primary = 2131099824;
    public static int rbc_red = 2131099825;
    public static int rbc_super_dark = 2131099826;
    public static int rbc_super_light_gray = 2131099827;
    public static int rbc_white = 2131099828;
    public static int statusbar_color = 2131099835;
    public static int sub_text_color = 2131099836;
    public static int title_text_color = 2131099843;
    public static int video_label_background = 2131099848;
    public static int video_subtext = 2131099849;
  }

  public static final class dimen {

    private dimen() {
      // empty constructor
    }

    public static int live_video_cover_height = 2131165412;
    public static int tv_video_big_cover_height = 2131165570;
    public static int tv_video_duration_text_size = 2131165571;
    public static int video_big_cover_height = 2131165572;
    public static int video_categories_horizontal_cover = 2131165574;
    public static int video_duration_text_size = 2131165575;
    public static int videos_horizontal_recyclerview_padding = 2131165576;
  }

  public static final class drawable {

    private drawable() {
      // empty constructor
    }

    public static int anons_btn_bg_default = 2131230803;
    public static int anons_btn_bg_selectable = 2131230804;
    public static int app_icon_tv = 2131230805;
    public static int background_splash = 2131230816;
    public static int bg_cricular_gradient = 2131230817;
    public static int bg_selectable = 2131230818;
    public static int cover = 2131230849;
    public static int ic_anons_play = 2131230948;
    public static int ic_arrow_right_big_white = 2131230949;
    public static int ic_search = 2131230966;
    public static int ic_stack = 2131230967;
    public static int logo = 2131230971;
    public static int placeholder = 2131231164;
    public static int text_color_selector = 2131231168;
    public static int title_text_selector = 2131231169;
    public static int tv_edit_text_round = 2131231172;
    public static int video_label_background = 2131231173;
    public static int video_live_dot = 2131231174;
  }

  public static final class font {

    private font() {
      // empty constructor
    }

    public static int graphic_bold = 2131296256;
    public static int graphic_italic = 2131296257;
    public static int graphic_medium = 2131296258;
    public static int graphic_regular = 2131296259;
    public static int graphic_semibold = 2131296260;
  }

  public static final class id {

    private id() {
      // empty constructor
    }

    public static int all = 2131361873;
    public static int anonsAllVideos = 2131361882;
    public static int anonsCategory = 2131361883;
    public static int anonsImage = 2131361884;
    public static int anonsSubtitle = 2131361885;
    public static int anonsTitle = 2131361886;
    public static int anonsWatch = 2131361887;
    public static int categories = 2131361930;
    public static int category = 2131361931;
    public static int cover = 2131361956;
    public static int coverContainer = 2131361957;
    public static int coverView = 2131361958;
    public static int duration = 2131362009;
    public static int exo_quality = 2131362065;
    public static int flContainer = 2131362093;
    public static int itemTvDurationLabel = 2131362139;
    public static int liveTvLayout = 2131362170;
    public static int player = 2131362222;
    public static int progressBar = 2131362228;
    public static int root = 2131362247;
    public static int search_orb = 2131362265;
    public static int sectionTitle = 2131362269;
    public static int time = 2131362332;
    public static int title = 2131362336;
    public static int tvSearchField = 2131362356;
    public static int videos = 2131362375;
    public static int videosListView = 2131362376;
  }

  public static final class layout {

    private layout() {
      // empty constructor
    }

    public static int activity_tv = 2131558429;
    public static int exo_player_fullscreen_control_tv = 2131558456;
    public static int fragment_tv_search = 2131558464;
    public static int fragment_tv_videos = 2131558465;
    public static int fragment_video_tv = 2131558466;
    public static int item_anons = 2131558469;
    public static int item_categories_horizontal = 2131558470;
    public static int item_category_horizontal = 2131558471;
    public static int item_tv_categories_horizontal = 2131558472;
    public static int item_tv_category_horizontal = 2131558473;
    public static int item_tv_duration_label = 2131558474;
    public static int item_tv_live_cover = 2131558475;
    public static int item_tv_video_big = 2131558476;
    public static int item_tv_video_live = 2131558477;
    public static int item_tv_videos_horizontal = 2131558478;
  }

  public static final class string {

    private string() {
      // empty constructor
    }

    public static int tv_all = 2131820881;
    public static int tv_all_episodes = 2131820882;
    public static int tv_channels = 2131820883;
    public static int tv_last_videos = 2131820884;
    public static int tv_live = 2131820885;
    public static int tv_live_now = 2131820886;
    public static int tv_live_video = 2131820887;
    public static int tv_other_videos = 2131820888;
    public static int tv_playback_quality = 2131820889;
    public static int tv_popular_now = 2131820890;
    public static int tv_search = 2131820891;
    public static int tv_title_text_live = 2131820892;
    public static int tv_watch = 2131820893;
  }

  public static final class style {

    private style() {
      // empty constructor
    }

    public static int BaseAppColorsTheme = 2131886242;
    public static int Body = 2131886243;
    public static int Caption2 = 2131886244;
    public static int MainAppTheme = 2131886296;
    public static int SplashTheme = 2131886339;
    public static int Title1 = 2131886433;
    public static int Title4 = 2131886434;
    public static int VideoTitle = 2131886436;
  }

}
