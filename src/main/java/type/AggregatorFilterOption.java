/*
 * Holds the raw string of each filter option; safeValueOf maps any text with no matching raw value
 * to $UNKNOWN instead of throwing.
 */
package type;

public enum AggregatorFilterOption {
  DELIVERY_AREA("DELIVERY_AREA"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AggregatorFilterOption(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static AggregatorFilterOption safeValueOf(String rawValue) {
    for (AggregatorFilterOption enumValue : values()) {
      // The constant is the receiver of equals, so a null rawValue matches nothing and yields
      // $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return AggregatorFilterOption.$UNKNOWN;
  }
}
