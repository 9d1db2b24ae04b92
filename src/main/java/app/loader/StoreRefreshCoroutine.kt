/*
 * Feeds this mapper's updates flow into an UpdateCollector built from it.
 */
package app.loader

import collector.UpdateCollector

suspend fun RequestMapper.refreshStore() {
    updates.collect(UpdateCollector(this, 5))
}
