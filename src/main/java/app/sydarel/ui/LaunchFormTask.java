/*
 * A zero-argument callback that starts a PasswordChangeCoroutine on the stored scope. The
 * coroutine gets the activity, the email and password text, and the states for email, password,
 * name, phone, address, city, zip, country, note and error, in constructor order.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.norlano.sydarel.MainActivity;
import coroutines.CoroutineLauncher;
public final class LaunchFormTask implements Function0 {
    public final CoroutineScope scope;
    public final MainActivity activity;
    public final String email;
    public final MutableState emailState;
    public final String password;
    public final MutableState passwordState;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState addressState;
    public final MutableState cityState;
    public final MutableState zipState;
    public final MutableState countryState;
    public final MutableState noteState;
    public final MutableState errorState;

    public LaunchFormTask(CoroutineScope scope, MainActivity act, String emailText, MutableState emailState, String passwordText, MutableState passwordState, MutableState nameState, MutableState phoneState, MutableState addressState, MutableState cityState, MutableState zipState, MutableState countryState, MutableState noteState, MutableState errorState) {
        this.scope = scope;
        this.activity = act;
        // The email and password strings are fixed when the task is built, while the other fields
        // are state holders passed on as they are.
        this.email = emailText;
        this.emailState = emailState;
        this.password = passwordText;
        this.passwordState = passwordState;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.cityState = cityState;
        this.zipState = zipState;
        this.countryState = countryState;
        this.noteState = noteState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        PasswordChangeCoroutine task = new PasswordChangeCoroutine(this.activity, this.email, this.emailState, this.password, this.passwordState, this.nameState, this.phoneState, this.addressState, this.cityState, this.zipState, this.countryState, this.noteState, this.errorState, null);
        // Each invoke launches a new coroutine, so calling it twice starts two independent
        // password changes.
        CoroutineLauncher.launch(this.scope, null, task, 3);
        return Unit.INSTANCE;
    }
}
