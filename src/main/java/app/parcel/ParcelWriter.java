/*
 * Writes and navigates keyed fields in an Android Parcel, where each field begins with a size int
 * and a key int. writeHeader opens a field and back-fills the size of the one before it, using
 * positions to remember where each header starts. skipToKey walks the headers between start and
 * end, jumping size bytes at a time. copy makes a nested writer over the same parcel that shares
 * the three maps passed to the base class.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.ParcelMap;

import coroutine.context.NavigationUtils;

public final class ParcelWriter extends ParcelBase {

    public final Parcel parcel;
    public final int start;
    public final int end;
    public final SparseIntArray positions;
    /**
     * Offset of the next header skipToKey will read; begins at start.
     */
    public int position;
    /**
     * Key of the field whose size is still the placeholder 0; -1 means none is open.
     */
    public int openKey;
    /**
     * Key from the last header skipToKey read; -1 before any read.
     */
    public int nextKey;
    public final String prefix;

    public ParcelWriter(final Parcel parcel) {
        // Covers the parcel from its current position to its current size, with an empty prefix
        // and fresh maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ParcelMap(), new ParcelMap(), new ParcelMap());
    }

    public ParcelWriter(final Parcel parcel,
                        final int start,
                        final int end,
                        final String prefix,
                        final ParcelMap tags,
                        final ParcelMap types,
                        final ParcelMap sizes) {
        super(tags, types, sizes);
        this.positions = new SparseIntArray();
        this.openKey = -1;
        this.nextKey = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final ParcelWriter copy() {
        final Parcel parcel = this.parcel;
        // The child runs from the parcel's current position to this writer's position, or to this
        // writer's end when nothing has been skipped yet. Its prefix is built by
        // NavigationUtils.buildPrefix from this prefix and two spaces.
        return new ParcelWriter(parcel, parcel.dataPosition(), this.position == this.start ? this.end : this.position, NavigationUtils.buildPrefix(new StringBuilder(), this.prefix, "  "), this.tags, this.types, this.sizes);
    }

    @Override
    public final boolean skipToKey(final int key) {
        // Each field is stored as [size][key][data]; walk the fields until the key is reached or passed.
        while (true) {
            boolean success = false;
            if (this.position >= this.end) {
                if (this.nextKey == key) {
                    success = true;
                }
                return success;
            }
            final int nextKey = this.nextKey;
            if (nextKey == key) {
                return true;
            }
            // Keys are ordered by their decimal strings. The initial -1 sorts before any
            // non-negative key because '-' precedes every digit, so the first pass always reads a
            // header.
            if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            final int position = this.position;
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            final int size = parcel.readInt();
            this.nextKey = parcel.readInt();
            // size counts the header too, so this lands on the next header. A field at 100 with 8
            // data bytes has size 16, and its next header is at 116.
            this.position += size;
        }
    }

    @Override
    public final void writeHeader(final int key) {
        final int openKey = this.openKey;
        final SparseIntArray positions = this.positions;
        final Parcel parcel = this.parcel;
        if (openKey >= 0) {
            // Fill in the size of the previously opened field.
            final int openPosition = positions.get(openKey);
            final int mark = parcel.dataPosition();
            parcel.setDataPosition(openPosition);
            // The size runs from the header start to the current end, covering both header ints
            // and the data.
            parcel.writeInt(mark - openPosition);
            parcel.setDataPosition(mark);
        }
        this.openKey = key;
        positions.put(key, parcel.dataPosition());
        // Placeholder size. writeHeader only patches the previously opened field, so this one
        // keeps 0 until the next call. positions holds one offset per key, so reusing a key
        // replaces its stored offset.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
