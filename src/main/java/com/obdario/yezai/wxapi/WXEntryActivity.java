/*
 * Lets the Umeng social library's WeChat callback activity receive WeChat SDK responses.
 */
package com.obdario.yezai.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
