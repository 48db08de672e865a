/*
 * An AdListener that keeps its host; a null host fails at construction with NullPointerException.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

import j$.util.Objects;

public final class ForwardingAdListener extends AdListener {
    public final AdListenerHost delegate;

    public ForwardingAdListener(AdListenerHost host) {
        super();
        Objects.requireNonNull(host);
        this.delegate = host;
    }
}
