/*
 * Forwards the lifecycle callbacks onStart, onStop, onPause and onResume to the object held in the
 * superclass field b, and each callback calls the superclass's e() first. Every callback casts
 * that object to h0, so it must be of that type.
 */
package unnamed;

import com.google.android.gms.internal.measurement.h0;
import com.google.android.gms.internal.measurement.x0;
import com.google.android.gms.internal.measurement.zzmf;
import com.google.android.gms.internal.measurement.zznn;

public final class ServiceCallbackStub extends x0 implements zznn {
    public ServiceCallbackStub(zzmf service) {
        super(service);
    }

    public final void onStart() {
        super.e();
        ((h0) super.b).z();
    }

    public final void onStop() {
        super.e();
        ((h0) super.b).B();
    }

    public final void onPause() {
        super.e();
        ((h0) super.b).D();
    }

    public final void onResume() {
        super.e();
        ((h0) super.b).F();
    }
}
