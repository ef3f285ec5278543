// Switch maps of ba.e1_2 (proto visibility) and ba.z_2 (proto member kind) for SupportUtils.
package app.settings;

import ba.e1_2;
import ba.z_2;

public final class VisibilityAndKindSwitchMaps {
    /**
     * Indexed by ordinal: each listed e1_2 constant maps to its case number from 1 to 6, and any
     * other constant stays 0.
     */
    public static final int[] $SwitchMap$ba$e1_2 = new int[e1_2.values().length];
    /**
     * The same scheme for z_2 with cases 1 to 4; sizing by values() keeps every ordinal inside the
     * array.
     */
    public static final int[] $SwitchMap$ba$z_2 = new int[z_2.values().length];

    static {
        $SwitchMap$ba$e1_2[e1_2.INTERNAL.ordinal()] = 1;
        $SwitchMap$ba$e1_2[e1_2.PRIVATE.ordinal()] = 2;
        $SwitchMap$ba$e1_2[e1_2.PRIVATE_TO_THIS.ordinal()] = 3;
        $SwitchMap$ba$e1_2[e1_2.PROTECTED.ordinal()] = 4;
        $SwitchMap$ba$e1_2[e1_2.PUBLIC.ordinal()] = 5;
        $SwitchMap$ba$e1_2[e1_2.LOCAL.ordinal()] = 6;
        $SwitchMap$ba$z_2[z_2.DECLARATION.ordinal()] = 1;
        $SwitchMap$ba$z_2[z_2.FAKE_OVERRIDE.ordinal()] = 2;
        $SwitchMap$ba$z_2[z_2.DELEGATION.ordinal()] = 3;
        $SwitchMap$ba$z_2[z_2.SYNTHESIZED.ordinal()] = 4;
    }
}
