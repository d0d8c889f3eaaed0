/*
 * The view type shared by the Adfox banner presenter and holder.
 */
package app.ads.adfox.banner

interface AdfoxBannerView : p1.c.c.c.d
