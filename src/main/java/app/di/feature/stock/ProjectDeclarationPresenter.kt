/*
 * Narrows the generic p1.c.c.c.c contract to ProjectDeclarationView and ProjectDeclarationItem.
 */
package app.di.feature.stock

interface ProjectDeclarationPresenter : p1.c.c.c.c<ProjectDeclarationView, ProjectDeclarationItem>
