/*
 * Each call builds a LayoutNodeHolder from the stored arguments and returns its layoutNode,
 * casting the stored View to Owner, so a view that is not an Owner throws ClassCastException.
 */
package app.ui.owner

import kotlin.jvm.functions.Function1

import android.view.View
import androidx.compose.ui.node.Owner
import app.saveable.SaverChecker
import app.support.Guest

internal class OwnerLayoutNodeFactory(
    private val context: android.content.Context,
    private val owner: Function1,
    private val styleConfig: Guest,
    private val tag: SaverChecker,
    private val pointerIcon: Int,
    private val clipToBounds: View,
) : () -> Any {
    override fun invoke(): Any {
        return LayoutNodeHolder(context, owner, styleConfig, tag, pointerIcon, clipToBounds as Owner).layoutNode
    }
}
