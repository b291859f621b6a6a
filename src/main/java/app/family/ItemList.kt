/*
 * The account's owner keys with the PCs that hold them, as OwnerKeyApi.listOwnerKeys reads them.
 */
package app.family

data class ItemList(@JvmField val items: List<OwnerKeyRow>, @JvmField val pcs: List<OwnerPc>)
