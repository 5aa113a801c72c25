// Stand-in for Firebase's Provider (com.google.firebase.inject.Provider).
package db;

public interface b_2 { Object get(); }
