/*
 * Pairs a heading with a list of ListingDetails rows; Listing holds a list of these groups as
 * DetailGroups. equals matches the heading first and then the details list, and stops at the first
 * mismatch.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class ListingDetailsGroup {
	
	public ListingDetailsGroup(){}

	public ListingDetailsGroup(String heading, ArrayList<ListingDetails> details){
		this.Heading = heading;
		this.Details = details;
	}	
	

	@Serialize(nullStyle=NullStyle.NIL, order=0)
	public String Heading;

	/**
	 * The list is stored as passed to the constructor, not copied. It may be null, which takes the
	 * NIL style like Heading.
	 */
	@Serialize(
		nullStyle=NullStyle.NIL, order=1,
		itemName="ListingDetails", 
		itemNamespace="https://services.talvotro.ru/Mobile/v13", 
		itemType=ListingDetails.class)
	public ArrayList<ListingDetails> Details;
    
    @Override
	public boolean equals (Object object){

		if (this == object) return true;
    
        if (!(object instanceof ListingDetailsGroup)) return false;
        
        if(ListingDetailsGroup.class.getSuperclass() != Object.class && !super.equals(object)) return false;        

        ListingDetailsGroup o = (ListingDetailsGroup)object;

        if (!EqualsUtil.areEqual(Heading, o.Heading)) return false;
        if (!EqualsUtil.areEqual(Details, o.Details)) return false;
        
        return true;

    }
}
