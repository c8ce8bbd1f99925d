/*
 * Builds two identical lookup arrays indexed by ConnectionState ordinal, giving ONLINE case number
 * 1 and OFFLINE case number 2; any other constant keeps the default 0.
 */
package aggregator;

import type.ConnectionState;

/**
 * Mapeia os valores de ConnectionState para os casos usados em blocos switch.
 */
public final class ConnectionStateSwitchMap {
  public static final int[] $SwitchMap$type$ConnectionState = new int[ConnectionState.values().length];
  public static final int[] $SwitchMap$type$ConnectionState$;

  static {
    ConnectionState online = ConnectionState.ONLINE;
    $SwitchMap$type$ConnectionState[online.ordinal()] = 1;
    ConnectionState offline = ConnectionState.OFFLINE;
    $SwitchMap$type$ConnectionState[offline.ordinal()] = 2;
    // Created here because the field is blank final, and filled with the same numbers as the first
    // array.
    $SwitchMap$type$ConnectionState$ = new int[ConnectionState.values().length];
    $SwitchMap$type$ConnectionState$[online.ordinal()] = 1;
    $SwitchMap$type$ConnectionState$[offline.ordinal()] = 2;
  }
}
