/*
 * Part of the backend replacement (in-memory, for the tests and the start command): verification,
 * reports and feedback.
 *
 * Real-name verification: vaild/idcard tells whether another member already verified the ID
 * number; auth/nonce and auth/init open a face-verification order for the caller's name and ID;
 * real/ver/cb/task settles that order. No face reaches this machine: the verdict of an order is the
 * WeBank stand-in's setting "webank.face.pass" (system property, default true), the one the app's
 * face check read for it in this process. A passed order marks the member verified and books the
 * verification task. Reports and feedback are kept with what was sent (evidence URLs included).
 */
package com.obdario.yezai.server;

import com.google.gson.JsonObject;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

final class SettingsApi {
    /** The WeBank stand-in's setting that decides whether a face passes. */
    static final String FACE_PASS_PROPERTY = "webank.face.pass";

    private final BackendServer server;
    private final Store store;

    SettingsApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "/member-server/member/info/vaild/idcard", TOKEN_AND_SUB_TK,
                call -> idTaken(validId(call.q("idcard")), call.member) ? 1 : 0);
        server.route("POST", "/member-server/member/info/vaild/securityPhone", TOKEN, call -> {
            String phone = Call.str(call.encrypted(), "phonenumber");
            return phone != null && store.memberByPhone(phone.trim()) != null ? 1 : 0;
        });
        server.route("GET", "/member-server/member/info/auth/nonce", TOKEN, this::faceNonce);
        server.route("GET", "/member-server/member/info/auth/init", TOKEN, this::faceInit);
        server.route("GET", "/member-server/member/info/real/ver/cb/task", TOKEN, this::faceResult);
        server.route("POST", "/member-server/member/inform/inform", TOKEN_AND_SUB_TK, this::report);
        server.route("POST", "/system-server/sys/fb/add", TOKEN_AND_SUB_TK, this::feedback);
    }

    // ---------------------------------------------------------------- real name and face

    /** An 18-digit mainland ID number with a right check code (a lower-case x is taken as X). */
    static String validId(String idcard) {
        String id = idcard == null ? "" : idcard.trim().toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            throw new ApiException("身份证号码错误");
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) {
            throw new ApiException("身份证号码错误");
        }
        return id;
    }

    /** Whether another member already verified this ID number. */
    private boolean idTaken(String id, Member caller) {
        for (Member member : store.members.values()) {
            if (member != caller && id.equals(Call.str(member.system, "idcard"))
                    && "2".equals(Call.str(member.system, "realAuthStatus"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject checkedName(Call call) {
        String name = call.required("userName", "姓名不能为空");
        String id = validId(call.q("idcard"));
        if (idTaken(id, call.member)) {
            throw new ApiException("当前身份证号码已认证");
        }
        JsonObject person = new JsonObject();
        person.addProperty("userName", name);
        person.addProperty("idcard", id);
        return person;
    }

    private Object faceNonce(Call call) {
        checkedName(call);
        String nonce = store.hex(16);
        JsonObject bean = new JsonObject();
        bean.addProperty("nonce", nonce);
        bean.addProperty("sign", store.hex(20));
        return bean;
    }

    private Object faceInit(Call call) {
        JsonObject order = checkedName(call);
        String orderNo = "FO" + store.digits(16);
        order.addProperty("memberId", call.member.id);
        store.faceOrders.put(orderNo, order);
        JsonObject bean = new JsonObject();
        bean.addProperty("faceId", store.hex(16));
        bean.addProperty("order", orderNo);
        bean.addProperty("appId", "IDA00000000");
        bean.addProperty("version", "1.0.0");
        bean.addProperty("userId", call.member.id);
        bean.addProperty("keyLicence", store.hex(24));
        return bean;
    }

    /** Settles the caller's face order; the answer tells whether the verification task paid points. */
    private Object faceResult(Call call) {
        String orderNo = call.required("orderNo", "订单号不能为空");
        JsonObject order = store.faceOrders.get(orderNo);
        if (order == null || !call.member.id.equals(Call.str(order, "memberId"))) {
            throw new ApiException("认证订单不存在");
        }
        if (!Boolean.parseBoolean(System.getProperty(FACE_PASS_PROPERTY, "true"))) {
            throw new ApiException("人脸比对未通过");
        }
        if (idTaken(Call.str(order, "idcard"), call.member)) {
            throw new ApiException("当前身份证号码已认证");
        }
        store.faceOrders.remove(orderNo);
        Member member = call.member;
        // The identity stays in the record (info/info/rea/sta shows it masked to others).
        member.system.addProperty("realName", Call.str(order, "userName"));
        member.system.addProperty("idcard", Call.str(order, "idcard"));
        member.system.addProperty("realAuthStatus", "2");
        member.system.addProperty("faceAuthStatus", "2");
        int points = PayApi.completeOnce(store, member, "9");
        JsonObject result = new JsonObject();
        result.addProperty("task_result", points > 0);
        result.addProperty("integral", points);
        return BackendServer.GSON.toJson(result);
    }

    // ---------------------------------------------------------------- reports and feedback

    /** ReportBody: a member report (informedId) or a bad-information report (none). */
    private Object report(Call call) {
        JsonObject body = call.bodyJson();
        String informed = Call.str(body, "informedId");
        if (informed != null && !informed.trim().isEmpty() && !store.members.containsKey(informed.trim())) {
            throw new ApiException("被举报用户不存在");
        }
        if (isBlank(Call.str(body, "informType"))) {
            throw new ApiException("请选择举报类型");
        }
        if (isBlank(Call.str(body, "informReason"))) {
            throw new ApiException("举报内容不能为空");
        }
        String phone = Call.str(body, "cellphone");
        if (!isBlank(phone) && !phone.trim().matches(Store.PHONE_PATTERN)) {
            throw new ApiException("手机号码格式不正确");
        }
        JsonObject report = body.deepCopy();
        report.addProperty("id", String.valueOf(store.social.nextId()));
        report.addProperty("memberId", call.member.id);
        report.addProperty("disposeStatus", "0");
        report.addProperty("createTime", Store.now());
        store.reports.add(report);
        return new BackendServer.Ok("举报成功", "");
    }

    private Object feedback(Call call) {
        String content = Call.str(call.bodyJson(), "content");
        if (content == null || content.trim().length() < 6) {
            throw new ApiException("反馈内容不少于6个字");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(store.social.nextId()));
        entry.addProperty("memberId", call.member.id);
        entry.addProperty("content", content.trim());
        entry.addProperty("createTime", Store.now());
        store.feedback.add(entry);
        return new BackendServer.Ok("提交成功", "");
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
