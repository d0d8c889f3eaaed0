/*
 * Three kinds of tile a result list can hold: a listing or one of two ad types.
 */
package ru.talvotro.appcommon.infrastructure.adapters.resultTiles;

public enum  ResultTileType
{
    LISTING,
    DFP_AD,
    YANDEX_AD,
}
