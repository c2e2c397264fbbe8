// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat under the decompiled name
// platform.AccessibilityDelegate (part of the Compose stand-in), with the members its scroll-event
// check reads. The host builds no semantics tree for accessibility: no node is current, so a scroll
// event is never queued.
package platform;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.HashMap;
import java.util.Map;

import semantics.SemanticsNodeInfo;
import semantics.ValueGetter;

public final class AccessibilityDelegate {
    public final View view;
    public int focusedViewId = Integer.MIN_VALUE;
    public int accessibilityFocusedViewId = Integer.MIN_VALUE;
    public AccessibilityNodeInfoCompat focusedNodeInfo;
    public AccessibilityNodeInfoCompat accessibilityFocusedNodeInfo;
    public final HashMap<Integer, ValueGetter> pendingHorizontalEvents = new HashMap<>();
    public final HashMap<Integer, ValueGetter> pendingVerticalEvents = new HashMap<>();
    private final HashMap<Integer, SemanticsNodeInfo> nodes = new HashMap<>();

    public AccessibilityDelegate(View view) {
        this.view = view;
    }

    /** The current semantics nodes by id. */
    public Map<Integer, SemanticsNodeInfo> currentNodes() {
        return this.nodes;
    }

    /** semanticsNodeIdToAccessibilityVirtualNodeId (the host has no root semantics node: the id itself). */
    public int toVirtualViewId(int id) {
        return id;
    }

    /** The node's bounds on the screen (the host lays out nothing: empty). */
    public Rect boundsInScreen(SemanticsNodeInfo node) {
        return new Rect();
    }

    /** notifySubtreeAccessibilityStateChangedIfNeeded: nothing listens on the host. */
    public void notifySubtreeChanged(LayoutNode layoutNode) {
    }
}
