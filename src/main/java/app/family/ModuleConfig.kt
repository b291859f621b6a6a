/*
 * A device module's config as ServerApi.fetchModuleConfig reads it: the server's revision and the
 * opened config, or null data when the record has no blob or the blob cannot be opened.
 */
package app.family

import kotlinx.serialization.json.JsonObject

data class ModuleConfig(@JvmField val rev: Long, @JvmField val data: JsonObject?)
