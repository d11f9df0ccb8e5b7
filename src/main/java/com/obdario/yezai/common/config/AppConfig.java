package com.obdario.yezai.common.config;

import com.obdario.yezai.network.BaseUrl;

/**
 * 应用配置
 */
public class AppConfig {

    /** 后端地址, 去掉末尾的 "/" */
    private static final String HOST = BaseUrl.BASE_URL.replaceAll("/+$", "");

    /** 图片验证码 (GET 返回一张图片) */
    public static final String IMAGE_CODE = HOST + "/system-server/sys/image_code";

    /** 极验行为验证: 初始化 (GET, 返回 success / gt / challenge 等) */
    public static final String GEETEST_CODE_REGISTER = HOST + "/system-server/sys/geetest/register";
    /** 极验行为验证: 二次校验 (表单 POST, 返回 result / status) */
    public static final String GEETEST_CODE_VALIDATE = HOST + "/system-server/sys/geetest/validate";

    /**
     * 列表频道: 谁看过我 / 我看过谁, 关注我的 / 我关注的, 赞我的 / 我赞的, 评论我的 / 我评论的, 向我表白 / 我表白的
     */
    public enum ChannelID {
        channelID_LookMe,
        channelID_MeLook,
        channelID_FollowMe,
        channelID_MeFollow,
        channelID_LikeMe,
        channelID_MeLike,
        channelID_CommentsMe,
        channelID_MeComments,
        channelID_ConfessionMe,
        channelID_MeConfession
    }

    /**
     * 拍摄 / 裁剪短视频的参数, 作为 Intent extra (int) 交给 SnapMediaActivity
     */
    public static class MediaConfig {
        /** 分辨率: 短边像素 */
        public static final int mResolutionMode = 720;
        /** 画面比例: 0 为竖屏 9:16, 1 为 3:4, 2 为 1:1 */
        public static final int mRatioMode = 0;
        /** 画质: 0 最高 - 5 最低 */
        public static final int mVideoQuality = 1;
        /** 关键帧间隔 (帧) */
        public static final int mGop = 250;
        /** 帧率 */
        public static final int mFrame = 30;
        /** 裁剪模式: 0 填充 (留黑边), 1 裁切 */
        public static final int mCropMode = 1;
        /** 最短裁剪时长 (毫秒) */
        public static final int mMinCropDuration = 3000;
        /** 最短拍摄时长 (毫秒) */
        public static final int mMinVideoDuration = 2000;
        /** 最长拍摄时长 (毫秒) */
        public static final int mMaxVideoDuration = 30000;
        /** 本地视频排序: 0 按时间倒序 */
        public static final int mSortMode = 0;
        /** 编码: 0 H.264 */
        public static final int mVideoCodec = 0;
    }
}
