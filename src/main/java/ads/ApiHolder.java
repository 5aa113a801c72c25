/*
 * Holds a shared Retrofit instance in a static field, initially null.
 */
package ads;

public final class ApiHolder {
    public static retrofit2.Retrofit configApi;
}
