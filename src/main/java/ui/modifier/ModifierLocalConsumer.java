/*
 * Lets a tree node read a modifier-local value by searching upward for the nearest provider. read
 * first walks the ancestors inside the node's own chain, then the chain of each parent layout node
 * starting from its tail. Composite nodes are expanded into delegates the same way
 * ModifierChain.collectSubtreeConsumers does. The value comes from the first consumer whose
 * fallback node supports the key. getFallbackNode is the hook a consumer overrides to act as a
 * provider.
 */
package ui.modifier;

import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.compose.runtime.collection.MutableVector;

import app.text.input.CheckIconCache;
import layout.CompositeNode;
import layout.Delegatable;
import layout.NodeList;
import layout.NodeUtils;
import layout.TreeNode;
import node.Guest;
/**
 * A node that can read ModifierLocal values provided by its ancestors.
 */
public interface ModifierLocalConsumer extends LocalReader, Delegatable {

    @Override
    default Object read(ModifierLocalKey key) {
        Guest self = (Guest) this;
        if (!self.node.attached) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException("ModifierLocal accessed from an unattached node");
        }
        if (!self.node.attached) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so a node never reads a value it provides itself.
        Guest ancestor = self.node.parent;
        TreeNode layoutNode = NodeUtils.layoutNodeOf(this);
        while (layoutNode != null) {
            // A layout node whose chain head lacks bit 32 in childKinds is passed over without
            // visiting any node in it.
            if ((layoutNode.chain.head.childKinds & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kinds & 32) != 0) {
                        Guest current = ancestor;
                        MutableVector pending = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                // The nearest provider wins: the first supporting fallback found
                                // going upward returns at once and hides providers further out.
                                if (consumer.getFallbackNode().supports(key)) {
                                    return consumer.getFallbackNode().provide(key);
                                }
                            } else if ((current.kinds & 32) != 0 && current instanceof CompositeNode) {
                                Guest delegate = ((CompositeNode) current).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 32) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new Guest[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(pending);
                        }
                    }
                }
            }
            // Moves to the parent layout node and resumes from the tail of its chain; when no
            // layout node is left, the loop ends.
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
                NodeList chain = layoutNode.chain;
                if (chain != null) {
                    ancestor = chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // No ancestor provides the key: use the key's default.
        return key.key.produce();
    }

    /**
     * Defaults to NullModifierNode, so a consumer that does not override this provides nothing and
     * every read passes over it.
     */
    default CheckIconCache getFallbackNode() {
        return NullModifierNode.INSTANCE;
    }
}
