/*
 * Converts mail addresses between free text, MailAddr lists and pb values. It also tests whether a
 * message has no content, seals a mail key, and maps username rejection reasons to message codes.
 * fromJsonRecipients reads back the shape that toRecipients writes.
 */
package app.family;

import app.json.JsonFields;
import app.network.JsonHelper;
import app.strings.NavigationLambda;
import crypto.keys.SealCrypto;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContactParser {
    public static final ContactParser INSTANCE = new ContactParser();
    public static final kotlin.text.Regex emailPattern = new kotlin.text.Regex("^[^\\s@<>\"(),;:]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)+$");
    /**
     * Matches "mm_" followed by exactly 24 lowercase hex digits.
     */
    public static final kotlin.text.Regex merchantIdPattern = new kotlin.text.Regex("^mm_[0-9a-f]{24}$");

    public static List fromJsonRecipients(kotlinx.serialization.json.JsonElement jsonElement) {
        kotlinx.serialization.json.JsonArray jsonArray;
        if (jsonElement instanceof kotlinx.serialization.json.JsonArray) {
            jsonArray = (kotlinx.serialization.json.JsonArray)jsonElement;
        } else {
            jsonArray = null;
        }
        if (jsonArray != null) {
            ArrayList list1 = new ArrayList();
            for (kotlinx.serialization.json.JsonElement el : (List<kotlinx.serialization.json.JsonElement>)jsonArray) {
                kotlinx.serialization.json.JsonObject jsonObject;
                if (el instanceof kotlinx.serialization.json.JsonObject) {
                    jsonObject = (kotlinx.serialization.json.JsonObject)el;
                } else {
                    jsonObject = null;
                }
                MailAddr mailAddr = null;

                String address;
                // Entries that are not kotlinx.serialization.json.JsonObject, or that lack an "address" string, are dropped; a
                // missing name becomes an empty name.
                if (jsonObject != null && (address = JsonFields.getString(jsonObject, "address")) != null) {
                    String name = JsonFields.getString(jsonObject, "name");
                    if (name == null) name = "";
                    mailAddr = new MailAddr(name, address);
                }
                if (mailAddr != null) {
                    list1.add(mailAddr);
                }
            }
            return list1;
        }
        // Any element other than a kotlinx.serialization.json.JsonArray, null included, yields kotlin.collections.EmptyList.INSTANCE.
        return kotlin.collections.EmptyList.INSTANCE;
    }

    /**
     * Seals mailKey under key with the context keyId + "|mailkey|v1", so keyId "k1" gives
     * "k1|mailkey|v1".
     */
    public static String deriveMailKey(byte[] key, byte[] mailKey, String keyId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyId, "keyId");
        return SealCrypto.encryptWithRandomNonce(key, mailKey, keyId.concat("|mailkey|v1"));
    }

    public static boolean isEmptyMessage(MailMessage mailMessage) {
        boolean hasAttachments = true;
        // True only when to and cc are empty, subject and text pass za.l_2.I, and the sender's
        // "attachments" value is absent, is not a kotlinx.serialization.json.JsonArray, or has an empty J list.
        if (((List)mailMessage.to).isEmpty() && ((List)mailMessage.cc).isEmpty() && za.l_2.I(mailMessage.subject) && za.l_2.I(mailMessage.text)) {
            Object obj = mailMessage.sender.get("attachments");
            kotlinx.serialization.json.JsonArray jsonArray;
            if (obj instanceof kotlinx.serialization.json.JsonArray) {
                jsonArray = (kotlinx.serialization.json.JsonArray)obj;
            } else {
                jsonArray = null;
            }
            if (jsonArray == null || jsonArray.isEmpty()) {
                hasAttachments = false;
            }
            if (!hasAttachments) {
                return true;
            }
        }
        return false;
    }

    public static String joinAddresses(List addresses) {
        return da.l_2.u0(addresses, ", ", null, null, new NavigationLambda(20), 30);
    }

    public static ArrayList parseAddressList(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // The characters comma, semicolon and newline are given to za.l_2.Q. Each resulting piece
        // is passed through za.l_2.Y, and zero-length results are dropped.
        Iterable parts = za.l_2.Q(text, new char[]{',', ';', '\n'});
        ArrayList trimmed = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>)parts) {
            trimmed.add(za.l_2.Y(part).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object entry : trimmed) {
            if (((String)entry).length() > 0) {
                nonEmpty.add(entry);
            }
        }
        // Accepts both "Name <address>" and bare addresses
        ArrayList addresses = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
        for (String entry : (Iterable<String>)nonEmpty) {
            Pattern pattern = Pattern.compile("^(.*)<([^>]+)>$");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "input");
            Matcher matcher = pattern.matcher(entry);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            kotlin.text.MatchResult match = new kotlin.text.Regex(pattern).find(entry, 0);
            addresses.add(match != null ? new MailAddr(za.l_2.Z(za.l_2.Y((String)((java.util.List)match.getGroupValues()).get(1)).toString(), '\"'), za.l_2.Y((String)((java.util.List)match.getGroupValues()).get(2)).toString()) : new MailAddr("", entry));
        }
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (Object entry : addresses) {
            MailAddr mailAddr = (MailAddr)entry;
            String key = mailAddr.address.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
            if (seen.add(key)) {
                unique.add(entry);
            }
        }
        return unique;
    }

    /**
     * Emits one pb value per MailAddr, with keys "name" then "address", in input order, and
     * collects them into a kotlinx.serialization.json.JsonArray.
     */
    public static kotlinx.serialization.json.JsonArray toRecipients(List addresses) {
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(addresses, 10));
        Iterator it = addresses.iterator();
        while (it.hasNext()) {
            MailAddr mailAddr = (MailAddr)it.next();
            kotlinx.serialization.json.Json json = JsonHelper.json;
            String name = mailAddr.name;
            String address = mailAddr.address;
            arrayList.add(JsonHelper.jsonObjectOf(new kotlin.Pair("name", name), new kotlin.Pair("address", address)));
        }
        return new kotlinx.serialization.json.JsonArray(arrayList);
    }

    /**
     * The six listed reasons map to "mx_rsn_" plus the reason, so "length" gives "mx_rsn_length".
     * Null and any other reason fall back to "mx_rsn_taken".
     */
    public static String usernameErrorCode(String reason) {
        if (reason != null) {
            return switch (reason) {
                case "taken", "reserved", "chars", "length", "banned", "yours" -> "mx_rsn_".concat(reason);
                default -> "mx_rsn_taken";
            };
        }
        return "mx_rsn_taken";
    }
}
