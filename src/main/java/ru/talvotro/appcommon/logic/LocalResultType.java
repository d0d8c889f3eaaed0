/*
 * Distinguishes the two local result kinds, listings and developments.
 */
package ru.talvotro.appcommon.logic;

public enum LocalResultType {
    Listing,
    Development
}
