/*
 * Shows loyalty point transactions in a RecyclerView and reports taps on rows back through
 * Callback. The adapter keeps the ArrayList it was constructed with, and loadData empties and
 * refills that same object, so the caller's list changes as well. Each row picks its title by
 * locale, and its sign, colour and clickability by transaction type. The last row drops its
 * divider.
 */
package com.alvedex.sportsforall.ui.side_menu.loyalty_points

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.app.TypefaceLoader
import com.alvedex.sportsforall.databinding.ItemLoyaltyTransactionListBinding
import com.alvedex.sportsforall.model.LoyaltyListModel

class LoyaltyListAdapter(
    private var list: ArrayList<LoyaltyListModel> ,
    private val callback: Callback,
) :
    RecyclerView.Adapter<LoyaltyListAdapter.LoyaltyListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyListViewHolder {
        val binding =
            ItemLoyaltyTransactionListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return LoyaltyListViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: LoyaltyListViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    /**
     * The listener is set once per holder and looks the item up by its position at tap time, so a
     * recycled holder reports the row it currently shows. NO_POSITION is returned while the row is
     * being removed or the data is being reset.
     */
    inner class LoyaltyListViewHolder(private val binding: ItemLoyaltyTransactionListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clvLoyaltyTransactionItemRoot.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = list[pos]
                callback.onMediaClick(item, pos)
            }
        }

        fun bind(item: LoyaltyListModel) {
                // Only the exact locale "en" selects the English title; any other value, including
                // null, selects the Arabic one.
                if (QsfaApplication.getLocale() == "en") {
                    binding.lblTitle.text = item.loyalty_title_en
            } else
                binding.lblTitle.text = item.loyalty_title_ar
                binding.lblPointsDate.text = item.updated_at
            // A "redeem" row shows, for example, "- 30" in grey and is not clickable. bind runs
            // after the init listener, which would otherwise leave the row clickable. Any other
            // type shows "+ 30" in green with the medium font.
            if(item.type.equals("redeem")){
                binding.lblPointsValue.text = "- "+item.points
                binding.lblPointsValue.setTextColor(Color.parseColor("#b9b9b9"))
                binding.clvLoyaltyTransactionItemRoot.isClickable=false
            }else{
                binding.lblPointsValue.text = "+ "+item.points
                binding.lblPointsValue.setTextColor(Color.parseColor("#79c571"))
                binding.lblPointsValue.typeface = TypefaceLoader.mediumFont(QsfaApplication.getLocale())
                binding.clvLoyaltyTransactionItemRoot.isClickable=true
            }
            // The divider is hidden only under the last item; recycled holders need it back
            if(position == itemCount-1){
                binding.viewPoints.visibility = View.GONE
            } else {
                binding.viewPoints.visibility = View.VISIBLE
            }
        }

    }
    interface Callback {
        fun onMediaClick(clickedItem: LoyaltyListModel, position: Int)
    }
    /**
     * Replaces the whole contents and redraws every row, because no per-item change is worked out.
     */
    fun loadData(items: List<LoyaltyListModel>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }
}
