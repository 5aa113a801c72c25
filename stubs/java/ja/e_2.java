// Stand-in for Firebase's ImmutableSortedSet (com.google.firebase.database.collection).
package ja;

public class e_2<T> {}
