package com.obdario.yezai;

/**
 * Holds int constants grouped by kind into nested classes. Every field is static final and set
 * from a literal, so each is a compile-time constant. Java copies such values into any class that
 * reads them at compile time. If a number here changes, every class that uses it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {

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
}
