/*
 * Provides the ContentResolver of the @ForApplication Context. It is unscoped, so Dagger calls
 * this on each injection instead of caching a result.
 */
package com.stripe.stripeterminal.dagger

import android.content.ContentResolver
import android.content.Context
import com.stripe.jvmcore.dagger.ForApplication
import dagger.Module
import dagger.Provides

@Module
internal object SdkContextModule {
    @Provides
    fun provideContentResolver(@ForApplication context: Context): ContentResolver = context.contentResolver
}
