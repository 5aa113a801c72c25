// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator.
package ads;

public class TrackIdSource {}
