/*
 * One review with its sentiment and its text, serializable in the service namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class AreaRatingsFeedbackItem {
    public AreaRatingsFeedbackItem() {
    }
    public AreaRatingsFeedbackItem(AreaRatingsFeedbackType FeedbackType
            , String Feedback) {
                this.FeedbackType = FeedbackType;
                this.Feedback = Feedback;
    }
    /**
     * Defaults to Positive, so an item built with the no-argument constructor counts as positive
     * until the type is set.
     */
    @Serialize(order = 0)
    public AreaRatingsFeedbackType FeedbackType = AreaRatingsFeedbackType.Positive;
    @Serialize(
            order = 1,
            nullStyle = NullStyle.NIL
    )
    public String Feedback;
    /**
     * Equal when identical, or when FeedbackType and then Feedback both match under EqualsUtil.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
        } else {
            if (!(object instanceof AreaRatingsFeedbackItem)) {
                result = false;
            } else {
                if ((AreaRatingsFeedbackItem.class.getSuperclass() != Object.class) && (!super.equals(object))) {
                    result = false;
                } else {
                    AreaRatingsFeedbackItem other = (AreaRatingsFeedbackItem)object;
                    if (!EqualsUtil.areEqual(this.FeedbackType, other.FeedbackType)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Feedback, other.Feedback)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
