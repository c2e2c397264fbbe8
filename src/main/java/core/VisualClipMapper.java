/*
 * Converts timeline clips between the in-memory model (Clip2 with its text, image, sticker and
 * video subclasses) and the DTO classes, in both directions. toDto reads one clip and builds the
 * matching BaseDto subtype, handing speed, tracking and effect lists to toDtoTrack, toDtoCurves
 * and toDtoTracks. toModel does the reverse for a BaseDto and calls toModelTrack, toModelCurves
 * and toModelTracks. Enums cross the boundary as their name() strings. Keyframe maps are written
 * out as lists and rebuilt as TreeMaps keyed by time, so keyframes come back sorted by time
 * whatever order they were saved in.
 */
package core;

import app.core.AnchorConverters;
import app.core.BitmapLoader;
import app.core.FileSourceUtils;

import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.dto.EffectConfig;
import com.lanvavia.editor.dto.VisualClip;
import com.lanvavia.editor.dto.VisualClip;
import com.lanvavia.editor.dto.VisualClip;
import com.lanvavia.editor.dto.VisualClip;
import com.lanvavia.editor.text.LanvaviaFont;

import dto.AnchorDto;
import dto.AnchorKeyframeDto;
import dto.BackgroundDto;
import dto.BaseDto;
import dto.BasicDto;
import dto.CurveDto;
import dto.EffectDto;
import dto.FloatKeyframeDto;
import dto.ImageDto;
import dto.InterpolatorDto;
import dto.KeyframesPropertiesDto;
import dto.LayoutDto;
import dto.PointDto;
import dto.PropertiesKeyframeDto;
import dto.PropertyDto;
import dto.RegularDto;
import dto.ShadowDto;
import dto.SpeedDto;
import dto.StickerDto;
import dto.StrokeDto;
import dto.TextDto;
import dto.TextStyleDto;
import dto.TrackingDto;
import dto.TrackingWindowDto;
import dto.VideoDto;
import app.timeline2.BackgroundStyle;
import app.timeline2.BasicTextStyle;
import app.timeline2.Keyframe;
import app.timeline2.Clip2;
import app.timeline2.ConstantSpeed;
import app.timeline2.Curve2;
import app.timeline2.Easing;
import app.timeline2.EffectFactory;
import app.timeline2.EffectInstance;
import app.timeline2.FloatVector;
import app.timeline2.ImageClip;
import app.timeline2.Keyframe2;
import app.timeline2.KeyframesProperty;
import app.timeline2.MediaSource;
import app.timeline2.Params;
import app.timeline2.Property;
import app.timeline2.Shadow;
import app.timeline2.Speed;
import app.timeline2.SpeedPoint;
import app.timeline2.StickerClip;
import app.timeline2.Stroke2;
import app.timeline2.TextClip;
import app.timeline2.TextLayout;
import app.timeline2.TextStyle;
import app.timeline2.VideoClip;
import app.tracking.Tracking;
import app.tracking.TrackingWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no fields and only static conversion functions, so its results come from the arguments
 * and from the helpers it calls (AnchorConverters, FileSourceUtils, BitmapLoader, EffectFactory).
 */
public abstract class VisualClipMapper {

    /**
     * Tests the clip's runtime type against TextClip, ImageClip, StickerClip and VideoClip in that
     * order, and throws NoWhenBranchMatchedException for any other Clip2. Each branch reads the
     * same shared parts: id, timeline position, default anchor, layer, optional tracking, position
     * and opacity keyframes, blend mode and effects. It then adds the fields of its own type. A
     * null clip fails the Kotlin not-null check before any branch runs.
     */
    public static final BaseDto toDto(Clip2 clip) {
        Intrinsics.checkNotNullParameter(clip, "<this>");
        if (clip instanceof TextClip) {
            TextClip t = (TextClip) clip;
            KeyframesProperty property = t.position;
            String id = t.id;
            long positionUs = t.positionUs;
            long durationUs = t.durationUs;
            // The default position keyframe is converted with the clip's own positionUs passed
            // alongside it. toModel reads it back through AnchorConverters.toModelAnchor, which
            // takes only the DTO.
            AnchorDto biAnchor = AnchorConverters.toBiAnchor((Keyframe) property.defaultValue, positionUs);
            int layer = t.layer;
            Tracking tracking = t.tracking;
            // Tracking is optional. A clip without it gets a null trackingDto rather than an empty
            // one, and toModel maps null back to null, except for videos loaded with
            // removeBaseMotion set.
            TrackingDto trackingDto = tracking != null ? toDtoCurves(tracking) : null;
            String text = t.text;
            TextStyle textStyle = t.style;
            Intrinsics.checkNotNullParameter(textStyle, "<this>");
            // Only the style that resolveBasicIn returns is saved. Its color, formats and weight
            // go into BasicDto, and toModel rebuilds a BasicTextStyle from exactly those three
            // values.
            BasicTextStyle basicStyle = textStyle.resolveBasicIn();
            int color = basicStyle.color;
            Iterable formats = (Iterable) basicStyle.formats;
            // collectionSizeOrDefault pre-sizes the list to the collection's size, or to 10 when
            // the formats come as an Iterable with no known size. It affects capacity only, never
            // content.
            ArrayList formatNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formats, 10));
            for (VisualClip.Text.Style.Basic.Format format : (Iterable<VisualClip.Text.Style.Basic.Format>) formats) {
                formatNames.add(format.name());
            }
            // Formats are stored by enum name and collapsed into a set, so a repeated format is
            // kept once. For example, two entries of the same format give a one-element set.
            Set formatSet = CollectionsKt.toSet(formatNames);
            String weight = basicStyle.weight;
            BasicDto basicDto = new BasicDto(color, formatSet, weight);
            Stroke2 stroke = textStyle.stroke;
            Intrinsics.checkNotNullParameter(stroke, "<this>");
            StrokeDto strokeDto = new StrokeDto(stroke.color, stroke.width);
            Shadow shadow = textStyle.shadow;
            Intrinsics.checkNotNullParameter(shadow, "<this>");
            ShadowDto shadowDto = new ShadowDto(shadow.color, shadow.radius, shadow.dx, shadow.dy);
            BackgroundStyle background = textStyle.background;
            Intrinsics.checkNotNullParameter(background, "<this>");
            // The background shape is stored by enum name. toModel reads it back with
            // Shape.valueOf, so a stored name with no matching constant throws when loading
            // instead of falling back.
            BackgroundDto backgroundDto = new BackgroundDto(background.color, background.cornerRadius, background.width, background.height, background.shape.name());
            TextLayout layout = textStyle.layout;
            Intrinsics.checkNotNullParameter(layout, "<this>");
            LayoutDto layoutDto = new LayoutDto(layout.alignment.name(), layout.lineSpacing, layout.letterSpacing);
            LanvaviaFont lanvaviaFont = textStyle.font;
            // A missing font is written as null rather than as a name. toModel maps that null back
            // to a null font.
            TextStyleDto textStyleDto = new TextStyleDto(basicDto, strokeDto, shadowDto, backgroundDto, layoutDto, lanvaviaFont != null ? lanvaviaFont.name() : null);
            // The map keys (keyframe times) are not written. Each Keyframe2 is converted on its
            // own and appended in the map's iteration order, and toModel recovers the key from
            // each keyframe's anchor time.
            Map positionMap = property.keyframes;
            ArrayList positionKeyframes = new ArrayList<>(positionMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) positionMap.entrySet()) {
                Object value = entry.getValue();
                // The Kotlin check throws if an entry holds a null keyframe, so such a property
                // fails here rather than inside the converter.
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                positionKeyframes.add(AnchorConverters.toBiPlacement((Keyframe2) value));
            }
            String name = t.blendMode.name();
            KeyframesProperty keyframesProperty = t.opacity;
            // Opacity is split into the default value's raw float plus a separate list of
            // keyframes converted by toBiOverlay. toModel wraps the float in a FloatVector again
            // and rebuilds the keyframe map from the list.
            float opacityValue = ((FloatVector) keyframesProperty.defaultValue).value;
            Map opacityMap = keyframesProperty.keyframes;
            ArrayList opacityKeyframes = new ArrayList<>(opacityMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) opacityMap.entrySet()) {
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                opacityKeyframes.add(AnchorConverters.toBiOverlay((Keyframe2) value));
            }
            // Effects keep their list order, so the saved order matches the order in which the
            // clip holds them.
            ArrayList published = toDtoTracks(t.effects);
            return new TextDto(id, positionUs, durationUs, biAnchor, layer, trackingDto, text, textStyleDto, positionKeyframes, name, opacityValue, opacityKeyframes, published);
        }
        if (clip instanceof ImageClip) {
            ImageClip image = (ImageClip) clip;
            KeyframesProperty property2 = image.position;
            String id = image.id;
            long positionUs = image.positionUs;
            long durationUs = image.durationUs;
            AnchorDto biAnchor2 = AnchorConverters.toBiAnchor((Keyframe) property2.defaultValue, positionUs);
            int layer = image.layer;
            Tracking tracking2 = image.tracking;
            TrackingDto trackingDto2 = tracking2 != null ? toDtoCurves(tracking2) : null;
            // The image is saved by absolute path. toModel turns the string back into a File
            // through FileSourceUtils.toFile.
            String absolutePath = image.file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            int width = image.width;
            int height = image.height;
            Map positionMap = property2.keyframes;
            ArrayList positionKeyframes2 = new ArrayList<>(positionMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) positionMap.entrySet()) {
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                positionKeyframes2.add(AnchorConverters.toBiPlacement((Keyframe2) value));
            }
            String name2 = image.blendMode.name();
            KeyframesProperty keyframesProperty2 = image.opacity;
            float opacityValue2 = ((FloatVector) keyframesProperty2.defaultValue).value;
            Map opacityMap = keyframesProperty2.keyframes;
            ArrayList opacityKeyframes2 = new ArrayList<>(opacityMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) opacityMap.entrySet()) {
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                opacityKeyframes2.add(AnchorConverters.toBiOverlay((Keyframe2) value));
            }
            ArrayList effects = toDtoTracks(image.effects);
            return new ImageDto(id, positionUs, durationUs, biAnchor2, layer, trackingDto2, absolutePath, width, height, positionKeyframes2, name2, opacityValue2, opacityKeyframes2, effects);
        }
        if (clip instanceof StickerClip) {
            StickerClip s = (StickerClip) clip;
            KeyframesProperty property3 = s.position;
            String id = s.id;
            long positionUs = s.positionUs;
            long durationUs = s.durationUs;
            AnchorDto biAnchor3 = AnchorConverters.toBiAnchor((Keyframe) property3.defaultValue, positionUs);
            int layer = s.layer;
            Tracking tracking3 = s.tracking;
            TrackingDto trackingDto3 = tracking3 != null ? toDtoCurves(tracking3) : null;
            // The sticker is saved by absolute path. toModel rebuilds it with a plain new File on
            // that string.
            String absolutePath2 = s.file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
            int width = s.width;
            int height = s.height;
            float frameRate = s.frameRate;
            long animationDurationUs = s.animationDurationUs;
            // Repeat mode is stored by enum name and read back with RepeatMode.valueOf, which
            // throws for a name with no matching constant.
            String name3 = s.repeatMode.name();
            Map positionMap = property3.keyframes;
            ArrayList positionKeyframes3 = new ArrayList<>(positionMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) positionMap.entrySet()) {
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                positionKeyframes3.add(AnchorConverters.toBiPlacement((Keyframe2) value));
            }
            String name4 = s.blendMode.name();
            KeyframesProperty keyframesProperty3 = s.opacity;
            float opacityValue3 = ((FloatVector) keyframesProperty3.defaultValue).value;
            Map opacityMap = keyframesProperty3.keyframes;
            ArrayList opacityKeyframes3 = new ArrayList<>(opacityMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) opacityMap.entrySet()) {
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                opacityKeyframes3.add(AnchorConverters.toBiOverlay((Keyframe2) value));
            }
            ArrayList effects2 = toDtoTracks(s.effects);
            return new StickerDto(id, positionUs, durationUs, biAnchor3, layer, trackingDto3, absolutePath2, width, height, frameRate, animationDurationUs, name3, positionKeyframes3, name4, opacityValue3, opacityKeyframes3, effects2);
        }
        // Any Clip2 that is none of the four handled types reaches this throw. A new clip subtype
        // needs a branch here and a matching one in toModel.
        if (!(clip instanceof VideoClip)) {
            throw new NoWhenBranchMatchedException();
        }
        VideoClip video = (VideoClip) clip;
        KeyframesProperty property4 = video.position;
        String id = video.id;
        long positionUs = video.positionUs;
        // The video's MediaSource is flattened to a string by FileSourceUtils.sourcePath. toModel
        // parses it back with FileSourceUtils.parseSource.
        String sourcePath = FileSourceUtils.sourcePath(video.source);
        int width = video.width;
        int height = video.height;
        // VideoDto carries no durationUs. The video's extent is described by the source duration,
        // the frame duration, and the start and end points within the clip.
        long sourceDurationUs = video.sourceDurationUs;
        long frameDurationUs = video.frameDurationUs;
        long startInClipUs = video.startInClipUs;
        long endInClipUs = video.endInClipUs;
        Tracking tracking4 = video.tracking;
        TrackingDto trackingDto4 = tracking4 != null ? toDtoCurves(tracking4) : null;
        AnchorDto biAnchor4 = AnchorConverters.toBiAnchor((Keyframe) property4.defaultValue, video.positionUs);
        float volume = video.volume;
        Map positionMap = property4.keyframes;
        ArrayList positionKeyframes4 = new ArrayList<>(positionMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) positionMap.entrySet()) {
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
            positionKeyframes4.add(AnchorConverters.toBiPlacement((Keyframe2) value));
        }
        int layer = video.layer;
        // hasAudio is passed through as a nullable Boolean, and toModel treats a null value as
        // true.
        Boolean hasAudio = video.hasAudio;
        // Playback speed is converted by toDtoTrack, which keeps the constant-versus-curve
        // distinction.
        SpeedDto dto = toDtoTrack(video.speed);
        String name5 = video.blendMode.name();
        KeyframesProperty keyframesProperty4 = video.opacity;
        float opacityValue4 = ((FloatVector) keyframesProperty4.defaultValue).value;
        Map opacityMap = keyframesProperty4.keyframes;
        ArrayList opacityKeyframes4 = new ArrayList<>(opacityMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) opacityMap.entrySet()) {
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
            opacityKeyframes4.add(AnchorConverters.toBiOverlay((Keyframe2) value));
        }
        ArrayList effects3 = toDtoTracks(video.effects);
        return new VideoDto(id, positionUs, sourcePath, width, height, sourceDurationUs, frameDurationUs, startInClipUs, endInClipUs, trackingDto4, biAnchor4, volume, positionKeyframes4, layer, hasAudio, dto, name5, opacityValue4, opacityKeyframes4, effects3);
    }

    /**
     * Converts playback speed. A ConstantSpeed becomes a RegularDto holding its single factor. A
     * Curve2 becomes a CurveDto with one PointDto per SpeedPoint, in the same order. Any other
     * Speed subtype throws NoWhenBranchMatchedException. toModelTrack copies the same fields back,
     * so a curve with three points returns as the same three points in the same order.
     */
    public static final SpeedDto toDtoTrack(Speed speed) {
        Intrinsics.checkNotNullParameter(speed, "<this>");
        if (speed instanceof ConstantSpeed) {
            return new RegularDto(((ConstantSpeed) speed).speed);
        }
        if (!(speed instanceof Curve2)) {
            throw new NoWhenBranchMatchedException();
        }
        Iterable points = (Iterable) ((Curve2) speed).points;
        ArrayList pointDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (SpeedPoint point : (Iterable<SpeedPoint>) points) {
            pointDtos.add(new PointDto(point.position, point.speed));
        }
        return new CurveDto(pointDtos);
    }

    /**
     * Converts motion tracking window by window. Each window is kept under its original map key,
     * and the map's iteration order is preserved by a LinkedHashMap. Within a window, each anchor
     * list goes to toBiAnchorChain, with its key also passed as the time in microseconds. Video
     * width and height are copied unchanged so that toModelCurves can pass them to
     * BitmapLoader.toMotionConfig.
     */
    public static final TrackingDto toDtoCurves(Tracking tracking) {
        Intrinsics.checkNotNullParameter(tracking, "<this>");
        Map windows = tracking.windows;
        // mapCapacity sizes the LinkedHashMap from the window count so that it can hold every
        // window without growing.
        LinkedHashMap windowDtos = new LinkedHashMap<>(MapsKt.mapCapacity(windows.size()));
        for (Map.Entry entry : (Set<Map.Entry>) windows.entrySet()) {
            Object time = entry.getKey();
            ((Number) entry.getKey()).longValue();
            TrackingWindow window = (TrackingWindow) entry.getValue();
            Intrinsics.checkNotNullParameter(window, "<this>");
            Map anchors = window.anchors;
            LinkedHashMap anchorDtos = new LinkedHashMap<>(MapsKt.mapCapacity(anchors.size()));
            for (Map.Entry anchorEntry : (Set<Map.Entry>) anchors.entrySet()) {
                Object anchorTime = anchorEntry.getKey();
                long anchorTimeUs = ((Number) anchorEntry.getKey()).longValue();
                // The anchor key is used twice: as the output map key unchanged, and as the long
                // time given to toBiAnchorChain for converting that list.
                anchorDtos.put(anchorTime, AnchorConverters.toBiAnchorChain((List) anchorEntry.getValue(), anchorTimeUs));
            }
            // The filter is stored by enum name, next to the numeric horizontal, vertical, scale,
            // rotation and intensity settings of the window.
            windowDtos.put(time, new TrackingWindowDto(anchorDtos, window.horizontal, window.vertical, window.scale, window.rotation, window.filter.name(), window.filterIntensity));
        }
        return new TrackingDto(windowDtos, tracking.videoWidth, tracking.videoHeight);
    }

    /**
     * Converts a clip's effects one by one, keeping list order. Each EffectInstance becomes an
     * EffectDto holding its id, its config's enum name, its default parameters and its parameter
     * keyframes, with enabled stored as isVisible. An empty list gives an empty result.
     */
    public static final ArrayList toDtoTracks(List<EffectInstance> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable effects = (Iterable) list;
        ArrayList effectDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(effects, 10));
        for (EffectInstance e : (Iterable<EffectInstance>) effects) {
            String id = e.id;
            // The config is saved by name only. toModelTracks matches this name against
            // EffectConfig entries and silently drops any effect whose name matches none.
            String configName = e.config.name();
            KeyframesProperty keyframesProperty = e.params;
            Intrinsics.checkNotNullParameter(keyframesProperty, "<this>");
            // The default Params become a list of field DTOs through toBiFields. These are the
            // values used where no keyframe applies.
            ArrayList defaults = AnchorConverters.toBiFields((Params) keyframesProperty.defaultValue);
            Map keyframes = keyframesProperty.keyframes;
            ArrayList keyframeDtos = new ArrayList<>(keyframes.size());
            for (Map.Entry entry : (Set<Map.Entry>) keyframes.entrySet()) {
                Object companion = PropertiesKeyframeDto.Companion;
                ArrayList properties = AnchorConverters.toBiFields((Params) ((Keyframe2) entry.getValue()).value);
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                // The keyframe time comes from the map key, not from the keyframe itself. It is
                // written into each PropertiesKeyframeDto so that toModelTracks can rebuild the
                // key.
                long time = ((Number) key).longValue();
                // The easing of each keyframe is converted separately by toBiEffect and read back
                // with toSgEffect.
                InterpolatorDto interpolator = AnchorConverters.toBiEffect(((Keyframe2) entry.getValue()).interpolator);
                keyframeDtos.add(new PropertiesKeyframeDto(properties, time, interpolator));
            }
            KeyframesPropertiesDto keyframesPropertiesDto = new KeyframesPropertiesDto(defaults, keyframeDtos);
            boolean isVisible = e.enabled;
            // enabled is stored as isVisible. toModelTracks passes it back into EffectInstance
            // unchanged.
            effectDtos.add(new EffectDto(id, configName, keyframesPropertiesDto, isVisible));
        }
        return effectDtos;
    }

    /**
     * Rebuilds effect instances from DTOs, keeping list order but skipping any DTO whose name
     * matches no EffectConfig entry. For each kept effect, EffectFactory supplies the id and
     * config. Parameters and keyframes come from the DTO, with property DTOs that toModelField
     * cannot convert left out. For example, three DTOs where the middle one names an unknown
     * config give a two-element list holding the first and third.
     */
    public static final ArrayList toModelTracks(List<EffectDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable dtos = (Iterable) list;
        ArrayList result = new ArrayList<>();
        for (EffectDto dto : (Iterable<EffectDto>) dtos) {
            // The lookup scans all EffectConfig entries in declaration order on every DTO and
            // stops at the first whose name equals dto.name.
            Iterator configs = EffectConfig.getEntries().iterator();
            EffectInstance to;
            Object candidate;
            do {
                boolean hasNext = configs.hasNext();
                // Reset on each pass so that a DTO with no matching config leaves the variable
                // null, which makes the check below skip it.
                to = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = configs.next();
            } while (!Intrinsics.areEqual(((EffectConfig) candidate).name(), dto.name));
            EffectConfig effectConfig = (EffectConfig) candidate;
            if (effectConfig != null) {
                int companionIndex = EffectInstance.COMPANION_INDEX;
                // The factory-built instance supplies only its id and config. Its parameters are
                // replaced below by those read from the DTO.
                EffectInstance cfg = EffectFactory.create(effectConfig, dto.id);
                KeyframesPropertiesDto keyframesPropertiesDto = dto.properties;
                Intrinsics.checkNotNullParameter(keyframesPropertiesDto, "<this>");
                Iterable defaults = (Iterable) keyframesPropertiesDto.getDefaults();
                ArrayList defaultFields = new ArrayList<>();
                for (PropertyDto propertyDto : (Iterable<PropertyDto>) defaults) {
                    // toModelField may return null for a property it cannot convert. Such entries
                    // are dropped rather than failing the whole effect.
                    Property field = AnchorConverters.toModelField(propertyDto);
                    if (field != null) {
                        defaultFields.add(field);
                    }
                }
                Params params = new Params(defaultFields);
                Iterable keyframeDtos = (Iterable) keyframesPropertiesDto.getKeyframes();
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keyframeDtos, 10));
                // Capacity never goes below 16, so a few keyframes still get a table of at least
                // that size.
                if (capacity < 16) {
                    capacity = 16;
                }
                Map keyframes = new LinkedHashMap<>(capacity);
                for (PropertiesKeyframeDto keyframe : (Iterable<PropertiesKeyframeDto>) keyframeDtos) {
                    Long key = keyframe.getTime();
                    long time = keyframe.getTime();
                    Iterable properties = (Iterable) keyframe.getProperties();
                    ArrayList fields = new ArrayList<>();
                    for (PropertyDto propertyDto : (Iterable<PropertyDto>) properties) {
                        Property field = AnchorConverters.toModelField(propertyDto);
                        if (field != null) {
                            fields.add(field);
                        }
                    }
                    Params keyframeParams = new Params(fields);
                    Easing interpolator = AnchorConverters.toSgEffect(keyframe.getInterpolator());
                    // Keyframes are keyed by time, so two DTO keyframes at the same time keep only
                    // the later one. For example, keyframes at 100, 200 and 100 leave two entries,
                    // with the last one stored for 100.
                    keyframes.put(key, new Keyframe2(time, keyframeParams, interpolator));
                }
                // The TreeMap orders keyframes by ascending time whatever order the list had.
                // Times 300, 100, 200 come out as 100, 200, 300.
                TreeMap sortedKeyframes = new TreeMap<>(keyframes);
                KeyframesProperty keyframesProperty = new KeyframesProperty(params, sortedKeyframes);
                boolean isVisible = dto.isVisible;
                // Combines the factory's id and config with the parameters rebuilt from the DTO
                // and its visibility flag.
                to = new EffectInstance(cfg.id, cfg.config, keyframesProperty, isVisible);
            }
            if (to != null) {
                result.add(to);
            }
        }
        return result;
    }

    /**
     * Inverse of toDtoTrack. A RegularDto gives a ConstantSpeed, a CurveDto gives a Curve2 whose
     * SpeedPoints follow the DTO's point order, and any other SpeedDto subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final Speed toModelTrack(SpeedDto speedDto) {
        Intrinsics.checkNotNullParameter(speedDto, "<this>");
        if (speedDto instanceof RegularDto) {
            return new ConstantSpeed(((RegularDto) speedDto).speed);
        }
        if (!(speedDto instanceof CurveDto)) {
            throw new NoWhenBranchMatchedException();
        }
        Iterable points = (Iterable) ((CurveDto) speedDto).points;
        ArrayList speedPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (PointDto point : (Iterable<PointDto>) points) {
            speedPoints.add(new SpeedPoint(point.position, point.speed));
        }
        return new Curve2(speedPoints);
    }

    /**
     * Rebuilds tracking from its DTO. Each window is passed to BitmapLoader.toMotionConfig
     * together with the video size and the removeBaseMotion flag, and the result is sorted by
     * window key. The same flag is also stored on the new Tracking.
     */
    public static final Tracking toModelCurves(TrackingDto trackingDto, boolean removeBaseMotion) {
        Intrinsics.checkNotNullParameter(trackingDto, "<this>");
        int videoHeight = trackingDto.videoHeight;
        int videoWidth = trackingDto.videoWidth;
        Map windowDtos = trackingDto.windows;
        Map windows = new LinkedHashMap<>(MapsKt.mapCapacity(windowDtos.size()));
        for (Map.Entry entry : (Set<Map.Entry>) windowDtos.entrySet()) {
            Object key = entry.getKey();
            ((Number) entry.getKey()).longValue();
            // Window keys are kept as they are. Only the value is rebuilt, using the saved video
            // width and height.
            windows.put(key, BitmapLoader.toMotionConfig((TrackingWindowDto) entry.getValue(), videoWidth, videoHeight, removeBaseMotion));
        }
        // The TreeMap sorts windows by key, so the saved map order does not matter when loading.
        TreeMap sortedWindows = new TreeMap<>(windows);
        return new Tracking(videoWidth, videoHeight, sortedWindows, removeBaseMotion);
    }

    /**
     * Rebuilds a model clip from its DTO. It checks TextDto, ImageDto, StickerDto and VideoDto in
     * that order and throws NoWhenBranchMatchedException for any other BaseDto. index is used only
     * for videos, where it is passed to the VideoClip constructor. removeBaseMotion is passed on
     * to toModelCurves, and for a video with no saved tracking it also decides whether an empty
     * Tracking is created.
     */
    public static final Clip2 toModel(BaseDto baseDto, int index, boolean removeBaseMotion) {
        Intrinsics.checkNotNullParameter(baseDto, "<this>");
        boolean isText = baseDto instanceof TextDto;
        // NORMAL is the fallback for any saved blend-mode name that matches no BlendMode constant,
        // including an empty string.
        BlendMode defaultBlendMode = BlendMode.NORMAL;
        EnumEntries blendModes = BlendMode.getEntries();
        if (isText) {
            TextDto text = (TextDto) baseDto;
            String id = text.id;
            long positionUs = text.positionUs;
            long durationUs = text.durationUs;
            // The DTO's default position becomes the KeyframesProperty's default value. The
            // keyframes that follow override it at their times.
            Keyframe anchor = AnchorConverters.toModelAnchor(text.position);
            Iterable positionDtos = (Iterable) text.positionKeyframes;
            int positionCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(positionDtos, 10));
            // The map starts at a capacity of at least 16 however few keyframes there are.
            int positionSize = positionCapacity < 16 ? 16 : positionCapacity;
            Map positionKeyframes = new LinkedHashMap<>(positionSize);
            for (AnchorKeyframeDto keyframe : (Iterable<AnchorKeyframeDto>) positionDtos) {
                // Each position keyframe is keyed by its anchor's time. A later keyframe with the
                // same time replaces an earlier one.
                positionKeyframes.put(keyframe.getAnchor().getTime(), AnchorConverters.toModelPlacement(keyframe));
            }
            // Sorting by time restores the order the model expects, even if the saved list was out
            // of order.
            TreeMap sortedPositions = new TreeMap<>(positionKeyframes);
            KeyframesProperty position = new KeyframesProperty(anchor, sortedPositions);
            int layer = text.layer;
            TrackingDto trackingDto = text.tracking;
            Tracking tracking = trackingDto != null ? toModelCurves(trackingDto, removeBaseMotion) : null;
            String content = text.text;
            TextStyleDto styleDto = text.textStyle;
            Intrinsics.checkNotNullParameter(styleDto, "<this>");
            BasicDto basicDto = styleDto.basic;
            Intrinsics.checkNotNullParameter(basicDto, "<this>");
            int color = basicDto.color;
            Iterable formatNames = (Iterable) basicDto.formats;
            ArrayList formats = new ArrayList<>();
            for (String formatName : (Iterable<String>) formatNames) {
                // Each saved format name is looked up by a linear scan of the Format entries. A
                // name with no match is dropped rather than rejected.
                Iterator formatIterator = VisualClip.Text.Style.Basic.Format.getEntries().iterator();
                Object formatCandidate;
                do {
                    if (!formatIterator.hasNext()) {
                        formatCandidate = null;
                        break;
                    }
                    formatCandidate = formatIterator.next();
                } while (!Intrinsics.areEqual(((VisualClip.Text.Style.Basic.Format) formatCandidate).name(), formatName));
                VisualClip.Text.Style.Basic.Format format = (VisualClip.Text.Style.Basic.Format) formatCandidate;
                if (format != null) {
                    formats.add(format);
                }
            }
            // Converting to a set collapses a format that was saved more than once into one entry.
            Set formatSet = CollectionsKt.toSet(formats);
            String weight = basicDto.weight;
            // 24 is the default-argument mask for the constructor parameters not passed here
            BasicTextStyle basic = new BasicTextStyle(color, formatSet, weight, 24);
            StrokeDto strokeDto = styleDto.stroke;
            Intrinsics.checkNotNullParameter(strokeDto, "<this>");
            Integer strokeColor = strokeDto.color;
            float strokeWidth = strokeDto.width;
            Stroke2 stroke = new Stroke2(strokeColor, strokeWidth);
            ShadowDto shadowDto = styleDto.shadow;
            Intrinsics.checkNotNullParameter(shadowDto, "<this>");
            Integer shadowColor = shadowDto.color;
            float radius = shadowDto.radius;
            float dx = shadowDto.dx;
            float dy = shadowDto.dy;
            Shadow shadow = new Shadow(shadowColor, radius, dx, dy);
            BackgroundDto backgroundDto = styleDto.background;
            Intrinsics.checkNotNullParameter(backgroundDto, "<this>");
            Integer backgroundColor = backgroundDto.color;
            float cornerRadius = backgroundDto.cornerRadius;
            float backgroundWidth = backgroundDto.width;
            float backgroundHeight = backgroundDto.height;
            // Unlike formats, fonts and blend modes, the shape has no fallback. valueOf throws
            // IllegalArgumentException for an unknown name and aborts loading the clip.
            VisualClip.Text.Style.Background.Shape shape = VisualClip.Text.Style.Background.Shape.valueOf(backgroundDto.shape);
            BackgroundStyle background = new BackgroundStyle(backgroundColor, cornerRadius, backgroundWidth, backgroundHeight, shape);
            LayoutDto layoutDto = styleDto.layout;
            Intrinsics.checkNotNullParameter(layoutDto, "<this>");
            // Alignment also uses valueOf, so an unknown alignment name throws instead of
            // defaulting.
            VisualClip.Text.Style.Layout.Alignment alignment = VisualClip.Text.Style.Layout.Alignment.valueOf(layoutDto.alignment);
            float lineSpacing = layoutDto.lineSpacing;
            float letterSpacing = layoutDto.letterSpacing;
            TextLayout layout = new TextLayout(alignment, lineSpacing, letterSpacing);
            String fontName = styleDto.font;
            LanvaviaFont font;
            // A font is looked up only when a name was saved. A null name skips the scan and gives
            // a null font.
            if (fontName != null) {
                Iterator fontIterator = LanvaviaFont.getEntries().iterator();
                Object fontCandidate = null;
                while (fontIterator.hasNext()) {
                    Object next = fontIterator.next();
                    if (Intrinsics.areEqual(((LanvaviaFont) next).name(), fontName)) {
                        fontCandidate = next;
                        break;
                    }
                }
                // A font name that matches no LanvaviaFont gives null, the same result as no font
                // being saved.
                font = (LanvaviaFont) fontCandidate;
            } else {
                font = null;
            }
            TextStyle style = new TextStyle(basic, stroke, shadow, background, layout, font);
            // The blend mode is found by a linear scan of BlendMode entries by name. The three
            // branches below repeat this same lookup for their own DTO type.
            Iterator blendIterator = blendModes.iterator();
            Object blendCandidate;
            do {
                if (!blendIterator.hasNext()) {
                    blendCandidate = null;
                    break;
                }
                blendCandidate = blendIterator.next();
            } while (!Intrinsics.areEqual(((BlendMode) blendCandidate).name(), text.blendMode));
            BlendMode foundBlendMode = (BlendMode) blendCandidate;
            // An unmatched name falls back to NORMAL. For example, a name that no BlendMode
            // constant has still loads, as NORMAL.
            BlendMode blendMode = foundBlendMode == null ? defaultBlendMode : foundBlendMode;
            // The saved opacity float becomes the property's default value, used wherever no
            // opacity keyframe applies.
            FloatVector opacityValue = new FloatVector(text.opacity);
            Iterable opacityDtos = (Iterable) text.opacityKeyframes;
            int opacityCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(opacityDtos, 10));
            int opacitySize = opacityCapacity < 16 ? 16 : opacityCapacity;
            Map opacityKeyframes = new LinkedHashMap<>(opacitySize);
            for (FloatKeyframeDto keyframe : (Iterable<FloatKeyframeDto>) opacityDtos) {
                Long key = keyframe.getTime();
                long time = keyframe.getTime();
                float value = keyframe.getValue();
                FloatVector vector = new FloatVector(value);
                Easing interpolator = AnchorConverters.toSgEffect(keyframe.getInterpolator());
                // Each opacity keyframe is keyed by its own time. A duplicate time keeps the last
                // one read, and the TreeMap below puts the keys in ascending order.
                opacityKeyframes.put(key, new Keyframe2(time, vector, interpolator));
            }
            TreeMap sortedOpacity = new TreeMap<>(opacityKeyframes);
            KeyframesProperty opacity = new KeyframesProperty(opacityValue, sortedOpacity);
            ArrayList effects = toModelTracks(text.effects);
            // Text clips get their effects through toModelTracks, so effects with unknown config
            // names are already removed at this point.
            return new TextClip(id, positionUs, durationUs, position, layer, tracking, content, style, opacity, blendMode, effects);
        }
        if (baseDto instanceof ImageDto) {
            ImageDto image = (ImageDto) baseDto;
            String id = image.id;
            long positionUs = image.positionUs;
            long durationUs = image.durationUs;
            Keyframe anchor = AnchorConverters.toModelAnchor(image.position);
            Iterable positionDtos = (Iterable) image.positionKeyframes;
            int positionCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(positionDtos, 10));
            int positionSize = positionCapacity < 16 ? 16 : positionCapacity;
            Map positionKeyframes = new LinkedHashMap<>(positionSize);
            for (AnchorKeyframeDto keyframe : (Iterable<AnchorKeyframeDto>) positionDtos) {
                positionKeyframes.put(keyframe.getAnchor().getTime(), AnchorConverters.toModelPlacement(keyframe));
            }
            TreeMap sortedPositions = new TreeMap<>(positionKeyframes);
            KeyframesProperty position = new KeyframesProperty(anchor, sortedPositions);
            int layer = image.layer;
            TrackingDto trackingDto = image.tracking;
            Tracking tracking = trackingDto != null ? toModelCurves(trackingDto, removeBaseMotion) : null;
            // Image paths go through FileSourceUtils.toFile, whereas sticker paths below are
            // wrapped in a plain new File.
            File file = FileSourceUtils.toFile(image.file);
            int width = image.width;
            int height = image.height;
            Iterator blendIterator = blendModes.iterator();
            Object blendCandidate;
            do {
                if (!blendIterator.hasNext()) {
                    blendCandidate = null;
                    break;
                }
                blendCandidate = blendIterator.next();
            } while (!Intrinsics.areEqual(((BlendMode) blendCandidate).name(), image.blendMode));
            BlendMode foundBlendMode = (BlendMode) blendCandidate;
            BlendMode blendMode = foundBlendMode == null ? defaultBlendMode : foundBlendMode;
            FloatVector opacityValue = new FloatVector(image.opacity);
            Iterable opacityDtos = (Iterable) image.opacityKeyframes;
            int opacityCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(opacityDtos, 10));
            int opacitySize = opacityCapacity < 16 ? 16 : opacityCapacity;
            Map opacityKeyframes = new LinkedHashMap<>(opacitySize);
            for (FloatKeyframeDto keyframe : (Iterable<FloatKeyframeDto>) opacityDtos) {
                Long key = keyframe.getTime();
                long time = keyframe.getTime();
                float value = keyframe.getValue();
                FloatVector vector = new FloatVector(value);
                Easing interpolator = AnchorConverters.toSgEffect(keyframe.getInterpolator());
                opacityKeyframes.put(key, new Keyframe2(time, vector, interpolator));
            }
            TreeMap sortedOpacity = new TreeMap<>(opacityKeyframes);
            KeyframesProperty opacity = new KeyframesProperty(opacityValue, sortedOpacity);
            ArrayList effects = toModelTracks(image.effects);
            // 512 is the default-argument mask for the constructor parameter not passed here
            return new ImageClip(id, positionUs, durationUs, position, layer, tracking, file, width, height, opacity, blendMode, effects, 512);
        }
        if (baseDto instanceof StickerDto) {
            StickerDto sticker = (StickerDto) baseDto;
            String id = sticker.id;
            long positionUs = sticker.positionUs;
            long durationUs = sticker.durationUs;
            Keyframe anchor = AnchorConverters.toModelAnchor(sticker.position);
            Iterable positionDtos = (Iterable) sticker.positionKeyframes;
            int positionCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(positionDtos, 10));
            int positionSize = positionCapacity < 16 ? 16 : positionCapacity;
            Map positionKeyframes = new LinkedHashMap<>(positionSize);
            for (AnchorKeyframeDto keyframe : (Iterable<AnchorKeyframeDto>) positionDtos) {
                positionKeyframes.put(keyframe.getAnchor().getTime(), AnchorConverters.toModelPlacement(keyframe));
            }
            TreeMap sortedPositions = new TreeMap<>(positionKeyframes);
            KeyframesProperty position = new KeyframesProperty(anchor, sortedPositions);
            int layer = sticker.layer;
            TrackingDto trackingDto = sticker.tracking;
            Tracking tracking = trackingDto != null ? toModelCurves(trackingDto, removeBaseMotion) : null;
            String path = sticker.file;
            // The saved path string is wrapped directly, with no existence check here.
            File file = new File(path);
            int width = sticker.width;
            int height = sticker.height;
            float frameRate = sticker.frameRate;
            long animationDurationUs = sticker.animationDurationUs;
            // valueOf throws for a repeat-mode name with no matching constant, so such a sticker
            // fails to load rather than getting a default.
            VisualClip.Sticker.RepeatMode repeatMode = VisualClip.Sticker.RepeatMode.valueOf(sticker.repeat);
            Iterator blendIterator = blendModes.iterator();
            Object blendCandidate;
            do {
                if (!blendIterator.hasNext()) {
                    blendCandidate = null;
                    break;
                }
                blendCandidate = blendIterator.next();
            } while (!Intrinsics.areEqual(((BlendMode) blendCandidate).name(), sticker.blendMode));
            BlendMode foundBlendMode = (BlendMode) blendCandidate;
            BlendMode blendMode = foundBlendMode == null ? defaultBlendMode : foundBlendMode;
            FloatVector opacityValue = new FloatVector(sticker.opacity);
            Iterable opacityDtos = (Iterable) sticker.opacityKeyframes;
            int opacityCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(opacityDtos, 10));
            int opacitySize = opacityCapacity < 16 ? 16 : opacityCapacity;
            Map opacityKeyframes = new LinkedHashMap<>(opacitySize);
            for (FloatKeyframeDto keyframe : (Iterable<FloatKeyframeDto>) opacityDtos) {
                Long key = keyframe.getTime();
                long time = keyframe.getTime();
                float value = keyframe.getValue();
                FloatVector vector = new FloatVector(value);
                Easing interpolator = AnchorConverters.toSgEffect(keyframe.getInterpolator());
                opacityKeyframes.put(key, new Keyframe2(time, vector, interpolator));
            }
            TreeMap sortedOpacity = new TreeMap<>(opacityKeyframes);
            KeyframesProperty opacity = new KeyframesProperty(opacityValue, sortedOpacity);
            ArrayList effects = toModelTracks(sticker.effects);
            return new StickerClip(id, positionUs, durationUs, position, layer, tracking, file, width, height, animationDurationUs, frameRate, repeatMode, opacity, blendMode, effects);
        }
        if (!(baseDto instanceof VideoDto)) {
            throw new NoWhenBranchMatchedException();
        }
        VideoDto video = (VideoDto) baseDto;
        String id = video.id;
        long positionUs = video.positionUs;
        // The saved string is parsed back into a MediaSource, the counterpart of
        // FileSourceUtils.sourcePath in toDto.
        MediaSource source = FileSourceUtils.parseSource(video.file);
        int width = video.width;
        int height = video.height;
        // The DTO fields videoDurationUs, startUs and endUs map to sourceDurationUs, startInClipUs
        // and endInClipUs on the model.
        long sourceDurationUs = video.videoDurationUs;
        long frameDurationUs = video.frameDurationUs;
        long startInClipUs = video.startUs;
        long endInClipUs = video.endUs;
        TrackingDto trackingDto = video.tracking;
        // Three cases: saved tracking is rebuilt; no saved tracking with removeBaseMotion set
        // gives a new Tracking for the video's width and height with the flag on; otherwise
        // tracking stays null.
        Tracking tracking = trackingDto != null ? toModelCurves(trackingDto, removeBaseMotion) : removeBaseMotion ? new Tracking(width, height, true) : null;
        // For videos the default anchor comes from framePosition, the field toDto fills from the
        // default position keyframe.
        Keyframe anchor = AnchorConverters.toModelAnchor(video.framePosition);
        Iterable positionDtos = (Iterable) video.positionKeyframes;
        int positionCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(positionDtos, 10));
        int positionSize = positionCapacity < 16 ? 16 : positionCapacity;
        Map positionKeyframes = new LinkedHashMap<>(positionSize);
        for (AnchorKeyframeDto keyframe : (Iterable<AnchorKeyframeDto>) positionDtos) {
            positionKeyframes.put(keyframe.getAnchor().getTime(), AnchorConverters.toModelPlacement(keyframe));
        }
        TreeMap sortedPositions = new TreeMap<>(positionKeyframes);
        KeyframesProperty position = new KeyframesProperty(anchor, sortedPositions);
        float volume = video.volume;
        int layer = video.layer;
        Boolean hasAudioDto = video.hasAudio;
        // A null hasAudio, which toDto passes through unchanged, loads as true.
        boolean hasAudio = hasAudioDto != null ? hasAudioDto.booleanValue() : true;
        // Speed is required here. toModelTrack rejects a null speedDto through its not-null check.
        Speed speed = toModelTrack(video.speed);
        Iterator blendIterator = blendModes.iterator();
        Object blendCandidate;
        do {
            if (!blendIterator.hasNext()) {
                blendCandidate = null;
                break;
            }
            blendCandidate = blendIterator.next();
        } while (!Intrinsics.areEqual(((BlendMode) blendCandidate).name(), video.blendMode));
        BlendMode foundBlendMode = (BlendMode) blendCandidate;
        BlendMode blendMode = foundBlendMode == null ? defaultBlendMode : foundBlendMode;
        FloatVector opacityValue = new FloatVector(video.opacity);
        Iterable opacityDtos = (Iterable) video.opacityKeyframes;
        int opacityCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(opacityDtos, 10));
        int opacitySize = opacityCapacity >= 16 ? opacityCapacity : 16;
        Map opacityKeyframes = new LinkedHashMap<>(opacitySize);
        for (FloatKeyframeDto keyframe : (Iterable<FloatKeyframeDto>) opacityDtos) {
            Long key = keyframe.getTime();
            long time = keyframe.getTime();
            float value = keyframe.getValue();
            FloatVector vector = new FloatVector(value);
            Easing interpolator = AnchorConverters.toSgEffect(keyframe.getInterpolator());
            opacityKeyframes.put(key, new Keyframe2(time, vector, interpolator));
        }
        TreeMap sortedOpacity = new TreeMap<>(opacityKeyframes);
        KeyframesProperty opacity = new KeyframesProperty(opacityValue, sortedOpacity);
        ArrayList effects = toModelTracks(video.effects);
        // index reaches the model only here. Text, image and sticker clips ignore it.
        return new VideoClip(id, index, positionUs, source, width, height, sourceDurationUs, frameDurationUs, startInClipUs, endInClipUs, tracking, position, volume, layer, hasAudio, speed, opacity, blendMode, effects);
    }
}
