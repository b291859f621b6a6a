/*
 * The account plan's two lists as SerialRepository.fetchPlan reads them: the serials (as cards)
 * and the PCs with the serial each one is bound to.
 */
package app.family

data class ItemLists(@JvmField val serials: List<SerialCard>, @JvmField val pcs: List<PcSerial>)
