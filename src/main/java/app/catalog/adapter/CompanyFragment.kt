/*
 * A fragment screen that shows a company header, a sticky-header catalog list, a category list, a
 * cart card and a search box. The presenter pushes CompanyData into showLoyalty, which first
 * renders the header through renderCompany and then chooses the visible panels by screen state.
 * Clicks, refreshes and search text go back to the presenter through callbacks wired in setUpViews
 * and setUpSearch. onViewCreated builds the views before binding the presenter with ids from
 * CompanyKey, and onStart and onStop bracket the presenter subscription. App bar scrolling fades
 * the header content and swaps the toolbar title and icon in and out.
 */
package app.catalog.adapter

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.core.product.Category
import com.minotra.sdk.contracts.model.MyApplication
import app.catalog.adapter.CompanyData.Header.Distance
import app.catalog.adapter.RewardsViewState.ContentState
import app.catalog.adapter.RewardsViewState.HiddenState
import app.catalog.adapter.RewardsViewState.LoadingState
import app.cart.products.ProductCatalog
import app.cart.products.UserSession
import app.di.providers2.OrderNotificationSource
import app.res.misc.Navigator
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.header.StickyHeaderDecoration
import app.ui.header.ViewStyler
import app.ui.listing.adapter.CategoryAdapter
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.ids.StyleResources
import app.res.ids.ViewIdResources
import app.util.TextUtils2
import app.util.closeKeyboard
import image.loader.ImageLoader
import catalog.service.ImageProvider
import kotlin.math.abs

/**
 * All collaborators arrive through the constructor, so recreating this fragment needs a fragment
 * factory that supplies them; the layout id passed to Fragment is inflated by the base class.
 */
class CompanyFragment(
    val themeUtil: ViewStyler,
    val presenter: CompanyControls,
    val screenNavigator: Navigator,
    val orderHelper: OrderNotificationSource,
    val userHelper: UserSession,
    val productHelper: ProductCatalog,
    val application: MyApplication,
    val persistenceThemeService: ImageProvider,
    val stringUtil: TextUtils2,
    val imageLoader: ImageLoader,
) : Fragment(LayoutIds.companyView),
    RewardsView,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Created in setUpViews; showLoyalty and showCategory read it, so neither may run before
     * onViewCreated has called setUpViews.
     */
    lateinit var adapter: CatalogAdapter
    val binding by viewBinding(CompanyBindingFunction)
    /**
     * Null until setUpSearch finds the menu's search action view; the ErrorState button clears its
     * query through it.
     */
    var searchView: SearchView? = null

    override fun showCompany(company: Company?) {
        // A null company or configuration sends -1 to the navigator instead of an id.
        val id = company?.configuration?.id ?: -1
        screenNavigator.showMessageId(id)
    }

    fun setUpViews() {
        val context = requireContext()
        adapter = CatalogAdapter(
            activityContext = context,
            stringUtil = stringUtil,
            imageLoader = imageLoader,
            productHelper = productHelper,
            persistenceThemeService = persistenceThemeService,
            loyaltyAction = { presenter.onBackClick() },
            loyaltySeeMoreAction = { presenter.clearSearch() },
            productAction = { id, checked -> presenter.onProductClick(id, checked) },
            orderAction = { id -> presenter.showTab(id) })

        // The sticky header decoration gets the same adapter instance the list uses, so its
        // headers follow the submitted cells.
        binding.detailList.addItemDecoration(StickyHeaderDecoration(adapter))
        binding.detailList.adapter = adapter
        binding.list.addItemDecoration(DividerItemDecoration(binding.list.context, DividerItemDecoration.VERTICAL))
        // Pull-to-refresh and the header's action button both end in presenter.hideFilters; the
        // spinner is only switched off by a later LoadingState render.
        binding.refreshLayout.setOnRefreshListener {
            presenter.hideFilters()
        }
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                AppColors.refreshIndicator
            )
        )
        // A tap anywhere on the cart card runs the button's listener, so both open the tab for the
        // companyId from this fragment's CompanyKey.
        binding.cardBinding.root.setOnClickListener { binding.cardBinding.button.callOnClick() }
        binding.cardBinding.button.setOnClickListener {
            screenNavigator.onTabSelected(getKey<CompanyKey>(this).companyId)
        }
        binding.fab.setOnClickListener { presenter.showList() }
    }

    fun updateWalkDistance(distance: CompanyData.Header.Distance) {
        // Unknown hides both icon and title; Walking shows both with the distance text.
        when (distance) {
            is Distance.Unknown -> {
                binding.icon.visibility = View.GONE
                binding.title.visibility = View.GONE
            }

            is Distance.Walking -> {
                binding.title.text = distance.text
                binding.icon.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
            }
        }
    }

    fun renderCompany(data: CompanyData) {
        // Empty keeps the content's space but hides it, Loading removes it from layout, and Normal
        // fills it and shows it.
        when (val header = data.header) {
            is CompanyData.Header.Empty -> {
                binding.content.visibility = View.INVISIBLE
            }

            is CompanyData.Header.Normal -> {
                binding.toolbarBinding.titleText.text = header.companyName
                // A null or blank navigation image URL shows the company name in the toolbar;
                // otherwise the icon is shown, and the two loader callbacks switch to the icon or
                // back to the title text respectively.
                when {
                    header.brandNavigationImageUrl.isNullOrBlank() -> {
                        binding.toolbarBinding.titleText.visibility = View.VISIBLE
                        binding.toolbarBinding.icon.visibility = View.GONE
                    }

                    else -> {
                        binding.toolbarBinding.titleText.visibility = View.GONE
                        binding.toolbarBinding.icon.visibility = View.VISIBLE
                        imageLoader.loadWithCallbacks(header.brandNavigationImageUrl, binding.toolbarBinding.icon, {
                            binding.toolbarBinding.titleText.visibility = View.GONE
                            binding.toolbarBinding.icon.visibility = View.VISIBLE
                        }, {
                            binding.toolbarBinding.titleText.visibility = View.VISIBLE
                            binding.toolbarBinding.icon.visibility = View.GONE
                        })
                    }
                }
                binding.content.visibility = View.VISIBLE
                imageLoader.loadResized(
                    header.brandCircleImageUrl,
                    binding.avatar,
                    AppColors.companyLogoColor,
                    DrawableIds.companyLogoDefault
                )
                binding.caption.text = header.companyName
                updateWalkDistance(header.distance)
                // Flag 0 selects legacy HTML parsing for these three texts.
                binding.subtitle.text = HtmlCompat.fromHtml(header.openingTimeText, 0)
                binding.emptyText.text = HtmlCompat.fromHtml(header.telephone, 0)
                binding.label.text = HtmlCompat.fromHtml(header.acceptedPaymentMethodsText, 0)
            }

            is CompanyData.Header.Loading -> {
                binding.content.visibility = View.GONE
            }
        }
        // Runs for every header state, so a postponed enter transition on the activity is released
        // even when the header is empty or still loading.
        requireActivity().supportStartPostponedEnterTransition()
    }

    override fun showOrder(order: Order?) {
        // A null order sends -1.
        screenNavigator.showError(order?.numericalId() ?: -1)
    }

    override fun showLoyalty(data: CompanyData) {
        renderCompany(data)
        // renderCompany runs before the state switch; the state then decides which of list,
        // progress bar and operations view is visible.
        when (val screen = data.screen) {
            is LoadingState -> {
                adapter.submitList(data.cells)
                binding.progress.visibility = View.GONE
                binding.opsView.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                binding.refreshLayout.isEnabled = true
                // Switching refreshing off here ends a pull-to-refresh started from the listener
                // in setUpViews.
                binding.refreshLayout.isRefreshing = false
                binding.fab.show()
                val context = requireContext()
                // A new CategoryAdapter is built on each render, carrying this render's
                // categories.
                binding.list.adapter = CategoryAdapter(context, data.categories) {
                    presenter.showCategory(it)
                }
                updateCartBadge(data.companyId)
                // A null name hides the header; otherwise the action button is shown and the
                // loading bar hidden, which undoes what retryNotification did.
                when (data.name) {
                    null -> {
                        binding.headerBinding.root.visibility = View.GONE
                    }

                    else -> {
                        binding.headerBinding.labelText.text = data.name
                        binding.headerBinding.root.visibility = View.VISIBLE
                        binding.headerBinding.loadingBar.visibility = View.INVISIBLE
                        binding.headerBinding.actionButton.visibility = View.VISIBLE
                        binding.headerBinding.actionButton.setOnClickListener {
                            retryNotification()
                        }
                    }
                }
            }

            is HiddenState -> {
                // Hidden and Content both empty the catalog and hide the FAB, sticky card, header
                // and cart card; they differ only in showing the progress bar or the operations
                // view.
                adapter.submitList(listOf())
                binding.progress.visibility = View.VISIBLE
                binding.opsView.visibility = View.GONE
                binding.refreshLayout.visibility = View.GONE
                binding.refreshLayout.isEnabled = false
                binding.refreshLayout.isRefreshing = false
                binding.fab.hide()
                binding.card.visibility = View.GONE
                binding.headerBinding.root.visibility = View.GONE
                binding.cardBinding.root.visibility = View.GONE
            }

            is ContentState -> {
                adapter.submitList(listOf())
                binding.progress.visibility = View.GONE
                binding.opsView.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                binding.refreshLayout.isEnabled = false
                binding.refreshLayout.isRefreshing = false
                binding.fab.hide()
                binding.card.visibility = View.GONE
                binding.headerBinding.root.visibility = View.GONE
                binding.cardBinding.root.visibility = View.GONE
                // The state is read again when the button is pressed
                binding.opsView.setButtonClickListener {
                    when (data.screen) {
                        is ContentState.EmptyState -> presenter.attachView(this)
                        is ContentState.SuccessState -> presenter.attachView(this)
                        is ContentState.RefreshingState -> {
                            userHelper.logout()
                            presenter.attachView(this)
                        }

                        is ContentState.ErrorState -> searchView?.setQuery("", false)
                    }
                }
                // Example: RefreshingState gets the retry text and the update button label, and
                // pressing the button logs the user out before re-attaching the view.
                binding.opsView.setText(
                    when (screen) {
                        is ContentState.EmptyState -> StringResources.error
                        is ContentState.SuccessState -> StringResources.search
                        is ContentState.RefreshingState -> StringResources.retry
                        is ContentState.ErrorState -> StringResources.empty
                    }
                )
                // Only ErrorState gets the cancel label; every other content state gets update.
                binding.opsView.setActionButtonText(
                    when (screen) {
                        is ContentState.ErrorState -> StringResources.cancel
                        else -> StringResources.update
                    }
                )
            }
        }
    }

    override fun showCategory(category: Category) {
        // A null position means the category is not among the current cells and nothing scrolls;
        // offset 0 puts the category's row at the top, and a non-linear layout manager makes the
        // cast yield null so nothing happens.
        adapter.findCategoryPosition(category)?.let {
            (binding.detailList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0)
        }
    }

    fun retryNotification() {
        // The loading bar replaces the button until the next render with a name restores them.
        binding.headerBinding.actionButton.visibility = View.INVISIBLE
        binding.headerBinding.loadingBar.visibility = View.VISIBLE
        presenter.hideFilters()
    }

    fun showIndexCard() {
        // Shows the card and lets a tap on the container close it again through clearCategory.
        binding.card.visibility = View.VISIBLE
        binding.container.setOnClickListener {
            clearCategory()
        }
    }

    fun updateCartBadge(count: Int) {
        // Example: count 0 hides the cart card but the text and colors below are still set, here
        // to 0; count 3 shows the card with the default background and the text 3.
        when (count) {
            0 -> binding.cardBinding.root.visibility = View.GONE
            else -> {
                binding.cardBinding.root.visibility = View.VISIBLE
                themeUtil.applyDefaultBackground(binding.cardBinding.container, false)
            }
        }
        // Stroke and fill share the cartBadge color.
        binding.cardBinding.avatarText.setStrokeWidth(2)
        binding.cardBinding.avatarText.text = count.toString()
        binding.cardBinding.avatarText.setStrokeColor(
            ContextCompat.getColor(requireContext(), AppColors.cartBadge))
        binding.cardBinding.avatarText.setSolidColor(
            ContextCompat.getColor(
                requireContext(),
                AppColors.cartBadge
            )
        )
    }

    fun setUpSearch(menu: Menu?) {
        // Searchable info is looked up for the hosting activity's component.
        val searchManager =
            requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView =
            (menu?.findItem(ViewIdResources.searchItem)
                ?.actionView as SearchView)
        searchView?.setQueryHint(getString(StringResources.searchHint))
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        // Each text change goes to presenter.showName, while a submit goes to presenter.showSearch
        // and closes the keyboard; returning true marks both events as handled.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(str: String): Boolean {
                presenter.showName(str)
                return true
            }

            override fun onQueryTextSubmit(str: String): Boolean {
                presenter.showSearch(str)
                binding.root.closeKeyboard()
                return true
            }
        })
    }

    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        layout?.let {
            // Example: totalScrollRange 200 and i -50 give offset 0.25, so content alpha is 0.75;
            // i -200 gives alpha 0 and takes the collapsed branch below.
            val offset = abs(i).toFloat() / layout.totalScrollRange
            binding.content.alpha = 1 - offset
            // Fully collapsed: the toolbar shows the company and the logo gives up its transition name
            when (abs(i) - layout.totalScrollRange) {
                0 -> {
                    binding.toolbarBinding.titleText.alpha = 1f
                    binding.toolbarBinding.icon.alpha = 1f
                    ViewCompat.setTransitionName(binding.avatar, null)
                }

                else -> {
                    binding.toolbarBinding.titleText.alpha = 0f
                    binding.toolbarBinding.icon.alpha = 0f
                    ViewCompat.setTransitionName(binding.avatar, presenter.query)
                }
            }
        }
    }

    override fun clearCategory() {
        // Removing the listener and clickability leaves the container inert while the card is
        // hidden.
        binding.card.visibility = View.GONE
        binding.container.setOnClickListener(null)
        binding.container.isClickable = false
    }

    override fun showProgress() {
        // Toggles the card: when visible it is closed, and any other visibility, INVISIBLE
        // included, opens it.
        when {
            binding.card.visibility == View.VISIBLE -> clearCategory()
            else -> showIndexCard()
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter subscription spans start to stop, and unsubscribe runs before
        // super.onStop.
        presenter.subscribe()
    }

    override fun onStop() {
        presenter.unsubscribe()
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // setUpViews runs before bindView so the adapter exists if the presenter renders during
        // binding.
        setUpViews()
        // Brand and company ids both come from this fragment's CompanyKey.
        presenter.bindView(getKey<CompanyKey>(this).brandId, getKey<CompanyKey>(this).companyId, this)
        val outValue = TypedValue()
        // Resolves the theme's up-arrow drawable, following references, and uses it as the
        // toolbar's navigation icon.
        requireContext().theme.resolveAttribute(
            android.R.attr.homeAsUpIndicator,
            outValue,
            true
        )
        val homeAsUpDrawableId: Int = outValue.resourceId
        binding.toolbarBinding.root.navigationIcon =
            ContextCompat.getDrawable(requireContext(), homeAsUpDrawableId)
        // The up arrow acts as the activity's back action.
        binding.toolbarBinding.root.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbarBinding.root.inflateMenu(StyleResources.companyMenu)
        // The menu must be inflated before setUpSearch looks up the search item.
        setUpSearch(binding.toolbarBinding.root.menu)
        // Registered last, so offset callbacks only arrive once the views and search are set up.
        binding.appBar.addOnOffsetChangedListener(this)
    }
}
