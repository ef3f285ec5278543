/*
 * Builder for GetAllRequest messages, started from its shared default instance.
 */
package appconfigproto;

import com.google.protobuf.g0_2;

/** Builder of GetAllRequest. */
public final class GetAllRequestBuilder extends g0_2 {
    GetAllRequestBuilder() {
        super(GetAllRequest.DEFAULT_INSTANCE);
    }
}
