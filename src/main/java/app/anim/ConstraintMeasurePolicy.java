/*
 * Measures a constraint-based layout by turning the incoming Compose constraints into parent
 * dimensions, then preparing a solver widget tree. The tree is rebuilt from the constraint set
 * only when the set is dirty or the measurables' layout ids differ from last time; otherwise only
 * the measurables are rebound. A solver sequence then pre-measures eligible children, solves once,
 * and re-measures variable widgets for up to two further solves until sizes settle. The root's
 * final size is packed and returned with a placement block. That block shares the map handed to
 * the measurer, so measurement results recorded there during solving are available at placement
 * time.
 */
package app.anim;

import kotlin.Unit;

import androidx.compose.ui.layout.m0_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.p0_2;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import kotlin.collections.MapsKt;

import snapshot.SnapshotNotifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.core.ConstraintPolicy;
import app.core.SizePacking;

import androidx.compose.runtime.State;

import app.compose.ui.PlacementBlock;

import common.MeasureBlock;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.HelperWidget;
import layoutcore.LayoutRoot;
import androidx.constraintlayout.core.state.HelperReferenceIds;
import androidx.constraintlayout.core.widgets.VirtualLayout;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.Dimension;
import androidx.constraintlayout.core.state.Reference;

import layoutunit.LayoutConstraints;

import androidx.constraintlayout.core.LinearSystem;

import solver.MeasurePass;

import androidx.constraintlayout.core.state.helpers.GuidelineReference;

/**
 * All working state lives in the shared measurer and constraint set, so this policy holds no
 * per-call state of its own.
 */
public final class ConstraintMeasurePolicy implements n0_2 {
    /**
     * Read and discarded during measurement so that changes to this state are observed by the
     * measure pass.
     */
    public final State stateHolder;
    public final androidx.constraintlayout.compose.o_2 constraintState;
    public final androidx.constraintlayout.compose.j constraintSetHolder;
    /**
     * Read and discarded after solving, for the same observation purpose as stateHolder.
     */
    public final State sizeState;

    public ConstraintMeasurePolicy(State state, androidx.constraintlayout.compose.o_2 measurer, androidx.constraintlayout.compose.j constraintSet, State state2) {
        this.stateHolder = state;
        this.constraintState = measurer;
        this.constraintSetHolder = constraintSet;
        this.sizeState = state2;
    }

    /**
     * The result size comes from the min constraints when there are no measurables, and otherwise
     * from the solved root widget.
     */
    @Override
    public final MeasureResult b(p0_2 measureScope, List list, long constraints) {
        // The same map is installed as measurer.b and later passed to the PlacementBlock, tying
        // measurement output to placement.
        LinkedHashMap map = new LinkedHashMap<>();
        this.stateHolder.getValue();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        androidx.constraintlayout.compose.o_2 measurer = this.constraintState;
        LayoutRoot root = measurer.a;
        androidx.constraintlayout.compose.p_2 state = measurer.e;
        measurer.b = map;
        long packedSize;
        // With no children nothing is solved; e.g. constraints with min 0 x 0 give a 0 x 0 result.
        if (list.isEmpty()) {
            packedSize = SizePacking.pack(LayoutConstraints.minWidth(constraints), LayoutConstraints.minHeight(constraints));
        } else {
            // A fixed width becomes a Fixed dimension of maxWidth; otherwise the parent wraps its
            // content, floored at minWidth. For example, min 100 and max 300 give a wrap width of
            // at least 100.
            boolean fixedWidth = LayoutConstraints.hasFixedWidth(constraints);
            Object wrap = Dimension.WRAP_DIMENSION;
            Dimension widthDimension;
            if (fixedWidth) {
                widthDimension = Dimension.Fixed(LayoutConstraints.maxWidth(constraints));
            } else {
                widthDimension = Dimension.Fixed(wrap);
                int minWidth = LayoutConstraints.minWidth(constraints);
                if (minWidth >= 0) {
                    widthDimension.min(minWidth);
                }
            }
            ConstraintReference parentRef = state.f;
            HashMap helpers = state.d;
            HashMap references = state.c;
            parentRef.setWidth(widthDimension);
            Dimension heightDimension;
            // Height follows the same fixed-or-wrap rule as width.
            if (LayoutConstraints.hasFixedHeight(constraints)) {
                heightDimension = Dimension.Fixed(LayoutConstraints.maxHeight(constraints));
            } else {
                heightDimension = Dimension.Fixed(wrap);
                int minHeight = LayoutConstraints.minHeight(constraints);
                if (minHeight >= 0) {
                    heightDimension.min(minHeight);
                }
            }
            parentRef.setHeight(heightDimension);
            // Orientations 0 and 1 apply the parent's horizontal and vertical dimensions to the
            // root widget.
            parentRef.getWidth().apply(state, root, 0);
            parentRef.getHeight().apply(state, root, 1);
            state.l = constraints;
            // b is true for left-to-right and false only for Rtl.
            state.b = !(layoutDirection == LayoutDirection.Rtl);
            // The measurer's three collections are emptied on every measure, so results from a
            // previous pass never leak into this one.
            measurer.b.clear();
            measurer.c.clear();
            measurer.d.clear();
            androidx.constraintlayout.compose.j constraintSet = this.constraintSetHolder;
            ArrayList previousIds = constraintSet.D;
            // When nothing changed and the measurables carry the same layout ids, only rebind them.
            rebuild: {
                // Fast path: the set is not dirty, the counts match and each measurable's layout
                // id (or null when it is not an f_2) equals the id stored at the same index. Any
                // mismatch breaks out to the full rebuild below.
                if (!constraintSet.B && list.size() == previousIds.size()) {
                    int count = list.size();
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            ConstraintPolicy.bindMeasurables(state, list);
                            break rebuild;
                        }
                        Object layoutId = ((m0_2) list.get(index)).s();
                        if (!Intrinsics.areEqual(layoutId instanceof androidx.constraintlayout.compose.f_2
                                ? (androidx.constraintlayout.compose.f_2) layoutId : null, previousIds.get(index))) {
                            break;
                        }
                        index++;
                    }
                }
                // Full rebuild: every existing widget is reset and the references are cleared, but
                // the parent is put back under key 0 so it keeps its identity.
                for (Object key : references.keySet()) {
                    ((Reference) references.get(key)).getConstraintWidget().reset();
                }
                references.clear();
                references.put(0, parentRef);
                helpers.clear();
                state.e.clear();
                state.h.clear();
                state.j = true;
                constraintSet.D.clear();
                SnapshotNotifier notifier = constraintSet.A;
                androidx.constraintlayout.compose.i_2 onCommit = constraintSet.C;
                // The constraint set's description runs inside observeReads with C as the
                // callback, and B is then cleared to mark the set as up to date for the fast path.
                MeasureBlock block = new MeasureBlock(list, constraintSet, state, 1);
                notifier.observeReads(Unit.INSTANCE, onCommit, block);
                constraintSet.B = false;
                ConstraintPolicy.bindMeasurables(state, list);
                // The root's children are cleared before being repopulated from the references
                // below.
                root.children.clear();
                parentRef.getWidth().apply(state, root, 0);
                parentRef.getHeight().apply(state, root, 1);
                // Helper widgets are attached to the reference with the same key, creating the
                // reference through state.b when it does not exist yet.
                for (Object key : helpers.keySet()) {
                    HelperWidget helperWidget = ((HelperReference) helpers.get(key)).getHelperWidget();
                    if (helperWidget != null) {
                        Reference reference = (Reference) references.get(key);
                        if (reference == null) {
                            reference = state.b(key);
                        }
                        reference.setConstraintWidget(helperWidget);
                    }
                }
                // References whose facade is itself a HelperReference get that helper's widget in
                // the same way; the parent is excluded.
                for (Object key : references.keySet()) {
                    Reference reference = (Reference) references.get(key);
                    if (reference != parentRef && reference.getFacade() instanceof HelperReference) {
                        HelperWidget helperWidget = ((HelperReference) reference.getFacade()).getHelperWidget();
                        if (helperWidget != null) {
                            Reference target = (Reference) references.get(key);
                            if (target == null) {
                                target = state.b(key);
                            }
                            target.setConstraintWidget(helperWidget);
                        }
                    }
                }
                // Each non-parent widget gets its key as debug name and is added to the root;
                // guidelines are applied before being added. The parent reference is bound to the
                // root widget itself.
                for (Object key : references.keySet()) {
                    Reference reference = (Reference) references.get(key);
                    if (reference != parentRef) {
                        ConstraintWidget widget = reference.getConstraintWidget();
                        widget.setDebugName(reference.getKey().toString());
                        widget.setParent(null);
                        if (reference.getFacade() instanceof GuidelineReference) {
                            reference.apply();
                        }
                        root.children.add(widget);
                        LayoutRoot previousParent = (LayoutRoot) widget.getParent();
                        if (previousParent != null) {
                            previousParent.children.remove(widget);
                            widget.reset();
                        }
                        widget.setParent(root);
                        continue;
                    }
                    reference.setConstraintWidget(root);
                }
                // Each helper that has a widget collects the widgets of the ids it lists before
                // apply; helpers without a widget are applied directly.
                for (Object key : helpers.keySet()) {
                    HelperReference helper = (HelperReference) helpers.get(key);
                    if (helper.getHelperWidget() != null) {
                        ArrayList ids = HelperReferenceIds.of(helper);
                        int count = ids.size();
                        int index = 0;
                        while (index < count) {
                            Object id = ids.get(index);
                            index++;
                            Reference reference = (Reference) references.get(id);
                            helper.getHelperWidget().add(reference.getConstraintWidget());
                        }
                        helper.apply();
                    } else {
                        helper.apply();
                    }
                }
                // For helper facades, an id missing from references falls back to the id itself
                // when it is a Reference; otherwise it is only logged and skipped.
                for (Object key : references.keySet()) {
                    Reference reference = (Reference) references.get(key);
                    if (reference != parentRef && reference.getFacade() instanceof HelperReference) {
                        HelperReference helper = (HelperReference) reference.getFacade();
                        HelperWidget helperWidget = helper.getHelperWidget();
                        if (helperWidget != null) {
                            ArrayList ids = HelperReferenceIds.of(helper);
                            int count = ids.size();
                            int index = 0;
                            while (index < count) {
                                Object id = ids.get(index);
                                index++;
                                Reference target = (Reference) references.get(id);
                                if (target != null) {
                                    helperWidget.add(target.getConstraintWidget());
                                } else if (id instanceof Reference) {
                                    helperWidget.add(((Reference) id).getConstraintWidget());
                                } else {
                                    System.out.println("couldn't find reference for " + id);
                                }
                            }
                            reference.apply();
                        }
                    }
                }
                // Every reference, the parent included, is applied last, and its widget's stringId
                // is set to the key's text when both exist.
                for (Object key : references.keySet()) {
                    Reference reference = (Reference) references.get(key);
                    reference.apply();
                    ConstraintWidget widget = reference.getConstraintWidget();
                    if (widget != null && key != null) {
                        widget.stringId = key.toString();
                    }
                }
            }
            // The root starts at the maximum constraints before solving.
            root.setWidth(LayoutConstraints.maxWidth(constraints));
            MeasurePass measurePass = root.measurePass;
            root.setHeight(LayoutConstraints.maxHeight(constraints));
            measurePass.updateHierarchy(root);
            // optimizationLevel is captured after this call, so the value restored after solving
            // is the one set here.
            root.setOptimizationLevel(257);
            LinearSystem.USE_DEPENDENCY_ORDERING = root.optimizeFor(512);
            ConstraintWidget container = (LayoutRoot) measurePass.root;
            ArrayList variableWidgets = (ArrayList) measurePass.variableWidgets;
            androidx.constraintlayout.compose.o_2 callback = root.measurer;
            int childCount = root.children.size();
            // The starting size is kept and passed to every solveLinearSystem call.
            int startWidth = root.getWidth();
            int startHeight = root.getHeight();
            int optimizationLevel = root.getOptimizationLevel();
            // Pre-measurement runs only when the root has children; guidelines and barriers are
            // never pre-measured.
            if (childCount > 0) {
                int count = root.children.size();
                root.optimizeFor(64);
                androidx.constraintlayout.compose.o_2 childMeasurer = root.measurer;
                for (int index = 0; index < count; index++) {
                    ConstraintWidget child = (ConstraintWidget) root.children.get(index);
                    if (!(child instanceof Guideline) && !(child instanceof Barrier)) {
                        child.getClass();
                        ConstraintWidget.DimensionBehaviour horizontal = child.getDimensionBehaviour(0);
                        ConstraintWidget.DimensionBehaviour vertical = child.getDimensionBehaviour(1);
                        ConstraintWidget.DimensionBehaviour match = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                        // Children resolved later by the solver are not measured up front.
                        boolean skip = horizontal == match && child.mMatchConstraintDefaultWidth != 1 && vertical == match && child.mMatchConstraintDefaultHeight != 1;
                        // With optimizeFor(1), a child is also skipped when one axis is a default
                        // match constraint outside a horizontal chain, or when it has a positive
                        // dimension ratio with any match-constraint axis.
                        if (!skip && root.optimizeFor(1) && !(child instanceof VirtualLayout)) {
                            if (horizontal == match && child.mMatchConstraintDefaultWidth == 0 && vertical != match && !child.isInHorizontalChain()) {
                                skip = true;
                            }
                            if (vertical == match && child.mMatchConstraintDefaultHeight == 0 && horizontal != match && !child.isInHorizontalChain()) {
                                skip = true;
                            }
                            if ((horizontal == match || vertical == match) && child.mDimensionRatio > 0.0f) {
                                skip = true;
                            }
                        }
                        if (!skip) {
                            // Measure mode 0 is used for this up-front pass.
                            measurePass.measure(0, childMeasurer, child);
                        }
                    }
                }
                childMeasurer.getClass();
            }
            // The hierarchy is updated again so that variableWidgets reflects the pre-measured
            // sizes.
            measurePass.updateHierarchy(root);
            int variableCount = variableWidgets.size();
            if (childCount > 0) {
                // Solve pass 0 runs only when there are children.
                measurePass.solveLinearSystem(root, 0, startWidth, startHeight);
            }
            if (variableCount > 0) {
                ConstraintWidget.DimensionBehaviour[] behaviours = root.dimensionBehaviours;
                ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                // The wrap flags and the running maxima only grow the tracked extents. For
                // example, a widget at x 40 that becomes 200 wide with a right margin of 8 raises
                // maxWidth to 248 if it was smaller.
                boolean wrapWidth = behaviours[0] == wrapContent;
                boolean wrapHeight = behaviours[1] == wrapContent;
                int maxWidth = Math.max(root.getWidth(), container.getMinWidth());
                int maxHeight = Math.max(root.getHeight(), container.getMinHeight());
                boolean needsSolve = false;
                ConstraintAnchor.Type bottomAnchor = ConstraintAnchor.Type.BOTTOM;
                ConstraintAnchor.Type rightAnchor = ConstraintAnchor.Type.RIGHT;
                // Virtual layouts are measured first in mode 1. Any size change, or their own
                // needSolverPass, sets needsSolve, which then carries into the first pass below.
                for (int index = 0; index < variableCount; index++) {
                    ConstraintWidget widget = (ConstraintWidget) variableWidgets.get(index);
                    if (widget instanceof VirtualLayout) {
                        int oldWidth = widget.getWidth();
                        int oldHeight = widget.getHeight();
                        boolean changed = needsSolve | measurePass.measure(1, callback, widget);
                        int newWidth = widget.getWidth();
                        int newHeight = widget.getHeight();
                        if (newWidth != oldWidth) {
                            widget.setWidth(newWidth);
                            if (wrapWidth && widget.getX() + widget.getWidth() > maxWidth) {
                                int extentX = widget.getX() + widget.getWidth();
                                maxWidth = Math.max(maxWidth, widget.getAnchor(rightAnchor).getMargin() + extentX);
                            }
                            changed = true;
                        }
                        if (newHeight != oldHeight) {
                            widget.setHeight(newHeight);
                            if (wrapHeight && widget.getY() + widget.getHeight() > maxHeight) {
                                int extentY = widget.getY() + widget.getHeight();
                                maxHeight = Math.max(maxHeight, widget.getAnchor(bottomAnchor).getMargin() + extentY);
                            }
                            changed = true;
                        }
                        needsSolve = ((VirtualLayout) widget).needSolverPass() | changed;
                    }
                }
                // At most two more passes run: pass 0 measures in mode 1 and pass 1 in mode 2.
                // Each pass that changed a size or baseline triggers solve 1 or 2, and a pass with
                // no change ends the loop early.
                int pass = 0;
                while (pass < 2) {
                    for (int index = 0; index < variableCount; index++) {
                        ConstraintWidget widget = (ConstraintWidget) variableWidgets.get(index);
                        // Only plain widgets are re-measured here: helpers, virtual layouts,
                        // guidelines and widgets with visibility 8 (GONE) are left out.
                        if ((!(widget instanceof HelperWidget) || widget instanceof VirtualLayout) && !(widget instanceof Guideline)
                                && widget.getVisibility() != 8 && !(widget instanceof VirtualLayout)) {
                            int oldWidth = widget.getWidth();
                            int oldHeight = widget.getHeight();
                            int oldBaseline = widget.getBaselineDistance();
                            int measureMode = 1;
                            if (pass == 1) {
                                measureMode = 2;
                            }
                            needsSolve |= measurePass.measure(measureMode, callback, widget);
                            int newWidth = widget.getWidth();
                            int newHeight = widget.getHeight();
                            if (newWidth != oldWidth) {
                                widget.setWidth(newWidth);
                                if (wrapWidth && widget.getX() + widget.getWidth() > maxWidth) {
                                    int extentX = widget.getX() + widget.getWidth();
                                    maxWidth = Math.max(maxWidth, widget.getAnchor(rightAnchor).getMargin() + extentX);
                                }
                                needsSolve = true;
                            }
                            if (newHeight != oldHeight) {
                                widget.setHeight(newHeight);
                                if (wrapHeight && widget.getY() + widget.getHeight() > maxHeight) {
                                    int extentY = widget.getY() + widget.getHeight();
                                    maxHeight = Math.max(maxHeight, widget.getAnchor(bottomAnchor).getMargin() + extentY);
                                }
                                needsSolve = true;
                            }
                            // A baseline shift alone also forces another solve, since
                            // baseline-aligned widgets depend on it.
                            if (widget.hasBaseline() && oldBaseline != widget.getBaselineDistance()) {
                                needsSolve = true;
                            }
                        }
                    }
                    if (!needsSolve) {
                        break;
                    }
                    pass++;
                    measurePass.solveLinearSystem(root, pass, startWidth, startHeight);
                    needsSolve = false;
                }
            }
            // The optimization level and the global dependency-ordering flag are set back from the
            // captured value so later solves see the same settings.
            root.setOptimizationLevel(optimizationLevel);
            LinearSystem.USE_DEPENDENCY_ORDERING = root.optimizeFor(512);
            packedSize = SizePacking.pack(root.getWidth(), root.getHeight());
        }
        this.sizeState.getValue();
        PlacementBlock placement = new PlacementBlock(measurer, list, map, 1);
        // The high 32 bits of packedSize become the width and the low 32 bits the height; no
        // alignment lines are reported.
        return measureScope.H((int) (packedSize >> 32), (int) (0xffffffffL & packedSize), MapsKt.emptyMap(), placement);
    }
}
