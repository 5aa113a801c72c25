// Stand-in for Firebase's ImmutableSortedMap (com.google.firebase.database.collection), with its
// Builder.KeyTranslator (a_2.a_3).
package ja;

public class c_2 {
    public static class a_2 {
        public interface a_3 { Object apply(Object key); }
    }
}
