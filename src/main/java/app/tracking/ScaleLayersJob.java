/*
 * Runs one of two scale updates as a suspend lambda, picked by caseIndex. Case 0 is built for a
 * LayerController without a scale. Its create takes the scale from the lambda's float argument,
 * and invokeSuspend writes it into the circle of every tracking point of the controller's overlay,
 * then calls the overlay's callback. Case 1 is built with a scale and a DrawLayout, and applies
 * the scale clamped to 0..1.
 */
package app.tracking;

import app.render2.BasePresenter;
import app.session.TrackingCircle;
import app.session.TrackingOverlayView;
import app.session.TrackingSelector;
import app.state.DrawLayout;

import app.core.MathUtils;


import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.ListIterator;

public final class ScaleLayersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final because case 0 receives it in create after construction; the case 0 constructor
     * leaves it at 0.
     */
    public float scale;
    public final Object subject;
    public final int caseIndex;

    public ScaleLayersJob(float scale, DrawLayout subject, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.scale = scale;
        this.subject = subject;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseIndex) {
            case 0: {
                final ScaleLayersJob scaleLayersJob = new ScaleLayersJob((LayerController) this.subject, completion);
                scaleLayersJob.scale = ((Number)value).floatValue();
                return scaleLayersJob;
            }
            default:
                break;
        }
        return new ScaleLayersJob(this.scale, (DrawLayout) this.subject, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (this.caseIndex) {
            case 0: {
                final Continuation continuation = (Continuation) p2;
                final ScaleLayersJob scaleLayersJob = (ScaleLayersJob) this.create(((Number)p1).floatValue(), continuation);
                final Unit instance = Unit.INSTANCE;
                scaleLayersJob.invokeSuspend(instance);
                return instance;
            }
            default:
                break;
        }
        final Continuation continuation2 = (Continuation) p2;
        final ScaleLayersJob scaleLayersJob2 = (ScaleLayersJob) this.create((CoroutineScope) p1, continuation2);
        final Unit instance2 = Unit.INSTANCE;
        scaleLayersJob2.invokeSuspend(instance2);
        return instance2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final float a = this.scale;
        ResultKt.throwOnFailure(result);
        switch (this.caseIndex) {
            case 0: {
                final LayerController editorActions = (LayerController) this.subject;
                final TrackingOverlayView overlay = editorActions.overlay;
                if (overlay != null) {
                    final List<TrackingSelector> points = overlay.points;
                    if (points != null) {
                        final ListIterator<TrackingSelector> listIterator = points.listIterator();
                        while (listIterator.hasNext()) {
                            final TrackingSelector trackingSelector = listIterator.next();
                            // copy$default with mask 7 (binary 111) keeps the circle's first three
                            // values, so the 0.0f arguments are ignored and only the fourth
                            // becomes the scale. positionInClipUs is kept, and set swaps each
                            // selector in place.
                            listIterator.set(
                                 new TrackingSelector(
                                         trackingSelector.positionInClipUs,
                                         TrackingCircle.copy$default(trackingSelector.circle, 0.0f, 0.0f, 0.0f, a, 7)
                                 )
                            );
                        }
                    }
                }
                // The callback runs whenever an overlay exists, even when its points list is null.
                final BasePresenter presenter = editorActions.overlay;
                if (presenter != null) {
                    presenter.invokeCallback();
                }
                break;
            }
            default: {
                final DrawLayout drawLayout = (DrawLayout) this.subject;
                // Example: 1.4 becomes 1.0 and -0.2 becomes 0.0 before setScale.
                final float clamp = MathUtils.clamp(a, 0.0f, 1.0f);
                final float thumbSizeDp = 12.0f; // colorpicker's ThumbSizeDp (12.dp), read and unused
                drawLayout.setScale(clamp);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ScaleLayersJob(LayerController editorActions, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.subject = editorActions;
    }
}
