package fenrero.internal.util;

import com.google.common.collect.Sets;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * WeakSet is an implementation of a set that will not hold any strong references to the enclosed
 * objects.
 * <p/>
 * Specifically, a weak reference is a reference that isn't factored into determining whether an
 * object is garbage collected.
 * Calling getAll() will return a list of any objects that have not been garbage collected yet.
 * Be aware, calling size() can be a really inconsistent number because calling getAll() at one
 * moment can return a different set of items than at another moment.
 */
public final class WeakSet<E> {

  /**
   * WeakReference keeps Object identity equality, so adding the same object twice stores two
   * entries and both count in size.
   */
  private Set<WeakReference<E>> items = Sets.newHashSet();

  public static <T> WeakSet<T> newWeakSet() {
    return new WeakSet<>();
  }

  public void add(E object) {
    items.add(new WeakReference<>(object));
  }

  /**
   * The count is taken after pruning, but it can drop again as soon as the collector runs.
   */
  public int size() {
    cleanReferences();
    return items.size();
  }

  public List<E> getAll() {
    cleanReferences();

    // A referent can be collected between pruning and get, so nulls are still checked here.
    List<E> list = new ArrayList<>();
    for (WeakReference<E> reference : items) {
      E references = reference.get();
      if (references != null) {
        list.add(references);
      }
    }
    return list;
  }

  /**
   * Drops entries whose referent is gone. Removal goes through the iterator so the loop does not
   * hit ConcurrentModificationException.
   */
  private void cleanReferences() {
   for (Iterator<WeakReference<E>> iterator = items.iterator(); iterator.hasNext(); ) {
     WeakReference<E> next = iterator.next();
     E option = next.get();
     if (option == null) {
       iterator.remove();
     }
   }
  }
}
