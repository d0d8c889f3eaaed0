/*
 * Empty marker interface; AutoSortPhotosSlot implements it without adding members.
 */
package app.parameter.slot

interface SlotMarker
