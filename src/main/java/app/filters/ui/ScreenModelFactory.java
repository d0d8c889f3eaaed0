/*
 * Dagger factory that assembles a SearchFilterConverter from seven mapper and helper providers.
 * The constructor or the static create method only stores the providers. Each get call then pulls
 * one value from every provider and passes them by position into a new converter, so nothing is
 * cached here.
 */
package app.filters.ui;

import app.filters.factory.DemolitionHouseMapper;
import app.filters.factory.ItemTypeMapper;
import app.filters.factory.PropertyTypeMapper;
import app.filters.factory.RentalRateMapper;
import app.filters.factory.RoomsMapper;
import app.filters.factory.SaleTypeMapper;
import app.filters.factory.SuggestedAreaHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenModelFactory implements Factory<SearchFilterConverter> {
  /**
   * Field names do not describe their contents: mainProvider holds the PropertyTypeMapper,
   * repositoryProvider the RoomsMapper, and so on down to resultProvider with the
   * RentalRateMapper. Go by the declared type when rewiring.
   */
  public final Provider<PropertyTypeMapper> mainProvider;
  public final Provider<RoomsMapper> repositoryProvider;
  public final Provider<SuggestedAreaHelper> cacheProvider;
  public final Provider<ItemTypeMapper> dataProvider;
  public final Provider<SaleTypeMapper> adapterProvider;
  public final Provider<DemolitionHouseMapper> settingsProvider;
  public final Provider<RentalRateMapper> resultProvider;

  public ScreenModelFactory(
      Provider<PropertyTypeMapper> inProvider,
      Provider<RoomsMapper> inProvider2,
      Provider<SuggestedAreaHelper> inProvider3,
      Provider<ItemTypeMapper> inProvider4,
      Provider<SaleTypeMapper> inProvider5,
      Provider<DemolitionHouseMapper> inProvider6,
      Provider<RentalRateMapper> inProvider7) {
    mainProvider = inProvider;
    repositoryProvider = inProvider2;
    cacheProvider = inProvider3;
    dataProvider = inProvider4;
    adapterProvider = inProvider5;
    settingsProvider = inProvider6;
    resultProvider = inProvider7;
  }

  /**
   * Static entry point equivalent to the constructor, with the same seven-argument order.
   */
  public static ScreenModelFactory create(
      Provider<PropertyTypeMapper> inProvider,
      Provider<RoomsMapper> inProvider2,
      Provider<SuggestedAreaHelper> inProvider3,
      Provider<ItemTypeMapper> inProvider4,
      Provider<SaleTypeMapper> inProvider5,
      Provider<DemolitionHouseMapper> inProvider6,
      Provider<RentalRateMapper> inProvider7) {
    return new ScreenModelFactory(
        inProvider,
        inProvider2,
        inProvider3,
        inProvider4,
        inProvider5,
        inProvider6,
        inProvider7);
  }

  /**
   * Arguments follow field order, PropertyTypeMapper first and RentalRateMapper last; reordering
   * either side breaks the match with the converter's constructor.
   */
  @Override public SearchFilterConverter get() {
    return new SearchFilterConverter(
        mainProvider.get(), repositoryProvider.get(), cacheProvider.get(), dataProvider.get(), adapterProvider.get(), settingsProvider.get(), resultProvider.get());
  }
}
