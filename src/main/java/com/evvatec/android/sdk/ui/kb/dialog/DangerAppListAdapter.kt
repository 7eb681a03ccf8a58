/*
 * Renders the current value of DangerReportDialogViewModel.dangerAppList as rows of a single
 * layout. The row count and the binding both read that value each time they run. Tapping a row
 * asks the view model to remove that row's package. The adapter itself calls no notify method.
 */
package com.evvatec.android.sdk.ui.kb.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.evvatec.android.sdk.ui.kb.R

class DangerAppListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DangerReportDialogViewModel
) : RecyclerView.Adapter<DangerAppListAdapter.DangerAppListViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the only view type, so onCreateViewHolder and onBindViewHolder
        // can match on it.
        return R.layout.layout_danger_app_item
    }


    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return viewModel.dangerAppList.value?.size ?: 0
    }

    class DangerAppListViewHolder(
        private val view: View,
        private val viewModel: DangerReportDialogViewModel
    ) : RecyclerView.ViewHolder(view) {
        fun bindDangerAppItem(item: DangerReportDialogViewModel.DangerAppItem) {

            // The listener is replaced on every bind, so a recycled view removes the package of
            // the item it was last bound to.
            view.setOnClickListener {
                viewModel.removePackage(item.packageId)
            }

            view.findViewById<ImageView>(R.id.thumbnail).setImageDrawable(item.appIcon)
            view.findViewById<TextView>(R.id.app_name).text = item.appName
            view.findViewById<TextView>(R.id.package_id).text = item.packageId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DangerAppListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the row layout throws. getItemViewType returns only that one.
        return when (viewType) {
            R.layout.layout_danger_app_item -> {
                val view = inflater.inflate(R.layout.layout_danger_app_item, parent, false)
                DangerAppListViewHolder(view, viewModel)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: DangerAppListViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.layout_danger_app_item -> {
                // getOrNull skips binding when the list is null or shorter than position. The
                // holder then keeps whatever it showed before.
                viewModel.dangerAppList.value?.getOrNull(position)?.let {
                    holder.bindDangerAppItem(it)
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

}
