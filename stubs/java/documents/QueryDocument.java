// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot.
package documents;

import java.util.Map;

public class QueryDocument extends Document {
    public QueryDocument(Map<String, Object> fields) {
        super(fields);
    }
}
