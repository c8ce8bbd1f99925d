/*
 * Translates a RegisterCardModel.CardField into a case number through an array indexed by ordinal:
 * holder name 1, number 2, expiration date 3, birthday 4, security code 5.
 */
package app.payment.cardfield;

/**
 * Mapeia os tipos de campo do cartão para os casos usados em blocos switch.
 */
public final class CardFieldSwitchMap {

    /**
     * Sized from values().length, so a constant added later gets a slot holding 0 rather than an
     * index error.
     */
    public static final int[] $SwitchMap$app$payment$cardfield$CardField$Type = new int[RegisterCardModel.CardField.values().length];

    static {
        $SwitchMap$app$payment$cardfield$CardField$Type[RegisterCardModel.CardField.CARD_HOLDER_NAME.ordinal()] = 1;
        $SwitchMap$app$payment$cardfield$CardField$Type[RegisterCardModel.CardField.CARD_NUMBER.ordinal()] = 2;
        $SwitchMap$app$payment$cardfield$CardField$Type[RegisterCardModel.CardField.CARD_EXPIRATION_DATE.ordinal()] = 3;
        $SwitchMap$app$payment$cardfield$CardField$Type[RegisterCardModel.CardField.CARD_BIRTHDAY.ordinal()] = 4;
        $SwitchMap$app$payment$cardfield$CardField$Type[RegisterCardModel.CardField.CARD_SECURITY_CODE.ordinal()] = 5;
    }
}
