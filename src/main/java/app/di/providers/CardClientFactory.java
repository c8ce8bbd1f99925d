/*
 * Wraps a RetrofitCardService into a CardRepository via the CompanyProxy module's
 * provideCardRepository. Each get() requests the Retrofit service from serviceProvider and calls
 * the module again, holding no result between calls.
 */
package app.di.providers;

import app.card.model.CardRepository;
import com.minotra.communication.retrofit.card.RetrofitCardService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardClientFactory implements Provider<CardRepository> {
    public final CompanyProxy module;
    public final Provider<RetrofitCardService> serviceProvider;

    public CardClientFactory(CompanyProxy module, Provider<RetrofitCardService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static CardClientFactory create(CompanyProxy module, Provider<RetrofitCardService> serviceProvider) {
        return new CardClientFactory(module, serviceProvider);
    }

    public static CardRepository proxyProvideCardClient(CompanyProxy module, RetrofitCardService service) {
        CardRepository repository = module.provideCardRepository(service);
        // Rejects a null repository with NullPointerException so this provider never hands one
        // out.
        Preconditions.checkNotNull(repository);
        return repository;
    }

    @Override
    public CardRepository get() {
        return proxyProvideCardClient(this.module, this.serviceProvider.get());
    }
}
