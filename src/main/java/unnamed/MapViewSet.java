/*
 * A Set view whose content comes from one of four map types, chosen by kind. Kind 0 maps a set's
 * elements through a function, kinds 1 and 2 use their map's own entry iterator, and kind 3 builds
 * entries from a delegate map's keys. map() gives the base class the backing map cast to the
 * kind's type. Only kind 3 overrides removal, and it removes through the delegate's key set.
 */
package unnamed;

import j$.util.Objects;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends MapBackedSet {
    public final int kind;
    public final Map backingMap;

    public MapViewSet(int i, Map map) {
        super(0);
        this.kind = i;
        this.backingMap = map;
    }

    public final Map map() {
        int i = this.kind;
        if (i == 0) {
            // A backingMap of the wrong type for its kind fails here with ClassCastException.
            // Every kind above 2 is treated as KeyBackedMap.
            return (SetAsMapView) this.backingMap;
        }
        if (i == 1) {
            return (IterableEntryMap) this.backingMap;
        }
        if (i == 2) {
            return (ViewEntryMap) this.backingMap;
        }
        return (KeyBackedMap) this.backingMap;
    }

    public final Iterator iterator() {
        int i = this.kind;
        Iterator it;
        if (i == 0) {
            SetAsMapView setView = (SetAsMapView) this.backingMap;
            // Kind 0 passes setView's own iterator and its function to y2.
            return new com.google.common.collect.y2(setView.set.iterator(), setView.function);
        } else if (i == 1) {
            return ((IterableEntryMap) this.backingMap).entryIterator();
        } else {
            if (i == 2) {
                return ((ViewEntryMap) this.backingMap).entryIterator();
            }
            KeyBackedMap keyView = (KeyBackedMap) this.backingMap;
            // Entries come from the delegate's key set, and KeyToEntryFunction, built with this
            // set, pairs each key.
            it = keyView.delegate.keySet().iterator();
            KeyToEntryFunction toEntry = new KeyToEntryFunction(this, 0);
            return new com.google.common.collect.y2(it, toEntry);
        }
    }

    public boolean remove(Object obj) {
        if (this.kind != 3) {
            return super.remove(obj);
        }
        // When contains() rejects obj, this returns false without touching the map. Otherwise the
        // entry's key is removed from the delegate's key set and true is returned; for an entry
        // with key 1, the delegate loses key 1.
        boolean z = false;
        if (contains(obj)) {
            Map.Entry entry = (Map.Entry) obj;
            Objects.requireNonNull(entry);
            KeyBackedMap keyView = (KeyBackedMap) this.backingMap;
            Object key = entry.getKey();
            keyView.delegate.keySet().remove(key);
            z = true;
        }
        return z;
    }
}
