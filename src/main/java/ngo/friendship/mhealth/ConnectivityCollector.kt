package ngo.friendship.mhealth

import kotlinx.coroutines.flow.FlowCollector
import ru.talvetro.reactivenetwork.Connectivity

/**
 * On each change of the network connection, probes the server again to colour the network badge.
 */
class ConnectivityCollector(private val activity: MainActivity) : FlowCollector<Connectivity> {
    override suspend fun emit(value: Connectivity) {
        activity.getNetworkState()
    }
}
