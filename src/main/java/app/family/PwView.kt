/*
 * One of the account's passwords opened for showing (AccountRepository.openPassword): its id,
 * label and user name as the server keeps them, and the password itself, opened with the KEK.
 */
package app.family

data class PwView(
    @JvmField val id: String,
    @JvmField val label: String?,
    @JvmField val username: String?,
    @JvmField val password: String,
)
