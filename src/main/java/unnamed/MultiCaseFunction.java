/*
 * A single Kotlin function object whose behaviour is chosen by the selector fixed at construction.
 * The cases are unrelated conversions: formatting a byte as hex, picking a dispatcher out of a
 * coroutine context element, building a key=value string with an escaped value, replacing
 * corrupted preferences with empty ones, and wrapping a serializer for sparse arrays. Selector 5
 * returns its argument unchanged, and any selector above 10 returns Boolean.TRUE.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.savedstate.serialization.serializers.SparseArraySerializer;

import com.google.firebase.datastorage.JavaDataStorage;

import io.github.g00fy2.quickie.QROverlayView;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.serialization.KSerializer;

public final class MultiCaseFunction implements Function1 {
    public final int selector;

    public MultiCaseFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        // The shared result returned by selectors 8 and 10.
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = null;
        switch (selector) {
            case 0: {
                Byte by = (Byte) arg;
                // %02X prints two uppercase hex digits, so the byte 10 gives "0A"; a negative byte
                // such as -1 gives "FF" because negative values are formatted as unsigned.
                return String.format("%02X", Arrays.copyOf(new Object[]{by}, 1));
            }
            case 1: {
                Byte by = (Byte) arg;
                return String.format("%02X", Arrays.copyOf(new Object[]{by}, 1));
            }
            case 2: {
                Byte by = (Byte) arg;
                return String.format("%02X", Arrays.copyOf(new Object[]{by}, 1));
            }
            case 3: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // An element that is not a dispatcher yields null, which the caller can read as
                // "no dispatcher found".
                if (element instanceof CoroutineDispatcher) {
                    coroutineDispatcher = (CoroutineDispatcher) element;
                }
                return coroutineDispatcher;
            }
            case 4: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // Only executor-backed dispatchers match here; any other element returns null.
                if (element instanceof ExecutorCoroutineDispatcher) {
                    coroutineDispatcher = (ExecutorCoroutineDispatcher) element;
                }
                return coroutineDispatcher;
            }
            case 5:
                // the argument is returned unchanged
                break;
            case 6: {
                Pair pair = (Pair) arg;
                Object first = pair.getFirst();
                Regex pattern = TextEscaper.PATTERN;
                // Only the value is escaped and the key is joined as it stands, so the pair ("a",
                // v) becomes "a=" followed by the escaped v.
                String string = TextEscaper.escape((String) pair.getSecond());
                arg = first + "=" + string;
                break;
            }
            case 7: {
                CorruptionException ex = (CorruptionException) arg;
                KProperty[] properties = JavaDataStorage.d;
                Reflection.a(JavaDataStorage.class).getSimpleName();
                android.os.Process.myPid();
                // a corrupted store is replaced by empty preferences
                return new MutablePreferences(null, true, 1, null);
            }
            case 8: {
                int overlayValue = QROverlayView.r;
                return unit;
            }
            case 9: {
                List list = (List) arg;
                // The KSerializer taken from the list is wrapped in a SparseArraySerializer.
                return new SparseArraySerializer<>((KSerializer) kotlin.collections.c.k(list));
            }
            case 10:
                return unit;
            default:
                return Boolean.TRUE;
        }
        // Only selectors 5 and 6 reach this line, since they leave the switch by break; selector 6
        // has already replaced arg with the built string.
        return arg;
    }

    /**
     * Fixes the selector at 7, the case that handles a corruption exception.
     */
    public MultiCaseFunction(JavaDataStorage storage) {
        this.selector = 7;
    }
}
