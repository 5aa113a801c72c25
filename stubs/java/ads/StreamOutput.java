// Stand-in for ExoPlayer's ExtractorOutput.
package ads;

public interface StreamOutput {}
