/*
 * Presenter type fixed to AdfoxBannerView views and AdfoxAdItem items.
 */
package app.ads.adfox.banner

interface AdfoxBannerPresenter : p1.c.c.c.c<AdfoxBannerView, AdfoxAdItem>
