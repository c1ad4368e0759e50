package com.stripe.cots.common.compatibility

import android.content.Context
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

/**
 * Runs the hardware attestation preflight check using Android Keystore.
 *
 * Generates an EC key, StrongBox-backed when [strongBoxEnforcement] requires it,
 * and reports whether the resulting key is protected by secure hardware, using
 * [android.security.keystore.KeyInfo.getSecurityLevel] on API 31+ (or
 * [android.security.keystore.KeyInfo.isInsideSecureHardware] on older APIs).
 */
class AndroidPreFlightKeyGenerator(
    private val context: Context,
    private val sdkInt: SdkInt,
    private val strongBoxEnforcement: StrongBoxEnforcement,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : PreFlightKeyGenerator {

    /**
     * Software-only keys return false on either path; only StrongBox or a trusted environment
     * counts as hardware.
     */
    private fun isSecuredByHardware(keyInfo: KeyInfo): Boolean =
        if (sdkInt.isAtLeast(Build.VERSION_CODES.S)) {
            // API 31+: keyInfo.securityLevel is available. STRONGBOX and
            // TRUSTED_ENVIRONMENT both count as hardware-protected.
            keyInfo.securityLevel in listOf(
                KeyProperties.SECURITY_LEVEL_STRONGBOX,
                KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT,
            )
        } else {
            // API < 31: fall back to isInsideSecureHardware.
            @Suppress("DEPRECATION")
            keyInfo.isInsideSecureHardware
        }

    override suspend fun generatePreFlightKey(): PreFlightResult {
        return try {
            // The array is treated as possibly null, and a null value becomes empty, so the lookup
            // below falls back to NO_HARDWARE_KEYSTORE_VERSION instead of throwing.
            val features = context.packageManager.systemAvailableFeatures ?: emptyArray<FeatureInfo>()
            val keystoreVersion =
                if (sdkInt.isAtLeast(Build.VERSION_CODES.S)) {
                    // Only the first FEATURE_HARDWARE_KEYSTORE entry is used; its version is only
                    // logged and never affects the result.
                    features
                        .firstOrNull { it.name == PackageManager.FEATURE_HARDWARE_KEYSTORE }
                        ?.version ?: NO_HARDWARE_KEYSTORE_VERSION
                } else {
                    NO_HARDWARE_KEYSTORE_VERSION
                }
            logger.d(
                "Generating preflight key",
                "keystoreVersion" to keystoreVersion,
                "apiLevel" to sdkInt.value,
            )

            val generator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
            // KeyInfo of the generated key is read through KeyFactory.getKeySpec.
            val keyFactory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC)

            // Sign and verify on all levels; API 31+ additionally declares key agreement.
            @Suppress("DEPRECATION")
            val purposes =
                if (sdkInt.isAtLeast(Build.VERSION_CODES.S)) {
                    // Key agreement is added only from API 31, so earlier levels get a sign and
                    // verify key.
                    KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY or KeyProperties.PURPOSE_AGREE_KEY
                } else {
                    KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
                }

            @Suppress("DEPRECATION")
            val builder =
                KeyGenParameterSpec.Builder("preflight", purposes)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))

            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)

            builder
                .setAttestationChallenge("preflight".toByteArray(Charsets.UTF_8))
                .setKeySize(256)

            // When StrongBox is enforced, the key must be StrongBox-backed. A successful
            // keygen with this flag proves StrongBox works; any failure is caught below
            // and returned as PreFlightResult.KeyGenerationFailed.
            if (strongBoxEnforcement.requiresStrongBox()) {
                builder.setIsStrongBoxBacked(true)
            }

            // Initializing with the spec must come before genKeyPair; the same alias "preflight"
            // is reused on every run.
            generator.initialize(builder.build())

            val keyPair = generator.genKeyPair()
            // The non-null assertion throws if getKeySpec returns null; that throwable is caught
            // below and reported as KeyGenerationFailed rather than escaping.
            val keyInfo = keyFactory.getKeySpec(keyPair.private, KeyInfo::class.java)!!
            val isSecuredByHardware = isSecuredByHardware(keyInfo)
            PreFlightResult.GeneratedKey(isInsideSecureHardware = isSecuredByHardware)
        } catch (t: Throwable) {
            PreFlightResult.KeyGenerationFailed(t)
        }
    }

    companion object {
        // Keystore version reported when no hardware keystore feature is found
        // or the API level is below 31.
        private const val NO_HARDWARE_KEYSTORE_VERSION = 0
    }
}
