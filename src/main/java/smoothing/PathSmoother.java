/*
 * Smooths a map of keyframes keyed by `Long` timestamps, using one of four algorithms chosen by
 * the `mode` fixed at construction, with the `float` argument as a strength clamped into [0, 1].
 * Mode 0 makes one forward blend over position and rotation. Mode 3, and any mode value not
 * listed, runs the blend of `smoothKeyframes` forward and then backward. Mode 2 reports each
 * keyframe's offset from the mode-3 result. Mode 1 works on x and y only: it pins corners and both
 * ends, relaxes the path, then denoises each point's sideways residual between pins. The static
 * helpers hold no state, and the input map is only read, never written.
 */
package smoothing;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import bk.n_2;
import bk.o_2;

import app.core.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import qk.k_2;

import snapshot.HashUtil;

import app.timeline2.Keyframe;

public final class PathSmoother implements Smoother {

    /**
     * Shared instances for the four modes; a constructor call with any other mode value behaves
     * like `AVERAGED`.
     */
    public static final PathSmoother ENDPOINT = new PathSmoother(0);
    public static final PathSmoother PINNED_CORNERS = new PathSmoother(1);
    public static final PathSmoother RELAXED = new PathSmoother(2);
    public static final PathSmoother AVERAGED = new PathSmoother(3);
    public final int mode;

    public PathSmoother(int mode) {
        this.mode = mode;
    }

    @Override
    public final TreeMap<Long, Keyframe> smooth(TreeMap<Long, Keyframe> treeMap, float f) {
        // `treeMap2` starts as the caller's own map, so every early return hands back that same
        // instance unchanged rather than a copy.
        TreeMap<Long, Keyframe> treeMap2 = treeMap;
        switch (mode) {
            case 0:
                if (treeMap.size() < 2) {
                    return treeMap2;
                }

                // Single forward exponential pass over position and wrapped angle
                float f2 = MathUtils.clamp(0.9f - (MathUtils.clamp(f, 0.0f, 1.0f) * 0.8f), 0.1f, 0.9f);
                treeMap2 = new TreeMap<>();
                Iterator<Map.Entry<Long, Keyframe>> it = treeMap.entrySet().iterator();
                Map.Entry<Long, Keyframe> next = it.next();
                k_2.f(next, "next(...)");
                Keyframe value = next.getValue();
                k_2.f(value, "<get-value>(...)");
                // `kf0` always holds the previous output rather than the previous input, so each
                // blend builds on the already smoothed value.
                Keyframe kf0 = Keyframe.copyWithDefaults(value, 0.0f, 0.0f, normalizeDegrees(value.rotation), 7);
                treeMap2.put(next.getKey(), kf0);
                while (it.hasNext()) {
                    Map.Entry<Long, Keyframe> next2 = it.next();
                    k_2.f(next2, "next(...)");
                    Map.Entry<Long, Keyframe> entry = next2;
                    Long key = entry.getKey();
                    k_2.f(key, "component1(...)");
                    Keyframe value2 = entry.getValue();
                    k_2.f(value2, "component2(...)");
                    Keyframe current = Keyframe.copyWithDefaults(value2, 0.0f, 0.0f, normalizeDegrees(value2.rotation), 7);

                    float lerp1 = HashUtil.lerp(current.x, kf0.x, f2, kf0.x);
                    float lerp2 = HashUtil.lerp(current.y, kf0.y, f2, kf0.y);
                    float lerp3 = HashUtil.lerp(current.z, kf0.z, f2, kf0.z);

                    float d = kf0.rotation;
                    float normalized = normalizeDegrees(d);
                    float normalized2 = normalizeDegrees(current.rotation);
                    // This takes the shortest signed turn: previous 350, current 10 gives (10 -
                    // 350) % 360 = -340, then +360 = 20, so the rotation moves 20 degrees forward
                    // instead of 340 back.
                    float f6 = (normalized2 - normalized) % 360.0f;
                    if (f6 > 180.0f) {
                        f6 -= 360.0f;
                    }
                    if (f6 < -180.0f) {
                        f6 += 360.0f;
                    }
                    // The rotation advances a fraction `f2` of that turn and is wrapped again; for
                    // example 350 + 0.5 × 20 = 360 becomes 0.
                    float angle = (normalized + (f2 * f6));
                    float angle1 = normalizeDegrees(angle);
                    kf0 = new Keyframe(lerp1, lerp2, lerp3, angle1);
                    treeMap2.put(key, kf0);
                }
                return treeMap2;
            case 1:
                int size = treeMap.size();
                // At least four keyframes are needed, so that `dist`, the median and the corner
                // test have points to work on.
                if (size < 4) {
                    return treeMap2;
                }

                f = MathUtils.clamp(f, 0.0f, 1.0f);
                // A strength that is effectively zero returns the input map untouched.
                if (f <= 1e-06f) {
                    return treeMap2;
                }
                Set<Long> keySet = treeMap.keySet();
                k_2.f(keySet, "<get-keys>(...)");
                // The keys come from the `TreeMap` key set, which iterates in ascending timestamp
                // order, so index `i` means the same keyframe in every array below.
                List<Long> keys = n_2.a0(keySet);
                double[] x = new double[size];
                for (int i = 0; i < size; i++) {
                    Keyframe keyframe = treeMap.get(keys.get(i));
                    k_2.d(keyframe);
                    x[i] = keyframe.x;
                }
                double[] y = new double[size];
                for (int i = 0; i < size; i++) {
                    Keyframe keyframe2 = treeMap.get(keys.get(i));
                    k_2.d(keyframe2);
                    y[i] = keyframe2.y;
                }
                int last = size - 1;
                double[] dist = new double[last];
                for (int i = 0; i < last; i++) {
                    // `dist[i]` is the length of the segment from point `i` to point `i + 1`,
                    // giving `size - 1` entries.
                    dist[i] = Math.hypot(x[i + 1] - x[i], y[i + 1] - y[i]);
                }
                // Median segment length
                double refScale;
                if (last == 0) {
                    refScale = 0.0;
                } else {
                    double[] sorted = Arrays.copyOf(dist, dist.length);
                    k_2.f(sorted, "copyOf(...)");
                    double[] array = sorted;
                    if (array.length > 1) {
                        Arrays.sort(array);
                    }
                    // The median is interpolated at position 0.5 × (n - 1). With 4 sorted lengths,
                    // pos = 1.5, so `lower` = 1, `min` = 2, `frac` = 0.5, and the result is the
                    // average of the two middle values.
                    double pos = MathUtils.clampDouble(0.5d * (array.length - 1), 0.0d, (double) (array.length - 1));
                    int lower = (int) Math.floor(pos);
                    int min = Math.min(array.length - 1, lower + 1);
                    double frac = pos - lower;
                    refScale = array[lower] * (1.0 - frac) + array[min] * frac;
                }
                // Only segments longer than 60% of the median length count toward a corner, so
                // jitter between close points does not pin anything.
                double th = 0.6 * refScale;
                // Sharp turns between long enough segments stay fixed, as do both ends
                boolean[] pinned = new boolean[size];
                double angleThresh = Math.toRadians(65.0);
                for (int i = 1; i < last; i++) {
                    double dx1 = x[i] - x[i - 1];
                    double dy1 = y[i] - y[i - 1];
                    double dx2 = x[i + 1] - x[i];
                    double dy2 = y[i + 1] - y[i];
                    double len1 = Math.hypot(dx1, dy1);
                    double len2 = Math.hypot(dx2, dy2);
                    // A zero-length neighbour segment has no direction, so the point is left
                    // unpinned.
                    if (len1 < 1e-08 || len2 < 1e-08) {
                        continue;
                    }
                    // `theta` is the turn angle between the incoming and outgoing directions: 0 on
                    // a straight line and 90 degrees at a right angle, which passes the 65-degree
                    // test.
                    double theta = Math.acos(MathUtils.clampDouble(((dx1 * dx2) + (dy1 * dy2)) / (len1 * len2), -1.0, 1.0));
                    if (theta >= angleThresh && Math.min(len1, len2) > th) {
                        pinned[i] = true;
                    }
                }

                // Both ends are always pinned. This makes every segment walk below stop at `last`,
                // and it lets the tangents at the ends be one-sided.
                pinned[0] = true;
                pinned[last] = true;
                // The number of relaxation passes grows with strength: f = 0.5 gives (int) 2.5 + 1
                // = 3, and f = 1 gives 6.
                int relaxIters = (int) (5.0f * f) + 1;
                double[] xRelax = relaxUnpinned(x, relaxIters, pinned);
                double[] yRelax = relaxUnpinned(y, relaxIters, pinned);
                double[] r00 = new double[size];
                double[] r01 = new double[size];
                double[] r10 = new double[size];
                double[] r11 = new double[size];
                for (int i2 = 0; i2 < size; i2++) {
                    // Tangents on the relaxed path use a central difference inside and a one-sided
                    // difference at the two ends.
                    Pair tangent = (i2 == 0)
                            ? new Pair(Double.valueOf(xRelax[1] - xRelax[0]), Double.valueOf(yRelax[1] - yRelax[0]))
                            : (i2 == last)
                            ? new Pair(Double.valueOf(xRelax[last] - xRelax[size - 2]), Double.valueOf(yRelax[last] - yRelax[size - 2]))
                            : new Pair(Double.valueOf(xRelax[i2 + 1] - xRelax[i2 - 1]), Double.valueOf(yRelax[i2 + 1] - yRelax[i2 - 1]));

                    double tx = ((Number) tangent.getFirst()).doubleValue();
                    double ty = ((Number) tangent.getSecond()).doubleValue();
                    double len = Math.hypot(tx, ty);
                    // A tiny floor on the length avoids dividing by zero where neighbouring
                    // relaxed points coincide.
                    if (len < 1e-09) {
                        len = 1e-09;
                    }

                    double tx2 = tx / len;
                    double ty2 = ty / len;
                    // Each point gets an orthonormal frame: row one is the unit tangent (tx, ty),
                    // and row two is the normal (-ty, tx), the tangent turned by 90 degrees.
                    r00[i2] = tx2;
                    r01[i2] = ty2;
                    r10[i2] = -ty2;
                    r11[i2] = tx2;
                }
                // Residuals in the local tangent/normal frame
                double[] tv1 = new double[size];
                double[] v1 = new double[size];
                for (int i3 = 0; i3 < size; i3++) {
                    double dxRes = x[i3] - xRelax[i3];
                    double dyRes = y[i3] - yRelax[i3];
                    // `tv1` is the residual along the tangent and `v1` the residual along the
                    // normal, both measured from the relaxed point to the original point.
                    tv1[i3] = (r00[i3] * dxRes) + (r01[i3] * dyRes);
                    v1[i3] = (dxRes * r10[i3]) + (dyRes * r11[i3]);
                }

                // `tv2` starts equal to `v1`. Points outside any denoised segment keep their full
                // normal residual, and since the frame is orthonormal, those points rebuild to
                // their original x and y.
                double[] tv2 = Arrays.copyOf(v1, size);
                k_2.f(tv2, "copyOf(...)");

                // Median absolute deviation of the normal residual steps
                double[] s = differences(v1);
                double sigma;
                if (s.length == 0) {
                    sigma = 0.0;
                } else {
                    double center = median(s);
                    double[] abs = new double[s.length];
                    for (int i4 = 0; i4 < s.length; i4++) {
                        abs[i4] = Math.abs(s[i4] - center);
                    }
                    sigma = median(abs);
                }
                // A floor on `sigma` keeps `lambda` positive even when the residual steps are all
                // equal.
                if (sigma < 1.0E-6d) {
                    sigma = 1.0E-6d;
                }
                // The penalty scales with the noise level: at f = 0.5, `lambda` = sigma × (0.5 +
                // 4) = 4.5 sigma.
                double lambda = sigma * (0.5d + (8.0d * f));
                if (lambda > 0.0d) {
                    // The iteration cap grows with strength: f = 0.5 gives (int) 37.0 = 37, and f
                    // = 1 gives 52.
                    int admmIters = Math.max(12, (int) (30 * f + 22));
                    int segStart = 0;
                    // Each segment runs from one pinned index to the next; because `pinned[last]`
                    // is true, `segEnd` never passes `last`.
                    while (segStart < last) {
                        int segEnd = segStart + 1;
                        while (segEnd < size && !pinned[segEnd]) {
                            segEnd++;
                        }
                        int segLen = segEnd - segStart;
                        int M = segLen + 1;
                        // With M points including both pinned ends, M ≥ 3 means there is at least
                        // one free interior point; shorter segments are left as they are.
                        if (M >= 3) {
                            double[] y1 = new double[M];
                            for (int i5 = 0; i5 < M; i5++) {
                                y1[i5] = v1[segStart + i5];
                            }
                            double[] vNew;
                            if (M > 1 && !(lambda <= 0.0)) {
                                vNew = Arrays.copyOf(y1, M);
                                k_2.f(vNew, "copyOf(...)");
                                // Total-variation denoising of the segment via ADMM
                                double[] z = new double[segLen];
                                double[] uDual = new double[segLen];

                                // The band encodes I + 2·DᵀD, where D takes first differences. It
                                // has 1 + 2 at the ends, 1 + 4 inside and -2 off the diagonal,
                                // which matches the step size of 2 used in the updates.
                                double[] diag = new double[M];
                                for (int q = 0; q < M; q++) {
                                    diag[q] = (q == 0 || q == segLen) ? 3.0 : 5.0;
                                }
                                double[] sub = new double[M];
                                double[] sup = new double[M];
                                for (int q = 0; q < M; q++) {
                                    sub[q] = (q == 0) ? 0.0 : -2.0;
                                    sup[q] = (q == segLen) ? 0.0 : -2.0;
                                }
                                // Starting from infinity makes the first relative change infinity
                                // over infinity, which is NaN; NaN < 1e-4 is false, so the first
                                // iteration never stops the loop.
                                double prevObj = Double.POSITIVE_INFINITY;
                                for (int it2 = 0; it2 < admmIters; it2++) {
                                    double[] T = new double[segLen];
                                    for (int q = 0; q < segLen; q++) {
                                        T[q] = z[q] + uDual[q];
                                    }

                                    // `rhs` is y1 + 2·Dᵀ(z + u). Dᵀ applied to T gives -T[0] at
                                    // the start, T[q-1] - T[q] inside and T[last] at the end.
                                    double[] rhs = new double[M];
                                    if (M != 1) {
                                        rhs[0] = -T[0];
                                        for (int q = 1; q < segLen; q++) {
                                            rhs[q] = T[q - 1] - T[q];
                                        }
                                        rhs[segLen] = T[segLen - 1];
                                    }
                                    for (int q = 0; q < M; q++) {
                                        rhs[q] *= 2.0;
                                        rhs[q] += y1[q];
                                    }

                                    // Tridiagonal solve
                                    double[] cPrime = new double[M];
                                    double[] dPrime = new double[M];
                                    // The Thomas algorithm runs a forward sweep, then the back
                                    // substitution below. The matrix is diagonally dominant (3
                                    // against 2 at the ends, 5 against 4 inside), so `denom` stays
                                    // positive.
                                    cPrime[0] = diag[0] == 0.0 ? 0.0 : sup[0] / diag[0];
                                    dPrime[0] = diag[0] == 0.0 ? 0.0 : rhs[0] / diag[0];
                                    for (int q = 1; q < M; q++) {
                                        double denom = diag[q] - (sub[q] * cPrime[q - 1]);
                                        cPrime[q] = (q == segLen) ? 0.0 : sup[q] / denom;
                                        dPrime[q] = (rhs[q] - (sub[q] * dPrime[q - 1])) / denom;
                                    }
                                    vNew = new double[M];
                                    vNew[M - 1] = dPrime[M - 1];
                                    for (int q = M - 2; q >= 0; q--) {
                                        vNew[q] = dPrime[q] - (cPrime[q] * vNew[q + 1]);
                                    }
                                    double[] vd = differences(vNew);

                                    // Soft thresholding
                                    double threshold = lambda / 2.0;
                                    for (int q = 0; q < segLen; q++) {
                                        double arg = vd[q] - uDual[q];
                                        double shrunk = Math.abs(arg) - threshold;
                                        // Soft thresholding shrinks toward zero by `threshold`:
                                        // with threshold 1, an `arg` of 3 becomes 2, -3 becomes
                                        // -2, and 0.5 becomes 0. Small steps are flattened and
                                        // large steps are kept.
                                        z[q] = (shrunk <= 0.0) ? 0.0 : (arg > 0.0) ? shrunk : -shrunk;
                                    }
                                    for (int q = 0; q < segLen; q++) {
                                        // The scaled dual variable collects the mismatch between
                                        // `z` and the actual differences of `vNew`.
                                        uDual[q] += z[q] - vd[q];
                                    }

                                    double[] rk = new double[M];
                                    for (int q = 0; q < M; q++) {
                                        rk[q] = vNew[q] - y1[q];
                                    }
                                    double data = 0.0;
                                    for (double residual : rk) {
                                        data += residual * residual;
                                    }
                                    data *= 0.5;
                                    double tv3 = 0.0;
                                    for (double step : differences(vNew)) {
                                        tv3 += Math.abs(step);
                                    }
                                    // The objective is half the squared distance to the input plus
                                    // `lambda` times the total variation. The loop stops once it
                                    // changes by less than 0.01% between iterations.
                                    double obj = data + (lambda * tv3);
                                    double relChange = Math.abs(prevObj - obj) / (prevObj + 1.0E-12);
                                    if (relChange < 1.0E-4d) {
                                        break;
                                    }
                                    prevObj = obj;
                                }
                            } else {
                                vNew = Arrays.copyOf(y1, M);
                                k_2.f(vNew, "copyOf(...)");
                            }
                            // The pinned ends keep their original normal residual; only the
                            // interior points take the denoised values.
                            tv2[segStart] = v1[segStart];
                            tv2[segEnd] = v1[segEnd];
                            for (int q = 1; q < segLen; q++) {
                                tv2[segStart + q] = vNew[q];
                            }
                        }
                        // The pinned end of this segment becomes the start of the next one.
                        segStart = segEnd;
                    }
                }

                treeMap2 = new TreeMap<>();
                for (int i6 = 0; i6 < size; i6++) {
                    // Each point is rebuilt as the relaxed point plus the full tangential residual
                    // plus the denoised normal residual, turned back into x and y through the
                    // frame.
                    double nx = xRelax[i6] + (r00[i6] * tv1[i6]) + (r10[i6] * tv2[i6]);
                    double ny2 = yRelax[i6] + (r01[i6] * tv1[i6]) + (r11[i6] * tv2[i6]);
                    treeMap2.put(keys.get(i6), new Keyframe((float) nx, (float) ny2, 0.0f, 12));
                }

                return treeMap2;
            case 2:
                int size2 = treeMap.size();
                // Unlike the other modes, fewer than three keyframes yield a new empty map rather
                // than the input.
                if (size2 < 3)
                    return new TreeMap<>();

                // Offset of each keyframe from the averaged path
                TreeMap averagedMap = PathSmoother.AVERAGED.smooth(treeMap, f);
                TreeMap<Long, Keyframe> combinedMap = new TreeMap<>();
                // The `AVERAGED` result has the same keys as the input, so each timestamp pairs a
                // raw keyframe with its averaged counterpart; a null in either one is skipped.
                for (long time : treeMap.keySet()) {
                    Keyframe cohesionKeyframe = treeMap.get(time);
                    if (cohesionKeyframe == null) {
                        continue;
                    }

                    Keyframe averageKeyframe = (Keyframe) averagedMap.get(time);
                    if (averageKeyframe == null) {
                        continue;
                    }

                    float offsetX = cohesionKeyframe.x - averageKeyframe.x;
                    float offsetY = cohesionKeyframe.y - averageKeyframe.y;
                    float offsetZ = cohesionKeyframe.z - averageKeyframe.z;

                    float averageDegrees = averageKeyframe.rotation % 360.0f;
                    if (averageDegrees < 0.0f) {
                        averageDegrees += 360.0f;
                    }

                    float cohesionDegrees = cohesionKeyframe.rotation % 360.0f;
                    if (cohesionDegrees < 0.0f) {
                        cohesionDegrees += 360.0f;
                    }

                    // The rotation offset is the signed difference of the two wrapped angles,
                    // brought into [-180, 180].
                    float angularOffset = (cohesionDegrees - averageDegrees) % 360.0f;
                    if (angularOffset > 180.0f) {
                        angularOffset -= 360.0f;
                    }
                    if (angularOffset < -180.0f) {
                        angularOffset += 360.0f;
                    }

                    float smoothX = offsetX + 0.5f;
                    float smoothY = offsetY + 0.5f;
                    float smoothZ = offsetZ + 1.0f;

                    Keyframe smoothedKeyframe = new Keyframe(smoothX, smoothY, smoothZ, angularOffset);
                    combinedMap.put(time, smoothedKeyframe);
                }
                return combinedMap;
            default:
                // Fewer than three keyframes return the input map itself.
                if (treeMap.size() < 3) {
                    return treeMap2;
                }

                // Forward pass, then a pass over the reversed result
                float smoothingFactor = MathUtils.clamp((1.0f - (MathUtils.clamp(f, 0.0f, 1.0f) * 0.95f)), 0.01f, 0.99f);
                Collection<Keyframe> values = treeMap.values();
                k_2.f(values, "<get-values>(...)");
                List<Keyframe> originalKeyframes = n_2.a0(values);
                List<Keyframe> smoothedOnce = smoothKeyframes(smoothingFactor, originalKeyframes);
                // The second pass runs over the first pass's output in reverse, so each point is
                // smoothed from both directions. Reversing the result again restores timestamp
                // order.
                List<Keyframe> smoothedMoreList = smoothKeyframes(smoothingFactor, CollectionsKt.asReversed(smoothedOnce));
                List<Keyframe> smoothedMore = CollectionsKt.asReversed(smoothedMoreList);
                Set<Long> timestamps = treeMap.keySet();
                k_2.f(timestamps, "<get-keys>(...)");
                List<Long> smoothedMoreKeys = n_2.a0(timestamps);
                treeMap2 = new TreeMap<>();
                int index = 0;
                // Keys and smoothed values are paired by position, which relies on both lists
                // having the input's size and order.
                for (Object timestamp : smoothedMoreKeys) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        o_2.o();
                        throw null;
                    }
                    treeMap2.put((Long) timestamp, (Keyframe) smoothedMore.get(index));
                    index = nextIndex;
                }
                return treeMap2;
        }
    }

    /**
     * Float `%` keeps the sign of the dividend, so negative results are shifted up: -30 becomes
     * 330, 725 becomes 5, and the result lies in [0, 360).
     */
    public static float normalizeDegrees(float degrees) {
        float normalized = degrees % 360.0f;
        return normalized < 0.0f ? normalized + 360.0f : normalized;
    }

    /**
     * The result has one entry fewer than the input, `values[i + 1] - values[i]`; input of zero or
     * one values gives an empty array.
     */
    public static double[] differences(double[] values) {
        if (values.length <= 1) {
            return new double[0];
        }
        double[] diffs = new double[values.length - 1];
        for (int i = 0; i < diffs.length; i++) {
            diffs[i] = values[i + 1] - values[i];
        }
        return diffs;
    }

    /**
     * The median works on a sorted copy, so the caller's array is not reordered. For {3, 1, 2, 4}
     * it gives (2 + 3) / 2 = 2.5. An empty array throws, so callers check the length first.
     */
    public static double median(double[] values) {
        double pos;
        double[] sorted = Arrays.copyOf(values, values.length);
        k_2.f(sorted, "copyOf(...)");
        if (sorted.length > 1) {
            Arrays.sort(sorted);
        }
        int mid = sorted.length / 2;
        if (sorted.length % 2 == 0) {
            pos = (sorted[mid - 1] + sorted[mid]) * 0.5d;
        } else {
            pos = sorted[mid];
        }
        return pos;
    }

    /**
     * Uses the same wrapping as `normalizeDegrees`: the result lies in [0, 360).
     */
    public static float wrapDegrees(float degrees) {
        float rem = degrees % 360.0f;
        return rem < 0.0f ? rem + 360.0f : rem;
    }

    // Repeatedly pulls unpinned points toward the midpoint of their neighbours
    public static double[] relaxUnpinned(double[] values, int iters, boolean[] pinned) {
        // Arrays of two or fewer values have no interior point to move, so a plain copy is
        // returned.
        if (values.length <= 2 || iters <= 0) {
            double[] copyOf = Arrays.copyOf(values, values.length);
            k_2.f(copyOf, "copyOf(...)");
            return copyOf;
        }

        double[] copyOf2 = Arrays.copyOf(values, values.length);
        k_2.f(copyOf2, "copyOf(...)");
        // Each pass reads only from `prev`, so every update uses the previous pass's values
        // regardless of loop order. Index 0 and the last index are never moved.
        for (int iter = 0; iter < iters; iter++) {
            double[] prev = Arrays.copyOf(copyOf2, copyOf2.length);
            k_2.f(prev, "copyOf(...)");
            for (int i = 1; i < values.length - 1; i++) {
                if (!pinned[i]) {
                    // This is 0.8 × the value + 0.2 × the neighbour midpoint: with neighbours 0
                    // and 10 and the value 0, the result is (0 + 5 × 0.25) / 1.25 = 1.
                    copyOf2[i] = (prev[i] + (((prev[i - 1] + prev[i + 1]) * 0.5d) * 0.25d)) / 1.25d;
                }
            }
            // After each pass, the pinned entries are reset to their input values.
            for (int i2 = 0; i2 < values.length; i2++) {
                if (pinned[i2]) {
                    copyOf2[i2] = values[i2];
                }
            }
        }
        return copyOf2;
    }

    /**
     * Runs one forward blend over a list, with the same position and shortest-turn rotation rule
     * as mode 0, and returns a new list of the same length.
     */
    public static final List<Keyframe> smoothKeyframes(float weight, List<Keyframe> keyframes) {
        // An empty list is returned as the same instance rather than a copy.
        if (keyframes.isEmpty()) {
            return keyframes;
        }

        ArrayList<Keyframe> smoothedKeyframes = new ArrayList<>(keyframes.size());

        Keyframe firstRaw = (Keyframe) n_2.D(keyframes);
        Keyframe initial = Keyframe.copyWithDefaults(firstRaw, 0F, 0F, wrapDegrees(firstRaw.rotation), 7);

        smoothedKeyframes.add(initial);
        Keyframe lastKeyframe = initial;

        int size = keyframes.size();
        for (int i = 1; i < size; i++) {
            Keyframe raw = keyframes.get(i);

            Keyframe current = Keyframe.copyWithDefaults(raw, 0F, 0F, wrapDegrees(raw.rotation), 7);

            // Each value is blended against the previous output, not the previous raw keyframe, so
            // smoothing builds up along the list.
            float x = HashUtil.lerp(current.x, lastKeyframe.x, weight, lastKeyframe.x);
            float y = HashUtil.lerp(current.y, lastKeyframe.y, weight, lastKeyframe.y);
            float z = HashUtil.lerp(current.z, lastKeyframe.z, weight, lastKeyframe.z);

            float lastDegrees = wrapDegrees(lastKeyframe.rotation);
            float currentDegrees = wrapDegrees(current.rotation);

            // With `lastDegrees` 350 and `currentDegrees` 10, the delta is -340 + 360 = 20, so the
            // turn crosses 0 instead of going back around.
            float delta = (currentDegrees - lastDegrees) % 360F;
            if (delta > 180F) {
                delta -= 360F;
            }
            if (delta < -180F) {
                delta += 360F;
            }

            // With `weight` 0.5 that gives 350 + 10 = 360, which wraps to 0.
            float rotation = wrapDegrees((lastDegrees + (weight * delta)));

            lastKeyframe = new Keyframe(x, y, z, rotation);

            smoothedKeyframes.add(lastKeyframe);
        }
        return smoothedKeyframes;
    }
}
