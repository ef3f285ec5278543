/*
 * Builder for VersionRequest, starting from its shared default instance.
 */
package support;

import com.google.protobuf.g0_2;

/** Builder of VersionRequest. */
public final class VersionRequestBuilder extends g0_2 {
    VersionRequestBuilder() {
        super(VersionRequest.DEFAULT_INSTANCE);
    }
}
