/*
 * Lists the parameter keys that can go with an analytics event, one singleton object per key, with
 * paramKey holding the exact string. The keys mix snake_case, such as item_id, with camelCase,
 * such as companyId, and each is matched exactly as written.
 */
package app.analytics

sealed class EventParameter(val paramKey: String) {
    object ItemIdParam : EventParameter("item_id")
    object ItemBrandParam : EventParameter("item_brand")
    object CardBrandParam : EventParameter("cardBrand")
    object ItemCategoryParam : EventParameter("item_category")
    object CouponParam : EventParameter("coupon")
    object CompanyIdParam : EventParameter("companyId")
    object CompanyIdSelectedParam : EventParameter("companyIdSelected")
    object CompanyNameParam : EventParameter("companyName")
    object ContentParam : EventParameter("content")
    object LocationParam : EventParameter("location")
    object ErrorMessageParam : EventParameter("errorMessage")
    /**
     * Matching is exact, so this key is sent as isfromPush, with the lowercase f shown here.
     */
    object IsFromPushParam : EventParameter("isfromPush")
    object OrderIdParam : EventParameter("orderId")
    object OrderStatusParam : EventParameter("orderStatus")
    object ProductIdParam : EventParameter("productId")
    object ProductNameParam : EventParameter("productName")
    object MethodParam : EventParameter("method")
    object ContentTypeParam : EventParameter("content_type")
    object ScoreParam : EventParameter("score")
}
