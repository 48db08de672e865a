// Stand-in for AndroidX's LiveData: each value set is handed to every observer at once, on the setting thread;
// an observer whose owner is destroyed is dropped instead.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        for (Map.Entry<Observer<? super T>, LifecycleOwner> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().isDestroyed()) observers.remove(entry.getKey());
            else entry.getKey().onChanged(value);
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The current value is not sent on observe; AndroidX delivers it once the owner is active.
        observers.put(observer, owner);
    }
}
