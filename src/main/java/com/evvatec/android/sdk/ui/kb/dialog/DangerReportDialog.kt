/*
 * Shows a non-cancelable dialog that lists the danger apps passed in the "result" argument. The
 * list lives in a view model that the list adapter also reads. When the view model emits a Remove
 * action, the system uninstall screen opens, a successful result goes back to the view model, and
 * every resume asks it to sync the list. Confirming while apps remain opens a proceed dialog with
 * an ignore-today toggle, whose confirm hands the toggle and the remaining apps to the listener
 * set by onConfirm. Both dialogs are resized from the display on resume and on configuration
 * change.
 */
package com.evvatec.android.sdk.ui.kb.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.ui.kb.R
import com.evvatec.android.sdk.ui.kb.dialog.DangerReportDialogViewModel.InvalidItemAction

import java.util.concurrent.atomic.AtomicBoolean

class DangerReportDialog : DialogFragment() {

    /**
     * Receives the ignore-today flag and the apps still listed; it is called from the proceed
     * dialog, or with false and no apps when the list is or becomes empty.
     */
    private var onConfirmListener: ((isToday: Boolean, remainDangerApps: List<FakeAppResult>) -> Unit)? =
        null

    private lateinit var dangerReportDialogViewModel: DangerReportDialogViewModel
    private lateinit var dangerAppListAdapter: DangerAppListAdapter

    /**
     * Assigned in refreshLayout on each resume and configuration change; both dialogs use it as
     * their window size.
     */
    private lateinit var dialogSize: Point

    private var alertProceedDialog: AlertDialog? = null

    /**
     * Flipped by the checkbox row, and keeps its state when the proceed dialog is opened again by
     * the same fragment instance.
     */
    private val isIgnoreToday = AtomicBoolean(false)


    /**
     * Lazy, so requireContext runs only when the provider first builds the view model in onCreate,
     * after the fragment is attached; any class other than DangerReportDialogViewModel throws.
     */
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass.isAssignableFrom(DangerReportDialogViewModel::class.java)) {
                    DangerReportDialogViewModel(
                        requireContext()
                    ) as T
                } else {
                    throw IllegalArgumentException()
                }
            }
        }
    }

    /**
     * Takes the display size minus 24 dp of width and 126 dp of height; at density 2.0, 1080x1920
     * px gives 1032x1668. Without a window or display it falls back to 500x1200 px.
     */
    private fun _getDialogSize(): Point {
        val dialogSize = Point()
        dialog?.window?.let { window ->
            window.windowManager?.defaultDisplay?.let { display ->
                display.getSize(dialogSize)
                return Point(
                    (dialogSize.x - dpToPixels(24.0f)).toInt(),
                    (dialogSize.y - dpToPixels(126.0f)).toInt()
                )
            }
        }
        return Point(500, 1200)
    }

    private fun dpToPixels(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            requireContext().resources.displayMetrics
        )
    }

    /**
     * Also resizes the proceed dialog when one exists, so a rotation changes both.
     */
    private fun refreshLayout() {
        dialogSize = _getDialogSize()
        dialog?.window?.setLayout(
            dialogSize.x,
            dialogSize.y
        )
        alertProceedDialog?.window?.setLayout(
            dialogSize.x,
            dialogSize.y
        )
    }

    /**
     * Requests a result, which onActivityResult matches by REQUEST_CODE_REMOVE_PACKAGE.
     */
    private fun removePackage(packageId: String) {
        val intent =
            Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:$packageId")).putExtra(
                Intent.EXTRA_RETURN_RESULT,
                true
            )
        startActivityForResult(intent, REQUEST_CODE_REMOVE_PACKAGE)
    }

    private fun showAlertDialog() {
        try {
            val dialogView = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_alert_proceed, null)

            // Not cancelable, so back presses and outside touches do not close it; its buttons do.
            alertProceedDialog = AlertDialog.Builder(requireContext()).setCancelable(false).create()

            dialogView.findViewById<ConstraintLayout>(R.id.checkbox_ignore_today)
                .setOnClickListener {
                    // Flips the state first, then shows the drawable for the new state.
                    isIgnoreToday.set(!isIgnoreToday.get())
                    if (isIgnoreToday.get()) {
                        dialogView.findViewById<ImageView>(R.id.checkbox_box)
                            .setImageDrawable(resources.getDrawable(R.drawable.checkbox_active))
                    } else {
                        dialogView.findViewById<ImageView>(R.id.checkbox_box)
                            .setImageDrawable(resources.getDrawable(R.drawable.checkbox_inactive))
                    }
                }

            dialogView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // Hands over the view model's fakeAppResult as the remaining apps, then closes
                // both dialogs.
                onConfirmListener?.invoke(isIgnoreToday.get(), dangerReportDialogViewModel.fakeAppResult)
                alertProceedDialog?.dismiss()
                dismiss()
            }

            dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                alertProceedDialog?.dismiss()
            }

            // Shown first, then sized to dialogSize and given the inflated layout as its content.
            alertProceedDialog?.let {
                it.show()
                it.window?.setLayout(dialogSize.x, dialogSize.y)
                it.setContentView(dialogView)
            }
        } catch (e: Exception) {
            // Any failure while building or showing the proceed dialog closes the fragment dialog
            // instead.
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun onConfirm(listener: (isToday: Boolean, remainDangerApps: List<FakeAppResult>) -> Unit): DangerReportDialog {
        onConfirmListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dangerReportDialogViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DangerReportDialogViewModel::class.java)

        // A missing argument or list becomes an empty list, which the list observer then treats as
        // confirm and close.
        var dangerApps =
            arguments?.getParcelableArrayList<FakeAppResult>("result")?.toList()
        if (dangerApps == null) dangerApps = emptyList()
        dangerReportDialogViewModel.setDangerAppList(dangerApps)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Blocks back-press and outside-touch dismissal of the fragment dialog.
        isCancelable = false

        // Window features must be requested before content is set, so this runs before the layout
        // is inflated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(R.layout.dialog_danger_report, container, false)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Clears the shared flag on every dismissal, whatever the path.
        isShowing.set(false)
    }


    override fun onResume() {
        super.onResume()
        refreshLayout()
        // Runs on every resume, including the return from the uninstall screen.
        dangerReportDialogViewModel.syncAppList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dangerAppListAdapter = DangerAppListAdapter(this, dangerReportDialogViewModel)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dangerAppListAdapter
        }


        requireView().findViewById<TextView>(R.id.btn_confirm).apply {
            setOnClickListener {
                // While the list value is still null, a tap does nothing.
                dangerReportDialogViewModel.dangerAppList.value?.let {
                    if (it.isNotEmpty()) {
                        showAlertDialog()
                    } else {
                        onConfirmListener?.invoke(false, emptyList())
                        dismiss()
                    }
                }
            }
        }


        // Every change redraws the whole list; once the list is null or empty, the listener gets
        // false and no apps, and the dialog closes.
        dangerReportDialogViewModel.dangerAppList.observe(viewLifecycleOwner, Observer {
            dangerAppListAdapter.notifyDataSetChanged()
            if (it.isNullOrEmpty()) {
                onConfirmListener?.invoke(false, emptyList())
                dismiss()
            }
        })

        // Only Remove actions are handled; any other action is ignored.
        dangerReportDialogViewModel.invalidItemActionEvent.observe(viewLifecycleOwner,
            Event.Observer { action ->
                when (action) {
                    is InvalidItemAction.Remove -> {
                        removePackage(action.packageId)
                    }
                    else -> {
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful uninstall is reported; a cancelled one leaves the list to the next
        // resume sync.
        if (requestCode == REQUEST_CODE_REMOVE_PACKAGE && resultCode == Activity.RESULT_OK) {
            dangerReportDialogViewModel.packageRemoved()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        refreshLayout()
    }

    companion object {
        /**
         * Shared by all instances and public; onDismiss resets it to false.
         */
        var isShowing = AtomicBoolean(false)

        private const val REQUEST_CODE_REMOVE_PACKAGE = 0
    }
}
