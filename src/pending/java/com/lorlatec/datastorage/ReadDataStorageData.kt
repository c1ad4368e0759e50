/*
 * Carries the supported container IDs and a PDOL update as a step's input.
 */
package com.lorlatec.datastorage

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate

internal data class ReadDataStorageData(
        val supportedContainerIds: ContainerIdList,
        private val pdolUpdate: PdolUpdate
)
