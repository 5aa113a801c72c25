// Stand-in for Firestore's SQLiteSchema (com.google.firebase.firestore.local): its database.
package va;

public class g1_2 { public android.database.sqlite.SQLiteDatabase a; }
