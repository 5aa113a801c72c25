// Stand-in for ExoPlayer's SectionPayloadReader (com.google.android.exoplayer2.extractor.ts).
package ads;

public interface SectionPayloadReader {
    void init(TimestampSource timestampAdjuster, StreamOutput output, TrackIdSource idGenerator);

    void parsePayload(ByteReader sectionData);
}
