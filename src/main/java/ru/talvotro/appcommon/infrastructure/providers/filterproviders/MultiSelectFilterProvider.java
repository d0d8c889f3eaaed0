package ru.talvotro.appcommon.infrastructure.providers.filterproviders;

/**
 * What FilterPanelListMultiSelectView edits: a list of options of which any options are checked.
 */
public interface MultiSelectFilterProvider {
    String getTitle();

    int getOptionCount();

    String getOption(int position);

    boolean isOptionChecked(int position);

    void setOptionChecked(int position, boolean checked);
}
