/*
 * Declares the Retrofit endpoints for uploading recordings and fetching recording configuration,
 * and both send the SDK version and the current time as query parameters.
 */
package sdk.pendo.io.util

import okhttp3.RequestBody
import sdk.pendo.io.l7.SessionResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface RecordingApi {

    /**
     * Retrofit only adds this header and does not compress anything, so the caller must pass a
     * body that is already deflated.
     */
    @Headers("Content-Encoding: deflate")
    @POST("/data/mobile/rec")
    suspend fun sendRecording(
        @Body body: RequestBody,
        @Query("v") sdkVersion: String,
        @Query("ct") currentTime: String
    )

    /**
     * The body must already be gzip-compressed, and the response is parsed into a SessionResult.
     */
    @Headers("Content-Encoding: gzip")
    @POST("/data/mobile/recordingconf")
    suspend fun fetchRecordingConfig(
        @Body body: RequestBody,
        @Query("v") sdkVersion: String,
        @Query("ct") currentTime: String
    ): SessionResult
}
