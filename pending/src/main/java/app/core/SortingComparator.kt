/*
 * Compares objects by one of eight orderings chosen by kind, casting both arguments to the type
 * that ordering expects; any kind above 6 compares Size areas.
 */
package app.core

import android.util.Size
import app.lang.Range
import app.layout.ViewHolderItem
import app.lazy.Item
import app.node.IndexedNode

class SortingComparator(val kind: Int) : Comparator<Any> {
  override fun compare(o1: Any, o2: Any): Int {
    return when (kind) {
      0 -> {
        val e1 = o1 as Entry
        val e2 = o2 as Entry
        (e1.key as Comparable<Any?>).compareTo(e2.key)
      }
      1 -> {
        val r1 = o1 as Range
        val r2 = o2 as Range
        (r1.high as Number).toInt() - (r1.low as Number).toInt() - ((r2.high as Number).toInt() - (r2.low as Number).toInt())
      }
      2 -> {
        val n1 = o1 as IndexedNode
        val n2 = o2 as IndexedNode
        n1.order.compareTo(n2.order)
      }
      3 -> {
        val s1 = o1 as String
        val s2 = o2 as String
        // Only the integer before the first colon is compared, numerically: "10:a" against "9:b"
        // gives 1.
        s1.split(":")[0].toInt() - s2.split(":")[0].toInt()
      }
      4 -> {
        val a1 = o1 as ByteArray
        val a2 = o2 as ByteArray
        // Shorter arrays sort first; equal-length arrays are ordered by their first differing
        // signed byte, and identical arrays give 0.
        if (a1.size != a2.size) {
          a1.size - a2.size
        } else {
          var result = 0
          for (i in a1.indices) {
            if (a1[i] != a2[i]) {
              result = a1[i] - a2[i]
              break
            }
          }
          result
        }
      }
      5 -> {
        val i1 = o1 as Item
        val i2 = o2 as Item
        (i1.index as Int).compareTo(i2.index)
      }
      6 -> {
        val s1 = o1 as ViewHolderItem
        val s2 = o2 as ViewHolderItem
        val p1 = (s1.cellState.params.sizeValue)
        val p2 = (s2.cellState.params.sizeValue)
        // Equal sizeValue ties are broken by position.
        if (p1 == p2) (s1.position() as Int).compareTo(s2.position()) else p1.compareTo(p2)
      }
      else -> {
        val s1 = o1 as Size
        val s2 = o2 as Size
        // Areas are multiplied as Long so width times height cannot overflow Int; 640x480 against
        // 1280x720 gives -1.
        java.lang.Long.signum(
          s1.width.toLong() *
                  s1.height -
                  s2.width.toLong() *
                  s2.height
        )
      }
    }
  }
}
