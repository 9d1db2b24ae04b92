/*
 * Shows the user's notifications as a paged list that loads the next page from the API when the
 * list is scrolled to its bottom. NotificationDelegate holds the page counter, the page total and
 * a LiveData list. getNotifications appends each fetched page to that list and posts it, and the
 * observer passes it to setNotifications, which shows either the list or the empty-state view.
 * Window-inset events pad the toolbar and the list. Tapping a row opens a
 * NotificationWrapperFragment, and every load runs in a scope that is cancelled in onDestroy.
 */
package com.alvedex.sportsforall.ui.side_menu.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.api.getApiNotifications
import com.alvedex.sportsforall.app.BaseFragment
import com.alvedex.sportsforall.app.FontTypeface
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.databinding.FragmentNotificationsBinding
import com.alvedex.sportsforall.models.common.Notification
import com.alvedex.sportsforall.models.common.toNotifications
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.tags.NotificationWrapperFragment
import com.alvedex.sportsforall.utils.AppCommonUtils
import com.alvedex.sportsforall.utils.ScreenUtils
import com.alvedex.sportsforall.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationsFragment: BaseFragment(R.layout.fragment_notifications), View.OnClickListener {

    companion object{
        const val TAG : String = "NotificationsFragment"
    }

    lateinit var binding: FragmentNotificationsBinding
    private lateinit var notificationDelegate: NotificationDelegate
    /**
     * Parent of every coroutine in scope, so cancelling it stops any load still running.
     */
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Only the most recent load is kept here; the scroll listener checks isActive so that two page
     * requests never overlap.
     */
    private var loadNotificationsJob: Job? = null

    private val notificationsAdapter: NotificationRecyclerAdapter = NotificationRecyclerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /**
     * Null values are ignored; any other value is the whole accumulated list, not just the newest
     * page.
     */
    private val notificationsObserver: Observer<ArrayList<Notification>> =
        Observer<ArrayList<Notification>> {
            if (it != null)
                setNotifications(it)
        }

    override fun onClick(view: View?) {
        when (view) {
            // Only the toolbar's back arrow is handled; clicks from any other view match no branch
            // and do nothing.
            binding.notificationToolbar.ivMenu -> onBackPressed()
        }
    }

    private fun configUI(){
        // The delegate is created again for each new view, and the observer is tied to
        // viewLifecycleOwner so it is removed when the view is destroyed.
        notificationDelegate = NotificationDelegate(this)
        notificationDelegate.notifications.observe(viewLifecycleOwner, notificationsObserver)

        binding.apply {
            ViewUtils.setTextAndVisibility(
                notificationToolbar.tvTitle,
                R.string.notification,
                FontTypeface.BOLD,
            )
            // On every inset change, the toolbar takes the current locale's layout direction and
            // is padded down by the status-bar height.
            QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
                notificationToolbar.apply {
                    ViewUtils.changeLayoutDirection(
                        root,
                        QsfaApplication.localeEvent.value
                    )
                    root.setPadding(0, it.systemWindowInsets.top, 0, 0)
                }
            }
            notificationToolbar.ivMenu.apply {
                setImageDrawable(QsfaApplication.getAppDrawable(R.drawable.prev_arrow, true))
                setOnClickListener(this@NotificationsFragment)
            }

            // The list gets 4 dp of padding on each side, plus the bottom system inset. For
            // example, with a 48 px bottom inset and 4 dp = 12 px, the bottom padding is 60 px.
            QsfaApplication.windowInsetEvent.observe(viewLifecycleOwner) {
                binding.apply {
                    rvNotifications.setPadding(
                        ScreenUtils.dpToPx(4),
                        ScreenUtils.dpToPx(4),
                        ScreenUtils.dpToPx(4),
                        it.systemWindowInsets.bottom + ScreenUtils.dpToPx(4)
                    )
                }
            }

            ViewUtils.setTextAndVisibility(
                tvNoNotifications,
                R.string.no_notification,
                FontTypeface.BOLD,
            )
        }

        /** Create and configure recycler adapter */
        binding.rvNotifications.apply {
            // Rows with a null notification are ignored. Otherwise the type and id are passed as
            // strings, and the host activity is cast to MainActivity to add the fragment.
            notificationsAdapter.onItemClick = { notification ->
                notification?.let {
                    val fragment = NotificationWrapperFragment().apply {
                        itemType = notification.type.toString()
                        itemId = notification.id.toString()
                    }
                    (activity as MainActivity).addFragment(fragment, "NotificationWrapperFragment", true, true)
                }
            }
            adapter = notificationsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false once the list cannot move further down,
                    // which also holds when the content is shorter than the view.
                    if (!recyclerView.canScrollVertically(1)) {
                        // The page number is advanced before the request; further scroll events
                        // wait until that load has finished.
                        if (loadNotificationsJob?.isActive != true &&
                            notificationDelegate.pageNo < notificationDelegate.totalPages) {
                            // Example: with pageNo 2 and totalPages 5, pageNo becomes 3 and page 3
                            // is requested. Once pageNo equals totalPages, no further request is
                            // made.
                            notificationDelegate.pageNo = notificationDelegate.pageNo + 1
                            getNotifications(notificationDelegate.pageNo)
                        }
                    }
                }
            })
        }
        // The first load uses whatever page the new delegate starts on.
        getNotifications(notificationDelegate.pageNo)
    }

    private fun getNotifications(page: Int = 1) {
        loadNotificationsJob?.cancel()
        // Cancelling the previous load means only the latest request's result is applied. A page
        // whose load fails, is refused or is cancelled is stepped back so the scroll listener can
        // request it again.
        loadNotificationsJob = scope.launch {
            // Set only when the response is 200 and carries status true; every other outcome
            // leaves it false so the rollback below can run.
            var loaded = false
            try {
                val resp = QsfaApplication.http.getApiNotifications(page)
                when (resp.code) {
                    200 -> {
                        resp.json?.let {
                            it.getJSONObject("Response")?.let { responseObject ->
                                if (responseObject.optBoolean("status", false)) {
                                    loaded = true
                                    responseObject.getJSONObject("result").apply {
                                        notificationDelegate.apply {
                                            // The page is appended only while pageNo is within the
                                            // last known total. The total is then refreshed from
                                            // notificationPages, which is 0 if the field is
                                            // absent.
                                            if (pageNo <= totalPages) {
                                                // The current list instance is extended in place and
                                                // posted again, so earlier pages stay in it and the
                                                // new page goes at the end.
                                                val currentNotifications: ArrayList<Notification> =
                                                    notifications.value ?: ArrayList()
                                                val notificationList =
                                                    getJSONArray("notifications")
                                                        .toNotifications()

                                                notificationList.forEach {
                                                    currentNotifications.add(it)
                                                }

                                                notifications.postValue(
                                                    currentNotifications
                                                )
                                            }
                                            totalPages =
                                                optInt("notificationPages", 0)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The error text is read from a lowercase "response" object and shown as a
                    // toast. loaded stays false, so the page is stepped back. A null body makes
                    // the !! throw, and the catch below handles it.
                    500 -> {
                        val json = resp.json!!
                        val error = json.getJSONObject("response").getString("error")
                        AppCommonUtils.appToast(requireActivity(), error)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loaded = false
            }
            // Page 1 is never stepped back. The rollback also applies only if pageNo still equals
            // this page. Example: page 3 fails while pageNo is 3, so pageNo returns to 2 and the
            // next bottom scroll asks for page 3 again.
            if (!loaded && page > 1 && notificationDelegate.pageNo == page) {
                notificationDelegate.pageNo = page - 1
            }
        }
    }

    private fun setNotifications(notifications: ArrayList<Notification>) {
        // An empty list only swaps in the empty-state container and leaves the adapter's current
        // rows untouched.
        if (notifications.size > 0) {
            binding.rvNotifications.visibility = View.VISIBLE
            binding.noNotificationContainer.visibility = View.GONE
            this.notificationsAdapter.notificationsList = notifications
            // Rebinds every row, because the new list may be the same instance with items
            // appended.
            this.notificationsAdapter.notifyDataSetChanged()
        } else {
            binding.rvNotifications.visibility = View.GONE
            binding.noNotificationContainer.visibility = View.VISIBLE
        }
    }

    fun onBackPressed() {
        // Goes back by popping the parent fragment manager's top back-stack entry.
        this.parentFragmentManager?.popBackStack()
    }
}
