package sqlite;

import ads.BitReader;
import ads.ByteReader;
import ads.ConsumedItem;
import ads.LoadRequest;
import ads.LoadTask;
import ads.ProgramMapReader;
import ads.ResultCallback;
import ads.SectionPayloadReader;
import ads.SectionReader;
import ads.StreamOutput;
import ads.TimestampSource;
import ads.TrackIdSource;
import ads.TransportStreamExtractor;
import ads.ValueConsumer;

import com.facebook.common.internal.Predicate;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * One class serving several roles, chosen by the constructor through type, primary and secondary.
 * Each interface method casts those fields to the types it needs, so calling a method that does
 * not match how the object was built throws ClassCastException.
 */
public final class BindableQuery implements SqliteQuery,MemoryCache,SectionPayloadReader,ValueConsumer,ResultCallback{

    public int type;
    public final Object primary;
    public Object secondary;
    public BindableQuery(int typeId) {
        type = typeId;
        // All listed cases and default fall through to the HashMap branch; only 10 gets two
        // counters instead. Unlisted ids such as 2 also get a HashMap.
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

    /**
     * primary is the first argument and secondary the second.
     */
    public BindableQuery(Object appx, Object wlg, int ss) {
        this.type = ss;
        secondary = wlg;
        primary = appx;
    }

    // Same as the three-argument form, with the two values given in the other order.
    public BindableQuery(Object wlg, Object appx, int ss, DefaultConstructorMarker marker) {
        this.type = ss;
        secondary = wlg;
        primary = appx;
    }

    public BindableQuery(TransportStreamExtractor tableInstance) {
        type = 2;
        secondary = tableInstance;
        // A 4-byte reader reused for every entry parsed in parsePayload.
        primary = new BitReader(new byte[4], 4);
    }
    public BindableQuery(String vfe) {
        // SQL text with no arguments: bindTo then binds nothing.
        this(vfe, null, 0);
    }

    @Override
    public void parsePayload(ByteReader stat) {
        // Only sections whose first byte is 0 are parsed; anything else is ignored.
        if ((stat.readUnsignedByte() != 0)) {
            return;
        }
        // Also requires the high bit of the next byte; otherwise the section is ignored.
        if ((stat.readUnsignedByte() & (1<<7)) == 0) {
            return;
        }
        stat.skipBytes(6);
        // Entry count is remaining bytes divided by 4, e.g. 14 bytes left gives 3 entries, and the
        // last 2 bytes are never read.
        for (int c5 = (stat.limit - stat.position) / 4,x = 0; x < c5; x++) {
            stat.readInto((BitReader) primary, 4);
            int PICharacteristics = ((BitReader) primary).readBits(16);
            ((BitReader) primary).skipBits(3);
            // Entry layout: a 16-bit value, 3 skipped bits, then 13 bits. When the 16-bit value is
            // 0, the 13 bits are skipped unused.
            if (PICharacteristics == 0) {
                ((BitReader) primary).skipBits(13);
            } else {
                int PACharacteristics = ((BitReader) primary).readBits(13);
                // A reader is added only once per 13-bit id, so repeated ids never raise
                // remainingPmtCount twice.
                if ((((TransportStreamExtractor) secondary).payloadReaders.get(PACharacteristics) == null)) {
                    ((TransportStreamExtractor) secondary).payloadReaders.put(PACharacteristics, new SectionReader(new ProgramMapReader((TransportStreamExtractor) secondary, PACharacteristics)));
                    ((TransportStreamExtractor) secondary).remainingPmtCount = ((TransportStreamExtractor) secondary).remainingPmtCount + 1;
                }
            }
        }
        ((TransportStreamExtractor) secondary).payloadReaders.remove(0);
    }

    @Override
    public CloseableReference cache(Object jl, CloseableReference ref) {
        ((MemoryCacheTracker) secondary).onCachePut(jl);
        return ((MemoryCache) primary).cache(jl, ref);
    }

    @Override
    public CloseableReference get(Object j64) {
        // Every lookup reports exactly one hit or one miss.
        CloseableReference r = ((MemoryCache) primary).get(j64);
        MemoryCacheTracker j1 = ((MemoryCacheTracker) secondary);
            if (r == null) {
                j1.onCacheMiss(j64);
            } else {
                    j1.onCacheHit(j64);
            }
        return r;
    }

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

    @Override
    public void bindTo(SqliteProgram stbl) {
        // secondary must be an Object[] or null; null binds nothing. Element 0 binds to index 1.
        Object[] bs=(Object[]) secondary;
        if (bs!=null) {
            int i = 0;
            for (int len = bs.length; i < len; i++) {
                Object bindings = bs[i];
                if (bindings!=null) {
                    if (bindings instanceof byte[]) {
                        stbl.bindBlob(i + 1, (byte[]) bindings);
                    } else if (bindings instanceof Float) {
                        // Float is widened to double, and Integer, Short and Byte to long.
                        stbl.bindDouble(i + 1, ((Float) bindings).floatValue());
                    } else if (bindings instanceof Double) {
                        stbl.bindDouble(i + 1, ((Double) bindings).doubleValue());
                    } else if (bindings instanceof Long) {
                        stbl.bindLong(i + 1, ((Long) bindings).longValue());
                    } else if (bindings instanceof Integer) {
                        stbl.bindLong(i + 1, (long) ((Integer) bindings).intValue());
                    } else if (bindings instanceof Short) {
                        stbl.bindLong(i + 1, (long) ((Short) bindings).shortValue());
                    } else if (bindings instanceof Byte) {
                        stbl.bindLong(i + 1, (long) ((Byte) bindings).byteValue());
                    } else if (bindings instanceof String) {
                        stbl.bindString(i + 1, (String) bindings);
                    } else if (bindings instanceof Boolean) {
                        // Boolean is stored as 1 or 0.
                        stbl.bindLong(i + 1, ((Boolean) bindings).booleanValue() ? 1 : 0);
                    } else {
                        // The message gives the 1-based index; earlier arguments are already bound
                        // when this throws.
                        throw new IllegalArgumentException("Cannot bind " + bindings + " at index " + (i + 1) + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                }else {
                    stbl.bindNull(i + 1);
                }
            }
        }
    }
    @Override
    public String getSql() {
        // primary must be the SQL String.
        return (String)primary;
    }
    @Override
    public void init(TimestampSource par1, StreamOutput par2, TrackIdSource target) {
    }

    @Override
    public void onSuccess(Object tup) {
        ((LoadTask) secondary).loader.listener.onLoaded((LoadRequest) primary);
    }

    @Override
    public void onError(Throwable arg1) {
        ((LoadTask) secondary).loader.listener.onLoadFailed((LoadRequest) primary, arg1);
    }

    // Only checks the type of the consumed value.
    @Override
    public void accept( Object o) {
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
        // Built once and cached, so later changes to primary are not reflected. synchronized so
        // two callers never build two copies.
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap<>((Map) primary));
        }
        return (Map) secondary;
    }
}
