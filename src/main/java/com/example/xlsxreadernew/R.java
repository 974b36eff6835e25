package com.example.xlsxreadernew;

public final class R {
    private R() {}

    public static final class color {
        public static final int active_indicator = 0x7f06001b;
        public static final int adsColor = 0x7f06001c;
        public static final int black = 0x7f060027;
        public static final int colorGraya = 0x7f06003d;
        public static final int favbg = 0x7f060079;
        public static final int favoritebg = 0x7f06007a;
        public static final int favoritetextcolor = 0x7f06007b;
        public static final int favorityetextcolor = 0x7f06007c;
        public static final int heading_color = 0x7f060083;
        public static final int historig = 0x7f060086;
        public static final int historycolor = 0x7f060087;
        public static final int historystroke = 0x7f060088;
        public static final int historytextcolor = 0x7f060089;
        public static final int icons_text_color = 0x7f06008a;
        public static final int light_greyish = 0x7f06008b;
        public static final int list_view_constraint_bg = 0x7f06008f;
        public static final int no_list_color = 0x7f060276;
        public static final int pdf_color = 0x7f06027c;
        public static final int pdf_textcolor = 0x7f06027d;
        public static final int powerpointcolor = 0x7f060282;
        public static final int ppt_color = 0x7f060284;
        public static final int purple_200 = 0x7f060290;
        public static final int purple_500 = 0x7f060291;
        public static final int purple_700 = 0x7f060292;
        public static final int reader_color = 0x7f060294;
        public static final int readercolorstroke = 0x7f060295;
        public static final int redcolorpdfbg = 0x7f060298;
        public static final int redcolorrrpdf = 0x7f060299;
        public static final int solidcolorppt = 0x7f0602a2;
        public static final int strokecolorppt = 0x7f0602a4;
        public static final int teal_200 = 0x7f0602ab;
        public static final int teal_700 = 0x7f0602ac;
        public static final int textcolorselector = 0x7f0602ae;
        public static final int textcolorselectorpdf = 0x7f0602af;
        public static final int toolbar_fav = 0x7f0602b1;
        public static final int toolbar_green = 0x7f0602b2;
        public static final int toolbar_hist = 0x7f0602b3;
        public static final int toolbar_pdf = 0x7f0602b4;
        public static final int toolbar_ppt = 0x7f0602b5;
        public static final int toolbar_word = 0x7f0602b6;
        public static final int white = 0x7f0602ba;
        public static final int word_color = 0x7f0602bc;
        public static final int word_scroll = 0x7f0602bd;
        public static final int word_selector_color = 0x7f0602be;
        public static final int word_text_color = 0x7f0602bf;
        public static final int wordbordercolor = 0x7f0602c0;
        public static final int wordsolidcolor = 0x7f0602c1;

        private color() {}
    }

    public static final class drawable {
        public static final int ad_button_shape = 0x7f080082;
        public static final int ad_button_shape_placeholder = 0x7f080084;
        public static final int androidexcelselected = 0x7f080087;
        public static final int appicon = 0x7f0800a1;
        public static final int arabic_flag = 0x7f0800a2;
        public static final int arrow_back = 0x7f0800a3;
        public static final int arrow_black = 0x7f0800a4;
        public static final int beng_flag = 0x7f0800a7;
        public static final int bg_default = 0x7f0800a8;
        public static final int bg_excel_image = 0x7f0800a9;
        public static final int bg_history = 0x7f0800aa;
        public static final int bg_listview = 0x7f0800ab;
        public static final int bg_pdf_image = 0x7f0800ac;
        public static final int bg_popup_window = 0x7f0800ad;
        public static final int bg_pptimg = 0x7f0800ae;
        public static final int bg_splash = 0x7f0800af;
        public static final int bg_white = 0x7f0800b0;
        public static final int bg_word_img = 0x7f0800b1;
        public static final int cached = 0x7f0800bc;
        public static final int cancel_drawable = 0x7f0800bd;
        public static final int continue_drawable = 0x7f0800d1;
        public static final int custom_popup_background = 0x7f0800d2;
        public static final int deletepopup = 0x7f0800d7;
        public static final int edit_text_search = 0x7f0800dd;
        public static final int emptyheartfav = 0x7f0800de;
        public static final int english_new = 0x7f0800df;
        public static final int excel_design = 0x7f0800e0;
        public static final int exceladaptericon = 0x7f0800e1;
        public static final int fav_filled_popup = 0x7f0800e2;
        public static final int favbg = 0x7f0800e3;
        public static final int favdrawable = 0x7f0800e4;
        public static final int favorites = 0x7f0800e5;
        public static final int favpopup = 0x7f0800e6;
        public static final int favselected = 0x7f0800e7;
        public static final int favunselected = 0x7f0800e8;
        public static final int feedbackiconnn = 0x7f0800e9;
        public static final int filledfav = 0x7f080122;
        public static final int france_flag = 0x7f080123;
        public static final int ger_flag = 0x7f080124;
        public static final int green_bg = 0x7f080127;
        public static final int greenexcel = 0x7f080128;
        public static final int hind_flag = 0x7f080129;
        public static final int historybg = 0x7f08012a;
        public static final int historydrawable = 0x7f08012b;
        public static final int historyselected = 0x7f08012c;
        public static final int historyunselected = 0x7f08012d;
        public static final int home_pic = 0x7f08012e;
        public static final int horizontal = 0x7f08012f;
        public static final int ic_check = 0x7f080131;
        public static final int ic_excelicon = 0x7f080133;
        public static final int ic_favoriteblak = 0x7f080134;
        public static final int ic_favoritgreeen = 0x7f080135;
        public static final int ic_filing = 0x7f080136;
        public static final int ic_hamburgericon = 0x7f080137;
        public static final int ic_historyicon = 0x7f080138;
        public static final int ic_home_black = 0x7f080139;
        public static final int ic_home_green = 0x7f08013a;
        public static final int ic_launcher_background = 0x7f08013c;
        public static final int ic_launcher_foreground = 0x7f08013d;
        public static final int ic_more_icon_black = 0x7f080142;
        public static final int ic_more_icon_green = 0x7f080143;
        public static final int ic_moreiconnn = 0x7f080144;
        public static final int ic_pdficon = 0x7f08014a;
        public static final int ic_powerpointicon = 0x7f08014b;
        public static final int ic_searchiconandroid = 0x7f08014e;
        public static final int ic_wordicon = 0x7f080151;
        public static final int indonesian_flag = 0x7f080153;
        public static final int italy_flag = 0x7f080154;
        public static final int jap_flag = 0x7f080155;
        public static final int korean_flag = 0x7f080156;
        public static final int language = 0x7f080157;
        public static final int line = 0x7f080158;
        public static final int menu = 0x7f08016c;
        public static final int more_pic = 0x7f08016d;
        public static final int moreeee = 0x7f08016e;
        public static final int pdf_bg = 0x7f0801a3;
        public static final int pdfbgdrawable = 0x7f0801a4;
        public static final int pdfcolorunseleted = 0x7f0801a5;
        public static final int pdficonrecycler = 0x7f0801a6;
        public static final int pdfselect = 0x7f0801a7;
        public static final int pdfunselect = 0x7f0801a8;
        public static final int permission_screen_icon = 0x7f0801a9;
        public static final int policyyyy = 0x7f0801af;
        public static final int pop_up_menu = 0x7f0801b0;
        public static final int port_flag = 0x7f0801b1;
        public static final int ppt_bg = 0x7f0801b2;
        public static final int pptdrawable = 0x7f0801b5;
        public static final int ppticonrecycler = 0x7f0801b6;
        public static final int pptselected = 0x7f0801b7;
        public static final int pptselectorbg = 0x7f0801b8;
        public static final int pptunselectd = 0x7f0801b9;
        public static final int privacypolicyicon = 0x7f0801ba;
        public static final int progress_color_rating = 0x7f0801bb;
        public static final int roundcorners = 0x7f0801bd;
        public static final int russian_flag = 0x7f0801be;
        public static final int searchingggbar = 0x7f0801bf;
        public static final int searchview_background = 0x7f0801c0;
        public static final int selectorexcel = 0x7f0801c1;
        public static final int selectorpdfbg = 0x7f0801c2;
        public static final int shareboundary = 0x7f0801c3;
        public static final int shareicongreen = 0x7f0801c4;
        public static final int sharepopup = 0x7f0801c5;
        public static final int spanish_flag = 0x7f0801c6;
        public static final int thai_flag = 0x7f0801f3;
        public static final int thumb_up = 0x7f0801f4;
        public static final int thumb_up_black = 0x7f0801f5;
        public static final int thumbsssupdraweer = 0x7f0801f6;
        public static final int turkish_flag = 0x7f0801f9;
        public static final int unfavoriteiconnn = 0x7f0801fa;
        public static final int unfavpopupsmall = 0x7f0801fb;
        public static final int vertical = 0x7f0801fc;
        public static final int word_bg = 0x7f0801fd;
        public static final int wordbgcolor = 0x7f0801fe;
        public static final int wordiconsmallrecycler = 0x7f0801ff;
        public static final int wordselected = 0x7f080200;
        public static final int wordselectorbg = 0x7f080201;
        public static final int wordunselected = 0x7f080202;
        public static final int xxsign = 0x7f080207;

        private drawable() {}
    }

    public static final class font {
        public static final int interbold = 0x7f090000;
        public static final int quicksand = 0x7f090001;
        public static final int quicksand_bold = 0x7f090002;
        public static final int quicksand_medium = 0x7f090003;

        private font() {}
    }

    public static final class id {
        public static final int Exit_text = 0x7f0a0004;
        public static final int Grant_permission = 0x7f0a0006;
        public static final int access_to_storage = 0x7f0a0011;
        public static final int access_to_storage_permission = 0x7f0a0012;
        public static final int adFrame = 0x7f0a004b;
        public static final int adLabel = 0x7f0a004c;
        public static final int ad_advertiser = 0x7f0a004d;
        public static final int ad_app_icon = 0x7f0a004e;
        public static final int ad_call_to_action = 0x7f0a004f;
        public static final int ad_headline = 0x7f0a0050;
        public static final int ad_layout = 0x7f0a0051;
        public static final int ad_media = 0x7f0a0052;
        public static final int ad_stars = 0x7f0a0053;
        public static final int animationView = 0x7f0a0062;
        public static final int are_u_sure = 0x7f0a0069;
        public static final int back_arrow = 0x7f0a0072;
        public static final int better_exp = 0x7f0a0078;
        public static final int buttons_constraint = 0x7f0a008a;
        public static final int change_language = 0x7f0a009a;
        public static final int checkImage = 0x7f0a009b;
        public static final int constraint_icon_excel = 0x7f0a00aa;
        public static final int constraint_list = 0x7f0a00ab;
        public static final int constraint_text = 0x7f0a00ac;
        public static final int containerview = 0x7f0a00ae;
        public static final int countryNameTV = 0x7f0a00b6;
        public static final int delete_constraint = 0x7f0a00c2;
        public static final int delete_pic = 0x7f0a00c3;
        public static final int delete_popup = 0x7f0a00c4;
        public static final int delete_text = 0x7f0a00c5;
        public static final int drawer_layout = 0x7f0a00dd;
        public static final int excel_radio = 0x7f0a00ec;
        public static final int fav_constraint = 0x7f0a00f2;
        public static final int fav_only_text = 0x7f0a00f3;
        public static final int fav_pic = 0x7f0a00f4;
        public static final int fav_radio = 0x7f0a00f5;
        public static final int favorites_popup = 0x7f0a00f6;
        public static final int feedback = 0x7f0a00f7;
        public static final int file_size = 0x7f0a00f8;
        public static final int file_size_kb = 0x7f0a00f9;
        public static final int filename_datecreated = 0x7f0a00fa;
        public static final int filename_home = 0x7f0a00fb;
        public static final int flagImage = 0x7f0a0106;
        public static final int green_bg = 0x7f0a0117;
        public static final int hisory_radio = 0x7f0a0120;
        public static final int hist_only_text = 0x7f0a0121;
        public static final int hscroll = 0x7f0a0126;
        public static final int image_drawer = 0x7f0a012e;
        public static final int image_emptylist = 0x7f0a012f;
        public static final int image_icon = 0x7f0a0130;
        public static final int image_xlsx = 0x7f0a0131;
        public static final int iv_back = 0x7f0a013a;
        public static final int lets_start = 0x7f0a0143;
        public static final int lets_start_constraint = 0x7f0a0144;
        public static final int loading = 0x7f0a014b;
        public static final int more_opt = 0x7f0a0171;
        public static final int more_options = 0x7f0a0172;
        public static final int native_adContainerView = 0x7f0a018c;
        public static final int navigationa = 0x7f0a0197;
        public static final int no = 0x7f0a019d;
        public static final int no_list_constraint = 0x7f0a01a0;
        public static final int pdfView = 0x7f0a01b7;
        public static final int pdf_radio = 0x7f0a01b8;
        public static final int per_bg = 0x7f0a01ba;
        public static final int permission_include = 0x7f0a01be;
        public static final int plz_share_this_rating = 0x7f0a01c1;
        public static final int powerpoint_radio = 0x7f0a01c6;
        public static final int privacy_policy = 0x7f0a01c8;
        public static final int radio_group = 0x7f0a01cd;
        public static final int rate = 0x7f0a01ce;
        public static final int rate_text = 0x7f0a01cf;
        public static final int ratingbar = 0x7f0a01d0;
        public static final int reader = 0x7f0a01d2;
        public static final int recycler_list_home = 0x7f0a01d4;
        public static final int remove_fullpage = 0x7f0a01d5;
        public static final int root_layout = 0x7f0a01de;
        public static final int rvLocalization = 0x7f0a01e2;
        public static final int screen_main = 0x7f0a01e8;
        public static final int search_edit_text = 0x7f0a01f3;
        public static final int search_view_constraint = 0x7f0a01f8;
        public static final int search_view_image = 0x7f0a01f9;
        public static final int share = 0x7f0a01fe;
        public static final int share_constraint = 0x7f0a0200;
        public static final int share_pic = 0x7f0a0201;
        public static final int share_popup = 0x7f0a0202;
        public static final int share_your_exp = 0x7f0a0203;
        public static final int spinnerLayout = 0x7f0a0219;
        public static final int splash_shimmer = 0x7f0a021a;
        public static final int textView = 0x7f0a024e;
        public static final int text_icon = 0x7f0a024f;
        public static final int thanks = 0x7f0a0259;
        public static final int thumb = 0x7f0a025a;
        public static final int tick = 0x7f0a025b;
        public static final int toolbar = 0x7f0a0261;
        public static final int toolbar_lay = 0x7f0a0263;
        public static final int toolbar_layout = 0x7f0a0264;
        public static final int tv_progress_dialog_box = 0x7f0a0272;
        public static final int unfavorites_popup = 0x7f0a0274;
        public static final int valuesText = 0x7f0a0279;
        public static final int versionTextView = 0x7f0a027a;
        public static final int word_radio = 0x7f0a0289;
        public static final int xls_image = 0x7f0a028f;
        public static final int xlsx = 0x7f0a0290;
        public static final int xlsx_only_text = 0x7f0a0291;
        public static final int xlsx_text = 0x7f0a0292;
        public static final int yes = 0x7f0a0293;

        private id() {}
    }

    public static final class layout {
        public static final int activity_localization = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int activity_pdf_view = 0x7f0d001e;
        public static final int activity_permission = 0x7f0d001f;
        public static final int activity_splash = 0x7f0d0020;
        public static final int custom_popup = 0x7f0d0026;
        public static final int dialog_exit = 0x7f0d0036;
        public static final int dialog_rating = 0x7f0d0037;
        public static final int dialogdelete = 0x7f0d0038;
        public static final int fragment_favorites = 0x7f0d003b;
        public static final int fragment_home = 0x7f0d003c;
        public static final int fragment_pdf = 0x7f0d003d;
        public static final int fragment_power_point = 0x7f0d003e;
        public static final int fragment_recent = 0x7f0d003f;
        public static final int fragment_word = 0x7f0d0040;
        public static final int headerdrawer = 0x7f0d0041;
        public static final int include_native_ad_layout = 0x7f0d0042;
        public static final int include_small_native_ad_layout = 0x7f0d0043;
        public static final int include_themes_native_ad_layout = 0x7f0d0044;
        public static final int language_adapter_layout = 0x7f0d0045;
        public static final int large_nativead = 0x7f0d0046;
        public static final int layout_app_open_loading = 0x7f0d0047;
        public static final int loading_dialog_content = 0x7f0d0048;
        public static final int native_large_placeholder = 0x7f0d007a;
        public static final int native_thems_placeholder = 0x7f0d007c;
        public static final int small_native_ad = 0x7f0d0097;
        public static final int small_native_ad_placeholder = 0x7f0d0098;
        public static final int themes_large_nativead = 0x7f0d009c;
        public static final int toolbar_layout = 0x7f0d009e;
        public static final int toolbar_layout_language = 0x7f0d009f;
        public static final int toolbar_layout_pdf = 0x7f0d00a0;
        public static final int xlsx_list_item = 0x7f0d00a1;

        private layout() {}
    }

    public static final class menu {
        public static final int all_docs_menu = 0x7f0f0000;
        public static final int drawermenu = 0x7f0f0001;
        public static final int fav_menu = 0x7f0f0002;
        public static final int pdf_view_menu = 0x7f0f0003;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100001;

        private mipmap() {}
    }

    public static final class raw {
        public static final int spinner = 0x7f120001;

        private raw() {}
    }

    public static final class string {
        public static final int Rateus = 0x7f130000;
        public static final int _03_june_2021 = 0x7f130001;
        public static final int _65_kb = 0x7f130002;
        public static final int ad_loading = 0x7f13001f;
        public static final int add_to_favorites = 0x7f130020;
        public static final int added_to_favorites = 0x7f130021;
        public static final int all_document = 0x7f130022;
        public static final int allowpermission = 0x7f130023;
        public static final int already_added_to_favorites = 0x7f130024;
        public static final int app_name = 0x7f130027;
        public static final int are_you_enjoying = 0x7f13003f;
        public static final int are_you_sure_you_want_to_delete_this_file = 0x7f130040;
        public static final int are_you_sure_you_want_to_exit_app = 0x7f130041;
        public static final int better_exp = 0x7f130042;
        public static final int cancel = 0x7f130049;
        public static final int cancelqq = 0x7f13004a;
        public static final int change_language = 0x7f13004b;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130050;
        public static final int continues = 0x7f130063;
        public static final int default_web_client_id = 0x7f130065;
        public static final int delete = 0x7f130066;
        public static final int deletea = 0x7f130067;
        public static final int deleteaa = 0x7f130068;
        public static final int excelcolor = 0x7f13007d;
        public static final int exit = 0x7f13007e;
        public static final int favorite = 0x7f130085;
        public static final int favorites = 0x7f130086;
        public static final int favoritesa = 0x7f130087;
        public static final int favoritessting = 0x7f130088;
        public static final int feedback = 0x7f13008a;
        public static final int file_deleted = 0x7f13008b;
        public static final int file_name_here_xls = 0x7f13008d;
        public static final int file_not_deleted = 0x7f13008e;
        public static final int gcm_defaultSenderId = 0x7f13009d;
        public static final int getting_files = 0x7f13009e;
        public static final int google_api_key = 0x7f13009f;
        public static final int google_app_id = 0x7f1300a0;
        public static final int google_crash_reporting_api_key = 0x7f1300a1;
        public static final int google_storage_bucket = 0x7f1300a2;
        public static final int grant_permission = 0x7f1300a3;
        public static final int hello_blank_fragment = 0x7f1300a4;
        public static final int history = 0x7f1300a6;
        public static final int historya = 0x7f1300a7;
        public static final int home = 0x7f1300a8;
        public static final int internal_storage_access = 0x7f1300aa;
        public static final int langugae = 0x7f1300ae;
        public static final int let_s_start = 0x7f1300af;
        public static final int lsx = 0x7f1300b0;
        public static final int more = 0x7f1300d0;
        public static final int no = 0x7f130117;
        public static final int no_email_installed = 0x7f130118;
        public static final int no_favorites = 0x7f130119;
        public static final int no_files = 0x7f13011a;
        public static final int no_recent = 0x7f13011b;
        public static final int notification_permission_granted = 0x7f13011c;
        public static final int notification_permission_is_denied = 0x7f13011d;
        public static final int notifications_permissions = 0x7f13011e;
        public static final int ok = 0x7f130126;
        public static final int pdf = 0x7f13012d;
        public static final int pdf_capital = 0x7f13012e;
        public static final int pdf_reader = 0x7f13012f;
        public static final int pdf_view = 0x7f130130;
        public static final int permission_required_to_access_files = 0x7f130131;
        public static final int permissions_include = 0x7f130132;
        public static final int please_allow_this_permission_for_updates = 0x7f13013f;
        public static final int power_point = 0x7f130140;
        public static final int ppt_reader = 0x7f130141;
        public static final int privacy_policy = 0x7f130142;
        public static final int project_id = 0x7f130143;
        public static final int rate_us = 0x7f130144;
        public static final int reader = 0x7f130145;
        public static final int remote_topic = 0x7f130146;
        public static final int search = 0x7f13014f;
        public static final int share = 0x7f130151;
        public static final int share_file = 0x7f130152;
        public static final int share_popup = 0x7f130153;
        public static final int share_this_rating = 0x7f130154;
        public static final int share_your_experience_with_us = 0x7f130155;
        public static final int sharea = 0x7f130156;
        public static final int size = 0x7f130157;
        public static final int tell_us_how_was_your_experience = 0x7f13016e;
        public static final int thanks = 0x7f130171;
        public static final int unfavorite = 0x7f130172;
        public static final int version_code = 0x7f130173;
        public static final int wait_a_moment = 0x7f130174;
        public static final int word = 0x7f130175;
        public static final int word_reader = 0x7f130176;
        public static final int worda = 0x7f130177;
        public static final int xls_reader = 0x7f13017b;
        public static final int xlsx = 0x7f13017c;
        public static final int yes = 0x7f13017d;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme_ItemTextStyle = 0x7f140007;
        public static final int BottomNavigationView = 0x7f14010f;
        public static final int MyPopupMenuStyle = 0x7f140128;
        public static final int RatingBar = 0x7f140138;
        public static final int Theme_XlsxReaderNew = 0x7f140256;
        public static final int exit_yes_button = 0x7f14042e;
        public static final int history_text_more_boxes = 0x7f14042f;
        public static final int image_more_boxes = 0x7f140430;
        public static final int image_more_history_box = 0x7f140431;
        public static final int ratingbuttons = 0x7f140432;
        public static final int text_more_boxes = 0x7f140433;
        public static final int text_view_no_list = 0x7f140434;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;
        public static final int data_extraction_rules = 0x7f160001;
        public static final int file_paths = 0x7f160002;

        private xml() {}
    }
}
