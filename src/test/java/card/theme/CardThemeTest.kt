/*
 * Checks that CardTheme.fromKey maps back-end card keys to a brand and a colour: known keys and
 * their offline_ forms share one colour, and unknown keys fall back to a brand chosen by whether
 * they start with offline_.
 */
package card.theme

import app.ui.ids.CardColorIds
import org.junit.Assert.assertEquals
import org.junit.Test

class CardThemeTest {

    @Test
    fun brandKeysPickTheirNetworkColour() {
        // "alelo" is the key the back end sends; "offline_alelo" shares its colour.
        assertEquals(CardTheme.CardBrand.AleloBrand, CardTheme.fromKey("alelo").cardBrand)
        assertEquals(CardColorIds.ALELO, CardTheme.fromKey("alelo").themeColor)
        assertEquals(CardColorIds.ALELO, CardTheme.fromKey("offline_alelo").themeColor)
        assertEquals(CardColorIds.VISA, CardTheme.fromKey("offline_visa_c").themeColor)
    }

    @Test
    fun unknownKeysFallBackByOfflinePrefix() {
        assertEquals(CardTheme.CardBrand.OfflineUnknownBrand, CardTheme.fromKey("offline_xyz").cardBrand)
        assertEquals(CardTheme.CardBrand.UnknownBrand, CardTheme.fromKey("jcb").cardBrand)
        // A null key is treated like an unknown key without the offline_ prefix.
        assertEquals(CardTheme.CardBrand.UnknownBrand, CardTheme.fromKey(null).cardBrand)
    }
}
