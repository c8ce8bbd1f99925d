package app.analytics

/**
 * Sealed, so an exhaustive when over AnalyticsEvent must be extended whenever an object is added
 * here. Each event is a stateless singleton carrying only its name, so per-occurrence data has to
 * travel separately, for example keyed by EventParameter.
 */
sealed class AnalyticsEvent(val eventName: String) {
    object AggregatorsOpened : AnalyticsEvent("Aggregators_Opened")
    object AggregatorsLoaded : AnalyticsEvent("Aggregators_Loaded")
    /**
     * AggregatorsOpened and AggregatorOpened differ only by the plural s, in both the object and
     * the string, so check which one is meant before using either.
     */
    object AggregatorOpened : AnalyticsEvent("Aggregator_Opened")
    object AggregatorsOpsScreenOpened :
        AnalyticsEvent("Aggregators_Ops_Screen_Opened")
    object CartOpened : AnalyticsEvent("Cart_Opened")
    object CartOrderCheckError : AnalyticsEvent("Cart_Order_Check_Error")
    object CartKeepShoppingSelected :
        AnalyticsEvent("Cart_Keep_Shopping_Selected")
    object ChangeTelephoneNumber : AnalyticsEvent("Change_Telephone_Number")
    /**
     * The name is fixed and trackCrash takes the Throwable, so no crash detail can come from this
     * object.
     */
    object Crash : AnalyticsEvent("Crash")
    object CompanySelected : AnalyticsEvent("Company_Selected")
    object CompanyOpened : AnalyticsEvent("Company_Opened")
    object CompanyOpsScreenOpened :
        AnalyticsEvent("Company_Ops_Screen_Opened")
    object CompanyChooserShown :
        AnalyticsEvent("Company_Chooser_Shown")
    object CompanyChooserCompanySelected :
        AnalyticsEvent("Company_Chooser_Company_Selected")
    object CompanyMenuOpened : AnalyticsEvent("Company_Menu_Opened")
    object CompanyMenuSelected : AnalyticsEvent("Company_Menu_Selected")
    object ConnectTelephoneOpened :
        AnalyticsEvent("Connect_Telephone_Opened")
    /**
     * Unlike the rest, these list events use lowercase names in a different form, so copy each
     * string exactly rather than deriving it from the Kotlin name. Each comes as a logged-in and
     * logged-out pair, matching the loggedIn flag taken by the AnalyticsTracker list methods.
     */
    object LoggedInListReceive : AnalyticsEvent("logado_listagem_receber")
    object LoggedOutListReceive : AnalyticsEvent("deslogado_listagem_receber")
    object DiscountScreenOpened : AnalyticsEvent("Discount_Screen_Opened")
    object LoggedInListEmpty : AnalyticsEvent("logado_listagem_vazia")
    object LoggedOutListEmpty : AnalyticsEvent("deslogado_listagem_vazia")
    object FeedbackOpened : AnalyticsEvent("Feedback_Opened")
    object FeedbackOpenedError :
        AnalyticsEvent("Feedback_Opened_Error")
    /**
     * Attempt, _Success and _Error events share one prefix throughout this class. Keep that prefix
     * identical when adding an outcome so the three stay recognisably paired.
     */
    object FeedbackSend : AnalyticsEvent("Feedback_Send")
    object FeedbackSendSuccess :
        AnalyticsEvent("Feedback_Send_Success")
    object FeedbackSendError :
        AnalyticsEvent("Feedback_Send_Error")
    /**
     * GPS stays uppercase here, as SMS does below, because a casing change yields a different
     * string and so a different event name.
     */
    object GpsLocationSelected :
        AnalyticsEvent("GPS_Location_Selected")
    object HelpOpened : AnalyticsEvent("Help_Opened")
    object NoNearAggregatorsScreenOpened :
        AnalyticsEvent("No_Near_Aggregators_Screen_Opened")
    object LocationFailed : AnalyticsEvent("Location_Failed")
    object LocationCityNameFailed : AnalyticsEvent("Location_City_Name_Failed")
    object LocationPermissionRequested :
        AnalyticsEvent("Location_Permission_Requested")
    object LocationPermissionRationaleOpened :
        AnalyticsEvent("Location_Permission_Rationale_Opened")
    object LocationPermissionSettingsOpened :
        AnalyticsEvent("Location_Permission_Settings_Opened")
    object LocationPermissionGranted :
        AnalyticsEvent("Location_Permission_Granted")
    object LocationPermissionDenied :
        AnalyticsEvent("Location_Permission_Denied")
    object OfferSelected : AnalyticsEvent("Offer_Selected")
    object OrderConfirmed : AnalyticsEvent("Order_Confirmed")
    object AlvaRiaOpened : AnalyticsEvent("Order_Countdown_Opened")
    object AlvaRiaError : AnalyticsEvent("Order_Countdown_Error")
    object AlvaRiaStepError :
        AnalyticsEvent("Order_Countdown_Step_Error")
    /**
     * Start and End bracket one polling run. trackOrderPullingEnd takes attempts and success, so
     * End covers both outcomes without a separate error event.
     */
    object OrderPullingStart : AnalyticsEvent("Order_Pulling_Start")
    object OrderPullingEnd : AnalyticsEvent("Order_Pulling_End")
    object OrderReceivedSelected :
        AnalyticsEvent("Order_Received_Selected")
    object OrderReceivedSelectedSuccess :
        AnalyticsEvent("Order_Received_Selected_Success")
    object OrderReceivedSelectedError :
        AnalyticsEvent("Order_Received_Selected_Error")
    object OrderUnderstoodSelected :
        AnalyticsEvent("Order_Understood_Selected")
    object OrderTypeSelected : AnalyticsEvent("Order_Type_Selected")
    object OrderTypeFieldsInputOpened :
        AnalyticsEvent("Order_Type_Fields_Input_Opened")
    object OrderTypeFieldsInputSuccess :
        AnalyticsEvent("Order_Type_Fields_Input_Success")
    object OrderTypeFieldsInputError :
        AnalyticsEvent("Order_Type_Fields_Input_Error")
    object LoggedInListPickup : AnalyticsEvent("logado_listagem_retirar")
    object LoggedOutListPickup : AnalyticsEvent("deslogado_listagem_retirar")
    object ProductSelected : AnalyticsEvent("Product_Selected")
    object ProductOpened : AnalyticsEvent("Product_Opened")
    object ProductUnavailableError :
        AnalyticsEvent("Product_Unavailable_Error")
    object ProductAddedToCartSuccess :
        AnalyticsEvent("Product_Added_To_Cart_Success")
    object ProductAddedToCartError :
        AnalyticsEvent("Product_Added_To_Cart_Error")
    object ProductRemovedFromCart :
        AnalyticsEvent("Product_Removed_From_Cart")
    object RateAppShown : AnalyticsEvent("Rate_App_Shown")
    object RateAppNotNow : AnalyticsEvent("Rate_App_Not_Now")
    object RateAppSuccess : AnalyticsEvent("Rate_App_Success")
    object ReceivedValidationCodeSms :
        AnalyticsEvent("Received_Validation_Code_SMS")
    object ResendValidationCode :
        AnalyticsEvent("Resend_Validation_Code")
    object ResetPassword : AnalyticsEvent("Reset_Password")
    object ResetPasswordSuccess : AnalyticsEvent("Reset_Password_Success")
    object ResetPasswordError : AnalyticsEvent("Reset_Password_Error")
    object Search : AnalyticsEvent("Search")
    object SendOrder : AnalyticsEvent("Send_Order")
    object SendOrderSuccess : AnalyticsEvent("Send_Order_Success")
    object SendOrderError : AnalyticsEvent("Send_Order_Error")
    object SendPromoCode : AnalyticsEvent("Send_Promo_Code")
    object SendPromoCodeSuccess :
        AnalyticsEvent("Send_Promo_Code_Success")
    object SendPromoCodeError :
        AnalyticsEvent("Send_Promo_Code_Error")
    object SendTelephone : AnalyticsEvent("Send_Telephone")
    object SendTelephoneSuccess :
        AnalyticsEvent("Send_Telephone_Success")
    object SendTelephoneError :
        AnalyticsEvent("Send_Telephone_Error")
    object SendTelephoneValidationCode :
        AnalyticsEvent("Send_Telephone_Validation_Code")
    object SendTelephoneValidationCodeSuccess :
        AnalyticsEvent("Send_Telephone_Validation_Code_Success")
    object SendTelephoneValidationCodeError :
        AnalyticsEvent("Send_Telephone_Validation_Code_Error")
    object SignInOpened : AnalyticsEvent("Sign_In_Opened")
    object SignInSuccess : AnalyticsEvent("Sign_In_Success")
    object SignInError : AnalyticsEvent("Sign_In_Error")
    object SignUpOpened : AnalyticsEvent("Sign_Up_Opened")
    object SignUpSuccess : AnalyticsEvent("Sign_Up_Success")
    object SignUpError : AnalyticsEvent("Sign_Up_Error")
    object SocialGroupShareSelected :
        AnalyticsEvent("Social_Group_Share_Selected")
    object SocialGroupShareSuccess :
        AnalyticsEvent("Social_Group_Share_Success")
    object SocialGroupShareError :
        AnalyticsEvent("Social_Group_Share_Error")
    object SocialSignInSuccess : AnalyticsEvent("Social_Sign_In_Success")
    object SocialSignInError : AnalyticsEvent("Social_Sign_In_Error")
    object ReferralScreenOpened : AnalyticsEvent("Referral_Screen_Opened")
    object ReferralSent : AnalyticsEvent("Referral_Sent")
    object UpsellingProductSelected :
        AnalyticsEvent("Upselling_Product_Selected")
    object ValidateTelephoneOpened :
        AnalyticsEvent("Validate_Telephone_Opened")
    object WelcomeOpened : AnalyticsEvent("Welcome_Opened")
}
