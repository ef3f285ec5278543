/*
 * Drives a MessageDialog from three activity-scoped view models through callbacks registered in D.
 * titleData sets the title and actionData sets the action. Each settingsData value is turned into
 * a message by interpretAction, and the dialog is then shown.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import databinding.DialogBinding
import viewmodel.ActionViewModel
import viewmodel.DialogViewModel

class StatusFragment : Fragment() {
    companion object {
        const val ZERO_CODE = 0
    }

    private lateinit var binding: DialogBinding
    private lateinit var dialog: MessageDialog

    /**
     * These come from requireActivity(), so they are shared with any fragment of the same activity
     * that asks for the same class.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[DialogViewModel::class.java] }
    private val actionViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[ActionViewModel::class.java] }

    override fun D(view: View) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The callbacks below use dialog, so it has to be built before they are registered.
        dialog = MessageDialog(requireContext(), binding)
        dialog.setup()

        // Only this callback calls show; the title and action callbacks change the dialog without
        // showing it.
        actionViewModel.settingsData.e(viewLifecycleOwner, {
            val message = viewModel.interpretAction(it)
            dialog.setMessage(message)
            dialog.show()
        })

        viewModel.titleData.e(viewLifecycleOwner, {
            dialog.setTitle(it)
        })

        viewModel.actionData.e(viewLifecycleOwner, {
            dialog.setAction(it)
        })
    }

    override fun u(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBinding.inflate(inflater)
        return binding.root
    }

    override fun v() {
        super.v()

        // dialog is lateinit and assigned only in D, so this guard avoids an exception when no
        // view was made.
        if (::dialog.isInitialized) {
            if (dialog.isShowing) {
                dialog.cancel()
            }
        }
    }
}
