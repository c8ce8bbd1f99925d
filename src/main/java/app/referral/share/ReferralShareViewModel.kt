/*
 * Turns stored orders, the referral group fetched from the server, a referral share link and a
 * manual rebuild signal into the cell list of a share sheet, and emits one-off screen events
 * alongside it. Subscribing to observeRefreshState calls refreshAll, which loads the link and
 * starts the 60-second group polling loop; every later emission of its four sources rebuilds the
 * whole cell list. The add, update and leave group calls change shared flags, poke refreshTrigger
 * so the list redraws at once, and push the server's reply into refreshSubject. All subscriptions
 * share one CompositeDisposable, which is cleared when the observeRefreshState stream ends.
 */
package app.referral.share

import android.content.Context
import android.net.Uri
import app.R
import app.cart.products.UserSession
import app.remoteconfig.RemoteConfig
import app.deeplink.DeepLinkView
import app.deeplink.DynamicLinkBuilder
import app.di.providers2.OrderNotificationSource
import app.order.OrderStore
import app.order2.OrderNotificationPolicy
import app.referral.ReferralGroupApi
import app.referral.ReferralGroupResponse
import app.referral.ReferralMember
import app.util.isNetworkAvailable
import com.minotra.core.order.Order
import com.minotra.core.referral.SocialUser
import com.minotra.sdk.contracts.model.MyApplication
import com.minotra.sdk.order.OrderService
import communication.response.ResponseHandler
import communication.service.UserSocialService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import catalog.service.UserSession as UserPersistenceService
import app.referral.share.SuggestedSocialUsersCell as SuggestedUsersCell
import app.referral.share.ShareCell as ShareCardCell
import app.referral.share.EmptySimpleOrderCell as EmptyOrderCell
import app.referral.share.AcceptAllFilter as ProxyState
import app.referral.share.SocialUserData as SocialUserCell
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ReferralShareViewModel(
    applicationContext: Context,
    private val application: MyApplication,
    private val userHelper: UserSession,
    private val orderHelper: OrderNotificationSource,
    private val orderPullingManager: OrderNotificationPolicy,
    private val communicationHelper: ResponseHandler,
    private val communicationOrderGroupService: ReferralGroupApi,
    private val communicationUserConnectionService: UserSocialService,
    private val persistenceOrderService: OrderStore,
    private val persistenceUserService: UserPersistenceService,
    private val deepLinkViewFactory: DynamicLinkBuilder,
    private val remoteConfig: RemoteConfig
) {

    private val context = applicationContext
    /**
     * Holds the link lookup, the polling loop and every group request. clear() disposes them but
     * keeps the container usable, so a later subscription to observeRefreshState can add new work.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject, so events sent while nobody observes observeActions are lost.
     */
    private val actionSubject = PublishSubject.create<ScreenEvent>()

    /**
     * Its value is ignored. Each onNext makes observeRefreshState rebuild the cells from the
     * current flags and selections without new data.
     */
    private val refreshTrigger = BehaviorSubject.create<Any>()
    /**
     * combineLatest in observeRefreshState emits nothing until this subject holds a value.
     */
    private val refreshSubject = BehaviorSubject.create<RefreshData>()
    private val shareLinkSubject = BehaviorSubject.create<ShareLinkData>()
    /**
     * Latched to true the first time the share-dialog condition holds, so Dismiss is sent at most
     * once per instance.
     */
    private var hasAssignedOrder = false
    /**
     * Users whose add request is still running; buildConnectionItems renders them as selected.
     */
    private val selectedSocialUsers = mutableSetOf<SocialUser>()
    private var isLoading = false
    private var hasPendingError = false
    private var needsRefresh = false

    init {
        // Seeding this subject and shareLinkSubject means only stored orders and refreshSubject
        // gate the first combined emission.
        refreshTrigger.onNext(Any())
        shareLinkSubject.onNext(ShareLinkData(null, null))
    }

    /**
     * Does nothing when referral is disabled. For each authorization value it either starts a
     * connection search to read the referral code or resets the link to empty. The inner search
     * subscription is added to disposables as a side effect of map.
     */
    fun loadReferralLink() {
        if (application.configuration().isReferralEnabled()) {
            disposables.add(
                persistenceUserService.isAuthorized()
                    .map<Any> {
                        if (it) {
                            return@map disposables.add(communicationUserConnectionService.search(false, null, null)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ response ->
                                    val code = response.referralData?.referral?.code
                                    // The code may be null. The link is still built, but
                                    // buildShareMessage then falls back to the default text. If
                                    // link creation fails it is only logged, and the previous link
                                    // data stays.
                                    deepLinkViewFactory.createDynamicLink(
                                        DeepLinkView.ReferralView(code)
                                    )
                                        .addOnSuccessListener { shareLinkSubject.onNext(ShareLinkData(it.shortLink, code)) }
                                        .addOnFailureListener { Timber.e(it) }
                                }, {
                                    Timber.e(it)
                                    // A failed search clears the link, so the share text reverts
                                    // to the default string.
                                    shareLinkSubject.onNext(ShareLinkData(null, null))
                                }))
                        } else shareLinkSubject.onNext(ShareLinkData(null, null))
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { })
            )
        }
    }

    fun observeActions(): Flowable<ScreenEvent> {
        // If the observer lags, only the newest event is kept.
        return actionSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    // Reloads the order group every 60 seconds and whenever the authorization state changes
    fun startPolling() {
        // Emits once both sources have a value, then on every tick (the first at 0 s) and on every
        // authorization change. flatMap does not cancel an older request, so overlapping replies
        // can both arrive.
        disposables.add(
            Flowable.combineLatest(
                Flowable.interval(0, 60, TimeUnit.SECONDS),
                persistenceUserService.isAuthorized(),
                BiFunction<Long, Boolean, Unit> { _, _ -> }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<RefreshData>({ _ ->
                    val refreshObservable = if (userHelper.hasUser()) {
                        // On the first load, or after a successful group change, a Closed
                        // placeholder screen is pushed before the network reply.
                        if (!refreshSubject.hasValue() || needsRefresh) {
                            needsRefresh = false
                            refreshSubject.onNext(
                                RefreshData(
                                    BottomData.Screen.Closed.instance,
                                    emptyList(),
                                    emptyList()
                                )
                            )
                        }
                        // toRefreshData runs on the io thread, so the order replacement and the
                        // service start happen off the main thread.
                        communicationOrderGroupService.getOrderGroup()
                            .subscribeOn(Schedulers.io())
                            .map { refreshData -> toRefreshData(refreshData) }
                            .toFlowable()

                    } else {
                        // With no user, no request is made and the share screen is shown with
                        // empty lists.
                        Flowable.just(
                            RefreshData(
                                BottomData.Screen.ShareScreen.instance,
                                emptyList(),
                                emptyList()
                            )
                        )
                    }
                    return@flatMap refreshObservable
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ refreshSubject.onNext(it) }, {
                    // An error ends the whole polling stream; polling only resumes when refreshAll
                    // runs again.
                    Timber.e(it)
                    val response = communicationHelper.getResponse(it)
                    when {
                        // The order of checks matters: an unauthorized reply gives the centre
                        // overlay even when offline. A lost network gives the bottom overlay, and
                        // any other error the top overlay.
                        communicationHelper.hasUnauthorizedUserError(response) -> {
                            refreshSubject.onNext(
                                RefreshData(
                                    BottomData.Screen.Overlay.OverlayCenter.instance,
                                    emptyList(),
                                    emptyList()
                                )
                            )
                        }
                        !isNetworkAvailable(context) -> {
                            refreshSubject.onNext(
                                RefreshData(
                                    BottomData.Screen.Overlay.OverlayBottom.instance,
                                    emptyList(),
                                    emptyList()
                                )
                            )
                        }
                        else -> {
                            refreshSubject.onNext(
                                RefreshData(
                                    BottomData.Screen.Overlay.OverlayTop.instance,
                                    emptyList(),
                                    emptyList()
                                )
                            )
                        }
                    }
                })
        )
    }

    /**
     * Rebuilds the full cell list whenever orders, group data, link data or the trigger emit. The
     * section order is order cells, then (when referral is enabled) the group section for
     * authorized users, then the share card.
     */
    fun observeRefreshState(): Flowable<BottomData> {
        return Flowable.combineLatest(
            persistenceOrderService.observeOrders().observeOn(AndroidSchedulers.mainThread()),
            refreshSubject.toFlowable(BackpressureStrategy.LATEST),
            shareLinkSubject.toFlowable(BackpressureStrategy.LATEST),
            refreshTrigger.toFlowable(BackpressureStrategy.LATEST),
            Function4<List<Order>, RefreshData, ShareLinkData, Any, BottomData> { orders, refreshData, shareLinkData, _ ->
                val items = mutableListOf<DiffableCell>()
                // Authorization here is read from the stored user, not from the isAuthorized
                // stream used by polling.
                val isUserAuthorized = persistenceUserService.user != null

                // True only when no dismiss has been sent yet, at least one order is inside the
                // long window, and the screen is ShareScreen.
                val showShareDialog =
                    !hasAssignedOrder && orders.any {
                        orderPullingManager.isWithinLongWindow(
                            it
                        )
                    } && refreshData.screen == BottomData.Screen.ShareScreen.instance
                if (showShareDialog) {
                    hasAssignedOrder = true
                }

                items += buildOrderItems(orders, refreshData)

                if (application.configuration().isReferralEnabled()) {
                    if (isUserAuthorized) {
                        items += buildGroupSection(refreshData)
                    }

                    items += buildGroupItems(refreshData, shareLinkData, orders)
                }

                // The error flag is consumed once: the toast fires on the next rebuild, which the
                // error callbacks force through refreshTrigger.
                if (hasPendingError) {
                    hasPendingError = false
                    actionSubject.onNext(ScreenEvent.ShowToast(context.getString(R.string.genericError)))
                }

                if (showShareDialog) {
                    // Sent after the items are built, so the list for this emission is still
                    // returned.
                    actionSubject.onNext(ScreenEvent.Dismiss.instance)
                }

                BottomData(items, refreshData.screen)
            }
        )
            .onErrorReturn {
                // An exception in the builders ends the stream with a single empty top-overlay
                // state. Completion then triggers doFinally.
                Timber.e(it)
                BottomData(emptyList(), BottomData.Screen.Overlay.OverlayTop.instance)
            }
            .doOnSubscribe { refreshAll() }
            .doFinally { disposables.clear() }
    }

    /**
     * Keeps only orders inside the long window and shows each without a social user. Example:
     * three orders with one in the window give one cell. With none, one empty cell is shown, with
     * a separator only if the group has members.
     */
    private fun buildOrderItems(
        orders: List<Order>,
        refreshData: RefreshData
    ): List<DiffableCell> {
        val items = mutableListOf<DiffableCell>()

        orders.filter { orderPullingManager.isWithinLongWindow(it) }
            .map { orderHelper.createNotificationData(it, false) }
            .map { SimpleOrderCell(orderData = it, socialUser = null) }
            .also { items += it }

        if (items.isEmpty()) items += EmptyOrderCell(showSeparator = refreshData.socialGroup.isNotEmpty())
        return items
    }

    /**
     * The remote template is used only when both link and code are present, with every [url] and
     * [referralCode] placeholder replaced. Otherwise the built-in referral text is used.
     */
    private fun buildShareMessage(shareLinkData: ShareLinkData): String {
        val (shareLink, referralCode) = shareLinkData
        if (shareLink != null && referralCode != null) {
            return remoteConfig.referralShareTemplate()
                .replace("[url]", shareLink.toString())
                .replace("[referralCode]", referralCode)
        }
        return context.getString(R.string.referralShare)
    }

    private fun buildGroupItems(
        refreshData: RefreshData,
        shareLinkData: ShareLinkData,
        orders: List<Order>,
    ): List<DiffableCell> {
        val items = mutableListOf<DiffableCell>()

        // Members without an order count as not joined. Their names form the header, joined with a
        // comma and space; with no such members the header is null.
        val (notJoined, joined) = refreshData.socialGroup.partition { it.order == null }
        val header =
            if (notJoined.isNotEmpty()) context.getString(R.string.pendingGroupMembers, notJoined.map { it.user?.name }
                .joinToString()) else null
        val shareMessage = remoteConfig.shareDescription()
        val text = buildShareMessage(shareLinkData)

        // mutableMapOf keeps insertion order, so companies appear in the order first seen. Members
        // share a heading only when their CompanyCell keys are equal.
        val companyMap =
            mutableMapOf<BottomData.ShareData.ShareListCell.CompanyCell, MutableList<BottomData.ShareData.ShareListCell.UserCell.ShareUser>>()
        // The current user's own active order is listed first
        orders.firstOrNull { orderPullingManager.isWithinLongWindow(it) }
            ?.let { order ->
                val info = orderHelper.createNotificationData(order, true)
                // The company and image come from the notification data when present; otherwise
                // the order's own company name is used, with no image.
                val company = if (info.company != null) {
                    BottomData.ShareData.ShareListCell.CompanyCell(
                        info.imageUrl,
                        info.company.name
                    )
                } else {
                    BottomData.ShareData.ShareListCell.CompanyCell(
                        null,
                        order.companyName()
                    )
                }

                // As the first entry, the current user's order heads the list, under the first
                // company.
                companyMap[company] = mutableListOf(
                    BottomData.ShareData.ShareListCell.UserCell.ShareUser(
                        persistenceUserService.user?.firstName(),
                        info.orderMessages.currentMessage(),
                        info.statusColor
                    )
                )
            }

        // joined holds only members with a non-null order, so requireNotNull cannot fail here.
        joined.forEach { socialMember ->
            val infoMessage =
                orderHelper.createNotificationData(requireNotNull(socialMember.order), true)

            val company = if (infoMessage.company != null) {
                BottomData.ShareData.ShareListCell.CompanyCell(
                    infoMessage.imageUrl,
                    infoMessage.company.name
                )
            } else {
                BottomData.ShareData.ShareListCell.CompanyCell(
                    null,
                    requireNotNull(socialMember.order).companyName()
                )
            }

            // The list is created when a company is first seen. A member at the same company as
            // the current user is appended after them.
            if (!companyMap.containsKey(company)) {
                companyMap[company] = mutableListOf()
            }

            requireNotNull(companyMap[company]).add(
                BottomData.ShareData.ShareListCell.UserCell.ShareUser(
                    socialMember.user?.name,
                    infoMessage.orderMessages.currentMessage(),
                    infoMessage.statusColor
                )
            )
        }

        val shareUsers = mutableListOf<BottomData.ShareData.ShareListCell>()
        companyMap.forEach { (key, value) ->
            shareUsers.add(key)

            // Users are paired two per row. Example: three users give the rows (u1, u2) and (u3,
            // null).
            val chunkUsers = value.chunked(2).map {
                BottomData.ShareData.ShareListCell.UserCell(it[0], it.getOrNull(1))
            }
            shareUsers.addAll(chunkUsers)
        }

        // The spacer always precedes the share card, even when there are no share users.
        items += SpacerCell.instance
        items += ShareCardCell(
            remoteConfig.shareCardTitle(),
            remoteConfig.shareCardSubtitle(),
            BottomData.ShareData(header, shareMessage, text, shareUsers)
        )
        return items
    }

    /**
     * While a group update or leave is running, only a placeholder is shown. An empty group shows
     * just the invite and suggestion cells. Otherwise it shows a header, one cell per member, then
     * the invite and suggestion cells.
     */
    private fun buildGroupSection(refreshData: RefreshData): List<DiffableCell> {
        val items = mutableListOf<DiffableCell>()
        if (isLoading) {
            items += PlaceholderCell.instance
        } else if (refreshData.socialGroup.isEmpty()) {
            items += buildConnectionItems(refreshData)
        } else {
            // The group name and description are read from the first member; the string resource
            // covers a null name.
            val name = refreshData.socialGroup.firstOrNull()?.name
                ?: context.getString(R.string.groupHeader)
            val description = refreshData.socialGroup.firstOrNull()?.description
            items += GroupHeaderCell(name, description)
            refreshData.socialGroup.forEach {
                // Members with an order get its notification data; members without one get a cell
                // with no order data.
                it.order?.let { order ->
                    items += SimpleOrderCell(
                        orderData = orderHelper.createNotificationData(order, true),
                        socialUser = it.user
                    )
                } ?: run {
                    items += SimpleOrderCell(
                        orderData = null,
                        socialUser = it.user
                    )
                }
            }
            items += buildConnectionItems(refreshData)
        }
        return items
    }

    private fun buildConnectionItems(refreshData: RefreshData): List<DiffableCell> {
        val items = mutableListOf<DiffableCell>()
        items += InviteUsersCell.instance
        // Suggests connections that are connected and not already group members. Each is marked
        // selected while its add request is running; an empty list shows the fallback cell
        // instead.
        val suggestedConnections = refreshData.socialConnections
            .filter { isMemberConnected(refreshData, it) }
            .map { SocialUserCell(it, it in selectedSocialUsers) }.toList()
        if (suggestedConnections.isNotEmpty()) {
            items += SuggestedUsersCell(suggestedConnections)
        } else {
            items += ProxyState.instance
        }
        return items
    }

    private fun refreshAll() {
        loadReferralLink()
        startPolling()
    }

    /**
     * Marks the user as selected and redraws at once, before the request finishes. A null id is
     * sent as -1.
     */
    fun addMemberToGroup(socialUser: SocialUser) {
        selectedSocialUsers += socialUser
        refreshTrigger.onNext(Any())
        disposables.add(
            communicationOrderGroupService.addToGroup(socialUser.id ?: -1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // doOnSuccess runs before the success callback. It clears every pending
                    // selection, including other users still in flight, and makes the next poll
                    // show the Closed placeholder first.
                    hasPendingError = false
                    selectedSocialUsers.clear()
                    needsRefresh = true
                }
                .subscribe({ response ->
                    selectedSocialUsers -= socialUser
                    refreshSubject.onNext(
                        RefreshData(
                            BottomData.Screen.ShareScreen.instance,
                            response.socialConnections ?: emptyList(),
                            response.socialGroup ?: emptyList(),
                        )
                    )
                }, {
                    Timber.e(it)
                    // Flags the error and drops the selection, then forces a rebuild so the toast
                    // appears and the user is no longer marked.
                    hasPendingError = true
                    selectedSocialUsers -= socialUser
                    refreshTrigger.onNext(Any())
                })
        )
    }

    fun updateGroup(name: String?, description: String?) {
        // Setting the flag and triggering a rebuild swaps the group section for a placeholder
        // until the request ends.
        isLoading = true
        refreshTrigger.onNext(Any())
        disposables.add(
            communicationOrderGroupService.updateGroup(name, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    isLoading = false
                    hasPendingError = false
                    needsRefresh = true
                }
                .subscribe({ response ->
                    isLoading = false
                    refreshSubject.onNext(
                        RefreshData(
                            BottomData.Screen.ShareScreen.instance,
                            response.socialConnections ?: emptyList(),
                            response.socialGroup ?: emptyList(),
                        )
                    )
                }, {
                    Timber.e(it)
                    hasPendingError = true
                    isLoading = false
                    refreshTrigger.onNext(Any())
                })
        )
    }

    fun leaveGroup() {
        // This follows the same flow as updateGroup, with the reply's connections and group
        // replacing the current group data.
        isLoading = true
        refreshTrigger.onNext(Any())
        disposables.add(
            communicationOrderGroupService.unsubscribe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    isLoading = false
                    hasPendingError = false
                    needsRefresh = true
                }
                .subscribe({ response ->
                    isLoading = false
                    refreshSubject.onNext(
                        RefreshData(
                            BottomData.Screen.ShareScreen.instance,
                            response.socialConnections ?: emptyList(),
                            response.socialGroup ?: emptyList(),
                        )
                    )
                }, {
                    Timber.e(it)
                    hasPendingError = true
                    isLoading = false
                    refreshTrigger.onNext(Any())
                })
        )
    }

    /**
     * Stored orders are replaced only when the reply includes them, which also makes observeOrders
     * emit and the list rebuild. The order service is started on every successful poll.
     */
    private fun toRefreshData(response: ReferralGroupResponse): RefreshData {
        response.orders?.let { persistenceOrderService.replaceOrders(it) }
        OrderService.startService(context)
        return RefreshData(
            BottomData.Screen.ShareScreen.instance,
            response.socialConnections ?: emptyList(),
            response.socialGroup ?: emptyList(),
        )
    }

    private fun isMemberConnected(refreshData: RefreshData, it: SocialUser): Boolean {
        return isConnected(it) && isNotInGroup(refreshData, it)
    }

    private fun isConnected(it: SocialUser): Boolean {
        // A substring check, so any status containing the text counts; a null status counts as not
        // connected.
        return "connected" in it.connectionStatus.orEmpty()
    }

    /**
     * A member matches only when both its user and id are non-null and equal the candidate's id. A
     * candidate with a null id is therefore never excluded.
     */
    private fun isNotInGroup(refreshData: RefreshData, socialUser: SocialUser): Boolean {
        if (refreshData.socialGroup.isEmpty()) {
            return true
        } else {
            for (groupMember in refreshData.socialGroup) {
                val user = groupMember.user
                val userId = user?.id
                if (user != null && userId != null && userId == socialUser.id) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * One snapshot of the group data: the screen to show, suggested connections and group members.
     */
    private data class RefreshData(
        val screen: BottomData.Screen,
        val socialConnections: List<SocialUser>,
        val socialGroup: List<ReferralMember>,
    )

    /**
     * Both fields null means no share link is available.
     */
    private data class ShareLinkData(
        val shareLink: Uri?,
        val referralCode: String?
    )
}
