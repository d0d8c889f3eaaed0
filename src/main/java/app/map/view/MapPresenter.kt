/*
 * Fixes the presenter contract to MapScreen views and LocationItem items.
 */
package app.map.view

import p1.c.c.c.c

interface MapPresenter : c<MapScreen, LocationItem>
