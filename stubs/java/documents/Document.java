// Stand-in for com.google.firebase.firestore.DocumentSnapshot: the fields of one document.
package documents;

import java.util.Map;

public class Document {
    public final Map<String, Object> fields;

    public Document(Map<String, Object> fields) {
        this.fields = fields;
    }

    public String getString(String field) {
        Object value = fields.get(field);
        // A non-string value comes back as its toString here, whereas Firestore's getString throws
        // a RuntimeException for it.
        return value == null ? null : value.toString();
    }
}
