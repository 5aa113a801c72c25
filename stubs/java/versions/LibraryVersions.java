// Stand-in for Firebase's library-version component: the extractor BlobInfoCodec implements.
package versions;

public final class LibraryVersions {
    public interface Extractor {
        String getAppName(Object context);
    }
}
