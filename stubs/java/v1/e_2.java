// Stand-in for Room's SupportSQLiteStatement under its short name (c(): execute).
package v1;

public interface e_2 {
    void c();
}
