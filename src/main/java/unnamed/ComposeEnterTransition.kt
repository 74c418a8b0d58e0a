package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator

/**
 * An enter transition that checks if the incoming destination, or one in its
 * hierarchy, has its enter (or pop enter) transition lambda set. Otherwise, falls
 * back to either the [popEnterFallback] or the [enterFallback] transitions.
 */
internal class ComposeEnterTransition(
    private val navigator: ComposeNavigator,
    private val popEnterFallback: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    private val enterFallback: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    private val suppressAnimation: MutableState<Boolean>
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    /**
     * Reading isPop relies on members the navigation library marks internal, which these
     * suppressions allow.
     */
    @Suppress("DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Throws ClassCastException when the target is not a ComposeNavigator.Destination.
        val targetDestination = transition.targetState.destination as ComposeNavigator.Destination
        // A suppressed animation takes the pop branch even when navigating forward, so popEnter
        // transitions or popEnterFallback apply. The hierarchy runs from the target up through its
        // parent graphs. Graph entries yield null, so a graph's transitions are never used, and
        // when no destination supplies one, the fallback applies.
        return if (!navigator.isPop.value && !suppressAnimation.value) {
            // When navigating forward, prefer the enterTransition of the first
            // destination in the hierarchy that has one set
            targetDestination.hierarchy.firstNotNullOfOrNull { destination ->
                when (destination) {
                    is ComposeNavigator.Destination -> destination.enterTransition?.invoke(transition)
                    is ComposeNavGraphNavigator.ComposeNavGraph -> null
                    else -> null
                }
            } ?: enterFallback(transition)
        } else {
            // When navigating backward, prefer the popEnterTransition of the first
            // destination in the hierarchy that has one set
            targetDestination.hierarchy.firstNotNullOfOrNull { destination ->
                when (destination) {
                    is ComposeNavigator.Destination -> destination.popEnterTransition?.invoke(transition)
                    is ComposeNavGraphNavigator.ComposeNavGraph -> null
                    else -> null
                }
            } ?: popEnterFallback(transition)
        }
    }
}
