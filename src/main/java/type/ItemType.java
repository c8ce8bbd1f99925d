/*
 * Item kinds keyed by raw string; safeValueOf returns the first constant whose raw value equals
 * the input, and $UNKNOWN when none does, null included.
 */
package type;

public enum ItemType {
  SIMPLE("SIMPLE"),

  CHOOSABLE("CHOOSABLE"),

  MENU_ITEM("MENU_ITEM"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ItemType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ItemType safeValueOf(String rawValue) {
    for (ItemType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ItemType.$UNKNOWN;
  }
}
