/*
 * Input kinds with their raw strings; safeValueOf compares with case-sensitive equals, so "cpf"
 * gives $UNKNOWN while "CPF" gives CPF.
 */
package type;

public enum InputType {
  TEXT("TEXT"),

  NUMERIC("NUMERIC"),

  TELEPHONE("TELEPHONE"),

  CPF("CPF"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  InputType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static InputType safeValueOf(String rawValue) {
    for (InputType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return InputType.$UNKNOWN;
  }
}
