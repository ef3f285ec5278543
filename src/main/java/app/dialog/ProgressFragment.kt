/*
 * Shows the settings view model's progress in a plain dialog. The inflated binding's root is taken
 * out of its parent into a new Dialog, the binding gets the activity-scoped view model, and this
 * fragment observes updates for the view's lifetime. Each Int update sets the progress bar and a
 * percent label, and the dialog is cancelled when v runs.
 */
package app.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import databinding.ProgressBinding
import viewmodel.SettingsViewModel

/** The settings load's progress (percent from SettingsViewModel.updates) in a dialog. */
class ProgressFragment : Fragment(), Observer<Any?> {
    @JvmField
    var binding: ProgressBinding? = null

    @JvmField
    var dialog: Dialog? = null

    @JvmField
    val viewModel: Lazy<SettingsViewModel> = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[SettingsViewModel::class.java] }

    override fun u(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ProgressBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun D(view: View) {
        val binding = binding ?: return
        binding.viewModel = viewModel.value
        binding.lifecycleOwner = viewLifecycleOwner
        (view.parent as? ViewGroup)?.removeView(view)
        dialog = Dialog(requireContext()).apply {
            setContentView(view)
            show()
        }
        viewModel.value.updates.e(viewLifecycleOwner, this)
    }

    override fun onChanged(value: Any?) {
        // Non-Int values are ignored; an update of 42 sets the progress to 42 and the text to 42%.
        val percent = value as? Int ?: return
        binding?.progressBar?.progress = percent
        binding?.percentText?.text = "$percent%"
    }

    override fun v() {
        super.v()
        dialog?.cancel()
    }
}
