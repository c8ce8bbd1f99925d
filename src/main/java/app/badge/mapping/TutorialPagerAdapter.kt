/*
 * Inflates one fresh page view per position and fills it from the matching TutorialPage.
 * instantiateItem returns the inflated view itself as the key. That is why isViewFromObject
 * compares by identity and why destroyItem casts the key back to View to remove it. A page with
 * bottom text gets a click handler that asks the navigator for the brand dialog.
 */
package app.badge.mapping

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager.widget.PagerAdapter
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIdResources
import app.res.misc.Navigator
import brand.parcel.ThemeSource.Brand

class TutorialPagerAdapter(
        private val context: Context,
        private val brandId: Int,
        private val screenNavigator: Navigator,
        private val pages: List<TutorialPage>
) : PagerAdapter() {


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return pages.size
    }

    /**
     * When a page is opened, inflates its layout and populates it with content from [pages]
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false and then added by hand, so the container holds the view
        // before it is bound.
        val page = LayoutInflater.from(context).inflate(LayoutIds.loyalty_tutorial_page, container, false)
        container.addView(page)
        bindPage(getPage(position), page, brandId)
        return page
    }

    /**
     * Out-of-range positions give null, and bindPage then leaves the inflated layout unfilled.
     */
    private fun getPage(position: Int): TutorialPage? {
        return pages.getOrNull(position)
    }

    private fun bindPage(pageData: TutorialPage?, view: View, brandId: Int) {
        if (pageData != null) {
            val header = view.findViewById<TextView>(ViewIdResources.loyaltyTutorialTitle)
            val content = view.findViewById<TextView>(ViewIdResources.loyaltyTutorialText)
            val bottom = view.findViewById<TextView>(ViewIdResources.loyaltyTutorialBottomText)

            header.text = pageData.titleMessage
            content.text = pageData.textMessage
            // Non-null bottom text shows the view and makes it open a dialog for Brand(brandId);
            // null hides it with GONE, so it takes no space and gets no listener.
            if (pageData.bottomText != null) {
                bottom.visibility = View.VISIBLE
                bottom.text = pageData.bottomText
                bottom.setOnClickListener { screenNavigator.showDialog(Brand(brandId)) }
            } else {
                bottom.visibility = View.GONE
            }
            val image = view.findViewById<ImageView>(ViewIdResources.loyaltyTutorialImage)
            setImage(image, pageData.image)
        }
    }

    private fun setImage(view: ImageView, image: TutorialImage) {
        // Each image maps to its own vector drawable, which is created anew on every bind.
        when (image) {
            TutorialImage.SELO -> view.setImageDrawable(
                    VectorDrawableCompat.create(context.resources, DrawableIds.loyalty_selo, null))

            TutorialImage.HEART -> view.setImageDrawable(
                    VectorDrawableCompat.create(context.resources, DrawableIds.loyalty_heart, null))
        }
    }

}
