/*
 * Preparation statuses keyed by raw string; safeValueOf loops over values() and falls back to
 * $UNKNOWN, so unknown or null text never throws as Enum.valueOf would.
 */
package type;

public enum PreparationStatus {
  HIGH("HIGH"),

  BLOCKED("BLOCKED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PreparationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static PreparationStatus safeValueOf(String rawValue) {
    for (PreparationStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return PreparationStatus.$UNKNOWN;
  }
}
