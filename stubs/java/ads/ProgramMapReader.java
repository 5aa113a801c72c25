// Stand-in for ExoPlayer's TsExtractor.PmtReader for one PID (nothing reads a program map here).
package ads;

public class ProgramMapReader {
    public ProgramMapReader(TransportStreamExtractor extractor, int pid) {}
}
