// Stand-in for the app's hidden-string decoder: strings stay hidden, each id gives back its own number.
package unnamed;

public final class StringDecoder {
    public static String decode(long id) {
        return String.valueOf(id);
    }
}
