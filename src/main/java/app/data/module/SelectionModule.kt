/*
 * Wires the selection dialogs: a check-box and a radio-button delegate each wrap a
 * SelectionItemPresenter built over the shared relay, and each delegate goes, with its consumers,
 * into SelectionDialog or SelectionController.
 */
package app.data.module

import app.selection.dialog.CheckBoxDelegate
import app.selection.dialog.ItemPresenter
import app.selection.dialog.RadioButtonDelegate
import app.selection.dialog.SelectableItem
import app.selection.dialog.SelectionController
import app.selection.dialog.SelectionDialog
import app.selection.dialog.SelectionItemPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.reflect.KClass

/**
 * No scope annotation is shown, so Dagger calls each provider on every request and each injection
 * point gets its own new instance, except the selection relay, which this module holds once.
 */
@Module
class SelectionModule {
    /**
     * PublishRelay keeps no initial or last value, so a subscriber sees only items accepted after
     * it subscribes. The presenter provider and provideRadioButtonPresenter both receive this one
     * instance.
     */
    private val selectionChanges: com.jakewharton.rxrelay2.Relay<SelectableItem> = com.jakewharton.rxrelay2.PublishRelay.create<SelectableItem>()

    @Provides
    fun provideSelectionChanges(): com.jakewharton.rxrelay2.Relay<SelectableItem> {
        return selectionChanges
    }

    @Named("dismiss_consumer")
    @Provides
    fun provideDismissConsumer()  = p1.c.a.a0.v0.a<Unit>()

    /**
     * Dagger tells this binding apart from provideSelectionConsumer by its full generic type. Only
     * SelectionDialog takes the Pair form, while SelectionController's selectionResultConsumer
     * parameter resolves to provideSelectionConsumer.
     */
    @Provides
    fun provideSelectionResultConsumer() = p1.c.a.a0.v0.a<Pair<KClass<*>, List<SelectableItem>>>()

    @Provides
    fun provideSelectionConsumer() = p1.c.a.a0.v0.a<SelectableItem>()

    @Provides
    fun provideSelectionPresenter(selectionChanges: com.jakewharton.rxrelay2.Relay<SelectableItem>) = SelectionItemPresenter(selectionChanges) as ItemPresenter

    /**
     * Both delegate providers request ItemPresenter, so each delegate gets its own
     * SelectionItemPresenter, though both wrap the same relay.
     */
    @Provides
    @Named("check_box_blueprint")
    fun provideCheckBoxBlueprint(presenter: ItemPresenter) =
        CheckBoxDelegate(presenter) as p1.c.c.c.b<*, *>

    @Provides
    @Named("radio_button_blueprint")
    fun provideRadioButtonBlueprint(presenter: ItemPresenter) =
        RadioButtonDelegate(presenter) as p1.c.c.c.b<*, *>

    @Provides
    fun provideCheckBoxPresenter(
        @Named("check_box_blueprint") blueprint: p1.c.c.c.b<*, *>,
        selectionResultConsumer: p1.c.a.a0.v0.a<Pair<KClass<*>, List<SelectableItem>>>,
        @Named("dismiss_consumer") dismissConsumer: p1.c.a.a0.v0.a<Unit>
    ) : SelectionDialog = SelectionDialog(blueprint, dismissConsumer, selectionResultConsumer)

    @Provides
    fun provideRadioButtonPresenter(
        @Named("radio_button_blueprint") blueprint: p1.c.c.c.b<*, *>,
        selectionResultConsumer: p1.c.a.a0.v0.a<SelectableItem>,
        @Named("dismiss_consumer") dismissConsumer: p1.c.a.a0.v0.a<Unit>,
        selectionChanges: com.jakewharton.rxrelay2.Relay<SelectableItem>
    ) : SelectionController = SelectionController(blueprint, dismissConsumer, selectionResultConsumer, selectionChanges)
}
