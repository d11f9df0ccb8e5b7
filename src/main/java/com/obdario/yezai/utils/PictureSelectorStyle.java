/*
 * Builds the UI style for the picture selector library: status, navigation and title bar colours,
 * bottom bar and album list looks, item and camera tile text, the drawables and string resources
 * for each label, and bar heights in pixels.
 */
package com.obdario.yezai.utils;

import android.content.Context;
import android.graphics.Color;

import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.obdario.yezai.R;

public class PictureSelectorStyle {

    /**
     * Each call returns a new, fully set style, and needs a Context to read colour resources and
     * to convert dp to pixels.
     */
    public static PictureSelectorUIStyle ofSelectNumberStyle(Context context) {
        PictureSelectorUIStyle style = new PictureSelectorUIStyle();
        style.picture_statusBarBackgroundColor = context.getResources().getColor(R.color.toolbar); // 状态栏背景色
        style.picture_container_backgroundColor = Color.parseColor("#FFFFFF"); // 图片列表背景色值
        style.picture_switchSelectNumberStyle = false;
        style.picture_navBarColor = context.getResources().getColor(R.color.toolbar); //设置系统导航条颜色

        // This field is set again further down, and the later value is the one kept.
        style.picture_bottom_barBackgroundColor = context.getResources().getColor(R.color.white); // 内部背景色
        style.picture_check_style = R.drawable.picture_checkbox_num_selector;// 勾选样式
        style.picture_top_leftBack = R.mipmap.ic_titlebar_back; // 标题栏返回图标
        // Both entries are white, so the two colour states share one look.
        style.picture_top_titleRightTextColor = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};// 标题右侧取消按钮文字色值
        // The text sizes are plain numbers with no dip2px conversion, unlike the padding and
        // heights, so the library decides their unit.
        style.picture_top_titleRightTextSize = 14;
        style.picture_top_titleTextSize = 18;
        style.picture_top_titleArrowUpDrawable = R.mipmap.ic_pop_up;
        style.picture_top_titleArrowDownDrawable = R.mipmap.ic_pop_down;
        style.picture_top_titleTextColor = context.getResources().getColor(R.color.white);
        style.picture_top_titleBarBackgroundColor = context.getResources().getColor(R.color.toolbar);
        // 3 dp becomes pixels for the current screen. At a density of 3.0 that gives about 9 px.
        style.picture_top_titleArrowLeftPadding = ScreenUtils.dip2px(context, 3);
        // 相册列表主题风格
        style.picture_album_textSize = 16;
        style.picture_album_backgroundStyle = R.drawable.fillet_all_white1;
        style.picture_album_textColor = Color.parseColor("#333333");
        style.picture_album_checkDotStyle = R.drawable.picture_select_folder_sign;

        // 底部底栏主题风格
        style.picture_bottom_previewTextSize = 15;
        // Two different colours, a light grey first and a dark grey second, for the two states of
        // the preview label.
        style.picture_bottom_previewTextColor = new int[]{Color.parseColor("#B1B2B3"), Color.parseColor("#333333")};// 预览字体颜色

        style.picture_bottom_completeRedDotTextSize = 12;  //完成红点文字大小
        style.picture_bottom_completeTextSize = 15; //完成的字体大小
        // 完成红点字体颜色
        style.picture_bottom_completeRedDotTextColor = Color.parseColor("#FFFFFF");
        style.picture_bottom_completeRedDotBackground = R.drawable.picture_select_num_bg;

        // As with the preview text, the first entry is the lighter colour and the second the
        // stronger one.
        style.picture_bottom_completeTextColor = new int[]{Color.parseColor("#B4CB9D"), Color.parseColor("#0BBA0A")};

        style.picture_bottom_barBackgroundColor = Color.parseColor("#FFFFFF");
        // 相册列表item相机主题风格
        style.picture_adapter_item_camera_backgroundColor = Color.parseColor("#999999");
        style.picture_adapter_item_camera_textColor = Color.parseColor("#FFFFFF");
        style.picture_adapter_item_camera_textSize = 14;
        style.picture_adapter_item_camera_textTopDrawable = R.drawable.picture_icon_camera;

        // 条目主题风格
        style.picture_adapter_item_textSize = 12;
        style.picture_adapter_item_textColor = Color.parseColor("#FFFFFF");

        style.picture_adapter_item_video_textLeftDrawable = R.drawable.picture_icon_video;
        style.picture_adapter_item_audio_textLeftDrawable = R.drawable.picture_icon_audio;

        // 原图
        style.picture_bottom_originalPictureTextSize = 14;
        // 原图勾选样式
        style.picture_bottom_originalPictureCheckStyle = R.drawable.picture_original_blue_checkbox;
        // 原图字体颜色
        style.picture_bottom_originalPictureTextColor = Color.parseColor("#7D7DFF");

        // The preview label uses the same string here and for its default text below.
        style.picture_bottom_previewNormalText = R.string.picture_select_preview;
        // 原图
        style.picture_bottom_originalPictureText = R.string.picture_original_image;
        // 完成
        style.picture_bottom_completeDefaultText = R.string.picture_select_complet;
        // The default and normal completion texts point to the same string.
        style.picture_bottom_completeNormalText = R.string.picture_select_complet;

        style.picture_adapter_item_camera_text = R.string.picture_take_picture;
        // The cancel button has two different strings for its default and normal states.
        style.picture_top_titleRightDefaultText = R.string.picture_select_cancel;
        style.picture_top_titleRightNormalText = R.string.picture_cancel;
        style.picture_bottom_previewDefaultText = R.string.picture_select_preview;


        // 标题栏高度
        style.picture_top_titleBarHeight = ScreenUtils.dip2px(context, 48);
        // 底栏高度
        style.picture_bottom_barHeight = ScreenUtils.dip2px(context, 48);
        style.isCompleteReplaceNum = true;
        return style;
    }
}
