package app.theme

import card.theme.ReferralCard
import com.minotra.core.theme.Image

/**
 * A brand's theme as stored: its id, name and label, its images and its texts.
 */
interface Theme {
    fun getId(): Int
    fun getName(): String?
    fun getImages(): List<Image>
    fun getStrings(): List<ReferralCard>
    fun getLabel(): String?
}
