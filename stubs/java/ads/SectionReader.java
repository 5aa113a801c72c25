// Stand-in for ExoPlayer's SectionReader, wrapping a section payload reader (nothing is read here).
package ads;

public class SectionReader {
    public SectionReader(Object reader) {}
}
