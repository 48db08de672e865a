package unnamed;

/**
 * Fetches a text for a field; its callback receives the result.
 */
public final class TextFetcher {

    /**
     * Has a single method, so a lambda can implement it.
     */
    public interface Callback {
        void onResult(String value);
    }
}
