/*
 * Empty marker interface; DistrictsTitleFormatterImpl implements it.
 */
package area.districts

interface DistrictsTitleFormatter
