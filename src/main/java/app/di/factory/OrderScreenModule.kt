/*
 * Sets up the order receipt screen. provideViewModel gathers the order retrofit service, the image
 * and company stores, two string helpers, a status formatter and a price calculator into an
 * OrderReceiptViewModel, typed as a plain ViewModel. provideFragment builds an
 * OrderReceiptFragment from a ViewModelFactory and an image loader. The fragment never receives
 * the view model directly, so any connection between them goes through the factory.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.order.cell.OrderReceiptFragment
import app.order.cell.OrderReceiptViewModel
import app.order2.OrderPriceCalculator
import app.order2.OrderStatusFormatter
import app.res.misc.ViewModelFactory
import app.util.StringResolver
import app.util.TextUtils2
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import com.minotra.communication.retrofit.order.RetrofitOrderService
import image.loader.ImageLoader

class OrderScreenModule {

    fun provideFragment(viewModelFactory: ViewModelFactory, imageLoader: ImageLoader): Fragment {
        return OrderReceiptFragment(viewModelFactory, imageLoader)
    }

    fun provideViewModel(
        retrofitOrderService: RetrofitOrderService,
        persistenceThemeService: ImageProvider,
        persistenceCompanyService: CompanyStore,
        stringUtil: TextUtils2,
        stringHelper: StringResolver,
        orderTheme: OrderStatusFormatter,
        orderPriceCalculator: OrderPriceCalculator
    ): ViewModel {
        return OrderReceiptViewModel(
            retrofitOrderService, persistenceThemeService, persistenceCompanyService,
            stringUtil, stringHelper, orderTheme, orderPriceCalculator
        )
    }
}
