// Stand-in for Adjust's AdjustEvent under its obfuscated name (x).
package p1.a.a

typealias x = com.adjust.sdk.AdjustEvent
