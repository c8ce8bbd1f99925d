package app.viewmodel

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity that hosts the screens; AppNavigator starts activities and shows toasts through it.
 */
abstract class BaseActivity : AppCompatActivity()
