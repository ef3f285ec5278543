/*
 * Builder for GetVersionRequest, started from its default instance; GetVersionRequest's
 * dynamicMethod creates it.
 */
package appconfigproto;

import com.google.protobuf.g0_2;

/** Builder of GetVersionRequest. */
public final class GetVersionRequestBuilder extends g0_2 {
    GetVersionRequestBuilder() {
        super(GetVersionRequest.DEFAULT_INSTANCE);
    }
}
