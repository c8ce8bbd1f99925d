/*
 * Builds a brand's loyalty tutorial as exactly two pages in a fixed order, with titles and
 * descriptions formatted per brand by the injected ImageProvider. Only the second page gets bottom
 * text. Because it is last, the fragment shows the understood button there, and its bottom text
 * opens the brand dialog.
 */
package app.badge.mapping

import android.content.Context
import app.res.ids.StringResources2
import card.theme.ThemeText.CompanyLoyaltyTextKey
import catalog.service.ImageProvider

class TutorialDataSource(private val context: Context, private val persistenceThemeService: ImageProvider): TutorialDataProvider {

    override fun getTutorialData(brandId: Int): TutorialData {

        val pages = ArrayList<TutorialPage>()

        pages.add(TutorialPage(
                TutorialImage.SELO,
                persistenceThemeService.formatText(CompanyLoyaltyTextKey.FirstPageTitleKey, brandId),
                persistenceThemeService.formatText(CompanyLoyaltyTextKey.FirstPageDescriptionKey, brandId),
                null
        ))

        pages.add(TutorialPage(
                TutorialImage.HEART,
                persistenceThemeService.formatText(CompanyLoyaltyTextKey.SecondPageTitleKey, brandId),
                persistenceThemeService.formatText(CompanyLoyaltyTextKey.SecondPageDescriptionKey, brandId),
                context.getString(StringResources2.loyalty_tutorial_bottom_text)
        ))

        return TutorialData(pages)

    }

}
