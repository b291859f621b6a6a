/*
 * Keeps modifier-local update state for one owner and finds the consumers that a key change
 * reaches. scheduleUpdate puts at most one task into the owner's scheduled task bucket while the
 * flag stays raised. collectSubtreeConsumers does a stack-based depth-first walk from a node and
 * expands composite nodes into their delegates. It collects compat consumers that read the key and
 * stops at any node that provides the same key again.
 */
package ui.modifier;

import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.compose.runtime.collection.MutableVector;

import app.sydarel.job.ScheduledTask;
import app.screen.StringsPart4;
import layout.CompatNode;
import layout.CompositeNode;
import layout.NodeUtils;
import layout.TreeNode;
import node.Guest;
import platform.HostView;
import java.util.HashSet;

/** Finds modifier-local consumers and schedules update passes on its owner. */
public final class ModifierChain {

    public final HostView owner;

    /**
     * scheduleUpdate sets this flag; while it is true, further calls queue nothing.
     */
    public boolean scheduled;

    public final MutableVector layoutNodes = new MutableVector(new CompatNode[16]);
    public final MutableVector providedKeys = new MutableVector(new ModifierLocalKey[16]);
    public final MutableVector coordinators = new MutableVector(new TreeNode[16]);
    public final MutableVector offeredKeys = new MutableVector(new ModifierLocalKey[16]);

    public ModifierChain(HostView owner) {
        this.owner = owner;
    }

    // Queues an update task once; later calls do nothing until the flag is cleared.
    public final void scheduleUpdate() {
        if (!scheduled) {
            scheduled = true;
            ScheduledTask task = new ScheduledTask(9, this);
            MutableVector bucket = owner.scheduledTasks;
            // The task is added only when indexOf finds no equal entry already in the bucket.
            if (bucket.indexOf(task) < 0) {
                bucket.add(task);
            }
        }
    }

    // Walks the subtree below the node and collects compat consumers that read the key; branches
    // below a node that provides the key itself are skipped.
    public static void collectSubtreeConsumers(Guest start, ModifierLocalKey key, HashSet result) {
        if (!start.node.attached) {
            androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }
        MutableVector stack = new MutableVector(new Guest[16]);
        Guest self = start.node;
        Guest firstChild = self.child;
        // With no child link, NodeUtils.addChildren pushes the start node's children; otherwise
        // the walk begins at that child.
        if (firstChild == null) {
            NodeUtils.addChildren(stack, self);
        } else {
            stack.add(firstChild);
        }
        subtrees:
        while (true) {
            // Popping from the end makes the walk depth-first, so the branch pushed last is
            // visited first.
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            Guest branch = (Guest) stack.removeAt(size);
            // A branch whose childKinds lacks bit 32 is not scanned, but its children are still
            // pushed at the bottom of the loop.
            if ((branch.childKinds & 32) != 0) {
                for (Guest node = branch; node != null; node = node.child) {
                    if ((node.kinds & 32) != 0) {
                        Guest current = node;
                        MutableVector pending = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                if (consumer instanceof CompatNode) {
                                    CompatNode compatNode = (CompatNode) consumer;
                                    // Only compat nodes whose element is a StringsPart4 and whose
                                    // readKeys contain the key are collected; the HashSet merges
                                    // repeat finds.
                                    if (compatNode.element instanceof StringsPart4 && compatNode.readKeys.contains(key)) {
                                        result.add(consumer);
                                    }
                                }
                                // A consumer that provides this key itself shadows it for
                                // everything beneath it, so jumping to the outer loop skips the
                                // rest of this chain and never pushes this branch's children.
                                if (consumer.getFallbackNode().supports(key)) {
                                    continue subtrees;
                                }
                            } else if ((current.kinds & 32) != 0 && current instanceof CompositeNode) {
                                // Delegates with bit 32 are visited. A single one is followed in
                                // place with no allocation, and two or more all go onto pending.
                                // For example, with delegates A and B, A becomes current first,
                                // then A and B are both pushed and B is popped first.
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
                                // Exactly one delegate is now current, so the inner loop examines
                                // it next without touching pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Resumes with the next pending delegate; the inner loop ends once
                            // this yields null.
                            current = NodeUtils.pop(pending);
                        }
                    }
                }
            }
            // This is reached only when no provider cut the branch short, so its children are
            // pushed for later visits.
            NodeUtils.addChildren(stack, branch);
        }
    }
}
