package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import common.PromptText
import databinding.DialogBinding
import viewmodel.DialogViewModel
import viewmodel.RequestViewModel
import viewmodel.SharedViewModel
import viewmodel.StatusViewModel

class PromptFragment : Fragment() {
    companion object {
        const val ZERO_CODE = 0

        // Requests queries for the pending text and passes the request model on to the shared model
        private fun refresh(fragment: PromptFragment) {
            // A null pending text becomes an empty string, so the query request still goes out.
            val pendingText = PromptText.pendingText ?: ""
            fragment.run {
                viewModel.requestExpectedQueries(pendingText)
                sharedViewModel.start(viewModel)
            }
        }
    }

    lateinit var binding: DialogBinding

    /**
     * Built in D from the binding that u has just made, so a recreated view gets its own dialog.
     */
    private lateinit var dialog: MessageDialog
    /**
     * Scoped to this fragment. The three models below are activity-scoped and shared with other
     * fragments of that activity.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[RequestViewModel::class.java] }
    private val contentViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[DialogViewModel::class.java] }
    private val statusViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[StatusViewModel::class.java] }
    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[SharedViewModel::class.java] }

    override fun D(view: View) {
        dialog = MessageDialog(requireContext(), binding)
        dialog.setup()
        binding.viewModel = contentViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The emitted value is unused. Every emission re-runs refresh with the current pending
        // text.
        viewModel.requestData.e(viewLifecycleOwner, { data ->
            refresh(this)
        })
    }

    override fun u(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun w() {
        super.w()
        // dialog is assigned only in D, which never ran when no view was made.
        if (::dialog.isInitialized) {
            dialog.cancel()
        }
    }
}
