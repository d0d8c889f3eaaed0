/*
 * Holds a table indexed by SolvoLixState ordinal that gives ALL the number 1, POSITIVE 2 and
 * NEGATIVE 3.
 */
package app.di.reviews;

import ru.talvotro.advert.advert.adapter.local_reviews_stats.SolvoLixState;

// Ordinal lookup table for switches over SolvoLixState.
public final class ReviewsSwitchMapAlt {
  public static final int[] $SwitchMap$ru$talvotro$advert$advert$adapter$local_reviews_stats$SolvoLixState = new int[SolvoLixState.values().length];

  static {
    // These numbers run in the opposite order to ReviewsSwitchMap, where NEGATIVE is 1 and ALL is
    // 3, so the two tables cannot be swapped for each other.
    $SwitchMap$ru$talvotro$advert$advert$adapter$local_reviews_stats$SolvoLixState[SolvoLixState.ALL.ordinal()] = 1;
    $SwitchMap$ru$talvotro$advert$advert$adapter$local_reviews_stats$SolvoLixState[SolvoLixState.POSITIVE.ordinal()] = 2;
    $SwitchMap$ru$talvotro$advert$advert$adapter$local_reviews_stats$SolvoLixState[SolvoLixState.NEGATIVE.ordinal()] = 3;
  }
}
