package com.obdario.yezai.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only access to what the backend replacement holds: a member's orders, reports and feedback as
 * stored, and the member-record changes that no request makes here (VIP from the record, real-name
 * verification, points put on the ledger by the test).
 */
public final class Records {
    private Records() {
    }

    /** What the server holds in one of its lists ("orders", "reports", "feedback", "points", "faceOrders", "exchanges") for this phone's member. */
    public static List<JsonObject> of(BackendServer server, String list, String phone) {
        synchronized (server.store) {
            Member member = server.store.memberByPhone(phone);
            List<JsonObject> source = "orders".equals(list) ? server.store.orders
                    : "reports".equals(list) ? server.store.reports
                    : "feedback".equals(list) ? server.store.feedback
                    : "points".equals(list) ? server.store.points
                    : "faceOrders".equals(list) ? new ArrayList<>(server.store.faceOrders.values()) : server.store.exchanges;
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject entry : source) {
                if (member != null && member.id.equals(Call.str(entry, "memberId"))) {
                    copies.add(entry.deepCopy());
                }
            }
            return copies;
        }
    }

    /** The member record says VIP until this time (yyyy-MM-dd HH:mm:ss). */
    public static void setVip(BackendServer server, String phone, String endTime) {
        synchronized (server.store) {
            Member member = server.store.memberByPhone(phone);
            member.system.addProperty("isVipMember", "1");
            member.system.addProperty("vipEndTime", endTime);
        }
    }

    /** The member of this phone passed the real-name check (realAuthStatus "2"). */
    public static void setRealNameVerified(BackendServer server, String phone) {
        synchronized (server.store) {
            server.store.memberByPhone(phone).system.addProperty("realAuthStatus", "2");
        }
    }

    /** Puts points on the member's ledger. */
    public static void grantPoints(BackendServer server, String phone, int points) {
        synchronized (server.store) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", String.valueOf(server.store.social.nextId()));
            entry.addProperty("memberId", server.store.memberByPhone(phone).id);
            entry.addProperty("content", "测试积分");
            entry.addProperty("integral", points);
            entry.addProperty("createTime", Store.now());
            server.store.points.add(entry);
        }
    }

    /** Whether the member of fromPhone has liked (love/love) the member of toPhone. */
    public static boolean loves(BackendServer server, String fromPhone, String toPhone) {
        synchronized (server.store) {
            return server.store.social.love(server.store.memberByPhone(fromPhone).id, server.store.memberByPhone(toPhone).id) != null;
        }
    }
}
