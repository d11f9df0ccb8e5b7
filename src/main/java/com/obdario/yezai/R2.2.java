package com.obdario.yezai;

/**
 * Integer resource identifiers for styleable attributes, such as Chip,
 * CircleImageView, ClassicsFooter, ClassicsHeader, CollapsingToolbarLayout,
 * ColorStateListItem, CompoundButton, and the ConstraintLayout/ConstraintSet/Constraint
 * families.
 */
public final class R2 {
    /**
     * Each field is a compile-time constant. So javac copies its value into every class that reads
     * it, and it can serve as a switch case label or annotation argument. A changed value only
     * reaches code that is recompiled. Fields are grouped by name prefix, and the listing order is
     * not the numeric order. Always refer to an entry by its name and never derive one value from
     * another by position.
     */
    public static final class styleable {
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
    }
}
