/*
 * Copies an OrderPayment into fields for sending. The amount is stored as a fixed two-decimal
 * string, and any new card is wrapped in its own copy. amount() parses that string back into a
 * double.
 */
package com.minotra.communication.retrofit.order;

import com.minotra.sdk.contracts.payment.NewCard;
import com.minotra.sdk.contracts.payment.OfflinePaymentMethod;
import com.minotra.sdk.contracts.payment.OrderPayment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RetrofitCommunicationOrderPayment implements OrderPayment {

    private String card;

    private String amount;

    private String cvv;

    private OfflinePaymentMethod offline;

    private RetrofitCommunicationNewCard newCard;

    public RetrofitCommunicationOrderPayment(OrderPayment orderPayment) {
        if (orderPayment != null) {
            this.card = orderPayment.cardId();
            // US symbols keep a dot as the decimal separator whatever the device locale; 3 formats
            // as "3.00", and 2.125 as "2.12" under half-even rounding.
            this.amount = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(orderPayment.amount());
            this.cvv = orderPayment.cvv();
            this.offline = orderPayment.offline();
            if (orderPayment.newCard() != null) {
                this.newCard = new RetrofitCommunicationNewCard(orderPayment.newCard());
            }
        }
    }

    @Override
    public double amount() {
        // Returns the rounded stored value, not the source's, and works only when the constructor
        // got a non-null payment that set amount.
        return Double.parseDouble(amount);
    }

    @Override
    public String cardId() {
        return card;
    }

    @Override
    public String cvv() {
        return cvv;
    }

    @Override
    public NewCard newCard() {
        return newCard;
    }

    @Override
    public OfflinePaymentMethod offline() {
        return offline;
    }

}
