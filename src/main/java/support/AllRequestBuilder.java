/*
 * Builder for AllRequest, starting from its shared default instance.
 */
package support;

import com.google.protobuf.g0_2;

/** Builder of AllRequest. */
public final class AllRequestBuilder extends g0_2 {
    AllRequestBuilder() {
        super(AllRequest.DEFAULT_INSTANCE);
    }
}
