/*
 * Describes a VelnoLia result for one area: its ID and type, a title and subtitle, a general
 * VelnoLiaScore with tooltip text, a list of further VelnoLiaScore entries and a survey URL.
 * VelnoLiaScore objects are nested both singly and as a list. equals compares all eight fields in
 * field order, including the nested scores.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class VelnoLiaModel {
    public VelnoLiaModel() {
    }
    /**
     * Assigns the eight values unchanged; the Scores list is stored as the same reference that was
     * passed in.
     */
    public VelnoLiaModel(int AreaId
            , AreaType AreaType
            , String Title
            , String Subtitle
            , VelnoLiaScore GeneralScore
            , String GeneralScoreToolTip
            , ArrayList<VelnoLiaScore> Scores
            , String SurveyUrl) {
                this.AreaId = AreaId;
                this.AreaType = AreaType;
                this.Title = Title;
                this.Subtitle = Subtitle;
                this.GeneralScore = GeneralScore;
                this.GeneralScoreToolTip = GeneralScoreToolTip;
                this.Scores = Scores;
                this.SurveyUrl = SurveyUrl;
    }
    @Serialize(order = 0)
    public int AreaId;
    /**
     * The fully qualified enum name makes the initializer refer to the AreaType type rather than
     * to this field of the same name; the default is AdministrativeDistrict.
     */
    @Serialize(order = 1)
    public AreaType AreaType = ru.talvotro.appcommon.searchservice.AreaType.AdministrativeDistrict;
    @Serialize(
            order = 2,
            nullStyle = NullStyle.NIL
    )
    public String Title;
    @Serialize(
            order = 3,
            nullStyle = NullStyle.NIL
    )
    public String Subtitle;
    /**
     * A single nested score, kept apart from the Scores list and serialized before it.
     */
    @Serialize(
            order = 4,
            nullStyle = NullStyle.NIL
    )
    public VelnoLiaScore GeneralScore;
    @Serialize(
            order = 5,
            nullStyle = NullStyle.NIL
    )
    public String GeneralScoreToolTip;
    /**
     * List items are written as "VelnoLiaScore" elements in the service namespace, not the
     * arrays namespace.
     */
    @Serialize(
            order = 6,
            nullStyle = NullStyle.NIL,
            itemName = "VelnoLiaScore",
            itemNamespace = "https://services.listings.example/Mobile/v13",
            itemType = VelnoLiaScore.class
    )
    public ArrayList<VelnoLiaScore> Scores;
    @Serialize(
            order = 7,
            nullStyle = NullStyle.NIL
    )
    public String SurveyUrl;
    /**
     * The same object is equal and other types are not. Otherwise AreaId, AreaType, Title,
     * Subtitle, GeneralScore, GeneralScoreToolTip, Scores and SurveyUrl are compared in that order
     * through EqualsUtil, stopping at the first difference.
     */
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
        } else {
            if (!(object instanceof VelnoLiaModel)) {
                result = false;
            } else {
                if ((VelnoLiaModel.class.getSuperclass() != Object.class) && (!super.equals(object))) {
                    result = false;
                } else {
                    VelnoLiaModel other = (VelnoLiaModel)object;
                    if (!EqualsUtil.areEqual(this.AreaId, other.AreaId)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.AreaType, other.AreaType)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Title, other.Title)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Subtitle, other.Subtitle)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.GeneralScore, other.GeneralScore)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.GeneralScoreToolTip, other.GeneralScoreToolTip)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.Scores, other.Scores)) {
                        result = false;
                    } else if (!EqualsUtil.areEqual(this.SurveyUrl, other.SurveyUrl)) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
