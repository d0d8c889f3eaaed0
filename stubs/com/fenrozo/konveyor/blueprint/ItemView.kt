// Stand-in for the konveyor library's ItemView: the view side of a row that a presenter binds (a marker).
package com.fenrozo.konveyor.blueprint

interface ItemView
