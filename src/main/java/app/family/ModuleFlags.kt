/*
 * Which of the account's plan modules a screen may use. The plan (AccountRepository.fetchPlan)
 * lists its modules as name -> included; a module the plan does not name, or a plan that could
 * not be read (null), counts as not included, so the plan check stays in force. enabledModules
 * names the modules whose PC-side settings may be started from an empty {"v":1} config when the
 * PC has not sent one yet.
 */
package app.family

object ModuleFlags {

    /**
     * The modules whose settings start from {"v":1} when none are stored yet: the module
     * dashboards that carry PC-side switches (focus mode, network, privacy, presence, prayer times).
     */
    @JvmField
    val enabledModules: Set<String> = setOf("focus", "network", "privacy", "presence", "prayer")

    /** True only when the plan's [modules] include [name]. */
    @JvmStatic
    fun isEnabled(name: String, modules: Map<*, *>?): Boolean = modules?.get(name) == true

    /** The same check for a plan's module list, either a name -> included map or a list of names. */
    @JvmStatic
    fun isModuleIncluded(name: String, modules: Any?): Boolean = when (modules) {
        is Map<*, *> -> isEnabled(name, modules)
        is Collection<*> -> name in modules
        else -> false
    }
}
