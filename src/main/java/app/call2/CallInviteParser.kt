/*
 * Turns an incoming call invite into display strings and a spam flag, using its custom parameters
 * and caller number. Each function accepts a null invite.
 */
package app.call2

import android.net.Uri
import android.telephony.PhoneNumberUtils
import com.twilio.voice.CallInvite
import java.util.Locale

object CallInviteParser {

    /**
     * subscriber_name wins unless it is null or blank, for example "  "; otherwise the formatted
     * caller number is used.
     */
    fun getDisplayName(callInvite: CallInvite?): String? {
        val subscriberName = callInvite?.customParameters?.get("subscriber_name")
        return if (!subscriberName.isNullOrBlank()) {
            subscriberName
        } else {
            getFormattedNumber(callInvite)
        }
    }

    /**
     * Formats for the default locale's country and keeps the raw number if formatting returns null
     * or throws; a missing caller gives "unknown".
     */
    fun getFormattedNumber(callInvite: CallInvite?): String? {
        var formattedNumber: String?
        if (callInvite?.from != null) {

            try {
                formattedNumber = PhoneNumberUtils.formatNumber(
                    callInvite.from,
                    Locale.getDefault().country
                ) ?: callInvite.from
            } catch (e: Exception) {
                formattedNumber = callInvite.from
            }
        } else {
            formattedNumber = "unknown"
        }
        return formattedNumber
    }

    fun getCallerUri(callInvite: CallInvite?): Uri? {
        return Uri.parse("tel:" + callInvite?.from)
    }

    /**
     * The comparison ignores case, so "TRUE" counts as spam, while "yes" or a missing parameter
     * does not.
     */
    fun isSpamCall(callInvite: CallInvite?): Boolean {
        val isSpam = callInvite?.customParameters?.get("isSpam")
        return isSpam?.lowercase() == "true"
    }
}
