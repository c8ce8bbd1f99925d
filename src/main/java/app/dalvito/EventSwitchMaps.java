/*
 * Maps the ordinal of each HistoryItem ItemType constant to a fixed small number from 1 to 10,
 * filled once when the class initializes.
 */
package app.dalvito;

public final class EventSwitchMaps {
    /**
     * Sized by the enum's constant count so every ordinal is a valid index. A constant not listed
     * below keeps the default 0. For example, ORDER's slot holds 1 and FEEDBACK's slot holds 10.
     */
    public static final int[] ITEM_TYPE = new int[HistoryState.HistoryItem.ItemType.values().length];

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
    }
}
