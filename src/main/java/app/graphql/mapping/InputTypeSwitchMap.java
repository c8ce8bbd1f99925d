package app.graphql.mapping;

import type.InputType;

/**
 * Mapeia os valores de InputType para os casos usados em blocos switch.
 */
public final class InputTypeSwitchMap {

    /**
     * Ordinals are read at class load, so reordering InputType keeps the cases correct. Unlisted
     * constants map to 0.
     */
    public static final int[] $SwitchMap$type$InputType = new int[InputType.values().length];

    static {
        $SwitchMap$type$InputType[InputType.TEXT.ordinal()] = 1;
        $SwitchMap$type$InputType[InputType.NUMERIC.ordinal()] = 2;
        $SwitchMap$type$InputType[InputType.TELEPHONE.ordinal()] = 3;
        $SwitchMap$type$InputType[InputType.CPF.ordinal()] = 4;
    }
}
