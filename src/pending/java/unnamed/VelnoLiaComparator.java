/*
 * Comparator that orders RatingItem objects by position, ascending for kind 0 and descending for
 * kind 1, which swaps the operands.
 */
package unnamed;

import java.util.Comparator;

import shared.core.common.view.rating.RatingItem;

public final class VelnoLiaComparator<T> implements Comparator {
    public final int kind;

    public VelnoLiaComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((RatingItem) obj).getPosition()), Integer.valueOf(((RatingItem) obj2).getPosition()));
        } else if (i == 1) {
            // Swapping the arguments reverses the order. For positions 1 and 3 this compares 3
            // against 1 and gives a positive result, so the item at position 3 sorts first.
            return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((RatingItem) obj2).getPosition()), Integer.valueOf(((RatingItem) obj).getPosition()));
        } else {
            throw null;
        }
    }
}
