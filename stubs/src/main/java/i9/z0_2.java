// Stand-in for Kotlin reflection's TypeParameterDescriptor: its upper bounds (Kotlin types).
package i9;

import java.util.List;

public interface z0_2 {
    List getUpperBounds();
}
