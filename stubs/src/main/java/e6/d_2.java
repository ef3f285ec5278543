// Stand-in for the input stream that SupportUtils.readFully reads to the end.
package e6;

import java.io.FilterInputStream;
import java.io.InputStream;

public class d_2 extends FilterInputStream {
    public d_2(InputStream in) {
        super(in);
    }
}
