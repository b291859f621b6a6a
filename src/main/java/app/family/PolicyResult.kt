/*
 * Outcome of a password-item write that the server refused with quota_exceeded; limit is the
 * plan's item limit from the reply's quota object, or null when the reply did not say.
 */
package app.family

class PolicyResult(@JvmField val limit: Int?) : ListScreenBodyLambda() {
    override fun equals(other: Any?): Boolean = other is PolicyResult && other.limit == limit

    override fun hashCode(): Int = limit ?: 0

    override fun toString(): String = "PolicyResult(limit=$limit)"
}
