// Stand-in for a library load task: its loader and the loader's listener.
package ads;

public class LoadTask {
    public Loader loader;

    public static class Loader { public Listener listener; }

    public interface Listener {
        void onLoaded(LoadRequest request);

        void onLoadFailed(LoadRequest request, Throwable error);
    }
}
