/*
 * Asks the user to prove presence with the device's own lock (biometric or screen lock), so a
 * keystore key that requires recent user authentication can be used again. authenticate suspends
 * until the prompt ends: true after a successful unlock, false when it was cancelled or failed.
 */
package app.auth

interface DeviceAuthenticator {
    suspend fun authenticate(): Boolean
}
