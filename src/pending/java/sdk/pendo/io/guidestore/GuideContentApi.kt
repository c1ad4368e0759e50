/*
 * Declares one suspending call that takes a URL string and returns a wrapped GuideContentResponse.
 */
package sdk.pendo.io.guidestore

import sdk.pendo.io.l4.r_2
import sdk.pendo.io.models.networkReponses.GuideContentResponse
import sdk.pendo.io.n4.f_2
import sdk.pendo.io.n4.y_2

internal interface GuideContentApi {

    @f_2
    suspend fun fetchGuideContent(@y_2 url: String): r_2<GuideContentResponse>

}
