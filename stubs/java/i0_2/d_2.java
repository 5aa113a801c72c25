// Stand-in for Room's RoomDatabase.QueryCallback as the query-logging holders call it (a()).
package i0_2;

public interface d_2 { void a(); }
