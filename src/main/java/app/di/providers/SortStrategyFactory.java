/*
 * Yields a CompleteCompanySortStrategy from the CompanyProxy module's provideSocialFactory, which
 * takes no inputs. Every get() calls the module again, so whether one strategy is shared depends
 * on the module; a null result raises NullPointerException.
 */
package app.di.providers;

import app.aggregators.CompleteCompanySortStrategy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SortStrategyFactory implements Provider<CompleteCompanySortStrategy> {
    public final CompanyProxy module;

    public SortStrategyFactory(CompanyProxy module) {
        this.module = module;
    }

    public static SortStrategyFactory create(CompanyProxy module) {
        return new SortStrategyFactory(module);
    }

    public static CompleteCompanySortStrategy proxyProvideSortStrategy(CompanyProxy module) {
        CompleteCompanySortStrategy strategy = module.provideSocialFactory();
        Preconditions.checkNotNull(strategy);
        return strategy;
    }

    @Override
    public CompleteCompanySortStrategy get() {
        return proxyProvideSortStrategy(this.module);
    }
}
