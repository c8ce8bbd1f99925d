/*
 * Supplies a MerchantObjectParser on each get() call by asking the held ServiceFactory to create
 * one. A null result is rejected with a NullPointerException from checkNotNull.
 */
package app.merchant;

public final class BindingFactory implements javax.inject.Provider<app.merchant.MerchantObjectParser> {
  public final ServiceFactory module;

  public BindingFactory(ServiceFactory module) {
    this.module = module;
  }

  @Override
  public MerchantObjectParser get() {
    return provideBinding(module);
  }

  public static BindingFactory create(ServiceFactory module) {
    return new BindingFactory(module);
  }

  public static MerchantObjectParser provideBinding(ServiceFactory module) {
    MerchantObjectParser parser = module.createMerchantObjectParser();
    dagger.internal.Preconditions.checkNotNull(parser);
    return parser;
  }
}
