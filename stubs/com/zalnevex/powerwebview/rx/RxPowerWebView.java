// Stand-in for the PowerWebView library's Rx binding: a PowerWebView's loading states as an Observable.
package com.zalnevex.powerwebview.rx;

import com.zalnevex.powerwebview.PowerWebView;

import io.reactivex.Observable;

public final class RxPowerWebView {
    private RxPowerWebView() {
    }

    public static Observable<PowerWebViewStateChangeEvent> stateChanges(PowerWebView view) {
        return Observable.create(emitter -> {
            PowerWebView.StateChangeListener listener = emitter::onNext;
            view.addStateChangeListener(listener);
            emitter.setCancellable(() -> view.removeStateChangeListener(listener));
        });
    }
}
