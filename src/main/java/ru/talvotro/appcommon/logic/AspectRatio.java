/*
 * Names the scaling modes an ImageItem records; ImageItem itself picks only ScaleAndKeepRatio or
 * Stretch.
 */
package ru.talvotro.appcommon.logic;

public enum AspectRatio {
    FitWidth,
    FitHeight,
    ScaleAndKeepRatio,
    Stretch
}
