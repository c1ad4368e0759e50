package com.stripe.stripeterminal.internal.common.api

import com.stripe.core.readerupdate.UpdateClient
import com.stripe.core.readerupdate.UpdateSummary
import com.stripe.stripeterminal.external.models.Reader

/** The update server is the payment API's reader software endpoint. */
internal class ApiUpdateClient(private val apiClient: ApiClient) : UpdateClient {
    override fun checkForUpdate(reader: Reader): UpdateSummary? = apiClient.checkForReaderUpdate(reader)
}
