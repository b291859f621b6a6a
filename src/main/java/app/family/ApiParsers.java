/*
 * Static helpers that turn server JSON into app models and clean lists of strings. parseFamily
 * walks the root's family, me, plan, children, requests, members and invites fields into one
 * FamilyGroup. parseNotifPrefs builds NotifPrefs and replaces every missing or unknown value with
 * a default. parseCatalog maps catalog keys to label values. sanitizeList and sanitizeJsonArray
 * run a similar chain of filtering, a maxLength step, first-wins de-duplication and a final step
 * with 20, while truncatePrimitive handles a single value. The parsers skip records whose id field
 * is absent rather than failing.
 */
package app.family;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import app.json.JsonFields;
import kotlin.jvm.internal.Intrinsics;

public final class ApiParsers {
    /**
     * ApiParsers has no instance fields, so these four distinct instances carry no state of their
     * own.
     */
    public static final ApiParsers defaultInstance = new ApiParsers();

    public static final ApiParsers second = new ApiParsers();

    public static final ApiParsers third = new ApiParsers();

    public static final ApiParsers fourth = new ApiParsers();

    /**
     * Converts each element through kotlinx.serialization.json.JsonElementKt.JsonPrimitive and collects the results, in input order, into a new
     * kotlinx.serialization.json.JsonArray. Every element must be a String, or the cast throws ClassCastException.
     */
    public static kotlinx.serialization.json.JsonArray toJsonArray(List list) {
        List<String> list2 = list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(kotlinx.serialization.json.JsonElementKt.JsonPrimitive((String) it.next()));
        }
        return new kotlinx.serialization.json.JsonArray(arrayList);
    }

    /**
     * Cleans a string list in passes, each building a new list: map every item through za.l_2.Y,
     * drop items that are then empty, pass each with maxLength to kotlin.text.StringsKt.take, de-duplicate, and hand
     * the result with 20 to kotlin.collections.CollectionsKt.take. The input list itself is never written to.
     */
    public static List sanitizeList(List list, int maxLength, boolean caseInsensitive) {
        List<String> list2 = list;
        // Holds the comparison keys of items already kept. It is local, so de-duplication never
        // spans two calls.
        HashSet hashSet = new HashSet();
        List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(za.l_2.Y((String) it.next()).toString());
        }
        List arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            // Emptiness is tested on the value after za.l_2.Y, not on the raw input.
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (Object item : arrayList2) {
            arrayList.add(kotlin.text.StringsKt.take((String) item, maxLength));
        }
        List arrayList3 = new ArrayList();
        for (Object next2 : arrayList) {
            String str = (String) next2;
            // Example: with caseInsensitive true, "Home" and then "home" both give the key "home",
            // so only "Home" is kept; with false, both stay.
            if (caseInsensitive) {
                str = str.toLowerCase(Locale.ROOT);
            }
            // de-duplicate, optionally ignoring case
            if (hashSet.add(str)) {
                // The item is added, not the lowercased key, so kept items keep their original
                // case and the first spelling seen wins.
                arrayList3.add(next2);
            }
        }
        return kotlin.collections.CollectionsKt.take(arrayList3, 20);
    }

    /**
     * Reduces any element to a string and rebuilds it with kotlinx.serialization.json.JsonElementKt.JsonPrimitive. Three cases become the empty
     * string: an element that is not a kotlinx.serialization.json.JsonPrimitive, a kotlinx.serialization.json.JsonNull, or one whose a() is null. Only text
     * longer than maxLength goes to kotlin.text.StringsKt.take.
     */
    public static kotlinx.serialization.json.JsonPrimitive truncatePrimitive(kotlinx.serialization.json.JsonElement element, int maxLength) {
        kotlinx.serialization.json.JsonPrimitive primitive = element instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) element : null;
        String text;
        if (primitive != null) {
            // kotlinx.serialization.json.JsonNull is excluded even though it matches kotlinx.serialization.json.JsonPrimitive above, so it yields "" rather than
            // its a() text.
            if (primitive instanceof kotlinx.serialization.json.JsonNull) {
                primitive = null;
            }
            if (primitive != null) {
                text = primitive.getContent();
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
        } else {
            text = "";
        }
        String truncated;
        // Example: with maxLength 5, "abcdefg" (7 chars) is passed to kotlin.text.StringsKt.take, while "abcde"
        // (exactly 5) is returned unchanged.
        if (text.length() > maxLength) {
            truncated = kotlin.text.StringsKt.take(text, maxLength);
        } else {
            truncated = text;
        }
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(truncated);
    }

    public static String nowIso() {
        // Instant.toString prints ISO-8601 in UTC with a trailing Z. Truncating to whole seconds
        // first drops the milliseconds, so the string carries no fraction.
        Instant truncatedTo = Instant.ofEpochMilli(System.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS);
        String instant = truncatedTo.toString();
        return instant;
    }

    /** A request body made of name/value pairs, each value turned into JSON as JsonHelper.jsonObjectOf does. */
    public static kotlinx.serialization.json.JsonObject bodyOf(kotlin.Pair... pairs) {
        return app.network.JsonHelper.jsonObjectOf(pairs);
    }

    /**
     * A missing family or me object does not fail the parse. familyId, keycheck, role and
     * wrappedKey become null, while familyName and accountId become "". Lists keep JSON order
     * minus skipped entries. A child needs id, a device needs deviceId, a request needs both id
     * and childId, a member needs accountId and an invite needs id.
     */
    public static FamilyGroup parseFamily(kotlinx.serialization.json.JsonObject root) {
        kotlinx.serialization.json.JsonObject family = JsonFields.getObject(root, "family");
        kotlinx.serialization.json.JsonObject me = JsonFields.getObject(root, "me");
        String familyId = family != null ? JsonFields.getString(family, "id") : null;
        String str = "";
        // When family exists but has no name, the null check below still swaps in "", so
        // familyName is never null.
        String familyName = family != null ? JsonFields.getString(family, "name") : str;
        if (familyName == null) {
            familyName = str;
        }
        String keycheck = family != null ? JsonFields.getString(family, "keycheck") : null;
        str = "";
        String accountId = me != null ? JsonFields.getString(me, "accountId") : str;
        if (accountId == null) {
            accountId = str;
        }
        String role = me != null ? JsonFields.getString(me, "role") : null;
        String wrappedKey = me != null ? JsonFields.getString(me, "wrappedKey") : null;
        kotlinx.serialization.json.JsonObject plan = JsonFields.getObject(root, "plan");
        // Stays 0 unless plan.members.used is present; it is filled near the end of the method.
        int membersUsed = 0;
        // True only when plan.enabled equals Boolean.TRUE; a missing plan, a missing field or
        // false all give false.
        boolean planEnabled = plan != null ? Intrinsics.areEqual(JsonFields.getBoolean(plan, "enabled"), Boolean.TRUE) : false;
        Iterable<kotlinx.serialization.json.JsonObject> childObjects = JsonFields.getObjectList(root, "children");
        ArrayList children = new ArrayList();
        for (kotlinx.serialization.json.JsonObject childObject : childObjects) {
            FamilyChild familyChild;
            String childId = JsonFields.getString(childObject, "id");
            if (childId != null) {
                String childName = JsonFields.getString(childObject, "name");
                if (childName == null) {
                    childName = str;
                }
                String avatar = JsonFields.getString(childObject, "avatar");
                kotlinx.serialization.json.JsonObject section = JsonFields.getObject(childObject, "pause");
                // The pause, policy and status sub-objects are looked up again for each field
                // read. A missing sub-object leaves that field null.
                String pausedUntil = section != null ? JsonFields.getString(section, "until") : null;
                section = JsonFields.getObject(childObject, "policy");
                String policyBlob = section != null ? JsonFields.getString(section, "blob") : null;
                section = JsonFields.getObject(childObject, "policy");
                // policyRev stays 0 when policy or its rev is absent, so 0 cannot be told apart
                // from a missing revision.
                long policyRev = 0;
                if (section != null) {
                    Long rev = JsonFields.getLong(section, "rev");
                    if (rev != null) {
                        policyRev = rev.longValue();
                    }
                }
                Iterable<kotlinx.serialization.json.JsonObject> deviceObjects = JsonFields.getObjectList(childObject, "devices");
                ArrayList devices = new ArrayList();
                for (kotlinx.serialization.json.JsonObject deviceObject : deviceObjects) {
                    FamilyDevice familyDevice;
                    kotlinx.serialization.json.JsonObject location = JsonFields.getObject(deviceObject, "location");
                    String deviceId = JsonFields.getString(deviceObject, "deviceId");
                    if (deviceId != null) {
                        String deviceName = JsonFields.getString(deviceObject, "name");
                        if (deviceName == null) {
                            // A device without a name is labelled "PC" rather than left null.
                            deviceName = "PC";
                        }
                        // online, locationConsent and sidBound are true only when the JSON value
                        // equals Boolean.TRUE; anything else gives false.
                        boolean online = Intrinsics.areEqual(JsonFields.getBoolean(deviceObject, "online"), Boolean.TRUE);
                        String lastSeen = JsonFields.getString(deviceObject, "lastSeen");
                        kotlinx.serialization.json.JsonObject status = JsonFields.getObject(deviceObject, "status");
                        String statusBlob = status != null ? JsonFields.getString(status, "blob") : null;
                        status = JsonFields.getObject(deviceObject, "status");
                        String statusState = status != null ? JsonFields.getString(status, "state") : null;
                        status = JsonFields.getObject(deviceObject, "status");
                        String statusAt = status != null ? JsonFields.getString(status, "at") : null;
                        String os = JsonFields.getString(deviceObject, "os");
                        // Needs both a location object and a consent value of true; the location
                        // blob and time are read even when consent is false.
                        boolean locationConsent = location != null ? Intrinsics.areEqual(JsonFields.getBoolean(location, "consent"), Boolean.TRUE) : false;
                        String locationBlob = location != null ? JsonFields.getString(location, "blob") : null;
                        String locationAt = location != null ? JsonFields.getString(location, "at") : null;
                        String tamperAt = JsonFields.getString(deviceObject, "tamperAt");
                        String syncedAt = JsonFields.getString(deviceObject, "syncedAt");
                        familyDevice = new FamilyDevice(deviceId, deviceName, online, lastSeen, statusBlob, statusState, statusAt, os, locationConsent, locationBlob, locationAt, tamperAt, syncedAt, Intrinsics.areEqual(JsonFields.getBoolean(deviceObject, "sidBound"), Boolean.TRUE));
                    } else {
                        familyDevice = null;
                    }
                    if (familyDevice != null) {
                        devices.add(familyDevice);
                    }
                }
                // The devices list may be empty; a child is kept even when every one of its
                // devices was skipped.
                familyChild = new FamilyChild(childId, childName, avatar, pausedUntil, policyBlob, policyRev, devices, JsonFields.getString(childObject, "accountId"));
            } else {
                familyChild = null;
            }
            if (familyChild != null) {
                children.add(familyChild);
            }
        }
        Iterable<kotlinx.serialization.json.JsonObject> requestObjects = JsonFields.getObjectList(root, "requests");
        ArrayList requests = new ArrayList();
        for (kotlinx.serialization.json.JsonObject requestObject : requestObjects) {
            FamilyRequest familyRequest;
            String requestId = JsonFields.getString(requestObject, "id");
            String requestChildId;
            // The assignment inside the condition runs only when requestId is non-null, so
            // requestChildId is set whenever this branch is entered.
            if (requestId != null && (requestChildId = JsonFields.getString(requestObject, "childId")) != null) {
                String requestDeviceId = JsonFields.getString(requestObject, "deviceId");
                Integer minutes = JsonFields.getInt(requestObject, "minutes");
                // A missing minutes value becomes 0, while usedMin, limitMin and grantedMin stay
                // null when absent.
                int requestedMinutes = minutes != null ? minutes.intValue() : 0;
                String reason = JsonFields.getString(requestObject, "reason");
                Integer usedMin = JsonFields.getInt(requestObject, "usedMin");
                Integer limitMin = JsonFields.getInt(requestObject, "limitMin");
                String expiresAt = JsonFields.getString(requestObject, "expiresAt");
                String requestStatus = JsonFields.getString(requestObject, "status");
                if (requestStatus == null) {
                    // A request with no status is treated as "pending".
                    requestStatus = "pending";
                }
                familyRequest = new FamilyRequest(requestId, requestChildId, requestDeviceId, requestedMinutes, reason, usedMin, limitMin, expiresAt, requestStatus, JsonFields.getString(requestObject, "createdAt"), JsonFields.getInt(requestObject, "grantedMin"), JsonFields.getString(requestObject, "decidedByName"));
            } else {
                familyRequest = null;
            }
            if (familyRequest != null) {
                requests.add(familyRequest);
            }
        }
        Iterable<kotlinx.serialization.json.JsonObject> memberObjects = JsonFields.getObjectList(root, "members");
        ArrayList members = new ArrayList();
        for (kotlinx.serialization.json.JsonObject memberObject : memberObjects) {
            FamilyMember familyMember;
            String memberAccountId = JsonFields.getString(memberObject, "accountId");
            if (memberAccountId != null) {
                String memberName = JsonFields.getString(memberObject, "name");
                if (memberName == null) {
                    memberName = "";
                }
                String handle = JsonFields.getString(memberObject, "handle");
                String memberRole = JsonFields.getString(memberObject, "role");
                if (memberRole == null) {
                    // Members and invites without a role default to "parent", never to null.
                    memberRole = "parent";
                }
                familyMember = new FamilyMember(memberAccountId, memberName, handle, memberRole, JsonFields.getString(memberObject, "childId"), Intrinsics.areEqual(JsonFields.getBoolean(memberObject, "hasKey"), Boolean.TRUE), Intrinsics.areEqual(JsonFields.getBoolean(memberObject, "you"), Boolean.TRUE));
            } else {
                familyMember = null;
            }
            if (familyMember != null) {
                members.add(familyMember);
            }
        }
        Iterable<kotlinx.serialization.json.JsonObject> inviteObjects = JsonFields.getObjectList(root, "invites");
        ArrayList invites = new ArrayList();
        for (kotlinx.serialization.json.JsonObject inviteObject : inviteObjects) {
            FamilyInvite familyInvite;
            String inviteId = JsonFields.getString(inviteObject, "id");
            if (inviteId != null) {
                String inviteRole = JsonFields.getString(inviteObject, "role");
                if (inviteRole == null) {
                    inviteRole = "parent";
                }
                familyInvite = new FamilyInvite(inviteId, inviteRole, JsonFields.getString(inviteObject, "childId"), JsonFields.getString(inviteObject, "forHandle"), JsonFields.getString(inviteObject, "expiresAt"));
            } else {
                familyInvite = null;
            }
            if (familyInvite != null) {
                invites.add(familyInvite);
            }
        }
        Integer count;
        kotlinx.serialization.json.JsonObject planMembers;
        plan = JsonFields.getObject(root, "plan");
        // Any missing level of plan.members.max gives 0. Example: plan {"members":{"max":5}} gives
        // membersMax 5 and leaves membersUsed at 0.
        int membersMax = (plan == null || (planMembers = JsonFields.getObject(plan, "members")) == null || (count = JsonFields.getInt(planMembers, "max")) == null) ? 0 : count.intValue();
        plan = JsonFields.getObject(root, "plan");
        if (plan != null) {
            planMembers = JsonFields.getObject(plan, "members");
            if (planMembers != null) {
                count = JsonFields.getInt(planMembers, "used");
                if (count != null) {
                    membersUsed = count.intValue();
                }
            }
        }
        String meChildId = me != null ? JsonFields.getString(me, "childId") : null;
        // read but not carried into the group
        if (me != null) {
            Intrinsics.areEqual(JsonFields.getBoolean(me, "passwordSet"), Boolean.FALSE);
        }
        if (family != null) {
            JsonFields.getLong(family, "rev");
        }
        // familyId, keycheck, role, wrappedKey and meChildId may be null here; familyName and
        // accountId are never null.
        return new FamilyGroup(familyId, familyName, keycheck, accountId, role, wrappedKey, planEnabled, children, requests, members, invites, membersMax, membersUsed, meChildId);
    }

    /**
     * Invalid values fall back to defaults instead of failing. primary must be in
     * NotifPrefs.CHANNELS or it becomes null. channel must be in CHANNELS or it falls back to
     * primary, then to "telegram". primaries keeps only known channels and becomes CHANNELS itself
     * when none remain.
     */
    public static NotifPrefs parseNotifPrefs(kotlinx.serialization.json.JsonObject prefsObject) {
        String primary = JsonFields.getString(prefsObject, "primary");
        if (primary == null || !NotifPrefs.CHANNELS.contains(primary)) {
            primary = null;
        }
        String channel = JsonFields.getString(prefsObject, "channel");
        if (channel != null) {
            if (!NotifPrefs.CHANNELS.contains(channel)) {
                channel = null;
            }
            if (channel == null) {
                // Example: an unknown channel with a valid primary P gives P; with no valid
                // primary it gives "telegram".
                channel = primary == null ? "telegram" : primary;
            }
        } else {
            channel = primary == null ? "telegram" : primary;
        }
        Iterable primaryValues = JsonFields.getStringList(prefsObject, "primaries");
        List primaries = new ArrayList();
        for (Object next : primaryValues) {
            if (NotifPrefs.CHANNELS.contains((String) next)) {
                primaries.add(next);
            }
        }
        if (primaries.isEmpty()) {
            // This assigns the CHANNELS list itself, not a copy, to primaries.
            primaries = NotifPrefs.CHANNELS;
        }
        kotlinx.serialization.json.JsonObject kindsObject = JsonFields.getObject(prefsObject, "kinds");
        Map linkedHashMap = new LinkedHashMap();
        Set keys;
        List presentKinds;
        if (kindsObject != null && (keys = kindsObject.keySet()) != null) {
            presentKinds = kotlin.collections.CollectionsKt.toList((Iterable) keys);
        } else {
            presentKinds = kotlin.collections.EmptyList.INSTANCE;
        }
        // known kinds in their fixed order, then any others
        ArrayList knownKinds = new ArrayList();
        // Known kinds come out in KINDS order whatever their order in the JSON; keys not in KINDS
        // are gathered separately into otherKinds.
        for (Object kind : NotifPrefs.KINDS) {
            if (presentKinds.contains((String) kind)) {
                knownKinds.add(kind);
            }
        }
        ArrayList otherKinds = new ArrayList();
        Iterator iterator = presentKinds.iterator();
        while (iterator.hasNext()) {
            Object kind = iterator.next();
            if (!NotifPrefs.KINDS.contains((String) kind)) {
                otherKinds.add(kind);
            }
        }
        ArrayList orderedKinds = da.l_2.A0(knownKinds, kotlin.collections.CollectionsKt.sorted(otherKinds));
        for (Object next : orderedKinds) {
            String kind = (String) next;
            // When kindsObject is null, no entry is added, so the map stays empty.
            if (kindsObject != null) {
                kotlinx.serialization.json.JsonObject kindObject = JsonFields.getObject(kindsObject, kind);
                if (kindObject == null) {
                    // A kind for which getObject gives null is skipped, so it is left out of the
                    // map rather than filled with defaults.
                    continue;
                }
                // Each channel flag defaults to on; only an explicit false turns it off, so a
                // missing flag means enabled.
                boolean bot = !Intrinsics.areEqual(JsonFields.getBoolean(kindObject, "bot"), Boolean.FALSE);
                boolean web = !Intrinsics.areEqual(JsonFields.getBoolean(kindObject, "web"), Boolean.FALSE);
                boolean app = !Intrinsics.areEqual(JsonFields.getBoolean(kindObject, "app"), Boolean.FALSE);
                String minSeverity = JsonFields.getString(kindObject, "minSeverity");
                if (minSeverity != null) {
                    if (!NotifPrefs.LEVELS.contains(minSeverity)) {
                        minSeverity = null;
                    }
                    if (minSeverity == null) {
                        minSeverity = "info";
                    }
                } else {
                    // A missing minSeverity, or one outside NotifPrefs.LEVELS, becomes "info".
                    minSeverity = "info";
                }
                linkedHashMap.put(kind, new KindPref(bot, web, app, minSeverity));
            }
        }
        kotlinx.serialization.json.JsonObject reach = JsonFields.getObject(prefsObject, "reach");
        // quiet is true whenever a quiet object exists, whatever it contains. securityBoth,
        // reach.telegram and deviceChange are true unless explicitly false. reach.by is null when
        // there is no reach object, and alwaysDelivered is passed on without filtering.
        return new NotifPrefs(primary, channel, primaries, linkedHashMap, JsonFields.getStringList(prefsObject, "alwaysDelivered"), JsonFields.getObject(prefsObject, "quiet") != null, true ^ Intrinsics.areEqual(Boolean.FALSE, JsonFields.getBoolean(prefsObject, "securityBoth")), true ^ Intrinsics.areEqual(Boolean.FALSE, reach != null ? JsonFields.getBoolean(reach, "telegram") : null), reach != null ? JsonFields.getString(reach, "by") : null, true ^ Intrinsics.areEqual(Boolean.FALSE, JsonFields.getBoolean(prefsObject, "deviceChange")));
    }

    /**
     * Maps each catalog entry's key to a nested kotlin.Pair holding the en and ar label values. The
     * resulting list of pairs goes to kotlin.collections.MapsKt.toMap, and that map is wrapped in an ExtraFields catalog. Entries
     * without a key are skipped.
     */
    public static ExtraFields parseCatalog(kotlinx.serialization.json.JsonObject root) {
        Iterable<kotlinx.serialization.json.JsonObject> entries = JsonFields.getObjectList(root, "catalog");
        ArrayList arrayList = new ArrayList();
        for (kotlinx.serialization.json.JsonObject entryObject : entries) {
            kotlin.Pair pair;
            String key = JsonFields.getString(entryObject, "key");
            if (key != null) {
                String english;
                String arabic = null;
                kotlinx.serialization.json.JsonObject label = JsonFields.getObject(entryObject, "label");
                // The label string field is used when label is not an object or its object has no
                // en, so english may still be null.
                if (label == null || (english = JsonFields.getString(label, "en")) == null) {
                    english = JsonFields.getString(entryObject, "label");
                }
                if (label != null) {
                    // arabic is read only from a label object; a plain-string label always leaves
                    // it null.
                    arabic = JsonFields.getString(label, "ar");
                }
                pair = new kotlin.Pair(key, new kotlin.Pair(english, arabic));
            } else {
                pair = null;
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        Map map = kotlin.collections.MapsKt.toMap(arrayList);
        return new ExtraFields(map);
    }

    /**
     * Works like sanitizeList on a JSON element. Anything other than a kotlinx.serialization.json.JsonArray counts as an empty
     * array. Items that are not a kotlinx.serialization.json.JsonPrimitive, or whose a() is null, are dropped. Unlike sanitizeList,
     * the za.l_2.I filter runs before za.l_2.Y, and W is applied straight to Y's result. The
     * output is rebuilt through toJsonArray.
     */
    public static kotlinx.serialization.json.JsonArray sanitizeJsonArray(kotlinx.serialization.json.JsonElement element, int maxLength, boolean caseInsensitive) {
        HashSet hashSet = new HashSet();
        kotlinx.serialization.json.JsonArray array = element instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) element : null;
        if (array == null) {
            array = new kotlinx.serialization.json.JsonArray(kotlin.collections.EmptyList.INSTANCE);
        }
        List strings = new ArrayList();
        for (kotlinx.serialization.json.JsonElement item : (List<kotlinx.serialization.json.JsonElement>) array) {
            kotlinx.serialization.json.JsonPrimitive primitive = item instanceof kotlinx.serialization.json.JsonPrimitive && !(item instanceof kotlinx.serialization.json.JsonNull) ? (kotlinx.serialization.json.JsonPrimitive) item : null;
            String content;
            if (primitive != null) {
                content = primitive.getContent();
            } else {
                content = null;
            }
            if (content != null) {
                strings.add(content);
            }
        }
        List arrayList = new ArrayList();
        for (Object next : strings) {
            if (!za.l_2.I((String) next)) {
                arrayList.add(next);
            }
        }
        strings = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object item : arrayList) {
            strings.add(kotlin.text.StringsKt.take(za.l_2.Y((String) item).toString(), maxLength));
        }
        List arrayList2 = new ArrayList();
        for (Object next2 : strings) {
            String str;
            str = (String) next2;
            if (caseInsensitive) {
                str = str.toLowerCase(Locale.ROOT);
            }
            // As in sanitizeList, the first spelling of each key is kept in its original case.
            if (hashSet.add(str)) {
                arrayList2.add(next2);
            }
        }
        return toJsonArray(kotlin.collections.CollectionsKt.take(arrayList2, 20));
    }

    /**
     * Sorts the map's entries with ItemComparator(1) and passes them with limit to kotlin.collections.CollectionsKt.take. Each
     * resulting entry's key and value are then copied into a new kotlin.Pair, so the returned list
     * holds no map entries.
     */
    public static final ArrayList topEntries(HashMap hashMap, int limit) {
        HashMap hashMap2 = hashMap;
        Iterable<Map.Entry> entries = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith((Iterable) hashMap2.entrySet(), new ItemComparator(1)), limit);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry entry : entries) {
            arrayList.add(new kotlin.Pair(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }
}
