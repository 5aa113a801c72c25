// Stand-in for the Firebase component a u_2.a_2 callback triggers (a()).
package bc;

public interface f_2 { void a(); }
