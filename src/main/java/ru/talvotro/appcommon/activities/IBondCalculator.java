/*
 * Single-method contract for a no-argument calculate() action with no result.
 */
package ru.talvotro.appcommon.activities;

public interface IBondCalculator
{
	void calculate();
}
