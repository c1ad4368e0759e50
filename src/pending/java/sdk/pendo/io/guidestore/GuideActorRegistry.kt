package sdk.pendo.io.guidestore

import android.content.Context
import java.util.HashMap
import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.models.GuideModel
import sdk.pendo.io.models.GuideStatus
import sdk.pendo.io.network.guides.GuideActor

/**
 * This class registers [GuideActor]s for Guides.
 */
internal class GuideActorRegistry(private val context: Context) {
    /**
     * Keyed by guide id, so registering a guide again replaces its earlier actor.
     */
    private val actors = HashMap<String, GuideActor>()

    internal fun getActors() = actors

    /**
     * Registers a new [GuideActor] for the supplied guide.
     */
    fun registerGuideWithContent(guide: GuideModel) {
        val actor = GuideActor(guide, GuidesManager, context)
        actors[guide.guideId] =  actor

        // Unregister the actor once this guide becomes READY
        guide.status
            .a { it.status == GuideStatus.READY }
            .f()
            .a { actors.remove(guide.guideId) }

        // Also unregister the actor from the status stream's action callback
        guide.status
            .a { if (it.status == GuideStatus.READY) actors.remove(guide.guideId) }

        // Preparation starts only after both removal subscriptions exist, so status changes it
        // causes are seen.
        actor.prepareGuideContent()
    }

    /**
     * Same registration as registerGuideWithContent, except that images are prepared instead of
     * content.
     */
    fun registerGuideWithImages(guide: GuideModel) {
        val actor = GuideActor(guide, GuidesManager, context)
        actors[guide.guideId] = actor

        // Unregister the actor once this guide becomes READY
        guide.status
                .a { it.status == GuideStatus.READY }
                .f()
                .a { actors.remove(guide.guideId) }

        // Also unregister the actor from the status stream's action callback
        guide.status
                .a { if (it.status == GuideStatus.READY) actors.remove(guide.guideId) }

        // Started last for the same reason as in registerGuideWithContent.
        actor.prepareGuideImages()
    }
}
