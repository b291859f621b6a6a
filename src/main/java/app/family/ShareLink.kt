/*
 * A family invite link made by ServerApi.createInvite: url carries the token and the invite key
 * after #join=, expires is the server's expiry time of the invite (null when the reply had none).
 */
package app.family

data class ShareLink(@JvmField val url: String, @JvmField val expires: String?)
