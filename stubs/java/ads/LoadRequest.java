// Stand-in for the library request a loader reports on.
package ads;

public class LoadRequest {}
