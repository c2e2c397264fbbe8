/*
 * Finds the 'meta' record in a big-endian table directory at the start of a mapped buffer, then
 * one of two entry tags inside that table, and returns an e4.b_2 set at the little-endian root
 * there. createContinuation wraps a suspend block in a yk.f_2 that acts as both receiver and
 * completion.
 */
package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class Mp4MetadataReader {
	public static yk.f_2 createContinuation(kotlin.jvm.functions.Function2 block) {
		yk.f_2 iterator = new yk.f_2();
		iterator.B = CoroutineIntrinsics.createSuspendCoroutine(iterator, iterator, block);
		return iterator;
	}

	public static e4.b_2 openMetadataTable(MappedByteBuffer mappedBuffer) throws IOException {
		// The duplicate keeps position and byte-order changes off the caller's buffer.
		ByteBuffer buffer = mappedBuffer.duplicate();
		buffer.order(ByteOrder.BIG_ENDIAN);
		((Buffer)buffer).position(buffer.position() + 4);
		int tableCount = ((short)buffer.getShort()) & 65535;
		// More than 100 records throws IOException; each record is 16 bytes: a tag, 4 skipped
		// bytes, an offset and 4 more skipped bytes.
		if(tableCount <= 100) {
			((Buffer)buffer).position(buffer.position() + 6);
			int index = 0;
			long metaOffset = -1;
			while(index < tableCount) {
				int tag = buffer.getInt();
				((Buffer)buffer).position(buffer.position() + 4);
				int offset = buffer.getInt();
				((Buffer)buffer).position(buffer.position() + 4);
				metaOffset = ((long)offset) & 4294967295L;
				// 'meta' table tag
				if(1835365473 == tag) {
					break;
				}

				++index;
			}

			// After a loop without a match, metaOffset holds the last record's offset, so it is
			// reset here.
			if(index >= tableCount) {
				metaOffset = -1L;
			}

			if(metaOffset != -1L) {
				((Buffer)buffer).position(buffer.position() + ((int)(metaOffset - ((long)buffer.position()))));
				((Buffer)buffer).position(buffer.position() + 12);
				long entryCount = ((long)buffer.getInt()) & 4294967295L;
				index = 0;
				while(((long)index) < entryCount) {
					int entryTag = buffer.getInt();
					long entryOffset = ((long)buffer.getInt()) & 4294967295L;
					buffer.getInt();
					// Skips entries other than the 'Emji' and 'emji' tags.
					if(1164798569 != entryTag && 1701669481 != entryTag) {
						++index;
						continue;
					}

					((Buffer)buffer).position(((int)(entryOffset + metaOffset)));
					e4.b_2 table = new e4.b_2();
					buffer.order(ByteOrder.LITTLE_ENDIAN);
					// The int here is a forward offset to the root; subtracting the int stored at
					// the root gives the position whose short is read.
					int rootOffset = buffer.getInt(buffer.position());
					rootOffset = buffer.position() + rootOffset;
					table.B = buffer;
					table.y = rootOffset;
					table.z = rootOffset - (buffer.getInt(rootOffset));
					table.A = ((ByteBuffer)table.B).getShort(table.z);
					return table;
				}
			}

			throw new IOException("Cannot read metadata.");
		}

		throw new IOException("Cannot read metadata.");
	}
}
