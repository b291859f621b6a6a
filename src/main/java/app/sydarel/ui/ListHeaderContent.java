/*
 * The first item of the family list (ListScreenLambda): the members heading (fa_members) above the
 * member rows. It keeps the view model and the group the list was built with; the heading itself
 * reads neither.
 */
package app.sydarel.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import app.family.FamilyGroup;
import app.strings.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ListHeaderContent implements Function3 {
    public final FamilyViewModel viewModel;
    public final FamilyGroup group;

    public ListHeaderContent(FamilyViewModel viewModel, FamilyGroup group) {
        this.viewModel = viewModel;
        this.group = group;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            StringResources.sectionTitle(0, 2, composer, Localizer.localize("fa_members"), null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
