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
    public static final za.j emailPattern = new za.j("^[^\\s@<>\"(),;:]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)+$");
    /**
     * Matches "mm_" followed by exactly 24 lowercase hex digits.
     */
    public static final za.j merchantIdPattern = new za.j("^mm_[0-9a-f]{24}$");

    public static List fromJsonRecipients(pb.l_2 jsonElement) {
        pb.e_2 jsonArray;
        if (jsonElement instanceof pb.e_2) {
            jsonArray = (pb.e_2)jsonElement;
        } else {
            jsonArray = null;
        }
        if (jsonArray != null) {
            ArrayList list1 = new ArrayList();
            for (pb.l_2 el : (List<pb.l_2>)jsonArray.J) {
                pb.y jsonObject;
                if (el instanceof pb.y) {
                    jsonObject = (pb.y)el;
                } else {
                    jsonObject = null;
                }
                MailAddr mailAddr = null;

                String address;
                // Entries that are not pb.y, or that lack an "address" string, are dropped; a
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
        // Any element other than a pb.e_2, null included, yields da.t_2.J.
        return da.t_2.J;
    }

    /**
     * Seals mailKey under key with the context keyId + "|mailkey|v1", so keyId "k1" gives
     * "k1|mailkey|v1".
     */
    public static String deriveMailKey(byte[] key, byte[] mailKey, String keyId) {
        ra.j.e(key, "key");
        ra.j.e(keyId, "keyId");
        return SealCrypto.encryptWithRandomNonce(key, mailKey, keyId.concat("|mailkey|v1"));
    }

    public static boolean isEmptyMessage(MailMessage mailMessage) {
        boolean hasAttachments = true;
        // True only when to and cc are empty, subject and text pass za.l_2.I, and the sender's
        // "attachments" value is absent, is not a pb.e_2, or has an empty J list.
        if (((List)mailMessage.to).isEmpty() && ((List)mailMessage.cc).isEmpty() && za.l_2.I(mailMessage.subject) && za.l_2.I(mailMessage.text)) {
            Object obj = mailMessage.sender.get("attachments");
            pb.e_2 jsonArray;
            if (obj instanceof pb.e_2) {
                jsonArray = (pb.e_2)obj;
            } else {
                jsonArray = null;
            }
            if (jsonArray == null || jsonArray.J.isEmpty()) {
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
        ra.j.e(text, "text");
        // The characters comma, semicolon and newline are given to za.l_2.Q. Each resulting piece
        // is passed through za.l_2.Y, and zero-length results are dropped.
        Iterable parts = za.l_2.Q(text, new char[]{',', ';', '\n'});
        ArrayList trimmed = new ArrayList(da.m_2.e0(parts, 10));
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
        ArrayList addresses = new ArrayList(da.m_2.e0(nonEmpty, 10));
        for (String entry : (Iterable<String>)nonEmpty) {
            Pattern pattern = Pattern.compile("^(.*)<([^>]+)>$");
            ra.j.d(pattern, "compile(...)");
            ra.j.e(entry, "input");
            Matcher matcher = pattern.matcher(entry);
            ra.j.d(matcher, "matcher(...)");
            za.h_2 match = y1.a_2.a(matcher, 0, entry);
            addresses.add(match != null ? new MailAddr(za.l_2.Z(za.l_2.Y((String)((da.d0_2)match.a()).get(1)).toString(), '\"'), za.l_2.Y((String)((da.d0_2)match.a()).get(2)).toString()) : new MailAddr("", entry));
        }
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (Object entry : addresses) {
            MailAddr mailAddr = (MailAddr)entry;
            String key = mailAddr.address.toLowerCase(Locale.ROOT);
            ra.j.d(key, "toLowerCase(...)");
            if (seen.add(key)) {
                unique.add(entry);
            }
        }
        return unique;
    }

    /**
     * Emits one pb value per MailAddr, with keys "name" then "address", in input order, and
     * collects them into a pb.e_2.
     */
    public static pb.e_2 toRecipients(List addresses) {
        ArrayList arrayList = new ArrayList(da.m_2.e0(addresses, 10));
        Iterator it = addresses.iterator();
        while (it.hasNext()) {
            MailAddr mailAddr = (MailAddr)it.next();
            pb.r_2 json = JsonHelper.json;
            String name = mailAddr.name;
            String address = mailAddr.address;
            arrayList.add(JsonHelper.jsonObjectOf(new ca.k_2("name", name), new ca.k_2("address", address)));
        }
        return new pb.e_2(arrayList);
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
