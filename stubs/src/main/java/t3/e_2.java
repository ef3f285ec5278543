// Stand-in for a list of text entries (t3.d_2).
package t3;

import java.util.List;

public record e_2(List entries) {
}
