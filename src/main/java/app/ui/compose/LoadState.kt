/*
 * The states a module screen moves through, as ModuleViewModel.loadPlan sets them: LOADING on the
 * first load, PLAN_LOCKED when the account plan does not include the module, NO_KEY when the
 * device entry or the profile's data key is missing, EMPTY when the module has no stored config
 * yet, READY once the config is loaded, and ERROR when a first load fails.
 */
package app.ui.compose

/** Load state of a module screen, published by [ModuleViewModel.loadState]. */
enum class LoadState {
    LOADING,
    PLAN_LOCKED,
    NO_KEY,
    EMPTY,
    READY,
    ERROR,
}
