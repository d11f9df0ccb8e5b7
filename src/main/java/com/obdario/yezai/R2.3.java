package com.obdario.yezai;

/**
 * R2 holds only compile-time int constants. Each field is static final with a literal initializer,
 * so javac copies the number into every class that reads it. Changing a value here has no effect
 * on already-compiled callers until they are rebuilt as well.
 */
public final class R2 {
  /**
   * Names follow Group_attribute, for example FloatingActionButton_elevation. No two fields in
   * this class share a number. Because they are constant expressions, they are legal as switch
   * case labels and as annotation element values; a non-final field would be rejected in both
   * places.
   */
  public static final class styleable {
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
}
