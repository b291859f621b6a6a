/*
 * Stores the arguments for one of four composable calls and replays them from g with the composer.
 * The constructor used fixes kind at 0 to 3, and kind decides how subject, flag, extra and number
 * are cast. Kind 0 calls StringResources.GuestRow and kind 1 calls StringResources.LabeledAction,
 * while kinds 2 and 3 go to w1.y0_2.e and w1.y0_2.g.
 */
package app.sydarel.ui;

import app.remote.GuestManager;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Object subject;
   public final boolean flag;
   public final Object extra;
   /**
    * For kinds 1 to 3, number is used as a mask; for kind 0 it is passed as a plain argument.
    */
   public final int number;

   public ComposeLambda(String label, boolean flag, kotlin.jvm.functions.Function0 action, int number) {
      this.kind = 1;
      this.subject = label;
      this.flag = flag;
      this.extra = action;
      this.number = number;
   }

   public ComposeLambda(boolean flag, androidx.compose.ui.text.style.ResolvedTextDirection direction, androidx.compose.foundation.text.selection.TextFieldSelectionManager manager, int number) {
      this.kind = 3;
      this.flag = flag;
      this.subject = direction;
      this.extra = manager;
      this.number = number;
   }

   public ComposeLambda(GuestManager guestManager, int number, boolean flag, kotlin.jvm.functions.Function0 action, int flags) {
      this.kind = 0;
      this.subject = guestManager;
      this.number = number;
      this.flag = flag;
      this.extra = action;
   }

   public ComposeLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, boolean flag, int number) {
      this.kind = 2;
      this.subject = modifier;
      this.extra = action;
      this.flag = flag;
      this.number = number;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.kind) {
         case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // Kind 0 always passes A(9), whatever number holds, and hands number to GuestRow as an
            // ordinary argument.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
            StringResources.GuestRow((GuestManager)this.subject, this.number, this.flag, (kotlin.jvm.functions.Function0)this.extra, composer, changed);
            break;
         case 1:
            composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)flagsArg).getClass();
            // The lowest bit is set before A is called: for example, a number of 4 becomes 5, and
            // a number of 5 stays 5.
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
            StringResources.LabeledAction((String)this.subject, this.flag, (kotlin.jvm.functions.Function0)this.extra, composer, changed);
            break;
         case 2:
            composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)flagsArg).getClass();
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
            androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.SelectionHandleIcon((androidx.compose.ui.Modifier)this.subject, (kotlin.jvm.functions.Function0)this.extra, this.flag, composer, changed);
            break;
         default:
            composer = (androidx.compose.runtime.Composer)composerArg;
            ((Integer)flagsArg).getClass();
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
            androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.flag, (androidx.compose.ui.text.style.ResolvedTextDirection)this.subject, (androidx.compose.foundation.text.selection.TextFieldSelectionManager)this.extra, composer, changed);
      }

      return kotlin.Unit.INSTANCE;
   }
}
