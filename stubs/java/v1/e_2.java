// Stand-in for Room's SupportSQLiteQuery under its short name (c(): getSql).
package v1;

public interface e_2 {
    void c();
}
