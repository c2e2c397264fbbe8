/*
 * Runs one of nine coroutine bodies chosen by caseIndex, each working from the single string
 * input: a screen-view analytics event, JSON decoding of a tutorials payload, or loading layers,
 * audio layers or clip data from a project directory or the history directory. create copies input
 * and caseIndex into a fresh instance for each launch, and invoke starts that copy's invokeSuspend
 * straight away with Unit. The history-directory branches return null and the clips.pb branch
 * returns an empty list when their file is absent, while the other project-directory branches hand
 * the path to ProjectStorage without checking it.
 */
package app.root;

import android.os.Bundle;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.Continuation;

import app.core.AnchorConverters;
import app.core.BitmapLoader;
import app.core.FileSourceUtils;
import core.VisualClipMapper;

import kotlinx.coroutines.CoroutineScope;

import dto.AnchorKeyframeDto;
import dto.ClipsTimelineDto;
import dto.TrackingWindowDto;
import dto.VideoClipDto;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FilesKt;

import kotlinx.serialization.json.Json;

import kotlin.ResultKt;
import kotlin.Unit;

import app.editor.ui2.TutorialsPayloadItem;

import app.project.ProjectStorage;

import kotlinx.serialization.protobuf.ProtoBuf;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.timeline2.MediaSource;
import app.timeline2.Speed;
import app.timeline2.VideoClip;

import app.tracking.Tracking;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Suspend body selected by {@code caseIndex}: screen logging, payload decoding and loading of
 * project files named by {@code input}.
 */
public final class ClipLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Selects the body in create, invoke and invokeSuspend; 0 to 7 pick their own branch and any
   * other value runs the default branch.
   */
  public final int caseIndex;
  /**
   * Screen name for case 0, JSON text for case 1, and for the other cases a name resolved under
   * ProjectStorage.projectsDir or ProjectStorage.historyDir.
   */
  public final String input;

  /**
   * Arity 2 matches the scope and continuation pair that invoke receives; the continuation may be
   * null when the instance only serves as a template for create, as Tracker.trackScreen uses it.
   */
  public ClipLoader(String input, Continuation continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.input = input;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each launch gets its own copy bound to the new continuation, so one template instance can be
    // started many times; the copy keeps input and the same case.
    switch (this.caseIndex) {
      case 0:
        return new ClipLoader(this.input, continuation, 0);
      case 1:
        return new ClipLoader(this.input, continuation, 1);
      case 2:
        return new ClipLoader(this.input, continuation, 2);
      case 3:
        return new ClipLoader(this.input, continuation, 3);
      case 4:
        return new ClipLoader(this.input, continuation, 4);
      case 5:
        return new ClipLoader(this.input, continuation, 5);
      case 6:
        return new ClipLoader(this.input, continuation, 6);
      case 7:
        return new ClipLoader(this.input, continuation, 7);
      // Any index above 7 or below 0 becomes 8, which still lands in the default branch.
      default:
        return new ClipLoader(this.input, continuation, 8);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope scope = (CoroutineScope) obj;
    Continuation continuation = (Continuation) obj2;
    // Every branch builds a fresh copy through create and runs its body with Unit as the resume
    // value.
    switch (this.caseIndex) {
      case 0:
        // Case 0 drops what the body returns and always answers Unit, while the other cases return
        // the body's result unchanged.
        ClipLoader loader = (ClipLoader) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
      case 1:
        return ((ClipLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((ClipLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 3:
        return ((ClipLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 4:
        return ((ClipLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 5:
        return ((ClipLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 6:
        return ((ClipLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 7:
        return ((ClipLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((ClipLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.caseIndex) {
      case 0:
        // Rethrows the failure if the coroutine was resumed with one; every branch starts with
        // this check.
        ResultKt.throwOnFailure(obj);
        Tracker tracker = Tracker.instance;
        FirebaseAnalytics firebaseAnalytics = Tracker.firebaseAnalytics;
        Bundle bundle = new Bundle();
        // A null input fails the Kotlin null check here, before anything is logged.
        Intrinsics.checkNotNullParameter(this.input, "value");
        // The same input is used as both the screen name and the screen class of the screen_view
        // event.
        bundle.putString("screen_name", this.input);
        bundle.putString("screen_class", this.input);
        firebaseAnalytics.logEvent("screen_view", bundle);
        return Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(obj);
        Json jsonFormat = Json.Default;
        String str = this.input;
        jsonFormat.getClass();
        // Parses input as a JSON array of TutorialsPayloadItem; malformed text makes the decoder
        // throw out of this coroutine.
        return jsonFormat.decodeFromString(new ArrayListSerializer(TutorialsPayloadItem.Companion.serializer()), str);
      case 2:
        ResultKt.throwOnFailure(obj);
        ProjectStorage projectStorage = ProjectStorage.INSTANCE;
        // No existence check here, unlike the history branches, so a missing project directory is
        // left to loadAudioLayers.
        File file = new File(ProjectStorage.projectsDir, this.input);
        return ProjectStorage.loadAudioLayers(file);
      case 3:
        ResultKt.throwOnFailure(obj);
        ProjectStorage projectStorage2 = ProjectStorage.INSTANCE;
        File file2 = new File(ProjectStorage.projectsDir, this.input);
        return ProjectStorage.loadLayers(file2);
      case 4:
        ResultKt.throwOnFailure(obj);
        File historyDir = ProjectStorage.historyDir;
        File file3 = new File(historyDir, this.input);
        // A missing history entry yields null instead of an attempt to load it.
        if (!file3.exists()) {
          return null;
        }
        File file4 = new File(historyDir, this.input);
        return ProjectStorage.loadAudioLayers(file4);
      case 5:
        ResultKt.throwOnFailure(obj);
        // Reads main-clips.pb inside the project directory named by input.
        File file5 = new File(new File(ProjectStorage.projectsDir, this.input), "main-clips.pb");
        return ProjectStorage.loadItems(file5);
      case 6:
        ResultKt.throwOnFailure(obj);
        File file6 = new File(new File(ProjectStorage.historyDir, this.input), "main-clips.pb");
        // Absent history clips give null rather than a call to loadItems.
        if (!file6.exists()) {
          return null;
        }
        return ProjectStorage.loadItems(file6);
      case 7:
        ResultKt.throwOnFailure(obj);
        File file7 = new File(new File(ProjectStorage.projectsDir, this.input), "clips.pb");
        boolean exists = file7.exists();
        List emptyList = EmptyList.INSTANCE;
        // A project without clips.pb gives an empty list; the same EmptyList is later passed into
        // each VideoClip.
        if (!exists) {
          return emptyList;
        }
        byte[] bytes = FilesKt.readBytes(file7);
        ProtoBuf protoFormat = ProtoBuf.Default;
        protoFormat.getClass();
        // The whole file is read into memory and decoded as a protobuf ClipsTimelineDto; bytes
        // that do not decode throw from here.
        ClipsTimelineDto clipsTimelineDto = (ClipsTimelineDto) protoFormat.decodeFromByteArray((DeserializationStrategy) ClipsTimelineDto.Companion.serializer(), bytes);
        Iterable<VideoClipDto> iterable = (Iterable<VideoClipDto>) clipsTimelineDto.clips;
        // Presized to the clip count when the clips form a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Running start of each clip on the timeline: the sum of getTimelineLength over all
        // earlier clips.
        long offset = 0;
        int i = 0;
        for (VideoClipDto videoClipDto : iterable) {
          int nextIndex = i + 1;
          // The index only goes negative after int overflow, which is raised as an error instead
          // of storing a wrong index.
          if (i < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
          }
          VideoClipDto videoClipDto2 = videoClipDto;
          VideoClipDto videoClipDto3 = videoClipDto2;
          Intrinsics.checkNotNullParameter(videoClipDto3, "<this>");
          // Stabilization windows are converted one key at a time with the clip's width and height
          // and true, and kept sorted by key.
          TreeMap treeMap = new TreeMap();
          Set<Map.Entry<Long, TrackingWindowDto>> entries = videoClipDto3.stabilization.entrySet();
          for (Map.Entry<Long, TrackingWindowDto> entry : entries) {
            treeMap.put(Long.valueOf(entry.getKey().longValue()), BitmapLoader.toMotionConfig(entry.getValue(), videoClipDto3.width, videoClipDto3.height, true));
          }
          TreeMap stabilization = treeMap;
          String id = videoClipDto2.id;
          MediaSource source = FileSourceUtils.toSource(videoClipDto2.file);
          int width = videoClipDto2.width;
          int height = videoClipDto2.height;
          long videoDurationUs = videoClipDto2.videoDurationUs;
          long frameDurationUs = videoClipDto2.frameDurationUs;
          long startUs = videoClipDto2.startUs;
          long endUs = videoClipDto2.endUs;
          // Tracking is built from the clip size and the sorted stabilization map.
          Tracking tracking = new Tracking(width, height, stabilization, true);
          Keyframe anchor = AnchorConverters.toAnchor(videoClipDto2.framePosition);
          Iterable iterable2 = videoClipDto2.positionKeyframes;
          int capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
          // The capacity derived from the keyframe count is raised to at least 16.
          if (capacity < 16) {
            capacity = 16;
          }
          // Keyframes are keyed by their anchor time; if two share a time, the later one replaces
          // the earlier.
          LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
          Iterator it = iterable2.iterator();
          while (it.hasNext()) {
            AnchorKeyframeDto anchorKeyframeDto = (AnchorKeyframeDto) it.next();
            linkedHashMap.put(anchorKeyframeDto.getAnchor().getTime(), AnchorConverters.toPlacement(anchorKeyframeDto));
          }
          // Copying into a TreeMap orders the keyframes by time before they go into
          // KeyframesProperty.
          TreeMap keyframes = new TreeMap(linkedHashMap);
          KeyframesProperty safeAnchor = new KeyframesProperty(anchor, keyframes);
          float volume = videoClipDto2.volume;
          Boolean bool = videoClipDto2.hasAudio;
          // A clip whose stored hasAudio is null is treated as having audio.
          boolean hasAudio = bool != null ? bool.booleanValue() : true;
          Speed modelTrack = VisualClipMapper.toModelTrack(videoClipDto2.speed);
          // Each clip receives its position i in the list and the offset accumulated from the
          // clips before it.
          VideoClip videoClip = new VideoClip(id, i, offset, source, width, height, videoDurationUs, frameDurationUs, startUs, endUs, tracking, safeAnchor, volume, 0, hasAudio, modelTrack, null, null, emptyList, 204800);
          // Example: clips with timeline lengths 2000000 and 3000000 get offsets 0 and 2000000,
          // and a third clip would start at 5000000.
          offset += videoClip.getTimelineLength();
          arrayList.add(videoClip);
          i = nextIndex;
        }
        return arrayList;
      default:
        ResultKt.throwOnFailure(obj);
        File historyDir2 = ProjectStorage.historyDir;
        File file8 = new File(historyDir2, this.input);
        // Default branch: like case 4 but loads layers, returning null when the history entry is
        // absent.
        if (!file8.exists()) {
          return null;
        }
        File file9 = new File(historyDir2, this.input);
        return ProjectStorage.loadLayers(file9);
    }
  }
}
