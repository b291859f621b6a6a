/*
 * Writes its argument into one MutableState, with caseIndex choosing the cast and any
 * normalisation applied first. Cases 1 and 3 upper-case the text, pass it through za.s_2.r with
 * "-" and "", and keep at most 40 characters. Case 4 keeps at most 60 characters. Case 6 also
 * saves the telemetry-sharing choice to preferences. When sharing is turned off, case 6 resets the
 * usage tracker and deletes the crash report files.
 */
package app.sydarel.ui;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.collections.ArraysKt;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.MutableState;

import android.net.Uri;

import app.ui.compose.ConfirmDialogState;
import kotlin.Unit;
import app.strings.AppContext;
import app.usage.CrashReporter;
import usage.ReportFileComparator;
import usage.ReportFileFilter;
import app.usage.UsageTracker;

import java.io.File;
import java.util.Locale;

public final class FlowSetterLambda implements Function1 {
    /**
     * Values 0 to 10 select a case; any other value casts the argument to a text Selection (SelectionContainer's onSelectionChange).
     */
    public final int caseIndex;
    public final MutableState state;

    public FlowSetterLambda(MutableState mutableState, int n) {
        this.caseIndex = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseIndex) {
            default:
                this.state.setValue((androidx.compose.foundation.text.selection.Selection) object);
                break;
            case 0:
                this.state.setValue((Boolean) object);
                break;
            case 1: {
                // Locale.ROOT keeps the upper-casing the same on every device locale, for example
                // the Turkish dotted i.
                String upper = ((String) object).toUpperCase(Locale.ROOT);
                // take keeps the first 40 characters; shorter strings pass through unchanged.
                this.state.setValue(StringsKt.take(za.s_2.r(upper, "-", ""), 40));
                break;
            }
            case 2:
                this.state.setValue((Boolean) object);
                break;
            case 3: {
                String upper = ((String) object).toUpperCase(Locale.ROOT);
                this.state.setValue(StringsKt.take(za.s_2.r(upper, "-", ""), 40));
                break;
            }
            case 4:
                this.state.setValue(StringsKt.take((String) object, 60));
                break;
            case 5:
                this.state.setValue((Boolean) object);
                break;
            case 6: {
                final MutableState state = this.state;
                final Boolean value = (Boolean) object;
                final boolean booleanValue = value;
                // The state is updated before the preference is written, so the UI reflects the
                // choice even though prefs is called afterwards.
                state.setValue(value);
                AppContext.settings().putBoolean("shareTelemetry", booleanValue);
                // turning sharing off also discards stored crash reports
                if (!booleanValue) {
                    UsageTracker.INSTANCE.reset();
                    File reportDir = CrashReporter.INSTANCE.getReportDir();
                    File[] files;
                    Iterable reports;
                    // A null report directory, or a null result from listFiles (for example when
                    // the path is not a directory), gives an empty list, so nothing is deleted.
                    if (reportDir != null && (files = reportDir.listFiles(new ReportFileFilter(0))) != null) {
                        reports = ArraysKt.sortedWith(files, new ReportFileComparator(0));
                    } else {
                        reports = EmptyList.INSTANCE;
                    }
                    // Every file the filter accepts is deleted; the sort only fixes the order of
                    // deletion.
                    for (final File file : (Iterable<File>) reports) {
                        file.delete();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                this.state.setValue((Uri) object);
                break;
            case 8:
                this.state.setValue((String) object);
                break;
            case 9:
                this.state.setValue((androidx.compose.ui.layout.LayoutCoordinates) object);
                break;
            case 10:
                this.state.setValue((ConfirmDialogState) object);
                break;
        }
        return Unit.INSTANCE;
    }
}
