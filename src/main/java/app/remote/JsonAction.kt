/*
 * Result of taking one clipboard-image chunk (InputDispatcher.onTiming) that has a message to send
 * back to the PC, such as clip_img_cancel.
 */
package app.remote

import kotlinx.serialization.json.JsonObject

class JsonAction(@JvmField val payload: JsonObject)
