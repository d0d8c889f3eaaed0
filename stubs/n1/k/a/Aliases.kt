// Stand-ins for androidx.fragment classes under their obfuscated names.
package n1.k.a

typealias c = androidx.fragment.app.DialogFragment
typealias e = androidx.fragment.app.FragmentActivity
typealias r = androidx.fragment.app.FragmentTransaction
