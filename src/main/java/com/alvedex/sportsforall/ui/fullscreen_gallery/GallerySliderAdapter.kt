/*
 * Gives a pager one page per entry of documents. Each page holds both a photo view and a web view,
 * and onBindViewHolder shows one and hides the other by the entry's runtime type. Both branches
 * build the address through ImageUtil.getServerImageUrl.
 */
package com.alvedex.sportsforall.ui.fullscreen_gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.databinding.LayoutGallerySliderBinding
import com.alvedex.sportsforall.models.common.AppDocument
import com.alvedex.sportsforall.models.common.Image
import com.alvedex.sportsforall.util.ImageUtil
import com.bumptech.glide.Glide

/** One page per document: an Image in the photo view, any other document's path in the web view. */
class GallerySliderAdapter(private val documents: List<Any?>) :
    RecyclerView.Adapter<GallerySliderAdapter.PageHolder>() {

    class PageHolder(val binding: LayoutGallerySliderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutGallerySliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = documents.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val binding = holder.binding
        // An entry that is neither Image nor AppDocument, null included, leaves the page's
        // visibility as the recycled holder last had it.
        when (val doc = documents[position]) {
            is Image -> {
                binding.wvGallery.visibility = View.GONE
                binding.pvGallery.visibility = View.VISIBLE
                Glide.with(binding.root).load(ImageUtil.getServerImageUrl(doc.path))
                    .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(binding.pvGallery)
            }
            is AppDocument -> {
                binding.pvGallery.visibility = View.GONE
                binding.wvGallery.visibility = View.VISIBLE
                // A null path shows the web view without loading anything, so it keeps whatever
                // page it held before.
                doc.path?.let { binding.wvGallery.loadUrl(ImageUtil.getServerImageUrl(it)) }
            }
        }
    }
}
