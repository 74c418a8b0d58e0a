/*
 * Open-addressing map from int keys to values. Control bytes, one per slot and eight per long in
 * control, sit beside parallel keys and values arrays. A key's scrambled hash picks the start slot
 * with its high bits, and its low 7 bits are stored in a full slot's byte, so eight slots are
 * screened at once with word-wide bit tests. put goes through findOrInsertSlot, which cleans up or
 * grows the table when growthLeft runs out. removeEntry leaves a 254 marker that only cleanup,
 * growth or reset clears.
 */
package unnamed;

public final class SwissHashMap<V> extends SwissTableBase<V> {
    /**
     * Empty slots that may still be claimed before an insert must clean up or grow; it is rebuilt
     * as loadedCapacity(capacity) minus size and lowered only when an insert takes a 128 slot.
     */
    public int growthLeft;

    public SwissHashMap() {
        this(0, 1, null);
    }

    public SwissHashMap(int capacity, int defaultsMask, ConstructorMarker marker) {
        // Bit 1 of defaultsMask selects the default capacity 6, which the no-argument constructor
        // requests.
        this((defaultsMask & 1) != 0 ? 6 : capacity);
    }

    public SwissHashMap(final int capacity) {
        super(null);
        if (!(capacity >= 0)) {
            RuntimeErrors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // Negative capacity is rejected; the request is turned into a table size by
        // ScatterTables.unloadedCapacity, and 0 yields the shared empty table in allocateTable.
        allocateTable(ScatterTables.unloadedCapacity(capacity));
    }

    public final void reset() {
        size = 0;
        long[] metadata = control;
        if (metadata != ScatterTables.EMPTY_GROUP) {
            ArrayUtils.fillEmpty(metadata);
            long[] table = control;
            int tableCapacity = this.capacity;
            int index = tableCapacity >> 3;
            long word = table[index];
            // Restore the sentinel control byte that marks the end of the table.
            long sentinelMask = 255L << ((tableCapacity & 7) << 3);
            table[index] = word & ~sentinelMask | sentinelMask;
        }
        // Keys are left as they are: their slots now read as empty, so they are never compared.
        // Values are nulled so the map drops its references.
        ArrayUtils.fill(values, null, 0, this.capacity);
        growthLeft = ScatterTables.loadedCapacity(this.capacity) - size;
    }

    /**
     * Find and return a slot in the table to insert a new element with [hash].
     */
    public final int findEmptySlot(int hash) {
        int capacity = this.capacity;
        // capacity is used as a bit mask for wrapping positions; for example, capacity 15 and hash
        // 21 start at slot 5.
        int position = hash & capacity;
        int probeOffset = 0;
        while (true) {
            long[] metadata = control;
            int wordIndex = position >> 3;
            int shift = (position & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // Gathers the eight control bytes starting at position even when they straddle two
            // longs; the -(long) shift >> 63 mask drops the second word when shift is 0, because
            // Java treats << 64 as << 0.
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A byte qualifies when its high bit is set and its bit 0 is clear. That holds for 128
            // and the deleted marker 254, but not for the 255 sentinel or full bytes 0 to 127.
            long emptyMask = group & ~group << 7 & 0x8080808080808080L;
            if (emptyMask != 0L) {
                // The lowest qualifying byte decides: in the example, a hit at group byte 2
                // returns (5 + 2) & 15 = 7.
                return position + (Long.numberOfTrailingZeros(emptyMask) >> 3) & capacity;
            }
            // The step grows by 8 each round (8, 16, 24, ...), so probing moves in triangular
            // jumps over whole groups.
            probeOffset += 8;
            position = position + probeOffset & capacity;
        }
    }

    /**
     * Find and return a slot in the table that contains an element that matches [key], or a slot
     * where a new element with [key] can be inserted in the table without overwriting an existing
     * element.
     */
    public final int findOrInsertSlot(int key) {
        // The key is scrambled by a multiply and an xor with its own left shift; hash >>> 7 picks
        // the start position, and the low 7 bits become the control-byte tag.
        int spread = Integer.hashCode(key) * -862048943;
        int hash = spread ^ spread << 16;
        int hashHigh = hash >>> 7;
        int hashLow = hash & 0x7f;
        int capacity = this.capacity;
        int position = hashHigh & capacity;
        int probeOffset = 0;
        while (true) {
            long[] metadata = control;
            int wordIndex = position >> 3;
            int shift = (position & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = -(long) shift >> 63 & metadata[wordIndex + 1] << 64 - shift | low;
            long lowBits = hashLow;
            // 72340172838076673 is 0x0101010101010101, so the product repeats hashLow in all eight
            // bytes and the xor leaves a zero byte wherever a control byte equals it.
            long matches = group ^ lowBits * 72340172838076673L;
            // Each set high bit marks a control byte in the group equal to the low hash bits.
            for (long bitMask = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bitMask != 0L; bitMask &= bitMask - 1L) {
                int slot = position + (Long.numberOfTrailingZeros(bitMask) >> 3) & capacity;
                // The byte test can give false hits, and different keys share tags, so only an
                // equal key ends the search.
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // Only 128 has the high bit set with bit 1 clear, so the key is absent once the group
            // holds an empty slot; deleted slots do not stop the probe.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The new entry takes the first empty or deleted slot on the key's probe path,
                // which may come before the group where the search stopped.
                int target = findEmptySlot(hashHigh);
                int claimed;
                // Room is made only when growthLeft is 0 and the target is not a 254 slot, because
                // reusing a deleted slot costs no growth budget.
                if (this.growthLeft == 0 && (control[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    grown: {
                        // Clean up deleted slots in place when the table is not too full, otherwise grow it.
                        if (currentCapacity > 8) {
                            long currentSize = this.size;
                            UnsignedLongs.Companion unsignedCompanion = UnsignedLongs.COMPANION;
                            // Cleans up when size is at most 25/32 of capacity: for capacity 127,
                            // size 99 gives 3168 <= 3175 and cleans up, while size 100 gives 3200
                            // and grows.
                            if (Long.compareUnsigned(currentSize * 32L, currentCapacity * 25L) <= 0) {
                                long[] cleanupTable = control;
                                int cleanupCapacity = this.capacity;
                                int[] cleanupKeys = this.keys;
                                Object[] cleanupValues = this.values;
                                // After this conversion the loop treats 128 bytes as free slots
                                // and 254 bytes as entries still to be placed, and skips all other
                                // bytes.
                                ScatterTables.convertMetadataForCleanup(cleanupTable, cleanupCapacity);
                                int index = 0;
                                int swapIndex = -1;
                                while (index != cleanupCapacity) {
                                    int word = index >> 3;
                                    long bits = cleanupTable[word];
                                    int bitShift = (index & 7) << 3;
                                    long slotState = bits >> bitShift & 0xffL;
                                    if (slotState == 128L) {
                                        swapIndex = index;
                                        index++;
                                        continue;
                                    }
                                    if (slotState != 254L) {
                                        index++;
                                        continue;
                                    }
                                    int entrySpread = Integer.hashCode(cleanupKeys[index]) * -862048943;
                                    int entryHash = entrySpread ^ entrySpread << 16;
                                    int entryHigh = entryHash >>> 7;
                                    int newSlot = findEmptySlot(entryHigh);
                                    int probeStart = entryHigh & cleanupCapacity;
                                    // If the entry's best slot lies in the same probe group,
                                    // counted from its start, as its current slot, it stays put
                                    // and only its tag is written back.
                                    if ((newSlot - probeStart & cleanupCapacity) / 8 == (index - probeStart & cleanupCapacity) / 8) {
                                        cleanupTable[word] = cleanupTable[word] & ~(255L << bitShift) | (long) (entryHash & 0x7f) << bitShift;
                                        // Rebuilds the last word as a copy of word 0 with its top
                                        // byte set to 128, so the trailing clones of the first
                                        // slots stay in step.
                                        cleanupTable[cleanupTable.length - 1] = cleanupTable[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                        index++;
                                        continue;
                                    }
                                    int newWord = newSlot >> 3;
                                    long newBits = cleanupTable[newWord];
                                    int newShift = (newSlot & 7) << 3;
                                    // If the target is free, the entry moves there and its old
                                    // slot is freed and becomes the scratch slot for later swaps.
                                    if ((newBits >> newShift & 0xffL) == 128L) {
                                        cleanupTable[newWord] = newBits & ~(255L << newShift) | (long) (entryHash & 0x7f) << newShift;
                                        cleanupTable[word] = cleanupTable[word] & ~(255L << bitShift) | 128L << bitShift;
                                        cleanupKeys[newSlot] = cleanupKeys[index];
                                        cleanupKeys[index] = 0;
                                        cleanupValues[newSlot] = cleanupValues[index];
                                        cleanupValues[index] = null;
                                        swapIndex = index;
                                    } else {
                                        // If the target holds another pending entry, the two trade
                                        // places through the scratch slot, and index steps back so
                                        // the entry just moved in is placed next.
                                        cleanupTable[newWord] = (long) (entryHash & 0x7f) << newShift | newBits & ~(255L << newShift);
                                        if (swapIndex == -1) {
                                            // If no free slot has been seen yet, the next one
                                            // after index is used as scratch.
                                            swapIndex = ScatterTables.nextEmptySlot(cleanupTable, index + 1, cleanupCapacity);
                                        }
                                        cleanupKeys[swapIndex] = cleanupKeys[newSlot];
                                        cleanupKeys[newSlot] = cleanupKeys[index];
                                        cleanupKeys[index] = cleanupKeys[swapIndex];
                                        cleanupValues[swapIndex] = cleanupValues[newSlot];
                                        cleanupValues[newSlot] = cleanupValues[index];
                                        cleanupValues[index] = cleanupValues[swapIndex];
                                        index--;
                                    }
                                    cleanupTable[cleanupTable.length - 1] = cleanupTable[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                }
                                // No deleted markers remain, so the budget is recomputed from size
                                // alone.
                                this.growthLeft = ScatterTables.loadedCapacity(this.capacity) - this.size;
                                claimed = 1;
                                break grown;
                            }
                        }
                        // Growing rebuilds a larger table and reinserts each full slot (byte below
                        // 128) with findEmptySlot; no key comparisons are needed because the keys
                        // are already distinct.
                        int newCapacity = ScatterTables.nextCapacity(this.capacity);
                        long[] oldMetadata = control;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocateTable(newCapacity);
                        long[] newMetadata = control;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newTableCapacity = this.capacity;
                        for (int index = 0; index < oldCapacity; index++) {
                            if ((oldMetadata[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[index];
                                int entrySpread = Integer.hashCode(oldKey) * -862048943;
                                int entryHash = entrySpread ^ entrySpread << 16;
                                int newSlot = findEmptySlot(entryHash >>> 7);
                                int newWord = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                newMetadata[(newSlot - 7 & newTableCapacity) + (newTableCapacity & 7) >> 3] = newMetadata[newWord] = (long) (entryHash & 0x7f) << newShift
                                        | newMetadata[newWord] & ~(255L << newShift);
                                newKeys[newSlot] = oldKey;
                                newValues[newSlot] = oldValues[index];
                            }
                        }
                        claimed = 1;
                    }
                    // The rebuild moved slots, so the target is looked up again.
                    target = findEmptySlot(hashHigh);
                } else {
                    claimed = 1;
                }
                // size counts the entry now, but put writes the key and value only after this
                // returns, so every caller must fill the slot.
                this.size++;
                int remainingGrowth = this.growthLeft;
                long[] table = control;
                int targetWord = target >> 3;
                long targetBits = table[targetWord];
                int targetShift = (target & 7) << 3;
                // The budget drops only when a 128 slot is used; claimed is 1 on every path.
                this.growthLeft = remainingGrowth - ((targetBits >> targetShift & 0xffL) != 128L ? 0 : claimed);
                int tableCapacity = this.capacity;
                // Write the control byte and mirror it into the cloned trailing group.
                table[(target - 7 & tableCapacity) + (tableCapacity & 7) >> 3] = table[targetWord] = targetBits & ~(255L << targetShift) | lowBits << targetShift;
                return target;
            }
            probeOffset += 8;
            position = position + probeOffset & capacity;
        }
    }

    /**
     * Remove the specified [key]'s entry from this map. If the map was previously associated with
     * the key, returns the value associated with the specified key or returns `null` otherwise.
     * The map does not retain a reference to the value.
     *
     * @param key The key whose mapping is to be removed from the map
     * @return The previous value associated with [key] or `null` if there was no mapping for [key]
     */
    public final V removeEntry(int key) {
        int spread = Integer.hashCode(key) * -862048943;
        int hash = spread ^ spread << 16;
        int hashLow = hash & 0x7f;
        int capacity = this.capacity;
        int position = hash >>> 7 & capacity;
        int probeOffset = 0;
        while (true) {
            long[] metadata = control;
            int wordIndex = position >> 3;
            int shift = (position & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hashLow * 72340172838076673L ^ group;
            long bitMask = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (bitMask != 0L) {
                    slot = (Long.numberOfTrailingZeros(bitMask) >> 3) + position & capacity;
                    if (keys[slot] != key) {
                        bitMask &= bitMask - 1L;
                        continue;
                    }
                } else {
                    // With no key match and no empty byte in this group, the key may lie further
                    // on, so the next group is probed; an empty byte ends the search with null.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        position = position + probeOffset & capacity;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    // growthLeft is not restored: the slot becomes a 254 marker that still counts
                    // against it until cleanup or growth.
                    size--;
                    long[] table = control;
                    int tableCapacity = this.capacity;
                    int slotWord = slot >> 3;
                    int slotShift = (slot & 7) << 3;
                    // Mark the slot as deleted, also in the cloned trailing group.
                    table[(slot - 7 & tableCapacity) + (tableCapacity & 7) >> 3] = table[slotWord] = table[slotWord] & ~(255L << slotShift) | 254L << slotShift;
                    Object[] tableValues = this.values;
                    Object value = tableValues[slot];
                    tableValues[slot] = null;
                    return (V) value;
                }
                return null;
            }
        }
    }

    public final void put(int key, V value) {
        // An existing key reuses its slot, so a repeated put replaces the value without changing
        // size.
        int orInsertSlot = findOrInsertSlot(key);
        keys[orInsertSlot] = key;
        values[orInsertSlot] = value;
    }

    public final void allocateTable(int requiredCapacity) {
        int newCapacity;
        if (requiredCapacity > 0) {
            // Any positive request gives at least 7 slots, while 0 keeps capacity 0 and the shared
            // ScatterTables.EMPTY_GROUP.
            newCapacity = Math.max(7, ScatterTables.normalizeCapacity(requiredCapacity));
        } else {
            newCapacity = 0;
        }
        capacity = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = ScatterTables.EMPTY_GROUP;
        } else {
            // Makes room for the slots, the sentinel byte and the cloned bytes, rounded up to
            // whole longs: capacity 7 gives (22 & ~7) >> 3 = 2 longs, and capacity 15 gives 3.
            metadata = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayUtils.fillEmpty(metadata);
        }
        control = metadata;
        int index = newCapacity >> 3;
        long word = metadata[index];
        // The sentinel sits at byte index capacity, just past the last slot; for capacity 7 that
        // is the top byte of word 0.
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        metadata[index] = word & ~sentinelMask | sentinelMask;
        // size is kept as it is, so during growth the budget already accounts for the entries the
        // caller reinserts into the fresh, empty keys and values arrays.
        growthLeft = ScatterTables.loadedCapacity(capacity) - size;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }
}
