package com.obdario.yezai;

/**
 * Every member is a static final int set from a literal, so each one is a compile-time constant.
 * javac copies the value into every class that reads it, and the names are legal in annotation
 * arguments and switch case labels. Editing a value here does not reach classes already compiled
 * against the old one until they are rebuilt too.
 */
public final class R2 {
  /**
   * Values run from 1 to 90 in steps of one, in character-code order of the names. A name added in
   * sorted position would renumber every entry after it, so all readers must be compiled together
   * with this file. No two entries here share a value. A switch listing two equal ones would fail
   * to compile with a duplicate case label.
   */
  public static final class anim {
    /**
     * The lowest value is 1, not 0. An int field left at its default of 0 can never match an entry
     * in either nested class, so 0 can mark "none chosen".
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int actionsheet_dialog_in = 13;

    public static final int actionsheet_dialog_out = 14;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;

    public static final int btn_checkbox_to_checked_icon_null_animation = 17;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;

    public static final int design_bottom_sheet_slide_in = 27;

    public static final int design_bottom_sheet_slide_out = 28;

    public static final int design_snackbar_in = 29;

    public static final int design_snackbar_out = 30;

    public static final int dialog_bottom_enter = 31;

    public static final int dialog_bottom_exit = 32;

    public static final int fade_in = 33;

    public static final int fade_out = 34;

    public static final int fragment_fast_out_extra_slow_in = 35;

    public static final int fragment_left_enter = 36;

    public static final int fragment_left_exit = 37;

    public static final int gt_onelogin_protocol_shake_interpolator = 38;

    public static final int gt_onelogin_protocol_shake_style_h = 39;

    public static final int gt_onelogin_protocol_shake_style_v = 40;

    public static final int like_each_other_left = 41;

    public static final int like_each_other_right = 42;

    public static final int like_each_other_scale = 43;

    public static final int mtrl_bottom_sheet_slide_in = 44;

    public static final int mtrl_bottom_sheet_slide_out = 45;

    public static final int mtrl_card_lowers_interpolator = 46;

    public static final int near_member = 47;

    public static final int near_member_bg1 = 48;

    public static final int pickerview_dialog_scale_in = 49;

    public static final int pickerview_dialog_scale_out = 50;

    public static final int pickerview_slide_in_bottom = 51;

    public static final int pickerview_slide_out_bottom = 52;

    public static final int picture_anim_album_dismiss = 53;

    public static final int picture_anim_album_show = 54;

    public static final int picture_anim_anticipate_interpolator = 55;

    public static final int picture_anim_down_out = 56;

    public static final int picture_anim_enter = 57;

    public static final int picture_anim_exit = 58;

    public static final int picture_anim_fade_in = 59;

    public static final int picture_anim_fade_out = 60;

    public static final int picture_anim_modal_in = 61;

    public static final int picture_anim_modal_out = 62;

    public static final int picture_anim_overshoot_interpolator = 63;

    public static final int picture_anim_up_in = 64;

    public static final int recommed_card_left = 65;

    public static final int recommed_card_right = 66;

    public static final int recommend_one1 = 67;

    public static final int recommend_one2 = 68;

    public static final int recommend_one_head = 69;

    public static final int recyclerview_animate = 70;

    public static final int recyclerview_item_animate = 71;

    public static final int search_near = 72;

    public static final int search_recommed = 73;

    public static final int search_recommend1 = 74;

    public static final int slide_in_left = 75;

    public static final int slide_in_right = 76;

    public static final int slide_out_left = 77;

    public static final int slide_out_right = 78;

    public static final int ucrop_anim_fade_in = 79;

    public static final int ucrop_close = 80;

    public static final int ucrop_item_animation_fall_down = 81;

    public static final int ucrop_layout_animation_fall_down = 82;

    public static final int ucrop_loader_circle_path = 83;

    public static final int ucrop_loader_circle_scale = 84;

    public static final int up_dialog_in = 85;

    public static final int up_dialog_out = 86;

    public static final int vip_last_btn_scale = 87;

    public static final int vip_last_text_scale = 88;

    public static final int vip_last_text_translate = 89;

    public static final int vip_last_translate = 90;
  }

  /**
   * Values run from 1102 to 1354, which is 253 entries (1354 - 1102 + 1), one apart with no gaps.
   * The top anim value is 90, so no attr value ever equals an anim value in this file. Names are
   * sorted by character code: capitals before '_', and '_' before lowercase. For example,
   * textStartPadding (1186) comes just before text_color (1187). The same rule places
   * wbcfTitleBarBg (1312) before wbcf_bar_title (1313).
   */
  public static final class attr {
    public static final int statusBarScrim = 1102;

    public static final int strokeColor = 1103;

    public static final int strokeWidth = 1104;

    public static final int subMenuArrow = 1105;

    public static final int submitBackground = 1106;

    public static final int subtitle = 1107;

    public static final int subtitleTextAppearance = 1108;

    public static final int subtitleTextColor = 1109;

    public static final int subtitleTextStyle = 1110;

    public static final int suffixText = 1111;

    public static final int suffixTextAppearance = 1112;

    public static final int suffixTextColor = 1113;

    public static final int suggestionRowLayout = 1114;

    public static final int switchMinWidth = 1115;

    public static final int switchPadding = 1116;

    public static final int switchStyle = 1117;

    public static final int switchTextAppearance = 1118;

    public static final int tabBackground = 1119;

    public static final int tabContentStart = 1120;

    public static final int tabGravity = 1121;

    public static final int tabIconTint = 1122;

    public static final int tabIconTintMode = 1123;

    public static final int tabIndicator = 1124;

    public static final int tabIndicatorAnimationDuration = 1125;

    public static final int tabIndicatorColor = 1126;

    public static final int tabIndicatorFullWidth = 1127;

    public static final int tabIndicatorGravity = 1128;

    public static final int tabIndicatorHeight = 1129;

    public static final int tabInlineLabel = 1130;

    public static final int tabMaxWidth = 1131;

    public static final int tabMinWidth = 1132;

    public static final int tabMode = 1133;

    public static final int tabPadding = 1134;

    public static final int tabPaddingBottom = 1135;

    public static final int tabPaddingEnd = 1136;

    public static final int tabPaddingStart = 1137;

    public static final int tabPaddingTop = 1138;

    public static final int tabRippleColor = 1139;

    public static final int tabSelectedTextColor = 1140;

    public static final int tabStyle = 1141;

    public static final int tabTextAppearance = 1142;

    public static final int tabTextColor = 1143;

    public static final int tabUnboundedRipple = 1144;

    public static final int tailTextColor = 1145;

    public static final int targetId = 1146;

    public static final int task_iconSrc = 1147;

    public static final int task_isComplete = 1148;

    public static final int task_name = 1149;

    public static final int task_score = 1150;

    public static final int task_statusName = 1151;

    public static final int telltales_tailColor = 1152;

    public static final int telltales_tailScale = 1153;

    public static final int telltales_velocityMode = 1154;

    public static final int textAllCaps = 1155;

    public static final int textAppearanceBody1 = 1156;

    public static final int textAppearanceBody2 = 1157;

    public static final int textAppearanceButton = 1158;

    public static final int textAppearanceCaption = 1159;

    public static final int textAppearanceHeadline1 = 1160;

    public static final int textAppearanceHeadline2 = 1161;

    public static final int textAppearanceHeadline3 = 1162;

    public static final int textAppearanceHeadline4 = 1163;

    public static final int textAppearanceHeadline5 = 1164;

    public static final int textAppearanceHeadline6 = 1165;

    public static final int textAppearanceLargePopupMenu = 1166;

    public static final int textAppearanceLineHeightEnabled = 1167;

    public static final int textAppearanceListItem = 1168;

    public static final int textAppearanceListItemSecondary = 1169;

    public static final int textAppearanceListItemSmall = 1170;

    public static final int textAppearanceOverline = 1171;

    public static final int textAppearancePopupMenuHeader = 1172;

    public static final int textAppearanceSearchResultSubtitle = 1173;

    public static final int textAppearanceSearchResultTitle = 1174;

    public static final int textAppearanceSmallPopupMenu = 1175;

    public static final int textAppearanceSubtitle1 = 1176;

    public static final int textAppearanceSubtitle2 = 1177;

    /**
     * textColor (1178) and text_color (1187) are two separate entries with different values.
     * Spelling is not normalised, so the camelCase and snake_case forms are never interchangeable.
     */
    public static final int textColor = 1178;

    public static final int textColorAlertDialogListItem = 1179;

    public static final int textColorSearchUrl = 1180;

    public static final int textEndPadding = 1181;

    public static final int textInputLayoutFocusedRectEnabled = 1182;

    public static final int textInputStyle = 1183;

    public static final int textLocale = 1184;

    /**
     * textSize (1185) is a separate entry from text_size (1189) and text_size1 (1190). Each
     * spelling has its own value.
     */
    public static final int textSize = 1185;

    public static final int textStartPadding = 1186;

    /**
     * text_color, text_color1, text_un_color and text_un_color1 take four consecutive values,
     * 1187, 1188, 1191 and 1192, with the text_size pair placed between them. The trailing 1 is
     * part of the name and sorts after the bare form. So text_color1 is text_color + 1 only
     * because of this ordering, not because of any rule callers can rely on.
     */
    public static final int text_color = 1187;

    public static final int text_color1 = 1188;

    public static final int text_size = 1189;

    public static final int text_size1 = 1190;

    public static final int text_un_color = 1191;

    public static final int text_un_color1 = 1192;

    public static final int thPrimaryColor = 1193;

    public static final int theme = 1194;

    public static final int themeLineHeight = 1195;

    public static final int thickness = 1196;

    public static final int thumbColor = 1197;

    public static final int thumbElevation = 1198;

    public static final int thumbRadius = 1199;

    public static final int thumbTextPadding = 1200;

    public static final int thumbTint = 1201;

    public static final int thumbTintMode = 1202;

    public static final int tickColor = 1203;

    public static final int tickColorActive = 1204;

    public static final int tickColorInactive = 1205;

    public static final int tickMark = 1206;

    public static final int tickMarkTint = 1207;

    public static final int tickMarkTintMode = 1208;

    public static final int tileBackgroundColor = 1209;

    public static final int tint = 1210;

    public static final int tintMode = 1211;

    public static final int tipTextColor = 1212;

    public static final int tipTextSize = 1213;

    public static final int title = 1214;

    public static final int titleEnabled = 1215;

    public static final int titleMargin = 1216;

    public static final int titleMarginBottom = 1217;

    public static final int titleMarginEnd = 1218;

    public static final int titleMarginStart = 1219;

    public static final int titleMarginTop = 1220;

    public static final int titleMargins = 1221;

    public static final int titleTextAppearance = 1222;

    public static final int titleTextColor = 1223;

    public static final int titleTextStyle = 1224;

    public static final int toolbarId = 1225;

    public static final int toolbarNavigationButtonStyle = 1226;

    public static final int toolbarStyle = 1227;

    public static final int tooltipForegroundColor = 1228;

    public static final int tooltipFrameBackground = 1229;

    public static final int tooltipStyle = 1230;

    public static final int tooltipText = 1231;

    public static final int touchAnchorId = 1232;

    public static final int touchAnchorSide = 1233;

    public static final int touchRegionId = 1234;

    public static final int track = 1235;

    public static final int trackColor = 1236;

    public static final int trackColorActive = 1237;

    public static final int trackColorInactive = 1238;

    public static final int trackHeight = 1239;

    public static final int trackTint = 1240;

    public static final int trackTintMode = 1241;

    public static final int transitionDisable = 1242;

    public static final int transitionEasing = 1243;

    public static final int transitionFlags = 1244;

    public static final int transitionPathRotate = 1245;

    public static final int transitionShapeAppearance = 1246;

    public static final int triggerId = 1247;

    public static final int triggerReceiver = 1248;

    public static final int triggerSlack = 1249;

    public static final int ttcIndex = 1250;

    public static final int ucrop_artv_ratio_title = 1251;

    public static final int ucrop_artv_ratio_x = 1252;

    public static final int ucrop_artv_ratio_y = 1253;

    public static final int ucrop_aspect_ratio_x = 1254;

    public static final int ucrop_aspect_ratio_y = 1255;

    public static final int ucrop_circle_dimmed_layer = 1256;

    public static final int ucrop_dimmed_color = 1257;

    public static final int ucrop_frame_color = 1258;

    public static final int ucrop_frame_stroke_size = 1259;

    public static final int ucrop_grid_color = 1260;

    public static final int ucrop_grid_column_count = 1261;

    public static final int ucrop_grid_row_count = 1262;

    public static final int ucrop_grid_stroke_size = 1263;

    public static final int ucrop_show_frame = 1264;

    public static final int ucrop_show_grid = 1265;

    public static final int ucrop_show_oval_crop_frame = 1266;

    public static final int unFoldText = 1267;

    public static final int unit = 1268;

    public static final int up_new = 1269;

    public static final int up_text = 1270;

    public static final int up_textColor = 1271;

    public static final int up_textSize = 1272;

    public static final int up_textStyle = 1273;

    public static final int useCompatPadding = 1274;

    public static final int useMaterialThemeColors = 1275;

    public static final int values = 1276;

    public static final int verticalOffset = 1277;

    public static final int viewInflaterClass = 1278;

    public static final int viewpagerMargin = 1279;

    /**
     * vip_day_price, vip_month, vip_month_price and vip_select follow character-code order.
     * vip_month (1281) precedes vip_month_price (1282) because a name sorts before any longer name
     * that starts with it.
     */
    public static final int vip_day_price = 1280;

    public static final int vip_month = 1281;

    public static final int vip_month_price = 1282;

    public static final int vip_select = 1283;

    public static final int visibilityMode = 1284;

    public static final int voiceIcon = 1285;

    public static final int warmth = 1286;

    public static final int waveDecay = 1287;

    public static final int waveOffset = 1288;

    public static final int wavePeriod = 1289;

    public static final int waveShape = 1290;

    public static final int waveVariesBy = 1291;

    public static final int wbcfCustomDialogNoBtnTextColor = 1292;

    public static final int wbcfCustomDialogTextColor = 1293;

    public static final int wbcfCustomDialogTitleTextColor = 1294;

    public static final int wbcfCustomDialogYesBtnTextColor = 1295;

    public static final int wbcfCustomerLongTipBg = 1296;

    public static final int wbcfCustomerLongTipTextColor = 1297;

    public static final int wbcfFaceResultBgColor = 1298;

    public static final int wbcfFaceResultFailIcon = 1299;

    public static final int wbcfFaceResultSuccessIcon = 1300;

    public static final int wbcfFaceResultTitleColor = 1301;

    public static final int wbcfFaceVerifyBgColor = 1302;

    public static final int wbcfProtocolBtnTextColor = 1303;

    public static final int wbcfProtocolImage = 1304;

    public static final int wbcfProtocolNameTextColor = 1305;

    public static final int wbcfProtocolTextColor = 1306;

    public static final int wbcfProtocolTitleColor = 1307;

    public static final int wbcfReasonTextColor = 1308;

    public static final int wbcfResultBtnBg = 1309;

    public static final int wbcfResultQuitBtnTextColor = 1310;

    public static final int wbcfResultYesBtnBg = 1311;

    public static final int wbcfTitleBarBg = 1312;

    public static final int wbcf_bar_title = 1313;

    public static final int wbcf_left_image = 1314;

    public static final int wbcf_left_image_visible = 1315;

    public static final int wbcf_left_text = 1316;

    public static final int wbcf_right_image_visible = 1317;

    public static final int wbcf_right_text = 1318;

    public static final int wheelview_dividerColor = 1319;

    public static final int wheelview_dividerWidth = 1320;

    public static final int wheelview_gravity = 1321;

    public static final int wheelview_lineSpacingMultiplier = 1322;

    public static final int wheelview_textColorCenter = 1323;

    public static final int wheelview_textColorOut = 1324;

    public static final int wheelview_textSize = 1325;

    public static final int widthRatio = 1326;

    /**
     * The window* entries run from 1327 to 1336 in sorted order. windowFixedHeightMajor (1330)
     * comes before windowFixedHeightMinor (1331) because 'a' precedes 'i'. Code that walks these
     * as a range must not assume the order follows meaning.
     */
    public static final int windowActionBar = 1327;

    public static final int windowActionBarOverlay = 1328;

    public static final int windowActionModeOverlay = 1329;

    public static final int windowFixedHeightMajor = 1330;

    public static final int windowFixedHeightMinor = 1331;

    public static final int windowFixedWidthMajor = 1332;

    public static final int windowFixedWidthMinor = 1333;

    public static final int windowMinWidthMajor = 1334;

    public static final int windowMinWidthMinor = 1335;

    public static final int windowNoTitle = 1336;

    public static final int wshAccentColor = 1337;

    public static final int wshPrimaryColor = 1338;

    public static final int wshShadowColor = 1339;

    public static final int wshShadowRadius = 1340;

    public static final int yearSelectedStyle = 1341;

    public static final int yearStyle = 1342;

    public static final int yearTodayStyle = 1343;

    public static final int zoomEnabled = 1344;

    public static final int zxing_framing_rect_height = 1345;

    public static final int zxing_framing_rect_width = 1346;

    public static final int zxing_possible_result_points = 1347;

    public static final int zxing_preview_scaling_strategy = 1348;

    public static final int zxing_result_view = 1349;

    public static final int zxing_scanner_layout = 1350;

    public static final int zxing_use_texture_view = 1351;

    public static final int zxing_viewfinder_laser = 1352;

    public static final int zxing_viewfinder_laser_visibility = 1353;

    /**
     * zxing_viewfinder_mask is the highest value, 1354. A caller sizing a lookup array by attr
     * value needs at least 1355 slots if it indexes from 0. Any entry added after this one raises
     * that bound.
     */
    public static final int zxing_viewfinder_mask = 1354;
  }
}
