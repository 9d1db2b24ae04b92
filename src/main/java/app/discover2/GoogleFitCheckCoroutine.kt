/*
 * Asks the fit provider to insert records through the main activity whenever the provider reports
 * permissions as not granted.
 */
package app.discover2

import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.ui.discover.DiscoverFragment

suspend fun DiscoverFragment.checkGoogleFit(){
    val activity = this.activity as MainActivity

    if(!googleFitProvider.getGrantedPermissions(requireContext())) {
        googleFitProvider.insertRecords(activity)
    }
}
