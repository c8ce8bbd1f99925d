/*
 * Supplies a CardStore by passing a CardRepository from dataProvider to
 * CompanyProxy.provideCardHelper, and rejects a null result.
 */
package app.di.providers;

import app.card.model.CardRepository;
import app.cart.products.CardStore;

public final class ImageFactory implements javax.inject.Provider<CardStore> {
  public final CompanyProxy module;

  public final javax.inject.Provider<CardRepository> dataProvider;

  public ImageFactory(CompanyProxy module, javax.inject.Provider<CardRepository> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public CardStore get() {
    return provide(module, dataProvider.get());
  }

  public static ImageFactory create(CompanyProxy module, javax.inject.Provider<CardRepository> dataProvider) {
    return new ImageFactory(module, dataProvider);
  }

  public static CardStore provide(CompanyProxy instance, CardRepository data) {
    CardStore store = instance.provideCardHelper(data);
    dagger.internal.Preconditions.checkNotNull(store);
    return store;
  }
}
