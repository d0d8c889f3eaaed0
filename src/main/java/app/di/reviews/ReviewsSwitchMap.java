/*
 * Holds a table indexed by SolvoLixState ordinal that gives NEGATIVE the number 1, POSITIVE 2 and
 * ALL 3, filled once when the class initializes.
 */
package app.di.reviews;

import ru.talvotro.advert.advert.adapter.local_reviews_stats.SolvoLixState;

// Ordinal lookup table for switches over SolvoLixState.
public final class ReviewsSwitchMap {
  /**
   * Sized by values().length, so every ordinal is a valid index, and any entry the static block
   * does not set stays 0.
   */
  public static final int[] $SwitchMap$ru$talvotro$advert$advert$adapter$local_reviews_stats$SolvoLixState = new int[SolvoLixState.values().length];

  static {
    $SwitchMap$ru$talvotro$advert$advert$adapter$local_reviews_stats$SolvoLixState[SolvoLixState.NEGATIVE.ordinal()] = 1;
    $SwitchMap$ru$talvotro$advert$advert$adapter$local_reviews_stats$SolvoLixState[SolvoLixState.POSITIVE.ordinal()] = 2;
    $SwitchMap$ru$talvotro$advert$advert$adapter$local_reviews_stats$SolvoLixState[SolvoLixState.ALL.ordinal()] = 3;
  }
}
