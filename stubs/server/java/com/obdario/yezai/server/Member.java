/*
 * Part of the backend replacement (in-memory, for the tests and the start command): one member
 * as the server holds it: phone, password hash, the profile fields the member writes (named as in
 * the app's UserBean and PersonalDataDraft), the fields only the server sets (VIP, verification,
 * location ...), review statuses, photos and mate-selection criteria. userJson() builds the
 * UserBean the app reads.
 */
package com.obdario.yezai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Member {
    /** Profile fields a member may write (PersonalDataDraft names that UserBean also has). */
    static final List<String> PROFILE_FIELDS = Arrays.asList(
            "nickName", "sex", "birthday", "height", "weight", "education", "monthIncome", "monthIncomeMin",
            "monthIncomeMax", "maritalStatus", "existsChildren", "wantChildren", "occBigCategory",
            "occSmallCategory", "houseStatus", "buyCarStatus", "nativePlaceProvinceId", "nativePlaceProvinceName",
            "nativePlaceCityId", "nativePlaceCityName", "nativePlaceDistrictId", "nativePlaceDistrictName",
            "workAddrProvinceId", "workAddrProvinceName", "workAddrCityId", "workAddrCityName", "workAddrDistrictId",
            "workAddrDistrictName", "shape", "doSmake", "doDrink", "constellatory", "nation", "marriedTime",
            "introduce", "favoriteCelebrities", "favoriteSongs", "favoriteDishes", "favoriteBooks", "likeDoing",
            "avatar", "coverVideo", "voiceIntro", "email");
    /** UserBean holds these as int. */
    static final Set<String> INT_FIELDS = new HashSet<>(Arrays.asList(
            "height", "weight", "nativePlaceProvinceId", "nativePlaceCityId", "nativePlaceDistrictId",
            "workAddrProvinceId", "workAddrCityId", "workAddrDistrictId"));
    /** Fields that go through review, and the UserInforStatusBean field that tells their status. */
    static final Map<String, String> REVIEWED = new LinkedHashMap<>();

    static {
        REVIEWED.put("nickName", "nicknameAppStatus");
        REVIEWED.put("introduce", "introduceAppStatus");
        REVIEWED.put("favoriteSongs", "favoriteSongsAppStatus");
        REVIEWED.put("avatar", "avatarAppStatus");
        REVIEWED.put("favoriteBooks", "favoriteBooksAppStatus");
        REVIEWED.put("favoriteDishes", "favoriteDishesAppStatus");
        REVIEWED.put("favoriteCelebrities", "favoriteCelebritiesAppStatus");
        REVIEWED.put("likeDoing", "likeDoingAppStatus");
    }

    /** Review status "3": passed (the app shows "2" as under review, "4" as refused). */
    static final String APPROVED = "3";

    final String id;
    String phone;
    private String passwordHash;
    /** What the member wrote, UserBean names and types. */
    final JsonObject profile = new JsonObject();
    /** What only the server sets: VIP, verification, account state, location, device. */
    final JsonObject system = new JsonObject();
    /** UserInforStatusBean field -> status. */
    final Map<String, String> reviewStatus = new HashMap<>();
    /** Photos, as UserAlbumsBean: id, imgUrl, imgFlag, appStatus. */
    final List<JsonObject> albums = new ArrayList<>();
    /** Mate-selection criteria, as UserMateSelectionBean. */
    final JsonObject mateSelection = new JsonObject();

    Member(String id, String phone, String now) {
        this.id = id;
        this.phone = phone;
        system.addProperty("isVipMember", "0");
        system.addProperty("realAuthStatus", "0");
        system.addProperty("faceAuthStatus", "0");
        system.addProperty("eduAuthStatus", "0");
        system.addProperty("maritalAuthStatus", "0");
        system.addProperty("networkAuthStatus", "0");
        system.addProperty("deSingleStatus", "0");
        system.addProperty("status", "0");
        system.addProperty("delFlag", "0");
        system.addProperty("yezaiCoin", 0);
        system.addProperty("isConfession", 0);
        system.addProperty("createTime", now);
        system.addProperty("memberCode", id);
        mateSelection.addProperty("memberId", Long.parseLong(id));
        mateSelection.addProperty("createTime", now);
    }

    void setPassword(String password) {
        passwordHash = password == null ? null : hash(password);
    }

    boolean hasPassword() {
        return passwordHash != null;
    }

    boolean passwordMatches(String password) {
        return passwordHash != null && password != null && passwordHash.equals(hash(password));
    }

    private String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((id + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String text(String field) {
        JsonElement element = profile.get(field);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * Writes the profile fields that the draft carries (a field absent from the draft is left as
     * it is). Returns the names written. An int field given as blank text is cleared.
     */
    List<String> apply(JsonObject draft) {
        List<String> written = new ArrayList<>();
        for (String field : PROFILE_FIELDS) {
            String value = Call.str(draft, field);
            if (value == null) {
                continue;
            }
            value = value.trim();
            if (INT_FIELDS.contains(field)) {
                if (value.isEmpty()) {
                    profile.remove(field);
                } else {
                    try {
                        profile.addProperty(field, (int) Math.round(Double.parseDouble(value)));
                    } catch (NumberFormatException e) {
                        throw new ApiException("资料格式错误: " + field);
                    }
                }
            } else {
                profile.addProperty(field, value);
            }
            written.add(field);
            String statusField = REVIEWED.get(field);
            if (statusField != null) {
                // No reviewer works here, so what is sent for review passes at once.
                reviewStatus.put(statusField, value.isEmpty() ? null : APPROVED);
            }
        }
        return written;
    }

    /** The member as the app's UserBean. */
    JsonObject userJson() {
        // A VIP whose end has passed is ended in the record before it is read.
        PayApi.vipActive(this);
        JsonObject user = profile.deepCopy();
        for (Map.Entry<String, JsonElement> entry : system.entrySet()) {
            user.add(entry.getKey(), entry.getValue().deepCopy());
        }
        user.addProperty("id", id);
        user.addProperty("memberId", id);
        user.addProperty("userName", id);
        user.addProperty("account", phone);
        user.addProperty("phonenumber", phone);
        user.addProperty("isAvatar", text("avatar").isEmpty() ? "0" : "1");
        String age = age();
        if (age != null) {
            user.addProperty("age", age);
        }
        user.add("mateSelection", mateSelection.deepCopy());
        return user;
    }

    /** Whole years since the birthday (yyyy-MM-dd), or null without one. */
    String age() {
        String birthday = text("birthday");
        if (birthday.length() < 10) {
            return null;
        }
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The member's review statuses as the app's UserInforStatusBean. */
    JsonObject statusJson() {
        JsonObject status = new JsonObject();
        for (String field : REVIEWED.values()) {
            status.addProperty(field, reviewStatus.get(field));
        }
        String albumStatus = null;
        for (JsonObject album : albums) {
            albumStatus = Call.str(album, "appStatus");
        }
        status.addProperty("albumAppStatus", albumStatus);
        status.addProperty("likeAppStatus", reviewStatus.get("likeAppStatus"));
        status.addProperty("dynamicAppStatus", reviewStatus.get("dynamicAppStatus"));
        return status;
    }

    JsonArray albumsJson() {
        JsonArray array = new JsonArray();
        for (JsonObject album : albums) {
            array.add(album.deepCopy());
        }
        return array;
    }

    /** The mind test as submitted (question id -> answer id); empty until then (MindApi). */
    final Map<String, String> emotionAnswers = new LinkedHashMap<>();
    /** Saved viewpoints (marriage views, ice-breaker answers) by question id, as UserPointBean (MindApi). */
    final Map<Integer, JsonObject> points = new TreeMap<>();

    /** The saved viewpoints as the app's UserPointBean list, in question order. */
    JsonArray pointsJson() {
        JsonArray array = new JsonArray();
        for (JsonObject point : points.values()) {
            array.add(point.deepCopy());
        }
        return array;
    }
}
