package app.database.migration;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Schema steps for stored versions 1 through 43. Method migrate calls each step method from exactly one
 * block, keyed on the version that step starts from.
 */
public class AppRealmMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Every step gets this schema. Only steps 18, 28 and 29 also receive realm, and they are
        // the only steps that call delete.
        RealmSchema schema = realm.getSchema();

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

    public final void addOrderUserNotified(RealmSchema schema) {
        schema.get("RealmOrder")
                .addField("userNotified", Boolean.class);
    }

    public final void addOrderPosAcceptedDatetime(RealmSchema schema) {
        // posAcceptedDatetime is the only field this step adds to RealmOrder. The other two calls
        // touch RealmCompany and RealmProductCompany.
        schema.get("RealmOrder")
                .addField("posAcceptedDatetime", Date.class);
        schema.get("RealmCompany")
                .addField("recommendationPosition", Integer.class);
        schema.get("RealmProductCompany")
                .removeField("aggregatorRecommendation");
    }

    public final void addAggregatorCoordinates(RealmSchema schema) {
        schema.get("RealmAggregator")
                .addField("lat", Double.class)
                .addField("lng", Double.class);
    }

    public final void addRecommendationFields(RealmSchema schema) {
        // mobileCreationDate goes to removeField before the recommended flags, which step 28 later passes to
        // removeField on both product classes.
        schema.get("RealmOrder")
                .removeField("mobileCreationDate");
        schema.get("RealmProduct")
                .addField("recommended", Boolean.class);
        schema.get("RealmOrderProduct")
                .addField("recommended", Boolean.class);
        schema.remove("RealmRecommendation");
    }

    public final void addProductCompanyMenuItem(RealmSchema schema) {
        // menuItem links RealmProductCompany to its own class. Step 3 gives RealmAggregator the
        // same self-link through aggregators.
        schema.get("RealmProductCompany")
                .addRealmObjectField("menuItem", schema.get("RealmProductCompany"));
    }

    public final void addOrderOwnedLoyaltyPoints(RealmSchema schema) {
        schema.get("RealmOrder")
                .addField("ownedLoyaltyPoints", Integer.class);
    }

    public final void addOrderItemNumericalId(RealmSchema schema) {
        schema.get("RealmOrderItem")
                .addField("numericalId", int.class);
        schema.get("RealmFeedbackSection")
                .addField("requiredErrorMessage", String.class);
    }

    public final void addLastOrderedItem(RealmSchema schema) {
        schema.remove("RealmLastOrderedItem");
    }

    public final void addUserValidationTelephone(RealmSchema schema) {
        schema.get("RealmUser")
                .addField("validationTelephone", String.class);
    }

    public final void addOrderReceived(RealmSchema schema) {
        schema.get("RealmOrder")
                .addField("received", boolean.class)
                .addField("lastOrderStatusUserNotified", String.class);
    }

    public final void addOrderReadyDatetime(RealmSchema schema) {
        schema.get("RealmOrder")
                .addField("readyDatetime", Date.class)
                .addField("receivedDatetime", Date.class)
                .removeField("lastUpdate")
                .removeField("tableReference");
        // pendingOrderCache is the field step 6 passed to addField.
        schema.get("RealmOrderParameters")
                .removeField("pendingOrderCache");
    }

    public final void addCartLastChangedDate(RealmSchema schema) {
        schema.get("RealmCart")
                .addField("lastChangedDate", Date.class);
    }

    public final void addOrderUnderstood(RealmSchema schema) {
        schema.get("RealmOrder")
                .addField("understood", boolean.class);
    }

    public final void addOrderCompanyFields(RealmSchema schema) {
        // RealmPendingOrder is the class step 6 passed to create and filled in.
        schema.remove("RealmPendingOrder");
        schema.get("RealmModuleParameters")
                .removeField("brandTerms");
        schema.get("RealmOrder")
                .addField("companyId", String.class)
                .addField("companyName", String.class)
                .addField("feedbackRating", Integer.class);
    }

    public final void addPendingOrder(RealmSchema schema) {
        // This create call comes before every get lookup of RealmPendingOrder below, and the lookups rely
        // on that order.
        schema.create("RealmPendingOrder");
        schema.get("RealmPendingOrder")
                .addField("date", Date.class);
        schema.get("RealmPendingOrder")
                .addField("aggregatorId", Integer.class);
        schema.get("RealmPendingOrder")
                .addRealmObjectField("company", schema.get("RealmCompany"));
        schema.get("RealmPendingOrder")
                .addField("orderId", String.class);
        schema.get("RealmCart")
                .addField("minimumPreparationTime", Integer.class);
        schema.get("RealmCart")
                .addField("maximumPreparationTime", Integer.class);
        schema.get("RealmOrderParameters")
                .addField("pendingOrderCache", Integer.class);
        // requiresCpf is passed to addField here, then to setRequired at step 29 and to removeField at step 38. A store
        // starting at 6 or earlier meets all three in that order.
        schema.get("RealmPaymentMethod")
                .addField("requiresCpf", Boolean.class);
        // balancePoints and expiringPoints each pass through removeField and then addField with Integer.class. Keep
        // each removeField ahead of the addField for the same name.
        schema.get("RealmUserBalance")
                .removeField("balancePoints");
        schema.get("RealmUserBalance")
                .removeField("expiringPoints");
        schema.get("RealmUserBalance")
                .addField("balancePoints", Integer.class);
        schema.get("RealmUserBalance")
                .addField("expiringPoints", Integer.class);
    }

    public final void addThemeNotificationColor(RealmSchema schema) {
        schema.get("RealmThemeColors")
                .addField("notificationColor", String.class);
    }

    //renamed theme images fields to add Url
    public final void renameThemeImageFields(RealmSchema schema) {
        // The three calls to renameField keep each old name paired with its Url name. A store at 8 or
        // earlier reaches this before step 28 passes RealmThemeImages to remove.
        schema.get("RealmThemeImages")
                .renameField("navigationLogoName", "navigationLogoUrl");
        schema.get("RealmThemeImages")
                .renameField("welcomeBrandLogo", "welcomeBrandLogoUrl");
        schema.get("RealmThemeImages")
                .renameField("welcomeBackground", "welcomeBackgroundUrl");
    }

    //version 43
    public final void addTutorialAndClaimParameters(RealmSchema schema) {
        // loyaltyV1 is the field step 29 passed to addField with boolean.class.
        schema.get("RealmModuleParameters")
                .removeField("loyaltyV1");
        schema.get("RealmParameters")
                .removeField("claim")
                .removeField("tutorial");
        schema.remove("RealmClaimParameters");
        schema.remove("RealmTutorialParameters");
        schema.remove("RealmTutorialField");
        schema.remove("RealmTutorialPage");
    }

    //version 42
    public final void removeUserCards(RealmSchema schema) {
        // removeField on cards runs before remove on RealmCard. RealmCard got lastUse at step 2 and
        // maskedNumberFull at step 3.
        schema.get("RealmUser")
                .removeField("cards");
        schema.remove("RealmCard");
    }

    //version 41
    public final void addUserAcceptedTermsDatetime(RealmSchema schema) {
        schema.get("RealmUser")
                .addField("acceptedTermsDatetime", String.class);
    }

    //version 1

    public final void addOrderReceiptFields(RealmSchema schema) {
        schema.get("RealmOrder")
            .addField("receiptMessage", String.class)
            .addField("preparationTimeMaximum", Integer.class)
            .addField("preparationTimeMinimum", Integer.class);
    }

    //version 2 - added theme images
    public final void addThemeImagesAndCardLastUse(RealmSchema schema) {
        // images links RealmThemeImages to RealmImage. Step 28 later passes RealmThemeImages to remove.
        schema.get("RealmThemeImages")
                .addRealmListField("images", schema.get("RealmImage"));
        schema.get("RealmCard")
                .addField("lastUse", Date.class);
    }

    //version 3
    public final void addAggregatorFields(RealmSchema schema) {
        schema.get("RealmPaymentMethod")
                .addField("cardBrandName", String.class);
        schema.get("RealmCard")
                .addField("maskedNumberFull", String.class);
        schema.get("RealmOrderParameters")
                .addField("hasSoonNewPaymentMethods", Boolean.class);
        // removeField("id") runs before numericalId and aggregatorId are passed to addField. Step 5 checks
        // numericalId again, and step 28 passes both names to removeField.
        schema.get("RealmAggregator").removeField("id");
        schema.get("RealmAggregator")
                .addField("numericalId", Integer.class);
        schema.get("RealmAggregator")
                .addField("aggregatorId", String.class);
        schema.get("RealmAggregator")
                .addField("name", String.class);
        schema.get("RealmAggregator")
                .addField("address", String.class);
        schema.get("RealmAggregator")
                .addField("lastAccess", Date.class);
        // aggregators lists RealmAggregator itself.
        schema.get("RealmAggregator")
                .addRealmListField("aggregators", schema.get("RealmAggregator"));
        schema.get("RealmAggregator")
                .addRealmListField("images", schema.get("RealmImage"));
    }

    //version 4
    public final void addOrderParametersAndCheckExtras(RealmSchema schema) {
        // homeOrderStatusDisplayHours is passed to removeField at step 27. orderPullingInterval and
        // orderPullingMaxTime go to removeField at step 20.
        schema.get("RealmOrderParameters")
                .addField("homeOrderStatusDisplayHours", Integer.class);
        schema.get("RealmOrderParameters")
                .addField("orderPullingInterval", Integer.class);
        schema.get("RealmOrderParameters")
                .addField("orderPullingMaxTime", Integer.class);
        schema.get("RealmThemeColors")
                .addField("successColor", String.class);
        // RealmOrderCheckExtra is passed to create here before its fields and before the extras lists
        // that point at it.
        schema.create("RealmOrderCheckExtra");
        schema.get("RealmOrderCheckExtra")
                .addField("key", String.class);
        schema.get("RealmOrderCheckExtra")
                .addField("label", String.class);
        schema.get("RealmOrderCheckExtra")
                .addField("value", Double.class);
        schema.get("RealmOrderCheckExtra")
                .addField("optional", Boolean.class);
        schema.get("RealmOrderCheckExtra")
                .addField("selected", Boolean.class);
        schema.get("RealmCart")
                .addRealmListField("extras", schema.get("RealmOrderCheckExtra"));
        schema.get("RealmCardParameters").addField("localCacheExpiration", Integer.class);
        schema.get("RealmOrder")
                .addRealmListField("extras", schema.get("RealmOrderCheckExtra"))
                .addField("payableValue", Double.class);
        // registrationRequiredFields is later passed to removeField at step 29. That step then hands
        // realmRegistrationRequiredFields to create, and step 38 passes that newer name to removeField.
        schema.get("RealmOrderParameters")
                .addRealmListField("registrationRequiredFields", schema.get("RealmOrderField"));
        schema.get("RealmUser")
                .addField("telephone", String.class);
    }

    //version 5
    public final void ensureAggregatorNumericalId(RealmSchema schema) {
        // setNullable runs only when isNullable returns false for numericalId, so the step can meet a store in either
        // state. It is a no-op where isNullable already holds.
        if (!schema.get("RealmAggregator").isNullable("numericalId")) {
            schema.get("RealmAggregator")
                    .setNullable("numericalId", true);
        }
    }
    
    public final void addOrderTypeFieldDescription(RealmSchema schema) {
        schema.get("RealmOrderTypeField").addField("description", String.class);
    }

    //version 39
    public final void removeCartArbitraryValue(RealmSchema schema) {
        // arbitraryValue is the field step 31 passed to addField with double.class.
        schema.get("RealmCart")
                .removeField("arbitraryValue");
    }

    //version 40
    public final void addOrderExtras(RealmSchema schema) {
        // Both removeField calls on extras come before remove on RealmOrderCheckExtra. That is the class both
        // lists were linked to at step 4.
        schema.get("RealmOrder")
                .removeField("extras");
        schema.get("RealmCart")
                .removeField("extras");
        schema.remove("RealmOrderCheckExtra");
    }

    //version 33
    public final void addUserHistoryEvents(RealmSchema schema) {
        // removeField on historyEvents precedes remove on both event classes.
        schema.get("RealmUser")
                .removeField("historyEvents");
        schema.remove("RealmHistoryEvent");
        schema.remove("RealmHistoryEventData");
    }

    /**
     * updated goes to removeField on both product classes in this step.
     */
    public final void addUpdatedFlags(RealmSchema schema) {
        schema.get("RealmOrderProduct")
                .removeField("updated");
        schema.get("RealmProduct")
                .removeField("updated");
    }

    public final void addCartArbitraryValue(RealmSchema schema) {
        schema.get("RealmCart")
                .addField("arbitraryValue", double.class);
    }

    public final void addFieldId(RealmSchema schema) {
        schema.get("RealmField")
                .addField("id", int.class);
    }

    public final void removeCartPreparationTimes(RealmSchema schema) {
        // minimumPreparationTime and maximumPreparationTime are the names step 6 passed to addField on
        // RealmCart.
        schema.get("RealmCart")
                .removeField("minimumPreparationTime")
                .removeField("maximumPreparationTime");
    }

    public final void migratePaymentMethodAndOrderParameters(RealmSchema schema) {
        // requiresCpf and realmRegistrationRequiredFields are the names step 29 passed to setRequired and create.
        schema.get("RealmPaymentMethod")
                .removeField("requiresCpf");
        schema.get("RealmOrderParameters")
                .removeField("requiredField")
                .removeField("realmRegistrationRequiredFields");
    }

    /**
     * RealmOrderItem got numericalId at step 15. Here feedbackRating is added alongside it.
     */
    public final void addOrderItemFeedbackRating(RealmSchema schema) {
        schema.get("RealmOrderItem")
                .addField("feedbackRating", Integer.class);
    }

    //version 18
    public final void migrateCompanyAggregator(DynamicRealm realm, RealmSchema schema) {
        //add aggregatorId to company
        schema.get("RealmCompany")
                .addField("aggregatorId", int.class);

        //remove fields from company and brand
        schema.get("RealmCompany")
                .removeField("lastUseDate")
                .removeField("updating");
        // Unlike steps 28 and 29, this step makes its schema calls before the delete calls.
        schema.get("RealmBrand")
                .removeField("aggregator");
        
        //clear the stored data of these classes
        realm.delete("RealmCompany");
        realm.delete("RealmBrand");
        realm.delete("RealmAggregator");
        realm.delete("RealmCategory");
        realm.delete("RealmProduct");
    }

    //version 20
    public final void addOrderTypeFieldsAndParameters(RealmSchema schema) {
        // userNotified is the field step 9 passed to addField. orderPullingInterval and
        // orderPullingMaxTime below are the ones step 4 passed to addField.
        schema.get("RealmOrder")
                .removeField("userNotified");
        schema.get("RealmOrderParameters")
                .removeField("orderPullingInterval")
                .removeField("orderPullingMaxTime");
        // RealmOrderTypeField is passed to create with its first fields. Step 30 adds description, and
        // step 29 swaps orderFields for realmOrderFields.
        schema.create("RealmOrderTypeField")
                .addField("title", String.class)
                .addRealmListField("orderFields", schema.get("RealmOrderField"));
        schema.get("RealmBrand")
                .removeField("parameters");
        // hasSoonNewPaymentMethods is the field step 3 passed to addField.
        schema.get("RealmOrderParameters")
                .removeField("hasSoonNewPaymentMethods")
                .removeField("estimatedTimeOfArrival")
                .removeField("orderCheckParameters")
                .removeField("registrationRequiredField")
                .removeField("type")
                .addRealmListField("orderTypes", schema.get("RealmOrderTypeField"));
        schema.remove("RealmOrderCheckParameters");
        schema.get("RealmCart")
                .addField("orderType", String.class);
    }

    public final void removeOperatorFields(RealmSchema schema) {
        schema.get("RealmProduct")
                .removeField("operator");
        schema.get("RealmOrderProduct")
                .removeField("operator");
        schema.get("RealmOrderParameters")
                .removeField("hasChoosables");
    }

    public final void removeModuleParameterFields(RealmSchema schema) {
        schema.get("RealmModuleParameters")
                .removeField("notification")
                .removeField("order")
                .removeField("feedback")
                .removeField("payment");
    }

    public final void removeParametersCard(RealmSchema schema) {
        schema.get("RealmParameters")
                .removeField("card");
        schema.get("RealmHomeWidgetConfiguration")
                .removeField("title")
                .removeField("limit");
        schema.get("RealmOrderParameters")
                .removeField("intervalBetweenRequests")
                .removeField("homeOrderStatusDisplayHours")
                .removeField("stepDelay")
                .removeField("stepTimeout");
        // RealmCardParameters is the class step 4 gave localCacheExpiration.
        schema.remove("RealmCardParameters");
    }

    //version 28
    public final void createThemeAndCategorySchema(DynamicRealm realm, RealmSchema schema) {
        // Every delete call here runs before any schema call in this step. Keep that order when adding
        // classes to either part.
        realm.delete("RealmCategory");
        realm.delete("RealmOrderProduct");
        realm.delete("RealmProduct");
        realm.delete("RealmProductCompany");
        realm.delete("RealmSubProductCompany");
        realm.delete("RealmCart");
        realm.delete("RealmCartItem");
        realm.delete("RealmOrder");
        realm.delete("RealmOrderCheckExtra");
        realm.delete("RealmOrderItem");
        realm.delete("RealmOrderLoyalty");
        realm.delete("RealmOrderProduct");
        realm.delete("RealmOrderSubProduct");
        realm.delete("RealmThemeString");
        realm.delete("RealmAggregator");
        realm.delete("RealmBrand");

        schema.get("RealmCategory")
                .addField("order", int.class)
                .removeField("textId")
                .removeField("numericalId")
                .removeField("position")
                .removeField("parent")
                .removeField("brand")
                .removeField("images");

        schema.get("RealmOrderProduct")
                .removeField("currency")
                .removeField("recommendationPosition")
                .removeField("recommended")
                .removeField("textId")
                .removeField("numericalId")
                .addField("id", int.class);

        // In this chain addPrimaryKey("id") follows addField("id", int.class). RealmCompany in step 29 keeps the same
        // order, so addPrimaryKey must not move above the addField for id.
        schema.get("RealmProduct")
                .removeField("currency")
                .removeField("recommended")
                .removeField("textId")
                .removeField("numericalId")
                .addField("id", int.class)
                .addPrimaryKey("id");

        schema.get("RealmProductCompany")
                .removeField("recommendationPosition");

        schema.get("RealmImage")
                .removeField("width")
                .removeField("height");

        schema.create("RealmDefaultTheme");
        schema.get("RealmDefaultTheme")
                .addRealmListField("realmStrings", schema.get("RealmThemeString"))
                .addRealmListField("realmImages", schema.get("RealmImage"));

        schema.get("RealmAggregator")
                .removeField("numericalId")
                .removeField("aggregatorId")
                .removeField("brands")
                .removeField("images")
                .removeField("aggregators")
                .addField("id", int.class)
                .addRealmListField("realmImages", schema.get("RealmImage"))
                .addRealmListField("realmAggregators", schema.get("RealmAggregator"));

        // removeField("id") precedes addField("id", int.class) on the same name, so the order within this chain
        // matters.
        schema.get("RealmBrand")
                .removeField("id")
                .removeField("numericalId")
                .removeField("images")
                .addField("id", int.class)
                .addField("color", String.class)
                .addRealmListField("realmImages", schema.get("RealmImage"))
                .addRealmListField("realmStrings", schema.get("RealmThemeString"));

        schema.remove("RealmTheme");
        schema.remove("RealmThemeColors");
        schema.remove("RealmThemeImages");
    }

    //version 29
    public final void createCompanyAndOrderSchema(DynamicRealm realm, RealmSchema schema) {
        // As in step 28, the delete calls all come before the schema calls. RealmAggregator is not in
        // this list and goes to remove below instead.
        realm.delete("RealmBrand");
        realm.delete("RealmCart");
        realm.delete("RealmCartItem");
        realm.delete("RealmCategory");
        realm.delete("RealmClaimParameters");
        realm.delete("RealmCompany");
        realm.delete("RealmFeedbackParameters");
        realm.delete("RealmFeedbackSection");
        realm.delete("RealmField");

        realm.delete("RealmHistoryEvent");
        realm.delete("RealmHistoryEventData");
        realm.delete("RealmModuleParameters");
        realm.delete("RealmOrder");
        realm.delete("RealmOrderCheckExtra");
        realm.delete("RealmOrderField");
        realm.delete("RealmOrderItem");
        realm.delete("RealmOrderLoyalty");
        realm.delete("RealmOrderParameters");
        realm.delete("RealmOrderProduct");

        realm.delete("RealmOrderSubProduct");
        realm.delete("RealmOrderTypeField");
        realm.delete("RealmParameters");
        realm.delete("RealmPaymentMethod");
        realm.delete("RealmPaymentParameters");

        realm.delete("RealmProduct");
        realm.delete("RealmProductCompany");
        realm.delete("RealmSubProductCompany");

        realm.delete("RealmTutorialField");
        realm.delete("RealmTutorialPage");
        realm.delete("RealmTutorialParameters");

        schema.remove("RealmAggregator");
        schema.get("RealmParameters")
                .removeField("home");
        schema.remove("RealmHomeParameters");
        schema.remove("RealmHomeWidgetConfiguration");
        schema.get("RealmFeedbackParameters")
                .removeField("sections")
                .addRealmListField("realmSections", schema.get("RealmFeedbackSection"));
        // title on RealmOrderField, RealmOrderTypeField and RealmTutorialPage is passed to setRequired with
        // true in this step. RealmOrderTypeField got title from addField at step 20.
        schema.get("RealmOrderField")
                .setRequired("title", true);
        schema.get("RealmOrderTypeField")
                .setRequired("title", true)
                .removeField("orderFields")
                .addRealmListField("realmOrderFields", schema.get("RealmOrderField"));
        schema.get("RealmPaymentMethod")
                .setRequired("requiresCpf", true)
                .setRequired("cardBrandName", true);
        schema.get("RealmPaymentParameters")
                .removeField("acceptedPaymentMethods")
                .addRealmListField("realmAcceptedPaymentMethods", schema.get("RealmPaymentMethod"));
        schema.get("RealmTutorialPage")
                .setRequired("title", true);
        schema.get("RealmTutorialParameters")
                .removeField("pages")
                .addRealmListField("realmPages", schema.get("RealmTutorialPage"));

        schema.get("RealmClaimParameters")
                .removeField("delivery")
                .addField("hasDelivery", boolean.class)
                .removeField("fields")
                .addRealmListField("realmFields", schema.get("RealmField"));

        schema.get("RealmOrderParameters")
                .removeField("registrationRequiredFields")
                .addRealmListField("realmRegistrationRequiredFields", schema.get("RealmOrderField"))
                .removeField("orderTypes")
                .addRealmListField("realmOrderTypes", schema.get("RealmOrderTypeField"));

        schema.get("RealmField")
                .removeField("type")
                .addField("realmType", String.class);
        // loyaltyV1 is passed to addField here and to removeField at step 43.
        schema.get("RealmModuleParameters")
                .removeField("loyalty")
                .addField("loyaltyV1", boolean.class)
                .addField("loyaltyV2", boolean.class);

        // aggregatorId, which step 18 passed to addField with int.class, is passed to removeField in this chain.
        // lat and lng are passed to addField after latitude and longitude go to removeField.
        schema.get("RealmCompany")
                .removeField("textId")
                .removeField("numericalId")
                .addField("id", int.class)
                .addPrimaryKey("id")
                .removeField("aggregatorId")
                .removeField("recommendationPosition")
                .removeField("displayName")
                .removeField("latitude")
                .removeField("longitude")
                .removeField("address")
                .removeField("lastUpdateDate")
                .addField("lat", Double.class)
                .addField("lng", Double.class)
                .removeField("images")
                .addRealmListField("realmImages", schema.get("RealmImage"));

        // realmImages is the list step 28 passed to create on RealmDefaultTheme.
        schema.get("RealmDefaultTheme")
                .removeField("realmImages");

        schema.get("RealmImage")
                .setRequired("context", true)
                .setRequired("url", true);
        schema.get("RealmThemeString")
                .setRequired("id", true)
                .setRequired("message", true);
    }

}
