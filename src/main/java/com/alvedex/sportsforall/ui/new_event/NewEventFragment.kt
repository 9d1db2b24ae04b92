/*
 * Collects the details for a new event and keeps them in public fields that the helper listeners
 * and coroutine objects receive through `this`. The layout is inflated once and reused, and its
 * views are wired to helper listener objects. A date is picked first, and onDateSet then opens the
 * time picker, so onTimeSet always has a date to show beside the time. Four activity-result
 * launchers are created as property initializers because registerForActivityResult must be called
 * before the fragment reaches the created state.
 */
package com.alvedex.sportsforall.ui.new_event

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import app.base.BaseActivity
import app.base.BaseFragment
import app.booknow.NavigationClickListener
import app.discover.healthsync.LocaleApplier
import app.click.DispatchClickListener
import com.alvedex.sportsforall.util.ModalProgressIndicatorFragment
import app.binding.ItemEditBinding
import helpers.Helper
import host.ActivityHost
import app.newevent.upload.EventImageLoadJob
import app.newevent.upload.FragmentLiveDataObserver
import app.newevent.upload.NewEventClickListener
import app.newevent.upload.NewEventFragmentArgs
import app.newevent.upload.NewEventFragmentCallback
import app.newevent.upload.NewEventResultListener
import app.newevent.upload.ObserveFragmentCoroutine
import app.util.AppUtils

import kotlinx.coroutines.launch

import util.ArrayUtils

import java.util.Calendar

/**
 * Formats user input and takes in information passed on from another fragment
 */
class NewEventFragment : BaseFragment(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    companion object { const val RESULT_NONE = 0 }

    lateinit var binding: ItemEditBinding

    @JvmField val clickHandler = LocaleApplier(29, this)

    private val helper = Helper()

    @JvmField var eventName: String? = null
    @JvmField var eventLocation: String? = null

    /**
     * isoDate and isoTime start empty and are set only by the picker callbacks, as yyyy-MM-dd and
     * HH:mm:00.
     */
    @JvmField var isoDate = ""
    val eventStatus = "1"
    /**
     * The display strings use dd-MM-yyyy and HH:mm and feed only the text set in onTimeSet.
     */
    var displayDate = ""
    @JvmField var isoTime = ""
    var displayTime = ""

    @JvmField var eventTypeId: Int? = null

    @JvmField var imageUrl: String? = ""
    @JvmField var eventDescription = ""

    /**
     * A non-null rootLayout means binding has already been initialized, which is what makes the
     * early return in onCreateView valid.
     */
    private var rootLayout: ConstraintLayout? = null

    val args: NewEventFragmentArgs by navArgs()

    /** The activity picker, opened from the activity field (DispatchClickListener kind 11). */
    val activitiesBottomSheet = app.ui.callbacks.ActivitiesBottomSheetFragment()

    /**
     * Each launcher sends its result to a NewEventResultListener built with this fragment and its
     * own index, from 0 to 3.
     */
    @JvmField val pickImageLauncher =
        registerForActivityResult(contract.ResultContract(1), NewEventResultListener(this, 0))

    @JvmField val pickFileLauncher =
        registerForActivityResult(contract.ResultContract(2), NewEventResultListener(this, 1))

    @JvmField val requestPermissionLauncher =
        registerForActivityResult(contract.ResultContract(1), NewEventResultListener(this, 2))

    @JvmField val takePictureLauncher =
        registerForActivityResult(contract.ResultContract(0), NewEventResultListener(this, 3))

    override fun onCreateView(inflater: LayoutInflater,
                                                container: ViewGroup?,
                                                savedInstanceState: Bundle?): View {

        // When onCreateView runs again, the cached root is returned, so binding and the form
        // fields keep pointing at the same views.
        if (rootLayout != null) {
            return rootLayout!!
        }
        // Inflation and the reset of ArrayUtils.photoFile and ArrayUtils.photoUri happen only the first time; a reused view
        // skips both.
        binding = ItemEditBinding.inflate(inflater, container, false)
        ArrayUtils.photoFile = null
        ArrayUtils.photoUri = null

        rootLayout = binding.root

        return rootLayout as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as BaseActivity).activityState.observe(
            viewLifecycleOwner,
            FragmentLiveDataObserver(0, NewEventFragmentCallback(this, 0))
        )
        // This is a non-null cast, so onViewCreated throws if the child fragment under titleView's
        // id is missing or is of another type.
        val modalFragment =
            (childFragmentManager.findFragmentById(binding.titleView.id) as ModalProgressIndicatorFragment)

        ActivityHost.of(requireActivity()).forceRefresh(false)

        binding.footerIcon.setOnClickListener(NewEventClickListener(this, 0))
        binding.inputView.setOnClickListener(NewEventClickListener(this, 2))

        binding.imageView.setOnClickListener(
            NewEventClickListener(this, 1)
        )

        binding.listContainer.setOnClickListener(DispatchClickListener(11, this, binding))

        // footerLayout acts as the remove-image button and starts hidden.
        val btnRemoveImage = binding.footerLayout
        AppUtils.setViewVisible(btnRemoveImage, false)
        btnRemoveImage.setOnClickListener(NewEventClickListener(this, 3))

        binding.tagInput.setOnClickListener(
            NavigationClickListener(4)
        )

        // launchWhenStarted suspends the coroutine whenever the lifecycle drops below STARTED and
        // resumes it afterwards.
        lifecycleScope.launchWhenStarted(ObserveFragmentCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * The job runs in lifecycleScope, so it is cancelled with the fragment. Because of apply, the
     * function returns binding.
     */
    fun uploadImage(uri: Uri?) = binding.apply {
        lifecycleScope.launch { EventImageLoadJob(this@apply, this@NewEventFragment, uri)() }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        // DatePicker months are zero-based, hence month + 1. For month 2 and day 5, this gives
        // isoDate "<year>-03-05" and displayDate "05-03-<year>".
        isoDate = "$year-${if (month + 1 < 10) "0${month + 1}" else month + 1}-${if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth}"
        displayDate = "${if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth}-${if (month + 1 < 10) "0${month + 1}" else month + 1}-$year"

        // The time picker opens at the current hour and minute, and its 24-hour mode follows the
        // device setting.
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        TimePickerDialog(
            requireContext(),
            this,
            hour,
            minute,
            DateFormat.is24HourFormat(requireContext())
        ).show()
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

        // For hour 9 and minute 7, this gives "09:07:00" and "09:07". Seconds are always 00. The
        // label then reads "<displayDate> ,09:07".
        isoTime = "${if (hourOfDay < 10) "0$hourOfDay" else hourOfDay}:${if (minute < 10) "0$minute" else minute}:00"
        displayTime = "${if (hourOfDay < 10) "0$hourOfDay" else hourOfDay}:${if (minute < 10) "0$minute" else minute}"

        (binding.actionIcon as android.widget.TextView).text = "$displayDate ,$displayTime"
    }
}
