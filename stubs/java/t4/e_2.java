// The code's short name for Kotlin's intrinsics (kotlin.jvm.internal.Intrinsics): each member hands on to it.
package t4;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    private e_2() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void n(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
