package com.obdario.yezai;

/**
 * Holds named int constants only, grouped in the nested style class. The class has no state or
 * behaviour, so callers use it only to refer to these values by name.
 */
public final class R2 {
  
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
}
