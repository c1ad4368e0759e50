package phoneaccount

import android.content.Context

/** The label of the app's phone account: the app's own label. */
object PhoneAccountLabel {
    fun getLabel(context: Context): CharSequence {
        return context.applicationInfo.loadLabel(context.packageManager)
    }
}
