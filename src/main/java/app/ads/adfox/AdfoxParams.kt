/*
 * Holds the ad request parameters for three ad blocks; the maps differ only in adf_p1, and
 * getParams hands out these same shared instances on every request.
 */
package app.ads.adfox

object AdfoxParams {

    val blockNineParams = hashMapOf(
            "adf_ownerid" to "ADFOX_OWNER_ID",
            "adf_p1" to "cdkvp",
            "adf_p2" to "fksh",
            "adf_pt" to "b"
    )

    val blockTenParams = hashMapOf(
            "adf_ownerid" to "ADFOX_OWNER_ID",
            "adf_p1" to "cdkvr",
            "adf_p2" to "fksh",
            "adf_pt" to "b"
    )

    val blockEightParams = hashMapOf(
            "adf_ownerid" to "ADFOX_OWNER_ID",
            "adf_p1" to "cdkvt",
            "adf_p2" to "fksh",
            "adf_pt" to "b"
    )

}
