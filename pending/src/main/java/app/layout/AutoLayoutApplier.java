/*
 * Chains the layout nodes named in the inherited references list. Each node's old constraints are
 * cleared first, then neighbours are linked end-to-start and start-to-end. The chain's outer ends
 * are tied either to the inherited start and end targets or to key 0. Weights whose key matches a
 * node are copied onto it, and bias and chain style are applied to the first node only. All resets
 * happen before any links, so a link made in the second loop is never cleared by a later reset.
 */
package app.layout;

import layoutmodel.LayoutNode;

import layoutstate.LoadCommentsEvent;

import java.util.HashMap;

public final class AutoLayoutApplier extends LayoutTask {

    public AutoLayoutApplier(LoadCommentsEvent configChanged, int snapThreshold) {
        super(configChanged, snapThreshold);
    }

    @Override
    public final void apply() {
        // Target used for the chain ends when no explicit target is set
        Integer parentKey = 0;

        // 1. Clear the previous constraints of every referenced node
        for (Object item : this.references) {
            LoadCommentsEvent deleteButton = this.state;
            LayoutNode itemNode = deleteButton.nodeFor(item);
            itemNode.reset();
        }

        // Both stay null when references is empty, which makes steps 3 and 4 no-ops. With a single
        // item they point to the same node, so it gets both the start and the end attachment. With
        // items a, b, c: a gets the start attachment, b links to a, c links to b, and c gets the
        // end attachment.
        LayoutNode firstItemNode = null;
        LayoutNode lastItemNode = null;

        // 2. Link each node to the previous one and apply its weight
        for (Object item : this.references) {
            LoadCommentsEvent configChangedEvent = this.state;
            LayoutNode currentNode = configChangedEvent.nodeFor(item);

            // Reset for each item, and set to the current node's key string only where a margin
            // lookup needs it.
            String headerText = "";

            // Only the first item enters this block. startToStart takes precedence over
            // startToEnd.
            if (firstItemNode == null) {
                if (startToStart != null) {
                    Object target = startToStart;
                    currentNode.linkStartToStart(target);
                    currentNode.margin(startMargin).marginGone(startGoneMargin);
                } else if (startToEnd != null) {
                    Object target = startToEnd;
                    currentNode.lastConstraint = 10;
                    currentNode.startToEndTarget = target;
                    currentNode.margin(startMargin).marginGone(startGoneMargin);
                } else {
                    // With no start target, the node is linked to key 0 and its margins are looked
                    // up by its own key string.
                    headerText = currentNode.key.toString();
                    currentNode.linkStartToStart(parentKey);
                    currentNode.resolvedMargin(startMarginFor(headerText)).resolvedMarginGone(startGoneMarginFor(headerText));
                }
                firstItemNode = currentNode;
            }

            if (lastItemNode != null) {
                String prevHeader = lastItemNode.key.toString();
                headerText = currentNode.key.toString();

                // Each neighbouring pair is linked in both directions. The previous node's end
                // points at the current key with lastConstraint 12, and the current node's start
                // points at the previous key with lastConstraint 10. Each side's margins are
                // looked up by that node's own key.
                Object prevTarget = currentNode.key;
                lastItemNode.lastConstraint = 12;
                lastItemNode.endToStartTarget = prevTarget;
                lastItemNode.resolvedMargin(endMarginFor(prevHeader)).resolvedMarginGone(endGoneMarginFor(prevHeader));

                Object currentTarget = lastItemNode.key;
                currentNode.lastConstraint = 10;
                currentNode.startToEndTarget = currentTarget;
                currentNode.resolvedMargin(startMarginFor(headerText)).resolvedMarginGone(startGoneMarginFor(headerText));
            }

            String textKey = item.toString();
            // -1.0f stands for "no weight", so a node keeps its existing weight unless its key
            // string is in weights. A stored weight of exactly -1.0f is also skipped.
            float duration = -1.0f;
            HashMap<String, Float> fontSizeMap = this.weights;
            if (fontSizeMap.containsKey(textKey)) {
                duration = fontSizeMap.get(textKey);
            }
            if (duration != -1.0f) {
                currentNode.weight = duration;
            }

            lastItemNode = currentNode;
        }

        // 3. Secure the final node to the end target
        if (lastItemNode != null) {
            Object endTarget = endToStart;
            Object targetNode = endToEnd;

            // endToStart takes precedence over endToEnd. With neither set, the last node is tied
            // end-to-end to key 0, with margins looked up by its key.
            if (endTarget != null) {
                lastItemNode.lastConstraint = 12;
                lastItemNode.endToStartTarget = endTarget;
                lastItemNode.margin(this.endMargin).marginGone(endGoneMargin);
            } else if (targetNode != null) {
                lastItemNode.linkEndToEnd(targetNode);
                lastItemNode.margin(this.endMargin).marginGone(endGoneMargin);
            } else {
                String header = lastItemNode.key.toString();
                lastItemNode.linkEndToEnd(parentKey);
                lastItemNode.resolvedMargin(endMarginFor(header)).resolvedMarginGone(endGoneMarginFor(header));
            }
        }

        // 4. Apply the bias and the chain style to the first node
        if (firstItemNode != null) {
            float gapSize = this.chainBias;
            // The bias is written only when it differs from 0.5, so a chainBias of 0.5 leaves the
            // node's current bias as it is.
            if (gapSize != 0.5f) {
                firstItemNode.bias = gapSize;
            }

            // Only ordinals 0, 1 and 2 are mapped. Any other chainStyle leaves chainMode
            // unchanged.
            int targetState = chainStyle.ordinal();
            if (targetState == 0) {
                firstItemNode.chainMode = 0;
            } else if (targetState == 1) {
                firstItemNode.chainMode = 1;
            } else if (targetState == 2) {
                firstItemNode.chainMode = 2;
            }
        }
    }
}
