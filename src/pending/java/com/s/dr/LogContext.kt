/*
 * Forwards both AttributeStore and Logger calls to the two wrapped instances.
 */
package com.s.dr

import com.s.logging.DefaultLogger
import com.s.logging.Logger

class LogContext(
    private val message: AttributeStore = Attributes(),
    private val log: Logger = DefaultLogger()
) : AttributeStore by message, Logger by log
