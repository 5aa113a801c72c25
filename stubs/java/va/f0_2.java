// Stand-in for Firestore's QueryPurpose (com.google.firebase.firestore.local).
package va;

/**
 * Only LISTEN here; Firestore's QueryPurpose has more values.
 */
public enum f0_2 { LISTEN }
