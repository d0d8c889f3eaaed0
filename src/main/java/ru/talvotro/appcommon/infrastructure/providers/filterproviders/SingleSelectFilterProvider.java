package ru.talvotro.appcommon.infrastructure.providers.filterproviders;

/**
 * What FilterPanelListSingleSelectView edits: a list of options of which one option is checked.
 */
public interface SingleSelectFilterProvider {
    String getTitle();

    int getOptionCount();

    String getOption(int position);

    boolean isOptionChecked(int position);

    void setOptionChecked(int position, boolean checked);
}
