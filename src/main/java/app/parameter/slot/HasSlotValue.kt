/*
 * Marks a type as holding a slot value of the given kind.
 */
package app.parameter.slot

interface HasSlotValue<T : SlotValue>
