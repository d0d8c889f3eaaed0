package ru.talvotro.appcommon.infrastructure.providers.filterproviders;

/**
 * What FilterPanelCustomFloorView edits: the floor range and whether the top floor is left out.
 */
public interface FloorFilterProvider extends RangeFilterProvider {
    boolean isNotLastFloor();

    void setNotLastFloor(boolean notLastFloor);
}
