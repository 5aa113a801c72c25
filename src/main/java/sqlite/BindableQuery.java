/*
 * Packs several unrelated roles into one class that holds an int type and two untyped slots,
 * primary and secondary, whose meaning depends on the constructor used. As a SQL query, primary is
 * the SQL string and secondary an Object[] of arguments that bindTo hands to a SqliteProgram. As a
 * memory cache, primary is the delegate cache and secondary a tracker told of puts, hits and
 * misses. As a section reader, primary is a 4-byte bit reader and secondary the extractor whose
 * PID readers consume fills in. As a load callback, primary is the request and secondary the task.
 * Calling a method whose casts don't fit the slots throws ClassCastException.
 */
package sqlite;

import ads.ConsumedItem;
import ads.LoadRequest;
import ads.LoadTask;
import ads.ProgramMapReader;
import ads.ResultCallback;
import ads.TransportStreamExtractor;
import ads.ValueConsumer;

import com.facebook.common.internal.Predicate;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheTracker;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.SectionReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;


public final class BindableQuery implements SqliteQuery,MemoryCache,SectionPayloadReader,ValueConsumer,ResultCallback{

    /**
     * Chosen by the constructor; only the first constructor and accept look at it.
     */
    public int type;
    /**
     * Assigned exactly once by each constructor, so every switch path in the first constructor
     * must set it.
     */
    public final Object primary;
    /**
     * Null unless a constructor sets it; getReadOnlyMap later fills it with a cached map copy.
     */
    public Object secondary;
    public BindableQuery(int typeId) {
        type = typeId;
        // Every label but 10 falls through to the HashMap branch, so an unlisted id such as 2 or 6
        // also gets a map; only 10 gets two counters.
        switch (typeId) {
            default: ;
            case 9: ;
            case 7: ;
            case 8: ;
            case 0: ;
            case 1: ;
            case 4: ;
            case 3: ;
            case 5: {
                primary = new HashMap<>();
                break;
            }
            case 10: {
                primary = new AtomicInteger();
                secondary= new AtomicInteger();
                break;
            }
        }
    }

    public BindableQuery(Object primaryValue, Object secondaryValue, int typeCode) {
        this.type = typeCode;
        secondary = secondaryValue;
        primary = primaryValue;
    }

    // Same as the three-argument form, with the two values given in the other order.
    public BindableQuery(Object secondaryValue, Object primaryValue, int typeCode, DefaultConstructorMarker marker) {
        this.type = typeCode;
        secondary = secondaryValue;
        primary = primaryValue;
    }

    /**
     * Type 2 reader: the extractor goes in secondary so consume can register readers on it.
     */
    public BindableQuery(TransportStreamExtractor extractor) {
        type = 2;
        secondary = extractor;
        // A 4-byte reader reused for every entry parsed in consume.
        primary = new ParsableBitArray(new byte[4], 4);
    }
    /**
     * Type 0 query with null arguments, so bindTo binds nothing.
     */
    public BindableQuery(String sql) {
        this(sql, null, 0);
    }

    /**
     * Parses one section as a list of 4-byte program entries and, after the loop, removes whatever
     * reader the extractor has under PID 0.
     */
    @Override
    public void consume(ParsableByteArray sectionData) {
        // Sections whose first byte (table id) isn't 0 are ignored.
        if ((sectionData.readUnsignedByte() != 0)) {
            return;
        }
        // Bit 7 of the second byte must be set, or the section is dropped.
        if ((sectionData.readUnsignedByte() & (1<<7)) == 0) {
            return;
        }
        // Skips the remaining six header bytes so the next read starts at the first entry.
        sectionData.skipBytes(6);
        // Entry count is whole 4-byte groups only; e.g. 14 bytes left gives 3 entries and the last
        // 2 bytes are never read.
        for (int entryCount = sectionData.bytesLeft() / 4,entry = 0; entry < entryCount; entry++) {
            // Refills the shared 4-byte reader from the start for each entry.
            sectionData.readBytes((ParsableBitArray) primary, 4);
            // Layout per entry: 16-bit program number, 3 skipped bits, then 13 bits.
            int programNumber = ((ParsableBitArray) primary).readBits(16);
            ((ParsableBitArray) primary).skipBits(3);
            // Program number 0 carries no PID to register here, so its 13 bits are skipped.
            if (programNumber == 0) {
                ((ParsableBitArray) primary).skipBits(13);
            } else {
                int pid = ((ParsableBitArray) primary).readBits(13);
                // A PID that already has a reader is left alone, so a repeated PID neither
                // replaces it nor bumps remainingPmtCount twice.
                if ((((TransportStreamExtractor) secondary).payloadReaders.get(pid) == null)) {
                    ((TransportStreamExtractor) secondary).payloadReaders.put(pid, new SectionReader(new ProgramMapReader((TransportStreamExtractor) secondary, pid)));
                    ((TransportStreamExtractor) secondary).remainingPmtCount = ((TransportStreamExtractor) secondary).remainingPmtCount + 1;
                }
            }
        }
        ((TransportStreamExtractor) secondary).payloadReaders.remove(0);
    }

    /**
     * Tells the tracker of the put before storing through the delegate cache.
     */
    @Override
    public CloseableReference cache(Object cacheKey, CloseableReference ref) {
        ((MemoryCacheTracker) secondary).onCachePut(cacheKey);
        return ((MemoryCache) primary).cache(cacheKey, ref);
    }

    /**
     * Reads from the delegate, then reports a miss when it returned null and a hit otherwise.
     */
    @Override
    public CloseableReference get(Object lookupKey) {
        CloseableReference reference = ((MemoryCache) primary).get(lookupKey);
        MemoryCacheTracker tracker = ((MemoryCacheTracker) secondary);
            if (reference == null) {
                tracker.onCacheMiss(lookupKey);
            } else {
                    tracker.onCacheHit(lookupKey);
            }
        return reference;
    }

    /**
     * This and the methods below pass straight to the delegate without notifying the tracker.
     */
    @Override
    public Object inspect(Object key) { return ((MemoryCache) primary).inspect(key); }

    @Override
    public void probe(Object key) { ((MemoryCache) primary).probe(key); }

    @Override
    public int removeAll(Predicate predicate) { return ((MemoryCache) primary).removeAll(predicate); }

    @Override
    public boolean contains(Predicate predicate) { return ((MemoryCache) primary).contains(predicate); }

    @Override
    public boolean contains(Object key) { return ((MemoryCache) primary).contains(key); }

    @Override
    public int getCount() { return ((MemoryCache) primary).getCount(); }

    @Override
    public int getSizeInBytes() { return ((MemoryCache) primary).getSizeInBytes(); }

    @Override
    public void trim(MemoryTrimType trimType) { ((MemoryCache) primary).trim(trimType); }

    @Override
    public String getDebugData() { return ((MemoryCache) primary).getDebugData(); }

    /**
     * Binds each argument by 1-based position: element 0 goes to index 1. For {"a", null, true} it
     * binds string "a" at 1, null at 2 and long 1 at 3.
     */
    @Override
    public void bindTo(SqliteProgram program) {
        // Requires secondary to be an Object[] or null; null binds nothing.
        Object[] args=(Object[]) secondary;
        if (args!=null) {
            int i = 0;
            for (int len = args.length; i < len; i++) {
                Object arg = args[i];
                if (arg!=null) {
                    if (arg instanceof byte[]) {
                        program.bindBlob(i + 1, (byte[]) arg);
                    } else if (arg instanceof Float) {
                        // Float is widened to double since the program only takes doubles.
                        program.bindDouble(i + 1, ((Float) arg).floatValue());
                    } else if (arg instanceof Double) {
                        program.bindDouble(i + 1, ((Double) arg).doubleValue());
                    } else if (arg instanceof Long) {
                        program.bindLong(i + 1, ((Long) arg).longValue());
                    } else if (arg instanceof Integer) {
                        // Integer, Short and Byte all widen to long.
                        program.bindLong(i + 1, (long) ((Integer) arg).intValue());
                    } else if (arg instanceof Short) {
                        program.bindLong(i + 1, (long) ((Short) arg).shortValue());
                    } else if (arg instanceof Byte) {
                        program.bindLong(i + 1, (long) ((Byte) arg).byteValue());
                    } else if (arg instanceof String) {
                        program.bindString(i + 1, (String) arg);
                    } else if (arg instanceof Boolean) {
                        // Booleans are stored as 1 or 0.
                        program.bindLong(i + 1, ((Boolean) arg).booleanValue() ? 1 : 0);
                    } else {
                        // Any other type stops binding with IllegalArgumentException; indices
                        // before it stay bound.
                        throw new IllegalArgumentException("Cannot bind " + arg + " at index " + (i + 1) + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                }else {
                    program.bindNull(i + 1);
                }
            }
        }
    }
    @Override
    public String getSql() {
        // Requires primary to hold a String.
        return (String)primary;
    }
    /**
     * Intentionally does nothing.
     */
    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
    }

    /**
     * The result is ignored; the listener only gets the request from primary.
     */
    @Override
    public void onSuccess(Object result) {
        ((LoadTask) secondary).loader.listener.onLoaded((LoadRequest) primary);
    }

    @Override
    public void onError(Throwable error) {
        ((LoadTask) secondary).loader.listener.onLoadFailed((LoadRequest) primary, error);
    }

    // Only checks the type of the consumed value.
    @Override
    public void accept( Object o) {
        // Every branch does the same cast, so the type value makes no difference and a
        // non-ConsumedItem throws ClassCastException.
        switch (type) {
            case 7: {
                ConsumedItem item = (ConsumedItem) o;
                return;
            }
            case 8: {
                ConsumedItem item = (ConsumedItem) o;
                return;
            }
            default: {
                ConsumedItem item = (ConsumedItem) o;
                return;
            }
        }
    }

    // Lazily creates and caches a read-only copy of the backing map.
    public synchronized Map getReadOnlyMap() {
        // The copy is a snapshot of primary at first call; later changes to the map in primary
        // aren't seen. Synchronized so two threads can't each build one.
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap<>((Map) primary));
        }
        return (Map) secondary;
    }
}
