/*
 * Declares a two-argument compare for ordering arbitrary objects.
 */
package unnamed;

public abstract interface ItemComparator
{
  public abstract int compare(Object first, Object second);
}
