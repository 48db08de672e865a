// Stand-in for AndroidX's LiveData: each value set is handed to every observer at once, on the setting thread.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) observer.onChanged(value);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
    }
}
