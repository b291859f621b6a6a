/*
 * A card's content drawn from captured data (kind 11: the browser sign-in panel's request, one
 * row each for its browser, system, address and place).
 */
package lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.json.JsonFields
import app.sydarel.ui.StringResources
import kotlinx.serialization.json.JsonObject

class ContentLambda(val kind: Int, val request: JsonObject) : Function3<ColumnScope, Composer, Int, Any?> {
    private val rows: @Composable ColumnScope.() -> Unit = {
        listOf("browser", "os", "ip", "location").forEach { key ->
            JsonFields.string(request, key)?.let { StringResources.infoRow(key, StringResources.ltr(it)) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? =
        (rows as Function3<ColumnScope, Composer, Int, Any?>).invoke(scope, composer, changed)
}
