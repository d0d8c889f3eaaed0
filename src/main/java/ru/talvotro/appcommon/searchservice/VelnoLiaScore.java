/*
 * Holds one labelled score both as a float and as display text, serializable in the service
 * namespace.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class VelnoLiaScore {
    public VelnoLiaScore() {
    }
    public VelnoLiaScore(String Label
            , float Score
            , String ScoreFormatted) {
                this.Label = Label;
                this.Score = Score;
                this.ScoreFormatted = ScoreFormatted;
    }
    @Serialize(
            order = 0,
            nullStyle = NullStyle.NIL
    )
    public String Label;
    /**
     * A float has no null state, so this field carries no null style; ScoreFormatted is set
     * separately and is not derived from Score here.
     */
    @Serialize(order = 1)
    public float Score;
    @Serialize(
            order = 2,
            nullStyle = NullStyle.NIL
    )
    public String ScoreFormatted;
    /**
     * Equal when identical, or when Label, Score and ScoreFormatted all match, checked in that
     * order; Score is boxed to Float for EqualsUtil.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
        } else {
            if (!(object instanceof VelnoLiaScore)) {
                result = false;
            } else {
                if ((VelnoLiaScore.class.getSuperclass() != Object.class) && (!super.equals(object))) {
                    result = false;
                } else {
                    VelnoLiaScore other = (VelnoLiaScore)object;
                    if (!EqualsUtil.areEqual(this.Label, other.Label)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Score, other.Score)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.ScoreFormatted, other.ScoreFormatted)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
