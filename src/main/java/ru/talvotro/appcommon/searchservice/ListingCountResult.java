/*
 * Carries two optional counts, new and total, as nullable Integers. equals compares both through
 * EqualsUtil, and hashCode folds them together with the usual multiplier of 31.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "http://schemas.datacontract.org/2004/07/Cosmo.Application.Services.Mobile.v13.Models")
public class ListingCountResult {
		
	public ListingCountResult(){}

	public ListingCountResult(Integer newCount, Integer totalCount){
		this.NewCount = newCount;
		this.TotalCount = totalCount;
	}	
	

	/**
	 * Both counts use OMIT rather than the NIL style of the sibling classes, and the class
	 * namespace differs from theirs as well.
	 */
	@Serialize(nullStyle=NullStyle.OMIT, order=0)
	public Integer NewCount;

	@Serialize(nullStyle=NullStyle.OMIT, order=1)
	public Integer TotalCount;
    
    @Override
	public boolean equals (Object object){

		if (this == object) return true;
    
        if (!(object instanceof ListingCountResult)) return false;
        
        if(ListingCountResult.class.getSuperclass() != Object.class && !super.equals(object)) return false;        

        ListingCountResult o = (ListingCountResult)object;

        if (!EqualsUtil.areEqual(NewCount, o.NewCount)) return false;
        if (!EqualsUtil.areEqual(TotalCount, o.TotalCount)) return false;
        
        return true;

    }

    @Override
    public int hashCode(){
        // A null count adds 0 to the hash. For example, NewCount 2 and TotalCount 5 give 31*2+5 =
        // 67, and two nulls give 0.
        int result = (NewCount == null) ? 0 : NewCount.hashCode();
        result = 31 * result + ((TotalCount == null) ? 0 : TotalCount.hashCode());
        return result;
    }
}
