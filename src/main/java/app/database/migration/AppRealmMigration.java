package app.database.migration;

import java.util.Date;

import app.data.c0;
import app.data.g;
import app.data.h0;
import app.data.j0;

/**
 * Schema steps for stored versions 1 through 43. Method a calls each step method from exactly one
 * block, keyed on the version that step starts from.
 */
public class AppRealmMigration implements c0 {
    @Override
    public void a(g realm, long oldVersion, long newVersion) {
        // Every step gets this schema. Only steps 18, 28 and 29 also receive realm, and they are
        // the only steps that call a0.
        j0 schema = realm.D();

        // Each block tests the value the block before may have just advanced, so one call walks
        // every step from the stored version up through 43 in order. A store at version 40 runs
        // the steps for 40, 41, 42 and 43. A value below 1 or above 43 matches no block and runs
        // nothing.
        if (oldVersion == 1) {
            addOrderReceiptFields(schema);
            oldVersion++;
        }

        if (oldVersion == 2) {
            addThemeImagesAndCardLastUse(schema);
            oldVersion++;
        }

        if (oldVersion == 3) {
            addAggregatorFields(schema);
            oldVersion++;
        }

        if (oldVersion == 4) {
            addOrderParametersAndCheckExtras(schema);
            oldVersion++;
        }

        if (oldVersion == 5) {
            ensureAggregatorNumericalId(schema);
            oldVersion++;
        }

        if (oldVersion == 6) {
            addPendingOrder(schema);
            oldVersion++;
        }

        if (oldVersion == 7) {
            addThemeNotificationColor(schema);
            oldVersion++;
        }

        if (oldVersion == 8) {
            renameThemeImageFields(schema);
            oldVersion++;
        }

        if (oldVersion == 9) {
            addOrderUserNotified(schema);
            oldVersion++;
        }

        if (oldVersion == 10) {
            addOrderPosAcceptedDatetime(schema);
            oldVersion++;
        }

        if (oldVersion == 11) {
            addAggregatorCoordinates(schema);
            oldVersion++;
        }

        if (oldVersion == 12) {
            addRecommendationFields(schema);
            oldVersion++;
        }

        if (oldVersion == 13) {
            addProductCompanyMenuItem(schema);
            oldVersion++;
        }

        if (oldVersion == 14) {
            addOrderOwnedLoyaltyPoints(schema);
            oldVersion++;
        }

        if (oldVersion == 15) {
            addOrderItemNumericalId(schema);
            oldVersion++;
        }

        if (oldVersion == 16) {
            addLastOrderedItem(schema);
            oldVersion++;
        }

        if (oldVersion == 17) {
            addUserValidationTelephone(schema);
            oldVersion++;
        }

        if (oldVersion == 18) {
            migrateCompanyAggregator(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 19) {
            addOrderReceived(schema);
            oldVersion++;
        }

        if (oldVersion == 20) {
            addOrderTypeFieldsAndParameters(schema);
            oldVersion++;
        }

        if (oldVersion == 21) {
            removeOperatorFields(schema);
            oldVersion++;
        }

        if (oldVersion == 22) {
            removeModuleParameterFields(schema);
            oldVersion++;
        }

        if (oldVersion == 23) {
            addOrderUnderstood(schema);
            oldVersion++;
        }

        if (oldVersion == 24) {
            addOrderCompanyFields(schema);
            oldVersion++;
        }

        if (oldVersion == 25) {
            addCartLastChangedDate(schema);
            oldVersion++;
        }

        if (oldVersion == 26) {
            addOrderReadyDatetime(schema);
            oldVersion++;
        }

        if (oldVersion == 27) {
            removeParametersCard(schema);
            oldVersion++;
        }

        if (oldVersion == 28) {
            createThemeAndCategorySchema(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 29) {
            createCompanyAndOrderSchema(realm, schema);
            oldVersion++;
        }

        if (oldVersion == 30) {
            addOrderTypeFieldDescription(schema);
            oldVersion++;
        }

        if (oldVersion == 31) {
            addCartArbitraryValue(schema);
            oldVersion++;
        }

        if (oldVersion == 32) {
            addOrderItemFeedbackRating(schema);
            oldVersion++;
        }

        if (oldVersion == 33) {
            addUserHistoryEvents(schema);
            oldVersion++;
        }

        // The increment stays even with no schema work. Without it, a store at 34 would match no
        // later block and skip every step from 35 on.
        if (oldVersion == 34) {
            // no schema changes in this version
            oldVersion++;
        }

        if (oldVersion == 35) {
            addUpdatedFlags(schema);
            oldVersion++;
        }

        if (oldVersion == 36) {
            addFieldId(schema);
            oldVersion++;
        }

        if (oldVersion == 37) {
            removeCartPreparationTimes(schema);
            oldVersion++;
        }

        if (oldVersion == 38) {
            migratePaymentMethodAndOrderParameters(schema);
            oldVersion++;
        }

        if (oldVersion == 39) {
            removeCartArbitraryValue(schema);
            oldVersion++;
        }

        if (oldVersion == 40) {
            addOrderExtras(schema);
            oldVersion++;
        }

        if (oldVersion == 41) {
            addUserAcceptedTermsDatetime(schema);
            oldVersion++;
        }

        if (oldVersion == 42) {
            removeUserCards(schema);
            oldVersion++;
        }

        // This last block does not advance oldVersion. A step added for version 44 needs an
        // increment here too, or a store at 43 would stop before reaching it.
        if (oldVersion == 43) {
            addTutorialAndClaimParameters(schema);
        }
    }

    public final void addOrderUserNotified(j0 schema) {
        schema.d("RealmOrder")
                .a("userNotified", Boolean.class);
    }

    public final void addOrderPosAcceptedDatetime(j0 schema) {
        // posAcceptedDatetime is the only field this step adds to RealmOrder. The other two calls
        // touch RealmCompany and RealmProductCompany.
        schema.d("RealmOrder")
                .a("posAcceptedDatetime", Date.class);
        schema.d("RealmCompany")
                .a("recommendationPosition", Integer.class);
        schema.d("RealmProductCompany")
                .r("aggregatorRecommendation");
    }

    public final void addAggregatorCoordinates(j0 schema) {
        schema.d("RealmAggregator")
                .a("lat", Double.class)
                .a("lng", Double.class);
    }

    public final void addRecommendationFields(j0 schema) {
        // mobileCreationDate goes to r before the recommended flags, which step 28 later passes to
        // r on both product classes.
        schema.d("RealmOrder")
                .r("mobileCreationDate");
        schema.d("RealmProduct")
                .a("recommended", Boolean.class);
        schema.d("RealmOrderProduct")
                .a("recommended", Boolean.class);
        schema.n("RealmRecommendation");
    }

    public final void addProductCompanyMenuItem(j0 schema) {
        // menuItem links RealmProductCompany to its own class. Step 3 gives RealmAggregator the
        // same self-link through aggregators.
        schema.d("RealmProductCompany")
                .d("menuItem", schema.d("RealmProductCompany"));
    }

    public final void addOrderOwnedLoyaltyPoints(j0 schema) {
        schema.d("RealmOrder")
                .a("ownedLoyaltyPoints", Integer.class);
    }

    public final void addOrderItemNumericalId(j0 schema) {
        schema.d("RealmOrderItem")
                .a("numericalId", int.class);
        schema.d("RealmFeedbackSection")
                .a("requiredErrorMessage", String.class);
    }

    public final void addLastOrderedItem(j0 schema) {
        schema.n("RealmLastOrderedItem");
    }

    public final void addUserValidationTelephone(j0 schema) {
        schema.d("RealmUser")
                .a("validationTelephone", String.class);
    }

    public final void addOrderReceived(j0 schema) {
        schema.d("RealmOrder")
                .a("received", boolean.class)
                .a("lastOrderStatusUserNotified", String.class);
    }

    public final void addOrderReadyDatetime(j0 schema) {
        schema.d("RealmOrder")
                .a("readyDatetime", Date.class)
                .a("receivedDatetime", Date.class)
                .r("lastUpdate")
                .r("tableReference");
        // pendingOrderCache is the field step 6 passed to a.
        schema.d("RealmOrderParameters")
                .r("pendingOrderCache");
    }

    public final void addCartLastChangedDate(j0 schema) {
        schema.d("RealmCart")
                .a("lastChangedDate", Date.class);
    }

    public final void addOrderUnderstood(j0 schema) {
        schema.d("RealmOrder")
                .a("understood", boolean.class);
    }

    public final void addOrderCompanyFields(j0 schema) {
        // RealmPendingOrder is the class step 6 passed to c and filled in.
        schema.n("RealmPendingOrder");
        schema.d("RealmModuleParameters")
                .r("brandTerms");
        schema.d("RealmOrder")
                .a("companyId", String.class)
                .a("companyName", String.class)
                .a("feedbackRating", Integer.class);
    }

    public final void addPendingOrder(j0 schema) {
        // This c call comes before every d lookup of RealmPendingOrder below, and the lookups rely
        // on that order.
        schema.c("RealmPendingOrder");
        schema.d("RealmPendingOrder")
                .a("date", Date.class);
        schema.d("RealmPendingOrder")
                .a("aggregatorId", Integer.class);
        schema.d("RealmPendingOrder")
                .d("company", schema.d("RealmCompany"));
        schema.d("RealmPendingOrder")
                .a("orderId", String.class);
        schema.d("RealmCart")
                .a("minimumPreparationTime", Integer.class);
        schema.d("RealmCart")
                .a("maximumPreparationTime", Integer.class);
        schema.d("RealmOrderParameters")
                .a("pendingOrderCache", Integer.class);
        // requiresCpf is passed to a here, then to u at step 29 and to r at step 38. A store
        // starting at 6 or earlier meets all three in that order.
        schema.d("RealmPaymentMethod")
                .a("requiresCpf", Boolean.class);
        // balancePoints and expiringPoints each pass through r and then a with Integer.class. Keep
        // each r ahead of the a for the same name.
        schema.d("RealmUserBalance")
                .r("balancePoints");
        schema.d("RealmUserBalance")
                .r("expiringPoints");
        schema.d("RealmUserBalance")
                .a("balancePoints", Integer.class);
        schema.d("RealmUserBalance")
                .a("expiringPoints", Integer.class);
    }

    public final void addThemeNotificationColor(j0 schema) {
        schema.d("RealmThemeColors")
                .a("notificationColor", String.class);
    }

    //renamed theme images fields to add Url
    public final void renameThemeImageFields(j0 schema) {
        // The three calls to s keep each old name paired with its Url name. A store at 8 or
        // earlier reaches this before step 28 passes RealmThemeImages to n.
        schema.d("RealmThemeImages")
                .s("navigationLogoName", "navigationLogoUrl");
        schema.d("RealmThemeImages")
                .s("welcomeBrandLogo", "welcomeBrandLogoUrl");
        schema.d("RealmThemeImages")
                .s("welcomeBackground", "welcomeBackgroundUrl");
    }

    //version 43
    public final void addTutorialAndClaimParameters(j0 schema) {
        // loyaltyV1 is the field step 29 passed to a with boolean.class.
        schema.d("RealmModuleParameters")
                .r("loyaltyV1");
        schema.d("RealmParameters")
                .r("claim")
                .r("tutorial");
        schema.n("RealmClaimParameters");
        schema.n("RealmTutorialParameters");
        schema.n("RealmTutorialField");
        schema.n("RealmTutorialPage");
    }

    //version 42
    public final void removeUserCards(j0 schema) {
        // r on cards runs before n on RealmCard. RealmCard got lastUse at step 2 and
        // maskedNumberFull at step 3.
        schema.d("RealmUser")
                .r("cards");
        schema.n("RealmCard");
    }

    //version 41
    public final void addUserAcceptedTermsDatetime(j0 schema) {
        schema.d("RealmUser")
                .a("acceptedTermsDatetime", String.class);
    }

    //version 1

    public final void addOrderReceiptFields(j0 schema) {
        schema.d("RealmOrder")
            .a("receiptMessage", String.class)
            .a("preparationTimeMaximum", Integer.class)
            .a("preparationTimeMinimum", Integer.class);
    }

    //version 2 - added theme images
    public final void addThemeImagesAndCardLastUse(j0 schema) {
        // images links RealmThemeImages to RealmImage. Step 28 later passes RealmThemeImages to n.
        schema.d("RealmThemeImages")
                .c("images", schema.d("RealmImage"));
        schema.d("RealmCard")
                .a("lastUse", Date.class);
    }

    //version 3
    public final void addAggregatorFields(j0 schema) {
        schema.d("RealmPaymentMethod")
                .a("cardBrandName", String.class);
        schema.d("RealmCard")
                .a("maskedNumberFull", String.class);
        schema.d("RealmOrderParameters")
                .a("hasSoonNewPaymentMethods", Boolean.class);
        // r("id") runs before numericalId and aggregatorId are passed to a. Step 5 checks
        // numericalId again, and step 28 passes both names to r.
        schema.d("RealmAggregator").r("id");
        schema.d("RealmAggregator")
                .a("numericalId", Integer.class);
        schema.d("RealmAggregator")
                .a("aggregatorId", String.class);
        schema.d("RealmAggregator")
                .a("name", String.class);
        schema.d("RealmAggregator")
                .a("address", String.class);
        schema.d("RealmAggregator")
                .a("lastAccess", Date.class);
        // aggregators lists RealmAggregator itself.
        schema.d("RealmAggregator")
                .c("aggregators", schema.d("RealmAggregator"));
        schema.d("RealmAggregator")
                .c("images", schema.d("RealmImage"));
    }

    //version 4
    public final void addOrderParametersAndCheckExtras(j0 schema) {
        // homeOrderStatusDisplayHours is passed to r at step 27. orderPullingInterval and
        // orderPullingMaxTime go to r at step 20.
        schema.d("RealmOrderParameters")
                .a("homeOrderStatusDisplayHours", Integer.class);
        schema.d("RealmOrderParameters")
                .a("orderPullingInterval", Integer.class);
        schema.d("RealmOrderParameters")
                .a("orderPullingMaxTime", Integer.class);
        schema.d("RealmThemeColors")
                .a("successColor", String.class);
        // RealmOrderCheckExtra is passed to c here before its fields and before the extras lists
        // that point at it.
        schema.c("RealmOrderCheckExtra");
        schema.d("RealmOrderCheckExtra")
                .a("key", String.class);
        schema.d("RealmOrderCheckExtra")
                .a("label", String.class);
        schema.d("RealmOrderCheckExtra")
                .a("value", Double.class);
        schema.d("RealmOrderCheckExtra")
                .a("optional", Boolean.class);
        schema.d("RealmOrderCheckExtra")
                .a("selected", Boolean.class);
        schema.d("RealmCart")
                .c("extras", schema.d("RealmOrderCheckExtra"));
        schema.d("RealmCardParameters").a("localCacheExpiration", Integer.class);
        schema.d("RealmOrder")
                .c("extras", schema.d("RealmOrderCheckExtra"))
                .a("payableValue", Double.class);
        // registrationRequiredFields is later passed to r at step 29. That step then hands
        // realmRegistrationRequiredFields to c, and step 38 passes that newer name to r.
        schema.d("RealmOrderParameters")
                .c("registrationRequiredFields", schema.d("RealmOrderField"));
        schema.d("RealmUser")
                .a("telephone", String.class);
    }

    //version 5
    public final void ensureAggregatorNumericalId(j0 schema) {
        // t runs only when p returns false for numericalId, so the step can meet a store in either
        // state. It is a no-op where p already holds.
        if (!schema.d("RealmAggregator").p("numericalId")) {
            schema.d("RealmAggregator")
                    .t("numericalId", true);
        }
    }
    
    public final void addOrderTypeFieldDescription(j0 schema) {
        schema.d("RealmOrderTypeField").a("description", String.class);
    }

    //version 39
    public final void removeCartArbitraryValue(j0 schema) {
        // arbitraryValue is the field step 31 passed to a with double.class.
        schema.d("RealmCart")
                .r("arbitraryValue");
    }

    //version 40
    public final void addOrderExtras(j0 schema) {
        // Both r calls on extras come before n on RealmOrderCheckExtra. That is the class both
        // lists were linked to at step 4.
        schema.d("RealmOrder")
                .r("extras");
        schema.d("RealmCart")
                .r("extras");
        schema.n("RealmOrderCheckExtra");
    }

    //version 33
    public final void addUserHistoryEvents(j0 schema) {
        // r on historyEvents precedes n on both event classes.
        schema.d("RealmUser")
                .r("historyEvents");
        schema.n("RealmHistoryEvent");
        schema.n("RealmHistoryEventData");
    }

    /**
     * updated goes to r on both product classes in this step.
     */
    public final void addUpdatedFlags(j0 schema) {
        schema.d("RealmOrderProduct")
                .r("updated");
        schema.d("RealmProduct")
                .r("updated");
    }

    public final void addCartArbitraryValue(j0 schema) {
        schema.d("RealmCart")
                .a("arbitraryValue", double.class);
    }

    public final void addFieldId(j0 schema) {
        schema.d("RealmField")
                .a("id", int.class);
    }

    public final void removeCartPreparationTimes(j0 schema) {
        // minimumPreparationTime and maximumPreparationTime are the names step 6 passed to a on
        // RealmCart.
        schema.d("RealmCart")
                .r("minimumPreparationTime")
                .r("maximumPreparationTime");
    }

    public final void migratePaymentMethodAndOrderParameters(j0 schema) {
        // requiresCpf and realmRegistrationRequiredFields are the names step 29 passed to u and c.
        schema.d("RealmPaymentMethod")
                .r("requiresCpf");
        schema.d("RealmOrderParameters")
                .r("requiredField")
                .r("realmRegistrationRequiredFields");
    }

    /**
     * RealmOrderItem got numericalId at step 15. Here feedbackRating is added alongside it.
     */
    public final void addOrderItemFeedbackRating(j0 schema) {
        schema.d("RealmOrderItem")
                .a("feedbackRating", Integer.class);
    }

    //version 18
    public final void migrateCompanyAggregator(g realm, j0 schema) {
        //add aggregatorId to company
        schema.d("RealmCompany")
                .a("aggregatorId", int.class);

        //remove fields from company and brand
        schema.d("RealmCompany")
                .r("lastUseDate")
                .r("updating");
        // Unlike steps 28 and 29, this step makes its schema calls before the a0 calls.
        schema.d("RealmBrand")
                .r("aggregator");
        
        //clear the stored data of these classes
        realm.a0("RealmCompany");
        realm.a0("RealmBrand");
        realm.a0("RealmAggregator");
        realm.a0("RealmCategory");
        realm.a0("RealmProduct");
    }

    //version 20
    public final void addOrderTypeFieldsAndParameters(j0 schema) {
        // userNotified is the field step 9 passed to a. orderPullingInterval and
        // orderPullingMaxTime below are the ones step 4 passed to a.
        schema.d("RealmOrder")
                .r("userNotified");
        schema.d("RealmOrderParameters")
                .r("orderPullingInterval")
                .r("orderPullingMaxTime");
        // RealmOrderTypeField is passed to c with its first fields. Step 30 adds description, and
        // step 29 swaps orderFields for realmOrderFields.
        schema.c("RealmOrderTypeField")
                .a("title", String.class)
                .c("orderFields", schema.d("RealmOrderField"));
        schema.d("RealmBrand")
                .r("parameters");
        // hasSoonNewPaymentMethods is the field step 3 passed to a.
        schema.d("RealmOrderParameters")
                .r("hasSoonNewPaymentMethods")
                .r("estimatedTimeOfArrival")
                .r("orderCheckParameters")
                .r("registrationRequiredField")
                .r("type")
                .c("orderTypes", schema.d("RealmOrderTypeField"));
        schema.n("RealmOrderCheckParameters");
        schema.d("RealmCart")
                .a("orderType", String.class);
    }

    public final void removeOperatorFields(j0 schema) {
        schema.d("RealmProduct")
                .r("operator");
        schema.d("RealmOrderProduct")
                .r("operator");
        schema.d("RealmOrderParameters")
                .r("hasChoosables");
    }

    public final void removeModuleParameterFields(j0 schema) {
        schema.d("RealmModuleParameters")
                .r("notification")
                .r("order")
                .r("feedback")
                .r("payment");
    }

    public final void removeParametersCard(j0 schema) {
        schema.d("RealmParameters")
                .r("card");
        schema.d("RealmHomeWidgetConfiguration")
                .r("title")
                .r("limit");
        schema.d("RealmOrderParameters")
                .r("intervalBetweenRequests")
                .r("homeOrderStatusDisplayHours")
                .r("stepDelay")
                .r("stepTimeout");
        // RealmCardParameters is the class step 4 gave localCacheExpiration.
        schema.n("RealmCardParameters");
    }

    //version 28
    public final void createThemeAndCategorySchema(g realm, j0 schema) {
        // Every a0 call here runs before any schema call in this step. Keep that order when adding
        // classes to either part.
        realm.a0("RealmCategory");
        realm.a0("RealmOrderProduct");
        realm.a0("RealmProduct");
        realm.a0("RealmProductCompany");
        realm.a0("RealmSubProductCompany");
        realm.a0("RealmCart");
        realm.a0("RealmCartItem");
        realm.a0("RealmOrder");
        realm.a0("RealmOrderCheckExtra");
        realm.a0("RealmOrderItem");
        realm.a0("RealmOrderLoyalty");
        realm.a0("RealmOrderProduct");
        realm.a0("RealmOrderSubProduct");
        realm.a0("RealmThemeString");
        realm.a0("RealmAggregator");
        realm.a0("RealmBrand");

        schema.d("RealmCategory")
                .a("order", int.class)
                .r("textId")
                .r("numericalId")
                .r("position")
                .r("parent")
                .r("brand")
                .r("images");

        schema.d("RealmOrderProduct")
                .r("currency")
                .r("recommendationPosition")
                .r("recommended")
                .r("textId")
                .r("numericalId")
                .a("id", int.class);

        // In this chain b("id") follows a("id", int.class). RealmCompany in step 29 keeps the same
        // order, so b must not move above the a for id.
        schema.d("RealmProduct")
                .r("currency")
                .r("recommended")
                .r("textId")
                .r("numericalId")
                .a("id", int.class)
                .b("id");

        schema.d("RealmProductCompany")
                .r("recommendationPosition");

        schema.d("RealmImage")
                .r("width")
                .r("height");

        schema.c("RealmDefaultTheme");
        schema.d("RealmDefaultTheme")
                .c("realmStrings", schema.d("RealmThemeString"))
                .c("realmImages", schema.d("RealmImage"));

        schema.d("RealmAggregator")
                .r("numericalId")
                .r("aggregatorId")
                .r("brands")
                .r("images")
                .r("aggregators")
                .a("id", int.class)
                .c("realmImages", schema.d("RealmImage"))
                .c("realmAggregators", schema.d("RealmAggregator"));

        // r("id") precedes a("id", int.class) on the same name, so the order within this chain
        // matters.
        schema.d("RealmBrand")
                .r("id")
                .r("numericalId")
                .r("images")
                .a("id", int.class)
                .a("color", String.class)
                .c("realmImages", schema.d("RealmImage"))
                .c("realmStrings", schema.d("RealmThemeString"));

        schema.n("RealmTheme");
        schema.n("RealmThemeColors");
        schema.n("RealmThemeImages");
    }

    //version 29
    public final void createCompanyAndOrderSchema(g realm, j0 schema) {
        // As in step 28, the a0 calls all come before the schema calls. RealmAggregator is not in
        // this list and goes to n below instead.
        realm.a0("RealmBrand");
        realm.a0("RealmCart");
        realm.a0("RealmCartItem");
        realm.a0("RealmCategory");
        realm.a0("RealmClaimParameters");
        realm.a0("RealmCompany");
        realm.a0("RealmFeedbackParameters");
        realm.a0("RealmFeedbackSection");
        realm.a0("RealmField");

        realm.a0("RealmHistoryEvent");
        realm.a0("RealmHistoryEventData");
        realm.a0("RealmModuleParameters");
        realm.a0("RealmOrder");
        realm.a0("RealmOrderCheckExtra");
        realm.a0("RealmOrderField");
        realm.a0("RealmOrderItem");
        realm.a0("RealmOrderLoyalty");
        realm.a0("RealmOrderParameters");
        realm.a0("RealmOrderProduct");

        realm.a0("RealmOrderSubProduct");
        realm.a0("RealmOrderTypeField");
        realm.a0("RealmParameters");
        realm.a0("RealmPaymentMethod");
        realm.a0("RealmPaymentParameters");

        realm.a0("RealmProduct");
        realm.a0("RealmProductCompany");
        realm.a0("RealmSubProductCompany");

        realm.a0("RealmTutorialField");
        realm.a0("RealmTutorialPage");
        realm.a0("RealmTutorialParameters");

        schema.n("RealmAggregator");
        schema.d("RealmParameters")
                .r("home");
        schema.n("RealmHomeParameters");
        schema.n("RealmHomeWidgetConfiguration");
        schema.d("RealmFeedbackParameters")
                .r("sections")
                .c("realmSections", schema.d("RealmFeedbackSection"));
        // title on RealmOrderField, RealmOrderTypeField and RealmTutorialPage is passed to u with
        // true in this step. RealmOrderTypeField got title from a at step 20.
        schema.d("RealmOrderField")
                .u("title", true);
        schema.d("RealmOrderTypeField")
                .u("title", true)
                .r("orderFields")
                .c("realmOrderFields", schema.d("RealmOrderField"));
        schema.d("RealmPaymentMethod")
                .u("requiresCpf", true)
                .u("cardBrandName", true);
        schema.d("RealmPaymentParameters")
                .r("acceptedPaymentMethods")
                .c("realmAcceptedPaymentMethods", schema.d("RealmPaymentMethod"));
        schema.d("RealmTutorialPage")
                .u("title", true);
        schema.d("RealmTutorialParameters")
                .r("pages")
                .c("realmPages", schema.d("RealmTutorialPage"));

        schema.d("RealmClaimParameters")
                .r("delivery")
                .a("hasDelivery", boolean.class)
                .r("fields")
                .c("realmFields", schema.d("RealmField"));

        schema.d("RealmOrderParameters")
                .r("registrationRequiredFields")
                .c("realmRegistrationRequiredFields", schema.d("RealmOrderField"))
                .r("orderTypes")
                .c("realmOrderTypes", schema.d("RealmOrderTypeField"));

        schema.d("RealmField")
                .r("type")
                .a("realmType", String.class);
        // loyaltyV1 is passed to a here and to r at step 43.
        schema.d("RealmModuleParameters")
                .r("loyalty")
                .a("loyaltyV1", boolean.class)
                .a("loyaltyV2", boolean.class);

        // aggregatorId, which step 18 passed to a with int.class, is passed to r in this chain.
        // lat and lng are passed to a after latitude and longitude go to r.
        schema.d("RealmCompany")
                .r("textId")
                .r("numericalId")
                .a("id", int.class)
                .b("id")
                .r("aggregatorId")
                .r("recommendationPosition")
                .r("displayName")
                .r("latitude")
                .r("longitude")
                .r("address")
                .r("lastUpdateDate")
                .a("lat", Double.class)
                .a("lng", Double.class)
                .r("images")
                .c("realmImages", schema.d("RealmImage"));

        // realmImages is the list step 28 passed to c on RealmDefaultTheme.
        schema.d("RealmDefaultTheme")
                .r("realmImages");

        schema.d("RealmImage")
                .u("context", true)
                .u("url", true);
        schema.d("RealmThemeString")
                .u("id", true)
                .u("message", true);
    }

}
