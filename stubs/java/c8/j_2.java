// Stand-in for a Tasks TaskCompletionSource under its short name (b: set the result).
package c8;

public interface j_2 {
    void b(Object result);
}
