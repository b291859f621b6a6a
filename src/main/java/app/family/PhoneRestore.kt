/*
 * A restore from another phone in progress on this phone, as AuthFlowContinuation 17 names it: the
 * transfer code the server gave, which the keys step (KeyRecoveryScreen) reads as the PairingInfo it
 * draws as a QR code. The one-time key the other phone seals the KEK to waits in PairKeyStore.
 */
package app.family

typealias PhoneRestore = PairingInfo
