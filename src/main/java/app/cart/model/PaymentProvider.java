/*
 * Names two payment providers, ONYO and FIREBASE, as enum constants.
 */
package app.cart.model;

public enum PaymentProvider {
    ONYO,
    FIREBASE
}
