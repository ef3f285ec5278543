/*
 * Shows a message dialog whose title, message and image come either from the callback registered
 * on viewModel.dialogData or from strings left in the private "message" preferences file. D builds
 * the MessageDialog from the binding that u inflated and opens those preferences. So u must run
 * before D, and D before z, which reads them. v cancels the dialog only when one is showing.
 */
package app.dialog

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import databinding.DialogBinding
import viewmodel.ContentViewModel
import viewmodel.DialogViewModel

class ExternalMessageFragment : Fragment() {
    companion object {
        const val ZERO_CODE = 0
    }

    /**
     * Built with ViewModelProvider(this), so this DialogViewModel belongs to this fragment alone
     * and is not the activity-scoped one StatusFragment uses.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[DialogViewModel::class.java] }
    private val secondaryModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[ContentViewModel::class.java] }

    private lateinit var binding: DialogBinding
    private lateinit var dialog: MessageDialog
    private lateinit var sharedPreferences: SharedPreferences

    override fun D(view: View) {
        // binding is lateinit and assigned only in u, so reaching this line before u has run would
        // throw.
        dialog = MessageDialog(requireContext(), binding)
        dialog.setup()

        dialog.binding.imageView.setVisibility(8)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Assigned only here, so z, which reads it, depends on D having run first.
        sharedPreferences = requireContext().getSharedPreferences("message", Context.MODE_PRIVATE)

        viewModel.dialogData.e(viewLifecycleOwner, { response: Response? ->
            if (response == null) {
                // A null response is skipped, so the dialog keeps whatever it last held.
                return@e
            }
            showDialog(response.title, response.message, response.image)
        })
    }

    /**
     * Used by both the callback and z; image may be null, since z passes it without checking.
     */
    private fun showDialog(title: String?, message: String?, image: String?) {
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setImageUrl(image)
        dialog.show()
    }

    override fun u(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogBinding.inflate(inflater)
        return binding.root
    }

    override fun v() {
        super.v()
        // dialog is lateinit and assigned only in D, so this guard avoids an exception when D
        // never ran.
        if (::dialog.isInitialized) {
            if (dialog.isShowing) {
                dialog.cancel()
            }
        }
    }

    override fun z() {
        super.z()

        // Show a message that was stored for display, then clear it
        val title = sharedPreferences.getString("EXTERNAL_TITLE_KEY", null)
        val message = sharedPreferences.getString("EXTERNAL_MESSAGE_KEY", null)
        val image = sharedPreferences.getString("EXTERNAL_IMAGE_KEY", null)

        // Title and message are both required, and the image is optional. For example, a stored
        // title and message with no image still show the dialog, while a title alone shows nothing
        // and keeps its key.
        if (title != null && message != null) {
            showDialog(title, message, image)
            // Clearing all three keys after showing means each stored message appears only once.
            sharedPreferences.edit().remove("EXTERNAL_TITLE_KEY").apply()
            sharedPreferences.edit().remove("EXTERNAL_MESSAGE_KEY").apply()
            sharedPreferences.edit().remove("EXTERNAL_IMAGE_KEY").apply()
        }
    }
}
