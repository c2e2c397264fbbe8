/*
 * Helpers for a compact hash table. Its slots hold an entry number plus one, with 0 meaning empty,
 * and its entries array packs the hash bits above the mask with the next entry number below it.
 */
package app.core;

import snapshot.HashUtil;

public abstract class HashTableSupport {
	public static Object allocateTable(int size) {
		// Only powers of two from 2 to 2^30 pass: 1000 throws, 256 gets a byte array, 1024 a short
		// array and 131072 an int array.
		if(size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
			if(size <= 256) {
				return new byte[size];
			}

			if(size <= 65536) {
				return new short[size];
			}

			return new int[size];
		}

		throw new IllegalArgumentException(HashUtil.appendInt(size, "must be power of 2 between 2^1 and 2^30: "));
	}

	// Scrambles the bits of a hash code with the murmur3 mixing constants.
	public static int mixHash(int hashCode) {
		return (int)((((long)Integer.rotateLeft(((int)(((long)hashCode) * -862048943L)), 0xF)) * 461845907L));
	}

	public static int readTableValue(int index, Object table) {
		if((table instanceof byte[])) {
			// Reads are unsigned, through the mask and the char cast, so stored values up to 255
			// or 65535 come back intact.
			return ((byte[])table)[index] & 255;
		}

		if((table instanceof short[])) {
			return ((char)((short[])table)[index]);
		}

		return ((int[])table)[index];
	}

	public static int removeFromTable(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
		int hash = ObjectHashing.hashOf(key);
		// Example with mask 7: hash 0x2B starts at slot 3 and needs hash bits 0x28 in the entry.
		int bucket = hash & mask;
		int next = HashTableSupport.readTableValue(bucket, table);
		if(next == 0) {
			return -1;
		}

		int hashMask = ~mask;
		int hashPrefix = hash & hashMask;
		int previous = -1;
		while(true) {
			int entryIndex = next - 1;
			int entry = entries[entryIndex];
			int nextInChain = entry & mask;
			// A null values array means only keys are compared; the match is unlinked from its
			// slot or from the previous entry, keeping that entry's hash bits.
			if((entry & hashMask) == hashPrefix && (ValueEquality.equal(key, keys[entryIndex])) && (values == null || (ValueEquality.equal(value, values[entryIndex])))) {
				if(previous == -1) {
					HashTableSupport.writeTableValue(table, bucket, nextInChain);
				}
				else {
					entries[previous] = entries[previous] & hashMask | nextInChain & mask;
				}

				return entryIndex;
			}

			if(nextInChain == 0) {
				return -1;
			}

			next = nextInChain;
			previous = entryIndex;
		}
	}

	public static void writeTableValue(Object table, int index, int value) {
		if((table instanceof byte[])) {
			((byte[])table)[index] = ((byte)value);
			return;
		}

		if((table instanceof short[])) {
			((short[])table)[index] = ((short)value);
			return;
		}

		((int[])table)[index] = value;
	}
}
