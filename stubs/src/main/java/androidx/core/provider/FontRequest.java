// Stand-in for AndroidX core FontRequest.
package androidx.core.provider;

import java.util.List;

public final class FontRequest {
    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
    }
}
