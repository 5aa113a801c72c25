// Stand-in for Room's SupportSQLiteDatabase under its short name: the members the kind branches call.
package v1;

public interface b_2 {
    Object x();

    Object C0();
}
