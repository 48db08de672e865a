/*
 * Handles the confirm button of a network-entry dialog. It rejects an empty or duplicate name,
 * reads every input into a new NetworkList, and makes that entry the first one shown by the home
 * fragment. Most text fields pass through Libv2ray.eo before being stored, while name, remarks,
 * port, network type and alias are kept as typed. The header type, path, host and guid come from
 * shared Ref holders filled elsewhere. After the fragment list is rebuilt, the app state takes the
 * new name and guid, the list is refreshed, and the encoded entry is written to storage under
 * "OwnTweak".
 */
package unnamed

import android.content.DialogInterface
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import android.widget.AutoCompleteTextView
import com.belvetec.ang.ui.HomeFragment
import com.belvetec.ang.viewmodel.NetworkList
import java.util.Locale
import kotlin.jvm.internal.Ref
import libv2ray.Libv2ray

class NetworkAddClickListener(
	private val nameEdit: TextInputEditText,
	private val homeFragment: HomeFragment,
	private val remarksEdit: TextInputEditText,
	private val addressEdit: TextInputEditText,
	private val portEdit: TextInputEditText,
	private val idEdit: TextInputEditText,
	private val tlsCheckBox: MaterialCheckBox,
	private val alterIdEdit: TextInputEditText,
	private val hostEdit: TextInputEditText,
	private val networkDropdown: AutoCompleteTextView,
	private val pathEdit: TextInputEditText,
	private val flagCheckBox: MaterialCheckBox,
	private val sniEdit: TextInputEditText,
	private val aliasEdit: TextInputEditText,
	private val alpnEdit: TextInputEditText,
	private val allowInsecureCheckBox: MaterialCheckBox,
	private val extraEdit: TextInputEditText,
	private val headerRef: Ref.ObjectRef<String>,
	private val pathRef: Ref.ObjectRef<String>,
	private val hostRef: Ref.ObjectRef<String>,
	private val guidRef: Ref.ObjectRef<String>
) : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface?, which: Int) {

		if (nameEdit.text.toString().length == 0) {
			ToastUtils.toast(homeFragment.requireContext(), "Empty Name")
			return
		}

		// Comparison key is trimmed, has inner whitespace runs collapsed to one space, and is
		// lowercased with Locale.ROOT so device locale doesn't matter; "  Home   Net " becomes
		// "home net".
		val normalized = nameEdit.text.toString().trim().replace("\\s+".toRegex(), " ").lowercase(Locale.ROOT)

		// The entry at index 0 is not checked for a duplicate name
		for ((index, network) in homeFragment.networkList.withIndex()) {
			if (index != 0 && network.name.trim().replace("\\s+".toRegex(), " ").lowercase(Locale.ROOT) == normalized) {
				ToastUtils.toast(homeFragment.requireContext(), "Name is already use")
				return
			}
		}
		// Both reads of configValue use !!, so a null config value throws here.
		val config = homeFragment.configViewModel().configValue!!

		val networkList = config.networks.toMutableList()

		val name = nameEdit.text.toString()

		val remarks = remarksEdit.text.toString()

		val address = Libv2ray.eo(addressEdit.text.toString())

		val port = portEdit.text.toString()

		val id = Libv2ray.eo(idEdit.text.toString())

		val tls = tlsCheckBox.isChecked

		val alterId = Libv2ray.eo(alterIdEdit.text.toString())

		val host = Libv2ray.eo(hostEdit.text.toString())

		val network = networkDropdown.text.toString()

		val path = Libv2ray.eo(pathEdit.text.toString())

		val flag = flagCheckBox.isChecked

		val sni = Libv2ray.eo(sniEdit.text.toString())

		val alias = aliasEdit.text.toString()

		val alpn = Libv2ray.eo(alpnEdit.text.toString())

		val allowInsecure = allowInsecureCheckBox.isChecked

		val extra = Libv2ray.eo(extraEdit.text.toString())

		val headerType = headerRef.element
		val headerPath = pathRef.element
		val headerHost = hostRef.element
		val guid = guidRef.element
		val newNetwork = NetworkList(
			name, remarks, address, port, id, tls, alterId, host, network, path, flag, sni, alias, alpn, allowInsecure, extra,
			headerType, headerPath, headerHost
		)

		networkList.add(0, newNetwork)
		// The fragment's list becomes the new entry followed by the config's existing networks,
		// which puts the new network at the top.
		listOf(
			newNetwork
		).also { homeFragment.networkList = it.plus(homeFragment.configViewModel().configValue!!.networks) }
		// The name is read from the field again, not from the normalized key, so spacing and case
		// are kept as typed.
		AppStateHolder.setNetworkName(nameEdit.text.toString())
		AppStateHolder.setGuid(guid)

		homeFragment.refreshNetworkList()
		// Each add overwrites the single "OwnTweak" string, so storage holds the encoder's output
		// for only the latest added entry.
		AppStateHolder.storage().putString("OwnTweak", homeFragment.networkEncoder.encode(newNetwork).toString())

		hostRef.element.toString()
	}
}
