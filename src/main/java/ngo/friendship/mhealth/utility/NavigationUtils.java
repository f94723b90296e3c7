/*
 * Wraps NavController navigation so that a move happens only when the current destination defines
 * the requested action and that action's target can be found in the current graph; otherwise the
 * call does nothing and reports nothing. One overload takes generated NavDirections and the other
 * a raw action id with a Bundle, and both run the same checks and share the orEmpty helper.
 */
package ngo.friendship.mhealth.utility;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;

public abstract class NavigationUtils {
    public static void navigateSafe(@NonNull NavController navController,
                                    @NonNull NavDirections direction) {
        // A null current destination, as when no graph has been set, means nothing happens.
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null) {
            NavAction action = destination.getAction(direction.getActionId());
            if (action != null) {
                int destinationId = orEmpty(action.getDestinationId());
                // When the current destination is itself a graph it is searched directly;
                // otherwise its parent graph is searched.
                NavGraph currentNode = destination instanceof NavGraph
                        ? (NavGraph) destination
                        : destination.getParent();

                // A target of 0 or one that findNode cannot find skips navigate, so no exception
                // from the controller is reached through this path.
                if (destinationId != 0
                        && currentNode != null
                        && currentNode.findNode(destinationId) != null) {
                    navController.navigate(direction);
                }
            }
        }
    }

    public static void navigateSafe(@NonNull NavController navController,
                                    @IdRes int action,
                                    Bundle arguments) {
        // Same checks as the overload above, keyed by the raw action id instead of the one inside
        // NavDirections.
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null) {
            NavAction navAction = destination.getAction(action);
            if (navAction != null) {
                int destinationId = orEmpty(navAction.getDestinationId());
                NavGraph currentNode = destination instanceof NavGraph
                        ? (NavGraph) destination
                        : destination.getParent();

                if (destinationId != 0
                        && currentNode != null
                        && currentNode.findNode(destinationId) != null) {
                    navController.navigate(action, arguments);
                }
            }
        }
    }

    /**
     * Maps a null id to 0, which both callers treat as having no target.
     */
    private static int orEmpty(Integer id) {
        return id != null
                ? id
                : 0;
    }

}
