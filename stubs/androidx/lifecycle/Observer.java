// Stand-in for AndroidX's live-data Observer.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
