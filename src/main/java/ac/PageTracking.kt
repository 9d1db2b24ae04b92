package ac

import android.util.Log

/** Notes the page a paged list has just loaded (the summer-sport list, before it moves to the next). */
fun trackPage(page: Int) {
    Log.d("trackPage", "loaded page $page")
}
