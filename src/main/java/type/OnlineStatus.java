/*
 * Online statuses keyed by raw string; safeValueOf matches only exact raw strings, so
 * "WORKING_SHEDULE" must arrive in that spelling, and anything else becomes $UNKNOWN.
 */
package type;

public enum OnlineStatus {
  ONLINE("ONLINE"),

  OFFLINE("OFFLINE"),

  WORKING_SHEDULE("WORKING_SHEDULE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OnlineStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static OnlineStatus safeValueOf(String rawValue) {
    for (OnlineStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return OnlineStatus.$UNKNOWN;
  }
}
