/*
 * Builds the list of SocialManager objects. It resolves a settings, report, task and sink manager
 * from four providers and passes them to the module's createSocialManagers. Each get() resolves
 * all four again and asks the module for a new list; nothing is stored. The result's type matches
 * the itemsProvider input of ClientModuleProvider.
 */
package app.auth.activity;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.injection2.ReportManager;
import app.injection2.SettingsManager;
import app.injection2.SinkManager;
import app.injection2.SocialManager;
import app.injection2.TaskManager;

public final class ItemListProvider implements Factory {
  public final AuthActivityModule moduleInstance;

  public final Provider<SettingsManager> settingsProvider;

  public final Provider<ReportManager> reportProvider;

  public final Provider<TaskManager> taskProvider;

  public final Provider<SinkManager> sinkProvider;

  public ItemListProvider(
      AuthActivityModule moduleInstance,
      Provider<SettingsManager> settingsProvider,
      Provider<ReportManager> reportProvider,
      Provider<TaskManager> taskProvider,
      Provider<SinkManager> sinkProvider) {
    this.moduleInstance = moduleInstance;
    this.settingsProvider = settingsProvider;
    this.reportProvider = reportProvider;
    this.taskProvider = taskProvider;
    this.sinkProvider = sinkProvider;
  }

  @Override
  public Object get() {
    ArrayList<SocialManager> list =
        moduleInstance.createSocialManagers(
            settingsProvider.get(), reportProvider.get(), taskProvider.get(), sinkProvider.get());
    // A null list from the module raises NullPointerException; an empty list passes through
    // unchanged.
    Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }
}
