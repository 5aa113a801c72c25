// Stand-in for com.google.firebase.firestore.QuerySnapshot: the documents of a collection.
package documents;

import java.util.Iterator;
import java.util.List;

/**
 * Walks the list it is given; Firestore builds the documents from a query view.
 */
public class QueryResult implements Iterable<QueryDocument> {
    public final List<QueryDocument> documents;

    public QueryResult(List<QueryDocument> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<QueryDocument> iterator() {
        return new DocumentIterator(documents.iterator());
    }

    public static final class DocumentIterator implements Iterator<QueryDocument> {
        private final Iterator<QueryDocument> it;

        DocumentIterator(Iterator<QueryDocument> it) { this.it = it; }

        @Override public boolean hasNext() { return it.hasNext(); }

        @Override public QueryDocument next() { return it.next(); }
    }
}
