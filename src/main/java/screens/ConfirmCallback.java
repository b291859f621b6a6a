/*
 * Runs one navigation action on a NavHostController, chosen by the case index stored at construction.
 * The actions are going up, navigating to "home" or "biometric", recomputing whether the back
 * callback is enabled, or building a NavInflater. The sender is the shared state every branch
 * reads or acts on. Every branch returns Unit.INSTANCE except the default one, which returns a new
 * handle.
 */
package screens;

import kotlin.Unit;

/* imports of the wrapped library cases, see README
import kotlin.collections.ArrayDeque;
*/

import kotlin.jvm.functions.Function0;

/* imports of the wrapped library cases, see README
import androidx.activity.OnBackPressedCallback;
*/

import androidx.navigation.NavHostController;

/* imports of the wrapped library cases, see README
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavInflater;

import androidx.navigation.NavGraph;

import androidx.navigation.NavigatorProvider;

import android.content.Context;
*/

import app.core.LambdaSwitch;
/* imports of the wrapped library cases, see README
import java.util.Iterator;
*/

/**
 * Indexes 0, 3 and 5 through 13 all call navigateUp, so instances with different indexes among
 * these behave the same.
 */
public final class ConfirmCallback implements Function0 {
    public final int caseIndex;
    /**
     * Every branch goes through this sender, so a null sender fails on first use in any branch.
     */
    public final NavHostController sender;

    public ConfirmCallback(NavHostController confirmSender, int i) {
        this.caseIndex = i;
        this.sender = confirmSender;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 1:
                NavHostController receiver = this.sender;
                // Cases 1 and 2 both navigate to "home" and differ only in the index given to
                // LambdaSwitch, which is passed as the navigate action.
                LambdaSwitch action = new LambdaSwitch(27);
                receiver.navigate("home", action);
                return Unit.INSTANCE;
            case 2:
                NavHostController receiver2 = this.sender;
                LambdaSwitch action2 = new LambdaSwitch(26);
                receiver2.navigate("home", action2);
                return Unit.INSTANCE;
            case 3:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 4:
                // Calls the static navigateTo helper with the sender as its argument, instead of
                // an instance method.
                this.sender.navigate("biometric");
                return Unit.INSTANCE;
            case 5:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 6:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 7:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 8:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 9:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 10:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 11:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 12:
                this.sender.navigateUp();
                return Unit.INSTANCE;
            case 13:
                this.sender.navigateUp();
                return Unit.INSTANCE;
/* case 14 (NavController's back-callback update) and the default (NavController's NavInflater) copy navigation internals no app caller needs, see README
            case 14:
                // Enable back handling only when more than one non-graph entry is on the back stack
                NavHostController receiver3 = this.sender;
                // The callback is always updated: when handlesBack is false, enabled is simply set
                // to false.
                OnBackPressedCallback backCallback = receiver3.backCallback;
                boolean handlesBack = receiver3.handlesBack;
                boolean z = false;
                if (handlesBack) {
                    ArrayDeque backStack = receiver3.core.backStack;
                    int count;
                    // An empty back stack gives a count of 0, so the callback is disabled.
                    if (backStack != null && backStack.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = backStack.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // Counts only entries whose destination is not a NavGraph.
                            // Wrapping past Integer.MAX_VALUE throws ArithmeticException instead
                            // of leaving a negative count.
                            if (!(((NavBackStackEntry) iterator.next()).destination instanceof NavGraph) && ++count < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Example: a graph entry plus two screen entries gives a count of 2, which
                    // enables the callback. A graph entry plus one screen gives 1, which leaves it
                    // disabled.
                    if (count > 1) {
                        z = true;
                    }
                }
                backCallback.enabled = z;
                // After the flag is set, the listener is invoked so it sees the new value. When
                // none is registered, nothing further happens.
                FunctionReference enabledChanged = backCallback.enabledChangedCallback;
                if (enabledChanged != null) {
                    ((Function0) enabledChanged).invoke();
                }
                return Unit.INSTANCE;
            default:
                // Throws if the sender's context or the core's navigator provider is null.
                // Otherwise it returns a new NavInflater on every call.
                Context context = this.sender.getContext();
                NavigatorProvider navigatorProvider = this.sender.getNavigatorProvider();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new NavInflater(context, navigatorProvider);
*/
            default:
                throw new IllegalArgumentException("case " + this.caseIndex);
        }
    }
}
