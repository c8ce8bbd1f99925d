/*
 * Supplies the EmailInput that UserAccessScreenModule.provideModel builds. The value comes either
 * from get() on an instance made by create, or from the static provideAccount, and a null result
 * is rejected.
 */
package app.di.factory;

import app.resetpassword.EmailInput;

public final class AccountProviderFactory implements javax.inject.Provider {
  public final UserAccessScreenModule module;

  public AccountProviderFactory(UserAccessScreenModule module) {
    this.module = module;
  }

  @Override
  public EmailInput get() {
    return provideAccount(module);
  }

  public static AccountProviderFactory create(UserAccessScreenModule module) {
    return new AccountProviderFactory(module);
  }

  public static EmailInput provideAccount(UserAccessScreenModule instance) {
    EmailInput model = instance.provideModel();
    // Throws NullPointerException when the module returns null.
    dagger.internal.Preconditions.checkNotNull(model);
    return model;
  }
}
