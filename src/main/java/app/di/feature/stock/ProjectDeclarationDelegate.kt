/*
 * Wires the project-declaration row together: an injected presenter, a layout-based factory
 * wrapping the given view in a ProjectDeclarationViewHolder, and a check that accepts only this
 * item type.
 */
package app.di.feature.stock

import app.R
import javax.inject.Inject

class ProjectDeclarationDelegate @Inject constructor(
    private val presenter: ProjectDeclarationPresenter
) : p1.c.c.c.b<ProjectDeclarationView, ProjectDeclarationItem> {

    private val layoutId = R.layout.project_declaration

    private val adapterDelegate: p1.c.c.c.f.a<ProjectDeclarationViewHolder> =
        p1.c.c.c.f.a(layoutId) { _, view -> ProjectDeclarationViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<ProjectDeclarationViewHolder> {
        return adapterDelegate
    }

    override fun b(): ProjectDeclarationPresenter {
        return presenter
    }

    /**
     * Returns true only for ProjectDeclarationItem and false for every other p1.c.c.c.a.
     */
    override fun a(item: p1.c.c.c.a): Boolean =
            item is ProjectDeclarationItem
}
