/*
 * Pairs a list of diffable cells with a Screen value, where Screen is a sealed set of a closed
 * state, a share screen and three overlay positions; ShareData groups the share screen's texts
 * with its rows.
 */
package app.referral.share

data class BottomData(
        val cells: List<DiffableCell>,
        val screen: Screen
) {

    /**
     * Sealed, with Overlay sealed too, so a when can match all three overlays at once through is
     * Overlay.
     */
    sealed class Screen {

        object Closed : Screen()

        object ShareScreen : Screen()

        sealed class Overlay : Screen() {

            object OverlayTop : Overlay()

            object OverlayBottom : Overlay()

            object OverlayCenter : Overlay()
        }
    }

    data class ShareData(
            val notOrderedMessage: String?,
            val firstMessage: String,
            val secondMessage: String,
            val shareCells: List<ShareListCell>
    ) {

        sealed class ShareListCell {

            data class CompanyCell(
                    val logo: String?,
                    val name: String?
            ) : ShareListCell()

            /**
             * user2 is nullable, so one row holds one or two users.
             */
            data class UserCell(
                    val user1: ShareUser,
                    val user2: ShareUser?
            ) : ShareListCell() {
                data class ShareUser(
                        val name: String?,
                        val subtitle: String?,
                        val color: Int
                )
            }
        }
    }
}
