// Stand-in for a Firebase component callback holder whose a_2 takes two values (b).
package bc;

public class u_2 {
    public interface a_2 { void b(Object first, Object second); }
}
