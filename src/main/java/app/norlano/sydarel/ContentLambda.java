/*
 * The root of MainActivity's Compose content (id 9 in the app's lambda numbering). It follows
 * AppContext.language as state, wraps the app in AppTheme with the stored "theme" setting (dark
 * when none is stored; "light" and "system" are the other choices AppTheme knows) and draws
 * ActivityContentLambda inside, which lays the app out right to left for Arabic and shows
 * AppRoot.AppNavHost with the activity's routeState.
 */
package app.norlano.sydarel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.strings.ActivityContentLambda;
import app.strings.AppContext;
import app.sydarel.ui.ThemeKt;

public final class ContentLambda implements Function2 {
    public final int id;
    public final MainActivity activity;

    public ContentLambda(int id, MainActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState language = d2.b_2.k(AppContext.language, composer);
            String theme = AppContext.settings().getString("theme");
            if (theme == null) {
                theme = "dark";
            }
            ThemeKt.AppTheme(theme, l2.i_2.d(-1489281404, new ActivityContentLambda(language, activity), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
