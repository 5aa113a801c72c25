// Stand-in for a Firebase crash-report custom key value.
package ac;

public class e_2 {}
