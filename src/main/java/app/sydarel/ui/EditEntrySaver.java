/*
 * Turns the values of an edit form into a saved vault entry, or into an error message shown on the
 * form. Calling a() reads the form fields and checks them for the chosen kind of entry. It then
 * builds a new entry map on top of the original entry, or on top of an empty or default map when
 * there is no original. Failed checks yield an InvalidKeyError whose key is resolved into the
 * error field. A successful result is an Ok, which is wrapped in a SuspendActionLambda together
 * with the entry, the vault's view model and the saved callback, then handed to the scope through
 * cb.x_2.s.
 */
package app.sydarel.ui;

import kotlin.text.CharsKt;

import kotlin.collections.CollectionsKt;

import app.strings.Localizer;

import app.family.ApiParsers;
import app.family.InvalidKeyError;
import app.family.Ok;
import app.family.VaultEntry;
import app.json.JsonFields;
import app.network.JsonHelper;
import app.state.TotpParser;
import app.ui.SuspendActionLambda;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Validates the edit form, builds the updated vault entry from it and launches the save,
 * or shows the matching error message.
 */
public final class EditEntrySaver implements kotlin.jvm.functions.Function0 {
    /**
     * The entry being edited, or null when the form creates a new one; null also decides whether
     * "v" and "createdAt" are written.
     */
    public final kotlinx.serialization.json.JsonObject $original;
    /**
     * Chooses the branch in a(): "card" goes to the card checks, "login" and "note" share the
     * other branch, and any other value throws IllegalArgumentException.
     */
    public final String $kind;
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * Cleared at the start of every a() call and set only when a check fails, so the form never
     * shows an error left over from an earlier attempt.
     */
    public final androidx.compose.runtime.MutableState $errorMessage;
    /**
     * Form values read with getValue and cast to String; a null value would fail at the first
     * length or equals call that uses it.
     */
    public final androidx.compose.runtime.MutableState $name;
    public final androidx.compose.runtime.MutableState $holder;
    public final androidx.compose.runtime.MutableState $number;
    public final androidx.compose.runtime.MutableState $expMonth;
    public final androidx.compose.runtime.MutableState $expYear;
    public final androidx.compose.runtime.MutableState $cvv;
    public final androidx.compose.runtime.MutableState $notes;
    public final androidx.compose.runtime.MutableState $username;
    public final androidx.compose.runtime.MutableState $password;
    public final androidx.compose.runtime.MutableState $totp;
    public final androidx.compose.runtime.MutableState $url;
    public final VaultEntry $entry;
    public final KeyVaultViewModel $model;
    public final kotlin.jvm.functions.Function0 $onSaved;

    public EditEntrySaver(kotlinx.serialization.json.JsonObject original, String kind, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState name,
            androidx.compose.runtime.MutableState holder, androidx.compose.runtime.MutableState number, androidx.compose.runtime.MutableState expMonth, androidx.compose.runtime.MutableState expYear, androidx.compose.runtime.MutableState cvv, androidx.compose.runtime.MutableState notes,
            androidx.compose.runtime.MutableState username, androidx.compose.runtime.MutableState password, androidx.compose.runtime.MutableState totp, androidx.compose.runtime.MutableState url,
            VaultEntry entry, KeyVaultViewModel model, kotlin.jvm.functions.Function0 onSaved) {
        this.$original = original;
        this.$kind = kind;
        this.$scope = scope;
        this.$errorMessage = errorMessage;
        this.$name = name;
        this.$holder = holder;
        this.$number = number;
        this.$expMonth = expMonth;
        this.$expYear = expYear;
        this.$cvv = cvv;
        this.$notes = notes;
        this.$username = username;
        this.$password = password;
        this.$totp = totp;
        this.$url = url;
        this.$entry = entry;
        this.$model = model;
        this.$onSaved = onSaved;
    }

    @Override
    public final Object invoke() {
        // All checks run inside the labelled block validate, and every failure breaks out of it
        // with result set, so the dispatch at the end runs exactly once per call.
        androidx.compose.runtime.MutableState errorMessage = this.$errorMessage;
        errorMessage.setValue(null);
        kotlinx.serialization.json.JsonObject original = this.$original;
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Tags and the favourite flag come from the original entry, never from the form, so
        // editing keeps whatever tags and favourite state the entry already had.
        List tags = original != null ? JsonFields.getList(original, "tags") : emptyList;
        kotlinx.serialization.json.JsonElement favElement;
        String favText;
        if (original != null && (favElement = original.get("fav")) != null) {
            favText = favElement.toString();
        } else {
            favText = null;
        }
        // Only an element whose string form is exactly "true" counts as favourite; a missing
        // original or missing "fav" gives false.
        boolean favorite = "true".equals(favText);
        String kind = this.$kind;
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        // Fallback type for the card path's clamp step, used when the stored "type" is not one of
        // "login", "card" or "note".
        String type = "login";
        Object result;
        validate: {
            if (kind.equals("card")) {
                String name = (String) this.$name.getValue();
                String holder = (String) this.$holder.getValue();
                String numberInput = (String) this.$number.getValue();
                String expMonthInput = (String) this.$expMonth.getValue();
                String expYearInput = (String) this.$expYear.getValue();
                String cvvInput = (String) this.$cvv.getValue();
                String notes = (String) this.$notes.getValue();
                // One timestamp is taken per save and reused, so "createdAt" and any other time
                // written in the same call match.
                String now = ApiParsers.nowIso();
                // keep only the digits of the card number
                StringBuilder digits = new StringBuilder();
                // Spaces, dashes and any other non-digit characters are dropped, so the input
                // "4111 1111-1111 1111" becomes "4111111111111111".
                int inputLength = numberInput.length();
                for (int i = 0; i < inputLength; i++) {
                    char c = numberInput.charAt(i);
                    if ('0' <= c && c <= '9') {
                        digits.append(c);
                    }
                }
                String number = digits.toString();
                int numberLength = number.length();
                // The digit count must be 8 to 19. Sixteen digits pass, while seven digits or
                // twenty digits fall through to kv_bad_number.
                if (8 <= numberLength && numberLength < 20) {
                    String expMonth = za.l_2.Y(expMonthInput).toString();
                    String expYear = za.l_2.Y(expYearInput).toString();
                    String cvv = za.l_2.Y(cvvInput).toString();
                    // An empty expiry month is allowed. A non-empty one must give 1 to 12; a null
                    // from kotlin.text.StringsKt.toIntOrNull counts as 0, so "0", "13" and non-numeric text all give
                    // kv_bad_expiry.
                    if (expMonth.length() > 0) {
                        Integer month = kotlin.text.StringsKt.toIntOrNull(expMonth);
                        int monthValue;
                        if (month != null) {
                            monthValue = month;
                        } else {
                            monthValue = 0;
                        }
                        if (1 > monthValue || monthValue >= 13) {
                            result = new InvalidKeyError("kv_bad_expiry");
                            break validate;
                        }
                    }
                    // The year may be left empty; otherwise it must be exactly two or four digits,
                    // so "123" or "2a" give kv_bad_expiry.
                    if (expYear.length() > 0) {
                        Pattern yearPattern = Pattern.compile("^(\\d{2}|\\d{4})$");
                        if (!yearPattern.matcher(expYear).matches()) {
                            result = new InvalidKeyError("kv_bad_expiry");
                            break validate;
                        }
                    }
                    // A non-empty CVV must be three or four digits; "12" or "12345" give
                    // kv_bad_cvv.
                    if (cvv.length() > 0) {
                        Pattern cvvPattern = Pattern.compile("^\\d{3,4}$");
                        if (!cvvPattern.matcher(cvv).matches()) {
                            result = new InvalidKeyError("kv_bad_cvv");
                            break validate;
                        }
                    }
                    kotlinx.serialization.json.JsonObject base;
                    // A new card starts from the default login template with "id" removed, so no
                    // empty id is ever stored.
                    if (original == null) {
                        kotlinx.serialization.json.Json json = JsonHelper.json;
                        kotlin.Pair[] defaults = new kotlin.Pair[]{
                                new kotlin.Pair("id", ""),
                                new kotlin.Pair("type", "login"),
                                new kotlin.Pair("name", ""),
                                new kotlin.Pair("urls", emptyList),
                                new kotlin.Pair("apps", emptyList),
                                new kotlin.Pair("username", ""),
                                new kotlin.Pair("password", ""),
                                new kotlin.Pair("totp", ""),
                                new kotlin.Pair("notes", ""),
                                new kotlin.Pair("tags", emptyList),
                                new kotlin.Pair("fav", Boolean.FALSE),
                                new kotlin.Pair("match", "site")
                        };
                        Map template = kotlin.collections.MapsKt.toMutableMap(JsonHelper.jsonObjectOf(defaults));
                        template.remove("id");
                        // The template has twelve defaults and loses "id", leaving eleven, so the
                        // size is 11 and the template map itself is used. The zero and one-entry
                        // cases would pick emptyMap or kotlin.collections.MapsKt.toSingletonMap.
                        int size = template.size();
                        Map compact;
                        if (size != 0) {
                            compact = size != 1 ? template : kotlin.collections.MapsKt.toSingletonMap(template);
                        } else {
                            compact = emptyMap;
                        }
                        base = new kotlinx.serialization.json.JsonObject(compact);
                    } else {
                        base = original;
                    }
                    // Keys of the base that are not set below, such as "urls" or "username" on an
                    // original, are carried into the edited entry unchanged.
                    Map entry = kotlin.collections.MapsKt.toMutableMap(base);
                    entry.put("type", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("card"));
                    entry.put("notes", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(notes));
                    entry.put("fav", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(favorite));
                    kotlinx.serialization.json.JsonElement cardElement;
                    if (original != null) {
                        cardElement = original.get("card");
                    } else {
                        cardElement = null;
                    }
                    kotlinx.serialization.json.JsonObject oldCard;
                    if (cardElement instanceof kotlinx.serialization.json.JsonObject) {
                        oldCard = (kotlinx.serialization.json.JsonObject) cardElement;
                    } else {
                        oldCard = null;
                    }
                    // Starts from the old card map when "card" is an object, so card keys other
                    // than the five written here survive the edit; a missing or non-object "card"
                    // starts empty.
                    Map card = kotlin.collections.MapsKt.toMutableMap(oldCard == null ? new kotlinx.serialization.json.JsonObject(emptyMap) : oldCard);
                    card.put("holder", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(za.l_2.Y(holder).toString()));
                    card.put("number", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(number));
                    card.put("expMonth", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(expMonth));
                    card.put("expYear", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(expYear));
                    card.put("cvv", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(cvv));
                    entry.put("card", new kotlinx.serialization.json.JsonObject(card));
                    String trimmedName = za.l_2.Y(name).toString();
                    // An empty name is replaced by a string of bullet characters followed by
                    // za.l_2.X of the digit-only number.
                    entry.put("name",
                            kotlinx.serialization.json.JsonElementKt.JsonPrimitive(trimmedName.length() == 0 ? "\u2022\u2022\u2022\u2022 ".concat(za.l_2.X(number)) : trimmedName));
                    // Each existing tag passes through za.l_2.Y, and the results with length zero
                    // are dropped before the list is written back.
                    ArrayList trimmedTags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (String tag : (Iterable<String>) tags) {
                        trimmedTags.add(za.l_2.Y(tag).toString());
                    }
                    ArrayList nonEmptyTags = new ArrayList<>();
                    int tagCount = trimmedTags.size();
                    int i = 0;
                    while (i < tagCount) {
                        Object tag = trimmedTags.get(i);
                        i++;
                        if (((String) tag).length() > 0) {
                            nonEmptyTags.add(tag);
                        }
                    }
                    entry.put("tags", ApiParsers.toJsonArray(nonEmptyTags));
                    // Only a new entry gets version 1 and a creation time; an edited card keeps
                    // the values stored in the original.
                    if (original == null) {
                        entry.put("v", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(1));
                        entry.put("createdAt", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(now));
                    }
                    kotlinx.serialization.json.JsonObject built = new kotlinx.serialization.json.JsonObject(entry);
                    // clamp the built entry to the allowed values and lengths
                    Map sanitized = kotlin.collections.MapsKt.toMutableMap(built);
                    String storedType = JsonFields.getString(built, "type");
                    if (storedType != null) {
                        // Because "type" was set to "card" above, storedType stays "card" here; an
                        // unknown value would leave type at "login".
                        if (!kotlin.collections.SetsKt.setOf(new String[]{"login", "card", "note"}).contains(storedType)) {
                            storedType = null;
                        }
                        if (storedType != null) {
                            type = storedType;
                        }
                    }
                    sanitized.put("type", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(type));
                    // Length limits: name 200, username, password and totp 1000, notes 10000;
                    // urls, apps and tags use 2048, 260 and 40 below.
                    sanitized.put("name", ApiParsers.truncatePrimitive(built.get("name"), 200));
                    sanitized.put("username", ApiParsers.truncatePrimitive(built.get("username"), 1000));
                    sanitized.put("password", ApiParsers.truncatePrimitive(built.get("password"), 1000));
                    sanitized.put("totp", ApiParsers.truncatePrimitive(built.get("totp"), 1000));
                    sanitized.put("notes", ApiParsers.truncatePrimitive(built.get("notes"), 10000));
                    String match = JsonFields.getString(built, "match");
                    // A missing "match" or one outside site, host, exact and never becomes "site".
                    if (match != null) {
                        if (!kotlin.collections.SetsKt.setOf(new String[]{"site", "host", "exact", "never"}).contains(match)) {
                            match = null;
                        }
                        if (match == null) {
                            match = "site";
                        }
                    } else {
                        match = "site";
                    }
                    sanitized.put("match", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(match));
                    sanitized.put("urls", ApiParsers.sanitizeJsonArray(built.get("urls"), 2048, false));
                    sanitized.put("apps", ApiParsers.sanitizeJsonArray(built.get("apps"), 260, true));
                    sanitized.put("tags", ApiParsers.sanitizeJsonArray(built.get("tags"), 40, true));
                    // Only the card path wraps the clamped map; the login and note path applies
                    // its own limits while building.
                    result = new Ok(new kotlinx.serialization.json.JsonObject(sanitized));
                } else {
                    result = new InvalidKeyError("kv_bad_number");
                }
            } else {
                String name = (String) this.$name.getValue();
                String username = (String) this.$username.getValue();
                String password = (String) this.$password.getValue();
                String totpInput = (String) this.$totp.getValue();
                String urlInput = (String) this.$url.getValue();
                String notes = (String) this.$notes.getValue();
                String now = ApiParsers.nowIso();
                // The form values are read before this check, so an unsupported kind still throws
                // only after every field has been read.
                if (!kind.equals("login") && !kind.equals("note")) {
                    throw new IllegalArgumentException("only logins and notes are edited on the phone");
                }
                // A new login or note starts from an empty map, so unlike a new card it gets no
                // default keys besides those written here.
                Map entry = kotlin.collections.MapsKt.toMutableMap(original == null ? new kotlinx.serialization.json.JsonObject(emptyMap) : original);
                String trimmedName = za.l_2.Y(name).toString();
                entry.put("type", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(kind));
                entry.put("name", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(kotlin.text.StringsKt.take(trimmedName, 200)));
                entry.put("notes", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(kotlin.text.StringsKt.take(notes, 10000)));
                entry.put("fav", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(favorite));
                // Tags are normalized with a 40-character limit, the same limit the card path uses
                // for tags.
                entry.put("tags", ApiParsers.toJsonArray(ApiParsers.sanitizeList(tags, 40, true)));
                if (kind.equals("login")) {
                    String totp = za.l_2.Y(totpInput).toString();
                    // An empty TOTP is accepted; a non-empty one must give a non-null
                    // TotpParser.parse result or the save stops with kv_bad_totp.
                    if (totp.length() > 0 && TotpParser.parse(totp) == null) {
                        result = new InvalidKeyError("kv_bad_totp");
                        break validate;
                    }
                    List existingUrls;
                    if (original != null) {
                        existingUrls = JsonFields.getList(original, "urls");
                    } else {
                        existingUrls = emptyList;
                    }
                    List urls;
                    // When za.l_2.I holds for the URL input, the stored urls are kept as they are;
                    // otherwise the normalized address is put in front of them.
                    if (za.l_2.I(urlInput)) {
                        urls = kotlin.collections.CollectionsKt.filterNotNull(existingUrls);
                    } else {
                        String url = za.l_2.Y(urlInput).toString();
                        // accept only a whitespace-free http(s) address with a host; add the scheme and root path if missing
                        normalize: {
                            // An empty or whitespace-containing address, a non-http scheme, a
                            // missing host or a URI syntax exception all reach the assignment of
                            // null below and give kv_bad_url.
                            if (url.length() != 0) {
                                boolean hasWhitespace = false;
                                for (int i = 0; i < url.length(); i++) {
                                    if (kotlin.text.CharsKt.isWhitespace(url.charAt(i))) {
                                        hasWhitespace = true;
                                        break;
                                    }
                                }
                                if (!hasWhitespace) {
                                    Pattern schemePattern = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://");
                                    if (!schemePattern.matcher(url).find()) {
                                        url = "https://".concat(url);
                                    }
                                    try {
                                        URI uri = new URI(url);
                                        java.util.Set webSchemes = kotlin.collections.SetsKt.setOf(new String[]{"http", "https"});
                                        String scheme = uri.getScheme();
                                        String lowerScheme;
                                        if (scheme != null) {
                                            lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                        } else {
                                            lowerScheme = null;
                                        }
                                        if (kotlin.collections.CollectionsKt.contains(webSchemes, lowerScheme)) {
                                            String host = uri.getHost();
                                            if (host != null && host.length() != 0) {
                                                String path = uri.getPath();
                                                if (path == null || path.length() == 0) {
                                                    int pathAt = url.indexOf("://") + 3 + uri.getRawAuthority().length();
                                                    url = url.substring(0, pathAt) + "/" + url.substring(pathAt);
                                                }
                                                break normalize;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // not a valid address
                                    }
                                }
                            }
                            url = null;
                        }
                        if (url == null) {
                            result = new InvalidKeyError("kv_bad_url");
                            break validate;
                        }
                        urls = da.l_2.A0(kotlin.collections.CollectionsKt.listOf(url), kotlin.collections.CollectionsKt.filterNotNull(existingUrls));
                    }
                    // This runs after the URL checks, so a login needs at least one of name, URL
                    // or username. A login whose only content is a stored URL still passes.
                    if (trimmedName.length() == 0 && urls.isEmpty() && username.length() == 0) {
                        result = new InvalidKeyError("kv_need_name");
                        break validate;
                    }
                    entry.put("urls", ApiParsers.toJsonArray(ApiParsers.sanitizeList(urls, 2048, false)));
                    entry.put("username", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(kotlin.text.StringsKt.take(username, 1000)));
                    entry.put("totp", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(kotlin.text.StringsKt.take(totp, 1000)));
                    String oldPassword;
                    // A missing original or a missing "password" counts as the empty string, which
                    // makes the comparison below treat any non-empty new password as a change.
                    if (original == null || (oldPassword = JsonFields.getString(original, "password")) == null) {
                        oldPassword = "";
                    }
                    // History, "pwChangedAt" and the removal of "breach" happen only when the
                    // password text differs from the stored one.
                    if (!password.equals(oldPassword)) {
                        // An empty old password leaves no history record; only a real replaced
                        // password is saved with an "until" time of now.
                        if (oldPassword.length() > 0) {
                            kotlinx.serialization.json.JsonElement historyElement;
                            if (original != null) {
                                historyElement = original.get("history");
                            } else {
                                historyElement = null;
                            }
                            kotlinx.serialization.json.JsonArray historyArray;
                            // A "history" value that is not an array is treated as empty instead
                            // of failing.
                            if (historyElement instanceof kotlinx.serialization.json.JsonArray) {
                                historyArray = (kotlinx.serialization.json.JsonArray) historyElement;
                            } else {
                                historyArray = null;
                            }
                            List history = historyArray != null ? kotlin.collections.CollectionsKt.toList(historyArray) : emptyList;
                            // the replaced password goes first, at most five are kept
                            List recentHistory = kotlin.collections.CollectionsKt.take(da.l_2.A0(kotlin.collections.CollectionsKt.listOf(JsonHelper.jsonObjectOf(
                                    new kotlin.Pair("password", oldPassword), new kotlin.Pair("until", now))), history), 5);
                            entry.put("history", new kotlinx.serialization.json.JsonArray(recentHistory));
                        }
                        entry.put("password", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(kotlin.text.StringsKt.take(password, 1000)));
                        entry.put("pwChangedAt", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(now));
                        entry.remove("breach");
                    }
                    // A stored "match" outside the four modes, or one that is not a primitive, is
                    // reset to "site"; a valid stored mode is kept.
                    java.util.Set matchModes = kotlin.collections.SetsKt.setOf(new String[]{"site", "host", "exact", "never"});
                    kotlinx.serialization.json.JsonElement matchElement = (kotlinx.serialization.json.JsonElement) entry.get("match");
                    kotlinx.serialization.json.JsonPrimitive matchPrimitive;
                    if (matchElement instanceof kotlinx.serialization.json.JsonPrimitive) {
                        matchPrimitive = (kotlinx.serialization.json.JsonPrimitive) matchElement;
                    } else {
                        matchPrimitive = null;
                    }
                    if (!kotlin.collections.CollectionsKt.contains(matchModes, matchPrimitive != null ? matchPrimitive.getContent() : null)) {
                        entry.put("match", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("site"));
                    }
                } else if (trimmedName.length() == 0) {
                    result = new InvalidKeyError("kv_need_name");
                    break validate;
                }
                // A new login or note gets version 1 and a creation time, plus a password change
                // time only when a password was typed.
                if (original == null) {
                    entry.put("v", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(1));
                    entry.put("createdAt", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(now));
                    if (password.length() > 0) {
                        entry.put("pwChangedAt", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(now));
                    }
                }
                result = new Ok(new kotlinx.serialization.json.JsonObject(entry));
            }
        }
        // Each failure path stores an InvalidKeyError whose key is resolved through
        // StringResources.resolve into the shown message.
        if (result instanceof InvalidKeyError) {
            errorMessage.setValue(Localizer.localize(((InvalidKeyError) result).key));
        } else {
            // Every path in the validate block sets either an InvalidKeyError or an Ok, so the
            // kotlin.NoWhenBranchMatchedException branch cannot be reached with the shown code.
            if (!(result instanceof Ok)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Ok saved = (Ok) result;
            // The save action gets the entry, the view model, the saved callback and the Ok
            // result; it is then passed to cb.x_2.s along with the scope.
            SuspendActionLambda saveAction = new SuspendActionLambda(this.$entry, this.$model, this.$onSaved, saved, null, 16);
            cb.x_2.s(this.$scope, null, saveAction, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
