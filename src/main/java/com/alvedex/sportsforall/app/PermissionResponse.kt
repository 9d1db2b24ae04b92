/*
 * Holds one flag saying whether all requested permissions were granted.
 */
package com.alvedex.sportsforall.app

class PermissionResponse(val allGranted: Boolean)
