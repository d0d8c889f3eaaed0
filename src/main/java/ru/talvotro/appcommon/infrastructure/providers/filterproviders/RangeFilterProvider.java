package ru.talvotro.appcommon.infrastructure.providers.filterproviders;

/**
 * What FilterPanelRangeView edits: a from/to range held as text, null for an empty bound.
 */
public interface RangeFilterProvider {
    String getTitle();

    String getFrom();

    void setFrom(String from);

    String getTo();

    void setTo(String to);
}
