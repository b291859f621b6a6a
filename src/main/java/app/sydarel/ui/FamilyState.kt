/*
 * The states the family screen moves through, as FamilyViewModel.refresh settles them: LOADING
 * until the first load ends, NONE without a family, CHILD for a member who is not a guardian,
 * NO_COPY when the family holds no wrapped key for this account, NO_KEY when the stored key is
 * missing or does not unwrap the family key, READY once the members, rules and settings are
 * decrypted, and ERROR when a first load fails.
 */
package app.sydarel.ui

/** Load state of the family screen, published by [FamilyViewModel.loadState]. */
enum class FamilyState {
    LOADING,
    NONE,
    CHILD,
    NO_COPY,
    NO_KEY,
    READY,
    ERROR,
}
