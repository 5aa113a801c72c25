// Stand-in for Firestore's Stream.State (com.google.firebase.firestore.remote).
package za;

/**
 * Only Healthy here; Firestore's Stream.State has more states.
 */
public enum a0_2 { Healthy }
