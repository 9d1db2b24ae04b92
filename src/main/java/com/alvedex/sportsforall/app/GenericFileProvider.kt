/*
 * Adds nothing to FileProvider; all its file-sharing behaviour comes from the superclass.
 */
package com.alvedex.sportsforall.app

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider() {
}
