/*
 * Holds one page of area reviews with its paging and sentiment counts: the current page, total
 * pages, total reviews, positive and negative counts, and the reviews on this page.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class AreaRatingsFeedback {
    public AreaRatingsFeedback() {
    }
    /**
     * Assigns the six values unchanged. Nothing here checks that Page lies within TotalPages or
     * that the positive and negative counts add up to TotalCount.
     */
    public AreaRatingsFeedback(int Page
            , int TotalPages
            , int TotalCount
            , int TotalPositiveCount
            , int TotalNegativeCount
            , ArrayList<AreaRatingsFeedbackItem> Reviews) {
                this.Page = Page;
                this.TotalPages = TotalPages;
                this.TotalCount = TotalCount;
                this.TotalPositiveCount = TotalPositiveCount;
                this.TotalNegativeCount = TotalNegativeCount;
                this.Reviews = Reviews;
    }
    @Serialize(order = 0)
    public int Page;
    @Serialize(order = 1)
    public int TotalPages;
    @Serialize(order = 2)
    public int TotalCount;
    @Serialize(order = 3)
    public int TotalPositiveCount;
    @Serialize(order = 4)
    public int TotalNegativeCount;
    /**
     * Each review is written as an AreaRatingsFeedbackItem element in the service namespace,
     * whereas the int lists in this package use the arrays namespace.
     */
    @Serialize(
            order = 5,
            nullStyle = NullStyle.NIL,
            itemName = "AreaRatingsFeedbackItem",
            itemNamespace = "https://services.listings.example/Mobile/v13",
            itemType = AreaRatingsFeedbackItem.class
    )
    public ArrayList<AreaRatingsFeedbackItem> Reviews;
    /**
     * The same object is equal and other types are not. Otherwise the five counts are compared in
     * field order and then the Reviews list, and the first mismatch decides.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
        } else {
            if (!(object instanceof AreaRatingsFeedback)) {
                result = false;
            } else {
                if ((AreaRatingsFeedback.class.getSuperclass() != Object.class) && (!super.equals(object))) {
                    result = false;
                } else {
                    AreaRatingsFeedback other = (AreaRatingsFeedback)object;
                    if (!EqualsUtil.areEqual(this.Page, other.Page)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.TotalPages, other.TotalPages)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.TotalCount, other.TotalCount)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.TotalPositiveCount, other.TotalPositiveCount)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.TotalNegativeCount, other.TotalNegativeCount)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Reviews, other.Reviews)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
