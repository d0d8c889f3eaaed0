// Stand-in for the konveyor library's view-type numbering under its obfuscated name.
package p1.c.c.g

import com.fenrozo.konveyor.blueprint.ViewTypeStrategy

interface a : ViewTypeStrategy
