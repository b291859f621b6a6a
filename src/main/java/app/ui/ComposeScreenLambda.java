/*
 * Packs thirteen small callbacks into one class: the integer chosen at construction picks the
 * branch of invoke, and the single captured object is cast to whatever that branch needs. Most
 * branches are composable content blocks that either emit UI through the composer or skip when the
 * change flags allow. These blocks cover an autostart summary, a device status card, request and
 * news headers, guest and cancel buttons, session details and a language toggle. The rest handle
 * pager scroll positions, error forwarding, lock and permit release on completion, a minimum-size
 * measure step, and applying a text selection range.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextRangeKt;

import androidx.compose.ui.Alignment;

import za.s_2;

import a2.q1_2;

import kotlin.collections.MapsKt;

import e1.h_2;

import kotlin.ranges.RangesKt;

import a2.j5_2;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import c3.h0_2;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.TypographyKt;

import u8.d_2;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier.Companion;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.Arrangement.Horizontal;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import kotlinx.coroutines.sync.Semaphore;
*/

/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import kotlinx.coroutines.sync.MutexImpl;
*/

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function2;

import c0.m1_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import w2.l0_2;

import androidx.compose.runtime.State;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

import c3.e_2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import snapshot.LambdaDispatcher;
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import editing.SelectionInfo;
*/
import app.family.AutostartItem;
import app.family.AutostartRepository;
import app.family.DeviceInfo;
import app.family.FocusModes;
import app.family.NewsItem;
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import field.ItemGroup;
*/
import filled.OpenInNewIcon;
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import geometry.FloatUtils;
*/
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.material.icons.filled.PhoneAndroidKt;
import app.json.JsonFields;
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import layout.PlaceableLambda;
*/
import app.screen.SpacerComponent;
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import measure.Measurable;
*/
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import measure.MeasureScope;
*/
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import measure.Placeable;
*/
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import metrics.Constraints;
*/
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import pointer.LazyItems;
*/
import app.core.DefaultProvider;
import app.remote.Guest;
import app.support.ComposeRuntime;
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import selection.SelectionManager;
*/
import app.strings.Localizer;
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import sync.LockRequest;
*/
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import text.RangeUtils;
*/
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import textinput.HandleState;
*/
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import textinput.MinSizeNode;
*/
/* imports of the wrapped library-internal cases 0-4, the selection default and the lock constructor, see README
import textinput.PointerState;
*/
import app.sydarel.ui.OceanColors;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeScreenLambda implements Function3 {
    /**
     * Branch selector read once per invoke; values 0 to 12 pick a named case and any other value
     * falls to the selection-range branch.
     */
    public final int classId;
    /**
     * The one object each branch closes over; every branch casts it to its own type, so a
     * mismatched pairing with the branch selector fails with a ClassCastException at call time.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean accepted = false;
        switch (this.classId) {
/* cases 0-4: copies of library internals (pager position, result callback, Mutex/Semaphore release, minimum-size measure); nothing in the app constructs them, see README
            case 0:
                // Copies the position held by the second argument into the captured state's
                // position holder; the first and third arguments are cast but not read.
                PointerState pagerState = (PointerState) this.captured;
                LazyItems pullToRefresh = (LazyItems) p1;
                LazyItems state = (LazyItems) p2;
                FloatUtils it = (FloatUtils) p3;
                long position = state.position;
                pagerState.position.set(position);
                return Unit.INSTANCE;
            case 1:
                // Passes the completion throwable straight to the captured callback's onError.
                ResultCallback result = (ResultCallback) this.captured;
                Throwable throwable = (Throwable) p1;
                result.onError(throwable);
                return Unit.INSTANCE;
            case 2:
                // Runs on completion, whatever the cause: the lock's owner slot is cleared first
                // and the lock is then released with no owner token.
                MutexImpl lock = (MutexImpl) this.captured;
                Throwable cause = (Throwable) p1;
                Unit unit = (Unit) p2;
                MutexImpl.OWNER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            case 3:
                // Releases one permit on completion; the cause and the Unit argument are ignored.
                Semaphore permits = (Semaphore) this.captured;
                Throwable throwable2 = (Throwable) p1;
                Unit unit2 = (Unit) p2;
                permits.release();
                return Unit.INSTANCE;
            case 4:
                MinSizeNode node = (MinSizeNode) this.captured;
                MeasureScope measure = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                // The minimum size is packed as width in the high 32 bits and height in the low 32
                // bits.
                long minSize = node.minSize;
                long constraintsValue = constraints.value;
                // Raises the minimum width and height to the node's minimum size, kept within the incoming bounds.
                Placeable placeable = measurable.measure(Constraints.copy(constraintsValue, kotlin.ranges.RangesKt.coerceIn((int) (minSize >> 32), Constraints.minWidth(constraintsValue), Constraints.maxWidth(constraintsValue)), 0, kotlin.ranges.RangesKt.coerceIn((int) (minSize & 4294967295L), Constraints.minHeight(constraintsValue), Constraints.maxHeight(constraintsValue)), 0, 10));
                // The node reports exactly the measured child size and places the child at its own
                // origin through the placement lambda.
                int width = placeable.width;
                int height = placeable.height;
                PlaceableLambda placement = new PlaceableLambda(placeable, 5);
                return measure.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
*/
            case 5:
                // Renders a one-line summary for the autostart list: the total count, plus a
                // flagged count and warning color when any item is not "normal".
                List<AutostartItem> list = (List) this.captured;
                LazyItemScope item = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // Fails fast if the item scope receiver is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // The composer decides from the change flags whether this block must emit; when
                // nothing changed it skips to the group end instead.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    AutostartRepository autostartRepository = AutostartRepository.INSTANCE;
                    // Counts the items whose status is not "normal".
                    int flaggedCount;
                    // Example: three items with statuses normal, blocked and normal give
                    // flaggedCount 1. The pre-increment check throws only if the count wraps past
                    // Integer.MAX_VALUE.
                    if (list.isEmpty()) {
                        flaggedCount = 0;
                    } else {
                        Iterator<AutostartItem> iterator = list.iterator();
                        flaggedCount = 0;
                        while (iterator.hasNext()) {
                            if (!iterator.next().risk.equals("normal") && ++flaggedCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Example with three items and one flagged: the as_count text with {n}
                    // replaced by 3, then " · ", then the as_flagged text with {n} replaced by 1.
                    // With nothing flagged, only the count part is shown.
                    String summary = kotlin.jvm.internal.Intrinsics.stringPlus(za.s_2.r(Localizer.localize("as_count"), "{n}", String.valueOf(list.size())),
                            flaggedCount > 0
                            ? " · ".concat(za.s_2.r(Localizer.localize("as_flagged"), "{n}", String.valueOf(flaggedCount))) : "");
                    long color;
                    if (flaggedCount > 0) {
                        // Each color branch opens a replace group under its own key, so the two
                        // branches keep separate slot state; the group is closed right after.
                        composer.startReplaceGroup(1794261343);
                        color = ThemeKt.currentColors(composer).warn;
                    } else {
                        composer.startReplaceGroup(1794261728);
                        color = ThemeKt.currentColors(composer).muted;
                    }
                    composer.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge();
                    // Uses the theme's label text style with a small horizontal padding on the
                    // modifier.
                    a2.j5_2.b(summary, androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.Modifier.Companion, 4, 0.0f, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Content of a cancel text button: the localized "cancel" string drawn in the
                // muted color.
                OceanColors oceanColors = (OceanColors) this.captured;
                RowScope textButtonScope = (RowScope) p1;
                Composer composer2 = (Composer) p2;
                int flags2 = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    DefaultProvider defaultProvider = Localizer.cache;
                    // The cache reference just above is not used further in this branch.
                    a2.j5_2.b(Localizer.localize("cancel"), null, oceanColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Device card content. It builds an outer row made of an icon, a spacer and a
                // weighted column. That column holds an inner row (online dot and online or
                // offline text), a details caption and an optional mode caption. After the column
                // comes a status chip. A null device shows offline, an empty details line and no
                // chip.
                DeviceInfo deviceInfo = (DeviceInfo) this.captured;
                ColumnScope glassCardScope = (ColumnScope) p1;
                Composer composer3 = (Composer) p2;
                int flags3 = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    Horizontal arrangement = e1.h_2.a;
                    // Each layout node below follows the same sequence: measure policy, key hash,
                    // local map and materialized modifier, then startNode, then either create the
                    // node when inserting or reuse the existing one, then apply the updaters.
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer3, 48);
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, modifierCompanion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 applierRef = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(applierRef);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer3, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer3, localMap, setLocalMap);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, which avoids a redundant node update on every recomposition.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        u8.d_2.l(keyHash, composer3, keyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer3, modifier, setModifier);
                    ImageVector deviceIcon = PhoneAndroidKt.getPhoneAndroid(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long neon = ThemeKt.currentColors(composer3).neon;
                    // Device icon at 36 units, tinted with the theme's neon color.
                    a2.q1_2.b(deviceIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 36), neon, composer3, 432, 0);
                    e1.b_2.c(composer3, androidx.compose.foundation.layout.c_2.o(12));
                    if (1.0f <= 0.0d) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 makes the column take the row's remaining width after the 36-unit
                    // icon and the 12-unit spacer.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
                    int columnKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, weightModifier);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(applierRef);
                    } else {
                        composer3.useNode();
                    }
                    d2.b_2.y(composer3, columnPolicy, setMeasurePolicy);
                    d2.b_2.y(composer3, columnLocalMap, setLocalMap);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        u8.d_2.l(columnKeyHash, composer3, columnKeyHash, setKeyHash);
                    }
                    d2.b_2.y(composer3, columnModifier, setModifier);
                    // Third node level: a horizontal row nested inside the column, with the same
                    // start arrangement and vertical centering as the outer row.
                    MeasurePolicy innerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer3, 48);
                    int innerKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer3, modifierCompanion);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(applierRef);
                    } else {
                        composer3.useNode();
                    }
                    d2.b_2.y(composer3, innerRowPolicy, setMeasurePolicy);
                    d2.b_2.y(composer3, innerLocalMap, setLocalMap);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                        u8.d_2.l(innerKeyHash, composer3, innerKeyHash, setKeyHash);
                    }
                    d2.b_2.y(composer3, innerModifier, setModifier);
                    // A null device is treated as offline for both the dot and the label.
                    StringResources.onlineDot(deviceInfo != null && deviceInfo.online, 8, composer3, 48, 0);
                    e1.b_2.c(composer3, androidx.compose.foundation.layout.c_2.o(6));
                    a2.j5_2.b(Localizer.localize(deviceInfo != null && deviceInfo.online ? "online" : "offline"), null, ThemeKt.currentColors(composer3).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131066);
                    // Closes the inner row node; the two later end(true) calls close the column
                    // and then the outer row, so their order must match the startNode calls.
                    composer3.endNode();
                    String deviceName = deviceInfo != null ? deviceInfo.platform : null;
                    String appVersion;
                    String versionLabel;
                    if (deviceInfo != null && (appVersion = deviceInfo.version) != null) {
                        versionLabel = "SydaRel ".concat(appVersion);
                    } else {
                        versionLabel = null;
                    }
                    // Joins the OS and the prefixed app version with " · ", skipping nulls. If
                    // only the version is known, only the version label is shown; if both are
                    // null, the result is an empty string.
                    String details = da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{deviceName, versionLabel}), " · ", null, null, null, 62);
                    long muted = ThemeKt.currentColors(composer3).muted;
                    CompositionLocal textStyleKey = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(details, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(textStyleKey)).getBodySmall(), composer3, 0, 0, 65530);
                    List modes = FocusModes.MODES;
                    String fwMode = deviceInfo != null ? deviceInfo.fwMode : null;
                    String nowLabel = Localizer.localize("fwm_now");
                    // The callback is created once and stored in the composer's remembered slot,
                    // so later recompositions reuse the same instance instead of allocating a new
                    // one.
                    Object remembered = composer3.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new LambdaDispatcher(11);
                        composer3.updateRememberedValue(remembered);
                    }
                    String modeLabel = FocusModes.describe(fwMode, nowLabel, (Function1) remembered);
                    // A replace group is opened even when there is no label, so the group
                    // structure stays the same in both branches.
                    if (modeLabel == null) {
                        composer3.startReplaceGroup(1362353267);
                    } else {
                        composer3.startReplaceGroup(1362353268);
                        a2.j5_2.b(modeLabel, null, ThemeKt.currentColors(composer3).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(textStyleKey)).getBodySmall(), composer3, 0, 0, 65530);
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    // Standby wins over the lock state; without lock support the PC lock is reported as off.
                    String status;
                    // Worked cases: online and standby gives pc_standby even when locked is true.
                    // Offline, locked true gives locked. Locked null and lock support enabled
                    // gives null, so no chip appears.
                    if (deviceInfo != null) {
                        boolean online = deviceInfo.online;
                        Boolean locked = deviceInfo.locked;
                        boolean lockEnabled = deviceInfo.lockEnabled;
                        boolean standby = deviceInfo.standby;
                        if (online && standby) {
                            status = "pc_standby";
                        } else if (Intrinsics.areEqual(locked, Boolean.TRUE)) {
                            status = "locked";
                        } else if (!lockEnabled) {
                            status = "pc_lock_off";
                        } else if (Intrinsics.areEqual(locked, Boolean.FALSE)) {
                            status = "unlocked";
                        } else {
                            status = null;
                        }
                    } else {
                        status = null;
                    }
                    // Chip color follows the status: locked uses ok, standby uses muted, and
                    // pc_lock_off or unlocked uses warn. Every branch opens and closes its own
                    // keyed group.
                    if (status == null) {
                        composer3.startReplaceGroup(-524952747);
                        composer3.endReplaceGroup();
                    } else if (status.equals("locked")) {
                        composer3.startReplaceGroup(675803227);
                        StringResources.statusChip(Localizer.localize(status), ThemeKt.currentColors(composer3).success, null, composer3, 0);
                        composer3.endReplaceGroup();
                    } else if (status.equals("pc_standby")) {
                        composer3.startReplaceGroup(675804318);
                        StringResources.statusChip(Localizer.localize(status), ThemeKt.currentColors(composer3).muted, null, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(675805245);
                        StringResources.statusChip(Localizer.localize(status), ThemeKt.currentColors(composer3).warn, null, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    // Closes the outer row node opened at the start of the card.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Section header for the requests list, with {n} replaced by the number of entries
                // in the captured list.
                ArrayList requests = (ArrayList) this.captured;
                LazyItemScope item2 = (LazyItemScope) p1;
                Composer composer4 = (Composer) p2;
                int flags4 = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    StringResources.sectionHeader(0, 2, composer4, za.s_2.r(Localizer.localize("fa_requests"), "{n}", String.valueOf(requests.size())), null);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // Link button content: an open-in-new icon followed by the item's link label, or
                // the nw_open string when the label is null.
                NewsItem newsItem = (NewsItem) this.captured;
                RowScope textButtonScope2 = (RowScope) p1;
                Composer composer5 = (Composer) p2;
                int flags5 = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope2, "$this$TextButton");
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    // The open-in-new icon is built once and cached.
                    ImageVector openInNew = OpenInNewIcon.cached;
                    // The vector lives in a static field, so the path is built on first use and
                    // every later call reuses it. Concurrent first calls can each build one, and
                    // the last write wins.
                    if (openInNew == null) {
                        // The vector uses a 24 by 24 default size and viewport.
                        e_2 builder = new e_2("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = c3.h0_2.a;
                        l0_2 fill = new l0_2(w2.q_2.b);
                        m1_2 path = new m1_2(1);
                        path.moveTo(19.0f, 19.0f);
                        path.horizontalLineTo(5.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineToRelative(7.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineTo(5.0f);
                        path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.verticalLineToRelative(-7.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(7.0f);
                        path.close();
                        // Second subpath: the arrow that leaves the box toward the top-right
                        // corner.
                        path.moveTo(14.0f, 3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(3.59f);
                        path.lineToRelative(-9.83f, 9.83f);
                        path.lineToRelative(1.41f, 1.41f);
                        path.lineTo(19.0f, 6.41f);
                        path.verticalLineTo(10.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(3.0f);
                        path.horizontalLineToRelative(-7.0f);
                        path.close();
                        e_2.addPath(builder, path.nodes, 0, fill);
                        openInNew = builder.build();
                        OpenInNewIcon.cached = openInNew;
                    }
                    long neon5 = ThemeKt.currentColors(composer5).neon;
                    // q1_2 at 16 units, followed by a 6-unit gap, with both the icon and the text
                    // in the neon color.
                    a2.q1_2.b(openInNew, null, androidx.compose.foundation.layout.c_2.k(androidx.compose.ui.Modifier.Companion, 16), neon5, composer5, 432, 0);
                    e1.b_2.c(composer5, androidx.compose.foundation.layout.c_2.o(6));
                    String label = newsItem.linkLabel;
                    a2.j5_2.b(label == null ? Localizer.localize("nw_open") : label, null, ThemeKt.currentColors(composer5).neon, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // Guest action button: a pending guest shows the deny text and any other state
                // shows remove, both in the bad color.
                Guest guest = (Guest) this.captured;
                RowScope textButtonScope3 = (RowScope) p1;
                Composer composer6 = (Composer) p2;
                int flags6 = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope3, "$this$TextButton");
                if (composer6.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    a2.j5_2.b(Localizer.localize(guest.state.equals("pending") ? "gu_deny" : "gu_remove"), null, ThemeKt.currentColors(composer6).bad, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131066);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                // Session details card built from a JSON object, with three info rows: browser,
                // system and location.
                JsonObject jsonObject = (JsonObject) this.captured;
                ColumnScope glassCardScope2 = (ColumnScope) p1;
                Composer composer7 = (Composer) p2;
                int flags7 = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope2, "$this$GlassCard");
                if (composer7.shouldExecute((flags7 & 17) != 16, flags7 & 1)) {
                    String browserLabel = Localizer.localize("browser");
                    // Uses the browser field when present and otherwise falls back to the raw ua
                    // field.
                    String browser = JsonFields.string(jsonObject, "browser");
                    StringResources.infoRow(browserLabel, browser == null ? JsonFields.string(jsonObject, "ua") : browser, composer7, 0);
                    StringResources.infoRow(Localizer.localize("system"), JsonFields.string(jsonObject, "os"), composer7, 0);
                    String locationLabel = Localizer.localize("location");
                    // Location is the city and the country (or ipCountry when country is missing)
                    // joined with ", ". For example, a null city with ipCountry set shows just
                    // that country, and with all fields missing the row value is an empty string.
                    String city = JsonFields.string(jsonObject, "city");
                    String country = JsonFields.string(jsonObject, "country");
                    StringResources.infoRow(locationLabel,
                            da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{city, country == null ? JsonFields.string(jsonObject, "ipCountry") : country}),
                            ", ", null, null, null, 62), composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                // Language toggle content: the label always names the language the user can switch
                // to, so a current value of "ar" shows "English" and any other value shows the
                // Arabic name.
                State languageState = (State) this.captured;
                RowScope textButtonScope4 = (RowScope) p1;
                Composer composer8 = (Composer) p2;
                int flags8 = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope4, "$this$TextButton");
                if (composer8.shouldExecute((flags8 & 17) != 16, flags8 & 1)) {
                    a2.q1_2.b(LanguageKt.getLanguage(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, ThemeKt.currentColors(composer8).neon, composer8, 48, 4);
                    // The 6-unit gap here is given through a size modifier on the spacer, unlike
                    // the other branches, which pass the spacer width directly.
                    e1.b_2.c(composer8, androidx.compose.foundation.layout.c_2.k(androidx.compose.ui.Modifier.Companion, 6));
                    a2.j5_2.b(Intrinsics.areEqual((String) languageState.getValue(), "ar") ? "English" : "العربية", null, ThemeKt.currentColors(composer8).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
/* default: copy of Compose text-field selection internals (apply a selection range); nothing in the app constructs it, see README
            default:
                // Applies a new selection range; the result tells whether it was accepted.
                HandleState noHandle = HandleState.None;
                SelectionManager manager = (SelectionManager) this.captured;
                // Start and end are offsets. When the third argument is false they are in
                // transformed text, and each is mapped back to original text through the offset
                // mapping.
                int start = ((Number) p1).intValue();
                int end = ((Number) p2).intValue();
                boolean inOriginal = ((Boolean) p3).booleanValue();
                if (!inOriginal) {
                    start = manager.offsetMapping.map(start);
                }
                if (!inOriginal) {
                    end = manager.offsetMapping.map(end);
                }
                // Nothing is changed and false is returned when the field is not editable or when
                // the range equals the current selection. The current selection holds its start in
                // the high 32 bits and its end in the low 32 bits.
                if (manager.editable) {
                    long selection = manager.value.selection;
                    int emptyRange = RangeUtils.EMPTY;
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 4294967295L))) {
                        // Either order of start and end is accepted. Example: with text of length
                        // 5, the range 2 to 7 fails because 7 > 5, so the cursor and handles are
                        // hidden and the result stays false.
                        if (Math.min(start, end) < 0 || Math.max(start, end) > manager.value.annotatedString.text.length()) {
                            manager.fieldState.setShowCursor(false);
                            manager.fieldState.setHandleState(noHandle);
                        } else {
                            // A collapsed range, or one given in original offsets, hides the
                            // cursor and the handles; otherwise the selection is made visible.
                            if (inOriginal || start == end) {
                                ItemGroup itemGroup = manager.fieldState;
                                itemGroup.setShowCursor(false);
                                itemGroup.setHandleState(noHandle);
                            } else {
                                manager.fieldState.setSelectionVisible(true);
                            }
                            // The new value keeps the current text and only changes the selection
                            // range; this is the only path that returns true.
                            manager.callbacks.onValueChange.accept(new SelectionInfo(manager.value.annotatedString, androidx.compose.ui.text.TextRangeKt.TextRange(start, end), null));
                            accepted = true;
                        }
                    }
                }
                return Boolean.valueOf(accepted);
*/
            default:
                throw new IllegalArgumentException("case " + this.classId);
        }
    }

    /**
     * General constructor that pairs a branch number with the object that branch will cast.
     */
    public ComposeScreenLambda(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Builds a lock-release callback (branch 2) that captures only the lock.
     */
/* lock-release constructor of the wrapped case 2 (kotlinx.coroutines Mutex internals), see README
    public ComposeScreenLambda(MutexImpl lock, LockRequest request) {
        this.classId = 2;
        this.captured = lock;
    }
*/
}
