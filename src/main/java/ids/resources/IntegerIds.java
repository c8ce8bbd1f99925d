/*
 * Two integer identifiers, short and long duration, held as compile-time constants.
 */
package ids.resources;

public final class IntegerIds {
  public static final int shortDurationId = 2131165299;

  public static final int longDurationId = 2131165300;
}
