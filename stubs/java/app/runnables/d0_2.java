// Stand-in for Room's QueryInterceptorProgram under its short name: the bound arguments (t).
package app.runnables;

import java.util.ArrayList;

public class d0_2 {
    public ArrayList<Object> t = new ArrayList<>();
}
