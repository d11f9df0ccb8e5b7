/*
 * Part of the backend replacement (in-memory, for the tests and the start command): sign-in and
 * account security. One-time sub-tk, SMS codes (held per phone, checked, used once), the image
 * code and the behaviour captcha of the forgotten-password flow, password / SMS / one-tap login
 * (a phone without an account answers code 1 with statusCode "9001" and may then register once),
 * registration, password reset and change, phone number, phone change, logout and account
 * cancellation.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import static com.obdario.yezai.server.BackendServer.Check.NONE;
import static com.obdario.yezai.server.BackendServer.Check.SUB_TK;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

/**
 * Attaches the app's sign-in and account-security endpoints to the BackendServer; every handler
 * reads and changes the one shared Store. A refusal is thrown as an ApiException and a success is
 * returned as an Ok or a Raw value. Several flows hand a one-time proof from one call to the next
 * through the Store. A passed captcha allows one forgotten-password SMS. An SMS code confirmed at
 * sys/sms/valid allows one password reset or one account cancellation. A login by a phone with no
 * account allows that phone to register. Handlers on TOKEN_AND_SUB_TK routes read call.member and
 * call.token with no null check.
 */
final class AuthApi {
    private final BackendServer server;
    /**
     * Holds the codes, challenges, captcha passes, sessions and members that these handlers share.
     */
    private final Store store;

    AuthApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /**
     * No handler runs until this has been called, because it is what attaches them to the server.
     */
    void register() {
        server.route("POST", "/system-server/sys/sub/tk", NONE, call -> store.issueSubToken());

        // The security variant reads phonenumber and busType from the encrypted JSON body, while
        // the plain route below reads them from the query; both then go through the same sendSms
        // rules.
        server.route("POST", "/system-server/sys/sms/securitySend", NONE, call -> {
            JsonObject data = call.encrypted();
            return sendSms(Call.str(data, "phonenumber"), Call.str(data, "busType"));
        });
        server.route("POST", "/system-server/sys/sms/send", NONE,
                call -> sendSms(call.q("phonenumber"), call.q("busType")));
        server.route("POST", "/system-server/sys/sms/valid", NONE, this::checkSms);

        server.route("GET", "/system-server/sys/image_code", NONE, this::imageCode);
        server.route("POST", "/system-server/sys/image_code/valid", NONE, this::checkImageCode);
        server.route("GET", "/system-server/sys/geetest/register", NONE, this::captchaRegister);
        server.route("POST", "/system-server/sys/geetest/validate", NONE, this::captchaValidate);

        // securityAuth and securityRegister decrypt their body first; auth and register take plain
        // JSON; each pair shares one handler.
        server.route("POST", "/yezai-auth/member/auth", NONE, call -> login(call.bodyJson()));
        server.route("POST", "/yezai-auth/member/securityAuth", NONE, call -> login(call.encrypted()));
        server.route("POST", "/yezai-auth/member/securityRegister", NONE, call -> register(call.encrypted()));
        server.route("POST", "/yezai-auth/member/register", NONE, call -> register(call.bodyJson()));

        server.route("POST", "/member-server/member/info/update/securityPwd", SUB_TK, call -> {
            JsonObject data = call.encrypted();
            return resetPassword(Call.str(data, "phonenumber"), Call.str(data, "newPwd"), Call.str(data, "againPwd"));
        });
        // The same path serves the reset (source "2", sub-tk only) and the logged-in change
        // (source "1", access-token and sub-tk, old password).
        server.route("POST", "/member-server/member/info/update/pwd", SUB_TK, call -> {
            // Only source "1" selects the logged-in change; any other value, or none at all, is
            // treated as a reset.
            if ("1".equals(call.q("source"))) {
                return changePassword(call);
            }
            return resetPassword(call.q("phonenumber"), call.q("newPwd"), call.q("againPwd"));
        });

        server.route("GET", "/member-server/member/info/pn", TOKEN_AND_SUB_TK, call -> call.member.phone);
        server.route("POST", "/member-server/member/info/update/securityPhone", TOKEN_AND_SUB_TK, call -> {
            JsonObject data = call.encrypted();
            return changePhone(call.member, Call.str(data, "phonenumber"), Call.str(data, "validateCode"));
        });
        server.route("POST", "/member-server/member/info/update/phone", TOKEN_AND_SUB_TK,
                call -> changePhone(call.member, call.q("phonenumber"), call.q("validateCode")));

        // Removes only the token of this call, so other sessions of the same member stay valid.
        server.route("DELETE", "/yezai-auth/member/logout", TOKEN_AND_SUB_TK, call -> {
            store.sessions.remove(call.token);
            return new BackendServer.Ok("退出成功", "");
        });
        server.route("POST", "/yezai-auth/member/deslogout", TOKEN_AND_SUB_TK, this::cancelAccount);
    }

    // ---------------------------------------------------------------- SMS

    private Object sendSms(String phone, String busType) {
        // From here on the trimmed number is used, both for the member lookup and for storing the
        // code.
        phone = validPhone(phone);
        if (busType == null || busType.isEmpty()) {
            throw new ApiException("短信类型不能为空");
        }
        // The member is looked up once, and each bus type then decides whether the phone must
        // already have an account or must not have one.
        Member member = store.memberByPhone(phone);
        switch (busType) {
            case "0":
                // SMS login, or registration of a new phone.
                break;
            case "1":
                // Forgotten password: only after the behaviour captcha was passed.
                if (member == null) {
                    throw new ApiException("该手机号未注册");
                }
                // The member check comes first, so a request for an unregistered phone does not
                // use up a captcha pass.
                if (!useCaptchaPass()) {
                    throw new ApiException("请先完成安全验证");
                }
                break;
            case "2":
            case "5":
                // Resend of the forgotten-password code; account cancellation.
                if (member == null) {
                    throw new ApiException("该手机号未注册");
                }
                break;
            case "4":
                // The new number of a phone change.
                if (member != null) {
                    throw new ApiException("该手机号已被注册");
                }
                break;
            // Any type not listed above, for example "3", is refused before a code is stored.
            default:
                throw new ApiException("不支持的短信类型: " + busType);
        }
        store.sendSms(phone, busType);
        return new BackendServer.Ok("验证码已发送", "");
    }

    private Object checkSms(Call call) {
        String code = call.required("code", "验证码不能为空");
        // The request carries only the code, so the phone is found from whichever pending code
        // matches it.
        String phone = store.phoneOfSmsCode(code);
        if (phone == null) {
            throw new ApiException("验证码错误或已过期");
        }
        // Removing the pending code means it can be confirmed only once. It moves to checkedPhones
        // with its bus type and the time of the check, which useCheckedPhone later tests.
        Store.SmsCode sent = store.smsCodes.remove(phone);
        store.checkedPhones.put(phone, new Store.SmsCode(code, sent.busType, Store.millis()));
        return new BackendServer.Ok("验证成功", "");
    }

    // ---------------------------------------------------------------- image code and captcha

    private Object imageCode(Call call) {
        // The Store keeps a single image code, so each new request replaces the previous one.
        store.imageCode = store.digits(4);
        store.imageCodeAt = Store.millis();
        return new BackendServer.Raw(200, "image/png", Png.digits(store.imageCode, store.random));
    }

    private Object checkImageCode(Call call) {
        String code = call.required("code", "图形验证码不能为空");
        // Refused when no code is pending, when it is older than CODE_TTL_MS, or when it differs
        // ignoring case; after a refusal the code stays pending.
        if (store.imageCode == null || Store.millis() - store.imageCodeAt > Store.CODE_TTL_MS
                || !store.imageCode.equalsIgnoreCase(code)) {
            throw new ApiException("图形验证码错误");
        }
        // Cleared after a success, so a passed image code cannot be submitted again.
        store.imageCode = null;
        return new BackendServer.Ok("验证成功", "");
    }

    private Object captchaRegister(Call call) {
        String challenge = store.hex(16);
        store.challenges.put(challenge, Store.millis());
        JsonObject answer = new JsonObject();
        answer.addProperty("success", 1);
        answer.addProperty("gt", store.captchaId);
        answer.addProperty("challenge", challenge);
        answer.addProperty("new_captcha", true);
        // Sent as bare JSON rather than in the code/msg/data envelope.
        return raw(answer);
    }

    /** Passes when the challenge was handed out here and validate is SHA-256(gt + challenge). */
    private Object captchaValidate(Call call) throws Exception {
        Map<String, String> form = call.form();
        String challenge = form.getOrDefault("geetest_challenge", "");
        String validate = form.getOrDefault("geetest_validate", "");
        // The challenge is removed before it is checked, so each one can be validated only once,
        // even when that attempt fails.
        Long issued = store.challenges.remove(challenge);
        // To pass, the challenge must be no older than CODE_TTL_MS and validate must equal,
        // ignoring case, the hex SHA-256 of captchaId followed by the challenge.
        boolean passed = issued != null && Store.millis() - issued <= Store.CODE_TTL_MS
                && validate.equalsIgnoreCase(sha256Hex(store.captchaId + challenge));
        if (passed) {
            // Each pass is kept as a timestamp; useCaptchaPass later spends one of them on a
            // forgotten-password SMS.
            store.captchaPasses.add(Store.millis());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", passed ? "success" : "fail");
        answer.addProperty("status", passed ? "success" : "fail");
        return raw(answer);
    }

    private boolean useCaptchaPass() {
        long now = Store.millis();
        // Passes older than CODE_TTL_MS are dropped first, and then one of the rest is taken; if
        // none is left the answer is false.
        store.captchaPasses.removeIf(at -> now - at > Store.CODE_TTL_MS);
        return store.captchaPasses.pollFirst() != null;
    }

    // ---------------------------------------------------------------- login and registration

    /** LoginBody: loginMethod "P" (account, password), "S" (account, smsCode), "T" (token). */
    private Object login(JsonObject body) {
        String method = Call.str(body, "loginMethod");
        String phone;
        if ("P".equals(method)) {
            phone = validPhone(Call.str(body, "account"));
            Member member = store.memberByPhone(phone);
            if (member == null || !member.passwordMatches(Call.str(body, "password"))) {
                // An unknown phone and a wrong password get the same message. A member who has no
                // password is told to log in with a code instead.
                throw new ApiException(member == null || member.hasPassword() ? "账号或密码错误" : "该账号未设置密码,请用验证码登录");
            }
        } else if ("S".equals(method)) {
            phone = validPhone(Call.str(body, "account"));
            String code = Call.str(body, "smsCode");
            if (code == null || code.trim().isEmpty()) {
                throw new ApiException("验证码不能为空");
            }
            // useSmsCode decides whether the code is accepted; this login path does not confirm it
            // through sys/sms/valid first.
            if (!store.useSmsCode(phone, code)) {
                throw new ApiException("验证码错误或已过期");
            }
        } else if ("T".equals(method)) {
            phone = phoneOfOneTapToken(Call.str(body, "token"));
        } else {
            throw new ApiException("不支持的登录方式");
        }
        // All three login methods end here with a proven phone, so the lookup is done again for
        // the "S" and "T" cases.
        Member member = store.memberByPhone(phone);
        if (member == null) {
            // Recording the proven phone is what later lets register accept it through
            // useProvenPhone.
            store.provenPhones.put(phone, Store.millis());
            JsonObject data = new JsonObject();
            data.addProperty("statusCode", "9001");
            data.addProperty("mobilephone", phone);
            throw new ApiException(ApiException.FAILED, "该手机号尚未注册", data);
        }
        noteDevice(member, body);
        return new BackendServer.Ok("登录成功", loginBean(member, store.issueToken(member)));
    }

    /** The carrier stand-in's token is the Base64 of the SIM's number. */
    private String phoneOfOneTapToken(String token) {
        if (token == null || token.isEmpty()) {
            throw new ApiException("一键登录失败,请使用其他方式登录");
        }
        try {
            // Base64 that is not valid throws IllegalArgumentException and falls through to the
            // same refusal as a decoded text that does not match PHONE_PATTERN.
            String phone = new String(Base64.getDecoder().decode(token.trim()), StandardCharsets.UTF_8);
            if (phone.matches(Store.PHONE_PATTERN)) {
                return phone;
            }
        } catch (IllegalArgumentException ignored) {
            // answered below
        }
        throw new ApiException("一键登录失败,请使用其他方式登录");
    }

    /** PersonalDataDraft of a phone that passed an SMS or one-tap login without an account. */
    private Object register(JsonObject draft) {
        String phone = validPhone(Call.str(draft, "phonenumber"));
        if (store.memberByPhone(phone) != null) {
            throw new ApiException("该手机号已注册,请直接登录");
        }
        String nickname = Call.str(draft, "nickName");
        if (nickname == null || nickname.trim().isEmpty()) {
            throw new ApiException("昵称不能为空");
        }
        if (store.nicknameTaken(nickname.trim(), null)) {
            throw new ApiException("该昵称已被使用,请换一个");
        }
        String sex = Call.str(draft, "sex");
        if (!"0".equals(sex) && !"1".equals(sex)) {
            throw new ApiException("请选择性别");
        }
        // The proof is spent only after the nickname and sex checks pass, so a refused draft does
        // not use it up.
        if (!store.useProvenPhone(phone)) {
            throw new ApiException("请先验证手机号");
        }
        Member member = store.newMember(phone);
        member.apply(draft);
        // The mate selection is set to the other sex: a draft with sex "0" stores "1", and one
        // with "1" stores "0".
        member.mateSelection.addProperty("sex", "0".equals(sex) ? "1" : "0");
        noteDevice(member, draft);
        return new BackendServer.Ok("注册成功", loginBean(member, store.issueToken(member)));
    }

    private static JsonObject loginBean(Member member, String token) {
        JsonObject bean = new JsonObject();
        bean.addProperty("access_token", token);
        bean.addProperty("mobilephone", member.phone);
        return bean;
    }

    /** Keeps the device code and position that a login or registration carries. */
    private static void noteDevice(Member member, JsonObject body) {
        // Reads the body field imelCode and stores it under imeiCode in member.system; an empty or
        // absent value leaves the stored code unchanged.
        String imei = Call.str(body, "imelCode");
        if (imei != null && !imei.isEmpty()) {
            member.system.addProperty("imeiCode", imei);
        }
        MemberApi.setPosition(member, Call.str(body, "lat"), Call.str(body, "lng"), false);
    }

    // ---------------------------------------------------------------- passwords and phone

    private Object resetPassword(String phone, String newPwd, String againPwd) {
        phone = validPhone(phone);
        Member member = store.memberByPhone(phone);
        if (member == null) {
            throw new ApiException("该手机号未注册");
        }
        // The new password is checked before the phone check is spent, so a mismatch or a short
        // password leaves that check available for a retry.
        checkNewPassword(newPwd, againPwd);
        // Only an SMS check of bus type "1" or "2" (the forgotten-password codes) is accepted
        // here.
        if (!store.useCheckedPhone(phone, "1", "2")) {
            throw new ApiException("请先验证手机号");
        }
        member.setPassword(newPwd);
        // Every session of the account ends with the old password.
        store.dropTokensOf(member);
        return new BackendServer.Ok("密码设置成功", "");
    }

    private Object changePassword(Call call) {
        // This route is declared with only SUB_TK, so the access-token is resolved here by hand;
        // an unknown or missing token is answered with EXPIRED (code 2).
        Member member = store.memberOfToken(call.header("access-token"));
        if (member == null) {
            throw new ApiException(ApiException.EXPIRED, "登录已过期,请重新登陆", null);
        }
        // An account that has no password yet can set one without giving an old password.
        if (member.hasPassword() && !member.passwordMatches(call.q("oldPwd"))) {
            throw new ApiException("原密码错误");
        }
        checkNewPassword(call.q("newPwd"), call.q("againPwd"));
        // Unlike a reset, a change keeps the member's other sessions.
        member.setPassword(call.q("newPwd"));
        return new BackendServer.Ok("密码修改成功", "");
    }

    /**
     * The checks run in this order: emptiness, then match, then length. "abcdefgh" with "abcdefgX"
     * fails on the match, and "abc" with "abc" fails on the length.
     */
    private static void checkNewPassword(String newPwd, String againPwd) {
        if (newPwd == null || newPwd.isEmpty()) {
            throw new ApiException("密码不能为空");
        }
        if (!newPwd.equals(againPwd)) {
            throw new ApiException("两次输入的密码不一致");
        }
        if (newPwd.length() < 8) {
            throw new ApiException("密码长度不能少于8位");
        }
    }

    private Object changePhone(Member member, String phone, String code) {
        phone = validPhone(phone);
        if (store.memberByPhone(phone) != null) {
            throw new ApiException("该手机号已被注册");
        }
        // The code must be one sent to the new number; using it also spends it.
        if (code == null || !store.useSmsCode(phone, code)) {
            throw new ApiException("验证码错误或已过期");
        }
        // Only the number changes, so existing tokens stay valid.
        member.phone = phone;
        return new BackendServer.Ok("手机号修改成功", "");
    }

    /** Needs the member's own phone checked through sys/sms/valid with bus type "5". */
    private Object cancelAccount(Call call) {
        Member member = call.member;
        if (!store.useCheckedPhone(member.phone, "5")) {
            throw new ApiException("请先验证手机号");
        }
        // The tokens are dropped before the member is removed, so no session outlives the account.
        store.dropTokensOf(member);
        store.members.remove(member.id);
        return new BackendServer.Ok("账号已注销", "");
    }

    // ---------------------------------------------------------------- helpers

    private static String validPhone(String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            throw new ApiException("手机号不能为空");
        }
        if (!phone.trim().matches(Store.PHONE_PATTERN)) {
            throw new ApiException("手机号码格式不正确");
        }
        // Callers receive the trimmed number, so surrounding spaces never reach the Store.
        return phone.trim();
    }

    /**
     * Sent as-is with status 200, outside the usual code/msg/data envelope.
     */
    private static BackendServer.Raw raw(JsonObject answer) {
        return new BackendServer.Raw(200, "application/json;charset=UTF-8",
                BackendServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x writes two lowercase hex digits per byte, so a byte of 0x0a becomes "0a" and
            // the whole result is 64 characters long.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
