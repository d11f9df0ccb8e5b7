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
    /**
     * Each field is a compile-time constant. So javac copies its value into every class that reads
     * it, and it can serve as a switch case label or annotation argument. A changed value only
     * reaches code that is recompiled. Fields are grouped by name prefix, and the listing order is
     * not the numeric order. Always refer to an entry by its name and never derive one value from
     * another by position.
     */
        /**
         * The Chip entries run one per line from 6624 to 6636. Every value in this class is
         * distinct, so two names never resolve to the same identifier.
         */
        public static final int Chip_closeIconStartPadding = 6624;
        public static final int Chip_closeIconTint = 6625;
        public static final int Chip_closeIconVisible = 6626;
        public static final int Chip_ensureMinTouchTargetSize = 6627;
        public static final int Chip_hideMotionSpec = 6628;
        public static final int Chip_iconEndPadding = 6629;
        public static final int Chip_iconStartPadding = 6630;
        public static final int Chip_rippleColor = 6631;
        public static final int Chip_shapeAppearance = 6632;
        public static final int Chip_shapeAppearanceOverlay = 6633;
        public static final int Chip_showMotionSpec = 6634;
        public static final int Chip_textEndPadding = 6635;
        public static final int Chip_textStartPadding = 6636;
        /**
         * CircleImageView starts at 6644 while Chip ends at 6636. The first value of a group
         * cannot be computed from the last value of the group listed before it.
         */
        public static final int CircleImageView_civ_border_color = 6644;
        public static final int CircleImageView_civ_border_overlay = 6645;
        public static final int CircleImageView_civ_border_width = 6646;
        public static final int CircleImageView_civ_fill_color = 6647;
        public static final int CircleProgressBar_circleColor = 6648;
        public static final int CircleProgressBar_radius = 6649;
        public static final int CircleProgressBar_ringColor = 6650;
        public static final int CircleProgressBar_strokeWidth = 6651;
        /**
         * Footer and header share attribute names but not identifiers:
         * ClassicsFooter_srlAccentColor is 6652 and ClassicsHeader_srlAccentColor is 6663. Pick
         * the constant whose prefix matches the view, since the twin yields a different
         * identifier.
         */
        public static final int ClassicsFooter_srlAccentColor = 6652;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6653;
        public static final int ClassicsFooter_srlDrawableArrow = 6654;
        public static final int ClassicsFooter_srlDrawableArrowSize = 6655;
        public static final int ClassicsFooter_srlDrawableMarginRight = 6656;
        public static final int ClassicsFooter_srlDrawableProgress = 6657;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6658;
        public static final int ClassicsFooter_srlDrawableSize = 6659;
        public static final int ClassicsFooter_srlFinishDuration = 6660;
        public static final int ClassicsFooter_srlPrimaryColor = 6661;
        public static final int ClassicsFooter_srlTextSizeTitle = 6662;
        /**
         * The distance between matching footer and header entries is not fixed. srlAccentColor
         * differs by 11 (6652 to 6663) and srlFinishDuration by 12 (6660 to 6672), because
         * srlEnableLastTime at 6671 exists only in the header group.
         */
        public static final int ClassicsHeader_srlAccentColor = 6663;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6664;
        public static final int ClassicsHeader_srlDrawableArrow = 6665;
        public static final int ClassicsHeader_srlDrawableArrowSize = 6666;
        public static final int ClassicsHeader_srlDrawableMarginRight = 6667;
        public static final int ClassicsHeader_srlDrawableProgress = 6668;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6669;
        public static final int ClassicsHeader_srlDrawableSize = 6670;
        public static final int ClassicsHeader_srlEnableLastTime = 6671;
        public static final int ClassicsHeader_srlFinishDuration = 6672;
        public static final int ClassicsHeader_srlPrimaryColor = 6673;
        public static final int ClassicsHeader_srlTextSizeTime = 6674;
        public static final int ClassicsHeader_srlTextSizeTitle = 6675;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6676;
        /**
         * These two nested Layout entries are listed before the parent group's own attributes but
         * numbered after them. 6694 and 6695 follow CollapsingToolbarLayout_toolbarId at 6693.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6694;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6695;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6677;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6678;
        public static final int CollapsingToolbarLayout_contentScrim = 6679;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6680;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6681;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6682;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6683;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6684;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6685;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6686;
        public static final int CollapsingToolbarLayout_maxLines = 6687;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6688;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6689;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6690;
        public static final int CollapsingToolbarLayout_title = 6691;
        public static final int CollapsingToolbarLayout_titleEnabled = 6692;
        public static final int CollapsingToolbarLayout_toolbarId = 6693;
        /**
         * Within this group the value order departs from name order. android_color is 6696, below
         * android_alpha at 6697, and the plain alpha entry is 6698.
         */
        public static final int ColorStateListItem_android_alpha = 6697;
        public static final int ColorStateListItem_android_color = 6696;
        public static final int ColorStateListItem_alpha = 6698;
        /**
         * The android_-prefixed entry takes the group's lowest value, 6699, ahead of the group's
         * own attributes at 6700 to 6702.
         */
        public static final int CompoundButton_android_button = 6699;
        public static final int CompoundButton_buttonCompat = 6700;
        public static final int CompoundButton_buttonTint = 6701;
        public static final int CompoundButton_buttonTintMode = 6702;
        /**
         * The android_ entries of this group occupy 6812 to 6825 in an order unrelated to their
         * names. Orientation is lowest at 6812, padding follows at 6813, and elevation is highest
         * at 6825.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 6825;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6820;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6819;
        public static final int ConstraintLayout_Layout_android_minHeight = 6822;
        public static final int ConstraintLayout_Layout_android_minWidth = 6821;
        public static final int ConstraintLayout_Layout_android_orientation = 6812;
        public static final int ConstraintLayout_Layout_android_padding = 6813;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6817;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6824;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6814;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6816;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6823;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6815;
        public static final int ConstraintLayout_Layout_android_visibility = 6818;
        /**
         * From here to layout_optimizationLevel the values rise by exactly one per line, from 6826
         * to 6901, in name order.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6826;
        public static final int ConstraintLayout_Layout_barrierDirection = 6827;
        public static final int ConstraintLayout_Layout_barrierMargin = 6828;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6829;
        public static final int ConstraintLayout_Layout_constraintSet = 6830;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6831;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6832;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6833;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6834;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6835;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6836;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6837;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6838;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6839;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6840;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6841;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6842;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6843;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6844;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6845;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6846;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6847;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6848;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6849;
        public static final int ConstraintLayout_Layout_layoutDescription = 6850;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6851;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6852;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6853;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6854;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6855;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6856;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6857;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6858;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6859;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6860;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6861;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6862;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6863;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6864;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6865;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6866;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6867;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6868;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6869;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6870;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6871;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6872;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6873;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6874;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6875;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6876;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6877;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6878;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6879;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6880;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6881;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6882;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6883;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6884;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6885;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6886;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6887;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6888;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6889;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6890;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6891;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6892;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6893;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6894;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6895;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6896;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6897;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6898;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6899;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6900;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6901;
        /**
         * The placeholder entries continue that run at 6902 and 6903, and ConstraintSet begins
         * right after at 6904.
         */
        public static final int ConstraintLayout_placeholder_content = 6902;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6903;
        /**
         * ConstraintSet mirrors many Constraint names, but the offset between twins is not
         * constant. android_orientation goes from 6703 to 6904, a difference of 201, while
         * android_alpha goes from 6716 to 6919, a difference of 203. Never translate a Constraint
         * value into its ConstraintSet twin by adding a fixed amount.
         */
        public static final int ConstraintSet_android_alpha = 6919;
        public static final int ConstraintSet_android_elevation = 6932;
        public static final int ConstraintSet_android_id = 6905;
        public static final int ConstraintSet_android_layout_height = 6908;
        public static final int ConstraintSet_android_layout_marginBottom = 6912;
        public static final int ConstraintSet_android_layout_marginEnd = 6930;
        public static final int ConstraintSet_android_layout_marginLeft = 6909;
        public static final int ConstraintSet_android_layout_marginRight = 6911;
        public static final int ConstraintSet_android_layout_marginStart = 6929;
        public static final int ConstraintSet_android_layout_marginTop = 6910;
        public static final int ConstraintSet_android_layout_width = 6907;
        public static final int ConstraintSet_android_maxHeight = 6914;
        public static final int ConstraintSet_android_maxWidth = 6913;
        public static final int ConstraintSet_android_minHeight = 6916;
        public static final int ConstraintSet_android_minWidth = 6915;
        public static final int ConstraintSet_android_orientation = 6904;
        /**
         * pivotX and pivotY (6917, 6918) have no Constraint counterpart. That is why every
         * ConstraintSet android_ entry numbered after them sits two further from its Constraint
         * twin, e.g. translationZ is 6728 there and 6931 here.
         */
        public static final int ConstraintSet_android_pivotX = 6917;
        public static final int ConstraintSet_android_pivotY = 6918;
        public static final int ConstraintSet_android_rotation = 6926;
        public static final int ConstraintSet_android_rotationX = 6927;
        public static final int ConstraintSet_android_rotationY = 6928;
        public static final int ConstraintSet_android_scaleX = 6924;
        public static final int ConstraintSet_android_scaleY = 6925;
        public static final int ConstraintSet_android_transformPivotX = 6920;
        public static final int ConstraintSet_android_transformPivotY = 6921;
        public static final int ConstraintSet_android_translationX = 6922;
        public static final int ConstraintSet_android_translationY = 6923;
        public static final int ConstraintSet_android_translationZ = 6931;
        public static final int ConstraintSet_android_visibility = 6906;
        /**
         * As in the Constraint group, the first non-android entry directly follows the highest
         * android_ value: 6933 after elevation at 6932, matching 6730 after 6729.
         */
        public static final int ConstraintSet_animate_relativeTo = 6933;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6934;
        public static final int ConstraintSet_barrierDirection = 6935;
        public static final int ConstraintSet_barrierMargin = 6936;
        public static final int ConstraintSet_chainUseRtl = 6937;
        public static final int ConstraintSet_constraint_referenced_ids = 6938;
        /**
         * deriveConstraintsFrom is another ConstraintSet-only entry. It widens the gap to 204 from
         * here on, e.g. drawPath is 6940 here and 6736 in the Constraint group, and
         * flow_horizontalAlign is 6945 against 6741.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 6939;
        public static final int ConstraintSet_drawPath = 6940;
        public static final int ConstraintSet_flow_firstHorizontalBias = 6941;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 6942;
        public static final int ConstraintSet_flow_firstVerticalBias = 6943;
        public static final int ConstraintSet_flow_firstVerticalStyle = 6944;
        public static final int ConstraintSet_flow_horizontalAlign = 6945;
        public static final int ConstraintSet_flow_horizontalBias = 6946;
        public static final int ConstraintSet_flow_horizontalGap = 6947;
        public static final int ConstraintSet_flow_horizontalStyle = 6948;
        public static final int ConstraintSet_flow_lastHorizontalBias = 6949;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 6950;
        public static final int ConstraintSet_flow_lastVerticalBias = 6951;
        public static final int ConstraintSet_flow_lastVerticalStyle = 6952;
        public static final int ConstraintSet_flow_maxElementsWrap = 6953;
        public static final int ConstraintSet_flow_verticalAlign = 6954;
        public static final int ConstraintSet_flow_verticalBias = 6955;
        public static final int ConstraintSet_flow_verticalGap = 6956;
        public static final int ConstraintSet_flow_verticalStyle = 6957;
        public static final int ConstraintSet_flow_wrapMode = 6958;
        public static final int ConstraintSet_layout_constrainedHeight = 6959;
        public static final int ConstraintSet_layout_constrainedWidth = 6960;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6961;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6962;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6963;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6964;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6965;
        public static final int ConstraintSet_layout_constraintCircle = 6966;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6967;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6968;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6969;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6970;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6971;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6972;
        public static final int ConstraintSet_layout_constraintGuide_end = 6973;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6974;
        public static final int ConstraintSet_layout_constraintHeight_default = 6975;
        public static final int ConstraintSet_layout_constraintHeight_max = 6976;
        public static final int ConstraintSet_layout_constraintHeight_min = 6977;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6978;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6979;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6980;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6981;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6982;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6983;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6984;
        public static final int ConstraintSet_layout_constraintRight_creator = 6985;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6986;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6987;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6988;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6989;
        public static final int ConstraintSet_layout_constraintTag = 6990;
        public static final int ConstraintSet_layout_constraintTop_creator = 6991;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6992;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6993;
        public static final int ConstraintSet_layout_constraintVertical_bias = 6994;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6995;
        public static final int ConstraintSet_layout_constraintVertical_weight = 6996;
        public static final int ConstraintSet_layout_constraintWidth_default = 6997;
        public static final int ConstraintSet_layout_constraintWidth_max = 6998;
        public static final int ConstraintSet_layout_constraintWidth_min = 6999;
        public static final int ConstraintSet_layout_constraintWidth_percent = 7000;
        public static final int ConstraintSet_layout_editor_absoluteX = 7001;
        public static final int ConstraintSet_layout_editor_absoluteY = 7002;
        public static final int ConstraintSet_layout_goneMarginBottom = 7003;
        public static final int ConstraintSet_layout_goneMarginEnd = 7004;
        public static final int ConstraintSet_layout_goneMarginLeft = 7005;
        public static final int ConstraintSet_layout_goneMarginRight = 7006;
        public static final int ConstraintSet_layout_goneMarginStart = 7007;
        public static final int ConstraintSet_layout_goneMarginTop = 7008;
        public static final int ConstraintSet_motionProgress = 7009;
        public static final int ConstraintSet_motionStagger = 7010;
        public static final int ConstraintSet_pathMotionArc = 7011;
        public static final int ConstraintSet_pivotAnchor = 7012;
        public static final int ConstraintSet_transitionEasing = 7013;
        public static final int ConstraintSet_transitionPathRotate = 7014;
        /**
         * The Constraint group is listed after ConstraintSet but numbered below both it and
         * ConstraintLayout_Layout. It starts at 6703, directly after CompoundButton_buttonTintMode
         * at 6702.
         */
        public static final int Constraint_android_alpha = 6716;
        public static final int Constraint_android_elevation = 6729;
        public static final int Constraint_android_id = 6704;
        public static final int Constraint_android_layout_height = 6707;
        public static final int Constraint_android_layout_marginBottom = 6711;
        public static final int Constraint_android_layout_marginEnd = 6727;
        public static final int Constraint_android_layout_marginLeft = 6708;
        public static final int Constraint_android_layout_marginRight = 6710;
        public static final int Constraint_android_layout_marginStart = 6726;
        public static final int Constraint_android_layout_marginTop = 6709;
        public static final int Constraint_android_layout_width = 6706;
        public static final int Constraint_android_maxHeight = 6713;
        public static final int Constraint_android_maxWidth = 6712;
        public static final int Constraint_android_minHeight = 6715;
        public static final int Constraint_android_minWidth = 6714;
        public static final int Constraint_android_orientation = 6703;
        public static final int Constraint_android_rotation = 6723;
        public static final int Constraint_android_rotationX = 6724;
        public static final int Constraint_android_rotationY = 6725;
        public static final int Constraint_android_scaleX = 6721;
        public static final int Constraint_android_scaleY = 6722;
        public static final int Constraint_android_transformPivotX = 6717;
        public static final int Constraint_android_transformPivotY = 6718;
        public static final int Constraint_android_translationX = 6719;
        public static final int Constraint_android_translationY = 6720;
        public static final int Constraint_android_translationZ = 6728;
        public static final int Constraint_android_visibility = 6705;
        /**
         * From animate_relativeTo onward the Constraint entries rise by one per line in name
         * order, from 6730 to 6741.
         */
        public static final int Constraint_animate_relativeTo = 6730;
        public static final int Constraint_barrierAllowsGoneWidgets = 6731;
        public static final int Constraint_barrierDirection = 6732;
        public static final int Constraint_barrierMargin = 6733;
        public static final int Constraint_chainUseRtl = 6734;
        public static final int Constraint_constraint_referenced_ids = 6735;
        public static final int Constraint_drawPath = 6736;
        public static final int Constraint_flow_firstHorizontalBias = 6737;
        public static final int Constraint_flow_firstHorizontalStyle = 6738;
        public static final int Constraint_flow_firstVerticalBias = 6739;
        public static final int Constraint_flow_firstVerticalStyle = 6740;
        public static final int Constraint_flow_horizontalAlign = 6741;
  /**
   * Names follow Group_attribute, for example FloatingActionButton_elevation. No two fields in
   * this class share a number. Because they are constant expressions, they are legal as switch
   * case labels and as annotation element values; a non-final field would be rejected in both
   * places.
   */
    /**
     * The Constraint group runs from 6742 to 6811 with no gaps: 70 fields, each one higher than
     * the one above it. A field's position in the run is its value minus 6742, so
     * Constraint_layout_constrainedHeight is 6755 - 6742 = 13.
     */
    public static final int Constraint_flow_horizontalBias = 6742;

    public static final int Constraint_flow_horizontalGap = 6743;

    public static final int Constraint_flow_horizontalStyle = 6744;

    public static final int Constraint_flow_lastHorizontalBias = 6745;

    public static final int Constraint_flow_lastHorizontalStyle = 6746;

    public static final int Constraint_flow_lastVerticalBias = 6747;

    public static final int Constraint_flow_lastVerticalStyle = 6748;

    public static final int Constraint_flow_maxElementsWrap = 6749;

    public static final int Constraint_flow_verticalAlign = 6750;

    public static final int Constraint_flow_verticalBias = 6751;

    public static final int Constraint_flow_verticalGap = 6752;

    public static final int Constraint_flow_verticalStyle = 6753;

    public static final int Constraint_flow_wrapMode = 6754;

    public static final int Constraint_layout_constrainedHeight = 6755;

    public static final int Constraint_layout_constrainedWidth = 6756;

    public static final int Constraint_layout_constraintBaseline_creator = 6757;

    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 6758;

    public static final int Constraint_layout_constraintBottom_creator = 6759;

    public static final int Constraint_layout_constraintBottom_toBottomOf = 6760;

    public static final int Constraint_layout_constraintBottom_toTopOf = 6761;

    public static final int Constraint_layout_constraintCircle = 6762;

    public static final int Constraint_layout_constraintCircleAngle = 6763;

    public static final int Constraint_layout_constraintCircleRadius = 6764;

    public static final int Constraint_layout_constraintDimensionRatio = 6765;

    public static final int Constraint_layout_constraintEnd_toEndOf = 6766;

    public static final int Constraint_layout_constraintEnd_toStartOf = 6767;

    public static final int Constraint_layout_constraintGuide_begin = 6768;

    public static final int Constraint_layout_constraintGuide_end = 6769;

    public static final int Constraint_layout_constraintGuide_percent = 6770;

    public static final int Constraint_layout_constraintHeight_default = 6771;

    public static final int Constraint_layout_constraintHeight_max = 6772;

    public static final int Constraint_layout_constraintHeight_min = 6773;

    public static final int Constraint_layout_constraintHeight_percent = 6774;

    public static final int Constraint_layout_constraintHorizontal_bias = 6775;

    public static final int Constraint_layout_constraintHorizontal_chainStyle = 6776;

    public static final int Constraint_layout_constraintHorizontal_weight = 6777;

    public static final int Constraint_layout_constraintLeft_creator = 6778;

    public static final int Constraint_layout_constraintLeft_toLeftOf = 6779;

    public static final int Constraint_layout_constraintLeft_toRightOf = 6780;

    public static final int Constraint_layout_constraintRight_creator = 6781;

    public static final int Constraint_layout_constraintRight_toLeftOf = 6782;

    public static final int Constraint_layout_constraintRight_toRightOf = 6783;

    public static final int Constraint_layout_constraintStart_toEndOf = 6784;

    public static final int Constraint_layout_constraintStart_toStartOf = 6785;

    public static final int Constraint_layout_constraintTag = 6786;

    public static final int Constraint_layout_constraintTop_creator = 6787;

    public static final int Constraint_layout_constraintTop_toBottomOf = 6788;

    public static final int Constraint_layout_constraintTop_toTopOf = 6789;

    public static final int Constraint_layout_constraintVertical_bias = 6790;

    public static final int Constraint_layout_constraintVertical_chainStyle = 6791;

    public static final int Constraint_layout_constraintVertical_weight = 6792;

    public static final int Constraint_layout_constraintWidth_default = 6793;

    public static final int Constraint_layout_constraintWidth_max = 6794;

    public static final int Constraint_layout_constraintWidth_min = 6795;

    public static final int Constraint_layout_constraintWidth_percent = 6796;

    public static final int Constraint_layout_editor_absoluteX = 6797;

    public static final int Constraint_layout_editor_absoluteY = 6798;

    public static final int Constraint_layout_goneMarginBottom = 6799;

    public static final int Constraint_layout_goneMarginEnd = 6800;

    public static final int Constraint_layout_goneMarginLeft = 6801;

    public static final int Constraint_layout_goneMarginRight = 6802;

    public static final int Constraint_layout_goneMarginStart = 6803;

    public static final int Constraint_layout_goneMarginTop = 6804;

    /**
     * The same attribute name appears under several groups with different numbers. motionProgress
     * is 6805 here, 7249 under KeyAttribute, 7265 under KeyCycle and 7297 under KeyTimeCycle. Pick
     * the field by its full prefixed name, never by the suffix alone.
     */
    public static final int Constraint_motionProgress = 6805;

    public static final int Constraint_motionStagger = 6806;

    public static final int Constraint_pathMotionArc = 6807;

    public static final int Constraint_pivotAnchor = 6808;

    public static final int Constraint_transitionEasing = 6809;

    public static final int Constraint_transitionPathRotate = 6810;

    public static final int Constraint_visibilityMode = 6811;

    /**
     * After 6811 the next value used is 7015, so the numbers are not one continuous run. No value
     * can be found by counting fields from the top of the class.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 7017;

    public static final int CoordinatorLayout_Layout_layout_anchor = 7018;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7019;

    public static final int CoordinatorLayout_Layout_layout_behavior = 7020;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7021;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 7022;

    public static final int CoordinatorLayout_Layout_layout_keyline = 7023;

    /**
     * keylines (7015) and statusBarBackground (7016) are declared after the Layout entries but
     * hold the two lowest numbers in the CoordinatorLayout group. The listing is sorted by name,
     * not by number.
     */
    public static final int CoordinatorLayout_keylines = 7015;

    public static final int CoordinatorLayout_statusBarBackground = 7016;

    /**
     * From 7015 on, each group takes the next free numbers. CountTimeView holds 7024 to 7029 (6
     * fields) and CustomAttribute holds 7030 to 7038 (9 fields).
     */
    public static final int CountTimeView_center_bg = 7024;

    public static final int CountTimeView_outLineColor = 7025;

    public static final int CountTimeView_outLineWidth = 7026;

    public static final int CountTimeView_progress = 7027;

    public static final int CountTimeView_progress_color = 7028;

    public static final int CountTimeView_progress_width = 7029;

    public static final int CustomAttribute_attributeName = 7030;

    public static final int CustomAttribute_customBoolean = 7031;

    public static final int CustomAttribute_customColorDrawableValue = 7032;

    public static final int CustomAttribute_customColorValue = 7033;

    public static final int CustomAttribute_customDimension = 7034;

    public static final int CustomAttribute_customFloatValue = 7035;

    public static final int CustomAttribute_customIntegerValue = 7036;

    public static final int CustomAttribute_customPixelDimension = 7037;

    public static final int CustomAttribute_customStringValue = 7038;

    public static final int CustomItemView_item_leftSrc = 7039;

    public static final int CustomItemView_item_lineBottom = 7040;

    public static final int CustomItemView_item_lineLeft = 7041;

    public static final int CustomItemView_item_lineTop = 7042;

    public static final int CustomItemView_item_maginLeft = 7043;

    public static final int CustomItemView_item_new = 7044;

    public static final int CustomItemView_item_rightSrc = 7045;

    public static final int CustomItemView_item_text = 7046;

    public static final int CustomItemView_item_textColor = 7047;

    public static final int CustomItemView_item_textSize = 7048;

    public static final int CustomItemView_item_title = 7049;

    public static final int CustomItemView_item_titleColor = 7050;

    public static final int CustomItemView_item_titleSize = 7051;

    public static final int CustomItemView_item_titleStyle = 7052;

    public static final int DoubleRangeSeekBar_seekBarInColor = 7053;

    public static final int DoubleRangeSeekBar_seekBarLeftSrc = 7054;

    public static final int DoubleRangeSeekBar_seekBarLineHeight = 7055;

    public static final int DoubleRangeSeekBar_seekBarMax = 7056;

    public static final int DoubleRangeSeekBar_seekBarMin = 7057;

    public static final int DoubleRangeSeekBar_seekBarOutColor = 7058;

    public static final int DoubleRangeSeekBar_seekBarRightSrc = 7059;

    /**
     * DoubleSeekBar holds 19 consecutive values, from bigValue at 7060 to unit at 7078. Its names
     * do not overlap DoubleRangeSeekBar, which ends at 7059.
     */
    public static final int DoubleSeekBar_bigValue = 7060;

    public static final int DoubleSeekBar_equal = 7061;

    public static final int DoubleSeekBar_hasRule = 7062;

    public static final int DoubleSeekBar_imageBig = 7063;

    public static final int DoubleSeekBar_imageLow = 7064;

    public static final int DoubleSeekBar_imageheight = 7065;

    public static final int DoubleSeekBar_imagewidth = 7066;

    public static final int DoubleSeekBar_inColor = 7067;

    public static final int DoubleSeekBar_lineHeight = 7068;

    public static final int DoubleSeekBar_outColor = 7069;

    public static final int DoubleSeekBar_ruleColor = 7070;

    public static final int DoubleSeekBar_ruleLineHeight = 7071;

    public static final int DoubleSeekBar_ruleTextColor = 7072;

    public static final int DoubleSeekBar_ruleTextSize = 7073;

    public static final int DoubleSeekBar_ruleUnit = 7074;

    public static final int DoubleSeekBar_smallValue = 7075;

    public static final int DoubleSeekBar_textColor = 7076;

    public static final int DoubleSeekBar_textSize = 7077;

    public static final int DoubleSeekBar_unit = 7078;

    public static final int DrawerArrowToggle_arrowHeadLength = 7079;

    public static final int DrawerArrowToggle_arrowShaftLength = 7080;

    public static final int DrawerArrowToggle_barLength = 7081;

    public static final int DrawerArrowToggle_color = 7082;

    public static final int DrawerArrowToggle_drawableSize = 7083;

    public static final int DrawerArrowToggle_gapBetweenBars = 7084;

    public static final int DrawerArrowToggle_spinBars = 7085;

    public static final int DrawerArrowToggle_thickness = 7086;

    public static final int DropBoxHeader_dhDrawable1 = 7087;

    public static final int DropBoxHeader_dhDrawable2 = 7088;

    public static final int DropBoxHeader_dhDrawable3 = 7089;

    public static final int EaseEmojiconMenu_bigEmojiconRows = 7090;

    public static final int EaseEmojiconMenu_emojiconColumns = 7091;

    /**
     * ExtendedFloatingActionButton_elevation is 7092, while FloatingActionButton_elevation is
     * 7135. Swapping one for the other still compiles, because both are plain ints.
     */
    public static final int ExtendedFloatingActionButton_elevation = 7092;

    public static final int ExtendedFloatingActionButton_extendMotionSpec = 7093;

    public static final int ExtendedFloatingActionButton_hideMotionSpec = 7094;

    public static final int ExtendedFloatingActionButton_showMotionSpec = 7095;

    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7096;

    /**
     * behavior_autoHide appears twice: 7097 here and 7148 under
     * FloatingActionButton_Behavior_Layout. Only the full name tells them apart.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7097;

    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7098;

    public static final int FanLayout_bearing_can_roll = 7099;

    public static final int FanLayout_bearing_color = 7100;

    public static final int FanLayout_bearing_layout = 7101;

    public static final int FanLayout_bearing_on_bottom = 7102;

    public static final int FanLayout_bearing_radius = 7103;

    public static final int FanLayout_bearing_type = 7104;

    public static final int FanLayout_item_offset = 7105;

    public static final int FightingtemView_fighting_num = 7106;

    public static final int FightingtemView_isSelected = 7107;

    public static final int FightingtemView_isShowFighting = 7108;

    public static final int FlexboxLayout_alignContent = 7109;

    public static final int FlexboxLayout_alignItems = 7110;

    public static final int FlexboxLayout_dividerDrawable = 7111;

    public static final int FlexboxLayout_dividerDrawableHorizontal = 7112;

    public static final int FlexboxLayout_dividerDrawableVertical = 7113;

    public static final int FlexboxLayout_flexDirection = 7114;

    public static final int FlexboxLayout_flexWrap = 7115;

    public static final int FlexboxLayout_justifyContent = 7116;

    public static final int FlexboxLayout_maxLine = 7117;

    public static final int FlexboxLayout_showDivider = 7118;

    public static final int FlexboxLayout_showDividerHorizontal = 7119;

    public static final int FlexboxLayout_showDividerVertical = 7120;

    public static final int FlexboxLayout_Layout_layout_alignSelf = 7121;

    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 7122;

    public static final int FlexboxLayout_Layout_layout_flexGrow = 7123;

    public static final int FlexboxLayout_Layout_layout_flexShrink = 7124;

    public static final int FlexboxLayout_Layout_layout_maxHeight = 7125;

    public static final int FlexboxLayout_Layout_layout_maxWidth = 7126;

    public static final int FlexboxLayout_Layout_layout_minHeight = 7127;

    public static final int FlexboxLayout_Layout_layout_minWidth = 7128;

    public static final int FlexboxLayout_Layout_layout_order = 7129;

    public static final int FlexboxLayout_Layout_layout_wrapBefore = 7130;

    public static final int FloatingActionButton_android_enabled = 7131;

    public static final int FloatingActionButton_backgroundTint = 7132;

    public static final int FloatingActionButton_backgroundTintMode = 7133;

    public static final int FloatingActionButton_borderWidth = 7134;

    public static final int FloatingActionButton_elevation = 7135;

    public static final int FloatingActionButton_ensureMinTouchTargetSize = 7136;

    public static final int FloatingActionButton_fabCustomSize = 7137;

    public static final int FloatingActionButton_fabSize = 7138;

    public static final int FloatingActionButton_hideMotionSpec = 7139;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7140;

    public static final int FloatingActionButton_maxImageSize = 7141;

    public static final int FloatingActionButton_pressedTranslationZ = 7142;

    public static final int FloatingActionButton_rippleColor = 7143;

    public static final int FloatingActionButton_shapeAppearance = 7144;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 7145;

    public static final int FloatingActionButton_showMotionSpec = 7146;

    public static final int FloatingActionButton_useCompatPadding = 7147;

    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7148;

    public static final int FlowLayout_itemSpacing = 7149;

    public static final int FlowLayout_lineSpacing = 7150;

    public static final int FolderTextView_canFoldAgain = 7151;

    public static final int FolderTextView_foldLine = 7152;

    public static final int FolderTextView_foldText = 7153;

    public static final int FolderTextView_tailTextColor = 7154;

    public static final int FolderTextView_unFoldText = 7155;

    public static final int FollowItemView_isFollow = 7156;

    public static final int FollowItemView_text_color = 7157;

    public static final int FollowItemView_text_size = 7158;

    public static final int FollowItemView_text_un_color = 7159;

    /**
     * FollowItemView1 mirrors FollowItemView with a trailing 1 on each name. It holds its own
     * numbers, 7160 to 7163, which are four above the matching FollowItemView entries at 7156 to
     * 7159.
     */
    public static final int FollowItemView1_isFollow1 = 7160;

    public static final int FollowItemView1_text_color1 = 7161;

    public static final int FollowItemView1_text_size1 = 7162;

    public static final int FollowItemView1_text_un_color1 = 7163;

    public static final int FontFamily_fontProviderAuthority = 7164;

    public static final int FontFamily_fontProviderCerts = 7165;

    public static final int FontFamily_fontProviderFetchStrategy = 7166;

    public static final int FontFamily_fontProviderFetchTimeout = 7167;

    public static final int FontFamily_fontProviderPackage = 7168;

    public static final int FontFamily_fontProviderQuery = 7169;

    public static final int FontFamily_fontProviderSystemFontFamily = 7170;

    /**
     * The android_ font entries are listed by name but numbered in a different order: font 7171,
     * fontWeight 7172, fontStyle 7173, ttcIndex 7174, fontVariationSettings 7175. If you assume
     * they follow listing order from 7171, four of the five come out wrong; only font stays at
     * 7171.
     */
    public static final int FontFamilyFont_android_font = 7171;

    public static final int FontFamilyFont_android_fontStyle = 7173;

    public static final int FontFamilyFont_android_fontVariationSettings = 7175;

    public static final int FontFamilyFont_android_fontWeight = 7172;

    public static final int FontFamilyFont_android_ttcIndex = 7174;

    /**
     * The unprefixed font entries follow at 7176 to 7180, in the order they are listed.
     * android_font (7171) and font (7176) are therefore distinct values even though their names
     * differ only by the android_ prefix.
     */
    public static final int FontFamilyFont_font = 7176;

    public static final int FontFamilyFont_fontStyle = 7177;

    public static final int FontFamilyFont_fontVariationSettings = 7178;

    public static final int FontFamilyFont_fontWeight = 7179;

    public static final int FontFamilyFont_ttcIndex = 7180;

    public static final int ForegroundLinearLayout_android_foreground = 7181;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 7182;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7183;

    /**
     * Fragment numbers name 7184, id 7185, tag 7186, which is not name order.
     * FragmentContainerView repeats name and tag at 7187 and 7188 and has no id field.
     */
    public static final int Fragment_android_name = 7184;

    public static final int Fragment_android_id = 7185;

    public static final int Fragment_android_tag = 7186;

    public static final int FragmentContainerView_android_name = 7187;

    public static final int FragmentContainerView_android_tag = 7188;

    public static final int FunGameHitBlockHeader_fghBallSpeed = 7189;

    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 7190;

    public static final int FunGameView_fghBackColor = 7191;

    public static final int FunGameView_fghLeftColor = 7192;

    public static final int FunGameView_fghMaskTextBottom = 7193;

    public static final int FunGameView_fghMaskTextSizeBottom = 7194;

    public static final int FunGameView_fghMaskTextSizeTop = 7195;

    public static final int FunGameView_fghMaskTextTop = 7196;

    public static final int FunGameView_fghMaskTextTopPull = 7197;

    public static final int FunGameView_fghMaskTextTopRelease = 7198;

    public static final int FunGameView_fghMiddleColor = 7199;

    public static final int FunGameView_fghRightColor = 7200;

    public static final int FunGameView_fghTextGameOver = 7201;

    public static final int FunGameView_fghTextLoading = 7202;

    public static final int FunGameView_fghTextLoadingFailed = 7203;

    public static final int FunGameView_fghTextLoadingFinished = 7204;

    public static final int GifTextureView_gifSource = 7205;

    public static final int GifTextureView_isOpaque = 7206;

    public static final int GifView_freezesAnimation = 7207;

    public static final int GifView_loopCount = 7208;

    /**
     * GradientColor entries are listed in numeric order, 7209 through 7220, not by name. Here
     * position in the listing and value agree, unlike the font and Key groups.
     */
    public static final int GradientColor_android_startColor = 7209;

    public static final int GradientColor_android_endColor = 7210;

    public static final int GradientColor_android_type = 7211;

    public static final int GradientColor_android_centerX = 7212;

    public static final int GradientColor_android_centerY = 7213;

    public static final int GradientColor_android_gradientRadius = 7214;

    public static final int GradientColor_android_tileMode = 7215;

    public static final int GradientColor_android_centerColor = 7216;

    public static final int GradientColor_android_startX = 7217;

    public static final int GradientColor_android_startY = 7218;

    public static final int GradientColor_android_endX = 7219;

    public static final int GradientColor_android_endY = 7220;

    public static final int GradientColorItem_android_color = 7221;

    public static final int GradientColorItem_android_offset = 7222;

    public static final int ImageFilterView_altSrc = 7223;

    public static final int ImageFilterView_brightness = 7224;

    public static final int ImageFilterView_contrast = 7225;

    public static final int ImageFilterView_crossfade = 7226;

    public static final int ImageFilterView_overlay = 7227;

    public static final int ImageFilterView_round = 7228;

    public static final int ImageFilterView_roundPercent = 7229;

    public static final int ImageFilterView_saturation = 7230;

    public static final int ImageFilterView_warmth = 7231;

    public static final int Insets_paddingBottomSystemWindowInsets = 7232;

    public static final int Insets_paddingLeftSystemWindowInsets = 7233;

    public static final int Insets_paddingRightSystemWindowInsets = 7234;

    /**
     * The android_ entries are listed by name but numbered in another order: alpha 7235,
     * transformPivotX/Y 7236-7237, translationX/Y 7238-7239, scaleX/Y 7240-7241, rotation/X/Y
     * 7242-7244, translationZ 7245, elevation 7246. The unprefixed entries, curveFit through
     * transitionPathRotate, take 7247 to 7252 in listing order.
     */
    public static final int KeyAttribute_android_alpha = 7235;

    public static final int KeyAttribute_android_elevation = 7246;

    public static final int KeyAttribute_android_rotation = 7242;

    public static final int KeyAttribute_android_rotationX = 7243;

    public static final int KeyAttribute_android_rotationY = 7244;

    public static final int KeyAttribute_android_scaleX = 7240;

    public static final int KeyAttribute_android_scaleY = 7241;

    public static final int KeyAttribute_android_transformPivotX = 7236;

    public static final int KeyAttribute_android_transformPivotY = 7237;

    public static final int KeyAttribute_android_translationX = 7238;

    public static final int KeyAttribute_android_translationY = 7239;

    public static final int KeyAttribute_android_translationZ = 7245;

    public static final int KeyAttribute_curveFit = 7247;

    public static final int KeyAttribute_framePosition = 7248;

    public static final int KeyAttribute_motionProgress = 7249;

    public static final int KeyAttribute_motionTarget = 7250;

    public static final int KeyAttribute_transitionEasing = 7251;

    public static final int KeyAttribute_transitionPathRotate = 7252;

    /**
     * KeyCycle uses the same numbering as KeyAttribute without the two transformPivot slots: alpha
     * 7253, translationX/Y 7254-7255, scaleX/Y 7256-7257, rotation/X/Y 7258-7260, translationZ
     * 7261, elevation 7262.
     */
    public static final int KeyCycle_android_alpha = 7253;

    public static final int KeyCycle_android_elevation = 7262;

    public static final int KeyCycle_android_rotation = 7258;

    public static final int KeyCycle_android_rotationX = 7259;

    public static final int KeyCycle_android_rotationY = 7260;

    public static final int KeyCycle_android_scaleX = 7256;

    public static final int KeyCycle_android_scaleY = 7257;

    public static final int KeyCycle_android_translationX = 7254;

    public static final int KeyCycle_android_translationY = 7255;

    public static final int KeyCycle_android_translationZ = 7261;

    /**
     * The unprefixed KeyCycle entries, curveFit 7263 through waveVariesBy 7272, are numbered in
     * listing order.
     */
    public static final int KeyCycle_curveFit = 7263;

    public static final int KeyCycle_framePosition = 7264;

    public static final int KeyCycle_motionProgress = 7265;

    public static final int KeyCycle_motionTarget = 7266;

    public static final int KeyCycle_transitionEasing = 7267;

    public static final int KeyCycle_transitionPathRotate = 7268;

    public static final int KeyCycle_waveOffset = 7269;

    public static final int KeyCycle_wavePeriod = 7270;

    public static final int KeyCycle_waveShape = 7271;

    public static final int KeyCycle_waveVariesBy = 7272;

    /**
     * KeyPosition holds 12 consecutive values from 7273 to 7284, in the order listed. None of its
     * names carries the android_ prefix.
     */
    public static final int KeyPosition_curveFit = 7273;

    public static final int KeyPosition_drawPath = 7274;

    public static final int KeyPosition_framePosition = 7275;

    public static final int KeyPosition_keyPositionType = 7276;

    public static final int KeyPosition_motionTarget = 7277;

    public static final int KeyPosition_pathMotionArc = 7278;

    public static final int KeyPosition_percentHeight = 7279;

    public static final int KeyPosition_percentWidth = 7280;

    public static final int KeyPosition_percentX = 7281;

    public static final int KeyPosition_percentY = 7282;

    public static final int KeyPosition_sizePercent = 7283;

    public static final int KeyPosition_transitionEasing = 7284;

    /**
     * KeyTimeCycle repeats KeyCycle's numbering shifted by 32. For example, alpha is 7253 + 32 =
     * 7285, elevation 7262 + 32 = 7294 and curveFit 7263 + 32 = 7295. The shift holds up to
     * transitionPathRotate at 7300.
     */
    public static final int KeyTimeCycle_android_alpha = 7285;

    public static final int KeyTimeCycle_android_elevation = 7294;

    public static final int KeyTimeCycle_android_rotation = 7290;

    public static final int KeyTimeCycle_android_rotationX = 7291;

    public static final int KeyTimeCycle_android_rotationY = 7292;

    public static final int KeyTimeCycle_android_scaleX = 7288;

    public static final int KeyTimeCycle_android_scaleY = 7289;

    public static final int KeyTimeCycle_android_translationX = 7286;

    public static final int KeyTimeCycle_android_translationY = 7287;

    public static final int KeyTimeCycle_android_translationZ = 7293;

    public static final int KeyTimeCycle_curveFit = 7295;

    public static final int KeyTimeCycle_framePosition = 7296;

    public static final int KeyTimeCycle_motionProgress = 7297;

    public static final int KeyTimeCycle_motionTarget = 7298;

    public static final int KeyTimeCycle_transitionEasing = 7299;

    public static final int KeyTimeCycle_transitionPathRotate = 7300;

    /**
     * waveDecay at 7301 takes the slot the +32 shift would give waveOffset (7269 + 32). From here
     * the shift no longer holds: waveOffset is 7302 and wavePeriod is 7303.
     */
    public static final int KeyTimeCycle_waveDecay = 7301;

    public static final int KeyTimeCycle_waveOffset = 7302;

    public static final int KeyTimeCycle_wavePeriod = 7303;
  }
  
  /**
   * Each field is a public static final int with a literal initializer, so it is a compile-time
   * constant. Java copies such values into every class that reads them when that class is
   * compiled. If a value here changes, code compiled against the old value keeps the old number
   * until it is recompiled too. All values in this class lie between 0x167e (5758) and 0x17be
   * (6078), and no two names share a value. Code that compares or switches on these ints relies on
   * that, because two names with one value could not be told apart. Declaration order does not
   * follow numeric order. To find the name for a given number, search the whole block rather than
   * reading it as a sorted table.
   */
  public static final class style {
    /**
     * Lowest value in the class, 0x167e (5758). The run from here through 0x173e has no gaps apart
     * from the swap noted further down.
     */
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x167e;

    public static final int Base_Widget_Design_TabLayout=0x167f;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x1680;

    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x1681;

    public static final int Base_Widget_MaterialComponents_Chip=0x1682;

    public static final int Base_Widget_MaterialComponents_PopupMenu=0x1683;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x1684;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x1685;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x1686;

    public static final int Base_Widget_MaterialComponents_Slider=0x1687;

    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x1688;

    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x1689;

    public static final int Base_Widget_MaterialComponents_TextView=0x168a;

    public static final int CardView=0x168b;

    public static final int CardView_Dark=0x168c;

    public static final int CardView_Light=0x168d;

    public static final int DialogAnimation=0x168e;

    public static final int DownShowAnimation=0x168f;

    public static final int DownShowDialog=0x1690;

    public static final int DownShowInputDialog=0x1691;

    public static final int EmptyTheme=0x1692;

    public static final int GtOneLoginDialogTheme=0x1693;

    public static final int GtOneLoginTheme=0x1694;

    public static final int MaterialAlertDialog_MaterialComponents=0x1695;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x1696;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x1697;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x1698;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x1699;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x169a;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x169b;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x169c;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x169d;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x169e;

    public static final int MyCheckBox=0x169f;

    public static final int MyCheckBox1=0x16a0;

    public static final int MyDialog=0x16a1;

    public static final int Picture_Theme_AlertDialog=0x16a2;

    public static final int Picture_Theme_Dialog=0x16a3;

    public static final int Picture_Theme_Dialog_AudioStyle=0x16a4;

    public static final int Picture_Theme_Translucent=0x16a5;

    public static final int PictureThemeDialogFragmentAnim=0x16a6;

    public static final int PictureThemeDialogWindowStyle=0x16a7;

    public static final int PictureThemeWindowStyle=0x16a8;

    public static final int Platform_AppCompat=0x16a9;

    public static final int Platform_AppCompat_Light=0x16aa;

    public static final int Platform_MaterialComponents=0x16ab;

    public static final int Platform_MaterialComponents_Dialog=0x16ac;

    public static final int Platform_MaterialComponents_Light=0x16ad;

    public static final int Platform_MaterialComponents_Light_Dialog=0x16ae;

    public static final int Platform_ThemeOverlay_AppCompat=0x16af;

    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x16b0;

    public static final int Platform_ThemeOverlay_AppCompat_Light=0x16b1;

    public static final int Platform_V21_AppCompat=0x16b2;

    public static final int Platform_V21_AppCompat_Light=0x16b3;

    public static final int Platform_V25_AppCompat=0x16b4;

    public static final int Platform_V25_AppCompat_Light=0x16b5;

    public static final int Platform_Widget_AppCompat_Spinner=0x16b6;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x16b7;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x16b8;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x16b9;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x16ba;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x16bb;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x16bc;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x16bd;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x16be;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x16bf;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x16c0;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x16c1;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x16c2;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x16c3;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x16c4;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x16c5;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x16c6;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x16c7;

    public static final int ShapeAppearance_MaterialComponents=0x16c8;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x16c9;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x16ca;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x16cb;

    public static final int ShapeAppearance_MaterialComponents_Test=0x16cc;

    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x16cd;

    public static final int ShapeAppearanceOverlay=0x16ce;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x16cf;

    public static final int ShapeAppearanceOverlay_BottomRightCut=0x16d0;

    public static final int ShapeAppearanceOverlay_Cut=0x16d1;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x16d2;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x16d3;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x16d4;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x16d5;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x16d6;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x16d7;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x16d8;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x16d9;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x16da;

    public static final int ShapeAppearanceOverlay_TopLeftCut=0x16db;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x16dc;

    public static final int TabLayoutTextStyle14=0x16dd;

    public static final int TabLayoutTextStyle15=0x16de;

    public static final int TabLayoutTextStyle16=0x16df;

    public static final int TabLayoutTextStyle18=0x16e0;

    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x16e1;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x16e2;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x16e3;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x16e4;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x16e5;

    public static final int TestStyleWithLineHeight=0x16e6;

    public static final int TestStyleWithLineHeightAppearance=0x16e7;

    /**
     * This name takes 0x16e9 (5865), not the 0x16e8 that would follow 0x16e7 above. 0x16e8 belongs
     * to TestStyleWithThemeLineHeightAttribute, declared a few lines below.
     */
    public static final int TestStyleWithoutLineHeight=0x16e9;

    public static final int TestThemeWithLineHeight=0x16ea;

    public static final int TestThemeWithLineHeightDisabled=0x16eb;

    /**
     * Holds 0x16e8 (5864) although it is declared after 0x16e9, 0x16ea and 0x16eb. Moving this
     * line does not change any value. Only editing the literal does, and any new literal must not
     * collide with a value already used.
     */
    public static final int TestStyleWithThemeLineHeightAttribute=0x16e8;

    public static final int TextAppearance_AppCompat=0x16ec;

    public static final int TextAppearance_AppCompat_Body1=0x16ed;

    public static final int TextAppearance_AppCompat_Body2=0x16ee;

    public static final int TextAppearance_AppCompat_Button=0x16ef;

    public static final int TextAppearance_AppCompat_Caption=0x16f0;

    public static final int TextAppearance_AppCompat_Display1=0x16f1;

    public static final int TextAppearance_AppCompat_Display2=0x16f2;

    public static final int TextAppearance_AppCompat_Display3=0x16f3;

    public static final int TextAppearance_AppCompat_Display4=0x16f4;

    public static final int TextAppearance_AppCompat_Headline=0x16f5;

    public static final int TextAppearance_AppCompat_Inverse=0x16f6;

    public static final int TextAppearance_AppCompat_Large=0x16f7;

    public static final int TextAppearance_AppCompat_Large_Inverse=0x16f8;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x16f9;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x16fa;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x16fb;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x16fc;

    public static final int TextAppearance_AppCompat_Medium=0x16fd;

    public static final int TextAppearance_AppCompat_Medium_Inverse=0x16fe;

    public static final int TextAppearance_AppCompat_Menu=0x16ff;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x1700;

    public static final int TextAppearance_AppCompat_SearchResult_Title=0x1701;

    public static final int TextAppearance_AppCompat_Small=0x1702;

    public static final int TextAppearance_AppCompat_Small_Inverse=0x1703;

    public static final int TextAppearance_AppCompat_Subhead=0x1704;

    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1705;

    public static final int TextAppearance_AppCompat_Title=0x1706;

    public static final int TextAppearance_AppCompat_Title_Inverse=0x1707;

    public static final int TextAppearance_AppCompat_Tooltip=0x1708;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1709;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x170a;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x170b;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x170c;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x170d;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x170e;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x170f;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x1710;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1711;

    public static final int TextAppearance_AppCompat_Widget_Button=0x1712;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1713;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1714;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1715;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1716;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1717;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1718;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1719;

    public static final int TextAppearance_AppCompat_Widget_Switch=0x171a;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x171b;

    public static final int TextAppearance_Compat_Notification=0x171c;

    public static final int TextAppearance_Compat_Notification_Info=0x171d;

    public static final int TextAppearance_Compat_Notification_Line2=0x171e;

    public static final int TextAppearance_Compat_Notification_Time=0x171f;

    public static final int TextAppearance_Compat_Notification_Title=0x1720;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1721;

    public static final int TextAppearance_Design_Counter=0x1722;

    public static final int TextAppearance_Design_Counter_Overflow=0x1723;

    public static final int TextAppearance_Design_Error=0x1724;

    public static final int TextAppearance_Design_HelperText=0x1725;

    public static final int TextAppearance_Design_Hint=0x1726;

    public static final int TextAppearance_Design_Placeholder=0x1727;

    public static final int TextAppearance_Design_Prefix=0x1728;

    public static final int TextAppearance_Design_Snackbar_Message=0x1729;

    public static final int TextAppearance_Design_Suffix=0x172a;

    public static final int TextAppearance_Design_Tab=0x172b;

    public static final int TextAppearance_MaterialComponents_Badge=0x172c;

    public static final int TextAppearance_MaterialComponents_Body1=0x172d;

    public static final int TextAppearance_MaterialComponents_Body2=0x172e;

    public static final int TextAppearance_MaterialComponents_Button=0x172f;

    public static final int TextAppearance_MaterialComponents_Caption=0x1730;

    public static final int TextAppearance_MaterialComponents_Chip=0x1731;

    public static final int TextAppearance_MaterialComponents_Headline1=0x1732;

    public static final int TextAppearance_MaterialComponents_Headline2=0x1733;

    public static final int TextAppearance_MaterialComponents_Headline3=0x1734;

    public static final int TextAppearance_MaterialComponents_Headline4=0x1735;

    public static final int TextAppearance_MaterialComponents_Headline5=0x1736;

    public static final int TextAppearance_MaterialComponents_Headline6=0x1737;

    public static final int TextAppearance_MaterialComponents_Overline=0x1738;

    public static final int TextAppearance_MaterialComponents_Subtitle1=0x1739;

    public static final int TextAppearance_MaterialComponents_Subtitle2=0x173a;

    public static final int TextAppearance_MaterialComponents_Tooltip=0x173b;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x173c;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x173d;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x173e;

    /**
     * Highest value in the class, 0x17be (6078). That is one above 0x17bd, the value of
     * ThemeOverlay_MaterialComponents_Toolbar_Surface, even though this name is declared before
     * the whole ThemeOverlay_ group.
     */
    public static final int ThemeOverlayColorAccentRed=0x17be;

    /**
     * The ThemeOverlay_ names from here to ThemeOverlay_MaterialComponents_Toolbar_Surface run
     * without gaps from 0x178f (6031) to 0x17bd (6077), which is 0x2e + 1 = 47 values. Numerically
     * they come after the Theme_ names declared below them, not before.
     */
    public static final int ThemeOverlay_AppCompat=0x178f;

    public static final int ThemeOverlay_AppCompat_ActionBar=0x1790;

    public static final int ThemeOverlay_AppCompat_Dark=0x1791;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1792;

    public static final int ThemeOverlay_AppCompat_DayNight=0x1793;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x1794;

    public static final int ThemeOverlay_AppCompat_Dialog=0x1795;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1796;

    public static final int ThemeOverlay_AppCompat_Light=0x1797;

    /**
     * Shares its name ending with ThemeOverlay_MaterialComponents_TextInputEditText further down,
     * but the two hold different values (0x1798 and 0x17b7). Pick the constant by its full name.
     */
    public static final int ThemeOverlay_Design_TextInputEditText=0x1798;

    public static final int ThemeOverlay_MaterialComponents=0x1799;

    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x179a;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x179b;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x179c;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x179d;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x179e;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x179f;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x17a0;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x17a1;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x17a2;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x17a3;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x17a4;

    public static final int ThemeOverlay_MaterialComponents_Dark=0x17a5;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x17a6;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x17a7;

    public static final int ThemeOverlay_MaterialComponents_Dialog=0x17a8;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x17a9;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x17aa;

    public static final int ThemeOverlay_MaterialComponents_Light=0x17ab;

    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x17ac;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x17ad;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x17ae;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x17af;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x17b0;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x17b1;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x17b2;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x17b3;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x17b4;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x17b5;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x17b6;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x17b7;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x17b8;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x17b9;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x17ba;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x17bb;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x17bc;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x17bd;

    /**
     * Continues the sequence directly after 0x173e
     * (TextAppearance_Widget_AppCompat_Toolbar_Title). The run is not broken by the ThemeOverlay_
     * group declared in between, because that group uses a higher range. The Theme_ names here run
     * from 0x173f (5951) to 0x176d (6013), which is 0x2e + 1 = 47 values.
     */
    public static final int Theme_AppCompat=0x173f;

    public static final int Theme_AppCompat_CompactMenu=0x1740;

    public static final int Theme_AppCompat_DayNight=0x1741;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x1742;

    public static final int Theme_AppCompat_DayNight_Dialog=0x1743;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1744;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1745;

    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1746;

    public static final int Theme_AppCompat_DayNight_NoActionBar=0x1747;

    public static final int Theme_AppCompat_Dialog=0x1748;

    public static final int Theme_AppCompat_Dialog_Alert=0x1749;

    public static final int Theme_AppCompat_Dialog_MinWidth=0x174a;

    public static final int Theme_AppCompat_DialogWhenLarge=0x174b;

    public static final int Theme_AppCompat_Empty=0x174c;

    public static final int Theme_AppCompat_Light=0x174d;

    public static final int Theme_AppCompat_Light_DarkActionBar=0x174e;

    public static final int Theme_AppCompat_Light_Dialog=0x174f;

    public static final int Theme_AppCompat_Light_Dialog_Alert=0x1750;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1751;

    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1752;

    public static final int Theme_AppCompat_Light_NoActionBar=0x1753;

    public static final int Theme_AppCompat_NoActionBar=0x1754;

    public static final int Theme_Design=0x1755;

    public static final int Theme_Design_BottomSheetDialog=0x1756;

    public static final int Theme_Design_Light=0x1757;

    public static final int Theme_Design_Light_BottomSheetDialog=0x1758;

    public static final int Theme_Design_Light_NoActionBar=0x1759;

    public static final int Theme_Design_NoActionBar=0x175a;

    /**
     * Sits inside the consecutive Theme_ run at 0x175b (5979), between Theme_Design_NoActionBar at
     * 0x175a and Theme_MaterialComponents at 0x175c. Its value follows from its position in that
     * run, not from any separate numbering.
     */
    public static final int Theme_MainTheme=0x175b;

    public static final int Theme_MaterialComponents=0x175c;

    public static final int Theme_MaterialComponents_BottomSheetDialog=0x175d;

    /**
     * Bridge variants get their own values, distinct from their non-Bridge counterparts. For
     * example, Theme_MaterialComponents is 0x175c and Theme_MaterialComponents_Bridge is 0x175e.
     * Code that treats them as one style must check both numbers.
     */
    public static final int Theme_MaterialComponents_Bridge=0x175e;

    public static final int Theme_MaterialComponents_CompactMenu=0x175f;

    public static final int Theme_MaterialComponents_DayNight=0x1760;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1761;

    public static final int Theme_MaterialComponents_DayNight_Bridge=0x1762;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x1763;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x1764;

    public static final int Theme_MaterialComponents_DayNight_Dialog=0x1765;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x1766;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x1767;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x1768;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1769;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x176a;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x176b;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x176c;

    /**
     * Last declared constant, 0x176d (6013). No name in this class uses 0x176e through 0x178e. A
     * constant added here must still avoid every value already listed, including those in the
     * ThemeOverlay_ range 0x178f to 0x17be.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x176d;

  }

	/**
	 * Layout indices run from 4500 to 4930 with no gaps and no repeats: 431 names, one number
	 * each. A name's position in this block is its value minus 4500. For example, activity_about
	 * is 4528, so it is entry 28 counting from zero, and zxing_capture at 4930 is entry 430, the
	 * last.
	 */
  public static final class layout {
		/**
		 * Every field here is a static final int with a literal initializer, so each one is a
		 * compile-time constant. Java copies the number into each class that reads it. Changing a
		 * value here has no effect on classes already compiled against the old number until they
		 * are rebuilt. Being constant also lets these fields serve as switch case labels and
		 * annotation values, where a non-constant field would not compile.
		 */
		public static final int abc_action_bar_title_item = 4500;
		public static final int abc_action_bar_up_container = 4501;
		public static final int abc_action_menu_item_layout = 4502;
		public static final int abc_action_menu_layout = 4503;
		public static final int abc_action_mode_bar = 4504;
		public static final int abc_action_mode_close_item_material = 4505;
		public static final int abc_activity_chooser_view = 4506;
		public static final int abc_activity_chooser_view_list_item = 4507;
		public static final int abc_alert_dialog_button_bar_material = 4508;
		public static final int abc_alert_dialog_material = 4509;
		public static final int abc_alert_dialog_title_material = 4510;
		public static final int abc_cascading_menu_item_layout = 4511;
		public static final int abc_dialog_title_material = 4512;
		public static final int abc_expanded_menu_layout = 4513;
		public static final int abc_list_menu_item_checkbox = 4514;
		public static final int abc_list_menu_item_icon = 4515;
		public static final int abc_list_menu_item_layout = 4516;
		public static final int abc_list_menu_item_radio = 4517;
		public static final int abc_popup_menu_header_item_layout = 4518;
		public static final int abc_popup_menu_item_layout = 4519;
		public static final int abc_screen_content_include = 4520;
		public static final int abc_screen_simple = 4521;
		public static final int abc_screen_simple_overlay_action_mode = 4522;
		public static final int abc_screen_toolbar = 4523;
		public static final int abc_search_dropdown_item_icons_2line = 4524;
		public static final int abc_search_view = 4525;
		public static final int abc_select_dialog_material = 4526;
		public static final int abc_tooltip = 4527;
		/**
		 * The numbers follow the names in sorted order, so the app's own activity_ entries sit
		 * between the abc_ and alivc_ entries. Adding a name in its sorted place and keeping the
		 * numbering contiguous would shift every later value by one.
		 */
		public static final int activity_about = 4528;
		public static final int activity_add_personal_data = 4529;
		public static final int activity_adver = 4530;
		public static final int activity_article_infor = 4531;
		public static final int activity_auth_face = 4532;
		public static final int activity_auth_network = 4533;
		public static final int activity_authentication = 4534;
		public static final int activity_chat = 4535;
		public static final int activity_confession_lists = 4536;
		public static final int activity_creat_report = 4537;
		public static final int activity_dynamic_detail = 4538;
		public static final int activity_dynamic_image = 4539;
		public static final int activity_edit_answers = 4540;
		public static final int activity_edit_hobbies = 4541;
		public static final int activity_edit_hunlianguan = 4542;
		public static final int activity_edit_me_profile = 4543;
		public static final int activity_emotional_post = 4544;
		public static final int activity_exchange_details = 4545;
		public static final int activity_exchange_records = 4546;
		public static final int activity_feedback = 4547;
		public static final int activity_forgot_password = 4548;
		public static final int activity_h5 = 4549;
		public static final int activity_help = 4550;
		public static final int activity_helper_details = 4551;
		public static final int activity_internal_monologue = 4552;
		public static final int activity_login = 4553;
		public static final int activity_logout = 4554;
		public static final int activity_logout1 = 4555;
		public static final int activity_logout2 = 4556;
		/**
		 * activity_main comes before activity_main_login because a name sorts before any longer
		 * name that starts with it. The same rule puts activity_logout before activity_logout1 and
		 * activity_logout2.
		 */
		public static final int activity_main = 4557;
		public static final int activity_main_login = 4558;
		public static final int activity_marriage_status = 4559;
		public static final int activity_member_dynamic = 4560;
		public static final int activity_mind_questions = 4561;
		public static final int activity_mind_test = 4562;
		public static final int activity_mind_test_result = 4563;
		public static final int activity_mind_vision_result = 4564;
		public static final int activity_modify_password = 4565;
		public static final int activity_modify_photo = 4566;
		public static final int activity_my_cover_video = 4567;
		public static final int activity_my_photo_album = 4568;
		/**
		 * activity_my_viewpoit sorts before activity_myanswers because the underscore has a lower
		 * character code than any lowercase letter. The order is by character code, not by word.
		 */
		public static final int activity_my_viewpoit = 4569;
		public static final int activity_myanswers = 4570;
		public static final int activity_near_member = 4571;
		public static final int activity_one_login = 4572;
		public static final int activity_online_service = 4573;
		public static final int activity_open_vip = 4574;
		public static final int activity_personal_data1 = 4575;
		public static final int activity_personal_data2 = 4576;
		public static final int activity_personal_data3 = 4577;
		public static final int activity_personal_data4 = 4578;
		public static final int activity_personal_data5 = 4579;
		public static final int activity_personal_data6 = 4580;
		public static final int activity_personal_data7 = 4581;
		public static final int activity_personal_data8 = 4582;
		public static final int activity_personal_details = 4583;
		public static final int activity_personal_head = 4584;
		public static final int activity_personal_nickname = 4585;
		public static final int activity_player = 4586;
		public static final int activity_player_video = 4587;
		public static final int activity_player_video_list = 4588;
		public static final int activity_points_details = 4589;
		public static final int activity_points_mall = 4590;
		public static final int activity_public_confession = 4591;
		public static final int activity_public_dynamic = 4592;
		public static final int activity_real_name_area = 4593;
		public static final int activity_recommend_chat = 4594;
		public static final int activity_record_video = 4595;
		public static final int activity_register = 4596;
		public static final int activity_report = 4597;
		public static final int activity_report_bad_infor = 4598;
		public static final int activity_retail_stores = 4599;
		public static final int activity_search_list = 4600;
		public static final int activity_security_account = 4601;
		public static final int activity_set = 4602;
		public static final int activity_signin = 4603;
		public static final int activity_snap_media = 4604;
		public static final int activity_start = 4605;
		public static final int activity_tablayout = 4606;
		public static final int activity_task_center = 4607;
		public static final int activity_test_video = 4608;
		public static final int activity_topic_dynamic = 4609;
		public static final int activity_topic_lists = 4610;
		public static final int activity_wechat_account = 4611;
		public static final int alivc_crop_activity_image_crop = 4612;
		public static final int alivc_crop_activity_video_crop = 4613;
		public static final int alivc_crop_item_trim_video_thumbnail = 4614;
		public static final int alivc_layout_wrapper = 4615;
		public static final int alivc_media_activity_media_import = 4616;
		public static final int alivc_media_item_gallery_dir = 4617;
		public static final int alivc_media_item_gallery_media = 4618;
		public static final int alivc_media_item_video_selected = 4619;
		public static final int alivc_meida_ppw_container_gallery_dir = 4620;
		public static final int alivc_view_thumbnail = 4621;
		public static final int auto_list_item = 4622;
		public static final int custom_dialog = 4623;
		public static final int design_bottom_navigation_item = 4624;
		public static final int design_bottom_sheet_dialog = 4625;
		public static final int design_layout_snackbar = 4626;
		public static final int design_layout_snackbar_include = 4627;
		public static final int design_layout_tab_icon = 4628;
		public static final int design_layout_tab_text = 4629;
		public static final int design_menu_item_action_area = 4630;
		public static final int design_navigation_item = 4631;
		public static final int design_navigation_item_header = 4632;
		public static final int design_navigation_item_separator = 4633;
		public static final int design_navigation_item_subheader = 4634;
		public static final int design_navigation_menu = 4635;
		public static final int design_navigation_menu_item = 4636;
		public static final int design_text_input_end_icon = 4637;
		public static final int design_text_input_start_icon = 4638;
		public static final int dialog_adolescent = 4639;
		public static final int dialog_confirm = 4640;
		public static final int dialog_privacy = 4641;
		public static final int dialog_update = 4642;
		public static final int emojicon_menu_layout = 4643;
		public static final int fragment_accurate_search = 4644;
		public static final int fragment_auth_tip = 4645;
		public static final int fragment_basic_condition = 4646;
		public static final int fragment_basic_conditions_set = 4647;
		public static final int fragment_chat = 4648;
		public static final int fragment_chat_distance = 4649;
		public static final int fragment_chat_set = 4650;
		public static final int fragment_commont = 4651;
		public static final int fragment_confession = 4652;
		public static final int fragment_confession_accept = 4653;
		public static final int fragment_contacts = 4654;
		public static final int fragment_criteria_condition = 4655;
		public static final int fragment_delete = 4656;
		public static final int fragment_dynamic = 4657;
		public static final int fragment_dynamic_comment = 4658;
		public static final int fragment_empty = 4659;
		public static final int fragment_exchange = 4660;
		public static final int fragment_exchange_successful = 4661;
		public static final int fragment_h5 = 4662;
		public static final int fragment_helper_text = 4663;
		public static final int fragment_image_show = 4664;
		public static final int fragment_invite_auth_tip = 4665;
		public static final int fragment_like_each_one = 4666;
		public static final int fragment_like_each_other = 4667;
		public static final int fragment_like_each_other_explain = 4668;
		public static final int fragment_loading = 4669;
		public static final int fragment_look_follow = 4670;
		public static final int fragment_match_report = 4671;
		public static final int fragment_mateselection_search = 4672;
		public static final int fragment_me = 4673;
		public static final int fragment_mindtest_report = 4674;
		public static final int fragment_mindtest_result = 4675;
		public static final int fragment_my_dynamic = 4676;
		public static final int fragment_my_video = 4677;
		public static final int fragment_myanswers = 4678;
		public static final int fragment_near = 4679;
		public static final int fragment_open_push = 4680;
		public static final int fragment_pay_fail = 4681;
		public static final int fragment_permission = 4682;
		public static final int fragment_public_dynamic = 4683;
		public static final int fragment_publish_comment = 4684;
		public static final int fragment_recommend = 4685;
		public static final int fragment_recommend_more = 4686;
		public static final int fragment_recommend_one = 4687;
		public static final int fragment_recommend_search = 4688;
		public static final int fragment_recommend_set = 4689;
		public static final int fragment_security_question = 4690;
		public static final int fragment_select_pay = 4691;
		public static final int fragment_select_question = 4692;
		public static final int fragment_selection_conditions_set = 4693;
		public static final int fragment_tab = 4694;
		public static final int fragment_task_complete = 4695;
		public static final int fragment_title = 4696;
		public static final int fragment_unread_msg_tip = 4697;
		public static final int fragment_upload_head = 4698;
		public static final int fragment_upload_head_tip = 4699;
		public static final int fragment_upload_image = 4700;
		public static final int fragment_video = 4701;
		public static final int fragment_video_tab = 4702;
		public static final int fragment_vip = 4703;
		public static final int fragment_wechat_account_tip = 4704;
		public static final int fragment_write_express = 4705;
		public static final int fragment_write_impression = 4706;
		public static final int goods_item_view = 4707;
		public static final int gt3_ll_geetest_view = 4708;
		public static final int gt3_overtime_progressdialog = 4709;
		public static final int gt3_success_progressdialog = 4710;
		public static final int gt3_wait_progressdialog = 4711;
		/**
		 * The gt3_ entries come before gt_ for the same reason: the digit 3 has a lower character
		 * code than the underscore.
		 */
		public static final int gt_activity_one_login = 4712;
		public static final int gt_activity_one_login_scroll = 4713;
		public static final int gt_activity_one_login_web = 4714;
		public static final int gt_dialog_one_login = 4715;
		public static final int gt_dialog_one_login_privacy = 4716;
		public static final int gt_one_login_content = 4717;
		public static final int gt_one_login_nav = 4718;
		public static final int include_pickerview_topbar = 4719;
		public static final int item_add_personal_data = 4720;
		public static final int item_addimg_view = 4721;
		public static final int item_answers = 4722;
		public static final int item_basic_education_set = 4723;
		public static final int item_chat = 4724;
		public static final int item_chat_helper = 4725;
		public static final int item_comment = 4726;
		public static final int item_comment_top = 4727;
		public static final int item_comment_two = 4728;
		public static final int item_confession = 4729;
		public static final int item_confession_user_view = 4730;
		public static final int item_contacts = 4731;
		public static final int item_contacts_header = 4732;
		public static final int item_danamic_image = 4733;
		public static final int item_def_hobbies = 4734;
		public static final int item_details_view = 4735;
		public static final int item_dynaimc = 4736;
		public static final int item_dynamic_comment = 4737;
		public static final int item_dynamic_follow_header = 4738;
		public static final int item_dynamic_his_header = 4739;
		public static final int item_dynamic_hot_header = 4740;
		public static final int item_dynamic_my_header = 4741;
		public static final int item_dynamic_newmsg_header = 4742;
		public static final int item_dynamic_topic = 4743;
		public static final int item_dynamic_topic_item = 4744;
		public static final int item_dynamic_topic_item_bg = 4745;
		public static final int item_edit_hobbies = 4746;
		public static final int item_education_set = 4747;
		public static final int item_emojicon = 4748;
		public static final int item_excellent_member = 4749;
		public static final int item_exchange_records = 4750;
		public static final int item_follow_dynamic_empty = 4751;
		public static final int item_follow_dynamic_header = 4752;
		public static final int item_height = 4753;
		public static final int item_hobbies_view = 4754;
		public static final int item_hot_dynamic_header = 4755;
		public static final int item_hunlianguan = 4756;
		public static final int item_like = 4757;
		public static final int item_like_comments = 4758;
		public static final int item_like_each_other = 4759;
		public static final int item_look_follow = 4760;
		public static final int item_look_follow_header = 4761;
		public static final int item_love_class = 4762;
		public static final int item_mind_vision_result = 4763;
		public static final int item_my_answers = 4764;
		public static final int item_my_video = 4765;
		public static final int item_my_video_player = 4766;
		public static final int item_myconfession = 4767;
		public static final int item_myhobbies_view = 4768;
		public static final int item_near = 4769;
		public static final int item_new_member = 4770;
		public static final int item_personal_data = 4771;
		public static final int item_points_details = 4772;
		public static final int item_publish_addimg_view = 4773;
		public static final int item_push_hi = 4774;
		public static final int item_questions = 4775;
		public static final int item_realname = 4776;
		public static final int item_recommend_card = 4777;
		public static final int item_report_type = 4778;
		public static final int item_retail_stores = 4779;
		public static final int item_search_list = 4780;
		public static final int item_security_question = 4781;
		public static final int item_select_pager_image = 4782;
		public static final int item_select_questions = 4783;
		public static final int item_signin = 4784;
		public static final int item_their_stories = 4785;
		public static final int item_today_recommend = 4786;
		public static final int item_topic = 4787;
		public static final int item_topic_header = 4788;
		public static final int item_video_player = 4789;
		public static final int item_year = 4790;
		public static final int item_year_and_height = 4791;
		public static final int layout_basepickerview = 4792;
		public static final int layout_list_player_recyclerview = 4793;
		public static final int layout_list_player_recyclerview_item = 4794;
		public static final int layout_list_player_view = 4795;
		/**
		 * The mtrl_ block runs from 4796 to 4823, 28 contiguous values. Any entry added or removed
		 * before it would move all of them.
		 */
		public static final int mtrl_alert_dialog = 4796;
		public static final int mtrl_alert_dialog_actions = 4797;
		public static final int mtrl_alert_dialog_title = 4798;
		public static final int mtrl_alert_select_dialog_item = 4799;
		public static final int mtrl_alert_select_dialog_multichoice = 4800;
		public static final int mtrl_alert_select_dialog_singlechoice = 4801;
		public static final int mtrl_calendar_day = 4802;
		public static final int mtrl_calendar_day_of_week = 4803;
		public static final int mtrl_calendar_days_of_week = 4804;
		public static final int mtrl_calendar_horizontal = 4805;
		public static final int mtrl_calendar_month = 4806;
		public static final int mtrl_calendar_month_labeled = 4807;
		public static final int mtrl_calendar_month_navigation = 4808;
		public static final int mtrl_calendar_months = 4809;
		public static final int mtrl_calendar_vertical = 4810;
		public static final int mtrl_calendar_year = 4811;
		public static final int mtrl_layout_snackbar = 4812;
		public static final int mtrl_layout_snackbar_include = 4813;
		public static final int mtrl_picker_actions = 4814;
		public static final int mtrl_picker_dialog = 4815;
		public static final int mtrl_picker_fullscreen = 4816;
		public static final int mtrl_picker_header_dialog = 4817;
		public static final int mtrl_picker_header_fullscreen = 4818;
		public static final int mtrl_picker_header_selection_text = 4819;
		public static final int mtrl_picker_header_title_text = 4820;
		public static final int mtrl_picker_header_toggle = 4821;
		public static final int mtrl_picker_text_input_date = 4822;
		public static final int mtrl_picker_text_input_date_range = 4823;
		public static final int notification_action = 4824;
		public static final int notification_action_tombstone = 4825;
		public static final int notification_template_custom_big = 4826;
		public static final int notification_template_icon_group = 4827;
		public static final int notification_template_part_chronometer = 4828;
		public static final int notification_template_part_time = 4829;
		public static final int one_login_bg_view = 4830;
		public static final int one_login_view = 4831;
		public static final int pickerview_add_options = 4832;
		public static final int pickerview_city_options = 4833;
		public static final int pickerview_options = 4834;
		public static final int pickerview_options_view = 4835;
		public static final int pickerview_time = 4836;
		public static final int picture_activity_external_preview = 4837;
		public static final int picture_activity_video_play = 4838;
		public static final int picture_album_folder_item = 4839;
		public static final int picture_alert_dialog = 4840;
		public static final int picture_audio_dialog = 4841;
		public static final int picture_bottom_bar = 4842;
		public static final int picture_camera_view = 4843;
		public static final int picture_dialog_camera_selected = 4844;
		public static final int picture_empty = 4845;
		public static final int picture_image_grid_item = 4846;
		public static final int picture_image_preview = 4847;
		public static final int picture_item_camera = 4848;
		public static final int picture_new_bottom_bar = 4849;
		public static final int picture_new_title_bar = 4850;
		public static final int picture_play_audio = 4851;
		public static final int picture_preview = 4852;
		public static final int picture_prompt_dialog = 4853;
		public static final int picture_selector = 4854;
		public static final int picture_title_bar = 4855;
		public static final int picture_wechat_preview_gallery = 4856;
		public static final int picture_wechat_style_preview = 4857;
		public static final int picture_wechat_style_selector = 4858;
		public static final int picture_wind_base_dialog = 4859;
		public static final int picture_window_folder = 4860;
		public static final int popview_chat_menu = 4861;
		public static final int popview_video_menu = 4862;
		public static final int recommend_auth_view = 4863;
		public static final int recommend_baseinfor_view = 4864;
		public static final int recommend_confession_view = 4865;
		public static final int recommend_dynamic_view = 4866;
		public static final int recommend_hobbies_view = 4867;
		public static final int recommend_impression_view = 4868;
		public static final int recommend_mindtest_view = 4869;
		public static final int recommend_personal_view = 4870;
		public static final int recommend_viewpoint_view = 4871;
		public static final int select_dialog_item_material = 4872;
		public static final int select_dialog_multichoice_material = 4873;
		public static final int select_dialog_singlechoice_material = 4874;
		public static final int socialize_share_menu_item = 4875;
		public static final int support_simple_spinner_dropdown_item = 4876;
		public static final int test_action_chip = 4877;
		public static final int test_chip_zero_corner_radius = 4878;
		public static final int test_design_checkbox = 4879;
		public static final int test_design_radiobutton = 4880;
		public static final int test_reflow_chipgroup = 4881;
		public static final int test_toolbar = 4882;
		public static final int test_toolbar_custom_background = 4883;
		public static final int test_toolbar_elevation = 4884;
		public static final int test_toolbar_surface = 4885;
		public static final int text_view_with_line_height_from_appearance = 4886;
		public static final int text_view_with_line_height_from_layout = 4887;
		public static final int text_view_with_line_height_from_style = 4888;
		public static final int text_view_with_theme_line_height = 4889;
		public static final int text_view_without_line_height = 4890;
		public static final int toast_view = 4891;
		public static final int ucrop_activity_photobox = 4892;
		public static final int ucrop_aspect_ratio = 4893;
		public static final int ucrop_controls = 4894;
		public static final int ucrop_layout_rotate_wheel = 4895;
		public static final int ucrop_layout_scale_wheel = 4896;
		public static final int ucrop_picture_gf_adapter_edit_list = 4897;
		public static final int ucrop_view = 4898;
		public static final int umeng_socialize_oauth_dialog = 4899;
		public static final int umeng_socialize_share = 4900;
		public static final int view_item_addimage = 4901;
		public static final int view_item_custom = 4902;
		public static final int view_item_fighting_msg = 4903;
		public static final int view_item_follow = 4904;
		public static final int view_item_like_msg = 4905;
		public static final int view_item_match_report = 4906;
		public static final int view_item_near = 4907;
		public static final int view_item_publish = 4908;
		public static final int view_item_task = 4909;
		public static final int view_item_up_and_down = 4910;
		public static final int view_item_video = 4911;
		public static final int view_publish_dynamic_menu = 4912;
		public static final int view_tab_text = 4913;
		public static final int view_tab_text1 = 4914;
		public static final int view_tab_text_left = 4915;
		public static final int view_task_center_new = 4916;
		public static final int view_task_center_today = 4917;
		public static final int view_task_center_week = 4918;
		public static final int vip_recharge_item_view = 4919;
		public static final int wbcf_base_fragment_layout = 4920;
		public static final int wbcf_dialog_layout = 4921;
		public static final int wbcf_face_guide_layout = 4922;
		public static final int wbcf_face_protocol_layout = 4923;
		public static final int wbcf_face_verify_layout = 4924;
		public static final int wbcf_fragment_face_live = 4925;
		public static final int wbcf_title_bar_layout = 4926;
		public static final int wbcf_verify_result_layout = 4927;
		public static final int xbanner_item_image = 4928;
		public static final int zxing_barcode_scanner = 4929;
		/**
		 * zxing_capture, at 4930, is the highest layout value. The next integer, 4931, belongs to
		 * ucrop_menu_activity in menu, and 4932 belongs to mtrl_badge_content_description in
		 * plurals. A new layout appended at 4931 would share a number with the menu entry. A
		 * switch that listed both as case labels would then fail to compile with a duplicate
		 * label.
		 */
		public static final int zxing_capture = 4930;
  }

	/**	String 定义
	 */
  public static final class string {
		/**
		 * String values start at 5509 and run without gaps to 5545: 37 entries. The whole range
		 * lies above every layout, menu and plurals value in this file, so no string shares a
		 * number with any of them.
		 */
		public static final int wbcf_no_head_up = 5509;
		public static final int wbcf_no_mouth = 5510;
		public static final int wbcf_no_nose = 5511;
		public static final int wbcf_no_try = 5512;
		public static final int wbcf_open_camera_permission = 5513;
		public static final int wbcf_open_mouth = 5514;
		public static final int wbcf_out_box = 5515;
		public static final int wbcf_protocol_pass_go_on = 5516;
		public static final int wbcf_quit_verify = 5517;
		public static final int wbcf_request_fail = 5518;
		public static final int wbcf_shake_head = 5519;
		public static final int wbcf_sure = 5520;
		public static final int wbcf_tips = 5521;
		public static final int wbcf_tips_open_permission = 5522;
		public static final int wbcf_try_again = 5523;
		public static final int wbcf_user_auth_protocol_name = 5524;
		public static final int wbcf_user_check_agree = 5525;
		public static final int wbcf_user_click_agree = 5526;
		public static final int wbcf_user_confirm = 5527;
		public static final int wbcf_verify = 5528;
		public static final int wbcf_verify_error = 5529;
		public static final int wbcf_verify_failed = 5530;
		public static final int wbcf_verify_success = 5531;
		public static final int wbcf_verify_tips_noface = 5532;
		public static final int wbcf_video_record_failed = 5533;
		/**
		 * wechat_pay directly follows the last wbcf_ entry. The string block is sorted by name in
		 * the same way as the layout block, so its numbers also shift if a name is inserted in
		 * sorted position.
		 */
		public static final int wechat_pay = 5534;
		public static final int weight = 5535;
		public static final int white_collar = 5536;
		public static final int work_add = 5537;
		public static final int write_express = 5538;
		public static final int write_impression = 5539;
		public static final int write_over = 5540;
		public static final int yezai_vip = 5541;
		public static final int zxing_app_name = 5542;
		public static final int zxing_button_ok = 5543;
		public static final int zxing_msg_camera_framework_bug = 5544;
		/**
		 * zxing_msg_default_status, at 5545, is the highest value in the file.
		 */
		public static final int zxing_msg_default_status = 5545;
  }

	/**plurals 定义
	 */
  public static final class plurals {
		/**
		 * This is the only plurals entry. Its value, 4932, comes right after menu's 4931, even
		 * though plurals is declared first. The numbers do not follow the order in which the
		 * nested classes appear.
		 */
		public static final int mtrl_badge_content_description = 4932;
  }

	/**	menu 定义
	 */
  public static final class menu {
		/**
		 * The only menu entry takes 4931, the first number after the last layout value. Numbering
		 * therefore runs straight from layout into menu and then plurals, with no unused value
		 * between them.
		 */
		public static final int ucrop_menu_activity = 4931;
  }

    /**
     * Numbered names in the attr group. The values run from 91 to 609 with no gaps and no repeats.
     * A value therefore maps back to exactly one name in this group. Code that looks up a name by
     * its number depends on that, so a new entry must not reuse an existing value.
     */
  public static final class attr {
        /**
         * Names are sorted by plain character code, not by dictionary order, and the numbers rise
         * in that same order. Upper-case letters sort before lower-case, which is why this name
         * comes before every name starting with lower-case a, and why it gets the lowest value,
         * 91.
         */
        public static final int AutoPlayTime = 91;
        /**
         * Each following entry is exactly one more than the one above it. For example,
         * actionBarDivider is 92 and actionBarItemBackground is 93. Adding a name in its sorted
         * place would push every later value up by one. Any stored or hard-coded copy of those
         * numbers would then point at a different name.
         */
        public static final int actionBarDivider = 92;
        public static final int actionBarItemBackground = 93;
        public static final int actionBarPopupTheme = 94;
        public static final int actionBarSize = 95;
        public static final int actionBarSplitStyle = 96;
        public static final int actionBarStyle = 97;
        public static final int actionBarTabBarStyle = 98;
        public static final int actionBarTabStyle = 99;
        public static final int actionBarTabTextStyle = 100;
        public static final int actionBarTheme = 101;
        public static final int actionBarWidgetTheme = 102;
        public static final int actionButtonStyle = 103;
        public static final int actionDropDownStyle = 104;
        public static final int actionLayout = 105;
        public static final int actionMenuTextAppearance = 106;
        public static final int actionMenuTextColor = 107;
        public static final int actionModeBackground = 108;
        public static final int actionModeCloseButtonStyle = 109;
        public static final int actionModeCloseContentDescription = 110;
        public static final int actionModeCloseDrawable = 111;
        public static final int actionModeCopyDrawable = 112;
        public static final int actionModeCutDrawable = 113;
        public static final int actionModeFindDrawable = 114;
        public static final int actionModePasteDrawable = 115;
        public static final int actionModePopupWindowStyle = 116;
        public static final int actionModeSelectAllDrawable = 117;
        public static final int actionModeShareDrawable = 118;
        public static final int actionModeSplitBackground = 119;
        public static final int actionModeStyle = 120;
        public static final int actionModeTheme = 121;
        public static final int actionModeWebSearchDrawable = 122;
        public static final int actionOverflowButtonStyle = 123;
        public static final int actionOverflowMenuStyle = 124;
        public static final int actionProviderClass = 125;
        public static final int actionTextColorAlpha = 126;
        public static final int actionViewClass = 127;
        public static final int activityChooserViewStyle = 128;
        public static final int alertDialogButtonGroupStyle = 129;
        public static final int alertDialogCenterButtons = 130;
        public static final int alertDialogStyle = 131;
        public static final int alertDialogTheme = 132;
        public static final int alignContent = 133;
        public static final int alignItems = 134;
        public static final int allowStacking = 135;
        public static final int alpha = 136;
        public static final int alphabeticModifiers = 137;
        public static final int altSrc = 138;
        /**
         * The underscore sorts by its character code. animate_relativeTo (91 + 48 = 139) comes
         * before animationMode (140) because the letters first differ at e against i, not because
         * of the underscore.
         */
        public static final int animate_relativeTo = 139;
        public static final int animationMode = 140;
        public static final int appBarLayoutStyle = 141;
        public static final int applyMotionScene = 142;
        public static final int arcMode = 143;
        public static final int arrowHeadLength = 144;
        public static final int arrowShaftLength = 145;
        public static final int assetName = 146;
        public static final int attributeName = 147;
        public static final int autoCompleteTextViewStyle = 148;
        public static final int autoSizeMaxTextSize = 149;
        public static final int autoSizeMinTextSize = 150;
        public static final int autoSizePresetSizes = 151;
        public static final int autoSizeStepGranularity = 152;
        public static final int autoSizeTextType = 153;
        public static final int autoTransition = 154;
        public static final int autoresetpage = 155;
        public static final int autoscroll = 156;
        public static final int background = 157;
        public static final int backgroundColor = 158;
        public static final int backgroundInsetBottom = 159;
        public static final int backgroundInsetEnd = 160;
        public static final int backgroundInsetStart = 161;
        public static final int backgroundInsetTop = 162;
        public static final int backgroundOverlayColorAlpha = 163;
        public static final int backgroundSplit = 164;
        public static final int backgroundStacked = 165;
        public static final int backgroundTint = 166;
        public static final int backgroundTintMode = 167;
        public static final int badgeGravity = 168;
        public static final int badgeStyle = 169;
        public static final int badgeTextColor = 170;
        public static final int bannerBottomMargin = 171;
        public static final int barLength = 172;
        public static final int barrierAllowsGoneWidgets = 173;
        public static final int barrierDirection = 174;
        public static final int barrierMargin = 175;
        public static final int bearing_can_roll = 176;
        public static final int bearing_color = 177;
        public static final int bearing_layout = 178;
        public static final int bearing_on_bottom = 179;
        public static final int bearing_radius = 180;
        public static final int bearing_type = 181;
        public static final int behavior_autoHide = 182;
        public static final int behavior_autoShrink = 183;
        public static final int behavior_draggable = 184;
        public static final int behavior_expandedOffset = 185;
        public static final int behavior_fitToContents = 186;
        public static final int behavior_halfExpandedRatio = 187;
        public static final int behavior_hideable = 188;
        public static final int behavior_overlapTop = 189;
        public static final int behavior_peekHeight = 190;
        public static final int behavior_saveFlags = 191;
        public static final int behavior_skipCollapsed = 192;
        public static final int bgColor = 193;
        public static final int bigEmojiconRows = 194;
        public static final int bigValue = 195;
        public static final int borderRadius = 196;
        public static final int borderWidth = 197;
        public static final int borderlessButtonStyle = 198;
        public static final int bottomAppBarStyle = 199;
        public static final int bottomNavigationStyle = 200;
        public static final int bottomSheetDialogTheme = 201;
        public static final int bottomSheetStyle = 202;
        public static final int boxBackgroundColor = 203;
        public static final int boxBackgroundMode = 204;
        public static final int boxCollapsedPaddingTop = 205;
        public static final int boxCornerRadiusBottomEnd = 206;
        public static final int boxCornerRadiusBottomStart = 207;
        public static final int boxCornerRadiusTopEnd = 208;
        public static final int boxCornerRadiusTopStart = 209;
        public static final int boxStrokeColor = 210;
        public static final int boxStrokeErrorColor = 211;
        public static final int boxStrokeWidth = 212;
        public static final int boxStrokeWidthFocused = 213;
        public static final int brightness = 214;
        public static final int buttonBarButtonStyle = 215;
        public static final int buttonBarNegativeButtonStyle = 216;
        public static final int buttonBarNeutralButtonStyle = 217;
        public static final int buttonBarPositiveButtonStyle = 218;
        public static final int buttonBarStyle = 219;
        public static final int buttonCompat = 220;
        public static final int buttonGravity = 221;
        public static final int buttonIconDimen = 222;
        public static final int buttonPanelSideLayout = 223;
        public static final int buttonStyle = 224;
        public static final int buttonStyleSmall = 225;
        public static final int buttonTint = 226;
        public static final int buttonTintMode = 227;
        public static final int canFoldAgain = 228;
        public static final int captureMode = 229;
        public static final int cardBackgroundColor = 230;
        public static final int cardCornerRadius = 231;
        public static final int cardElevation = 232;
        public static final int cardForegroundColor = 233;
        public static final int cardMaxElevation = 234;
        public static final int cardPreventCornerOverlap = 235;
        public static final int cardUseCompatPadding = 236;
        public static final int cardViewStyle = 237;
        /**
         * centerX (238) and centerY (239) come before center_bg (240). Upper-case X and Y have
         * lower character codes than the underscore, so the sort puts them first.
         */
        public static final int centerX = 238;
        public static final int centerY = 239;
        public static final int center_bg = 240;
        public static final int chainUseRtl = 241;
        public static final int checkboxStyle = 242;
        public static final int checkedButton = 243;
        public static final int checkedChip = 244;
        public static final int checkedIcon = 245;
        public static final int checkedIconEnabled = 246;
        public static final int checkedIconTint = 247;
        public static final int checkedIconVisible = 248;
        public static final int checkedTextViewStyle = 249;
        public static final int chipBackgroundColor = 250;
        public static final int chipCornerRadius = 251;
        public static final int chipEndPadding = 252;
        public static final int chipGroupStyle = 253;
        public static final int chipIcon = 254;
        public static final int chipIconEnabled = 255;
        public static final int chipIconSize = 256;
        public static final int chipIconTint = 257;
        public static final int chipIconVisible = 258;
        public static final int chipMinHeight = 259;
        public static final int chipMinTouchTargetSize = 260;
        public static final int chipSpacing = 261;
        public static final int chipSpacingHorizontal = 262;
        public static final int chipSpacingVertical = 263;
        public static final int chipStandaloneStyle = 264;
        public static final int chipStartPadding = 265;
        public static final int chipStrokeColor = 266;
        public static final int chipStrokeWidth = 267;
        public static final int chipStyle = 268;
        public static final int chipSurfaceColor = 269;
        public static final int circleColor = 270;
        public static final int circleMaxProgress = 271;
        public static final int circleProgress = 272;
        public static final int circleRadius = 273;
        /**
         * The civ_ names (274 to 277) follow circleRadius (273). The names first differ at r
         * against v, and r sorts first. The underscore in civ_ does not affect this position.
         */
        public static final int civ_border_color = 274;
        public static final int civ_border_overlay = 275;
        public static final int civ_border_width = 276;
        public static final int civ_fill_color = 277;
        public static final int clickAction = 278;
        public static final int clipChildrenLeftMargin = 279;
        public static final int clipChildrenRightMargin = 280;
        public static final int clipChildrenTopBottomMargin = 281;
        public static final int closeIcon = 282;
        public static final int closeIconEnabled = 283;
        public static final int closeIconEndPadding = 284;
        public static final int closeIconSize = 285;
        public static final int closeIconStartPadding = 286;
        public static final int closeIconTint = 287;
        public static final int closeIconVisible = 288;
        public static final int closeItemLayout = 289;
        public static final int codeMargin = 290;
        public static final int collapseContentDescription = 291;
        public static final int collapseIcon = 292;
        public static final int collapsedTitleGravity = 293;
        public static final int collapsedTitleTextAppearance = 294;
        public static final int color = 295;
        public static final int colorAccent = 296;
        public static final int colorBackgroundFloating = 297;
        public static final int colorButtonNormal = 298;
        public static final int colorControlActivated = 299;
        public static final int colorControlHighlight = 300;
        public static final int colorControlNormal = 301;
        public static final int colorError = 302;
        public static final int colorOnBackground = 303;
        public static final int colorOnError = 304;
        public static final int colorOnPrimary = 305;
        public static final int colorOnPrimarySurface = 306;
        public static final int colorOnSecondary = 307;
        public static final int colorOnSurface = 308;
        public static final int colorPrimary = 309;
        public static final int colorPrimaryDark = 310;
        public static final int colorPrimarySurface = 311;
        public static final int colorPrimaryVariant = 312;
        public static final int colorSecondary = 313;
        public static final int colorSecondaryVariant = 314;
        public static final int colorSurface = 315;
        public static final int colorSwitchThumbNormal = 316;
        public static final int commen_num = 317;
        public static final int commitIcon = 318;
        public static final int constraintSet = 319;
        public static final int constraintSetEnd = 320;
        public static final int constraintSetStart = 321;
        public static final int constraint_referenced_ids = 322;
        public static final int constraints = 323;
        /**
         * A plain word such as content (324) sorts before longer names that start with it, such as
         * contentDescription (325). A shorter prefix always sorts first.
         */
        public static final int content = 324;
        public static final int contentDescription = 325;
        public static final int contentInsetEnd = 326;
        public static final int contentInsetEndWithActions = 327;
        public static final int contentInsetLeft = 328;
        public static final int contentInsetRight = 329;
        public static final int contentInsetStart = 330;
        public static final int contentInsetStartWithNavigation = 331;
        public static final int contentPadding = 332;
        public static final int contentPaddingBottom = 333;
        public static final int contentPaddingLeft = 334;
        public static final int contentPaddingRight = 335;
        public static final int contentPaddingTop = 336;
        public static final int contentScrim = 337;
        public static final int contrast = 338;
        public static final int controlBackground = 339;
        public static final int coordinatorLayoutStyle = 340;
        public static final int cornerFamily = 341;
        public static final int cornerFamilyBottomLeft = 342;
        public static final int cornerFamilyBottomRight = 343;
        public static final int cornerFamilyTopLeft = 344;
        public static final int cornerFamilyTopRight = 345;
        public static final int cornerRadius = 346;
        public static final int cornerSize = 347;
        public static final int cornerSizeBottomLeft = 348;
        public static final int cornerSizeBottomRight = 349;
        public static final int cornerSizeTopLeft = 350;
        public static final int cornerSizeTopRight = 351;
        public static final int counterEnabled = 352;
        public static final int counterMaxLength = 353;
        public static final int counterOverflowTextAppearance = 354;
        public static final int counterOverflowTextColor = 355;
        public static final int counterTextAppearance = 356;
        public static final int counterTextColor = 357;
        public static final int crossfade = 358;
        public static final int currentState = 359;
        public static final int cursorColor = 360;
        public static final int cursorDuration = 361;
        public static final int cursorWidth = 362;
        public static final int curveFit = 363;
        public static final int customBoolean = 364;
        public static final int customColorDrawableValue = 365;
        public static final int customColorValue = 366;
        public static final int customDimension = 367;
        public static final int customFloatValue = 368;
        public static final int customIntegerValue = 369;
        public static final int customNavigationLayout = 370;
        public static final int customPixelDimension = 371;
        public static final int customStringValue = 372;
        public static final int dayInvalidStyle = 373;
        public static final int daySelectedStyle = 374;
        public static final int dayStyle = 375;
        public static final int dayTodayStyle = 376;
        public static final int defaultDuration = 377;
        public static final int defaultQueryHint = 378;
        public static final int defaultState = 379;
        public static final int deltaPolarAngle = 380;
        public static final int deltaPolarRadius = 381;
        public static final int deriveConstraintsFrom = 382;
        public static final int dhDrawable1 = 383;
        public static final int dhDrawable2 = 384;
        public static final int dhDrawable3 = 385;
        public static final int dialogCornerRadius = 386;
        public static final int dialogPreferredPadding = 387;
        public static final int dialogTheme = 388;
        public static final int displayOptions = 389;
        public static final int divider = 390;
        public static final int dividerDrawable = 391;
        public static final int dividerDrawableHorizontal = 392;
        public static final int dividerDrawableVertical = 393;
        public static final int dividerHorizontal = 394;
        public static final int dividerPadding = 395;
        public static final int dividerVertical = 396;
        public static final int down_textStyle = 397;
        public static final int down_title = 398;
        public static final int down_titleColor = 399;
        public static final int down_titleSize = 400;
        public static final int dragDirection = 401;
        public static final int dragScale = 402;
        public static final int dragThreshold = 403;
        public static final int drawPath = 404;
        public static final int drawableBottomCompat = 405;
        public static final int drawableEndCompat = 406;
        public static final int drawableLeftCompat = 407;
        public static final int drawableRightCompat = 408;
        public static final int drawableSize = 409;
        public static final int drawableStartCompat = 410;
        public static final int drawableTint = 411;
        public static final int drawableTintMode = 412;
        public static final int drawableTopCompat = 413;
        public static final int drawerArrowStyle = 414;
        public static final int dropDownListViewStyle = 415;
        public static final int dropdownListPreferredItemHeight = 416;
        public static final int duration = 417;
        public static final int editTextBackground = 418;
        public static final int editTextColor = 419;
        public static final int editTextStyle = 420;
        public static final int elevation = 421;
        public static final int elevationOverlayColor = 422;
        public static final int elevationOverlayEnabled = 423;
        public static final int emojiconColumns = 424;
        public static final int endIconCheckable = 425;
        public static final int endIconContentDescription = 426;
        public static final int endIconDrawable = 427;
        public static final int endIconMode = 428;
        public static final int endIconTint = 429;
        public static final int endIconTintMode = 430;
        public static final int enforceMaterialTheme = 431;
        public static final int enforceTextAppearance = 432;
        public static final int ensureMinTouchTargetSize = 433;
        public static final int equal = 434;
        public static final int errorContentDescription = 435;
        public static final int errorEnabled = 436;
        public static final int errorIconDrawable = 437;
        public static final int errorIconTint = 438;
        public static final int errorIconTintMode = 439;
        public static final int errorTextAppearance = 440;
        public static final int errorTextColor = 441;
        public static final int expandActivityOverflowButtonDrawable = 442;
        public static final int expanded = 443;
        public static final int expandedTitleGravity = 444;
        public static final int expandedTitleMargin = 445;
        public static final int expandedTitleMarginBottom = 446;
        public static final int expandedTitleMarginEnd = 447;
        public static final int expandedTitleMarginStart = 448;
        public static final int expandedTitleMarginTop = 449;
        public static final int expandedTitleTextAppearance = 450;
        public static final int extendMotionSpec = 451;
        public static final int extendedFloatingActionButtonStyle = 452;
        public static final int fabAlignmentMode = 453;
        public static final int fabAnimationMode = 454;
        public static final int fabCradleMargin = 455;
        public static final int fabCradleRoundedCornerRadius = 456;
        public static final int fabCradleVerticalOffset = 457;
        public static final int fabCustomSize = 458;
        public static final int fabSize = 459;
        public static final int fastScrollEnabled = 460;
        public static final int fastScrollHorizontalThumbDrawable = 461;
        public static final int fastScrollHorizontalTrackDrawable = 462;
        public static final int fastScrollVerticalThumbDrawable = 463;
        public static final int fastScrollVerticalTrackDrawable = 464;
        public static final int fghBackColor = 465;
        public static final int fghBallSpeed = 466;
        public static final int fghBlockHorizontalNum = 467;
        public static final int fghLeftColor = 468;
        public static final int fghMaskTextBottom = 469;
        public static final int fghMaskTextSizeBottom = 470;
        public static final int fghMaskTextSizeTop = 471;
        public static final int fghMaskTextTop = 472;
        public static final int fghMaskTextTopPull = 473;
        public static final int fghMaskTextTopRelease = 474;
        public static final int fghMiddleColor = 475;
        public static final int fghRightColor = 476;
        public static final int fghTextGameOver = 477;
        public static final int fghTextLoading = 478;
        public static final int fghTextLoadingFailed = 479;
        public static final int fghTextLoadingFinished = 480;
        public static final int fighting_num = 481;
        public static final int figures = 482;
        public static final int firstBaselineToTopHeight = 483;
        public static final int flash = 484;
        public static final int flexDirection = 485;
        public static final int flexWrap = 486;
        public static final int floatingActionButtonStyle = 487;
        public static final int flow_firstHorizontalBias = 488;
        public static final int flow_firstHorizontalStyle = 489;
        public static final int flow_firstVerticalBias = 490;
        public static final int flow_firstVerticalStyle = 491;
        public static final int flow_horizontalAlign = 492;
        public static final int flow_horizontalBias = 493;
        public static final int flow_horizontalGap = 494;
        public static final int flow_horizontalStyle = 495;
        public static final int flow_lastHorizontalBias = 496;
        public static final int flow_lastHorizontalStyle = 497;
        public static final int flow_lastVerticalBias = 498;
        public static final int flow_lastVerticalStyle = 499;
        public static final int flow_maxElementsWrap = 500;
        public static final int flow_padding = 501;
        public static final int flow_verticalAlign = 502;
        public static final int flow_verticalBias = 503;
        public static final int flow_verticalGap = 504;
        public static final int flow_verticalStyle = 505;
        public static final int flow_wrapMode = 506;
        public static final int foldLine = 507;
        public static final int foldText = 508;
        public static final int font = 509;
        public static final int fontFamily = 510;
        public static final int fontProviderAuthority = 511;
        public static final int fontProviderCerts = 512;
        public static final int fontProviderFetchStrategy = 513;
        public static final int fontProviderFetchTimeout = 514;
        public static final int fontProviderPackage = 515;
        public static final int fontProviderQuery = 516;
        public static final int fontProviderSystemFontFamily = 517;
        public static final int fontStyle = 518;
        public static final int fontVariationSettings = 519;
        public static final int fontWeight = 520;
        public static final int foregroundInsidePadding = 521;
        public static final int framePosition = 522;
        public static final int freezesAnimation = 523;
        public static final int gapBetweenBars = 524;
        public static final int gestureInsetBottomIgnored = 525;
        public static final int gifSource = 526;
        public static final int goIcon = 527;
        public static final int haloColor = 528;
        public static final int haloRadius = 529;
        public static final int hasRule = 530;
        public static final int headerLayout = 531;
        public static final int height = 532;
        public static final int heightRatio = 533;
        public static final int helperText = 534;
        public static final int helperTextEnabled = 535;
        public static final int helperTextTextAppearance = 536;
        public static final int helperTextTextColor = 537;
        public static final int hideMotionSpec = 538;
        public static final int hideOnContentScroll = 539;
        public static final int hideOnScroll = 540;
        public static final int hintAnimationEnabled = 541;
        public static final int hintEnabled = 542;
        public static final int hintTextAppearance = 543;
        public static final int hintTextColor = 544;
        public static final int homeAsUpIndicator = 545;
        public static final int homeLayout = 546;
        public static final int horizontalOffset = 547;
        public static final int hoveredFocusedTranslationZ = 548;
        public static final int icon = 549;
        public static final int iconEndPadding = 550;
        public static final int iconGravity = 551;
        public static final int iconPadding = 552;
        public static final int iconSize = 553;
        public static final int iconStartPadding = 554;
        public static final int iconTint = 555;
        public static final int iconTintMode = 556;
        public static final int iconifiedByDefault = 557;
        public static final int imageBig = 558;
        public static final int imageButtonStyle = 559;
        public static final int imageLow = 560;
        public static final int imageheight = 561;
        public static final int imagewidth = 562;
        public static final int implementationMode = 563;
        public static final int inColor = 564;
        public static final int indeterminateProgressStyle = 565;
        public static final int indicatorDrawable = 566;
        public static final int initStyle = 567;
        public static final int initialActivityCount = 568;
        public static final int insetForeground = 569;
        public static final int internalAlpha = 570;
        public static final int internalBackgroundColor = 571;
        public static final int internalDirection = 572;
        public static final int internalRadius = 573;
        /**
         * The is-prefixed names (574 to 594) are ordinary attr entries. Their values follow the
         * same one-step sequence as every other name. Nothing about the prefix gives them a
         * separate range.
         */
        public static final int isAutoPlay = 574;
        public static final int isClickSide = 575;
        public static final int isClipChildrenMode = 576;
        public static final int isClipChildrenModeLessThree = 577;
        public static final int isFollow = 578;
        public static final int isFollow1 = 579;
        public static final int isHandLoop = 580;
        public static final int isLightTheme = 581;
        public static final int isLike = 582;
        public static final int isMaterialTheme = 583;
        public static final int isOpaque = 584;
        public static final int isPublish = 585;
        public static final int isSelected = 586;
        public static final int isShowBg = 587;
        public static final int isShowComment = 588;
        public static final int isShowFighting = 589;
        public static final int isShowIndicatorOnlyOne = 590;
        public static final int isShowLike = 591;
        public static final int isShowNumberIndicator = 592;
        public static final int isShowTips = 593;
        public static final int isTipsMarquee = 594;
        public static final int itemBackground = 595;
        public static final int itemFillColor = 596;
        public static final int itemHorizontalPadding = 597;
        public static final int itemHorizontalTranslationEnabled = 598;
        public static final int itemIconPadding = 599;
        public static final int itemIconSize = 600;
        public static final int itemIconTint = 601;
        public static final int itemMaxLines = 602;
        public static final int itemPadding = 603;
        public static final int itemRippleColor = 604;
        public static final int itemShapeAppearance = 605;
        public static final int itemShapeAppearanceOverlay = 606;
        public static final int itemShapeFillColor = 607;
        public static final int itemShapeInsetBottom = 608;
        /**
         * itemShapeInsetEnd, at 609, is the highest attr value shown. The next entry in this file
         * belongs to a different group with its own numbering.
         */
        public static final int itemShapeInsetEnd = 609;

  /**
   * Values run from 1102 to 1354, which is 253 entries (1354 - 1102 + 1), one apart with no gaps.
   * The top anim value is 90, so no attr value ever equals an anim value in this file. Names are
   * sorted by character code: capitals before '_', and '_' before lowercase. For example,
   * textStartPadding (1186) comes just before text_color (1187). The same rule places
   * wbcfTitleBarBg (1312) before wbcf_bar_title (1313).
   */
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

    /**
     * Numbered names in the bool group. The numbering does not continue from attr: it starts at
     * 1355, and the shown attr values stop at 609. Within this group the values are again
     * consecutive and sorted by character code. Because the ranges do not overlap, a number from
     * one group cannot be mistaken for one from the other.
     */
  public static final class bool {
        /**
         * The three entries are 1355, 1356 and 1357. Names starting with abc sort before mtrl, so
         * they take the two lower values. Adding a bool name that sorts between them would move
         * mtrl_btn_textappearance_all_caps to 1358.
         */
        public static final int abc_action_bar_embed_tabs = 1355;
        public static final int abc_config_actionMenuItemAllCaps = 1356;
        public static final int mtrl_btn_textappearance_all_caps = 1357;
  }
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
}
