/*
 * Keeps one shared holder whose environment is stored by setEnvironment and read by
 * isDebugEnvironment. isDebugEnvironment returns true only for DEV or STAGING, and only when
 * BuildChecker reports a debug build for the given context.
 */
package sdk.pendo.io.environment

import android.content.Context
import sdk.pendo.io.build.BuildType
import sdk.pendo.io.util.BuildChecker

class DebugEnvironmentHolder {
	companion object {
		private var instance: DebugEnvironmentHolder? = null
		fun requireInstance(): DebugEnvironmentHolder {
			val holder = getOrCreateInstance() !!
			return holder
		}

		private fun getOrCreateInstance(): DebugEnvironmentHolder? {
			val current = instance
			if (instance != null) return current
			instance = DebugEnvironmentHolder()
			return instance
		}
	}

	private var environment: BuildType? = null
	fun setEnvironment(environment: BuildType?) {
		this.environment = environment
	}

	fun isDebugEnvironment(context: Context?): Boolean {
		// A null environment or null context returns false before BuildChecker is called.
		val environment = environment ?: return false
		context ?: return false
		if (environment != BuildType.DEV && environment != BuildType.STAGING) {
			return false
		}
		return BuildChecker.isDebugBuild(context)
	}
}
