/*
 * Connection states with their raw strings; safeValueOf scans all values and returns $UNKNOWN for
 * null or unmatched text, such as lowercase "online", because equals is case-sensitive.
 */
package type;

public enum ConnectionState {
  ONLINE("ONLINE"),

  OFFLINE("OFFLINE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ConnectionState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ConnectionState safeValueOf(String rawValue) {
    for (ConnectionState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ConnectionState.$UNKNOWN;
  }
}
