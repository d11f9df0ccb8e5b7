/*
 * Part of the backend replacement (in-memory, for the tests and the start command): everything
 * the server holds: members, access-tokens, one-time sub-tk tokens, SMS codes and checked phones,
 * the image code and captcha challenges, the objects of the object store and the server
 * settings. Every endpoint works on it under one lock (the server's dispatcher holds it).
 */
package com.obdario.yezai.server;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Store {
    /** How long an SMS code, a checked phone, a sub-tk or a captcha pass stays good. */
    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    /** How long a phone that passed login without an account may still register (the wizard). */
    static final long REGISTER_TTL_MS = 60 * 60 * 1000L;
    static final String PHONE_PATTERN = "1\\d{10}";

    static final class Session {
        final String memberId;
        boolean expired;

        Session(String memberId) {
            this.memberId = memberId;
        }
    }

    static final class SmsCode {
        final String code;
        final String busType;
        final long sentAt;

        SmsCode(String code, String busType, long sentAt) {
            this.code = code;
            this.busType = busType;
            this.sentAt = sentAt;
        }
    }

    static final class StoredObject {
        final String contentType;
        final byte[] bytes;

        StoredObject(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** sub-tk -> when issued; removed when used. */
    final Map<String, Long> subTokens = new HashMap<>();
    /** phone -> the last code sent to it, removed when used. */
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** phone -> the last code sent to it, kept for the tests to read. */
    final Map<String, String> lastSmsCodes = new HashMap<>();
    /** phone -> the code that was checked through sys/sms/valid (busType and time), until used. */
    final Map<String, SmsCode> checkedPhones = new HashMap<>();
    /** phone without an account -> when it passed an SMS or one-tap login; it may register once. */
    final Map<String, Long> provenPhones = new HashMap<>();
    /** The image code last served, and when. */
    String imageCode;
    long imageCodeAt;
    /** Captcha challenges handed out (challenge -> when) and passes not used yet (time of each). */
    final Map<String, Long> challenges = new HashMap<>();
    final java.util.ArrayDeque<Long> captchaPasses = new java.util.ArrayDeque<>();
    final Map<String, StoredObject> objects = new HashMap<>();
    /** Follows, likes, visits, blocks, comments, confessions and posts. */
    final Social social = new Social();
    /** Matchmaker requests: member id, target id ("" none), time. */
    final java.util.List<String[]> matchmakerRequests = new java.util.ArrayList<>();
    private long nextMemberId = 100001;

    /** The version the server offers (config android_version). */
    int versionCode;
    String versionName;
    boolean forcedUpdate;
    /** The captcha id handed out with every challenge. */
    final String captchaId = hex(16);

    Member memberByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (Member member : members.values()) {
            if (phone.equals(member.phone)) {
                return member;
            }
        }
        return null;
    }

    Member newMember(String phone) {
        Member member = new Member(String.valueOf(nextMemberId++), phone, now());
        members.put(member.id, member);
        return member;
    }

    boolean nicknameTaken(String nickname, Member except) {
        for (Member member : members.values()) {
            if (member != except && nickname.equals(member.text("nickName"))) {
                return true;
            }
        }
        return false;
    }

    String issueToken(Member member) {
        String token = hex(32);
        sessions.put(token, new Session(member.id));
        member.system.addProperty("loginDate", now());
        return token;
    }

    /** The member of a live token, or null. */
    Member memberOfToken(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expired) {
            return null;
        }
        return members.get(session.memberId);
    }

    void dropTokensOf(Member member) {
        sessions.values().removeIf(session -> session.memberId.equals(member.id));
    }

    String issueSubToken() {
        long now = Store.millis();
        subTokens.values().removeIf(at -> now - at > CODE_TTL_MS);
        String token = hex(16);
        subTokens.put(token, now);
        return token;
    }

    /** Takes a sub-tk once; false when it is missing, unknown, used or too old. */
    boolean useSubToken(String token) {
        Long at = token == null ? null : subTokens.remove(token);
        return at != null && Store.millis() - at <= CODE_TTL_MS;
    }

    String sendSms(String phone, String busType) {
        String code = digits(6);
        smsCodes.put(phone, new SmsCode(code, busType, Store.millis()));
        lastSmsCodes.put(phone, code);
        return code;
    }

    /** Uses the code last sent to the phone if it matches and is fresh. */
    boolean useSmsCode(String phone, String code) {
        SmsCode sent = smsCodes.get(phone);
        if (sent == null || code == null || !sent.code.equals(code.trim())
                || Store.millis() - sent.sentAt > CODE_TTL_MS) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** The phone whose fresh code this is (sys/sms/valid carries no phone), or null. */
    String phoneOfSmsCode(String code) {
        long now = Store.millis();
        String found = null;
        long newest = -1;
        for (Map.Entry<String, SmsCode> entry : smsCodes.entrySet()) {
            SmsCode sent = entry.getValue();
            if (sent.code.equals(code) && now - sent.sentAt <= CODE_TTL_MS && sent.sentAt > newest) {
                found = entry.getKey();
                newest = sent.sentAt;
            }
        }
        return found;
    }

    /** Uses the check of the phone made through sys/sms/valid for one of the bus types. */
    boolean useCheckedPhone(String phone, String... busTypes) {
        SmsCode checked = phone == null ? null : checkedPhones.get(phone);
        if (checked == null || Store.millis() - checked.sentAt > CODE_TTL_MS) {
            return false;
        }
        for (String busType : busTypes) {
            if (busType.equals(checked.busType)) {
                checkedPhones.remove(phone);
                return true;
            }
        }
        return false;
    }

    boolean useProvenPhone(String phone) {
        Long at = provenPhones.get(phone);
        if (at == null || Store.millis() - at > REGISTER_TTL_MS) {
            return false;
        }
        provenPhones.remove(phone);
        return true;
    }

    String hex(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(random.nextInt(10));
        }
        return text.toString();
    }

    /**
     * The wall clock. Read through java.time so that Robolectric, which swaps its own clock in
     * for System.currentTimeMillis in the classes it loads, leaves the server's timing alone.
     */
    static long millis() {
        return java.time.Instant.now().toEpochMilli();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---------------------------------------------------------------- orders, points, reports

    /** Shop orders (PayApi): shopOrderId, memberId, goodId, amount, status ("0" unpaid). */
    final java.util.List<com.google.gson.JsonObject> orders = new java.util.ArrayList<>();
    /** The points ledger (PayApi): memberId, taskId (null for a spend), content, integral, createTime. */
    final java.util.List<com.google.gson.JsonObject> points = new java.util.ArrayList<>();
    /** Points-mall exchanges (PayApi): memberId, goodsId, goodsName, code, status, validendTime. */
    final java.util.List<com.google.gson.JsonObject> exchanges = new java.util.ArrayList<>();
    /** Face-verification orders (SettingsApi): orderNo -> memberId, userName, idcard. */
    final Map<String, com.google.gson.JsonObject> faceOrders = new HashMap<>();
    /** Reports and feedback as sent (SettingsApi), with the sender and time. */
    final java.util.List<com.google.gson.JsonObject> reports = new java.util.ArrayList<>();
    final java.util.List<com.google.gson.JsonObject> feedback = new java.util.ArrayList<>();
}
