/*
 * Multi-purpose task whose kind and three untyped slots decide what runs and how owner, firstArg
 * and secondArg are cast. As a database function, kind 0 writes one event with its transport
 * context, payload chunks and metadata; kind 1 rebuilds events from a cursor into a list; any
 * other kind turns a cursor of dropped-event counts into LogMetrics. then chains tasks for config
 * activation (kind 4), opening the realtime config connection (kind 5), or relaying an outcome
 * into a TaskCompletionSource. execute stores an event and schedules an upload, createItems builds
 * one ExecutableTask per group entry, and onSuccess publishes rollout state to a subscriber.
 */
package app.transport.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.compose.ui.node.e1_2;

import activation.ActivationCallback;
import activation.ConfigActivator;

import com.google.android.gms.tasks.Tasks;
import app.core.EventLogger;

import com.google.android.gms.tasks.CancellationTokenSource;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.common.collect.a1_2;
import com.google.common.collect.h0_2;
import com.google.common.collect.j0_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import dispatch.SubscriberNotifier;

import encoding.Encoding;

import groups.ItemGroup;

import guards.GuardedAction;

import installations.InstallationToken;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import mapping.RolloutsMapper;

import metrics.DroppedEvent;
import metrics.GlobalLogEventState;
import metrics.LogMetrics;
import metrics.LogSourceMetrics;
import metrics.StorageMetrics;
import metrics.StorageSize;

import priorities.PriorityMapping;

import publishing.RolloutPublisher;

import results.ResultHolder;

import app.rollout.RolloutsState;

import runtime.EncodedPayload;
import runtime.EventInternal;
import runtime.TransportContext;

import scheduling.UploadCoordinator;

import selection.ExecutableTask;
import selection.ItemTask;
import selection.SelectionParameters;

import subscribers.RolloutsSubscriber;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Continuation;

// The kind selects which operation runs and how owner and the two arguments are read.
public final class EventStoreTask
    implements DatabaseFunction, ItemTask, Continuation, OnSuccessListener, GuardedAction {
  /**
   * Fixed at construction; apply and then switch on it, while createItems, execute and onSuccess
   * never read it.
   */
  public final int kind;
  public final Object owner;
  public final Object firstArg;
  public final Object secondArg;


  public EventStoreTask(Object owner, Object firstArg, Object secondArg, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public Object apply(@NonNull Object input) {
    int kind = this.kind;
    // CACHE_FULL serves twice: as the drop reason for the size check in kind 0, and as the mapping
    // for reason index 2 in the metrics branch.
    LogEventDropped$Reason reason = LogEventDropped$Reason.CACHE_FULL;
    Object argument = this.secondArg;
    Object itemArgument = this.firstArg;
    SQLiteEventStore store = (SQLiteEventStore) this.owner;

    switch (kind) {
      case 0:
        EventInternal event = (EventInternal) itemArgument;
        EncodedPayload payload = event.payload;
        String backendName = event.transportName;
        TransportContext context = (TransportContext) argument;
        SQLiteDatabase database = (SQLiteDatabase) input;

        // Zero is used twice: as the initial next_request_ms of a new context row and as the
        // initial num_attempts of the event row.
        Integer contextId = Integer.valueOf(0);
        // The current database size is page_count times page_size. Example: 2,000 pages of 4,096
        // bytes is 8,192,000 bytes, which is under the 10,485,760-byte default, so the insert goes
        // ahead.
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();

        EventStoreConfig config = store.config;

        // At or over the limit nothing is written. One drop is recorded under CACHE_FULL for the
        // event's transport name, and -1 is returned in place of a row id.
        if (pageCount * pageSize >= config.maxStorageSizeInBytes) {
          store.recordDropped(1L, reason, backendName);
          return -1L;
        }

        // An existing context row is reused. Otherwise a row is inserted with the priority mapped
        // to an int and the extras Base64-encoded when present, and the new row id is used
        // instead.
        Long transportContextId =
            SQLiteEventStore.findTransportContextId(database, context);
        Long value;
        if (transportContextId != null) {
          value = transportContextId;
        } else {
          ContentValues values = new ContentValues();
          values.put("backend_name", context.backendName);
          values.put("priority", Integer.valueOf(PriorityMapping.toInt(context.priority)));
          values.put("next_request_ms", contextId);

          if (context.extras != null) {
            values.put(
                "extras", Base64.encodeToString(context.extras, Base64.DEFAULT));
          }

          value = database.insert("transport_contexts", null, values);
        }

        // A payload no longer than maxBlobByteSizePerRow stays in the events row. A longer one
        // leaves an empty payload there and goes to event_payloads.
        int maxBlobSize = config.maxBlobByteSizePerRow;
        byte[] bytes = payload.bytes;
        boolean inline;
        if (bytes.length <= maxBlobSize) {
          inline = true;
        } else {
          inline = false;
        }

        ContentValues values = new ContentValues();
        values.put("context_id", value);
        values.put("transport_name", backendName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("uptime_ms", event.uptimeMillis);
        values.put("payload_encoding", payload.encoding.name);
        values.put("code", event.code);
        values.put("num_attempts", contextId);
        values.put("inline", inline);
        values.put("payload", inline ? bytes : new byte[0]);
        values.put("product_id", event.productId);
        values.put("pseudonymous_id", event.pseudonymousId);
        values.put("experiment_ids_clear_blob", event.experimentIdsClear);
        values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);

        long id = database.insert("events", null, values);

        // Payloads larger than one row are split into numbered event_payloads rows.
        if (!inline) {

          // Example: a 200,000-byte payload with an 81,920 limit gives ceil(2.44) = 3 parts,
          // covering bytes 0–81,919, 81,920–163,839 and 163,840–199,999, with sequence_num running
          // from 1 to 3.
          int partCount = (int) Math.ceil(((double) bytes.length) / maxBlobSize);
          for (int partNumber = 1; partNumber <= partCount; ++partNumber) {
            byte[] chunk =
                Arrays.copyOfRange(
                    bytes,
                    (partNumber - 1) * maxBlobSize,
                    Math.min(partNumber * maxBlobSize, bytes.length));

            ContentValues chunkValues = new ContentValues();
            chunkValues.put("event_id", id);
            chunkValues.put("sequence_num", partNumber);
            chunkValues.put("bytes", chunk);
            database.insert("event_payloads", null, chunkValues);
          }
        }

        // Each metadata entry becomes its own event_metadata row keyed by the new event id.
        for (Map.Entry<String, String> entry :
            Collections.unmodifiableMap(event.metadata).entrySet()) {
          ContentValues metadataValues = new ContentValues();
          metadataValues.put("event_id", id);
          metadataValues.put("name", entry.getKey());
          metadataValues.put("value", entry.getValue());
          database.insert("event_metadata", null, metadataValues);
        }

        return id;

      case 1:
        // Each cursor row is rebuilt into an EventInternal and added to accumulator as a
        // PersistedEvent tied to the given context. Column 0 is the id, 1 the transport name, 4
        // the encoding name, 5 the inline payload and 7 the inline flag; columns 6 and 8 to 11 are
        // copied only when not NULL.
        ArrayList accumulator = (ArrayList) itemArgument;
        TransportContext transportContext = (TransportContext) argument;
        Cursor cursor = (Cursor) input;

        while (cursor.moveToNext()) {
          long eventId = cursor.getLong(0);

          boolean hasInlinePayload = cursor.getInt(7) != 0;
          e1_2 checker = new e1_2();
          checker.g = new HashMap();

          String transportName = cursor.getString(1);
          // A NULL transport name throws NullPointerException, which ends the whole read,
          // including rows already added.
          if (transportName == null) {
            throw new NullPointerException("Null transportName");
          }
          checker.b = transportName;

          checker.e = cursor.getLong(2);
          checker.f = cursor.getLong(3);

          if (hasInlinePayload) {

            String encodingName = cursor.getString(4);
            // A NULL encoding name falls back to SQLiteEventStore.DEFAULT_ENCODING.
            Encoding encoding =
                    encodingName == null
                            ? SQLiteEventStore.DEFAULT_ENCODING
                    : new Encoding(encodingName);
            byte[] blob = cursor.getBlob(5);
                  checker.d = new EncodedPayload(encoding, blob);
          } else {
            String encodingName = cursor.getString(4);
            Encoding encoding =
                    encodingName == null
                            ? SQLiteEventStore.DEFAULT_ENCODING
                    : new Encoding(encodingName);
            byte[] payloadBytes;

                  // A payload that is not inline is read back from event_payloads ordered by
                  // sequence_num, so the chunks rejoin in the order kind 0 wrote them.
                  Cursor payloadCursor =
                          store
                                  .getDatabase()
                                  .query(
                                          "event_payloads",
                                          new String[]{"bytes"},
                                          "event_id = ?",
                                          new String[]{String.valueOf(eventId)},
                      null,
                      null,
                      "sequence_num");

                  try {
              // The first pass collects the chunks and totals their length, and the second copies
              // them end to end. Example: chunks of 81,920, 81,920 and 36,160 bytes fill a
              // 200,000-byte array at offsets 0, 81,920 and 163,840.
              int totalLength = 0;
              List<byte[]> chunks = new ArrayList();
              while (payloadCursor.moveToNext()) {
                byte[] chunk = payloadCursor.getBlob(0);
                chunks.add(chunk);
                totalLength += chunk.length;
              }
              payloadBytes = new byte[totalLength];
              int offset = 0;
              for (int i = 0; i < chunks.size(); ++i) {
                byte[] part = chunks.get(i);
                System.arraycopy(part, 0, payloadBytes, offset, part.length);
                offset += part.length;
              }
            } finally {
                      // The payload cursor is closed even when reading a chunk throws.
                      payloadCursor.close();
            }

                  checker.d = new EncodedPayload(encoding, payloadBytes);
          }

          if (!cursor.isNull(6)) {
                  checker.c = cursor.getInt(6);
          }
          if (!cursor.isNull(8)) {
                  checker.h = cursor.getInt(8);
          }
          if (!cursor.isNull(9)) {
                  checker.i = cursor.getString(9);
          }
          if (!cursor.isNull(10)) {
                  checker.j = cursor.getBlob(10);
          }
          if (!cursor.isNull(11)) {
                  checker.k = cursor.getBlob(11);
          }

                EventInternal builtEvent = checker.c();
          accumulator.add(new PersistedEvent(eventId, transportContext, builtEvent));
        }

        return null;

      default:
        // Each cursor row holds a log source name, a reason index and a count. Rows are grouped
        // into per-source lists of DroppedEvent, and a list is created the first time a name is
        // seen.
        HashMap droppedByLogSource = (HashMap) itemArgument;
        ResultHolder result = (ResultHolder) argument;
        ArrayList sources = (ArrayList) result.logSources;
        cursor = (Cursor) input;
        while (cursor.moveToNext()) {
          String sourceName = cursor.getString(0);

          int reasonIndex = cursor.getInt(1);

          LogEventDropped$Reason droppedReason = LogEventDropped$Reason.REASON_UNKNOWN;
          // Indexes 0 to 6 map to fixed reasons, and any other value is logged and kept as
          // REASON_UNKNOWN. Example: 3 gives PAYLOAD_TOO_BIG, while 9 gives REASON_UNKNOWN.
          if (reasonIndex != 0) {
            if (reasonIndex == 1) {
              droppedReason = LogEventDropped$Reason.MESSAGE_TOO_OLD;
            } else if (reasonIndex == 2) {
              droppedReason = reason;
            } else if (reasonIndex == 3) {
              droppedReason = LogEventDropped$Reason.PAYLOAD_TOO_BIG;
            } else if (reasonIndex == 4) {
              droppedReason = LogEventDropped$Reason.MAX_RETRIES_REACHED;
            } else if (reasonIndex == 5) {
              droppedReason = LogEventDropped$Reason.INVALID_PAYLOD;
            } else if (reasonIndex == 6) {
              droppedReason = LogEventDropped$Reason.SERVER_ERROR;
            } else {
              EventLogger.log(
                      "SQLiteEventStore",
                  "%n is not valid. No matched LogEventDropped-Reason found. Treated"
                      + " it as REASON_UNKNOWN",
                  reasonIndex);
            }
          }

          long count = cursor.getLong(2);

          if (!droppedByLogSource.containsKey(sourceName)) {
            droppedByLogSource.put(sourceName, new ArrayList());
          }

          List events = (List) droppedByLogSource.get(sourceName);
          events.add(new DroppedEvent(count, droppedReason));
        }

        // Each grouped list is wrapped unmodifiable and appended to result.logSources as one
        // LogSourceMetrics. The order follows HashMap iteration, not cursor order.
        for (Map.Entry entry : ((Set<Map.Entry>) droppedByLogSource.entrySet())) {
          int index = LogSourceMetrics.INDEX;

          new ArrayList();
          String key = (String) entry.getKey();

          List list = Collections.unmodifiableList((List) entry.getValue());

          sources.add(new LogSourceMetrics(key, list));
        }

        // The global state pairs the stored last_metrics_upload_ms with the current time from
        // store.owner, read inside its own transaction.
        long currentTime = store.owner.getTime();

        SQLiteDatabase db = store.getDatabase();
        db.beginTransaction();
        GlobalLogEventState state;
        try {
          Cursor stateCursor =
              db.rawQuery(
                  "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                  new String[0]);

          try {
            stateCursor.moveToNext();
            state = new GlobalLogEventState(stateCursor.getLong(0), currentTime);
          } finally {
            stateCursor.close();
          }

          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }

        result.globalState = state;


        pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();

        // Storage use is recomputed as page_count times page_size and paired with the maximum from
        // EventStoreConfig.DEFAULT as the limit.
        long storageInBytes = pageCount * pageSize;
        long storageLimitInBytes = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;

        StorageSize size = new StorageSize(storageInBytes, storageLimitInBytes);
        result.storageMetrics = new StorageMetrics(size);

        result.label = (String) store.labelProvider.get();

        // The fields gathered on result are assembled into the returned LogMetrics, with the
        // source list wrapped unmodifiable.
        return new LogMetrics(
            (GlobalLogEventState) result.globalState,
            Collections.unmodifiableList(sources),
            (StorageMetrics) result.storageMetrics,
            (String) result.label);
    }
  }

  /**
   * Builds one ExecutableTask per index of group, passing the matching supports entry and both
   * names from this task's slots. supports must hold at least group.length entries, or indexing
   * throws.
   */
  @Override
  public a1_2 createItems(int type, ItemGroup group, int[] supports) {
    SelectionParameters parameters = (SelectionParameters) this.owner;
    String firstName = (String) this.firstArg;
    String secondName = (String) this.secondArg;
    h0_2 builder = j0_2.n();
    for (int index = 0; index < group.length; index++) {
      builder.a(new ExecutableTask(type, group, index, parameters, supports[index], firstName, secondName));
    }
    return builder.g();
  }

  /**
   * Reads the slot layout set by the three-argument constructor. It stores the event first and
   * only then asks the uploader to schedule the context, passing 1 and false.
   */
  @Override
  public Object execute() {
    UploadCoordinator coordinator = (UploadCoordinator) this.owner;
    TransportContext context = (TransportContext) this.secondArg;
    EventInternal event = (EventInternal) this.firstArg;
    SQLiteEventStore store = (SQLiteEventStore) coordinator.eventStore;
    Priority priority = context.priority;
    String transportName = event.transportName;
    String backendName = context.backendName;
    String tag = "TRuntime.".concat("SQLiteEventStore");
    // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
    // tag.
    if (Log.isLoggable(tag, 3)) {
      Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
    }
    // A new kind 0 task is handed to store.inTransaction; that task carries out the size check,
    // the context lookup and every insert.
    store.inTransaction(new EventStoreTask(store, event, context, 0));
    coordinator.uploader.schedule(context, 1, false);
    return null;
  }

  @Override
  public Object then(Task task) {
    switch (kind) {
      // Kind 4 resolves to false when the fetch failed or returned null, or when the active
      // config's version equals the fetched one. Otherwise the fetched config is put into
      // activatedConfigs and ActivationCallback continues on the activator's executor.
      case 4:
        {
          ConfigActivator activator = (ConfigActivator) this.owner;
          Task fetchedTask = (Task) this.firstArg;
          Task activatedTask = (Task) this.secondArg;
          Task next;
          if (fetchedTask.succeeded() && fetchedTask.result() != null) {
            ConfigContainer fetched = (ConfigContainer) fetchedTask.result();
            if (activatedTask.succeeded()) {
              ConfigContainer activated = (ConfigContainer) activatedTask.result();
              // Nothing to activate when the fetched config matches the active one.
              if (activated != null && fetched.version.equals(activated.version)) {
                return Tasks.forResult(Boolean.FALSE);
              }
            }
            next = activator.activatedConfigs.put(fetched).then(activator.executor, new ActivationCallback(activator));
          } else {
            next = Tasks.forResult(Boolean.FALSE);
          }
          return next;
        }
      // Kind 5 turns a failed token task or ID task into a failed task whose client exception
      // carries the cause. Otherwise it opens a connection to client.urlFor(client.target) and
      // configures it with the installation ID and token; an IOException there also becomes a
      // failed task.
      case 5:
        {
          ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) this.owner;
          Task tokenTask = (Task) this.firstArg;
          Task idTask = (Task) this.secondArg;
          Task next;
          if (!tokenTask.succeeded()) {
            next = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                    tokenTask.error()));
          } else if (!idTask.succeeded()) {
            next = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                    idTask.error()));
          } else {
            HttpURLConnection connection;
            try {
              URL url;
              try {
                url = new URL(client.urlFor(client.target));
              } catch (MalformedURLException e) {
                Log.e("FirebaseRemoteConfig", "URL is malformed");
                url = null;
              }
              connection = (HttpURLConnection) url.openConnection();
              String token = ((InstallationToken) tokenTask.result()).token;
              client.configureConnection(connection, (String) idTask.result(), token);
            } catch (IOException e) {
              return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection",
                      e));
            }
            next = Tasks.forResult(connection);
          }
          return next;
        }
      // Relays task's outcome into source: a success passes on the result, and a failure with an
      // error passes on the error. With neither, finished is set, and canceller is cancelled only
      // if finished was already true. The returned task succeeds with null in every case.
      default:
        {
          TaskCompletionSource source = (TaskCompletionSource) this.owner;
          AtomicBoolean finished = (AtomicBoolean) this.firstArg;
          CancellationTokenSource canceller = (CancellationTokenSource) this.secondArg;
          if (task.succeeded()) {
            source.complete(task.result());
          } else if (task.error() != null) {
            source.fail(task.error());
          } else if (finished.getAndSet(true)) {
            canceller.cancel();
          }
          return Tasks.forResult(null);
        }
    }
  }

  /**
   * When activeTask holds an active config, it is mapped to RolloutsState and subscriber is
   * notified on the publisher's executor; when it holds null, nothing happens. A
   * FirebaseRemoteConfigException is logged as a warning and swallowed, so publishing can
   * continue.
   */
  @Override
  public void onSuccess(Object value) {
    RolloutPublisher publisher = (RolloutPublisher) this.owner;
    Task activeTask = (Task) this.firstArg;
    RolloutsSubscriber subscriber = (RolloutsSubscriber) this.secondArg;
    try {
      ConfigContainer active = (ConfigContainer) activeTask.result();
      if (active != null) {
        RolloutsState state = ((RolloutsMapper) publisher.mapper).toState(active);
        ((Executor) publisher.executor).execute(new SubscriberNotifier(subscriber, state, 1));
        return;
      }
      return;
    } catch (FirebaseRemoteConfigException e) {
      Log.w("FirebaseRemoteConfig",
              "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
      return;
    }
  }

  /**
   * Fixes kind at 7 and places event in firstArg and context in secondArg, the slots that execute
   * reads.
   */
  public EventStoreTask(UploadCoordinator coordinator, TransportContext context, EventInternal event) {
    this.kind = 7;
    this.owner = coordinator;
    this.secondArg = context;
    this.firstArg = event;
  }
}
