package app.graphql.mapping;

import type.ConnectionState;

/**
 * Mapeia os valores de ConnectionState para os casos usados em blocos switch.
 */
public final class ConnectionStateMap {
  /**
   * ONLINE maps to 1 and OFFLINE to 2. Any other constant stays 0.
   */
  public static final int[] $SwitchMap$type$ConnectionState = new int[ConnectionState.values().length];

  static {
    $SwitchMap$type$ConnectionState[ConnectionState.ONLINE.ordinal()] = 1;
    $SwitchMap$type$ConnectionState[ConnectionState.OFFLINE.ordinal()] = 2;
  }
}
