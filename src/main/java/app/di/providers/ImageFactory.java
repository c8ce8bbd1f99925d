package app.di.providers;

import app.card.model.CardRepository;
import app.cart.products.CardStore;

/**
 * Supplies a CardStore through CompanyProxy's provideCardHelper, given a CardRepository.
 */
public final class ImageFactory implements o.a.a<CardStore> {
  public final CompanyProxy module;

  public final o.a.a<CardRepository> dataProvider;

  public ImageFactory(CompanyProxy module, o.a.a<CardRepository> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public CardStore get() {
    // The repository provider runs on each call, and the store is not kept.
    return provide(module, dataProvider.get());
  }

  public static ImageFactory create(CompanyProxy module, o.a.a<CardRepository> dataProvider) {
    return new ImageFactory(module, dataProvider);
  }

  public static CardStore provide(CompanyProxy instance, CardRepository data) {
    CardStore store = instance.provideCardHelper(data);
    k.a.f.d(store);
    return store;
  }
}
