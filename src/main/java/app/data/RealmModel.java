/*
 * Empty marker interface; RealmUserProxy uses it as its copy-cache key type.
 */
package app.data;

public interface RealmModel {
}
