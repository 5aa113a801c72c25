// Stand-in for ExoPlayer's TimestampAdjuster.
package ads;

public class TimestampSource {}
