package app.enummap.item;

import ru.talvotro.api.entity.item.ItemType;
import ru.talvotro.api.entity.item.PropertyType;

/**
 * Mapping for enum values to their integer case values (JVM lookup switch statements don't support
 * enum values but require integers). This is an implementation detail and should not be used
 * directly.
 */
public final class ItemTypeSwitchMap {
  /**
   * The array is indexed by ordinal and sized from values(), so added constants stay in bounds.
   * Unlisted constants read 0, the default branch.
   */
  public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ItemType = new int[ItemType.values().length];
  public static final int[] $SwitchMap$ru$talvotro$api$entity$item$PropertyType;

  static {
    $SwitchMap$ru$talvotro$api$entity$item$ItemType[ItemType.SALE.ordinal()] = 1;
    $SwitchMap$ru$talvotro$api$entity$item$ItemType[ItemType.RENT.ordinal()] = 2;
    $SwitchMap$ru$talvotro$api$entity$item$PropertyType = new int[PropertyType.values().length];
    // Only DEVELOPMENT gets case 1; every other PropertyType reads 0.
    $SwitchMap$ru$talvotro$api$entity$item$PropertyType[PropertyType.DEVELOPMENT.ordinal()] = 1;
  }
}
