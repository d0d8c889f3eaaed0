/*
 * Defines three states, ALL, POSITIVE and NEGATIVE, as an enum.
 */
package ru.talvotro.advert.advert.adapter.local_reviews_stats

enum class SolvoLixState {
    ALL, POSITIVE, NEGATIVE
}
