/*
 * Runs one action on the stored context and text, chosen by kind when a() is called. Kinds 0 and 3
 * to 5 copy the text under different labels, kind 2 copies it and then shows a toast, and kind 1
 * opens the text as a URI. Any other kind builds a dash-joined form of the text before copying it.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class RecoveryActions implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Context context;
   public final String text;

   public RecoveryActions(int kind, Context context, String text) {
      this.kind = kind;
      this.context = context;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            String message = Localizer.localize("rc_title");
            StringResources.copyToClipboard(this.context, message, this.text, true);
            break;
         case 1:
            var context = this.context;

            try {
               // Any exception from startActivity, such as having no activity that handles the
               // URI, is caught and dropped, so a() still returns normally.
               context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.text)));
            } catch (Exception ignored) {
            }
            break;
         case 2:
            StringResources.copyToClipboard(this.context, "SydaRel", this.text, true);
            message = Localizer.localize("kv_copied");
            StringResources.showToast(this.context, message);
            break;
         case 3:
            StringResources.copyToClipboard(this.context, "code", this.text, true);
            break;
         case 4:
            StringResources.copyToClipboard(this.context, "SydaRel recovery key", this.text, true);
            break;
         case 5:
            // Kinds 4 and 5 behave the same way: both copy the raw text under the same label.
            StringResources.copyToClipboard(this.context, "SydaRel recovery key", this.text, true);
            break;
         default:
            // Splits the key into groups and joins the non-empty ones with dashes
            List pieces = da.l_2.z0(kotlin.text.StringsKt.chunked(kotlin.text.StringsKt.take(this.text, 20), 5), kotlin.text.StringsKt.drop(this.text, 20));
            ArrayList nonEmpty = new ArrayList();
            var iterator = pieces.iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  // The join runs only once the iterator is exhausted, and the method returns from
                  // inside the loop, so the final return serves only the other kinds.
                  String joined = da.l_2.u0(nonEmpty, "-", null, null, null, 62);
                  StringResources.copyToClipboard(this.context, "SydaRel recovery key", joined, true);
                  return kotlin.Unit.INSTANCE;
               }

               Object piece = iterator.next();
               // Pieces of zero length are skipped, so the join never places two dashes together
               // or a dash at either end.
               if (((String)piece).length() > 0) {
                  nonEmpty.add(piece);
               }
            }
      }

      return kotlin.Unit.INSTANCE;
   }
}
