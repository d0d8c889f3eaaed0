/*
 * Bundles three PriceAnalysisData values, at city, district and metro level, which Listing holds
 * as its ListingPriceAnalysis field. Each may be null on its own and then takes the NIL style.
 * equals compares the three in order, city first, and stops at the first mismatch.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class ListingPriceAnalysis {
	
	public ListingPriceAnalysis(){}

	/**
	 * The three arguments are stored by reference, so the same PriceAnalysisData instance may be
	 * shared with other analyses.
	 */
	public ListingPriceAnalysis(PriceAnalysisData cityPriceAnalysis, PriceAnalysisData districtPriceAnalysis, PriceAnalysisData metroPriceAnalysis){
		this.CityPriceAnalysis = cityPriceAnalysis;
		this.DistrictPriceAnalysis = districtPriceAnalysis;
		this.MetroPriceAnalysis = metroPriceAnalysis;
	}	
	

	@Serialize(nullStyle=NullStyle.NIL, order=0)
	public PriceAnalysisData CityPriceAnalysis;

	@Serialize(nullStyle=NullStyle.NIL, order=1)
	public PriceAnalysisData DistrictPriceAnalysis;

	@Serialize(nullStyle=NullStyle.NIL, order=2)
	public PriceAnalysisData MetroPriceAnalysis;
    
    @Override
	public boolean equals (Object object){

		if (this == object) return true;
    
        if (!(object instanceof ListingPriceAnalysis)) return false;
        
        if(ListingPriceAnalysis.class.getSuperclass() != Object.class && !super.equals(object)) return false;        

        ListingPriceAnalysis o = (ListingPriceAnalysis)object;

        if (!EqualsUtil.areEqual(CityPriceAnalysis, o.CityPriceAnalysis)) return false;
        if (!EqualsUtil.areEqual(DistrictPriceAnalysis, o.DistrictPriceAnalysis)) return false;
        if (!EqualsUtil.areEqual(MetroPriceAnalysis, o.MetroPriceAnalysis)) return false;
        
        return true;

    }
}
