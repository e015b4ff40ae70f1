// Stub: kotlin.text startsWith under a shrunk top-level name.
package w9

fun String.j1(prefix: String): Boolean = startsWith(prefix)
