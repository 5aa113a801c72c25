// Stand-in for Firestore's Assert (com.google.firebase.firestore.util): hardAssert.
package r4;

public final class x_2 {
    public static void f(boolean condition, String format, Object... args) {
        // Throws without the "INTERNAL ASSERTION FAILED" prefix that Firestore's hardAssert puts
        // on its message.
        if (!condition) throw new AssertionError(String.format(format, args));
    }
}
