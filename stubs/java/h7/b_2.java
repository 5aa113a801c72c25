// Stand-in for a Firebase crash-report key listener: a(key, value).
package h7;

public interface b_2 { void a(String key, ac.e_2 value); }
