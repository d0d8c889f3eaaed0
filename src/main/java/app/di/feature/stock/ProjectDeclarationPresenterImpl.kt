/*
 * Binds the project-declaration row by sending each button tap as Unit to an injected,
 * name-qualified handler.
 */
package app.di.feature.stock

import javax.inject.Inject
import javax.inject.Named

class ProjectDeclarationPresenterImpl @Inject constructor() : ProjectDeclarationPresenter {

    @Inject
    @field:Named("project_declaration_click")
    lateinit var projectDeclarationClick: p1.c.a.a0.v0.a<Unit>

    override fun a(
            view: ProjectDeclarationView,
            item: ProjectDeclarationItem,
            position: Int
    ) {
        // The item is unused, and the cast throws ClassCastException for any view other than a
        // ProjectDeclarationViewHolder.
        with(view as ProjectDeclarationViewHolder) {
            actionButton.setOnClickListener {
                projectDeclarationClick.a(Unit)
            }
        }
    }
}
