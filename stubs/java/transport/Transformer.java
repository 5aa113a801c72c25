// Stand-in for Firebase transport's Transformer (one value to another).
package transport;

public interface Transformer {
    Object apply(Object input);
}
