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

import app.family.ActionItem;
import app.family.CardItem;
import app.family.SelectableItem;
import cards.CardContent;
import catalog.Catalog;
import catalog.CatalogEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import pages.PageEntry;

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
     * Cast per kind: a String compared with each entry code (kind 0), a d2.f1_2 handed to
     * CardContent (kind 1), a String tested only for null (kind 2), an ItemSettings (kind 3), or
     * the page list whose size enables the move and remove buttons (default).
     */
    public final Object selectedName;
    /**
     * Cast per kind: a qa.c_2 select callback (kinds 0 and 3), a d2.f1_2 (kinds 1 and 2), or, in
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
        d2.a1_2 empty = d2.n_2.a;
        switch (kind) {
        case 0: {
            g1.c_2 itemScope = (g1.c_2) p1;
            int index = ((Number) p2).intValue();
            d2.t_2 composer = (d2.t_2) p3;
            int changed = ((Number) p4).intValue();
            qa.c_2 onSelect = (qa.c_2) pageState;
            int dirty;
            // When the caller left the bits under mask 6 unset, dirty gets 4 if g(itemScope) is
            // true and 2 otherwise. When the caller set them, they are kept as given.
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.g(itemScope) ? 2 : 4);
            } else {
                dirty = changed;
            }
            // The index goes into bits 0x30 the same way: 32 when e(index) is true, 16 otherwise.
            if ((changed & 0x30) == 0) {
                dirty |= composer.e(index) ? 32 : 16;
            }
            // A worked example: changed 0 with both checks false gives dirty 2 | 16 = 18. Then 18
            // & 0x93 is 18, not 146, so S receives true as its second argument. When S returns
            // false, the else branch calls V and nothing is emitted.
            if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                CatalogEntry entry = (CatalogEntry) ((List) items).get(index);
                composer.b0(1394700169);
                za.j source = Catalog.source;
                String selected = (String) selectedName;
                boolean isSelected;
                // The code comparison ignores case. A null selectedName leaves every row
                // unselected.
                if (selected != null && entry.code.equalsIgnoreCase(selected)) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                p2.r_2 rowModifier = ta.a_2.i(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a,
                        48, 0.0F, 2), k1.e_2.b(12));
                w3.h_2 role = new w3.h_2(3);
                // The click callback is rebuilt when g reports true for onSelect or for entry, or
                // when P() still returns the empty marker. The new object goes to l0; in every
                // other case the object from P() is reused.
                boolean changedClick = composer.g(onSelect) | composer.g(entry);
                Object onClick = composer.P();
                if (changedClick || onClick == empty) {
                    onClick = new ClickAction(11, onSelect, entry, false);
                    composer.l0(onClick);
                }
                p2.r_2 selectable = androidx.compose.foundation.selection.b_2.b(rowModifier, isSelected, role, (Function0) onClick);
                // The value 10 is passed twice, to the modifier call on the next line and to the
                // e1.b_2.c call after the selection control, so changing it moves both.
                float padding = 10;
                p2.r_2 padded = androidx.compose.foundation.layout.b_2.g(selectable, padding, 8);
                p2.i_2 verticalAlignment = p2.c_2.T;
                e1.y0_2 measurePolicy = e1.x0_2.a(e1.h_2.a, verticalAlignment, composer, 48);
                int hashCode = Long.hashCode(composer.T);
                d2.u1_2 localMap = composer.m();
                p2.r_2 materialized = p2.a_2.c(composer, padded);
                o3.i_2 constructor = o3.j.b;
                // From e0 to the first q(true), the row's children are wrapped. The field S
                // chooses between l(constructor) and o0, and the y calls then apply the measure
                // policy, the local map and, last, the materialized modifier.
                composer.e0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.o0();
                }
                d2.b_2.y(composer, measurePolicy, o3.j.f);
                d2.b_2.y(composer, localMap, o3.j.e);
                o3.h_2 setHash = o3.j.g;
                // u8.d_2.l receives the hash only when the field S is true or P() returns a value
                // not equal to hashCode, so an unchanged hash skips that call.
                if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                    u8.d_2.l(hashCode, composer, hashCode, setHash);
                }
                d2.b_2.y(composer, materialized, o3.j.d);
                a2.t3_2.a(isSelected, null, null, false, null, composer, 48, 60);
                e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(padding, 0.0F, 2));
                // The label is the row's only text. Its color is field l of AppTheme.colors, the
                // same field the page title uses in the default branch.
                a2.j5_2.b(Widgets.labelFor(entry.label), null, AppTheme.colors(composer).l, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 0, 3120, 120826);
                // q(true) ends the block opened by e0, then q(false) ends the group opened by b0.
                // Swapping them would break the nesting.
                composer.q(true);
                composer.q(false);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            g1.c_2 itemScope = (g1.c_2) p1;
            int index = ((Number) p2).intValue();
            d2.t_2 composer = (d2.t_2) p3;
            int changed = ((Number) p4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.g(itemScope) ? 2 : 4);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.e(index) ? 32 : 16;
            }
            if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                // Card rows read CardItem elements. The entry, and both selectedName and pageState
                // as d2.f1_2, go into CardContent with kind 2; l2.i_2.d wraps that content, which
                // is then passed to Widgets.SectionCard with 12.
                CardItem entry = (CardItem) ((List) items).get(index);
                composer.b0(475905648);
                Widgets.SectionCard(androidx.compose.foundation.layout.c_2.a, 12, null,
                        l2.i_2.d(-117150460, new CardContent(entry, (d2.f1_2) selectedName, (d2.f1_2) pageState, 2), composer), composer, 3126, 4);
                composer.q(false);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
        case 2: {
            g1.c_2 itemScope = (g1.c_2) p1;
            int index = ((Number) p2).intValue();
            d2.t_2 composer = (d2.t_2) p3;
            int changed = ((Number) p4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.g(itemScope) ? 2 : 4);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.e(index) ? 32 : 16;
            }
            if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                SelectableItem entry = (SelectableItem) ((List) items).get(index);
                composer.b0(-1971201251);
                // Unlike kind 0, there is no per-entry match: every row gets the same flag, true
                // only when selectedName is null.
                boolean noSelection = (String) selectedName == null;
                // The cached callback depends only on i(entry), so a different pageState alone
                // does not rebuild it.
                boolean changedEntry = composer.i(entry);
                Object onClick = composer.P();
                if (changedEntry || onClick == empty) {
                    onClick = new ClickAction(14, entry, (d2.f1_2) pageState);
                    composer.l0(onClick);
                }
                Widgets.SelectableRow(entry, noSelection, (Function0) onClick, composer, 0);
                composer.q(false);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
        case 3: {
            g1.c_2 itemScope = (g1.c_2) p1;
            int index = ((Number) p2).intValue();
            d2.t_2 composer = (d2.t_2) p3;
            int changed = ((Number) p4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = changed | (!composer.g(itemScope) ? 2 : 4);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.e(index) ? 32 : 16;
            }
            if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                ActionItem entry = (ActionItem) ((List) items).get(index);
                composer.b0(-1324372315);
                // The whole row is handed to ActionItemViews.ItemRow, and no callback is cached in
                // this branch.
                ActionItemViews.ItemRow(entry, (ItemSettings) selectedName, (qa.c_2) pageState, composer, 0);
                composer.q(false);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
        default: {
            g1.c_2 itemScope = (g1.c_2) p1;
            int index = ((Number) p2).intValue();
            d2.t_2 composer = (d2.t_2) p3;
            int changed = ((Number) p4).intValue();
            // Here selectedName is the page list. Its size decides which move and remove buttons
            // are enabled.
            n2.t_2 pageList = (n2.t_2) selectedName;
            int dirty;
            if ((changed & 6) == 0) {
                // The ternary is written the other way round from the other branches but yields
                // the same bits: 4 when g(itemScope) is true, 2 otherwise.
                dirty = changed | (composer.g(itemScope) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.e(index) ? 32 : 16;
            }
            if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                PageEntry page = (PageEntry) ((List) items).get(index);
                composer.b0(-1376243324);
                // Row: page thumbnail, title and the page's action buttons.
                p2.r_2 rowModifier = androidx.compose.foundation.layout.b_2.f(AppTheme.panel(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                        0.0F, 4, 1), null, composer, 3), 8);
                p2.i_2 verticalAlignment = p2.c_2.T;
                e1.y0_2 rowPolicy = e1.x0_2.a(e1.h_2.a, verticalAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                d2.u1_2 rowLocals = composer.m();
                p2.r_2 rowMaterialized = p2.a_2.c(composer, rowModifier);
                o3.i_2 constructor = o3.j.b;
                // Two nested blocks use the same opening sequence: the outer one for the row, and
                // the one starting at the second e0 for the thumbnail box. Both share constructor
                // and the four o3.j setters.
                composer.e0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.o0();
                }
                o3.h_2 setMeasurePolicy = o3.j.f;
                d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                o3.h_2 setLocals = o3.j.e;
                d2.b_2.y(composer, rowLocals, setLocals);
                o3.h_2 setHash = o3.j.g;
                if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                    u8.d_2.l(rowHash, composer, rowHash, setHash);
                }
                o3.h_2 setModifier = o3.j.d;
                d2.b_2.y(composer, rowMaterialized, setModifier);
                p2.r_2 thumbModifier = androidx.compose.foundation.a_2.b(ta.a_2.i(androidx.compose.foundation.layout.c_2.l(p2.o_2.a,
                        56, 72), k1.e_2.b(6)), w2.q_2.c, w2.f0_2.a);
                m3.m0_2 boxPolicy = e1.k_2.d(p2.c_2.N, false);
                int boxHash = Long.hashCode(composer.T);
                d2.u1_2 boxLocals = composer.m();
                p2.r_2 boxMaterialized = p2.a_2.c(composer, thumbModifier);
                composer.e0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.o0();
                }
                d2.b_2.y(composer, boxPolicy, setMeasurePolicy);
                d2.b_2.y(composer, boxLocals, setLocals);
                if (composer.S || !Intrinsics.areEqual(composer.P(), boxHash)) {
                    u8.d_2.l(boxHash, composer, boxHash, setHash);
                }
                d2.b_2.y(composer, boxMaterialized, setModifier);
                // A page with no bitmap in the map gets an empty group. The box keeps its fixed 56
                // by 72 modifier and simply shows no image.
                Map bitmaps = (Map) ((d2.f1_2) pageState).getValue();
                int pageIndex = page.pageIndex;
                int rotation = page.rotation;
                Bitmap bitmap = (Bitmap) bitmaps.get(pageIndex);
                if (bitmap == null) {
                    // The missing and present cases use different group keys, and a single
                    // q(false) after the if closes whichever one was opened.
                    composer.b0(1124486979);
                } else {
                    composer.b0(1124486980);
                    // The page's rotation is passed to a.a_2.o0 together with the bitmap's layout
                    // value, so the image call gets the same angle that appears in the title.
                    y1.h_2.c(new w2.f_2(bitmap), a.a_2.o0(androidx.compose.foundation.layout.c_2.b, rotation), composer, 48);
                }
                composer.q(false);
                composer.q(true);
                e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(12));
                // The title is the translated word plus a one-based number, so pageIndex 0 shows
                // as 1. A nonzero rotation appends whatever t.v_2.c builds from the rotation and
                // the two separator strings, while rotation 0 appends nothing.
                String title = Widgets.translate("page") + " " + (page.pageIndex + 1)
                        + (rotation != 0 ? t.v_2.c(rotation, " \u00b7 ", "\u00b0") : "");
                long color = AppTheme.colors(composer).l;
                if (!(1.0F > 0.0)) {
                    f1.a_2.a("invalid weight; must be greater than zero");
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
                boolean changedFirst = (indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32) | composer.g(page);
                Object firstAction = composer.P();
                if (changedFirst || firstAction == empty) {
                    // PageAction always receives pageList, index and page. Kind 0 is paired with
                    // the rotate icon, 1 with move up and 2 with move down.
                    firstAction = new PageAction(pageList, index, page, 0);
                    composer.l0(firstAction);
                }
                a2.v3_2.d((Function0) firstAction, null, false, null, PageIcons.rotateIcon, composer, 196608, 30);
                // The first row still gets a move-up callback, but index 0 disables its button.
                boolean canMoveUp = index > 0;
                boolean changedUp = (indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32) | composer.g(page);
                Object onMoveUp = composer.P();
                if (changedUp || onMoveUp == empty) {
                    onMoveUp = new PageAction(pageList, index, page, 1);
                    composer.l0(onMoveUp);
                }
                a2.v3_2.d((Function0) onMoveUp, null, canMoveUp, null, PageIcons.moveUpIcon, composer, 196608, 26);
                // With five pages, index 4 gives 4 < 4, which is false, so only the last row's
                // move-down button is disabled.
                boolean canMoveDown = index < pageList.size() - 1;
                boolean changedDown = (indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32) | composer.g(page);
                Object onMoveDown = composer.P();
                if (changedDown || onMoveDown == empty) {
                    onMoveDown = new PageAction(pageList, index, page, 2);
                    composer.l0(onMoveDown);
                }
                a2.v3_2.d((Function0) onMoveDown, null, canMoveDown, null, PageIcons.moveDownIcon, composer, 196608, 26);
                // A list of one page shows a disabled remove button.
                boolean canRemove = pageList.size() > 1;
                // The remove callback depends only on the index bits, not on page, because
                // RemoveItemAction2 receives just the list and the index.
                int changedIndex = indexBits > 32 && composer.e(index) || (dirty & 0x30) == 32 ? 1 : 0;
                Object onRemove = composer.P();
                if (changedIndex != 0 || onRemove == empty) {
                    onRemove = new RemoveItemAction2(pageList, index, 0);
                    composer.l0(onRemove);
                }
                a2.v3_2.d((Function0) onRemove, null, canRemove, null, PageIcons.removeIcon, composer, 196608, 26);
                // q(true) closes the outer row block and q(false) closes the b0 group.
                composer.q(true);
                composer.q(false);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
        }
    }
}
