package app.graphql.mapping;

import type.ItemType;

/**
 * Mapeia os valores de ItemType para os casos usados em blocos switch.
 */
public final class ItemTypeSwitchMap {

    /**
     * $UNKNOWN gets its own case, 4. Constants not listed here map to 0 and match no case.
     */
    public static final int[] $SwitchMap$type$ItemType = new int[ItemType.values().length];

    static {
        $SwitchMap$type$ItemType[ItemType.SIMPLE.ordinal()] = 1;
        $SwitchMap$type$ItemType[ItemType.CHOOSABLE.ordinal()] = 2;
        $SwitchMap$type$ItemType[ItemType.MENU_ITEM.ordinal()] = 3;
        $SwitchMap$type$ItemType[ItemType.$UNKNOWN.ordinal()] = 4;
    }
}
