/*
 * Two-valued state that selects either a basic or an advanced filter.
 */
package ru.talvotro.appcommon.logic;

public enum FilterState {
    Basic,
    Advanced
}
