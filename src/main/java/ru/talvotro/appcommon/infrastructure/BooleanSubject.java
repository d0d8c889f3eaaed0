package ru.talvotro.appcommon.infrastructure;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Listenable} that keeps the last boolean published and tells every listener of each
 * value or event it fires.
 */
public class BooleanSubject implements Listenable {

    private final List<ChangeListener> listeners = new ArrayList<>();
    private Boolean value;

    @Override
    public void addListener(ChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        publish(value);
    }

    public void publish(Boolean value) {
        this.value = value;
        fire(value);
    }

    /** Tells the listeners of the current value. */
    public void notifyListeners() {
        fire(value);
    }

    /** Tells the listeners of an event (a touch, a dismissal ...); the kept value is unchanged. */
    public void fire(Object event) {
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(event);
        }
    }
}
