/*
 * Maps each PowerWebViewStateChangeEvent.State ordinal to a switch case number from 1 to 4; the
 * array is sized from values(), so any state not listed keeps 0.
 */
package app.webview;

import com.zalnevex.powerwebview.rx.PowerWebViewStateChangeEvent;

public final class WebViewStateSwitchMap {
  public static final int[] webViewState = new int[PowerWebViewStateChangeEvent.State.values().length];

  static {
    webViewState[PowerWebViewStateChangeEvent.State.ERROR.ordinal()] = 1;
    webViewState[PowerWebViewStateChangeEvent.State.FINISHED.ordinal()] = 2;
    webViewState[PowerWebViewStateChangeEvent.State.PROGRESS.ordinal()] = 3;
    webViewState[PowerWebViewStateChangeEvent.State.STARTED.ordinal()] = 4;
  }
}
