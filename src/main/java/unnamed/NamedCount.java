/*
 * A mutable Parcelable that pairs a name with a count. writeToParcel writes the name first and
 * then the count, so anything reading the parcel back has to take them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCount implements Parcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new CreatorFactory(12);
    public String name;
    public int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
    }

    public NamedCount() {
    }
}
