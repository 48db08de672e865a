/*
 * Joins two data sources into one byte stream that splits at the fixed offset limit: bytes before
 * limit come from upstream and bytes from limit onward come from fallback. zzb divides the
 * requested range into a part below limit and a part from limit on, passes each needed part to its
 * own source, and resets position to the requested start. zza then serves reads from upstream
 * until position reaches limit and fills the rest of the buffer from fallback. zzd forwards to
 * both sources.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzfv;
import com.google.android.gms.internal.ads.zzga;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgkc;
import com.google.android.gms.internal.ads.zzgy;

import java.io.IOException;
import java.util.Map;

public final class RangedDataSource implements zzga {
    public long position;
    public Uri uri;
    public final zzfv upstream;
    public final long limit;
    public final zzga fallback;

    public RangedDataSource(zzfv dataSource, int limit, zzga fallbackDataSource) {
        this.upstream = dataSource;
        this.limit = limit;
        this.fallback = fallbackDataSource;
    }

    @Override
    public final int zza(byte[] buffer, int offset, int readLength) throws IOException {
        int totalRead = 0;
        long j = this.position;
        long j2 = this.limit;
        if (j < j2) {
            // Caps the read so it never crosses limit; for example, with position 90, limit 100
            // and readLength 30, at most 10 bytes come from upstream.
            int bytesToRead = (int) Math.min(readLength, j2 - j);
            totalRead = this.upstream.zza(buffer, offset, bytesToRead);
            this.position += totalRead;
        }
        // This branch also runs right after upstream reaches limit, so one call can return bytes
        // from both sources: 10 from upstream followed by up to 20 from fallback.
        if (this.position >= j2) {
            int i3 = this.fallback.zza(buffer, offset + totalRead, readLength - totalRead);
            totalRead += i3;
            this.position += i3;
        }
        return totalRead;
    }

    @Override
    public final long zzb(zzge dataSpec) throws IOException {
        Uri uri = dataSpec.a;
        long j = dataSpec.d;
        this.uri = uri;
        long j2 = dataSpec.c;
        long j3 = this.limit;
        zzge zzgeVar = null;
        boolean z = false;
        // Upstream gets only the part below limit: start 40, length 100 and limit 60 give a range
        // starting at 40 with length 20; an unbounded length of -1 becomes limit minus start.
        zzge zzgeVar2 = j2 >= j3 ? null : new zzge(uri, j2, j == -1 ? j3 - j2 : Math.min(j, j3 - j2), null);
        // Fallback is needed when the range is unbounded or ends past limit.
        if (j == -1 || j2 + j > j3) {
            z = true;
        }
        if (z) {
            // The fallback range starts at whichever is later, limit or start; with start 40,
            // length 100 and limit 60 it starts at 60 with length min(100, 80) = 80.
            zzgeVar = new zzge(uri, Math.max(j3, j2), j != -1 ? Math.min(j, (j2 + j) - j3) : -1L, null);
        }
        long j4 = 0;
        long zzb = zzgeVar2 != null ? this.upstream.zzb(zzgeVar2) : 0L;
        if (zzgeVar != null) {
            j4 = this.fallback.zzb(zzgeVar);
        }
        this.position = j2;
        // A -1 from either side means the length is unknown, so the combined length is unknown as
        // well.
        if (zzb != -1 && j4 != -1) {
            return zzb + j4;
        }
        return -1L;
    }

    @Override
    public final Uri zzc() {
        return this.uri;
    }

    @Override
    public final void zzd() throws IOException {
        this.upstream.zzd();
        this.fallback.zzd();
    }

    @Override
    public final void zze(zzgy transferListener) {
    }

    @Override
    public final Map zzj() {
        return zzgkc.zza();
    }
}
