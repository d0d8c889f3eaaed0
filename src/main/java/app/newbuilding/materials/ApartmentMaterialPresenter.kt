/*
 * Fixes p1.c.c.c.c to material views and items for implementations.
 */
package app.newbuilding.materials

interface ApartmentMaterialPresenter : p1.c.c.c.c<ApartmentMaterialView, ApartmentMaterialItem>
