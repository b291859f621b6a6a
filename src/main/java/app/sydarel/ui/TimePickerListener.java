/*
 * Converts the hour and minute chosen in a TimePickerDialog into an "HH:mm" string and passes it
 * to the callback given at construction.
 */
package app.sydarel.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.family.QuietSchedules;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final kotlin.jvm.functions.Function1 callback;

    public TimePickerListener(kotlin.jvm.functions.Function1 actionCallback) {
        this.callback = actionCallback;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        List list = QuietSchedules.DAYS;
        // Locale.ROOT with %02d gives two ASCII digits per part whatever the device locale, so
        // hour 7 and minute 5 become "07:05".
        String format = String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2));
        this.callback.invoke(format);
    }
}
