/*
 * A one-argument callback that takes an id and launches a GrantedNotifyCoroutine on the stored
 * scope, with the view model, activity, id and request.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.family.FamilyRequest;
import app.norlano.sydarel.MainActivity;
import coroutines.CoroutineLauncher;
public final class IntLaunchAction implements Function1 {
    public final CoroutineScope scope;
    public final FamilyViewModel repo;
    public final MainActivity activity;
    public final FamilyRequest store;

    public IntLaunchAction(CoroutineScope scope, FamilyViewModel vm, MainActivity act, FamilyRequest req) {
        this.scope = scope;
        this.repo = vm;
        this.activity = act;
        this.store = req;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number; anything else throws a ClassCastException before any work
        // is launched.
        int id = ((Number) p1).intValue();
        GrantedNotifyCoroutine task = new GrantedNotifyCoroutine(this.repo, this.activity, id, this.store, null, 1);
        CoroutineLauncher.launch(this.scope, null, task, 3);
        return Unit.INSTANCE;
    }
}
