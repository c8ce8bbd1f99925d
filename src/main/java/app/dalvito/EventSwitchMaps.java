package app.dalvito;

/**
 * This table uses the same numbering as LoyaltySwitchMaps.ITEM_TYPE but is filled separately. A
 * new Type gets a nonzero case number only where it is assigned.
 */
public final class EventSwitchMaps {
    public static final int[] ITEM_TYPE = new int[DalviTo.Item.Type.values().length];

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
    }
}
