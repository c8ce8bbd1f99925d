/*
 * Declares getter and setter pairs for two strings, code and name.
 */
package app.data;

public interface RealmProductInterface {

    String getCode();

    void setCode(String code);

    void setName(String name);

    String getName();

}
