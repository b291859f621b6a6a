/*
 * Builds one lazy-list row for a given index. invoke receives an item scope, the index, a composer
 * and a bit field, and kind decides which element type is read from items and which row is
 * emitted. The three Object fields mean different things per kind, so a maintainer must check the
 * branch before changing a field's use. Every branch runs in the same order: derive dirty bits,
 * call S to decide whether to emit, open a group with b0, emit the row, and close with q; when S
 * returns false, V is called instead.
 */
package app.sydarel.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;

/* imports of kinds 0-3 below (their row models and rows are not in the tree), see README
import app.family.ActionItem;
import app.family.CardItem;
import app.family.SelectableItem;
import cards.CardContent;
import catalog.Catalog;
import catalog.CatalogEntry;
*/
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.media.ThumbnailItem;

import java.util.List;
import java.util.Map;

// Lazy list row content; kind selects which list and row layout is emitted.
public final class PageItemContent implements Function4 {
    /**
     * Picks the branch in invoke: 0 to 3 have their own rows, and every other value falls to the
     * page-row branch.
     */
    public final int kind;
    /**
     * Always a List, since the constructor only accepts one. Each branch casts the element at
     * index to its own type, so a list holding the wrong element type fails with
     * ClassCastException at that cast.
     */
    public final Object items;
    /**
     * Cast per kind: a String compared with each entry code (kind 0), a androidx.compose.runtime.MutableState handed to
     * CardContent (kind 1), a String tested only for null (kind 2), an ItemSettings (kind 3), or
     * the page list whose size enables the move and remove buttons (default).
     */
    public final Object selectedName;
    /**
     * Cast per kind: a kotlin.jvm.functions.Function1 select callback (kinds 0 and 3), a androidx.compose.runtime.MutableState (kinds 1 and 2), or, in
     * the default branch, an object whose getValue returns a Map from page index to Bitmap.
     */
    public final Object pageState;

    /**
     * The argument order differs from the field order: kind comes last here.
     */
    public PageItemContent(List items, Object selectedName, Object pageState, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedName = selectedName;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The value returned by P() is compared with this object by identity, so a cached callback
        // is still built the first time even when no other check reports a change.
        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (kind) {
        case 0: {
            throw new IllegalStateException("PageItemContent kind 0: its row is not in the tree");
/* kind 0 (a catalog list's selectable row: catalog.Catalog, CatalogEntry, ClickAction 11, Widgets.labelFor): not in the tree and no caller builds this kind; see README
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
            int index = ((Number) p2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            int changed = ((Number) p4).intValue();
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) pageState;
            int dirty;
            // When the caller left the bits under mask 6 unset, dirty gets 4 if g(itemScope) is
            // true and 2 otherwise. When the caller set them, they are kept as given.
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
                dirty = changed;
            }
            // The index goes into bits 0x30 the same way: 32 when e(index) is true, 16 otherwise.
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // A worked example: changed 0 with both checks false gives dirty 2 | 16 = 18. Then 18
            // & 0x93 is 18, not 146, so S receives true as its second argument. When S returns
            // false, the else branch calls V and nothing is emitted.
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                CatalogEntry entry = (CatalogEntry) ((List) items).get(index);
                composer.startReplaceGroup(1394700169);
                kotlin.text.Regex source = Catalog.source;
                String selected = (String) selectedName;
                boolean isSelected;
                // The code comparison ignores case. A null selectedName leaves every row
                // unselected.
                if (selected != null && entry.code.equalsIgnoreCase(selected)) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                androidx.compose.ui.Modifier rowModifier = ta.a_2.i(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a,
                        48, 0.0F, 2), k1.e_2.b(12));
                androidx.compose.ui.semantics.Role role = w3.h_2.box(3);
                // The click callback is rebuilt when g reports true for onSelect or for entry, or
                // when P() still returns the empty marker. The new object goes to l0; in every
                // other case the object from P() is reused.
                boolean changedClick = composer.changed(onSelect) | composer.changed(entry);
                Object onClick = composer.rememberedValue();
                if (changedClick || onClick == empty) {
                    onClick = new ClickAction(11, onSelect, entry, false);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.ui.Modifier selectable = androidx.compose.foundation.selection.b_2.b(rowModifier, isSelected, role, (Function0) onClick);
                // The value 10 is passed twice, to the modifier call on the next line and to the
                // e1.b_2.c call after the selection control, so changing it moves both.
                float padding = 10;
                androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.b_2.g(selectable, padding, 8);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // From e0 to the first q(true), the row's children are wrapped. The field S
                // chooses between l(constructor) and o0, and the y calls then apply the measure
                // policy, the local map and, last, the materialized modifier.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // u8.d_2.l receives the hash only when the field S is true or P() returns a value
                // not equal to hashCode, so an unchanged hash skips that call.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                    u8.d_2.l(hashCode, composer, hashCode, setHash);
                }
                d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                a2.t3_2.a(isSelected, null, null, false, null, composer, 48, 60);
                e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(padding, 0.0F, 2));
                // The label is the row's only text. Its color is field l of AppTheme.colors, the
                // same field the page title uses in the default branch.
                a2.j5_2.b(Widgets.labelFor(entry.label), null, ThemeKt.currentColors(composer).text, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 0, 3120, 120826);
                // q(true) ends the block opened by e0, then q(false) ends the group opened by b0.
                // Swapping them would break the nesting.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
*/
        }
        case 1: {
            throw new IllegalStateException("PageItemContent kind 1: its row is not in the tree");
/* kind 1 (a card row: app.family.CardItem, cards.CardContent, Widgets.SectionCard): not in the tree and no caller builds this kind; see README
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
            int index = ((Number) p2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            int changed = ((Number) p4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                // Card rows read CardItem elements. The entry, and both selectedName and pageState
                // as androidx.compose.runtime.MutableState, go into CardContent with kind 2; l2.i_2.d wraps that content, which
                // is then passed to Widgets.SectionCard with 12.
                CardItem entry = (CardItem) ((List) items).get(index);
                composer.startReplaceGroup(475905648);
                Widgets.SectionCard(androidx.compose.foundation.layout.c_2.a, 12, null,
                        l2.i_2.d(-117150460, new CardContent(entry, (androidx.compose.runtime.MutableState) selectedName, (androidx.compose.runtime.MutableState) pageState, 2), composer), composer, 3126, 4);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
*/
        }
        case 2: {
            throw new IllegalStateException("PageItemContent kind 2: its row is not in the tree");
/* kind 2 (a selectable row: app.family.SelectableItem, ClickAction 14, Widgets.SelectableRow): not in the tree and no caller builds this kind; see README
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
            int index = ((Number) p2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            int changed = ((Number) p4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                SelectableItem entry = (SelectableItem) ((List) items).get(index);
                composer.startReplaceGroup(-1971201251);
                // Unlike kind 0, there is no per-entry match: every row gets the same flag, true
                // only when selectedName is null.
                boolean noSelection = (String) selectedName == null;
                // The cached callback depends only on i(entry), so a different pageState alone
                // does not rebuild it.
                boolean changedEntry = composer.changedInstance(entry);
                Object onClick = composer.rememberedValue();
                if (changedEntry || onClick == empty) {
                    onClick = new ClickAction(14, entry, (androidx.compose.runtime.MutableState) pageState);
                    composer.updateRememberedValue(onClick);
                }
                Widgets.SelectableRow(entry, noSelection, (Function0) onClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
*/
        }
        case 3: {
            throw new IllegalStateException("PageItemContent kind 3: its row is not in the tree");
/* kind 3 (an action row: app.family.ActionItem, ItemSettings, ActionItemViews.ItemRow): not in the tree and no caller builds this kind; see README
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
            int index = ((Number) p2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            int changed = ((Number) p4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.changed(itemScope) ? 2 : 4);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                ActionItem entry = (ActionItem) ((List) items).get(index);
                composer.startReplaceGroup(-1324372315);
                // The whole row is handed to ActionItemViews.ItemRow, and no callback is cached in
                // this branch.
                ActionItemViews.ItemRow(entry, (ItemSettings) selectedName, (kotlin.jvm.functions.Function1) pageState, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
*/
        }
        default: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
            int index = ((Number) p2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
            int changed = ((Number) p4).intValue();
            // Here selectedName is the page list. Its size decides which move and remove buttons
            // are enabled.
            androidx.compose.runtime.snapshots.SnapshotStateList pageList = (androidx.compose.runtime.snapshots.SnapshotStateList) selectedName;
            int dirty;
            if ((changed & 6) == 0) {
                // The ternary is written the other way round from the other branches but yields
                // the same bits: 4 when g(itemScope) is true, 2 otherwise.
                dirty = changed | (composer.changed(itemScope) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                ThumbnailItem page = (ThumbnailItem) ((List) items).get(index);
                composer.startReplaceGroup(-1376243324);
                // Row: page thumbnail, title and the page's action buttons.
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.f(ThemeKt.neonBorder(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                        0.0F, 4, 1), null, composer, 3), 8);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Two nested blocks use the same opening sequence: the outer one for the row, and
                // the one starting at the second e0 for the thumbnail box. Both share constructor
                // and the four o3.j setters.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                d2.b_2.y(composer, rowLocals, setLocals);
                kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    u8.d_2.l(rowHash, composer, rowHash, setHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                d2.b_2.y(composer, rowMaterialized, setModifier);
                androidx.compose.ui.Modifier thumbModifier = androidx.compose.foundation.a_2.b(ta.a_2.i(androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.Modifier.Companion,
                        56, 72), k1.e_2.b(6)), w2.q_2.c, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, thumbModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                d2.b_2.y(composer, boxPolicy, setMeasurePolicy);
                d2.b_2.y(composer, boxLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    u8.d_2.l(boxHash, composer, boxHash, setHash);
                }
                d2.b_2.y(composer, boxMaterialized, setModifier);
                // A page with no bitmap in the map gets an empty group. The box keeps its fixed 56
                // by 72 modifier and simply shows no image.
                Map bitmaps = (Map) ((androidx.compose.runtime.MutableState) pageState).getValue();
                int pageIndex = page.getPageIndex();
                int rotation = page.getRotation();
                Bitmap bitmap = (Bitmap) bitmaps.get(pageIndex);
                if (bitmap == null) {
                    // The missing and present cases use different group keys, and a single
                    // q(false) after the if closes whichever one was opened.
                    composer.startReplaceGroup(1124486979);
                } else {
                    composer.startReplaceGroup(1124486980);
                    // The page's rotation is passed to a.a_2.o0 together with the bitmap's layout
                    // value, so the image call gets the same angle that appears in the title.
                    y1.h_2.c(new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap), a.a_2.o0(androidx.compose.foundation.layout.c_2.b, rotation), composer, 48);
                }
                composer.endReplaceGroup();
                composer.endNode();
                e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(12));
                // The title is the translated word plus a one-based number, so pageIndex 0 shows
                // as 1. A nonzero rotation appends whatever t.v_2.c builds from the rotation and
                // the two separator strings, while rotation 0 appends nothing.
                String title = app.strings.Localizer.localize("page") + " " + (page.getPageIndex() + 1)
                        + (rotation != 0 ? t.v_2.c(rotation, " \u00b7 ", "\u00b0") : "");
                long color = ThemeKt.currentColors(composer).text;
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // A weight of 1.0 with fill true gives the title the width left over after the
                // thumbnail and spacer, which pushes the four buttons to the end of the row.
                a2.j5_2.b(title, new LayoutWeightElement(1.0F, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131064);
                // indexBits takes bits 0x70 of dirty and flips 0x30. Each callback below is
                // rebuilt when (dirty & 0x30) is 32, or when indexBits exceeds 32 and e(index) is
                // true. For example, dirty with 0x30 bits of 0 gives indexBits 48, so e(index)
                // decides.
                int indexBits = dirty & 0x70 ^ 0x30;
                boolean changedFirst = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changed(page);
                Object firstAction = composer.rememberedValue();
                if (changedFirst || firstAction == empty) {
                    // PageAction always receives pageList, index and page. Kind 0 is paired with
                    // the rotate icon, 1 with move up and 2 with move down.
                    firstAction = new PageAction(pageList, index, page, 0);
                    composer.updateRememberedValue(firstAction);
                }
                a2.v3_2.d((Function0) firstAction, null, false, null, PageIcons.rotateIcon, composer, 196608, 30);
                // The first row still gets a move-up callback, but index 0 disables its button.
                boolean canMoveUp = index > 0;
                boolean changedUp = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changed(page);
                Object onMoveUp = composer.rememberedValue();
                if (changedUp || onMoveUp == empty) {
                    onMoveUp = new PageAction(pageList, index, page, 1);
                    composer.updateRememberedValue(onMoveUp);
                }
                a2.v3_2.d((Function0) onMoveUp, null, canMoveUp, null, PageIcons.moveUpIcon, composer, 196608, 26);
                // With five pages, index 4 gives 4 < 4, which is false, so only the last row's
                // move-down button is disabled.
                boolean canMoveDown = index < pageList.size() - 1;
                boolean changedDown = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changed(page);
                Object onMoveDown = composer.rememberedValue();
                if (changedDown || onMoveDown == empty) {
                    onMoveDown = new PageAction(pageList, index, page, 2);
                    composer.updateRememberedValue(onMoveDown);
                }
                a2.v3_2.d((Function0) onMoveDown, null, canMoveDown, null, PageIcons.moveDownIcon, composer, 196608, 26);
                // A list of one page shows a disabled remove button.
                boolean canRemove = pageList.size() > 1;
                // The remove callback depends only on the index bits, not on page, because
                // RemoveItemAction2 receives just the list and the index.
                int changedIndex = indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32 ? 1 : 0;
                Object onRemove = composer.rememberedValue();
                if (changedIndex != 0 || onRemove == empty) {
                    onRemove = new RemoveItemAction2(pageList, index, 0);
                    composer.updateRememberedValue(onRemove);
                }
                a2.v3_2.d((Function0) onRemove, null, canRemove, null, PageIcons.removeIcon, composer, 196608, 26);
                // q(true) closes the outer row block and q(false) closes the b0 group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
