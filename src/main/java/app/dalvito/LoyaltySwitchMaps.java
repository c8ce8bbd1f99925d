package app.dalvito;

/**
 * Each enum constant's ordinal is mapped to a small case number, so switches depend on these
 * numbers rather than on the order in which the enum declares its constants.
 */
public final class LoyaltySwitchMaps {
    /**
     * Sized from values().length so every ordinal is in range. A constant not assigned below keeps
     * 0 and matches no numbered case.
     */
    public static final int[] ITEM_TYPE = new int[DalviTo.Item.Type.values().length];
    public static final int[] PRICE_TYPE;

    static {
        ITEM_TYPE[DalviTo.Item.Type.ORDER.ordinal()] = 1;
        ITEM_TYPE[DalviTo.Item.Type.REDEEM.ordinal()] = 2;
        ITEM_TYPE[DalviTo.Item.Type.ORDER_CANCELED.ordinal()] = 3;
        ITEM_TYPE[DalviTo.Item.Type.REDEEM_CANCELED.ordinal()] = 4;
        ITEM_TYPE[DalviTo.Item.Type.POINTS_CLAIMED.ordinal()] = 5;
        ITEM_TYPE[DalviTo.Item.Type.POINTS_RECEIVED.ordinal()] = 6;
        ITEM_TYPE[DalviTo.Item.Type.BONUS.ordinal()] = 7;
        ITEM_TYPE[DalviTo.Item.Type.REWARD_UPDATED.ordinal()] = 8;
        ITEM_TYPE[DalviTo.Item.Type.POINTS_EXPIRED.ordinal()] = 9;
        ITEM_TYPE[DalviTo.Item.Type.FEEDBACK.ordinal()] = 10;
        // Price types use the same scheme: PRICE is 1 through NONE is 4.
        PRICE_TYPE = new int[DalviTo.Item.PriceType.values().length];
        PRICE_TYPE[DalviTo.Item.PriceType.PRICE.ordinal()] = 1;
        PRICE_TYPE[DalviTo.Item.PriceType.POINTS.ordinal()] = 2;
        PRICE_TYPE[DalviTo.Item.PriceType.POINTS_PRICE.ordinal()] = 3;
        PRICE_TYPE[DalviTo.Item.PriceType.NONE.ordinal()] = 4;
    }
}
