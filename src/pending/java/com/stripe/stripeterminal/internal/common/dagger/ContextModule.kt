package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import com.stripe.jvmcore.dagger.ForApplication
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

/**
 * This module provides [Context] to the object graph.
 *
 * @param context The context.
 */
@Module
internal class ContextModule(context: Context) {

  /**
   * Holding the application context rather than the given one keeps an Activity from being
   * retained by the object graph.
   */
  private val context = context.applicationContext

  /**
   * @return [ForApplication] [String] the absolute data path of this application.
   */
  @ForApplication
  @Provides
  fun provideAppDataAbsolutePath(@ForApplication filesDirectory: File): String {
    // Derived from the provided files directory, so both bindings always agree on the same path.
    return filesDirectory.absolutePath
  }

  /**
   * @return [ForApplication] an application [Context].
   */
  @ForApplication
  @Provides
  @Singleton
  fun provideContext(): Context {
    return context
  }

  /**
   * @return [ForApplication] the files directory [File].
   */
  @ForApplication
  @Provides
  fun provideFilesDirectory(): File {
    // Not scoped, so filesDir is read again on every injection.
    return context.filesDir
  }
}
