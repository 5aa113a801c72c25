// Stand-in for Firebase components' LazySet (com.google.firebase.components): providers (a) until
// the set (b) is made.
package v9;

import java.util.Set;

public class s_2 {
    public Set a;
    public Set b;
}
