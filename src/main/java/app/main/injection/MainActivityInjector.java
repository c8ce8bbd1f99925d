/*
 * Static setters that write dependencies directly into MainActivity fields, one field per method,
 * with no null checks and no required order. Method names do not match what they set:
 * injectDialogs stores a FragmentFactory, injectEventBus a TermsPresenter in presenter,
 * injectSessionManager a Navigator in screenNavigator, injectPreferences a UserSession in
 * userHelper, and injectAnalytics an ActionListener.
 */
package app.main.injection;

import com.minotra.sdk.contracts.model.MyApplication;
import com.minotra.sdk.mvp.main.MainActivity;

import androidx.fragment.app.FragmentFactory;

import app.res.misc.Navigator;
import app.cart.products.UserSession;
import app.ui.callback.ActionListener;

public final class MainActivityInjector {

   public static void injectDialogs (MainActivity activity, FragmentFactory fragmentFactory){
      activity.fragmentFactory = fragmentFactory;
   }

   public static void injectApplication (MainActivity activity, MyApplication myApplication){
      activity.myApplication = myApplication;
   }

   public static void injectEventBus (MainActivity activity, TermsPresenter presenter){
      activity.presenter = presenter;
   }

   public static void injectSessionManager (MainActivity activity, Navigator screenNavigator){
      activity.screenNavigator = screenNavigator;
   }

   public static void injectPreferences (MainActivity activity, UserSession userHelper){
      activity.userHelper = userHelper;
   }

   public static void injectAnalytics (MainActivity activity, ActionListener uxCamWrapper){
      activity.uxCamWrapper = uxCamWrapper;
   }

}
