/*
 * Pairs a request code and permission names with a callback that receives the outcome.
 */
package com.alvedex.sportsforall.app

class PermissionRequest(
    var id: Int,
    var permissions: Array<String>,
    var onResult: (permissionResponse: PermissionResponse) -> Unit
)
