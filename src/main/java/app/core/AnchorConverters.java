/*
 * Converts timeline model objects (Keyframe, Keyframe2, Easing, Params) to the dto classes through
 * the toBi methods, and back through the toSg methods and their aliases. A list of anchors becomes
 * a singly linked AnchorDto chain whose links share one time, while reading back keeps only the
 * head anchor. Easing and InterpolatorDto subtypes are matched in turn, and a subtype with no
 * branch throws NoWhenBranchMatchedException.
 */
package app.core;

import app.timeline2.AccelerateEasing;
import app.timeline2.AnticipateEasing;
import app.timeline2.AnticipateOvershoot;
import app.timeline2.BounceEasing;
import app.timeline2.CubicBezierEasing;
import app.timeline2.DecelerateEasing;
import app.timeline2.Easing;
import app.timeline2.FloatVector;
import app.timeline2.Keyframe;
import app.timeline2.Keyframe2;
import app.timeline2.OvershootEasing;
import app.timeline2.ParamDef;
import app.timeline2.Params;
import app.timeline2.Property;
import dto.Accelerate;
import dto.AnchorDto;
import dto.AnchorKeyframeDto;
import dto.Anticipate;
import dto.Bounce;
import dto.CubicBezier;
import dto.Decelerate;
import dto.FloatKeyframeDto;
import dto.InterpolatorDto;
import dto.Linear;
import dto.Overshoot;
import dto.PropertyDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class AnchorConverters {
	/**
	 * keyframe.value must be a Keyframe or the cast throws; the clip position becomes the time of
	 * every link.
	 */
	public static final AnchorKeyframeDto toBiPlacement(Keyframe2 keyframe) {
		return new AnchorKeyframeDto(AnchorConverters.toBiAnchor(((Keyframe)keyframe.value), keyframe.positionInClipUs), AnchorConverters.toBiEffect(keyframe.interpolator));
	}

	/**
	 * Passes a list built from the one anchor to toBiAnchorChain, so that method's empty-list and
	 * NaN rules apply here too.
	 */
	public static final AnchorDto toBiAnchor(Keyframe anchor, long time) {
		return AnchorConverters.toBiAnchorChain(bk.o_2.h(anchor), time);
	}

	/**
	 * Builds unlinked copies first, then rebuilds them from last to first so that the final value
	 * of next is the head. Example: A, B gives B' with next null, then A' pointing at B', and A'
	 * is returned.
	 */
	public static final AnchorDto toBiAnchorChain(List anchors, long time) {
		Iterator iterator = ((Iterable)anchors).iterator();
		ArrayList converted = new ArrayList(bk.o_2.e(((Iterable)anchors), 10));
		while(true) {
			boolean hasNext = iterator.hasNext();
			// A NaN x or y becomes 0.5: Keyframe(NaN, 0.3, ...) gives x 0.5 and y 0.3, while scale
			// and rotation are copied as they are.
			float fallback = 0.5f;
			if(!hasNext) {
				break;
			}

			Object item = iterator.next();
			float x = ((Keyframe)item).x;
			float resolvedX = Float.isNaN(x) ? 0.5f : ((Keyframe)item).x;
			float y = ((Keyframe)item).y;
			if(Float.isNaN(y)) {
				y = fallback;
			}

			converted.add(new AnchorDto(time, resolvedX, y, ((Keyframe)item).scale, ((Keyframe)item).rotation, null));
		}

		// Links the converted anchors back to front so each one points at its successor.
		Object next = null;
		for(int index = converted.size() - 1; index >= 0; --index) {
			Object entry = converted.get(index);
			next = new AnchorDto(((AnchorDto)entry).getTime(), ((AnchorDto)entry).getX(), ((AnchorDto)entry).getY(), ((AnchorDto)entry).getScale(), ((AnchorDto)entry).getRotation(), ((AnchorDto)next));
		}

		// next is still null only for an empty list, which throws instead of returning null.
		if(next != null) {
			return ((AnchorDto)next);
		}

		throw new IllegalStateException("Cannot convert empty anchors to AnchorDto");
	}

	/**
	 * Copies the factor, or the four Bézier control points, into the matching dto; no branch
	 * yields Linear.
	 */
	public static final InterpolatorDto toBiEffect(Easing easing) {
		if((easing instanceof AccelerateEasing)) {
			return new Accelerate(((AccelerateEasing)easing).factor);
		}

		if((easing instanceof AnticipateEasing)) {
			return new Anticipate(((AnticipateEasing)easing).factor);
		}

		if((easing instanceof AnticipateOvershoot)) {
			return new dto.AnticipateOvershoot(((AnticipateOvershoot)easing).factor);
		}

		if((easing instanceof BounceEasing)) {
			return new Bounce(((BounceEasing)easing).factor);
		}

		if((easing instanceof DecelerateEasing)) {
			return new Decelerate(((DecelerateEasing)easing).factor);
		}

		if((easing instanceof OvershootEasing)) {
			return new Overshoot(((OvershootEasing)easing).factor);
		}

		if((easing instanceof CubicBezierEasing)) {
			return new CubicBezier(((CubicBezierEasing)easing).x1, ((CubicBezierEasing)easing).y1, ((CubicBezierEasing)easing).x2, ((CubicBezierEasing)easing).y2);
		}

		throw new NoWhenBranchMatchedException();
	}

	/**
	 * keyframe.value must be a FloatVector; its value, the clip position and the converted easing
	 * are kept.
	 */
	public static final FloatKeyframeDto toBiOverlay(Keyframe2 keyframe) {
		return new FloatKeyframeDto(((FloatVector)keyframe.value).value, keyframe.positionInClipUs, AnchorConverters.toBiEffect(keyframe.interpolator));
	}

	/** The name ClipLoader uses for toSgAnchor. */
	public static final Keyframe toAnchor(AnchorDto anchor) {
		return toSgAnchor(anchor);
	}

	/**
	 * Time and the next link are dropped, so only this anchor's x, y, scale and rotation survive.
	 */
	public static final Keyframe toSgAnchor(AnchorDto anchor) {
		return new Keyframe(anchor.getX(), anchor.getY(), anchor.getScale(), anchor.getRotation());
	}

	/** The name ClipLoader uses for toSgPlacement. */
	public static final Keyframe2 toPlacement(AnchorKeyframeDto keyframe) {
		return toSgPlacement(keyframe);
	}

	/**
	 * Time comes from the head anchor; later links in its chain are not converted.
	 */
	public static final Keyframe2 toSgPlacement(AnchorKeyframeDto keyframe) {
		return new Keyframe2(keyframe.getAnchor().getTime(), AnchorConverters.toSgAnchor(keyframe.getAnchor()), AnchorConverters.toSgEffect(keyframe.getInterpolator()));
	}

	/**
	 * Linear carries no parameters and maps to the shared CubicBezierEasing.STANDARD.
	 */
	public static final Easing toSgEffect(InterpolatorDto interpolator) {
		if((interpolator instanceof Linear)) {
			return CubicBezierEasing.STANDARD;
		}

		if((interpolator instanceof Accelerate)) {
			return new AccelerateEasing(((Accelerate)interpolator).factor);
		}

		if((interpolator instanceof Anticipate)) {
			return new AnticipateEasing(((Anticipate)interpolator).factor);
		}

		if((interpolator instanceof dto.AnticipateOvershoot)) {
			return new AnticipateOvershoot(((dto.AnticipateOvershoot)interpolator).factor);
		}

		if((interpolator instanceof Bounce)) {
			return new BounceEasing(((Bounce)interpolator).factor);
		}

		if((interpolator instanceof Decelerate)) {
			return new DecelerateEasing(((Decelerate)interpolator).factor);
		}

		if((interpolator instanceof Overshoot)) {
			return new OvershootEasing(((Overshoot)interpolator).factor);
		}

		if((interpolator instanceof CubicBezier)) {
			return new CubicBezierEasing(((CubicBezier)interpolator).x1, ((CubicBezier)interpolator).y1, ((CubicBezier)interpolator).x2, ((CubicBezier)interpolator).y2);
		}

		throw new NoWhenBranchMatchedException();
	}

	/**
	 * Produces one PropertyDto per entry of params.values, in iteration order, named by the config
	 * name and holding the value encoded by the config's valueType.
	 */
	public static final ArrayList toBiFields(Params params) {
		Iterator iterator = ((Iterable)params.values).iterator();
		ArrayList fields = new ArrayList(bk.o_2.e(((Iterable)params.values), 10));
		while(iterator.hasNext()) {
			Object property = iterator.next();
			String name = ((Property)property).config.name;
			fields.add(new PropertyDto(name, (((Property)property).config.valueType.toDto(((Property)property).value))));
		}

		return fields;
	}

	/**
	 * Rebuilds the name-to-ParamDef map from ParamDef.registry on every call; with duplicate names
	 * the later definition wins because put overwrites.
	 */
	public static final Property toSgField(PropertyDto field) {
		LinkedHashMap byName;
		LinkedHashSet registry = ParamDef.registry;
		String id = field.getId();
		qk.k_2.g(id, "id");
		Iterable definitions = (Iterable)bk.n_2.a0(ParamDef.registry);
		int capacity = bk.d0_2.a(bk.o_2.e(definitions, 10));
		if(capacity < 16) {
			capacity = 16;
		}

		LinkedHashMap map = new LinkedHashMap(capacity);
		Iterator iterator = definitions.iterator();
		while(true) {
			boolean hasNext = iterator.hasNext();
			byName = map;
			if(!hasNext) {
				break;
			}

			Object definition = iterator.next();
			map.put((((ParamDef)definition).name), definition);
		}

		// An unknown id returns null rather than throwing.
		Object found = byName.get(id);
		if(((ParamDef)found) == null) {
			return null;
		}

		// valueType decodes the dto payload, and the definition's range function receives the
		// definition and that value to build the Property.
		Object value = ((ParamDef)found).valueType.fromDto(field.getProperties());
		return (Property)((ParamDef)found).range.invoke(found, value);
	}

	/**
	 * Codes 1 to 5 map to names, for example 5 gives MiddleEllipsis and 3 gives Visible; any other
	 * value gives Invalid.
	 */
	public static String truncateModeName(int mode) {
		if(mode == 1) {
			return "Clip";
		}

		if(mode == 2) {
			return "Ellipsis";
		}

		if(mode == 5) {
			return "MiddleEllipsis";
		}

		if(mode == 3) {
			return "Visible";
		}

		if(mode == 4) {
			return "StartEllipsis";
		}

		return "Invalid";
	}

	/** The names VisualClipMapper uses for toSgField, toSgAnchor and toSgPlacement. */
	public static final Property toModelField(PropertyDto field) {
		return toSgField(field);
	}

	public static final Keyframe toModelAnchor(AnchorDto anchor) {
		return toSgAnchor(anchor);
	}

	public static final Keyframe2 toModelPlacement(AnchorKeyframeDto keyframe) {
		return toSgPlacement(keyframe);
	}
}
