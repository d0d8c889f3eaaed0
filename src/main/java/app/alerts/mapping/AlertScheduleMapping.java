/*
 * Holds a lookup table from AlertSchedule ordinals to case numbers 1 through 7, filled once when
 * the class initializes.
 */
package app.alerts.mapping;

import ru.talvotro.api.entity.userItem.AlertSchedule;

// Case indices used when switching over AlertSchedule constants
public final class AlertScheduleMapping {
    /**
     * Sized to the enum's constant count and indexed by ordinal, so reordering constants does not
     * break it, e.g. ONE_DAY's slot holds 5 wherever it sits; any constant not assigned below
     * keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$ru$talvotro$api$entity$userItem$AlertSchedule = new int[AlertSchedule.values().length];

    static {
        $SwitchMap$ru$talvotro$api$entity$userItem$AlertSchedule[AlertSchedule.TWO_HOURS.ordinal()] = 1;
        $SwitchMap$ru$talvotro$api$entity$userItem$AlertSchedule[AlertSchedule.FOURS_HOURS.ordinal()] = 2;
        $SwitchMap$ru$talvotro$api$entity$userItem$AlertSchedule[AlertSchedule.SIX_HOURS.ordinal()] = 3;
        $SwitchMap$ru$talvotro$api$entity$userItem$AlertSchedule[AlertSchedule.TWELVE_HOURS.ordinal()] = 4;
        $SwitchMap$ru$talvotro$api$entity$userItem$AlertSchedule[AlertSchedule.ONE_DAY.ordinal()] = 5;
        $SwitchMap$ru$talvotro$api$entity$userItem$AlertSchedule[AlertSchedule.TWO_DAY.ordinal()] = 6;
        $SwitchMap$ru$talvotro$api$entity$userItem$AlertSchedule[AlertSchedule.ONE_WEEK.ordinal()] = 7;
    }
}
