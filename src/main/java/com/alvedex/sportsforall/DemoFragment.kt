/*
 * Shows a screen from the Demo layout binding. The binding is set in onCreateView, so the click
 * listeners are attached afterwards in onViewCreated. The back button asks the host MainActivity
 * to show its menu, and the other button only shows a short toast.
 */
package com.alvedex.sportsforall

import com.alvedex.sportsforall.util.parentActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.databinding.DemoBinding
import com.alvedex.sportsforall.ui.main.MainActivity

class DemoFragment : BaseFragment() {

    val activity: MainActivity by parentActivity()

    lateinit var binding: DemoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        binding = DemoBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener { activity.showMenu() }

        binding.button.setOnClickListener {
            Toast.makeText(activity, "Clicked Dashboard Button", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val TAG = "DemoFragment"
    }
}
