// Stand-in for AndroidX core FontRequest.
package fonts;

import java.util.List;

public final class FontProviderRequest {
    public FontProviderRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
    }
}
