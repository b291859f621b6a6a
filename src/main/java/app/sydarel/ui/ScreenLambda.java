/*
 * Renders one of several UI bodies through a single Function3 whose invoke switches on
 * caseIndex. The bodies are an alerts list (0), a child rules editor (1), a family invitation card
 * (2), a news list item (3) and a list of notification-preference toggles (4); every other index
 * gets a plan overview. Each constructor fixes caseIndex and stores what its body needs in seven
 * untyped capture fields, which invoke casts back, so a constructor and its branch must agree on
 * which capture holds what. Every branch follows the same composer protocol. It checks the changed
 * flags, reads or creates remembered values in a fixed order, and opens layout nodes and
 * replaceable groups, closing each before it returns Unit.INSTANCE. Callbacks handed to child
 * components are built once and rebuilt only when the values they are keyed on change.
 */
package app.sydarel.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.Arrangement.Vertical;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocal;

import kotlinx.serialization.json.JsonElement;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier.Companion;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.norlano.sydarel.MainActivity;

import app.core.DefaultProvider;

import app.ui.ScreenComposableLambda;

import u8.d_2;

import l2.i_2;
import app.family.ParsedSettings;
import app.family.Credentials;
import app.family.FamilyChild;
import app.family.InviteInfo;
import app.family.KindPref;
import app.family.NewsClient;
import app.family.NewsItem;
import app.family.NotifPrefs;
import app.family.PlanInfo;
import app.family.QuietSchedules;
import app.family.Rules;


import androidx.compose.material3.TypographyKt;
import a2.j5_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import app.json.JsonFields;

import saveable.SaveableLambda;

import e1.h_2;
import androidx.compose.foundation.layout.ColumnKt;
import app.screen.SpacerComponent;
import app.state.ObjectHelpers;

import app.strings.Localizer;
import app.strings.ScreenContent;

import app.support.ComposeRuntime;
import java.lang.Object;
import androidx.compose.runtime.Composer;
import text.StringUtils;
import za.s_2;

/* the LazyColumn call is g3.c_2Statics.a, see README
import app.util.CompatUtils;
*/

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content lambda shared by several screens; {@code caseIndex} selects which screen body is emitted.
 */
public final class ScreenLambda implements Function3 {
	/**
	 * Selects the branch in invoke. Values 0 to 4 have their own bodies, and any other value, such
	 * as the 5 set by the plan constructor, runs the default plan overview.
	 */
	public final int caseIndex;
	/**
	 * The seven captures hold different types for each caseIndex and are cast in invoke. For
	 * example, capture3 is a CoroutineScope in cases 0 to 4 but the app name String in the default
	 * branch, so a constructor paired with the wrong index fails its cast when composed.
	 */
	public final Object capture1;
	public final Object capture2;
	public final Object capture3;
	public final Object capture4;
	public final Object capture5;
	public final Object capture6;
	public final Object capture7;


	/**
	 * Builds the alerts list body (caseIndex 0). The three MutableState arguments are passed
	 * unchanged into the MainListContent created in that branch.
	 */
	public ScreenLambda(MutableState alerts, Function1 onSelect, CoroutineScope scope, Context context, MutableState archive, MutableState readState, MutableState openState) {
		this.caseIndex = 0;
		this.capture1 = alerts;
		this.capture2 = onSelect;
		this.capture3 = scope;
		this.capture4 = context;
		this.capture5 = archive;
		this.capture6 = readState;
		this.capture7 = openState;
	}

	/**
	 * Runs the body chosen by caseIndex with the receiver scope, composer and changed flags from
	 * the caller. The receiver type depends on the branch: a layout scope for 0 and default,
	 * ColumnScope for 2 and 4, LazyItemScope for 1 and 3. It is null-checked first, and every
	 * path returns Unit.INSTANCE, whether it emitted content or skipped.
	 */
	@Override
	public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
		// There is no case label for 5, so the plan constructor's index is handled by default.
		switch (caseIndex) {
			default: {
				// Plan overview screen
				Function0 onTap = (Function0) this.capture1;
				// Captures are laid out by the caseIndex-5 constructor. capture5 holds the loaded
				// PlanInfo or null, capture6 the error text or null, and capture2 the reload list
				// state given to the retry and plans actions.
				Context ctx = (Context) this.capture4;
				State loading = (MutableState) this.capture5;
				State msg = (MutableState) this.capture6;
				MutableState reload = (MutableState) this.capture2;
				String appName = (String) this.capture3;
				MutableState limitInput = (MutableState) this.capture7;
				// The receiver is only null-checked in this branch and is not used afterwards.
				androidx.compose.foundation.layout.BoxScope columnScope = (androidx.compose.foundation.layout.BoxScope) receiver;
				Composer sn = (Composer) composerObj;
				int changed = (Integer) changedObj;
				// This sentinel is what rememberedValue returns for a slot that has not been
				// filled yet, and every remember step below compares against it.
				Object cEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
				Intrinsics.checkNotNullParameter(columnScope, "$this$SmokeBackground");
				// The body runs unless the composer reports it can skip. The second argument is
				// false only when bits 0 and 4 of changed read exactly 16: changed = 16 gives
				// false, while 0 or 17 give true. When skipped, skipToGroupEnd keeps the earlier
				// output.
				if (sn.shouldExecute((changed & 17) != 16, changed & 1)) {
					Companion mp2 = androidx.compose.ui.Modifier.Companion;
					// The outer modifier makes the whole column scroll using the scroll state from
					// y1.i_2.g, so heading, body and trailing link scroll
					// together.
					Modifier card = androidx.compose.foundation.layout.b_2.j(y1.i_2.h(androidx.compose.foundation.layout.c_2.b,
							y1.i_2.g(sn), true), 0.0F, 0.0F, 0.0F, 40, 7);
					Vertical top = e1.h_2.c;
					Horizontal center = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
					// Measure policy, compound key hash, local map and materialized modifier are
					// collected before startNode, because the node updaters below apply exactly
					// these four values to the node.
					MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, center, sn, 0);
					int columnHash = Long.hashCode(sn.getCompositeKeyHashCode());
					CompositionLocalMap columnLocals = sn.getCurrentCompositionLocalMap();
					Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(sn, card);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					// A node is created only on first insertion. On recomposition the existing
					// node is kept and only refreshed by the set calls that follow.
					sn.startNode();
					if (sn.getInserting()) {
						sn.createNode(constructor);
					} else {
						sn.useNode();
					}
					Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
					d2.b_2.y(sn, columnPolicy, setPolicy);
					Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
					d2.b_2.y(sn, columnLocals, setLocals);
					Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The hash updater runs only when inserting or when the stored hash differs,
					// so an unchanged compound key causes no node update.
					if (sn.getInserting() || !Intrinsics.areEqual(sn.rememberedValue(), columnHash)) {
						u8.d_2.l(columnHash, sn, columnHash, setHash);
					}
					Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
					d2.b_2.y(sn, columnModifier, setModifier);
					// The heading takes onTap (capture1) as its action, so the callback given to
					// the constructor as onBack reaches the header.
					StringResources.Heading(Localizer.localize("plan_title"), onTap, null, sn, 0, 4);
					Modifier planBody = androidx.compose.foundation.layout.b_2.h(mp2, 16, 0.0F, 2);
					// The inner body column gets its own node. It stays open until the first of
					// the two endGroup(true) calls at the end of this branch.
					MeasurePolicy bodyPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, center, sn, 0);
					int bodyHash = Long.hashCode(sn.getCompositeKeyHashCode());
					CompositionLocalMap bodyLocals = sn.getCurrentCompositionLocalMap();
					Modifier bodyModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(sn, planBody);
					sn.startNode();
					if (sn.getInserting()) {
						sn.createNode(constructor);
					} else {
						sn.useNode();
					}
					d2.b_2.y(sn, bodyPolicy, setPolicy);
					d2.b_2.y(sn, bodyLocals, setLocals);
					if (sn.getInserting() || !Intrinsics.areEqual(sn.rememberedValue(), bodyHash)) {
						u8.d_2.l(bodyHash, sn, bodyHash, setHash);
					}
					d2.b_2.y(sn, bodyModifier, setModifier);
					// A null plan with a null message means neither result nor error has arrived,
					// and only then is the bare Label shown. Both can be non-null at once, in
					// which case the error block and the plan sections both render.
					PlanInfo plan = (PlanInfo) loading.getValue();
					if (plan == null && (String) msg.getValue() == null) {
						// Each side of a conditional opens a replaceable group with its own key,
						// and both sides close it with endGroup(false), so the composer can tell
						// which side produced the content. Every path that shows nothing reuses
						// the same empty-branch key.
						sn.startReplaceableGroup(1728344035);
						StringResources.Label(0, 3, sn, null, null);
					} else {
						sn.startReplaceableGroup(2032846437);
					}
					sn.endReplaceGroup();
					// The error block shows the message as a caption, a retry button and a 10
					// spacer.
					if ((String) msg.getValue() != null) {
						sn.startReplaceableGroup(2039102950);
						StringResources.Caption(0, 2, sn, (String) msg.getValue(), null);
						String tapRow4 = Localizer.localize("try_again");
						Modifier retryWidth = androidx.compose.foundation.layout.c_2.a;
						// The retry action is remembered with no keys. It is built on first
						// composition with the reload captured then and reused afterwards.
						Object retryAction = sn.rememberedValue();
						if (retryAction == cEmpty) {
							retryAction = new SnapshotRestoreAction(reload, 26);
							sn.updateRememberedValue(retryAction);
						}
						StringResources.Button(tapRow4, retryWidth, null, false, (Function0) retryAction, sn, 24624, 12);
						e1.b_2.c(sn, androidx.compose.foundation.layout.c_2.e(mp2, 10));
					} else {
						sn.startReplaceableGroup(2032846437);
					}
					sn.endReplaceGroup();
					// Plan content shows a summary section built from the plan and app name,
					// optional limit rows, a hint and a link to the plans.
					if (plan != null) {
						sn.startReplaceableGroup(2039384740);
						Modifier sectionWidth = androidx.compose.foundation.layout.c_2.a;
						StringResources.Section(sectionWidth, 0.0F, null,
								l2.i_2.d(-1167152196, new ScreenComposableLambda(14, plan, appName), sn), sn, 3078, 6);
						// The limits title and section appear only when the plan lists at least
						// one limit. An empty list leaves just the summary section.
						if (!plan.limits.isEmpty()) {
							sn.startReplaceableGroup(2040398812);
							StringResources.SectionTitle(0, 2, sn, Localizer.localize("plan_limits"), null);
							StringResources.Section(sectionWidth, 0.0F, null,
									l2.i_2.d(-508383871, new ScreenContent(9, plan, limitInput, appName), sn), sn,
									3078, 6);
						} else {
							sn.startReplaceableGroup(2032846437);
						}
						sn.endReplaceGroup();
						e1.b_2.c(sn, androidx.compose.foundation.layout.c_2.e(mp2, 14));
						// The hint key is chosen by plan.paid: true gives plan_hint_paid and false
						// gives plan_hint_free, drawn in the muted text colour.
						a2.j5_2.b(Localizer.localize(plan.paid ? "plan_hint_paid" : "plan_hint_free"), null,
								ThemeKt.currentColors(sn).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
								((Typography) sn.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), sn, 0, 0, 65530);
						// This uses the same no-key remember pattern as retry, but passes 27
						// instead of 26 to SnapshotRestoreAction.
						Object plansAction = sn.rememberedValue();
						if (plansAction == cEmpty) {
							plansAction = new SnapshotRestoreAction(reload, 27);
							sn.updateRememberedValue(plansAction);
						}
						StringResources.SeePlansLink((Function0) plansAction, sn, 6);
					} else {
						sn.startReplaceableGroup(2032846437);
					}
					sn.endReplaceGroup();
					// The trailing link button sits outside every conditional group, so it renders
					// in all states, including loading and error.
					String tapRow5 = ObjectHelpers.resolveString(mp2, 14, sn, "see_plans");
					Modifier linkWidth = androidx.compose.foundation.layout.c_2.a;
					androidx.compose.ui.graphics.vector.ImageVector dest = androidx.compose.material.icons.automirrored.filled.OpenInNewKt.getOpenInNew(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
					// The launcher is rebuilt whenever a different Context instance arrives, so it
					// always launches with the current one.
					boolean contextChanged = sn.changedInstance(ctx);
					Object launcher = sn.rememberedValue();
					if (contextChanged || launcher == cEmpty) {
						launcher = new SettingsLauncher(ctx, 0);
						sn.updateRememberedValue(launcher);
					}
					StringResources.TextButton(tapRow5, linkWidth, dest, false, false, (Function0) launcher, sn, 48, 24);
					// Two node closes: the first ends the inner body column and the second ends
					// the outer scrolling column, matching the two startNode calls.
					sn.endNode();
					sn.endNode();
				} else {
					sn.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				// One toggle row per notification kind
				MutableState expandedKey = (MutableState) this.capture4;
				// capture1 maps each notification kind id to its KindPref, and one toggle row is
				// drawn per entry in insertion order. capture4 holds the id of the expanded row,
				// and capture5 to capture7 go to each row's change handler.
				MutableState locksArr = (MutableState) this.capture5;
				MutableState todayArr = (MutableState) this.capture6;
				MutableState limitArr = (MutableState) this.capture7;
				LinkedHashMap appNames = (LinkedHashMap) this.capture1;
				CoroutineScope scope = (CoroutineScope) this.capture3;
				NotifPrefs nt = (NotifPrefs) this.capture2;
				ColumnScope notif = (ColumnScope) receiver;
				Composer sn2 = (Composer) composerObj;
				int changed2 = (Integer) changedObj;
				Object cEmpty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
				Intrinsics.checkNotNullParameter(notif, "$this$GlassCard");
				if (sn2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
					// Remembered slots are read inside the loop, so the number of slots used
					// follows the map size. Each row's two callbacks are rebuilt only when their
					// own keys change.
					for (Map.Entry en : (Set<Map.Entry>) appNames.entrySet()) {
						String id = (String) en.getKey();
						KindPref val = (KindPref) en.getValue();
						// The non-short-circuit | makes every changed check run, so each key is
						// compared on every pass even after an earlier one has already reported a
						// change.
						boolean keysChanged = sn2.changedInstance(scope) | sn2.changedInstance(nt) | sn2.changed(id) | sn2.changed(val);
						Object onChange = sn2.rememberedValue();
						if (keysChanged || onChange == cEmpty2) {
							MainListContent nc = new MainListContent(nt, id, val, scope, locksArr, todayArr, limitArr);
							sn2.updateRememberedValue(nc);
							onChange = nc;
						}
						Function1 cb = (Function1) onChange;
						DefaultProvider arMap4 = Localizer.cache;
						// The row label is localized from the key formed by "nk_" plus the kind
						// id.
						String kLabel = Localizer.localize("nk_" + id);
						// Kinds listed in NotifPrefs.MAIL_ONLY get listRow false, and all others
						// get true.
						boolean listRow = !NotifPrefs.MAIL_KINDS.contains(id);
						// A row is expanded when expandedKey holds its id. The state stores one
						// id, so at most one row is expanded.
						boolean r = Intrinsics.areEqual((String) expandedKey.getValue(), id);
						// effect is the negation of the Boolean held in todayArr. That state must
						// hold a non-null Boolean, or unboxing throws.
						boolean effect = !(Boolean) todayArr.getValue();
						boolean idChanged = sn2.changed(id);
						Object onToggle = sn2.rememberedValue();
						// The toggle action depends only on id and the captured expandedKey, so id
						// is its only key.
						if (idChanged || onToggle == cEmpty2) {
							onToggle = new SetStateAction2(id, expandedKey, 5);
							sn2.updateRememberedValue(onToggle);
						}
						StringResources.SettingToggle(kLabel, val, listRow, r, effect, (Function0) onToggle, cb, sn2, 0);
					}
				} else {
					sn2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 3: {
				// A single news list item
				Context act = (Context) this.capture4;
				// Captures come from the general constructor. capture1 is the NewsItem, capture2
				// the NewsFeed, capture5 the selected-id state, capture6 the open state, and
				// capture7 is cast to MutableState.
				NewsClient step = (NewsClient) this.capture2;
				MutableState list = (MutableState) this.capture7;
				MutableState open = (MutableState) this.capture6;
				MutableState sel = (MutableState) this.capture5;
				NewsItem item = (NewsItem) this.capture1;
				CoroutineScope scope2 = (CoroutineScope) this.capture3;
				LazyItemScope itemScope = (LazyItemScope) receiver;
				Composer cmp = (Composer) composerObj;
				int flags3 = (Integer) changedObj;
				Intrinsics.checkNotNullParameter(itemScope, "$this$item");
				if (cmp.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
					// The item is active when the selected-id state equals its id. A null
					// selection matches no item whose id is non-null.
					boolean active = Intrinsics.areEqual((String) sel.getValue(), item.id);
					Modifier wrap2 = androidx.compose.foundation.layout.c_2.a;
					float padding = 14;
					// active is a key so the click handler is rebuilt when the selection flips.
					// sel, open and list are captured by the handler but are not keys.
					boolean keysChanged = cmp.changed(active) | cmp.changed(item) | cmp.changedInstance(scope2) | cmp.changedInstance(step);
					Object onClick = cmp.rememberedValue();
					if (keysChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						NewsItemClickAction ss = new NewsItemClickAction(active, item, sel, scope2, open, list, step);
						cmp.updateRememberedValue(ss);
						onClick = ss;
					}
					// The Section gets both the click handler and a content lambda that also
					// receives active, so the card's look and its click behaviour follow the same
					// selection state.
					StringResources.Section(wrap2, padding, (Function0) onClick,
							l2.i_2.d(1358251145, new HomeScreenContent(item, active, scope2, step, act, open, list), cmp),
							cmp, 3126, 0);
				} else {
					cmp.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				// Family invitation card
				Function0 onPaste = (Function0) this.capture7;
				// capture1 is the InviteInfo, capture5 the state reset by Cancel, capture6 the
				// credentials and capture7 the callback passed to the join action.
				Credentials authParent = (Credentials) this.capture6;
				MainActivity back = (MainActivity) this.capture4;
				CoroutineScope scope3 = (CoroutineScope) this.capture3;
				FamilyViewModel model = (FamilyViewModel) this.capture2;
				InviteInfo invite = (InviteInfo) this.capture1;
				MutableState stateArr = (MutableState) this.capture5;
				ColumnScope card2 = (ColumnScope) receiver;
				Composer sn3 = (Composer) composerObj;
				int changed3 = (Integer) changedObj;
				Object cEmpty3 = androidx.compose.runtime.Composer.Companion.getEmpty();
				Intrinsics.checkNotNullParameter(card2, "$this$GlassCard");
				if (sn3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
					// The column spaces its children 8 apart, and its node is closed by the
					// endGroup(true) after the cancel button.
					HorizontalOrVertical spacing = e1.h_2.g(8);
					Companion xMod = androidx.compose.ui.Modifier.Companion;
					MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), sn3, 6);
					int columnHash = Long.hashCode(sn3.getCompositeKeyHashCode());
					CompositionLocalMap columnLocals = sn3.getCurrentCompositionLocalMap();
					Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(sn3, xMod);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					sn3.startNode();
					if (sn3.getInserting()) {
						sn3.createNode(constructor);
					} else {
						sn3.useNode();
					}
					d2.b_2.y(sn3, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
					d2.b_2.y(sn3, columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (sn3.getInserting() || !Intrinsics.areEqual(sn3.rememberedValue(), columnHash)) {
						u8.d_2.l(columnHash, sn3, columnHash, setHash);
					}
					d2.b_2.y(sn3, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
					String joinTitle = Localizer.localize("fa_join_family");
					String familyName = invite.familyName;
					String ownerName = invite.ownerName;
					String role = invite.role;
					// The title fills {f} with the family name, falling back to the owner name
					// when the family name is blank. For example, familyName "" and ownerName "X"
					// put "X" in place of {f}.
					String title = za.s_2.r(joinTitle, "{f}", kotlin.text.StringsKt.isBlank(familyName) ? ownerName : familyName);
					long titleColor = ThemeKt.currentColors(sn3).textSecondary;
					CompositionLocal key2 = androidx.compose.material3.TypographyKt.getLocalTypography();
					a2.j5_2.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
							((Typography) sn3.consume(key2)).getBodyMedium(), sn3, 0, 0, 65530);
					// role must be non-null because equals is called on it directly. "parent"
					// picks fa_join_as_parent, any other value picks fa_join_as_child, and {o} is
					// then filled with the owner name.
					String relative = za.s_2.r(
							Localizer.localize(role.equals("parent") ? "fa_join_as_parent" : "fa_join_as_child"), "{o}",
							ownerName);
					String childName = invite.childName;
					// {c} is filled with the child name, or removed when childName is null. This
					// line uses no explicit text style.
					a2.j5_2.b(za.s_2.r(relative, "{c}", childName == null ? "" : childName), null,
							ThemeKt.currentColors(sn3).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sn3, 0, 0,
							131066);
					// The expiry line parses expiresAt, formats the result as a date and puts it
					// in place of {t}.
					a2.j5_2.b(za.s_2.r(Localizer.localize("fa_join_expires"), "{t}",
							StringResources.formatDate(StringResources.parseInstant(invite.expiresAt))), null,
							ThemeKt.currentColors(sn3).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
							((Typography) sn3.consume(key2)).getBodySmall(), sn3, 0, 0, 65530);
					// Only parent invites show the key note, and child invites take the
					// empty-branch group.
					if (role.equals("parent")) {
						sn3.startReplaceableGroup(1419733764);
						a2.j5_2.b(Localizer.localize("fa_join_key_note"), null, ThemeKt.currentColors(sn3).textMuted, 0L,
								null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) sn3.consume(key2)).getBodySmall(), sn3, 0, 0, 65530);
					} else {
						sn3.startReplaceableGroup(999832918);
					}
					sn3.endReplaceGroup();
					// Invalid invites show an error caption whose resource key is "fe_" plus the
					// reason, so reason "x" gives "fe_x". A null reason falls back to fe_expired.
					if (!invite.valid) {
						sn3.startReplaceableGroup(1419737735);
						String reason = invite.reason;
						StringResources.Caption(0, 2, sn3, Localizer.localize(reason != null ? "fe_".concat(reason) : "fe_expired"),
								null);
					} else {
						sn3.startReplaceableGroup(999832918);
					}
					sn3.endReplaceGroup();
					// FamilyStatusEffect runs with the shared model on every composition of this
					// card, before model.busy is read.
					StringResources.FamilyStatusEffect(model, sn3, 0);
					// While the model is busy, a joining label takes the place of the join button,
					// so the button is not shown during that time.
					if ((Boolean) model.busy.getValue()) {
						sn3.startReplaceableGroup(1419741768);
						StringResources.Label(0, 1, sn3, Localizer.localize("fa_joining"), null);
						sn3.endReplaceGroup();
					} else {
						sn3.startReplaceableGroup(1419743606);
						String args = Localizer.localize("fa_join");
						Modifier pack = androidx.compose.foundation.layout.c_2.a;
						// The join button is disabled for invalid invites, which matches the error
						// caption shown above.
						boolean enabled2 = invite.valid;
						// All six values the join action captures are keys, so a change to any of
						// them rebuilds it.
						boolean keysChanged = sn3.changedInstance(scope3) | sn3.changedInstance(model) | sn3.changedInstance(back)
								| sn3.changed(authParent) | sn3.changed(invite) | sn3.changed(onPaste);
						Object tapped = sn3.rememberedValue();
						if (keysChanged || tapped == cEmpty3) {
							SaveableLambda actionRow = new SaveableLambda(scope3, model, back, authParent, invite, onPaste, 2);
							sn3.updateRememberedValue(actionRow);
							tapped = actionRow;
						}
						StringResources.TextButton(args, pack, null, enabled2, false, (Function0) tapped, sn3, 48, 20);
						sn3.endReplaceGroup();
					}
					String buttonText = Localizer.localize("cancel");
					Modifier slot13 = androidx.compose.foundation.layout.c_2.a;
					// The cancel action has no keys and is built once with the dialog state from
					// capture5.
					Object request = sn3.rememberedValue();
					if (request == cEmpty3) {
						request = new ResetStateAction(stateArr, 22);
						sn3.updateRememberedValue(request);
					}
					StringResources.Button(buttonText, slot13, null, false, (Function0) request, sn3, 24624, 12);
					sn3.endNode();
				} else {
					sn3.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				// Child rules editor
				FamilyChild child = (FamilyChild) this.capture1;
				// capture1 is the child, capture2 the model, capture4 the defaults that seed the
				// text fields, capture5 the rules JSON document, and capture7 the callback given
				// to the save action.
				FamilyViewModel model = (FamilyViewModel) this.capture2;
				androidx.compose.runtime.MutableState busy = model.busy;
				ParsedSettings doc = (ParsedSettings) this.capture4;
				JsonObject rulesDoc = (JsonObject) this.capture5;
				CoroutineScope scope4 = (CoroutineScope) this.capture3;
				MainActivity activity = (MainActivity) this.capture6;
				Function0 onOpen3 = (Function0) this.capture7;
				LazyItemScope released = (LazyItemScope) receiver;
				Composer sn4 = (Composer) composerObj;
				int changed5 = (Integer) changedObj;
				Object cEmpty4 = androidx.compose.runtime.Composer.Companion.getEmpty();
				Intrinsics.checkNotNullParameter(released, "$this$item");
				if (sn4.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
					// child.policyRev keys most of the form state below. When the revision
					// changes, those fields are recreated from the defaults and the rules
					// document, and unsaved edits in them are dropped.
					long policyRev = child.policyRev;
					boolean revChanged = sn4.changed(policyRev);
					// Each field is its own remember slot, read in this exact order on every
					// composition. Inserting or reordering a remember step shifts the slots that
					// every later step reads.
					Object remembered = sn4.rememberedValue();
					if (revChanged || remembered == cEmpty4) {
						remembered = d2.b_2.s(doc.enabled);
						sn4.updateRememberedValue(remembered);
					}
					MutableState nameState = (MutableState) remembered;
					revChanged = sn4.changed(policyRev);
					remembered = sn4.rememberedValue();
					if (revChanged || remembered == cEmpty4) {
						remembered = d2.b_2.s(doc.safeSearch);
						sn4.updateRememberedValue(remembered);
					}
					MutableState emailState = (MutableState) remembered;
					revChanged = sn4.changed(policyRev);
					remembered = sn4.rememberedValue();
					if (revChanged || remembered == cEmpty4) {
						remembered = d2.b_2.s(doc.warn);
						sn4.updateRememberedValue(remembered);
					}
					MutableState phoneState = (MutableState) remembered;
					revChanged = sn4.changed(policyRev);
					remembered = sn4.rememberedValue();
					if (revChanged || remembered == cEmpty4) {
						remembered = d2.b_2.s(doc.onLimit);
						sn4.updateRememberedValue(remembered);
					}
					MutableState noteState = (MutableState) remembered;
					revChanged = sn4.changed(policyRev);
					remembered = sn4.rememberedValue();
					if (revChanged || remembered == cEmpty4) {
						remembered = d2.b_2.s(doc.locationRequested);
						sn4.updateRememberedValue(remembered);
					}
					MutableState extraState = (MutableState) remembered;
					revChanged = sn4.changed(policyRev);
					remembered = sn4.rememberedValue();
					if (revChanged || remembered == cEmpty4) {
						remembered = d2.b_2.s(doc.weekly);
						sn4.updateRememberedValue(remembered);
					}
					MutableState codeState = (MutableState) remembered;
					// The two text inputs and the error state are remembered without the revision
					// key, so they keep their contents when policyRev changes.
					remembered = sn4.rememberedValue();
					if (remembered == cEmpty4) {
						remembered = d2.b_2.s("");
						sn4.updateRememberedValue(remembered);
					}
					MutableState firstInput = (MutableState) remembered;
					remembered = sn4.rememberedValue();
					if (remembered == cEmpty4) {
						remembered = d2.b_2.s("");
						sn4.updateRememberedValue(remembered);
					}
					MutableState secondInput = (MutableState) remembered;
					// toggled goes back to false on every revision change.
					revChanged = sn4.changed(policyRev);
					remembered = sn4.rememberedValue();
					if (revChanged || remembered == cEmpty4) {
						remembered = d2.b_2.s(Boolean.FALSE);
						sn4.updateRememberedValue(remembered);
					}
					MutableState toggled = (MutableState) remembered;
					remembered = sn4.rememberedValue();
					if (remembered == cEmpty4) {
						remembered = d2.b_2.s(null);
						sn4.updateRememberedValue(remembered);
					}
					MutableState errorState = (MutableState) remembered;
					// Rules is parsed from rulesDoc only on first composition or when policyRev
					// changes. A different rulesDoc with the same revision is not re-read.
					revChanged = sn4.changed(policyRev);
					remembered = sn4.rememberedValue();
					if (revChanged || remembered == cEmpty4) {
						// Parse the rules document into its editable form
						List days = QuietSchedules.DAYS;
						Intrinsics.checkNotNullParameter(rulesDoc, "doc");
						// A missing limits, block or allow object yields null, and the dependent
						// parsers then get null input. daily is null when there is no limits
						// object.
						JsonObject limit = JsonFields.getObject(rulesDoc, "limits");
						JsonObject block = JsonFields.getObject(rulesDoc, "block");
						JsonObject allow = JsonFields.getObject(rulesDoc, "allow");
						Integer daily = limit != null ? JsonFields.getInt(limit, "daily") : null;
						Map day = QuietSchedules.parseIntMap(limit != null ? JsonFields.getObject(limit, "days") : null);
						// Per-day limits keep only keys found in QuietSchedules.DAYS, in parse
						// order. If DAYS has "mon" but not "hol", {mon: 60, hol: 30} becomes {mon:
						// 60}. Category limits are kept unfiltered.
						AbstractMap validDays = new LinkedHashMap<>();
						for (Map.Entry entry : (Set<Map.Entry>) day.entrySet()) {
							String key = (String) entry.getKey();
							if (QuietSchedules.DAYS.contains(key)) {
								validDays.put(entry.getKey(), entry.getValue());
							}
						}
						Map cats = QuietSchedules.parseIntMap(limit != null ? JsonFields.getObject(limit, "cats") : null);
						// bedtime and focus go through the same list parser, with the second
						// argument false and true respectively.
						List bedtime = QuietSchedules.fromJsonList((JsonElement) rulesDoc.get("bedtime"), false);
						List focus = QuietSchedules.fromJsonList((JsonElement) rulesDoc.get("focus"), true);
						List blockCats = QuietSchedules.toStringList(block != null ? (JsonElement) block.get("cats") : null);
						List blockApps = QuietSchedules.toStringList(block != null ? (JsonElement) block.get("apps") : null);
						List blockSites = QuietSchedules.toStringList(block != null ? (JsonElement) block.get("sites") : null);
						List allowApps = QuietSchedules.toStringList(allow != null ? (JsonElement) allow.get("apps") : null);
						List allowSites = QuietSchedules.toStringList(allow != null ? (JsonElement) allow.get("sites") : null);
						remembered = d2.b_2.s(new Rules(daily, validDays, cats, bedtime, focus, blockCats,
								blockApps, blockSites, allowApps, allowSites));
						sn4.updateRememberedValue(remembered);
					}
					MutableState store = (MutableState) remembered;
					// The rules sections are editable only while the model is not busy.
					boolean editable = !(Boolean) busy.getValue();
					HorizontalOrVertical spacing = e1.h_2.g(10);
					Companion nolazy = androidx.compose.ui.Modifier.Companion;
					// The column spaces its children 10 apart and is closed by the endGroup(true)
					// after the trailing spacer.
					MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), sn4, 6);
					int columnHash = Long.hashCode(sn4.getCompositeKeyHashCode());
					CompositionLocalMap columnLocals = sn4.getCurrentCompositionLocalMap();
					Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(sn4, nolazy);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					sn4.startNode();
					if (sn4.getInserting()) {
						sn4.createNode(constructor);
					} else {
						sn4.useNode();
					}
					d2.b_2.y(sn4, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
					d2.b_2.y(sn4, columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (sn4.getInserting() || !Intrinsics.areEqual(sn4.rememberedValue(), columnHash)) {
						u8.d_2.l(columnHash, sn4, columnHash, setHash);
					}
					d2.b_2.y(sn4, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
					StringResources.FamilyStatusEffect(model, sn4, 0);
					String e2eeNote = Localizer.localize("fr_e2ee");
					long labelCenter2 = ThemeKt.currentColors(sn4).textMuted;
					androidx.compose.ui.text.TextStyle serverPolicy3 = ((Typography) sn4.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
					a2.j5_2.b(e2eeNote, androidx.compose.foundation.layout.b_2.h(nolazy, 4, 0.0F, 2), labelCenter2, 0L, null, null, 0L,
							null, 0L, 0, false, 0, 0, serverPolicy3, sn4, 48, 0, 65528);
					Modifier noSpinner2 = androidx.compose.foundation.layout.c_2.a;
					// Section order sets the screen order: the name card, then five rules sections
					// sharing store with indices 4, 0, 1, 2 and 3. After those come the contact
					// fields, the defaults with the toggle and two inputs, and finally the extra
					// and code fields.
					ComposableLambda firstCard = l2.i_2.d(1038479465, new ComposableContent(nameState, 2), sn4);
					float status3 = 14;
					StringResources.Section(noSpinner2, status3, null, firstCard, sn4, 3126, 4);
					StringResources.Section(noSpinner2, status3, null,
							l2.i_2.d(-774838126, new SettingsSectionContent(editable, store, 4), sn4), sn4, 3126, 4);
					StringResources.Section(noSpinner2, status3, null,
							l2.i_2.d(1104688497, new SettingsSectionContent(editable, store, 0), sn4), sn4, 3126, 4);
					StringResources.Section(noSpinner2, status3, null,
							l2.i_2.d(-1310752176, new SettingsSectionContent(editable, store, 1), sn4), sn4, 3126, 4);
					StringResources.Section(noSpinner2, status3, null,
							l2.i_2.d(568774447, new SettingsSectionContent(editable, store, 2), sn4), sn4, 3126, 4);
					StringResources.Section(noSpinner2, status3, null,
							l2.i_2.d(-1846666226, new SettingsSectionContent(editable, store, 3), sn4), sn4, 3126, 4);
					StringResources.Section(noSpinner2, status3, null,
							l2.i_2.d(32860397, new ScreenContent(phoneState, emailState, noteState, 1), sn4), sn4,
							3126, 4);
					StringResources.Section(noSpinner2, status3, null,
							l2.i_2.d(1912387020,
									new ScreenContent2((Object) doc, (Object) toggled, (Object) firstInput, (Object) secondInput, 0), sn4),
							sn4, 3126, 4);
					StringResources.Section(noSpinner2, status3, null,
							l2.i_2.d(-503053653, new CardContentLambda(extraState, codeState, 0), sn4), sn4, 3126, 4);
					// An error caption appears only while errorState holds a message, and its two
					// branches use different group keys.
					String val = (String) errorState.getValue();
					if (val == null) {
						sn4.startReplaceableGroup(-1048600427);
						sn4.endReplaceGroup();
					} else {
						sn4.startReplaceableGroup(-1048600426);
						StringResources.Caption(0, 2, sn4, val, null);
						sn4.endReplaceGroup();
					}
					// While saving, the saving label takes the place of the save button.
					if ((Boolean) busy.getValue()) {
						sn4.startReplaceableGroup(243270642);
						StringResources.Label(0, 1, sn4, Localizer.localize("fa_saving"), null);
						sn4.endReplaceGroup();
					} else {
						sn4.startReplaceableGroup(243273247);
						String tag4 = Localizer.localize("fa_rules_save");
						// The keys cover every value PinSaveAction captures except errorState and
						// the two inputs. Those are remembered without keys, so they stay the same
						// instances while this item stays composed.
						boolean keysChanged = sn4.changed(store) | sn4.changedInstance(scope4) | sn4.changed(toggled)
								| sn4.changedInstance(model) | sn4.changedInstance(activity) | sn4.changedInstance(child)
								| sn4.changed(nameState) | sn4.changed(emailState) | sn4.changed(phoneState) | sn4.changed(noteState)
								| sn4.changed(extraState) | sn4.changed(codeState) | sn4.changed(onOpen3);
						Object saveAction = sn4.rememberedValue();
						if (keysChanged || saveAction == cEmpty4) {
							saveAction = new PinSaveAction(scope4, errorState, store, firstInput, secondInput, model, activity, child,
									onOpen3, toggled, nameState, emailState, phoneState, noteState, extraState, codeState);
							sn4.updateRememberedValue(saveAction);
						}
						StringResources.TextButton(tag4, noSpinner2, null, false, false, (Function0) saveAction, sn4, 48, 28);
						sn4.endReplaceGroup();
					}
					// A 24 spacer follows the save row before the column closes.
					e1.b_2.c(sn4, androidx.compose.foundation.layout.c_2.e(nolazy, 24));
					sn4.endNode();
				} else {
					sn4.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 0: {
				// Alerts list
				State alerts = (State) this.capture1;
				// Captures come from the caseIndex-0 constructor, in the slots its parameters
				// name.
				Function1 onSelect = (Function1) this.capture2;
				CoroutineScope scope = (CoroutineScope) this.capture3;
				Context context = (Context) this.capture4;
				MutableState archive = (MutableState) this.capture5;
				MutableState readState = (MutableState) this.capture6;
				MutableState openState = (MutableState) this.capture7;
				androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) receiver;
				Composer composer = (Composer) composerObj;
				int menu = (Integer) changedObj;
				Intrinsics.checkNotNullParameter(boxScope, "$this$SmokeBackground");
				if (composer.shouldExecute((menu & 17) != 16, menu & 1)) {
					// The column uses the same fill modifier as the list below and holds the
					// heading above it.
					Modifier fillElement = androidx.compose.foundation.layout.c_2.b;
					MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 0);
					int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
					Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
					d2.b_2.y(composer, columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
					Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
						u8.d_2.l(columnHash, composer, columnHash, setHash);
					}
					d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
					// The heading here has no action, unlike the plan screen's header.
					StringResources.Heading(Localizer.localize("alerts"), null, null, composer, 48, 4);
					float space = 16;
					PaddingValues pad2 = androidx.compose.foundation.layout.b_2.c(space, space, 110, 2);
					// The list content is keyed on alerts, onSelect, scope and context. archive,
					// readState and openState are passed in but are not keys, so new instances of
					// them are picked up only when a key changes.
					boolean keysChanged = composer.changed(alerts) | composer.changed(onSelect) | composer.changedInstance(scope)
							| composer.changedInstance(context);
					Object content = composer.rememberedValue();
					if (keysChanged || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						MainListContent list8 = new MainListContent(alerts, onSelect, archive, readState, openState, scope, context);
						composer.updateRememberedValue(list8);
						content = list8;
					}
					// The padding, the fill modifier and the remembered list content are passed to
					// CompatUtils.updateVectorPainter.
					g3.c_2Statics.a(390, 506, null, composer, null, pad2, null, null, fillElement, (Function1) content,
							null, false);
					// Closes the column node opened above.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * General constructor for the remaining bodies, as used by cases 3 and 4. Argument order
	 * differs from field order (second goes to capture2, scope to capture3, fourth to capture4),
	 * so callers must place each value in the slot its branch casts. A caseIndex with no case
	 * label runs the plan overview, which expects a MutableState in capture2 and a String in
	 * capture3.
	 */
	public ScreenLambda(Object first, CoroutineScope scope, Object second, MutableState state1, MutableState state2, MutableState state3, Object fourth, int caseIndex) {
		this.caseIndex = caseIndex;
		this.capture1 = first;
		this.capture3 = scope;
		this.capture2 = second;
		this.capture5 = state1;
		this.capture6 = state2;
		this.capture7 = state3;
		this.capture4 = fourth;
	}

	/**
	 * Child rules editor (caseIndex 1). doc is parsed into Rules on revision changes, and defaults
	 * seeds the text fields.
	 */
	public ScreenLambda(FamilyChild child, FamilyViewModel model, ParsedSettings defaults, JsonObject doc, CoroutineScope scope, MainActivity activity, Function0 onSaved) {
		this.caseIndex = 1;
		this.capture1 = child;
		this.capture2 = model;
		this.capture4 = defaults;
		this.capture5 = doc;
		this.capture3 = scope;
		this.capture6 = activity;
		this.capture7 = onSaved;
	}

	/**
	 * Invitation card (caseIndex 2). dialogState is the state reset by Cancel, and onDone is
	 * passed to the join action together with the credentials.
	 */
	public ScreenLambda(InviteInfo invite, FamilyViewModel model, CoroutineScope scope, MainActivity activity, Credentials credentials, Function0 onDone, MutableState dialogState) {
		this.caseIndex = 2;
		this.capture1 = invite;
		this.capture2 = model;
		this.capture3 = scope;
		this.capture4 = activity;
		this.capture6 = credentials;
		this.capture7 = onDone;
		this.capture5 = dialogState;
	}

	/**
	 * Plan overview. caseIndex 5 has no case label, so invoke runs the default branch. plan and
	 * error are read as PlanInfo and String, reload is the list state given to the retry and plans
	 * actions, and onBack becomes the heading action.
	 */
	public ScreenLambda(Function0 onBack, Context context, MutableState plan, MutableState error, MutableState reload, String appName, MutableState limitInput) {
		this.caseIndex = 5;
		this.capture1 = onBack;
		this.capture4 = context;
		this.capture5 = plan;
		this.capture6 = error;
		this.capture2 = reload;
		this.capture3 = appName;
		this.capture7 = limitInput;
	}
}
