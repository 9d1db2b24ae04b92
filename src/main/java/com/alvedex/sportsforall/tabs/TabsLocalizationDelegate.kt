/*
 * Listens to the app-wide locale LiveData for the lifetime of a tab fragment's view. On each
 * change it reapplies the app's layout direction to the tab containers and reloads every tab icon
 * and both floating-button icons. activate must run once the fragment's view exists, because it
 * observes through viewLifecycleOwner.
 */
package com.alvedex.sportsforall.tabs

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.app.QsfaApplication

class TabsLocalizationDelegate(
    val fragment: TabsFragment
) : Observer<String> {
    fun activate() {
        QsfaApplication.localeEvent.observe(fragment.viewLifecycleOwner, this)
    }

    override fun onChanged(locale: String) {
        try {
            with(fragment.binding) {
                llvMainTabs.layoutDirection = QsfaApplication.layoutDirection
                llTabItemsContainer.layoutDirection = QsfaApplication.layoutDirection
                // Each tab must be a LinearLayoutCompat whose first child is the icon, and its
                // index must match the same index in both image-id lists.
                fragment.tabs.forEachIndexed { index, lLayout ->
                    val imageView =
                        (lLayout as LinearLayoutCompat).getChildAt(0) as AppCompatImageView
                    // The clicked tab gets its selected icon and every other tab gets its normal
                    // icon.
                    if (lLayout == fragment.clickedTab) {
                        imageView.setImageDrawable(
                            QsfaApplication.getAppDrawable(
                                fragment.tabSelectedImageIds[index]
                            )
                        )
                    } else {
                        imageView.setImageDrawable(
                            QsfaApplication.getAppDrawable(
                                fragment.tabImageIds[index]
                            )
                        )
                    }
                }
                fab1.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.booking))
                fab2.setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.ticketing))
            }
        } catch (e: Exception) {
            // Any failure, such as a bad cast or a missing binding, is only printed, leaving the
            // icons partly updated.
            e.printStackTrace()
        }
    }
}
