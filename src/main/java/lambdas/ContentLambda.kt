/*
 * A card's content drawn from captured data (kind 11: the browser sign-in panel's request, one
 * row each for its browser, system, address and place).
 */
package lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.json.JsonFields
import app.sydarel.ui.StringResources
import kotlinx.serialization.json.JsonObject

class ContentLambda(val kind: Int, val request: JsonObject) : Function3<ColumnScope, Composer, Int, Any?> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? =
        StringResources.composeIn(composer) {
            listOf("browser", "os", "ip", "location").forEach { key ->
                JsonFields.string(request, key)?.let { StringResources.infoRow(key, StringResources.ltr(it)) }
            }
        }
}
