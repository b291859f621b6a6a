/*
 * Supplies many small pieces of screen content through one Function3, and the integer kind
 * picks which body is emitted. Each call to compose casts its second and third arguments to the
 * Composer and the changed flags, then asks the composer whether to run. If it runs, it emits
 * text, spacers, icons and layout nodes through the composer; otherwise it skips to the end of the
 * current group. Most kinds draw one themed label from a string key. Kinds 11, 12 and 16 build
 * layout nodes by hand and must open and close composer groups in strictly nested order. Two
 * vector icons are built lazily and cached in static fields that the rest of the program can also
 * read.
 */
package app.sydarel.ui;

import kotlin.collections.SetsKt;

import androidx.compose.ui.Alignment;

import a2.q1_2;

import e1.h_2;

import a2.j5_2;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;

import w2.q_2;

import androidx.compose.ui.ComposedModifierKt;

import da.l_2;

import u8.d_2;

import kotlin.collections.ArraysKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TypographyKt;

import c3.h0_2;

import app.strings.Localizer;

import androidx.compose.material3.Typography;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import c0.m1_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import w2.l0_2;

import androidx.compose.ui.Modifier.Companion;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.Alignment.Vertical;

import c3.e_2;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import app.family.DeviceInfo;
import app.icons.PersonIconKt;
import app.screen.SpacerComponent;
import app.sparkle.MouseIconCache;
import app.strings.AppContext;
import app.support.ComposeRuntime;
import androidx.compose.ui.text.style.TextAlign;
import java.util.Iterator;
import java.util.List;

// Composable content bodies, chosen by kind.
public final class ContentLambda2 implements Function3 {
   /**
    * Set once at construction and never changed, and compose switches on it on every call. Values
    * 0 through 20 map to fixed bodies, and every other value, negative ones included, falls to the
    * default empty-state body.
    */
   public final int kind;

   /**
    * No range check happens here, so an out-of-range kind is accepted and later renders the
    * default branch.
    */
   public ContentLambda2(int kind) {
      this.kind = kind;
   }

   /**
    * Every branch casts composerArg to Composer and changedArg to Integer, so other types throw
    * ClassCastException and a null changedArg fails on unboxing. Every branch returns
    * Unit.INSTANCE. The run test is the same everywhere. For changed = 16, changed & 1 is 0 and
    * changed & 0x11 is 16, so the second argument is false. For changed = 0 or 17 that argument is
    * true. When shouldExecute returns false, the branch calls skipToGroupEnd instead of emitting
    * anything, so all emission sits inside the true branch.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      // Base modifier that each branch passes to the layout helpers or materializes for the nodes
      // it builds.
      Companion modifier = androidx.compose.ui.Modifier.Companion;
      // Never reassigned, so in kinds 17 to 20 the expression "cond ? true : fallback" always
      // equals cond. Those branches therefore decide exactly as the others do.
      boolean fallback = false;
      Composer composer;
      int changed;
      switch(this.kind) {
      case 0:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Kind 0 shows only a section built around the localized "loading" text, with nothing
            // passed in the last slot.
            StringResources.Section(0, 1, composer, Localizer.localize("loading"), null);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 1:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Spacer built from the base modifier with the value 20 through c_2.e. Kind 5 emits
            // exactly the same node.
            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 20));
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 2:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The label color is looked up through the composer each time this body runs rather
            // than stored. Kind 20 produces the identical "cancel" label.
            a2.j5_2.b(Localizer.localize("cancel"), null, ThemeKt.currentColors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 3:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Same layout and color as kind 2 but reading the "close" key. Kinds 6, 8 and 9 show
            // the same key in other theme colors.
            a2.j5_2.b(Localizer.localize("close"), null, ThemeKt.currentColors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 4:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String noteText = Localizer.localize("rh_utc_note");
            long noteColor = ThemeKt.currentColors(composer).onSurface;
            // The style is consumed from TypographyKt through the composer, so the note follows
            // whatever text style is provided above this content.
            androidx.compose.ui.text.TextStyle headingStyle = ((Typography)composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge();
            // Unlike the plain labels, this text passes a padding modifier built by b_2.h from the
            // base modifier, together with the heading style.
            a2.j5_2.b(noteText, androidx.compose.foundation.layout.b_2.h(modifier, 4, 0.0F, 2), noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 48, 0, 65528);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 5:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 20));
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 6:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Kind 6 differs from kind 3 only in using the theme's primary color.
            a2.j5_2.b(Localizer.localize("close"), null, ThemeKt.currentColors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 7:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The end-task label uses the theme's error color, as do kinds 13 and 14.
            a2.j5_2.b(Localizer.localize("pr_end_task"), null, ThemeKt.currentColors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 8:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Kinds 8 and 9 are identical and both emit "close" in the secondary color.
            a2.j5_2.b(Localizer.localize("close"), null, ThemeKt.currentColors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 9:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            a2.j5_2.b(Localizer.localize("close"), null, ThemeKt.currentColors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 10:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Kind 10 stacks a section header above a paragraph. It uses the same padding helper
            // as kind 4, but with the body style instead of the heading style.
            StringResources.SectionHeader(0, 2, composer, Localizer.localize("va_title"), null);
            String infoText = Localizer.localize("va_info");
            long infoColor = ThemeKt.currentColors(composer).onSurface;
            androidx.compose.ui.text.TextStyle infoStyle = ((Typography)composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
            a2.j5_2.b(infoText, androidx.compose.foundation.layout.b_2.h(modifier, 4, 0.0F, 2), infoColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 48, 0, 65528);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 11:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The devices list is collected as State, and its value is read again for the empty
            // check, for the iterator and for every row rather than held in one local.
            State devicesState = d2.b_2.k(AppContext.devices, composer);
            // Column policy that spaces children by 10 and centers them horizontally. The node
            // below uses it as its measure policy.
            MeasurePolicy devicesPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(10), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 6);
            // Hash of the current composition position. It is written to the node below only when
            // it differs from the remembered value.
            int devicesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap devicesLocals = composer.getCurrentCompositionLocalMap();
            Modifier devicesModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 devicesConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The reusable node opened here is closed by endGroup(true) at the end of this branch,
            // and everything emitted in between becomes its children. A new node is created on
            // first insertion; otherwise the existing one is reused.
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(devicesConstructor);
            } else {
               composer.useNode();
            }

            d2.b_2.y(composer, devicesPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            d2.b_2.y(composer, devicesLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 devicesSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written on first insertion or when the remembered value differs from the
            // current hash. Otherwise this update is skipped and the node keeps its hash.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), devicesKeyHash)) {
               u8.d_2.l(devicesKeyHash, composer, devicesKeyHash, devicesSetKeyHash);
            }

            d2.b_2.y(composer, devicesModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Both branches start a replaceable group with their own key, and the single
            // endGroup(false) after the if closes whichever one was opened. Removing either start
            // would unbalance the groups. For an empty list the empty-state message appears, and
            // the loop below then emits no rows.
            if(((List)devicesState.getValue()).isEmpty()) {
               composer.startReplaceableGroup(1505003486);
               StringResources.EmptyState(Localizer.localize("va_no_pcs"), null, composer, 0);
            } else {
               composer.startReplaceableGroup(-606888995);
            }

            composer.endReplaceGroup();
            // The rows get their own replaceable group, opened even for an empty list, so the
            // group structure is the same whether or not devices exist.
            composer.startReplaceableGroup(1505004977);
            Iterator deviceIterator = ((List)devicesState.getValue()).iterator();

            while(deviceIterator.hasNext()) {
               // Each row receives its own device and the full current list read fresh from the
               // state.
               StringResources.DeviceRow((DeviceInfo)deviceIterator.next(), (List)devicesState.getValue(), composer, 8);
            }

            // Closes the row group first. The next call then closes the column node opened by
            // startReusableNode, and reversing them would break the nesting.
            composer.endReplaceGroup();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 12:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Vertical accountAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Outer box node of the account header. It holds the icon, a spacer and a nested
            // column, and the last endGroup(true) of this branch closes it.
            MeasurePolicy accountRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, accountAlignment, composer, 48);
            int accountRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap accountRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier accountRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 accountConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(accountConstructor);
            } else {
               composer.useNode();
            }

            // The setters are kept in locals because the nested column node below reuses them
            // along with the same constructor.
            Function2 accountSetPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            d2.b_2.y(composer, accountRowPolicy, accountSetPolicy);
            Function2 accountSetLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            d2.b_2.y(composer, accountRowLocals, accountSetLocals);
            Function2 accountSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), accountRowKeyHash)) {
               u8.d_2.l(accountRowKeyHash, composer, accountRowKeyHash, accountSetKeyHash);
            }

            Function2 accountSetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            d2.b_2.y(composer, accountRowModifier, accountSetModifier);
            // The icon is built on first use and stored in PersonIconKt.personIcon. Later calls
            // find it non-null and skip the whole build.
            ImageVector personIcon = PersonIconKt.personIcon;
            if(personIcon == null) {
               // The builder gets a name and 24-unit dimensions, and the shape comes from the
               // fixed coordinates below as two closed subpaths.
               e_2 personBuilder = new e_2("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int personDefault = c3.h0_2.a;
               l0_2 personFill = new l0_2(w2.q_2.b);
               m1_2 personPath = u8.d_2.f(12.0F, 12.0F);
               personPath.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
               personPath.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
               personPath.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
               personPath.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
               personPath.close();
               personPath.moveTo(12.0F, 14.0F);
               personPath.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
               personPath.verticalLineToRelative(2.0F);
               personPath.horizontalLineToRelative(16.0F);
               personPath.verticalLineToRelative(-2.0F);
               personPath.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
               personPath.close();
               // The path nodes are added with a solid black fill, and build() produces the vector
               // that is then cached.
               e_2.addPath(personBuilder, personPath.nodes, 0, personFill);
               personIcon = personBuilder.build();
               PersonIconKt.personIcon = personIcon;
            }

            // The cached vector is passed together with the theme's primary color.
            a2.q1_2.b(personIcon, null, null, ThemeKt.currentColors(composer).primary, composer, 48, 4);
            // Spacer sized by c_2.o with 12, placed between the icon and the text column.
            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(12));
            // Nested column node, opened and closed inside the row node. It uses the constructor
            // and setters captured above.
            MeasurePolicy accountColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.d, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 0);
            int accountColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap accountColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier accountColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(accountConstructor);
            } else {
               composer.useNode();
            }

            d2.b_2.y(composer, accountColumnPolicy, accountSetPolicy);
            d2.b_2.y(composer, accountColumnLocals, accountSetLocals);
            // Same write-only-on-change rule as for the outer row, applied to the column's own
            // position hash.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), accountColumnKeyHash)) {
               u8.d_2.l(accountColumnKeyHash, composer, accountColumnKeyHash, accountSetKeyHash);
            }

            d2.b_2.y(composer, accountColumnModifier, accountSetModifier);
            AppContext appContext = AppContext.INSTANCE;
            String displayName = AppContext.profile().get("displayName");
            // Falls back to the localized "account" text when the profile has no display name. For
            // example, a profile without a "displayName" entry shows that fallback instead of an
            // empty line.
            String shownName = displayName == null ? Localizer.localize("account") : displayName;
            long nameColor = ThemeKt.currentColors(composer).onSurfaceVariant;
            CompositionLocal textStyleLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            a2.j5_2.b(shownName, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(textStyleLocal)).getTitleMedium(), composer, 0, 0, 65530);
            // The second line joins the profile handle and the session description with " · ", so
            // handle h and description d read as h · d before formatText is applied. The body
            // style is consumed from the same composition local as the title.
            a2.j5_2.b(StringResources.formatText(da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{AppContext.profile().get("handle"), AppContext.session().describe()}), " \u00b7 ", null, null, null, 62)), null, ThemeKt.currentColors(composer).onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography)composer.consume(textStyleLocal)).getBodyMedium(), composer, 0, 3120, 55290);
            // Closes the column node first and then the outer row node. The order must mirror the
            // opening order, or the composer groups would mismatch.
            composer.endNode();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 13:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            a2.j5_2.b(Localizer.localize("pw_backup_remove"), null, ThemeKt.currentColors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 14:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            a2.j5_2.b(Localizer.localize("revoke"), null, ThemeKt.currentColors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 15:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            a2.j5_2.b(Localizer.localize("system_notif_settings"), null, ThemeKt.currentColors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 16:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Vertical titleAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Kind 16 builds a header row of icon, spacer and caption, then a fixed bulleted list
            // of what's-new entries below it.
            MeasurePolicy titleRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, titleAlignment, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 titleConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(titleConstructor);
            } else {
               composer.useNode();
            }

            d2.b_2.y(composer, titleRowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            d2.b_2.y(composer, titleRowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 titleSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleRowKeyHash)) {
               u8.d_2.l(titleRowKeyHash, composer, titleRowKeyHash, titleSetKeyHash);
            }

            d2.b_2.y(composer, titleRowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // q1_2 cached in MouseIconCache.autoAwesome and built only when that field is still
            // null.
            ImageVector autoAwesomeIcon = MouseIconCache.autoAwesome;
            if(autoAwesomeIcon == null) {
               e_2 autoAwesomeBuilder = new e_2("Filled.AutoAwesome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int autoAwesomeDefault = c3.h0_2.a;
               l0_2 autoAwesomeFill = new l0_2(w2.q_2.b);
               // This path starts from a fresh m1_2 and an explicit moveTo, and is drawn as
               // three closed subpaths from fixed coordinates.
               m1_2 autoAwesomePath = new m1_2(1);
               autoAwesomePath.moveTo(19.0F, 9.0F);
               autoAwesomePath.lineToRelative(1.25F, -2.75F);
               autoAwesomePath.lineTo(23.0F, 5.0F);
               autoAwesomePath.lineToRelative(-2.75F, -1.25F);
               autoAwesomePath.lineTo(19.0F, 1.0F);
               autoAwesomePath.lineToRelative(-1.25F, 2.75F);
               autoAwesomePath.lineTo(15.0F, 5.0F);
               autoAwesomePath.lineToRelative(2.75F, 1.25F);
               autoAwesomePath.lineTo(19.0F, 9.0F);
               autoAwesomePath.close();
               autoAwesomePath.moveTo(11.5F, 9.5F);
               autoAwesomePath.lineTo(9.0F, 4.0F);
               autoAwesomePath.lineTo(6.5F, 9.5F);
               autoAwesomePath.lineTo(1.0F, 12.0F);
               autoAwesomePath.lineToRelative(5.5F, 2.5F);
               autoAwesomePath.lineTo(9.0F, 20.0F);
               autoAwesomePath.lineToRelative(2.5F, -5.5F);
               autoAwesomePath.lineTo(17.0F, 12.0F);
               autoAwesomePath.lineToRelative(-5.5F, -2.5F);
               autoAwesomePath.close();
               autoAwesomePath.moveTo(19.0F, 15.0F);
               autoAwesomePath.lineToRelative(-1.25F, 2.75F);
               autoAwesomePath.lineTo(15.0F, 19.0F);
               autoAwesomePath.lineToRelative(2.75F, 1.25F);
               autoAwesomePath.lineTo(19.0F, 23.0F);
               autoAwesomePath.lineToRelative(1.25F, -2.75F);
               autoAwesomePath.lineTo(23.0F, 19.0F);
               autoAwesomePath.lineToRelative(-2.75F, -1.25F);
               autoAwesomePath.lineTo(19.0F, 15.0F);
               autoAwesomePath.close();
               e_2.addPath(autoAwesomeBuilder, autoAwesomePath.nodes, 0, autoAwesomeFill);
               autoAwesomeIcon = autoAwesomeBuilder.build();
               MouseIconCache.autoAwesome = autoAwesomeIcon;
            }

            a2.q1_2.b(autoAwesomeIcon, null, null, ThemeKt.currentColors(composer).primary, composer, 48, 4);
            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(12));
            // Header caption using the caption style and the onSurfaceVariant color.
            a2.j5_2.b(Localizer.localize("whatsnew_title"), null, ThemeKt.currentColors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
            // Closes the header row before the spacer, so the spacer and the entries are siblings
            // of the row rather than its children.
            composer.endNode();
            // The same gap of 8 sizes both the spacer under the header and the spacer between each
            // bullet and its text.
            float gap = 8;
            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap));
            // Nine fixed string keys are shown in list order, each resolved through
            // StringResources.getString. Adding an entry means adding its key here. Each iteration opens
            // and closes its own node, so the entries are independent siblings.
            for(String entryKey : (List<String>)kotlin.collections.CollectionsKt.listOf(new String[]{"whatsnew_pwbackup", "whatsnew_steady", "whatsnew_qrsafe", "whatsnew_push", "whatsnew_answers", "whatsnew_linking", "whatsnew_notifprefs", "whatsnew_pinning", "whatsnew_lockedphoto"})) {
               // Per-entry padding built from the base modifier with b_2.h and then materialized
               // for that entry's node.
               Modifier entryPadding = androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, 3, 1);
               MeasurePolicy entryPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
               int entryKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap entryLocals = composer.getCurrentCompositionLocalMap();
               Modifier entryModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, entryPadding);
               Function0 entryConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(entryConstructor);
               } else {
                  composer.useNode();
               }

               d2.b_2.y(composer, entryPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
               d2.b_2.y(composer, entryLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 entrySetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               // Same hash rule as the other nodes, evaluated separately for each entry.
               if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), entryKeyHash)) {
                  u8.d_2.l(entryKeyHash, composer, entryKeyHash, entrySetKeyHash);
               }

               d2.b_2.y(composer, entryModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
               // The bullet is a literal character, not a localized string, and it is drawn in the
               // primary color.
               a2.j5_2.b("\u2022", null, ThemeKt.currentColors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
               e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(gap));
               a2.j5_2.b(Localizer.localize(entryKey), null, ThemeKt.currentColors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65530);
               // Closes the entry node. Without this call, the next entry would nest inside the
               // current one.
               composer.endNode();
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 17:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         // fallback is always false here, so this test matches the plain form used by the other
         // kinds.
         if(composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
            a2.j5_2.b(Localizer.localize("rk_saved"), null, ThemeKt.currentColors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 18:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
            a2.j5_2.b(Localizer.localize("download"), null, ThemeKt.currentColors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 19:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
            a2.j5_2.b(Localizer.localize("later"), null, ThemeKt.currentColors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 20:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16 ? true : fallback, changed & 1)) {
            a2.j5_2.b(Localizer.localize("cancel"), null, ThemeKt.currentColors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      default:
         composer = (Composer)composerArg;
         changed = (Integer)changedArg;
         if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Any kind outside 0 to 20 reaches here. It shows the "mk_empty" empty state and then
            // a hint line below it.
            StringResources.EmptyState(Localizer.localize("mk_empty"), null, composer, 0);
            String hintText = Localizer.localize("mk_empty_hint");
            long hintColor = ThemeKt.currentColors(composer).onSurface;
            androidx.compose.ui.text.TextStyle hintStyle = ((Typography)composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
            // The only label that passes a non-null value, ArityLambda(3), in the slot where the
            // other labels pass null. It also uses the c_2.a modifier and the body style.
            a2.j5_2.b(hintText, androidx.compose.foundation.layout.c_2.a, hintColor, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65016);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }
}
