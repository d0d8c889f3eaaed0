/*
 * An injectable class with no members or constructor arguments.
 */
package app.location.convert

import javax.inject.Inject

class ItemLocationFactory @Inject constructor()
