// Stand-in for ExoPlayer's TsExtractor.PmtReader for one PID.
package ads;

public class ProgramMapReader {
    public final TransportStreamExtractor extractor;
    public final int pid;

    public ProgramMapReader(TransportStreamExtractor extractor, int pid) { this.extractor = extractor; this.pid = pid; }
}
