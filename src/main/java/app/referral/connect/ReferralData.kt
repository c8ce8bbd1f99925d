/*
 * Describes one state of the referral screen: which screen is shown, the ordered rows to render,
 * whether the search icon is visible and an optional toast text. Each row is a Cell subclass.
 * Every Cell answers two questions: whether another object is the same item, and whether its
 * content matches. A list diff uses these to decide between moving, updating or replacing a row.
 * User rows are keyed by the user's id, while the other cells delegate the item check to
 * isSameClass.
 */
package app.referral.connect

import app.util.isSameClass
import com.minotra.core.referral.SocialUser

data class ReferralData(
    val screen: ScreenType,
    val cells: List<Cell>,
    val showSearchIcon: Boolean,
    val toastMessage: String?
) {
    sealed class Cell {
        /**
         * Because this is a data class, == compares message, code and messageToShare, so a change
         * to any of them makes isContentEqual false.
         */
        data class InfoCell(
            val message: String,
            val code: String?,
            val messageToShare: String
        ) : Cell() {
            override fun isContentEqual(other: Any?) = this == other
            override fun isItemEqual(other: Any?) = isSameClass(other)
        }

        data class HeaderCell(
            val title: String,
            val showSearchIcon: Boolean = false
        ) : Cell() {
            override fun isContentEqual(other: Any?) = this == other
            override fun isItemEqual(other: Any?) = isSameClass(other)
        }

        data class InviteCell(
            val title: String,
            val subtitle: String?,
            val value: String,
            val showValueHighlight: Boolean
        ) : Cell() {
            override fun isContentEqual(other: Any?) = this == other
            override fun isItemEqual(other: Any?) = isSameClass(other)
        }

        /**
         * This is a single object, so == is true only against EmptyCell itself.
         */
        object EmptyCell : Cell() {
            override fun isContentEqual(other: Any?) = this == other
            override fun isItemEqual(other: Any?) = isSameClass(other)
        }

        /**
         * The subclasses are plain classes, not data classes, so == in isContentEqual falls back
         * to reference identity: two separately built cells with identical fields count as
         * different content.
         */
        sealed class SocialUserCell(
            val socialUser: SocialUser,
            val subtitle: String
        ) : Cell() {
            override fun isContentEqual(other: Any?) = this == other
            /**
             * For example, a ToggleUserCell and a ValueUserCell for the same user id return false
             * because their runtime classes differ. Two ValueUserCells with equal ids return true
             * even if their subtitle or value changed.
             */
            override fun isItemEqual(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as SocialUserCell
                return socialUser.id == other.socialUser.id
            }

            class TypedUserCell(
                socialUser: SocialUser,
                subtitle: String,
                val type: UserType
            ) : SocialUserCell(socialUser, subtitle) {

                /**
                 * Each state is a singleton object, so states compare by reference.
                 */
                sealed class UserType {
                    object PendingType : UserType()
                    object OwnerType : UserType()
                    object ConnectedType : UserType()
                    object MemberType : UserType()
                    object InvitedType : UserType()
                }
            }

            class ToggleUserCell(
                socialUser: SocialUser,
                subtitle: String,
                val selected: Boolean
            ) : SocialUserCell(socialUser, subtitle)

            class ValueUserCell(
                socialUser: SocialUser,
                subtitle: String,
                val highlighted: Boolean,
                val value: String
            ) : SocialUserCell(socialUser, subtitle)
        }

        /**
         * All five subclasses share the adapter's view type 8. Because they are plain classes,
         * their isContentEqual is reference identity.
         */
        sealed class ShowMoreCell(
            val showMore: Boolean
        ) : Cell() {
            class ShowMoreDisabledCell(showMore: Boolean) : ShowMoreCell(showMore) {
                override fun isContentEqual(other: Any?) = this == other
                override fun isItemEqual(other: Any?) = isSameClass(other)
            }

            class ShowMoreEnabledCell(showMore: Boolean) : ShowMoreCell(showMore) {
                override fun isContentEqual(other: Any?) = this == other
                override fun isItemEqual(other: Any?) = isSameClass(other)
            }

            class ShowMoreHiddenCell(showMore: Boolean) : ShowMoreCell(showMore) {
                override fun isContentEqual(other: Any?) = this == other
                override fun isItemEqual(other: Any?) = isSameClass(other)
            }

            class ShowMoreLoadingCell(showMore: Boolean) : ShowMoreCell(showMore) {
                override fun isContentEqual(other: Any?) = this == other
                override fun isItemEqual(other: Any?) = isSameClass(other)
            }

            class ShowMoreVisibleCell(showMore: Boolean) : ShowMoreCell(showMore) {
                override fun isContentEqual(other: Any?) = this == other
                override fun isItemEqual(other: Any?) = isSameClass(other)
            }
        }

        abstract fun isContentEqual(other: Any?): Boolean
        abstract fun isItemEqual(other: Any?): Boolean
    }

    /**
     * Screens form a closed set of singletons: four grouped under SubScreen, plus DefaultScreen
     * and OtherScreen. This lets a when over SubScreen cover just those four.
     */
    sealed class ScreenType {
        sealed class SubScreen : ScreenType() {
            object HomeSubScreen : SubScreen()
            object FriendsSubScreen : SubScreen()
            object InviteSubScreen : SubScreen()
            object ReferralSubScreen : SubScreen()
        }

        object DefaultScreen : ScreenType()
        object OtherScreen : ScreenType()
    }
}
