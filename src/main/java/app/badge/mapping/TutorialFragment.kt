/*
 * Hosts the loyalty tutorial. onViewCreated looks up the views, reads the brand id from its
 * LoyaltyTutorialKey and asks the presenter for data, which calls showTutorial back in the same
 * call. showTutorial builds the pager adapter, wires the indicator and button, and styles them. A
 * page-change listener, removed in onDestroy, keeps the visibility of the indicator and button in
 * step with the selected page.
 */
package app.badge.mapping

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.res.ids.AppColors
import app.res.ids.LayoutIds
import app.res.ids.StringResources2
import app.res.ids.ViewIdResources
import app.res.misc.Navigator
import app.res.misc.getKey
import app.ui.header.ViewStyler
import com.minotra.sdk.contracts.model.MyApplication
import com.viewpagerindicator.CirclePageIndicator

/**
 * Loyalty tutorial screen: the tutorial pages are shown in a [ViewPager] with a [CirclePageIndicator];
 * the understood button takes the indicator's place on the last page.
 */
class TutorialFragment(
        private val application: MyApplication,
        private val presenter: TutorialPresenter,
        private val screenNavigator: Navigator,
        private val themeUtil: ViewStyler
) : Fragment(LayoutIds.loyalty_tutorial_fragment), TutorialView {

    private lateinit var containerView: ViewGroup
    private lateinit var viewPager: ViewPager
    private lateinit var pageIndicator: CirclePageIndicator
    private lateinit var understoodButton: Button

    private lateinit var pagerAdapter: PagerAdapter
    private lateinit var onPageChangeListener: ViewPager.SimpleOnPageChangeListener
    /**
     * Zero until onViewCreated reads the key; it must be set before showTutorial runs, because
     * showTutorial passes it to the adapter for the bottom-text dialog.
     */
    private var brandId: Int = 0

    private fun applyStyle() {
        containerView.setBackgroundColor(Color.WHITE)
        val themeColor = ContextCompat.getColor(requireContext(), AppColors.theme_color)
        themeUtil.applyBackground(themeColor, understoodButton, true)
        understoodButton.setTextColor(Color.WHITE)
        understoodButton.setText(StringResources2.tutorial_understood)
    }

    fun getScreenNavigator(): Navigator {
        return screenNavigator
    }

    override fun showTutorial(tutorialData: TutorialData) {
        pagerAdapter = TutorialPagerAdapter(requireContext(), brandId, screenNavigator, tutorialData.pages)
        viewPager.adapter = pagerAdapter
        pageIndicator.setViewPager(viewPager)
        understoodButton.setOnClickListener { getScreenNavigator().onRetry() }
        applyStyle()
        // The listener is only added below, so the first page's state is set here directly; with
        // two pages, position 0 shows the indicator and hides the button.
        updateNavigationVisibility(0)
        onPageChangeListener = object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNavigationVisibility(position)
            }
        }
        viewPager.addOnPageChangeListener(onPageChangeListener)
    }

    /**
     * Shows the page indicator on every page but the last one, and the understood button only on the last one.
     */
    private fun updateNavigationVisibility(position: Int) {
        // Compares against the last index: with two pages, position 1 gives true; with no pages,
        // count minus one is -1, so the button stays hidden.
        val showure = position == pagerAdapter.count - 1
        // INVISIBLE rather than GONE keeps each view's space, so swapping the two does not shift
        // the layout.
        pageIndicator.visibility = if (showure) View.INVISIBLE else View.VISIBLE
        understoodButton.visibility = if (!showure) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroy() {
        viewPager.removeOnPageChangeListener(onPageChangeListener)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four views must be found before presentPage, since showTutorial uses each of them.
        containerView = view.findViewById(ViewIdResources.tutorial_container_view)
        viewPager = view.findViewById(ViewIdResources.tutorial_view_pager)
        pageIndicator = view.findViewById(ViewIdResources.tutorial_page_indicator)
        understoodButton = view.findViewById(ViewIdResources.tutorial_understood_button)
        // Read before presentPage, because the presenter calls showTutorial synchronously and
        // showTutorial hands brandId to the adapter.
        brandId = getKey<LoyaltyTutorialKey>().brandId
        presenter.presentPage(this, brandId)
    }

}
