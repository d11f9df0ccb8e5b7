/*
 * Part of the backend replacement (in-memory, for the tests and the start command): VIP goods and
 * orders, tasks, points, the points mall and stores.
 *
 * Orders and pay orders are made from what the app sends and stay unpaid: no payment reaches this
 * machine, and nothing the app says marks an order paid (status/sync answers that it is unpaid).
 * VIP status and its end come from the member record (system isVipMember, vipEndTime), which only
 * the points mall's VIP goods extend here.
 *
 * Tasks: the server's task table below. Each task is done once in its period (type 1 daily, 2
 * weekly, 3 once); its points are booked when its condition first holds, read from the store
 * (the sign-in, which the app sends as info/update/territory and so leaves the territory's time;
 * likes, comments, posts, confessions, real-name status, profile) or, for the weekly claim (7)
 * and the share (8), when the member asks. The points ledger keeps every gain and spend; exchanges keep their voucher codes.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;

import static com.obdario.yezai.server.BackendServer.Check.TOKEN;
import static com.obdario.yezai.server.BackendServer.Check.TOKEN_AND_SUB_TK;

/**
 * Answers the VIP-goods, order, task, points, points-mall, store and recommendation routes from
 * the fixed tables here and the in-memory Store. Tasks, points, mall exchanges and VIP days are
 * worked out from what the Store holds when the app asks. Orders are created and then only read
 * back: no route here sets an order's status to paid.
 */
final class PayApi {
    /** VIP goods (finance good/list, category 1): id, months, price in fen, price a day. */
    private static final String[][] VIP_GOODS = {
            {"101", "1", "3000", "1.00"},
            {"102", "3", "6800", "0.76"},
            {"103", "12", "19800", "0.55"},
    };

    /** Tasks: id, type (1 daily, 2 weekly, 3 once), content, points, conditions. */
    private static final Object[][] TASKS = {
            {"1", "1", "每日签到", 10, 1},
            {"2", "1", "点赞3条动态", 10, 3},
            {"3", "1", "评论3条动态", 10, 3},
            {"4", "1", "发布1个视频", 20, 1},
            {"5", "1", "发布1条动态", 20, 1},
            {"6", "1", "发出1次表白", 10, 1},
            {"7", "2", "每周福利领取", 100, 1},
            {"8", "2", "分享个人主页", 30, 1},
            {"9", "3", "完成实名认证", 100, 1},
            {"10", "3", "完善个人资料", 50, 1},
    };

    /** Points-mall goods: id, name, price, exchanges allowed per period, period (W week, M month), quota text, VIP days. */
    private static final Object[][] MALL = {
            {"1", "7天VIP会员", 100, 1, "W", "每周限兑1次", 7},
            {"2", "1个月VIP会员", 300, 1, "M", "每月限兑1次", 30},
            {"3", "婚恋活动优惠券", 50, 2, "M", "每月限兑2次", 0},
            {"4", "线下活动门票", 80, 1, "M", "每月限兑1次", 0},
            {"5", "专属红娘服务", 500, 1, "M", "每月限兑1次", 0},
    };

    /** Direct-sale stores: name, address, phone. */
    private static final String[][] STORES = {
            {"示例婚恋北京朝阳店", "北京市朝阳区建国路88号", "010-88886666"},
            {"示例婚恋北京海淀店", "北京市海淀区中关村大街27号", "010-66668888"},
            {"示例婚恋上海徐汇店", "上海市徐汇区漕溪北路18号", "021-55557777"},
    };

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendServer server;
    private final Store store;

    PayApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "/finance-server/good/list", TOKEN, this::vipGoods);
        server.route("POST", "/finance-server/finance/order/order/add", TOKEN_AND_SUB_TK, this::addOrder);
        server.route("POST", "/finance-server/finance/order/payorder/create", TOKEN_AND_SUB_TK, this::createPayOrder);
        server.route("POST", "/finance-server/finance/order/order/status/sync", TOKEN_AND_SUB_TK, this::syncOrder);
        server.route("POST", "/member-server/member/info/pay/serve/mid/q", TOKEN, this::vipTime);

        server.route("POST", "/member-server/member/task/task/list", TOKEN, this::taskList);
        server.route("POST", "/member-server/member/task/task/regular", TOKEN, this::claimTask);
        server.route("POST", "/member-server/member/task/integral/total", TOKEN, call -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("integraltotal", balance(call.member));
            return bean;
        });
        server.route("POST", "/member-server/member/task/integral/info", TOKEN, this::pointsHistory);
        server.route("POST", "/member-server/member/task/shop/list", TOKEN, this::mallGoods);
        server.route("POST", "/member-server/member/task/shop/convert", TOKEN_AND_SUB_TK, this::exchange);
        server.route("POST", "/member-server/member/task/convert/list", TOKEN, this::exchangeRecords);

        server.route("POST", "/member-server/member/shop/page", TOKEN, this::stores);
        server.route("POST", "/member-server/member/recommend/list", TOKEN, this::excellentMembers);
    }

    // ---------------------------------------------------------------- VIP goods and orders

    private Object vipGoods(Call call) {
        String category = call.required("categoryId", "商品分类不能为空");
        JsonArray list = new JsonArray();
        if (!"1".equals(category)) {
            return list;
        }
        for (String[] goods : VIP_GOODS) {
            list.add(vipGoodsBean(goods));
        }
        return list;
    }

    private static JsonObject vipGoodsBean(String[] goods) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", goods[0]);
        bean.addProperty("goodName", goods[1] + "个月VIP会员");
        bean.addProperty("goodDesc", goods[1]);
        bean.addProperty("goodIntroduce", goods[3]);
        bean.addProperty("goodPrice", Integer.parseInt(goods[2]));
        return bean;
    }

    private static String[] vipGoods(String id) {
        for (String[] goods : VIP_GOODS) {
            if (goods[0].equals(id)) {
                return goods;
            }
        }
        return null;
    }

    /** OrderBody {goodId, orderSource, num}: a shop order, unpaid. */
    private Object addOrder(Call call) {
        JsonObject body = call.bodyJson();
        String[] goods = vipGoods(Call.str(body, "goodId"));
        if (goods == null) {
            throw new ApiException("商品不存在");
        }
        int num;
        try {
            num = Integer.parseInt(String.valueOf(Call.str(body, "num")));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num < 1) {
            throw new ApiException("购买数量不正确");
        }
        JsonObject order = new JsonObject();
        String id = "SO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.digits(6);
        order.addProperty("shopOrderId", id);
        order.addProperty("memberId", call.member.id);
        order.addProperty("goodId", goods[0]);
        order.addProperty("num", num);
        order.addProperty("amount", Integer.parseInt(goods[2]) * num);
        order.addProperty("orderSource", Call.str(body, "orderSource"));
        order.addProperty("status", "0");
        order.addProperty("createTime", Store.now());
        store.orders.add(order);
        JsonObject bean = new JsonObject();
        bean.addProperty("shopOrderId", id);
        return bean;
    }

    /** The caller's order of this id, or a refusal. */
    private JsonObject order(Member member, String id) {
        for (JsonObject order : store.orders) {
            if (Call.str(order, "shopOrderId").equals(id) && Call.str(order, "memberId").equals(member.id)) {
                return order;
            }
        }
        throw new ApiException("订单不存在");
    }

    /** PayOrderBody {orderId, paySource, payMethod}: WeChat's request fields (0) or Alipay's order string. */
    private Object createPayOrder(Call call) throws Exception {
        JsonObject body = call.bodyJson();
        JsonObject order = order(call.member, String.valueOf(Call.str(body, "orderId")));
        if (!"0".equals(Call.str(order, "status"))) {
            throw new ApiException("订单状态不正确");
        }
        String method = Call.str(body, "payMethod");
        String[] goods = vipGoods(Call.str(order, "goodId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("shopOrderId", Call.str(order, "shopOrderId"));
        if ("0".equals(method)) {
            String prepay = "wx" + store.hex(14);
            String nonce = store.hex(16);
            String timestamp = String.valueOf(Store.millis() / 1000);
            bean.addProperty("appid", "YOUR_WX_APP_ID");
            bean.addProperty("partnerid", "1900000109");
            bean.addProperty("prepayid", prepay);
            bean.addProperty("noncestr", nonce);
            bean.addProperty("package", "Sign=WXPay");
            bean.addProperty("timestamp", timestamp);
            // This sign is a plain unkeyed SHA-256 hex of the sorted field string, upper-cased.
            // WeChat Pay's app-payment signature for these same fields is keyed: it is an MD5 or
            // HMAC-SHA256 with the merchant key. A real WeChat SDK would therefore reject this
            // request.
            bean.addProperty("sign", sha256("appid=YOUR_WX_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid="
                    + prepay + "&timestamp=" + timestamp).toUpperCase());
            order.addProperty("prepayId", prepay);
        } else {
            String content = "{\"out_trade_no\":\"" + Call.str(order, "shopOrderId") + "\",\"total_amount\":\""
                    + String.format("%.2f", order.get("amount").getAsInt() / 100.0) + "\",\"subject\":\"" + goods[1] + "个月VIP会员\"}";
            String unsigned = "app_id=2021000000000000&biz_content=" + java.net.URLEncoder.encode(content, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + java.net.URLEncoder.encode(Store.now(), "UTF-8") + "&version=1.0";
            // The sign appended here is an unkeyed SHA-256 hex of the parameter string. Alipay's
            // sign_type RSA2 means a Base64 SHA256withRSA signature made with the app's private
            // key, so this orderString would not pass Alipay's check.
            bean.addProperty("orderString", unsigned + "&sign=" + sha256(unsigned));
        }
        order.addProperty("payMethod", method);
        order.addProperty("paySource", Call.str(body, "paySource"));
        return bean;
    }

    /** No payment reaches this machine, so an order is never found paid. */
    private Object syncOrder(Call call) {
        JsonObject order = order(call.member, String.valueOf(Call.str(call.bodyJson(), "orderId")));
        if (!"1".equals(Call.str(order, "status"))) {
            throw new ApiException("订单尚未支付");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("shopOrderId", Call.str(order, "shopOrderId"));
        return bean;
    }

    /** VipTimeBody {memberId, goodKey}: the end of the caller's VIP, from the member record. */
    private Object vipTime(Call call) {
        Member member = call.member;
        if (!vipActive(member)) {
            throw new ApiException("您还不是VIP会员");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("endTime", Call.str(member.system, "vipEndTime"));
        return bean;
    }

    /** Whether the member's VIP holds now; a VIP whose end has passed is ended in the record. */
    static boolean vipActive(Member member) {
        if (!"1".equals(Call.str(member.system, "isVipMember"))) {
            return false;
        }
        String end = Call.str(member.system, "vipEndTime");
        if (end != null && LocalDateTime.parse(end, TIME).isBefore(LocalDateTime.now())) {
            member.system.addProperty("isVipMember", "0");
            return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- tasks and points

    /**
     * Books a task's points if the member was not given them in the task's period yet; returns
     * the points given (0: already done).
     */
    static int completeOnce(Store store, Member member, String taskId) {
        Object[] task = task(taskId);
        return book(store, member, task) ? (int) task[3] : 0;
    }

    private Object taskList(Call call) {
        settle(call.member);
        JsonArray list = new JsonArray();
        for (Object[] task : TASKS) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", (String) task[0]);
            bean.addProperty("type", (String) task[1]);
            bean.addProperty("content", (String) task[2]);
            bean.addProperty("integral", (int) task[3]);
            bean.addProperty("conditions", (int) task[4]);
            bean.addProperty("currentnum", Math.min((int) task[4], progress(call.member, (String) task[0])));
            bean.addProperty("status", doneInPeriod(store, call.member, task) ? "2" : "1");
            list.add(bean);
        }
        return list;
    }

    /** The weekly claim (7) and the share (8), once a week. */
    private Object claimTask(Call call) {
        String type = call.required("type", "任务类型不能为空");
        if (!"7".equals(type) && !"8".equals(type)) {
            throw new ApiException("该任务不能直接领取");
        }
        if (!book(store, call.member, task(type))) {
            throw new ApiException("本周已领取,下周再来吧");
        }
        return new BackendServer.Ok("领取成功", String.valueOf(task(type)[3]));
    }

    private static Object[] task(String id) {
        for (Object[] task : TASKS) {
            if (task[0].equals(id)) {
                return task;
            }
        }
        throw new ApiException("任务不存在");
    }

    /** Books the points of the tasks whose condition now holds. */
    private void settle(Member member) {
        for (Object[] task : TASKS) {
            String id = (String) task[0];
            if (!"7".equals(id) && !"8".equals(id) && progress(member, id) >= (int) task[4]) {
                book(store, member, task);
            }
        }
    }

    /** How far the member got with a task in its period, read from the store. */
    private int progress(Member member, String taskId) {
        String today = LocalDate.now().toString();
        int count = 0;
        switch (taskId) {
            case "1":
                String signedIn = Call.str(member.system, "territoryTime");
                return signedIn != null && signedIn.startsWith(today) ? 1 : 0;
            case "2":
                for (Social.Like like : store.social.likes) {
                    count += like.liker.equals(member.id) && "1".equals(like.objType) && like.time.startsWith(today) ? 1 : 0;
                }
                return count;
            case "3":
                for (Social.Comment comment : store.social.comments) {
                    count += comment.memberId.equals(member.id) && comment.time.startsWith(today) ? 1 : 0;
                }
                return count;
            case "4":
            case "5":
                for (Social.Post post : store.social.posts) {
                    boolean video = Social.Post.VIDEO.equals(post.type);
                    count += post.memberId.equals(member.id) && post.time.startsWith(today)
                            && video == "4".equals(taskId) ? 1 : 0;
                }
                return count;
            case "6":
                for (Social.Confession confession : store.social.confessions) {
                    count += confession.from.equals(member.id) && confession.time.startsWith(today) ? 1 : 0;
                }
                return count;
            case "9":
                return "2".equals(Call.str(member.system, "realAuthStatus")) ? 1 : 0;
            case "10":
                for (String field : new String[]{"avatar", "introduce", "likeDoing", "favoriteBooks", "favoriteSongs"}) {
                    if (member.text(field).isEmpty()) {
                        return 0;
                    }
                }
                return 1;
            default:
                return doneInPeriod(store, member, task(taskId)) ? 1 : 0;
        }
    }

    /** Whether the member was given the task's points in its period. */
    private static boolean doneInPeriod(Store store, Member member, Object[] task) {
        String period = period((String) task[1], LocalDateTime.now());
        for (JsonObject entry : store.points) {
            if (member.id.equals(Call.str(entry, "memberId")) && task[0].equals(Call.str(entry, "taskId"))
                    && period.equals(period((String) task[1], LocalDateTime.parse(Call.str(entry, "createTime"), TIME)))) {
                return true;
            }
        }
        return false;
    }

    private static String period(String type, LocalDateTime time) {
        switch (type) {
            case "1":
                return time.toLocalDate().toString();
            case "2":
                return time.get(IsoFields.WEEK_BASED_YEAR) + "W" + time.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            default:
                return "once";
        }
    }

    /** Gives the task's points once in its period; false when it was given already. */
    private static boolean book(Store store, Member member, Object[] task) {
        if (doneInPeriod(store, member, task)) {
            return false;
        }
        addPoints(store, member, (String) task[0], (String) task[2], (int) task[3]);
        return true;
    }

    private static void addPoints(Store store, Member member, String taskId, String content, int integral) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(store.social.nextId()));
        entry.addProperty("memberId", member.id);
        entry.addProperty("taskId", taskId);
        entry.addProperty("content", content);
        entry.addProperty("integral", integral);
        entry.addProperty("createTime", Store.now());
        store.points.add(entry);
    }

    private int balance(Member member) {
        settle(member);
        int total = 0;
        for (JsonObject entry : store.points) {
            if (member.id.equals(Call.str(entry, "memberId"))) {
                total += entry.get("integral").getAsInt();
            }
        }
        return total;
    }

    /** type 0 all, 1 income, 2 spending; newest first. */
    private Object pointsHistory(Call call) {
        String type = call.q("type") == null ? "0" : call.q("type");
        settle(call.member);
        JsonArray list = new JsonArray();
        for (int i = store.points.size() - 1; i >= 0; i--) {
            JsonObject entry = store.points.get(i);
            int integral = entry.get("integral").getAsInt();
            if (call.member.id.equals(Call.str(entry, "memberId"))
                    && ("0".equals(type) || ("1".equals(type) && integral > 0) || ("2".equals(type) && integral < 0))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", Call.str(entry, "id"));
                bean.addProperty("content", Call.str(entry, "content"));
                bean.addProperty("integral", integral);
                bean.addProperty("createTime", Call.str(entry, "createTime"));
                list.add(bean);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- points mall

    private Object mallGoods(Call call) {
        JsonArray list = new JsonArray();
        for (Object[] goods : MALL) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", (String) goods[0]);
            bean.addProperty("name", (String) goods[1]);
            bean.addProperty("price", (int) goods[2]);
            bean.addProperty("stock", stock(call.member, goods));
            bean.addProperty("quota", (String) goods[5]);
            list.add(bean);
        }
        return list;
    }

    /** Exchanges the member has left of these goods in this week or month. */
    private int stock(Member member, Object[] goods) {
        LocalDateTime now = LocalDateTime.now();
        int used = 0;
        for (JsonObject record : store.exchanges) {
            LocalDateTime at = LocalDateTime.parse(Call.str(record, "createTime"), TIME);
            boolean samePeriod = "W".equals(goods[4])
                    ? period("2", at).equals(period("2", now))
                    : at.getYear() == now.getYear() && at.getMonth() == now.getMonth();
            if (member.id.equals(Call.str(record, "memberId")) && goods[0].equals(Call.str(record, "goodsId")) && samePeriod) {
                used++;
            }
        }
        return Math.max(0, (int) goods[3] - used);
    }

    private Object exchange(Call call) {
        String id = call.required("goodsId", "商品不能为空");
        Object[] goods = null;
        for (Object[] candidate : MALL) {
            if (candidate[0].equals(id)) {
                goods = candidate;
            }
        }
        if (goods == null) {
            throw new ApiException("商品不存在");
        }
        Member member = call.member;
        if (stock(member, goods) <= 0) {
            throw new ApiException("兑换次数已达上限,看看其他权益");
        }
        int price = (int) goods[2];
        if (balance(member) < price) {
            throw new ApiException("抱歉 您的积分余额不足");
        }
        addPoints(store, member, null, "兑换" + goods[1], -price);
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(store.social.nextId()));
        record.addProperty("memberId", member.id);
        record.addProperty("goodsId", id);
        record.addProperty("goodsName", (String) goods[1]);
        record.addProperty("createTime", Store.now());
        int vipDays = (int) goods[6];
        if (vipDays > 0) {
            // VIP goods are used at once: the member record's VIP is extended.
            LocalDateTime from = vipActive(member)
                    ? LocalDateTime.parse(Call.str(member.system, "vipEndTime"), TIME) : LocalDateTime.now();
            String end = from.plusDays(vipDays).format(TIME);
            member.system.addProperty("isVipMember", "1");
            member.system.addProperty("vipEndTime", end);
            record.addProperty("code", "");
            record.addProperty("status", "2");
            record.addProperty("validendTime", end);
        } else {
            record.addProperty("code", store.digits(12));
            record.addProperty("status", "1");
            record.addProperty("validendTime", LocalDateTime.now().plusDays(30).format(TIME));
        }
        store.exchanges.add(record);
        return new BackendServer.Ok("兑换成功", "");
    }

    /** type 0 all, 1 not used, 2 used, 3 expired (status 1, 2, 3); newest first. */
    private Object exchangeRecords(Call call) {
        String type = call.q("type") == null ? "0" : call.q("type");
        JsonArray list = new JsonArray();
        for (int i = store.exchanges.size() - 1; i >= 0; i--) {
            JsonObject record = store.exchanges.get(i);
            if (!call.member.id.equals(Call.str(record, "memberId"))) {
                continue;
            }
            String status = Call.str(record, "status");
            if ("1".equals(status) && LocalDateTime.parse(Call.str(record, "validendTime"), TIME).isBefore(LocalDateTime.now())) {
                status = "3";
            }
            if ("0".equals(type) || type.equals(status)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("goodsId", Call.str(record, "goodsId"));
                bean.addProperty("goodsName", Call.str(record, "goodsName"));
                bean.addProperty("code", Call.str(record, "code"));
                bean.addProperty("status", status);
                bean.addProperty("validendTime", Call.str(record, "validendTime"));
                list.add(bean);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- stores and excellent members

    private Object stores(Call call) {
        int pageNum = Math.max(1, intOr(call.q("pageNum"), 1));
        int pageSize = Math.max(1, intOr(call.q("pageSize"), 20));
        String name = call.q("shopName") == null ? "" : call.q("shopName").trim();
        JsonArray records = new JsonArray();
        int matched = 0;
        for (int i = 0; i < STORES.length; i++) {
            if (!STORES[i][0].contains(name)) {
                continue;
            }
            if (matched >= (pageNum - 1) * pageSize && matched < pageNum * pageSize) {
                String image = "prod/shop/" + (i + 1) + ".png";
                if (!store.objects.containsKey(image)) {
                    store.objects.put(image, new Store.StoredObject("image/png", Png.square(64, 0xF5C26B)));
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("id", String.valueOf(i + 1));
                bean.addProperty("shopName", STORES[i][0]);
                bean.addProperty("shopAddress", STORES[i][1]);
                bean.addProperty("shopPhone", STORES[i][2]);
                bean.addProperty("shopImg", image);
                records.add(bean);
            }
            matched++;
        }
        JsonObject page = new JsonObject();
        page.addProperty("pages", (matched + pageSize - 1) / pageSize);
        page.add("records", records);
        return page;
    }

    /** VIP and verified members first, then the others of the opposite sex; never the caller or a blocked member. */
    private Object excellentMembers(Call call) {
        int num = Math.max(1, Math.min(20, intOr(call.q("num"), 5)));
        String sex = call.member.text("sex");
        java.util.List<Member> picked = new java.util.ArrayList<>();
        for (Member member : store.members.values()) {
            if (member != call.member && !member.text("sex").equals(sex)
                    && !store.social.blocked(call.member.id, member.id)) {
                picked.add(member);
            }
        }
        picked.sort(java.util.Comparator.comparingInt(m -> -(rank(m))));
        JsonArray list = new JsonArray();
        for (Member member : picked.subList(0, Math.min(num, picked.size()))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("memberId", member.id);
            bean.addProperty("nickName", member.text("nickName"));
            bean.addProperty("avatar", member.text("avatar"));
            if (member.age() != null) {
                bean.addProperty("age", member.age());
            }
            bean.addProperty("education", member.text("education"));
            bean.addProperty("workAddrCityName", member.text("workAddrCityName"));
            bean.addProperty("isVipMember", vipActive(member) ? "1" : "0");
            bean.addProperty("realAuthStatus", Call.str(member.system, "realAuthStatus"));
            list.add(bean);
        }
        return list;
    }

    private static int rank(Member member) {
        return (vipActive(member) ? 2 : 0) + ("2".equals(Call.str(member.system, "realAuthStatus")) ? 1 : 0);
    }

    private static int intOr(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String sha256(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
