/*
 * Client-side error codes placed in JSONResponse when a request fails.
 */
package com.alvedex.sportsforall.api

// ERROR CODES

const val NETWORK_ERROR = 601
const val RESPONSE_PARSE_ERROR = 602
const val UNKNOWN_ERROR = 603
