// Stand-in for a library loader of stored blobs, as ConfigUpdateTask's branch calls it.
package local;

public interface BlobLoader {
    Object load(int id, byte[] blob);
}
