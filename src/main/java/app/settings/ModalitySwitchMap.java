// Switch map of ba.a0_2 (proto modality) for V2RayCallbacks.toModality.
package app.settings;

import ba.a0_2;

public final class ModalitySwitchMap {
    /**
     * Sized to all constants of a0_2; a constant not listed below stays 0, which a switch treats
     * as its default case.
     */
    public static final int[] $SwitchMap$ba$a0_2 = new int[a0_2.values().length];

    static {
        $SwitchMap$ba$a0_2[a0_2.FINAL.ordinal()] = 1;
        $SwitchMap$ba$a0_2[a0_2.OPEN.ordinal()] = 2;
        $SwitchMap$ba$a0_2[a0_2.ABSTRACT.ordinal()] = 3;
        $SwitchMap$ba$a0_2[a0_2.SEALED.ordinal()] = 4;
    }
}
