/*
 * Declares an interface with no members, usable only as a type.
 */
package app.contract

public interface Contract
