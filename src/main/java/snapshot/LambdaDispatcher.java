/*
 * Implements kotlin.jvm.functions.Function1.i as one switch on kind, so a single class supplies many small callbacks:
 * observer fan-out under the o_2.c lock, key and id extractors for family, alert and JSON items,
 * string lookups through StringResources, a JSON builder setting and the element list of a JSON
 * element descriptor. The kind chosen at construction must match the argument type its branch
 * casts to.
 */
package snapshot;

import app.strings.Localizer;


import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.family.AutostartItem;
import app.family.FamilyChild;
import app.family.FamilyDevice;
import app.family.FamilyEvent;
import app.family.FamilyInvite;
import app.family.FamilyMember;
import app.family.FamilyRequest;

import app.sydarel.ui.FsItem;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.StringResources;

import app.remote.Guest;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import app.strings.AlertItem;

import app.json.JsonFields;


// Merged one-argument callbacks; the kind picks which one runs.
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance; a value with no case, such as 29, falls to default, which treats the
     * argument as a String.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts arg to its own type, so the wrong argument type for a kind throws
     * ClassCastException; branches that only act return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg) {
        int k = this.kind;
        switch (k) {
            case 27: {
                FsItem fsItem = (FsItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fsItem, "it");
                // A boxed Boolean: true for files, false for directories.
                return !fsItem.isDirectory;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Guest) arg, "it");
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Guest) arg, "it");
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                kotlinx.serialization.json.JsonObject it = (kotlinx.serialization.json.JsonObject) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String m = JsonFields.getString(it, "id");
                // When there is no "id" string, falls back to the hash code of it.J as decimal
                // text, so a0.t_2.u always gets a non-null value; a hash code of 42 gives "42".
                if (m == null) {
                    m = String.valueOf(it.hashCode());
                }
                return a0.t_2.u("h", m);
            }
            case 4: {
                kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.text.MatchResult dataUriParts = (kotlin.text.MatchResult) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataUriParts, "it");
                // Takes the second part from dataUriParts.a() and appends "?<q>", so a part "abc"
                // gives "abc?<q>"; the list must hold at least two parts.
                return ((java.util.List) dataUriParts.getGroupValues()).get(1) + "?<q>";
            }
            case 23: {
                FamilyRequest it2 = (FamilyRequest) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                return it2.id;
            }
            case 24: {
                FamilyRequest it3 = (FamilyRequest) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                return it3.id;
            }
            case 25: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver keyConfig = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyConfig, "$this$semantics");
                // Passes the "fa_invite_qr" text from StringResources to androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription on the semantics
                // receiver.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(keyConfig, Localizer.localize("fa_invite_qr"));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ClassSerialDescriptorBuilder builder2 = (ClassSerialDescriptorBuilder) arg;
                // Registers five elements in a fixed order, so JsonPrimitive takes position 0 and
                // JsonArray 4; reordering these calls changes positions, and repeating a name
                // makes addElement throw IllegalArgumentException.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder2, "$this$buildSerialDescriptor");
                a6.b_2 defaultProvider = new a6.b_2(26);
                builder2.element("JsonPrimitive", new pb.p_2(defaultProvider), kotlin.collections.CollectionsKt.emptyList(), false);
                a6.b_2 defaultProvider2 = new a6.b_2(27);
                builder2.element("JsonNull", new pb.p_2(defaultProvider2), kotlin.collections.CollectionsKt.emptyList(), false);
                a6.b_2 defaultProvider3 = new a6.b_2(28);
                builder2.element("JsonLiteral", new pb.p_2(defaultProvider3), kotlin.collections.CollectionsKt.emptyList(), false);
                a6.b_2 defaultProvider4 = new a6.b_2(29);
                builder2.element("JsonObject", new pb.p_2(defaultProvider4), kotlin.collections.CollectionsKt.emptyList(), false);
                // JsonArray's descriptor wraps a pb.n_2, unlike the a6.b_2 used by the other four.
                kotlin.jvm.functions.Function0<kotlinx.serialization.descriptors.SerialDescriptor> errorCallback = () -> kotlinx.serialization.json.JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(4);
                builder2.element("JsonArray", new pb.p_2(errorCallback), kotlin.collections.CollectionsKt.emptyList(), false);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                String it4 = (String) arg;
                // Cases 12 to 16 look the string up directly, while 11 and default first pass arg
                // to kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
                return Localizer.localize(it4);
            }
            case 7: {
                Map.Entry entry = (Map.Entry) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // kotlinx.serialization.json.internal.StringOpsKt.printQuoted writes the key into sb first, so key k with value v gives what kotlinx.serialization.json.internal.StringOpsKt.printQuoted
                // wrote for k, then ":", then v's toString.
                kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            }
            case 8: {
                AlertItem it5 = (AlertItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                // Prefixes the alert id with "l" through a0.t_2.u, as kinds 9 and 21 do with "h".
                return a0.t_2.u("l", it5.alertId);
            }
            case 10: {
                AutostartItem it6 = (AutostartItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                return LockScreens.labelOf(it6);
            }
            case 11: {
                String it7 = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                String string = Localizer.localize(it7);
                return string;
            }
            case 13: {
                String it8 = (String) arg;
                String string2 = Localizer.localize(it8);
                return string2;
            }
            case 14: {
                String it9 = (String) arg;
                String string3 = Localizer.localize(it9);
                return string3;
            }
            case 15: {
                String it10 = (String) arg;
                String string4 = Localizer.localize(it10);
                return string4;
            }
            case 16: {
                String it11 = (String) arg;
                String string5 = Localizer.localize(it11);
                return string5;
            }
            case 17: {
                FamilyEvent it12 = (FamilyEvent) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it12, "it");
                // Kinds 17 to 24, except 21, return the item's id unchanged.
                return it12.eventId;
            }
            case 18: {
                FamilyMember it13 = (FamilyMember) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it13, "it");
                return it13.accountId;
            }
            case 19: {
                FamilyInvite it14 = (FamilyInvite) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it14, "it");
                return it14.id;
            }
            case 20: {
                FamilyDevice it15 = (FamilyDevice) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it15, "it");
                return it15.id;
            }
            case 21: {
                FamilyRequest it16 = (FamilyRequest) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it16, "it");
                return a0.t_2.u("h", it16.id);
            }
            case 22: {
                FamilyChild it17 = (FamilyChild) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it17, "it");
                return it17.id;
            }
            case 26: {
                kotlin.Pair it18 = (kotlin.Pair) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it18, "it");
                Object fromRes = it18.getFirst();
                // K must be a Number, and its int value picks the StringResources text: J "Time"
                // with K 5 gives "Time " followed by stringFor(5).
                String num = StringResources.stringFor(((Number) it18.getSecond()).intValue());
                return fromRes + " " + num;
            }
            case 28: {
                FsItem it19 = (FsItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it19, "it");
                // Locale.ROOT keeps the result the same on every device language, so "ITEM" lowers
                // to "item" even under a Turkish locale.
                String it20 = it19.name.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it20, "toLowerCase(...)");
                return it20;
            }
            default: {
                String it21 = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it21, "it");
                return Localizer.localize(it21);
            }
        }
    }
}
