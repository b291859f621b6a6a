/*
 * One page of a cursor-paged list from the server: the items and the cursor that asks for the next
 * page (null on the last page).
 */
package app.family

data class NamedList<T>(@JvmField val nextCursor: String?, @JvmField val items: List<T>)
