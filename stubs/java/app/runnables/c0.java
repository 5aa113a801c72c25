// Stand-in for Room's QueryInterceptorDatabase under its short name: the query callback (t).
package app.runnables;

public class c0 {
    public i0_2.d_2 t;
}
