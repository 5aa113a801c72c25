// Stand-in for a Firestore local-store decoder of a stored blob and its int column.
package local;

public interface BlobDecoder { Object decode(byte[] blob, int value); }
