// Stand-in for Firestore's DocumentKey (com.google.firebase.firestore.model): the empty key set.
package wa;

public class j_2 { public static final ja.e_2<j_2> u = new ja.e_2<>(); }
