/*
 * Gives StationType.RAILWAY the number 1 and METRO the number 2 by ordinal, and any other
 * StationType constant reads 0.
 */
package app.di.station;

import ru.talvotro.api.entity.item.StationType;

// Ordinal lookup table for switches over StationType.
public final class StationTypeSwitchMap {
  /**
   * Sized by values().length, so looking up any StationType ordinal stays within bounds.
   */
  public static final int[] $SwitchMap$ru$talvotro$api$entity$item$StationType = new int[StationType.values().length];

  static {
    $SwitchMap$ru$talvotro$api$entity$item$StationType[StationType.RAILWAY.ordinal()] = 1;
    $SwitchMap$ru$talvotro$api$entity$item$StationType[StationType.METRO.ordinal()] = 2;
  }
}
