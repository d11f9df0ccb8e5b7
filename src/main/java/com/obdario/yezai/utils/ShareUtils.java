/*
 * Builds WeChat mini-program share cards with the Umeng share SDK, sends them to WeChat and
 * reports the outcome through the caller's listener. The profile share chooses its thumbnail in
 * one of two ways. With no avatar it uses a default head image picked by sex; otherwise it asks
 * GlideUtils for an image URL built from the avatar and three URL-safe Base64 text lines taken
 * from birth year, height, city, education and occupation. The app share uses only fixed content.
 */
package com.obdario.yezai.utils;

import android.app.Activity;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.UserBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.nio.charset.StandardCharsets;

public class ShareUtils {

    /**
     * 个人信息分享至微信
     */
    public static void share(Activity activity, UserBean userBean, UMShareListener umShareListener){
        UMMin umMin = new UMMin("http://www.matchmaking.example/");
        UMImage image;
        // An empty avatar falls back to a bundled head image: sex "0" gets one picture and any
        // other value gets the other.
        if (MainApplication.isAvatarEmpty(userBean.getAvatar())){
            if (userBean.getSex().equals("0")){
                image = new UMImage(activity, R.mipmap.ic_head_boy);
            }else {
                image = new UMImage(activity, R.mipmap.ic_head_girl);
            }
        }else {
            // Each of the three text lines stays empty when its source fields are empty, and an
            // empty line still gets encoded.
            String personalInfo = "";
            String occupation="";
            String education="";
            if (!StringUtil.isEmpty(userBean.getBirthday())){
                // The birthday is split on "-" and its first piece is taken as the year, so
                // "1995-06-01" becomes "1995年". Height is added only after a birthday, giving
                // "1995年 | 170cm".
                personalInfo += userBean.getBirthday().split("-")[0] + "年";
                if (userBean.getHeight() > 0){
                    personalInfo += " | " + userBean.getHeight() + "cm";
                }
            }
            // With a city but no education, the city and the occupation share the second line.
            // With both city and education, the occupation moves to the third line. Without a
            // city, education and occupation share the second line.
            if (!StringUtil.isEmpty(userBean.getWorkAddrCityName())){
                if (StringUtil.isEmpty(userBean.getEducation())) {
                    education = userBean.getWorkAddrCityName();
                    if (!StringUtil.isEmpty(userBean.getOccBigCategory())){
                        education += " | " + userBean.getOccBigCategory();
                    }
                }else {
                    education = userBean.getWorkAddrCityName() + " | " + MenuConfig.getEducation(userBean.getEducation()).name;
                    if (!StringUtil.isEmpty(userBean.getOccBigCategory())){
                        occupation = userBean.getOccBigCategory();
                    }
                }
            }else if (!StringUtil.isEmpty(userBean.getEducation())){
                education = MenuConfig.getEducation(userBean.getEducation()).name;
                if (!StringUtil.isEmpty(userBean.getOccBigCategory())){
                    education += " | " + userBean.getOccBigCategory();
                }
            }else if (!StringUtil.isEmpty(userBean.getOccBigCategory())){
                education = userBean.getOccBigCategory();
            }

            // Swapping "+" and "/" for "-" and "_" and dropping "=" padding makes the Base64 safe
            // inside a URL, so "a+b/c==" becomes "a-b_c".
            String text1 = Base64Util.encode(personalInfo.getBytes(StandardCharsets.UTF_8)).replace("+", "-").replace("/", "_").replace("=", "");
            String text2 = Base64Util.encode(education.getBytes(StandardCharsets.UTF_8)).replace("+", "-").replace("/", "_").replace("=", "");
            String text3 = Base64Util.encode(occupation.getBytes(StandardCharsets.UTF_8)).replace("+", "-").replace("/", "_").replace("=", "");
            image = new UMImage(activity, GlideUtils.getImageUrl(activity, userBean.getAvatar(), text1, text2, text3));
        }
        umMin.setThumb(image);
        // The title's pronoun follows the same sex check as the default head image.
        if (userBean.getSex().equals("0")){
            umMin.setTitle("我觉得他不错，认识一下吧！");
        }else {
            umMin.setTitle("我觉得她不错，认识一下吧！");
        }
        umMin.setDescription(userBean.getNickName());
        //小程序页面路径
        umMin.setPath("pagesD/index?id=" + userBean.getMemberId() + "&name="+userBean.getNickName());
        //小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // The member id goes both into the page path query and into the extra field.
        umMin.setmExtra("id",userBean.getMemberId());
        new ShareAction(activity).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 分享APP至微信
     */
    public static void shareAPP(Activity activity, UMShareListener umShareListener){
        // Carries no user data, only the logo, app name and tagline.
        UMMin umMin = new UMMin("http://www.matchmaking.example/");
        umMin.setThumb(new UMImage(activity, R.mipmap.ic_logo));
        umMin.setTitle("相遇");
        umMin.setDescription("下载相遇APP——认真注册，快速脱单");
        //小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(activity).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .share();
    }
}
