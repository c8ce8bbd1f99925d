package app.di.factory;

import android.content.Context;
import app.payment.cardfield.CardRegisterPresenter;
import app.payment.cardfield.RegisterCardModel;
import app.res.misc.Navigator;
import app.util.TextUtils2;
import catalog.service.UserSession;
import communication.service.CardBrandService;
import communication.service.UserService;

/**
 * Supplies a CardRegisterPresenter made by CardFragmentModule.provideCardModel from seven
 * dependencies, one of which is the Android Context.
 */
public final class ContextServiceFactory implements o.a.a {
  public final CardFragmentModule module;

  public final o.a.a<Context> context;

  public final o.a.a<Navigator> sessionId;

  public final o.a.a<CardBrandService> clientProvider;

  public final o.a.a<RegisterCardModel> configStore;

  public final o.a.a<UserService> deviceInfo;

  public final o.a.a<UserSession> accountStore;

  public final o.a.a<TextUtils2> eventBus;

  public ContextServiceFactory(CardFragmentModule module, o.a.a<Context> context,
      o.a.a<Navigator> sessionId, o.a.a<CardBrandService> clientProvider,
      o.a.a<RegisterCardModel> configStore, o.a.a<UserService> deviceInfo,
      o.a.a<UserSession> accountStore, o.a.a<TextUtils2> eventBus) {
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
   * Resolves all seven o.a.a fields on every call. The order must follow provideCardModel's
   * parameter list, because the values are passed by position.
   */
  @Override
  public CardRegisterPresenter get() {
    return provideContextService(module, context.get(), sessionId.get(), clientProvider.get(), configStore.get(), deviceInfo.get(), accountStore.get(), eventBus.get());
  }

  public static ContextServiceFactory create(CardFragmentModule module,
      o.a.a<Context> context, o.a.a<Navigator> sessionId,
      o.a.a<CardBrandService> clientProvider, o.a.a<RegisterCardModel> configStore,
      o.a.a<UserService> deviceInfo, o.a.a<UserSession> accountStore,
      o.a.a<TextUtils2> eventBus) {
    return new ContextServiceFactory(module, context, sessionId, clientProvider, configStore, deviceInfo, accountStore, eventBus);
  }

  /**
   * Lets callers that already hold resolved values skip the o.a.a fields. The presenter goes
   * through k.a.f.d before it is handed back, the same as on the get() path.
   */
  public static CardRegisterPresenter provideContextService(CardFragmentModule instance,
      Context context, Navigator sessionId, CardBrandService clientProvider,
      RegisterCardModel configStore, UserService deviceInfo, UserSession accountStore,
      TextUtils2 eventBus) {
    CardRegisterPresenter presenter = instance.provideCardModel(context, sessionId, clientProvider, configStore, deviceInfo, accountStore, eventBus);
    k.a.f.d(presenter);
    return presenter;
  }
}
