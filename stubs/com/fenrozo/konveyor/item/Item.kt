// Stand-in for the konveyor adapter-delegate library's list item: anything shown as a row, known by its id.
package com.fenrozo.konveyor.item

interface Item {
    val id: Long
}
