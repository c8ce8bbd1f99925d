/*
 * Supplies a SignUpForm to dependency injection by asking the stored SocialSignInScreenModule for
 * its model; get and the static provideAccountData both end in that one module call.
 */
package app.di.factory;

import app.form.mapping.SignUpForm;

public final class AccountDataFactory implements javax.inject.Provider {
  public final SocialSignInScreenModule module;
  public AccountDataFactory(SocialSignInScreenModule module) {
    this.module = module;
  }
  public static AccountDataFactory create(SocialSignInScreenModule module) {
    return new AccountDataFactory(module);
  }
  public static SignUpForm provideAccountData(SocialSignInScreenModule instance) {
    SignUpForm form = instance.provideModel();
    // A null model throws NullPointerException here instead of being returned.
    dagger.internal.Preconditions.checkNotNull(form);
    return form;
  }
  @Override
  public SignUpForm get() {
    return provideAccountData(module);
  }
}
