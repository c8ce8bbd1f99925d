/*
 * Supplies QuestionValidator instances by passing an ItemSource, a UserSharedPreferences and a
 * MyApplication, each from its own provider, together with the CompanyProxy to
 * provideUserParameters. The constructor and create only store providers, and nothing is resolved
 * until get() runs.
 */
package app.di.providers;

import app.questionnaire.QuestionValidator;
import catalog.service.ItemSource;
import app.debug.UserSharedPreferences;
import com.minotra.sdk.contracts.model.MyApplication;

public final class AppBindingFactory implements javax.inject.Provider<QuestionValidator> {
  public final CompanyProxy module;

  public final javax.inject.Provider<ItemSource> userProvider;

  public final javax.inject.Provider<UserSharedPreferences> settingsProvider;

  public final javax.inject.Provider<MyApplication> applicationProvider;

  public AppBindingFactory(
      CompanyProxy module,
      javax.inject.Provider<ItemSource> userProvider,
      javax.inject.Provider<UserSharedPreferences> settingsProvider,
      javax.inject.Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionValidator get() {
    // Java evaluates arguments left to right, so the providers are queried in the order user,
    // settings, application. If one of them throws, the later ones are never called.
    return provide(module, userProvider.get(), settingsProvider.get(), applicationProvider.get());
  }

  public static AppBindingFactory create(
      CompanyProxy module,
      javax.inject.Provider<ItemSource> userProvider,
      javax.inject.Provider<UserSharedPreferences> settingsProvider,
      javax.inject.Provider<MyApplication> applicationProvider) {
    return new AppBindingFactory(module, userProvider, settingsProvider, applicationProvider);
  }

  public static QuestionValidator provide(
      CompanyProxy instance,
      ItemSource user,
      UserSharedPreferences settings,
      MyApplication application) {
    // If the module returns null, checkNotNull throws NullPointerException instead of handing null
    // to the injection site.
    QuestionValidator validator = instance.provideUserParameters(user, settings, application);
    dagger.internal.Preconditions.checkNotNull(validator);
    return validator;
  }
}
