/*
 * Holds one name, value and tooltip, all nullable strings. ListingDetailsGroup collects these
 * under a heading, and Listing keeps a list of them as BuildingDetails. equals compares the three
 * fields in turn and returns false at the first difference.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class ListingDetails {
	
	public ListingDetails(){}

	public ListingDetails(String name, String value, String toolTipText){
		this.Name = name;
		this.Value = value;
		this.ToolTipText = toolTipText;
	}	
	

	@Serialize(nullStyle=NullStyle.NIL, order=0)
	public String Name;

	@Serialize(nullStyle=NullStyle.NIL, order=1)
	public String Value;

	@Serialize(nullStyle=NullStyle.NIL, order=2)
	public String ToolTipText;
    
    @Override
	public boolean equals (Object object){

		if (this == object) return true;
    
        if (!(object instanceof ListingDetails)) return false;
        
        // ListingDetails extends Object directly, so this check never calls super.equals unless a
        // superclass is added.
        if(ListingDetails.class.getSuperclass() != Object.class && !super.equals(object)) return false;        

        ListingDetails o = (ListingDetails)object;

        if (!EqualsUtil.areEqual(Name, o.Name)) return false;
        if (!EqualsUtil.areEqual(Value, o.Value)) return false;
        if (!EqualsUtil.areEqual(ToolTipText, o.ToolTipText)) return false;
        
        return true;

    }
}
