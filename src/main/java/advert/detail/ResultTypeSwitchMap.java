package advert.detail;

import ru.talvotro.api.entity.item.ResultType;

/**
 * Mapping for enum values to their integer case values (JVM lookup switch statements don't support
 * enum values but require integers). This is an implementation detail and should not be used
 * directly.
 */
public final class ResultTypeSwitchMap {
  /**
   * The array is sized by values().length at class init. Any ResultType not assigned below reads 0
   * and falls to the default branch.
   */
  public static final int[] $SwitchMap$ru$talvotro$api$entity$item$ResultType = new int[ResultType.values().length];

  static {
    $SwitchMap$ru$talvotro$api$entity$item$ResultType[ResultType.LISTING.ordinal()] = 1;
    $SwitchMap$ru$talvotro$api$entity$item$ResultType[ResultType.DEVELOPMENT_UNIT.ordinal()] = 2;
    $SwitchMap$ru$talvotro$api$entity$item$ResultType[ResultType.DEVELOPMENT.ordinal()] = 3;
  }
}
