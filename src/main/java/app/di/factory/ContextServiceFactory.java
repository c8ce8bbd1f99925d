/*
 * Creates the card-registration presenter from CardFragmentModule.provideCardModel. Seven upstream
 * providers are held alongside the module. get() resolves each once per call and forwards them,
 * with the module, to the static provideContextService, which performs the module call and the
 * null check. Because every call re-resolves and re-invokes, whether one CardRegisterPresenter is
 * reused depends on what the providers and module return, not on this class.
 */
package app.di.factory;

import android.content.Context;
import app.payment.cardfield.CardRegisterPresenter;
import app.payment.cardfield.RegisterCardModel;
import app.res.misc.Navigator;
import app.util.TextUtils2;
import catalog.service.UserSession;
import communication.service.CardBrandService;
import communication.service.UserService;

public final class ContextServiceFactory implements javax.inject.Provider {
  public final CardFragmentModule module;

  public final javax.inject.Provider<Context> context;

  /**
   * Yields the Navigator passed second to provideCardModel, right after the Context.
   */
  public final javax.inject.Provider<Navigator> sessionId;

  public final javax.inject.Provider<CardBrandService> clientProvider;

  public final javax.inject.Provider<RegisterCardModel> configStore;

  public final javax.inject.Provider<UserService> deviceInfo;

  public final javax.inject.Provider<UserSession> accountStore;

  /**
   * Supplies the TextUtils2 argument, last in provideCardModel's parameter list.
   */
  public final javax.inject.Provider<TextUtils2> eventBus;

  public ContextServiceFactory(CardFragmentModule module, javax.inject.Provider<Context> context,
      javax.inject.Provider<Navigator> sessionId, javax.inject.Provider<CardBrandService> clientProvider,
      javax.inject.Provider<RegisterCardModel> configStore, javax.inject.Provider<UserService> deviceInfo,
      javax.inject.Provider<UserSession> accountStore, javax.inject.Provider<TextUtils2> eventBus) {
    // The constructor only stores references and calls nothing, so no provider is touched until
    // get().
    this.module = module;
    this.context = context;
    this.sessionId = sessionId;
    this.clientProvider = clientProvider;
    this.configStore = configStore;
    this.deviceInfo = deviceInfo;
    this.accountStore = accountStore;
    this.eventBus = eventBus;
  }

  /**
   * Resolves all seven javax.inject.Provider fields on every call. The order must follow provideCardModel's
   * parameter list, because the values are passed by position.
   */
  @Override
  public CardRegisterPresenter get() {
    return provideContextService(module, context.get(), sessionId.get(), clientProvider.get(), configStore.get(), deviceInfo.get(), accountStore.get(), eventBus.get());
  }

  public static ContextServiceFactory create(CardFragmentModule module,
      javax.inject.Provider<Context> context, javax.inject.Provider<Navigator> sessionId,
      javax.inject.Provider<CardBrandService> clientProvider, javax.inject.Provider<RegisterCardModel> configStore,
      javax.inject.Provider<UserService> deviceInfo, javax.inject.Provider<UserSession> accountStore,
      javax.inject.Provider<TextUtils2> eventBus) {
    // Static twin of the constructor, with the same parameter order.
    return new ContextServiceFactory(module, context, sessionId, clientProvider, configStore, deviceInfo, accountStore, eventBus);
  }

  /**
   * Lets callers that already hold resolved values skip the javax.inject.Provider fields. The presenter goes
   * through k.a.f.d before it is handed back, the same as on the get() path.
   */
  public static CardRegisterPresenter provideContextService(CardFragmentModule instance,
      Context context, Navigator sessionId, CardBrandService clientProvider,
      RegisterCardModel configStore, UserService deviceInfo, UserSession accountStore,
      TextUtils2 eventBus) {
    // If any provider threw in get(), this line is never reached, so the module sees either all
    // seven values or none.
    CardRegisterPresenter presenter = instance.provideCardModel(context, sessionId, clientProvider, configStore, deviceInfo, accountStore, eventBus);
    // Throws NullPointerException on a null presenter, so callers of either path never receive
    // null.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
