// Stand-in for Okio's JVM file class: its logger.
package bc;

import java.util.logging.Logger;

public final class l_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");

    private l_2() {
    }
}
