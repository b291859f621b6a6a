/*
 * Holds the arguments for one of two composable bodies and replays them when g is called with a
 * composer and a changed mask. Kind 0 forwards a device, a location, three flags and three
 * callbacks to StringResources.FamilyDeviceRow. Kind 1 lays out a column with a heading, two input
 * fields bound to state holders, an optional busy message, an optional message line and an
 * optional action button. Both constructors fill all nine fields but store different types under
 * the same generic names, so g casts each slot according to kind.
 */
package app.sydarel.ui;

import u8.d_2;

import app.strings.Localizer;

import androidx.compose.ui.Modifier;

import app.family.FamilyDevice;
import app.family.FamilyLocation;
import app.state.ObjectHelpers;
public final class BackupScreen implements kotlin.jvm.functions.Function2 {
   /**
    * Picks the branch in g: 0 comes from the device constructor and 1 from the state-holder
    * constructor, and any value other than 0 takes the form branch.
    */
   public final int kind;
   /**
    * For kind 0 the five Object slots hold device, location, callback and the two actions; for
    * kind 1 they hold firstText, busy, message, secondText and actionRequested, in that order.
    */
   public final Object firstValue;
   public final Object secondValue;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final Object thirdValue;
   public final Object fourthValue;
   public final Object fifthValue;

   public BackupScreen(FamilyDevice device, FamilyLocation location, boolean firstFlag, boolean secondFlag, boolean thirdFlag, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int flags) {
      this.kind = 0;
      this.firstValue = device;
      this.secondValue = location;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.thirdValue = callback;
      this.fourthValue = firstAction;
      this.fifthValue = secondAction;
   }

   public BackupScreen(boolean firstFlag, boolean secondFlag, boolean thirdFlag, androidx.compose.runtime.MutableState firstText, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState secondText, androidx.compose.runtime.MutableState actionRequested) {
      this.kind = 1;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.firstValue = firstText;
      this.secondValue = busy;
      this.thirdValue = message;
      this.fourthValue = secondText;
      this.fifthValue = actionRequested;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)flagsArg).getClass();
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            StringResources.FamilyDeviceRow((FamilyDevice)this.firstValue, (FamilyLocation)this.secondValue, this.firstFlag, this.secondFlag, this.thirdFlag, (kotlin.jvm.functions.Function1)this.thirdValue, (kotlin.jvm.functions.Function0)this.fourthValue, (kotlin.jvm.functions.Function0)this.fifthValue, composer, changed);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            // Backup form: two text fields, busy indicator, message and action button
            androidx.compose.runtime.MutableState firstText = (androidx.compose.runtime.MutableState)this.firstValue;
            androidx.compose.runtime.State busy = (androidx.compose.runtime.MutableState)this.secondValue;
            androidx.compose.runtime.MutableState message = (androidx.compose.runtime.MutableState)this.thirdValue;
            androidx.compose.runtime.MutableState secondText = (androidx.compose.runtime.MutableState)this.fourthValue;
            androidx.compose.runtime.MutableState actionRequested = (androidx.compose.runtime.MutableState)this.fifthValue;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            int changed = (Integer)flagsArg;
            // With changed = 2, S receives 0 and false, and the else branch calls V() instead of
            // emitting the column; with changed = 3 it receives 1 and true.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
               // keyHash is derived from composer.T and is written through updateKeyHash only when
               // S is set or when the value from P() differs from it under kotlin.jvm.internal.Intrinsics.areEqual.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
               androidx.compose.ui.Modifier materialized = p2.a_2.c(composer, modifier);
               androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
               kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
               // Depending on the S field, either l(nodeConstructor) or o0() runs, and only then
               // do the three d2.b_2.y calls apply measurePolicy, locals and the materialized
               // modifier.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
               d2.b_2.y(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  u8.d_2.l(keyHash, composer, keyHash, setKeyHash);
               }

               d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
               String backupText = Localizer.localize("pw_backup_text");
               androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
               a2.j5_2.b(backupText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography)composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65534);
               String firstValueText = (String)a0.t_2.c(modifier, 12, composer, firstText);
               // Both fields are enabled only while busy holds false, so input is disabled
               // whenever busy is true.
               boolean firstEnabled = !(Boolean)busy.getValue();
               androidx.compose.ui.text.input.PasswordVisualTransformation firstTransformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
               androidx.compose.foundation.text.KeyboardOptions firstKeyboard = l1.t0_2New.of(0, 7, 0, 123);
               Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
               androidx.compose.material3.TextFieldColors firstColors = StringResources.textFieldColors(composer);
               // A change handler is built only when P() returns the empty sentinel and is then
               // handed to l0; later passes reuse the returned object. The two fields' handlers
               // differ only in the state holder they wrap and in the tag, 16 or 17.
               Object firstChange = composer.rememberedValue();
               java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               if (firstChange == empty) {
                  firstChange = new ClearBusySetMessage(firstText, message, 16);
                  composer.updateRememberedValue(firstChange);
               }

               boolean firstFieldFlag;
               boolean actionFlag;
               // thirdFlag is captured here as actionFlag and read again at the action-button
               // check; firstFlag is both wrapped in FieldContent(5, ...) and passed directly as a
               // separate argument.
               a2.d3_2.a(firstValueText, (kotlin.jvm.functions.Function1)firstChange, fillWidth, firstEnabled, null, l2.i_2.d(1479107230, new SettingsContent(4, actionFlag = this.thirdFlag), composer), null, null, null, null, l2.i_2.d(831676395, new SettingsContent(5, firstFieldFlag = this.firstFlag), composer), firstFieldFlag, firstTransformation, firstKeyboard, null, true, 0, 0, null, firstColors, composer, 1573296, 12779904, 4001712);
               String secondValueText = (String)secondText.getValue();
               boolean secondEnabled = !(Boolean)busy.getValue();
               androidx.compose.ui.text.input.PasswordVisualTransformation secondTransformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
               androidx.compose.foundation.text.KeyboardOptions secondKeyboard = l1.t0_2New.of(0, 7, 0, 123);
               androidx.compose.material3.TextFieldColors secondColors = StringResources.textFieldColors(composer);
               Object secondChange = composer.rememberedValue();
               if (secondChange == empty) {
                  secondChange = new ClearBusySetMessage(secondText, message, 17);
                  composer.updateRememberedValue(secondChange);
               }

               boolean secondFieldFlag;
               a2.d3_2.a(secondValueText, (kotlin.jvm.functions.Function1)secondChange, fillWidth, secondEnabled, null, LockScreens.secondFieldLabel, null, null, null, null, l2.i_2.d(115487394, new SettingsContent(6, secondFieldFlag = this.secondFlag), composer), secondFieldFlag, secondTransformation, secondKeyboard, null, true, 0, 0, null, secondColors, composer, 1573296, 12779904, 4001712);
               // Each optional section calls b0 with its own key in one branch and with 595282334
               // in the other, and q(false) follows every pair, so the calls stay balanced
               // whichever branch runs.
               if ((Boolean)busy.getValue()) {
                  composer.startReplaceGroup(612882491);
                  StringResources.BusyMessage(0, 1, composer, a0.t_2.m(modifier, 8, composer, "pw_backup_busy"), null);
               } else {
                  composer.startReplaceGroup(595282334);
               }

               composer.endReplaceGroup();
               String messageText = (String)message.getValue();
               // A null message produces only the keyed b0 call; a non-null one adds the
               // c_2.e(modifier, 6) call and the text coloured from colorScheme p.
               if (messageText == null) {
                  composer.startReplaceGroup(612971987);
               } else {
                  composer.startReplaceGroup(612971988);
                  e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6));
                  a2.j5_2.b(messageText, null, ThemeKt.currentColors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography)composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65530);
               }

               composer.endReplaceGroup();
               // The button needs both thirdFlag and a false busy value; for example, thirdFlag
               // true with busy true shows the busy message but no button.
               if (actionFlag && !(Boolean)busy.getValue()) {
                  composer.startReplaceGroup(613114278);
                  e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                  Object onClick = composer.rememberedValue();
                  if (onClick == empty) {
                     // FlagReset wraps actionRequested with tag 11 and is created only once, in
                     // the same way as the field handlers.
                     onClick = new FlagReset(actionRequested, 11);
                     composer.updateRememberedValue(onClick);
                  }

                  a2.v3_2.f((kotlin.jvm.functions.Function0)onClick, null, false, null, null, null, LockScreens.actionButtonContent, composer, 805306374, 510);
               } else {
                  composer.startReplaceGroup(595282334);
               }

               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
