// Stand-in for a media-extractor holder of a releasable resource (u), released after its task.
package ab;

public class n_2 {
    public Releasable u;

    public interface Releasable { void release(); }
}
