/*
 * Marker type for material views, implemented by ApartmentMaterialViewHolder.
 */
package app.newbuilding.materials

interface ApartmentMaterialView : p1.c.c.c.d
