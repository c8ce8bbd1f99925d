/*
 * Takes a snapshot of a NewCard's printed name, masked number, expiration, brand and payment
 * method, copied once in the constructor. A null source leaves every field null, and each getter
 * returns the stored value as is.
 */
package com.minotra.communication.retrofit.order;

import com.google.gson.annotations.JsonAdapter;
import com.minotra.communication.retrofit.date.RetrofitCommunicationISO8601DateTypeAdapter;
import com.minotra.sdk.contracts.payment.NewCard;

import java.util.Date;

public class RetrofitCommunicationNewCard implements NewCard {

    private String printedName;

    private String maskedNumber;

    /**
     * Gson reads and writes this field through the named date adapter instead of its default date
     * handling.
     */
    @JsonAdapter(RetrofitCommunicationISO8601DateTypeAdapter.class)
    private Date expiration;

    private String cardBrand;

    private String paymentMethod;

    /**
     * Nothing is copied later, so later changes to the source's string fields aren't seen here.
     */
    public RetrofitCommunicationNewCard(NewCard newCard) {
        if (newCard != null) {
            printedName = newCard.printedName();
            maskedNumber = newCard.maskedNumber();
            expiration = newCard.expiration();
            cardBrand = newCard.cardBrand();
            paymentMethod = newCard.paymentMethod();
        }
    }

    @Override
    public String cardBrand() {
        return cardBrand;
    }

    @Override
    public Date expiration() {
        return expiration;
    }

    @Override
    public String maskedNumber() {
        return maskedNumber;
    }

    @Override
    public String paymentMethod() {
        return paymentMethod;
    }

    @Override
    public String printedName() {
        return printedName;
    }
}
