/*
 * Static text helpers: checks for empty, numeric, phone-number and contact-like strings, rates
 * password strength, formats decimals, starts a phone call, and collapses a long TextView behind a
 * clickable expand label. The contact check combines two precompiled patterns, one for runs of
 * digits and one for contact keywords. isEmpty also treats the literal text "null" as empty, and
 * the checks built on it inherit that.
 */
package com.obdario.yezai.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {

    /** 中国大陆手机号: 1 开头, 第二位 3-9, 共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 连续 6 位以上数字 (中间可夹空格或横线): 手机号、QQ号之类 */
    private static final Pattern DIGITS = Pattern.compile("\\d(?:[\\s-]*\\d){5,}");
    /** 常见的联系方式字样 */
    private static final Pattern CONTACT_WORDS = Pattern.compile(
            "(微信|威信|薇信|加微|v信|vx|wx|weixin|wechat|qq|扣扣|企鹅号|手机号|电话|联系方式|tel)",
            Pattern.CASE_INSENSITIVE);

    public static boolean isEmpty(String str) {
        // Because "null" counts as empty, isContactString returns false and checkPassWord returns
        // 0 for that text.
        return str == null || str.length() == 0 || str.equals("null");
    }

    /**
     * 是否为纯数字
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit accepts digits from other scripts too, such as full-width digits,
            // not only 0-9.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 手机号格式是否正确
     */
    public static boolean isPhoneNumberValid(String phone) {
        // Surrounding spaces are trimmed before matching, but inner spaces or a +86 prefix fail
        // the pattern.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 是否含有联系方式 (成串的数字或微信、QQ、电话等字样)
     */
    public static boolean isContactString(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // DIGITS needs six or more digits with optional spaces or dashes between them, so "138
        // 1234-5678" matches while "12345" does not. The keywords match regardless of case.
        return DIGITS.matcher(str).find() || CONTACT_WORDS.matcher(str).find();
    }

    /**
     * 密码强度: 0 没有密码; 1 弱 (少于 8 位或只有一类字符); 2 中 (两类字符); 3 强 (三类以上字符)
     * 字符类: 数字、小写字母、大写字母、其他符号
     */
    public static int checkPassWord(String password) {
        if (isEmpty(password)) {
            return 0;
        }
        boolean digit = false, lower = false, upper = false, other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else {
                other = true;
            }
        }
        // Only ASCII letters and digits have their own class; any other character, including
        // Chinese text, counts as "other".
        int kinds = (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
        // Length is checked first, so a short password is weak whatever its mix. Example:
        // "abc123XY" (8 long, three kinds) gives 3, "abcdefgh1" gives 2 and "Ab1!" gives 1.
        if (password.length() < 8 || kinds <= 1) {
            return 1;
        }
        return kinds == 2 ? 2 : 3;
    }

    /**
     * 数字格式化, pattern 为空时保留两位小数 (四舍五入)
     */
    public static String formatDecimal(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(isEmpty(pattern) ? "0.00" : pattern);
        // HALF_UP rounds halves away from zero: 0.125 with the default pattern gives "0.13", where
        // the default HALF_EVEN would give "0.12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Activity activity, String phoneNum) {
        // ACTION_CALL dials immediately and needs the CALL_PHONE permission at runtime; without it
        // startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        activity.startActivity(intent);
    }

    /**
     * 文字超过 maxLine 行时截断, 末尾接上可点击的 expandText, 点击后展开全文
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText) {
        final CharSequence fullText = tv.getText();
        // Lines are unlimited first so the layout measures the full text before it is cut.
        tv.setMaxLines(Integer.MAX_VALUE);
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself at once so it runs for a single layout; setting the
                // shortened text would otherwise trigger it again.
                obs.removeOnGlobalLayoutListener(this);
                // Nothing changes if there is no layout yet, the text already fits, or maxLine is
                // not positive.
                if (tv.getLayout() == null || tv.getLineCount() <= maxLine || maxLine <= 0) {
                    return;
                }
                int lineEnd = tv.getLayout().getLineEnd(maxLine - 1);
                // Leaves room for the label plus one character. Example: the third line ends at
                // character 120 with a 4-character label, so cut = 120 - 4 - 1 = 115 characters
                // are kept, then the label. Math.max stops a negative cut.
                int cut = Math.max(0, lineEnd - expandText.length() - 1);
                SpannableStringBuilder builder = new SpannableStringBuilder(fullText.subSequence(0, cut));
                int start = builder.length();
                builder.append(expandText);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        tv.setMaxLines(Integer.MAX_VALUE);
                        // Restores the full CharSequence captured at the start, with its own spans
                        // intact.
                        tv.setText(fullText);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The label uses the view's current text colour without underline instead
                        // of the default link style.
                        ds.setColor(tv.getCurrentTextColor());
                        ds.setUnderlineText(false);
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(builder);
                // Without LinkMovementMethod the ClickableSpan receives no clicks.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
    }
}
