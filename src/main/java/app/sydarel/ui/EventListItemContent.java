/*
 * Renders one lazy-list row per index, with kind choosing what the row shows: 0 family events, 1
 * file-system entries, 2 vault entries, 3 devices, and any other value feed items. items holds the
 * row data, read with items.get(index), and context carries what the rows need besides that data:
 * a FamilyGroup, a FileTransfer, a MutableState for the vault and device rows, or a
 * FilterViewModel. Every branch first merges the caller's change flags for the scope and index,
 * then either draws the row or calls skipToGroupEnd. Click handlers are remembered ActionTask
 * objects, rebuilt only when their inputs change.
 */
package app.sydarel.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;

import kotlin.text.StringsKt;

import a2.q1_2;

import e1.h_2;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import a2.j5_2;

import d2.b_2;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.node.ComposeUiNode;

import l2.i_2;

import c3.h0_2;

import u8.d_2;

import androidx.compose.ui.ComposedModifierKt;

import java.lang.Object;

import androidx.compose.material3.TypographyKt;

import app.strings.Localizer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.Typography;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import c0.m1_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import w2.l0_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import c3.e_2;

import androidx.compose.ui.Alignment.Vertical;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.DeviceInfo;
import app.family.FamilyChild;
import app.family.FamilyEvent;
import app.family.FamilyGroup;
import app.family.FeedItem;
import app.family.VaultEntry;
import app.menu.MenuContentLambda;
import androidx.compose.material.icons.automirrored.filled.InsertDriveFileKt;
import app.screen.SpacerComponent;
import app.screen.VaultEntryContent;
import androidx.compose.material.icons.filled.FolderKt;
import icons.FilledIcons;
import icons.PdfIcons;
import imageicons.InputUtils2;
import kotlin.jvm.functions.Function0;
import strings.StringUtils;
import java.util.ArrayList;
import java.util.List;

public final class EventListItemContent implements Function4 {
    /**
     * Fixed at construction; it also decides which cast is applied to context, so a mismatched
     * pair throws ClassCastException on the first row.
     */
    public final int kind;
    /**
     * Indexed directly by the list index, so an index past the end throws
     * IndexOutOfBoundsException.
     */
    public final List items;
    public final Object context;

    public EventListItemContent(List items, Object context, int kind) {
        this.kind = kind;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int kindValue = kind;
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        Object context = this.context;
        // The "index unchanged" bit, used when the composer reports the index as the same.
        int defaultFlags = 16;
        switch (kindValue) {
            case 0: {
                LazyItemScope lazyListScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                int changed;
                // Bits 6 cover the scope parameter: when the caller left them clear, the composer
                // is asked, and bit 4 records a change while bit 2 records none.
                if ((flags & 6) == 0) {
                    changed = flags | (composer.changed(lazyListScope) ? 4 : 2);
                } else {
                    changed = flags;
                }
                // Bits 48 cover the index in the same way, with 32 for changed and 16 for
                // unchanged.
                if ((flags & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : defaultFlags;
                }
                // Mask 147 is 128+16+2+1. With scope unchanged (2), index unchanged (16) and 128
                // set by the caller, the result is 146 and the check is false; if the index
                // changed, 32 replaces 16, the mask gives 130, and the check turns true.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    FamilyEvent familyEvent = (FamilyEvent) items.get(index);
                    composer.startReplaceGroup(-1817282887);
                    String eventType = familyEvent.eventType;
                    // The event type picks the localization key, so a new type needs a matching
                    // "fa_ev_" string.
                    String title = Localizer.localize("fa_ev_" + eventType);
                    // A result equal to the key is treated as missing: for an event type with no
                    // string, the localized text stays "fa_ev_" plus the type, so the generic
                    // fa_ev_info title is used instead.
                    if (title.equals("fa_ev_" + eventType)) {
                        title = Localizer.localize("fa_ev_info");
                    }
                    String memberId = familyEvent.childId;
                    String suffix = "";
                    // The " · name" suffix is added only when memberId is set and findMember
                    // returns a member with a non-null name; otherwise the heading is the bare
                    // title.
                    if (memberId != null) {
                        FamilyChild member = ((FamilyGroup) context).findMemberById(memberId);
                        String memberName = member != null ? member.name : null;
                        if (memberName != null) {
                            suffix = " · " + memberName;
                        }
                    }
                    String heading = title.concat(suffix);
                    String detail;
                    if (eventType.equals("tamper")) {
                        String reason = familyEvent.tamperKind;
                        // Tamper events replace the event's own detail with a localized reason,
                        // and a null reason is looked up as "other".
                        detail = Localizer.localize("fa_tamper_".concat(reason == null ? "other" : reason));
                        // The same missing-key test as the title: a result still starting with the
                        // key prefix falls back to fa_tamper_other.
                        if (kotlin.text.StringsKt.startsWith(detail, "fa_tamper_", false)) {
                            detail = Localizer.localize("fa_tamper_other");
                        }
                    } else {
                        detail = familyEvent.detail;
                    }
                    StringResources.glassCard(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 6, 7), 12, null, l2.i_2.d(-1580314032, new MenuContentLambda(familyEvent, heading, detail, 1), composer), composer, 3126, 4);
                    composer.endReplaceGroup();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                LazyItemScope lazyListScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                FileTransfer fileTransfer = (FileTransfer) context;
                int changed;
                if ((flags & 6) == 0) {
                    changed = flags | (composer.changed(lazyListScope) ? 4 : 2);
                } else {
                    changed = flags;
                }
                if ((flags & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : defaultFlags;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    FsItem fsItem = (FsItem) items.get(index);
                    composer.startReplaceGroup(1012569632);
                    Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c_2.a, k1.e_2.b(14));
                    // Both the item and the FileTransfer instance invalidate the remembered
                    // ActionTask, so a row reused for another item gets a handler for the new
                    // item.
                    boolean invalid = composer.changed(fsItem) | composer.changedInstance(fileTransfer);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyMarker) {
                        onClick = new ActionTask(7, fsItem, fileTransfer);
                        composer.updateRememberedValue(onClick);
                    }
                    // The click handler is applied after the rounded clip, so the clickable area
                    // follows the clip shape.
                    Modifier rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(clipped, false, null, null, (Function0) onClick, 15), 12);
                    Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, centerVertically, composer, 48);
                    // The row is emitted as a layout node by hand: the key hash, locals and
                    // materialized modifier are captured before the node is started, because the
                    // setters below apply them to it.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only changed values are written to it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer, rowLocals, setLocals);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered value differs,
                    // which avoids a write on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        u8.d_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer, rowMaterialized, setModifier);
                    boolean isDirectory = fsItem.isDirectory;
                    String name = fsItem.name;
                    // Example: a directory named "C:" has length 2 and contains ':', so it gets
                    // the storage icon, while a directory "Docs" gets the folder icon.
                    ImageVector icon;
                    // Short directory names containing ':' are storage roots
                    if (isDirectory && name.length() <= 3 && StringUtils.contains(name, ':')) {
                        icon = FilledIcons.storage;
                        // The storage vector is built on first use and stored in the static
                        // FilledIcons.storage field, so later rows reuse the same ImageVector.
                        if (icon == null) {
                            e_2 builder = new e_2("Filled.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = c3.h0_2.a;
                            l0_2 solidColor = new l0_2(w2.q_2.b);
                            m1_2 path = new m1_2(1);
                            path.moveTo(2.0f, 20.0f);
                            path.horizontalLineToRelative(20.0f);
                            path.verticalLineToRelative(-4.0f);
                            path.lineTo(2.0f, 16.0f);
                            path.verticalLineToRelative(4.0f);
                            path.close();
                            path.moveTo(4.0f, 17.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.lineTo(4.0f, 19.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.close();
                            path.moveTo(2.0f, 4.0f);
                            path.verticalLineToRelative(4.0f);
                            path.horizontalLineToRelative(20.0f);
                            path.lineTo(22.0f, 4.0f);
                            path.lineTo(2.0f, 4.0f);
                            path.close();
                            path.moveTo(6.0f, 7.0f);
                            path.lineTo(4.0f, 7.0f);
                            path.lineTo(4.0f, 5.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.close();
                            path.moveTo(2.0f, 14.0f);
                            path.horizontalLineToRelative(20.0f);
                            path.verticalLineToRelative(-4.0f);
                            path.lineTo(2.0f, 10.0f);
                            path.verticalLineToRelative(4.0f);
                            path.close();
                            path.moveTo(4.0f, 11.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.lineTo(4.0f, 13.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.close();
                            e_2.addPath(builder, path.nodes, 0, solidColor);
                            icon = builder.build();
                            FilledIcons.storage = icon;
                        }
                    } else if (isDirectory) {
                        icon = androidx.compose.material.icons.filled.FolderKt.getFolder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    } else {
                        // Files are classed by the part of their MIME type before '/', and the
                        // whole type is used when there is no '/'; a type such as "image/png"
                        // gives "image".
                        String mimeType = StringResources.mimeTypeOf(name);
                        String category = kotlin.text.StringsKt.substringBefore(mimeType, '/', mimeType);
                        if (category.equals("image")) {
                            icon = InputUtils2.image();
                        } else if (category.equals("video")) {
                            icon = FilledIcons.videoFile();
                        } else if (kotlin.text.StringsKt.endsWith(name, ".pdf", true)) {
                            icon = PdfIcons.pdf();
                        } else {
                            icon = androidx.compose.material.icons.automirrored.filled.InsertDriveFileKt.getInsertDriveFile(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                        }
                    }
                    // The tint is read inside separate replace groups because AppTheme.colors
                    // reads composition state, and each branch must keep its own group.
                    long tint;
                    if (isDirectory) {
                        composer.startReplaceGroup(-1900649853);
                        tint = ThemeKt.currentColors(composer).accent;
                    } else {
                        composer.startReplaceGroup(-1900649468);
                        tint = ThemeKt.currentColors(composer).textSecondary;
                    }
                    composer.endReplaceGroup();
                    a2.q1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(androidx.compose.ui.Modifier.Companion, 26), tint, composer, 432, 0);
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(14));
                    // The weight is the constant 1.0, so this precondition always passes and never
                    // throws.
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The weighted column takes the width left after the icon and spacer, so long
                    // names wrap or clip instead of pushing the row wider.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, element);
                    // The column node is nested inside the row node and reuses the same factory
                    // and setters.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                    d2.b_2.y(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        u8.d_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    d2.b_2.y(composer, columnMaterialized, setModifier);
                    a2.j5_2.b(name, null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826);
                    // Directories show only their name; files add a second line with size and
                    // date.
                    if (!isDirectory) {
                        composer.startReplaceGroup(1325813649);
                        String size = StringResources.formatSize(fsItem.size);
                        String modified = fsItem.modified;
                        String modifiedSuffix;
                        // modified is cut to at most its first 10 characters; a null modified
                        // drops the " · " part, leaving only the size.
                        if (modified == null || (modifiedSuffix = " · ".concat(kotlin.text.StringsKt.take(modified, 10))) == null) {
                            modifiedSuffix = "";
                        }
                        a2.j5_2.b(kotlin.jvm.internal.Intrinsics.stringPlus(size, modifiedSuffix), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceGroup(-1861679463);
                    }
                    composer.endReplaceGroup();
                    // Two endGroup(true) calls close the column node and then the row node, in
                    // reverse order of opening; the final endGroup(false) closes the row's replace
                    // group.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                LazyItemScope lazyListScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                int changed;
                if ((flags & 6) == 0) {
                    changed = flags | (composer.changed(lazyListScope) ? 4 : 2);
                } else {
                    changed = flags;
                }
                if ((flags & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : defaultFlags;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    // This branch casts items to ArrayList, so only an ArrayList works for vault
                    // rows.
                    VaultEntry vaultEntry = (VaultEntry) ((ArrayList) items).get(index);
                    composer.startReplaceGroup(-1462363770);
                    Modifier cardModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 8, 7);
                    // Only the entry is checked; a different MutableState in context does not
                    // rebuild the remembered handler.
                    boolean invalid = composer.changedInstance(vaultEntry);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyMarker) {
                        // The vault entry and the shared state go to ActionTask with kind 9;
                        // device rows below use kind 10 in the same way.
                        onClick = new ActionTask(9, vaultEntry, (MutableState) context);
                        composer.updateRememberedValue(onClick);
                    }
                    StringResources.glassCard(cardModifier, 12, (Function0) onClick, l2.i_2.d(1454384649, new VaultEntryContent(5, vaultEntry), composer), composer, 3126, 0);
                    composer.endReplaceGroup();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                LazyItemScope lazyListScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                int changed;
                if ((flags & 6) == 0) {
                    changed = flags | (composer.changed(lazyListScope) ? 4 : 2);
                } else {
                    changed = flags;
                }
                if ((flags & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : defaultFlags;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    DeviceInfo deviceInfo = (DeviceInfo) items.get(index);
                    composer.startReplaceGroup(-1210142078);
                    Modifier cardModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 8, 7);
                    boolean invalid = composer.changedInstance(deviceInfo);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyMarker) {
                        onClick = new ActionTask(10, deviceInfo, (MutableState) context);
                        composer.updateRememberedValue(onClick);
                    }
                    // Unlike the vault card, this call passes 0.0f and different trailing flags,
                    // so the device card differs from the vault card in those arguments.
                    StringResources.glassCard(cardModifier, 0.0f, (Function0) onClick, l2.i_2.d(823828927, new VaultEntryContent(6, deviceInfo), composer), composer, 3078, 2);
                    composer.endReplaceGroup();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                LazyItemScope lazyListScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Feed rows take a FilterViewModel as context and pass it to the click handler.
                FilterViewModel filterViewModel = (FilterViewModel) context;
                int changed;
                if ((flags & 6) == 0) {
                    changed = flags | (composer.changed(lazyListScope) ? 4 : 2);
                } else {
                    changed = flags;
                }
                if ((flags & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    FeedItem feedItem = (FeedItem) items.get(index);
                    composer.startReplaceGroup(-1472263392);
                    // Either the view model or the feed item changing rebuilds the handler.
                    boolean invalid = composer.changed(filterViewModel) | composer.changed(feedItem);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyMarker) {
                        // Argument order differs from the other branches: the view model comes
                        // before the item for kind 16.
                        onClick = new ActionTask(16, filterViewModel, feedItem);
                        composer.updateRememberedValue(onClick);
                    }
                    // Drawing is left to FeedItemRow.render, which receives the item and the
                    // remembered handler.
                    FeedItemRow.render(feedItem, (Function0) onClick, composer, 0);
                    composer.endReplaceGroup();
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
