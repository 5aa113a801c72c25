// Stand-in for ExoPlayer's TsExtractor.PmtReader (private in the library) for one PID: nothing
// reads a program map here.
package ads;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public class ProgramMapReader implements SectionPayloadReader {
    public ProgramMapReader(TransportStreamExtractor extractor, int pid) {}

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {}

    @Override
    public void consume(ParsableByteArray sectionData) {}
}
