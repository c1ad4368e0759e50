/*
 * Authenticates a transaction's dynamic data by running the session's DynamicDataAuthentication
 * through a pipeline of predicate routers. Checks run from cheapest to costliest: key length
 * first, then recovered-data validity, allowed selected value, flags against payload, signature
 * and records hash. A router whose predicate fails marks the verification results failed and calls
 * session.onFailure(); the subscribe block stores the dynamic number and authenticated data and
 * then calls session.onSuccess(). The file also defines three top-level counters, each caching an
 * int and refreshing it only on the first call and on every Nth call after that.
 */
package com.s.dataauth

import android.os.Process
import android.os.SystemClock
import com.s.pipeline.PipelineBuilder
import com.s.pipeline.PipelineStep
import com.s.routing.PredicateRouter
import com.s.session.SessionStep
import com.s.ed.TransactionSession2
import com.s.state.AuthenticationState
import java.util.Random

class DynamicDataAuthenticationStep : SessionStep {
    override fun execute(session: TransactionSession2) {
        // Throws ClassCastException if the session state is not an AuthenticationState or if the
        // value held is not a DynamicDataAuthentication.
        val authentication = (session.state() as AuthenticationState).authentication.value as DynamicDataAuthentication

        // The length check comes first, so no predicate that calls recoveredData() runs on a base
        // that is empty or does not match the modulus size.
        PipelineBuilder<DynamicDataAuthentication>()
                .add(PredicateRouter(
                        { it.base.run { isNotEmpty() && size == it.modulus.size } },
                        {},
                        { session.data().verificationResults().markFailed().also { session.onFailure() } }))
                .add(PipelineStep { chain, value -> chain.proceed(value as DynamicDataAuthentication) })
                .add(PredicateRouter(
                        { billing -> billing.verification.isValid(billing.recoveredData()) },
                        {},
                        { session.data().verificationResults().markFailed().also { session.onFailure() } }))
                .add(PredicateRouter(
                        { billing -> billing.recoveredData().dynamicData.run { allowedValues.contains(selectedValue) } },
                        {},
                        { session.data().verificationResults().markFailed().also { session.onFailure() } }))
                .add(PredicateRouter(
                        { billing -> billing.dynamicData().flags.contentEquals(billing.payload) },
                        {},
                        { session.data().verificationResults().markFailed().also { session.onFailure() } }))
                .add(PredicateRouter(
                        { billing -> billing.encodedLazy.value.contentEquals(billing.recoveredData().signature) },
                        {},
                        { session.data().verificationResults().markFailed().also { session.onFailure() } }))
                .add(PredicateRouter(
                        { billing -> billing.payloadLazy.value.contentEquals(billing.recoveredData().dynamicData.recordsHash) },
                        {},
                        { session.data().verificationResults().markFailed().also { session.onFailure() } }))
                .subscribe {
                    // Reached from subscribe, after the routers; it copies values out of the
                    // cached recovery without running it again.
                    session.data().dynamicNumber = it.recoveredData().dynamicData.dynamicNumber
                    (session.state() as AuthenticationState).authenticatedData = it.dynamicData().authenticatedData
                    session.onSuccess()
                }
                .build()
                .run(authentication)
    }

}

// Each of the following refreshes its cached value once every N calls.

var randomCounter = 0
var randomValue = 0

fun nextRandom(): Int {
    // The remainder is taken before the increment: the call at counter 0 refreshes, counters 1 to
    // 5936185 return the cached value, and counter 5936186 refreshes again.
    val slice = randomCounter % 5936186
    randomCounter++
    if (slice != 0) {
        return randomValue
    }
    randomValue = Random().nextInt()
    return randomValue
}

var timestampCounter = 0
var timestampValue = 0

fun nextTimestamp(): Int {
    val slice = timestampCounter % 9256275
    timestampCounter++
    if (slice != 0) {
        return timestampValue
    }
    // toInt keeps only the low 32 bits of the millisecond uptime.
    timestampValue = SystemClock.uptimeMillis().toInt()
    return timestampValue
}

var businessCounter = 0
var businessStamp = 0

fun nextBusinessStamp(): Int {
    val slice = businessCounter % 8861858
    businessCounter++
    if (slice != 0) {
        return businessStamp
    }
    // Records the uptime at which this process started, truncated to 32 bits like the timestamp
    // above.
    businessStamp = Process.getStartUptimeMillis().toInt()
    return businessStamp
}
