// Stand-in for ExoPlayer's SectionReader, wrapping a section payload reader.
package ads;

public class SectionReader {
    public final Object reader;

    public SectionReader(Object reader) { this.reader = reader; }
}
