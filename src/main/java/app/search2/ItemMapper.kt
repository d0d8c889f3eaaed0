/*
 * Declares no members; ItemMapperImpl implements it and defines mapItems itself.
 */
package app.search2

interface ItemMapper
