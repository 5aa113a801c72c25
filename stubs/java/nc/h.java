// Stand-in for protobuf's ByteString (com.google.protobuf): the empty value.
package nc;

public class h { public static final h u = new h(); }
