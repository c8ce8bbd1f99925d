/*
 * Builds the list of cells for a referral and connections screen by merging a search pipeline, a
 * share-link pipeline, per-user connection changes and per-section expand flags. observeScreen
 * combines four streams and rebuilds every cell on each emission. Subscribing to it calls
 * refresh(). That starts loadReferralData, which turns search text and refresh requests into
 * ReferralRefreshData3 values on referralRefreshSubject, and observeReferralCode, which turns the
 * referral code into a short link on shareLinkSubject. Connect, confirm and add-to-group actions
 * mark a user as loading, re-render through userChangeSubject, and store the server's updated user
 * in connectedUsersById. That copy overrides the search result until a later successful search
 * clears it.
 */
package app.referral.connect

import android.content.Context
import android.net.Uri
import app.R
import app.deeplink.DeepLinkView
import app.deeplink.DynamicLinkBuilder
import app.referral.ReferralGroupApi
import app.referral.ReferralGroupResponse
import app.debug.UserSharedPreferences
import app.util.TextUtils2
import app.util.currencyLocale
import app.util.isNetworkAvailable
import card.theme.ThemeText
import catalog.service.ImageProvider
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.referral.Referral
import com.minotra.core.referral.SocialUser
import com.minotra.sdk.contracts.communication.model.CommunicationReferralData
import communication.referral.ReferralResponse
import communication.response.ResponseHandler
import communication.service.UserSocialService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import referral.reward.ReferralReward
import timber.log.Timber
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReferralConnectionViewModel(
    private val applicationContext: Context,
    private val userSharedPreferences: UserSharedPreferences,
    private val communicationUserConnectionService: UserSocialService,
    private val communicationOrderGroupService: ReferralGroupApi,
    private val persistenceThemeService: ImageProvider,
    private val communicationHelper: ResponseHandler,
    private val deepLinkViewFactory: DynamicLinkBuilder,
    private val stringUtil: TextUtils2
) {

	/**
	 * Holds the search pipeline, the referral-code watcher and any in-flight connect or group
	 * requests. It is cleared when observeScreen's subscriber cancels, which also runs those
	 * requests' doOnDispose blocks.
	 */
	private val disposables: CompositeDisposable = CompositeDisposable()

	/**
	 * Has no initial value until loadReferralData pushes its DefaultScreen placeholder, so
	 * observeScreen emits nothing before the first refresh.
	 */
	private val referralRefreshSubject: BehaviorSubject<ReferralRefreshData3> = BehaviorSubject.create()
	/**
	 * A pure re-render trigger: the emitted value is ignored, and each onNext makes observeScreen
	 * rebuild the cells with the current loading set and overrides.
	 */
	private val userChangeSubject: BehaviorSubject<Any> = BehaviorSubject.create()
	private val searchSubject: BehaviorSubject<String> = BehaviorSubject.create()
	/**
	 * Each emission re-runs the search with the current text, even when the text is unchanged,
	 * because this subject has no distinctUntilChanged.
	 */
	private val referralRequestSubject: BehaviorSubject<Any> = BehaviorSubject.create()
	/**
	 * Starts with no link and no code, so buildShareText uses the generic share string until
	 * createReferralLink succeeds.
	 */
	private val shareLinkSubject: BehaviorSubject<ShareLinkData> = BehaviorSubject.create()

	/**
	 * Set when a connect or group request fails. consumeMessage reads and resets it, so the error
	 * text rides on the next ReferralData only.
	 */
	private var hasPendingMessage: Boolean = false

	/**
	 * One expand flag per section, all seeded false in init and merged by observeShowMore into a
	 * ShowMore value.
	 */
	private val selfConfirmationVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
	private val activeVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
	private val otherConfirmationVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
	private val myInvitesVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
	private val notConnectedVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
	private val notInAppVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()

	/**
	 * Users with a request in flight. divideSocialUsers checks membership with contains, so it
	 * relies on SocialUser equality with the resolved user.
	 */
	private val loadingSocialUsers: MutableSet<SocialUser> = mutableSetOf()

	/**
	 * Server-updated users keyed by id, with a null id stored under -1. resolveUser prefers these
	 * over the search copy. The map is cleared whenever a search returns a referral.
	 */
	private val connectedUsersById: MutableMap<Int, SocialUser> = mutableMapOf()

	/**
	 * Seeds every subject except referralRefreshSubject, so each combineLatest can emit as soon as
	 * search data arrives.
	 */
	init {
		userChangeSubject.onNext(Any())
		searchSubject.onNext("")
		referralRequestSubject.onNext(Any())
		shareLinkSubject.onNext(ShareLinkData(null, null))
		selfConfirmationVisible.onNext(false)
		activeVisible.onNext(false)
		otherConfirmationVisible.onNext(false)
		myInvitesVisible.onNext(false)
		notConnectedVisible.onNext(false)
		notInAppVisible.onNext(false)
	}

	/**
	 * Any emission from the four sources rebuilds the whole cell list from scratch; no cells are
	 * patched in place.
	 */
	fun observeScreen(): Flowable<ReferralData> {
		// Runs on every call to observeScreen, before and independent of subscription.
		userSharedPreferences.setEnteredInMgmView()
		return Flowable.combineLatest(
			referralRefreshSubject.toFlowable(BackpressureStrategy.LATEST),
			shareLinkSubject.toFlowable(BackpressureStrategy.LATEST),
			userChangeSubject.toFlowable(BackpressureStrategy.LATEST),
			observeShowMore(),
			Function4 { referralRefreshData: ReferralRefreshData3,
				        shareLinkData: ShareLinkData,
				        _: Any,
				        showMore: ShowMore ->

				val cells: MutableList<ReferralData.Cell> = mutableListOf()
				// The users are split before the branch is chosen, even though the loading branch
				// uses none of the buckets.
				val dividedSocialUserData: DividedSocialUserData = divideSocialUsers(referralRefreshData)

				val selfConfirmationRequiredCells = dividedSocialUserData.selfConfirmationRequiredCells
				val otherConfirmationRequiredCells = dividedSocialUserData.otherConfirmationRequiredCells
				val connectedCells = dividedSocialUserData.connectedCells
				val notConnectedCells = dividedSocialUserData.notConnectedCells

				when {
					// isPerformingSearchLoading is true only in the interim states built inside
					// loadReferralData, so a single EmptyCell stands in while typing or while a
					// request runs.
					referralRefreshData.isPerformingSearchLoading -> {
						cells.add(ReferralData.Cell.EmptyCell)
					}

					// Sections appear in this order: info, self-confirmation, active,
					// other-confirmation, invites, not connected. With no referral the list stays
					// empty.
					referralRefreshData.hasReferral -> {
						cells.addAll(buildReferralCells(referralRefreshData, shareLinkData))
						cells.addAll(buildPendingCells(selfConfirmationRequiredCells, showMore.selfConfirmation))
						cells.addAll(buildConnectedCells(connectedCells, showMore.active))
						cells.addAll(buildInvitationRequiredCells(otherConfirmationRequiredCells, showMore.otherConfirmation))
						cells.addAll(buildInviteCells(referralRefreshData,  showMore.myInvites))
						cells.addAll(buildNotConnectedCells(notConnectedCells, showMore.notConnected))
					}
				}

				val screenType = resolveScreen(referralRefreshData, cells)
				val hasNoResults = hasNoResults(referralRefreshData)

				// consumeMessage has a side effect inside the combiner: it resets the flag, so the
				// error string appears in one emission only.
				return@Function4 ReferralData(screenType, cells, hasNoResults, consumeMessage())
			})
			.onErrorReturn {
				Timber.e(it)
				ReferralData(ReferralData.ScreenType.SubScreen.ReferralSubScreen, emptyList(), false, null)
			}
			.doOnSubscribe { refresh() }
			.doOnCancel { disposables.clear() }
	}

	/**
	 * Each show-more subtype is tied to one section: Enabled to self-confirmation, Disabled to
	 * active, Hidden to other-confirmation, Visible to invites, Loading to not connected. The
	 * builders below create the matching subtype, so the two must change together.
	 */
	fun setCellVisibility(cell: ReferralData.Cell.ShowMoreCell, isVisible: Boolean) {
		when (cell) {
			is ReferralData.Cell.ShowMoreCell.ShowMoreEnabledCell -> selfConfirmationVisible.onNext(isVisible)
			is ReferralData.Cell.ShowMoreCell.ShowMoreDisabledCell -> activeVisible.onNext(isVisible)
			is ReferralData.Cell.ShowMoreCell.ShowMoreHiddenCell -> otherConfirmationVisible.onNext(isVisible)
			is ReferralData.Cell.ShowMoreCell.ShowMoreVisibleCell -> myInvitesVisible.onNext(isVisible)
			is ReferralData.Cell.ShowMoreCell.ShowMoreLoadingCell -> notConnectedVisible.onNext(isVisible)
		}
	}

	/**
	 * Sends confirmation=false to the connect call.
	 */
	fun connectUser(socialUser: SocialUser) {
		connectSocialUser(socialUser, false)
	}

	/**
	 * The same flow as connectUser, but sends confirmation=true.
	 */
	fun confirmUserConnection(socialUser: SocialUser) {
		connectSocialUser(socialUser, true)
	}

	fun triggerRefresh() {
		referralRequestSubject.onNext(Any())
	}

	/**
	 * Each subscription to observeScreen runs this. It pushes the DefaultScreen placeholder again
	 * and adds new pipelines to disposables.
	 */
	private fun refresh() {
		loadReferralData()
		observeReferralCode()
	}

	fun setSearchText(text: String) {
		searchSubject.onNext(text)
	}

	/**
	 * Marks the user as loading and re-renders before the request starts, so its cell shows
	 * progress at once.
	 */
	fun addUserToGroup(socialUser: SocialUser) {

		loadingSocialUsers.add(socialUser)

		userChangeSubject.onNext(Any())

		// A user without an id is sent as -1.
		val disposable: Disposable = communicationOrderGroupService.addToGroup(socialUser.id ?: -1)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnDispose {
				// Disposal drops every loading marker, not only this user's, and discards an error
				// message that was never shown.
				hasPendingMessage = false
				loadingSocialUsers.clear()
			}
			.subscribe(
				{ referralGroupResponse: ReferralGroupResponse ->
					loadingSocialUsers.remove(socialUser)
					// On success the group response's copy of this user becomes its override, then
					// the screen re-renders.
					mapConnectedUser(socialUser, referralGroupResponse)
					userChangeSubject.onNext(Any())
				},
				{ throwable ->
					Timber.e(throwable)
					// On failure the user leaves the loading set and the next render carries the
					// connection error text.
					hasPendingMessage = true
					loadingSocialUsers.remove(socialUser)
					userChangeSubject.onNext(Any())
				}
			)

		disposables.add(disposable)
	}

	/**
	 * Merges the six flags so any single toggle re-emits a full ShowMore. combineLatest waits for
	 * all six, which init seeds.
	 */
	private fun observeShowMore(): Flowable<ShowMore> {

		return Flowable.combineLatest(
			selfConfirmationVisible.toFlowable(BackpressureStrategy.LATEST),
			activeVisible.toFlowable(BackpressureStrategy.LATEST),
			otherConfirmationVisible.toFlowable(BackpressureStrategy.LATEST),
			myInvitesVisible.toFlowable(BackpressureStrategy.LATEST),
			notConnectedVisible.toFlowable(BackpressureStrategy.LATEST),
			notInAppVisible.toFlowable(BackpressureStrategy.LATEST),
			Function6 { selfConfirmation: Boolean,
						active: Boolean,
						otherConfirmation: Boolean,
						myInvites: Boolean,
						notConnected: Boolean,
				notInApp: Boolean ->
				return@Function6 ShowMore(selfConfirmation, active, otherConfirmation, myInvites, notConnected, notInApp)
			}
		)
	}

	/**
	 * Yields at most one InfoCell, and only outside a search with a referral present. This is why
	 * a search result never shows the info block.
	 */
	private fun buildReferralCells(referralRefreshData: ReferralRefreshData3, shareLinkData: ShareLinkData): MutableList<ReferralData.Cell> {
		val cells: MutableList<ReferralData.Cell> = mutableListOf()
		val referral: Referral? = referralRefreshData.referral

		if (!referralRefreshData.isPerformingSearch) {
			if (referral != null) {
				val referralMessage = buildReferralMessage(referral)
				// The code is shown only when the referral carries a positive value.
				val referralCode = referralCodeIfRewarded(referral)
				val shareText = buildShareText(shareLinkData)
				val infoCell = ReferralData.Cell.InfoCell(referralMessage, referralCode, shareText)
				cells.add(infoCell)
			}
		}

		return cells
	}

	/**
	 * All four user sections follow the same pattern: a header with the count, then the first 3
	 * users unless the section is expanded, and a show-more cell only when there are more than 3.
	 * For example, 5 users collapsed give a header, 3 users and ShowMoreEnabledCell(false), which
	 * is 5 cells; expanded gives 7.
	 */
	private fun buildPendingCells(
		pendingSocialUsers: List<ReferralData.Cell.SocialUserCell>,
		pendingVisible: Boolean
	): List<ReferralData.Cell> {

		val cells: MutableList<ReferralData.Cell> = mutableListOf()

		if (pendingSocialUsers.isNotEmpty()) {
			val headerTitleId = R.string.selfConfirmationConnections
			val headerTitle = applicationContext.getString(headerTitleId, pendingSocialUsers.size)
			cells.add(ReferralData.Cell.HeaderCell(headerTitle))
			if (pendingVisible) cells.addAll(pendingSocialUsers)
			else cells.addAll(pendingSocialUsers.take(3))
			// The show-more cell carries the current expanded state, so the view can label it to
			// collapse or expand.
			if (pendingSocialUsers.size > 3) cells.add(ReferralData.Cell.ShowMoreCell.ShowMoreEnabledCell(pendingVisible))
		}

		return cells
	}

	/**
	 * Same pattern for users waiting on the other side, with a ShowMoreHiddenCell.
	 */
	private fun buildInvitationRequiredCells(
		invitationRequiredSocialUsers: List<ReferralData.Cell.SocialUserCell>,
		invitationRequiredVisible: Boolean
	): List<ReferralData.Cell> {

		val cells: MutableList<ReferralData.Cell> = mutableListOf()

		if (invitationRequiredSocialUsers.isNotEmpty()) {
			val headerTitleId = R.string.otherConfirmationConnections
			val headerTitle = applicationContext.getString(headerTitleId, invitationRequiredSocialUsers.size)
			cells.add(ReferralData.Cell.HeaderCell(headerTitle))
			if (invitationRequiredVisible) cells.addAll(invitationRequiredSocialUsers)
			else cells.addAll(invitationRequiredSocialUsers.take(3))
			if (invitationRequiredSocialUsers.size > 3) cells.add(ReferralData.Cell.ShowMoreCell.ShowMoreHiddenCell(invitationRequiredVisible))
		}

		return cells
	}

	/**
	 * Same pattern for connected users, with a ShowMoreDisabledCell.
	 */
	private fun buildConnectedCells(
		connectedSocialUsers: List<ReferralData.Cell.SocialUserCell>,
		connectedVisible: Boolean
	): List<ReferralData.Cell> {

		val cells: MutableList<ReferralData.Cell> = mutableListOf()

		if (connectedSocialUsers.isNotEmpty()) {
			val headerTitleId = R.string.activeConnections
			val headerTitle = applicationContext.getString(headerTitleId, connectedSocialUsers.size)
			cells.add(ReferralData.Cell.HeaderCell(headerTitle))
			if (connectedVisible) cells.addAll(connectedSocialUsers)
			else cells.addAll(connectedSocialUsers.take(3))
			if (connectedSocialUsers.size > 3) cells.add(ReferralData.Cell.ShowMoreCell.ShowMoreDisabledCell(connectedVisible))
		}

		return cells
	}

	/**
	 * Invites come from the search response rather than the user list. They are hidden during a
	 * search and capped at 3 unless expanded.
	 */
	private fun buildInviteCells(
		referralRefreshData: ReferralRefreshData3,
		invitesVisible: Boolean
	): List<ReferralData.Cell> {

		val cells: MutableList<ReferralData.Cell> = mutableListOf()

		if (!referralRefreshData.isPerformingSearch) {
			val invites: List<ReferralReward> = referralRefreshData.invites
			if (invites.isNotEmpty()) {
				val headerTitleId = R.string.invitesTitle
				val headerTitle = applicationContext.getString(headerTitleId, invites.size)
				cells.add(ReferralData.Cell.HeaderCell(headerTitle))
				val inviteCells: List<ReferralData.Cell.InviteCell> = invites.map { invite -> buildInviteCell(invite) }
				if (invitesVisible) cells.addAll(inviteCells)
				else cells.addAll(inviteCells.take(3))
				if (inviteCells.size > 3) cells.add(ReferralData.Cell.ShowMoreCell.ShowMoreVisibleCell(invitesVisible))
			}
		}

		return cells
	}

	/**
	 * Only used == true counts as used. A false or null used both give the received-discount title
	 * and the pending value.
	 */
	private fun buildInviteCell(invite: ReferralReward): ReferralData.Cell.InviteCell {

		val customerName: String? = invite.customer?.name

		val title: String
		val subtitle: String?
		val value: String
		val isUsed: Boolean

		if (invite.used == true) {
			title = if (customerName != null) applicationContext.getString(R.string.inviteUsedDiscountWithName, customerName)
			else applicationContext.getString(R.string.inviteUsedDiscountWithoutName)
			val expiration: Date? = invite.expiration
			subtitle = if (expiration != null) {
				// The date is formatted as day/month/year with Locale.ROOT. A null expiration
				// gives an empty subtitle, unlike the null subtitle of an unused invite.
				applicationContext.getString(R.string.inviteExpiration, SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(expiration))
			} else {
				""
			}
			// The amount is formatted as currency in currencyLocale(), not in the device locale.
			value = NumberFormat.getCurrencyInstance(currencyLocale()).format(invite.referralValue)
			isUsed = true
		} else {
			title = if (customerName != null) applicationContext.getString(R.string.inviteReceivedDiscountWithName, customerName)
			else applicationContext.getString(R.string.inviteReceivedDiscountWithoutName)
			subtitle = null
			value = applicationContext.getString(R.string.pending)
			isUsed = false
		}

		return ReferralData.Cell.InviteCell(title, subtitle, value, isUsed)
	}

	private fun buildNotConnectedCells(
		notConnectedSocialUsers: List<ReferralData.Cell.SocialUserCell>,
		notConnectedVisible: Boolean
	): List<ReferralData.Cell> {

		val cells: MutableList<ReferralData.Cell> = mutableListOf()

		if (notConnectedSocialUsers.isNotEmpty()) {
			val headerTitleId = R.string.notConnectedConnections
			val headerTitle = applicationContext.getString(headerTitleId, notConnectedSocialUsers.size)
			// This is the only section header built with a second argument of false.
			cells.add(ReferralData.Cell.HeaderCell(headerTitle, false))
			if (notConnectedVisible) cells.addAll(notConnectedSocialUsers)
			else cells.addAll(notConnectedSocialUsers.take(3))
			if (notConnectedSocialUsers.size > 3) cells.add(ReferralData.Cell.ShowMoreCell.ShowMoreLoadingCell(notConnectedVisible))
		}

		return cells
	}

	/**
	 * Falls back to HomeSubScreen only when every term is false: not loading, a referral is
	 * present, the screen is OtherScreen, a search is active and there is at most one cell. A
	 * search matching nobody gives zero cells, since the info and invite builders add nothing
	 * during a search. A single match already gives two cells, a header and a user.
	 */
	private fun resolveScreen(
		referralRefreshData: ReferralRefreshData3,
		cells: List<ReferralData.Cell>
	): ReferralData.ScreenType {

		val hasResults =
			referralRefreshData.isPerformingSearchLoading ||
					!referralRefreshData.hasReferral ||
					referralRefreshData.screen !is ReferralData.ScreenType.OtherScreen ||
					!referralRefreshData.isPerformingSearch ||
					cells.size > 1

		return when {
			hasResults -> referralRefreshData.screen
			else -> ReferralData.ScreenType.SubScreen.HomeSubScreen
		}
	}

	/**
	 * True whenever the screen is OtherScreen, whatever the cell count.
	 */
	private fun hasNoResults(referralRefreshData: ReferralRefreshData3): Boolean {
		return referralRefreshData.screen is ReferralData.ScreenType.OtherScreen
	}

	/**
	 * Both the link and the code are needed to fill the themed template's [registrationUrl] and
	 * [code] placeholders. The code here comes from the share link data, not from the referral.
	 */
	private fun buildShareText(
		shareLinkData: ShareLinkData
	): String {

		val shareLink: Uri? = shareLinkData.shareLink
		val referralCode: String? = shareLinkData.referralCode

		return if (shareLink == null || referralCode == null) {
			applicationContext.getString(R.string.referralShare)
		} else {
			persistenceThemeService.maskedCardText(ThemeText.TextKey.ReferralShareKey)
				.replace("[registrationUrl]", shareLink.toString())
				.replace("[code]", referralCode)
		}
	}

	/**
	 * A null or zero referralValue yields no code.
	 */
	private fun referralCodeIfRewarded(referral: Referral): String? {
		val referralValue: Double = referral.referralValue ?: 0.0
		return if (referralValue > 0) referral.code else null
	}

	/**
	 * A positive value fills [referralValue] in the themed text with stringUtil's currency
	 * formatting. Otherwise the fixed no-reward string is used.
	 */
	private fun buildReferralMessage(referral: Referral): String {

		val referralValue: Double = referral.referralValue ?: 0.0

		return if (referralValue > 0) {
			persistenceThemeService.maskedCardText(ThemeText.TextKey.ReferralMessageWithRewardKey)
				.replace("[referralValue]", stringUtil.formatCurrency(referralValue))
		} else {
			applicationContext.getString(R.string.referralMessageWithoutReward)
		}
	}

	/**
	 * Each user goes to exactly one bucket by connectionStatus, and any status other than the
	 * three listed falls into not connected. In every bucket the search filter matches, ignoring
	 * case, against name, email and telephone joined without separators. A null field is inserted
	 * as the text null by the string template.
	 */
	private fun divideSocialUsers(referralRefreshData: ReferralRefreshData3): DividedSocialUserData {

		val selfConfirmationRequiredCells = mutableListOf<ReferralData.Cell.SocialUserCell>()
		val otherConfirmationRequiredCells = mutableListOf<ReferralData.Cell.SocialUserCell>()
		val connectedCells = mutableListOf<ReferralData.Cell.SocialUserCell>()
		val notConnectedCells = mutableListOf<ReferralData.Cell.SocialUserCell>()

		val search: String = referralRefreshData.searchText

		for (socialUser: SocialUser in referralRefreshData.socialUsers) {

			val resolvedSocialUser: SocialUser = resolveUser(socialUser)

			// The secondary text is the telephone, else the email, else an empty string.
			val value: String = resolvedSocialUser.telephone ?: resolvedSocialUser.email ?: ""

			val isLoading: Boolean = loadingSocialUsers.contains(resolvedSocialUser)

			when {
				resolvedSocialUser.connectionStatus.equals("self-confirmation-required") -> {

					val userNamePhoneEmail: String = "${resolvedSocialUser.name}" +
							"${resolvedSocialUser.email}" +
							"${resolvedSocialUser.telephone}"

					if (stringUtil.containsIgnoreCase(userNamePhoneEmail, search)) {
						// These cells carry the original socialUser, while their text and loading
						// state come from the resolved copy. Only the not-connected cell carries
						// the resolved user.
						selfConfirmationRequiredCells.add(ReferralData.Cell.SocialUserCell.ToggleUserCell(socialUser, value, isLoading))
					}
				}

				resolvedSocialUser.connectionStatus.equals("other-confirmation-required") -> {

					val userNamePhoneEmail: String = "${resolvedSocialUser.name}" +
							"${resolvedSocialUser.email}" +
							"${resolvedSocialUser.telephone}"

					if (stringUtil.containsIgnoreCase(userNamePhoneEmail, search)) {
						val type = ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.InvitedType
						otherConfirmationRequiredCells.add(ReferralData.Cell.SocialUserCell.TypedUserCell(socialUser, value, type))
					}

				}

				resolvedSocialUser.connectionStatus.equals("connected") -> {

					val userNamePhoneEmail: String = "${resolvedSocialUser.name}" +
							"${resolvedSocialUser.email}" +
							"${resolvedSocialUser.telephone}"

					if (stringUtil.containsIgnoreCase(userNamePhoneEmail, search)) {
						// The type depends on the resolved user's loading state and group flag.
						val type = resolveUserType(isLoading, resolvedSocialUser)
						connectedCells.add(ReferralData.Cell.SocialUserCell.TypedUserCell(socialUser, value, type))
					}
				}

				else -> {

					val userNamePhoneEmail: String = "${resolvedSocialUser.name}" +
							"${resolvedSocialUser.email}" +
							"${resolvedSocialUser.telephone}"

					if (stringUtil.containsIgnoreCase(userNamePhoneEmail, search)) {
						val actionTitle: String = applicationContext.getString(R.string.connect)
						notConnectedCells.add(ReferralData.Cell.SocialUserCell.ValueUserCell(resolvedSocialUser, value, isLoading, actionTitle))
					}
				}
			}
		}

		return DividedSocialUserData(
			selfConfirmationRequiredCells,
			otherConfirmationRequiredCells,
			connectedCells,
			notConnectedCells
		)
	}

	/**
	 * Loading wins and shows ConnectedType. Next, groupConnected == true gives OwnerType. False or
	 * null gives MemberType.
	 */
	private fun resolveUserType(
		isUserLoading: Boolean,
		socialUser: SocialUser
	): ReferralData.Cell.SocialUserCell.TypedUserCell.UserType {
		return when  {
			isUserLoading -> ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.ConnectedType
			socialUser.groupConnected == true -> ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.OwnerType
			else -> ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.MemberType
		}
	}

	/**
	 * Read-once: returns the error string and resets the flag, or returns null.
	 */
	private fun consumeMessage(): String? {
		return if (hasPendingMessage) {
			hasPendingMessage = false
			applicationContext.getString(R.string.connectionError)
		}
		else {
			null
		}
	}

	/**
	 * Maps each state to its referral code and skips empty codes. distinctUntilChanged means a new
	 * link is requested only when the code changes. An error resets the share data to empty, so
	 * the generic share text returns.
	 */
	private fun observeReferralCode() {
		val disposable = referralRefreshSubject
			.toFlowable(BackpressureStrategy.LATEST)
			.map {
				return@map it.userConnectionSearch?.referralData?.referral?.code ?: ""
			}
			.filter { it.isNotEmpty() }
			.distinctUntilChanged()
			.subscribe(
				{ referralCode: String -> createReferralLink(referralCode) },
				{ shareLinkSubject.onNext(ShareLinkData(null, null)) }
			)

		disposables.add(disposable)

	}

	private fun loadReferralData() {

		// This placeholder has no referral, so resolveScreen keeps DefaultScreen and the first
		// render has no cells.
		val initialRefreshData = ReferralRefreshData3(ReferralData.ScreenType.DefaultScreen, null, listOf(), false, false, null)
		referralRefreshSubject.onNext(initialRefreshData)

		// Combines refresh requests, the raw text and the text debounced by 200 ms. While typing,
		// raw and debounced differ and only interim states flow. When input pauses they match and
		// a real search runs. For example, typing "an" after "" gives raw "an" and debounced "",
		// an interim loading state; 200 ms later debounced becomes "an" and the request starts.
		val disposable = Flowable.combineLatest(
			referralRequestSubject.toFlowable(BackpressureStrategy.LATEST),
			searchSubject.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
			searchSubject.toFlowable(BackpressureStrategy.LATEST).debounce(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).distinctUntilChanged(),
			Function3 { _: Any, search: String, searchDebounced: String ->
				return@Function3 ReferralRefreshData1(search, searchDebounced)
			})
			.map { refreshData1: ReferralRefreshData1 ->

				// While the typed text differs from the debounced one, no search is started yet
				if (refreshData1.search != refreshData1.searchDebounced) {
					// Interim values carry no filter. The flatMap below never sends them to the
					// server.
					val filter: String? = null
					val filterContainer: List<String> = listOf()
					ReferralRefreshData2(filter, filterContainer, refreshData1)
				}
				else {
					val screen: ReferralData.ScreenType = ReferralData.ScreenType.OtherScreen

					val referralRefreshData3: ReferralRefreshData3 =
						ReferralRefreshData3(
							screen,
							referralRefreshSubject.value?.userConnectionSearch,
							referralRefreshSubject.value?.socialUsers ?: listOf(),
							true,
							true,
							referralRefreshSubject.value?.refreshData2
						)

					// This side effect shows the loading state at once. It keeps the previous
					// users and refreshData2, so searchText stays on the previous query until
					// results arrive.
					referralRefreshSubject.onNext(referralRefreshData3)

					val filters: MutableList<String> = mutableListOf()
					// Blank text sends a null filter. The filters list is always empty here.
					val filter: String? = if (refreshData1.search.isNotBlank()) refreshData1.search else null
					ReferralRefreshData2(filter, filters, refreshData1)
				}
			}
			.flatMap { referralRefreshInputData2: ReferralRefreshData2 ->

				if (referralRefreshInputData2.refreshData1.search != referralRefreshInputData2.refreshData1.searchDebounced) {
					// The interim state carries the new refreshData2, so the subscriber's stale
					// check passes for the raw text and the EmptyCell is shown.
					val screen: ReferralData.ScreenType = ReferralData.ScreenType.OtherScreen

					val referralRefreshData3: ReferralRefreshData3 =
						ReferralRefreshData3(
							screen,
							referralRefreshSubject.value?.userConnectionSearch,
							referralRefreshSubject.value?.socialUsers ?: listOf(),
							true,
							true,
							referralRefreshInputData2
						)

					Flowable.just(referralRefreshData3)
				}
				else {

					// flatMap keeps earlier requests running alongside newer ones. The subscriber
					// drops any result whose text no longer matches searchSubject.
					communicationUserConnectionService.search(true, referralRefreshInputData2.filter, referralRefreshInputData2.filters)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.toFlowable()
						.map { referralResponse: ReferralResponse ->

							val referralReferralData: CommunicationReferralData? = referralResponse.referralData

							// A response with a referral clears the overrides and sorts users by
							// lower-cased name. It marks the state as a search only when the text
							// is non-blank. Without a referral the ReferralSubScreen is shown with
							// no users.
							return@map if (referralReferralData?.referral != null) {
								connectedUsersById.clear()
								ReferralRefreshData3(ReferralData.ScreenType.OtherScreen, referralResponse, referralResponse.users?.sortedWith(NameComparator()) ?: listOf(), referralRefreshInputData2.refreshData1.search.isNotBlank(), false, referralRefreshInputData2)
							}
							else {
								ReferralRefreshData3(ReferralData.ScreenType.SubScreen.ReferralSubScreen, null, listOf(), false, false, referralRefreshInputData2)
							}
						}
				}

			}
			.subscribe(
				{ referralRefreshData: ReferralRefreshData3 ->
					// Results of an outdated search are dropped
					if (searchSubject.value == referralRefreshData.refreshData2?.refreshData1?.search) {
						referralRefreshSubject.onNext(referralRefreshData)
					}
				},
				{ t ->
					Timber.e(t)
					// The pipeline has terminated at this point, so setSearchText and
					// triggerRefresh have no effect until observeScreen is subscribed again. An
					// unauthorized error maps to FriendsSubScreen, no network to InviteSubScreen,
					// and anything else to ReferralSubScreen.
					val response: CommunicationResponse = communicationHelper.getResponse(t)

					if (communicationHelper.hasUnauthorizedUserError(response)) {
						val referralRefreshData: ReferralRefreshData3 = ReferralRefreshData3(ReferralData.ScreenType.SubScreen.FriendsSubScreen, null, listOf(), false, false, null)
						referralRefreshSubject.onNext(referralRefreshData)
					}
					else if (!applicationContext.isNetworkAvailable) {
						val referralRefreshData: ReferralRefreshData3 = ReferralRefreshData3(ReferralData.ScreenType.SubScreen.InviteSubScreen, null, listOf(), false, false, null)
						referralRefreshSubject.onNext(referralRefreshData)
					}
					else {
						val referralRefreshData: ReferralRefreshData3 = ReferralRefreshData3(ReferralData.ScreenType.SubScreen.ReferralSubScreen, null, listOf(), false, false, null)
						referralRefreshSubject.onNext(referralRefreshData)
					}
				}
			)

		disposables.add(disposable)

	}

	/**
	 * On success the short link and its code reach the share data. A failure is only logged, so
	 * the generic share text remains.
	 */
	private fun createReferralLink(code: String) {
		deepLinkViewFactory.createDynamicLink(DeepLinkView.ReferralView(code))
			.addOnSuccessListener { shareLinkResult: ShortDynamicLink ->
				val shareLinkData = ShareLinkData(shareLink = shareLinkResult.shortLink, code)
				shareLinkSubject.onNext(shareLinkData)
			}
			.addOnFailureListener(LogFailureListener)
	}

	/**
	 * Follows the same loading, re-render and override flow as addUserToGroup, but takes the
	 * updated user straight from the response.
	 */
	private fun connectSocialUser(socialUser: SocialUser, confirmation: Boolean) {

		loadingSocialUsers.add(socialUser)

		userChangeSubject.onNext(Any())

		val disposable = communicationUserConnectionService.connect(confirmation, socialUser.id ?: -1)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnDispose {
				hasPendingMessage = false
				loadingSocialUsers.clear()
			}
			.subscribe(
				{ updatedSocialUser: SocialUser ->
					loadingSocialUsers.remove(socialUser)
					// Stored under the id that was sent, with -1 for a null id, so resolveUser
					// finds it on the next render.
					connectedUsersById[socialUser.id ?: -1] = updatedSocialUser
					userChangeSubject.onNext(Any())
				},
				{
					// Unlike addUserToGroup, this failure is not logged. It only sets the message
					// flag.
					hasPendingMessage = true
					loadingSocialUsers.remove(socialUser)
					userChangeSubject.onNext(Any())
				}
			)

		disposables.add(disposable)
	}

    /**
     * Picks the response entry whose id equals this user's. A null connection list stores nothing.
     * Ids are compared with ==, so a null id matches another null id.
     */
    private fun mapConnectedUser(
	    socialUser: SocialUser,
	    referralGroupResponse: ReferralGroupResponse
    ) {

        val socialUsers: List<SocialUser> = referralGroupResponse.socialConnections ?: return
        for (connectedSocialUser: SocialUser in socialUsers) {
            if (socialUser.id == connectedSocialUser.id) {
                connectedUsersById[socialUser.id ?: -1] = connectedSocialUser
            }
        }
    }

	/**
	 * Users without an id look up key -1.
	 */
	private fun resolveUser(socialUser: SocialUser): SocialUser {
		return connectedUsersById[socialUser.id ?: -1] ?: socialUser
	}

	/**
	 * One expand flag per section, in the same order as the subjects in observeShowMore.
	 */
	data class ShowMore(
		val selfConfirmation: Boolean,
		val active: Boolean,
		val otherConfirmation: Boolean,
		val myInvites: Boolean,
		val notConnected: Boolean,
		val notInApp: Boolean
	)

	/**
	 * Both values are set together on success, or both are null.
	 */
	private data class ShareLinkData(
		val shareLink: Uri?,
		val referralCode: String?
	)

	/**
	 * Raw and debounced search text. Equal values mean the input has settled.
	 */
	private data class ReferralRefreshData1(
		val search: String,
		val searchDebounced: String
	)

	/**
	 * Adds the server filter to the text pair. The text pair is kept so results can be checked for
	 * staleness.
	 */
	private data class ReferralRefreshData2(
		val filter: String?,
		val filters: List<String>,
		val refreshData1: ReferralRefreshData1
	)

	/**
	 * The full state behind one render: the screen type, the last response, the users and two
	 * flags. isPerformingSearch drives hiding the info and invites, and isPerformingSearchLoading
	 * drives the EmptyCell.
	 */
	private data class ReferralRefreshData3(
		val screen: ReferralData.ScreenType,
		val userConnectionSearch: ReferralResponse?,
		val socialUsers: List<SocialUser>,
		val isPerformingSearch: Boolean,
		val isPerformingSearchLoading: Boolean,
		val refreshData2: ReferralRefreshData2?
	) {

		/**
		 * The derived values read through the nullable response, with empty defaults.
		 */
		val invites: List<ReferralReward>
			get() = userConnectionSearch?.referralData?.invites ?: listOf()

		val referral: Referral?
			get() = userConnectionSearch?.referralData?.referral

		/**
		 * Read from refreshData2, so it follows the query that produced this state and not the
		 * live text.
		 */
		val searchText: String
			get() = refreshData2?.refreshData1?.search ?: ""

		val hasReferral: Boolean
			get() = referral != null
	}

	private data class DividedSocialUserData(
		val selfConfirmationRequiredCells: List<ReferralData.Cell.SocialUserCell>,
		val otherConfirmationRequiredCells: List<ReferralData.Cell.SocialUserCell>,
		val connectedCells: List<ReferralData.Cell.SocialUserCell>,
		val notConnectedCells: List<ReferralData.Cell.SocialUserCell>
	)

	/**
	 * Sorts by lower-cased name. compareValuesBy places users with a null name first.
	 */
	private class NameComparator : Comparator<SocialUser> {
		override fun compare(lhs: SocialUser, rhs: SocialUser): Int = compareValuesBy(lhs, rhs) { socialUser: SocialUser -> socialUser.name?.lowercase() }
	}

    /**
     * A stateless listener shared by every link request. It only logs the failure.
     */
    private object LogFailureListener : OnFailureListener {
        override fun onFailure(exception: Exception) {
            Timber.e(exception)
        }
    }
}
