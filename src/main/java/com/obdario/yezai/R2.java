package com.obdario.yezai;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies the number into any class that uses it, which means a changed value reaches dependents
 * only when they are recompiled. The constants can serve as switch case labels and annotation
 * values. No two fields share a value, so they never collide as case labels in one switch. The
 * values shown run from 6292 to 6643.
 */
public final class R2 {
  /**
   * Names follow the pattern group, underscore, attribute. Each group's values form one unbroken
   * block, for example ActionBar 6292 through 6320, which is 29 entries. An entry added inside a
   * block would shift every later value unless it is placed at the end.
   */
  public static final class styleable {
      public static final int ActionBar_background = 6292;
      public static final int ActionBar_backgroundSplit = 6293;
      public static final int ActionBar_backgroundStacked = 6294;
      public static final int ActionBar_contentInsetEnd = 6295;
      public static final int ActionBar_contentInsetEndWithActions = 6296;
      public static final int ActionBar_contentInsetLeft = 6297;
      public static final int ActionBar_contentInsetRight = 6298;
      public static final int ActionBar_contentInsetStart = 6299;
      public static final int ActionBar_contentInsetStartWithNavigation = 6300;
      public static final int ActionBar_customNavigationLayout = 6301;
      public static final int ActionBar_displayOptions = 6302;
      public static final int ActionBar_divider = 6303;
      public static final int ActionBar_elevation = 6304;
      public static final int ActionBar_height = 6305;
      public static final int ActionBar_hideOnContentScroll = 6306;
      public static final int ActionBar_homeAsUpIndicator = 6307;
      public static final int ActionBar_homeLayout = 6308;
      public static final int ActionBar_icon = 6309;
      public static final int ActionBar_indeterminateProgressStyle = 6310;
      public static final int ActionBar_itemPadding = 6311;
      public static final int ActionBar_logo = 6312;
      public static final int ActionBar_navigationMode = 6313;
      public static final int ActionBar_popupTheme = 6314;
      public static final int ActionBar_progressBarPadding = 6315;
      public static final int ActionBar_progressBarStyle = 6316;
      public static final int ActionBar_subtitle = 6317;
      public static final int ActionBar_subtitleTextStyle = 6318;
      public static final int ActionBar_title = 6319;
      public static final int ActionBar_titleTextStyle = 6320;
      /**
       * ActionBarLayout is a separate one-entry group at 6321. It is not part of ActionBar, whose
       * block ends at 6320.
       */
      public static final int ActionBarLayout_android_layout_gravity = 6321;
      public static final int ActionMenuItemView_android_minWidth = 6322;
      public static final int ActionMode_background = 6323;
      public static final int ActionMode_backgroundSplit = 6324;
      public static final int ActionMode_closeItemLayout = 6325;
      public static final int ActionMode_height = 6326;
      public static final int ActionMode_subtitleTextStyle = 6327;
      public static final int ActionMode_titleTextStyle = 6328;
      public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6329;
      public static final int ActivityChooserView_initialActivityCount = 6330;
      public static final int AlertDialog_android_layout = 6331;
      public static final int AlertDialog_buttonIconDimen = 6332;
      public static final int AlertDialog_buttonPanelSideLayout = 6333;
      public static final int AlertDialog_listItemLayout = 6334;
      public static final int AlertDialog_listLayout = 6335;
      public static final int AlertDialog_multiChoiceItemLayout = 6336;
      public static final int AlertDialog_showTitle = 6337;
      public static final int AlertDialog_singleChoiceItemLayout = 6338;
      /**
       * Numeric order here is not declaration order: dither 6339, visible 6340, variablePadding
       * 6341, constantSize 6342, enterFadeDuration 6343, exitFadeDuration 6344. Anything that
       * pairs these names with positions must sort by value, not by where they appear in the
       * source.
       */
      public static final int AnimatedStateListDrawableCompat_android_constantSize = 6342;
      public static final int AnimatedStateListDrawableCompat_android_dither = 6339;
      public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6343;
      public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6344;
      public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6341;
      public static final int AnimatedStateListDrawableCompat_android_visible = 6340;
      /**
       * The id entry at 6345 sorts before the drawable entry at 6346, opposite to how they are
       * declared.
       */
      public static final int AnimatedStateListDrawableItem_android_drawable = 6346;
      public static final int AnimatedStateListDrawableItem_android_id = 6345;
      /**
       * Values run drawable 6347, toId 6348, fromId 6349, reversible 6350. The declaration order
       * is different, so do not infer one from the other.
       */
      public static final int AnimatedStateListDrawableTransition_android_drawable = 6347;
      public static final int AnimatedStateListDrawableTransition_android_fromId = 6349;
      public static final int AnimatedStateListDrawableTransition_android_reversible = 6350;
      public static final int AnimatedStateListDrawableTransition_android_toId = 6348;
      /**
       * Values run background 6351, touchscreenBlocksFocus 6352, keyboardNavigationCluster 6353,
       * then elevation 6354 onward.
       */
      public static final int AppBarLayout_android_background = 6351;
      public static final int AppBarLayout_android_keyboardNavigationCluster = 6353;
      public static final int AppBarLayout_android_touchscreenBlocksFocus = 6352;
      public static final int AppBarLayout_elevation = 6354;
      public static final int AppBarLayout_expanded = 6355;
      public static final int AppBarLayout_liftOnScroll = 6356;
      public static final int AppBarLayout_liftOnScrollTargetViewId = 6357;
      public static final int AppBarLayout_statusBarForeground = 6358;
      /**
       * The four state entries take 6359 through 6362, directly after AppBarLayout's last value of
       * 6358.
       */
      public static final int AppBarLayoutStates_state_collapsed = 6359;
      public static final int AppBarLayoutStates_state_collapsible = 6360;
      public static final int AppBarLayoutStates_state_liftable = 6361;
      public static final int AppBarLayoutStates_state_lifted = 6362;
      /**
       * AppBarLayout_Layout is its own group, not part of AppBarLayout, even though the names
       * share a prefix. It holds only 6363 and 6364 and comes after the AppBarLayoutStates block.
       * Splitting names at the first underscore would merge the two groups.
       */
      public static final int AppBarLayout_Layout_layout_scrollFlags = 6363;
      public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6364;
      public static final int AppCompatImageView_android_src = 6365;
      public static final int AppCompatImageView_srcCompat = 6366;
      public static final int AppCompatImageView_tint = 6367;
      public static final int AppCompatImageView_tintMode = 6368;
      public static final int AppCompatSeekBar_android_thumb = 6369;
      public static final int AppCompatSeekBar_tickMark = 6370;
      public static final int AppCompatSeekBar_tickMarkTint = 6371;
      public static final int AppCompatSeekBar_tickMarkTintMode = 6372;
      /**
       * Declared alphabetically, but valued in a different order: textAppearance 6373, drawableTop
       * 6374, drawableBottom 6375, drawableLeft 6376, drawableRight 6377, drawableStart 6378,
       * drawableEnd 6379.
       */
      public static final int AppCompatTextHelper_android_drawableBottom = 6375;
      public static final int AppCompatTextHelper_android_drawableEnd = 6379;
      public static final int AppCompatTextHelper_android_drawableLeft = 6376;
      public static final int AppCompatTextHelper_android_drawableRight = 6377;
      public static final int AppCompatTextHelper_android_drawableStart = 6378;
      public static final int AppCompatTextHelper_android_drawableTop = 6374;
      public static final int AppCompatTextHelper_android_textAppearance = 6373;
      /**
       * This android_ entry is the first of its group at 6380. The rest of the group runs from
       * 6381 to 6400, one per declaration, in declaration order.
       */
      public static final int AppCompatTextView_android_textAppearance = 6380;
      public static final int AppCompatTextView_autoSizeMaxTextSize = 6381;
      public static final int AppCompatTextView_autoSizeMinTextSize = 6382;
      public static final int AppCompatTextView_autoSizePresetSizes = 6383;
      public static final int AppCompatTextView_autoSizeStepGranularity = 6384;
      public static final int AppCompatTextView_autoSizeTextType = 6385;
      public static final int AppCompatTextView_drawableBottomCompat = 6386;
      public static final int AppCompatTextView_drawableEndCompat = 6387;
      public static final int AppCompatTextView_drawableLeftCompat = 6388;
      public static final int AppCompatTextView_drawableRightCompat = 6389;
      public static final int AppCompatTextView_drawableStartCompat = 6390;
      public static final int AppCompatTextView_drawableTint = 6391;
      public static final int AppCompatTextView_drawableTintMode = 6392;
      public static final int AppCompatTextView_drawableTopCompat = 6393;
      public static final int AppCompatTextView_firstBaselineToTopHeight = 6394;
      public static final int AppCompatTextView_fontFamily = 6395;
      public static final int AppCompatTextView_fontVariationSettings = 6396;
      public static final int AppCompatTextView_lastBaselineToBottomHeight = 6397;
      public static final int AppCompatTextView_lineHeight = 6398;
      public static final int AppCompatTextView_textAllCaps = 6399;
      public static final int AppCompatTextView_textLocale = 6400;
      public static final int AppCompatTheme_actionBarDivider = 6403;
      public static final int AppCompatTheme_actionBarItemBackground = 6404;
      public static final int AppCompatTheme_actionBarPopupTheme = 6405;
      public static final int AppCompatTheme_actionBarSize = 6406;
      public static final int AppCompatTheme_actionBarSplitStyle = 6407;
      public static final int AppCompatTheme_actionBarStyle = 6408;
      public static final int AppCompatTheme_actionBarTabBarStyle = 6409;
      public static final int AppCompatTheme_actionBarTabStyle = 6410;
      public static final int AppCompatTheme_actionBarTabTextStyle = 6411;
      public static final int AppCompatTheme_actionBarTheme = 6412;
      public static final int AppCompatTheme_actionBarWidgetTheme = 6413;
      public static final int AppCompatTheme_actionButtonStyle = 6414;
      public static final int AppCompatTheme_actionDropDownStyle = 6415;
      public static final int AppCompatTheme_actionMenuTextAppearance = 6416;
      public static final int AppCompatTheme_actionMenuTextColor = 6417;
      public static final int AppCompatTheme_actionModeBackground = 6418;
      public static final int AppCompatTheme_actionModeCloseButtonStyle = 6419;
      public static final int AppCompatTheme_actionModeCloseContentDescription = 6420;
      public static final int AppCompatTheme_actionModeCloseDrawable = 6421;
      public static final int AppCompatTheme_actionModeCopyDrawable = 6422;
      public static final int AppCompatTheme_actionModeCutDrawable = 6423;
      public static final int AppCompatTheme_actionModeFindDrawable = 6424;
      public static final int AppCompatTheme_actionModePasteDrawable = 6425;
      public static final int AppCompatTheme_actionModePopupWindowStyle = 6426;
      public static final int AppCompatTheme_actionModeSelectAllDrawable = 6427;
      public static final int AppCompatTheme_actionModeShareDrawable = 6428;
      public static final int AppCompatTheme_actionModeSplitBackground = 6429;
      public static final int AppCompatTheme_actionModeStyle = 6430;
      public static final int AppCompatTheme_actionModeTheme = 6431;
      public static final int AppCompatTheme_actionModeWebSearchDrawable = 6432;
      public static final int AppCompatTheme_actionOverflowButtonStyle = 6433;
      public static final int AppCompatTheme_actionOverflowMenuStyle = 6434;
      public static final int AppCompatTheme_activityChooserViewStyle = 6435;
      public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6436;
      public static final int AppCompatTheme_alertDialogCenterButtons = 6437;
      public static final int AppCompatTheme_alertDialogStyle = 6438;
      public static final int AppCompatTheme_alertDialogTheme = 6439;
      /**
       * These two android_ entries are declared mid-list but hold the group's lowest values,
       * windowIsFloating 6401 and windowAnimationStyle 6402. The remaining 125 entries run from
       * actionBarDivider 6403 to windowNoTitle 6527.
       */
      public static final int AppCompatTheme_android_windowAnimationStyle = 6402;
      public static final int AppCompatTheme_android_windowIsFloating = 6401;
      public static final int AppCompatTheme_autoCompleteTextViewStyle = 6440;
      public static final int AppCompatTheme_borderlessButtonStyle = 6441;
      public static final int AppCompatTheme_buttonBarButtonStyle = 6442;
      public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6443;
      public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6444;
      public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6445;
      public static final int AppCompatTheme_buttonBarStyle = 6446;
      public static final int AppCompatTheme_buttonStyle = 6447;
      public static final int AppCompatTheme_buttonStyleSmall = 6448;
      public static final int AppCompatTheme_checkboxStyle = 6449;
      public static final int AppCompatTheme_checkedTextViewStyle = 6450;
      public static final int AppCompatTheme_colorAccent = 6451;
      public static final int AppCompatTheme_colorBackgroundFloating = 6452;
      public static final int AppCompatTheme_colorButtonNormal = 6453;
      public static final int AppCompatTheme_colorControlActivated = 6454;
      public static final int AppCompatTheme_colorControlHighlight = 6455;
      public static final int AppCompatTheme_colorControlNormal = 6456;
      public static final int AppCompatTheme_colorError = 6457;
      public static final int AppCompatTheme_colorPrimary = 6458;
      public static final int AppCompatTheme_colorPrimaryDark = 6459;
      public static final int AppCompatTheme_colorSwitchThumbNormal = 6460;
      public static final int AppCompatTheme_controlBackground = 6461;
      public static final int AppCompatTheme_dialogCornerRadius = 6462;
      public static final int AppCompatTheme_dialogPreferredPadding = 6463;
      public static final int AppCompatTheme_dialogTheme = 6464;
      public static final int AppCompatTheme_dividerHorizontal = 6465;
      public static final int AppCompatTheme_dividerVertical = 6466;
      public static final int AppCompatTheme_dropDownListViewStyle = 6467;
      public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6468;
      public static final int AppCompatTheme_editTextBackground = 6469;
      public static final int AppCompatTheme_editTextColor = 6470;
      public static final int AppCompatTheme_editTextStyle = 6471;
      public static final int AppCompatTheme_homeAsUpIndicator = 6472;
      public static final int AppCompatTheme_imageButtonStyle = 6473;
      public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6474;
      public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6475;
      public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6476;
      public static final int AppCompatTheme_listDividerAlertDialog = 6477;
      public static final int AppCompatTheme_listMenuViewStyle = 6478;
      public static final int AppCompatTheme_listPopupWindowStyle = 6479;
      public static final int AppCompatTheme_listPreferredItemHeight = 6480;
      public static final int AppCompatTheme_listPreferredItemHeightLarge = 6481;
      public static final int AppCompatTheme_listPreferredItemHeightSmall = 6482;
      public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6483;
      public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6484;
      public static final int AppCompatTheme_listPreferredItemPaddingRight = 6485;
      public static final int AppCompatTheme_listPreferredItemPaddingStart = 6486;
      public static final int AppCompatTheme_panelBackground = 6487;
      public static final int AppCompatTheme_panelMenuListTheme = 6488;
      public static final int AppCompatTheme_panelMenuListWidth = 6489;
      public static final int AppCompatTheme_popupMenuStyle = 6490;
      public static final int AppCompatTheme_popupWindowStyle = 6491;
      public static final int AppCompatTheme_radioButtonStyle = 6492;
      public static final int AppCompatTheme_ratingBarStyle = 6493;
      public static final int AppCompatTheme_ratingBarStyleIndicator = 6494;
      public static final int AppCompatTheme_ratingBarStyleSmall = 6495;
      public static final int AppCompatTheme_searchViewStyle = 6496;
      public static final int AppCompatTheme_seekBarStyle = 6497;
      public static final int AppCompatTheme_selectableItemBackground = 6498;
      public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6499;
      public static final int AppCompatTheme_spinnerDropDownItemStyle = 6500;
      public static final int AppCompatTheme_spinnerStyle = 6501;
      public static final int AppCompatTheme_switchStyle = 6502;
      public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6503;
      public static final int AppCompatTheme_textAppearanceListItem = 6504;
      public static final int AppCompatTheme_textAppearanceListItemSecondary = 6505;
      public static final int AppCompatTheme_textAppearanceListItemSmall = 6506;
      public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6507;
      public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6508;
      public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6509;
      public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6510;
      public static final int AppCompatTheme_textColorAlertDialogListItem = 6511;
      public static final int AppCompatTheme_textColorSearchUrl = 6512;
      public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6513;
      public static final int AppCompatTheme_toolbarStyle = 6514;
      public static final int AppCompatTheme_tooltipForegroundColor = 6515;
      public static final int AppCompatTheme_tooltipFrameBackground = 6516;
      public static final int AppCompatTheme_viewInflaterClass = 6517;
      public static final int AppCompatTheme_windowActionBar = 6518;
      public static final int AppCompatTheme_windowActionBarOverlay = 6519;
      public static final int AppCompatTheme_windowActionModeOverlay = 6520;
      public static final int AppCompatTheme_windowFixedHeightMajor = 6521;
      public static final int AppCompatTheme_windowFixedHeightMinor = 6522;
      public static final int AppCompatTheme_windowFixedWidthMajor = 6523;
      public static final int AppCompatTheme_windowFixedWidthMinor = 6524;
      public static final int AppCompatTheme_windowMinWidthMajor = 6525;
      public static final int AppCompatTheme_windowMinWidthMinor = 6526;
      public static final int AppCompatTheme_windowNoTitle = 6527;
      /**
       * Badge begins the run of groups that are valued in declaration order: Badge 6528 to 6534,
       * BallPulseFooter 6535 to 6537, BezierRadarHeader 6538 to 6540.
       */
      public static final int Badge_backgroundColor = 6528;
      public static final int Badge_badgeGravity = 6529;
      public static final int Badge_badgeTextColor = 6530;
      public static final int Badge_horizontalOffset = 6531;
      public static final int Badge_maxCharacterCount = 6532;
      public static final int Badge_number = 6533;
      public static final int Badge_verticalOffset = 6534;
      public static final int BallPulseFooter_srlAnimatingColor = 6535;
      public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6536;
      public static final int BallPulseFooter_srlNormalColor = 6537;
      public static final int BezierRadarHeader_srlAccentColor = 6538;
      public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6539;
      public static final int BezierRadarHeader_srlPrimaryColor = 6540;
      public static final int BottomAppBar_backgroundTint = 6541;
      public static final int BottomAppBar_elevation = 6542;
      public static final int BottomAppBar_fabAlignmentMode = 6543;
      public static final int BottomAppBar_fabAnimationMode = 6544;
      public static final int BottomAppBar_fabCradleMargin = 6545;
      public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6546;
      public static final int BottomAppBar_fabCradleVerticalOffset = 6547;
      public static final int BottomAppBar_hideOnScroll = 6548;
      public static final int BottomAppBar_paddingBottomSystemWindowInsets = 6549;
      public static final int BottomAppBar_paddingLeftSystemWindowInsets = 6550;
      public static final int BottomAppBar_paddingRightSystemWindowInsets = 6551;
      public static final int BottomNavigationView_backgroundTint = 6552;
      public static final int BottomNavigationView_elevation = 6553;
      public static final int BottomNavigationView_itemBackground = 6554;
      public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6555;
      public static final int BottomNavigationView_itemIconSize = 6556;
      public static final int BottomNavigationView_itemIconTint = 6557;
      public static final int BottomNavigationView_itemRippleColor = 6558;
      public static final int BottomNavigationView_itemTextAppearanceActive = 6559;
      public static final int BottomNavigationView_itemTextAppearanceInactive = 6560;
      public static final int BottomNavigationView_itemTextColor = 6561;
      public static final int BottomNavigationView_labelVisibilityMode = 6562;
      public static final int BottomNavigationView_menu = 6563;
      /**
       * BottomSheetBehavior_Layout is a single group whose block runs from 6564 to 6576. Its
       * member names contain further underscores, so the group prefix cannot be found by the first
       * underscore alone.
       */
      public static final int BottomSheetBehavior_Layout_android_elevation = 6564;
      public static final int BottomSheetBehavior_Layout_backgroundTint = 6565;
      public static final int BottomSheetBehavior_Layout_behavior_draggable = 6566;
      public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6567;
      public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6568;
      public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6569;
      public static final int BottomSheetBehavior_Layout_behavior_hideable = 6570;
      public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6571;
      public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6572;
      public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6573;
      public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 6574;
      public static final int BottomSheetBehavior_Layout_shapeAppearance = 6575;
      public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6576;
      public static final int ButtonBarLayout_allowStacking = 6577;
      /**
       * CameraView's five entries fill 6578 through 6582, directly after ButtonBarLayout's single
       * value of 6577.
       */
      public static final int CameraView_captureMode = 6578;
      public static final int CameraView_flash = 6579;
      public static final int CameraView_lensFacing = 6580;
      public static final int CameraView_pinchToZoomEnabled = 6581;
      public static final int CameraView_scaleType = 6582;
      /**
       * minWidth takes 6583 and minHeight 6584, the reverse of their declaration order. The
       * remaining CardView entries then run from 6585 to 6595.
       */
      public static final int CardView_android_minHeight = 6584;
      public static final int CardView_android_minWidth = 6583;
      public static final int CardView_cardBackgroundColor = 6585;
      public static final int CardView_cardCornerRadius = 6586;
      public static final int CardView_cardElevation = 6587;
      public static final int CardView_cardMaxElevation = 6588;
      public static final int CardView_cardPreventCornerOverlap = 6589;
      public static final int CardView_cardUseCompatPadding = 6590;
      public static final int CardView_contentPadding = 6591;
      public static final int CardView_contentPaddingBottom = 6592;
      public static final int CardView_contentPaddingLeft = 6593;
      public static final int CardView_contentPaddingRight = 6594;
      public static final int CardView_contentPaddingTop = 6595;
      /**
       * The six android_ entries fill 6596 through 6601 in this order: textAppearance, textColor,
       * ellipsize, maxWidth, text, checkable. The other Chip entries follow from 6602, in
       * declaration order.
       */
      public static final int Chip_android_checkable = 6601;
      public static final int Chip_android_ellipsize = 6598;
      public static final int Chip_android_maxWidth = 6599;
      public static final int Chip_android_text = 6600;
      public static final int Chip_android_textAppearance = 6596;
      public static final int Chip_android_textColor = 6597;
      public static final int Chip_checkedIcon = 6602;
      public static final int Chip_checkedIconEnabled = 6603;
      public static final int Chip_checkedIconTint = 6604;
      public static final int Chip_checkedIconVisible = 6605;
      public static final int Chip_chipBackgroundColor = 6606;
      public static final int Chip_chipCornerRadius = 6607;
      public static final int Chip_chipEndPadding = 6608;
      public static final int Chip_chipIcon = 6609;
      public static final int Chip_chipIconEnabled = 6610;
      public static final int Chip_chipIconSize = 6611;
      public static final int Chip_chipIconTint = 6612;
      public static final int Chip_chipIconVisible = 6613;
      public static final int Chip_chipMinHeight = 6614;
      public static final int Chip_chipMinTouchTargetSize = 6615;
      public static final int Chip_chipStartPadding = 6616;
      public static final int Chip_chipStrokeColor = 6617;
      public static final int Chip_chipStrokeWidth = 6618;
      public static final int Chip_chipSurfaceColor = 6619;
      public static final int Chip_closeIcon = 6620;
      public static final int Chip_closeIconEnabled = 6621;
      public static final int Chip_closeIconEndPadding = 6622;
      public static final int Chip_closeIconSize = 6623;
      /**
       * This group starts at 6637 rather than right after Chip_closeIconSize at 6623. No field in
       * this class holds a value from 6624 through 6636, so the next group's first value is not
       * always the previous value plus one.
       */
      public static final int ChipGroup_checkedChip = 6637;
      public static final int ChipGroup_chipSpacing = 6638;
      public static final int ChipGroup_chipSpacingHorizontal = 6639;
      public static final int ChipGroup_chipSpacingVertical = 6640;
      public static final int ChipGroup_selectionRequired = 6641;
      public static final int ChipGroup_singleLine = 6642;
      public static final int ChipGroup_singleSelection = 6643;
  }
}
