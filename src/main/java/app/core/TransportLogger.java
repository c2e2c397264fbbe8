/*
 * Logs configuration snapshots by encoding them into bytes and sending them through an event
 * transport. The constructor initialises the runtime and sets up a lazily provided transport. log
 * rewrites the holder's data into a ConfigSnapshot, encodes it with the encoders EncoderConfig
 * registers, and sends the bytes at VERY_LOW priority.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.ads.b9_2;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import backend.LogBackend;
import encoding.ObjectValueEncoder;
import encoding.ValueEncoder;
import event.EncodingName;
import event.TransportEvent;
import lazy.LazyValue;
import app.holder.TaggedHolder;
import runtime.EventFactory;
import runtime.EventTransport;
import runtime.Runtimes;
import runtime.SendCallback;
import runtime.ValueHolder;

public final class TransportLogger implements EventLogger {

	public TransportLogger(final Context context, final LoggerConfig config) {
		this.config = config;

		final LogBackend destination = LogBackend.instance;
		Runtimes.initialize(context);
		final EventFactory transport = Runtimes.getInstance().newFactory(destination);

		if(LogBackend.supportedEncodings.contains(new EncodingName("json")))
			new LazyValue(new TransportSupplier(transport, 0));

		// log reads the transport through this provider on each call.
		this.transportProvider = new LazyValue(new TransportSupplier(transport, 1));
	}

    @Override
    public void log(final TaggedHolder holder) {
		final EventTransport transport = (EventTransport) this.transportProvider.get();
		final EncoderConfig encoders = EncoderConfig.INSTANCE;
		final ValueHolder info = (ValueHolder) holder.first;
		((b9_2) holder.second).i = false;
		final b9_2 data = (b9_2) holder.second;
		data.g = Boolean.FALSE;
		info.first = new ConfigSnapshot(data);

		final byte[] bytes;

		try {
			// Lets the catch below compile for callees that throw it without declaring it.
			if (false)
				throw (UnsupportedEncodingException) null;

			EncoderConfig.prepare();
			final EncodedRequest request = new EncodedRequest(info);
			final ValueHolder registry = new ValueHolder(4);
			encoders.configure(registry);
			// configure must have filled the registry first; the maps are copied so that encoding
			// works on its own copies.
			final HashMap objectEncoders = new HashMap<>((HashMap) registry.first);
			final HashMap valueEncoders = new HashMap<>((HashMap) registry.second);
			final FallbackEncoder fallbackEncoder = (FallbackEncoder) registry.third;
			final ByteArrayOutputStream stream = new ByteArrayOutputStream();

			// An IOException while encoding is swallowed, so the bytes written up to that point
			// are still sent.
			try {
				final StreamEncoder encoderContext = new StreamEncoder(stream, objectEncoders, valueEncoders, fallbackEncoder);
				final ValueEncoder encoder = (ObjectValueEncoder) objectEncoders.get(EncodedRequest.class);

				// A missing encoder for EncodedRequest throws EncodingException, which leaves log
				// uncaught.
				if (encoder == null)
					throw new EncodingException("No encoder for " + EncodedRequest.class);

				encoder.encode(request, encoderContext);
			} catch (IOException ignored) {
			}

			bytes = stream.toByteArray();
		} catch (UnsupportedEncodingException e) {
			throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
		}

		transport.send(new TransportEvent(bytes, Priority.VERY_LOW), new SendCallback(0));
	}

    public final LazyValue transportProvider;

    public final LoggerConfig config;
}
