/*
 * Glide's annotation processor uses this annotated empty AppGlideModule to set up the app's
 * generated Glide API.
 */
package com.minotra.sdk.image

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
