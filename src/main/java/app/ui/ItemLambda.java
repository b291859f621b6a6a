/*
 * Implements one two-argument callback whose behaviour is fixed at construction by an index, with
 * three captured values feeding whichever branch runs. Most branches are composable bodies called
 * with a Composer and an int of change flags. They either forward the captures to another
 * composable, or lay out columns and rows of text, badges and buttons, opening and closing
 * composer groups and nodes in strict pairs. A few branches take other argument pairs: two floats
 * for scroll and fling handling, or list items and a packed value for offset tracking. The three
 * longest screens live in private methods that invoke calls by index.
 */
package app.ui;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.collections.SetsKt;

import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import za.s_2;

import e1.h_2;

import androidx.compose.ui.Alignment;

import a2.j5_2;

import androidx.compose.ui.geometry.Offset;

import da.l_2;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;

import kotlin.collections.CollectionsKt;

import a2.t3_2;

import androidx.compose.ui.node.ComposeUiNode;

import a2.v3_2;

import java.lang.Object;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import u8.d_2;

import androidx.compose.ui.Modifier;

import app.strings.Localizer;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.ui.Modifier.Companion;

import androidx.compose.material3.Typography;

import androidx.compose.material3.ColorScheme;

import e1.a1_2;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import kotlinx.coroutines.channels.SendChannel;
*/

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import kotlin.jvm.internal.Ref.LongRef;
*/

import androidx.compose.runtime.MutableState;

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import kotlin.jvm.internal.Ref.FloatRef;
*/

import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Alignment.Horizontal;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function1;

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import kotlinx.coroutines.CoroutineScope;
*/

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import app.coroutines.CoroutineLauncher;
*/
import app.ui.compose.ConfirmDialogState;
import app.ui.compose.DashboardSectionsKt;
import app.ui.compose.DialogHost;
import app.ui.compose.ModuleComposablesKt;

import snapshot.LambdaDispatcher;

import app.family.DeviceInfo;
import app.family.FamilyChild;
import app.family.FamilyToday;
import app.family.IntruderItem;
import app.family.NetworkColors;
import app.family.RemoteHistoryItem;
import app.family.SessionFormat;
import app.family.ShareItem;
import app.family.ShareLink;
import app.family.ShareLink2;
import app.family.SpeedResult;
import app.family.TimelineEntry;

import app.format.Numbers;

import app.state.ObjectHelpers;

import app.json.JsonFields;

import app.network.JsonHelper;

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import app.lazy.LazyItems;
*/

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import app.list.ListState;
*/

import app.sydarel.job.StatusChip;
import app.sydarel.ui.FamilyViewModel;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.MonitorScreenKt;
import app.sydarel.ui.ResultPublisher;
import app.sydarel.ui.ShareOrCopyAction;
import app.sydarel.ui.StateSync;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.SubmitAction2;
import app.sydarel.ui.ThemeKt;

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import app.node.SnapshotReader;
*/

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import app.remote.Guest;
import app.remote.GuestManager;

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import sync.loader.ItemRenderer;
*/

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import app.renderstyle.RenderOptions;
*/

import app.screen.SpacerComponent;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import app.scrolling.ScrollJob;
*/
/* imports of the wrapped library-internal cases 0, 1, 3 and the fling default, see README
import app.scrolling.ScrollSession;
*/

import androidx.compose.foundation.ScrollState;

import app.semantics.ClickSemantics;
import app.strings.AppRoot;

import app.support.ComposeRuntime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Each instance holds one branch selector and three untyped captures. Every branch casts the
 * captures to the types it expects. An instance built with captures that do not fit its index
 * therefore fails with ClassCastException when invoked, not when it is constructed.
 */
public final class ItemLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 23 each have a case, and 15, 20 and 21 delegate to
     * the private render methods. Any other value falls to the default fling branch.
     */
    public final int index;
    /**
     * The three captures mean something different in each branch. For index 15 they are the
     * history item, the detail state and the error state. For index 21 they are the device list,
     * the network object and the dialog host.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;

    /**
     * The three captures come first and the index comes last. This matches how invoke reads
     * capture0 to capture2 positionally for the selected case.
     */
    public ItemLambda(Object arg0, Object arg1, Object arg2, int index) {
        this.index = index;
        this.capture0 = arg0;
        this.capture1 = arg1;
        this.capture2 = arg2;
    }

    /**
     * Draws the detail view of one remote history item inside a vertically scrolling column. It
     * shows a fixed block of info rows, then optional rows that appear only when their field is
     * set, then a titled timeline section whose body depends on the two states. A null detailState
     * shows a spinner. Once it holds a value, a non-null errorState takes precedence over the
     * list. The timeline entries themselves are read from the captured item. The method returns
     * Unit whether it lays out or skips.
     */
    private final Object renderHistoryDetail(Object arg0, Object arg1) {
        RemoteHistoryItem item = (RemoteHistoryItem) this.capture0;
        MutableState detailState = (MutableState) this.capture1;
        MutableState errorState = (MutableState) this.capture2;
        Composer composer = (Composer) arg0;
        int changed = ((Integer) arg1).intValue();
        // shouldExecute receives the low flag bit and whether the two low bits differ from 2. When
        // it returns false, the else branch calls skipToGroupEnd, so the previous output is kept
        // and no layout work is repeated on that path.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The scroll state obtained here is bound to the column through verticalScroll, so
            // scrolling moves every row drawn below, including the timeline.
            ScrollState scrollState = y1.i_2.g(composer);
            Companion companion = androidx.compose.ui.Modifier.Companion;
            Modifier scrollModifier = y1.i_2.h(companion, scrollState, true);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The same node set-up is repeated for every layout in this class. It reads the
            // compound key hash and the current local map, materializes the modifier, then opens a
            // reusable node. The node is created only while inserting; otherwise the existing one
            // is reused.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(constructor);
            else
                composer.useNode();

            // Measure policy, locals, key hash and modifier are pushed into the node in this
            // order. The key hash is written only when inserting or when the remembered value
            // differs from the current hash, so an unchanged node skips that update.
            d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
            }

            d2.b_2.y(composer, boundModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // startedAt falls back to createdAt when the session has no start time, so the Started
            // row always has a timestamp to format.
            String startedLabel = Localizer.localize("rh_started");
            String startedAt = item.startedAt;
            ArrayList timeline = item.timeline;
            boolean recordedBrowser = item.recordedBrowser;
            boolean recordedPc = item.recordedPc;
            int guestCount = item.guestCount;
            StringResources.infoRow(startedLabel,
                    StringResources.ltr(SessionFormat.formatTimestamp(startedAt == null ? item.createdAt : startedAt)),
                    composer, 0);
            StringResources.infoRow(Localizer.localize("rh_duration"),
                    StringResources.ltr(SessionFormat.formatDuration(item.duration)), composer, 0);
            StringResources.infoRow(Localizer.localize("rh_ended"), StringResources.endedText(item), composer, 0);
            // filterNotNull drops a null client. The row therefore shows either the phone or
            // browser label alone, or that label and the client joined with a middle dot.
            StringResources.infoRow(Localizer.localize("rh_from"),
                    da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{
                            item.fromPhone ? Localizer.localize("rh_phone") : Localizer.localize("browser"), item.client}),
                    " \u00b7 ", null, null, null, 62), composer, 0);
            StringResources.infoRow(Localizer.localize("rh_data"),
                    StringResources.ltr("\u2193 " + SessionFormat.formatBytes(item.bytesDown) + "  \u2191 "
                            + SessionFormat.formatBytes(item.bytesUp)), composer, 0);
            // Each optional row opens a replace group in both branches, with a separate key for
            // the empty branch. The end(false) after the if always closes exactly one group,
            // whichever way the condition goes.
            if (item.viewOnly) {
                composer.startReplaceGroup(567127046);
                StringResources.infoRow(Localizer.localize("rh_access"), Localizer.localize("rh_view_only"), composer, 0);
            } else {
                composer.startReplaceGroup(392518793);
            }

            composer.endReplaceGroup();
            if (item.direct) {
                composer.startReplaceGroup(567129379);
                StringResources.infoRow(Localizer.localize("rh_path"), Localizer.localize("path_direct"), composer, 0);
            } else {
                composer.startReplaceGroup(392518793);
            }

            composer.endReplaceGroup();
            // A guest count of zero or less omits the row. Any positive count is shown as a plain
            // number, not wrapped.
            if (guestCount > 0) {
                composer.startReplaceGroup(567131848);
                StringResources.infoRow(Localizer.localize("rh_guests"), String.valueOf(guestCount), composer, 0);
            } else {
                composer.startReplaceGroup(392518793);
            }

            composer.endReplaceGroup();
            // The Recorded row appears when at least one of PC or browser recording is set.
            // filterNotNull removes the unset label, so with both set the row reads the PC label,
            // a middle dot, then the browser label. Here each branch closes its own group instead
            // of sharing one end(false) after the if.
            if (!recordedPc && !recordedBrowser) {
                composer.startReplaceGroup(392518793);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(567134782);
                StringResources.infoRow(Localizer.localize("rh_recorded"),
                        da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{
                                recordedPc ? Localizer.localize("pc") : null,
                                recordedBrowser ? Localizer.localize("browser") : null}),
                        " \u00b7 ", null, null, null, 62), composer, 0);
                composer.endReplaceGroup();
            }

            // The support code is shown exactly as stored, not passed through wrap, and only when
            // it is non-null.
            String supportCode = item.supportCode;
            if (supportCode == null) {
                composer.startReplaceGroup(401464865);
            } else {
                composer.startReplaceGroup(401464866);
                StringResources.infoRow(Localizer.localize("rh_support"), supportCode, composer, 0);
            }

            composer.endReplaceGroup();
            float gap = 10;
            // spacedLabel receives the companion modifier, the 10-unit gap and the title key. The
            // same gap value is reused further down for the spacer between the clock and the event
            // text of each entry.
            String timelineTitle = a0.t_2.m(companion, gap, composer, "rh_timeline");
            long textColor = ThemeKt.currentColors(composer).text;
            a2.j5_2.b(
                    timelineTitle,
                    null,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleSmall(),
                    composer,
                    0,
                    0,
                    65530);
            // The timeline body follows a fixed precedence. A null detail state shows the progress
            // indicator. Otherwise a non-null error shows the error text, then an empty timeline
            // shows the no-timeline text, and only after that are entries listed.
            if ((RemoteHistoryItem) detailState.getValue() == null) {
                composer.startReplaceGroup(567147647);
                StringResources.progress(0, 3, composer, null, null);
                composer.endReplaceGroup();
            } else {
                String error = (String) errorState.getValue();
                String empty = "";
                if (error != null) {
                    composer.startReplaceGroup(567149059);
                    // The error state is read a second time for display. The fallback to an empty
                    // string keeps the argument to text non-null even if that second read returns
                    // null.
                    String errorAgain = (String) errorState.getValue();
                    String errorText = errorAgain != null ? errorAgain : empty;
                    a2.j5_2.b(
                            errorText,
                            null,
                            ThemeKt.currentColors(composer).error,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(),
                            composer,
                            0,
                            0,
                            65530);
                    composer.endReplaceGroup();
                } else if (timeline.isEmpty()) {
                    composer.startReplaceGroup(567152862);
                    a2.j5_2.b(
                            Localizer.localize("rh_no_timeline"),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(),
                            composer,
                            0,
                            0,
                            65534);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(401996578);
                    // An indexed loop over the ArrayList. Each entry becomes its own row node,
                    // opened inside the body and closed by the end(true) at the bottom of the loop
                    // body.
                    int size = timeline.size();
                    int position = 0;
                    while (position < size) {
                        Object next = timeline.get(position);
                        position++;
                        TimelineEntry entry = (TimelineEntry) next;
                        // Every entry builds its own row policy and materialized modifier because
                        // the compound key hash differs per entry. That hash is compared against
                        // the remembered value before being written.
                        Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(companion, 0.0F, 2, 1);
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowBoundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 rowConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting())
                            composer.createNode(rowConstructor);
                        else
                            composer.useNode();

                        d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 rowSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            u8.d_2.l(rowKeyHash, composer, rowKeyHash, rowSetHash);
                        }

                        d2.b_2.y(composer, rowBoundModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        String time = entry.at;
                        String detail = entry.detail;
                        String type = entry.event;
                        // Entries carry full timestamps; only the clock part (hh:mm:ss) is shown.
                        String clock;
                        // Timestamps shorter than 19 characters are treated as missing. For a
                        // 20-character value, substring(11, 19) yields the eight characters at
                        // indexes 11 through 18. A null value or a 10-character value shows an em
                        // dash instead.
                        if (time != null) {
                            if (time.length() < 19) {
                                time = null;
                            }
                            if (time != null) {
                                clock = time.substring(11, 19);
                            } else {
                                clock = "\u2014";
                            }
                        } else {
                            clock = "\u2014";
                        }
                        // The clock column uses the muted theme color and the monospace family on
                        // the body style, so clocks of equal length line up under each other.
                        String clockText = StringResources.ltr(clock);
                        long mutedColor = ThemeKt.currentColors(composer).muted;
                        androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                        a2.j5_2.b(
                                clockText,
                                null,
                                mutedColor,
                                0L,
                                null,
                                androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(),
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                bodyStyle,
                                composer,
                                0,
                                0,
                                65466);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(gap));
                        String endKey;
                        // An end entry whose detail is one of SessionFormat.endReasons has that
                        // detail replaced by the text for "rh_end_" plus the reason. Any other
                        // detail is kept as sent. The type is then mapped the same way through
                        // eventTypes with the "rh_ev_" prefix, falling back to the raw type string
                        // when it is not listed.
                        if (type.equals("end") && detail != null && SessionFormat.endReasons.contains(detail)) {
                            endKey = "rh_end_".concat(detail);
                        } else {
                            endKey = null;
                        }
                        if (endKey != null) {
                            detail = Localizer.localize(endKey);
                        }
                        String eventKey;
                        if (SessionFormat.eventTypes.contains(type)) {
                            eventKey = "rh_ev_".concat(type);
                        } else {
                            eventKey = null;
                        }
                        String eventLabel = eventKey != null ? Localizer.localize(eventKey) : type;
                        // The line is the event label, followed by a middle dot and the detail
                        // only when a detail exists. For example, type "end" with reason r in
                        // endReasons, and "end" in eventTypes, gives tr("rh_ev_end") + " · " +
                        // tr("rh_end_r"). A listed type with no detail shows just its label.
                        String suffix = detail == null ? "" : " \u00b7 ".concat(detail);
                        a2.j5_2.b(
                                eventLabel.concat(suffix),
                                null,
                                ThemeKt.currentColors(composer).text,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(),
                                composer,
                                0,
                                0,
                                65530);
                        // end(true) closes this entry's row node, pairing with its
                        // startReusableNode. The end(false) after the loop closes the group opened
                        // before the loop.
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                }
            }
            // Closes the outer scrolling column node opened at the top. Every branch above has
            // already balanced its own groups by this point.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the network summary. With no network object it shows an offline message. Otherwise it
     * shows a header row with the network name and an optional status badge, followed by a public
     * or private line. The scan button after the spacer is drawn in both cases, so it is present
     * even offline. It is built from dialogHost and a confirm state keyed network_scan carrying
     * the shared empty payload.
     */
    private final Object renderNetworkSummary(Object arg0, Object arg1) {
        JsonObject network = (JsonObject) this.capture0;
        DialogHost dialogHost = (DialogHost) this.capture1;
        JsonObject status = (JsonObject) this.capture2;
        Composer composer = (Composer) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Companion companion = androidx.compose.ui.Modifier.Companion;
            // The offline text passes a null style and a different trailing mask from the other
            // texts here, so it does not take the body style from TypographyKt.
            if (network == null) {
                composer.startReplaceGroup(108965832);
                a2.j5_2.b(
                        Localizer.localize("mn_offline"),
                        null,
                        ThemeKt.currentColors(composer).muted,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-916958519);
                Vertical verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalCenter, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier boundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting())
                    composer.createNode(constructor);
                else
                    composer.useNode();

                d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                }

                d2.b_2.y(composer, boundModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // A missing name shows an em dash, and the text is wrapped before display.
                String name = JsonFields.string(network, "name");
                String nameText = StringResources.ltr(name == null ? "\u2014" : name);
                long textColor = ThemeKt.currentColors(composer).text;
                androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium();
                // The constant weight 1.0 passes the positive-weight check. The name is then given
                // the row's remaining width through LayoutWeightElement with fill set, so the
                // badge after it keeps its natural size.
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                a2.j5_2.b(
                        nameText,
                        new LayoutWeightElement(1.0F, true),
                        textColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        titleStyle,
                        composer,
                        0,
                        3120,
                        55288);
                // The status level maps to both a label and a color. "alert" gives the alert label
                // in the error color, and "warn" gives the warn label in the warning color.
                // Anything else, including a missing level, gives the ok label in the success
                // color. The color choice opens its own nested group, which is closed before the
                // badge is drawn.
                if (status == null) {
                    composer.startReplaceGroup(770835963);
                } else {
                    composer.startReplaceGroup(770835964);
                    String level = JsonFields.string(status, "level");
                    String levelLabel = ModuleComposablesKt.localize(Intrinsics.areEqual(level, "alert") ? "mn_level_alert"
                            : Intrinsics.areEqual(level, "warn") ? "mn_level_warn" : "mn_level_ok");
                    String levelForColor = JsonFields.string(status, "level");
                    long levelColor;
                    if (Intrinsics.areEqual(levelForColor, "alert")) {
                        composer.startReplaceGroup(-154369723);
                        levelColor = ThemeKt.currentColors(composer).error;
                    } else if (Intrinsics.areEqual(levelForColor, "warn")) {
                        composer.startReplaceGroup(-154369178);
                        levelColor = ThemeKt.currentColors(composer).warning;
                    } else {
                        composer.startReplaceGroup(-154368668);
                        levelColor = ThemeKt.currentColors(composer).success;
                    }
                    composer.endReplaceGroup();
                    StringResources.badge(levelLabel, levelColor, null, composer, 0);
                }
                composer.endReplaceGroup();
                // end(false) closes the status group and end(true) closes the header row node, so
                // the public/private line below sits outside the row.
                composer.endNode();
                // Only an explicit boolean true under "public" selects the public text. false or a
                // missing value reads as private.
                a2.j5_2.b(
                        Localizer.localize(Intrinsics.areEqual(JsonFields.bool(network, "public"), Boolean.TRUE)
                                ? "mn_public" : "mn_private"),
                        null,
                        ThemeKt.currentColors(composer).muted,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(),
                        composer,
                        0,
                        0,
                        65530);
                composer.endReplaceGroup();
            }
            e1.b_2.c(composer,
                    androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 6, 0.0F, 0.0F, 13));
            ModuleComposablesKt.ModuleCard(
                    dialogHost,
                    new ConfirmDialogState("network_scan", DashboardSectionsKt.emptyObject,
                            Localizer.localize("mn_scan"), Localizer.localize("mn_scan_q"), false),
                    androidx.compose.foundation.layout.c_2.a,
                    false,
                    composer,
                    384,
                    8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * SetsKt up to the first 40 devices of the network. Each device is a column holding a header
     * row (name and badge), a status line, and, for ordinary devices, a row of trust and block
     * actions. The empty message is drawn only when the whole list is empty; the loop then runs
     * zero times. Every action goes through dialogHost with a confirm state whose payload carries
     * the device's uppercased MAC.
     */
    private final Object renderDeviceList(Object arg0, Object arg1) {
        List devices = (List) this.capture0;
        JsonObject network = (JsonObject) this.capture1;
        DialogHost dialogHost = (DialogHost) this.capture2;
        Composer composer = (Composer) arg0;
        int changed = ((Integer) arg1).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The empty-list check is a separate group closed before the router lookup, so the
            // loop below is never wrapped in it.
            if (devices.isEmpty()) {
                composer.startReplaceGroup(-213965964);
                a2.j5_2.b(
                        Localizer.localize("mn_no_devices"),
                        null,
                        ThemeKt.currentColors(composer).muted,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131066);
            } else {
                composer.startReplaceGroup(1945205463);
            }
            composer.endReplaceGroup();
            JsonObject router = JsonFields.obj(network, "router");
            // Block/unblock is offered only when a connected router reports the capability.
            int canBlock = router != null && Intrinsics.areEqual(JsonFields.bool(router, "connected"), Boolean.TRUE)
                    && JsonFields.stringList(router, "caps").contains("block") ? 1 : 0;
            // take(devices, 40) limits how many entries are composed. position counts entries
            // drawn so far and drives the divider test.
            Iterator iterator = kotlin.collections.CollectionsKt.take(devices, 40).iterator();
            int position = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextPosition = position + 1;
                JsonObject macPayload = null;
                // Throws if the counter has wrapped negative, before anything for that entry is
                // drawn.
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JsonObject device = (JsonObject) next;
                // A divider precedes every device except the first, so N devices get N-1 dividers
                // in the outline color.
                if (position > 0) {
                    composer.startReplaceGroup(-1993005220);
                    a2.v3_2.c(null, 0.0F, ThemeKt.currentColors(composer).outline, composer, 0);
                } else {
                    composer.startReplaceGroup(-1665560409);
                }
                composer.endReplaceGroup();
                // mac is checked non-null before use, because the MAC is later trimmed and used as
                // the label fallback. The display label prefers "label", then "name", then the MAC
                // itself.
                String mac = JsonFields.string(device, "mac");
                Intrinsics.checkNotNull(mac);
                String label = JsonFields.string(device, "label");
                if (label == null) {
                    label = JsonFields.string(device, "name");
                    if (label == null) {
                        label = mac;
                    }
                }
                float padding = 6;
                Companion companion = androidx.compose.ui.Modifier.Companion;
                // Two nested nodes follow. The outer column uses paddedModifier and holds the
                // whole device entry. The inner row uses the plain companion modifier and holds
                // the name and badge. Both use the constructor and updater references fetched once
                // for the outer node.
                Modifier paddedModifier = androidx.compose.foundation.layout.b_2.h(companion, 0.0F, padding, 1);
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier boundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting())
                    composer.createNode(constructor);
                else
                    composer.useNode();

                Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                d2.b_2.y(composer, columnPolicy, setPolicy);
                Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                d2.b_2.y(composer, localMap, setLocals);
                Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                d2.b_2.y(composer, boundModifier, setModifier);
                Vertical verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalCenter, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowBoundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting())
                    composer.createNode(constructor);
                else
                    composer.useNode();

                d2.b_2.y(composer, rowPolicy, setPolicy);
                d2.b_2.y(composer, rowLocalMap, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    u8.d_2.l(rowKeyHash, composer, rowKeyHash, setHash);
                }
                d2.b_2.y(composer, rowBoundModifier, setModifier);
                String labelText = StringResources.ltr(label);
                long textColor = ThemeKt.currentColors(composer).text;
                a1_2 weightScope = e1.a1_2.a;
                // The name text is weighted, so it takes the row's spare width and the badge after
                // it keeps its natural width.
                a2.j5_2.b(
                        labelText,
                        weightScope.a(companion),
                        textColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        0,
                        3120,
                        120824);
                Boolean blocked = JsonFields.bool(device, "blocked");
                Boolean yes = Boolean.TRUE;
                // At most one badge is shown, by priority: blocked in the error color, else new in
                // the warning color, else trusted in the success color, else none. Each flag must
                // be an explicit true; a missing value counts as false.
                if (Intrinsics.areEqual(blocked, yes)) {
                    composer.startReplaceGroup(1143567057);
                    StringResources.badge(Localizer.localize("mn_blocked"), ThemeKt.currentColors(composer).error, null, composer, 0);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(JsonFields.bool(device, "new"), yes)) {
                    composer.startReplaceGroup(1143569550);
                    StringResources.badge(Localizer.localize("mn_new"), ThemeKt.currentColors(composer).warning, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (Intrinsics.areEqual(JsonFields.bool(device, "trusted"), yes)) {
                        composer.startReplaceGroup(1143572080);
                        StringResources.badge(Localizer.localize("mn_trusted"), ThemeKt.currentColors(composer).success, null,
                                composer, 0);
                    } else {
                        composer.startReplaceGroup(1078470285);
                    }
                    composer.endReplaceGroup();
                }
                // Closes the header row; the status line below belongs to the outer column.
                composer.endNode();
                // The status line joins online or offline, the wrapped IP when present, and the
                // vendor when present, with middle dots. filterNotNull drops the missing parts.
                // For example, an offline device with no IP but a vendor shows two parts.
                String onlineKey = "online";
                if (!Intrinsics.areEqual(JsonFields.bool(device, "online"), yes)) {
                    onlineKey = "offline";
                }
                String onlineText = Localizer.localize(onlineKey);
                String ip = JsonFields.string(device, "ip");
                a2.j5_2.b(
                        da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{onlineText,
                                ip != null ? StringResources.ltr(ip) : null, JsonFields.string(device, "vendor")}),
                                " \u00b7 ", null, null, null, 62),
                        null,
                        ThemeKt.currentColors(composer).muted,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(),
                        composer,
                        0,
                        0,
                        65530);
                // Devices flagged as self or gateway get no action row at all. The local device
                // and the router never show trust or block buttons in this list.
                if (!Intrinsics.areEqual(JsonFields.bool(device, "self"), yes)
                        && !Intrinsics.areEqual(JsonFields.bool(device, "gateway"), yes)) {
                    composer.startReplaceGroup(1066696818);
                    Modifier actionsModifier = androidx.compose.foundation.layout.b_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13);
                    MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getTop(),
                            composer, 6);
                    int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier actionsBoundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting())
                        composer.createNode(constructor);
                    else
                        composer.useNode();

                    d2.b_2.y(composer, actionsPolicy, setPolicy);
                    d2.b_2.y(composer, actionsLocalMap, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                        u8.d_2.l(actionsKeyHash, composer, actionsKeyHash, setHash);
                    }
                    d2.b_2.y(composer, actionsBoundModifier, setModifier);
                    // The MAC is trimmed and must match NetworkColors.macPattern. If it does not,
                    // no payload is built and both trust and block buttons are withheld. A
                    // matching value is uppercased with Locale.ROOT, so the payload does not
                    // depend on the device locale.
                    String normalizedMac = kotlin.text.StringsKt.trim(mac).toString();
                    if (!NetworkColors.macPattern.matches(normalizedMac)) {
                        normalizedMac = null;
                    }
                    if (normalizedMac != null) {
                        Pair[] pairs = new Pair[1];
                        String upperMac = normalizedMac.toUpperCase(Locale.ROOT);
                        pairs[0] = new Pair("mac", upperMac);
                        macPayload = JsonHelper.jsonObjectOf(pairs);
                    }
                    // Trust is offered only for devices not already trusted. The confirm text
                    // substitutes the display label for {d}.
                    if (macPayload != null && !Intrinsics.areEqual(JsonFields.bool(device, "trusted"), yes)) {
                        composer.startReplaceGroup(2042595595);
                        ModuleComposablesKt.ModuleCard(dialogHost,
                                new ConfirmDialogState("network_trust", macPayload, Localizer.localize("mn_trust"),
                                        za.s_2.r(Localizer.localize("mn_trust_q"), "{d}", label), false),
                                weightScope.a(companion), false, composer, 0, 8);
                    } else {
                        composer.startReplaceGroup(-1117084686);
                    }
                    composer.endReplaceGroup();
                    // Block and unblock need both a valid payload and a router that is connected
                    // and lists "block" in its caps. The blocked flag decides which of the two
                    // appears. Only the block confirmation passes true as the last
                    // ConfirmDialogState argument.
                    if (macPayload != null && canBlock != 0) {
                        composer.startReplaceGroup(-1103865635);
                        if (Intrinsics.areEqual(JsonFields.bool(device, "blocked"), yes)) {
                            composer.startReplaceGroup(2042602897);
                            ModuleComposablesKt.ModuleCard(dialogHost,
                                    new ConfirmDialogState("network_unblock", macPayload, Localizer.localize("mn_unblock"),
                                            za.s_2.r(Localizer.localize("mn_unblock_q"), "{d}", label), false),
                                    weightScope.a(companion), false, composer, 0, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2042607994);
                            ModuleComposablesKt.ModuleCard(dialogHost,
                                    new ConfirmDialogState("network_block", macPayload, Localizer.localize("mn_block"),
                                            za.s_2.r(Localizer.localize("mn_block_q"), "{d}", label), true),
                                    weightScope.a(companion), false, composer, 0, 8);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1117084686);
                    }
                    // Closes the block group, then the action row node. The end(false) and
                    // end(true) after the else close the self/gateway group and the device column,
                    // in that order.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-1304993359);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // position advances only after the whole entry is drawn, so the divider test above
                // always sees the index of the current device.
                position = nextPosition;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts its two arguments according to the branch and always returns Unit. For composable
     * branches, arg0 is the Composer and arg1 the boxed change flags. Branches that only forward
     * to another composable do not use the incoming flags. Instead they pass a value computed by
     * updateChangedFlags from a per-branch constant.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.index) {
/* cases 0 and 1: copies of Compose foundation drag/scroll internals (draggable onDrag, scrollable dispatch); nothing in the app constructs them, see README
            case 0: {
                StringsPart7 stringsPart7 = (StringsPart7) this.capture0;
                LongRef intRef = (LongRef) this.capture1;

                ListState listState = (ListState) this.capture2;
                LazyItems lazyItems = (LazyItems) arg0;
                Offset floatUtils = (Offset) arg1;
                // Tracks how far the node has moved in root coordinates since the last call and
                // adds that movement to the stored offset before applying it to the list. If the
                // recorded position was p and the new one is p plus d, the offset grows by d;
                // equal positions leave it untouched. intRef is overwritten every time so the next
                // call measures from here.
                long position = SnapshotReader.coordinates(stringsPart7).localToRoot(0L);
                if (!androidx.compose.ui.geometry.Offset.b(position, intRef.element)) {
                    long delta = androidx.compose.ui.geometry.Offset.f(position, intRef.element);
                    stringsPart7.offset = androidx.compose.ui.geometry.Offset.g(stringsPart7.offset, delta);
                }
                intRef.element = position;
                JsonFields.applyOffset(listState, lazyItems, stringsPart7.offset);
                // When a channel is attached, the packed value of the second argument is sent
                // wrapped in a CreateInviteContinuation. With no channel nothing is sent.
                SendChannel flowSink = stringsPart7.channel;
                if (flowSink != null) {
                    flowSink.trySend(new CreateInviteContinuation(floatUtils.getPackedValue()));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FloatRef floatRef = (FloatRef) this.capture0;
                FamilyMember channelMember = (FamilyMember) this.capture1;
                EdgeFlingHandler fling = (EdgeFlingHandler) this.capture2;
                // floatRef holds the total already passed on, and only the difference from the new
                // cumulative value px is dispatched. For example, with 10 recorded and px at 30,
                // 20 is offered. If the scroll reports 15 used, the total becomes 25, and the next
                // call offers the remainder again. reverseIfNeeded is applied both before dispatch
                // and to the result, keeping the stored total in the caller's direction.
                float px = ((Float) arg0).floatValue();
                ((Float) arg1).floatValue();
                float reversed = channelMember.reverseIfNeeded(px - floatRef.element);
                long scrollOffset = channelMember.toOffset(reversed);
                FamilyMember samplerChannel = fling.logic;
                float delt = channelMember.reverseIfNeeded(channelMember.toFloat(
                        samplerChannel.dispatchScroll(samplerChannel.scope, scrollOffset, 1)));
                floatRef.element += delt;
                return Unit.INSTANCE;
            }
*/
            case 2: {
                NavHostController confirmSender = (NavHostController) this.capture0;
                String text = (String) this.capture1;
                Modifier modifier = (Modifier) this.capture2;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters AppRoot.screen with the captured sender, text and modifier.
                AppRoot.ScreenScaffold(confirmSender, text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
/* case 3: restart lambda of a composable (sync.loader.ItemRenderer) that no app file defines or calls; nothing constructs case 3, see README
            case 3: {
                Modifier modifier2 = (Modifier) this.capture0;
                RenderOptions renderOptions = (RenderOptions) this.capture1;
                ComposableLambda composableLambda = (ComposableLambda) this.capture2;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters ItemRenderer.render with the captured modifier, options and content
                // lambda, using flags derived from 385.
                ItemRenderer.render(modifier2, renderOptions, composableLambda, composer2,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
*/
            case 4: {
                Function2 function2 = (Function2) this.capture0;
                MutableState mutableStaterememberSaveable_1 = (MutableState) this.capture1;
                MutableState mutableStaterememberSaveable_2 = (MutableState) this.capture2;
                Composer composer3 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // The save button is enabled only while the first state's text is not blank. Its
                // click handler is remembered and rebuilt only when function2 changes or nothing
                // has been remembered yet.
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean z = !kotlin.text.StringsKt.isBlank((String) mutableStaterememberSaveable_1.getValue());
                    boolean changed2 = composer3.changed(function2);
                    Object onClick = composer3.rememberedValue();
                    if (changed2 || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new SubmitAction2(function2, mutableStaterememberSaveable_1, mutableStaterememberSaveable_2, 0);
                        composer3.updateRememberedValue(onClick);
                    }

                    a2.v3_2.f(
                            (Function0) onClick,
                            null,
                            z,
                            null,
                            null,
                            null,
                            LockScreens.saveContent,
                            composer3,
                            805306368,
                            506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FamilyViewModel model3 = (FamilyViewModel) this.capture0;
                FamilyChild familyChild = (FamilyChild) this.capture1;
                Function0 action3 = (Function0) this.capture2;
                Composer composer4 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters childCard with the captured model, child and action.
                StringResources.childCard(model3, familyChild, action3, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                String str2 = (String) this.capture0;
                ShareLink colorScheme = (ShareLink) this.capture1;
                Context stringHolder = (Context) this.capture2;
                Composer composer5 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // Builds the invite screen: a scrolling, horizontally centered column with 8-unit
                // spacing. It holds the QR code, a hint, the raw link, copy and share buttons, and
                // a closing note.
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ScrollState scrollState = y1.i_2.g(composer5);
                    Companion modifiera2 = androidx.compose.ui.Modifier.Companion;
                    Modifier paddedModifier = y1.i_2.h(modifiera2, scrollState, true);
                    Horizontal alignment11 = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    float f = 8;
                    MeasurePolicy newPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(f), alignment11,
                            composer5, 54);
                    int compositeKeyHash3 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap5 = composer5.getCurrentCompositionLocalMap();
                    Modifier scrollBoundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer5, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting())
                        composer5.createNode(constructor);
                    else
                        composer5.useNode();

                    Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer5, newPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer5, compositionLocalMap5, setLocals);

                    Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), compositeKeyHash3)) {
                        u8.d_2.l(compositeKeyHash3, composer5, compositeKeyHash3, setHash);
                    }

                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer5, scrollBoundModifier, setModifier);
                    // The semantics callback is created once for this slot and never replaced
                    // afterwards, since the only condition for building it is an empty remembered
                    // value.
                    Object semanticsAction = composer5.rememberedValue();
                    Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (semanticsAction == emptyValue) {
                        semanticsAction = new LambdaDispatcher(25);
                        composer5.updateRememberedValue(semanticsAction);
                    }

                    // The QR code sits alone in a box node carrying those semantics. The end(true)
                    // right after the code closes the box before the hint text.
                    Modifier clickedModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifiera2, false, (Function1) semanticsAction);
                    androidx.compose.ui.layout.MeasurePolicy adjusting = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap4 = composer5.getCurrentCompositionLocalMap();
                    Modifier boundModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer5, clickedModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting())
                        composer5.createNode(constructor);
                    else
                        composer5.useNode();

                    d2.b_2.y(composer5, adjusting, setPolicy);
                    d2.b_2.y(composer5, compositionLocalMap4, setLocals);
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), compositeKeyHash2)) {
                        u8.d_2.l(compositeKeyHash2, composer5, compositeKeyHash2, setHash);
                    }

                    d2.b_2.y(composer5, boundModifier2, setModifier);
                    StringResources.qrCode(colorScheme.url, 200, null, composer5, 48);
                    composer5.endNode();
                    // The hint key depends on whether the captured role string equals "parent".
                    // Any other value, including null, uses the child wording. {t} in it is
                    // replaced with the wrapped, formatted expiry time.
                    String qrHint = Localizer.localize(Intrinsics.areEqual(str2, "parent") ? "fa_ready_parent" : "fa_ready_child");
                    String expiryText = StringResources.formatTime(colorScheme.expires);
                    qrHint = za.s_2.r(qrHint, "{t}", StringResources.ltr(expiryText));
                    Typography style = (Typography) composer5.consume(androidx.compose.material3.TypographyKt.getLocalTypography());
                    a2.j5_2.b(
                            qrHint,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style.getBodyMedium(),
                            composer5,
                            0,
                            0,
                            65534);
                    String htmlContent = colorScheme.url;
                    long textColor = ThemeKt.currentColors(composer5).text;
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer5.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                    // The link text uses androidx.compose.ui.text.font.FontFamily.Companion.getMonospace() and the theme text color, and passes a
                    // line-related argument that differs from the other texts here.
                    a2.j5_2.b(
                            htmlContent,
                            null,
                            textColor,
                            0L,
                            null,
                            androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(),
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            3,
                            0,
                            textStyle,
                            composer5,
                            0,
                            3072,
                            57274);
                    Vertical horizontalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    MeasurePolicy columnAlignment = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(f),
                            horizontalAlignment, composer5, 6);
                    int compositeKeyHash1 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap1 = composer5.getCurrentCompositionLocalMap();
                    Modifier boundModifier1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer5, modifiera2);
                    composer5.startReusableNode();
                    if (composer5.getInserting())
                        composer5.createNode(constructor);
                    else
                        composer5.useNode();

                    d2.b_2.y(composer5, columnAlignment, setPolicy);
                    d2.b_2.y(composer5, localMap1, setLocals);
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), compositeKeyHash1)) {
                        u8.d_2.l(compositeKeyHash1, composer5, compositeKeyHash1, setHash);
                    }

                    d2.b_2.y(composer5, boundModifier1, setModifier);
                    String copyText = Localizer.localize("copy");
                    // Copy and share handlers are the same ShareOrCopyAction type, with mode 0 for
                    // copy and 1 for share. Each is rebuilt when the context instance or the link
                    // changes. Each reads rememberedValue in turn, so each keeps its own slot.
                    boolean changed3 = composer5.changedInstance(stringHolder) | composer5.changed(colorScheme);
                    Object copyAction = composer5.rememberedValue();
                    if (changed3 || copyAction == emptyValue) {
                        copyAction = new ShareOrCopyAction(stringHolder, colorScheme, 0);
                        composer5.updateRememberedValue(copyAction);
                    }

                    StringResources.textButton(copyText, null, null, false, (Function0) copyAction, composer5, 0, 14);
                    String shareText = Localizer.localize("fa_share");
                    boolean changed4 = composer5.changedInstance(stringHolder) | composer5.changed(colorScheme);
                    Object shareAction = composer5.rememberedValue();
                    if (changed4 || shareAction == emptyValue) {
                        shareAction = new ShareOrCopyAction(stringHolder, colorScheme, 1);
                        composer5.updateRememberedValue(shareAction);
                    }

                    StringResources.textButton(shareText, null, null, false, (Function0) shareAction, composer5, 0, 14);
                    // Closes the button row. The final end(true) after the note closes the outer
                    // column.
                    composer5.endNode();
                    Typography textStyle2 = (Typography) composer5.consume(androidx.compose.material3.TypographyKt.getLocalTypography());
                    a2.j5_2.b(
                            Localizer.localize("fa_invite_secret"),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyle2.getBodyMedium(),
                            composer5,
                            0,
                            0,
                            65534);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                FamilyToday defaultModel = (FamilyToday) this.capture0;
                Integer unreadCount = (Integer) this.capture1;
                String action4 = (String) this.capture2;
                Composer composer6 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters todayCard with the captured summary, unread count and action string.
                StringResources.todayCard(defaultModel, unreadCount, action4, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Context defaultModel2 = (Context) this.capture0;
                ShareLink2 scope2 = (ShareLink2) this.capture1;
                MutableState mutableStaterememberSaveable_3 = (MutableState) this.capture2;
                Composer composer7 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // The handler is an ActionRunner with mode 8 over the context, the link and the
                // state. It is rebuilt when the context instance or the link changes.
                if (composer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean changed5 = composer7.changedInstance(defaultModel2) | composer7.changed(scope2);
                    Object inviteAction = composer7.rememberedValue();
                    if (changed5 || inviteAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        inviteAction = new ActionRunner(defaultModel2, scope2, mutableStaterememberSaveable_3, 8);
                        composer7.updateRememberedValue(inviteAction);
                    }

                    a2.v3_2.f(
                            (Function0) inviteAction,
                            null,
                            false,
                            null,
                            null,
                            null,
                            LockScreens.shareContent,
                            composer7,
                            805306368,
                            510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ShareItem shareItem = (ShareItem) this.capture0;
                Function0 action5 = (Function0) this.capture1;
                Function0 action6 = (Function0) this.capture2;
                Composer composer8 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters shareItemRow with the captured item and its two actions.
                StringResources.shareItemRow(shareItem, action5, action6, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                ArrayList arrayList = (ArrayList) this.capture0;
                MutableState mutableStaterememberSaveable_4 = (MutableState) this.capture1;
                MutableState mutableStaterememberSaveable_5 = (MutableState) this.capture2;
                Composer composer9 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // Builds the target picker: a column with 6-unit spacing holding an info line, an
                // error line when there are no targets, one radio row per target, and a progress
                // indicator while busy.
                if (composer9.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Horizontal alignment6 = androidx.compose.ui.Alignment.Companion.getStart();
                    MeasurePolicy colPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(6), alignment6,
                            composer9, 6);
                    int compositeKeyHash = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap currentMap = composer9.getCurrentCompositionLocalMap();
                    Modifier boundModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer9, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer9.startReusableNode();
                    if (composer9.getInserting())
                        composer9.createNode(constructor);
                    else
                        composer9.useNode();

                    d2.b_2.y(composer9, colPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer9, currentMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer9.getInserting() || !Intrinsics.areEqual(composer9.rememberedValue(), compositeKeyHash)) {
                        u8.d_2.l(compositeKeyHash, composer9, compositeKeyHash, setHash);
                    }

                    d2.b_2.y(composer9, boundModifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    long hintColor = ThemeKt.currentColors(composer9).muted;
                    Typography hintStyle = (Typography) composer9.consume(androidx.compose.material3.TypographyKt.getLocalTypography());
                    a2.j5_2.b(
                            Localizer.localize("va_move_info"),
                            null,
                            hintColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            hintStyle.getBodyMedium(),
                            composer9,
                            0,
                            0,
                            65530);
                    // With an empty list the loop below draws nothing, so only the info line and
                    // the no-target message remain in the column.
                    if (arrayList.isEmpty()) {
                        composer9.startReplaceGroup(693503298);
                        long errorColor = ThemeKt.currentColors(composer9).error;
                        a2.j5_2.b(
                                Localizer.localize("va_no_target"),
                                null,
                                errorColor,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer9,
                                0,
                                0,
                                131066);
                    } else {
                        composer9.startReplaceGroup(-19116602);
                    }

                    composer9.endReplaceGroup();
                    // The rows live in their own replace group, opened unconditionally and closed
                    // after the loop, separate from the empty-list group above.
                    composer9.startReplaceGroup(693505797);
                    int size = arrayList.size();
                    // Each row is clickable as a whole. Its handler is remembered per row and
                    // rebuilt when that card instance changes.
                    for (int idx = 0; idx < size; idx++) {
                        DeviceInfo card = (DeviceInfo) arrayList.get(idx);
                        Modifier rowModifier = androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.a, 48, 0.0F, 2);
                        Object semantics = ClickSemantics.role(3);
                        boolean changed6 = composer9.changedInstance(card);
                        Object pickupAction = composer9.rememberedValue();
                        if (changed6 || pickupAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            pickupAction = new StateSync(card, mutableStaterememberSaveable_4, 1);
                            composer9.updateRememberedValue(pickupAction);
                        }

                        Modifier clickableModifier = androidx.compose.foundation.a_2.e(
                                rowModifier, false, null, semantics, (Function0) pickupAction, 11);
                        Vertical alignment15 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        MeasurePolicy columnAlignment2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, alignment15,
                                composer9, 48);
                        int compositeKeyHash1 = Long.hashCode(composer9.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer9.getCurrentCompositionLocalMap();
                        Modifier boundModifier1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer9, clickableModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 rowConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer9.startReusableNode();
                        if (composer9.getInserting())
                            composer9.createNode(rowConstructor);
                        else
                            composer9.useNode();

                        d2.b_2.y(composer9, columnAlignment2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer9, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 rowSetHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer9.getInserting() || !Intrinsics.areEqual(composer9.rememberedValue(), compositeKeyHash1)) {
                            u8.d_2.l(compositeKeyHash1, composer9, compositeKeyHash1, rowSetHash);
                        }

                        Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        d2.b_2.y(composer9, boundModifier1, setModifier);
                        // The radio is checked when the selection state equals this card's id, so
                        // at most one row shows checked as long as ids are distinct.
                        boolean checked = Intrinsics.areEqual((String) mutableStaterememberSaveable_4.getValue(), card.id);
                        a2.t3_2.a(checked, null, null, false, null, composer9, 48, 60);
                        e1.b_2.c(composer9, androidx.compose.foundation.layout.c_2.o(8));
                        long txtColor = ThemeKt.currentColors(composer9).text;
                        a2.j5_2.b(
                                card.name,
                                null,
                                txtColor,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer9,
                                0,
                                0,
                                131066);
                        composer9.endNode();
                    }

                    composer9.endReplaceGroup();
                    // isBusy reads the second state. While it reports true, a progress indicator
                    // follows the list.
                    if (StringResources.isBusy(mutableStaterememberSaveable_5)) {
                        composer9.startReplaceGroup(693518978);
                        StringResources.progress(0, 3, composer9, null, null);
                    } else {
                        composer9.startReplaceGroup(-19116602);
                    }

                    composer9.endReplaceGroup();
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 action7 = (Function0) this.capture0;
                MutableState mutableStaterememberSaveable_6 = (MutableState) this.capture1;
                MutableState mutableStaterememberSaveable_7 = (MutableState) this.capture2;
                Composer composer10 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // The continue button is drawn only while the message state is null. It is enabled
                // when the boolean state is false.
                if (composer10.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String message = (String) mutableStaterememberSaveable_6.getValue();
                    if (message == null) {
                        composer10.startReplaceGroup(1113046589);
                        boolean z = !((Boolean) mutableStaterememberSaveable_7.getValue()).booleanValue();
                        a2.v3_2.f(
                                action7,
                                null,
                                z,
                                null,
                                null,
                                null,
                                LockScreens.continueContent,
                                composer10,
                                805306368,
                                506);
                    } else {
                        composer10.startReplaceGroup(1074853535);
                    }

                    composer10.endReplaceGroup();
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Guest guest = (Guest) this.capture0;
                GuestManager guestManager = (GuestManager) this.capture1;
                Function1 actionCallback = (Function1) this.capture2;
                Composer composer11 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters guestRow with the captured guest, manager and callback, using flags
                // derived from 65.
                StringResources.guestRow(guest, guestManager, actionCallback, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 13: {
                String title = (String) this.capture0;
                Function0 action8 = (Function0) this.capture1;
                Function0 action9 = (Function0) this.capture2;
                Composer composer12 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters confirmRow with the captured title and two actions, using flags
                // derived from 433.
                StringResources.confirmRow(title, action8, action9, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState runningState = (MutableState) this.capture0;
                MutableState errorState = (MutableState) this.capture1;
                MutableState resultState = (MutableState) this.capture2;
                Composer composer13 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // Builds the speed-test panel. While running it shows a labeled progress line. A
                // non-null error string appears in the error color. A stored result appears only
                // when the test is not running, so an earlier result is hidden while a new run is
                // in progress.
                if (composer13.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    MeasurePolicy alignedPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, startAlignment,
                            composer13, 0);
                    int compositeKeyHash = Long.hashCode(composer13.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer13.getCurrentCompositionLocalMap();
                    Companion modifier2 = androidx.compose.ui.Modifier.Companion;
                    Modifier boundModifier1 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer13, modifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer13.startReusableNode();
                    if (composer13.getInserting())
                        composer13.createNode(constructor);
                    else
                        composer13.useNode();

                    Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer13, alignedPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer13, map, setLocals);

                    Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer13.getInserting() || !Intrinsics.areEqual(composer13.rememberedValue(), compositeKeyHash)) {
                        u8.d_2.l(compositeKeyHash, composer13, compositeKeyHash, setHash);
                    }

                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer13, boundModifier1, setModifier);
                    if (((Boolean) runningState.getValue()).booleanValue()) {
                        composer13.startReplaceGroup(1732728017);
                        String label = Localizer.localize("st_running");
                        StringResources.progress(0, 1, composer13, label, null);
                    } else {
                        composer13.startReplaceGroup(-2139971187);
                    }

                    composer13.endReplaceGroup();
                    // The error text passes a null style and its own trailing mask, like the other
                    // error texts in this class.
                    String str2 = (String) errorState.getValue();
                    if (str2 == null) {
                        composer13.startReplaceGroup(-2119956627);
                        composer13.endReplaceGroup();
                    } else {
                        composer13.startReplaceGroup(-2119956626);
                        a2.j5_2.b(
                                str2,
                                null,
                                ThemeKt.currentColors(composer13).error,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer13,
                                0,
                                0,
                                131066);
                        composer13.endReplaceGroup();
                    }

                    SpeedResult result = (SpeedResult) resultState.getValue();
                    // Shows two rows of two equally weighted stat cards: download and upload in
                    // Mbps, then ping and jitter in ms. A spacer built from the same 10-unit gap
                    // separates the rows. Numbers.format turns each value into display text.
                    if (result != null && !((Boolean) runningState.getValue()).booleanValue()) {
                        composer13.startReplaceGroup(-2119829867);
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                        float gap = 10;
                        HorizontalOrVertical spacing = e1.h_2.g(gap);
                        Vertical horizontalAlignment2 = androidx.compose.ui.Alignment.Companion.getTop();
                        MeasurePolicy columnAlignment = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing,
                                horizontalAlignment2, composer13, 6);
                        int compositeKeyHash1 = Long.hashCode(composer13.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer13.getCurrentCompositionLocalMap();
                        Modifier boundModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer13, fillWidth);
                        composer13.startReusableNode();
                        if (composer13.getInserting())
                            composer13.createNode(constructor);
                        else
                            composer13.useNode();

                        d2.b_2.y(composer13, columnAlignment, setPolicy);
                        d2.b_2.y(composer13, localMap, setLocals);
                        if (composer13.getInserting() || !Intrinsics.areEqual(composer13.rememberedValue(), compositeKeyHash1)) {
                            u8.d_2.l(compositeKeyHash1, composer13, compositeKeyHash1, setHash);
                        }

                        d2.b_2.y(composer13, boundModifier2, setModifier);
                        String localLabel = Localizer.localize("st_down");
                        String value1 = Numbers.format(result.downMbps);
                        a1_2 weightScope = e1.a1_2.a;
                        StringResources.statCard(
                                localLabel, value1, "Mbps", weightScope.a(modifier2), composer13, 384);
                        StringResources.statCard(
                                Localizer.localize("st_up"), Numbers.format(result.upMbps), "Mbps",
                                weightScope.a(modifier2), composer13, 384);
                        composer13.endNode();
                        e1.b_2.c(composer13, androidx.compose.foundation.layout.c_2.e(modifier2, gap));
                        MeasurePolicy columnAlignment1 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(gap),
                                horizontalAlignment2, composer13, 6);
                        int compositeKeyHash3 = Long.hashCode(composer13.getCompositeKeyHashCode());
                        CompositionLocalMap secondRowMap = composer13.getCurrentCompositionLocalMap();
                        Modifier boundModifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer13, fillWidth);
                        composer13.startReusableNode();
                        if (composer13.getInserting())
                            composer13.createNode(constructor);
                        else
                            composer13.useNode();

                        d2.b_2.y(composer13, columnAlignment1, setPolicy);
                        d2.b_2.y(composer13, secondRowMap, setLocals);
                        if (composer13.getInserting() || !Intrinsics.areEqual(composer13.rememberedValue(), compositeKeyHash3)) {
                            u8.d_2.l(compositeKeyHash3, composer13, compositeKeyHash3, setHash);
                        }

                        d2.b_2.y(composer13, boundModifier4, setModifier);
                        StringResources.statCard(
                                Localizer.localize("st_ping"), Numbers.format(result.pingMs), "ms",
                                weightScope.a(modifier2), composer13, 384);
                        StringResources.statCard(
                                Localizer.localize("st_jitter"), Numbers.format(result.jitterMs), "ms",
                                weightScope.a(modifier2), composer13, 384);
                        composer13.endNode();
                        // The measurement time is formatted, suffixed with " UTC", wrapped, and
                        // joined after the measured label with a space. The line is omitted when
                        // the result has no timestamp.
                        String measuredAt = result.at;
                        if (measuredAt == null) {
                            composer13.startReplaceGroup(-2119120247);
                        } else {
                            composer13.startReplaceGroup(-2119120246);
                            String line = ObjectHelpers.concatTriple(Localizer.localize("st_measured"), " ",
                                    StringResources.ltr(SessionFormat.formatTimestamp(measuredAt).concat(" UTC")));
                            androidx.compose.ui.text.TextStyle paragraph = ((Typography) composer13.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                            a2.j5_2.b(
                                    line,
                                    androidx.compose.foundation.layout.b_2.j(modifier2, 0.0F, gap, 0.0F, 0.0F, 13),
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    paragraph,
                                    composer13,
                                    48,
                                    0,
                                    65532);
                        }

                        composer13.endReplaceGroup();
                    } else {
                        composer13.startReplaceGroup(-2139971187);
                    }

                    composer13.endReplaceGroup();
                    composer13.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
                return renderHistoryDetail(arg0, arg1);
            case 16: {
                IntruderItem intruderItem = (IntruderItem) this.capture0;
                ResultPublisher callback = (ResultPublisher) this.capture1;

                Function1 action = (Function1) this.capture2;
                Composer composer14 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters MediaItem with the captured intruder item, publisher and action.
                MonitorScreenKt.MediaItem(intruderItem, callback, action, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Context stateHolder = (Context) this.capture0;
                JsonObject dialogHost = (JsonObject) this.capture1;
                MutableState dialogManager = (MutableState) this.capture2;
                Composer composer15 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // Send button. The ActionRunner with mode 20 is rebuilt when the context instance
                // or the JSON object instance changes, and is remembered otherwise.
                if (composer15.shouldExecute((changed & 3) != 2, changed & 1)) {

                    boolean changed5 = composer15.changedInstance(stateHolder) | composer15.changedInstance(dialogHost);
                    Object snapshot = composer15.rememberedValue();
                    if (changed5 || snapshot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        snapshot = new ActionRunner(stateHolder, dialogHost, dialogManager, 20);
                        composer15.updateRememberedValue(snapshot);
                    }
                    a2.v3_2.f(
                            (Function0) snapshot,
                            null,
                            false,
                            null,
                            null,
                            null,
                            LockScreens.sendContent,
                            composer15,
                            805306368,
                            510);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ColorScheme colorScheme = (ColorScheme) this.capture0;
                Typography typography = (Typography) this.capture1;
                ComposableLambda content = (ComposableLambda) this.capture2;
                Composer composer16 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // Applies the captured color scheme and typography around content, but only when
                // the composer asks for execution.
                if (composer16.shouldExecute((changed & 3) != 2, changed & 1)) {
                    StatusChip.theme(colorScheme, null, typography, (kotlin.jvm.functions.Function2) content, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                JsonObject paramJsonObject = (JsonObject) this.capture0;
                DialogHost dialogHost = (DialogHost) this.capture1;
                String str = (String) this.capture2;
                Composer composer17 = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                // Builds the presence card: a header row with the state label and an optional
                // attention badge, an optional device line, an optional health detail, then a
                // lock-now button.
                if (composer17.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Vertical verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalCenter, composer17, 48);
                    int compositeKeyHash2 = Long.hashCode(composer17.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer17.getCurrentCompositionLocalMap();
                    Companion modifiera2 = androidx.compose.ui.Modifier.Companion;
                    Modifier rowBoundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer17, modifiera2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer17.startReusableNode();
                    if (composer17.getInserting())
                        composer17.createNode(constructor);
                    else
                        composer17.useNode();

                    d2.b_2.y(composer17, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer17, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer17.getInserting() || !Intrinsics.areEqual(composer17.rememberedValue(), compositeKeyHash2)) {
                        u8.d_2.l(compositeKeyHash2, composer17, compositeKeyHash2, setHash);
                    }

                    d2.b_2.y(composer17, rowBoundModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // Only present, away, paused and off have their own label key. Anything else,
                    // including null, uses "mpz_st_unknown". For example, "away" gives
                    // "mpz_st_away".
                    String knownState = kotlin.collections.SetsKt.setOf(new String[]{"present", "away", "paused", "off"}).contains(str) ?
                            str :
                            null;
                    String stateLabel = ModuleComposablesKt.localize("mpz_st_" + (knownState == null ?
                            "unknown" :
                            knownState));
                    long tick = ThemeKt.currentColors(composer17).text;
                    Typography statsHolder = (Typography) composer17.consume(androidx.compose.material3.TypographyKt.getLocalTypography());
                    androidx.compose.ui.text.TextStyle textSnapshot = statsHolder.getHeadlineSmall();
                    // The constant weight passes the check. The state label takes the row's
                    // remaining width, leaving the badge at its natural size.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    a2.j5_2.b(
                            stateLabel,
                            new LayoutWeightElement(1.0F, true),
                            tick,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textSnapshot,
                            composer17,
                            0,
                            0,
                            65528);
                    // A missing health value or "ok" means healthy, giving no badge here and no
                    // health line below. Health is read twice, for the badge and for the detail,
                    // using the same rule both times.
                    String vpn = JsonFields.string(paramJsonObject, "health");
                    String visible = vpn == null || Intrinsics.areEqual(vpn, "ok") ? null : vpn;
                    if (visible == null) {
                        composer17.startReplaceGroup(-898663758);
                    } else {
                        composer17.startReplaceGroup(-898663757);
                        String attentionText = Localizer.localize("mpz_attention");
                        long warningColor = ThemeKt.currentColors(composer17).warning;
                        StringResources.badge(attentionText, warningColor, null, composer17, 0);
                    }

                    composer17.endReplaceGroup();
                    composer17.endNode();
                    // The device line needs both a device object and its label. The label is
                    // wrapped and substituted for {d}.
                    JsonObject deviceObject = JsonFields.obj(paramJsonObject, "device");
                    String dialogHostRef = deviceObject == null ?
                            null :
                            JsonFields.string(deviceObject, "label");
                    if (dialogHostRef == null) {
                        composer17.startReplaceGroup(1672398788);
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceGroup(1672398789);
                        String formattedCount = Localizer.localize("mpz_device");
                        String counter = StringResources.ltr(dialogHostRef);
                        String value = za.s_2.r(formattedCount, "{d}", counter);
                        long mutedColor = ThemeKt.currentColors(composer17).muted;
                        androidx.compose.ui.text.TextStyle snapshot = ((Typography) composer17.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                        a2.j5_2.b(
                                value,
                                null,
                                mutedColor,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                snapshot,
                                composer17,
                                0,
                                0,
                                65530);
                        composer17.endReplaceGroup();
                    }

                    String currentState = JsonFields.string(paramJsonObject, "health");
                    if (currentState == null || currentState.equals("ok")) {
                        currentState = null;
                    }
                    if (currentState == null) {
                        composer17.startReplaceGroup(1672562778);
                    } else {
                        composer17.startReplaceGroup(1672562779);
                        // Known health codes map to "mpz_h_" plus the code. Any other non-ok value
                        // shows "mpz_h_other". For example, "weak" gives "mpz_h_weak" and "busy"
                        // would give "mpz_h_other".
                        String knownHealth = kotlin.collections.SetsKt.setOf(
                                new String[]{"weak", "no_adapter", "radio_off", "no_device", "not_seen"}).contains(
                                currentState) ?
                                currentState :
                                null;
                        String healthLabel = ModuleComposablesKt.localize("mpz_h_" + (knownHealth == null ? "other" : knownHealth));
                        long content = ThemeKt.currentColors(composer17).warning;
                        androidx.compose.ui.text.TextStyle value = ((Typography) composer17.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                        a2.j5_2.b(
                                healthLabel,
                                androidx.compose.foundation.layout.b_2.j(
                                        modifiera2, 0.0F, 4, 0.0F, 0.0F, 13),
                                content,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                value,
                                composer17,
                                48,
                                0,
                                65528);
                    }

                    composer17.endReplaceGroup();
                    e1.b_2.c(composer17, androidx.compose.foundation.layout.b_2.j(
                            modifiera2, 0.0F, 6, 0.0F, 0.0F, 13));
                    // The lock action goes through dialogHost with the presence_lock_now key and
                    // the empty payload. Here the last ConfirmDialogState argument and the fourth
                    // actionButton argument are both true, unlike the network scan button.
                    ConfirmDialogState dialogState = new ConfirmDialogState(
                            "presence_lock_now",
                            DashboardSectionsKt.emptyObject,
                            Localizer.localize("mpz_lock"),
                            Localizer.localize("mpz_lock_q"),
                            true);
                    ModuleComposablesKt.ModuleCard(
                            dialogHost,
                            dialogState,
                            androidx.compose.foundation.layout.c_2.a,
                            true,
                            composer17,
                            3456,
                            0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
                return renderNetworkSummary(arg0, arg1);
            case 21:
                return renderDeviceList(arg0, arg1);
            case 22: {
                String title = (String) this.capture0;
                String subtitle = (String) this.capture1;
                Modifier lineModifier = (Modifier) this.capture2;
                Composer composer18 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters infoLine with the captured title, subtitle and modifier.
                DashboardSectionsKt.sectionHeader(title, subtitle, lineModifier, composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                NavBackStackEntry dragEvent = (NavBackStackEntry) this.capture0;
                SaveableStateHolder saveableState = (SaveableStateHolder) this.capture1;

                ComposableLambda action10 = (ComposableLambda) this.capture2;
                Composer composer19 = (Composer) arg0;
                ((Integer) arg1).intValue();
                // Re-enters dragContainer with the captured event, saveable state and content,
                // using flags derived from 385.
                NavBackStackEntryProviderKt.LocalOwnersProvider(dragEvent, saveableState, (Function2) action10, composer19,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
/* default: copy of a library fling handler (ScrollJob launched on release); nothing in the app constructs it, see README
            // Fling branch. The first float is the velocity. It is handed, with the session and
            // drag event, to a new ScrollJob launched on the captured scope.
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.capture0;
                ScrollSession scrollSession = (ScrollSession) this.capture1;

                DragEvent2 dragEvent = (DragEvent2) this.capture2;
                float velocity = ((Float) arg0).floatValue();
                ((Float) arg1).floatValue();
                ScrollJob scrollJob = new ScrollJob(velocity, scrollSession, dragEvent, null);
                CoroutineLauncher.launch(coroutineScope, null, scrollJob, 3);
                return Unit.INSTANCE;
            }
*/
            default:
                throw new IllegalArgumentException("case " + this.index);
        }
    }

    /**
     * Stores the captures and index exactly like the four-argument form, so instances from either
     * constructor behave the same in invoke, which switches on index alone.
     */
    public ItemLambda(Object arg0, Object arg1, Object arg2, int tag, int index) {
        this.index = index;

        this.capture0 = arg0;
        this.capture1 = arg1;
        this.capture2 = arg2;
    }

}
