/*
 * Reads enum constants by position and builds JVM internal class names for the SDK types. Each
 * name uses slashes instead of dots, and the types flagged as nested get a dollar sign before
 * their simple name. The names are returned as a single array in a fixed order.
 */
package ca.dalrerix.agnos.impl.ola.utils.jni_helpers

import ca.dalrerix.agnos.impl.ola.Ola
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.BCD_6B
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL2
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL3
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaStatus
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.OlaValueQualifier
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders

/*
@param c The enum class to read the constant from
@param index The ordinal of the wanted constant
@return The constant, or an IllegalArgumentException instance when there is none
    */
fun enumConstantAt(c: Class<*>, index: Int): Any {
    // A null constant array for a non-enum class fails on the not-null assertion, and an index
    // outside the range fails on the array access; both land in the catch below.
    try {
        return c.enumConstants!![index]
    } catch (e: Exception) {
        try {
            // The exception is returned, not thrown, so a caller has to check the type of the
            // result.
            return IllegalArgumentException::class.java.getDeclaredConstructor(String::class.java).newInstance(
                "Undefined Enum ($c)value for $index"
            )
        } catch (e1: Throwable) {
            // A failure while building the exception is thrown directly, as its cause when it has
            // one.
            throw e1.cause ?: e1
        }
    }
}

/**
 * Each qualified name passes through getSignature; only the entries passed true get a dollar
 * separator.
 */
fun getSignatures(): Array<String?> {
    return arrayOf(
            getSignature(OlaOutcomeParameter::class.qualifiedName.toString(), false),
            getSignature(OlaOutcomeParameter.Outcome::class.qualifiedName.toString(), true),
            getSignature(OlaOutcomeParameter.StartingPoint::class.qualifiedName.toString(), true),
            getSignature(OlaOutcomeParameter.OnlineResponseData::class.qualifiedName.toString(), true),
            getSignature(OlaOutcomeParameter.CVMethodContactless::class.qualifiedName.toString(), true),
            getSignature(OlaOutcomeParameter.AlternateInterfacePreference::class.qualifiedName.toString(), true),

            getSignature(OlaUiRequest::class.qualifiedName.toString(), false),
            getSignature(OlaErrorIndicator::class.qualifiedName.toString(), false),
            getSignature(OlaErrorL2::class.qualifiedName.toString(), false),
            getSignature(OlaValueQualifier::class.qualifiedName.toString(), false),
            getSignature(OlaStatus::class.qualifiedName.toString(), false),

            getSignature(BCD_6B::class.qualifiedName.toString(), false),
            getSignature(OlaPublicKey::class.qualifiedName.toString(), false),
            getSignature(PublicKeyData::class.qualifiedName.toString(), false),
            getSignature(BCD::class.qualifiedName.toString(), false),
            getSignature(AID::class.qualifiedName.toString(), false),
            getSignature(Holders.SingleObjectHolder::class.qualifiedName.toString(), true), // Nested Type

            getSignature(Ola::class.qualifiedName.toString(), false),
            getSignature(OlaErrorL3::class.qualifiedName.toString(), false)
    )
}

/**
 * For a nested type, "a.b.Outer.Inner" becomes "a/b/Outer/Inner", then "a/b/Outer$Inner".
 */
private fun getSignature(q_name: String, is_nested: Boolean) =
    q_name.replace(".", "/").let {
        if (!is_nested)
            it
        else
            it.replaceRange(it.lastIndexOf("/"), it.lastIndexOf("/") + 1, "$")
    }
