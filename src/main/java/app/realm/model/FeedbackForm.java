/*
 * Persists the settings of one feedback form as a flat Realm row and presents them through the
 * FormDefinition interface. Each getter returns its stored field through a realmGet$ accessor and
 * each setter writes through realmSet$, so a managed Realm proxy reads and writes the stored row
 * rather than these fields. No form items are stored: items() reports an empty list whatever else
 * is set.
 */
package app.realm.model;

import java.util.Collections;
import java.util.List;

import app.form.FormDefinition;
import app.form.FormItem;
import io.realm.RealmObject;
import io.realm.app_store_data_realm_model_FeedbackFormRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FeedbackForm extends RealmObject implements FormDefinition, app_store_data_realm_model_FeedbackFormRealmProxyInterface {
    /**
     * name, category and feedbackType are free strings stored as given; nothing here checks them
     * against a fixed set.
     */
    public String name;
    /**
     * Stored next to requiredErrorMessage and requiredErrorId, but the three are set
     * independently. required can therefore be true while both error fields are null.
     */
    public boolean required;
    public String requiredErrorMessage;
    public String requiredErrorId;
    public String category;
    /**
     * The boolean flags default to false on a new unmanaged instance until their setters run.
     */
    public boolean hideContent;
    public boolean collapsable;
    public String feedbackType;

    public FeedbackForm() {
        // Managed proxies need their Realm context set up before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String category() {
        return realmGet$category();
    }

    @Override
    public boolean collapsable() {
        return realmGet$collapsable();
    }

    /**
     * Returned exactly as stored, with no default; it is null until setFeedbackType runs on an
     * unmanaged instance.
     */
    @Override
    public String feedbackType() {
        return realmGet$feedbackType();
    }

    @Override
    public boolean hideContent() {
        return realmGet$hideContent();
    }

    /**
     * Collections.emptyList() is an immutable shared list, so a caller that tries to add to it
     * gets UnsupportedOperationException.
     */
    @Override
    public List<FormItem> items() {
        return Collections.emptyList();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setCollapsable(boolean collapsable) {
        realmSet$collapsable(collapsable);
    }

    public void setFeedbackType(String feedbackType) {
        realmSet$feedbackType(feedbackType);
    }

    @Override
    public String name() {
        return realmGet$name();
    }

    public void setHideContent(boolean hideContent) {
        realmSet$hideContent(hideContent);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    public void setRequiredErrorId(String requiredErrorId) {
        realmSet$requiredErrorId(requiredErrorId);
    }

    @Override
    public boolean required() {
        return realmGet$required();
    }

    @Override
    public String requiredErrorId() {
        return realmGet$requiredErrorId();
    }

    @Override
    public String requiredErrorMessage() {
        return realmGet$requiredErrorMessage();
    }

    public void setRequiredErrorMessage(String requiredErrorMessage) {
        realmSet$requiredErrorMessage(requiredErrorMessage);
    }

    @Override
    public String realmGet$requiredErrorMessage() {
        return requiredErrorMessage;
    }

    @Override
    public boolean realmGet$hideContent() {
        return hideContent;
    }

    @Override
    public void realmSet$requiredErrorId(String requiredErrorId) {
        this.requiredErrorId = requiredErrorId;
    }

    @Override
    public void realmSet$hideContent(boolean hideContent) {
        this.hideContent = hideContent;
    }

    @Override
    public void realmSet$feedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$required(boolean required) {
        this.required = required;
    }

    @Override
    public boolean realmGet$collapsable() {
        return collapsable;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public boolean realmGet$required() {
        return required;
    }

    @Override
    public void realmSet$requiredErrorMessage(String requiredErrorMessage) {
        this.requiredErrorMessage = requiredErrorMessage;
    }

    @Override
    public String realmGet$feedbackType() {
        return feedbackType;
    }

    @Override
    public void realmSet$collapsable(boolean collapsable) {
        this.collapsable = collapsable;
    }

    @Override
    public String realmGet$requiredErrorId() {
        return requiredErrorId;
    }
}
