package ru.talvotro.appcommon.infrastructure.providers.filterproviders;

/**
 * What FilterPanelInputWithListView edits: a numeric value typed in, or taken from preset options.
 */
public interface InputWithListFilterProvider {
    String getTitle();

    String getHint();

    String getUnitString();

    int getMaxLength();

    String getValue();

    void setValue(String value);

    int getOptionCount();

    String getOption(int position);

    /** The value that the option at position stands for. */
    String selectOption(int position);
}
