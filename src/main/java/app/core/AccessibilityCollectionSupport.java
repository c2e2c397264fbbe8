/*
 * Fills Android accessibility collection info and collection-item info for a semantics node. An
 * explicit collectionInfo size is copied as is. Otherwise the children of a selectableGroup that
 * carry the selected key form a single row or a single column, and isColumnLayout picks which one
 * from their bound centers. setCollectionItemInfo runs the same child filter and layout test on
 * the parent, so each item's row or column index fits the shape the parent reported.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class AccessibilityCollectionSupport {
    // True when the summed vertical distance between neighbouring centers is smaller than the horizontal one.
    public static final boolean isColumnLayout(ArrayList nodes) {
        // With fewer than two nodes there are no deltas and the method returns true, so a lone
        // selected child is reported as one row and one column.
        if (nodes.size() >= 2) {
            List deltas;
            if (nodes.size() <= 1) {
                deltas = kotlin.collections.EmptyList.INSTANCE;
            } else {
                ArrayList centerDeltas = new ArrayList<>();
                // Walks neighbouring pairs in list order. Each step takes the absolute difference
                // of the two centers and packs deltaX into the high 32 bits and deltaY into the
                // low 32 bits as raw float bits, the same layout that is read back from getCenter.
                Object previous = nodes.get(0);
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(nodes);
                int i = 0;
                while (i < lastIndex) {
                    i++;
                    Object next = nodes.get(i);
                    l2.SemanticsNode right = (l2.SemanticsNode) next;
                    l2.SemanticsNode left = (l2.SemanticsNode) previous;
                    float deltaX = Math.abs(Float.intBitsToFloat((int) (left.getBoundsInRoot().getCenter() >> 32))
                            - Float.intBitsToFloat((int) (right.getBoundsInRoot().getCenter() >> 32)));
                    float deltaY = Math.abs(Float.intBitsToFloat((int) (left.getBoundsInRoot().getCenter() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (right.getBoundsInRoot().getCenter() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(deltaX) << 32 | Float.floatToRawIntBits(deltaY) & 0xffffffffL;
                    centerDeltas.add(new o1.c_2(packed));
                    previous = next;
                }
                deltas = centerDeltas;
            }
            long total;
            // A single delta is already the total. Longer lists are folded left to right with
            // o1.c_2.plus, starting from the first element.
            if (((Collection) deltas).size() == 1) {
                total = ((o1.c_2) kotlin.collections.CollectionsKt.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    z2.Failures.unsupported("Empty collection can't be reduced.");
                }
                Object acc = kotlin.collections.CollectionsKt.first(deltas);
                int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(deltas);
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        long element = ((o1.c_2) deltas.get(i)).packed;
                        long sum = o1.c_2.plus(((o1.c_2) acc).packed, element);
                        acc = new o1.c_2(sum);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                total = ((o1.c_2) acc).packed;
            }
            // The high half holds the folded horizontal value and the low half the vertical one; a
            // NaN in either makes the comparison false. Example: centers (0,0) and (100,10) give
            // deltaX 100 and deltaY 10; 10 < 100, so the result is true.
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Leaves info unchanged when the node has neither collectionInfo nor a selectableGroup with
     * selected children.
     */
    public static final void setCollectionInfo(l2.SemanticsNode node, AccessibilityNodeInfoCompat infoCompat) {
        AccessibilityNodeInfo info = infoCompat.info;
        // An explicit collectionInfo takes priority: its row and column counts are copied with
        // hierarchical false and selection mode 0, and the group scan below is skipped.
        Object collectionInfoValue = node.getConfig().props.get(l2.SemanticsKeys.collectionInfo);
        l2.CollectionSize collectionSize = (l2.CollectionSize) collectionInfoValue;
        if (collectionSize != null) {
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionSize.rowCount,
                    collectionSize.columnCount, false, 0));
            return;
        }
        ArrayList groupedChildren = new ArrayList<>();
        Object groupValue = node.getConfig().props.get(l2.SemanticsKeys.selectableGroup);
        if (groupValue != null) {
            // A child counts when its config contains the selected key, whatever the value stored
            // under it.
            List children = l2.SemanticsNode.childrenOf(4, node);
            int size = ((Collection) children).size();
            for (int i = 0; i < size; i++) {
                l2.SemanticsNode child = (l2.SemanticsNode) children.get(i);
                if (child.getConfig().props.contains(l2.SemanticsKeys.selected)) {
                    groupedChildren.add(child);
                }
            }
        }
        // Example: three selected children spread left to right make isColumnLayout true, giving 1
        // row and 3 columns; stacked vertically they give 3 rows and 1 column.
        if (!groupedChildren.isEmpty()) {
            boolean columnLayout = isColumnLayout(groupedChildren);
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(columnLayout ? 1 : groupedChildren.size(),
                    columnLayout ? groupedChildren.size() : 1, false, 0));
        }
    }

    public static final void setCollectionItemInfo(l2.SemanticsNode node, AccessibilityNodeInfoCompat infoCompat) {
        Object itemInfoValue = node.getConfig().props.get(l2.SemanticsKeys.collectionItemInfo);
        if (itemInfoValue != null) {
            throw new ClassCastException();
        }
        // Item info is set only when the parent is a selectableGroup, the parent's collectionInfo
        // is absent or has non-negative counts, and this node carries the selected key; in every
        // other case the node is left untouched.
        l2.SemanticsNode parent = node.getParent();
        if (parent != null) {
            Object groupValue = parent.getConfig().props.get(l2.SemanticsKeys.selectableGroup);
            if (groupValue != null) {
                l2.CollectionSize collectionSize = (l2.CollectionSize) parent.getConfig().props.get(l2.SemanticsKeys.collectionInfo);
                if (collectionSize == null || collectionSize.rowCount >= 0 && collectionSize.columnCount >= 0) {
                    if (node.getConfig().props.contains(l2.SemanticsKeys.selected)) {
                        ArrayList groupedChildren = new ArrayList<>();
                        List children = l2.SemanticsNode.childrenOf(4, parent);
                        int size = ((Collection) children).size();
                        int index = 0;
                        // index counts the selected siblings placed before this node by place
                        // order. Example: siblings with orders 0, 1 and 2, with this node at 2,
                        // give index 2.
                        for (int i = 0; i < size; i++) {
                            l2.SemanticsNode child = (l2.SemanticsNode) children.get(i);
                            if (child.getConfig().props.contains(l2.SemanticsKeys.selected)) {
                                groupedChildren.add(child);
                                if (child.layoutNode.getPlaceOrder() < node.layoutNode.getPlaceOrder()) {
                                    index++;
                                }
                            }
                        }
                        if (!groupedChildren.isEmpty()) {
                            boolean columnLayout = isColumnLayout(groupedChildren);
                            // A true layout test puts index in the column and a false one puts it
                            // in the row, which matches the 1×n or n×1 shape given to the parent.
                            int rowIndex = columnLayout ? 0 : index;
                            int columnIndex = columnLayout ? index : 0;
                            // A missing selected value counts as not selected; a present value
                            // must be a Boolean.
                            Object selectedValue = node.getConfig().props.get(l2.SemanticsKeys.selected);
                            AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    rowIndex, 1, columnIndex, 1, false,
                                    ((Boolean) (selectedValue == null ? Boolean.FALSE : selectedValue)).booleanValue());
                            infoCompat.info.setCollectionItemInfo(itemInfo);
                        }
                    }
                }
            }
        }
    }
}
