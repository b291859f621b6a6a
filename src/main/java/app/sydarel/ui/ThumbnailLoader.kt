package app.sydarel.ui

import androidx.compose.runtime.MutableState

import android.content.Context
import android.net.Uri
import app.media.ThumbnailItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds an item per page and loads the first 80 thumbnails one by one. */
class ThumbnailLoader(
    private val items: MutableList<ThumbnailItem>, private val thumbnailsState: MutableState<Map<Int, Any?>>,
    private val context: Context, private val imageUri: Uri,
) { suspend fun load() { val itemCount = withContext(Dispatchers.IO) { MediaLoader(context, imageUri)() }; items.addAll((0 until itemCount).map { ThumbnailItem(0, it, 0) }); val map = HashMap<Int, Any?>(); for (index in 0 until minOf(itemCount, 80)) { val bitmap = withContext(Dispatchers.IO) { SuspendTask(index, context, imageUri)() }; map[index] = bitmap; thumbnailsState.value = HashMap(map) } } }
