/*
 * Fills five fields of a BrandBalanceDownloadService, one per static method, each a single
 * assignment that overwrites the previous value. The methods share no state and need no order
 * among themselves. Parameter names do not match target fields: the ResponseHandler goes into
 * balanceStore, the BalanceStore into persistenceBrandService, the UserSession into
 * persistenceUserService and the BrandBalanceService into communicationBrandService.
 */
package di.services;

import app.balance.BalanceStore;
import app.security.SecurityService;
import catalog.service.UserSession;
import com.minotra.sdk.service.BrandBalanceDownloadService;
import communication.response.ResponseHandler;
import communication.service.BrandBalanceService;

public final class BrandBalanceServiceInjector {
  public static void injectBalanceCache(BrandBalanceDownloadService brandBalanceDownloadService,
      BrandBalanceService brandCache) {
    brandBalanceDownloadService.communicationBrandService = brandCache;
  }

  public static void injectBalanceRepository(BrandBalanceDownloadService brandBalanceDownloadService,
      ResponseHandler brandRepository) {
    brandBalanceDownloadService.balanceStore = brandRepository;
  }

  public static void injectBalanceStore(BrandBalanceDownloadService brandBalanceDownloadService,
      BalanceStore brandStore) {
    brandBalanceDownloadService.persistenceBrandService = brandStore;
  }

  public static void injectBalanceLogger(BrandBalanceDownloadService brandBalanceDownloadService,
      UserSession brandLogger) {
    brandBalanceDownloadService.persistenceUserService = brandLogger;
  }

  public static void injectBalanceConfig(BrandBalanceDownloadService brandBalanceDownloadService,
      SecurityService brandConfig) {
    brandBalanceDownloadService.securityService = brandConfig;
  }
}
