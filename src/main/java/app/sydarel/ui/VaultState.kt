/*
 * The states the key vault screen moves through, as KeyVaultViewModel sets them: LOADING while
 * initialize runs, PLAN when the account plan lacks the "keys" module, NO_KEY when no share key or
 * file key can be had, NO_VAULT when no keyring exists yet, LOCKED when one exists but is not
 * open, OPEN after a successful unlock, and ERROR when initialize fails.
 */
package app.sydarel.ui

/** Screen state of the key vault, published by [KeyVaultViewModel.state]. */
enum class VaultState {
    LOADING,
    PLAN,
    NO_KEY,
    NO_VAULT,
    LOCKED,
    OPEN,
    ERROR,
}
