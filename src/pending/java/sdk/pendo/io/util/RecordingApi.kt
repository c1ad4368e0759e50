package sdk.pendo.io.util

import sdk.pendo.io.e2.c0
import sdk.pendo.io.l7.SessionResult
import sdk.pendo.io.n4.a_2
import sdk.pendo.io.n4.k_2
import sdk.pendo.io.n4.o_2
import sdk.pendo.io.n4.t_2

interface RecordingApi {

    /**
     * The header and the body compression must match: this route expects deflate bytes, the config
     * route gzip.
     */
    @k_2("Content-Encoding: deflate")
    @o_2("/data/mobile/rec")
    suspend fun sendRecording(
        @a_2 body: c0,
        @t_2("v") sdkVersion: String,
        @t_2("ct") currentTime: String
    )

    @k_2("Content-Encoding: gzip")
    @o_2("/data/mobile/recordingconf")
    suspend fun fetchRecordingConfig(
        @a_2 body: c0,
        @t_2("v") sdkVersion: String,
        @t_2("ct") currentTime: String
    ): SessionResult
}
