/*
 * Supplies a SignInModel from SignInScreenModule.provideModel, which takes no arguments, so the
 * factory holds only the module.
 */
package app.di.factory;

import app.login.mapping.SignInModel;
import javax.inject.Provider;

public final class ServiceConfigFactory implements Provider<SignInModel> {
  public final SignInScreenModule module;

  public ServiceConfigFactory(SignInScreenModule module) {
    this.module = module;
  }

  @Override
  public SignInModel get() {
    return proxyProvideServiceConfig(module);
  }

  public static ServiceConfigFactory create(SignInScreenModule module) {
    return new ServiceConfigFactory(module);
  }

  public static SignInModel proxyProvideServiceConfig(SignInScreenModule instance) {
    // Each get calls the module again; a null result raises NullPointerException below.
    SignInModel model = instance.provideModel();
    dagger.internal.Preconditions.checkNotNull(model);
    return model;
  }
}
