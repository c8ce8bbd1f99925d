/*
 * Maps the ordinals of two HistoryItem enums to fixed numbers. ItemType maps to 1 through 10,
 * using the same table as EventSwitchMaps, and ValueType maps to 1 through 4. Both arrays are
 * filled in one static block when the class initializes.
 */
package app.dalvito;

public final class LoyaltySwitchMaps {
    public static final int[] ITEM_TYPE = new int[HistoryState.HistoryItem.ItemType.values().length];
    /**
     * Assigned once in the static block, after ITEM_TYPE is filled. Any ValueType constant not
     * listed there reads 0.
     */
    public static final int[] PRICE_TYPE;

    static {
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.ORDER.ordinal()] = 1;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.REDEEM.ordinal()] = 2;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.ORDER_CANCELED.ordinal()] = 3;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.REDEEM_CANCELED.ordinal()] = 4;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.POINTS_CLAIMED.ordinal()] = 5;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.POINTS_RECEIVED.ordinal()] = 6;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.BONUS.ordinal()] = 7;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.REWARD_UPDATED.ordinal()] = 8;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.POINTS_EXPIRED.ordinal()] = 9;
        ITEM_TYPE[HistoryState.HistoryItem.ItemType.FEEDBACK.ordinal()] = 10;
        // Sized by ValueType's constant count, so every ordinal is in range. For example, the
        // entry at POINTS.ordinal() is 2 and NONE's entry is 4.
        PRICE_TYPE = new int[HistoryState.HistoryItem.ValueType.values().length];
        PRICE_TYPE[HistoryState.HistoryItem.ValueType.PRICE.ordinal()] = 1;
        PRICE_TYPE[HistoryState.HistoryItem.ValueType.POINTS.ordinal()] = 2;
        PRICE_TYPE[HistoryState.HistoryItem.ValueType.POINTS_PRICE.ordinal()] = 3;
        PRICE_TYPE[HistoryState.HistoryItem.ValueType.NONE.ordinal()] = 4;
    }
}
