// Stand-in for Firestore's FirestoreClient (com.google.firebase.firestore.core): its event manager.
package ta;

public class s_2 { public m_2 h; }
