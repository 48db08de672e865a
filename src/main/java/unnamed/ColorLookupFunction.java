/*
 * Looks up a ScoreKey in the HashMap taken from the wrapped TemperatureCache and returns the
 * Double stored for it.
 */
package unnamed;

import com.google.android.material.color.utilities.TemperatureCache;

import j$.util.function.Function$_CC;

import java.util.HashMap;
import java.util.function.Function;

public final class ColorLookupFunction implements Function {
    public final TemperatureCache colorCache;

    public ColorLookupFunction(TemperatureCache temperatureCache) {
        this.colorCache = temperatureCache;
    }

    /**
     * andThen and compose use the default helpers of the j$ desugaring library.
     */
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        ScoreKey key = (ScoreKey) obj;
        // A key that is not in the map yields null, not an exception.
        return (Double) ((HashMap) this.colorCache.d()).get(key);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
