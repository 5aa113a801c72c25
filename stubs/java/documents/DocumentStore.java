// Stand-in for the Firestore and Firebase Storage clients: reads a collection (a JSON array of
// objects at <base><collection>.json) and files (<base><path>) over HTTP from the store named by
// the base URL (stubs.server.FileHost serves them).
package documents;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DocumentStore {
    private static final Executor READER = Executors.newCachedThreadPool();
    public final String baseUrl;

    public DocumentStore(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Completes with a QueryResult. */
    public Task getDocuments(String collection) {
        return Tasks.call(READER, () -> {
            List<QueryDocument> docs = new ArrayList<>();
            Map<String, Object>[] items = new Gson().fromJson(new String(read(collection + ".json"), StandardCharsets.UTF_8), Map[].class);
            for (Map<String, Object> item : items) docs.add(new QueryDocument(item));
            return new QueryResult(docs);
        });
    }

    /** Completes with the file's bytes. */
    public Task getBytes(String path) {
        // No size cap: the whole response is read, unlike Storage's getBytes, which fails when the
        // file exceeds the given maximum.
        return Tasks.call(READER, () -> read(path));
    }

    private byte[] read(String path) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            if (conn.getResponseCode() != 200) throw new IOException("HTTP " + conn.getResponseCode() + " for " + path);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toByteArray();
            }
        } finally {
            conn.disconnect();
        }
    }
}
