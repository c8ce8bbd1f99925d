/*
 * Defines the fixed set of analytics event names as singleton objects of one sealed class, each
 * holding the exact string to report in eventName. Callers pick an object and read eventName.
 * Nothing here sends data or holds changing state. Many flows appear as an action object followed
 * by matching Success and Error objects, as with SendTelephone, SendTelephoneSuccess and
 * SendTelephoneError. A few entries use lowercase snake_case strings instead of Title_Case.
 */
package app.analytics

/**
 * eventName is the only data an event holds, and every subclass is an object, so an event cannot
 * carry per-call values such as an id or error text; those have to be passed alongside it. A
 * `when` over AnalyticsEvent used as an expression must name every object or have an else branch,
 * so adding an object forces such branches to change.
 */
sealed class AnalyticsEvent(val eventName: String) {
    /**
     * Aggregators_Opened and Aggregator_Opened below differ only by the plural s, yet they are two
     * distinct names once reported.
     */
    object AggregatorsOpened : AnalyticsEvent("Aggregators_Opened")
    object AggregatorsLoaded : AnalyticsEvent("Aggregators_Loaded")
    object AggregatorOpened : AnalyticsEvent("Aggregator_Opened")
    object AggregatorsOpsScreenOpened :
        AnalyticsEvent("Aggregators_Ops_Screen_Opened")
    object CartOpened : AnalyticsEvent("Cart_Opened")
    object CartOrderCheckError : AnalyticsEvent("Cart_Order_Check_Error")
    object CartKeepShoppingSelected :
        AnalyticsEvent("Cart_Keep_Shopping_Selected")
    object ChangeTelephoneNumber : AnalyticsEvent("Change_Telephone_Number")
    object Crash : AnalyticsEvent("Crash")
    /**
     * CompanySelected and CompanyChooserCompanySelected further down send different strings, so
     * their counts are never merged.
     */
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
     * This string and its five siblings below are lowercase snake_case, not Title_Case like their
     * neighbours. They pair up by the LoggedIn and LoggedOut prefix of the Kotlin name.
     */
    object LoggedInListReceive : AnalyticsEvent("logado_listagem_receber")
    object LoggedOutListReceive : AnalyticsEvent("deslogado_listagem_receber")
    object DiscountScreenOpened : AnalyticsEvent("Discount_Screen_Opened")
    /**
     * Each string is reported exactly as written: renaming the Kotlin object leaves the reported
     * name alone, while editing the string starts a new name in any report that groups by it.
     */
    object LoggedInListEmpty : AnalyticsEvent("logado_listagem_vazia")
    object LoggedOutListEmpty : AnalyticsEvent("deslogado_listagem_vazia")
    object FeedbackOpened : AnalyticsEvent("Feedback_Opened")
    /**
     * FeedbackOpenedError pairs with FeedbackOpenedSuccess in the lower block, and FeedbackSend
     * pairs with the Success and Error objects just below. Each outcome is its own event rather
     * than a parameter.
     */
    object FeedbackOpenedError :
        AnalyticsEvent("Feedback_Opened_Error")
    object FeedbackSend : AnalyticsEvent("Feedback_Send")
    object FeedbackSendSuccess :
        AnalyticsEvent("Feedback_Send_Success")
    object FeedbackSendError :
        AnalyticsEvent("Feedback_Send_Error")
    /**
     * The string keeps GPS in capitals, so the reported name is GPS_Location_Selected.
     */
    object GpsLocationSelected :
        AnalyticsEvent("GPS_Location_Selected")
    object HelpOpened : AnalyticsEvent("Help_Opened")
    object NoNearAggregatorsScreenOpened :
        AnalyticsEvent("No_Near_Aggregators_Screen_Opened")
    object LocationFailed : AnalyticsEvent("Location_Failed")
    object LocationCityNameFailed : AnalyticsEvent("Location_City_Name_Failed")
    /**
     * Requested, rationale, settings, granted and denied are separate objects, and the class
     * imposes no order on them. Any sequence comes from the code that reports them.
     */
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
    /**
     * AlvaRiaOpened, AlvaRiaError and AlvaRiaStepError report Order_Countdown_ strings, so the
     * reported name does not match the Kotlin name; search by the string when tracing them.
     */
    object AlvaRiaOpened : AnalyticsEvent("Order_Countdown_Opened")
    object AlvaRiaError : AnalyticsEvent("Order_Countdown_Error")
    object AlvaRiaStepError :
        AnalyticsEvent("Order_Countdown_Step_Error")
    /**
     * Start and End are independent objects with nothing linking them here, so any pairing of the
     * two happens outside this class.
     */
    object OrderPullingStart : AnalyticsEvent("Order_Pulling_Start")
    object OrderPullingEnd : AnalyticsEvent("Order_Pulling_End")
    /**
     * The Selected, Success and Error trio reports an action and its two outcomes, like SendOrder
     * and ResetPassword below.
     */
    object OrderReceivedSelected :
        AnalyticsEvent("Order_Received_Selected")
    object OrderReceivedSelectedSuccess :
        AnalyticsEvent("Order_Received_Selected_Success")
    object OrderReceivedSelectedError :
        AnalyticsEvent("Order_Received_Selected_Error")
    object OrderUnderstoodSelected :
        AnalyticsEvent("Order_Understood_Selected")
    object OrderTypeSelected : AnalyticsEvent("Order_Type_Selected")
    /**
     * Opened, Success and Error for the fields input are reported separately from
     * OrderTypeSelected.
     */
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
    /**
     * RateApp has Shown, NotNow and Success objects but no Error one.
     */
    object RateAppShown : AnalyticsEvent("Rate_App_Shown")
    object RateAppNotNow : AnalyticsEvent("Rate_App_Not_Now")
    object RateAppSuccess : AnalyticsEvent("Rate_App_Success")
    /**
     * SMS stays in capitals in the reported string.
     */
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
    /**
     * Send_Telephone_Success is a prefix-free match only if compared whole: a prefix filter on
     * Send_Telephone also catches the Send_Telephone_Validation_Code objects below.
     */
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
    /**
     * The lower block adds ReferralValidate, ReferralViewed and ReferredBack outcome pairs that go
     * with these two.
     */
    object ReferralScreenOpened : AnalyticsEvent("Referral_Screen_Opened")
    object ReferralSent : AnalyticsEvent("Referral_Sent")
    object UpsellingProductSelected :
        AnalyticsEvent("Upselling_Product_Selected")
    object ValidateTelephoneOpened :
        AnalyticsEvent("Validate_Telephone_Opened")
    object WelcomeOpened : AnalyticsEvent("Welcome_Opened")

    // Events AnalyticsLogger sends, named like the ones above.
    object BottomNavigationAccount : AnalyticsEvent("Bottom_Navigation_Account")
    /**
     * Each bottom navigation destination gets its own object rather than one event with a
     * destination parameter.
     */
    object BottomNavigationMenu : AnalyticsEvent("Bottom_Navigation_Menu")
    object BottomNavigationOffers : AnalyticsEvent("Bottom_Navigation_Offers")
    object BottomNavigationOrders : AnalyticsEvent("Bottom_Navigation_Orders")
    object CartCheckoutOpened : AnalyticsEvent("Cart_Checkout_Opened")
    /**
     * These pay outcomes have no bare action object beside them, unlike the trios above.
     */
    object CartConfirmPayError : AnalyticsEvent("Cart_Confirm_Pay_Error")
    object CartConfirmPaySuccess : AnalyticsEvent("Cart_Confirm_Pay_Success")
    object CategoryFiltered : AnalyticsEvent("Category_Filtered")
    object CategoryFoodRestaurantsOpened : AnalyticsEvent("Category_Food_Restaurants_Opened")
    object CategoryItemOpened : AnalyticsEvent("Category_Item_Opened")
    object CategoryListOpened : AnalyticsEvent("Category_List_Opened")
    /**
     * The category choice is fixed into the object, so a new category needs a new object and
     * string.
     */
    object CategorySelectedFoodDelivery : AnalyticsEvent("Category_Selected_Food_Delivery")
    object CategorySelectedParkingAll : AnalyticsEvent("Category_Selected_Parking_All")
    object CategorySelectedParkingDaily : AnalyticsEvent("Category_Selected_Parking_Daily")
    object CheckoutChooseTime : AnalyticsEvent("Checkout_Choose_Time")
    object CheckoutConfirmPayOpened : AnalyticsEvent("Checkout_Confirm_Pay_Opened")
    object CompanyBookingOpened : AnalyticsEvent("Company_Booking_Opened")
    /**
     * Checkin and Checkout are separate objects; nothing here ties one visit's pair together.
     */
    object CompanyCheckin : AnalyticsEvent("Company_Checkin")
    object CompanyCheckout : AnalyticsEvent("Company_Checkout")
    object CompanyChosen : AnalyticsEvent("Company_Chosen")
    object CompanyContentError : AnalyticsEvent("Company_Content_Error")
    object CompanyFavorite : AnalyticsEvent("Company_Favorite")
    object CreatePasswordError : AnalyticsEvent("Create_Password_Error")
    object CreatePasswordSuccess : AnalyticsEvent("Create_Password_Success")
    /**
     * FeedbackOpenedSuccess completes the FeedbackOpenedError pair from the upper block.
     */
    object FeedbackOpenedSuccess : AnalyticsEvent("Feedback_Opened_Success")
    object FilterAppliedFreeDelivery : AnalyticsEvent("Filter_Applied_Free_Delivery")
    object FiltersOpened : AnalyticsEvent("Filters_Opened")
    object FirstBuySingleMerchant : AnalyticsEvent("First_Buy_Single_Merchant")
    /**
     * The string repeats Intro just as the Kotlin name does, so both forms must be matched exactly
     * as written.
     */
    object IntroIntroLoggedOutOpened : AnalyticsEvent("Intro_Intro_Logged_Out_Opened")
    /**
     * These showcase strings use Title_Case, unlike the lowercase logged-in and logged-out list
     * strings above.
     */
    object LoggedInShowcaseSelected : AnalyticsEvent("Logged_In_Showcase_Selected")
    object LoggedOutShowcaseOpened : AnalyticsEvent("Logged_Out_Showcase_Opened")
    object LoggedOutShowcaseSelected : AnalyticsEvent("Logged_Out_Showcase_Selected")
    object MapFilterMerchant : AnalyticsEvent("Map_Filter_Merchant")
    object MapMerchantOpened : AnalyticsEvent("Map_Merchant_Opened")
    object MapOpened : AnalyticsEvent("Map_Opened")
    object MenuItemRemovedFromCart : AnalyticsEvent("Menu_Item_Removed_From_Cart")
    /**
     * NoNearMerchantOpened and NoNearAggregatorsScreenOpened above report different strings.
     */
    object NoNearMerchantOpened : AnalyticsEvent("No_Near_Merchant_Opened")
    object OnboardingLocationEnabled : AnalyticsEvent("Onboarding_Location_Enabled")
    object OnboardingLocationLater : AnalyticsEvent("Onboarding_Location_Later")
    object OptionSelected : AnalyticsEvent("Option_Selected")
    object OrderUpdate : AnalyticsEvent("Order_Update")
    object ReferralValidateError : AnalyticsEvent("Referral_Validate_Error")
    object ReferralValidateSuccess : AnalyticsEvent("Referral_Validate_Success")
    object ReferralViewedError : AnalyticsEvent("Referral_Viewed_Error")
    object ReferralViewedSuccess : AnalyticsEvent("Referral_Viewed_Success")
    object ReferredBackError : AnalyticsEvent("Referred_Back_Error")
    object ReferredBackSuccess : AnalyticsEvent("Referred_Back_Success")
    object ReserveCompanySelected : AnalyticsEvent("Reserve_Company_Selected")
    /**
     * This is distinct from OnboardingLocationLater, so the two are counted apart.
     */
    object ReserveOnboardingLocationLater : AnalyticsEvent("Reserve_Onboarding_Location_Later")
    /**
     * The object holds no score, so the value must travel beside it, for example under ScoreParam.
     */
    object ScoreSubmitted : AnalyticsEvent("Score_Submitted")
    object SearchMap : AnalyticsEvent("Search_Map")
    object SearchResultClicked : AnalyticsEvent("Search_Result_Clicked")
    object SnackbarCancelOrder : AnalyticsEvent("Snackbar_Cancel_Order")
    object SocialSignUpOpened : AnalyticsEvent("Social_Sign_Up_Opened")
    /**
     * ValetDiscard closes the lower block; new objects can go anywhere in the class without
     * changing existing strings.
     */
    object ValetDiscard : AnalyticsEvent("Valet_Discard")
}
