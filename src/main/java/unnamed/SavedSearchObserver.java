/*
 * RxJava Consumer bound to a SavedSearchSettingsViewModel that ignores the emitted value. Id 0
 * sets the view model's state to LoadingState.Loading with a null argument. Id 1 passes a
 * CloseEvent to the events object's b method, then passes a SavedSearchEvent and a
 * SavedSearchUpdatedEvent, in that order, to the analytics object's a method.
 */
package unnamed;

import app.savedsearch.analytics.SavedSearchEvent;
import app.core.savedsearch.analytics.SavedSearchUpdatedEvent;
import app.alerts.di.SavedSearchSettingsViewModel;
import io.reactivex.functions.Consumer;
import ru.talvotro.api.loading_state.LoadingState;

public final class SavedSearchObserver implements Consumer {

    public final int $id;
    public final Object target;

    public SavedSearchObserver(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void accept(Object bVar) {
        int id = this.$id;
        if (id == 0) {
            ((SavedSearchSettingsViewModel) this.target).getState().setValue(new LoadingState.Loading(null));
        } else if (id == 1) {
            ((SavedSearchSettingsViewModel) this.target).getEvents().b(new SavedSearchSettingsViewModel.SettingsEvent.CloseEvent());
            // getAnalytics is read and cast once for each event; both casts throw
            // ClassCastException unless the object is also a p1.c.a.i.c.
            p1.c.a.i.a analytics = (p1.c.a.i.a) ((SavedSearchSettingsViewModel) this.target).getAnalytics();
            SavedSearchEvent savedSearchEvent = new SavedSearchEvent();
            ((p1.c.a.i.c) analytics).a(savedSearchEvent);
            p1.c.a.i.a analytics2 = (p1.c.a.i.a) ((SavedSearchSettingsViewModel) this.target).getAnalytics();
            SavedSearchUpdatedEvent updatedEvent = new SavedSearchUpdatedEvent();
            ((p1.c.a.i.c) analytics2).a(updatedEvent);
        } else {
            throw null;
        }
    }
}
