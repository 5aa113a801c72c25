// Stand-in for Firebase encoders' DataEncoder: object to text.
package encoders;

public interface DataEncoder {
    String encode(Object value);
}
