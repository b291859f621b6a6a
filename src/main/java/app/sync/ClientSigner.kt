/*
 * The request signer handed to ApiClient and its SigningInterceptor beside PairingResponse, the
 * holder of the app key "sydarel-ak". The interceptor signs each request itself with that key, so
 * the signer carries no state of its own; AppContext makes one when it builds the client.
 */
package app.sync

class ClientSigner
