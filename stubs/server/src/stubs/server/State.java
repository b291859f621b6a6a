/*
 * STAND-IN part: the in-memory state of the stand-in backend (StubServer). Every record is a JSON
 * map (Json), so a reply can be built by copying fields. The stores are keyed by id: accounts,
 * app registrations (each with the device's public key), sessions, families, PCs ("devices"),
 * uploaded files (parts kept as byte arrays), shares, pairings, web logins and Telegram step-ups.
 * Nothing is written to disk; a new StubServer starts empty apart from the seed data the routes
 * add for a new account. ids() makes the prefixed random ids the app checks (fam_, pk_, im_...).
 */
package stubs.server;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class State {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Store accounts = new Store();
    public final Store apps = new Store();
    public final Store sessions = new Store();
    public final Store families = new Store();
    /** PCs and child devices by deviceId: modules, configs, sync items, vault keys, commands. */
    public final Store devices = new Store();
    public final Store files = new Store();
    /** Uploaded sealed parts by fileId, then part number. */
    public final Map<String, TreeMap<Integer, byte[]>> parts = new ConcurrentHashMap<>();
    /** A network outage a run may stage: parts accepted before part uploads fail with 503, until set back to -1 (none). */
    public final java.util.concurrent.atomic.AtomicInteger partsBeforeOutage = new java.util.concurrent.atomic.AtomicInteger(-1);
    /** A server fault a run may stage: account reads (GET /api/account/me) accepted before each answers 500, until set back to -1. */
    public final java.util.concurrent.atomic.AtomicInteger meReadsBeforeOutage = new java.util.concurrent.atomic.AtomicInteger(-1);
    public final Store shares = new Store();
    /** Family invites by token. */
    public final Store invites = new Store();
    /** Pending PC pairings (family pair inspect/approve) by pairId. */
    public final Store pairings = new Store();
    /** Key transfers between the account's phones (restore from another phone) by code. */
    public final Store transfers = new Store();
    /** Web (QR) logins by sid. */
    public final Store webLogins = new Store();
    public final Store stepUps = new Store();
    /** Intruder media files by id. */
    public final Map<String, byte[]> media = new ConcurrentHashMap<>();
    /** Serial numbers the plan endpoints know, by serial text. */
    public final Store serials = new Store();
    /** Ban appeals as received. */
    public final List<Map<String, Object>> appeals = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** A ConcurrentHashMap that answers a null key with null instead of throwing. */
    public static final class Store extends ConcurrentHashMap<String, Map<String, Object>> {
        private static final long serialVersionUID = 1L;

        @Override
        public Map<String, Object> get(Object key) {
            return key == null ? null : super.get(key);
        }

        @Override
        public boolean containsKey(Object key) {
            return key != null && super.containsKey(key);
        }
    }

    /** The lowest app version the server serves (GET /api/app/v1/latest's minVersion); older apps are answered 426. */
    public volatile String appMinVersion = "4.0.0";
    /** When set, app registrations complete at once for this Telegram handle. */
    public volatile String autoConfirmHandle;
    private long eventCounter = 1000;

    public static String hex(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        StringBuilder out = new StringBuilder();
        for (byte b : data) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /** prefix + 24 hex characters, the id form the app checks. */
    public static String id(String prefix) {
        return prefix + hex(12);
    }

    /** 22 characters of [A-Za-z0-9_-] (a share id). */
    public static String urlId() {
        byte[] data = new byte[16];
        RANDOM.nextBytes(data);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    public static String digits(int n) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < n; i++) {
            out.append(RANDOM.nextInt(10));
        }
        return out.toString();
    }

    public static String iso(long ms) {
        return Instant.ofEpochMilli(ms).toString();
    }

    public static long parseIso(String text, long fallback) {
        try {
            return Instant.parse(text).toEpochMilli();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public synchronized long nextEventId() {
        return ++eventCounter;
    }

    /** The list stored under key in record, created empty when missing. */
    @SuppressWarnings("unchecked")
    public static List<Object> listIn(Map<String, Object> record, String key) {
        Object value = record.get(key);
        if (!(value instanceof List)) {
            value = new ArrayList<>();
            record.put(key, value);
        }
        return (List<Object>) value;
    }

    /** The map stored under key in record, created empty when missing. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> mapIn(Map<String, Object> record, String key) {
        Object value = record.get(key);
        if (!(value instanceof Map)) {
            value = new java.util.LinkedHashMap<String, Object>();
            record.put(key, value);
        }
        return (Map<String, Object>) value;
    }

    /** The first map in list whose field equals value, or null. */
    public static Map<String, Object> find(List<Object> list, String field, Object value) {
        for (Object item : list) {
            Map<String, Object> map = Json.obj(item);
            if (map != null && value != null && value.equals(map.get(field))) {
                return map;
            }
        }
        return null;
    }

    public Map<String, Object> accountByHandle(String handle) {
        for (Map<String, Object> account : accounts.values()) {
            if (handle != null && handle.equalsIgnoreCase(Json.str(account, "handle"))) {
                return account;
            }
        }
        return null;
    }
}
