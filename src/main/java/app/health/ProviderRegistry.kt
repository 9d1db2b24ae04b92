/*
 * Lists the known health data provider classes, builds a provider from its name, and finds the
 * providers that support requested data categories with permissions granted.
 */
package app.health

import android.content.Context
import app.googlefit.GoogleFitProvider
import app.strava.StravaHealthDataProvider

object ProviderRegistry {

    val providerClasses = listOf<Class<*>>(
        GoogleFitProvider::class.java, StravaHealthDataProvider::class.java
    )

    @JvmStatic fun createProvider(name : String) : HealthDataSource?{
        return when(name){
            "GoogleFit" -> GoogleFitProvider()
            "Strava" -> StravaHealthDataProvider()
            else -> null
        }
    }

    /**
     * Each call makes fresh instances by reflection, so each listed class needs a no-argument
     * constructor; result order follows providerClasses.
     */
    suspend fun collectAuthorizedProviders(
        context: Context,
        capabilities: Array<DataCategory>
    ) = buildList {
        for (clz in providerClasses) {
            val instance = (clz.newInstance() as HealthDataSource)
            if (instance.permissions.containsAll(capabilities.toList()) && instance.getGrantedPermissions(context))
                add(instance)
        }
    }
}
