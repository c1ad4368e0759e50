/*
 * Turns the terminal configuration's exception file strings into parsed entries, one per string
 * and in the same order, so an empty list gives an empty result; it also keeps a token counter
 * shared by all instances.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.core.util.ExceptionFileParser
import java.util.Random

class ExceptionFileMapper(
        private val processingData: ProcessingData
) : () -> List<Any?> {
    override fun invoke(): List<Any?> {
        val terminalConfig = processingData.terminal.terminalConfiguration
        val exceptionFileStrings = terminalConfig.exceptionFile

        return exceptionFileStrings.map {
            ExceptionFileParser.parse(it)
        }
    }

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var seed = 0

        // Draws a new seed on every 5,339,606th call and returns the current one otherwise.
        @JvmStatic
        fun nextToken(): Int {
            // counter and seed are shared by all callers; the first call sees counter 0, so it
            // always draws a seed.
            val mod = counter++ % 5_339_606

            if (mod == 0)
                seed = Random().nextInt(696_558_602)

            return seed
        }
    }
}
