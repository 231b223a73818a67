/*
 * ListenerRegistry works in two modes chosen by constructor. The one-argument form keeps a value
 * in an AtomicReference and a lock-guarded map from observer to ListenerWrapper, mirrored in a
 * set; fetchState reads the value, and addListener and removeListener keep the map and set in
 * step. The six-argument form stores two ListHolders and an index offset in the same fields for
 * areItemsTheSame; calling the other mode's methods on it throws ClassCastException.
 */
package app.core

import app.async.ImmediateResult
import app.async.ResultFactory
import app.collection.ListHolder
import app.grid.Cell
import app.grid.GridState
import app.layout.ItemCallbackHolder
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class ListenerRegistry : Registry {
  var state: Any
  var version = 0
  var lock: Any
  var flag = false
  var listenerMap: Any
  val listeners: Any

  constructor(o: Any?) {
    state = AtomicReference(o)
    lock = Any()
    val map = HashMap<Any?, ListenerWrapper>()
    flag = false
    listenerMap = map
    val set = CopyOnWriteArraySet<ListenerWrapper>()
    listeners = set
  }

  // Reuses the same fields to hold two item lists, compared by areItemsTheSame
  constructor(itemCallbacks: ItemCallbackHolder, gridState: GridState, version0: Int, state0: ListHolder, map0: ListHolder, flag0: Boolean) {
    listeners = itemCallbacks
    lock = gridState
    version = version0
    state = state0
    listenerMap = map0
    flag = flag0
  }

  fun fetchState(): ImmediateResult {
    val v = (state as AtomicReference<Any?>).get()
    // A stored Failure becomes ImmediateResult(1, null); any other value, null included, goes
    // through ResultFactory.of.
    return if (v is Failure) ImmediateResult(1, null) else ResultFactory.of(v)
  }

  override fun addListener(executor: Executor, observer: StateListener) {
    val wrapper = synchronized(lock) {
      // Re-adding an observer replaces its wrapper, and the old wrapper is marked inactive and
      // dropped from the set.
      val removed = (listenerMap as HashMap<Any?, ListenerWrapper>).remove(observer)
      if (removed != null) {
        removed.active.set(false)
        (listeners as CopyOnWriteArraySet<ListenerWrapper>).remove(removed)
      }
      val created = ListenerWrapper(state as AtomicReference<Any?>, executor, observer)
      (listenerMap as HashMap<Any?, ListenerWrapper>)[observer] = created
      (listeners as CopyOnWriteArraySet<ListenerWrapper>).add(created)
      created
    }
    // dispatch runs after the synchronized block, so the lock is not held during it.
    wrapper.dispatch(0)
  }

  override fun removeListener(observer: StateListener) {
    synchronized(lock) {
      // Removing an observer that was never added does nothing.
      val removed = (listenerMap as HashMap<Any?, ListenerWrapper>).remove(observer)
      if (removed != null) {
        removed.active.set(false)
        (listeners as CopyOnWriteArraySet<ListenerWrapper>).remove(removed)
      }
    }
  }

  fun areItemsTheSame(i1: Int, i2: Int): Boolean {
    // version is an offset added to both indices; with version 2, i1 = 0 reads item 2.
    val c1 = (state as ListHolder).items.get(i1+version) as Cell?
    val c2 = (listenerMap as ListHolder).items.get(version+i2) as Cell?
    return c1 == c2 || c1!!.javaClass == c2!!.javaClass
  }
}
